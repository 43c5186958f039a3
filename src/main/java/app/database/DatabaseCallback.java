/*
 * Room database callback that only writes a debug log line, tagged CommonDataBase, when the
 * database is first created.
 */
package app.database;

import com.blankj.utilcode.util.LogUtils;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DatabaseCallback extends RoomDatabase.Callback {
    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        LogUtils.log(LogUtils.D, "CommonDataBase", "super.onCreate(db)");
    }
}
