/*
 * Base for activities. It lazily builds one provider for activity-scoped and one for app-scoped
 * view models, and adapts screen density on every resource lookup. In onCreate it sets light
 * system bars, requests portrait and registers NetworkStateManager.INSTANCE on the lifecycle.
 * App-scoped models come from App's viewModelStore, which is also the lock App's startup task
 * holds while it creates AppViewModel.
 */
package app;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.ralretro.common.network.NetworkStateManager;

import viewmodel.AppViewModel;

public abstract class BaseActivity extends AppCompatActivity {

    public ViewModelProvider activityProvider;
    public ViewModelProvider appProvider;

    /**
     * Models live in this activity's own store; the provider is built on first call and reused
     * after that.
     */
    public final <T extends ViewModel> T getActivityViewModel(Class<T> modelClass) {
        if (activityProvider == null) {
            activityProvider = new ViewModelProvider(this);
        }

        return activityProvider.get(modelClass);
    }

    public final <T extends ViewModel> T getAppViewModel(Class<T> modelClass) {
        if (appProvider == null) {
            appProvider = new ViewModelProvider((App) getApplicationContext());
        }

        // Whichever of this call and App's background task gets AppViewModel first creates it, and
        // the other receives the same instance from the shared store.
        synchronized (((App) getApplicationContext()).viewModelStore) {
            return appProvider.get(modelClass);
        }
    }

    // 竖屏按宽 360、横屏按高 640 适配屏幕密度
    @Override
    public final Resources getResources() {
        final Resources resources;

        // Orientation is read from Utils.getApp()'s configuration, not from super.getResources().
        Configuration config = Utils.getApp().getResources().getConfiguration();
        final boolean isPortrait = config.orientation == Configuration.ORIENTATION_PORTRAIT;
        if (isPortrait) {
            resources = super.getResources();
            // This runs on every getResources call, so the adaptation is applied again each time
            // resources are read.
            AdaptScreenUtils.adaptWidth(resources, 360);
        } else {
            resources = super.getResources();
            AdaptScreenUtils.adaptHeight(resources, 640);
        }

        return resources;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        final Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Flags are OR-ed onto the current ones so that earlier flags survive; the light
            // status bar flag needs API 23.
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);

        // 注册网络状态管理器
        getLifecycle().addObserver(NetworkStateManager.INSTANCE);
    }
}
