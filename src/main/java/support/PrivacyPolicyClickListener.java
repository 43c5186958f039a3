package support;

import android.view.View;

import app.ui.text.PrivacyPolicySpan;

/**
 * The settings row "Privacy Policy": opens the policy page.
 */
public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public static final PrivacyPolicyClickListener INSTANCE = new PrivacyPolicyClickListener();

    @Override
    public void onClick(View v) {
        PrivacyPolicySpan.open(v.getContext(), "privacy");
    }
}
