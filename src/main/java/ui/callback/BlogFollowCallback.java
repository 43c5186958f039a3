package ui.callback;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.ralretro.common.entity.DataResult;
import com.ralretro.common.ui.view.BottomListDialog;
import com.ralretro.global.dress.blog.R;
import com.ralretro.global.dress.blog.entity.Blog;

/**
 * The follow result of a blog's menu.
 */
public final class BlogFollowCallback implements Observer {
    /**
     * kind picks the branch in onChanged. A value of 1 handles a follow result for a blog in a
     * bottom list dialog.
     */
    public final int kind;
    public final Fragment target;
    public final Object data;

    /**
     * This constructor always uses kind 1.
     */
    public BlogFollowCallback(Blog blog, BottomListDialog dialog) {
        kind = 1;
        this.data = blog;
        this.target = dialog;
    }

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 1:
                Blog blog=(Blog)data;
                BottomListDialog dialog=(BottomListDialog)target;

                DataResult<Object> result = (DataResult<Object>) o;
                if (result.isSuccess()) {
                    // On success, the author is marked as followed locally before dialog.dismiss() runs
                    // and the toast shows.
                    blog.getAuthor().setFollowing(true);
                    dialog.dismiss();
                    ToastUtils.showShort(R.string.suc);
                } else {
                    ToastUtils.showShort(R.string.fail);
                }
                return;
        }
    }
}
