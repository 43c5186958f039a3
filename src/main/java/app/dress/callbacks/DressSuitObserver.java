/*
 * Handles a server reply to a suit purchase attempt in DressSuitFragment's list. A completed
 * purchase marks the suit at position as got and passes it to observeSuit. An incomplete one
 * raises the paid count and reopens the purchase dialog with a new DressSuitBuyCallback. Either
 * way the row is redrawn, and a failed request only shows a toast.
 */
package app.dress.callbacks;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.ralretro.common.entity.DataResult;
import com.ralretro.common.entity.response.BuyResponse;
import com.ralretro.global.dress.entity.BuyItem;
import com.ralretro.global.dress.entity.DressSuit;
import com.ralretro.global.dress.ui.dress.DressSuitFragment;
import com.ralretro.global.dress.ui.dress.PurchaseDialogs;

import app.dress.adapter.SuitAdapter;
import app.store.DressSuitBuyCallback;

import java.util.Objects;

public final class DressSuitObserver implements Observer {

    public final DressSuitFragment fragment;
    public final int position;
    public final DressSuit suit;
    public final BuyItem item;

    public DressSuitObserver(DressSuitFragment fragment, int position, DressSuit suit, BuyItem item) {
        this.fragment = fragment;
        this.position = position;
        this.suit = suit;
        this.item = item;
    }

    @Override
    public void onChanged(Object o) {
        DataResult<BuyResponse> dataResult = (DataResult<BuyResponse>) o;
        DressSuitFragment fragment = this.fragment;
        int position = this.position;
        DressSuit suit = this.suit;
        BuyItem item = this.item;
        int i = DressSuitFragment.NO_ID;
        Objects.requireNonNull(fragment);
        if (dataResult.isSuccess()) {
            BuyResponse data = dataResult.getData();
            if (data.isBuyComplete()) {
                SuitAdapter adapter = fragment.adapter;
                // suits.get(position) throws if position is outside the list; the null check only
                // guards a null entry.
                if (adapter.suits.get(position) != null) {
                    adapter.suits.get(position).setGot(true);
                }
                fragment.observeSuit(suit);
            } else {
                // The count comes from the item captured with this observer and is written to both
                // the adapter's suit and the captured suit's buy item; for example, pricePaid 2
                // becomes 3 on both.
                int pricePaid = item.getPricePaid() + 1;
                SuitAdapter adapter = fragment.adapter;
                if (adapter.suits.get(position) != null && adapter.suits.get(position).getBuyItem() != null) {
                    adapter.suits.get(position).getBuyItem().setPricePaid(pricePaid);
                }
                suit.getBuyItem().setPricePaid(pricePaid);
                BuyItem buyItem = suit.getBuyItem();
                // The dialog gets the captured suit's buy item, which now holds the raised count.
                PurchaseDialogs.showPurchaseDialog(fragment.activity, buyItem, new DressSuitBuyCallback(fragment, buyItem, position, suit));
            }
            // Runs for both branches, so the row shows the new got state or the new paid count.
            fragment.adapter.notifyItemChanged(position);
            return;
        }
        ToastUtils.showShort(2131755035);
    }
}
