package privacy;

import androidx.fragment.app.DialogFragment;

import com.ralretro.global.dress.ui.view.PrivacyGuideDialog;

/**
 * The privacy guide's listener: it holds the dialog that its buttons close.
 */
public class PrivacyGuideHandler implements PrivacyGuideDialog.PrivacyGuideListener {
    public final DialogFragment dialog;

    public PrivacyGuideHandler(DialogFragment dialog) {
        this.dialog = dialog;
    }
}
