package app.store.api;

import androidx.lifecycle.LiveData;

import com.ralretro.global.dress.store.entity.StoreGroup;
import com.ralretro.global.dress.store.entity.StoreItem;

import java.util.List;

/**
 * The store's data service (app/store/StoreService): loads write the server's lists into store_db,
 * the readers observe store_db.
 */
public interface StoreApiService {
    void loadGroups();

    void loadItems(long category);

    LiveData<List<StoreGroup>> groups();

    LiveData<List<StoreItem>> items(long category);
}
