/*
 * Abstract suit store whose replaceAll deletes every suit and then inserts the given list, so only
 * that list remains; the subclass supplies the queries.
 */
package actor.db;

import androidx.lifecycle.LiveData;

import com.ralretro.global.dress.entity.DressSuit;

import java.util.List;

/**
 * Data access for the suits (dress_suits).
 */
public abstract class DressSuitDao {
    public void replaceAll(List<DressSuit> suits) {
        deleteAll();
        insertAll(suits);
    }

    public abstract void insertAll(List<DressSuit> suits);

    public abstract void deleteAll();

    public abstract LiveData<List<DressSuit>> observeAll();
}
