package app.store;

import com.ralretro.global.dress.store.entity.StoreItem;
import com.ralretro.global.dress.store.ui.StoreFittingFragment;

import com.didi.drouter.api.DRouter;

import store.fitting.FittingAdapter;

/**
 * Item click listener of a StoreFittingFragment grid: tapping an item not yet got offers it for
 * unlocking; an owned item opens the dress screen with it (as a suit row does).
 */
public final class StoreFittingClickListener implements FittingAdapter.OnItemClickListener {
    public final StoreFittingFragment fragment;

    public StoreFittingClickListener(StoreFittingFragment fragment) {
        this.fragment = fragment;
    }

    public void onItemClick(int position) {
        if (position < fragment.pendingItems.size()) {
            StoreItem item = (StoreItem) fragment.pendingItems.get(position);
            if (!item.isGot()) {
                fragment.onItemBuyClick(position, item);
            } else {
                DRouter.build("/dress/activity")
                    .putExtra("extra.dress.target.group.id", item.getTargetGroupId())
                    .putExtra("extra.dress.target.id", item.getTargetId())
                    .start(null, null);
            }
        }
    }
}
