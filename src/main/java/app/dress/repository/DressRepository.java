/*
 * Fetches, saves and reads the user's dress data. refresh splits one server reply three ways: the
 * layer positions go as JSON into SpUtils, the default actor goes into a MutableLiveData, and the
 * locked actors and dresses go into dress_db on BaseDataBase.EXECUTOR. getActors and getDressList
 * read those tables back as LiveData. saveDress and randomDress each return a fresh LiveData that
 * gets one value later, so each call needs its own observer.
 */
package app.dress.repository;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.ralretro.common.base.BaseDataBase;
import com.ralretro.common.entity.DataResult;
import com.ralretro.global.dress.entity.Actor;
import com.ralretro.global.dress.entity.Dress;
import com.ralretro.global.dress.entity.DressWithFitting;
import com.ralretro.global.dress.entity.Fitting;
import com.ralretro.global.dress.entity.response.DressResponse;
import com.ralretro.global.dress.manager.DressDatabase;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import app.network.DressApi;
import app.network.RetrofitClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import util.SpUtils;

/**
 * The actors and the user's saved dresses: fetched from the game server into dress_db, read back
 * from dress_db as LiveData.
 */
public class DressRepository {
    public final DressApi api = RetrofitClient.getInstance().create(DressApi.class);
    public final DressDatabase database = DressDatabase.getInstance();
    /** The actor dressed when no saved dress is picked; set by refresh(). */
    public final MutableLiveData<Actor> defaultActor = new MutableLiveData<>();

    /** Fetches the dress data; stores the layer positions, the locked actors and the dresses. */
    public void refresh() {
        api.fetchDresses().enqueue(new Callback<DataResult<DressResponse>>() {
            @Override
            public void onResponse(Call<DataResult<DressResponse>> call, Response<DataResult<DressResponse>> response) {
                final DataResult<DressResponse> result = response.body();
                // A bad reply returns before anything is written, so the preferences, the default
                // actor and the database all stay as they were.
                if (result == null || !result.isSuccess() || result.getData() == null) {
                    return;
                }
                final DressResponse data = result.getData();
                // Positions are written synchronously under the key dress.position, before the
                // executor task below, so readers of that key see them even while the database
                // write is still pending.
                SpUtils.putString("dress.position", GsonUtils.toJson(data.getDressPositions()));
                // setValue is allowed here because this callback runs on the main thread. A null
                // default actor from the server still replaces any earlier value.
                defaultActor.setValue(data.getDefaultActor());
                // One executor task writes actors first and dresses second. A null list is
                // skipped, so a partial reply leaves that table's old rows alone.
                BaseDataBase.EXECUTOR.execute(() -> {
                    if (data.getLockActorDressList() != null) {
                        database.getActorDao().replaceAll(data.getLockActorDressList());
                    }
                    if (data.getDressList() != null) {
                        database.getDressDao().replaceDresses(data.getDressList());
                    }
                });
            }

            // A network failure changes none of the three stores.
            @Override
            public void onFailure(Call<DataResult<DressResponse>> call, Throwable t) {
            }
        });
    }

    /** The actors still locked, to be bought. */
    public LiveData<List<Actor>> getActors() {
        return database.getActorDao().observeAll();
    }

    /** The user's saved dresses with their fittings. */
    public LiveData<List<DressWithFitting>> getDressList() {
        return database.getDressDao().observeDressesWithFittings();
    }

    /** Sends the dress to the server and, once it is kept there, stores the server's copy. */
    public LiveData<DataResult<Boolean>> saveDress(Dress dress) {
        // A new LiveData per call, set once from onResponse or onFailure. LiveData hands its
        // latest value to late observers, so observing after return still gets the result.
        final MutableLiveData<DataResult<Boolean>> live = new MutableLiveData<>();
        api.saveDress(dress).enqueue(new Callback<DataResult<Dress>>() {
            @Override
            public void onResponse(Call<DataResult<Dress>> call, Response<DataResult<Dress>> response) {
                DataResult<Dress> result = response.body();
                // Starts as failure so that any reply short of a successful one with data reports
                // failure.
                DataResult<Boolean> saved = DataResult.generateFailResult();
                if (result != null && result.isSuccess() && result.getData() != null) {
                    final Dress kept = result.getData();
                    // The caller's Dress object is changed in place to carry the server-assigned
                    // id, while the stored row is the server's copy, not the caller's object.
                    dress.setId(kept.getId());
                    BaseDataBase.EXECUTOR.execute(() -> database.getDressDao().replaceDress(kept));
                    // Success is reported at once, without waiting for the executor's database
                    // write to finish.
                    saved = new DataResult<>();
                    saved.setData(true);
                }
                live.setValue(saved);
            }

            @Override
            public void onFailure(Call<DataResult<Dress>> call, Throwable t) {
                live.setValue(DataResult.generateFailResult());
            }
        });
        return live;
    }

    /**
     * A random dress: for each dress position, one of the owned fittings stored in dress_db (the
     * groups loaded so far), drawn at random.
     */
    public LiveData<List<Fitting>> randomDress() {
        final MutableLiveData<List<Fitting>> live = new MutableLiveData<>();
        BaseDataBase.EXECUTOR.execute(() -> {
            Map<Integer, List<Fitting>> byPosition = new LinkedHashMap<>();
            // Only rows with got = 1 are read. Ordering by dressPosition makes the LinkedHashMap
            // keys, and so the drawn list, run in ascending position, with sortNum order inside
            // each bucket.
            try (Cursor cursor = database.query("SELECT id, groupId, dressPosition, source, type FROM dress_group_fittings WHERE got = ? ORDER BY dressPosition, sortNum", new Object[]{1})) {
                while (cursor.moveToNext()) {
                    Fitting fitting = new Fitting();
                    fitting.setId(cursor.getLong(0));
                    fitting.setGroupId(cursor.getLong(1));
                    fitting.setDressPosition(cursor.getInt(2));
                    fitting.setSource(cursor.getString(3));
                    fitting.setType(cursor.getInt(4));
                    // A position with no owned fitting never gets a bucket and so contributes
                    // nothing to the result.
                    byPosition.computeIfAbsent(fitting.getDressPosition(), k -> new ArrayList<>()).add(fitting);
                }
            }
            Random random = new Random();
            List<Fitting> drawn = new ArrayList<>();
            for (List<Fitting> choices : byPosition.values()) {
                // Every bucket holds at least one fitting, because a bucket is made only when a
                // row is added. nextInt(size) picks an index from 0 to size-1, so with 3 owned
                // fittings at a position each has a one-in-three chance.
                drawn.add(choices.get(random.nextInt(choices.size())));
            }
            // postValue is needed because this runs on the executor thread. With no owned fittings
            // the posted list is empty.
            live.postValue(drawn);
        });
        return live;
    }
}
