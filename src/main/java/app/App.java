/*
 * Starts the process. When NativeManager's checkAuth returns 0, the process kills itself.
 * Otherwise it sets up MMKV storage, debug-only logging, a process-wide ViewModelStore, MobileAds
 * and AppConfig, and on P and later gives each non-main process its own WebView data directory. It
 * then creates AppViewModel on a background thread and calls its repository's login and then
 * refreshData. The store must be assigned before any provider is built over App, and BaseActivity
 * locks on the same store.
 */
package app;

import android.app.Application;
import android.os.Build;
import android.webkit.WebView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.google.android.gms.ads.MobileAds;
import com.tencent.mmkv.MMKV;
import com.ralretro.common.NativeManager;

import config.AppConfig;
import viewmodel.AppViewModel;

public class App extends Application implements ViewModelStoreOwner {
    /**
     * Null until onCreate assigns it. It is also the lock that this class and BaseActivity hold
     * around their provider get calls.
     */
    public ViewModelStore viewModelStore;
    public ViewModelProvider appProvider;
    public AppViewModel appViewModel;

    @Override
    public void onCreate() {
        super.onCreate();
        if (NativeManager.getInstance().checkAuth() == 0) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }

        // 储存
        MMKV.initialize(this);
        LogUtils.getConfig().setLogSwitch(AppUtils.isAppDebug());
        // 视图模型
        viewModelStore = new ViewModelStore();
        // 广告
        MobileAds.initialize(this);
        AppConfig.setEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Utils.getApp();
            // Application.getProcessName exists only from API 28, hence the P check.
            String processName = Application.getProcessName();
            // 非同一进程时使用独立的 WebView 数据目录
            if (!Utils.getApp().getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }

        // 后台初始化应用级 ViewModel
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public final Object doInBackground() throws Throwable {
                if (appProvider == null) {
                    appProvider = new ViewModelProvider((App) App.this.getApplicationContext());
                }

                // appViewModel stays null until this task assigns it. The store is shared with the
                // screens' providers on the main thread, so each get holds its lock.
                synchronized (viewModelStore) {
                    appViewModel = appProvider.get(AppViewModel.class);
                }
                appViewModel.repository.login();
                appViewModel.repository.refreshData();
                return null;
            }

            @Override
            public final void onSuccess(Object result) {
            }
        });
    }


    @Override
    public final ViewModelStore getViewModelStore() {
        return viewModelStore;
    }
}
