package app.store2;

import android.content.Context;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ralretro.global.dress.entity.DressWithFitting;
import com.ralretro.global.dress.store.ui.StoreActivity;
import com.ralretro.global.dress.ui.dress.DressBlogFragment;

import app.dress.adapter.DressListAdapter;
import app.data.MultiTaskHandler;
import diff.DiffCallback;

import java.util.List;

// The host is a DressBlogFragment when observing dresses and a StoreActivity when configuring tabs.
public final class DressBlogTabObserver implements TabLayoutMediator.TabConfigurationStrategy, Observer {
    public final Object host;

    public DressBlogTabObserver(Object host) {
        this.host = host;
    }

    /**
     * Only valid when the host is a DressBlogFragment. The data must be a List of
     * DressWithFitting, or null.
     */
    @Override
    public final void onChanged(Object data) {
        final DressBlogFragment fragment = (DressBlogFragment) host;
        List<DressWithFitting> dressList = (List<DressWithFitting>) data;
        // The adapter, a vertical layout manager and the item click listener are set up on the
        // first emission only. Later emissions reuse them.
        if (fragment.adapter == null) {
            Context context = fragment.getContext();
            fragment.adapter = new DressListAdapter(context);
            context = fragment.getContext();
            LinearLayoutManager layoutManager = new LinearLayoutManager(0x0);
            fragment.binding.recyclerView.setLayoutManager(layoutManager);
            fragment.binding.recyclerView.setAdapter(fragment.adapter);
            fragment.adapter.setOnItemClickListener(new MultiTaskHandler(fragment, 0x3));
        }
        // A null list leaves the shown dresses as they are. Otherwise the previous newDresses
        // becomes oldDresses before refilling, so the diff always compares the last two emissions.
        if (dressList != null) {
            fragment.oldDresses.clear();
            fragment.oldDresses.addAll(fragment.newDresses);
            fragment.newDresses.clear();
            for (DressWithFitting dress : dressList) {
                fragment.newDresses.add(dress.dress);
            }
            // The adapter must point at the new list before the diff is dispatched, so its update
            // callbacks read the new items.
            fragment.adapter.dresses = fragment.newDresses;
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffCallback<>(fragment.oldDresses, fragment.newDresses));
            result.dispatchUpdatesTo(fragment.adapter);
        }
    }

    /**
     * Only valid when the host is a StoreActivity. The current tabIndex is passed so each tab view
     * knows which tab is selected.
     */
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        StoreActivity activity = (StoreActivity) host;
        tab.a(activity.pagerAdapter.getTabView(position, activity.tabIndex));
    }
}
