/*
 * Adapts the ad SDK's rewarded-video events to the app's RewardEventCallback, dropping each
 * event's ATAdInfo and AdError and forwarding only the event itself.
 */
package app.ads;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAutoEventListener;

/**
 * Hands the rewarded-video events of the ad SDK on to the app's RewardEventCallback.
 */
public final class RewardVideoEventListener implements ATRewardVideoAutoEventListener {
    public final RewardAds.RewardEventCallback callback;

    public RewardVideoEventListener(RewardAds.RewardEventCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
        callback.onRewardedVideoAdPlayStart();
    }

    @Override
    public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
        callback.onRewardedVideoAdPlayEnd();
    }

    @Override
    public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
        // A play failure reaches the callback as onPlayFailed, without the error details.
        callback.onPlayFailed();
    }

    @Override
    public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
        callback.onRewardedVideoAdClosed();
    }

    /**
     * Clicks are not passed on, since RewardEventCallback has no matching method.
     */
    @Override
    public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
    }

    @Override
    public void onReward(ATAdInfo atAdInfo) {
        callback.onReward();
    }
}
