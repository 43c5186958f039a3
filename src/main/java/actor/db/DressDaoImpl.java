/*
 * Implements the dress data access on top of Room. Each write method wraps one adapter insert or
 * one shared delete statement in its own transaction. replaceDresses and replaceDress wrap the
 * inherited sequences in an outer transaction, so those nested writes commit together. Reads go
 * through observeDressesWithFittings, which returns LiveData that reruns its query whenever
 * dresses or dress_fittings change. That query reads all dresses and gathers their ids into a map
 * of empty lists. loadFittings then fills those lists with batched IN queries, and each dress row
 * is paired with its list.
 */
package actor.db;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralretro.global.dress.entity.Converters;
import com.ralretro.global.dress.entity.Dress;
import com.ralretro.global.dress.entity.DressFitting;
import com.ralretro.global.dress.entity.DressWithFitting;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DressDaoImpl extends DressDao {
    /**
     * This is the database that every statement and transaction here runs against. It also
     * provides the invalidation tracker behind the LiveData.
     */
    public final RoomDatabase db;

    /**
     * These helpers are built once in the constructor over the same database and are reused for
     * every call.
     */
    public final FittingInsertionAdapter fittingInsertionAdapter;
    public final DeleteAllDressesQuery deleteAllDressesStatement;
    public final DeleteFittingsQuery deleteFittingsStatement;
    public final DressInsertionAdapter dressInsertionAdapter;

    public DressDaoImpl(RoomDatabase database) {
        this.db = database;

        this.dressInsertionAdapter = new DressInsertionAdapter(database);
        this.fittingInsertionAdapter = new FittingInsertionAdapter(database);
        this.deleteAllDressesStatement = new DeleteAllDressesQuery(database);
        this.deleteFittingsStatement = new DeleteFittingsQuery(database);
    }

    @Override
    public void insertDresses(final List<Dress> dresses) {
        // Room's guard against running this blocking call inside a suspending transaction. The
        // batch insert then runs in a transaction, so a failure partway rolls back every row of
        // the list.
        this.db.assertNotSuspendingTransaction();
        db.beginTransaction();

        try {
            this.dressInsertionAdapter.insert(dresses);
            // Marking success before endTransaction is what commits. An exception skips this line,
            // and the finally block then rolls back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void replaceDresses(List<Dress> dresses) {
        // The delete, the inserts and each per-dress fitting rewrite open their own transactions,
        // which nest inside this one. The whole replacement therefore commits or rolls back as one
        // unit.
        this.db.beginTransaction();
        try {
            super.replaceDresses(dresses);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void replaceDress(Dress dress) {
        // The same wrapping applies to one dress: its row upsert, the deletion of its old fittings
        // and the insert of the new ones commit together.
        this.db.beginTransaction();
        try {
            super.replaceDress(dress);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void insertFittings(final List<DressFitting> fittings) {
        // An empty list still opens and commits a transaction but writes no rows.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();

        try {
            this.fittingInsertionAdapter.insert(fittings);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Fills the lists already in fittingMap, keyed by dress id, with that dress's fittings. It
     * adds to the caller's lists in place and returns nothing. An empty map returns at once
     * without querying.
     */
    public final void loadFittings(final LongSparseArray<ArrayList<DressFitting>> fittingMap) {
        if (fittingMap.isEmpty()) return;

        // SQLite's classic limit of 999 bound parameters caps one IN list, so larger maps are
        // split. For 2500 keys this makes batches of 999, 999 and 502. Each batch takes the
        // single-query path below, since its size is not over 999.
        if (fittingMap.size() > 999) {
            // Split into batches of at most 999 keys
            LongSparseArray<ArrayList<DressFitting>> batch = new LongSparseArray<>(999);
            final int mapSize = fittingMap.size();
            int index = 0;

            int batchCount = 0;
            while (index < mapSize) {
                // The batch holds the same list objects as fittingMap, so rows loaded for the
                // batch land in the caller's lists.
                batch.put(fittingMap.keyAt(index), fittingMap.valueAt(index));
                ++index;
                ++batchCount;
                if (batchCount == 999) {
                    this.loadFittings(batch);
                    // A full batch has just been loaded, so a new empty batch starts collecting
                    // the next keys.
                    batch = new LongSparseArray<>(999);
                    batchCount = 0;
                }
            }

            // Loads the leftover keys that did not fill a whole batch.
            if (batchCount > 0) {
                this.loadFittings(batch);
            }

            return;
        }

        // The columns are listed in a fixed order so that the reads below can use positions 0 to
        // 15 directly.
        final StringBuilder queryBuilder = new StringBuilder("SELECT `dressId`,`id`,`groupId`,`dressPosition`,`icon`,`name`,`paidCount`,`source`,`sourceType`,`status`,`got`,`match`,`sortNum`,`type`,`animateConfig`,`children` FROM `dress_fittings` WHERE `dressId` IN (");
        final int size = fittingMap.size();
        // Adds one placeholder per key, comma separated; for example, three keys give IN (?,?,?).
        StringUtil.appendPlaceholders(queryBuilder, size);
        queryBuilder.append(")");
        // Takes a statement from Room's shared pool, sized for exactly one argument per key.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(queryBuilder.toString(), size + 0);
        // SQLite bind indexes start at 1 and follow the key order of the map.
        int argIndex = 1;

        for (int i = 0; i < fittingMap.size(); ++i) {
            final long itemId = fittingMap.keyAt(i);
            statement.bindLong(argIndex, itemId);
            ++argIndex;
        }

        // Runs without copying the cursor, because it is consumed and closed right here.
        final Cursor cursor = DBUtil.query(this.db, statement, false);

        try {
            final int column = CursorUtil.getColumnIndex(cursor, "dressId");
            // A result without a dressId column leaves every list untouched. The finally block
            // still closes the cursor.
            if (column == -1) return;

            while (cursor.moveToNext()) {
                // Rows with a null dressId, or with an id not in this map, are skipped.
                if (cursor.isNull(column)) continue;
                final ArrayList<DressFitting> fittingArray = fittingMap.get(cursor.getLong(column), null);
                if (fittingArray == null) continue;

                final DressFitting fitting = new DressFitting();

                // Reads by position, matching the SELECT column order above. Integer flags become
                // booleans by comparing with 0, and nullable text columns map SQL NULL to Java
                // null.
                fitting.setDressId(cursor.getLong(0));
                fitting.setId(cursor.getLong(1));
                fitting.setGroupId(cursor.getLong(2));
                fitting.setDressPosition(cursor.getInt(3));
                fitting.setIcon(cursor.isNull(4) ? null : cursor.getString(4));
                fitting.setName(cursor.isNull(5) ? null : cursor.getString(5));
                fitting.setPaidCount(cursor.getInt(6));
                fitting.setSource(cursor.isNull(7) ? null : cursor.getString(7));
                fitting.setSourceType(cursor.getInt(8));
                fitting.setStatus(cursor.getInt(9));
                fitting.setGot(cursor.getInt(10) != 0);
                fitting.setMatch(cursor.getInt(11) != 0);
                fitting.setSortNum(cursor.getInt(12));
                fitting.setType(cursor.getInt(13));

                // The two text columns are passed back through Converters, reversing what
                // FittingInsertionAdapter stores, with NULL passed on as null.
                fitting.setAnimateConfig(Converters.fromAnimateConfig(cursor.isNull(14) ? null : cursor.getString(14)));
                fitting.setChildren(Converters.fromFittingList(cursor.isNull(15) ? null : cursor.getString(15)));
                fittingArray.add(fitting);
            }
        } finally {
            // Closing in finally frees the cursor even when a getter or converter throws.
            cursor.close();
        }
    }

    @Override
    public void deleteAllDresses() {
        this.db.assertNotSuspendingTransaction();

        // Borrows the shared compiled statement. It must be handed back in the finally block so
        // the next call can reuse it.
        final SupportSQLiteStatement stmt = deleteAllDressesStatement.acquire();
        this.db.beginTransaction();
        try {
            // This statement names only the dresses table. Fittings are removed separately, per
            // dress id, by deleteFittingsByDressId.
            stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.deleteAllDressesStatement.release(stmt);
        }
    }

    @Override
    public void deleteFittingsByDressId(final long dressId) {
        this.db.assertNotSuspendingTransaction();

        final SupportSQLiteStatement stmt = deleteFittingsStatement.acquire();
        // Binds the single placeholder after acquiring, so each call runs with its own dress id.
        stmt.bindLong(1, dressId);
        this.db.beginTransaction();

        try {
            stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            deleteFittingsStatement.release(stmt);
        }
    }

    @Override
    public LiveData<List<DressWithFitting>> observeDressesWithFittings() {
        // This one query object is reused by every rerun of the callable and is released only when
        // the callable is finalized.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM dresses", 0);

        // Watches both tables, so any write to dresses or to dress_fittings reruns the callable
        // and posts a new list. The true argument declares the computation transactional.
        return this.db.getInvalidationTracker().createLiveData(new String[]{"dress_fittings", "dresses"}, true, new Callable<List<DressWithFitting>>() {

            @Override
            public List<DressWithFitting> call() throws Exception {
                // One transaction keeps the dresses read and the fittings read consistent with
                // each other.
                DressDaoImpl.this.db.beginTransaction();

                try {
                    Cursor cursor = DBUtil.query(DressDaoImpl.this.db, query, true);

                    try {
                        // Columns are looked up by name because the query is SELECT *. A missing
                        // column throws instead of returning -1.
                        final int columnId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        final int columnActorId = CursorUtil.getColumnIndexOrThrow(cursor, "actorId");
                        final int columnName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        final int columnIcon = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
                        final int columnPoster = CursorUtil.getColumnIndexOrThrow(cursor, "poster");
                        final int columnBg = CursorUtil.getColumnIndexOrThrow(cursor, "bg");
                        final int columnStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                        final int columnAvatar = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");

                        // Collect the dress ids first, then load their fittings in one pass
                        final LongSparseArray<ArrayList<DressFitting>> fittingsMap = new LongSparseArray<>();
                        // The first pass makes one empty list per distinct non-null id. A repeated
                        // id keeps the list it got first.
                        while (cursor.moveToNext()) {
                            if (cursor.isNull(columnId)) continue;
                            final long _id = cursor.getLong(columnId);

                            if (fittingsMap.get(_id, null) == null)
                                fittingsMap.put(_id, new ArrayList<>());
                        }

                        // Rewinds to before the first row so that the second pass sees every row
                        // again.
                        cursor.moveToPosition(-1);
                        // Fills each list in fittingsMap with the fittings of its dress.
                        loadFittings(fittingsMap);
                        final ArrayList<DressWithFitting> result = new ArrayList<>(cursor.getCount());

                        while (cursor.moveToNext()) {
                            Dress dress;
                            // A row whose eight columns are all NULL yields a null dress. It still
                            // gets an entry, with an empty fitting list.
                            if (cursor.isNull(columnId)
                                    && cursor.isNull(columnActorId)
                                    && cursor.isNull(columnName)
                                    && cursor.isNull(columnIcon)
                                    && cursor.isNull(columnPoster)
                                    && cursor.isNull(columnBg)
                                    && cursor.isNull(columnStatus)
                                    && cursor.isNull(columnAvatar)) {
                                dress = null;
                            } else {
                                dress = new Dress();
                                dress.setId(cursor.getLong(columnId));
                                dress.setActorId(cursor.getLong(columnActorId));
                                dress.setName(cursor.isNull(columnName) ? null : cursor.getString(columnName));
                                dress.setIcon(cursor.isNull(columnIcon) ? null : cursor.getString(columnIcon));
                                dress.setPoster(cursor.isNull(columnPoster) ? null : cursor.getString(columnPoster));
                                dress.setBg(cursor.isNull(columnBg) ? null : cursor.getString(columnBg));
                                dress.setStatus(cursor.getInt(columnStatus));
                                dress.setAvatar(cursor.isNull(columnAvatar) ? null : cursor.getString(columnAvatar));
                            }

                            ArrayList<DressFitting> fittings;
                            // A row with a null id cannot match the map. That row, and any id
                            // without a list, falls back to a new empty list, so fittingList is
                            // never null.
                            if (!cursor.isNull(columnId)) {
                                fittings = fittingsMap.get(cursor.getLong(columnId), null);
                            } else {
                                fittings = null;
                            }

                            if (fittings == null) {
                                fittings = new ArrayList<>();
                            }

                            final DressWithFitting dressWithFitting = new DressWithFitting();
                            dressWithFitting.dress = dress;
                            dressWithFitting.fittingList = fittings;
                            result.add(dressWithFitting);
                        }

                        // Commits the read transaction before returning. The cursor is still
                        // closed in the inner finally block.
                        DressDaoImpl.this.db.setTransactionSuccessful();
                        return result;
                    } finally {
                        cursor.close();
                    }
                } finally {
                    DressDaoImpl.this.db.endTransaction();
                }
            }

            @Override
            public final void finalize() {
                // Returns the pooled query once the callable is garbage collected, because the
                // query outlives any single run.
                query.release();
            }
        });
    }


    @Override
    public void insertDress(Dress dress) {
        // A single-row upsert in its own transaction. When called from replaceDress, it nests
        // inside that outer transaction.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();

        try {
            this.dressInsertionAdapter.insert(dress);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }
}
