package com.ralretro.common.network;

import android.content.IntentFilter;
import android.net.ConnectivityManager;

import androidx.lifecycle.d_2;

import com.blankj.utilcode.util.b0_2;

import receiver.ConnectivityReceiver;

public class NetworkStateManager implements d_2 {

    /**
     * Single shared instance; the private constructor blocks others.
     */
    public static final NetworkStateManager INSTANCE = new NetworkStateManager();
    //广播接收者，接收网络连接变化的广播
    public final ConnectivityReceiver networkReceiver = new ConnectivityReceiver();

    private NetworkStateManager() {

    }


    @Override
    public final void onResume() {
        // Registered on the application context, so the receiver is not tied to one screen's
        // context.
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION); //网络状态的广播，监听广播判断手机网络是否连接
        b0_2.a().getApplicationContext().registerReceiver(networkReceiver, intentFilter);
    }

    @Override
    public final void b() {

    }

    @Override
    public final void onCreate() {

    }

    @Override
    public final void onDestroy() {

    }

    @Override
    public final void onPause() {
        // Must follow a matching onResume; unregistering a receiver that is not registered throws
        // IllegalArgumentException.
        b0_2.a().getApplicationContext().unregisterReceiver(networkReceiver);
    }

    @Override
    public final void onStop() {

    }
}
