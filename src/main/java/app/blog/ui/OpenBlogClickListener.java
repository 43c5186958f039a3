/*
 * Opens the blog detail route for the captured blog under the key extra.blog.group. Unlike
 * BlogAdapter's openBlogDetail, it notifies no listener first.
 */
package app.blog.ui;

import android.view.View;

import com.ralretro.global.dress.blog.entity.Blog;

import com.didi.drouter.api.DRouter;

public final class OpenBlogClickListener implements View.OnClickListener {
    public final Blog blog;

    public OpenBlogClickListener(Blog blog) {
        this.blog = blog;
    }

    @Override
    public final void onClick(View view) {
        DRouter.build("/blog/detail/activity")
            .putExtra("extra.blog.group", this.blog)
            .start(null, null);
    }
}
