/*
 * Merges a loaded page into one of two profile fragments, with the same steps in both branches.
 * Each branch ends the refresh, keeps a copy of the old rows and updates the list and cursor. It
 * then settles load-more, hands the list to the adapter, starts the fragment's load task on a
 * cached thread pool and finally updates the empty view.
 */
package callbacks;

import android.view.View;

import androidx.lifecycle.Observer;

import app.blog.callback.UserBlogLoadTask;
import app.blog.callback.UserPraiseLoadTask;

import com.blankj.utilcode.util.ThreadUtils;
import com.ralretro.common.entity.DataResult;
import com.ralretro.common.entity.PageResult;
import com.ralretro.global.dress.blog.R;
import com.ralretro.global.dress.blog.entity.Blog;
import com.ralretro.global.dress.blog.ui.UserBlogFragment;
import com.ralretro.global.dress.blog.ui.UserPraiseFragment;

import java.util.List;

/**
 * A page of a profile's blog tab arrived. Kind 4: the user's own blogs (UserBlogFragment); any
 * other kind: the blogs the user liked (UserPraiseFragment). As in the blog list, the old rows are
 * kept for the diff, page 0 replaces the list, later pages append, the next page starts at the
 * server's cursor id; the empty view tells no data or no network when nothing is listed.
 */
public final class BlogsObserver implements Observer<DataResult<PageResult<List<Blog>>>> {
    public final Object target;
    public final int kind;

    public BlogsObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(DataResult<PageResult<List<Blog>>> result) {
        // Kind 4 casts target to UserBlogFragment and every other kind casts it to
        // UserPraiseFragment, so target must match the kind.
        if (kind == 4) {
            UserBlogFragment fragment = (UserBlogFragment) target;
            // The refresh ends on success and on failure alike, and the outcome is passed through.
            fragment.binding.refreshLayout.finishRefresh(result.isSuccess());
            if (result.isSuccess()) {
                fragment.previousBlogs.clear();
                fragment.previousBlogs.addAll(fragment.blogs);
                // Page 0 is what the refresh listener sets, so only a refresh clears the list; a
                // load-more finds page at the last cursor id and appends.
                if (fragment.page == 0) {
                    fragment.blogs.clear();
                }
                fragment.blogs.addAll(result.getData().getContent());
                // For example, 10 shown rows and a page of 10 with cursor id 42 leave blogs at 20,
                // previousBlogs at 10 and page at 42 for the next request.
                fragment.page = result.getData().getCursorId();
                finishLoadMore(fragment.binding.refreshLayout, result.getData().isLast());
                fragment.adapter.blogs = fragment.blogs;
                ThreadUtils.executeByCached(new UserBlogLoadTask(fragment));
            } else {
                // On failure the list and page stay as they were, so the next load-more asks for
                // the same cursor.
                fragment.binding.refreshLayout.finishLoadMore(false);
            }
            showEmpty(fragment.binding.emptyLayout, fragment.blogs.isEmpty(), result.isSuccess());
        } else {
            UserPraiseFragment fragment = (UserPraiseFragment) target;
            fragment.binding.refreshLayout.finishRefresh(result.isSuccess());
            if (result.isSuccess()) {
                fragment.previousBlogs.clear();
                fragment.previousBlogs.addAll(fragment.blogs);
                if (fragment.page == 0) {
                    fragment.blogs.clear();
                }
                fragment.blogs.addAll(result.getData().getContent());
                fragment.page = result.getData().getCursorId();
                finishLoadMore(fragment.binding.refreshLayout, result.getData().isLast());
                fragment.adapter.blogs = fragment.blogs;
                ThreadUtils.executeByCached(new UserPraiseLoadTask(fragment));
            } else {
                fragment.binding.refreshLayout.finishLoadMore(false);
            }
            showEmpty(fragment.binding.emptyLayout, fragment.blogs.isEmpty(), result.isSuccess());
        }
    }

    private static void finishLoadMore(com.scwang.smart.refresh.layout.SmartRefreshLayout layout, boolean last) {
        if (last) {
            layout.finishLoadMoreWithNoMoreData();
        } else {
            layout.finishLoadMore(true);
        }
    }

    /**
     * The view is only ever shown here, never hidden; the refresh listener hides it. With nothing
     * listed it says no data after a success and no network after a failure.
     */
    private static void showEmpty(binding.LoadingNoDataBinding empty, boolean nothingListed, boolean success) {
        if (nothingListed) {
            empty.rootView.setVisibility(View.VISIBLE);
            empty.tvEmpty.setText(success ? R.string.no_data : R.string.no_network);
        }
    }
}
