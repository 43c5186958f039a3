/*
 * Returns a Boolean as a Callable. It is true when a crash marker file is present, and the file is
 * deleted so the marker is reported once. Otherwise it falls back to the session check.
 */
package crashlytics;

import android.util.Log;

import java.util.concurrent.Callable;

public final class CrashMarkerCheck implements Callable {
    public final CrashlyticsCore core;

    public CrashMarkerCheck(CrashlyticsCore crashlyticsCore) {
        this.core = crashlyticsCore;
    }

    @Override
    public final Object call() throws Exception {
        CrashReportStore store = this.core.reportStore;
        if (store.crashMarker.getMarkerFile().exists()) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", "Found previous crash marker.", null);
            }
            store.crashMarker.getMarkerFile().delete();
            return Boolean.valueOf(true);
        }
        String sessionId = store.getSessionId();
        // Without a marker, true only when a session id exists and the validator accepts it.
        return Boolean.valueOf(sessionId != null && store.sessionValidator.isValid(sessionId));
    }
}
