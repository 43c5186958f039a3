/*
 * Shows one user's blog posts in a list that can be refreshed and paged. onCreateView inflates a
 * binding whose root view is the refresh container. onViewCreated reads the user id from the
 * arguments, registers the refresh and load-more callbacks, starts an automatic refresh, then
 * wires the adapter and its listeners and fetches both view models. loadBlogs asks the repository
 * for the current userId and page and passes the result to a BlogsObserver tied to the view
 * lifecycle. This class never writes page, loading, previousBlogs or blogs past their initial
 * values; the callback and observer objects each receive the fragment itself.
 */
package com.ralretro.global.dress.blog.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.blog.binding.FragmentUserBlogBinding;
import app.blog.ui.BlogAdapter;

import com.didi.drouter.annotation.Router;
import com.ralretro.common.base.BaseFragment;

import likes.OnItemLikeListenerImpl;

import viewmodel.UserBlogViewModel;

import java.util.ArrayList;

import viewmodel.UserInfoViewModel;

import menu.ProfileBlogMenuListener;

import callbacks.BlogsObserver;

import callback.RefreshCallback;

/**
 * 描述: 用户动态
 */

@Router(path = "/user/blog/fragment")
public class UserBlogFragment extends BaseFragment {

    public FragmentUserBlogBinding binding;

    public UserBlogViewModel viewModel;
    public UserInfoViewModel userInfoViewModel;
    public BlogAdapter adapter;

    public long userId;
    public int page;
    public boolean loading = false;
    public ArrayList previousBlogs = new ArrayList<>();
    public ArrayList blogs = new ArrayList<>();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentUserBlogBinding.inflate(inflater, container);
        return binding.rootView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // data
        Bundle arguments = getArguments();
        // If no arguments bundle is supplied, userId stays at its default of 0, and getLong also
        // returns 0 when the key is absent.
        if (arguments != null) userId = arguments.getLong("extra.user.id");
        // view
        binding.rootView.setOnRefreshListener(new RefreshCallback(this, 6));
        // The automatic refresh is requested before viewModel is assigned further down, and
        // loadBlogs dereferences viewModel. A load started by this refresh must therefore run
        // after onViewCreated returns.
        binding.rootView.autoRefresh(100);
        binding.rootView.setOnLoadMoreListener(new RefreshCallback(this, 6));

        adapter = new BlogAdapter(getContext());
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnMenuClickListener(new ProfileBlogMenuListener(this, 6));
        adapter.setOnItemLikeListener(new OnItemLikeListenerImpl(this));
        viewModel = getViewModel(UserBlogViewModel.class);
        userInfoViewModel = getAppViewModel(UserInfoViewModel.class);
    }

    // 分页加载
    public final void loadBlogs() {
        // Skips the request once the fragment is detached, for example when a delayed refresh
        // fires after the user has navigated away, because getViewLifecycleOwner needs a live
        // view.
        if (!isAdded()) return;
        // Observing with the view lifecycle owner stops delivery when the view is destroyed. Each
        // call registers a fresh observer for the (userId, page) pair, so page must already hold
        // the wanted page before this runs.
        viewModel.repository.load(userId, page).observe(getViewLifecycleOwner(), new BlogsObserver(this, 4));
    }
}
