/*
 * Stand-in for the AnyThink ad SDK (not served on any registry here): an ad service that is not
 * rebuilt. Ads are always ready, show nothing, and the callbacks the app waits for are posted to the
 * main thread as if an ad had been shown and closed.
 */
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;

import java.util.HashSet;
import java.util.Set;

public final class ATInterstitialAutoAd {
    /** Told when a placement given to init has an ad loaded. */
    public interface LoadListener {
        void onInterstitialAutoLoaded(String placementId);
    }

    private static final Set<String> ready = new HashSet<>();

    /** Every placement is loaded at once. */
    public static void init(Context context, String[] placementIds, LoadListener listener) {
        for (String placementId : placementIds) {
            ready.add(placementId);
            if (listener != null) {
                ATSDK.post(() -> listener.onInterstitialAutoLoaded(placementId));
            }
        }
    }

    public static boolean isAdReady(String placementId) {
        return ready.contains(placementId);
    }

    public static void show(Activity activity, String placementId, ATInterstitialAutoEventListener listener) {
        show(activity, placementId, null, listener);
    }

    /** Shows nothing: the ad is reported shown and played, then closed; the placement loads again. */
    public static void show(Activity activity, String placementId, String scenario, ATInterstitialAutoEventListener listener) {
        ATAdInfo info = new ATAdInfo(placementId);
        ATSDK.post(() -> listener.onInterstitialAdShow(info));
        ATSDK.post(() -> listener.onInterstitialAdVideoStart(info));
        ATSDK.post(() -> listener.onInterstitialAdVideoEnd(info));
        ATSDK.post(() -> listener.onInterstitialAdClose(info));
    }
}
