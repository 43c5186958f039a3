/*
 * Writes Blog entities into the blogs table for BlogDaoImpl's insert and insertAll. createQuery()
 * supplies an insert-or-replace statement, and bind() fills its twenty placeholders from one Blog.
 * Numbers are bound directly and booleans as 1 or 0. images, dressInfo, comments and author pass
 * through Converters to text, and a null result is bound as SQL NULL, which loadByGroup reads back
 * as null.
 */
package app.blog.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralretro.global.dress.blog.entity.Blog;
import com.ralretro.global.dress.blog.entity.Converters;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

/**
 * Binds one Blog to the twenty-column statement returned by createQuery().
 */
public final class BlogInsertionAdapter extends EntityInsertionAdapter {
    public BlogInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Column order must match the bind indexes in bind(), 1 through 20. INSERT OR REPLACE
        // replaces a conflicting row instead of failing.
        return "INSERT OR REPLACE INTO `blogs` (`id`,`groupType`,`content`,`images`,`dressInfo`,`status`,`countComment`,`countPraise`,`countFittingCopy`,`timeCreate`,`myFriend`,`myPraised`,`hasMoreComments`,`comments`,`hasDressInfo`,`type`,`share`,`collect`,`author`,`sortNo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object o) {
        // Every object passed in must be a Blog. Any other type throws ClassCastException here.
        Blog value = (Blog) o;
        // collect starts at 1 and drops to 0 only when the blog is not collected; it binds column 18.
        // _tmp3 does the same for myPraised in column 12.
        int collect = 1;
        // The id is always bound, so inserting two blogs with id 7 leaves one row holding the
        // second.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getGroupType());
        if (value.getContent() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getContent());
        }
        // Each converted field is converted once, and the result decides between bindNull and
        // bindString.
        String _tmp = Converters.stringArrToJson(value.getImages());
        if (_tmp == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, _tmp);
        }
        String _tmp2 = Converters.longArrToJson(value.getDressInfo());
        if (_tmp2 == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, _tmp2);
        }
        stmt.bindLong(6, value.getStatus());
        stmt.bindLong(7, value.getCountComment());
        stmt.bindLong(8, value.getCountPraise());
        stmt.bindLong(9, value.getCountFittingCopy());
        stmt.bindLong(10, value.getTimeCreate());
        long _tmp3 = 1;
        long _tmp4 = value.isMyFriend() ? 1 : 0;
        stmt.bindLong(11, _tmp4);
        if (!value.isMyPraised()) {
            _tmp3 = 0;
        }
        stmt.bindLong(12, _tmp3);
        stmt.bindLong(13, value.isHasMoreComments() ? 1 : 0);
        String _tmp5 = Converters.blogCommentListToJson(value.getComments());
        if (_tmp5 == null) {
            stmt.bindNull(14);
        } else {
            stmt.bindString(14, _tmp5);
        }
        stmt.bindLong(15, value.isHasDressInfo() ? 1 : 0);
        stmt.bindLong(16, value.getType());
        stmt.bindLong(17, value.isShare() ? 1 : 0);
        if (!value.isCollect()) {
            collect = 0;
        }
        stmt.bindLong(18, collect);
        String _tmp6 = Converters.authorToJson(value.getAuthor());
        if (_tmp6 == null) {
            stmt.bindNull(19);
        } else {
            stmt.bindString(19, _tmp6);
        }
        // sortNo is the column that loadByGroup orders by, so it sets the order in which a group
        // is read back.
        stmt.bindLong(20, value.getSortNo());
    }
}
