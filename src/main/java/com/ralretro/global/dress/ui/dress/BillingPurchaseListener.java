package com.ralretro.global.dress.ui.dress;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.f0_2;

import java.util.List;

/**
 * Billing 购买状态回调包装，转发至 Activity
 */
public final class BillingPurchaseListener implements PurchasesUpdatedListener {
    public final BuySuitActivity activity;

    public BillingPurchaseListener(BuySuitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
        LogUtils.log(Log.DEBUG, "FWFW", "33333333333333333",billingResult.a);
        // Only results whose a equals 0 are handled; all others are logged and dropped.
        if (billingResult.a == 0) {
            for (Purchase purchase : purchases) {
                final String sku = purchase.a().a;
                LogUtils.log(Log.DEBUG, "FWFW", "33333333333333333",sku);
                // Overwritten for each purchase, so the activity keeps the last one in the list.
                activity.purchaseListener = purchase;
                // sku is captured per iteration. Each Runnable sets the same label, so the last
                // one to run decides the text shown.
                f0_2.i(new Runnable() {
                    @Override
                    public void run() {
                        ((TextView) activity.binding.v).setVisibility(View.VISIBLE);
                        ((TextView) activity.binding.v).setText(sku);
                    }
                });
            }
        }
    }
}
