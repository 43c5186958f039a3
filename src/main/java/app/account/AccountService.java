/*
 * Implements the account service registered under AccountApi. It opens the shared encrypted Room
 * database once per process, signs the device in over Retrofit, and exposes several remote lookups
 * as one-shot LiveData. When no token is stored, login builds a device-description request and
 * calls register; otherwise it calls api.login(). A successful reply stores the uid, token and
 * login flag in Current and hands the user record to a background write. A failed reply or network
 * error calls login again, bounded by retryCount, and each fetch method pairs one request with a
 * callback that posts one DataResult.
 */
package app.account;

import android.Manifest;
import android.content.Context;
import android.graphics.Point;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LanguageUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.didi.drouter.annotation.Service;
import com.ralretro.common.NativeManager;
import com.ralretro.common.R;
import com.ralretro.common.base.BaseDataBase;
import com.ralretro.common.entity.Current;
import com.ralretro.common.entity.DataResult;
import com.ralretro.common.entity.User;
import com.ralretro.common.entity.request.RequestDeviceInfo;
import com.ralretro.common.entity.response.UserTokenResponse;
import com.ralretro.common.manager.CommonDataBase;

import app.account.api.AccountApi;
import app.database.DatabaseCallback;
import app.database.EmptyLogger;
import app.network.RetrofitClient;
import app.network.UserApi;
import app.task.RefreshTask;
import app.util.SingleLiveEvent;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SupportFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Service(cache = 2, function = AccountApi.class)
public final class AccountService implements AccountApi {
    /**
     * Retrofit proxy built once per service instance from the shared client; every request in this
     * class goes through it.
     */
    public UserApi api = RetrofitClient.getInstance().create(UserApi.class);

    /**
     * Counts login attempts and is incremented before each request; nothing in this class resets
     * it. Trace: calls seeing 0, 1, 2 and 3 each send a request, and the call seeing 4 returns at
     * once, so at most four requests go out.
     */
    public int retryCount = 0;

    /**
     * Points at the process-wide CommonDataBase.INSTANCE; UserUpdateTask is given this service and
     * writes the user through it.
     */
    public CommonDataBase database;

    public AccountService() {
        // 使用加密数据库，单例延迟创建
        if (CommonDataBase.INSTANCE == null) {
            // The outer null test skips the lock once the database exists; the inner test stops a
            // thread that waited on the lock from building a second instance.
            synchronized (CommonDataBase.class) {
                if (CommonDataBase.INSTANCE == null) {
                    // The passphrase comes from the native key lookup and SQLCipher turns it into
                    // bytes; the same key is needed on every open or the existing file cannot be
                    // decrypted.
                    byte[] bytes = SQLiteDatabase.getBytes(NativeManager.getInstance().getEncryptByKey("AES_KEY").toCharArray());
                    SupportFactory factory = new SupportFactory(bytes);
                    RoomDatabase.Builder<CommonDataBase> builder = Room.databaseBuilder(Utils.getApp().getApplicationContext(), CommonDataBase.class, "common_db");
                    builder.openHelperFactory(factory);
                    // Only the 1→2 step has an explicit migration; any other version change has no
                    // path, so fallbackToDestructiveMigration drops and recreates the tables,
                    // losing stored rows.
                    builder.addMigrations(CommonDataBase.MIGRATION_1_2);
                    builder.fallbackToDestructiveMigration();
                    // Query callbacks run on the shared executor and go to EmptyLogger.
                    builder.setQueryCallback(new EmptyLogger(), BaseDataBase.EXECUTOR);
                    builder.addCallback(new DatabaseCallback());
                    CommonDataBase.INSTANCE = builder.build();
                }
            }
        }
        // Every instance ends up with the singleton, whether it built it or found it already set.
        database = CommonDataBase.INSTANCE;
    }

    /**
     * 登录账号/注册账号
     */
    @Override
    public void login() {
        // Ends the retry chain once more than three attempts have been made.
        if (retryCount > 3) {
            return;
        }
        retryCount++;
        Call<DataResult<UserTokenResponse>> call;
        // A null or empty token means the device has no session yet, so a registration request is
        // built instead of a login.
        if (TextUtils.isEmpty(Current.getToken())) {
            // 无令牌时上报设备信息注册
            RequestDeviceInfo device = new RequestDeviceInfo();
            device.setBrand(Build.BRAND);
            device.setDeviceId(DeviceUtils.getAndroidID());
            device.setChannel(Utils.getApp().getResources().getString(R.string.channel));
            device.setType(1);
            device.setVersion(AppUtils.getAppVersionName());
            device.setVersionCode(String.valueOf(AppUtils.getAppVersionCode()));
            WindowManager wm = (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
            // -1 is sent when the window manager is unavailable; otherwise the real display
            // height, including system bars, is used.
            int height = -1;
            if (wm != null) {
                Point point = new Point();
                wm.getDefaultDisplay().getRealSize(point);
                height = point.y;
            }
            device.setHeight(String.valueOf(height));
            device.setWidth(String.valueOf(ScreenUtils.getScreenWidth()));
            device.setMfrChannel(false);
            // The IMEI is filled in only with the phone-state permission, and the MAC only when
            // both Wi-Fi permissions are granted; otherwise those fields stay unset.
            if (PermissionUtils.isGranted(Manifest.permission.READ_PHONE_STATE)) {
                device.setImei(PhoneUtils.getIMEI());
            }
            if (PermissionUtils.isGranted(Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE)) {
                String mac = DeviceUtils.getMacAddress();
                // If no MAC was read and Wi-Fi is off, Wi-Fi is switched on and off again before
                // reading again. The result may still be empty and is sent
                // as it is.
                if (TextUtils.isEmpty(mac)) {
                    WifiManager wifi = (WifiManager) Utils.getApp().getSystemService(Context.WIFI_SERVICE);
                    if (wifi == null || !wifi.isWifiEnabled()) {
                        if (wifi != null) { wifi.setWifiEnabled(true); wifi.setWifiEnabled(false); }
                        mac = DeviceUtils.getMacAddress();
                    }
                }
                device.setMac(mac);
            }
            String model = Build.MODEL;
            // Strips all whitespace from the model, e.g. " AB 12 C " becomes "AB12C"; a null model
            // is sent as an empty string.
            device.setModel(model != null ? model.trim().replaceAll("\\s*", "") : "");
            device.setSdCard(Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()));
            device.setSystemCode(String.valueOf(Build.VERSION.RELEASE));
            device.setSystemName("Android");
            device.setSystemSdk(String.valueOf(Build.VERSION.SDK_INT));
            device.setProduct(Build.PRODUCT);
            device.setManufacturer(Build.MANUFACTURER);
            device.setLanguage(LanguageUtils.getSystemLanguage().toString());
            call = api.register(device);
            // The stored session is cleared once the registration call is created, so until the
            // reply arrives the app reads as logged out with no user.
            Current.setToken(null);
            Current.setIsLogin(false);
            Current.user = null;
        } else {
            call = api.login();
        }
        call.enqueue(new Callback<DataResult<UserTokenResponse>>() {
            @Override
            public void onResponse(Call<DataResult<UserTokenResponse>> call, Response<DataResult<UserTokenResponse>> response) {
                // Success needs both a 2xx HTTP status and the body's own success flag; anything
                // else retries through login().
                if (response.isSuccessful() && response.body().isSuccess()) {
                    User user = response.body().getData().getUser();
                    if (user != null) {
                        // The uid is set at once, while the user row is written on the database
                        // executor to keep disk work off the callback thread.
                        Current.setUid(user.getId());
                        BaseDataBase.EXECUTOR.execute(new UserUpdateTask(AccountService.this, user));
                    }
                    // Token and login flag are set even when the reply carries no user.
                    Current.setToken(response.body().getData().getToken());
                    Current.setIsLogin(true);
                } else {
                    login();
                }
            }

            @Override
            public void onFailure(Call<DataResult<UserTokenResponse>> call, Throwable throwable) {
                // Network or conversion errors retry too, under the same retryCount limit.
                login();
            }
        });
    }

    @Override
    public LiveData<DataResult> fetchDetail(long uid) {
        // Each fetch returns a fresh SingleLiveEvent that receives one value when the request
        // ends: the response body on an HTTP success, or a generated fail result otherwise.
        final SingleLiveEvent<DataResult> result = new SingleLiveEvent<>();
        ((Call) api.fetchDetail(uid)).enqueue(new ItemResultCallback(result));
        return result;
    }

    @Override
    public LiveData<DataResult> fetchSummary(long uid) {
        final SingleLiveEvent<DataResult> result = new SingleLiveEvent<>();
        api.fetchSummary(uid).enqueue(new SingleResultCallback(result));
        return result;
    }

    @Override
    public LiveData<DataResult> fetchList(long offset) {
        final SingleLiveEvent<DataResult> result = new SingleLiveEvent<>();
        api.fetchList(offset).enqueue(new ListResultCallback(result));
        return result;
    }

    @Override
    public LiveData<DataResult> fetchStatus(long uid) {
        final SingleLiveEvent<DataResult> result = new SingleLiveEvent<>();
        api.fetchStatus(uid).enqueue(new PageResultCallback(result));
        return result;
    }

    @Override
    public void refreshData() {
        // Refresh runs on the shared database executor; RefreshTask gets this service and the
        // value 1.
        BaseDataBase.EXECUTOR.execute(new RefreshTask(this, 1));
    }
}
