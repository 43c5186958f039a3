package support;

import android.view.View;

import app.ui.text.PrivacyPolicySpan;

/**
 * The settings row "User Agreement": opens the agreement page.
 */
public final class BodyClickListener implements View.OnClickListener {
    public static final BodyClickListener INSTANCE = new BodyClickListener();

    @Override
    public void onClick(View v) {
        PrivacyPolicySpan.open(v.getContext(), "agreement");
    }
}
