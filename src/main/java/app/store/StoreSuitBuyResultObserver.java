/*
 * Applies a buy result to a StoreSuitFragment item. On success, a completed buy marks the item as
 * got. An incomplete buy raises the paid count by one and shows the unlock dialog again with a new
 * StoreSuitUnlockCallback. In both cases the item's row is redrawn. On failure, only the
 * reward-failure toast is shown.
 */
package app.store;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.ralretro.common.entity.DataResult;
import com.ralretro.common.entity.response.BuyResponse;
import com.ralretro.global.dress.store.R;
import com.ralretro.global.dress.store.entity.BuyItem;
import com.ralretro.global.dress.store.entity.StoreItem;
import com.ralretro.global.dress.store.ui.StoreSuitFragment;
import com.ralretro.global.dress.store.ui.UnlockDialogs;

import java.util.Objects;

public final class StoreSuitBuyResultObserver implements Observer {
    public final StoreSuitFragment fragment;
    public final StoreItem item;
    public final BuyItem buyItem;
    public final int position;

    public StoreSuitBuyResultObserver(StoreSuitFragment fragment, StoreItem item, BuyItem buyItem, int position) {
        this.fragment = fragment;
        this.item = item;
        this.buyItem = buyItem;
        this.position = position;
    }


    @Override
    public final void onChanged(Object data) {
        final StoreSuitFragment fragment = this.fragment;
        final StoreItem item = this.item;
        final BuyItem buyItem = this.buyItem;
        final int position = this.position;
        final DataResult<BuyResponse> result = (DataResult<BuyResponse>) data;
        Objects.requireNonNull(fragment);
        if (result.isSuccess()) {
            if (result.getData().isBuyComplete()) {
                item.setGot(true);
            } else {
                // For example, a pricePaid of 4 becomes 5 on buyItem and on the item's buy item
                // before the dialog opens.
                int reward = buyItem.getPricePaid() + 0x1;
                buyItem.setPricePaid(reward);
                item.getBuyItem().setPricePaid(reward);
                // The dialog and the next callback receive the item's own buy item, not the one
                // this observer was built with.
                BuyItem purchaseCost = item.getBuyItem();
                UnlockDialogs.showUnlockDialog(fragment.activity, purchaseCost,
                        new StoreSuitUnlockCallback(fragment, purchaseCost, item, position));
            }
            fragment.adapter.notifyItemChanged(position);
        } else {
            ToastUtils.showShort(R.string.ad_reward_fail);
        }
    }
}
