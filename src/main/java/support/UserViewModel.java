package support;

import androidx.lifecycle.ViewModel;

import com.didi.drouter.api.DRouter;

import app.account.api.AccountApi;

/**
 * The logged-in user's profile, as the main menu loads it.
 */
public class UserViewModel extends ViewModel {
    public final Profile profile = new Profile();

    public static final class Profile {
        /** Loads the stored account of the current user into Current.user. */
        public void load() {
            DRouter.build(AccountApi.class).getService().refreshData();
        }
    }
}
