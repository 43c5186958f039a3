/*
 * Supplies the shared statement that deletes the blogs row with one id, which deleteById binds at
 * index 1.
 */
package app.blog.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class BlogDeleteByIdAdapter extends SharedSQLiteStatement {
    public BlogDeleteByIdAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM blogs WHERE id = ?";
    }
}
