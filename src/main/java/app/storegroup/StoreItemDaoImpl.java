package app.storegroup;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralretro.global.dress.store.entity.Converters;
import com.ralretro.global.dress.store.entity.StoreItem;

import app.data.i0_2;
import app.data.k0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each write wraps its statement between database.c() and database.k(), with k() in a finally
 * block so it runs even when the statement throws.
 */
public final class StoreItemDaoImpl extends StoreItemDao {
    public final i0_2 db;
    public final StoreItemInsertAdapter insertAdapter;
    public final StoreItemDeleteQuery deleteQuery;

    public StoreItemDaoImpl(i0_2 database) {
        this.db = database;
        this.insertAdapter = new StoreItemInsertAdapter(database);
        this.deleteQuery = new StoreItemDeleteQuery(database);
    }

    @Override
    public final void replaceByGroup(long groupId, List<StoreItem> items) {
        i0_2 database = this.db;
        database.c();
        try {
            // o() is reached only when the superclass body returns normally; k() runs either way.
            super.replaceByGroup(groupId, items);
            database.o();
        } finally {
            database.k();
        }
    }

    @Override
    public final void deleteByGroup(long groupId) {
        i0_2 database = this.db;
        database.b();
        StoreItemDeleteQuery query = this.deleteQuery;
        SupportSQLiteStatement statement = query.a();
        statement.bindLong(1, groupId);
        database.c();
        try {
            statement.executeUpdateDelete();
            database.o();
        } finally {
            database.k();
            // The statement from query.a() is passed back to query.d() in the finally block, after
            // k(), so it is returned even when the delete throws.
            query.d(statement);
        }
    }

    @Override
    public final LiveData<List<StoreItem>> observeByGroup(long groupId) {
        // The 1 is the number of ? placeholders in the SQL, and bindLong(1, ...) fills that one
        // slot.
        final k0_2 query = k0_2.d("SELECT * FROM store_items WHERE groupId = ?", 1);
        query.bindLong(1, groupId);
        // The callable below builds the list each time it runs; store_items is the table set
        // passed with it.
        return this.db.e.c(new String[]{"store_items"}, false, new Callable<List<StoreItem>>() {
            @Override
            public final List<StoreItem> call() throws Exception {
                String name;
                String poster;
                String tagIcon;
                String banner;
                Cursor cursor = g1.b_2.b(StoreItemDaoImpl.this.db, query, false);
                try {
                    // Column indexes are looked up by name once per call, so the row loop does no
                    // name lookups.
                    int idIndex = g1.a_2.b(cursor, "id");
                    int groupIdIndex = g1.a_2.b(cursor, "groupId");
                    int nameIndex = g1.a_2.b(cursor, "name");
                    int gotIndex = g1.a_2.b(cursor, "got");
                    int posterIndex = g1.a_2.b(cursor, "poster");
                    int tagIconIndex = g1.a_2.b(cursor, "tagIcon");
                    int timeLeftIndex = g1.a_2.b(cursor, "timeLeft");
                    int timeLimitIndex = g1.a_2.b(cursor, "timeLimit");
                    int buyItemIndex = g1.a_2.b(cursor, "buyItem");
                    int targetGroupIdIndex = g1.a_2.b(cursor, "targetGroupId");
                    int targetIdIndex = g1.a_2.b(cursor, "targetId");
                    int targetTypeIndex = g1.a_2.b(cursor, "targetType");
                    int bannerIndex = g1.a_2.b(cursor, "banner");
                    // Presized to the row count; no matching rows give an empty list, never null.
                    ArrayList<StoreItem> items = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        StoreItem storeItem = new StoreItem();
                        storeItem.setId(cursor.getLong(idIndex));
                        storeItem.setGroupId(cursor.getLong(groupIdIndex));
                        if (cursor.isNull(nameIndex)) {
                            name = null;
                        } else {
                            name = cursor.getString(nameIndex);
                        }
                        storeItem.setName(name);
                        boolean got = false;
                        // Any nonzero value reads as true, which matches the 1/0 the insert
                        // adapter writes.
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
                        // A NULL column reaches Converters.fromBuyItem as null; the insert side
                        // stores Converters.buyItemToJson output here.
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
                    // Closed on every path, including when a converter or getter throws.
                    cursor.close();
                }
            }

            // Releases the pooled query once the observer is collected.
            @Override
            public final void finalize() {
                query.f();
            }
        });
    }

    @Override
    public final void insert(List<StoreItem> items) {
        i0_2 database = this.db;
        // The whole list goes through a single f() call between c() and k(); o() runs only if f()
        // returns normally.
        database.b();
        database.c();
        try {
            this.insertAdapter.f(items);
            database.o();
        } finally {
            database.k();
        }
    }
}
