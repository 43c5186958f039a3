package task;

import com.ralretro.global.dress.blog.entity.Blog;

import app.blog.ui.BlogGridAdapter;

/**
 * When run, binds one blog to a grid cell's binding (BlogGridAdapter posts it 20 ms later instead
 * of binding inline). The kind is the one its caller passes.
 */
public final class DeferredTask implements Runnable {
    public final BlogGridAdapter.BlogGridViewHolder holder;
    public final Blog blog;
    public final int kind;

    public DeferredTask(BlogGridAdapter.BlogGridViewHolder holder, Blog blog, int kind) {
        this.holder = holder;
        this.blog = blog;
        this.kind = kind;
    }

    @Override
    public final void run() {
        holder.binding.setBlog(blog);
        holder.binding.executePendingBindings();
    }
}
