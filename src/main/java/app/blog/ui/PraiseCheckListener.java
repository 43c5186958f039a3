/*
 * Keeps a blog's praise flag and count in step with its praise check box, rebinds the row, and
 * reports the change to the adapter's like listener.
 */
package app.blog.ui;

import android.widget.CompoundButton;

import com.ralretro.global.dress.blog.entity.Blog;

public final class PraiseCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final BlogAdapter adapter;
    public final Blog blog;
    public final BlogAdapter.BlogViewHolder holder;

    public PraiseCheckListener(BlogAdapter blogAdapter, Blog blog, BlogAdapter.BlogViewHolder blogViewHolder) {
        this.adapter = blogAdapter;
        this.blog = blog;
        this.holder = blogViewHolder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Events where the flag already matches the box do nothing, so the count moves only once
        // per real toggle. Example: a count of 7 becomes 8 on check and returns to 7 on uncheck.
        if (blog.isMyPraised() != isChecked) {
            blog.setMyPraised(isChecked);
            if (isChecked) {
                blog.setCountPraise(blog.getCountPraise() + 1);
            }
            else {
                blog.setCountPraise(blog.getCountPraise() - 1);
            }
            holder.binding.setBlog(blog);
            holder.binding.executePendingBindings();
            BlogAdapter.OnItemLikeListener likeListener = adapter.likeListener;
            if (likeListener != null) {
                likeListener.onItemLike(blog);
            }
        }
    }
}
