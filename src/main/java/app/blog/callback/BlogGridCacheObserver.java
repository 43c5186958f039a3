package app.blog.callback;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ThreadUtils;
import com.ralretro.global.dress.blog.entity.Blog;
import com.ralretro.global.dress.blog.ui.BlogGridFragment;

import java.util.List;

/**
 * The grid's observer of the group's cached blogs (blog_db): shows them at once, and asks the
 * server when there are none or they are old.
 */
public final class BlogGridCacheObserver implements Observer<List<Blog>> {
    public final BlogGridFragment fragment;

    public BlogGridCacheObserver(BlogGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(List<Blog> list) {
                // This block clears hasMore, so it runs at most once until hasMore is set true
                // again.
                if(fragment.hasMore && fragment.items.isEmpty() && list != null && !list.isEmpty()) {
                    fragment.hasMore = false;
                    fragment.blogs.clear();
                    // The old items are copied into blogs before items is cleared. Swapping these
                    // steps would lose them.
                    fragment.blogs.addAll(fragment.items);
                    fragment.items.clear();
                    fragment.items.addAll(list);
                    // The adapter is pointed at items only after items holds the new list.
                    fragment.adapter.blogs = fragment.items;
                    ThreadUtils.executeByCached(new BlogGridLoadTask(fragment));
                }
                if(list == null || list.isEmpty() || fragment.switchRequest.isStale()) {
                    fragment.binding.refreshLayout.autoRefresh(100);
                }
    }
}
