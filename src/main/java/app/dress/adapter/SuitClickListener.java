/*
 * Routes a tap on a suit cell to the DressSuitFragment behind the adapter's listener. An owned
 * suit is passed to observeSuit, while an unowned suit opens a purchase dialog for the suit's
 * BuyItem.
 */
package app.dress.adapter;

import android.view.View;

import app.store.DressSuitBuyCallback;

import com.ralretro.global.dress.entity.BuyItem;
import com.ralretro.global.dress.entity.DressSuit;
import com.ralretro.global.dress.ui.dress.DressSuitFragment;
import com.ralretro.global.dress.ui.dress.PurchaseDialogs;

public final class SuitClickListener implements View.OnClickListener {
    public final DressSuit suit;
    public final SuitAdapter adapter;
    public final int position;

    /**
     * The position and suit are captured when the cell is bound.
     */
    public SuitClickListener(SuitAdapter adapter, int position, DressSuit suit) {
        this.adapter = adapter;
        this.position = position;
        this.suit = suit;
    }

    @Override
    public final void onClick(View view) {

        SuitAdapter.OnSuitClickListener onSuitClickListener = adapter.listener;
        // Without a listener the click does nothing. The cast assumes the listener is a
        // SuitClickOwner targeting a DressSuitFragment.
        if (onSuitClickListener != null) {
            DressSuitFragment dressSuitFragment = (DressSuitFragment) ((SuitClickOwner) onSuitClickListener).target;
            if (suit.isGot()) {
                dressSuitFragment.observeSuit(suit);
            } else {
                BuyItem buyItem = suit.getBuyItem();
                // The dialog is hosted by the fragment's activity. Its DressSuitBuyCallback
                // carries the fragment, the item, the bind-time position and the suit.
                PurchaseDialogs.showPurchaseDialog(
                        dressSuitFragment.activity, buyItem, new DressSuitBuyCallback(dressSuitFragment, buyItem, position, suit));
            }
        }
    }
}
