/*
 * Applies the server's reply to a store item's unlock step: a completed purchase marks the item
 * owned, an incomplete one counts the step and starts the next, and in either case the item's row
 * is redrawn.
 */
package app.store;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.ralretro.common.entity.DataResult;
import com.ralretro.common.entity.response.BuyResponse;
import com.ralretro.global.dress.store.R;
import com.ralretro.global.dress.store.entity.BuyItem;
import com.ralretro.global.dress.store.entity.StoreItem;
import com.ralretro.global.dress.store.ui.StoreFittingFragment;

import java.util.Objects;

/**
 * Handles the buy result that follows a reward unlock of a StoreFittingFragment item (the store
 * counterpart of BuyRewardResultObserver).
 */
public final class StoreFittingBuyResultObserver implements Observer<DataResult<BuyResponse>> {
    public final StoreFittingFragment fragment;
    public final StoreItem item;
    public final BuyItem buyItem;
    public final int position;

    public StoreFittingBuyResultObserver(StoreFittingFragment fragment, StoreItem item, BuyItem buyItem, int position) {
        this.fragment = fragment;
        this.item = item;
        this.buyItem = buyItem;
        this.position = position;
    }

    @Override
    public final void onChanged(DataResult<BuyResponse> result) {
        Objects.requireNonNull(fragment);
        if (result.isSuccess()) {
            if (result.getData().isBuyComplete()) {
                item.setGot(true);
            } else {
                // Counts this step on the buy entry and on the item's own buy entry, so both read
                // the same value; with 2 paid steps before, both become 3, and onItemBuyClick is
                // asked again for the same position and item.
                int reward = buyItem.getPricePaid() + 0x1;
                buyItem.setPricePaid(reward);
                item.getBuyItem().setPricePaid(reward);
                fragment.onItemBuyClick(position, item);
            }
            fragment.adapter.notifyItemChanged(position);
        } else {
            ToastUtils.showShort(R.string.ad_reward_fail);
        }
    }
}
