package com.ralretro.global.dress.blog.manager;

import com.blankj.utilcode.util.b0_2;
import com.blankj.utilcode.util.j_2;
import com.ralretro.common.NativeManager;
import com.ralretro.common.base.BaseDataBase;

import app.blog.dao.BlogDao;
import app.blog.dao.BlogGroupDao;
import app.data.f0_2;
import app.data.i0_2;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SupportFactory;

@SuppressWarnings("unused")
public abstract class BlogDataBase extends BaseDataBase {

    public static volatile BlogDataBase INSTANCE;

    /**
     * Double-checked locking. INSTANCE is volatile, so another thread sees either null or the
     * finished database, and the inner check builds it only once.
     */
    public static BlogDataBase getInstance() {
        if (INSTANCE == null) {
            synchronized (BlogDataBase.class) {
                if (INSTANCE == null) {
                    // The passphrase comes from the native key named "AES_KEY". SupportFactory
                    // opens "blog_db" encrypted with it, so the same key is needed on every launch
                    // to read the file.
                    byte[] passphrase = SQLiteDatabase.getBytes(NativeManager.getInstance().getEncryptByKey("AES_KEY").toCharArray());
                    final SupportFactory factory = new SupportFactory(passphrase);
                    i0_2.a_2 builder = f0_2.a(b0_2.a().getApplicationContext(), BlogDataBase.class, "blog_db");
                    builder.j_4 = true;
                    builder.i = factory;
                    builder.d();
                    builder.e = s -> j_2.d(3, "BlogDataBase", s);
                    builder.f = EXECUTOR;
                    builder.a(
                            new i0_2.b_2() {
                                // 当数据库第一次创建的时候调用 此方法
                                @Override public final void a() {
                                }
                            });
                    INSTANCE = (BlogDataBase) builder.c();
                }
            }
        }
        return INSTANCE;
    }

    public abstract BlogGroupDao blogDao();

    public abstract BlogDao blogGroupDao();

}
