/*
 * Clickable span over a comment's mention text. A tap opens the user info screen with the
 * mentioned author's id, and the text is drawn without the default link underline.
 */
package app.blog.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.ralretro.global.dress.blog.entity.BlogComment;

import com.didi.drouter.api.DRouter;

public final class AtAuthorSpan extends ClickableSpan {

    public final BlogComment comment;

    public AtAuthorSpan(BlogComment comment) {
        this.comment = comment;
    }

    @Override
    public final void onClick(View view) {
        DRouter.build("/user/info/activity")
            .putExtra("extra.user.id", comment.getAtAuthor().getId())
            .start(null, null);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
