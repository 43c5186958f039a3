/*
 * Reacts to the end of the billing client's connection setup for the suit purchase screen. On
 * success it starts two independent async queries on the activity's billingClient: existing in-app
 * purchases, handled by PurchaseUpdateListener, and details of one in-app product, handled by
 * ProductDetailsListener. Neither query waits for the other, so their callbacks may arrive in
 * either order.
 */
package app.dress.callbacks;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.blankj.utilcode.util.LogUtils;
import com.ralretro.global.dress.ui.dress.ProductDetailsListener;
import com.ralretro.global.dress.ui.dress.BuySuitActivity;

import java.util.ArrayList;

public final class BillingSetupListener implements BillingClientStateListener {

    public final BuySuitActivity activity;

    public BillingSetupListener(BuySuitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Code 0 is BillingResponseCode.OK; any other result skips both queries and only reaches
        // the log at the end.
        if (billingResult.getResponseCode() == 0) {
            BillingClient billingClient = activity.billingClient;
            PurchasesResponseListener purchaseUpdateListener = new PurchaseUpdateListener(activity);
            QueryPurchasesParams.Builder queryPurchasesParamsBuilder = QueryPurchasesParams.newBuilder();
            // Only the in-app type is queried, so subscriptions are not listed here.
            queryPurchasesParamsBuilder.setProductType("inapp");
            billingClient.queryPurchasesAsync(queryPurchasesParamsBuilder.build(), purchaseUpdateListener);

            ArrayList arrayList = new ArrayList();

            // The product list holds exactly one product, with the same in-app type as the
            // purchase query.
            QueryProductDetailsParams.Product.Builder productBuilder = QueryProductDetailsParams.Product.newBuilder();
            productBuilder.setProductId("game_dressup_discounted_dresses");
            productBuilder.setProductType("inapp");
            arrayList.add(productBuilder.build());
            LogUtils.log(3, "FWFW", "222222222222222");

            QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(arrayList).build();
            // Product details go to ProductDetailsListener. BuyClickListener uses them once they
            // are set on the activity.
            activity.billingClient.queryProductDetailsAsync(queryProductDetailsParams, new ProductDetailsListener(activity));
        }
        // Runs for every result, success or not, and logs the response code.
        LogUtils.log(3, "FWFW", Integer.valueOf(billingResult.getResponseCode()), "111111");
    }

    @Override
    public void onBillingServiceDisconnected() {
    }

}
