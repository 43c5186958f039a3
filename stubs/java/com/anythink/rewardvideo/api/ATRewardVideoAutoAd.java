/*
 * Stand-in for the AnyThink ad SDK (not served on any registry here): an ad service that is not
 * rebuilt. Ads are always ready, show nothing, and the callbacks the app waits for are posted to the
 * main thread as if an ad had been shown and closed.
 */
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;

import java.util.HashSet;
import java.util.Set;

public final class ATRewardVideoAutoAd {
    private static final Set<String> ready = new HashSet<>();

    /** Every placement is loaded at once. */
    public static void init(Context context, String[] placementIds, ATRewardVideoAutoLoadListener listener) {
        for (String placementId : placementIds) {
            ready.add(placementId);
            if (listener != null) {
                ATSDK.post(() -> listener.onRewardVideoAutoLoaded(placementId));
            }
        }
    }

    public static boolean isAdReady(String placementId) {
        return ready.contains(placementId);
    }

    /** Shows nothing: the video is reported played to its end, the reward earned, then closed. */
    public static void show(Activity activity, String placementId, ATRewardVideoAutoEventListener listener) {
        ATAdInfo info = new ATAdInfo(placementId);
        ATSDK.post(() -> listener.onRewardedVideoAdPlayStart(info));
        ATSDK.post(() -> listener.onReward(info));
        ATSDK.post(() -> listener.onRewardedVideoAdPlayEnd(info));
        ATSDK.post(() -> listener.onRewardedVideoAdClosed(info));
    }
}
