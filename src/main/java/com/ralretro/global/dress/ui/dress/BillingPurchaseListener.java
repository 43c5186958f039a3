package com.ralretro.global.dress.ui.dress;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.List;

/**
 * The product details of the suit offer: keeps the product on the activity and shows its price on the buy button.
 */
public final class BillingPurchaseListener implements ProductDetailsResponseListener {
    public final BuySuitActivity activity;

    public BillingPurchaseListener(BuySuitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProductDetailsResponse(@NonNull BillingResult billingResult, @Nullable List<ProductDetails> purchases) {
        LogUtils.log(Log.DEBUG, "FWFW", "33333333333333333",billingResult.getResponseCode());
        // Only results whose a equals 0 are handled; all others are logged and dropped.
        if (billingResult.getResponseCode() == 0) {
            for (ProductDetails purchase : purchases) {
                final String sku = purchase.getOneTimePurchaseOfferDetails().getFormattedPrice();
                LogUtils.log(Log.DEBUG, "FWFW", "33333333333333333",sku);
                // Overwritten for each purchase, so the activity keeps the last one in the list.
                activity.purchaseListener = purchase;
                // sku is captured per iteration. Each Runnable sets the same label, so the last
                // one to run decides the text shown.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ((TextView) activity.binding.restoreButton).setVisibility(View.VISIBLE);
                        ((TextView) activity.binding.restoreButton).setText(sku);
                    }
                });
            }
        }
    }
}
