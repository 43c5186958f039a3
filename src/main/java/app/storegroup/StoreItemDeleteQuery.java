/*
 * Supplies the delete that clears every store_items row of one group; SharedSQLiteStatement
 * compiles it once and hands it out through acquire and release.
 */
package app.storegroup;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class StoreItemDeleteQuery extends SharedSQLiteStatement {
    public StoreItemDeleteQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "Delete FROM store_items WHERE groupId = ? ";
    }
}
