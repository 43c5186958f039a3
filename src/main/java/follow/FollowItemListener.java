/*
 * Handles a click on a followed user's row button. It looks up the user at that position in the
 * activity's list and asks the repository to unfollow a followed user or to follow one who is not.
 * The result is observed with the activity as lifecycle owner and goes to a callback given the
 * user and the position.
 */
package follow;

import com.ralretro.global.dress.user.entity.UserInfo;
import com.ralretro.global.dress.user.ui.UserFollowingActivity;

import user.FollowingFollowCallback;
import user.FollowingUnfollowCallback;
import user.adapter.UserInfoAdapter;

/**
 * A followed user's row button: unfollows the user, or follows again one unfollowed here.
 */
public final class FollowItemListener implements UserInfoAdapter.UserInfoClickCallback {
    public final UserFollowingActivity activity;

    public FollowItemListener(UserFollowingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        // Each entry of dataList is cast to UserInfo, so position must index the list as currently
        // shown.
        UserInfo user = (UserInfo) activity.dataList.get(position);
        // The request inverts the current state: false unfollows a followed user, true follows one
        // who is not.
        if (user.isFollowing()) {
            activity.viewModel.repository.follow(user.getId(), false)
                    .observe(activity, new FollowingUnfollowCallback(activity, user, position));
        } else {
            activity.viewModel.repository.follow(user.getId(), true)
                    .observe(activity, new FollowingFollowCallback(activity, user, position));
        }
    }
}
