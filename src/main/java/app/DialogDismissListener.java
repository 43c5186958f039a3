/*
 * Dismiss listener built around a BaseDialogFragment. onDismiss logs one debug line and reads
 * neither the stored fragment nor the DialogInterface it receives.
 */
package app;

import android.content.DialogInterface;

import com.blankj.utilcode.util.LogUtils;
import com.ralretro.common.base.BaseDialogFragment;

/**
 * Dismiss callback. onDismiss only passes fixed arguments to LogUtils.log.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final BaseDialogFragment dialog;

    public DialogDismissListener(BaseDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(final DialogInterface dialog) {
        LogUtils.log(LogUtils.D, "DialogFragment", "dialog onDismiss");
    }
}
