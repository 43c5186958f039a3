/*
 * Supplies the reusable statement that deletes one dress's fittings. Callers bind the dress id to
 * its single placeholder before running it.
 */
package actor.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteFittingsQuery extends SharedSQLiteStatement {
    public DeleteFittingsQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "Delete FROM dress_fittings WHERE dressId = ?";
    }
}
