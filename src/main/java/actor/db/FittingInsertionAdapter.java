package actor.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralretro.global.dress.entity.Converters;
import com.ralretro.global.dress.entity.DressFitting;

/**
 * Inserts DressFitting rows. The 16 bind positions must match the column list and the order the
 * reader expects.
 */
public final class FittingInsertionAdapter extends EntityInsertionAdapter {
    public FittingInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE makes a conflicting row overwrite the stored fitting.
        return "INSERT OR REPLACE INTO `dress_fittings` (`dressId`,`id`,`groupId`,`dressPosition`,`icon`,`name`,`paidCount`,`source`,`sourceType`,`status`,`got`,`match`,`sortNum`,`type`,`animateConfig`,`children`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        DressFitting fitting = (DressFitting) obj;
        supportSQLiteStatement.bindLong(1, fitting.getDressId());
        supportSQLiteStatement.bindLong(2, fitting.getId());
        supportSQLiteStatement.bindLong(3, fitting.getGroupId());
        supportSQLiteStatement.bindLong(4, fitting.getDressPosition());
        if (fitting.getIcon() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, fitting.getIcon());
        }
        if (fitting.getName() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, fitting.getName());
        }
        supportSQLiteStatement.bindLong(7, fitting.getPaidCount());
        if (fitting.getSource() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, fitting.getSource());
        }
        supportSQLiteStatement.bindLong(9, fitting.getSourceType());
        supportSQLiteStatement.bindLong(10, fitting.getStatus());
        // Booleans are stored as 1 or 0, and the reader treats any nonzero value as true.
        supportSQLiteStatement.bindLong(11, fitting.isGot() ? 1 : 0);
        supportSQLiteStatement.bindLong(12, fitting.isMatch() ? 1 : 0);
        supportSQLiteStatement.bindLong(13, fitting.getSortNum());
        supportSQLiteStatement.bindLong(14, fitting.getType());
        // Nested objects are stored as JSON text. A null result from the converter is bound as
        // NULL.
        String animateConfigToJson = Converters.animateConfigToJson(fitting.getAnimateConfig());
        if (animateConfigToJson == null) {
            supportSQLiteStatement.bindNull(15);
        } else {
            supportSQLiteStatement.bindString(15, animateConfigToJson);
        }
        // The children list is stored the same way, as JSON text or NULL.
        String fittingListToJson = Converters.fittingListToJson(fitting.getChildren());
        if (fittingListToJson == null) {
            supportSQLiteStatement.bindNull(16);
        } else {
            supportSQLiteStatement.bindString(16, fittingListToJson);
        }
    }
}
