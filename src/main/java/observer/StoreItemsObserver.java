package observer;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ThreadUtils;
import com.ralretro.global.dress.store.ui.StoreFittingFragment;

import app.store.StoreFittingLoadTask;

import java.util.List;

/**
 * Observer of one store group's items. Kind 4: the items of a StoreFittingFragment's grid; the
 * shown list moves to items, the new list becomes pendingItems and the adapter's list, and the diff
 * runs in StoreFittingLoadTask.
 */
public final class StoreItemsObserver implements Observer {
    public final Object target;
    public final int kind;

    public StoreItemsObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        StoreFittingFragment fragment = (StoreFittingFragment) target;
        if (value == null) {
            return;
        }
        fragment.items.clear();
        fragment.items.addAll(fragment.pendingItems);
        fragment.pendingItems.clear();
        fragment.pendingItems.addAll((List) value);
        fragment.adapter.items = fragment.pendingItems;
        ThreadUtils.executeByCached(new StoreFittingLoadTask(fragment));
    }
}
