/*
 * Keeps the fitting groups and each group's fittings in step with the game server by two separate
 * paths that meet only in dress_db. loadGroups and load(groupId) enqueue DressApi calls and, on a
 * good reply, hand the list to DressGroupDao on BaseDataBase.EXECUTOR. getGroups and getFittings
 * return the DAO's LiveData queries. Callers therefore observe a getter and call the matching
 * loader, and new rows arrive through that observed LiveData, never as a return value.
 */
package app.dress.repository;

import androidx.lifecycle.LiveData;

import com.ralretro.common.base.BaseDataBase;
import com.ralretro.common.entity.DataResult;
import com.ralretro.global.dress.entity.DressGroup;
import com.ralretro.global.dress.entity.DressGroupFitting;
import com.ralretro.global.dress.manager.DressDatabase;

import java.util.List;

import app.network.DressApi;
import app.network.RetrofitClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fitting groups and the fittings of each group: fetched from the game server into dress_db,
 * read back from dress_db as LiveData.
 */
public class DressGroupRepository {
    /**
     * RetrofitClient.getInstance returns one shared client behind a double-checked lock, so every
     * repository's DressApi uses the same base URL and header interceptor.
     */
    public final DressApi api = RetrofitClient.getInstance().create(DressApi.class);
    public final DressDatabase database = DressDatabase.getInstance();

    /**
     * Returns as soon as the call is enqueued; the caller sees new groups only through getGroups.
     */
    public void loadGroups() {
        api.fetchGroups().enqueue(new Callback<DataResult<List<DressGroup>>>() {
            @Override
            public void onResponse(Call<DataResult<List<DressGroup>>> call, Response<DataResult<List<DressGroup>>> response) {
                final DataResult<List<DressGroup>> result = response.body();
                // A null body (Retrofit gives one for a non-2xx reply), a server failure flag or
                // null data leaves the stored groups untouched.
                if (result != null && result.isSuccess() && result.getData() != null) {
                    // The write is moved off the main thread, since RetrofitClient delivers this
                    // callback through a main-looper Handler.
                    BaseDataBase.EXECUTOR.execute(() -> database.getDressGroupDao().replaceAllGroups(result.getData()));
                }
            }

            // Network errors are dropped, so observers keep seeing the last cached groups.
            @Override
            public void onFailure(Call<DataResult<List<DressGroup>>> call, Throwable t) {
            }
        });
    }

    @SuppressWarnings("unchecked")
    public LiveData<List<DressGroup>> getGroups() {
        return (LiveData<List<DressGroup>>) database.getDressGroupDao().observeGroups();
    }

    /**
     * groupId is final so the executor lambda can capture it; the same id keys both the fetch and
     * the replaceFittings write, so a reply is stored only under the group it was asked for.
     */
    public void load(final long groupId) {
        api.fetchFittings(groupId).enqueue(new Callback<DataResult<List<DressGroupFitting>>>() {
            @Override
            public void onResponse(Call<DataResult<List<DressGroupFitting>>> call, Response<DataResult<List<DressGroupFitting>>> response) {
                final DataResult<List<DressGroupFitting>> result = response.body();
                if (result != null && result.isSuccess() && result.getData() != null) {
                    BaseDataBase.EXECUTOR.execute(() -> database.getDressGroupDao().replaceFittings(groupId, result.getData()));
                }
            }

            @Override
            public void onFailure(Call<DataResult<List<DressGroupFitting>>> call, Throwable t) {
            }
        });
    }

    /**
     * Before load(groupId) has written anything, this reflects whatever rows dress_db already
     * holds for that group.
     */
    @SuppressWarnings("unchecked")
    public LiveData<List<DressGroupFitting>> getFittings(long groupId) {
        return (LiveData<List<DressGroupFitting>>) database.getDressGroupDao().observeFittings(groupId);
    }
}
