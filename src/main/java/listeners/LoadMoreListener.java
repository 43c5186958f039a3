package listeners;

import com.ralretro.global.dress.blog.ui.BlogDetailActivity;
import com.ralretro.global.dress.blog.ui.BlogListFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * Load more: the next page from the cursor the last page gave. Kind 2: the blog detail's comments;
 * kind 3: the blog list.
 */
public final class LoadMoreListener implements OnLoadMoreListener {
    public final Object target;
    public final int kind;

    public LoadMoreListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        if (kind == 2) {
            ((BlogDetailActivity) target).loadComments();
        } else {
            ((BlogListFragment) target).loadBlogs();
        }
    }
}
