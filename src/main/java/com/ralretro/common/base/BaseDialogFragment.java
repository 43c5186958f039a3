/*
 * Builds a themed dialog from a subclass's layout and wires its key handling, dismiss handling and
 * width, leaving subclasses only the abstract hooks. Android calls onCreateDialog first, which
 * inflates contentView and stores dialog. Then onActivityCreated attaches the key listener and
 * hands that same contentView to initView. Callers show the dialog with showDialog, which replaces
 * any fragment already held under the same tag, and final lifecycle methods keep subclasses from
 * overriding them.
 */
package com.ralretro.common.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.DialogDismissListener;
import app.DialogKeyListener;

import com.ralretro.common.ui.view.BottomListDialog;

/**
 * @desc 对话框基类
 */

public abstract class BaseDialogFragment extends DialogFragment {
    /**
     * The share of the display width given to the dialog in onStart, so change it before onStart
     * runs.
     */
    public float widthRatio = 0.9F;
    public Dialog dialog;
    public View contentView;

    public abstract String getFragmentTag();

    public abstract int getLayoutResId();

    public abstract boolean isFullScreen();

    public abstract void initView(View contentView);

    public abstract int getThemeResId();

    public abstract boolean isCanceledOnTouchOutside();

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().setOnKeyListener(new DialogKeyListener(BaseDialogFragment.this));
        // initView receives the contentView inflated in onCreateDialog().
        initView(contentView);
    }

    @Override
    public final void onStart() {
        super.onStart();
        //BottomListDialog 除外，其余对话框按屏幕宽度比例设置宽度
        if (!(this instanceof BottomListDialog) && (getActivity() != null && !getActivity().isFinishing()) && getDialog() != null) {
            // Reached only while the host activity is alive and a dialog exists, and
            // BottomListDialog is skipped so it keeps its own size.
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            WindowManager wm = (WindowManager) getActivity()
                    .getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            // For a display 1080 px wide and the default ratio 0.9, the width becomes 972 px, with
            // any fraction truncated by the int cast.
            int width = display.getWidth();

            // 设置宽度
            params.width = (int) (width * widthRatio); // 宽度
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // noinspection ConstantConditions
            getDialog().getWindow().setAttributes(params);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity(), getThemeResId());
        // Inflated with no parent, so the layout root's own layout parameters are not applied.
        contentView = LayoutInflater.from(getActivity()).inflate(getLayoutResId(), null);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        dialog.setOnDismissListener(new DialogDismissListener(BaseDialogFragment.this));
        return dialog;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    /**
     * Back pressed while the dialog shows: true when the dialog has handled it.
     */
    public boolean onBackPressed() {
        return false;
    }

    public final void showDialog(Context context) {
        // Does nothing if this instance is already added or if the context cannot supply a support
        // FragmentManager.
        if (isAdded() || !(context instanceof FragmentActivity)) {
            return;
        }

        try {
            String tag = getFragmentTag();
            FragmentManager manager = ((FragmentActivity) context).getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            Fragment fragment = manager.findFragmentByTag(tag);
            if (fragment != null) {
                //先移除同标签的旧实例
                transaction.remove(fragment);
            }
            transaction.add(BaseDialogFragment.this, tag);
            // commit throws once the host has saved its state, and the catch below absorbs that,
            // so the dialog is not shown.
            transaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
