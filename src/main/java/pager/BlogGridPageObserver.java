/*
 * Ends the blog grid's refresh and load-more spinners for each page result. On success the page is
 * merged into items, the list goes to the adapter, and BlogGridLoadTask starts on a cached thread
 * pool. The previous items are copied into blogs first, so the old and new lists are both there
 * for that task.
 */
package pager;

import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ThreadUtils;
import com.ralretro.common.entity.DataResult;
import com.ralretro.common.entity.PageResult;
import com.ralretro.global.dress.blog.R;
import com.ralretro.global.dress.blog.ui.BlogGridFragment;
import com.tencent.mmkv.MMKV;

import java.util.List;

import app.blog.callback.BlogGridLoadTask;

/**
 * The blog grid's observer of one page of the group's feed from the server: the first page
 * replaces the cells, later pages add to them; the next cursor comes from the page.
 */
public final class BlogGridPageObserver implements Observer<DataResult> {
    public final BlogGridFragment fragment;

    public BlogGridPageObserver(BlogGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(DataResult result) {
        fragment.binding.refreshLayout.finishRefresh(result.isSuccess());
        if (result.isSuccess()) {
            PageResult page = (PageResult) result.getData();
            fragment.blogs.clear();
            fragment.blogs.addAll(fragment.items);
            if (fragment.page == 0) {
                // A first page stores the current time in MMKV under the switch request's key,
                // which records when the feed was last fetched.
                MMKV.defaultMMKV().encode(fragment.switchRequest.key, System.currentTimeMillis());
                fragment.items.clear();
            }
            fragment.items.addAll((List) page.getContent());
            fragment.page = page.getCursorId();
            if (page.isLast()) {
                fragment.binding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                fragment.binding.refreshLayout.finishLoadMore(true);
            }
            // The adapter gets the items list itself, not a copy.
            fragment.adapter.blogs = fragment.items;
            ThreadUtils.executeByCached(new BlogGridLoadTask(fragment));
            // On success this only shows the empty view; it never hides it.
            if (fragment.items.isEmpty()) {
                fragment.binding.emptyLayout.rootView.setVisibility(View.VISIBLE);
                fragment.binding.emptyLayout.tvEmpty.setText(R.string.no_data);
            }
        } else {
            fragment.binding.refreshLayout.finishLoadMore(false);
            if (fragment.items.isEmpty()) {
                fragment.binding.emptyLayout.rootView.setVisibility(View.VISIBLE);
                fragment.binding.emptyLayout.tvEmpty.setText(R.string.no_network);
            }
        }
    }
}
