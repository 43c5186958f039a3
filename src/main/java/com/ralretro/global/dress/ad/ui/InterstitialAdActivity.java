/*
 * Shows a three-second countdown page, then shows an interstitial ad if one is ready and closes
 * itself if not. onCreate inflates the layout, binds the back button and time label by hand, reads
 * the extra.data string from the launching intent and starts the timer. onFinish passes that
 * string to the scenario and show calls. adListener finishes the page when the ad closes or its
 * video fails, and onDestroy cancels the timer.
 */
package com.ralretro.global.dress.ad.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialAutoAd;
import com.anythink.interstitial.api.ATInterstitialAutoEventListener;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.didi.drouter.annotation.Router;
import com.ralretro.global.dress.ad.R;

import androidx.viewbinding.ViewBindings;

import app.BaseActivity;
import adbinding.InterstitialAdBinding;
import listener.BackClickListener;

@Router(path = "/activity/interstitial/ad")
public class InterstitialAdActivity extends BaseActivity {
    /**
     * Holds the root layout, back button and time label. It is assigned only after both child
     * views are found.
     */
    public InterstitialAdBinding binding;
    public CountDownTimer countDownTimer;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_interstitial_ad, null, false);
        // id is reassigned before each lookup, so the error path below reports the view whose
        // lookup failed.
        int id = R.id.iv_back;
        ImageView ivBack = ViewBindings.findChildViewById(root, id);
        if (ivBack != null) {
            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(root, id);
            if (tvTime != null) {
                // This cast assumes the inflated layout's root is a LinearLayout.
                LinearLayout rootLayout = (LinearLayout) root;
                binding = new InterstitialAdBinding(rootLayout, ivBack, tvTime);
                setContentView(rootLayout);
                if (getIntent() != null) {
                    // Stays null when the intent carries no extra.data entry. The value is passed
                    // unchanged to both ad calls.
                    extraData = getIntent().getStringExtra("extra.data");
                }
                binding.ivBack.setOnClickListener(new BackClickListener(this));
                // Set before the timer starts so the label is never blank before the first tick.
                binding.tvTime.setText("3s");
                // Runs for 3000 ms in 1000 ms steps. onTick gets the remaining milliseconds, so
                // 1,999 ms shows "1s" through integer division.
                countDownTimer = new CountDownTimer(3000, 1000) {
                    @Override
                    public void onTick(long l) {
                        binding.tvTime.setText(l / 1000 + "s");
                    }

                    @Override
                    public void onFinish() {
                        // Entered before the ready check, so the scenario call happens whether or
                        // not an ad is shown.
                        ATInterstitial.entryAdScenario("YOUR_PLACEMENT_ID", extraData);
                        // 广告已加载完成时才展示，否则直接关闭页面
                        if (ATInterstitialAutoAd.isAdReady("YOUR_PLACEMENT_ID")) {
                            ATInterstitialAutoAd.show(InterstitialAdActivity.this, "YOUR_PLACEMENT_ID", extraData, adListener);
                        } else {
                            // Without this the page would stay on a finished countdown with
                            // nothing to show.
                            finish();
                        }
                    }
                }.start();
                return;
            }
        }
        // 布局中缺少必需的控件
        String resourceName = root.getResources().getResourceName(id);
        // Stops with the resource name of the missing view rather than going on with a null
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    public String extraData;
    /**
     * Only the close and video-error callbacks end the page. The other callbacks only log.
     */
    public ATInterstitialAutoEventListener adListener = new ATInterstitialAutoEventListener() {
        @Override
        public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
            LogUtils.log(LogUtils.D, "c", "onInterstitialAdClicked");
        }

        @Override
        public void onInterstitialAdClose(ATAdInfo atAdInfo) {
            LogUtils.log(LogUtils.D, "c", "onInterstitialAdClose");
            finish();
        }

        @Override
        public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
            LogUtils.log(LogUtils.D, "c", "onInterstitialAdVideoStart");
        }

        @Override
        public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
            LogUtils.log(LogUtils.D, "c", "onInterstitialAdVideoEnd");
        }

        @Override
        public void onInterstitialAdVideoError(AdError adError) {
            LogUtils.log(LogUtils.D, "c", "onInterstitialAdVideoError", GsonUtils.toJson(adError));
            finish();
        }

        @Override
        public void onInterstitialAdShow(ATAdInfo atAdInfo) {
            LogUtils.log(LogUtils.D, "c", "onInterstitialAdShow");
        }
    };

    @Override
    public void onDestroy() {
        // countDownTimer is assigned only after both views bind, so it can still be null here.
        if (null != countDownTimer) {
            // Cancelling keeps onTick and onFinish from running against a destroyed activity.
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

}
