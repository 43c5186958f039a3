/*
 * Declares the Room database for the users table: it exposes the DAO, a shared instance field, and
 * the manual migration from schema version 1 to 2 that adds two columns to users.
 */
package com.ralretro.common.manager;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.ralretro.common.base.BaseDataBase;

import dao.UserDao;
import androidx.room.migration.Migration;

/**
 * 本地数据库定义
 */
public abstract class CommonDataBase extends BaseDataBase {

    public static final Migration1To2 MIGRATION_1_2 = new Migration1To2();

    public abstract UserDao userDao();

    /**
     * Not assigned in this class; volatile so a write on one thread is visible to readers on
     * others.
     */
    public volatile static CommonDataBase INSTANCE;


    /**
     * User表 添加 accountType 和 unionUid 字段
     */
    private static final class Migration1To2 extends Migration {

        public Migration1To2() {
            super(1, 2);
        }

        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            // accountType needs DEFAULT 0 because existing rows must get a value for a NOT NULL
            // column, while unionUid may stay null in old rows.
            database.execSQL("ALTER TABLE users  ADD COLUMN accountType INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE users  ADD COLUMN unionUid VARCHAR(255)");
        }
    }

}
