package app.dress.callbacks;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.h_2;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.gms.internal.play_billing.w0_2;
import com.ralretro.global.dress.ui.dress.BillingPurchaseListener;
import com.ralretro.global.dress.ui.dress.BuySuitActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class BillingSetupListener implements h_2 {

    public final BuySuitActivity activity;

    public BillingSetupListener(BuySuitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(BillingResult billingResult) {
        // Code 0 is OK. On any other setup result nothing is queried, and the code is only logged
        // below.
        if (billingResult.a == 0) {
            BillingClient billingClient = activity.billingClient;
            PurchasesResponseListener purchaseUpdateListener = new PurchaseUpdateListener(activity);
            QueryPurchasesParams.Builder queryPurchasesParamsBuilder = new QueryPurchasesParams.Builder();
            // Existing "inapp" purchases are fetched first, so any left unfinished are handled by
            // PurchaseUpdateListener before a new purchase starts.
            queryPurchasesParamsBuilder.a = "inapp";
            billingClient.queryPurchasesAsync(new QueryPurchasesParams(queryPurchasesParamsBuilder), purchaseUpdateListener);

            ArrayList arrayList = new ArrayList();

            QueryProductDetailsParams.Product.Builder productBuilder = new QueryProductDetailsParams.Product.Builder();
            // A single one-time product is queried.
            productBuilder.a = "game_dressup_discounted_dresses";
            productBuilder.b = "inapp";
            arrayList.add(new QueryProductDetailsParams.Product(productBuilder));
            LogUtils.log(3, "FWFW", "222222222222222");

            QueryProductDetailsParams.Builder queryProductDetailsParamsBuilder = new QueryProductDetailsParams.Builder();
            // These checks apply the builder's rules: the list must not be empty, and all products
            // must share one type, with "play_pass_subs" left out of the type check. With one
            // product both checks always pass.
            if (arrayList.isEmpty()) {
                throw new IllegalArgumentException("Product list cannot be empty.");
            }
            HashSet hashSet = new HashSet();
            Iterator it = arrayList.iterator();

            while (it.hasNext()) {
                QueryProductDetailsParams.Product next = (QueryProductDetailsParams.Product) it.next();
                if (!"play_pass_subs".equals(next.b)) {
                    hashSet.add(next.b);
                }
            }
            if (hashSet.size() > 1) {
                throw new IllegalArgumentException("All products should be of the same product type.");
            }
            queryProductDetailsParamsBuilder.a = w0_2.zzk(arrayList);
            if (queryProductDetailsParamsBuilder.a == null) {
                throw new IllegalArgumentException("Product list must be set to a non empty list.");
            }
            QueryProductDetailsParams queryProductDetailsParams = new QueryProductDetailsParams(queryProductDetailsParamsBuilder);
            // Product details go to BillingPurchaseListener. BuyClickListener uses them once they
            // are set on the activity.
            activity.billingClient.queryProductDetailsAsync(queryProductDetailsParams, new BillingPurchaseListener(activity));
        }
        // Runs for every setup result, success or failure.
        LogUtils.log(3, "FWFW", Integer.valueOf(billingResult.a), "111111");
    }

}
