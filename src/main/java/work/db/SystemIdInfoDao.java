/*
 * Stores, deletes and reads SystemIdInfo rows, each pairing a work_spec_id with an int system_id.
 * The insert uses SystemIdInfoInsertionAdapter and the delete uses a statement from
 * SystemIdInfoDeleteQuery, both built on the same database. Each write calls b first and c before
 * its try, calls o only after the operation returns normally, and calls k in finally.
 * getSystemIdInfo maps at most the first matching row to a new SystemIdInfo.
 */
package work.db;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.i0_2;
import app.data.k0_2;

public final class SystemIdInfoDao implements SystemIdInfoDataSource {

    public final i0_2 database;

    public final SystemIdInfoInsertionAdapter insertionAdapter;

    public final SystemIdInfoDeleteQuery deleteQuery;

    public SystemIdInfoDao(i0_2 database) {
        this.database = database;
        this.insertionAdapter = new SystemIdInfoInsertionAdapter(database);
        this.deleteQuery = new SystemIdInfoDeleteQuery(database);
    }

    public final void insertSystemIdInfo(SystemIdInfo systemIdInfo) {
        database.b();
        database.c();

        try {
            insertionAdapter.g(systemIdInfo);
            database.o();
        } finally {
            database.k();
        }
    }

    public final void deleteSystemIdInfo(String id) {
        database.b();

        // The statement is bound before c is called, and deleteQuery.d gets it back in finally
        // even when the update throws.
        final SupportSQLiteStatement _sta = deleteQuery.a();

        // A null id binds NULL; work_spec_id=NULL is never true in SQL, so that deletes nothing.
        if (null == id) {
            _sta.bindNull(1);
        } else {
            _sta.bindString(1, id);
        }

        database.c();

        try {
            _sta.executeUpdateDelete();
            database.o();
        } finally {
            database.k();
            deleteQuery.d(_sta);
        }
    }

    public final SystemIdInfo getSystemIdInfo(String id) {
        final k0_2 _sql = k0_2.d(
                "SELECT `SystemIdInfo`.`work_spec_id` AS `work_spec_id`, " +
                        "`SystemIdInfo`.`system_id` AS `system_id` " +
                        "FROM SystemIdInfo WHERE work_spec_id=?", 1
        );

        if (null == id) {
            _sql.bindNull(1);
        } else {
            _sql.bindString(1, id);
        }

        database.b();
        final Cursor _cur = g1.b_2.b(database, _sql, false);

        try {
            // Column indexes are looked up by the aliases named in the SELECT.
            final int _wsIdIdx = g1.a_2.b(_cur, "work_spec_id");
            final int _sysIdIdx = g1.a_2.b(_cur, "system_id");
            final SystemIdInfo _rst;

            if (_cur.moveToFirst()) {
                final String tmpWorkSpecId = _cur.getString(_wsIdIdx);
                final int tmpSystemId = _cur.getInt(_sysIdIdx);
                _rst = new SystemIdInfo(tmpWorkSpecId, tmpSystemId);
            } else {
                // When no row matches, including for a null id, the method returns null instead of
                // throwing.
                _rst = null;
            }

            return _rst;
        } finally {
            _cur.close();
            _sql.f();
        }
    }
}
