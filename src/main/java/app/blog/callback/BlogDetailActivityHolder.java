/*
 * Keeps the blog detail activity so it can serve as the comment adapter's item listener; it
 * defines no methods of its own.
 */
package app.blog.callback;

import app.blog.ui.CommentAdapter;

import com.ralretro.global.dress.blog.ui.BlogDetailActivity;

public final class BlogDetailActivityHolder implements CommentAdapter.CommentItemListener {
    public final BlogDetailActivity activity;

    public BlogDetailActivityHolder(BlogDetailActivity activity) {
        this.activity = activity;
    }
}
