package support;

import android.view.View;

import app.ui.text.PrivacyPolicySpan;

/**
 * The settings row "Privacy Policy": opens the policy page.
 */
public final class HeaderClickListener implements View.OnClickListener {
    public static final HeaderClickListener INSTANCE = new HeaderClickListener();

    @Override
    public void onClick(View v) {
        PrivacyPolicySpan.open(v.getContext(), "privacy");
    }
}
