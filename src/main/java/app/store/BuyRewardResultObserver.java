/*
 * Applies the result of a buy request to a DressGroupFragment fitting. If the buy is complete, the
 * fitting is marked as got. If it is not yet complete, the paid count goes up by one and the
 * fragment is asked to buy again at that position. In both cases the fitting is then toggled. A
 * failed result only shows the reward-failure toast.
 */
package app.store;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.ralretro.common.base.BaseFragment;
import com.ralretro.common.entity.DataResult;
import com.ralretro.common.entity.response.BuyResponse;
import com.ralretro.global.dress.entity.DressGroupFitting;
import com.ralretro.global.dress.store.R;
import com.ralretro.global.dress.store.entity.BuyItem;
import com.ralretro.global.dress.ui.dress.DressGroupFragment;

import java.util.Objects;

public final class BuyRewardResultObserver implements Observer {
    public final BaseFragment fragment;
    public final Object item;
    public final Object buyItem;
    public final int position;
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
            default: {
                final DressGroupFragment fragment = (DressGroupFragment) this.fragment;
                final DressGroupFitting item = (DressGroupFitting) this.item;
                final com.ralretro.global.dress.entity.BuyItem buyItem = (com.ralretro.global.dress.entity.BuyItem) this.buyItem;
                final int position = this.position;
                // The unchecked cast assumes the LiveData emits a DataResult of BuyResponse, and
                // any other type fails here.
                final DataResult<BuyResponse> result = (DataResult<BuyResponse>) data;
                Objects.requireNonNull(fragment);
                if (result.isSuccess()) {
                    if (result.getData().isBuyComplete()) {
                        item.setGot(true);
                    } else {
                        // Both copies of the buy item get the same new value so they stay equal.
                        // For example, a pricePaid of 2 becomes 3 on buyItem and on the item's own
                        // buy item.
                        int reward = buyItem.getPricePaid() + 0x1;
                        buyItem.setPricePaid(reward);
                        item.getBuyItem().setPricePaid(reward);
                        fragment.buyItem(position, item);
                    }
                    fragment.toggleFitting(position, item);
                } else {
                    ToastUtils.showShort(R.string.ad_reward_fail);
                }
                break;
            }
        }
    }
}
