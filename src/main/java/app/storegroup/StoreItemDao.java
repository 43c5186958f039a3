package app.storegroup;

import androidx.lifecycle.LiveData;

import com.ralretro.global.dress.store.entity.StoreItem;

import java.util.List;

/**
 * Room DAO of store_items (implemented by StoreItemDaoImpl): one group's items are replaced as a
 * whole when the server's list arrives.
 */
public abstract class StoreItemDao {

    public abstract void insert(List<StoreItem> items);

    public abstract void deleteByGroup(long groupId);

    public abstract LiveData<List<StoreItem>> observeByGroup(long groupId);

    public void replaceByGroup(long groupId, List<StoreItem> items) {
        deleteByGroup(groupId);
        insert(items);
    }
}
