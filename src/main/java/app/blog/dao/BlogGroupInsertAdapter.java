package app.blog.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

import com.ralretro.global.dress.blog.entity.BlogGroup;

public final class BlogGroupInsertAdapter extends EntityInsertionAdapter {
    /**
     * Bind positions 1 to 6 must follow the column order of the statement from c(); null text
     * fields are bound as NULL.
     */
    @Override
    public final void bind(SupportSQLiteStatement compiledStatement,
                        Object entity) {
        BlogGroup user = (BlogGroup) entity;

        compiledStatement.bindLong(1, user.getId());

        if (user.getTitle() == null) {
            compiledStatement.bindNull(2);
        } else {
            compiledStatement.bindString(2, user.getTitle());
        }

        compiledStatement.bindLong(3, user.getType());

        if (user.getIcon() == null) {
            compiledStatement.bindNull(4);
        } else {
            compiledStatement.bindString(4, user.getIcon());
        }

        if (user.getIconActive() == null) {
            compiledStatement.bindNull(5);
        } else {
            compiledStatement.bindString(5, user.getIconActive());
        }

        compiledStatement.bindLong(6, user.getSortNo());
    }

    public BlogGroupInsertAdapter(RoomDatabase roomDatabase){
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE replaces a row that conflicts on a uniqueness constraint instead of failing
        // the insert.
        return "INSERT OR REPLACE INTO `blog_groups` (`id`,`title`,`type`,`icon`,`iconActive`,`sortNo`) VALUES (?,?,?,?,?,?)";
    }
}
