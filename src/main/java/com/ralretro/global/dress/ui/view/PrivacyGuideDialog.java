/*
 * Shows a full-screen privacy consent dialog with cancel and agree buttons, whose text turns the
 * user-agreement and privacy phrases into colored clickable spans. initView binds the three views,
 * builds the span text and attaches the click handlers. onClick acts through the listener given to
 * setOnClickListener, casting it to PrivacyGuideHandler to reach the dialog it dismisses. Agreeing
 * stores "privacy.agree" as true and opens the "/blog/activity" route before dismissing;
 * cancelling only dismisses. Both buttons do nothing while no listener is set.
 */
package com.ralretro.global.dress.ui.view;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import binding.PrivacyGuideBinding;

import com.ralretro.common.base.BaseDialogFragment;
import com.ralretro.global.dress.R;

import java.util.Objects;

import privacy.PrivacyGuideHandler;

import com.didi.drouter.api.DRouter;

import app.ui.text.PrivacyPolicySpan;
import app.ui.text.ServicePolicySpan;

import util.SpUtils;

import androidx.viewbinding.ViewBindings;

public class PrivacyGuideDialog extends BaseDialogFragment implements View.OnClickListener {
    public PrivacyGuideBinding viewBinding;

    @Override
    public final int getLayoutResId() {
        return R.layout.privacy_guide_dialog;
    }

    @Override
    public final boolean isFullScreen() {
        return true;
    }

    @Override
    public final boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public final int getThemeResId() {
        return R.style.Dialog;
    }

    @Override
    public final void initView(View view) {
        // missingId tracks the view being looked up, so the exception at the end names the first
        // view that was not found.
        int missingId = R.id.left_btn;
        TextView cancel = ViewBindings.findChildViewById(view, R.id.left_btn);
        if (cancel != null) {
            missingId = R.id.right_btn;
            TextView agree = ViewBindings.findChildViewById(view, R.id.right_btn);
            if (agree != null) {
                missingId = R.id.tv_content;
                TextView textView = ViewBindings.findChildViewById(view, R.id.tv_content);
                if (textView != null) {
                    viewBinding = new PrivacyGuideBinding((LinearLayout) view, cancel, agree, textView);
                    cancel.setOnClickListener(this);
                    viewBinding.agree.setOnClickListener(this);

                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    // The phrases are searched for in this string, so a span is added only if the
                    // content text contains that phrase's text exactly.
                    String text = getContext().getResources().getString(R.string.privacy_content);
                    builder.append(text);
                    String agreementText = getContext().getResources().getString(R.string.setting_user_agreement);
                    int start = text.indexOf(agreementText);
                    int end = start + agreementText.length();
                    // indexOf gives -1 when the phrase is absent, which fails the check, and a
                    // match at index 0 is also left unstyled; a phrase of length 4 found at index
                    // 10 gets a span from 10 to 14, end exclusive.
                    if (start > 0 && start < end) {
                        builder.setSpan(new ServicePolicySpan(this),
                                start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.c_ff9393)),
                                start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // LinkMovementMethod routes taps on the text to the clickable spans.
                        viewBinding.text.setMovementMethod(LinkMovementMethod.getInstance());
                    }

                    String privacyText = getContext().getResources().getString(R.string.setting_privacy);
                    int privacyStart = text.indexOf(privacyText);
                    int privacyEnd = privacyStart + privacyText.length();
                    if (privacyStart > 0 && privacyStart < privacyEnd) {
                        builder.setSpan(new PrivacyPolicySpan(this),
                                privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.c_ff9393)),
                                privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // Set here as well, so links work even when only the privacy phrase was
                        // found.
                        viewBinding.text.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                    // The builder becomes the text only after both optional spans have been added.
                    viewBinding.text.setText(builder);
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Supplied by the caller; onClick casts it to PrivacyGuideHandler, so the object set here has
     * to be of that type for the buttons to work.
     */
    public PrivacyGuideListener listener;

    public void setOnClickListener(PrivacyGuideListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.right_btn:
                if (listener != null) {
                    PrivacyGuideHandler handler = (PrivacyGuideHandler) listener;
                    // The flag is saved before navigation and dismissal, so it stays stored even
                    // if a later step fails.
                    SpUtils.putBoolean("privacy.agree", true);
                    DRouter.build("/blog/activity").start(null, null);
                    DialogFragment dialog = handler.dialog;
                    // Throws NullPointerException when the handler holds no dialog, before dismiss
                    // is attempted.
                    Objects.requireNonNull(dialog);
                    // Exceptions from dismiss are caught and dropped, as in the cancel branch.
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                    }
                }
                break;
            case R.id.left_btn:
                if (listener != null) {
                    DialogFragment dialog = ((PrivacyGuideHandler) listener).dialog;
                    Objects.requireNonNull(dialog);
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                    }
                }
                break;
        }
    }

    @Override
    public final String getFragmentTag() {
        return "PrivacyGuideDialog";
    }

    public interface PrivacyGuideListener {
    }
}
