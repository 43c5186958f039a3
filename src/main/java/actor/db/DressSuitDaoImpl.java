/*
 * Keeps the suits in one Room table. insertAll and deleteAll each run in their own transaction,
 * replaceAll nests them in an outer one, and observeAll returns a LiveData list that Room refills
 * whenever dress_suits changes. The buy item and the dress items are stored as JSON strings
 * through Converters and got as 1 or 0, while nullable strings are bound by the helper in
 * DressGroupDaoImpl.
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
import com.ralretro.global.dress.entity.DressSuit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the suits (`dress_suits`), written in the style of ActorDaoImpl.
 */
public final class DressSuitDaoImpl extends DressSuitDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<DressSuit> insertAdapter;

    public final SharedSQLiteStatement deleteAdapter;

    public DressSuitDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<DressSuit>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE lets a suit that clashes with a stored row on a unique key overwrite
                // it; bind indices 1 to 6 follow this column order.
                return "INSERT OR REPLACE INTO `dress_suits` (`id`,`icon`,`name`,`got`,`buyItem`,`dressItems`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DressSuit value) {
                statement.bindLong(1, value.getId());
                DressGroupDaoImpl.bindString(statement, 2, value.getIcon());
                DressGroupDaoImpl.bindString(statement, 3, value.getName());
                // Boolean stored as 1 or 0; observeAll turns any non-zero value back into true.
                statement.bindLong(4, value.isGot() ? 1 : 0);
                DressGroupDaoImpl.bindString(statement, 5, Converters.buyItemToJson(value.getBuyItem()));
                DressGroupDaoImpl.bindString(statement, 6, Converters.fittingListToJson(value.getDressItems()));
            }
        };
        this.deleteAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM dress_suits";
            }
        };
    }

    @Override
    public void insertAll(List<DressSuit> suits) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // One transaction for the whole list, so a failure part way leaves none of it
            // inserted.
            insertAdapter.insert(suits);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        // The compiled DELETE is borrowed here and returned in finally, so later calls reuse it
        // even if this one throws.
        SupportSQLiteStatement stmt = deleteAdapter.acquire();
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAdapter.release(stmt);
        }
    }

    @Override
    public void replaceAll(List<DressSuit> suits) {
        // The outer transaction makes the base class's delete and insert commit together; if the
        // insert throws, the deleted suits come back.
        database.beginTransaction();
        try {
            super.replaceAll(suits);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public LiveData<List<DressSuit>> observeAll() {
        // No ORDER BY, so the rows come back in whatever order SQLite returns them.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM dress_suits", 0);
        // call() reruns on Room's background executor each time dress_suits is invalidated while
        // the LiveData is observed.
        return database.getInvalidationTracker().createLiveData(new String[]{"dress_suits"}, false, new Callable<List<DressSuit>>() {
            @Override
            public List<DressSuit> call() {
                final Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    final List<DressSuit> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        DressSuit suit = new DressSuit();
                        suit.setId(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "id")));
                        suit.setIcon(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "icon")));
                        suit.setName(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "name")));
                        suit.setGot(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "got")) != 0);
                        suit.setBuyItem(Converters.fromBuyItem(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "buyItem"))));
                        suit.setDressItems(Converters.fromFittingList(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "dressItems"))));
                        result.add(suit);
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the pooled query only when the Callable is collected, since each rerun
                // reuses it.
                query.release();
            }
        });
    }
}
