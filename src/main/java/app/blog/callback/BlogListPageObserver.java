/*
 * Applies one page of a group's blog feed to the list fragment: it closes the refresh and
 * load-more spinners, replaces or extends the items, moves the cursor on, and shows the empty view
 * with a reason when nothing is listed.
 */
package app.blog.callback;

import android.view.View;

import androidx.lifecycle.Observer;

import com.ralretro.common.entity.DataResult;
import com.ralretro.common.entity.PageResult;
import com.ralretro.global.dress.blog.R;
import com.ralretro.global.dress.blog.ui.BlogListFragment;
import com.tencent.mmkv.MMKV;

import java.util.Collection;

/**
 * The blog list's observer of one page of the group's feed from the server.
 */
public final class BlogListPageObserver implements Observer<DataResult> {
    public final BlogListFragment fragment;

    public BlogListPageObserver(BlogListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(DataResult result) {
                fragment.binding.refreshLayout.finishRefresh(result.isSuccess());
                if (result.isSuccess()) {
                    fragment.blogs.clear();
                    // Keeps a copy of the items as they were before this page, so blogs holds the
                    // old list while items becomes the new one.
                    fragment.blogs.addAll(fragment.items);
                    if (fragment.page == 0) {
                        // A first-page result stamps the time of this load under the request key
                        // and drops the old items, so the page replaces the list instead of being
                        // appended.
                        MMKV.defaultMMKV().encode(fragment.switchRequest.key, System.currentTimeMillis());
                        fragment.items.clear();
                    }
                    fragment.items.addAll((Collection) ((PageResult) result.getData()).getContent());
                    // The page's cursor id is stored as page, so the next load starts after this
                    // page.
                    fragment.page = ((PageResult) result.getData()).getCursorId();
                    if (((PageResult) result.getData()).isLast()) {
                        fragment.binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        fragment.binding.refreshLayout.finishLoadMore(true);
                    }
                    fragment.refreshItems();
                    if (fragment.items.size() == 0) {
                        fragment.binding.emptyLayout.rootView.setVisibility(View.VISIBLE);
                        fragment.binding.emptyLayout.tvEmpty.setText(fragment.getResources().getText(R.string.no_data));
                        return;
                    }
                } else {
                    fragment.binding.refreshLayout.finishLoadMore(false);
                    if (fragment.items.size() == 0) {
                        fragment.binding.emptyLayout.rootView.setVisibility(View.VISIBLE);
                        fragment.binding.emptyLayout.tvEmpty.setText(fragment.getResources().getText(R.string.no_network));
                    }
                }
    }
}
