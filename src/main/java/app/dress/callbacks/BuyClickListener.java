/*
 * Starts the Google Play purchase flow for the single product whose details the activity holds,
 * when its view is clicked.
 */
package app.dress.callbacks;

import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.blankj.utilcode.util.ToastUtils;
import com.ralretro.global.dress.ui.dress.BuySuitActivity;

import java.util.ArrayList;

public final class BuyClickListener implements View.OnClickListener {
    public final BuySuitActivity activity;

    public BuyClickListener(BuySuitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        BuySuitActivity activity = this.activity;
        // A click does nothing until productDetails is set.
        if (activity.productDetails != null) {
            // The flow carries one ProductDetailsParams built from the stored details.
            BillingFlowParams.ProductDetailsParams productParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(activity.productDetails).build();

            ArrayList arrayList = new ArrayList();
            arrayList.add(productParams);
            BillingFlowParams.Builder flowParamsBuilder = BillingFlowParams.newBuilder();
            flowParamsBuilder.setProductDetailsParamsList(arrayList);
            BillingFlowParams flowParams = flowParamsBuilder.build();
            BillingClient billingClient = activity.billingClient;
            // launchBillingFlow only reports whether the purchase screen could open; the purchase
            // outcome arrives later through the client's PurchasesUpdatedListener. Any code other
            // than 0 (OK) shows a short toast from a string resource.
            if (billingClient.launchBillingFlow(activity, flowParams).getResponseCode() != 0) {
                ToastUtils.showShort(2131755410);
            }
        }
    }

}
