/*
 * Records in a shared flag whether a rewarded ad granted its reward, and reports that flag once
 * playback fails or the ad closes.
 */
package com.ralretro.global.dress.ui.dress;

import app.ads.RewardAds;

/**
 * 激励广告回调，传递是否获得奖励
 */
public final class RewardAdCallback implements RewardAds.RewardEventCallback {
    public final PurchaseDialogs.RewardResultListener callback;
    public final boolean[] rewarded;

    public RewardAdCallback(PurchaseDialogs.RewardResultListener callback, boolean[] rewarded) {
        this.callback = callback;
        this.rewarded = rewarded;
    }

    @Override
    public void onPlayFailed() {
        // Reports the current flag, so a failure after a reward still reports true.
        callback.onUnlockResult(rewarded[0]);
    }

    @Override
    public void onRewardedVideoAdClosed() {
        callback.onUnlockResult(rewarded[0]);
    }

    @Override
    public void onReward() {

        rewarded[0] = true;
    }

    @Override
    public void onRewardedVideoAdPlayStart() {
        // no-op
    }

    @Override
    public void onRewardedVideoAdPlayEnd() {
        // no-op
    }
}
