/*
 * Turns reward-video ad events into one UnlockCallback result: onReward sets the shared flag, and
 * both ad close and play failure report the flag's current value.
 */
package com.ralretro.global.dress.store.ui;

import app.ads.RewardAds;

public final class RewardAdListener implements RewardAds.RewardEventCallback {

    public final UnlockDialogs.UnlockCallback callback;

    /**
     * One-element array owned by the creator, so the reward recorded here is the value read when
     * the result is reported.
     */
    public final boolean[] rewarded;

    public RewardAdListener(UnlockDialogs.UnlockCallback callback, boolean[] rewarded) {
        this.callback = callback;
        this.rewarded = rewarded;
    }

    @Override
    public void onPlayFailed() {
        callback.onUnlockResult(rewarded[0]);
    }

    @Override
    public void onReward() {
        rewarded[0] = true;
    }

    @Override
    public void onRewardedVideoAdClosed() {
        callback.onUnlockResult(rewarded[0]);
    }

    @Override
    public void onRewardedVideoAdPlayEnd() {

    }

    @Override
    public void onRewardedVideoAdPlayStart() {

    }
}
