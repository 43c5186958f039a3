/*
 * Stores fitting groups and their fittings in two Room tables and serves them back as LiveData
 * lists. The constructor prepares two insertion adapters and three shared delete statements once.
 * Each insert and delete method runs one of them in its own transaction, and the replace methods
 * wrap the base class's delete-then-insert in an outer transaction. Each observe method hands
 * Room's invalidation tracker a Callable that reruns its query whenever its table changes and maps
 * each cursor row to an entity. Object columns such as the buy item, the animation config and the
 * child fittings pass through Converters as JSON strings, and booleans are stored as 1 or 0.
 */
package actor.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralretro.global.dress.entity.Converters;
import com.ralretro.global.dress.entity.DressGroup;
import com.ralretro.global.dress.entity.DressGroupFitting;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the fitting groups (`dress_groups`) and the fittings of each group
 * (`dress_group_fittings`), written in the style of the generated DAOs.
 */
public final class DressGroupDaoImpl extends DressGroupDao {
    /**
     * Shared by every statement and query here; each write opens its transaction on it.
     */
    public final RoomDatabase db;

    /**
     * Built once and reused: each adapter compiles its INSERT and binds every entity of a list in
     * turn.
     */
    public final EntityInsertionAdapter<DressGroup> groupInsertionAdapter;
    public final EntityInsertionAdapter<DressGroupFitting> fittingInsertionAdapter;
    /**
     * Shared statements are acquired and released around each use by execute(), so one compiled
     * DELETE serves repeated calls.
     */
    public final SharedSQLiteStatement deleteAllGroupsStatement;
    public final SharedSQLiteStatement deleteByStatusStatement;
    public final SharedSQLiteStatement deleteFittingsStatement;

    public DressGroupDaoImpl(RoomDatabase database) {
        this.db = database;
        this.groupInsertionAdapter = new EntityInsertionAdapter<DressGroup>(database) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a row that clashes with a stored one on a unique key replaces
                // it instead of aborting the batch.
                return "INSERT OR REPLACE INTO `dress_groups` (`id`,`name`,`icon`,`iconActive`,`type`,`sortNum`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DressGroup value) {
                // Placeholders are numbered from 1 in the order of the column list above; name,
                // icon and iconActive may be null, so they go through bindString.
                stmt.bindLong(1, value.getId());
                bindString(stmt, 2, value.getName());
                bindString(stmt, 3, value.getIcon());
                bindString(stmt, 4, value.getIconActive());
                stmt.bindLong(5, value.getType());
                stmt.bindLong(6, value.getSortNum());
            }
        };
        this.fittingInsertionAdapter = new EntityInsertionAdapter<DressGroupFitting>(database) {
            @Override
            public String createQuery() {
                // Sixteen columns; the bind indices below must follow this order, so adding a
                // column means renumbering both together.
                return "INSERT OR REPLACE INTO `dress_group_fittings` (`buyItem`,`id`,`groupId`,`dressPosition`,`icon`,`name`,`paidCount`,`source`,`sourceType`,`status`,`got`,`match`,`sortNum`,`type`,`animateConfig`,`children`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DressGroupFitting value) {
                // Converters turns the buy item into a JSON string; a null string becomes SQL
                // NULL.
                bindString(stmt, 1, Converters.buyItemToJson(value.getBuyItem()));
                stmt.bindLong(2, value.getId());
                stmt.bindLong(3, value.getGroupId());
                stmt.bindLong(4, value.getDressPosition());
                bindString(stmt, 5, value.getIcon());
                bindString(stmt, 6, value.getName());
                stmt.bindLong(7, value.getPaidCount());
                bindString(stmt, 8, value.getSource());
                stmt.bindLong(9, value.getSourceType());
                stmt.bindLong(10, value.getStatus());
                // SQLite has no boolean type, so got and match are stored as 1 or 0 and read back
                // with != 0 in observeFittings.
                stmt.bindLong(11, value.isGot() ? 1 : 0);
                stmt.bindLong(12, value.isMatch() ? 1 : 0);
                stmt.bindLong(13, value.getSortNum());
                stmt.bindLong(14, value.getType());
                // animateConfig and children are also stored as JSON text and decoded by the
                // matching Converters readers.
                bindString(stmt, 15, Converters.animateConfigToJson(value.getAnimateConfig()));
                bindString(stmt, 16, Converters.fittingListToJson(value.getChildren()));
            }
        };
        this.deleteAllGroupsStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM dress_groups";
            }
        };
        this.deleteByStatusStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The ? is bound by execute() with the status value.
                return "DELETE FROM dress_group_fittings WHERE status = ?";
            }
        };
        this.deleteFittingsStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM dress_group_fittings WHERE groupId = ?";
            }
        };
    }

    /**
     * Used by both DAOs in this package: a null string is bound with bindNull instead of being
     * passed to bindString, so it is stored as SQL NULL.
     */
    static void bindString(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    @Override
    public void insertGroups(List groups) {
        // Room rejects this blocking call from inside a suspending transaction; the whole list
        // then commits or rolls back as one transaction.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // The raw List from the base class is cast, so every element must be a DressGroup when
            // bind reads it.
            groupInsertionAdapter.insert((List<DressGroup>) groups);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void insertFittings(List fittings) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            fittingInsertionAdapter.insert((List<DressGroupFitting>) fittings);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void deleteAllGroups() {
        // Passing null skips the bind step, since this DELETE has no placeholder.
        execute(deleteAllGroupsStatement, null);
    }

    @Override
    public void deleteFittingsByStatus(int status) {
        // The int widens to long for bindLong; for example, status 2 runs DELETE FROM
        // dress_group_fittings WHERE status = 2.
        execute(deleteByStatusStatement, (long) status);
    }

    @Override
    public void deleteFittingsByGroupId(long groupId) {
        execute(deleteFittingsStatement, groupId);
    }

    /**
     * Shared by the three deletes: acquires the compiled statement, binds arg to the first
     * placeholder only when it is non-null, and runs the delete in its own transaction.
     */
    private void execute(SharedSQLiteStatement statement, Long arg) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement stmt = statement.acquire();
        if (arg != null) {
            stmt.bindLong(1, arg);
        }
        db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // Release follows endTransaction in the finally block, so the statement goes back for
            // reuse even when the delete throws.
            statement.release(stmt);
        }
    }

    @Override
    public void replaceAllGroups(List groups) {
        // Opens an outer transaction around the base class's delete-then-insert; the inner
        // transactions nest in it, so if the insert throws, the delete rolls back too and the old
        // groups remain.
        db.beginTransaction();
        try {
            super.replaceAllGroups(groups);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void replaceFittings(long groupId, List fittings) {
        // Same nesting as replaceAllGroups: the group's old fittings are removed only if the new
        // list is inserted.
        db.beginTransaction();
        try {
            super.replaceFittings(groupId, fittings);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public LiveData<List<DressGroup>> observeGroups() {
        // Acquired once per LiveData and reused by every rerun of the Callable; it has zero
        // arguments to bind.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM dress_groups ORDER BY sortNum", 0);
        // Room reruns call() on a background executor each time dress_groups is invalidated while
        // the LiveData is active; false means the query is not wrapped in a transaction.
        return db.getInvalidationTracker().createLiveData(new String[]{"dress_groups"}, false, new Callable<List<DressGroup>>() {
            @Override
            public List<DressGroup> call() {
                final Cursor cursor = DBUtil.query(db, query, false, null);
                try {
                    // Capacity is the row count, so the list does not grow while filling; an empty
                    // table yields an empty list, not null.
                    final List<DressGroup> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        DressGroup group = new DressGroup();
                        // Column indices are looked up by name, so the order of SELECT * does not
                        // matter; a missing column throws.
                        group.setId(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "id")));
                        group.setName(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "name")));
                        group.setIcon(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "icon")));
                        group.setIconActive(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "iconActive")));
                        group.setType(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "type")));
                        group.setSortNum(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "sortNum")));
                        result.add(group);
                    }
                    return result;
                } finally {
                    // Closing in finally frees the cursor even if a getter or setter throws.
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled query is given back only when the Callable itself is garbage
                // collected, not after each run, since later reruns still need it.
                query.release();
            }
        });
    }

    @Override
    public LiveData<List<DressGroupFitting>> observeFittings(long groupId) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM dress_group_fittings WHERE groupId = ? ORDER BY sortNum", 1);
        // groupId is bound once here, so this LiveData only ever follows the group it was created
        // for.
        query.bindLong(1, groupId);
        return db.getInvalidationTracker().createLiveData(new String[]{"dress_group_fittings"}, false, new Callable<List<DressGroupFitting>>() {
            @Override
            public List<DressGroupFitting> call() {
                final Cursor cursor = DBUtil.query(db, query, false, null);
                try {
                    final List<DressGroupFitting> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        DressGroupFitting fitting = new DressGroupFitting();
                        // JSON text is turned back into objects; each reader gets the stored
                        // string, which may be null.
                        fitting.setBuyItem(Converters.fromBuyItem(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "buyItem"))));
                        fitting.setId(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "id")));
                        fitting.setGroupId(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "groupId")));
                        fitting.setDressPosition(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "dressPosition")));
                        fitting.setIcon(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "icon")));
                        fitting.setName(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "name")));
                        fitting.setPaidCount(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "paidCount")));
                        fitting.setSource(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "source")));
                        fitting.setSourceType(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "sourceType")));
                        fitting.setStatus(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "status")));
                        fitting.setGot(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "got")) != 0);
                        fitting.setMatch(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "match")) != 0);
                        fitting.setSortNum(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "sortNum")));
                        fitting.setType(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "type")));
                        fitting.setAnimateConfig(Converters.fromAnimateConfig(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "animateConfig"))));
                        fitting.setChildren(Converters.fromFittingList(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "children"))));
                        result.add(fitting);
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                query.release();
            }
        });
    }
}
