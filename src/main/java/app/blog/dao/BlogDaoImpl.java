/*
 * Implements BlogDao on a RoomDatabase. insert, insertAll and both deletes assert they run off the
 * main thread, then run inside beginTransaction, setTransactionSuccessful and endTransaction.
 * Inserts go through BlogInsertionAdapter, and deletes go through two shared delete statements.
 * loadByGroup returns LiveData whose callable maps one group's rows, ordered by sortNo, back into
 * Blog objects. replaceGroup wraps the base class's delete-then-insert sequence in one outer
 * transaction.
 */
package app.blog.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralretro.global.dress.blog.entity.Blog;
import com.ralretro.global.dress.blog.entity.Converters;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BlogDaoImpl extends BlogDao {
    // The three adapters are built once per DAO against this same database. The two delete
    // adapters hand out a reusable compiled statement through acquire() and release().
    public final RoomDatabase database;
    public final BlogDeleteByGroupAdapter deleteByGroupAdapter;
    public final BlogDeleteByIdAdapter deleteByIdAdapter;
    public final BlogInsertionAdapter insertAdapter;

    public BlogDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new BlogInsertionAdapter(database);
        deleteByGroupAdapter = new BlogDeleteByGroupAdapter(database);
        deleteByIdAdapter = new BlogDeleteByIdAdapter(database);
    }

    // The adapter's INSERT OR REPLACE means a blog whose id is already stored overwrites that row
    // instead of failing.
    @Override
    public final void insert(Blog blog) {
        // Single writes call assertNotMainThread() before beginTransaction(); replaceGroup and the
        // query callable call beginTransaction() without assertNotMainThread().
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(blog);
            // Skipped if the insert throws; endTransaction() still runs.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    // The whole list is written in one transaction. If any row throws, setTransactionSuccessful()
    // is skipped and none of the list is committed. An empty list commits an empty transaction.
    @Override
    public final void insertAll(List<Blog> blogs) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(blogs);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final LiveData<List<Blog>> loadByGroup(int groupType) {
        // The argument count 1 matches the single ? placeholder. The statement is bound once here
        // and reused by every run of call().
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM blogs WHERE groupType = ? ORDER BY sortNo", 1);
        _statement.bindLong(1, groupType);
        // The LiveData is registered against the blogs table, so Room's invalidation tracker
        // reruns call() after writes to that table, including inserts and deletes from this DAO.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"blogs"}, true, new Callable<List<Blog>>() {
            // The pooled query is released only when the callable is garbage-collected. call()
            // must not release it, because later reruns still bind through it.
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<Blog> call() throws Exception {
                // The read follows the same begin/successful/end order as the writes, so
                // setTransactionSuccessful() is skipped if mapping a row throws.
                BlogDaoImpl.this.database.beginTransaction();
                try {
                    Cursor _cursor = DBUtil.query(BlogDaoImpl.this.database, _statement, false, null);
                    try {
                        // Column indexes are looked up once per run, before the row loop.
                        // getColumnIndexOrThrow throws if the result has no column with that name.
                        int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
                        int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                        int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
                        int _cursorIndexOfDressInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "dressInfo");
                        int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                        int _cursorIndexOfCountComment = CursorUtil.getColumnIndexOrThrow(_cursor, "countComment");
                        int _cursorIndexOfCountPraise = CursorUtil.getColumnIndexOrThrow(_cursor, "countPraise");
                        int _cursorIndexOfCountFittingCopy = CursorUtil.getColumnIndexOrThrow(_cursor, "countFittingCopy");
                        int _cursorIndexOfTimeCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "timeCreate");
                        int _cursorIndexOfMyFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "myFriend");
                        int _cursorIndexOfMyPraised = CursorUtil.getColumnIndexOrThrow(_cursor, "myPraised");
                        int _cursorIndexOfHasMoreComments = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMoreComments");
                        int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
                        int _cursorIndexOfHasDressInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDressInfo");
                        int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                        int _cursorIndexOfShare = CursorUtil.getColumnIndexOrThrow(_cursor, "share");
                        int _cursorIndexOfCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "collect");
                        int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
                        int _cursorIndexOfSortNo = CursorUtil.getColumnIndexOrThrow(_cursor, "sortNo");
                        // The list is sized to the row count. A group with no rows yields an empty
                        // list, not null.
                        List<Blog> _result = new ArrayList(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            Blog _item = new Blog();
                            _item.setId(_cursor.getLong(_cursorIndexOfId));
                            _item.setGroupType(_cursor.getInt(_cursorIndexOfGroupType));
                            _item.setContent(_cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent));
                            // images, dressInfo, comments and author are stored as text and
                            // rebuilt by Converters. A SQL NULL is passed to the converter as
                            // null.
                            _item.setImages(Converters.fromStringArr(_cursor.isNull(_cursorIndexOfImages) ? null : _cursor.getString(_cursorIndexOfImages)));
                            _item.setDressInfo(Converters.fromLongArr(_cursor.isNull(_cursorIndexOfDressInfo) ? null : _cursor.getString(_cursorIndexOfDressInfo)));
                            _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                            _item.setCountComment(_cursor.getInt(_cursorIndexOfCountComment));
                            _item.setCountPraise(_cursor.getInt(_cursorIndexOfCountPraise));
                            _item.setCountFittingCopy(_cursor.getInt(_cursorIndexOfCountFittingCopy));
                            _item.setTimeCreate(_cursor.getLong(_cursorIndexOfTimeCreate));
                            // collect feeds only setCollect, with the same rule as the other flags:
                            // any nonzero value reads as true.
                            boolean collect = false;
                            // Flags are stored as integers, and any nonzero value reads as true,
                            // so a stored 1 or 2 both become true.
                            _item.setMyFriend(_cursor.getInt(_cursorIndexOfMyFriend) != 0);
                            _item.setMyPraised(_cursor.getInt(_cursorIndexOfMyPraised) != 0);
                            _item.setHasMoreComments(_cursor.getInt(_cursorIndexOfHasMoreComments) != 0);
                            _item.setComments(Converters.fromBlogCommentList(_cursor.isNull(_cursorIndexOfComments) ? null : _cursor.getString(_cursorIndexOfComments)));
                            _item.setHasDressInfo(_cursor.getInt(_cursorIndexOfHasDressInfo) != 0);
                            _item.setType(_cursor.getInt(_cursorIndexOfType));
                            _item.setShare(_cursor.getInt(_cursorIndexOfShare) != 0);
                            if (_cursor.getInt(_cursorIndexOfCollect) != 0) {
                                collect = true;
                            }
                            _item.setCollect(collect);
                            _item.setAuthor(Converters.fromAuthor(_cursor.isNull(_cursorIndexOfAuthor) ? null : _cursor.getString(_cursorIndexOfAuthor)));
                            // sortNo is read back as stored, so a later replaceGroup renumbers
                            // from 0 rather than keeping these values.
                            _item.setSortNo(_cursor.getInt(_cursorIndexOfSortNo));
                            _result.add(_item);
                        }
                        // This is reached only after every row has mapped, so an exception during
                        // mapping leaves the read transaction unmarked.
                        BlogDaoImpl.this.database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // The cursor is closed before endTransaction() runs in the outer finally.
                        _cursor.close();
                    }
                } finally {
                    BlogDaoImpl.this.database.endTransaction();
                }
            }
        });
    }

    @Override
    public final void deleteByGroup(int groupType) {
        this.database.assertNotMainThread();
        // The statement comes from the adapter and is handed back through release() in finally,
        // after endTransaction(), even when the delete throws.
        SupportSQLiteStatement _stmt = this.deleteByGroupAdapter.acquire();
        // Index 1 is the single ? in the group delete. A group with no rows deletes nothing and
        // does not throw.
        _stmt.bindLong(1, groupType);
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // The statement is released after the transaction ends, so the adapter can hand it to
            // the next caller even when the delete threw.
            this.deleteByGroupAdapter.release(_stmt);
        }
    }

    // Same pattern as deleteByGroup, keyed on id. An id with no row deletes nothing.
    @Override
    public final void deleteById(long id) {
        this.database.assertNotMainThread();
        SupportSQLiteStatement _stmt = this.deleteByIdAdapter.acquire();
        _stmt.bindLong(1, id);
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteByIdAdapter.release(_stmt);
        }
    }

    @Override
    public final void replaceGroup(int group, List<Blog> items) {
        // One outer beginTransaction()/endTransaction() encloses both the delete and the insert.
        // setTransactionSuccessful() here is reached only if both return normally.
        this.database.beginTransaction();
        try {
            // The base method calls this class's deleteByGroup and insertAll, so their own
            // transactions nest inside this one and their main-thread checks still apply. On
            // SQLite, if either inner transaction ends unmarked, the outer one rolls back, so a
            // failed insert restores the deleted group.
            super.replaceGroup(group, items);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
