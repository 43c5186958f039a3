/*
 * Singleton lifecycle observer that listens for connectivity change broadcasts only while its
 * owner is resumed: onResume registers the shared receiver with the application context and
 * onPause unregisters it. Every other lifecycle callback does nothing. Resume and pause must
 * alternate, since unregistering a receiver that is not registered throws.
 */
package com.ralretro.common.network;

import android.content.IntentFilter;
import android.net.ConnectivityManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.Utils;

import receiver.ConnectivityReceiver;

public class NetworkStateManager implements DefaultLifecycleObserver {

    /**
     * The only instance, since the constructor is private; every observed owner shares the same
     * receiver.
     */
    public static final NetworkStateManager INSTANCE = new NetworkStateManager();
    //广播接收者，接收网络连接变化的广播
    public final ConnectivityReceiver networkReceiver = new ConnectivityReceiver();

    private NetworkStateManager() {

    }


    @Override
    public final void onResume(@NonNull LifecycleOwner owner) {
        // Registered on the application context, so onPause has to unregister from that same
        // context.
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION); //网络状态的广播，监听广播判断手机网络是否连接
        Utils.getApp().getApplicationContext().registerReceiver(networkReceiver, intentFilter);
    }

    @Override
    public final void onStart(@NonNull LifecycleOwner owner) {

    }

    @Override
    public final void onCreate(@NonNull LifecycleOwner owner) {

    }

    @Override
    public final void onDestroy(@NonNull LifecycleOwner owner) {

    }

    @Override
    public final void onPause(@NonNull LifecycleOwner owner) {
        Utils.getApp().getApplicationContext().unregisterReceiver(networkReceiver);
    }

    @Override
    public final void onStop(@NonNull LifecycleOwner owner) {

    }
}
