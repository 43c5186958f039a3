/*
 * Unlock dialogs for store items. Only a BuyItem with price type 1 gets a confirm dialog offering
 * to watch a reward video, and confirming shows the ad only if one is ready. Any other case,
 * including a null item, gets a message dialog saying the item cannot be unlocked this way. The
 * caller's UnlockCallback is invoked only from the ad listener, so dismissing a dialog never
 * reports a result.
 */
package com.ralretro.global.dress.store.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.anythink.rewardvideo.api.ATRewardVideoAutoAd;
import com.ralretro.common.ui.view.TextDialog;
import com.ralretro.common.ui.view.TextDialogVO;
import com.ralretro.global.dress.store.R;
import com.ralretro.global.dress.store.entity.BuyItem;

import app.ads.RewardAds;
import app.ads.RewardVideoEventListener;

public final class UnlockDialogs {

    public static void showUnlockDialog(Activity activity, BuyItem item, UnlockCallback callback) {
        // A null item takes the else branch, so the getters below are never called on null.
        if (item != null && item.getPriceType() == 1) {
            TextDialog dialog = new TextDialog();
            Bundle bundle = new Bundle();
            bundle.putParcelable("extra.data", new TextDialogVO(
                    activity.getString(R.string.unlock),
                    String.format(activity.getString(R.string.ad_unlock_tip),
                            item.getPrice() - item.getPricePaid()),
                    activity.getString(R.string.cancel),
                    activity.getString(R.string.confirm)
            ));
            dialog.setArguments(bundle);
            dialog.setOnClickListener(new TextDialog.OnButtonClickListener() {
                @Override
                public void onLeftClick() {
                    dialog.dismiss();
                }

                @Override
                public void onRightClick() {
                    // The confirm dialog is dismissed before the ad or the no-ad message is shown,
                    // so the two never overlap.
                    dialog.dismiss();
                    // The placement that SplashActivity preloads.
                    String placementId = RewardAds.placementId;
                    // If no ad is ready, only a no-ad message is shown and the callback is never
                    // called.
                    if (ATRewardVideoAutoAd.isAdReady(placementId)) {
                        // A fresh flag is created for each showing, so a reward from an earlier ad
                        // cannot leak into this result.
                        final boolean[] rewarded = new boolean[1];
                        RewardAdListener rewardAdListener = new RewardAdListener(callback, rewarded);
                        ATRewardVideoAutoAd.show(activity, placementId, new RewardVideoEventListener(rewardAdListener));
                    } else {
                        // The left button text is null, which leaves a single confirm button here.
                        showMessageDialog(activity, new TextDialogVO(
                                activity.getString(R.string.tip),
                                activity.getString(R.string.no_ad),
                                null, activity.getString(R.string.confirm)
                        ));
                    }
                }
            });
            dialog.showDialog(activity);
        } else {
            showMessageDialog(activity, new TextDialogVO(
                    activity.getString(R.string.unlock),
                    activity.getString(R.string.not_unlock_tip),
                    null, activity.getString(R.string.confirm)
            ));
        }
    }

    /**
     * Shows a message dialog in which both buttons only dismiss it, with no other effect.
     */
    public static void showMessageDialog(Context context, TextDialogVO vo) {
        TextDialog dialog = new TextDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra.data", vo);
        dialog.setArguments(bundle);
        dialog.setOnClickListener(new TextDialog.OnButtonClickListener() {
            @Override
            public void onLeftClick() {
                dialog.dismiss();
            }

            @Override
            public void onRightClick() {
                dialog.dismiss();
            }
        });
        dialog.showDialog(context);
    }

    public interface UnlockCallback {
        /**
         * success is true only if the ad reported a reward before it closed or failed to play.
         */
        void onUnlockResult(boolean success);
    }

}
