/*
 * Runs the WorkProgress deletes. Each takes a statement from its query object with a, runs it
 * between the database's c and k calls, and returns it to that object's d in finally.
 * deleteWorkProgress first binds one work_spec_id; deleteAllWorkProgress has no parameter and
 * removes every row.
 */
package work.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.i0_2;

public final class WorkProgressDao implements WorkProgressDataSource {

    public final i0_2 database;

    public final WorkProgressInsertionAdapter insertionAdapter;

    public final WorkProgressDeleteQuery deleteQuery;

    public final WorkProgressDeleteAllQuery deleteAllQuery;

    public WorkProgressDao(i0_2 database) {
        this.database = database;
        this.insertionAdapter = new WorkProgressInsertionAdapter(database);
        this.deleteQuery = new WorkProgressDeleteQuery(database);
        this.deleteAllQuery = new WorkProgressDeleteAllQuery(database);
    }

    public final void deleteWorkProgress(String workSpecId) {
        database.b();

        final SupportSQLiteStatement _sta = deleteQuery.a();

        // A null workSpecId binds NULL, which matches no row because work_spec_id=NULL is never
        // true.
        if (null == workSpecId) {
            _sta.bindNull(1);
        } else {
            _sta.bindString(1, workSpecId);
        }

        database.c();

        try {
            _sta.executeUpdateDelete();
            database.o();
        } finally {
            // Both calls are in finally, so they run even when executeUpdateDelete throws; o is
            // skipped in that case.
            database.k();
            deleteQuery.d(_sta);
        }
    }

    public final void deleteAllWorkProgress() {
        database.b();

        final SupportSQLiteStatement _sta = deleteAllQuery.a();
        database.c();

        try {
            _sta.executeUpdateDelete();
            database.o();
        } finally {
            database.k();
            deleteAllQuery.d(_sta);
        }
    }
}
