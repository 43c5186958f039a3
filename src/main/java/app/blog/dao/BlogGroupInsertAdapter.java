/*
 * Maps BlogGroup objects onto the parameters of an INSERT OR REPLACE for blog_groups. A row that
 * conflicts on a key constraint is replaced rather than rejected. insertAll passes its whole list
 * here inside one transaction.
 */
package app.blog.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

import com.ralretro.global.dress.blog.entity.BlogGroup;

public final class BlogGroupInsertAdapter extends EntityInsertionAdapter {
    /**
     * Bind positions 1 to 6 must follow the column order of the statement from createQuery(); null text
     * fields are bound as NULL.
     */
    @Override
    public final void bind(SupportSQLiteStatement compiledStatement,
                        Object entity) {
        // Entities arrive untyped from the base adapter, so anything other than a BlogGroup fails
        // with a ClassCastException.
        BlogGroup group = (BlogGroup) entity;

        compiledStatement.bindLong(1, group.getId());

        if (group.getTitle() == null) {
            compiledStatement.bindNull(2);
        } else {
            compiledStatement.bindString(2, group.getTitle());
        }

        compiledStatement.bindLong(3, group.getType());

        if (group.getIcon() == null) {
            compiledStatement.bindNull(4);
        } else {
            compiledStatement.bindString(4, group.getIcon());
        }

        if (group.getIconActive() == null) {
            compiledStatement.bindNull(5);
        } else {
            compiledStatement.bindString(5, group.getIconActive());
        }

        // sortNo is bound as written by the caller. The values that reorder assigns are stored
        // unchanged.
        compiledStatement.bindLong(6, group.getSortNo());
    }

    public BlogGroupInsertAdapter(RoomDatabase roomDatabase){
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // The column list fixes the meaning of bind positions 1 to 6 used in bind.
        return "INSERT OR REPLACE INTO `blog_groups` (`id`,`title`,`type`,`icon`,`iconActive`,`sortNo`) VALUES (?,?,?,?,?,?)";
    }
}
