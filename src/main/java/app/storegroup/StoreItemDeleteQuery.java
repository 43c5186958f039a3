package app.storegroup;

import app.data.i0_2;
import app.data.n0_2;

public final class StoreItemDeleteQuery extends n0_2 {
    public StoreItemDeleteQuery(i0_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        // Removes every row of one group through its single ? slot.
        return "Delete FROM store_items WHERE groupId = ? ";
    }
}
