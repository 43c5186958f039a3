package app.task;

import com.ralretro.common.entity.Current;

import app.account.AccountService;

/**
 * Database-executor work of AccountService. Kind 1 (refreshData): loads the stored account of the
 * current uid from common_db into Current.user.
 */
public final class RefreshTask implements Runnable {
    public final AccountService service;
    public final int kind;

    public RefreshTask(AccountService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            Current.user = service.database.userDao().find(Current.getUid());
        }
    }
}
