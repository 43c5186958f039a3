/*
 * Store page for a group shown as a vertical list. It loads and observes the group's items through
 * the view model's store service, and keeps one adapter and click listener for the life of the
 * fragment instance, even when its view is recreated.
 */
package com.ralretro.global.dress.store.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.store.StoreSuitClickOwner;
import app.store.StoreSuitItemsObserver;


import com.ralretro.common.base.BaseFragment;
import com.ralretro.global.dress.store.R;
import com.ralretro.global.dress.store.entity.StoreGroup;

import binding.ListViewsHolder;

import java.util.ArrayList;
import java.util.Objects;

import store.fitting.SuitAdapter;

import viewmodel.ContentViewModel;

public class StoreSuitFragment extends BaseFragment {

    public ListViewsHolder binding;
    public ContentViewModel viewModel;
    public StoreGroup group;
    public SuitAdapter adapter;
    public ArrayList items = new ArrayList();
    public ArrayList pendingItems = new ArrayList();

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_store_suit, container, false);
        Objects.requireNonNull(view, "rootView");
        RecyclerView recyclerView = (RecyclerView) view;
        // The inflated root is a RecyclerView, and the same view is passed for both list slots of
        // the holder.
        binding = new ListViewsHolder(recyclerView, recyclerView, 1);
        // The view returned here is the same RecyclerView that is configured below through
        // secondaryList.
        return binding.getPrimaryList();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            group = getArguments().getParcelable("extra.store.group");
        }
        viewModel = getViewModel(ContentViewModel.class);
        // The group must arrive in the arguments, otherwise group.getId() throws.
        viewModel.storeService.loadItems(group.getId());
        // The observer is tied to the view lifecycle, so the observer registered for an earlier
        // view is removed when that view is destroyed.
        viewModel.storeService.items(group.getId()).observe(getViewLifecycleOwner(), new StoreSuitItemsObserver(this));
        // The adapter and its click listener are created only on the first onViewCreated of this
        // fragment instance; each new view gets a layout manager and the adapter.
        if (adapter == null) {
            adapter = new SuitAdapter(this.getContext());
            adapter.setOnItemClickListener(new StoreSuitClickOwner(this));
        }
        // A fresh layout manager is created for each view, because a LayoutManager can be attached
        // to only one RecyclerView.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.secondaryList.setLayoutManager(layoutManager);
        binding.secondaryList.setAdapter(adapter);
    }
}
