/*
 * Store screen: a ViewPager2 of store groups paired with a tab strip. It starts loading the
 * groups, then observes them and replaces the adapter's whole list on each emission.
 */
package com.ralretro.global.dress.store.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.BaseActivity;

import com.didi.drouter.annotation.Router;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ralretro.global.dress.store.R;

import storebinding.ActivityStoreBinding;

import app.store.StoreFinishClickListener;
import app.store.StorePageChangeCallback;

import store.fitting.GroupPagerAdapter;

import viewmodel.ContentViewModel;

@Router(path = "/store/activity")
public class StoreActivity extends BaseActivity {

    public ContentViewModel viewModel;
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
        // The tab mediator is created with auto-refresh on and smooth scroll off. Each tab's
        // custom view comes from getTabView, which receives the position and the current tabIndex
        // at the moment the tab is configured.
        new TabLayoutMediator(binding.tabLayout, binding.pager, true, false, (tab, position) -> tab.setCustomView(pagerAdapter.getTabView(position, tabIndex))).attach();
        binding.finishButton.setOnClickListener(new StoreFinishClickListener(this));

        viewModel = getActivityViewModel(ContentViewModel.class);
        // Loading is started before the observer is attached. The observer ignores a null
        // emission, and otherwise clears and refills the adapter's list and redraws every page.
        viewModel.storeService.loadGroups();
        viewModel.storeService.groups().observe(this, groups -> {
            if (groups != null) {
                pagerAdapter.groups.clear();
                pagerAdapter.groups.addAll(groups);
                pagerAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

}
