package app.blog.ui;

import android.view.View;

import com.didi.drouter.api.DRouter;
import com.ralretro.global.dress.blog.entity.Blog;

/**
 * A blog row's author header: opens the author's profile.
 */
public final class AuthorClickListener implements View.OnClickListener {
    public final Object blog;

    public AuthorClickListener(Object blog) {
        this.blog = blog;
    }

    @Override
    public final void onClick(View view) {
                // Opens the profile of the blog's author
                Blog blog = (Blog) this.blog;
                DRouter.build("/user/info/activity")
                    .putExtra("extra.user.id", blog.getAuthor().getId())
                    .start(null, null);
    }
}
