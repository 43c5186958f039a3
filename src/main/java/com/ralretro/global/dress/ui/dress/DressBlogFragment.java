/*
 * Shows a list whose whole layout is a single RecyclerView, wrapped in a ListViewsHolder. Once the
 * view exists, it refreshes the ActorViewModel repository and observes the dress list through
 * DressBlogListObserver for the view's lifetime.
 */
package com.ralretro.global.dress.ui.dress;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.dress.adapter.DressListAdapter;

import binding.ListViewsHolder;

import com.didi.drouter.annotation.Router;
import com.ralretro.common.base.BaseFragment;
import com.ralretro.global.dress.R;

import java.util.ArrayList;
import java.util.Objects;

import app.store.DressBlogListObserver;

import viewmodel.ActorViewModel;

@Router(path = "/dress/blog/fragment")
public class DressBlogFragment extends BaseFragment {

    public ListViewsHolder binding;
    public ActorViewModel viewModel;
    public DressListAdapter adapter;

    public ArrayList items = new ArrayList<>();
    public ArrayList previousItems = new ArrayList<>();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dress_blog, container, false);
        // A null root fails here with the message "rootView".
        Objects.requireNonNull(view, "rootView");
        // The cast needs the root of fragment_dress_blog to be the RecyclerView itself.
        RecyclerView recyclerView = (RecyclerView) view;
        binding = new ListViewsHolder(recyclerView, recyclerView, 0);
        return binding.getPrimaryList();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = getViewModel(ActorViewModel.class);

        // The refresh is requested before the observer is attached, and the observer is bound to
        // the view lifecycle.
        viewModel.repository.refresh();
        viewModel.repository.getDressList().observe(getViewLifecycleOwner(), new DressBlogListObserver(this));
    }
}
