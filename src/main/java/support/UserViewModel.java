package support;

import com.didi.drouter.api.DRouter;

import app.account.api.AccountApi;

import viewmodel.UserInfoViewModel;

/**
 * The logged-in user's profile, as the main menu loads it, and (from UserInfoViewModel) the user
 * actions of the blog menus: follow, unfollow, block, unblock.
 */
public class UserViewModel extends UserInfoViewModel {
    public final Profile profile = new Profile();

    public static final class Profile {
        /** Loads the stored account of the current user into Current.user. */
        public void load() {
            DRouter.build(AccountApi.class).getService().refreshData();
        }
    }
}
