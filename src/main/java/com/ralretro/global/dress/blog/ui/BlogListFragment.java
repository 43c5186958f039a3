/*
 * Shows one blog group's feed as a vertical list with pull-to-refresh, load-more, likes and
 * per-item menus. onCreateView binds the layout by hand and throws if the empty view or the list
 * is missing. onViewCreated reads the group, wires the listeners and the adapter, and observes the
 * cached feed through ViewModelObserver. loadBlogs fetches page page into BlogListPageObserver.
 * refreshItems diffs blogs against items on a cached worker thread and dispatches the result on
 * the main thread.
 */
package com.ralretro.global.dress.blog.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.blog.ui.BlogAdapter;

import callback.BlogItemLikeListener;
import callback.BlogMenuClickListener;

import com.blankj.utilcode.util.ThreadUtils;
import binding.LoadingNoDataBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralretro.common.base.BaseFragment;
import com.ralretro.global.dress.blog.R;
import com.ralretro.global.dress.blog.entity.BlogGroup;

import content.ContentListener;

import app.blog.binding.FragmentUserBlogBinding;
import app.blog.callback.BlogListPageObserver;

import diff.DiffCallback;

import java.util.ArrayList;

import listeners.LoadMoreListener;

import observers.ViewModelObserver;

import support.UserViewModel;

import switches.SwitchRequest;

import androidx.viewbinding.ViewBindings;

import viewmodel.BlogGroupViewModel;

public class BlogListFragment extends BaseFragment {
    public FragmentUserBlogBinding binding;

    public BlogAdapter adapter;

    public BlogGroupViewModel viewModel;

    /**
     * Paging state: whether more pages exist, the next page index, and the old and new list
     * contents used for diffing.
     */
    public boolean hasMore = true;
    public int page = 0;
    public ArrayList blogs = new ArrayList<>();
    public ArrayList items = new ArrayList<>();

    /**
     * One-shot flag, cleared the first time a diff is applied, when the list also scrolls to
     * position 0.
     */
    public boolean scrollToTopPending;

    public BlogGroup blogGroup;
    public SwitchRequest switchRequest;

    public UserViewModel userViewModel;

    public final void refreshItems() {
        // The adapter receives the new list before the diff is calculated from blogs to items.
        adapter.blogs = items;

        // Diff old and new blogs off the main thread, then apply the updates
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public final void onSuccess(Object result) {
                DiffUtil.DiffResult diffResult = (DiffUtil.DiffResult) result;
                BlogListFragment fragment = BlogListFragment.this;
                if (fragment.scrollToTopPending) {
                    fragment.scrollToTopPending = false;
                    fragment.binding.recyclerView.scrollToPosition(0);
                }
                // Unlike the detail screen's comment list, the scroll to the top runs before the
                // updates are dispatched here.
                diffResult.dispatchUpdatesTo(BlogListFragment.this.adapter);
            }

            @Override
            public final Object doInBackground() throws Throwable {
                BlogListFragment fragment = BlogListFragment.this;
                // Old list first and new list second, so the dispatched updates turn blogs into
                // items.
                return DiffUtil.calculateDiff(new DiffCallback<>(fragment.blogs, fragment.items));
            }
        });
    }

    public final void loadBlogs() {
        // Does nothing when the fragment is not added, so no observer is attached through
        // getViewLifecycleOwner in that state.
        if (!isAdded()) {
            return;
        }

        viewModel.repository
            .getBlogFeed(blogGroup.getType(), page)
            .observe(getViewLifecycleOwner(), new BlogListPageObserver(this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_blog_list, container, false);

        // id tracks the view being looked up so the exception names the missing one, either empty
        // or rv.
        int id = R.id.empty;

        View emptyView = ViewBindings.findChildViewById(view, id);

        if (emptyView != null) {
            LoadingNoDataBinding emptyBinding = LoadingNoDataBinding.bind(emptyView);

            id = R.id.rv;

            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);

            if (recyclerView != null) {
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) view;

                binding = new FragmentUserBlogBinding(smartRefreshLayout, emptyBinding, recyclerView, smartRefreshLayout);

                // rootView is the same SmartRefreshLayout that was passed as the binding's first
                // argument.
                return binding.rootView;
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
        // Pull-to-refresh is handled by a ContentListener built around this fragment.
        refreshLayout.setOnRefreshListener(new ContentListener(this));
        refreshLayout.setOnLoadMoreListener(new LoadMoreListener(this, 3));

        Context context = this.getContext();

        adapter = new BlogAdapter(context);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemLikeListener(new BlogItemLikeListener(this));
        adapter.setOnMenuClickListener(new BlogMenuClickListener(this));

        // The grid fragment builds the same key for the same group type, so the two share the key
        // string "switch.request.blogs" plus the type.
        switchRequest = new SwitchRequest("switch.request.blogs" + blogGroup.getType());

        viewModel = getViewModel(BlogGroupViewModel.class);

        viewModel.repository
            .observeBlogFeed(blogGroup.getType())
            .observe(getViewLifecycleOwner(), new ViewModelObserver(this, 5));

        // The user view model is taken from app scope rather than from this fragment's scope.
        userViewModel = getAppViewModel(UserViewModel.class);
    }
}
