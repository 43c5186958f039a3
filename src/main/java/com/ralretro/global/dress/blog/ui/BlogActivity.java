/*
 * Builds the blog home screen, where a tab strip and a view pager show one page per blog group.
 * onCreate styles the bars and attaches the pager adapter to the tabs, with titles supplied by
 * BlogTabTitles. It then asks the repository to refresh the groups and observes the group list
 * through ComplaintSelectListener. Clicks either close the screen or route to the add-blog screen.
 */
package com.ralretro.global.dress.blog.ui;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.blog.ui.BlogGroupPagerAdapter;

import app.BaseActivity;

import app.blog.binding.HomeTabsBinding;

import app.blog.callback.ComplaintSelectListener;

import com.didi.drouter.annotation.Router;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.ralretro.global.dress.blog.R;

import app.blog.ui.BlogTabTitles;

import com.didi.drouter.api.DRouter;

import viewmodel.BlogViewModel;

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
        immersionBar.transparentStatusBar();
        immersionBar.statusBarColor(R.color.c_ffe8e8);
        immersionBar.navigationBarColor(R.color.c_ffe8e8);
        // Title bar view is looked up in the attached fragment's view first, else in the activity
        immersionBar.titleBar(R.id.container);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();

        binding.ivAdd.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);

        // The adapter must be set on the pager before TabLayoutMediator.attach, which requires the
        // pager to already have an adapter.
        pagerAdapter = new BlogGroupPagerAdapter(this);

        binding.pager.setAdapter(pagerAdapter);

        new TabLayoutMediator(
            binding.tabLayout,
            binding.pager,
            new BlogTabTitles(this))
            .attach();

        viewModel = getActivityViewModel(BlogViewModel.class);

        // The refresh is requested first, and the observer attached afterwards still receives what
        // the repository publishes while the activity is started.
        viewModel.repository.refreshGroups();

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

        if (id == R.id.iv_add) {
            // Opens the path that AddBlogActivity declares in its @Router annotation, with no
            // extra context or callback.
            DRouter.build("/add/blog/activity").start(null, null);
        }
    }
}
