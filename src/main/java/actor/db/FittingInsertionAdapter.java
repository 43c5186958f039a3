/*
 * Upserts DressFitting entities into dress_fittings. Room compiles the INSERT OR REPLACE once and
 * calls bind for each fitting to fill its sixteen placeholders. The column order matches the order
 * in which DressDaoImpl.loadFittings reads them back by position. Scalars are bound directly, and
 * absent strings are bound as SQL NULL. The nested animation config and the child list are stored
 * as text produced by Converters.
 */
package actor.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralretro.global.dress.entity.Converters;
import com.ralretro.global.dress.entity.DressFitting;

public final class FittingInsertionAdapter extends EntityInsertionAdapter {
    public FittingInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `dress_fittings` (`dressId`,`id`,`groupId`,`dressPosition`,`icon`,`name`,`paidCount`,`source`,`sourceType`,`status`,`got`,`match`,`sortNum`,`type`,`animateConfig`,`children`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        DressFitting fitting = (DressFitting) value;
        // dressId goes first. DressDao.saveFittings sets it from the owning dress before the
        // insert.
        statement.bindLong(1, fitting.getDressId());
        statement.bindLong(2, fitting.getId());
        statement.bindLong(3, fitting.getGroupId());
        statement.bindLong(4, fitting.getDressPosition());
        if (fitting.getIcon() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, fitting.getIcon());
        }
        if (fitting.getName() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, fitting.getName());
        }
        statement.bindLong(7, fitting.getPaidCount());
        if (fitting.getSource() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, fitting.getSource());
        }
        statement.bindLong(9, fitting.getSourceType());
        statement.bindLong(10, fitting.getStatus());
        // Booleans are stored as 1 or 0. loadFittings reads any nonzero value back as true.
        statement.bindLong(11, fitting.isGot() ? 1 : 0);
        statement.bindLong(12, fitting.isMatch() ? 1 : 0);
        statement.bindLong(13, fitting.getSortNum());
        statement.bindLong(14, fitting.getType());
        // A null result from Converters is stored as NULL and is passed back to Converters as null
        // on read.
        String animateConfigJson = Converters.animateConfigToJson(fitting.getAnimateConfig());
        if (animateConfigJson == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, animateConfigJson);
        }
        String childrenJson = Converters.fittingListToJson(fitting.getChildren());
        if (childrenJson == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, childrenJson);
        }
    }
}
