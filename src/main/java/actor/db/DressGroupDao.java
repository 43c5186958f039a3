package actor.db;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * Data-access contract for the fitting groups and their fittings. Subclasses supply the queries.
 */
public abstract class DressGroupDao {
    public abstract void insertGroups(List groups);

    public abstract void deleteAllGroups();

    public abstract void deleteFittingsByStatus(int status);

    // Deletes everything, then inserts the given list
    public void replaceAllGroups(List groups) {
        // Delete runs first, so only the given list remains afterwards.
        this.deleteAllGroups();
        this.insertGroups(groups);
    }

    public abstract LiveData observeGroups();

    public abstract void insertFittings(List fittings);

    public abstract void deleteFittingsByGroupId(long groupId);

    public abstract LiveData observeFittings(long groupId);


    // Deletes the entries for the given id, then inserts the given list
    public void replaceFittings(long groupId, List fittings) {
        // Clears this group's old fittings before inserting, so entries missing from the new list
        // do not remain.
        this.deleteFittingsByGroupId(groupId);
        this.insertFittings(fittings);
    }
}
