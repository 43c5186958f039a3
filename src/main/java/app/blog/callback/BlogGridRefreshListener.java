package app.blog.callback;

import com.ralretro.global.dress.blog.ui.BlogGridFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Pull to refresh on the blog grid: loads the first page again and hides the empty view.
 */
public final class BlogGridRefreshListener implements OnRefreshListener {
    public final Object target;

    public BlogGridRefreshListener(final Object target) {
        this.target = target;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        BlogGridFragment fragment = (BlogGridFragment) target;
        fragment.page = 0;
        fragment.refreshing = true;
        fragment.binding.emptyLayout.rootView.setVisibility(android.view.View.GONE);
        fragment.loadBlogs();
    }
}
