/*
 * Supplies the delete for the SystemIdInfo rows of one work_spec_id;
 * SystemIdInfoDao.deleteSystemIdInfo binds its placeholder.
 */
package work.db;

import app.data.i0_2;
import app.data.n0_2;

public final class SystemIdInfoDeleteQuery extends n0_2 {

    public SystemIdInfoDeleteQuery(i0_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        return "DELETE FROM SystemIdInfo where work_spec_id=?";
    }
}
