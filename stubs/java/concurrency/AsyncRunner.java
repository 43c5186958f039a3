/*
 * Stand-in for a piece of the Qiniu Android SDK (8.4.4), whose inlined copy is upload/ and which Maven Central does not serve (it has only 7.x, of another design).
 * Runs the user's callbacks on the main thread.
 */
package concurrency;

import android.os.Handler;
import android.os.Looper;

public final class AsyncRunner {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void run(Runnable runnable) {
        MAIN.post(runnable);
    }
}
