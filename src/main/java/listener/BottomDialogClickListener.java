package listener;

import androidx.lifecycle.LiveData;

import com.didi.drouter.api.DRouter;
import com.ralretro.common.entity.DataResult;
import com.ralretro.common.entity.Feedback;
import com.ralretro.common.ui.view.BottomListDialog;
import com.ralretro.global.dress.user.R;
import com.ralretro.global.dress.user.ui.UserInfoActivity;

import app.blog.callback.DialogResultObserver;
import app.data.FollowResultHandler;
import viewmodel.UserInfoViewModel;

/**
 * Rows of the menu on another user's profile. Follow goes to FollowResultHandler, which marks the
 * user followed and closes the menu; unfollow, block and unblock mark the shown user's new state
 * on success and report through DialogResultObserver (user strings); report opens the complaint
 * screen for the user.
 */
public final class BottomDialogClickListener implements BottomListDialog.OnItemClickListener {
    public final UserInfoActivity activity;
    public final BottomListDialog dialog;

    public BottomDialogClickListener(UserInfoActivity activity, BottomListDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(BottomListDialog.Data data) {
        UserInfoViewModel viewModel = activity.getActivityViewModel(UserInfoViewModel.class);
        if (activity.getString(R.string.follow).equals(data.text)) {
            viewModel.repository.follow(activity.userId)
                    .observe(activity, new FollowResultHandler(activity, dialog));
        } else if (activity.getString(R.string.cancel_follow).equals(data.text)) {
            observe(viewModel.unfollow(activity.userId), () -> activity.userInfo.setFollowing(false));
        } else if (activity.getString(R.string.black).equals(data.text)) {
            observe(viewModel.block(activity.userId), () -> activity.userInfo.setBlacking(true));
        } else if (activity.getString(R.string.cancel_black).equals(data.text)) {
            observe(viewModel.unblock(activity.userId), () -> activity.userInfo.setBlacking(false));
        } else if (activity.getString(R.string.complaint).equals(data.text)) {
            dialog.dismiss();
            Feedback feedback = new Feedback();
            Feedback.Attachment attachment = new Feedback.Attachment();
            attachment.setIcon(activity.userInfo.getAvatar());
            attachment.setSourceName(activity.userInfo.getNickname());
            attachment.setSourceId(activity.userId);
            attachment.setTargetUid(activity.userId);
            feedback.setAttachment(attachment);
            DRouter.build("/complaint/activity")
                    .putExtra("extra.feedback", feedback)
                    .start(null, null);
        }
    }

    /** On success the shown user takes the new state (the next menu shows it), then the result shows. */
    private void observe(LiveData<DataResult> result, Runnable onSuccess) {
        result.observe(activity, value -> {
            if (value.isSuccess()) {
                onSuccess.run();
            }
            new DialogResultObserver(dialog, 1).onChanged(value);
        });
    }
}
