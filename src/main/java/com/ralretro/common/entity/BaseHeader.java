package com.ralretro.common.entity;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The headers every request to the game server carries: the user's uid (kept here by Current)
 * and the session token (Current's).
 */
public final class BaseHeader implements Interceptor {
    private static final BaseHeader INSTANCE = new BaseHeader();

    private volatile long uid = -1;

    public static BaseHeader get() {
        return INSTANCE;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder().header("uid", String.valueOf(uid));
        String token = Current.getToken();
        if (!TextUtils.isEmpty(token)) {
            builder.header("token", token);
        }
        return chain.proceed(builder.build());
    }
}
