package com.ralretro.global.dress.blog.manager;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.blog.dao.BlogDao;
import app.blog.dao.BlogDaoImpl;
import app.blog.dao.BlogGroupDao;
import app.blog.dao.BlogGroupDaoImpl;
import app.data.j0_2;
import app.data.j_2;
import app.data.p_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BlogDataBase_Impl extends BlogDataBase {
  public volatile BlogGroupDaoImpl blogDao;

  public volatile BlogDaoImpl blogGroupDao;

  @Override
  public final SupportSQLiteOpenHelper e(j_2 configuration) {
    // The first hash passed with this callback must equal the identity hash written into
    // room_master_table below. A schema change has to update both.
    final SupportSQLiteOpenHelper.Callback _openCallback = new j0_2(configuration, new j0_2.a_2(1) {
      @Override
      public void a(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS makes these statements harmless when a table is already present.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `blog_groups` (`id` INTEGER NOT NULL, `title` TEXT, `type` INTEGER NOT NULL, `icon` TEXT, `iconActive` TEXT, `sortNo` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // blogs is keyed by (id, groupType), so the same post id can be stored once for each group
        // type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `blogs` (`id` INTEGER NOT NULL, `groupType` INTEGER NOT NULL, `content` TEXT, `images` TEXT, `dressInfo` TEXT, `status` INTEGER NOT NULL, `countComment` INTEGER NOT NULL, `countPraise` INTEGER NOT NULL, `countFittingCopy` INTEGER NOT NULL, `timeCreate` INTEGER NOT NULL, `myFriend` INTEGER NOT NULL, `myPraised` INTEGER NOT NULL, `hasMoreComments` INTEGER NOT NULL, `comments` TEXT, `hasDressInfo` INTEGER NOT NULL, `type` INTEGER NOT NULL, `share` INTEGER NOT NULL, `collect` INTEGER NOT NULL, `author` TEXT, `sortNo` INTEGER NOT NULL, PRIMARY KEY(`id`, `groupType`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id keeps a single identity row, which is replaced rather than duplicated.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9e69180471b21e56baebc8136fe53863')");
      }

      @Override
      public void b(SupportSQLiteDatabase _db) {
        // Removes both tables, and with them every stored group and post.
        _db.execSQL("DROP TABLE IF EXISTS `blog_groups`");
        _db.execSQL("DROP TABLE IF EXISTS `blogs`");
        if (BlogDataBase_Impl.this.g != null) {
          int _size = BlogDataBase_Impl.this.g.size();
          for (int _i = 0; _i < _size; _i++) {
            BlogDataBase_Impl.this.g.get(_i);
          }
        }
      }

      @Override
      public void c(SupportSQLiteDatabase _db) {
        if (BlogDataBase_Impl.this.g != null) {
          int _size = BlogDataBase_Impl.this.g.size();
          for (int _i = 0; _i < _size; _i++) {
            BlogDataBase_Impl.this.g.get(_i).a();
          }
        }
      }

      @Override
      public void d(SupportSQLiteDatabase _db) {
        // The open database is stored before l(_db) and the g entries run, so it is already set
        // when they work with it.
        BlogDataBase_Impl.this.a = _db;
        BlogDataBase_Impl.this.l(_db);
        if (BlogDataBase_Impl.this.g != null) {
          int _size = BlogDataBase_Impl.this.g.size();
          for (int _i = 0; _i < _size; _i++) {
            BlogDataBase_Impl.this.g.get(_i).b(_db);
          }
        }
      }

      @Override
      public void e() {
      }

      @Override
      public void f(SupportSQLiteDatabase _db) {
        g1.b_2.a(_db);
      }

      @Override
      public j0_2.b_2 g(SupportSQLiteDatabase _db) {
        // This is the expected layout of blog_groups, compared with what the file really holds. In
        // each descriptor the flag matches NOT NULL in the CREATE statement. The number is the
        // column's place in the primary key, or 0 when the column is not part of it.
        final HashMap<String, g1.c_2.a_2> _columnsBlogGroups = new HashMap<String, g1.c_2.a_2>(6);
        _columnsBlogGroups.put("id", new g1.c_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsBlogGroups.put("title", new g1.c_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsBlogGroups.put("type", new g1.c_2.a_2("type", "INTEGER", true, 0, null, 1));
        _columnsBlogGroups.put("icon", new g1.c_2.a_2("icon", "TEXT", false, 0, null, 1));
        _columnsBlogGroups.put("iconActive", new g1.c_2.a_2("iconActive", "TEXT", false, 0, null, 1));
        _columnsBlogGroups.put("sortNo", new g1.c_2.a_2("sortNo", "INTEGER", true, 0, null, 1));
        final HashSet<g1.c_2.b_2> _foreignKeysBlogGroups = new HashSet<g1.c_2.b_2>(0);
        final HashSet<g1.c_2.d_2> _indicesBlogGroups = new HashSet<g1.c_2.d_2>(0);
        final g1.c_2 _infoBlogGroups = new g1.c_2("blog_groups", _columnsBlogGroups, _foreignKeysBlogGroups, _indicesBlogGroups);
        final g1.c_2 _existingBlogGroups = g1.c_2.a(_db, "blog_groups");
        // Any difference, such as a missing column or changed nullability, fails validation with
        // both layouts in the message.
        if (!_infoBlogGroups.equals(_existingBlogGroups)) {
          return new j0_2.b_2(false, "blog_groups(com.ralretro.global.dress.blog.entity.BlogGroup).\n"
                  + " Expected:\n" + _infoBlogGroups + "\n"
                  + " Found:\n" + _existingBlogGroups);
        }
        final HashMap<String, g1.c_2.a_2> _columnsBlogs = new HashMap<String, g1.c_2.a_2>(20);
        _columnsBlogs.put("id", new g1.c_2.a_2("id", "INTEGER", true, 1, null, 1));
        // groupType is key position 2, after id, matching PRIMARY KEY(`id`, `groupType`). This
        // order must stay in step with the CREATE statement.
        _columnsBlogs.put("groupType", new g1.c_2.a_2("groupType", "INTEGER", true, 2, null, 1));
        _columnsBlogs.put("content", new g1.c_2.a_2("content", "TEXT", false, 0, null, 1));
        _columnsBlogs.put("images", new g1.c_2.a_2("images", "TEXT", false, 0, null, 1));
        _columnsBlogs.put("dressInfo", new g1.c_2.a_2("dressInfo", "TEXT", false, 0, null, 1));
        _columnsBlogs.put("status", new g1.c_2.a_2("status", "INTEGER", true, 0, null, 1));
        _columnsBlogs.put("countComment", new g1.c_2.a_2("countComment", "INTEGER", true, 0, null, 1));
        _columnsBlogs.put("countPraise", new g1.c_2.a_2("countPraise", "INTEGER", true, 0, null, 1));
        _columnsBlogs.put("countFittingCopy", new g1.c_2.a_2("countFittingCopy", "INTEGER", true, 0, null, 1));
        _columnsBlogs.put("timeCreate", new g1.c_2.a_2("timeCreate", "INTEGER", true, 0, null, 1));
        _columnsBlogs.put("myFriend", new g1.c_2.a_2("myFriend", "INTEGER", true, 0, null, 1));
        _columnsBlogs.put("myPraised", new g1.c_2.a_2("myPraised", "INTEGER", true, 0, null, 1));
        _columnsBlogs.put("hasMoreComments", new g1.c_2.a_2("hasMoreComments", "INTEGER", true, 0, null, 1));
        _columnsBlogs.put("comments", new g1.c_2.a_2("comments", "TEXT", false, 0, null, 1));
        _columnsBlogs.put("hasDressInfo", new g1.c_2.a_2("hasDressInfo", "INTEGER", true, 0, null, 1));
        _columnsBlogs.put("type", new g1.c_2.a_2("type", "INTEGER", true, 0, null, 1));
        _columnsBlogs.put("share", new g1.c_2.a_2("share", "INTEGER", true, 0, null, 1));
        _columnsBlogs.put("collect", new g1.c_2.a_2("collect", "INTEGER", true, 0, null, 1));
        _columnsBlogs.put("author", new g1.c_2.a_2("author", "TEXT", false, 0, null, 1));
        _columnsBlogs.put("sortNo", new g1.c_2.a_2("sortNo", "INTEGER", true, 0, null, 1));
        final HashSet<g1.c_2.b_2> _foreignKeysBlogs = new HashSet<g1.c_2.b_2>(0);
        final HashSet<g1.c_2.d_2> _indicesBlogs = new HashSet<g1.c_2.d_2>(0);
        final g1.c_2 _infoBlogs = new g1.c_2("blogs", _columnsBlogs, _foreignKeysBlogs, _indicesBlogs);
        final g1.c_2 _existingBlogs = g1.c_2.a(_db, "blogs");
        if (!_infoBlogs.equals(_existingBlogs)) {
          return new j0_2.b_2(false, "blogs(com.ralretro.global.dress.blog.entity.Blog).\n"
                  + " Expected:\n" + _infoBlogs + "\n"
                  + " Found:\n" + _existingBlogs);
        }
        // Both tables matched their expected layout.
        return new j0_2.b_2(true, null);
      }
    }, "9e69180471b21e56baebc8136fe53863", "3a05135ad2d2fd95b27decbcdc64b70b");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // Fails early with a clear message rather than passing a null context on to the helper
    // factory.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    return configuration.a.create(
            new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false));
  }

  @Override
  public final p_2 d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists every table this database owns. A new table must be added here as well as to a() and
    // g().
    return new p_2(this, _shadowTablesMap, _viewTables, "blog_groups","blogs");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> h() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Neither DAO uses type converters.
    _typeConvertersMap.put(BlogDao.class, Collections.emptyList());
    _typeConvertersMap.put(BlogGroupDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends f1.a_2>> g() {
    // No automatic migration specs are declared.
    final HashSet<Class<? extends f1.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends f1.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<f1.b_2> f() {
    // No migrations are registered.
    return Arrays.asList(new f1.b_2[0]);
  }

  @Override
  public final BlogDao blogGroupDao() {
    // Lazy creation with double-checked locking. The volatile field lets callers skip the lock
    // once it is set, and at most one DAO is created per database instance.
    if (blogGroupDao != null) {
      return blogGroupDao;
    } else {
      synchronized(this) {
        if(blogGroupDao == null) {
          blogGroupDao = new BlogDaoImpl(this);
        }
        return blogGroupDao;
      }
    }
  }

  @Override
  public final BlogGroupDao blogDao() {
    // Same lazy, locked creation as above, for the other DAO.
    if (blogDao != null) {
      return blogDao;
    } else {
      synchronized(this) {
        if(blogDao == null) {
          blogDao = new BlogGroupDaoImpl(this);
        }
        return blogDao;
      }
    }
  }
}
