/*
 * Implements StoreGroupDao over the store_groups table, mapping each StoreGroup to seven columns
 * and back. Writes go through an insertion adapter and a shared delete statement, both built once
 * in the constructor around the same RoomDatabase. insertAll and deleteAll each open their own
 * transaction. replace wraps the base delete-then-insert in an outer transaction, so both steps
 * commit or roll back together. Reads return LiveData that reruns the SELECT whenever the
 * invalidation tracker reports a change to store_groups.
 */
package app.storegroup;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralretro.global.dress.store.entity.Converters;
import com.ralretro.global.dress.store.entity.StoreGroup;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class StoreGroupDaoImpl extends StoreGroupDao {

    /**
     * The statements, transactions and invalidation tracker below all come from this database.
     */
    public final RoomDatabase __db;

    /**
     * Compiles the INSERT OR REPLACE once and binds one StoreGroup per row. A row that clashes
     * with an existing row's unique key replaces that row instead of failing.
     */
    public final EntityInsertionAdapter __insertionAdapterOfStoreGroup;

    /**
     * Cached statement that deleteAll acquires and releases. It has no WHERE clause, so it removes
     * every row.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public StoreGroupDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfStoreGroup = new EntityInsertionAdapter(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `store_groups` (`id`,`title`,`titleIcon`,`titleIconActive`,`groupType`,`hasChildGroup`,`storeGroups`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final Object entity) {
                final StoreGroup value = (StoreGroup) entity;
                // Bind indexes 1 to 7 follow the column order in the INSERT text above, so moving
                // a column means renumbering every bind after it.
                stmt.bindLong(1, value.getId());
                if (value.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitle());
                }
                if (value.getTitleIcon() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTitleIcon());
                }
                if (value.getTitleIconActive() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTitleIconActive());
                }
                stmt.bindLong(5, value.getGroupType());
                // SQLite has no boolean type, so the flag is stored as 1 or 0, and getAllGroups
                // reads any nonzero value back as true.
                final int _tmp = value.isHasChildGroup() ? 1 : 0;
                stmt.bindLong(6, _tmp);
                // The nested child list is flattened into one text column through Converters, and
                // a null result is stored as SQL NULL.
                final String _tmp_1 = Converters.storeGroupListToJson(value.getStoreGroups());
                if (_tmp_1 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmp_1);
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "Delete FROM store_groups";
                return _query;
            }
        };
    }

    @Override
    public void insertAll(final List<StoreGroup> groups) {
        // endTransaction() sits in finally, so it runs even if the insert throws.
        __db.assertNotMainThread();
        // beginTransaction is called before try, so endTransaction in finally only runs for a
        // transaction that was actually opened.
        __db.beginTransaction();
        try {
            // The whole list is inserted under one transaction, so if any row fails, none of the
            // rows are committed.
            __insertionAdapterOfStoreGroup.insert(groups);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void replace(final List<StoreGroup> groups) {
        // Outer transaction, so the transactions that deleteAll and insertAll open are nested
        // inside it and commit together. Without it, a failed insert would leave the table already
        // emptied.
        __db.beginTransaction();
        try {
            // With a null list the base method returns at once, so this commits an empty
            // transaction and the rows stay as they were.
            super.replace(groups);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotMainThread();
        // The statement is released after endTransaction(), even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // The count of deleted rows is discarded.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public LiveData<List<StoreGroup>> getAllGroups() {
        final String _sql = "SELECT * FROM store_groups";
        // The query takes no arguments, so it has zero bind slots.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Any committed change to store_groups reruns call() and pushes a fresh list to active
        // observers. The false flag runs the query outside a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"store_groups"}, false, new Callable<List<StoreGroup>>() {
            @Override
            public List<StoreGroup> call() throws Exception {
                // Every refresh opens a new cursor over the same acquired query object.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are looked up by name on each run, so SELECT * still maps correctly
                    // if the column order changes. A missing column throws.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfTitleIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "titleIcon");
                    final int _cursorIndexOfTitleIconActive = CursorUtil.getColumnIndexOrThrow(_cursor, "titleIconActive");
                    final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
                    final int _cursorIndexOfHasChildGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "hasChildGroup");
                    final int _cursorIndexOfStoreGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "storeGroups");
                    // The list is presized to the row count, so an empty table gives an empty list
                    // rather than null.
                    final List<StoreGroup> _result = new ArrayList<StoreGroup>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final StoreGroup _item;
                        _item = new StoreGroup();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpTitle;
                        // Nullable text columns are checked with isNull first, so SQL NULL becomes
                        // Java null.
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        _item.setTitle(_tmpTitle);
                        final String _tmpTitleIcon;
                        if (_cursor.isNull(_cursorIndexOfTitleIcon)) {
                            _tmpTitleIcon = null;
                        } else {
                            _tmpTitleIcon = _cursor.getString(_cursorIndexOfTitleIcon);
                        }
                        _item.setTitleIcon(_tmpTitleIcon);
                        final String _tmpTitleIconActive;
                        if (_cursor.isNull(_cursorIndexOfTitleIconActive)) {
                            _tmpTitleIconActive = null;
                        } else {
                            _tmpTitleIconActive = _cursor.getString(_cursorIndexOfTitleIconActive);
                        }
                        _item.setTitleIconActive(_tmpTitleIconActive);
                        final int _tmpGroupType;
                        _tmpGroupType = _cursor.getInt(_cursorIndexOfGroupType);
                        _item.setGroupType(_tmpGroupType);
                        final boolean _tmpHasChildGroup;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfHasChildGroup);
                        // Example: a stored 1 gives true, 0 gives false, and any other nonzero
                        // value also gives true.
                        _tmpHasChildGroup = _tmp != 0;
                        _item.setHasChildGroup(_tmpHasChildGroup);
                        final List<StoreGroup> _tmpStoreGroups;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfStoreGroups)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfStoreGroups);
                        }
                        // The JSON text, or null, is turned back into the child group list by
                        // Converters.
                        _tmpStoreGroups = Converters.fromStoreGroupList(_tmp_1);
                        _item.setStoreGroups(_tmpStoreGroups);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even when a column lookup or conversion
                    // throws.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The shared query is released only when this callable is finalized, because every
                // LiveData refresh reuses it.
                _statement.release();
            }
        });
    }
}
