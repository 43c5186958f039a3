package app.blog.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralretro.global.dress.blog.entity.Blog;
import com.ralretro.global.dress.blog.entity.Converters;

import app.data.i0_2;
import app.data.k0_2;
import g1.a_2;
import g1.b_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BlogDaoImpl extends BlogDao {
    public final i0_2 database;
    public final BlogDeleteByGroupAdapter deleteByGroupAdapter;
    public final BlogDeleteByIdAdapter deleteByIdAdapter;
    public final BlogInsertionAdapter insertAdapter;

    public BlogDaoImpl(i0_2 database) {
        this.database = database;
        this.insertAdapter = new BlogInsertionAdapter(database);
        deleteByGroupAdapter = new BlogDeleteByGroupAdapter(database);
        deleteByIdAdapter = new BlogDeleteByIdAdapter(database);
    }

    @Override
    public final void insert(Blog blog) {
        // Single writes call b() before c(); replaceGroup and the query callable call c() without
        // b().
        this.database.b();
        this.database.c();
        try {
            this.insertAdapter.g(blog);
            // Skipped if the insert throws; k() still runs.
            this.database.o();
        } finally {
            this.database.k();
        }
    }

    @Override
    public final void insertAll(List<Blog> blogs) {
        this.database.b();
        this.database.c();
        try {
            this.insertAdapter.f(blogs);
            this.database.o();
        } finally {
            this.database.k();
        }
    }

    @Override
    public final LiveData<List<Blog>> loadByGroup(int groupType) {
        // One parameter, bound to groupType just below.
        final k0_2 _statement = k0_2.d("SELECT * FROM blogs WHERE groupType = ? ORDER BY sortNo", 1);
        _statement.bindLong(1, groupType);
        // Nothing is read here. call() does the read each time it runs, and the LiveData is tied
        // to the blogs table name.
        return this.database.e.c(new String[]{"blogs"}, true, new Callable<List<Blog>>() {
            @Override
            public void finalize() {
                _statement.f();
            }

            @Override
            public List<Blog> call() throws Exception {
                // The read follows the same c()/o()/k() order as the writes, so o() is skipped if
                // mapping a row throws.
                BlogDaoImpl.this.database.c();
                try {
                    Cursor _cursor = b_2.b(BlogDaoImpl.this.database, _statement, false);
                    try {
                        // Indexes are looked up by name once before the loop, so mapping does not
                        // depend on the column order of SELECT *.
                        int _cursorIndexOfId = a_2.b(_cursor, "id");
                        int _cursorIndexOfGroupType = a_2.b(_cursor, "groupType");
                        int _cursorIndexOfContent = a_2.b(_cursor, "content");
                        int _cursorIndexOfImages = a_2.b(_cursor, "images");
                        int _cursorIndexOfDressInfo = a_2.b(_cursor, "dressInfo");
                        int _cursorIndexOfStatus = a_2.b(_cursor, "status");
                        int _cursorIndexOfCountComment = a_2.b(_cursor, "countComment");
                        int _cursorIndexOfCountPraise = a_2.b(_cursor, "countPraise");
                        int _cursorIndexOfCountFittingCopy = a_2.b(_cursor, "countFittingCopy");
                        int _cursorIndexOfTimeCreate = a_2.b(_cursor, "timeCreate");
                        int _cursorIndexOfMyFriend = a_2.b(_cursor, "myFriend");
                        int _cursorIndexOfMyPraised = a_2.b(_cursor, "myPraised");
                        int _cursorIndexOfHasMoreComments = a_2.b(_cursor, "hasMoreComments");
                        int _cursorIndexOfComments = a_2.b(_cursor, "comments");
                        int _cursorIndexOfHasDressInfo = a_2.b(_cursor, "hasDressInfo");
                        int _cursorIndexOfType = a_2.b(_cursor, "type");
                        int _cursorIndexOfShare = a_2.b(_cursor, "share");
                        int _cursorIndexOfCollect = a_2.b(_cursor, "collect");
                        int _cursorIndexOfAuthor = a_2.b(_cursor, "author");
                        int _cursorIndexOfSortNo = a_2.b(_cursor, "sortNo");
                        // Sized from the row count. An empty group returns an empty list, never
                        // null.
                        List<Blog> _result = new ArrayList(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            Blog _item = new Blog();
                            _item.setId(_cursor.getLong(_cursorIndexOfId));
                            _item.setGroupType(_cursor.getInt(_cursorIndexOfGroupType));
                            // Nullable columns are checked with isNull first, so SQL NULL becomes
                            // Java null and the converters below receive null for it.
                            _item.setContent(_cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent));
                            _item.setImages(Converters.fromStringArr(_cursor.isNull(_cursorIndexOfImages) ? null : _cursor.getString(_cursorIndexOfImages)));
                            _item.setDressInfo(Converters.fromLongArr(_cursor.isNull(_cursorIndexOfDressInfo) ? null : _cursor.getString(_cursorIndexOfDressInfo)));
                            _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                            _item.setCountComment(_cursor.getInt(_cursorIndexOfCountComment));
                            _item.setCountPraise(_cursor.getInt(_cursorIndexOfCountPraise));
                            _item.setCountFittingCopy(_cursor.getInt(_cursorIndexOfCountFittingCopy));
                            _item.setTimeCreate(_cursor.getLong(_cursorIndexOfTimeCreate));
                            // z feeds only collect, with the same rule as the other flags: any
                            // nonzero value reads as true.
                            boolean z = false;
                            // Flags are stored as integers, and any nonzero value reads as true.
                            _item.setMyFriend(_cursor.getInt(_cursorIndexOfMyFriend) != 0);
                            _item.setMyPraised(_cursor.getInt(_cursorIndexOfMyPraised) != 0);
                            _item.setHasMoreComments(_cursor.getInt(_cursorIndexOfHasMoreComments) != 0);
                            _item.setComments(Converters.fromBlogCommentList(_cursor.isNull(_cursorIndexOfComments) ? null : _cursor.getString(_cursorIndexOfComments)));
                            _item.setHasDressInfo(_cursor.getInt(_cursorIndexOfHasDressInfo) != 0);
                            _item.setType(_cursor.getInt(_cursorIndexOfType));
                            _item.setShare(_cursor.getInt(_cursorIndexOfShare) != 0);
                            if (_cursor.getInt(_cursorIndexOfCollect) != 0) {
                                z = true;
                            }
                            _item.setCollect(z);
                            _item.setAuthor(Converters.fromAuthor(_cursor.isNull(_cursorIndexOfAuthor) ? null : _cursor.getString(_cursorIndexOfAuthor)));
                            _item.setSortNo(_cursor.getInt(_cursorIndexOfSortNo));
                            _result.add(_item);
                        }
                        BlogDaoImpl.this.database.o();
                        return _result;
                    } finally {
                        // The cursor is closed before k() runs in the outer finally.
                        _cursor.close();
                    }
                } finally {
                    BlogDaoImpl.this.database.k();
                }
            }
        });
    }

    @Override
    public final void deleteByGroup(int groupType) {
        this.database.b();
        // The statement comes from the adapter and is handed back through d() in finally, after
        // k(), even when the delete throws.
        SupportSQLiteStatement _stmt = this.deleteByGroupAdapter.a();
        // Fills the single placeholder in the delete SQL.
        _stmt.bindLong(1, groupType);
        this.database.c();
        try {
            // The affected-row count is ignored, so a group or id with no rows is not an error.
            _stmt.executeUpdateDelete();
            this.database.o();
        } finally {
            this.database.k();
            this.deleteByGroupAdapter.d(_stmt);
        }
    }

    @Override
    public final void deleteById(long id) {
        this.database.b();
        SupportSQLiteStatement _stmt = this.deleteByIdAdapter.a();
        _stmt.bindLong(1, id);
        this.database.c();
        try {
            _stmt.executeUpdateDelete();
            this.database.o();
        } finally {
            this.database.k();
            this.deleteByIdAdapter.d(_stmt);
        }
    }

    @Override
    public final void replaceGroup(int group, List<Blog> items) {
        // One outer c()/k() encloses both the delete and the insert. o() here is reached only if
        // both return normally.
        this.database.c();
        try {
            super.replaceGroup(group, items);
            this.database.o();
        } finally {
            this.database.k();
        }
    }
}
