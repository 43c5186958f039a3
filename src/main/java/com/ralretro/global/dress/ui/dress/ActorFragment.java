/*
 * Shows items in a horizontal list and follows two live lists from the shared ActorViewModel
 * repository: the actors and the dress list. onCreateView builds the binding from a root
 * NestedScrollableHost that wraps the RecyclerView. onViewCreated then uses that binding to attach
 * a DressPreviewAdapter and to subscribe both observers for the view's lifetime. The listener
 * passed to setOnActorClickListener is only stored here.
 */
package com.ralretro.global.dress.ui.dress;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dress.adapter.DressPreviewAdapter;

import binding.HostRecyclerViews;

import app.blog.callback.FittingGroupListener;

import com.didi.drouter.annotation.Router;
import com.ralretro.common.base.BaseFragment;
import com.ralretro.common.ui.view.NestedScrollableHost;
import com.ralretro.global.dress.entity.Actor;
import com.ralretro.global.dress.entity.DressWithFitting;
import com.ralretro.global.dress.R;

import event.DressListObserver;

import actor.ActorListenerImpl;

import java.util.ArrayList;
import java.util.List;

import androidx.viewbinding.ViewBindings;

import viewmodel.ActorViewModel;

@Router(path = "/dress/actor/fragment")
public class ActorFragment extends BaseFragment {

    public static final int NO_ID = 0;

    public HostRecyclerViews binding;
    public ActorViewModel viewModel;
    public DressPreviewAdapter adapter;
    public List<Actor> actors;
    public List<DressWithFitting> dresses;
    public boolean loaded;

    public ArrayList selectedActors = new ArrayList<>();
    public ArrayList selectedDresses = new ArrayList<>();
    /**
     * Starts at -1, which is not a valid adapter position.
     */
    public int selectedPosition = -1;

    public OnActorClickListener actorClickListener;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_actor, container, false);
        // findChildViewById returns null when the layout has no child with this id, so a missing
        // list fails at once, with the resource name in the message.
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.rv);
        if (recyclerView == null) {
            String resourceName = view.getResources().getResourceName(R.id.rv);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast needs the root of fragment_actor to be a NestedScrollableHost, or it throws
        // ClassCastException.
        NestedScrollableHost host = (NestedScrollableHost) view;
        binding = new HostRecyclerViews(host, recyclerView);
        return host;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = getViewModel(ActorViewModel.class);

        adapter = new DressPreviewAdapter(getContext());
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
        // The item listener and the add-actor listener are two separate ActorListenerImpl
        // instances that both wrap this fragment.
        adapter.setOnItemClickListener(new ActorListenerImpl(this));
        adapter.setOnAddActorListener(new ActorListenerImpl(this));

        // Both observers are tied to getViewLifecycleOwner, so they stop when the view is
        // destroyed. A re-created view registers fresh observers and does not stack them on old
        // ones.
        viewModel.repository.getActors().observe(getViewLifecycleOwner(), new DressListObserver(this, 5));
        viewModel.repository.getDressList().observe(getViewLifecycleOwner(), new FittingGroupListener(this, 2));
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The listener may stay null, so anything that calls it must check for null first.
     */
    public void setOnActorClickListener(OnActorClickListener listener) {
        this.actorClickListener = listener;
    }

    public interface OnActorClickListener {
        void onFittingLoaded(DressWithFitting fitting);

    }
}
