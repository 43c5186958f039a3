package app.blog.callback;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.ralretro.common.entity.DataResult;
import com.ralretro.common.ui.view.BottomListDialog;
import com.ralretro.global.dress.blog.R;
import com.ralretro.global.dress.blog.entity.BlogComment;

/**
 * The follow (kind 1) or unfollow (kind 0) result of a comment's menu: on success the comment's
 * author is marked followed or not, so the menu offers the other entry next.
 */
public final class CommentFollowObserver implements Observer {
    public final BlogComment comment;
    public final BottomListDialog dialog;
    public final int kind;

    public CommentFollowObserver(BlogComment comment, BottomListDialog dialog, int kind) {
        this.comment = comment;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object o) {
        if (((DataResult) o).isSuccess()) {
            comment.getAuthor().setFollowing(kind == 1);
            dialog.dismiss();
            ToastUtils.showShort(R.string.suc);
        } else {
            ToastUtils.showShort(R.string.fail);
        }
    }
}
