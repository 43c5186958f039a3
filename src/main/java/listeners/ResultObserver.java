package listeners;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.ralretro.common.entity.DataResult;
import com.ralretro.common.ui.view.LoadingDialog;
import com.ralretro.global.dress.blog.R;
import com.ralretro.global.dress.blog.ui.AddBlogActivity;

/**
 * Observer of a posted blog. Kind 1: the add-blog screen; it closes once the blog is posted, and
 * stays open (for another try) when posting failed.
 */
public final class ResultObserver implements Observer<DataResult> {
    public final Object target;
    public final int kind;

    public ResultObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(DataResult result) {
        AddBlogActivity activity = (AddBlogActivity) target;
        LoadingDialog.dismissExisting();
        if (result != null && result.isSuccess()) {
            ToastUtils.showShort(R.string.blog_submit_suc);
            activity.finish();
        } else {
            ToastUtils.showShort(R.string.blog_submit_fail);
        }
    }
}
