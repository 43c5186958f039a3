/*
 * Shows the outcome of a sent complaint: on success a toast confirms it and the complaint screen
 * closes; on failure a toast says so and the screen stays open, so the report can be sent again.
 */
package app.blog.callback;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.ralretro.common.entity.DataResult;
import com.ralretro.global.dress.blog.R;
import com.ralretro.global.dress.blog.ui.ComplaintActivity;

/**
 * The complaint screen's observer of the sent report.
 */
public final class ComplaintResultObserver implements Observer<DataResult> {
    public final Object target;

    public ComplaintResultObserver(final Object target) {
        this.target = target;
    }

    @Override
    public final void onChanged(DataResult result) {
        final ComplaintActivity activity = ((ComplaintActivity) target);
        if (result.isSuccess()) {
            ToastUtils.showShort(R.string.complaint_suc);
            activity.finish();
        } else {
            ToastUtils.showShort(R.string.fail);
        }
    }
}
