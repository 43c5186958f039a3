/*
 * Reacts to the end of a store item's unlock: a successful unlock asks the server to record one
 * purchase step for the item's buy entry and watches the reply; otherwise a failure toast is
 * shown.
 */
package app.store;

import com.blankj.utilcode.util.ToastUtils;
import com.ralretro.global.dress.store.R;
import com.ralretro.global.dress.store.entity.BuyItem;
import com.ralretro.global.dress.store.entity.StoreItem;
import com.ralretro.global.dress.store.ui.StoreFittingFragment;
import com.ralretro.global.dress.store.ui.UnlockDialogs;

import java.util.Objects;

/**
 * Unlock callback of a StoreFittingFragment item (the store's counterpart of BuyRewardAdCallback).
 * On success it sends the buy request and passes the result to a StoreFittingBuyResultObserver.
 */
public final class StoreFittingBuyCallback implements UnlockDialogs.UnlockCallback {
    public final StoreFittingFragment fragment;
    public final BuyItem buyItem;
    public final StoreItem item;
    public final int position;

    public StoreFittingBuyCallback(StoreFittingFragment fragment, BuyItem buyItem, StoreItem item, int position) {
        this.fragment = fragment;
        this.buyItem = buyItem;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onUnlockResult(boolean unlockSuccess) {
        final StoreFittingFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // The fragment must still be added before its view lifecycle owner is used, and observing
        // through that owner drops the reply once the view is destroyed. A successful unlock on a
        // detached fragment also ends in the failure toast.
        if (unlockSuccess && fragment.isAdded()) {
            fragment.viewModel.contentService
                    .queryBuy(buyItem.getId())
                    .observe(fragment.getViewLifecycleOwner(), new StoreFittingBuyResultObserver(fragment, item, buyItem, position));
        } else {
            ToastUtils.showShort(R.string.ad_reward_fail);
        }
    }
}
