package com.ralretro.global.dress.blog.ui;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.blog.ui.BlogGroupPagerAdapter;

import app.BaseActivity;

import app.blog.binding.HomeTabsBinding;

import app.blog.callback.ComplaintSelectListener;

import com.didi.drouter.annotation.Router;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.ralretro.global.dress.blog.R;

import app.data.MultiCallback;

import router.Router2;

import viewmodel.BlogViewModel;

/**
 * Route path for the blog tabs screen.
 */
@Router(path = "/blog/activity")
public class BlogActivity extends BaseActivity implements View.OnClickListener {
    public HomeTabsBinding binding;
    public BlogGroupPagerAdapter pagerAdapter;
    public BlogViewModel viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_blog);

        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.o();
        immersionBar.n(R.color.c_ffe8e8);
        immersionBar.i(R.color.c_ffe8e8);
        // Title bar view is looked up in the attached fragment's view first, else in the activity
        int container = R.id.container;
        Fragment supportFragment = immersionBar.u;
        if (supportFragment != null && supportFragment.getView() != null) {
            immersionBar.p(immersionBar.u.getView().findViewById(container));
        } else {
            android.app.Fragment fragment = immersionBar.v;
            if (fragment != null && fragment.getView() != null) {
                immersionBar.p(immersionBar.v.getView().findViewById(container));
            } else {
                immersionBar.p(immersionBar.n.findViewById(container));
            }
        }
        immersionBar.j();
        immersionBar.init();

        binding.rightIcon.setOnClickListener(this);
        binding.leftIcon.setOnClickListener(this);

        pagerAdapter = new BlogGroupPagerAdapter(this);

        binding.viewPager.setAdapter(pagerAdapter);

        // The pager adapter is set above, before the mediator attaches. TabLayoutMediator.attach
        // throws if the ViewPager2 has no adapter yet.
        new TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            new MultiCallback(this, 4))
            .attach();

        viewModel = getViewModel(BlogViewModel.class);

        // fetchGroups only starts the load. The groups arrive through getGroups, observed below
        // with this activity as lifecycle owner.
        viewModel.repository.fetchGroups();

        viewModel.repository
            .getGroups()
            .observe(this, new ComplaintSelectListener(this, 0));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.iv_back) {
            finish();
            return;
        }

        // Opens the compose screen with no extras.
        if (id == R.id.iv_add) {
            Router2.build("/add/blog/activity").start(null, null);
        }
    }
}
