package app.blog.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.i0_2;
import app.data.k0_2;

import com.ralretro.global.dress.blog.entity.BlogGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class BlogGroupDaoImpl extends BlogGroupDao {

    public final i0_2 database;

    public final BlogGroupInsertAdapter insertAdapter;

    public final BlogGroupDeleteAdapter deleteAdapter;

    public BlogGroupDaoImpl(i0_2 roomDatabase) {
        this.database = roomDatabase;
        insertAdapter = new BlogGroupInsertAdapter(roomDatabase);
        deleteAdapter = new BlogGroupDeleteAdapter(roomDatabase);
    }

    /**
     * k() and handing the statement back through d run even when the delete throws; o() is reached
     * only after it succeeds.
     */
    @Override
    public final void deleteAll() {
        database.b();
        SupportSQLiteStatement acquire = this.deleteAdapter.a();
        database.c();
        try {
            acquire.executeUpdateDelete();
            database.o();
        } finally {
            database.k();
            this.deleteAdapter.d(acquire);
        }
    }

    @Override
    public final LiveData<List<BlogGroup>> getGroups() {
        // Ordering by sortNo yields groups in the order reorder numbered them.
        final k0_2 acquire = k0_2.d("SELECT * FROM blog_groups ORDER BY sortNo", 0);

        return database.e.c(new String[]{"blog_groups"}, false, new Callable() {

            @Override
            public final Object call()
                    throws Exception {

                // The cursor is closed in finally even if reading a row fails.
                Cursor cursor = g1.b_2.b(database, acquire, false);

                try {
                    int iId = g1.a_2.b(cursor, "id");
                    int iTitle = g1.a_2.b(cursor, "title");
                    int iType = g1.a_2.b(cursor, "type");
                    int iIcon = g1.a_2.b(cursor, "icon");
                    int iIconActive = g1.a_2.b(cursor, "iconActive");
                    int iSortNo = g1.a_2.b(cursor, "sortNo");

                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        BlogGroup group = new BlogGroup();
                        group.setId(cursor.getLong(iId));
                        // title, icon and iconActive may be NULL and come back as null; id, type
                        // and sortNo are read as primitives.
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
                acquire.f();
            }
        });
    }

    @Override
    public final void insertAll(List<BlogGroup> list) {
        database.b();
        database.c();
        try {
            insertAdapter.f(list);
            database.o();
        } finally {
            database.k();
        }
    }

    /**
     * Wraps the inherited delete and re-insert in the same c/o/k calls used by deleteAll and
     * insertAll, so both steps sit inside one outer bracket; if either throws, o() is skipped and
     * k() still runs.
     */
    @Override
    public final void reorder(List<BlogGroup> list) {
        database.c();
        try {
            super.reorder(list);
            database.o();
        } finally {
            database.k();
        }
    }
}
