package app.blog.ui;

import android.view.View;

import com.ralretro.global.dress.blog.entity.BlogComment;
import com.ralretro.global.dress.blog.ui.BlogDetailActivity;

import app.blog.callback.BlogDetailActivityHolder;

/**
 * Reply button handler for one comment row. It does nothing without the adapter's listener, and
 * that listener must be a BlogDetailActivityHolder.
 */
public final class CommentReplyClickListener implements View.OnClickListener {
    public final CommentAdapter adapter;
    public final BlogComment comment;

    public CommentReplyClickListener(CommentAdapter commentAdapter, BlogComment blogComment) {
        this.adapter = commentAdapter;
        this.comment = blogComment;
    }

    @Override
    public final void onClick(View view) {
        CommentAdapter.CommentItemListener itemClickListener = adapter.itemClickListener;
        if (itemClickListener != null) {
            // Marks the comment as reply target and brings up the keyboard
            BlogDetailActivity activity = ((BlogDetailActivityHolder) itemClickListener).activity;
            // Both reply fields are set together from the same comment, so the target comment and
            // the addressed user always match.
            activity.replyToComment = comment;
            activity.author = comment.getAuthor();
            com.blankj.utilcode.util.KeyboardUtils.showSoftInput(activity);
        }
    }
}
