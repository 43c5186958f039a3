/*
 * Supplies the insert statement for Dependency rows and binds one entity to it. work_spec_id goes
 * to placeholder 1 and prerequisite_id to placeholder 2, following the SQL's column order, and a
 * null field binds NULL.
 */
package work.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.i0_2;
import app.data.l_2;

public final class DependencyInsertionAdapter extends l_2 {

    public DependencyInsertionAdapter(i0_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        // OR IGNORE skips, without an error, a row that breaks a unique or primary-key constraint,
        // and keeps the stored row.
        return "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)";
    }

    @Override
    public final void e(SupportSQLiteStatement statement, Object o) {
        final Dependency entity = (Dependency) o;
        if (null == entity.workSpecId) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.workSpecId);
        }

        if (null == entity.prerequisiteId) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.prerequisiteId);
        }
    }
}
