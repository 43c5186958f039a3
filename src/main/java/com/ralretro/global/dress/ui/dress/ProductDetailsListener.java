package com.ralretro.global.dress.ui.dress;

import android.util.Log;
import android.view.View;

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
public final class ProductDetailsListener implements ProductDetailsResponseListener {
    public final BuySuitActivity activity;

    public ProductDetailsListener(BuySuitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProductDetailsResponse(@NonNull BillingResult billingResult, @Nullable List<ProductDetails> productDetailsList) {
        LogUtils.log(Log.DEBUG, "FWFW", "33333333333333333",billingResult.getResponseCode());
        // Only results whose response code is 0 are handled; all others are logged and dropped.
        if (billingResult.getResponseCode() == 0) {
            for (ProductDetails details : productDetailsList) {
                final String price = details.getOneTimePurchaseOfferDetails().getFormattedPrice();
                LogUtils.log(Log.DEBUG, "FWFW", "33333333333333333",price);
                // Overwritten for each product, so the activity keeps the last one in the list.
                activity.productDetails = details;
                // price is captured per iteration. Each Runnable sets the same label, so the last
                // one to run decides the text shown.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.binding.buyButton.setVisibility(View.VISIBLE);
                        activity.binding.buyButton.setText(price);
                    }
                });
            }
        }
    }
}
