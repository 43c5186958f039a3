/*
 * Writes a debug log line with the placement id under the RewardAds tag when a rewarded video
 * finishes auto-loading or fails to; the failure's AdError is not logged.
 */
package app.ads;

import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener;
import com.blankj.utilcode.util.LogUtils;

/**
 * Logs how the rewarded-video auto-load went.
 */
public class RewardVideoLoadListener implements ATRewardVideoAutoLoadListener {
    @Override
    public void onRewardVideoAutoLoaded(String placementId) {
        LogUtils.log(LogUtils.D, RewardAds.logTag, "loaded " + placementId);
    }

    @Override
    public void onRewardVideoAutoLoadFail(String placementId, AdError adError) {
        LogUtils.log(LogUtils.D, RewardAds.logTag, "load failed " + placementId);
    }
}
