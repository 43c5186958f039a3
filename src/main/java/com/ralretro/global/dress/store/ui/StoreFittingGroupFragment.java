/*
 * Store page for a group that has child groups. A vertical list of the child groups and a
 * ViewPager2 of per-child pages both receive the same children from the group argument. A
 * page-change callback and a list click listener link the two views.
 */
package com.ralretro.global.dress.store.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ralretro.common.base.BaseFragment;
import com.ralretro.global.dress.store.R;
import com.ralretro.global.dress.store.entity.StoreGroup;

import androidx.viewbinding.ViewBindings;

import app.store.StoreFittingGroupPageCallback;

import store.fitting.FittingGroupAdapter;
import store.fitting.FittingPagerAdapter;

import sharedbinding.FragmentStoreFittingGroupBinding;

import listener.GroupSelectListener;

public class StoreFittingGroupFragment extends BaseFragment {

    public FragmentStoreFittingGroupBinding binding;
    public StoreGroup group;
    public FittingPagerAdapter pagerAdapter;
    public FittingGroupAdapter listAdapter;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_fitting_group, container, false);
        // Look up the required child views; fail with the id of the first one missing.
        int missingId = R.id.pager;
        ViewPager2 pager = ViewBindings.findChildViewById(view, missingId);
        if (pager != null) {
            // missingId is updated before each lookup, so the thrown message names the view that
            // failed. For example, if the pager is found but the list is not, the message names
            // R.id.rv.
            missingId = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(view, missingId);
            if (rv != null) {
                // The cast assumes the layout root is a FrameLayout; any other root type throws
                // ClassCastException.
                FrameLayout root = (FrameLayout) view;
                binding = new FragmentStoreFittingGroupBinding(root, pager, rv);
                return root;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // The arguments must supply the group, because group.getStoreGroups() is called below
            // without a null check.
            group = getArguments().getParcelable("extra.store.group");
        }
        pagerAdapter = new FittingPagerAdapter(this);
        binding.pager.setAdapter(pagerAdapter);
        binding.pager.registerOnPageChangeCallback(new StoreFittingGroupPageCallback(this));

        listAdapter = new FittingGroupAdapter(this.getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.rv.setLayoutManager(layoutManager);
        binding.rv.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new GroupSelectListener(this, 2));
        // Both adapters are attached before they get data. Each is then given the child groups and
        // notified in full, so the pager and the list start with the same entries.
        pagerAdapter.groups = group.getStoreGroups();
        pagerAdapter.notifyDataSetChanged();
        listAdapter.groups = group.getStoreGroups();
        listAdapter.notifyDataSetChanged();
    }

}
