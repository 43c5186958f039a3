/*
 * Supplies the statement that stores one Preference as key and long_value, and binds an entity to
 * it in column order, with NULL for a null field.
 */
package work.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.i0_2;
import app.data.l_2;

public final class PreferenceInsertionAdapter
        extends l_2 {

    public PreferenceInsertionAdapter(i0_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        // OR REPLACE puts the new row in place of any row it conflicts with instead of failing.
        return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
    }

    @Override
    public final void e(SupportSQLiteStatement statement, Object o) {
        final Preference entity = (Preference) o;
        if (null == entity.key) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.key);
        }

        if (null == entity.longValue) {
            statement.bindNull(2);
        } else {
            // longValue is boxed; it is checked for null above before bindLong unboxes it.
            statement.bindLong(2, entity.longValue);
        }
    }
}
