/*
 * Runs the main launch menu. onCreate styles the bars, binds the layout and registers a
 * process-lifecycle splash ad observer. It also loads the profile in the background for a
 * logged-in user and starts preloading rewarded video. Every menu button goes through onClick,
 * which vibrates briefly. For a logged-in user, onClick may first show one interstitial ad and
 * then replay the click through handleMenuClick from the ad's close callback. A logged-out user
 * gets a login dialog instead. The music state is kept in the "bgm.play" preference and is shared
 * by onResume and the music button.
 */
package com.ralretro.global.dress.ui;

import vibration.VibrationHelper;

import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.BaseActivity;

import binding.ControlBarBinding;

import util.SpUtils;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitialAutoAd;
import com.anythink.interstitial.api.ATInterstitialAutoEventListener;
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.didi.drouter.annotation.Router;
import com.didi.drouter.api.DRouter;
import com.gyf.immersionbar.ImmersionBar;
import com.ralretro.common.entity.Current;
import com.ralretro.common.ui.view.TextDialog;
import com.ralretro.common.ui.view.TextDialogVO;
import com.ralretro.global.dress.R;
import com.ralretro.global.dress.ad.manager.SplashAdObserver;
import com.ralretro.global.dress.service.BgmService;
import com.ralretro.global.dress.ui.view.PrivacyGuideDialog;

import viewmodel.AdViewModel;

import privacy.PrivacyGuideHandler;
import support.TextDialogClickListener;
import support.UserViewModel;

import app.ads.RewardAds;
import app.ads.RewardVideoLoadListener;

/**
 * Splash page.
 */
@Router(path = "/splash/activity")
public class SplashActivity extends BaseActivity implements View.OnClickListener {

    public ControlBarBinding binding;
    public RotateAnimation rotateAnimation;
    /**
     * Mirrors the persisted "bgm.play" flag; it is reread in every onResume and flipped by the
     * music button.
     */
    public boolean bgmPlaying;
    public AdViewModel adViewModel;
    public UserViewModel userViewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.navigationBarColor(R.color.colorLightGrey);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new SplashAdObserver());
        adViewModel = getAppViewModel(AdViewModel.class);

        // Runs on a cached background thread, so userViewModel is assigned off the main thread.
        // onSuccess is empty, so nothing on screen waits for the profile load.
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                userViewModel = getActivityViewModel(UserViewModel.class);
                // A positive uid means a user is logged in; a uid of 0 or below skips the profile
                // load.
                if (Current.getUid() > 0) {
                    userViewModel.profile.load();
                }
                return null;
            }

            @Override
            public void onSuccess(Object result) {

            }
        });

        // Pivots at the icon's center (0.5 of its own size on each axis) and turns it through a
        // full 360 degrees every 3000 ms, repeating until clearAnimation is called.
        rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(3000);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(Animation.INFINITE);//循环旋转

        binding.ibMusic.setOnClickListener(this);
        binding.ibMine.setOnClickListener(this);
        binding.ibStart.setOnClickListener(this);
        binding.ivFeed.setOnClickListener(this);
        binding.ivStore.setOnClickListener(this);

        ScaleAnimation scaleAnimation = (ScaleAnimation) AnimationUtils.loadAnimation(this, R.anim.start_scale);
        binding.ibStart.startAnimation(scaleAnimation);
        // Any failure while starting rewarded video preloading is swallowed, so the menu still
        // opens.
        try {

            String[] placementIds = {RewardAds.placementId};
            LogUtils.log(LogUtils.D, RewardAds.logTag, "RewardVideoAutoAd init");
            ATRewardVideoAutoAd.init(this, placementIds, new RewardVideoLoadListener());
        } catch (Exception e) {
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Defaults to true, so the music icon spins on first launch, before any preference has
        // been saved.
        bgmPlaying = SpUtils.getBoolean("bgm.play", true);
        if (bgmPlaying) {
            binding.ibMusic.startAnimation(rotateAnimation);
        }
    }

    /**
     * Remembers which button triggered the interstitial, so onInterstitialAdClose can replay that
     * same click.
     */
    public View clickedView;
    /**
     * Starts true and is only ever set to false, so each instance of this activity shows at most
     * one interstitial.
     */
    public boolean adPending = true;

    @Override
    public void onClick(View view) {
        // The vibrator service is looked up once and cached in a static field that every later
        // click reuses.
        if (VibrationHelper.vibrator == null) {
            VibrationHelper.vibrator = (Vibrator) Utils.getApp().getSystemService("vibrator");
        }
        Vibrator vibrator = VibrationHelper.vibrator;
        if (vibrator != null) {
            vibrator.vibrate(20L);
        }
        if (Current.getUid() > 0) {
            clickedView = view;
            // The ad is shown only if it is still pending and the SDK reports it ready. Otherwise
            // the click is handled at once, so navigation never waits on an ad that has not
            // loaded.
            if (adPending && ATInterstitialAutoAd.isAdReady("YOUR_INTERSTITIAL_PLACEMENT_ID")) {
                adPending = false;
                ATInterstitialAutoAd.show(this, "YOUR_INTERSTITIAL_PLACEMENT_ID", interstitialListener);
            } else {
                handleMenuClick(clickedView);
            }
        } else {
            // A logged-out user gets a dialog with the not-logged-in message and login and signup
            // buttons. The dialog receives this content as a TextDialogVO under "extra.data".
            TextDialog dialog = new TextDialog();
            Bundle b = new Bundle();
            TextDialogVO vo = new TextDialogVO(null, getString(R.string.not_login), getString(R.string.login), getString(R.string.signup));
            b.putParcelable("extra.data", vo);
            dialog.setArguments(b);
            dialog.setOnClickListener(new TextDialogClickListener(this, dialog));
            dialog.showDialog(this);
        }
    }

    /**
     * Dispatches on the view id; an id matching no branch does nothing. Routes here are started
     * with no context and no callback.
     */
    public final void handleMenuClick(View view) {
        final int vid = view.getId();
        if (vid == R.id.ib_music) {
            // If music is playing, this stops the icon animation and the BGM service. Otherwise it
            // restarts the spin and starts the service with the play action. Either way it then
            // flips the flag and saves it, so the next onResume sees the new state.
            if (bgmPlaying) {
                binding.ibMusic.clearAnimation();
                stopService(new Intent(this, BgmService.class));
            } else {
                binding.ibMusic.startAnimation(rotateAnimation);
                Intent intent = new Intent(this, BgmService.class);
                intent.setAction("com.example..action.ACTION_MUSIC_PLAY");
                startService(intent);
            }
            bgmPlaying = !bgmPlaying;
            SpUtils.put("bgm.play", bgmPlaying);
        } else if (vid == R.id.ib_mine) {
            DRouter.build("/dress/activity").start(null, null);
        } else if (vid == R.id.ib_start) {
            // Opens the user info screen for the current uid, passed under "extra.user.id".
            DRouter.build("/user/info/activity")
                    .putExtra("extra.user.id", Current.getUid())
                    .start(null, null);
        } else if (vid == R.id.iv_feed) {
            // The feed opens only after the user has agreed to the privacy terms, stored under
            // "privacy.agree". Until then, the privacy guide dialog is shown instead and
            // PrivacyGuideHandler handles its buttons.
            boolean agreed = SpUtils.getBoolean("privacy.agree", false);
            if (agreed) {
                DRouter.build("/blog/activity").start(null, null);
            } else {
                PrivacyGuideDialog dialog = new PrivacyGuideDialog();
                dialog.setOnClickListener(new PrivacyGuideHandler(dialog));
                dialog.showDialog(this);
            }
        } else if (vid == R.id.iv_store) {
            DRouter.build("/store/activity").start(null, null);
        }
    }

    /**
     * Only the close callback does anything. It replays the stored click, so the user's chosen
     * action happens after the ad is closed.
     */
    public ATInterstitialAutoEventListener interstitialListener = new ATInterstitialAutoEventListener() {
        @Override
        public void onInterstitialAdVideoStart(ATAdInfo entity) {

        }

        @Override
        public void onInterstitialAdVideoEnd(ATAdInfo entity) {

        }

        @Override
        public void onInterstitialAdVideoError(AdError adError) {

        }

        @Override
        public void onInterstitialAdClicked(ATAdInfo entity) {

        }

        @Override
        public void onInterstitialAdShow(ATAdInfo entity) {

        }

        @Override
        public void onInterstitialAdClose(ATAdInfo entity) {
            handleMenuClick(clickedView);
        }
    };
}
