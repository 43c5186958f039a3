package callback;

import android.widget.CompoundButton;

import com.didi.drouter.api.DRouter;
import com.ralretro.global.dress.blog.entity.Blog;
import com.ralretro.global.dress.blog.ui.BlogDetailActivity;

import blog.BlogApi;

/**
 * The like boxes of the blog detail: a change flips the blog's like and count, shows it, and sends
 * the like to the server.
 */
public final class BlogDetailCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final BlogDetailActivity activity;

    public BlogDetailCheckListener(BlogDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        Blog blog = activity.blog;
        if (blog.isMyPraised() == isChecked) {
            return;
        }
        blog.setMyPraised(isChecked);
        blog.setCountPraise(blog.getCountPraise() + (isChecked ? 1 : -1));
        activity.binding.setBlog(blog);
        activity.binding.executePendingBindings();
        DRouter.build(BlogApi.class).getService().praise(blog);
    }
}
