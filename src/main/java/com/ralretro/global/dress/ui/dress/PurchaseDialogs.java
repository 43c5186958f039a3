/*
 * Builds the unlock flow: a confirm dialog that, on confirm, plays a rewarded video ad and reports
 * through RewardResultListener whether a reward came, or a one-button message when unlocking isn't
 * offered or no ad is ready. showMessageDialog is the shared one-button helper.
 */
package com.ralretro.global.dress.ui.dress;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.anythink.rewardvideo.api.ATRewardVideoAutoAd;
import com.ralretro.common.ui.view.TextDialog;
import com.ralretro.common.ui.view.TextDialogVO;
import com.ralretro.global.dress.entity.BuyItem;
import com.ralretro.global.dress.R;

import app.ads.RewardAds;
import app.ads.RewardVideoEventListener;

/**
 * 购买确认与激励广告结果回调
 */
public final class PurchaseDialogs {

    /**
     * 回调接口：告知激励广告是否已发放奖励
     */
    public interface RewardResultListener {
        /**
         * Called once the ad closes or fails to play, with true only if a reward was granted
         * before that.
         */
        void onUnlockResult(boolean success);
    }

    /**
     * 展示“是否购买”确认对话框
     * @param activity 宿主 Activity
     * @param item 当前购买项
     * @param listener 购买结果回调
     */
    public static void showPurchaseDialog(Activity activity, BuyItem item, RewardResultListener listener) {
        // Only a price type of 1 offers the ad unlock; a null item or any other type shows the
        // not-unlockable message instead.
        if (item != null && item.getPriceType() == 1) {
            final TextDialog dialog = new TextDialog();
            Bundle bundle = new Bundle();
            // The tip is filled with the unpaid remainder, e.g. a price of 5 with 2 paid gives 3.
            bundle.putParcelable("extra.data",
                    new TextDialogVO(activity.getString(R.string.unlock),
                            String.format(activity.getString(R.string.ad_unlock_tip), item.getPrice() - item.getPricePaid()),
                            activity.getString(R.string.cancel), activity.getString(R.string.confirm)));
            dialog.setArguments(bundle);
            dialog.setOnClickListener(new TextDialog.OnButtonClickListener() {
                @Override
                public void onLeftClick() {
                    dialog.dismiss();
                }

                @Override
                public void onRightClick() {
                    dialog.dismiss();
                    // 展示激励广告，等待观看回调
                    // 读取 RewardAds.tag，确保该类已加载
                    String tag = RewardAds.tag;
                    if (ATRewardVideoAutoAd.isAdReady("YOUR_REWARD_PLACEMENT_ID")) {
                        // A one-element array lets RewardAdCallback flip the flag from its
                        // callbacks and read it back when the ad ends; it starts false, so an ad
                        // that ends without a reward reports false.
                        boolean[] rewarded = { false };
                        ATRewardVideoAutoAd.show(activity, "YOUR_REWARD_PLACEMENT_ID", new RewardVideoEventListener(
                                new RewardAdCallback(listener, rewarded)));
                    } else {
                        // On this path the listener is never called.
                        PurchaseDialogs.showMessageDialog(activity, new TextDialogVO(activity.getString(R.string.tip),
                                activity.getString(R.string.no_ad), null,
                                activity.getString(R.string.confirm)));
                    }
                }
            });
            dialog.showDialog(activity);
        } else {
            PurchaseDialogs.showMessageDialog(activity,
                    new TextDialogVO(activity.getString(R.string.unlock), activity.getString(R.string.not_unlock_tip), null,
                            activity.getString(R.string.confirm)));
        }
    }

    /**
     * 以单按钮弹窗的方式展示提示
     * @param context 当前 Context
     * @param data 对话框数据
     */
    public static void showMessageDialog(Context context, TextDialogVO data) {
        final TextDialog dialog = new TextDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra.data", data);
        dialog.setArguments(bundle);
        // Either button only dismisses the dialog, so the caller gets no result back.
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
}
