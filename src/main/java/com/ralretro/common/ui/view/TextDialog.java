/*
 * Shows a dialog with a close icon and two buttons whose texts come from a TextDialogVO in the
 * "extra.data" argument, bound through the binding's vo variable. Left and right taps go to the
 * listener and do not dismiss the dialog. Only the close icon dismisses it.
 */
package com.ralretro.common.ui.view;

import android.view.View;

import com.ralretro.common.R;
import com.ralretro.common.base.BaseDialogFragment;

import databinding.TextDialogBinding;

public class TextDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Set through setOnClickListener. While it is null, left and right taps do nothing.
     */
    public OnButtonClickListener buttonListener;

    @Override
    public final String getFragmentTag() {
        return "TextDialog";
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.text_dialog;
    }

    @Override
    public final void initView(View view) {
        TextDialogBinding binding = TextDialogBinding.bind(view);

        if (getArguments() != null) {
            // Without arguments setVo is never called, but the three click handlers are still
            // attached.
            TextDialogVO dialogVO = getArguments().getParcelable("extra.data");
            binding.setVo(dialogVO);
        }

        binding.leftBtn.setOnClickListener(this);
        binding.rightBtn.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
    }

    @Override
    public final int getThemeResId() {
        return R.style.Dialog;
    }

    @Override
    public final boolean isFullScreen() {
        return false;
    }

    @Override
    public final boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == R.id.left_btn) {
            if (buttonListener != null) {
                buttonListener.onLeftClick();
            }
        } else if (id == R.id.right_btn) {
            if (buttonListener != null) {
                buttonListener.onRightClick();
            }
        } else if (id == R.id.iv_close) {
            // Any exception thrown by dismiss is caught and ignored, so a close tap never
            // propagates an error.
            try {
                dismiss();
            } catch (Exception e) {
            }
        }
    }

    public void setOnClickListener(OnButtonClickListener listener) {
        buttonListener = listener;
    }

    public interface OnButtonClickListener {
        void onLeftClick();

        void onRightClick();
    }
}
