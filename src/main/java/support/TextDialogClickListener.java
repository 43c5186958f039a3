/*
 * Handles both buttons of the not-logged-in dialog the same way: onRightClick calls onLeftClick,
 * which opens the login route from the held activity and then dismisses the held dialog.
 */
package support;

import android.app.Activity;

import com.didi.drouter.api.DRouter;
import com.ralretro.common.ui.view.TextDialog;

/**
 * The not-logged-in dialog: log in and sign up both open the login screen.
 */
public class TextDialogClickListener implements TextDialog.OnButtonClickListener {
    public final Activity activity;
    public final TextDialog dialog;

    public TextDialogClickListener(Activity activity, TextDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onLeftClick() {
        DRouter.build("/login/activity").start(activity);
        dialog.dismiss();
    }

    @Override
    public void onRightClick() {
        // Reusing onLeftClick keeps both buttons on the same route-then-dismiss order.
        onLeftClick();
    }
}
