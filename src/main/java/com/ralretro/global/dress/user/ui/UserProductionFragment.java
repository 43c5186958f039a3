/*
 * Hosts the production page of a user profile: a two-column grid of productions for the user id
 * taken from the fragment arguments, with pull to refresh and load more. onCreateView builds the
 * view binding by hand and fails fast if the layout lacks a required child. observeProductions
 * requests one page, chosen by pageNumber, from the repository and passes it to
 * ProductionPageObserver. The refresh and load-more helpers receive this fragment and reach its
 * public fields.
 */
package com.ralretro.global.dress.user.ui;

import androidx.viewbinding.ViewBindings;

import layoutbinding.FragmentUserProductionBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import user.ProductionLoadMoreListener;
import user.ProductionPageObserver;

import viewmodel.ProductionViewModel;

import com.didi.drouter.annotation.Router;
import binding.LoadingNoDataBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralretro.common.base.BaseFragment;
import com.ralretro.global.dress.user.R;

import user.adapter.ProductionAdapter;

import callback.RefreshCallback;

import java.util.ArrayList;

@Router(path = "/user/production/fragment")
public class UserProductionFragment extends BaseFragment {

    public long userId;

    public FragmentUserProductionBinding binding;
    public ProductionViewModel viewModel;
    public int pageNumber;
    public boolean isLoading = false;

    public ProductionAdapter adapter;
    public ArrayList items = new ArrayList<>();
    public ArrayList dataList = new ArrayList<>();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_production, container, false);
        // id always names the view being looked up, so the exception below reports whichever child
        // was missing: R.id.empty if the include is absent, otherwise R.id.rv.
        int id = R.id.empty;
        View emptyView = ViewBindings.findChildViewById(view, id);
        if (emptyView != null) {
            LoadingNoDataBinding emptyBinding = LoadingNoDataBinding.bind(emptyView);
            id = R.id.rv;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                // The layout root itself is the SmartRefreshLayout, and it is passed twice, as the
                // binding root and as the refreshLayout field.
                SmartRefreshLayout refreshLayout = (SmartRefreshLayout) view;
                binding = new FragmentUserProductionBinding(refreshLayout, emptyBinding, recyclerView, refreshLayout);
                return refreshLayout;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null)
            userId = bundle.getLong("extra.user.id");

        SmartRefreshLayout refreshLayout = binding.refreshLayout;
        refreshLayout.setOnRefreshListener(new RefreshCallback(this, 5));
        // The delayed refresh fires after this method returns, so the adapter and viewModel
        // assigned below exist by the first load.
        refreshLayout.autoRefresh(50);
        binding.refreshLayout.setOnLoadMoreListener(new ProductionLoadMoreListener(this));

        // init recyclerview
        adapter = new ProductionAdapter(getContext());
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(staggeredGridLayoutManager);
        binding.recyclerView.setAdapter(adapter);

        viewModel = getViewModel(ProductionViewModel.class);
    }

    public final void observeProductions() {
        // Skips the request when the fragment is not attached to its activity.
        if (!isAdded())
            return;

        // Observing with the view's lifecycle stops updates when the view is destroyed, even if
        // the fragment instance lives on in the pager.
        viewModel.repository.getProductions(userId, pageNumber)
                .observe(getViewLifecycleOwner(), new ProductionPageObserver(this));
    }
}
