/*
 * Runs the action picked from a comment's bottom menu, on behalf of the blog detail screen. The
 * picked label is compared with each string resource in turn. Follow and unfollow go through the
 * user view model. Block goes through it too, and so does unblock. Each of those results is
 * observed against the activity. A complaint needs no server call: it builds a Feedback whose
 * attachment points at the comment and its author, then opens the complaint route with it.
 */
package app.blog.callback;

import com.didi.drouter.api.DRouter;
import com.ralretro.common.entity.Feedback;
import com.ralretro.common.ui.view.BottomListDialog;
import com.ralretro.global.dress.blog.R;
import com.ralretro.global.dress.blog.entity.BlogComment;
import com.ralretro.global.dress.blog.ui.BlogDetailActivity;

import block.BlockObserver;

public final class BlogCommentActionListener implements BottomListDialog.OnItemClickListener {
    public final BlogDetailActivity activity;
    public final BlogComment comment;
    public final BottomListDialog dialog;

    public BlogCommentActionListener(BlogDetailActivity activity, BlogComment comment,
                                     BottomListDialog dialog) {
        this.activity = activity;
        this.comment = comment;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(BottomListDialog.Data data) {
        // Labels are compared by text with the current resources, so the first matching branch
        // wins and a label that matches none does nothing.
        if (activity.getResources().getString(R.string.cancel_follow).equals(data.text)) {
            // The last argument tells CommentFollowObserver which request it watches: 0 here for
            // unfollow, 1 below for follow.
            activity.userViewModel.unfollow(comment.getAuthor().getId())
                    .observe(activity, new CommentFollowObserver(comment, dialog, 0));
        } else if (activity.getResources().getString(R.string.follow).equals(data.text)) {
            activity.userViewModel.follow(comment.getAuthor().getId())
                    .observe(activity, new CommentFollowObserver(comment, dialog, 1));
        } else if (activity.getResources().getString(R.string.complaint).equals(data.text)) {
            // The dialog closes at once because the complaint is only handed on to another screen
            // and has no result to wait for here.
            dialog.dismiss();
            Feedback feedback = new Feedback();
            Feedback.Attachment attachment = new Feedback.Attachment();
            attachment.setSourceType(Feedback.Attachment.SOURCE_TYPE_COMMENT);
            attachment.setSourceContent(comment.getContent());
            attachment.setSourceId(comment.getId());
            attachment.setTargetUid(comment.getAuthor().getId());
            feedback.setAttachment(attachment);
            DRouter.build("/complaint/activity")
                    .putExtra("extra.feedback", feedback)
                    .start(null, null);
        } else if (activity.getResources().getString(R.string.black).equals(data.text)) {
            // The activity, comment and dialog are all handed to BlockObserver, so it can act on
            // the comment's author once the block result arrives.
            activity.userViewModel.block(comment.getAuthor().getId())
                    .observe(activity, new BlockObserver(activity, comment, dialog));
        } else if (activity.getResources().getString(R.string.cancel_black).equals(data.text)) {
            // resultType 1 makes DialogResultObserver use the user module's strings. Passing the
            // author lets it clear the author's blocked mark when the call succeeds.
            activity.userViewModel.unblock(comment.getAuthor().getId())
                    .observe(activity, new DialogResultObserver(dialog, 1, comment.getAuthor()));
        }
    }
}
