/*
 * Shows the fittings of one dress group in a five-column grid. The group comes from the
 * "extra.dress.group" argument. The selection map is the host DressActivity's fittingMap itself,
 * mapping dress position to fitting id, so a choice made here is visible to the activity at once.
 * toggleFitting puts on or takes off one fitting per position and tells the listener, and buyItem
 * opens a purchase dialog for a fitting.
 */
package com.ralretro.global.dress.ui.dress;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dress.adapter.FittingAdapter;

import app.blog.callback.FittingGroupListener;

import com.didi.drouter.annotation.Router;
import com.ralretro.common.base.BaseFragment;
import com.ralretro.global.dress.entity.BuyItem;
import com.ralretro.global.dress.entity.DressGroup;
import com.ralretro.global.dress.entity.DressGroupFitting;
import com.ralretro.global.dress.R;

import event.DressListObserver;

import java.util.ArrayList;
import java.util.HashMap;

import app.store.BuyRewardAdCallback;

import androidx.viewbinding.ViewBindings;

import viewmodel.DressGroupViewModel;

import views.DressGroupBinding;

@Router(path = "/dress/group/fragment")
public class DressGroupFragment extends BaseFragment {

    public DressGroupBinding binding;

    public DressGroupViewModel viewModel;
    public DressGroup group;
    public HashMap<Integer, Long> selectedFittings;
    public FittingAdapter adapter;

    public final ArrayList previousFittings = new ArrayList<>();
    public final ArrayList<DressGroupFitting> fittings = new ArrayList<>();
    public long pendingFittingId;
    public OnFittingClickListener fittingClickListener;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dress_group, container, false);
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.rv);
        if (recyclerView == null) {
            String resourceName = view.getResources().getResourceName(R.id.rv);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        FrameLayout layout = (FrameLayout) view;
        binding = new DressGroupBinding(layout, recyclerView, 6);
        return layout;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            group = args.getParcelable("extra.dress.group");
        }
        // The host must be a DressActivity, or the cast throws. The map is shared by reference,
        // not copied.
        selectedFittings = ((DressActivity) requireActivity()).viewModel.fittingMap;
        viewModel = getViewModel(DressGroupViewModel.class);
        // The group argument must be present; without it group stays null and getId throws.
        viewModel.repository.load(group.getId());
        viewModel.repository.getFittings(group.getId()).observe(getViewLifecycleOwner(), new DressListObserver(this, 6));
        // The adapter is built once and survives view re-creation, so its highlight map and click
        // listener are set only once.
        if (adapter == null) {
            adapter = new FittingAdapter(getContext());

            adapter.highlightedIds = selectedFittings;

            adapter.setOnClickListener(new FittingGroupListener(this, 3));
        }
        // Each new view of this fragment gets a layout manager and the adapter.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 5);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    public final void buyItem(int position, DressGroupFitting item) {
        BuyItem buyItem = item.getBuyItem();
        // The callback is given the item, its buy item and its position.
        BuyRewardAdCallback callback = new BuyRewardAdCallback(this, buyItem, item, position, 1);
        PurchaseDialogs.showPurchaseDialog(activity, buyItem, callback);
    }

    /**
     * Example: the map holds {2→10}. Toggling fitting 11 at position 2 gives changedIds [10, 11],
     * and because 11 is not selected, 2→11 replaces 10 and onSingle fires. Toggling 11 again
     * removes key 2 and fires onCancel. Both times, items 10 and 11 are redrawn.
     */
    public final void toggleFitting(int position, DressGroupFitting fitting) {

        // Ids whose items need redrawing: the previous selection plus the toggled fitting.
        ArrayList<Long> changedIds = new ArrayList<>(selectedFittings.values());
        changedIds.add(fitting.getId());

        // The check is made by id, but the removal is made by dress position, the map's key.
        if (selectedFittings.containsValue(fitting.getId())) {
            selectedFittings.remove(fitting.getDressPosition());
            if (fittingClickListener != null) {
                fittingClickListener.onCancel(fitting);
            }
        } else {
            selectedFittings.put(fitting.getDressPosition(), fitting.getId());
            if (fittingClickListener != null) {
                fittingClickListener.onSingle(fitting);
            }
        }

        // The same map instance is assigned again before the partial refresh.
        adapter.highlightedIds = selectedFittings;
        adapter.refreshByIds(changedIds);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Called from toggleFitting after the shared map has changed.
     */
    public interface OnFittingClickListener {
        /**
         * 试穿单品
         */
        void onSingle(DressGroupFitting dressFitting);

        /**
         * 取消单品
         */
        void onCancel(DressGroupFitting dressFitting);
    }

    /**
     * The listener may be null; toggleFitting checks before each call.
     */
    public void setOnFittingClickListener(OnFittingClickListener listener) {
        fittingClickListener = listener;
    }
}
