/*
 * Stand-in for the AnyThink ad SDK (not served on any registry here): an ad service that is not
 * rebuilt. Ads are always ready, show nothing, and the callbacks the app waits for are posted to the
 * main thread as if an ad had been shown and closed.
 */
package com.anythink.splashad.api;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public interface ATSplashAdListener {
    void onAdLoaded(boolean isTimeout);

    void onAdLoadTimeout();

    void onNoAdError(AdError adError);

    void onAdShow(ATAdInfo atAdInfo);

    void onAdClick(ATAdInfo atAdInfo);

    void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo extraInfo);
}
