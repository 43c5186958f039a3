package app.blog.callback;

import androidx.recyclerview.widget.DiffUtil;

import com.blankj.utilcode.util.ThreadUtils;
import com.ralretro.global.dress.blog.entity.Blog;
import com.ralretro.global.dress.blog.ui.UserBlogFragment;

import diff.DiffCallback;

/**
 * Diffs previousBlogs (old) against blogs (new) in the background and dispatches the result to
 * the adapter.
 */
public final class UserBlogLoadTask extends ThreadUtils.SimpleTask {
    public final UserBlogFragment fragment;

    public UserBlogLoadTask(UserBlogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object doInBackground() throws Throwable {
        DiffCallback<Blog> diffCallback =
                new DiffCallback<>(fragment.previousBlogs, fragment.blogs);
        return DiffUtil.calculateDiff(diffCallback);
    }

    @Override
    public void onSuccess(final Object result) {
        DiffUtil.DiffResult res = (DiffUtil.DiffResult) result;
        // The flag is cleared here, so only the first diff after it is set scrolls to the top.
        if (fragment.loading) {
            fragment.loading = false;
            fragment.binding.recyclerView.scrollToPosition(0);
        }
        res.dispatchUpdatesTo(fragment.adapter);
    }
}
