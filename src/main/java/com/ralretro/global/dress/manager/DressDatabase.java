package com.ralretro.global.dress.manager;

import com.blankj.utilcode.util.b0_2;
import com.blankj.utilcode.util.j_2;
import com.ralretro.common.NativeManager;
import com.ralretro.common.base.BaseDataBase;

import app.data.f0_2;
import app.data.i0_2;

import actor.db.ActorDao;
import actor.db.DressDao;
import actor.db.DressSuitDao;
import actor.db.GroupFittingDao;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SupportFactory;

public abstract class DressDatabase extends BaseDataBase {
    public static volatile DressDatabase instance;

    /**
     * Double-checked locking on the volatile field builds the encrypted database once per process.
     */
    public static DressDatabase getInstance() {
        if (instance == null) {
            synchronized (DressDatabase.class) {
                if (instance == null) {
                    NativeManager nativeManager = NativeManager.getInstance();
                    // The key comes from native code. The same key must be returned on every
                    // launch, or the existing "dress_db" file cannot be opened. A null key throws
                    // here.
                    String key = nativeManager.getEncryptByKey("AES_KEY");
                    final byte[] password = SQLiteDatabase.getBytes(key.toCharArray());
                    // The key bytes serve as the SQLCipher passphrase for every connection opened
                    // through this factory.
                    final SupportFactory support = new SupportFactory(password);
                    i0_2.a_2 builder = f0_2.a(b0_2.a().getApplicationContext(), DressDatabase.class, "dress_db");
                    builder.i = support;
                    builder.d();
                    // log every executed SQL statement at debug level (3)
                    builder.e = new i0_2.e_2() {
                        @Override
                        public final void a(String sqlQuery) {
                            j_2.d(3, "DressDatabase", sqlQuery);
                        }
                    };
                    // Queries run on the shared EXECUTOR.
                    builder.f = EXECUTOR;
                    builder.a(new i0_2.b_2() {
                        @Override
                        public final void a() {
                        }
                    });
                    instance = (DressDatabase) builder.c();
                }
            }
        }
        return instance;
    }

    public abstract ActorDao getActorDao();

    public abstract GroupFittingDao getDressDao();

    public abstract DressDao getPositionDao();

    public abstract DressSuitDao getLockDao();

}
