/*
 * Reads and writes StoreItem rows of the store_items table through a Room database. Writes use two
 * helpers built in the constructor: StoreItemInsertAdapter for insert and the shared
 * StoreItemDeleteQuery for deleteByGroup, and each write runs inside its own transaction.
 * replaceByGroup wraps the superclass's version in an outer transaction, so the writes it makes
 * commit or roll back as one. observeByGroup returns LiveData that re-runs its query and rebuilds
 * the item list whenever Room reports a change to store_items.
 */
package app.storegroup;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralretro.global.dress.store.entity.Converters;
import com.ralretro.global.dress.store.entity.StoreItem;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each write wraps its statement between beginTransaction() and endTransaction(), the latter in a
 * finally block so it runs even when the statement throws.
 */
public final class StoreItemDaoImpl extends StoreItemDao {
    /**
     * The one database every helper works on; insertAdapter and deleteQuery are built against this
     * same instance, so their statements run inside the transactions opened here.
     */
    public final RoomDatabase db;
    public final StoreItemInsertAdapter insertAdapter;
    public final StoreItemDeleteQuery deleteQuery;

    public StoreItemDaoImpl(RoomDatabase database) {
        this.db = database;
        this.insertAdapter = new StoreItemInsertAdapter(database);
        this.deleteQuery = new StoreItemDeleteQuery(database);
    }

    @Override
    public final void replaceByGroup(long groupId, List<StoreItem> items) {
        RoomDatabase database = this.db;
        database.beginTransaction();
        try {
            // Runs inside the open transaction; if it throws, setTransactionSuccessful is skipped
            // and endTransaction rolls back every write made so far, leaving the group's rows as
            // they were.
            super.replaceByGroup(groupId, items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void deleteByGroup(long groupId) {
        RoomDatabase database = this.db;
        // Room throws here when called on the main thread unless the database allows main-thread
        // queries, so callers must use a background thread.
        database.assertNotMainThread();
        StoreItemDeleteQuery query = this.deleteQuery;
        // acquire hands back a compiled statement that Room reuses between calls; slot 1 is the
        // single ? of the delete and is bound to the group to clear.
        SupportSQLiteStatement statement = query.acquire();
        statement.bindLong(1, groupId);
        database.beginTransaction();
        try {
            // The count of deleted rows is discarded, so a group with no rows is not an error.
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // The statement is released in the finally block, so it is returned even when the
            // delete throws.
            query.release(statement);
        }
    }

    @Override
    public final LiveData<List<StoreItem>> observeByGroup(long groupId) {
        // The pooled query is bound once here and reused by every run of the callable below,
        // because the LiveData queries again each time the table changes.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM store_items WHERE groupId = ?", 1);
        query.bindLong(1, groupId);
        // Watches only store_items; false means the callable is not wrapped in a transaction, and
        // Room runs it off the main thread while the LiveData has active observers.
        return this.db.getInvalidationTracker().createLiveData(new String[]{"store_items"}, false, new Callable<List<StoreItem>>() {
            @Override
            public final List<StoreItem> call() throws Exception {
                String name;
                String poster;
                String tagIcon;
                String banner;
                Cursor cursor = DBUtil.query(StoreItemDaoImpl.this.db, query, false, null);
                try {
                    // Columns are found by name, so the column order of SELECT * does not matter,
                    // but a column missing from the table throws before any row is read.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int groupIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int gotIndex = CursorUtil.getColumnIndexOrThrow(cursor, "got");
                    int posterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "poster");
                    int tagIconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tagIcon");
                    int timeLeftIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeLeft");
                    int timeLimitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeLimit");
                    int buyItemIndex = CursorUtil.getColumnIndexOrThrow(cursor, "buyItem");
                    int targetGroupIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "targetGroupId");
                    int targetIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "targetId");
                    int targetTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "targetType");
                    int bannerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "banner");
                    // No matching rows gives an empty list, never null.
                    ArrayList<StoreItem> items = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        StoreItem storeItem = new StoreItem();
                        storeItem.setId(cursor.getLong(idIndex));
                        storeItem.setGroupId(cursor.getLong(groupIdIndex));
                        // Text columns may be NULL, so each is checked with isNull before it is
                        // read; numeric columns are read directly.
                        if (cursor.isNull(nameIndex)) {
                            name = null;
                        } else {
                            name = cursor.getString(nameIndex);
                        }
                        storeItem.setName(name);
                        // Booleans are stored as integers and any nonzero value reads as true, so
                        // 1 gives true and 0 gives false, matching the 1/0 written by
                        // StoreItemInsertAdapter.
                        boolean got = false;
                        if (cursor.getInt(gotIndex) != 0) {
                            got = true;
                        }
                        storeItem.setGot(got);
                        if (cursor.isNull(posterIndex)) {
                            poster = null;
                        } else {
                            poster = cursor.getString(posterIndex);
                        }
                        storeItem.setPoster(poster);
                        if (cursor.isNull(tagIconIndex)) {
                            tagIcon = null;
                        } else {
                            tagIcon = cursor.getString(tagIconIndex);
                        }
                        storeItem.setTagIcon(tagIcon);
                        storeItem.setTimeLeft(cursor.getLong(timeLeftIndex));
                        storeItem.setTimeLimit(cursor.getInt(timeLimitIndex) != 0);
                        // buyItem is stored as text; a NULL column hands null to
                        // Converters.fromBuyItem rather than a string.
                        storeItem.setBuyItem(Converters.fromBuyItem(cursor.isNull(buyItemIndex) ? null : cursor.getString(buyItemIndex)));
                        storeItem.setTargetGroupId(cursor.getLong(targetGroupIdIndex));
                        storeItem.setTargetId(cursor.getLong(targetIdIndex));
                        storeItem.setTargetType(cursor.getInt(targetTypeIndex));
                        if (cursor.isNull(bannerIndex)) {
                            banner = null;
                        } else {
                            banner = cursor.getString(bannerIndex);
                        }
                        storeItem.setBanner(banner);
                        items.add(storeItem);
                    }
                    return items;
                } finally {
                    // Closed on every run, even when a column lookup or the mapping throws.
                    cursor.close();
                }
            }

            // Releases the pooled query once the observer is collected.
            @Override
            public final void finalize() {
                query.release();
            }
        });
    }

    @Override
    public final void insert(List<StoreItem> items) {
        RoomDatabase database = this.db;
        // The whole list goes through a single insert() call inside one transaction.
        database.assertNotMainThread();
        // If the adapter throws on any item, the transaction is never marked successful and none
        // of the list's rows are kept.
        database.beginTransaction();
        try {
            this.insertAdapter.insert(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
