package app;

import android.content.DialogInterface;

import com.blankj.utilcode.util.j_2;
import com.ralretro.common.base.BaseDialogFragment;

/**
 * Dismiss callback. onDismiss only passes fixed arguments to j_2.d.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final BaseDialogFragment dialog;

    public DialogDismissListener(BaseDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(final DialogInterface dialog) {
        j_2.d(3, "DialogFragment", "dialog onDismiss");
    }
}
