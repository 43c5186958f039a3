package app.ui.text;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * The "User Agreement" words of the privacy guide: a tap opens the agreement page.
 */
public class ServicePolicySpan extends ClickableSpan {
    public final DialogFragment dialog;

    public ServicePolicySpan(DialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View widget) {
        PrivacyPolicySpan.open(widget.getContext(), "agreement");
    }
}
