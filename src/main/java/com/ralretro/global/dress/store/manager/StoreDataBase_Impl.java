/*
 * Room database implementation for the store_groups and store_items tables. createOpenHelper
 * builds a RoomOpenHelper delegate that creates, drops, opens and validates the schema, then hands
 * that delegate to the configured SQLite helper factory. The invalidation tracker watches the same
 * two tables. clearAllTables empties both tables inside one transaction. The two DAO getters each
 * build their implementation lazily and cache it in a volatile field, so every caller shares one
 * DAO per database instance.
 */
package com.ralretro.global.dress.store.manager;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.storegroup.StoreItemDao;
import app.storegroup.StoreGroupDao;
import app.storegroup.StoreGroupDaoImpl;
import app.storegroup.StoreItemDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class StoreDataBase_Impl extends StoreDataBase {
  /**
   * Volatile so that the unlocked first check in groupDao() sees a fully built DAO once another
   * thread has published it.
   */
  public volatile StoreGroupDaoImpl groupDao;

  public volatile StoreItemDaoImpl itemDao;

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "store_groups","store_items");
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1. The delegate's callbacks run on the database the helper opens:
    // createAllTables runs on a fresh file, onValidateSchema runs when an existing file is opened,
    // and onOpen runs after either path.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `store_groups` (`id` INTEGER NOT NULL, `title` TEXT, `titleIcon` TEXT, `titleIconActive` TEXT, `groupType` INTEGER NOT NULL, `hasChildGroup` INTEGER NOT NULL, `storeGroups` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `store_items` (`id` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `name` TEXT, `got` INTEGER NOT NULL, `poster` TEXT, `tagIcon` TEXT, `timeLeft` INTEGER NOT NULL, `timeLimit` INTEGER NOT NULL, `buyItem` TEXT, `targetGroupId` INTEGER NOT NULL, `targetId` INTEGER NOT NULL, `targetType` INTEGER NOT NULL, `banner` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the schema identity hash in Room's master table. On a later open, RoomOpenHelper
        // compares the stored value with the identity hash passed to it below to detect a schema
        // that differs from this code.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f898f4173567a410c658cb28808ebdf6')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `store_groups`");
        _db.execSQL("DROP TABLE IF EXISTS `store_items`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be assigned before the invalidation tracker is initialised, because the
        // tracker installs its bookkeeping on this open database. Registered callbacks are
        // notified after that.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers before a migration runs. With no FTS tables in
        // this schema, this finds nothing to drop.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsStoreGroups = new HashMap<String, TableInfo.Column>(7);
        _columnsStoreGroups.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreGroups.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreGroups.put("titleIcon", new TableInfo.Column("titleIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreGroups.put("titleIconActive", new TableInfo.Column("titleIconActive", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreGroups.put("groupType", new TableInfo.Column("groupType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreGroups.put("hasChildGroup", new TableInfo.Column("hasChildGroup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreGroups.put("storeGroups", new TableInfo.Column("storeGroups", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoreGroups = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStoreGroups = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoreGroups = new TableInfo("store_groups", _columnsStoreGroups, _foreignKeysStoreGroups, _indicesStoreGroups);
        final TableInfo _existingStoreGroups = TableInfo.read(_db, "store_groups");
        if (!_infoStoreGroups.equals(_existingStoreGroups)) {
          return new RoomOpenHelper.ValidationResult(false, "store_groups(com.ralretro.global.dress.store.entity.StoreGroup).\n"
                  + " Expected:\n" + _infoStoreGroups + "\n"
                  + " Found:\n" + _existingStoreGroups);
        }
        final HashMap<String, TableInfo.Column> _columnsStoreItems = new HashMap<String, TableInfo.Column>(13);
        _columnsStoreItems.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreItems.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreItems.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreItems.put("got", new TableInfo.Column("got", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreItems.put("poster", new TableInfo.Column("poster", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreItems.put("tagIcon", new TableInfo.Column("tagIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreItems.put("timeLeft", new TableInfo.Column("timeLeft", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreItems.put("timeLimit", new TableInfo.Column("timeLimit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreItems.put("buyItem", new TableInfo.Column("buyItem", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreItems.put("targetGroupId", new TableInfo.Column("targetGroupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreItems.put("targetId", new TableInfo.Column("targetId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreItems.put("targetType", new TableInfo.Column("targetType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreItems.put("banner", new TableInfo.Column("banner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoreItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStoreItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoreItems = new TableInfo("store_items", _columnsStoreItems, _foreignKeysStoreItems, _indicesStoreItems);
        final TableInfo _existingStoreItems = TableInfo.read(_db, "store_items");
        if (!_infoStoreItems.equals(_existingStoreItems)) {
          return new RoomOpenHelper.ValidationResult(false, "store_items(com.ralretro.global.dress.store.entity.StoreItem).\n"
                  + " Expected:\n" + _infoStoreItems + "\n"
                  + " Found:\n" + _existingStoreItems);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f898f4173567a410c658cb28808ebdf6", "b98f24b244d4a5750b1d2c99ae64980e");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // A null context is rejected before any helper is built, so no partial helper is created.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    // The SQLite implementation comes from the factory in the configuration; this class only
    // supplies the name and the open callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are declared, so this returns an empty list.
    return Arrays.asList();
  }

  @Override
  public final void clearAllTables() {
    // Fails fast when called on the main thread, because deleting rows and vacuuming block on disk
    // I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Both deletes run in one transaction, so either both tables are emptied or, on failure,
      // neither is.
      _db.execSQL("DELETE FROM `store_groups`");
      _db.execSQL("DELETE FROM `store_items`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The WAL checkpoint runs after the transaction ends, which copies the deletions into the
      // main database file before it is compacted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller had already
      // opened an outer transaction that is still active.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Neither DAO declares type converters, so each maps to an empty list.
    _typeConvertersMap.put(StoreGroupDao.class, Collections.emptyList());
    _typeConvertersMap.put(StoreItemDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final StoreGroupDao groupDao() {
    // Double-checked locking. The fast path returns the cached DAO without locking, and only the
    // first callers synchronise. The second null check inside the lock stops two threads that both
    // saw null from creating two instances.
    if (groupDao != null) {
      return groupDao;
    } else {
      synchronized(this) {
        if(groupDao == null) {
          groupDao = new StoreGroupDaoImpl(this);
        }
        return groupDao;
      }
    }
  }

  @Override
  public final StoreItemDao itemDao() {
    // Same pattern as groupDao().
    if (itemDao != null) {
      return itemDao;
    } else {
      synchronized(this) {
        if(itemDao == null) {
          itemDao = new StoreItemDaoImpl(this);
        }
        return itemDao;
      }
    }
  }
}
