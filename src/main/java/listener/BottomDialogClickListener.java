package listener;

import com.ralretro.common.ui.view.BottomListDialog;
import com.ralretro.global.dress.user.R;
import com.ralretro.global.dress.user.ui.UserInfoActivity;

import app.data.FollowResultHandler;
import viewmodel.UserInfoViewModel;

/**
 * Rows of the menu on another user's profile. The follow row follows the user on the server; the
 * result reaches FollowResultHandler, which marks the user followed and closes the menu.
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
        if (activity.getString(R.string.follow).equals(data.text)) {
            activity.getActivityViewModel(UserInfoViewModel.class).repository.follow(activity.userId)
                    .observe(activity, new FollowResultHandler(activity, dialog));
        }
    }
}
