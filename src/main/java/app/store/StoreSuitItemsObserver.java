package app.store;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ThreadUtils;
import com.ralretro.global.dress.store.ui.StoreSuitFragment;

import java.util.List;

/**
 * Observer of a StoreSuitFragment's items: the shown list moves to items, the new list becomes
 * pendingItems and the adapter's list, and the diff runs in StoreSuitLoadTask.
 */
public final class StoreSuitItemsObserver implements Observer {
    public final StoreSuitFragment fragment;

    public StoreSuitItemsObserver(StoreSuitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        if (value == null) {
            return;
        }
        fragment.items.clear();
        fragment.items.addAll(fragment.pendingItems);
        fragment.pendingItems.clear();
        fragment.pendingItems.addAll((List) value);
        fragment.adapter.items = fragment.pendingItems;
        ThreadUtils.executeByCached(new StoreSuitLoadTask(fragment));
    }
}
