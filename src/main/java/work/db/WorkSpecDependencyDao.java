/*
 * Reads the dependency table, whose rows link a work_spec_id to a prerequisite_id. One query lists
 * the work specs that name a given prerequisite. The other reports whether a work spec has no
 * prerequisite whose workspec row has a state other than 2. Both bind NULL for a null id, and both
 * close the cursor and call _sql.f() in finally.
 */
package work.db;

import android.database.Cursor;

import app.data.i0_2;
import app.data.k0_2;

import java.util.ArrayList;
import java.util.List;

public final class WorkSpecDependencyDao implements DependencyDataSource {

    public final i0_2 database;

    public final DependencyInsertionAdapter insertionAdapter;

    public WorkSpecDependencyDao(i0_2 database) {
        this.database = database;
        this.insertionAdapter = new DependencyInsertionAdapter(database);
    }

    public final List<String> getWorkSpecIdsByPrerequisite(String prerequisiteId) {
        final k0_2 _sql = k0_2.d(
                "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?", 1
        );

        if (null == prerequisiteId) {
            _sql.bindNull(1);
        } else {
            _sql.bindString(1, prerequisiteId);
        }

        database.b();
        final Cursor _cur = g1.b_2.b(database, _sql, false);

        try {
            // The list is sized from the cursor count; no matching row, or a null prerequisiteId,
            // gives an empty list.
            final ArrayList<String> _rst = new ArrayList<>(_cur.getCount());
            while (_cur.moveToNext()) {
                _rst.add(_cur.getString(0));
            }
            return _rst;
        } finally {
            _cur.close();
            _sql.f();
        }
    }

    public final boolean hasNoUnfinishedPrerequisites(String workSpecId) {
        final k0_2 _sql = k0_2.d(
                "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=?" +
                        " AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)", 1
        );

        if (null == workSpecId) {
            _sql.bindNull(1);
        } else {
            _sql.bindString(1, workSpecId);
        }

        database.b();
        final Cursor _cur = g1.b_2.b(database, _sql, false);

        try {
            if (_cur.moveToFirst()) {
                return 0 != _cur.getInt(0);
            }
            return false;
        } finally {
            _cur.close();
            _sql.f();
        }
    }
}
