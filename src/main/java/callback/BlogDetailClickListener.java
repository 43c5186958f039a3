/*
 * Opens the profile of the author of whatever blog the detail activity holds at click time,
 * through the /user/info/activity route.
 */
package callback;

import android.view.View;

import com.didi.drouter.api.DRouter;
import com.ralretro.global.dress.blog.ui.BlogDetailActivity;

/**
 * The blog detail's author header: opens the author's profile.
 */
public final class BlogDetailClickListener implements View.OnClickListener {
    public final BlogDetailActivity activity;

    public BlogDetailClickListener(BlogDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The route maps to UserInfoActivity in the route table, and activity.blog and its author
        // must be set before a click.
        DRouter.build("/user/info/activity")
                .putExtra("extra.user.id", activity.blog.getAuthor().getId())
                .start(null, null);
    }
}
