package actor.db;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * Data-access contract for dresses and their fittings. Subclasses supply the queries.
 */
public abstract class DressDao {
    public abstract void insertDresses(List dresses);

    public abstract void deleteAllDresses();

    public abstract void deleteByStatus(int status);

    // Deletes everything, then inserts the given list
    public void replaceAllDresses(List dresses) {
        // Delete runs first, so only the given list remains afterwards.
        this.deleteAllDresses();
        this.insertDresses(dresses);
    }

    public abstract LiveData observeDressesWithFittings();

    public abstract void insertFittings(List fittings);

    public abstract void deleteFittingsByDressId(long dress_id);

    public abstract LiveData observeFittings(long dressId);


    // Deletes the entries for the given id, then inserts the given list
    public void replaceFittings(long dressId, List fittings) {
        // Clears this dress's old fittings before inserting, so entries missing from the new list
        // do not remain.
        this.deleteFittingsByDressId(dressId);
        this.insertFittings(fittings);
    }
}
