/*
 * Caches the suit list from the game server in dress_db and fetches single suits on demand.
 * loadSuits enqueues the fetch and writes a good reply through DressSuitDao on
 * BaseDataBase.EXECUTOR. getSuits reads the table back as LiveData, and refresh chains the two.
 * getSuit bypasses dress_db: it asks the server for one suit and posts only that suit's dress
 * items, wrapped in a fresh DataResult LiveData.
 */
package app.dress.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ralretro.common.base.BaseDataBase;
import com.ralretro.common.entity.DataResult;
import com.ralretro.global.dress.entity.DressSuit;
import com.ralretro.global.dress.entity.Fitting;
import com.ralretro.global.dress.manager.DressDatabase;

import java.util.List;

import app.network.DressApi;
import app.network.RetrofitClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The suits: fetched from the game server into dress_db, read back as LiveData; a suit's fittings
 * are asked of the server when the suit is put on.
 */
public class DressSuitRepository {
    public final DressApi api = RetrofitClient.getInstance().create(DressApi.class);
    public final DressDatabase database = DressDatabase.getInstance();

    public void loadSuits() {
        api.fetchSuits().enqueue(new Callback<DataResult<List<DressSuit>>>() {
            @Override
            public void onResponse(Call<DataResult<List<DressSuit>>> call, Response<DataResult<List<DressSuit>>> response) {
                final DataResult<List<DressSuit>> result = response.body();
                // A null body, failure flag or null data leaves the stored suits as they were;
                // onFailure below drops errors the same way.
                if (result != null && result.isSuccess() && result.getData() != null) {
                    BaseDataBase.EXECUTOR.execute(() -> database.getDressSuitDao().replaceAll(result.getData()));
                }
            }

            @Override
            public void onFailure(Call<DataResult<List<DressSuit>>> call, Throwable t) {
            }
        });
    }

    /** Fetches the suits again (after a purchase) and reads them back from dress_db. */
    public LiveData<List<DressSuit>> refresh() {
        // loadSuits only enqueues, so the returned LiveData first shows the old rows and updates
        // once the new write lands.
        loadSuits();
        return getSuits();
    }

    public LiveData<List<DressSuit>> getSuits() {
        return database.getDressSuitDao().observeAll();
    }

    /** The fittings of one suit, as the server has them. */
    public LiveData<DataResult<List<Fitting>>> getSuit(long id) {
        final MutableLiveData<DataResult<List<Fitting>>> live = new MutableLiveData<>();
        api.fetchSuit(id).enqueue(new Callback<DataResult<DressSuit>>() {
            @Override
            public void onResponse(Call<DataResult<DressSuit>> call, Response<DataResult<DressSuit>> response) {
                DataResult<DressSuit> result = response.body();
                // Defaults to failure; only a successful reply carrying a suit replaces it with a
                // new result that holds that suit's items.
                DataResult<List<Fitting>> items = DataResult.generateFailResult();
                if (result != null && result.isSuccess() && result.getData() != null) {
                    items = new DataResult<>();
                    items.setData(result.getData().getDressItems());
                }
                // Set on the main thread, where RetrofitClient delivers callbacks, so each call's
                // LiveData gets exactly one value.
                live.setValue(items);
            }

            @Override
            public void onFailure(Call<DataResult<DressSuit>> call, Throwable t) {
                // Network errors reach the observer as the same failure result as a bad reply, so
                // callers need only one check.
                live.setValue(DataResult.generateFailResult());
            }
        });
        return live;
    }
}
