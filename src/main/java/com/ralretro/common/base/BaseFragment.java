/*
 * Fragment base that records its host activity and hands out view models from two scopes: one
 * shared through the application's store and one owned by this fragment. Both providers are built
 * on first request.
 */
package com.ralretro.common.base;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.App;
import app.BaseActivity;

import viewmodel.AppViewModel;

/**
 * Fragment的基类
 */
public abstract class BaseFragment extends Fragment {
    /**
     * 应用级
     */
    public ViewModelProvider appViewModelProvider;
    /**
     * 当前fragment
     */
    public ViewModelProvider fragmentViewModelProvider;
    public BaseActivity activity;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a BaseActivity or this cast throws, and both view-model getters need
        // this field set first.
        activity = (BaseActivity) context;
    }

    //***********************ViewModel资源****************************//
    public final <T extends ViewModel> T getAppViewModel(Class<T> modelClass) {
        if (appViewModelProvider == null) {
            appViewModelProvider = new ViewModelProvider((App) activity.getApplicationContext());
        }
        // Locking the app's store serializes lookups, so concurrent callers get one instance per
        // class.
        synchronized (((App) activity.getApplicationContext()).viewModelStore) {
            return appViewModelProvider.get(modelClass);
        }
    }

    public final <T extends ViewModel> T getViewModel(Class<T> modelClass) {
        if (fragmentViewModelProvider == null) {
            fragmentViewModelProvider = new ViewModelProvider(this);
        }
        return fragmentViewModelProvider.get(modelClass);
    }
}
