/*
 * Supplies the shared statement that clears the whole blog_groups table, acquired and released by
 * deleteAll.
 */
package app.blog.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class BlogGroupDeleteAdapter extends SharedSQLiteStatement {

    public BlogGroupDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM blog_groups";
    }
}
