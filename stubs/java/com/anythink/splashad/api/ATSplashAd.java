/*
 * Stand-in for the AnyThink ad SDK (not served on any registry here): an ad service that is not
 * rebuilt. Ads are always ready, show nothing, and the callbacks the app waits for are posted to the
 * main thread as if an ad had been shown and closed.
 */
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;

public class ATSplashAd {
    private final String placementId;
    private final ATSplashAdListener listener;
    private boolean loaded = true;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener, int fetchTimeout, String defaultAdSourceConfig) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public boolean isAdReady() {
        return loaded;
    }

    public void loadAd() {
        loaded = true;
        ATSDK.post(() -> listener.onAdLoaded(false));
    }

    /** Shows nothing in the container: the ad is reported shown, then closed when its time is up. */
    public void show(Activity activity, ViewGroup container) {
        loaded = false;
        ATAdInfo info = new ATAdInfo(placementId);
        ATSDK.post(() -> listener.onAdShow(info));
        ATSDK.post(() -> listener.onAdDismiss(info, new ATSplashAdExtraInfo(ATSplashAdExtraInfo.DISMISS_TYPE_TIMEOVER)));
    }
}
