package app.store2;

import android.os.Parcelable;

import com.blankj.utilcode.util.ToastUtils;
import com.ralretro.common.base.BaseFragment;
import com.ralretro.global.dress.entity.DressSuit;
import com.ralretro.global.dress.store.R;
import com.ralretro.global.dress.store.entity.BuyItem;
import com.ralretro.global.dress.store.entity.StoreItem;
import com.ralretro.global.dress.store.ui.StoreSuitFragment;
import com.ralretro.global.dress.store.ui.UnlockDialogs;
import com.ralretro.global.dress.ui.dress.DressSuitFragment;
import com.ralretro.global.dress.ui.dress.PurchaseDialogs;
import app.dress.callbacks.DressSuitObserver;

import java.util.Objects;

/**
 * Each constructor fixes action: 0 for a StoreSuitFragment, 1 for a DressSuitFragment. The fields
 * are held as Parcelable and cast back in onUnlockResult according to action.
 */
public final class StoreSuitBuyCallback implements UnlockDialogs.UnlockCallback, PurchaseDialogs.RewardResultListener {
    public final BaseFragment fragment;
    public final Parcelable buyItem;
    public final Parcelable item;
    public final int position;
    // 0 for a StoreSuitFragment, 1 for a DressSuitFragment
    public final int action;

    public StoreSuitBuyCallback(StoreSuitFragment fragment, BuyItem buyItem, StoreItem item, int position) {
        this.action = 0x0;
        this.fragment = fragment;
        this.buyItem = buyItem;
        this.item = item;
        this.position = position;
    }

    /**
     * Argument order differs from the store constructor: position comes before the suit here.
     */
    public StoreSuitBuyCallback(DressSuitFragment fragment, com.ralretro.global.dress.entity.BuyItem buyItem, int position, DressSuit suit) {
        this.action = 0x1;
        this.fragment = fragment;
        this.buyItem = buyItem;
        this.position = position;
        this.item = suit;
    }

    @Override
    public final void onUnlockResult(boolean unlockSuccess) {
        switch (action) {
            case 0x0: {
                final StoreSuitFragment fragment = (StoreSuitFragment) this.fragment;
                final BuyItem buyItem = (BuyItem) this.buyItem;
                final StoreItem item = (StoreItem) this.item;
                final int position = this.position;
                Objects.requireNonNull(fragment);
                // The buy request is sent only while the fragment is added, because observing
                // needs its view lifecycle owner. Otherwise the failure toast is shown.
                if (unlockSuccess && fragment.isAdded()) {
                    fragment.viewModel.contentService
                            .queryBuy(buyItem.getId())
                            .observe(fragment.getViewLifecycleOwner(), new StoreSuitBuyResultObserver(fragment, item, buyItem, position));
                } else {
                    ToastUtils.showShort(R.string.ad_reward_fail);
                }
                break;
            }
            default: {
                final DressSuitFragment fragment = (DressSuitFragment) this.fragment;
                final com.ralretro.global.dress.entity.BuyItem buyItem = (com.ralretro.global.dress.entity.BuyItem) this.buyItem;
                final int position = this.position;
                final DressSuit item = (DressSuit) this.item;
                Objects.requireNonNull(fragment);
                // Same guard for dress suits. The result goes to DressSuitObserver, which takes
                // position before the suit and buyItem.
                if (unlockSuccess && fragment.isAdded()) {
                    fragment.viewModel.suitService
                            .queryBuy(buyItem.getId())
                            .observe(fragment.getViewLifecycleOwner(), new DressSuitObserver(fragment, position, item, buyItem));
                } else {
                    ToastUtils.showShort(R.string.ad_reward_fail);
                }
                break;
            }
        }

    }
}
