/*
 * Picks its behavior by mode. Mode 0 reports whether a database uses write-ahead logging, and mode
 * 1 throws the given throwable wrapped as a lock timeout. Any other mode reads the first column of
 * a cursor's next row as a long. The shared instance uses mode 2, the cursor path.
 */
package app.data;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import eventstore.EventStore;
import function.Function;

public final class DatabaseFunction implements Function, EventStore.Mapper {

    public static final DatabaseFunction instance = new DatabaseFunction(2);
    public final int mode;

    public DatabaseFunction(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(final Object value) {
        switch (mode) {
            case 0:
                return ((SupportSQLiteDatabase) value).isWriteAheadLoggingEnabled();
            case 1:
                throw new SynchronizationException("Timed out while trying to acquire the lock.", (Throwable) value);
            default:
                Cursor cursor = (Cursor) value;
                // Returns null when the cursor has no further row, for example on an empty query
                // result.
                return !cursor.moveToNext() ? null : cursor.getLong(0);
        }
    }
}
