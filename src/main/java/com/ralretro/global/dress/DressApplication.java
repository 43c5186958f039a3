/*
 * Extends the App startup by registering a BgmLifecycleCallback as an app-status listener and
 * getting the Firebase Analytics instance. It then writes a debug log of how long those two steps
 * took.
 */
package com.ralretro.global.dress;

import android.util.Log;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.App;

import app.bgm.BgmLifecycleCallback;

public class DressApplication extends App {

    @Override
    public final void onCreate() {
        super.onCreate();

        // t is taken after super.onCreate, so the logged duration covers only the listener
        // registration and the Firebase call.
        long t = System.currentTimeMillis();
        AppUtils.registerAppStatusChangedListener(new BgmLifecycleCallback());
        FirebaseAnalytics.getInstance(this.getApplicationContext());
        // Logs the elapsed milliseconds and then the current time, under the tag "FWFW".
        LogUtils.log(Log.DEBUG, "FWFW", System.currentTimeMillis() - t, System.currentTimeMillis());
    }
}
