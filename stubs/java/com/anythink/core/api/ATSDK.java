/*
 * Stand-in for the AnyThink ad SDK (not served on any registry here): an ad service that is not
 * rebuilt. Ads are always ready, show nothing, and the callbacks the app waits for are posted to the
 * main thread as if an ad had been shown and closed.
 */
package com.anythink.core.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class ATSDK {
    /** Told whether the user's traffic falls under the EU consent rules. */
    public interface TrafficCallback {
        void onResultCallback(boolean isEu);

        void onErrorCallback(String message);
    }

    static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** The stand-in has no EU traffic: the answer is posted at once. */
    public static void checkIsEuTraffic(Context context, TrafficCallback callback) {
        MAIN.post(() -> callback.onResultCallback(false));
    }

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }
}
