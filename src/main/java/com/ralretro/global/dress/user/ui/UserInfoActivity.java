/*
 * Shows a user's profile with three pages in a view pager driven by a DRouter page controller:
 * production, blog and praise. A row of tab titles mirrors those pages. The profile id comes from
 * the launching intent and is compared with Current.getUid() to decide whether this is the
 * viewer's own profile. That choice sets the binding's isSelf flag, enables the fan, follow and
 * owner areas, and changes what the settings button does. User info is loaded through the view
 * model repository and observed by UserInfoObserver. onClick reads userInfo to build the follow,
 * complaint and block menu for other users.
 */
package com.ralretro.global.dress.user.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.BaseActivity;

import user.UserInfoObserver;
import user.adapter.UserInfoTabClick;

import viewmodel.UserInfoViewModel;

import com.didi.drouter.annotation.Router;
import com.didi.drouter.api.DRouter;
import com.didi.drouter.page.IPageBean;
import com.didi.drouter.page.IPageRouter;
import com.didi.drouter.page.RouterPageViewPager;
import com.didi.drouter.store.ServiceKey;
import com.gyf.immersionbar.ImmersionBar;
import com.ralretro.common.entity.Current;
import com.ralretro.common.ui.view.BottomListDialog;
import com.ralretro.global.dress.user.R;
import com.ralretro.global.dress.user.entity.UserInfo;


import java.util.ArrayList;

import viewmodel.AppViewModel;

import user.UserInfoTabListener;

import user.adapter.TabAdapter;

import databinding.UserInfoBinding;

import listener.BottomDialogClickListener;

@Router(path = "/user/info/activity")
public class UserInfoActivity extends BaseActivity implements View.OnClickListener {

    public UserInfoBinding binding;
    public AppViewModel commonViewModel;

    public long userId;
    public UserInfo userInfo;

    public RouterPageViewPager viewPagerController;
    public ArrayList fragmentRoutes = new ArrayList<>();
    public ArrayList tabTitles = new ArrayList<>();

    public TabAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_info);

        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra yields -1; with no intent at all, userId keeps its default of 0.
            userId = intent.getLongExtra("extra.user.id", -1L);
        }

        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarColor(R.color.c_ffe8e8);
        immersionBar.navigationBarColor(R.color.c_ffe8e8);
        immersionBar.statusBarDarkFont(true);
        immersionBar.navigationBarDarkIcon(true);
        immersionBar.keyboardEnable(true);
        immersionBar.init();

        // The same own-profile test is repeated for the click listeners below and again in
        // onClick.
        binding.setIsSelf(userId == Current.getUid());

        // FragmentController with ViewPager
        viewPagerController = new RouterPageViewPager(getSupportFragmentManager(), binding.viewPager);
        // Registers the controller as an IPageRouter service under the alias user_info_viewpager.
        // It is bound to this activity's lifecycle, so DRouter drops the registration when the
        // activity is destroyed.
        DRouter.register(ServiceKey.build(IPageRouter.class).setAlias("user_info_viewpager").setLifecycle(getLifecycle()), viewPagerController);

        // Fragment
        Bundle args = new Bundle();
        // One bundle is shared by all three pages, so each receives the same profile id under
        // extra.user.id.
        args.putLong("extra.user.id", userId);
        fragmentRoutes.add(new IPageBean.DefPageBean("/user/production/fragment", args));
        fragmentRoutes.add(new IPageBean.DefPageBean("/user/blog/fragment", args));
        fragmentRoutes.add(new IPageBean.DefPageBean("/user/praise/fragment", args));

        // replace the pager's page list with the new pages
        // Page order must match the tab title order set below: production, blog, praise.
        IPageBean[] pageBeans = {
                (IPageBean) fragmentRoutes.get(0),
                (IPageBean) fragmentRoutes.get(1),
                (IPageBean) fragmentRoutes.get(2)};
        viewPagerController.update(pageBeans);

        tabTitles.add(getResources().getString(R.string.tab_production));
        tabTitles.add(getResources().getString(R.string.tab_blog));
        tabTitles.add(getResources().getString(R.string.tab_praise));
        viewPagerController.addPageObserver(new UserInfoTabListener(this), false, this);

        // RecyclerView
        adapter = new TabAdapter(this);
        // The span count equals the number of titles, three here, so the vertical staggered grid
        // lays all tabs side by side in one row.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(tabTitles.size(), StaggeredGridLayoutManager.VERTICAL);
        binding.rvTab.setLayoutManager(staggeredGridLayoutManager);
        binding.rvTab.setAdapter(adapter);
        // The adapter receives this list instance itself rather than a copy.
        adapter.tabTitles = tabTitles;
        adapter.setOnItemClickListener(new UserInfoTabClick(this));

        binding.ivBack.setOnClickListener(this);
        // The fan, follow and owner areas respond only on the viewer's own profile, while the
        // settings button is wired for every profile.
        if (Current.getUid() == userId) {
            binding.llFan.setOnClickListener(this);
            binding.llFollow.setOnClickListener(this);
            binding.ownerView.setOnClickListener(this);
        }
        binding.ivSetting.setOnClickListener(this);

        // Observation is tied to this activity, so updates stop when it is destroyed.
        getActivityViewModel(UserInfoViewModel.class)
                .repository.getUserInfo(userId)
                .observe(this, new UserInfoObserver(this));

        commonViewModel = getAppViewModel(AppViewModel.class);
    }

    @Override
    public void onClick(View view) {

        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.ll_follow) {
            DRouter.build("/user/followed/activity")
                    .start(null, null);
        } else if (id == R.id.ll_fan) {
            DRouter.build("/user/fans/activity")
                    .start(null, null);
        } else if (id == R.id.iv_setting) {
            // On the viewer's own profile this opens settings. For anyone else the menu needs
            // userInfo, so a tap before it is known does nothing.
            if (Current.getUid() == userId) {
                DRouter.build("/setting/activity")
                        .start(null, null);
            } else if (userInfo != null) {
                // The menu has three entries in a fixed order: follow toggle, complaint, block
                // toggle. Toggle labels follow the current state; for example, a followed user
                // shows cancel_follow in c_B4, and an unfollowed one shows follow in c_ff9393.
                ArrayList options = new ArrayList<>();
                if (userInfo.isFollowing())
                    options.add(new BottomListDialog.Data(getResources().getString(R.string.cancel_follow), getResources().getColor(com.ralretro.common.R.color.c_B4)));
                else options.add(new BottomListDialog.Data(getResources().getString(R.string.follow), getResources().getColor(com.ralretro.common.R.color.c_ff9393)));

                options.add(new BottomListDialog.Data(getResources().getString(R.string.complaint), getResources().getColor(com.ralretro.common.R.color.c_ff9393)));

                if (userInfo.isBlacking())
                    options.add(new BottomListDialog.Data(getResources().getString(R.string.cancel_black), getResources().getColor(com.ralretro.common.R.color.c_B4)));
                else options.add(new BottomListDialog.Data(getResources().getString(R.string.black), getResources().getColor(com.ralretro.common.R.color.c_B4)));

                BottomListDialog dialog = new BottomListDialog();
                Bundle args = new Bundle();
                // The options reach the dialog as a parcelable list under extra.data, and
                // BottomDialogClickListener also receives the dialog itself.
                args.putParcelableArrayList("extra.data", options);
                dialog.setArguments(args);
                dialog.setOnClickListener(new BottomDialogClickListener(this, dialog));
                dialog.showDialog(this);
            }
        }
    }
}
