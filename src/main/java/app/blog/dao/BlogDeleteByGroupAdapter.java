/*
 * Supplies the shared statement that deletes every blogs row with one groupType, which
 * deleteByGroup binds at index 1.
 */
package app.blog.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class BlogDeleteByGroupAdapter extends SharedSQLiteStatement {
    public BlogDeleteByGroupAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "Delete FROM blogs WHERE groupType = ?";
    }
}
