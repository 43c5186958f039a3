/*
 * Handles the outcome of an unlock step for a DressGroupFragment fitting. On success, while the
 * fragment is attached, it requests a buy for the item's id and passes the result to a
 * BuyRewardResultObserver. Otherwise it shows the reward-failure toast. The Object fields are cast
 * back to concrete types only when the callback fires, so the constructor arguments must already
 * be of those types.
 */
package app.store;

import com.blankj.utilcode.util.ToastUtils;
import com.ralretro.common.base.BaseFragment;
import com.ralretro.global.dress.entity.DressGroupFitting;
import com.ralretro.global.dress.store.R;
import com.ralretro.global.dress.store.entity.BuyItem;
import com.ralretro.global.dress.store.ui.UnlockDialogs;
import com.ralretro.global.dress.ui.dress.DressGroupFragment;
import com.ralretro.global.dress.ui.dress.PurchaseDialogs;

import java.util.Objects;

/**
 * Unlock callback of a DressGroupFragment fitting (a store fitting has StoreFittingBuyCallback).
 * On success it sends the buy request and passes the result to a BuyRewardResultObserver.
 */
public final class BuyRewardAdCallback implements UnlockDialogs.UnlockCallback, PurchaseDialogs.RewardResultListener {
    public final BaseFragment fragment;
    public final Object buyItem;
    public final Object item;
    public final int position;
    public final int action;

    public BuyRewardAdCallback(BaseFragment fragment, Object buyItem, Object item, int position, int action) {
        this.action = action;
        this.fragment = fragment;
        this.buyItem = buyItem;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onUnlockResult(boolean unlockSuccess) {
        switch (action) {
            // The switch has only a default branch, so every action value takes this path.
            default: {
                final DressGroupFragment fragment = (DressGroupFragment) this.fragment;
                // The fully qualified name is needed because the imported BuyItem is a different
                // class, from the store package.
                final com.ralretro.global.dress.entity.BuyItem buyItem = (com.ralretro.global.dress.entity.BuyItem) this.buyItem;
                final DressGroupFitting item = (DressGroupFitting) this.item;
                final int position = this.position;
                Objects.requireNonNull(fragment);
                if (unlockSuccess && fragment.isAdded()) {
                    // The result is observed with the fragment's view lifecycle owner, so
                    // observation stops once that view is destroyed.
                    fragment.viewModel.groupService
                            .queryBuy(buyItem.getId())
                            .observe(fragment.getViewLifecycleOwner(), new BuyRewardResultObserver(fragment, item ,buyItem, position, 0x1));
                } else {
                    ToastUtils.showShort(R.string.ad_reward_fail);
                }
                break;
            }
        }

    }
}
