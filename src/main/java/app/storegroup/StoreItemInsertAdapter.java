/*
 * Turns StoreItem objects into store_items rows for the DAO's insert: createQuery gives the SQL,
 * and bind fills its slots from one entity. EntityInsertionAdapter calls bind and runs the
 * statement once for each element of the list it is given.
 */
package app.storegroup;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralretro.global.dress.store.entity.Converters;
import com.ralretro.global.dress.store.entity.StoreItem;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

/**
 * Binds one StoreItem into the 13-slot statement from createQuery(); with OR REPLACE, a row that
 * hits a uniqueness conflict replaces the old row instead of failing.
 */
public final class StoreItemInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        // The column order here fixes bind indexes 1 to 13 in bind(), so both must change together.
        return "INSERT OR REPLACE INTO `store_items` (`id`,`groupId`,`name`,`got`,`poster`,`tagIcon`,`timeLeft`,`timeLimit`,`buyItem`,`targetGroupId`,`targetId`,`targetType`,`banner`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    public StoreItemInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        // The adapter is not generic here, so an element that is not a StoreItem throws
        // ClassCastException.
        StoreItem entity = (StoreItem) value;
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getGroupId());
        // Null text fields are bound with bindNull, the counterpart of the isNull checks in
        // observeByGroup, so null survives a write and a read.
        if (entity.getName() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getName());
        }
        // Booleans are written as 1 or 0, and the reading side treats any nonzero value as true.
        statement.bindLong(4, entity.isGot() ? 1L : 0L);
        if (entity.getPoster() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getPoster());
        }
        if (entity.getTagIcon() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getTagIcon());
        }
        statement.bindLong(7, entity.getTimeLeft());
        statement.bindLong(8, entity.isTimeLimit() ? 1L : 0L);
        // buyItem is stored as JSON text from the converter; a null result is stored as NULL,
        // which the reading side passes back to fromBuyItem.
        String buyItemToJson = Converters.buyItemToJson(entity.getBuyItem());
        if (buyItemToJson == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, buyItemToJson);
        }
        statement.bindLong(10, entity.getTargetGroupId());
        statement.bindLong(11, entity.getTargetId());
        statement.bindLong(12, entity.getTargetType());
        if (entity.getBanner() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, entity.getBanner());
        }
    }
}
