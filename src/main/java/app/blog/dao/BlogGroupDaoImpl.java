/*
 * Implements the blog group store on a Room database, with one shared DELETE statement and one
 * insertion adapter. getGroups returns LiveData that runs a sorted SELECT and maps each cursor row
 * to a BlogGroup, re-running when blog_groups is invalidated. insertAll and deleteAll each run in
 * their own transaction and refuse the main thread. reorder opens an outer transaction around
 * both, so the nested begin and end calls join it.
 */
package app.blog.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.ralretro.global.dress.blog.entity.BlogGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class BlogGroupDaoImpl extends BlogGroupDao {

    public final RoomDatabase database;

    /**
     * Binds each BlogGroup into an INSERT OR REPLACE statement.
     */
    public final BlogGroupInsertAdapter insertAdapter;

    /**
     * Hands out one compiled DELETE statement through acquire and release.
     */
    public final BlogGroupDeleteAdapter deleteAdapter;

    public BlogGroupDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        insertAdapter = new BlogGroupInsertAdapter(roomDatabase);
        deleteAdapter = new BlogGroupDeleteAdapter(roomDatabase);
    }

    /**
     * endTransaction() and handing the statement back through release run even when the delete
     * throws; setTransactionSuccessful() is reached only after it succeeds.
     */
    @Override
    public final void deleteAll() {
        // Throws when called on the main thread.
        database.assertNotMainThread();
        SupportSQLiteStatement stmt = this.deleteAdapter.acquire();
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            this.deleteAdapter.release(stmt);
        }
    }

    @Override
    public final LiveData<List<BlogGroup>> getGroups() {
        // The query takes no bind arguments, hence the count of 0.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM blog_groups ORDER BY sortNo", 0);

        // The LiveData recomputes through the callable whenever the blog_groups table is
        // invalidated. false means the callable is not wrapped in a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"blog_groups"}, false, new Callable() {

            @Override
            public final Object call()
                    throws Exception {

                Cursor cursor = DBUtil.query(database, statement, false, null);

                try {
                    // Column positions are looked up once per run. A missing column throws instead
                    // of returning wrong data.
                    int iId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int iTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int iType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int iIcon = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
                    int iIconActive = CursorUtil.getColumnIndexOrThrow(cursor, "iconActive");
                    int iSortNo = CursorUtil.getColumnIndexOrThrow(cursor, "sortNo");

                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        BlogGroup group = new BlogGroup();
                        group.setId(cursor.getLong(iId));
                        // title, icon and iconActive are nullable, so a SQL NULL becomes a Java
                        // null instead of a string.
                        if (cursor.isNull(iTitle)) {
                            group.setTitle(null);
                        } else {
                            group.setTitle(cursor.getString(iTitle));
                        }
                        group.setType(cursor.getInt(iType));
                        if (cursor.isNull(iIcon)) {
                            group.setIcon(null);
                        } else {
                            group.setIcon(cursor.getString(iIcon));
                        }
                        if (cursor.isNull(iIconActive)) {
                            group.setIconActive(null);
                        } else {
                            group.setIconActive(cursor.getString(iIconActive));
                        }
                        group.setSortNo(cursor.getInt(iSortNo));
                        list.add(group);
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public final void finalize() {
                // Returns the query object to Room's pool once the callable is finalized, not
                // after each run, because each recompute reuses it.
                statement.release();
            }
        });
    }

    @Override
    public final void insertAll(List<BlogGroup> list) {
        // Insertion runs on the calling thread inside its own transaction, which is committed only
        // if the adapter returns without throwing.
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            insertAdapter.insert(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Wraps the inherited delete and re-insert in the same transaction calls used by deleteAll and
     * insertAll, so both steps sit inside one outer bracket; if either throws,
     * setTransactionSuccessful() is skipped and endTransaction() still runs.
     */
    @Override
    public final void reorder(List<BlogGroup> list) {
        database.beginTransaction();
        try {
            super.reorder(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
