/*
 * Builds the single Room database named blog_db, which holds the blog tables, and hands out the
 * two DAOs for it. getInstance builds the database lazily on first use and opens the file through
 * an SQLCipher factory keyed with a passphrase from NativeManager. It also allows queries on the
 * main thread, logs each SQL statement, and drops the tables whenever the schema version changes.
 */
package com.ralretro.global.dress.blog.manager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.ralretro.common.NativeManager;
import com.ralretro.common.base.BaseDataBase;

import app.blog.dao.BlogDao;
import app.blog.dao.BlogGroupDao;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SupportFactory;

@SuppressWarnings("unused")
public abstract class BlogDataBase extends BaseDataBase {

    /**
     * Marked volatile so that the double-checked locking in getInstance publishes a fully built
     * database to other threads.
     */
    public static volatile BlogDataBase INSTANCE;

    public static BlogDataBase getInstance() {
        if (INSTANCE == null) {
            synchronized (BlogDataBase.class) {
                if (INSTANCE == null) {
                    // Turns the key string from NativeManager into bytes for SQLCipher; opening an
                    // existing file with a different passphrase will fail.
                    byte[] passphrase = SQLiteDatabase.getBytes(NativeManager.getInstance().getEncryptByKey("AES_KEY").toCharArray());
                    final SupportFactory factory = new SupportFactory(passphrase);
                    RoomDatabase.Builder<BlogDataBase> builder = Room.databaseBuilder(Utils.getApp().getApplicationContext(), BlogDataBase.class, "blog_db");
                    // Lets DAO calls run on the UI thread without Room throwing.
                    builder.allowMainThreadQueries();
                    builder.openHelperFactory(factory);
                    // When the schema version changes and no migration is given, Room drops and
                    // recreates the tables, so the stored rows are lost.
                    builder.fallbackToDestructiveMigration();
                    // Logs each SQL statement at debug level, with the logging run on EXECUTOR
                    // rather than on the querying thread.
                    builder.setQueryCallback((s, args) -> LogUtils.log(LogUtils.D, "BlogDataBase", s), EXECUTOR);
                    builder.addCallback(
                            new RoomDatabase.Callback() {
                                // 当数据库第一次创建的时候调用 此方法
                                @Override public final void onCreate(androidx.sqlite.db.SupportSQLiteDatabase db) {
                                }
                            });
                    INSTANCE = builder.build();
                }
            }
        }
        return INSTANCE;
    }

    public abstract BlogGroupDao blogGroupDao();

    public abstract BlogDao blogDao();

}
