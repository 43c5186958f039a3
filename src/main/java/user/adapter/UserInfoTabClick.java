package user.adapter;

import com.ralretro.global.dress.user.ui.UserInfoActivity;

/**
 * The profile's tab strip listener: TabClickListener reads the activity back from it to show the
 * tapped tab's page.
 */
public final class UserInfoTabClick implements TabAdapter.TabClickCallback {
    public final UserInfoActivity target;

    public UserInfoTabClick(UserInfoActivity target) {
        this.target = target;
    }
}
