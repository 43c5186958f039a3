/*
 * Concrete Room database for the users table. createOpenHelper wraps a RoomOpenHelper delegate at
 * schema version 2 that creates, drops, pre-migrates and validates the table, and on open it
 * stores the handle, starts the invalidation tracker and runs registered callbacks in order.
 * clearAllTables empties users in a transaction, then checkpoints the log and vacuums. userDao
 * lazily builds one UserDaoImpl per database object with double-checked locking.
 */
package com.ralretro.common.manager;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import dao.UserDao;
import dao.UserDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CommonDataBase_Impl extends CommonDataBase {
    // Cached DAO, filled on the first userDao call; volatile so the unlocked first check sees a
    // fully built object published by another thread.
    public volatile UserDaoImpl userDao;

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Tracks only the users table, with no shadow tables or views, so change notices cover
        // that single table.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "users");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Opens the database file named in configuration through the configured helper factory;
        // version 2 passed to the delegate is the schema it builds and validates.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
                    @Override
                    public void createAllTables(SupportSQLiteDatabase _db) {
                        // Column list must match the expected map built in onValidateSchema() and the columns
                        // added by the 1 to 2 migration; otherwise validation reports a mismatch.
                        _db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`id` INTEGER NOT NULL, `avatar` TEXT, `gender` INTEGER NOT NULL, `intro` TEXT, `nickname` TEXT, `unionUid` TEXT, `accountType` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                        // Room's master table keeps the identity hash under the fixed id 42; the
                        // same hash is handed to RoomOpenHelper below, which compares it when the
                        // file is opened.
                        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2ac014cbb5aed58a1255c212f2a9c4b2')");
                    }

                    @Override
                    public void dropAllTables(SupportSQLiteDatabase _db) {
                        // Only users is dropped; each registered callback is checked for null
                        // here, and none is invoked.
                        _db.execSQL("DROP TABLE IF EXISTS `users`");
                        if (CommonDataBase_Impl.this.mCallbacks != null) {
                            for (int _i = 0, _size = CommonDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                                Objects.requireNonNull(CommonDataBase_Impl.this.mCallbacks.get(_i));
                            }
                        }
                    }

                    @Override
                    public void onCreate(SupportSQLiteDatabase _db) {
                        if (CommonDataBase_Impl.this.mCallbacks != null) {
                            for (int _i = 0, _size = CommonDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                                // Lets each registered callback react after the tables are first
                                // created, in registration order.
                                CommonDataBase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                            }
                        }
                    }

                    @Override
                    public void onOpen(SupportSQLiteDatabase _db) {
                        // The opened database is stored before internalInitInvalidationTracker(_db)
                        // and before the registered callbacks run, so later steps see it.
                        CommonDataBase_Impl.this.mDatabase = _db;
                        CommonDataBase_Impl.this.internalInitInvalidationTracker(_db);
                        if (CommonDataBase_Impl.this.mCallbacks != null) {
                            for (int _i = 0, _size = CommonDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                                CommonDataBase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                            }
                        }
                    }

                    @Override
                    public void onPostMigrate(SupportSQLiteDatabase _db) {
                    }

                    @Override
                    public void onPreMigrate(SupportSQLiteDatabase _db) {
                        // Drops any full-text-search sync triggers before a migration alters
                        // tables.
                        DBUtil.dropFtsSyncTriggers(_db);
                    }

                    @Override
                    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                        // Expected shape of users: seven columns, id as the non-null primary key
                        // at position 1, avatar, intro, nickname and unionUid as nullable TEXT,
                        // gender and accountType as non-null INTEGER.
                        final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(7);
                        _columnsUsers.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                        _columnsUsers.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, 1));
                        _columnsUsers.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0, null, 1));
                        _columnsUsers.put("intro", new TableInfo.Column("intro", "TEXT", false, 0, null, 1));
                        _columnsUsers.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, 1));
                        _columnsUsers.put("unionUid", new TableInfo.Column("unionUid", "TEXT", false, 0, null, 1));
                        _columnsUsers.put("accountType", new TableInfo.Column("accountType", "INTEGER", true, 0, null, 1));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(0);
                        final TableInfo _infoUsers = new TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
                        // Reads the live table; any difference in columns, foreign keys or indices
                        // fails validation instead of opening with a wrong schema.
                        final TableInfo _existingUsers = TableInfo.read(_db, "users");
                        if (!_infoUsers.equals(_existingUsers)) {
                            // The failure message names the entity class and prints both the
                            // expected and the found table descriptions.
                            return new RoomOpenHelper.ValidationResult(false, "users(com.ralretro.common.entity.User).\n"
                                    + " Expected:\n" + _infoUsers + "\n"
                                    + " Found:\n" + _existingUsers);
                        }
                        return new RoomOpenHelper.ValidationResult(true, null);
                    }
                }, "2ac014cbb5aed58a1255c212f2a9c4b2", "337078d23e7d54ab1e079c0c856fa6b3"))
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public void clearAllTables() {
        // Guards against running this blocking delete and vacuum on the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // setTransactionSuccessful is reached only if the delete does not throw; otherwise
            // endTransaction in finally rolls the delete back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `users`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint writes pending pages into the main
            // file so VACUUM can reclaim the freed space; the cursor is closed at once.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction
            // is still open on this connection.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _dependencies = new HashMap<Class<?>, List<Class<?>>>();
        // UserDao needs no type converters, so it maps to an empty list.
        _dependencies.put(UserDao.class, Collections.<Class<?>>emptyList());
        return _dependencies;
    }

    @Override
    public UserDao userDao() {
        // Fast path without locking once the DAO exists; the second check inside synchronized
        // stops two racing threads from each building one.
        if (userDao != null) {
            return userDao;
        } else {
            synchronized(this) {
                if(userDao == null) {
                    userDao = new UserDaoImpl(this);
                }
                return userDao;
            }
        }
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations are declared, so no specs are required either.
        return Arrays.asList();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }
}
