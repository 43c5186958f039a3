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
    public final BlogGridFragment target;

    public BlogGridCacheObserver(BlogGridFragment target) {
        this.target = target;
    }

    @Override
    public final void onChanged(List<Blog> list) {
                BlogGridFragment blogGridFragment = target;
                // This block clears hasMore, so it runs at most once until hasMore is set true
                // again.
                if(blogGridFragment.hasMore && blogGridFragment.items.isEmpty() && list != null && !list.isEmpty()) {
                    blogGridFragment.hasMore = false;
                    blogGridFragment.blogs.clear();
                    // The old items are copied into blogs before items is cleared. Swapping these
                    // steps would lose them.
                    blogGridFragment.blogs.addAll(blogGridFragment.items);
                    blogGridFragment.items.clear();
                    blogGridFragment.items.addAll(list);
                    // The adapter is pointed at items only after items holds the new list.
                    blogGridFragment.adapter.blogs = blogGridFragment.items;
                    ThreadUtils.executeByCached(new BlogGridLoadTask(blogGridFragment));
                }
                if(list == null || list.isEmpty() || blogGridFragment.switchRequest.isStale()) {
                    blogGridFragment.binding.refreshLayout.autoRefresh(100);
                }
    }
}
