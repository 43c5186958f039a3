package observers;

import androidx.lifecycle.Observer;

import com.ralretro.global.dress.blog.ui.BlogListFragment;

import java.util.List;

/**
 * Observer for several screens; the kind says what target is. Kind 5: the blog list's cached blogs
 * (blog_db): shown at once, and the server is asked when there are none or they are old.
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
        BlogListFragment fragment = (BlogListFragment) target;
        List list = (List) o;
        if (fragment.hasMore && fragment.items.isEmpty() && list != null && !list.isEmpty()) {
            fragment.hasMore = false;
            fragment.blogs.clear();
            fragment.blogs.addAll(fragment.items);
            fragment.items.clear();
            fragment.items.addAll(list);
            fragment.refreshItems();
        }
        if (list == null || list.isEmpty() || fragment.switchRequest.isDone()) {
            fragment.binding.refreshLayout.autoRefresh(100);
        }
    }
}
