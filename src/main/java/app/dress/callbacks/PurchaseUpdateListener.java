/*
 * Handles the list of in-app purchases the billing client already holds. Each purchase goes to
 * BuySuitActivity.consumePurchase and, if not yet acknowledged, is acknowledged with its token.
 */
package app.dress.callbacks;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.ralretro.global.dress.ui.dress.BuySuitActivity;

import java.util.List;

public final class PurchaseUpdateListener implements PurchasesResponseListener {
    public final BuySuitActivity activity;

    public PurchaseUpdateListener(BuySuitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        // A failed query, or a null or empty list, does nothing.
        if (billingResult.getResponseCode() == 0 && com.blankj.utilcode.util.CollectionUtils.isNotEmpty(purchases)) {
            for (Purchase purchase : purchases) {
                BuySuitActivity.consumePurchase(activity, purchase);
                if (!purchase.isAcknowledged()) {
                    String token = purchase.getPurchaseToken();
                    if (token != null) {
                        AcknowledgePurchaseParams acknowledgeParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build();
                        // The null listener means the acknowledge result is not observed.
                        activity.billingClient.acknowledgePurchase(acknowledgeParams, null);
                        continue;
                    }
                    // Reached only for an unacknowledged purchase with a null token; the exception
                    // stops the loop before the remaining purchases.
                    throw new IllegalArgumentException("Purchase token must be set");
                }

            }
        }
    }

}
