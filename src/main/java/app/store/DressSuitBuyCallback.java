/*
 * Reacts to the unlock dialog's verdict for a suit in DressSuitFragment. On success while the
 * fragment is still added, it asks suitService to buy the item by id and observes the returned
 * LiveData with a DressSuitObserver, which updates the suit row. Otherwise it shows the
 * reward-fail toast. The constructor fixes every field, and onUnlockResult only reads them back.
 */
package app.store;

import android.os.Parcelable;

import com.blankj.utilcode.util.ToastUtils;
import com.ralretro.common.base.BaseFragment;
import com.ralretro.global.dress.entity.DressSuit;
import com.ralretro.global.dress.store.R;
import com.ralretro.global.dress.store.entity.BuyItem;
import com.ralretro.global.dress.store.ui.UnlockDialogs;
import com.ralretro.global.dress.ui.dress.DressSuitFragment;
import com.ralretro.global.dress.ui.dress.PurchaseDialogs;
import app.dress.callbacks.DressSuitObserver;

import java.util.Objects;

/**
 * Unlock callback of a DressSuitFragment suit (a store suit has StoreSuitUnlockCallback).
 * The fields are held as Parcelable and cast back in onUnlockResult.
 */
public final class DressSuitBuyCallback implements UnlockDialogs.UnlockCallback, PurchaseDialogs.RewardResultListener {
    public final BaseFragment fragment;
    public final Parcelable buyItem;
    public final Parcelable item;
    /**
     * The adapter row of the suit, passed on so DressSuitObserver can update that row.
     */
    public final int position;
    public final int action;

    public DressSuitBuyCallback(DressSuitFragment fragment, com.ralretro.global.dress.entity.BuyItem buyItem, int position, DressSuit suit) {
        // The constructor always stores 1, and the switch below has only a default branch, so
        // every call takes that branch.
        this.action = 0x1;
        this.fragment = fragment;
        // This is the dress-entity BuyItem, not the imported store BuyItem; the cast in
        // onUnlockResult must name the same class.
        this.buyItem = buyItem;
        this.position = position;
        this.item = suit;
    }

    @Override
    public final void onUnlockResult(boolean unlockSuccess) {
        switch (action) {
            default: {
                final DressSuitFragment fragment = (DressSuitFragment) this.fragment;
                final com.ralretro.global.dress.entity.BuyItem buyItem = (com.ralretro.global.dress.entity.BuyItem) this.buyItem;
                final int position = this.position;
                final DressSuit item = (DressSuit) this.item;
                // Throws NullPointerException at once if the callback was built without a
                // fragment.
                Objects.requireNonNull(fragment);
                // Same guard for dress suits. The result goes to DressSuitObserver, which takes
                // position before the suit and buyItem.
                if (unlockSuccess && fragment.isAdded()) {
                    // The observer is bound to the view lifecycle owner, which is why the isAdded
                    // check must come first.
                    fragment.viewModel.suitService
                            .queryBuy(buyItem.getId())
                            .observe(fragment.getViewLifecycleOwner(), new DressSuitObserver(fragment, position, item, buyItem));
                } else {
                    // Shown both when the unlock failed and when it succeeded after the fragment
                    // was detached.
                    ToastUtils.showShort(R.string.ad_reward_fail);
                }
                break;
            }
        }

    }
}
