/*
 * Supplies the reusable statement that deletes every dresses row, compiled once and lent out
 * through acquire and release.
 */
package actor.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllDressesQuery extends SharedSQLiteStatement {
    public DeleteAllDressesQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "Delete FROM dresses";
    }
}
