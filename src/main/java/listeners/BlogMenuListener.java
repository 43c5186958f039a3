/*
 * Picks an action from the blog detail's bottom menu by comparing the tapped row's text with
 * resource strings, one branch per label; a label that matches none does nothing. Delete and the
 * four author actions each start a LiveData call observed with the activity as lifecycle owner.
 * Report builds a Feedback locally and routes to the complaint screen without calling the server.
 */
package listeners;

import com.blankj.utilcode.util.ToastUtils;
import com.didi.drouter.api.DRouter;
import com.ralretro.common.entity.DataResult;
import com.ralretro.common.entity.Feedback;
import com.ralretro.common.ui.view.BottomListDialog;
import com.ralretro.global.dress.blog.R;
import com.ralretro.global.dress.blog.entity.Blog;
import com.ralretro.global.dress.blog.ui.BlogDetailActivity;

import app.blog.callback.DialogResultObserver;
import app.blog.callback.FollowResultObserver;
import blog.BlogApi;
import block.BlockObserver;
import ui.callback.BlogFollowCallback;

/**
 * Runs the action picked from the blog detail's menu: delete (own blog; the screen closes once the
 * server has removed it), report (opens the complaint screen), and follow, unfollow, block and
 * unblock of the author, through the same calls and observers as the list's menu
 * (BlogListActionListener). Labels are matched by text, so they must be the strings
 * BlogDetailActivity put in the menu.
 */
public final class BlogMenuListener implements BottomListDialog.OnItemClickListener {
    public final BlogDetailActivity activity;
    public final Blog blog;
    public final BottomListDialog dialog;

    public BlogMenuListener(BlogDetailActivity activity, Blog blog, BottomListDialog dialog) {
        this.activity = activity;
        this.blog = blog;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(BottomListDialog.Data data) {
        // Only a successful, non-null result dismisses the dialog, shows the success toast and
        // finishes the activity; on failure the menu stays open so delete can be tried again.
        if (activity.getResources().getString(R.string.delete).equals(data.text)) {
            DRouter.build(BlogApi.class).getService().deleteBlog(blog.getId()).observe(activity, (DataResult result) -> {
                if (result != null && result.isSuccess()) {
                    dialog.dismiss();
                    ToastUtils.showShort(R.string.suc);
                    activity.finish();
                } else {
                    ToastUtils.showShort(R.string.fail);
                }
            });
        } else if (activity.getResources().getString(R.string.complaint).equals(data.text)) {
            dialog.dismiss();
            Feedback feedback = new Feedback();
            Feedback.Attachment attachment = new Feedback.Attachment();
            // Source type 3 is the same value the profile blog menu's report sends.
            attachment.setSourceType(3L);
            // Only the first image becomes the icon; a null or empty image array leaves the icon
            // unset.
            if (blog.getImages() != null && blog.getImages().length > 0) {
                attachment.setIcon(blog.getImages()[0]);
            }
            attachment.setSourceContent(blog.getContent());
            attachment.setSourceId(blog.getId());
            // The blog's author is the user the report targets, and the blog id is its source.
            attachment.setTargetUid(blog.getAuthor().getId());
            feedback.setAttachment(attachment);
            DRouter.build("/complaint/activity")
                    .putExtra("extra.feedback", feedback)
                    .start(null, null);
        } else if (activity.getResources().getString(R.string.cancel_follow).equals(data.text)) {
            // None of these four branches dismisses the dialog itself; each passes the dialog to
            // the observer it creates.
            activity.userViewModel.unfollow(blog.getAuthor().getId()).observe(activity, new FollowResultObserver(blog, dialog));
        } else if (activity.getResources().getString(R.string.follow).equals(data.text)) {
            activity.userViewModel.follow(blog.getAuthor().getId()).observe(activity, new BlogFollowCallback(blog, dialog));
        } else if (activity.getResources().getString(R.string.black).equals(data.text)) {
            activity.userViewModel.block(blog.getAuthor().getId()).observe(activity, new BlockObserver(activity, blog, dialog));
        } else if (activity.getResources().getString(R.string.cancel_black).equals(data.text)) {
            activity.userViewModel.unblock(blog.getAuthor().getId()).observe(activity, new DialogResultObserver(dialog, 0, blog.getAuthor()));
        }
    }
}
