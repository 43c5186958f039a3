package app.account;

import com.ralretro.common.entity.User;

public final class UserUpdateTask implements Runnable {
    public final AccountService service;
    public final User user;

    public UserUpdateTask(AccountService service, User user) {
        this.service = service;
        this.user = user;
    }

    @Override
    public final void run() {
        // When run, saves the user through the service's userDao.
        this.service.database.userDao().save(this.user);
    }
}
