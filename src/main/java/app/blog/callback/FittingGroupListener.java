package app.blog.callback;

import com.ralretro.global.dress.store.entity.StoreItem;
import com.ralretro.global.dress.store.ui.StoreFittingFragment;

import store.fitting.FittingAdapter;

/**
 * Item click listener shared by several lists; the kind says which. Kind 1: a StoreFittingFragment
 * grid, where tapping an item not yet got offers it for unlocking.
 */
public final class FittingGroupListener implements FittingAdapter.OnItemClickListener {
    public final Object target;
    public final int kind;

    public FittingGroupListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void onItemClick(int position) {
        StoreFittingFragment fragment = (StoreFittingFragment) target;
        if (position < fragment.pendingItems.size()) {
            StoreItem item = (StoreItem) fragment.pendingItems.get(position);
            if (!item.isGot()) {
                fragment.onItemBuyClick(position, item);
            }
        }
    }
}
