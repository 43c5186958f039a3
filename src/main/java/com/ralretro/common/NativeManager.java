/*
 * Exposes functions from the native library that is loaded when the class initializes, through one
 * lazily created instance. The library is initialized with the application context and the debug
 * flag before that instance exists.
 */
package com.ralretro.common;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;

public class NativeManager {
    public static NativeManager instance;

    static {
        System.loadLibrary("common");
    }

    public static NativeManager getInstance() {
        if (instance == null) {
            synchronized (NativeManager.class) {
                if (instance == null) {
                    // Runs once, inside the lock, so native setup comes before any call made
                    // through the returned instance.
                    initNativeLib(Utils.getApp(), AppUtils.isAppDebug());
                    //创建单例
                    instance = new NativeManager();
                }
            }
        }
        return instance;
    }

    private static native void initNativeLib(Context context, boolean isDebug);

    //获取域名
    public native String getUrlByKey(String key);

    //获取加密Key
    public native String getEncryptByKey(String key);

    /**
     * 校验授权
     */
    public native int checkAuth();
}
