package app.account;

import com.ralretro.common.entity.User;

public final class UserUpdateTask implements Runnable {
    public final AccountService callback;
    public final User user;

    public UserUpdateTask(AccountService callback, User user) {
        this.callback = callback;
        this.user = user;
    }

    @Override
    public final void run() {
        // When run, saves the user through the service's userDao.
        this.callback.database.userDao().save(this.user);
    }
}
