/*
 * Opens the splash ad page when the app comes back after more than a minute away. onStop writes
 * the time into the shared static AdManager.backgroundTime. onStart compares that time with the
 * clock, sets the AdManager.debugMode flag, consumes the flag if the user is not ad-free, and
 * resets the time to -1.
 */
package com.ralretro.global.dress.ad.manager;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.LogUtils;

import com.didi.drouter.api.DRouter;

import app.ads.AdManager;

public class SplashAdObserver implements DefaultLifecycleObserver {

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
    }


    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        LogUtils.log(LogUtils.D, "c", "onStart");
        // 在后台超过 1 分钟后回到前台，标记需要展示闪屏广告
        if (AdManager.backgroundTime > 0 && AdManager.backgroundTime + 1000 * 60 < System.currentTimeMillis()) {
            AdManager.debugMode = true;
        }
        AdManager.backgroundTime = -1;
        // 已标记且没有免广告权限时才展示闪屏广告
        boolean canShowSplashAd = AdManager.debugMode && !AdManager.isAdFree();
        // Clearing the flag here means one return shows one ad. For an ad-free user the flag stays
        // set until a later start can use it.
        if (canShowSplashAd) {
            AdManager.debugMode = false;
        }
        if (canShowSplashAd) {
            LogUtils.log(LogUtils.D, "c", "start splash ad activity");
            AdManager.debugMode = false;
            DRouter.build("/activity/splash/ad")
                    .start(null, null);
        }
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        // The app went to the background: onStart measures the stay from here.
        AdManager.backgroundTime = System.currentTimeMillis();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
    }
}
