package viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.ralretro.common.entity.DataResult;

import user.UserRepository;

/**
 * View model of the profile screen (UserInfoActivity), and the user actions of the menus: follow,
 * unfollow, block and unblock another user.
 */
public class UserInfoViewModel extends ViewModel {
    public final UserRepository repository = new UserRepository();

    public LiveData<DataResult> follow(long uid) {
        return repository.follow(uid, true);
    }

    public LiveData<DataResult> unfollow(long uid) {
        return repository.follow(uid, false);
    }

    public LiveData<DataResult> block(long uid) {
        return repository.block(uid, true);
    }

    public LiveData<DataResult> unblock(long uid) {
        return repository.block(uid, false);
    }
}
