/*
 * Defines and maintains the SQLite schema behind a Room database of six tables: dress groups,
 * dresses, dress fittings, dress group fittings, actors and dress suits. createOpenHelper wraps a
 * RoomOpenHelper delegate whose hooks build the tables on a new file, check the live schema
 * against the expected one on open, and bind the opened database to the tracker and callbacks.
 * clearAllTables, createInvalidationTracker and the schema hooks all repeat the same six table
 * names, so adding or renaming a table means editing every list together. DAO implementations are
 * created lazily and cached in volatile fields, with this instance as the shared lock.
 */
package com.ralretro.global.dress.manager;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import actor.db.ActorDao;
import actor.db.ActorDaoImpl;
import actor.db.DressGroupDao;
import actor.db.DressDaoImpl;
import actor.db.DressGroupDaoImpl;
import actor.db.DressSuitDao;
import actor.db.DressSuitDaoImpl;
import actor.db.DressDao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Concrete database behind the abstract DressDatabase; every DAO it creates is handed this
 * instance, and the four DAO fields stay null until their getter is first called.
 */
public final class DressDatabase_Impl extends DressDatabase {
  /**
   * The DAO fields are volatile so the unsynchronized first read in each getter sees a fully
   * constructed object published by another thread inside the synchronized block.
   */
  public volatile DressGroupDaoImpl dressGroupDao;

  public volatile DressDaoImpl dressDao;

  public volatile ActorDaoImpl actorDao;

  public volatile DressSuitDaoImpl dressSuitDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built for schema version 1, and the first string passed after it is the same
    // literal that createAllTables writes into room_master_table; the helper compares the stored
    // value with it when opening, so the two literals must always change together with the schema.
    final RoomOpenHelper _openDelegate = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public final void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `dress_groups` (`id` INTEGER NOT NULL, `name` TEXT, `icon` TEXT, `iconActive` TEXT, `type` INTEGER NOT NULL, `sortNum` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `dresses` (`id` INTEGER NOT NULL, `actorId` INTEGER NOT NULL, `name` TEXT, `icon` TEXT, `poster` TEXT, `bg` TEXT, `status` INTEGER NOT NULL, `avatar` TEXT, PRIMARY KEY(`id`))");
        // dress_fittings and dress_group_fittings share the same fifteen columns and differ only
        // in their first column, dressId versus buyItem; both key on id alone with no
        // autoincrement, so the inserting code must supply the id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `dress_fittings` (`dressId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `dressPosition` INTEGER NOT NULL, `icon` TEXT, `name` TEXT, `paidCount` INTEGER NOT NULL, `source` TEXT, `sourceType` INTEGER NOT NULL, `status` INTEGER NOT NULL, `got` INTEGER NOT NULL, `match` INTEGER NOT NULL, `sortNum` INTEGER NOT NULL, `type` INTEGER NOT NULL, `animateConfig` TEXT, `children` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `dress_group_fittings` (`buyItem` TEXT, `id` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `dressPosition` INTEGER NOT NULL, `icon` TEXT, `name` TEXT, `paidCount` INTEGER NOT NULL, `source` TEXT, `sourceType` INTEGER NOT NULL, `status` INTEGER NOT NULL, `got` INTEGER NOT NULL, `match` INTEGER NOT NULL, `sortNum` INTEGER NOT NULL, `type` INTEGER NOT NULL, `animateConfig` TEXT, `children` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `actors` (`id` INTEGER NOT NULL, `name` TEXT, `icon` TEXT, `poster` TEXT, `bg` TEXT, `status` INTEGER NOT NULL, `avatar` TEXT, `buyItem` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `dress_suits` (`id` INTEGER NOT NULL, `icon` TEXT, `name` TEXT, `got` INTEGER NOT NULL, `buyItem` TEXT, `dressItems` TEXT, PRIMARY KEY(`id`))");
        // The master row uses the fixed key 42 with INSERT OR REPLACE, so running this step again
        // overwrites that single row rather than adding a second one.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '83c8194685af0d618b4ba36623e3acb8')");
      }

      @Override
      public final void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `dress_groups`");
        db.execSQL("DROP TABLE IF EXISTS `dresses`");
        db.execSQL("DROP TABLE IF EXISTS `dress_fittings`");
        db.execSQL("DROP TABLE IF EXISTS `dress_group_fittings`");
        db.execSQL("DROP TABLE IF EXISTS `actors`");
        db.execSQL("DROP TABLE IF EXISTS `dress_suits`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public final void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public final void onOpen(SupportSQLiteDatabase db) {
        // mDatabase is set before internalInitInvalidationTracker and the callbacks run, so both already see
        // the opened database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public final void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public final void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsDressGroup = new HashMap<String, TableInfo.Column>(6);
        _columnsDressGroup.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsDressGroup.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsDressGroup.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
        _columnsDressGroup.put("iconActive", new TableInfo.Column("iconActive", "TEXT", false, 0, null, 1));
        _columnsDressGroup.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsDressGroup.put("sortNum", new TableInfo.Column("sortNum", "INTEGER", true, 0, null, 1));
        // No foreign keys or indices are declared, so both sets stay empty; an index added to a
        // CREATE statement would need a matching entry here or validation would fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDressGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDressGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDressGroup = new TableInfo("dress_groups", _columnsDressGroup, _foreignKeysDressGroup, _indicesDressGroup);
        final TableInfo _existingDressGroup = TableInfo.read(db, "dress_groups");
        // A mismatch stops validation immediately: for example, an old file whose dress_groups
        // table lacks iconActive fails here, the message shows the expected and found structures,
        // and the five later tables are never checked.
        if (! _infoDressGroup.equals(_existingDressGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "dress_groups(com.ralretro.global.dress.entity.DressGroup).\n"
                  + " Expected:\n" + _infoDressGroup + "\n"
                  + " Found:\n" + _existingDressGroup);
        }
        final HashMap<String, TableInfo.Column> _columnsDress = new HashMap<String, TableInfo.Column>(8);
        _columnsDress.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsDress.put("actorId", new TableInfo.Column("actorId", "INTEGER", true, 0, null, 1));
        _columnsDress.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsDress.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
        _columnsDress.put("poster", new TableInfo.Column("poster", "TEXT", false, 0, null, 1));
        _columnsDress.put("bg", new TableInfo.Column("bg", "TEXT", false, 0, null, 1));
        _columnsDress.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsDress.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDress = new TableInfo("dresses", _columnsDress, _foreignKeysDress, _indicesDress);
        final TableInfo _existingDress = TableInfo.read(db, "dresses");
        if (! _infoDress.equals(_existingDress)) {
          return new RoomOpenHelper.ValidationResult(false, "dresses(com.ralretro.global.dress.entity.Dress).\n"
                  + " Expected:\n" + _infoDress + "\n"
                  + " Found:\n" + _existingDress);
        }
        // Capacity 16 matches the sixteen columns put below; id is the only column with
        // primary-key position 1.
        final HashMap<String, TableInfo.Column> _columnsDressFitting = new HashMap<String, TableInfo.Column>(16);
        _columnsDressFitting.put("dressId", new TableInfo.Column("dressId", "INTEGER", true, 0, null, 1));
        _columnsDressFitting.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsDressFitting.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0, null, 1));
        _columnsDressFitting.put("dressPosition", new TableInfo.Column("dressPosition", "INTEGER", true, 0, null, 1));
        _columnsDressFitting.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
        _columnsDressFitting.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsDressFitting.put("paidCount", new TableInfo.Column("paidCount", "INTEGER", true, 0, null, 1));
        _columnsDressFitting.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, 1));
        _columnsDressFitting.put("sourceType", new TableInfo.Column("sourceType", "INTEGER", true, 0, null, 1));
        _columnsDressFitting.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsDressFitting.put("got", new TableInfo.Column("got", "INTEGER", true, 0, null, 1));
        _columnsDressFitting.put("match", new TableInfo.Column("match", "INTEGER", true, 0, null, 1));
        _columnsDressFitting.put("sortNum", new TableInfo.Column("sortNum", "INTEGER", true, 0, null, 1));
        _columnsDressFitting.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsDressFitting.put("animateConfig", new TableInfo.Column("animateConfig", "TEXT", false, 0, null, 1));
        _columnsDressFitting.put("children", new TableInfo.Column("children", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDressFitting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDressFitting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDressFitting = new TableInfo("dress_fittings", _columnsDressFitting, _foreignKeysDressFitting, _indicesDressFitting);
        final TableInfo _existingDressFitting = TableInfo.read(db, "dress_fittings");
        if (! _infoDressFitting.equals(_existingDressFitting)) {
          return new RoomOpenHelper.ValidationResult(false, "dress_fittings(com.ralretro.global.dress.entity.DressFitting).\n"
                  + " Expected:\n" + _infoDressFitting + "\n"
                  + " Found:\n" + _existingDressFitting);
        }
        // Same column checks as dress_fittings except that buyItem, a nullable TEXT column, takes
        // the place of dressId.
        final HashMap<String, TableInfo.Column> _columnsDressGroupFitting = new HashMap<String, TableInfo.Column>(16);
        _columnsDressGroupFitting.put("buyItem", new TableInfo.Column("buyItem", "TEXT", false, 0, null, 1));
        _columnsDressGroupFitting.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsDressGroupFitting.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0, null, 1));
        _columnsDressGroupFitting.put("dressPosition", new TableInfo.Column("dressPosition", "INTEGER", true, 0, null, 1));
        _columnsDressGroupFitting.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
        _columnsDressGroupFitting.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsDressGroupFitting.put("paidCount", new TableInfo.Column("paidCount", "INTEGER", true, 0, null, 1));
        _columnsDressGroupFitting.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, 1));
        _columnsDressGroupFitting.put("sourceType", new TableInfo.Column("sourceType", "INTEGER", true, 0, null, 1));
        _columnsDressGroupFitting.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsDressGroupFitting.put("got", new TableInfo.Column("got", "INTEGER", true, 0, null, 1));
        _columnsDressGroupFitting.put("match", new TableInfo.Column("match", "INTEGER", true, 0, null, 1));
        _columnsDressGroupFitting.put("sortNum", new TableInfo.Column("sortNum", "INTEGER", true, 0, null, 1));
        _columnsDressGroupFitting.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsDressGroupFitting.put("animateConfig", new TableInfo.Column("animateConfig", "TEXT", false, 0, null, 1));
        _columnsDressGroupFitting.put("children", new TableInfo.Column("children", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDressGroupFitting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDressGroupFitting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDressGroupFitting = new TableInfo("dress_group_fittings", _columnsDressGroupFitting, _foreignKeysDressGroupFitting, _indicesDressGroupFitting);
        final TableInfo _existingDressGroupFitting = TableInfo.read(db, "dress_group_fittings");
        if (! _infoDressGroupFitting.equals(_existingDressGroupFitting)) {
          return new RoomOpenHelper.ValidationResult(false, "dress_group_fittings(com.ralretro.global.dress.entity.DressGroupFitting).\n"
                  + " Expected:\n" + _infoDressGroupFitting + "\n"
                  + " Found:\n" + _existingDressGroupFitting);
        }
        final HashMap<String, TableInfo.Column> _columnsActor = new HashMap<String, TableInfo.Column>(8);
        _columnsActor.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsActor.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsActor.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
        _columnsActor.put("poster", new TableInfo.Column("poster", "TEXT", false, 0, null, 1));
        _columnsActor.put("bg", new TableInfo.Column("bg", "TEXT", false, 0, null, 1));
        _columnsActor.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsActor.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, 1));
        _columnsActor.put("buyItem", new TableInfo.Column("buyItem", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActor = new TableInfo("actors", _columnsActor, _foreignKeysActor, _indicesActor);
        final TableInfo _existingActor = TableInfo.read(db, "actors");
        if (! _infoActor.equals(_existingActor)) {
          return new RoomOpenHelper.ValidationResult(false, "actors(com.ralretro.global.dress.entity.Actor).\n"
                  + " Expected:\n" + _infoActor + "\n"
                  + " Found:\n" + _existingActor);
        }
        final HashMap<String, TableInfo.Column> _columnsDressSuit = new HashMap<String, TableInfo.Column>(6);
        _columnsDressSuit.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsDressSuit.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
        _columnsDressSuit.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsDressSuit.put("got", new TableInfo.Column("got", "INTEGER", true, 0, null, 1));
        _columnsDressSuit.put("buyItem", new TableInfo.Column("buyItem", "TEXT", false, 0, null, 1));
        _columnsDressSuit.put("dressItems", new TableInfo.Column("dressItems", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDressSuit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDressSuit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDressSuit = new TableInfo("dress_suits", _columnsDressSuit, _foreignKeysDressSuit, _indicesDressSuit);
        final TableInfo _existingDressSuit = TableInfo.read(db, "dress_suits");
        if (! _infoDressSuit.equals(_existingDressSuit)) {
          return new RoomOpenHelper.ValidationResult(false, "dress_suits(com.ralretro.global.dress.entity.DressSuit).\n"
                  + " Expected:\n" + _infoDressSuit + "\n"
                  + " Found:\n" + _existingDressSuit);
        }
        // Reached only when all six live tables equal their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "83c8194685af0d618b4ba36623e3acb8", "932cd0ee03c80a78e29ce94452bb5006");
    // A null name is allowed and, by SQLiteOpenHelper convention, gives an in-memory database,
    // while a null context is rejected before any helper is built.
    final Context _context = configuration.context;
    final String _name = configuration.name;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openDelegate, false, false);
    // The configured factory creates the real SQLite helper with the RoomOpenHelper as its
    // callback, so the create, validate and open hooks above run whenever the returned helper
    // opens the file.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `dress_groups`");
      _db.execSQL("DELETE FROM `dresses`");
      _db.execSQL("DELETE FROM `dress_fittings`");
      _db.execSQL("DELETE FROM `dress_group_fittings`");
      _db.execSQL("DELETE FROM `actors`");
      _db.execSQL("DELETE FROM `dress_suits`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction is always closed, even when a DELETE
      // throws, before the checkpoint and vacuum are attempted.
      super.endTransaction();
      // The checkpoint query is run only for its side effect of writing the write-ahead log back
      // into the main file, so its cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller had already
      // opened an outer transaction that is still active after endTransaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "dress_groups","dresses","dress_fittings","dress_group_fittings","actors","dress_suits");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DressGroupDao.class, Collections.emptyList());
    _typeConvertersMap.put(DressDao.class, Collections.emptyList());
    _typeConvertersMap.put(ActorDao.class, Collections.emptyList());
    _typeConvertersMap.put(DressSuitDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public final ActorDao getActorDao() {
    if (actorDao != null) {
      return actorDao;
    } else {
      synchronized(this) {
        if(actorDao == null) {
          actorDao = new ActorDaoImpl(this);
        }
        return actorDao;
      }
    }
  }

  @Override
  public final DressDao getDressDao() {
    if (dressDao != null) {
      return dressDao;
    } else {
      synchronized(this) {
        if(dressDao == null) {
          dressDao = new DressDaoImpl(this);
        }
        return dressDao;
      }
    }
  }

  /**
   * Same lazy single-instance pattern as getActorDao, backed by the dressGroupDao field.
   */
  @Override
  public final DressGroupDao getDressGroupDao() {
    if (dressGroupDao != null) {
      return dressGroupDao;
    } else {
      synchronized(this) {
        if(dressGroupDao == null) {
          // The DAO is built with this database instance, the same object the other three getters
          // pass to their DAOs.
          dressGroupDao = new DressGroupDaoImpl(this);
        }
        return dressGroupDao;
      }
    }
  }

  /**
   * Same lazy single-instance pattern as getActorDao, backed by the dressSuitDao field.
   */
  @Override
  public final DressSuitDao getDressSuitDao() {
    if (dressSuitDao != null) {
      return dressSuitDao;
    } else {
      synchronized(this) {
        if(dressSuitDao == null) {
          // Created at most once under the lock; later calls return the cached dressSuitDao
          // through the unsynchronized read above.
          dressSuitDao = new DressSuitDaoImpl(this);
        }
        return dressSuitDao;
      }
    }
  }
}
