/*
 * Stand-in for Google Play Billing (com.android.billingclient), which is not served from Maven
 * Central: only the members the app calls. It answers unpaid; see BillingClient.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * The client. It answers unpaid: each queried product is listed (its price from the setting
 * "billing.price.&lt;productId&gt;", empty if unset), no purchase is owned, and a purchase flow ends
 * cancelled (USER_CANCELED, no purchase). Only a test's own call to {@link #grantPurchase} makes a
 * purchase owned; consuming it takes it away. Answers come on the main thread.
 */
public class BillingClient {
    public @interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int ERROR = 6;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    private static final List<Purchase> owned = new ArrayList<>();

    /** For tests only: the purchase is owned from now on, until it is consumed. */
    public static synchronized void grantPurchase(Purchase purchase) {
        owned.add(purchase);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }

    public void startConnection(BillingClientStateListener stateListener) {
        main.post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> result = new ArrayList<>();
        synchronized (BillingClient.class) {
            result.addAll(owned);
        }
        main.post(() -> responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), result));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> result = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            String price = System.getProperty("billing.price." + product.productId, "");
            result.add(new ProductDetails(product.productId, product.productType, price));
        }
        main.post(() -> responseListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK), result));
    }

    /** Shows no purchase screen: the flow is started and ends cancelled by the user. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        main.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null));
        return new BillingResult(BillingResponseCode.OK);
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        int code = BillingResponseCode.ERROR;
        synchronized (BillingClient.class) {
            for (int i = 0; i < owned.size(); i++) {
                if (params.purchaseToken.equals(owned.get(i).getPurchaseToken())) {
                    owned.remove(i);
                    code = BillingResponseCode.OK;
                    break;
                }
            }
        }
        BillingResult result = new BillingResult(code);
        if (responseListener != null) {
            main.post(() -> responseListener.onConsumeResponse(result, params.purchaseToken));
        }
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        if (responseListener != null) {
            main.post(() -> responseListener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK)));
        }
    }
}
