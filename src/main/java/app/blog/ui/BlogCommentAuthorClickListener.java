/*
 * Avatar tap handler for one comment row. It opens the user info screen for the comment author's
 * id, the same route AtAuthorSpan uses for a mentioned author.
 */
package app.blog.ui;

import android.view.View;

import com.ralretro.global.dress.blog.entity.BlogComment;

import com.didi.drouter.api.DRouter;

public final class BlogCommentAuthorClickListener implements View.OnClickListener {
    public final BlogComment comment;

    public BlogCommentAuthorClickListener(BlogComment blogComment) {
        this.comment = blogComment;
    }

    @Override
    public final void onClick(View view) {
        DRouter.build("/user/info/activity")
            .putExtra("extra.user.id", this.comment.getAuthor().getId())
            .start(null, null);
    }
}
