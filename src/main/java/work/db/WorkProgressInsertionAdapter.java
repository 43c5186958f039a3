/*
 * Binds one WorkProgress into an insert-or-replace on WorkProgress, so the new row replaces any
 * row it conflicts with. A null work_spec_id binds NULL.
 */
package work.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.i0_2;
import app.data.l_2;

public final class WorkProgressInsertionAdapter extends l_2 {

    public WorkProgressInsertionAdapter(i0_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        return "INSERT OR REPLACE INTO `WorkProgress` (`work_spec_id`,`progress`)" +
                " VALUES (?,?)";
    }

    @Override
    public final void e(SupportSQLiteStatement statement, Object o) {
        final WorkProgress entity = (WorkProgress) o;
        if (null == entity.workSpecId) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.workSpecId);
        }

        // progress becomes a byte array through androidx.work.b_2.c; a null array binds NULL, and
        // any other array is stored as a blob.
        final byte[] _blob = androidx.work.b_2.c(entity.progress);
        if (null == _blob) {
            statement.bindNull(2);
        } else {
            statement.bindBlob(2, _blob);
        }
    }
}
