package viewmodel;

import androidx.lifecycle.ViewModel;

import user.UserRepository;

/**
 * View model of the profile screen (UserInfoActivity).
 */
public class UserInfoViewModel extends ViewModel {
    public final UserRepository repository = new UserRepository();
}
