/*
 * Shows dress suits in a horizontal list and reports a chosen suit to a listener once its details
 * load. onViewCreated wires the adapter, starts the repository load and observes the suit list,
 * passing this fragment to the list observer and the click owner. A suit id stored in
 * pendingSuitId is selected by markPendingSuit once suits holds a matching entry.
 */
package com.ralretro.global.dress.ui.dress;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.didi.drouter.annotation.Router;
import com.ralretro.common.base.BaseFragment;
import com.ralretro.common.ui.view.NestedScrollableHost;
import com.ralretro.global.dress.entity.DressSuit;
import com.ralretro.global.dress.R;

import java.util.ArrayList;
import java.util.List;

import androidx.viewbinding.ViewBindings;
import app.dress.adapter.SuitClickOwner;
import app.dress.adapter.SuitAdapter;
import viewmodel.DressSuitViewModel;
import app.dress.callbacks.SuitLoadObserver;

import binding.HostRecyclerViews;

import observer.SuitListObserver;

@Router(path = "/dress/suit/fragment")
public class DressSuitFragment extends BaseFragment {
    public HostRecyclerViews binding;
    public DressSuitViewModel viewModel;
    public SuitAdapter adapter;
    public ArrayList suitCache= new ArrayList();
    public ArrayList selectedSuits=new ArrayList();
    public List<DressSuit> suits;
    public OnSuitClickListener suitClickListener;
    /**
     * Id of a suit to select once the list arrives; a value of 0 or below means none is pending.
     */
    public long pendingSuitId;
    public static final int NO_ID = 0;

    public interface OnSuitClickListener {
        void onSuitLoaded(DressSuit suit);
    }

    public void setOnSuitClickListener(OnSuitClickListener listener) {
        this.suitClickListener = listener;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }



    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dress_suit, container, false);
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.rv);
        if (recyclerView == null) {
            String resourceName = view.getResources().getResourceName(R.id.rv);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast requires the layout's root to be a NestedScrollableHost.
        binding= new HostRecyclerViews((NestedScrollableHost) view, recyclerView);
        return view;


    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);
        viewModel=getViewModel(DressSuitViewModel.class);
        adapter=new SuitAdapter(getContext());
        LinearLayoutManager manager=new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,
                false);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnClickListener(new SuitClickOwner(this,4));
        // The load starts before the LiveData is observed, and observing with the view lifecycle
        // stops delivery once the view is destroyed.
        viewModel.repository.loadSuits();
        viewModel.repository.getSuits().observe(getViewLifecycleOwner(),new SuitListObserver(this,3));

    }
    public final void markPendingSuit() {
        // With no id pending or no list yet, nothing happens and the id stays for a later call.
        if (pendingSuitId > 0 && suits != null) {
            for (int i = 0; i < suits.size(); i++) {
                DressSuit suit = suits.get(i);
                if (pendingSuitId == suit.getId()) {
                    suit.setGot(true);
                    adapter.setSelectedPosition(i);
                    if (suitClickListener != null) {
                        viewModel.repository.getSuit(suit.getId()).observe(getViewLifecycleOwner(),
                                new SuitLoadObserver(this, suit));
                    }
                    // Reset after the first match so the selection and the listener load run only
                    // once; if no suit matches, the id stays pending.
                    pendingSuitId = NO_ID;
                    break;
                }
            }
        }
    }
    public final void observeSuit(DressSuit suit) {
        // With no listener set, the suit is not fetched at all; unlike markPendingSuit, this
        // neither marks the suit nor moves the selection.
        if (suitClickListener != null) {
            viewModel.repository.getSuit(suit.getId()).observe(getViewLifecycleOwner(), new SuitLoadObserver(this, suit));
        }
    }
}
