package app.blog.ui;

import com.ralretro.global.dress.blog.entity.Blog;

/**
 * When run, binds one blog to a row's binding. BlogAdapter hands it to ThreadUtils.runOnUiThreadDelayed with 20 ms instead of
 * binding inline.
 */
public final class DelayedBindRunnable implements Runnable {
    public final BlogAdapter.BlogViewHolder holder;
    public final Blog blog;

    public DelayedBindRunnable(BlogAdapter.BlogViewHolder blogViewHolder, Blog blog) {
        this.holder = blogViewHolder;
        this.blog = blog;
    }

    @Override
    public final void run() {
        holder.binding.setBlog(blog);
        holder.binding.executePendingBindings();
    }
}
