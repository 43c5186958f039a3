/*
 * Backs the store feature with a remote API and a local encrypted Room database. loadGroups and
 * loadItems fetch from the server and write the results on the shared executor, while groups and
 * items return LiveData straight from the DAOs. The UI observes the database, so a successful load
 * reaches it through those observers, not a return value. The database is created once per process
 * with double-checked locking, and a failed or unsuccessful request leaves stored data unchanged.
 */
package app.store;

import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.Utils;
import com.didi.drouter.annotation.Service;
import com.ralretro.common.NativeManager;
import com.ralretro.common.base.BaseDataBase;
import com.ralretro.common.entity.DataResult;
import com.ralretro.common.entity.PageResult;
import com.ralretro.global.dress.store.entity.StoreGroup;
import com.ralretro.global.dress.store.entity.StoreItem;
import com.ralretro.global.dress.store.manager.StoreDataBase;

import app.network.RetrofitClient;
import app.store.api.StoreApi;
import app.store.api.StoreApiService;
import app.database.DatabaseCallback;
import app.database.EmptyLogger;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.List;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SupportFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Service(cache = 2, function = StoreApiService.class)
public final class StoreService implements StoreApiService {
    public final StoreDataBase database;

    public final StoreApi api;

    public StoreService() {
        // 使用加密数据库，单例延迟创建
        if (StoreDataBase.instance == null) {
            synchronized (StoreDataBase.class) {
                if (StoreDataBase.instance == null) {
                    byte[] bytes = SQLiteDatabase.getBytes(NativeManager.getInstance().getEncryptByKey("AES_KEY").toCharArray());
                    SupportFactory factory = new SupportFactory(bytes);
                    RoomDatabase.Builder<StoreDataBase> builder = Room.databaseBuilder(Utils.getApp().getApplicationContext(), StoreDataBase.class, "store_db");
                    // Main-thread queries are allowed here, so DAO calls from the UI thread do not
                    // make Room throw.
                    builder.allowMainThreadQueries();
                    builder.openHelperFactory(factory);
                    // No migrations are registered, so any schema version change wipes and
                    // recreates the store tables.
                    builder.fallbackToDestructiveMigration();
                    builder.setQueryCallback(new EmptyLogger(), BaseDataBase.EXECUTOR);
                    builder.addCallback(new DatabaseCallback());
                    StoreDataBase.instance = builder.build();
                }
            }
        }
        // Both fields are final and set once per service; all instances share one database.
        this.database = StoreDataBase.instance;
        this.api = RetrofitClient.getInstance().create(StoreApi.class);
    }

    @Override
    public void loadGroups() {
        api.fetchGroups().enqueue(new Callback<DataResult<List<StoreGroup>>>() {

            @Override
            public void onResponse(Call<DataResult<List<StoreGroup>>> call, Response<DataResult<List<StoreGroup>>> response) {
                if (response.isSuccessful()) {
                    List<StoreGroup> groups = response.body().getData();
                    // The group list replaces the stored groups off the main thread; an
                    // unsuccessful status is ignored.
                    BaseDataBase.EXECUTOR.execute(() -> database.groupDao().replace(groups));
                }
            }

            // Errors are dropped, leaving the cached groups as the observed data.
            @Override
            public void onFailure(Call<DataResult<List<StoreGroup>>> call, Throwable t) {

            }
        });
    }

    @Override
    public void loadItems(long category) {
        // fetchItems is always called with 0 as its second argument, and only getContent() of the
        // returned page is kept.
        api.fetchItems(category, 0).enqueue(new Callback<DataResult<PageResult<List<StoreItem>>>>() {

            @Override
            public void onResponse(Call<DataResult<PageResult<List<StoreItem>>>> call, Response<DataResult<PageResult<List<StoreItem>>>> response) {
                if (response.isSuccessful()) {
                    List<StoreItem> items = response.body().getData().getContent();
                    BaseDataBase.EXECUTOR.execute(new ItemsSaveTask(StoreService.this, category, items));
                }
            }

            @Override
            public void onFailure(Call<DataResult<PageResult<List<StoreItem>>>> call, Throwable t) {

            }
        });
    }

    @Override
    public LiveData<List<StoreGroup>> groups() {
        // Room LiveData emits the current rows on observation and again after each replace from
        // loadGroups.
        return database.groupDao().getAllGroups();
    }

    @Override
    public LiveData<List<StoreItem>> items(long category) {
        // Emits one category's rows and emits again whenever ItemsSaveTask rewrites them.
        return database.itemDao().observeByGroup(category);
    }
}
