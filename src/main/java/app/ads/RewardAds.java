package app.ads;

/**
 * The rewarded-video placement and the callback its screens get.
 */
public final class RewardAds {
    public static final String logTag = "RewardAds";
    public static final String tag = logTag;
    public static final String placementId = "YOUR_REWARD_PLACEMENT_ID";

    /** What a screen hears of one rewarded video. */
    public interface RewardEventCallback {
        void onRewardedVideoAdPlayStart();

        void onRewardedVideoAdPlayEnd();

        void onPlayFailed();

        void onRewardedVideoAdClosed();

        void onReward();
    }
}
