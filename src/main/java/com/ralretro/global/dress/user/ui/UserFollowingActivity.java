/*
 * Shows a vertical list of the users that targetUserId follows, with pull to refresh, load more,
 * item clicks and a back button. onCreate sets up the binding, both view models, the status and
 * navigation bar styling and the list. It passes this activity to listener helpers, which reach
 * its public fields. observeFollowing requests the list from the repository and hands each emitted
 * value to FollowingObserver while this activity's lifecycle is active.
 */
package com.ralretro.global.dress.user.ui;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.BaseActivity;

import viewmodel.FollowingViewModel;

import com.didi.drouter.annotation.Router;
import com.gyf.immersionbar.ImmersionBar;
import com.ralretro.global.dress.user.R;

import follow.FollowItemListener;

import viewmodel.AppViewModel;

import user.adapter.UserInfoAdapter;

import paging.LoadMoreCallback;

import databinding.UserFollowingBinding;

import user.UserListRefreshListener;

import callback.FollowingObserver;

import java.util.ArrayList;

@Router(path = "/user/followed/activity")
public class UserFollowingActivity extends BaseActivity implements View.OnClickListener {

    public UserFollowingBinding binding;
    public FollowingViewModel viewModel;
    public AppViewModel commonViewModel;

    public int targetUserId;
    public boolean isLoading = false;

    public UserInfoAdapter adapter;
    public ArrayList items = new ArrayList<>();
    public ArrayList dataList = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_following);

        viewModel = getActivityViewModel(FollowingViewModel.class);
        commonViewModel = getAppViewModel(AppViewModel.class);

        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarColor(R.color.c_ffe8e8);
        immersionBar.navigationBarColor(R.color.c_ffe8e8);
        immersionBar.statusBarDarkFont(true);
        immersionBar.navigationBarDarkIcon(true);
        immersionBar.keyboardEnable(true);
        immersionBar.init();

        binding.refreshLayout.setOnRefreshListener(new UserListRefreshListener(this));
        // The 50 ms delayed auto refresh fires after onCreate returns. By then its listener, the
        // adapter and the item click handler are all in place for the first load.
        binding.refreshLayout.autoRefresh(50);
        binding.refreshLayout.setOnLoadMoreListener(new LoadMoreCallback(this, 8));

        // init user followed recyclerview
        adapter = new UserInfoAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.rv.setLayoutManager(layoutManager);
        binding.rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new FollowItemListener(this));
        binding.ivBack.setOnClickListener(this);
    }

    public final void observeFollowing() {
        // A destroyed activity cannot receive updates, so the request is not started at all. Every
        // call that passes adds one more observer to the returned data.
        if (isDestroyed())
            return;

        viewModel.repository.getFollowing(targetUserId)
                .observe(this, new FollowingObserver(this, 6));
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
