package app.account;

import com.ralretro.common.entity.User;

public final class UserUpdateTask implements Runnable {
    public final UserInfoCallback callback;
    public final User user;

    public UserUpdateTask(UserInfoCallback callback, User user) {
        this.callback = callback;
        this.user = user;
    }

    @Override
    public final void run() {
        // When run, saves the user through the outer holder's userDao.
        this.callback.outer.database.userDao().save(this.user);
    }
}
