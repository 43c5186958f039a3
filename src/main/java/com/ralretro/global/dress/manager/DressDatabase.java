/*
 * Lazily builds one Room database for the whole process, named dress_db and encrypted through
 * SQLCipher, and hands out its four DAOs. The first getInstance call fetches the key from
 * NativeManager, opens the database with it and logs each SQL statement. Later calls return the
 * same object.
 */
package com.ralretro.global.dress.manager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.ralretro.common.NativeManager;
import com.ralretro.common.base.BaseDataBase;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import actor.db.ActorDao;
import actor.db.DressGroupDao;
import actor.db.DressSuitDao;
import actor.db.DressDao;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SupportFactory;

public abstract class DressDatabase extends BaseDataBase {
    /**
     * Volatile so that a thread reading it outside the lock sees a fully built database.
     */
    public static volatile DressDatabase instance;

    public static DressDatabase getInstance() {
        // Double-checked locking: the outer check skips the lock once the database exists, and the
        // inner check stops two threads that both passed the outer check from each building one.
        if (instance == null) {
            synchronized (DressDatabase.class) {
                if (instance == null) {
                    NativeManager nativeManager = NativeManager.getInstance();
                    // If the key comes back null, toCharArray throws and instance stays null, so
                    // the next call tries again.
                    String key = nativeManager.getEncryptByKey("AES_KEY");
                    final byte[] password = SQLiteDatabase.getBytes(key.toCharArray());
                    // This factory makes Room open the file through SQLCipher with the derived
                    // password bytes.
                    final SupportFactory support = new SupportFactory(password);
                    RoomDatabase.Builder<DressDatabase> builder = Room.databaseBuilder(Utils.getApp().getApplicationContext(), DressDatabase.class, "dress_db");
                    builder.openHelperFactory(support);
                    // When the schema version changes and no migration is defined, Room drops and
                    // recreates the tables, so stored data is lost.
                    builder.fallbackToDestructiveMigration();
                    // log every executed SQL statement at debug level
                    builder.setQueryCallback(new RoomDatabase.QueryCallback() {
                        @Override
                        public final void onQuery(String sqlQuery, java.util.List<? extends Object> bindArgs) {
                            LogUtils.log(LogUtils.D, "DressDatabase", sqlQuery);
                        }
                    }, EXECUTOR);
                    builder.addCallback(new RoomDatabase.Callback() {
                        @Override
                        public final void onCreate(SupportSQLiteDatabase db) {
                        }
                    });
                    // Assigned only after every builder option is set, so other threads never see
                    // a partly configured database.
                    instance = builder.build();
                }
            }
        }
        return instance;
    }

    /**
     * Room generates the implementations of these DAO getters for the built database.
     */
    public abstract ActorDao getActorDao();

    public abstract DressDao getDressDao();

    public abstract DressGroupDao getDressGroupDao();

    public abstract DressSuitDao getDressSuitDao();

}
