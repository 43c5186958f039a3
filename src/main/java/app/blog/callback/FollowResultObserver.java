package app.blog.callback;

import com.blankj.utilcode.util.ToastUtils;
import com.ralretro.common.entity.DataResult;
import com.ralretro.common.ui.view.BottomListDialog;
import com.ralretro.global.dress.blog.R;
import com.ralretro.global.dress.blog.entity.Blog;

/**
 * Used for unfollow: on success the author is marked as not followed, so the next menu built by
 * callback.BlogMenuClickListener (or the detail screen) offers follow again.
 */
public final class FollowResultObserver implements androidx.lifecycle.Observer {
    public final Blog blog;
    public final BottomListDialog dialog;

    public FollowResultObserver(Blog blog, BottomListDialog dialog) {
        this.blog = blog;
        this.dialog = dialog;
    }

    @Override
    public void onChanged(Object o) {
        DataResult result = (DataResult) o;
        if (result.isSuccess()) {
            blog.getAuthor().setFollowing(false);
            dialog.dismiss();
            ToastUtils.showShort(R.string.suc);
        } else {
            ToastUtils.showShort(R.string.fail);
        }
    }
}
