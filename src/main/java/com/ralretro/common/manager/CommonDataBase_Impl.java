package com.ralretro.common.manager;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.UserDao;
import dao.UserDaoImpl;
import app.data.j0_2;
import app.data.j_2;
import app.data.p_2;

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
    // Volatile so the unlocked read in userDao() sees a fully built instance.
    public volatile UserDaoImpl userDao;

    @Override
    public p_2 d() {
        return new p_2(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "users");
    }

    @Override
    public SupportSQLiteOpenHelper e(j_2 configuration) {
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.b)
                .name(configuration.c)
                .callback(new j0_2(configuration, new j0_2.a_2(2) {
                    @Override
                    public void a(SupportSQLiteDatabase _db) {
                        // Column list must match the expected map built in g() and the columns
                        // added by the 1 to 2 migration; otherwise validation reports a mismatch.
                        _db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`id` INTEGER NOT NULL, `avatar` TEXT, `gender` INTEGER NOT NULL, `intro` TEXT, `nickname` TEXT, `unionUid` TEXT, `accountType` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                        // The identity string written here is the same literal passed with the
                        // callback below; both must stay identical or the schema check fails.
                        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2ac014cbb5aed58a1255c212f2a9c4b2')");
                    }

                    @Override
                    public void b(SupportSQLiteDatabase _db) {
                        _db.execSQL("DROP TABLE IF EXISTS `users`");
                        if (CommonDataBase_Impl.this.g != null) {
                            for (int _i = 0, _size = CommonDataBase_Impl.this.g.size(); _i < _size; _i++) {
                                // Entries are only checked for null here; a null entry throws
                                // NullPointerException.
                                Objects.requireNonNull(CommonDataBase_Impl.this.g.get(_i));
                            }
                        }
                    }

                    @Override
                    public void c(SupportSQLiteDatabase _db) {
                        if (CommonDataBase_Impl.this.g != null) {
                            for (int _i = 0, _size = CommonDataBase_Impl.this.g.size(); _i < _size; _i++) {
                                CommonDataBase_Impl.this.g.get(_i).a();
                            }
                        }
                    }

                    @Override
                    public void d(SupportSQLiteDatabase _db) {
                        // The opened database is stored before l(_db) and before the registered
                        // entries run, so later steps see it.
                        CommonDataBase_Impl.this.a = _db;
                        CommonDataBase_Impl.this.l(_db);
                        if (CommonDataBase_Impl.this.g != null) {
                            for (int _i = 0, _size = CommonDataBase_Impl.this.g.size(); _i < _size; _i++) {
                                CommonDataBase_Impl.this.g.get(_i).b(_db);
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
                        // Capacity 7 matches the seven columns. The third argument is true exactly
                        // for the NOT NULL columns in the CREATE TABLE.
                        final HashMap<String, g1.c_2.a_2> _columnsUsers = new HashMap<String, g1.c_2.a_2>(7);
                        _columnsUsers.put("id", new g1.c_2.a_2("id", "INTEGER", true, 1, null, 1));
                        _columnsUsers.put("avatar", new g1.c_2.a_2("avatar", "TEXT", false, 0, null, 1));
                        _columnsUsers.put("gender", new g1.c_2.a_2("gender", "INTEGER", true, 0, null, 1));
                        _columnsUsers.put("intro", new g1.c_2.a_2("intro", "TEXT", false, 0, null, 1));
                        _columnsUsers.put("nickname", new g1.c_2.a_2("nickname", "TEXT", false, 0, null, 1));
                        _columnsUsers.put("unionUid", new g1.c_2.a_2("unionUid", "TEXT", false, 0, null, 1));
                        _columnsUsers.put("accountType", new g1.c_2.a_2("accountType", "INTEGER", true, 0, null, 1));
                        final HashSet<g1.c_2.b_2> _foreignKeysUsers = new HashSet<g1.c_2.b_2>(0);
                        final HashSet<g1.c_2.d_2> _indicesUsers = new HashSet<g1.c_2.d_2>(0);
                        final g1.c_2 _infoUsers = new g1.c_2("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
                        final g1.c_2 _existingUsers = g1.c_2.a(_db, "users");
                        // Any difference, including a missing table, fails and returns both the
                        // expected and found layouts for the error text.
                        if (!_infoUsers.equals(_existingUsers)) {
                            return new j0_2.b_2(false, "users(com.ralretro.common.entity.User).\n"
                                    + " Expected:\n" + _infoUsers + "\n"
                                    + " Found:\n" + _existingUsers);
                        }
                        return new j0_2.b_2(true, null);
                    }
                }, "2ac014cbb5aed58a1255c212f2a9c4b2", "337078d23e7d54ab1e079c0c856fa6b3"))
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.a.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> h() {
        final HashMap<Class<?>, List<Class<?>>> _dependencies = new HashMap<Class<?>, List<Class<?>>>();
        // UserDao is registered with an empty list.
        _dependencies.put(UserDao.class, Collections.<Class<?>>emptyList());
        return _dependencies;
    }

    @Override
    public UserDao userDao() {
        // Double-checked locking: the first read skips the lock once built; the recheck inside the
        // lock makes only one UserDaoImpl.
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
    public List f() {
        // Empty fixed-size list; adding to it throws UnsupportedOperationException.
        return Arrays.asList();
    }

    @Override
    public Set<Class<? extends f1.a_2>> g() {
        return new HashSet<Class<? extends f1.a_2>>();
    }
}
