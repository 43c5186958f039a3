/*
 * Shows a three-column grid of suits and runs a Google Play Billing purchase flow. onCreate checks
 * the required views one by one, builds the binding and sets up the grid. It then creates the
 * BillingClient with purchasesUpdatedListener and starts the connection, which reports back to
 * BillingSetupListener. When Play reports a successful update, every purchase that is not pending
 * goes through consumePurchase. consumePurchase consumes the purchase by its token and re-observes
 * the repository refresh, and then the purchase is acknowledged unless it already was.
 */
package com.ralretro.global.dress.ui.dress;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dress.callbacks.BillingSetupListener;
import app.dress.callbacks.BuyClickListener;

import adapter.BuySuitAdapter;

import app.BaseActivity;

import app.blog.callback.ActivityClickListener;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.didi.drouter.annotation.Router;
import com.gyf.immersionbar.ImmersionBar;
import com.ralretro.global.dress.R;

import app.ui.text.SpacingItemDecoration;

import handler.BuySuitBinding;

import java.util.List;

import observer.PurchaseObserver;

import androidx.viewbinding.ViewBindings;

import viewmodel.BuySuitViewModel;

@Router(path = "/buy/suit/activity")
public class BuySuitActivity extends BaseActivity {

    public BuySuitBinding binding;
    public BuySuitViewModel viewModel;
    public BillingClient billingClient;
    public ProductDetails productDetails;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The bars are styled before super.onCreate and before any content view exists.
        ImmersionBar bar = ImmersionBar.with(this);
        bar.transparentStatusBar();
        bar.navigationBarColor(R.color.c_fffaf8);
        bar.statusBarDarkFont(true);
        bar.init();
        super.onCreate(savedInstanceState);

        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.activity_buy_suit, null, false);
        // missingId always names the view being looked up, and each success moves it on to the
        // next id. On fall-through it names the first view that is missing: if back is found but
        // btn is not, the exception reports R.id.btn.
        int missingId = R.id.back;
        ImageView backButton = ViewBindings.findChildViewById(view, R.id.back);
        if (backButton != null) {
            missingId = R.id.btn;
            TextView buyButton = ViewBindings.findChildViewById(view, R.id.btn);
            if (buyButton != null) {
                missingId = R.id.rv;
                RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.rv);
                if (recyclerView != null) {
                    FrameLayout layout = (FrameLayout) view;
                    binding = new BuySuitBinding(layout, backButton, buyButton, recyclerView);
                    setContentView(layout);

                    viewModel = getActivityViewModel(BuySuitViewModel.class);
                    BuySuitAdapter adapter = new BuySuitAdapter(this);
                    // Three columns, and a 12dp gap between items that SizeUtils converts to
                    // pixels for the decoration.
                    GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
                    binding.recyclerView.setLayoutManager(layoutManager);
                    binding.recyclerView.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(12.0F)));
                    binding.recyclerView.setAdapter(adapter);

                    // The field initializer runs when the activity is constructed, before
                    // onCreate, so the listener is already set when it is read here.
                    PurchasesUpdatedListener listener = purchasesUpdatedListener;
                    if (listener == null) {
                        throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
                    }
                    // The billing library requires pending purchases to be enabled before build().
                    BillingClient client = BillingClient.newBuilder(this).setListener(listener).enablePendingPurchases().build();
                    billingClient = client;
                    // startConnection is asynchronous, so the outcome of the connection arrives
                    // later in BillingSetupListener.
                    client.startConnection(new BillingSetupListener(this));

                    binding.backButton.setOnClickListener(new ActivityClickListener(this, 1));
                    binding.buyButton.setOnClickListener(new BuyClickListener(this));
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * A static helper that takes the activity explicitly; the anonymous purchase listener calls
     * it. A null token throws before any billing call is made.
     */
    public static void consumePurchase(BuySuitActivity activity, Purchase purchase) {
        String token = purchase.getPurchaseToken();
        if (token == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(token).build();
        activity.billingClient.consumeAsync(consumeParams, null);

        // The refresh result is observed with the activity as lifecycle owner, so delivery ends
        // when the activity is destroyed.
        activity.viewModel.repository.refresh().observe(activity, new PurchaseObserver(activity, 7));
    }

    public final PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
        public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
            // Response code 0 is BillingResponseCode.OK. isNotEmpty is false for both a null list
            // and an empty list, so neither one enters the loop.
            if (billingResult.getResponseCode() == 0 && CollectionUtils.isNotEmpty(purchases)) {
                for (Purchase purchase : purchases) {
                    // A pending purchase has not been paid yet, so it is neither consumed nor
                    // acknowledged in this pass.
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                        continue;
                    }
                    // The consume request goes out first, and the acknowledge request follows only
                    // for a purchase whose isAcknowledged is still false.
                    consumePurchase(BuySuitActivity.this, purchase);
                    if (!purchase.isAcknowledged()) {
                        String token = purchase.getPurchaseToken();
                        if (token == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build();
                        billingClient.acknowledgePurchase(acknowledgePurchaseParams, null);
                    }
                }
            }
        }
    };

}
