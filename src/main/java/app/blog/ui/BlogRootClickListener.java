/*
 * Row tap handler for BlogAdapter. It calls the adapter's openBlogDetail, so the item listener is
 * notified before the detail screen opens for the captured blog.
 */
package app.blog.ui;

import android.view.View;

import com.ralretro.global.dress.blog.entity.Blog;

public final class BlogRootClickListener implements View.OnClickListener {
    public final BlogAdapter adapter;
    public final Blog blog;

    public BlogRootClickListener(BlogAdapter adapter, Blog blog) {
        this.adapter = adapter;
        this.blog = blog;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.openBlogDetail(this.blog);
    }
}
