package listeners;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralretro.common.entity.DataResult;
import com.ralretro.common.ui.view.LoadingDialog;
import com.ralretro.global.dress.blog.R;
import com.ralretro.global.dress.blog.entity.BlogComment;
import com.ralretro.global.dress.blog.ui.BlogDetailActivity;
import com.ralretro.global.dress.blog.ui.BlogGridFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * One listener class for two callers; the kind says what target is. Kind 4: the blog detail's
 * observer of a posted comment (the comment joins the list, the input and reply target are
 * cleared). Kind 5: load more on the blog grid (the next page from the cursor the last page gave).
 */
public final class ActionListener implements OnLoadMoreListener, Observer<DataResult> {
    public final Object target;
    public final int kind;

    public ActionListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        ((BlogGridFragment) target).loadBlogs();
    }

    @Override
    public final void onChanged(DataResult result) {
        BlogDetailActivity activity = (BlogDetailActivity) target;
        LoadingDialog.dismissExisting();
        if (result == null || !result.isSuccess()) {
            ToastUtils.showShort(R.string.comment_fail);
            return;
        }
        activity.binding.inputText.setText("");
        activity.replyToComment = null;
        activity.author = null;
        KeyboardUtils.hideSoftInput(activity);
        activity.blog.setCountComment(activity.blog.getCountComment() + 1);
        activity.binding.setBlog(activity.blog);
        activity.comments.clear();
        activity.comments.addAll(activity.items);
        activity.items.add((BlogComment) result.getData());
        activity.binding.emptyLayout.rootView.setVisibility(android.view.View.GONE);
        activity.refreshItems();
    }
}
