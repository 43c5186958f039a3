/*
 * Shows a full-screen splash ad under a transparent status bar and closes the screen once the ad
 * has ended while the screen is in the foreground. onCreate builds the view binding, creates the
 * splash ad with the listener, and either shows an ad that is already ready or starts loading one.
 * The no-ad, timeout and dismiss callbacks all go through handleAdEnd. handleAdEnd shares the
 * isAdSettled flag with onPause and onResume, so finish runs only on the second of the two events.
 */
package com.ralretro.global.dress.ad.ui;

import androidx.viewbinding.ViewBindings;
import app.BaseActivity;
import layout.SplashAdBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;
import com.didi.drouter.annotation.Router;
import com.gyf.immersionbar.ImmersionBar;
import com.ralretro.global.dress.ad.R;

@Router(path = "/activity/splash/ad")
public class SplashAdActivity extends BaseActivity {
    /**
     * Two-step latch: the first of ad end or resume sets it, and the second finishes the activity.
     * For example, onResume sets it true and a later dismiss finishes; if the ad ends while
     * paused, that sets it true and the next resume finishes.
     */
    public boolean isAdSettled;
    public ATSplashAd splashAd;
    public SplashAdBinding binding;
    public ATSplashAdListener adListener = new ATSplashAdListener() {
        @Override
        public void onAdLoaded(boolean b) {
            // The ad is shown into the container only when the callback's flag is false; when it
            // is true nothing is shown here.
            if (!b) {
                splashAd.show(SplashAdActivity.this, binding.adContainer);
            }
        }

        @Override
        public void onNoAdError(AdError adError) {
            handleAdEnd(SplashAdActivity.this);
        }

        @Override
        public void onAdShow(ATAdInfo atAdInfo) {

        }

        @Override
        public void onAdClick(ATAdInfo atAdInfo) {

        }

        @Override
        public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
            int dismissType = atSplashAdExtraInfo.getDismissType();
            handleAdEnd(SplashAdActivity.this);
        }

        @Override
        public void onAdLoadTimeout() {
            handleAdEnd(SplashAdActivity.this);
        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_splash_ad, null, false);
        int containerId = R.id.container;
        FrameLayout container = ViewBindings.findChildViewById(view, containerId);
        // Only the container is checked; if it is missing, creation stops with its resource name
        // in the message.
        if (container == null) {
            String resourceName = view.getResources().getResourceName(containerId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = new SplashAdBinding((LinearLayout) view, container, (ProgressBar) view.findViewById(R.id.pb_loading));
        setContentView(binding.rootView);

        splashAd = new ATSplashAd(this, "YOUR_PLACEMENT_ID", adListener, 5000,
                "{\"unit_id\":0,\"ad_type\":4,\"nw_firm_id\":2,\"adapter_class\":\"com.anythink.network.admob.AdmobATSplashAdapter\",\"content\":\"{\\\"size\\\":\\\"adaptive\\\",\\\"orientation\\\":\\\"1\\\",\\\"countdown\\\":\\\"5\\\",\\\"unit_id\\\":\\\"ca-app-pub-0000000000000000\\\\\\/0000000000\\\",\\\"app_id\\\":\\\"ca-app-pub-0000000000000000~0000000000\\\"}\"}");
        // A ready ad is shown at once; otherwise loadAd fetches one and onAdLoaded shows it.
        if (splashAd.isAdReady()) {
            splashAd.show(this, binding.adContainer);
        } else {
            splashAd.loadAd();
        }
    }

    /**
     * The first call only records that the ad is over, because the screen may still be paused; the
     * second call finishes.
     */
    public static void handleAdEnd(SplashAdActivity activity) {
        if (!activity.isAdSettled) {
            activity.isAdSettled = true;
        } else {
            activity.finish();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Clearing the flag makes the next resume count as a fresh first event, so returning from
        // elsewhere does not finish the screen unless the ad has also ended.
        isAdSettled = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (!isAdSettled) {
            isAdSettled = true;
        } else {
            finish();
        }
    }
}
