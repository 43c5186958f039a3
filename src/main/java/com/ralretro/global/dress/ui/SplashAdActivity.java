/*
 * Shows a splash ad and then returns to the launch menu. After binding its views, onCreate runs
 * the ATSDK EU traffic check and passes adCallback to a GdprConsentCallback. adCallback's onReady
 * creates the splash ad, shows or loads it, and starts a progress animation (2000 ms when ad-free,
 * 5000 ms otherwise). It also sets up interstitial auto ads. Load timeout, no-ad and dismiss
 * events all go to finishAd. finishAd uses adFinishedOnce together with onPause and onResume to
 * delay leaving until this screen is in the foreground.
 */
package com.ralretro.global.dress.ui;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBindings;

import app.BaseActivity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitialAutoAd;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;
import com.blankj.utilcode.util.ActivityUtils;
import com.didi.drouter.annotation.Router;
import com.gyf.immersionbar.ImmersionBar;

import com.didi.drouter.api.DRouter;
import com.ralretro.global.dress.R;

import java.util.List;

import layout.SplashAdBinding;

import support.ProgressUpdateListener;

import app.ads.AdManager;
import app.ads.GdprConsentCallback;

/**
 * Splash ad page.
 */
@Router(path = "/activity/splash/ad")
public class SplashAdActivity extends BaseActivity {

    public SplashAdBinding binding;
    public ValueAnimator progressAnimator;
    /**
     * True while the activity is resumed, or when a finish was requested during a pause; finishAd
     * leaves only when it is already true.
     */
    public boolean adFinishedOnce;
    public ATSplashAd splashAd;

    /**
     * Looks for a live SplashActivity by simple class name. If none is found, it starts the splash
     * route before finishing; otherwise it only finishes, leaving the existing one in place.
     */
    public final void returnToSplash() {
        List<Activity> activityList = ActivityUtils.getActivityList();
        boolean notFound = true;
        for (Activity activity : activityList) {
            if (TextUtils.equals(activity.getClass().getSimpleName(), SplashActivity.class.getSimpleName())) {
                notFound = false;
                break;
            }
        }
        if (notFound) {
            DRouter.build("/splash/activity").start(null, null);
            finish();
        } else {
            finish();
        }
    }

    /**
     * The animator is cancelled and the bar filled to 100 before the flag check, so the bar shows
     * as complete even when leaving is deferred.
     */
    public final void finishAd() {
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        binding.progressBar.setProgress(100);
        // Example: the user taps the ad, so onPause sets the flag to false, and then the ad is
        // dismissed. The first call here only sets the flag to true and returns. The later
        // onResume sees true and calls again, and this time returnToSplash runs. When the screen
        // is already resumed, the flag is already true, so a single call leaves at once.
        if (!adFinishedOnce) {
            adFinishedOnce = true;
            return;
        }
        returnToSplash();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_splash_ad, null, false);
        // missingId tracks which lookup is running, so the exception below names the view that was
        // missing.
        int missingId = R.id.container;
        FrameLayout adContainer = ViewBindings.findChildViewById(root, R.id.container);
        if (adContainer != null) {
            missingId = R.id.pb_loading;
            ProgressBar progressBar = ViewBindings.findChildViewById(root, R.id.pb_loading);
            if (progressBar != null) {
                LinearLayout rootLayout = (LinearLayout) root;
                binding = new SplashAdBinding(rootLayout, adContainer, progressBar);
                setContentView(rootLayout);

                AdManager.AdCallback adCallback = new AdManager.AdCallback() {
                    @Override
                    public void onReady() {
                        // The constructor gets the placement, the shared splashAdListener, a 5000
                        // ms value and a default ad source configuration string.
                        splashAd = new ATSplashAd(SplashAdActivity.this,
                                "YOUR_SPLASH_PLACEMENT_ID",
                                splashAdListener,
                                5000, "{\"unit_id\":0,\"ad_type\":4,\"nw_firm_id\":2,\"adapter_class\":\"com.anythink.network.admob.AdmobATSplashAdapter\",\"content\":\"{\\\"size\\\":\\\"adaptive\\\",\\\"orientation\\\":\\\"1\\\",\\\"countdown\\\":\\\"5\\\",\\\"unit_id\\\":\\\"YOUR_ADMOB_AD_UNIT_ID\\\",\\\"app_id\\\":\\\"YOUR_ADMOB_APP_ID\\\"}\"}");
                        // A cached ad is shown at once. Otherwise loadAd is called, and
                        // splashAdListener.onAdLoaded shows the ad when it arrives.
                        if (splashAd.isAdReady()) {
                            splashAd.show(SplashAdActivity.this, binding.adContainer);
                        } else {
                            splashAd.loadAd();
                        }
                        progressAnimator = ValueAnimator.ofFloat(0, 1);
                        // The progress bar runs for 2000 ms when the user is ad-free and 5000 ms
                        // otherwise.
                        if (AdManager.isAdFree()) {
                            progressAnimator.setDuration(2000);
                        } else {
                            progressAnimator.setDuration(5000);
                        }
                        progressAnimator.addUpdateListener(new ProgressUpdateListener(SplashAdActivity.this));
                        progressAnimator.start();
                        ATInterstitialAutoAd.init(SplashAdActivity.this, new String[]{"YOUR_INTERSTITIAL_PLACEMENT_ID"}, null);
                    }
                };

                boolean adDebug = AdManager.adDebug;
                // onCreate returns here; the ad work happens only if adCallback.onReady is
                // invoked.
                ATSDK.checkIsEuTraffic(SplashAdActivity.this, new GdprConsentCallback(SplashAdActivity.this, adCallback));
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    public ATSplashAdListener splashAdListener = new ATSplashAdListener() {
        @Override
        public void onAdLoaded(boolean b) {
            // Shows the ad into the container only when the callback's flag is false.
            if (!b) {
                splashAd.show(SplashAdActivity.this, binding.adContainer);
            }
        }

        // A timeout, a missing ad and a dismissal all lead to finishAd, so any of them can end
        // this screen.
        @Override
        public void onAdLoadTimeout() {
            finishAd();
        }

        @Override
        public void onNoAdError(AdError adError) {
            finishAd();
        }

        @Override
        public void onAdShow(ATAdInfo atAdInfo) {

        }

        @Override
        public void onAdClick(ATAdInfo atAdInfo) {

        }

        @Override
        public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
            atSplashAdExtraInfo.getDismissType();
            finishAd();
        }
    };

    @Override
    public final void onPause() {
        super.onPause();
        // Clearing the flag makes a finishAd call during the pause wait for onResume instead of
        // leaving in the background.
        adFinishedOnce = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // If a finish arrived while paused, the flag is true and this call leaves. Otherwise the
        // flag is set true so the next finishAd leaves immediately.
        if (adFinishedOnce) {
            finishAd();
        }
        adFinishedOnce = true;
    }
}
