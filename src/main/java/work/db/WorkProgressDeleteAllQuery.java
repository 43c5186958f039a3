/*
 * Supplies an unparameterised delete that clears every WorkProgress row, used by
 * WorkProgressDao.deleteAllWorkProgress.
 */
package work.db;

import app.data.i0_2;
import app.data.n0_2;

public final class WorkProgressDeleteAllQuery extends n0_2 {

    public WorkProgressDeleteAllQuery(i0_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        return "DELETE FROM WorkProgress";
    }
}
