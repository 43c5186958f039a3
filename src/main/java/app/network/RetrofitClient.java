package app.network;

import android.os.Handler;
import android.os.Looper;

import com.ralretro.common.NativeManager;
import com.ralretro.common.entity.BaseHeader;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit client for the game server. The base URL is the native layer's "BASE_URL"
 * domain; every request carries BaseHeader's uid and token. Replies are handed to callbacks on
 * the main thread, as Retrofit does on Android.
 */
public final class RetrofitClient {
    private static volatile RetrofitClient instance;

    private final Retrofit retrofit;

    private RetrofitClient() {
        Handler main = new Handler(Looper.getMainLooper());
        retrofit = new Retrofit.Builder()
                .baseUrl(NativeManager.getInstance().getUrlByKey("BASE_URL"))
                .client(new OkHttpClient.Builder().addInterceptor(BaseHeader.get()).build())
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(main::post)
                .build();
    }

    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
