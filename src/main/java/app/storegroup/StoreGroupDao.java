/*
 * Data access contract for store group rows: bulk insert, delete all, observe all, and replace,
 * which is a delete followed by an insert.
 */
package app.storegroup;

import androidx.lifecycle.LiveData;

import com.ralretro.global.dress.store.entity.StoreGroup;

import java.util.List;

public abstract class StoreGroupDao {

    public abstract void insertAll(List<StoreGroup> groups);

    public abstract LiveData<List<StoreGroup>> getAllGroups();

    public void replace(List<StoreGroup> groups) {
        // A null list leaves the stored rows untouched, while an empty list clears the table.
        if (groups == null) {
            return;
        }
        deleteAll();
        insertAll(groups);
    }

    public abstract void deleteAll();
}
