/*
 * Diffs the grid fragment's blogs list (old) against items (new) on a background thread, then on
 * the main thread applies the diff to the adapter. If a refresh is in progress, it first scrolls
 * back to the top.
 */
package app.blog.callback;

import androidx.recyclerview.widget.DiffUtil;

import com.blankj.utilcode.util.ThreadUtils;
import com.ralretro.global.dress.blog.entity.Blog;
import com.ralretro.global.dress.blog.ui.BlogGridFragment;

import diff.DiffCallback;

public final class BlogGridLoadTask extends ThreadUtils.SimpleTask {
    public final BlogGridFragment fragment;

    public BlogGridLoadTask(BlogGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object doInBackground() throws Throwable {
        // Both lists are read off the main thread, so neither may change until the diff has been
        // dispatched.
        DiffCallback<Blog> diffCallback =
                new DiffCallback<>(fragment.blogs, fragment.items);
        return DiffUtil.calculateDiff(diffCallback);
    }

    @Override
    public void onSuccess(final Object result) {
        DiffUtil.DiffResult res = (DiffUtil.DiffResult) result;
        // After a refresh, jump back to the top before applying the diff
        if (fragment.refreshing) {
            // Clearing the flag first means only the first diff after a refresh scrolls; later
            // diffs keep the user's position.
            fragment.refreshing = false;
            fragment.binding.recyclerView.scrollToPosition(0);
        }
        res.dispatchUpdatesTo(fragment.adapter);
    }
}
