package app.ui.text;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.didi.drouter.api.DRouter;
import com.ralretro.common.NativeManager;

/**
 * The "Privacy Policy" words of the privacy guide: a tap opens the policy page.
 */
public class PrivacyPolicySpan extends ClickableSpan {
    public final DialogFragment dialog;

    public PrivacyPolicySpan(DialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View widget) {
        open(widget.getContext(), "privacy");
    }

    /** Opens one of the game server's pages (privacy, agreement) in the web page screen. */
    public static void open(Context context, String page) {
        DRouter.build("/web/view/activity")
                .putExtra("extra.url", NativeManager.getInstance().getUrlByKey("BASE_URL") + "page/" + page)
                .start(context);
    }
}
