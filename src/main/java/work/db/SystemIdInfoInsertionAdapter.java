/*
 * Binds one SystemIdInfo into an insert-or-replace on SystemIdInfo, so the new row replaces any
 * row it conflicts with. A null workSpecId binds NULL.
 */
package work.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.i0_2;
import app.data.l_2;

public final class SystemIdInfoInsertionAdapter extends l_2 {

    public SystemIdInfoInsertionAdapter(i0_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        return "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`system_id`) VALUES (?,?)";
    }

    @Override
    public final void e(SupportSQLiteStatement statement, Object o) {
        final SystemIdInfo entity = (SystemIdInfo) o;
        if (null == entity.workSpecId) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.workSpecId);
        }
        // systemId is an int, so it needs no null check; bindLong widens it to long.
        statement.bindLong(2, entity.systemId);
    }
}
