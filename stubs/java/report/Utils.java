/*
 * Stand-in for a piece of the Qiniu Android SDK (8.4.4), whose inlined copy is upload/ and which Maven Central does not serve (it has only 7.x, of another design).
 * Helpers of the quality report.
 */
package report;

import android.os.Build;

public final class Utils {
    public static long currentTimestamp() {
        return System.currentTimeMillis();
    }

    public static String systemName() {
        return "Android";
    }

    public static String systemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Bytes per second for a size sent in the given milliseconds.
     */
    public static long calculateSpeed(long bytes, long millis) {
        return bytes * 1000 / millis;
    }
}
