/*
 * Writes each Dress into dresses with INSERT OR REPLACE, so a row that conflicts on a unique key
 * is overwritten instead of failing. Room compiles the query from createQuery. For each entity, it
 * calls bind to fill the eight placeholders in column order.
 */
package actor.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralretro.global.dress.entity.Dress;

public final class DressInsertionAdapter extends EntityInsertionAdapter {
    public DressInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `dresses` (`id`,`actorId`,`name`,`icon`,`poster`,`bg`,`status`,`avatar`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        Dress dress = (Dress) value;
        statement.bindLong(1, dress.getId());
        statement.bindLong(2, dress.getActorId());

        // Null strings are bound as SQL NULL, which the reads in DressDaoImpl turn back into null.
        if (dress.getName() == null) statement.bindNull(3);
        else statement.bindString(3, dress.getName());

        if (dress.getIcon() == null) statement.bindNull(4);
        else statement.bindString(4, dress.getIcon());

        if (dress.getPoster() == null) statement.bindNull(5);
        else statement.bindString(5, dress.getPoster());

        if (dress.getBg() == null) statement.bindNull(6);
        else statement.bindString(6, dress.getBg());

        statement.bindLong(7, dress.getStatus());

        if (dress.getAvatar() == null) statement.bindNull(8);
        else statement.bindString(8, dress.getAvatar());

    }
}
