package support;

import android.view.View;

import app.ui.text.PrivacyPolicySpan;

/**
 * The settings row "User Agreement": opens the agreement page.
 */
public final class AgreementClickListener implements View.OnClickListener {
    public static final AgreementClickListener INSTANCE = new AgreementClickListener();

    @Override
    public void onClick(View v) {
        PrivacyPolicySpan.open(v.getContext(), "agreement");
    }
}
