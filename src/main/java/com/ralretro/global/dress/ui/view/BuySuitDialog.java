package com.ralretro.global.dress.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import binding.BuySuitDialogBinding;
import com.ralretro.common.base.BaseDialogFragment;

import com.didi.drouter.api.DRouter;

import androidx.viewbinding.ViewBindings;

/**
 * Full-screen dialog whose button opens the "/buy/suit/activity" route. Touches outside do not
 * cancel it.
 */
public class BuySuitDialog extends BaseDialogFragment implements View.OnClickListener {
    public BuySuitDialogBinding viewBinding;

    @Override
    public final int getLayoutResId() {
        return 2131493072;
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
        return 2131820818;
    }

    @Override
    public final void initView(View view) {
        // missingId is set just before each lookup, so the exception below names the first child
        // view that is absent.
        int missingId = 2131296771;
        // This is the same value as R$id.btn, and onClick switches on it too.
        TextView btn = (TextView) ViewBindings.findChildViewById(view, 2131296771);
        if (btn != null) {
            missingId = 2131296803;
            ImageView close = (ImageView) ViewBindings.findChildViewById(view, 2131296803);
            if (close != null) {
                // Listeners are attached only when both views exist. Otherwise the code drops out
                // of the ifs and throws.
                viewBinding = new BuySuitDialogBinding((LinearLayout) view, btn, close);
                btn.setOnClickListener(this);
                ((ImageView) viewBinding.close).setOnClickListener(this);
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onClick(View view) {
        // Ids other than these two cases are ignored.
        switch (view.getId()) {
            case 2131296771:
                DRouter.build("/buy/suit/activity").start(null, null);
                // falls through: the dialog is dismissed after opening the page
            case 2131296803:
                // Any exception from p is caught and dropped, so it never reaches the click
                // handler.
                try {
                    dismiss();
                } catch (Exception e) {
                }
                break;
        }
    }

    @Override
    public final String getFragmentTag() {
        return "PrivacyGuideDialog";
    }
}
