/*
 * Holds one UploadReporter in a static field shared across the process; it is null until something
 * assigns it.
 */
package app.database;

import upload.UploadReporter;

public final class UploadReporterHolder {
    public static UploadReporter reporter;
}
