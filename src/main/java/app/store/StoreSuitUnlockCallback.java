/*
 * Turns the unlock dialog's answer into a buy query for one store suit. It keeps the fragment, the
 * BuyItem, the StoreItem and its list position so the result observer gets all four.
 */
package app.store;

import com.blankj.utilcode.util.ToastUtils;
import com.ralretro.global.dress.store.R;
import com.ralretro.global.dress.store.entity.BuyItem;
import com.ralretro.global.dress.store.entity.StoreItem;
import com.ralretro.global.dress.store.ui.StoreSuitFragment;
import com.ralretro.global.dress.store.ui.UnlockDialogs;

import java.util.Objects;

/**
 * Unlock callback of a StoreSuitFragment item (the store's counterpart of DressSuitBuyCallback):
 * on success the buy request goes out and its result reaches a StoreSuitBuyResultObserver.
 */
public final class StoreSuitUnlockCallback implements UnlockDialogs.UnlockCallback {
    public final StoreSuitFragment fragment;
    public final BuyItem buyItem;
    public final StoreItem item;
    public final int position;

    public StoreSuitUnlockCallback(StoreSuitFragment fragment, BuyItem buyItem, StoreItem item, int position) {
        this.fragment = fragment;
        this.buyItem = buyItem;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onUnlockResult(boolean unlockSuccess) {
        Objects.requireNonNull(fragment);
        // The query runs only while the fragment is attached. Its result is observed on the view
        // lifecycle, so delivery stops once that view is gone.
        if (unlockSuccess && fragment.isAdded()) {
            fragment.viewModel.contentService
                    .queryBuy(buyItem.getId())
                    .observe(fragment.getViewLifecycleOwner(), new StoreSuitBuyResultObserver(fragment, item, buyItem, position));
        } else {
            // Both a failed unlock and a successful one whose fragment is detached end here with
            // the same failure toast.
            ToastUtils.showShort(R.string.ad_reward_fail);
        }
    }
}
