package purchase;

import com.blankj.utilcode.util.ToastUtils;
import com.didi.drouter.api.DRouter;
import com.ralretro.global.dress.R;
import com.ralretro.global.dress.entity.BuyItem;
import com.ralretro.global.dress.ui.dress.ActorFragment;
import com.ralretro.global.dress.ui.dress.PurchaseDialogs;

import app.data.ActionCallback;
import services.BuyService;

/**
 * The reward ad for a locked actor ended: when it rewarded, one payment towards the actor's buy
 * item goes to the server and ActionCallback takes the answer; otherwise ad_reward_fail shows.
 */
public final class ActorPurchaseCallback implements PurchaseDialogs.RewardResultListener {
    public final ActorFragment fragment;
    public final BuyItem buyItem;

    public ActorPurchaseCallback(ActorFragment fragment, BuyItem buyItem) {
        this.fragment = fragment;
        this.buyItem = buyItem;
    }

    @Override
    public void onUnlockResult(boolean success) {
        if (success && fragment.isAdded()) {
            DRouter.build(BuyService.class).getService().queryBuy(buyItem.getId())
                    .observe(fragment.getViewLifecycleOwner(), new ActionCallback(fragment, buyItem, 2));
        } else {
            ToastUtils.showShort(R.string.ad_reward_fail);
        }
    }
}
