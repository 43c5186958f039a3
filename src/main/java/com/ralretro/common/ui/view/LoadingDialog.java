/*
 * Shows a loading dialog whose current instance is kept in a static field. showLoading first calls
 * dismissExisting, then creates a fresh dialog, stores it and shows it. Because the text argument
 * is always null, initView always hides the label for dialogs opened through showLoading.
 */
package com.ralretro.common.ui.view;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.ralretro.common.R;
import com.ralretro.common.base.BaseDialogFragment;

import binding.LoadingDialogBinding;

/**
 * 使用单例模式，通过FragmentManager按标签查找判断弹窗是否添加显示
 */
public class LoadingDialog extends BaseDialogFragment {

    public LoadingDialogBinding binding;

    public static LoadingDialog instance;

    /**
     * Dismisses and forgets the stored dialog only when it is attached to an activity and that
     * activity's fragment manager still finds a fragment tagged "LoadingDialog". In every other
     * case instance is left unchanged.
     */
    public static void dismissExisting() {
        if (instance != null && instance.getActivity() != null
                && instance.getActivity().getSupportFragmentManager().findFragmentByTag("LoadingDialog") != null) {
            instance.dismiss();
            instance = null;
        }
    }

    public static void showLoading(Context context) {
        dismissExisting();
        // The static reference is overwritten here whether or not dismissExisting cleared it.
        instance = new LoadingDialog();
        Bundle bundle = new Bundle();
        // A null string is stored. initView then reads null, StringUtils.isEmpty treats it as
        // empty, and the label is set to GONE.
        bundle.putString("extra.data", null);
        instance.setArguments(bundle);
        instance.showDialog(context);
    }

    @Override
    public final String getFragmentTag() {
        return "LoadingDialog";
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.loading;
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
    public final void initView(View view) {
        int id = R.id.tv_loading;
        TextView tvLoading = ViewBindings.findChildViewById(view, id);
        // The label is the only required child. Without it the binding cannot be built, so the
        // exception names the missing id.
        if (tvLoading == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        binding = new LoadingDialogBinding((LinearLayout) view, tvLoading, 6);

        //设置文字
        Bundle bundle = getArguments();
        // Without arguments the label keeps its layout visibility. Otherwise it is hidden when
        // data is empty, and shows data when it is not.
        if (bundle != null) {
            String data = bundle.getString("extra.data");
            if (StringUtils.isEmpty(data)) {
                binding.tvLoading.setVisibility(View.GONE);
            } else {
                binding.tvLoading.setVisibility(View.VISIBLE);
                binding.tvLoading.setText(data);
            }
        }
    }
}
