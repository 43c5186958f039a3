/*
 * Shows a vertical list of user entries from the fans repository, with pull to refresh, load more,
 * item clicks and a back button. onCreate wires the views and hands the activity itself to helper
 * listeners, so its fields are public. observeFans asks the repository for targetUserId's fans and
 * feeds each result to FansObserver, tied to this activity's lifecycle. The isLoading flag and the
 * two lists are not touched here and are open to those helpers.
 */
package com.ralretro.global.dress.user.ui;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.BaseActivity;

import user.FanClickListener;

import com.didi.drouter.annotation.Router;
import com.gyf.immersionbar.ImmersionBar;
import com.ralretro.global.dress.user.R;

import viewmodel.FansViewModel;

import viewmodel.AppViewModel;

import user.adapter.UserInfoAdapter;

import databinding.UserFansBinding;

import user.UserListRefreshListener;

import callback.FansObserver;
import callback.RefreshCallback;

import java.util.ArrayList;

@Router(path = "/user/fans/activity")
public class UserFansActivity extends BaseActivity implements View.OnClickListener {

    public UserFansBinding binding;
    public FansViewModel viewModel;
    public AppViewModel commonViewModel;

    public int targetUserId;
    public boolean isLoading = false;

    public UserInfoAdapter adapter;
    public ArrayList items = new ArrayList<>();
    public ArrayList dataList = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_fans);

        viewModel = getActivityViewModel(FansViewModel.class);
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
        // Starts a refresh after a 50 ms delay. The listener set just above receives it, and the
        // adapter created further down already exists when it fires.
        binding.refreshLayout.autoRefresh(50);
        binding.refreshLayout.setOnLoadMoreListener(new RefreshCallback(this, 4));

        // init user fans recyclerview
        adapter = new UserInfoAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.rv.setLayoutManager(layoutManager);
        binding.rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new FanClickListener(this));
        binding.ivBack.setOnClickListener(this);
    }

    public final void observeFans() {
        // Skips the repository call once the activity is destroyed, because a late refresh
        // callback could still reach this method.
        if (isDestroyed())
            return;

        viewModel.repository.getFans(targetUserId)
                .observe(this, new FansObserver(this, 8));
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
