/*
 * Holds the database and a WorkNameInsertionAdapter built on it, and declares no methods beyond
 * the constructor.
 */
package work.db;

import app.data.i0_2;

public final class WorkNameDao implements WorkNameDataSource {

    public final i0_2 database;

    public final WorkNameInsertionAdapter insertionAdapter;

    public WorkNameDao(i0_2 database) {
        this.database = database;
        this.insertionAdapter = new WorkNameInsertionAdapter(database);
    }
}
