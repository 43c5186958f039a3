package app.store;

import android.content.Context;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralretro.global.dress.entity.DressWithFitting;
import com.ralretro.global.dress.ui.dress.DressBlogFragment;

import app.dress.adapter.DressBlogClick;
import app.dress.adapter.DressListAdapter;
import diff.DiffCallback;

import java.util.List;

// The host is the DressBlogFragment whose saved dresses are observed.
public final class DressBlogListObserver implements Observer {
    public final Object host;

    public DressBlogListObserver(Object host) {
        this.host = host;
    }

    /**
     * The data must be a List of DressWithFitting, or null.
     */
    @Override
    public final void onChanged(Object data) {
        final DressBlogFragment fragment = (DressBlogFragment) host;
        List<DressWithFitting> dressList = (List<DressWithFitting>) data;
        // The adapter, a horizontal layout manager and the item click listener are set up on the
        // first emission only. Later emissions reuse them.
        if (fragment.adapter == null) {
            Context context = fragment.getContext();
            fragment.adapter = new DressListAdapter(context);
            context = fragment.getContext();
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, 0x0, false);
            fragment.binding.primaryList.setLayoutManager(layoutManager);
            fragment.binding.primaryList.setAdapter(fragment.adapter);
            fragment.adapter.setOnItemClickListener(new DressBlogClick(fragment));
        }
        // A null list leaves the shown dresses as they are. Otherwise the previous items
        // become previousItems before refilling, so the diff always compares the last two emissions.
        if (dressList != null) {
            fragment.previousItems.clear();
            fragment.previousItems.addAll(fragment.items);
            fragment.items.clear();
            for (DressWithFitting dress : dressList) {
                fragment.items.add(dress.dress);
            }
            // The adapter must point at the new list before the diff is dispatched, so its update
            // callbacks read the new items.
            fragment.adapter.dresses = fragment.items;
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffCallback<>(fragment.previousItems, fragment.items));
            result.dispatchUpdatesTo(fragment.adapter);
        }
    }
}
