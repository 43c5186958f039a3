/*
 * Routes each observed value by kind. Kind 4 treats it as a DataResult holding a PageResult of
 * comments; any other kind treats it as a list of blogs for a BlogListFragment. Both paths copy
 * the current items into a second list (comments or blogs) before changing items, then call
 * refreshItems.
 */
package observers;

import android.view.View;

import androidx.lifecycle.Observer;

import com.ralretro.common.entity.DataResult;
import com.ralretro.common.entity.PageResult;
import com.ralretro.global.dress.blog.R;
import com.ralretro.global.dress.blog.ui.BlogDetailActivity;
import com.ralretro.global.dress.blog.ui.BlogListFragment;

import java.util.List;

/**
 * Observer for two screens; the kind says what target is. Kind 4: one page of the blog detail's
 * comments from the server (the first page replaces the rows, later ones add to them). Kind 5: the
 * blog list's cached blogs (blog_db): shown at once, and the server is asked when there are none
 * or they are old.
 */
public final class ViewModelObserver implements Observer {
    public final Object target;
    public final int kind;

    public ViewModelObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object o) {
        if (kind == 4) {
            onCommentPage((BlogDetailActivity) target, (DataResult) o);
            return;
        }
        BlogListFragment fragment = (BlogListFragment) target;
        List list = (List) o;
        // The cached list is only shown while the fragment still expects more and shows nothing.
        // Setting hasMore to false then stops later cache emissions from replacing the rows again.
        if (fragment.hasMore && fragment.items.isEmpty() && list != null && !list.isEmpty()) {
            fragment.hasMore = false;
            fragment.blogs.clear();
            fragment.blogs.addAll(fragment.items);
            fragment.items.clear();
            fragment.items.addAll(list);
            fragment.refreshItems();
        }
        // A null or empty cache, or a stale switch request, starts an auto refresh after 100 ms to
        // ask the server; a shown, fresh cache needs no request.
        if (list == null || list.isEmpty() || fragment.switchRequest.isStale()) {
            fragment.binding.refreshLayout.autoRefresh(100);
        }
    }

    private static void onCommentPage(BlogDetailActivity activity, DataResult result) {
        if (result.isSuccess()) {
            PageResult page = (PageResult) result.getData();
            activity.comments.clear();
            activity.comments.addAll(activity.items);
            // Page 0 is the first page, so the old rows are dropped; later pages append their
            // comments. Then page takes the server's next cursor.
            if (activity.page == 0) {
                activity.items.clear();
            }
            activity.items.addAll((List) page.getContent());
            activity.page = page.getCursorId();
            // The last page turns load more off; otherwise loading ends as a success and more can
            // be fetched.
            if (page.isLast()) {
                activity.binding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                activity.binding.refreshLayout.finishLoadMore(true);
            }
            activity.refreshItems();
            if (activity.items.isEmpty()) {
                activity.binding.emptyLayout.rootView.setVisibility(View.VISIBLE);
                activity.binding.emptyLayout.tvEmpty.setText(R.string.no_comment);
            } else {
                activity.binding.emptyLayout.rootView.setVisibility(View.GONE);
            }
        } else {
            // On failure the rows stay, and the no-network empty view appears only when nothing is
            // shown yet.
            activity.binding.refreshLayout.finishLoadMore(false);
            if (activity.items.isEmpty()) {
                activity.binding.emptyLayout.rootView.setVisibility(View.VISIBLE);
                activity.binding.emptyLayout.tvEmpty.setText(R.string.no_network);
            }
        }
    }
}
