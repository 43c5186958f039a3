/*
 * Writes and reads Preference rows on one database. insertPreference passes the entity to the
 * insertion adapter between the database's c and k calls. getLongByKey reads the first column of
 * the first matching row.
 */
package work.db;

import android.database.Cursor;

import app.data.i0_2;
import app.data.k0_2;

public final class PreferenceDao implements PreferenceDataSource {

    public final i0_2 database;

    public final PreferenceInsertionAdapter insertionAdapter;

    public PreferenceDao(i0_2 database) {
        this.database = database;
        this.insertionAdapter = new PreferenceInsertionAdapter(database);
    }

    public final void insertPreference(Preference preference) {
        database.b();
        database.c();

        // k is in finally, so it runs whether or not g throws; o runs only when g returns
        // normally.
        try {
            insertionAdapter.g(preference);
            database.o();
        } finally {
            database.k();
        }
    }

    public final Long getLongByKey(String key) {
        final k0_2 _sql = k0_2.d(
                "SELECT long_value FROM Preference where `key`=?", 1
        );

        _sql.bindString(1, key);

        database.b();
        final Cursor _cur = g1.b_2.b(database, _sql, false);

        try {
            if (_cur.moveToFirst()) {
                // A stored 0 returns 0, while a missing row or a NULL long_value both return null.
                return _cur.isNull(0) ? null : _cur.getLong(0);
            }
            return null;
        } finally {
            _cur.close();
            _sql.f();
        }
    }
}
