/*
 * Shows a full-screen dialog that outside touches do not close, holding a button and a close icon.
 * initView binds both views and makes the dialog their click handler. onClick opens the
 * "/buy/suit/activity" route for the button and dismisses the dialog for either view. initView has
 * to run before any click can arrive, since it is what attaches the listener.
 */
package com.ralretro.global.dress.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import binding.BuySuitDialogBinding;
import com.ralretro.common.base.BaseDialogFragment;
import com.ralretro.global.dress.R;

import com.didi.drouter.api.DRouter;

import androidx.viewbinding.ViewBindings;

public class BuySuitDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Set only when initView finds both views; it stays null if initView throws.
     */
    public BuySuitDialogBinding viewBinding;

    @Override
    public final int getLayoutResId() {
        return R.layout.buy_suit_dialog;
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
        // missingId holds the id of the view being looked up, so if a lookup fails the exception
        // below names that view: with btn found and close absent, the message names close.
        int missingId = R.id.btn;
        // onClick switches on this id too.
        TextView btn = ViewBindings.findChildViewById(view, R.id.btn);
        if (btn != null) {
            missingId = R.id.close;
            ImageView close = ViewBindings.findChildViewById(view, R.id.close);
            if (close != null) {
                viewBinding = new BuySuitDialogBinding((LinearLayout) view, btn, close);
                btn.setOnClickListener(this);
                viewBinding.close.setOnClickListener(this);
                return;
            }
        }
        // Reached only when one of the two lookups returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn:
                DRouter.build("/buy/suit/activity").start(null, null);
                // falls through: the dialog is dismissed after opening the page
            case R.id.close:
                // Any exception from dismiss is caught and dropped, so it never reaches the click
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
