package app.store2;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.ralretro.common.base.BaseFragment;
import com.ralretro.common.entity.DataResult;
import com.ralretro.common.entity.response.BuyResponse;
import com.ralretro.global.dress.entity.DressGroupFitting;
import com.ralretro.global.dress.store.R;
import com.ralretro.global.dress.store.entity.BuyItem;
import com.ralretro.global.dress.store.entity.StoreItem;
import com.ralretro.global.dress.store.ui.StoreFittingFragment;
import com.ralretro.global.dress.ui.dress.DressGroupFragment;

import java.util.Objects;

/**
 * Handles the buy result that follows a reward unlock. action picks the fragment and item types to
 * cast to. Arguments of other types throw ClassCastException.
 */
public final class BuyRewardResultObserver implements Observer {
    public final BaseFragment fragment;
    public final Object item;
    public final Object buyItem;
    public final int position;
    // 0 for a StoreFittingFragment, any other value for a DressGroupFragment
    public final int action;

    public BuyRewardResultObserver(BaseFragment fragment, Object item, Object buyItem, int position, int action) {
        this.action = action;
        this.fragment = fragment;
        this.item = item;
        this.buyItem = buyItem;
        this.position = position;
    }

    @Override
    public final void onChanged(Object data) {
        switch (action) {
            case 0: {
                final StoreFittingFragment fragment = (StoreFittingFragment) this.fragment;
                final StoreItem item = (StoreItem) this.item;
                final BuyItem buyItem = (BuyItem) this.buyItem;
                final int position = this.position;
                DataResult<BuyResponse> result = (DataResult<BuyResponse>) data;
                Objects.requireNonNull(fragment);
                // On failure only a toast is shown, and the item and its paid count stay
                // unchanged.
                if (result.isSuccess()) {
                    // A complete purchase marks the item as owned. Otherwise both BuyItem copies
                    // record one more paid unit (e.g. 2 becomes 3), and onItemBuyClick is called
                    // again for the same row.
                    if (result.getData().isBuyComplete()) {
                        item.setGot(true);
                    } else {
                        int reward = buyItem.getPricePaid() + 0x1;
                        buyItem.setPricePaid(reward);
                        item.getBuyItem().setPricePaid(reward);
                        fragment.onItemBuyClick(position, item);
                    }
                    // The row is redrawn in both cases, so either the owned state or the new paid
                    // count shows.
                    fragment.adapter.notifyItemChanged(position);
                } else {
                    ToastUtils.showShort(R.string.ad_reward_fail);
                }
                break;
            }
            default: {
                final DressGroupFragment fragment = (DressGroupFragment) this.fragment;
                final DressGroupFitting item = (DressGroupFitting) this.item;
                final com.ralretro.global.dress.entity.BuyItem buyItem = (com.ralretro.global.dress.entity.BuyItem) this.buyItem;
                final int position = this.position;
                final DataResult<BuyResponse> result = (DataResult<BuyResponse>) data;
                Objects.requireNonNull(fragment);
                if (result.isSuccess()) {
                    if (result.getData().isBuyComplete()) {
                        item.setGot(true);
                    } else {
                        // Same step as the store branch. Both copies must stay equal, or the next
                        // request starts from a stale count.
                        int reward = buyItem.getPricePaid() + 0x1;
                        buyItem.setPricePaid(reward);
                        item.getBuyItem().setPricePaid(reward);
                        fragment.buyItem(position, item);
                    }
                    // This branch calls toggleFitting after either outcome instead of refreshing a
                    // single row.
                    fragment.toggleFitting(position, item);
                } else {
                    ToastUtils.showShort(R.string.ad_reward_fail);
                }
                break;
            }
        }
    }
}
