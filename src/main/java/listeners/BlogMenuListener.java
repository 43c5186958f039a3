package listeners;

import com.blankj.utilcode.util.ToastUtils;
import com.didi.drouter.api.DRouter;
import com.ralretro.common.entity.DataResult;
import com.ralretro.common.entity.Feedback;
import com.ralretro.common.ui.view.BottomListDialog;
import com.ralretro.global.dress.blog.R;
import com.ralretro.global.dress.blog.entity.Blog;
import com.ralretro.global.dress.blog.ui.BlogDetailActivity;

import blog.BlogApi;

/**
 * Runs the action picked from the blog detail's menu: delete (own blog; the screen closes once the
 * server has removed it) or report (opens the complaint screen). Labels are matched by text, so
 * they must be the strings BlogDetailActivity put in the menu. Follow and block need the user
 * service's follow/block calls, which are not in the tree: those picks do nothing yet.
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
            attachment.setSourceType(3L);
            if (blog.getImages() != null && blog.getImages().length > 0) {
                attachment.setIcon(blog.getImages()[0]);
            }
            attachment.setSourceContent(blog.getContent());
            attachment.setSourceId(blog.getId());
            attachment.setTargetUid(blog.getAuthor().getId());
            feedback.setAttachment(attachment);
            DRouter.build("/complaint/activity")
                    .putExtra("extra.feedback", feedback)
                    .start(null, null);
        }
    }
}
