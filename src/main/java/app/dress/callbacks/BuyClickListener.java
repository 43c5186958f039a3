package app.dress.callbacks;

import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.gms.internal.play_billing.q_2;
import com.ralretro.global.dress.ui.dress.BuySuitActivity;

import java.util.ArrayList;
import java.util.Objects;

public final class BuyClickListener implements View.OnClickListener {
    public final BuySuitActivity activity;

    public BuyClickListener(BuySuitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        BuySuitActivity activity = this.activity;
        // A click does nothing until purchaseListener is set.
        if (activity.purchaseListener != null) {
            BillingFlowParams.ProductDetailsParams.Builder productParamsBuilder = new BillingFlowParams.ProductDetailsParams.Builder();
            productParamsBuilder.a = activity.purchaseListener;
            // The offer token is copied only when both a() and its b are non-null; otherwise the
            // builder keeps no token.
            if (activity.purchaseListener.a() != null) {
                Objects.requireNonNull(activity.purchaseListener.a());
                String str = activity.purchaseListener.a().b;
                if (str != null) {
                    productParamsBuilder.b = str;
                }
            }
            q_2.c(productParamsBuilder.a, "ProductDetails is required for constructing ProductDetailsParams.");
            if (productParamsBuilder.a.h != null) {
                q_2.c(productParamsBuilder.b, "offerToken is required for constructing ProductDetailsParams for subscriptions.");
            }
            BillingFlowParams.ProductDetailsParams productParams = new BillingFlowParams.ProductDetailsParams(productParamsBuilder);

            ArrayList arrayList = new ArrayList();
            arrayList.add(productParams);
            BillingFlowParams.Builder flowParamsBuilder = new BillingFlowParams.Builder();
            // The flow params take their own copy of the one-item list.
            flowParamsBuilder.a = new ArrayList(arrayList);
            BillingFlowParams flowParams = flowParamsBuilder.a();
            BillingClient billingClient = activity.billingClient;
            // Any response code other than 0 (OK) means the purchase screen was not shown, and the
            // user gets a toast.
            if (billingClient.launchBillingFlow(activity, flowParams).a != 0) {
                ToastUtils.b(2131755410);
            }
        }
    }

}
