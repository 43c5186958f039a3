package app.blog.callback;

import androidx.recyclerview.widget.DiffUtil;

import com.blankj.utilcode.util.ThreadUtils;
import com.ralretro.global.dress.blog.entity.Blog;
import com.ralretro.global.dress.blog.ui.UserPraiseFragment;

import diff.DiffCallback;

/**
 * Diffs previousBlogs (old) against blogs (new) in the background and dispatches the result
 * to the adapter (UserBlogLoadTask's job for the liked-blogs tab).
 */
public final class UserPraiseLoadTask extends ThreadUtils.SimpleTask {
    public final UserPraiseFragment fragment;

    public UserPraiseLoadTask(UserPraiseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object doInBackground() throws Throwable {
        return DiffUtil.calculateDiff(new DiffCallback<Blog>(fragment.previousBlogs, fragment.blogs));
    }

    @Override
    public void onSuccess(final Object result) {
        if (fragment.loading) {
            fragment.loading = false;
            fragment.binding.recyclerView.scrollToPosition(0);
        }
        ((DiffUtil.DiffResult) result).dispatchUpdatesTo(fragment.adapter);
    }
}
