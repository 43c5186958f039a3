/*
 * Reloads the fans or the following list from the start. It branches on the activity's runtime
 * type, marks the activity as loading, sets its repository cursor back to 0, and then observes the
 * list again.
 */
package user;

import androidx.annotation.NonNull;

import com.ralretro.global.dress.user.ui.UserFansActivity;
import com.ralretro.global.dress.user.ui.UserFollowingActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Pull-to-refresh of the fans or the following list: the list loads again from its first page.
 */
public final class UserListRefreshListener implements OnRefreshListener {
    /**
     * Must be a UserFansActivity or a UserFollowingActivity. Any other type makes the cast in
     * onRefresh throw ClassCastException.
     */
    public final Object activity;

    public UserListRefreshListener(Object activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (activity instanceof UserFansActivity) {
            UserFansActivity fans = (UserFansActivity) activity;
            fans.isLoading = true;
            // With cursor 0, UserRepository requests the first page, and a successful page then
            // moves cursor forward.
            fans.viewModel.repository.cursor = 0;
            fans.observeFans();
        } else {
            UserFollowingActivity following = (UserFollowingActivity) activity;
            following.isLoading = true;
            following.viewModel.repository.cursor = 0;
            following.observeFollowing();
        }
    }
}
