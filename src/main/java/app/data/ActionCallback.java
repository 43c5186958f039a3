/*
 * Handles the result of a buy request for an actor screen. A completed purchase drops the first
 * queued actor, hands the shortened list to the adapter and refreshes the repository. A successful
 * but incomplete purchase raises the item's paid count and reopens the purchase dialog with a new
 * callback. A failed request shows a short toast.
 */
package app.data;

import purchase.ActorPurchaseCallback;

import com.blankj.utilcode.util.ToastUtils;
import com.ralretro.common.entity.DataResult;
import com.ralretro.common.entity.response.BuyResponse;
import com.ralretro.global.dress.entity.BuyItem;
import com.ralretro.global.dress.ui.dress.ActorFragment;
import com.ralretro.global.dress.ui.dress.PurchaseDialogs;

import java.util.Objects;

public final class ActionCallback implements androidx.lifecycle.Observer {
    public final Object argument;
    public final int kind;
    public final Object owner;

    public ActionCallback(Object owner, Object argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void onChanged(Object value) {
        // Only the default branch exists, so every kind value takes this path.
        switch(this.kind) {
            default: {
                ActorFragment actorFragment = (ActorFragment)this.owner;
                BuyItem buyItem = (BuyItem)this.argument;
                DataResult buyResult = (DataResult)value;
                int noId = ActorFragment.NO_ID;
                Objects.requireNonNull(actorFragment);
                if(buyResult.isSuccess()) {
                    if(((BuyResponse)buyResult.getData()).isBuyComplete()) {
                        // An empty or missing actor list skips the removal but still refreshes the
                        // repository below.
                        if(com.blankj.utilcode.util.CollectionUtils.isNotEmpty(actorFragment.actors)) {
                            actorFragment.actors.remove(0);
                            actorFragment.adapter.actors = actorFragment.actors;
                            actorFragment.loaded = true;
                        }
                        actorFragment.viewModel.repository.refresh();
                    }
                    else {
                        // Each incomplete result raises the paid count by one before the dialog
                        // reopens, for example 2 becomes 3.
                        buyItem.setPricePaid(buyItem.getPricePaid() + 1);
                        PurchaseDialogs.showPurchaseDialog(actorFragment.activity, buyItem, new ActorPurchaseCallback(actorFragment, buyItem));
                    }
                }
                else {
                    ToastUtils.showShort(2131755035);
                }
            }
        }
    }
}
