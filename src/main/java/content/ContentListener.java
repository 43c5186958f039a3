package content;

import android.view.View;

import com.ralretro.global.dress.blog.ui.BlogListFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Pull to refresh on the blog list: loads the first page again, hides the empty view and scrolls
 * to the top when the new page arrives.
 */
public final class ContentListener implements OnRefreshListener {
    public final Object target;

    public ContentListener(Object target) {
        this.target = target;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        BlogListFragment fragment = (BlogListFragment) target;
        fragment.page = 0;
        fragment.scrollToTopPending = true;
        fragment.binding.emptyLayout.n.setVisibility(View.GONE);
        fragment.loadBlogs();
    }
}
