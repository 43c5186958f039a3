/*
 * Static access to the signed-in user's login flag, token and uid, each backed by a key-value
 * store. The token and uid are also cached in static fields after the first read, and setting or
 * loading the uid pushes it to BaseHeader.
 */
package com.ralretro.common.entity;

import util.SpUtils;

import com.tencent.mmkv.MMKV;

/**
 * @desc 获取用户基本信息
 */
public class Current {
    //是否登录
    private static boolean isLogin;
    // 默认uid
    private static long uid = -1;
    //Token
    private static String token;
    //基本信息
    public static User user;

    public static boolean isLogin() {
        return MMKV.defaultMMKV().decodeBool("UserIsLogin");
    }

    public static String getToken() {
        if (token == null) {
            token = SpUtils.getString("UserToken");
        }
        return token;
    }

    public static long getUid() {
        // A cached uid of zero or less counts as not loaded, so each call reads the store and
        // updates BaseHeader again until a positive value is held.
        if (uid <= 0) {
            uid = MMKV.defaultMMKV().decodeLong("UserID");
            //设定uid
            BaseHeader.get().setUid(uid);
        }
        return uid;
    }

    public static void setIsLogin(boolean isLogin) {
        Current.isLogin = isLogin;
        SpUtils.putBoolean("UserIsLogin", Current.isLogin);
    }

    public static void setToken(String token) {
        Current.token = token;
        SpUtils.putString("UserToken", Current.token);
    }

    public static void setUid(long uid) {
        Current.uid = uid;
        BaseHeader.get().setUid(uid);
        MMKV.defaultMMKV().encode("UserID", uid);
    }
}
