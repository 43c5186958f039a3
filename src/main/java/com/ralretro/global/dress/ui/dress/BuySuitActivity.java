package com.ralretro.global.dress.ui.dress;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.e_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import actions.BillingStateListener;
import actions.RestoreClickListener;

import adapter.BuySuitAdapter;

import app.BaseActivity;

import billing.PurchaseParams;

import app.blog.callback.ActivityClickListener;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.a_2;
import com.android.billingclient.api.g_2;
import com.android.billingclient.api.j_2;
import com.android.billingclient.api.k_2;
import com.android.billingclient.api.n_2;
import com.android.billingclient.api.q_2;
import com.android.billingclient.api.z0_2;
import com.didi.drouter.annotation.Router;
import com.google.android.gms.internal.play_billing.p2_2;
import com.gyf.immersionbar.h_2;

import app.ui.text.SpacingItemDecoration;

import handler.BuySuitBinding;

import java.util.List;

import observer.PurchaseObserver;

import util.ViewFinder;

import viewmodel.BuySuitViewModel;

/**
 * Routed activity that lists suits in a grid and sets up the billing client along with its
 * purchase listener.
 */
@Router(path = "/buy/suit/activity")
public class BuySuitActivity extends BaseActivity {

    public static final int NO_ID = 0;

    public BuySuitBinding binding;
    public BuySuitViewModel viewModel;
    public g_2 billingClient;
    public n_2 purchaseListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        h_2 bar = h_2.r(this);
        bar.o();
        bar.i(2131099768);
        bar.j();
        bar.f();
        super.onCreate(savedInstanceState);

        LayoutInflater layoutInflater = getLayoutInflater();
        // Stays false unless the manifest metadata sets the flag to true.
        boolean overridesTesting = false;
        View view = layoutInflater.inflate(2131492898, null, false);
        // Tracks the id currently being looked up, so the single throw at the end names whichever
        // view was missing.
        int missingId = 2131296754;
        ImageView backButton = (ImageView) ViewFinder.findChildView(view, 2131296754);
        if (backButton != null) {
            missingId = 2131296771;
            TextView restoreButton = (TextView) ViewFinder.findChildView(view, 2131296771);
            if (restoreButton != null) {
                missingId = 2131297113;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(view, 2131297113);
                if (recyclerView != null) {
                    FrameLayout layout = (FrameLayout) view;
                    binding = new BuySuitBinding(layout, backButton, restoreButton, recyclerView);
                    setContentView(layout);

                    viewModel = getActivityViewModel(BuySuitViewModel.class);
                    BuySuitAdapter adapter = new BuySuitAdapter(this);
                    // The grid has three columns, and the decoration adds 12 units of spacing
                    // between cells.
                    GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
                    ((RecyclerView) binding.recyclerView).setLayoutManager(layoutManager);
                    ((RecyclerView) binding.recyclerView).g(new SpacingItemDecoration(com.blankj.utilcode.util.s_2.a(12.0F)));
                    ((RecyclerView) binding.recyclerView).setAdapter(adapter);

                    // The field initializer has already run before onCreate, so this points at the
                    // anonymous listener declared below.
                    q_2 listener = purchasesUpdatedListener;
                    PurchaseParams params = new PurchaseParams();
                    if (listener == null) {
                        throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
                    }
                    // The manifest flag selects the billing client variant that honours test overrides.
                    try {
                        // Flag 128 is PackageManager.GET_META_DATA. If the manifest has no
                        // meta-data, metaData is null and the resulting exception is caught, which
                        // keeps the flag false.
                        overridesTesting = getPackageManager().getApplicationInfo(getPackageName(), 128).metaData
                                .getBoolean("com.google.android.play.billingclient.enableBillingOverridesTesting",
                                        false);
                    } catch (Exception e) {
                        // The failure is only logged, and the default client class is used.
                        p2_2.g("BillingClient", "Unable to retrieve metadata value for enableBillingOverridesTesting.",
                                e);
                    }
                    g_2 client;
                    if (overridesTesting) {
                        client = new z0_2(params, this, listener);
                    } else {
                        client = new g_2(params, this, listener);
                    }
                    // The client is stored before the state listener is registered, so
                    // consumePurchase and the purchase listener can reach it.
                    billingClient = client;
                    client.g(new BillingStateListener(this));

                    ((ImageView) binding.backButton).setOnClickListener(new ActivityClickListener(this, 1));
                    ((TextView) binding.restoreButton).setOnClickListener(new RestoreClickListener(this));
                    // Returns only when all three views were found; any missing view falls through
                    // to the throw below.
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * A null purchase token is rejected before any request is built. After the request, the
     * repository refresh is observed with the activity as the lifecycle owner.
     */
    public static void consumePurchase(BuySuitActivity activity, Purchase purchase) {
        String token = purchase.a();
        if (token == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        k_2 consumeParams = new k_2();
        consumeParams.a = token;
        activity.billingClient.b(consumeParams, null);

        activity.viewModel.repository.refresh().observe(activity, new PurchaseObserver(activity, 7));
    }

    public final q_2 purchasesUpdatedListener = new q_2() {
        public final void a(j_2 billingResult, List<Purchase> purchases) {
            // A non-zero result code skips the whole batch.
            if (billingResult.a == 0 && e_2.m(purchases)) {
                for (Purchase purchase : purchases) {
                    // A purchase without a purchaseState field reads as 1 and is processed. State
                    // 4 is skipped with neither consume nor acknowledge.
                    if (purchase.c.optInt("purchaseState", 1) == 4) {
                        continue;
                    }
                    consumePurchase(BuySuitActivity.this, purchase);
                    // A missing "acknowledged" field reads as true, so acknowledgement is sent
                    // only when the field is present and false. consumePurchase runs before this
                    // check for every purchase that was not skipped.
                    if (!purchase.c.optBoolean("acknowledged", true)) {
                        String token = purchase.a();
                        if (token == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        a_2 acknowledgePurchaseParams = new a_2();
                        acknowledgePurchaseParams.a = token;
                        billingClient.a(acknowledgePurchaseParams, null);
                    }
                }
            }
        }
    };

}
