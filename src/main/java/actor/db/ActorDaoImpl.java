/*
 * Implements the Actor DAO on Room. Inserts go through a prepared INSERT OR REPLACE statement and
 * deletes through a shared DELETE statement, each in its own transaction. Reads map each row of
 * the actors table into an Actor and deliver the list as LiveData that reruns whenever the table
 * is invalidated. replaceAll opens an outer transaction around the inherited delete-then-insert,
 * so both inner transactions commit or roll back together. The buyItem column is stored as text
 * and passes through Converters in both directions.
 */
package actor.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralretro.global.dress.entity.Actor;
import com.ralretro.global.dress.entity.Converters;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ActorDaoImpl extends ActorDao {
  public final RoomDatabase database;

  /**
   * Binds one Actor per execution; a row whose key conflicts with an existing row replaces it.
   */
  public final InsertAdapter insertAdapter;

  public final DeleteAllStatement deleteAdapter;

  public ActorDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new InsertAdapter(database);
    this.deleteAdapter = new DeleteAllStatement(database);
  }

  @Override
  public void insertAll(List<Actor> actors) {
    this.database.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only if every insert succeeds; otherwise endTransaction
    // in finally rolls all of them back.
    this.database.beginTransaction();
    try {
      this.insertAdapter.insert(actors);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    this.database.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it goes back for reuse even when the delete throws.
    SupportSQLiteStatement stmt = this.deleteAdapter.acquire();
    this.database.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteAdapter.release(stmt);
    }
  }

  @Override
  public LiveData<List<Actor>> observeAll() {
    // The query object is released only in the callable's finalize, so it lives as long as the
    // callable does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM actors", 0);
    // The callable reruns each time Room's invalidation tracker reports a write to the actors
    // table; false means the query does not run inside a transaction.
    return this.database.getInvalidationTracker().createLiveData(new String[] {"actors"}, false, new Callable<List<Actor>>() {
      @Override
      public List<Actor> call() throws Exception {
        final Cursor _cursor = DBUtil.query(ActorDaoImpl.this.database, _statement, false);
        try {
          // Columns are looked up by name on each run, so table column order does not matter, and
          // a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfPoster = CursorUtil.getColumnIndexOrThrow(_cursor, "poster");
          final int _cursorIndexOfBg = CursorUtil.getColumnIndexOrThrow(_cursor, "bg");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfBuyItem = CursorUtil.getColumnIndexOrThrow(_cursor, "buyItem");
          final List<Actor> _result = new ArrayList<Actor>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Actor _item;
            _item = new Actor();
            final long _tmpId;
            // id and status are read as primitives with no null check, while each string column
            // maps SQL NULL to null.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            _item.setIcon(_tmpIcon);
            final String _tmpPoster;
            if (_cursor.isNull(_cursorIndexOfPoster)) {
              _tmpPoster = null;
            } else {
              _tmpPoster = _cursor.getString(_cursorIndexOfPoster);
            }
            _item.setPoster(_tmpPoster);
            final String _tmpBg;
            if (_cursor.isNull(_cursorIndexOfBg)) {
              _tmpBg = null;
            } else {
              _tmpBg = _cursor.getString(_cursorIndexOfBg);
            }
            _item.setBg(_tmpBg);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            _item.setAvatar(_tmpAvatar);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfBuyItem)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfBuyItem);
            }
            // Converters.fromBuyItem receives the stored text, or null when the column is NULL.
            _item.setBuyItem(Converters.fromBuyItem(_tmp));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void replaceAll(final List<Actor> actors) {
    // With the outer transaction open, the transactions in deleteAll and insertAll are nested
    // inside it, so the delete is not committed unless the inserts also succeed.
    this.database.beginTransaction();
    try {
      ActorDaoImpl.super.replaceAll(actors);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  public static final class InsertAdapter extends EntityInsertionAdapter<Actor> {
    public InsertAdapter(RoomDatabase database) {
      super(database);
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Actor value) {
      // Parameter indexes 1 to 8 follow the column order in createQuery; null strings are bound as
      // SQL NULL.
      statement.bindLong(1, value.getId());
      if (value.getName() == null) {
        statement.bindNull(2);
      } else {
        statement.bindString(2, value.getName());
      }
      if (value.getIcon() == null) {
        statement.bindNull(3);
      } else {
        statement.bindString(3, value.getIcon());
      }
      if (value.getPoster() == null) {
        statement.bindNull(4);
      } else {
        statement.bindString(4, value.getPoster());
      }
      if (value.getBg() == null) {
        statement.bindNull(5);
      } else {
        statement.bindString(5, value.getBg());
      }
      statement.bindLong(6, value.getStatus());
      if (value.getAvatar() == null) {
        statement.bindNull(7);
      } else {
        statement.bindString(7, value.getAvatar());
      }
      final String _tmp;
      // buyItem is stored as the text from Converters.buyItemToJson, or as NULL when that is null.
      _tmp = Converters.buyItemToJson(value.getBuyItem());
      if (_tmp == null) {
        statement.bindNull(8);
      } else {
        statement.bindString(8, _tmp);
      }
    }

    @Override
    public String createQuery() {
      return "INSERT OR REPLACE INTO `actors` (`id`,`name`,`icon`,`poster`,`bg`,`status`,`avatar`,`buyItem`) VALUES (?,?,?,?,?,?,?,?)";
    }
  }

  public static final class DeleteAllStatement extends SharedSQLiteStatement {
    public DeleteAllStatement(RoomDatabase database) {
      super(database);
    }

    @Override
    public String createQuery() {
      // With no WHERE clause, each execution removes every row of actors.
      final String _query = "Delete FROM actors";
      return _query;
    }
  }
}
