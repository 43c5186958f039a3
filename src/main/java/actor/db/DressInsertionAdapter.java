package actor.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralretro.global.dress.entity.Dress;

/**
 * Inserts Dress rows. The bind positions must follow the column order in the query.
 */
public final class DressInsertionAdapter extends EntityInsertionAdapter {
    public DressInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE makes a row that conflicts with an existing key overwrite it instead of
        // failing.
        return "INSERT OR REPLACE INTO `dresses` (`id`,`actorId`,`name`,`icon`,`poster`,`bg`,`status`,`avatar`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        Dress dress = (Dress) obj;
        supportSQLiteStatement.bindLong(1, dress.getId());
        supportSQLiteStatement.bindLong(2, dress.getActorId());

        // Null strings are bound as SQL NULL, which the reader maps back to null.
        if (dress.getName() == null) supportSQLiteStatement.bindNull(3);
        else supportSQLiteStatement.bindString(3, dress.getName());

        if (dress.getIcon() == null) supportSQLiteStatement.bindNull(4);
        else supportSQLiteStatement.bindString(4, dress.getIcon());

        if (dress.getPoster() == null) supportSQLiteStatement.bindNull(5);
        else supportSQLiteStatement.bindString(5, dress.getPoster());

        if (dress.getBg() == null) supportSQLiteStatement.bindNull(6);
        else supportSQLiteStatement.bindString(6, dress.getBg());

        // The status int is widened to long for binding.
        supportSQLiteStatement.bindLong(7, dress.getStatus());

        if (dress.getAvatar() == null) supportSQLiteStatement.bindNull(8);
        else supportSQLiteStatement.bindString(8, dress.getAvatar());

    }
}
