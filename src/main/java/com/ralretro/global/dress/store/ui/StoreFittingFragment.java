/*
 * Store page that lists one group's items in a three-column grid. The group arrives as a fragment
 * argument, its items are loaded and observed through the view model's store service, and a buy
 * click opens the unlock flow for that item.
 */
package com.ralretro.global.dress.store.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.store.StoreFittingClickListener;

import com.ralretro.common.base.BaseFragment;
import com.ralretro.global.dress.store.R;
import com.ralretro.global.dress.store.entity.BuyItem;
import com.ralretro.global.dress.store.entity.StoreGroup;
import com.ralretro.global.dress.store.entity.StoreItem;

import java.util.ArrayList;
import java.util.Objects;

import storebinding.FragmentStoreFittingBinding;

import observer.StoreItemsObserver;

import app.store.StoreFittingBuyCallback;

import store.fitting.FittingAdapter;

import viewmodel.ContentViewModel;

public class StoreFittingFragment extends BaseFragment {

    public StoreGroup group;
    public FragmentStoreFittingBinding binding;
    public ContentViewModel viewModel;
    public FittingAdapter adapter;
    public ArrayList items = new ArrayList();
    public ArrayList pendingItems = new ArrayList();

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_fitting, container, false);
        Objects.requireNonNull(view, "rootView");
        RecyclerView recyclerView = (RecyclerView) view;
        // The layout's root is itself the RecyclerView, so the same view is passed as both the
        // binding root and its list.
        binding = new FragmentStoreFittingBinding(recyclerView, recyclerView);
        return recyclerView;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // The arguments must carry the group. If no arguments are set, group stays null and
            // the group.getId() call below throws.
            group = getArguments().getParcelable("extra.store.group");
        }
        adapter = new FittingAdapter(this.getContext());
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new StoreFittingClickListener(this));
        viewModel = getViewModel(ContentViewModel.class);
        // Loading is started before the LiveData for the same group id is observed. The observer
        // uses the view lifecycle, so it stops receiving updates when this view is destroyed.
        viewModel.storeService.loadItems(group.getId());
        viewModel.storeService.items(group.getId()).observe(getViewLifecycleOwner(), new StoreItemsObserver(this, 4));
    }

    /**
     * Shows the unlock dialog for the item's BuyItem, which may be null. The callback receives the
     * buy item, the store item and the clicked position, so the unlock result can be tied to that
     * entry.
     */
    public final void onItemBuyClick(int position, StoreItem item) {
        BuyItem buyItem = item.getBuyItem();
        UnlockDialogs.showUnlockDialog(activity, buyItem, new StoreFittingBuyCallback(this, buyItem, item, position));
    }
}
