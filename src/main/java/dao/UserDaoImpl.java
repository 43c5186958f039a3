/*
 * Maps User objects to and from the users table. save hands the user to an insertion adapter
 * inside a transaction, and the adapter's bind copies the getters onto the seven placeholders of
 * an INSERT OR REPLACE. find runs a pooled one-argument query by id and copies the first row back
 * through the User setters. The column order in createQuery, bind and find must agree.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralretro.common.entity.User;

/**
 * Room DAO for the `users` table; each write runs in its own transaction.
 */
public final class UserDaoImpl implements UserDao {
    public final RoomDatabase db;

    public final EntityInsertionAdapter<User> insertionAdapterOfUser;

    public UserDaoImpl(RoomDatabase database) {
        this.db = database;
        this.insertionAdapterOfUser = new EntityInsertionAdapter<User>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `users` (`id`,`avatar`,`gender`,`intro`,`nickname`,`unionUid`,`accountType`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, User value) {
                statement.bindLong(1, value.getId());
                // bindString does not accept null, so each nullable String column is bound as SQL
                // NULL instead.
                if (value.getAvatar() == null) statement.bindNull(2); else statement.bindString(2, value.getAvatar());
                statement.bindLong(3, value.getGender());
                if (value.getIntro() == null) statement.bindNull(4); else statement.bindString(4, value.getIntro());
                if (value.getNickname() == null) statement.bindNull(5); else statement.bindString(5, value.getNickname());
                if (value.getUnionUid() == null) statement.bindNull(6); else statement.bindString(6, value.getUnionUid());
                statement.bindLong(7, value.getAccountType());
            }
        };
    }

    @Override
    public void save(final User user) {
        // Room's guard against running this blocking call inside a suspending transaction on the
        // same thread.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertionAdapterOfUser.insert(user);
            // Without this call, endTransaction rolls back, so an exception from insert leaves the
            // table unchanged.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public User find(final long id) {
        // The statement comes from Room's pool with one bind slot and must be released; the
        // finally block does this after closing the cursor.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `users` WHERE `id` = ?", 1);
        _statement.bindLong(1, id);
        db.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory; null means no cancellation signal.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // No matching row returns null, and only the first row is read; for example, find(5)
            // on an empty table returns null.
            if (!_cursor.moveToFirst()) {
                return null;
            }
            final User _result = new User();
            _result.setId(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
            _result.setAvatar(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "avatar")));
            _result.setGender(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "gender")));
            _result.setIntro(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "intro")));
            _result.setNickname(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "nickname")));
            _result.setUnionUid(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "unionUid")));
            _result.setAccountType(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "accountType")));
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
