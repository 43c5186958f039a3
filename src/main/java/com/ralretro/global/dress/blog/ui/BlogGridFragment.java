/*
 * Shows one blog group's feed as a two-column staggered grid with pull-to-refresh and load-more.
 * onCreateView inflates the layout and binds it by hand, throwing if the empty view or the list is
 * absent. onViewCreated reads the group from the arguments, wires the listeners and the adapter,
 * creates a SwitchRequest keyed by the group type, and observes the cached feed. loadBlogs fetches
 * page page of that feed into BlogGridPageObserver.
 */
package com.ralretro.global.dress.blog.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.blog.ui.BlogGridAdapter;

import app.blog.binding.FragmentUserBlogBinding;

import binding.LoadingNoDataBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralretro.common.base.BaseFragment;
import com.ralretro.global.dress.blog.R;
import com.ralretro.global.dress.blog.entity.BlogGroup;

import app.blog.callback.BlogGridCacheObserver;
import app.blog.callback.BlogGridRefreshListener;

import java.util.ArrayList;

import listeners.ActionListener;

import pager.BlogGridPageObserver;

import switches.SwitchRequest;

import androidx.viewbinding.ViewBindings;

import viewmodel.BlogGroupViewModel;

public class BlogGridFragment extends BaseFragment {
    public FragmentUserBlogBinding binding;

    public BlogGroup blogGroup;

    public BlogGroupViewModel viewModel;

    /**
     * These fields are state for the page and cache observers: refresh in progress, next page
     * index, old and new list contents, and whether more pages exist.
     */
    public boolean refreshing;
    public int page = 0;
    public ArrayList blogs = new ArrayList<>();
    public ArrayList items = new ArrayList<>();

    public boolean hasMore = true;
    public BlogGridAdapter adapter;
    public SwitchRequest switchRequest;

    public final void loadBlogs() {
        // Skips the request while the fragment is not added, so no observer is attached through
        // getViewLifecycleOwner in that state.
        if (!isAdded()) {
            return;
        }

        viewModel.repository
            .getBlogFeed(blogGroup.getType(), page)
            .observe(getViewLifecycleOwner(), new BlogGridPageObserver(this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_blog_grid, container, false);

        // id always holds the view currently being looked up, so the exception names whichever
        // view was missing. For example, if empty exists but rv does not, the message names rv.
        int id = R.id.empty;

        View emptyView = ViewBindings.findChildViewById(view, id);

        if (emptyView != null) {
            LoadingNoDataBinding emptyBinding = LoadingNoDataBinding.bind(emptyView);

            id = R.id.rv;

            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);

            if (recyclerView != null) {
                // The inflated root is cast to SmartRefreshLayout and fills both the root and the
                // refresh-layout slots of the binding.
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) view;

                binding = new FragmentUserBlogBinding(smartRefreshLayout, emptyBinding, recyclerView, smartRefreshLayout);

                return smartRefreshLayout;
            }
        }

        String resourceName = view.getResources()
            .getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle arguments = getArguments();

        if (arguments != null) {
            blogGroup = arguments.getParcelable("extra.blog.group");
        }

        SmartRefreshLayout refreshLayout = binding.refreshLayout;
        refreshLayout.setOnRefreshListener(new BlogGridRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new ActionListener(this, 5));

        adapter = new BlogGridAdapter(getContext());

        // Two spans stacked vertically give the two-column grid.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);

        // The key is built from the group type. For example, type 3 gives "switch.request.blogs3".
        switchRequest = new SwitchRequest("switch.request.blogs" + blogGroup.getType());

        viewModel = getViewModel(BlogGroupViewModel.class);

        viewModel.repository
            .observeBlogFeed(blogGroup.getType())
            .observe(getViewLifecycleOwner(), new BlogGridCacheObserver(this));
    }
}
