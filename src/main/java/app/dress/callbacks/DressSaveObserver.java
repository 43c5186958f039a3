/*
 * Handles the result of saving a dress. It closes the loading dialog first. On success it clears
 * the activity's unsaved-changes flag, shows a success toast and closes the activity if
 * finishAfter was set. On failure it only shows a failure toast.
 */
package app.dress.callbacks;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.ralretro.common.entity.DataResult;
import com.ralretro.common.ui.view.LoadingDialog;
import com.ralretro.global.dress.R;
import com.ralretro.global.dress.ui.dress.DressActivity;

import java.util.Objects;

public final class DressSaveObserver implements Observer {

    public final DressActivity activity;
    public final boolean finishAfter;

    public DressSaveObserver(DressActivity activity, boolean finishAfter) {
        this.activity = activity;
        this.finishAfter = finishAfter;
    }

    @Override
    public void onChanged(Object o) {
        DataResult<Boolean> dataResult = (DataResult<Boolean>) o;
        Objects.requireNonNull(activity);
        LoadingDialog.dismissExisting();
        if (dataResult.isSuccess()) {
            activity.hasUnsavedChanges = false;
            ToastUtils.showShort(R.string.dress_save_suc);
            if (finishAfter) {
                activity.finish();
            }
        } else {
            ToastUtils.showShort(R.string.dress_save_fail);
        }
    }
}
