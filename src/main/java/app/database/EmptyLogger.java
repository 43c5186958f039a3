/*
 * Room query callback that ignores every query and its bound arguments.
 */
package app.database;

import androidx.room.RoomDatabase;

import java.util.List;

public final class EmptyLogger implements RoomDatabase.QueryCallback {
    @Override
    public final void onQuery(String message, List<?> bindArgs) {
    }
}
