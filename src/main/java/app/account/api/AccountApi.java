package app.account.api;

import androidx.lifecycle.LiveData;

import com.ralretro.common.entity.DataResult;

/**
 * The account: registering or logging in at start, refreshing the user's data, and the user
 * lookups of the account server.
 */
public interface AccountApi {
    void login();

    LiveData<DataResult> fetchDetail(long uid);

    LiveData<DataResult> fetchSummary(long uid);

    LiveData<DataResult> fetchList(long offset);

    LiveData<DataResult> fetchStatus(long uid);

    void refreshData();
}
