/*
 * Holds a BlogAdapter and a blog for one feed row. LightCommentClickListener casts to this type
 * and calls openBlogDetail with them.
 */
package app.blog.ui;

import com.ralretro.global.dress.blog.entity.Blog;

public final class CommentRowClickListener implements LightCommentAdapter.LightCommentItemListener {
    public final BlogAdapter adapter;
    public final Blog blog;

    public CommentRowClickListener(BlogAdapter blogAdapter, Blog blog) {
        this.adapter = blogAdapter;
        this.blog = blog;
    }
}
