package app.database;

import upload.UploadReporter;

public final class DatabaseHolder {
    /**
     * Null until some caller assigns it; all readers share this one static value.
     */
    public static UploadReporter database;
}
