/*
 * Implements BlogDataBase for Room: it creates, validates and opens the blog_groups and blogs
 * tables, and it hands out the DAOs. createOpenHelper wraps a RoomOpenHelper delegate in the
 * open-helper factory from the configuration. On open, that delegate creates the tables for schema
 * version 1, checks that the existing tables match the expected shape, and sets up change tracking
 * before the registered callbacks run. Each DAO is created once, on first request, and shares this
 * database instance.
 */
package com.ralretro.global.dress.blog.manager;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.blog.dao.BlogDao;
import app.blog.dao.BlogDaoImpl;
import app.blog.dao.BlogGroupDao;
import app.blog.dao.BlogGroupDaoImpl;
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
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BlogDataBase_Impl extends BlogDataBase {
  // Created lazily in blogGroupDao(); volatile so the unlocked first check sees a fully built DAO.
  public volatile BlogGroupDaoImpl blogGroupDao;

  public volatile BlogDaoImpl blogDao;

  @Override
  protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed here is the schema version; a stored database with a different version goes
    // through the fallback, which drops and recreates the tables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `blog_groups` (`id` INTEGER NOT NULL, `title` TEXT, `type` INTEGER NOT NULL, `icon` TEXT, `iconActive` TEXT, `sortNo` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The primary key is the pair (id, groupType), so the same id may appear once for each
        // groupType.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `blogs` (`id` INTEGER NOT NULL, `groupType` INTEGER NOT NULL, `content` TEXT, `images` TEXT, `dressInfo` TEXT, `status` INTEGER NOT NULL, `countComment` INTEGER NOT NULL, `countPraise` INTEGER NOT NULL, `countFittingCopy` INTEGER NOT NULL, `timeCreate` INTEGER NOT NULL, `myFriend` INTEGER NOT NULL, `myPraised` INTEGER NOT NULL, `hasMoreComments` INTEGER NOT NULL, `comments` TEXT, `hasDressInfo` INTEGER NOT NULL, `type` INTEGER NOT NULL, `share` INTEGER NOT NULL, `collect` INTEGER NOT NULL, `author` TEXT, `sortNo` INTEGER NOT NULL, PRIMARY KEY(`id`, `groupType`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the schema identity hash, which Room compares on each open; it must equal the
        // first hash passed to RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9e69180471b21e56baebc8136fe53863')");
      }

      // Called when the fallback migration is destructive, before createAllTables rebuilds both
      // tables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `blog_groups`");
        _db.execSQL("DROP TABLE IF EXISTS `blogs`");
        if (BlogDataBase_Impl.this.mCallbacks != null) {
          int _size = BlogDataBase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            BlogDataBase_Impl.this.mCallbacks.get(_i);
          }
        }
      }

      // Forwards first-time creation to the registered callbacks, including the one added in
      // BlogDataBase.getInstance.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (BlogDataBase_Impl.this.mCallbacks != null) {
          int _size = BlogDataBase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            BlogDataBase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the handle and sets up the invalidation tracker before the callbacks run, so that
        // any query a callback issues uses this connection.
        BlogDataBase_Impl.this.mDatabase = _db;
        BlogDataBase_Impl.this.internalInitInvalidationTracker(_db);
        if (BlogDataBase_Impl.this.mCallbacks != null) {
          int _size = BlogDataBase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            BlogDataBase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before a migration runs; neither table here is an FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Builds the expected TableInfo for each table and compares it with what TableInfo.read
      // finds in the file. It returns a failure that names the first table that differs, printing
      // both the expected and the found shape.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsBlogGroups = new HashMap<String, TableInfo.Column>(6);
        // The Column arguments are name, type, NOT NULL, position in the primary key (0 means not
        // part of it), default value and how the column was created.
        _columnsBlogGroups.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsBlogGroups.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsBlogGroups.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsBlogGroups.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
        _columnsBlogGroups.put("iconActive", new TableInfo.Column("iconActive", "TEXT", false, 0, null, 1));
        _columnsBlogGroups.put("sortNo", new TableInfo.Column("sortNo", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBlogGroups = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBlogGroups = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBlogGroups = new TableInfo("blog_groups", _columnsBlogGroups, _foreignKeysBlogGroups, _indicesBlogGroups);
        final TableInfo _existingBlogGroups = TableInfo.read(_db, "blog_groups");
        if (!_infoBlogGroups.equals(_existingBlogGroups)) {
          return new RoomOpenHelper.ValidationResult(false, "blog_groups(com.ralretro.global.dress.blog.entity.BlogGroup).\n"
                  + " Expected:\n" + _infoBlogGroups + "\n"
                  + " Found:\n" + _existingBlogGroups);
        }
        final HashMap<String, TableInfo.Column> _columnsBlogs = new HashMap<String, TableInfo.Column>(20);
        _columnsBlogs.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        // A key position of 2 makes groupType the second part of the composite key, after id at
        // position 1, matching PRIMARY KEY(`id`, `groupType`).
        _columnsBlogs.put("groupType", new TableInfo.Column("groupType", "INTEGER", true, 2, null, 1));
        _columnsBlogs.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
        _columnsBlogs.put("images", new TableInfo.Column("images", "TEXT", false, 0, null, 1));
        _columnsBlogs.put("dressInfo", new TableInfo.Column("dressInfo", "TEXT", false, 0, null, 1));
        _columnsBlogs.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsBlogs.put("countComment", new TableInfo.Column("countComment", "INTEGER", true, 0, null, 1));
        _columnsBlogs.put("countPraise", new TableInfo.Column("countPraise", "INTEGER", true, 0, null, 1));
        _columnsBlogs.put("countFittingCopy", new TableInfo.Column("countFittingCopy", "INTEGER", true, 0, null, 1));
        _columnsBlogs.put("timeCreate", new TableInfo.Column("timeCreate", "INTEGER", true, 0, null, 1));
        _columnsBlogs.put("myFriend", new TableInfo.Column("myFriend", "INTEGER", true, 0, null, 1));
        _columnsBlogs.put("myPraised", new TableInfo.Column("myPraised", "INTEGER", true, 0, null, 1));
        _columnsBlogs.put("hasMoreComments", new TableInfo.Column("hasMoreComments", "INTEGER", true, 0, null, 1));
        _columnsBlogs.put("comments", new TableInfo.Column("comments", "TEXT", false, 0, null, 1));
        _columnsBlogs.put("hasDressInfo", new TableInfo.Column("hasDressInfo", "INTEGER", true, 0, null, 1));
        _columnsBlogs.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsBlogs.put("share", new TableInfo.Column("share", "INTEGER", true, 0, null, 1));
        _columnsBlogs.put("collect", new TableInfo.Column("collect", "INTEGER", true, 0, null, 1));
        _columnsBlogs.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, 1));
        _columnsBlogs.put("sortNo", new TableInfo.Column("sortNo", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBlogs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBlogs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBlogs = new TableInfo("blogs", _columnsBlogs, _foreignKeysBlogs, _indicesBlogs);
        final TableInfo _existingBlogs = TableInfo.read(_db, "blogs");
        if (!_infoBlogs.equals(_existingBlogs)) {
          return new RoomOpenHelper.ValidationResult(false, "blogs(com.ralretro.global.dress.blog.entity.Blog).\n"
                  + " Expected:\n" + _infoBlogs + "\n"
                  + " Found:\n" + _existingBlogs);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9e69180471b21e56baebc8136fe53863", "3a05135ad2d2fd95b27decbcdc64b70b");
    final android.content.Context _context = configuration.context;
    final String _name = configuration.name;
    // The open helper cannot be built without a context, so this fails early.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // Uses whichever factory the builder supplied, which here is the SQLCipher SupportFactory from
    // BlogDataBase.getInstance.
    return configuration.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build());
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries are allowed, and BlogDataBase's builder
    // does allow them.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes run in one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `blog_groups`");
      _db.execSQL("DELETE FROM `blogs`");
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction even if a delete throws; the data is kept only if
      // setTransactionSuccessful was reached.
      super.endTransaction();
      // Forces a full WAL checkpoint so that the deleted pages are written back to the main file
      // before it is compacted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so the file is compacted only when no outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Watches both tables, so observers are told about writes to either one.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "blog_groups","blogs");
  }

  @Override
  protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Neither DAO needs a type converter, so each maps to an empty list.
    _typeConvertersMap.put(BlogDao.class, Collections.emptyList());
    _typeConvertersMap.put(BlogGroupDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // There are no auto-migration specs, which fits a schema that has only one version.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList(new Migration[0]);
  }

  // Double-checked lazy creation: the first caller builds the BlogDaoImpl under this object's
  // lock, and later callers get it without locking.
  @Override
  public final BlogDao blogDao() {
    if (blogDao != null) {
      return blogDao;
    } else {
      synchronized(this) {
        if(blogDao == null) {
          blogDao = new BlogDaoImpl(this);
        }
        return blogDao;
      }
    }
  }

  // Same lazy, locked creation as blogDao(), but for the group DAO.
  @Override
  public final BlogGroupDao blogGroupDao() {
    if (blogGroupDao != null) {
      return blogGroupDao;
    } else {
      synchronized(this) {
        if(blogGroupDao == null) {
          blogGroupDao = new BlogGroupDaoImpl(this);
        }
        return blogGroupDao;
      }
    }
  }
}
