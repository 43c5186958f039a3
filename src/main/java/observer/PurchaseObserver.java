/*
 * Hands each observed suit list to the adapter of the buy-suit screen's recycler view and redraws
 * every cell with notifyDataSetChanged.
 */
package observer;

import androidx.lifecycle.Observer;

import com.ralretro.global.dress.entity.DressSuit;
import com.ralretro.global.dress.ui.dress.BuySuitActivity;

import java.util.List;

import adapter.BuySuitAdapter;

/** The suits fetched again after a purchase was consumed: the buy-suit grid shows them. */
public final class PurchaseObserver implements Observer<List<DressSuit>> {
    public final BuySuitActivity activity;
    public final int kind;

    public PurchaseObserver(BuySuitActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(List<DressSuit> suits) {
        // The recycler view must already hold a BuySuitAdapter; the adapter then shares the
        // observed list itself.
        BuySuitAdapter adapter = (BuySuitAdapter) activity.binding.recyclerView.getAdapter();
        adapter.suits = suits;
        adapter.notifyDataSetChanged();
    }
}
