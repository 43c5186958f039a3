/*
 * Shows the blog posts a user has liked, in a list that can be refreshed and paged. It follows the
 * same setup as the user blog screen but uses PraiseViewModel, a UserPraiseBlogListener for likes
 * and loadPraises for paging. onViewCreated takes the user id from the arguments, hooks the
 * refresh and load-more callbacks, triggers a refresh, and then builds the adapter and view
 * models. loadPraises fetches the current page for userId and sends the result to a BlogsObserver
 * bound to the view lifecycle. This class never changes the public paging fields page, loading,
 * previousBlogs and blogs beyond their initial values.
 */
package com.ralretro.global.dress.blog.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.blog.binding.FragmentUserBlogBinding;
import menu.ProfileBlogMenuListener;
import app.blog.callback.UserPraiseBlogListener;
import app.blog.ui.BlogAdapter;

import com.didi.drouter.annotation.Router;
import com.ralretro.common.base.BaseFragment;

import java.util.ArrayList;

import callback.RefreshCallback;

import viewmodel.UserInfoViewModel;

import viewmodel.PraiseViewModel;

import callbacks.BlogsObserver;

/**
 * 描述: 用户赞过的动态
 */

@Router(path = "/user/praise/fragment")
public class UserPraiseFragment extends BaseFragment {

    public FragmentUserBlogBinding binding;
    public PraiseViewModel viewModel;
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
        // A missing bundle or a missing key both leave userId at 0.
        if (arguments != null) userId = arguments.getLong("extra.user.id");
        // view
        binding.rootView.setOnRefreshListener(new RefreshCallback(this, 2));
        // This refresh starts while viewModel is still null. loadPraises needs viewModel, so any
        // load this refresh triggers has to happen after the assignment below.
        binding.rootView.autoRefresh(100);
        binding.rootView.setOnLoadMoreListener(new RefreshCallback(this, 2));

        adapter = new BlogAdapter(getContext());
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnMenuClickListener(new ProfileBlogMenuListener(this, 0));
        // Unlike the user blog screen, likes here go to UserPraiseBlogListener instead of the
        // shared like listener.
        adapter.setOnItemLikeListener(new UserPraiseBlogListener(this));
        viewModel = getViewModel(PraiseViewModel.class);
        userInfoViewModel = getAppViewModel(UserInfoViewModel.class);
    }

    // 分页加载
    public final void loadPraises() {
        // Returns early when the fragment is not attached, since there is then no view lifecycle
        // owner to observe with.
        if (!isAdded()) return;
        // Every call adds a new observer for the (userId, page) pair, and delivery ends with the
        // view lifecycle. The page field must be set before calling.
        viewModel.repository.load(userId, page).observe(getViewLifecycleOwner(), new BlogsObserver(this, 2));
    }
}
