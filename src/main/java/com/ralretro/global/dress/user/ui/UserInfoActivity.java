package com.ralretro.global.dress.user.ui;

import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.BaseActivity;

import app.data.MultiTaskHandler;

import viewmodel.UserInfoViewModel;

import com.didi.drouter.annotation.Router;
import com.didi.drouter.page.b_2;
import com.gyf.immersionbar.ImmersionBar;
import com.ralretro.common.entity.Current;
import com.ralretro.common.ui.view.BottomListDialog;
import com.ralretro.global.dress.user.R;
import com.ralretro.global.dress.user.entity.UserInfo;

import route.Router2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import routekey.RouterParams;

import pager.PagerDataAdapter;

import shared.CommonViewModel;

import user.UserInfoTabListener;

import user.adapter.TabAdapter;

import databinding.UserInfoBinding;

import listener.BottomDialogClickListener;

@Router(path = "/user/info/activity")
public class UserInfoActivity extends BaseActivity implements View.OnClickListener {

    public UserInfoBinding binding;
    public CommonViewModel commonViewModel;

    public long userId;
    public UserInfo userInfo;

    public com.didi.drouter.page.e_2 viewPagerController;
    public ArrayList fragmentRoutes = new ArrayList<>();
    public ArrayList tabTitles = new ArrayList<>();

    public TabAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (UserInfoBinding) DataBindingUtil.setContentView(this, R.layout.activity_user_info);

        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra yields -1; with no intent at all, userId keeps its default of 0.
            userId = intent.getLongExtra("extra.user.id", -1L);
        }

        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.o();
        immersionBar.n(R.color.c_ffe8e8);
        immersionBar.i(R.color.c_ffe8e8);
        immersionBar.j();
        immersionBar.h();
        immersionBar.d();
        immersionBar.f();

        // Must run after userId is read, because the layout's own-profile state depends on it.
        binding.setIsSelf(userId == Current.getUid());

        // FragmentController with ViewPager
        viewPagerController = new com.didi.drouter.page.e_2(getSupportFragmentManager(), binding.viewPager);
        // The controller is registered under an alias and bound to lifecycleOwner, so lookups by
        // that alias follow the page's lifecycle.
        RouterParams params = new RouterParams<>();
        params.serviceClass = b_2.class;
        params.alias = "user_info_viewpager";
        params.lifecycleOwner = lifecycleOwner;
        Router2.register(params, viewPagerController);

        // Fragment
        Bundle args = new Bundle();
        // All three routes share this one Bundle, so each tab fragment reads the same user id.
        args.putLong("extra.user.id", userId);
        fragmentRoutes.add(new com.didi.drouter.page.a_2.a_3("/user/production/fragment", args));
        fragmentRoutes.add(new com.didi.drouter.page.a_2.a_3("/user/blog/fragment", args));
        fragmentRoutes.add(new com.didi.drouter.page.a_2.a_3("/user/praise/fragment", args));

        // replace the pager's page list with the new pages
        com.didi.drouter.page.e_2 pager = viewPagerController;
        // Page order must match the tab title order set below: production, blog, praise.
        com.didi.drouter.page.a_2[] pageBeans = {
                (com.didi.drouter.page.a_2) fragmentRoutes.get(0),
                (com.didi.drouter.page.a_2) fragmentRoutes.get(1),
                (com.didi.drouter.page.a_2) fragmentRoutes.get(2)};
        List newBeans = Arrays.asList(pageBeans);
        // The old uri list is copied before clearing, so it can be compared with the new one
        // afterwards.
        List oldUris = (List) pager.h.clone();
        pager.h.clear();
        pager.i.clear();
        // h and i are refilled in step, so index n in both lists refers to the same page.
        for (int i = 0; i < newBeans.size(); i++) {
            pager.h.add(((com.didi.drouter.page.a_2) newBeans.get(i)).b());
            pager.i.add((com.didi.drouter.page.a_2) newBeans.get(i));
        }

        // drop the fragments whose page uri changed
        FragmentManager fragmentManager = pager.f;
        androidx.fragment.app.b_2 transaction = new androidx.fragment.app.b_2(fragmentManager);
        for (int i = 0; i < oldUris.size(); i++) {
            // A fragment is dropped when its position now has a different uri, or when the new
            // list is shorter than the old one.
            if (i >= pager.h.size() || !((String) pager.h.get(i)).equals(oldUris.get(i))) {
                // Tag format used by FragmentPagerAdapter, "android:switcher:<viewId>:<position>".
                String tag = "android:switcher:" + pager.e.getId() + ":" + (long) i;
                Fragment fragment = pager.f.findFragmentByTag(tag);
                // Positions that never created a fragment have no match and are skipped.
                if (fragment != null) {
                    transaction.o(fragment);
                    transaction.j();
                }
            }
        }

        // The selected index is captured before notifying, so any change caused by the
        // notification can be detected.
        int currentItem = pager.e.getCurrentItem();
        // pager.j is true only while the adapter notifications below run.
        pager.j = true;
        PagerDataAdapter pagerAdapter = pager.g;
        // The registered observer is read under the adapter's lock.
        synchronized (pagerAdapter) {
            DataSetObserver observer = pagerAdapter.viewPagerObserver;
            if (observer != null) {
                observer.onChanged();
            }
        }
        pagerAdapter.dataSetObservable.notifyChanged();
        pager.j = false;
        // If the selection did not move, the current page is passed to d explicitly; this needs an
        // entry in i at that index, which holds 0 to 2 for three pages.
        if (currentItem == pager.e.getCurrentItem()) {
            int selectedItem = pager.e.getCurrentItem();
            pager.d((com.didi.drouter.page.a_2) pager.i.get(selectedItem), 1, true);
        }

        tabTitles.add(getResources().getString(R.string.tab_production));
        tabTitles.add(getResources().getString(R.string.tab_blog));
        tabTitles.add(getResources().getString(R.string.tab_praise));
        viewPagerController.b(new UserInfoTabListener(this), false, this);

        // RecyclerView
        adapter = new TabAdapter(this);
        // Span count equals the tab count, so three titles give three side-by-side columns.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(tabTitles.size());
        binding.rvTab.setLayoutManager(staggeredGridLayoutManager);
        binding.rvTab.setAdapter(adapter);
        adapter.titles = tabTitles;
        adapter.setOnItemClickListener(new MultiTaskHandler(this, 4));

        binding.ivBack.setOnClickListener(this);
        // Fan, follow and owner views only respond to taps on the user's own profile.
        if (Current.getUid() == userId) {
            binding.llFan.setOnClickListener(this);
            binding.llFollow.setOnClickListener(this);
            binding.ownerView.setOnClickListener(this);
        }
        // The settings icon always listens; onClick decides what it does from ownership.
        binding.ivSetting.setOnClickListener(this);

        getActivityViewModel(UserInfoViewModel.class)
                .repository.getUserInfo(userId)
                .observe(this, new MultiTaskHandler(this, 3));

        commonViewModel = getAppViewModel(CommonViewModel.class);
    }

    @Override
    public void onClick(View view) {

        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.ll_follow) {
            // No user id is passed along with this route.
            Router2.build("/user/followed/activity")
                    .start(null, null);
        } else if (id == R.id.ll_fan) {
            Router2.build("/user/fans/activity")
                    .start(null, null);
        } else if (id == R.id.iv_setting) {
            // Own profile opens settings; for another user the dialog needs userInfo, so taps
            // before it loads do nothing.
            if (Current.getUid() == userId) {
                Router2.build("/setting/activity")
                        .start(null, null);
            } else if (userInfo != null) {
                // Dialog rows always come in this order: follow toggle, complaint, black toggle.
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
                args.putParcelableArrayList("extra.data", options);
                dialog.setArguments(args);
                dialog.setOnClickListener(new BottomDialogClickListener(this, dialog));
                dialog.showDialog(this);
            }
        }
    }
}
