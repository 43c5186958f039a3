/*
 * Toggles the follow state of a tapped fan. It reads the fan from the activity's dataList by row
 * position and asks the repository for the opposite of the fan's current following flag. The
 * result is observed with the activity as lifecycle owner and applied by a callback that carries
 * that user and position.
 */
package user;

import com.ralretro.global.dress.user.entity.UserInfo;
import com.ralretro.global.dress.user.ui.UserFansActivity;

import user.adapter.UserInfoAdapter;

/**
 * A fan row's button: follows the fan back, or unfollows a fan already followed.
 */
public final class FanClickListener implements UserInfoAdapter.UserInfoClickCallback {
    public final UserFansActivity activity;

    public FanClickListener(UserFansActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        // position must be a valid index into dataList.
        UserInfo user = (UserInfo) activity.dataList.get(position);
        if (user.isFollowing()) {
            // false unfollows, and FansUnfollowCallback handles the outcome.
            activity.viewModel.repository.follow(user.getId(), false)
                    .observe(activity, new FansUnfollowCallback(activity, user, position));
        } else {
            activity.viewModel.repository.follow(user.getId(), true)
                    .observe(activity, new FansFollowCallback(activity, user, position));
        }
    }
}
