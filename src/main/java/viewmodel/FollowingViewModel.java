package viewmodel;

import androidx.lifecycle.ViewModel;

import user.UserRepository;

/**
 * View model of the following list screen; its repository keeps the list's page cursor.
 */
public class FollowingViewModel extends ViewModel {
    public final UserRepository repository = new UserRepository();
}
