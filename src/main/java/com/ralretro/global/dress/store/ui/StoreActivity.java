package com.ralretro.global.dress.store.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.BaseActivity;

import com.didi.drouter.annotation.Router;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ralretro.global.dress.store.R;

import app.data.f_2;

import storebinding.ActivityStoreBinding;

import app.store2.DressBlogTabObserver;
import app.store2.StoreFinishClickListener;
import app.store2.StorePageChangeCallback;

import store.fitting.GroupPagerAdapter;

import viewmodel.UserViewModel;

/**
 * Other screens reach this activity through this router path, so renaming it breaks those routes.
 */
@Router(path = "/store/activity")
public class StoreActivity extends BaseActivity {

    public UserViewModel viewModel;
    public ActivityStoreBinding binding;
    public GroupPagerAdapter pagerAdapter;
    public int tabIndex = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_store);
        pagerAdapter = new GroupPagerAdapter(this);
        binding.pager.setAdapter(pagerAdapter);
        binding.pager.registerOnPageChangeCallback(new StorePageChangeCallback(this));
        // autoRefresh true rebuilds the tabs whenever the pager's data changes. smoothScroll false
        // makes a tab click jump straight to its page.
        new TabLayoutMediator(binding.tabLayout, binding.pager, true, false, new DressBlogTabObserver(this)).attach();
        binding.finishButton.setOnClickListener(new StoreFinishClickListener(this));

        viewModel = getActivityViewModel(UserViewModel.class);
        // Starts the group fetch, then observes the result for as long as the activity lives.
        viewModel.userService.fetchGroups();
        viewModel.userService.getGroups().e(this, new f_2(this, 2));
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

}
