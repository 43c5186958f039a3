/*
 * Handles a tap on one suit row. It reaches the fragment through the adapter's listener and looks
 * up the pending store item at the position captured at bind time. An owned item opens the dress
 * screen, and an item not owned gets an unlock dialog. All kind values take the same default
 * branch. A null listener, or a position at or past the size of the pending list, makes the tap do
 * nothing.
 */
package app.blog.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralretro.global.dress.store.entity.BuyItem;
import com.ralretro.global.dress.store.entity.StoreItem;
import com.ralretro.global.dress.store.ui.StoreSuitFragment;
import com.ralretro.global.dress.store.ui.UnlockDialogs;

import app.store.StoreSuitClickOwner;
import com.didi.drouter.api.DRouter;
import app.store.StoreSuitUnlockCallback;
import store.fitting.SuitAdapter;

/**
 * Click handler for one row position of a SuitAdapter (a blog row's menu button is
 * MenuClickListener). The position is captured at bind time.
 */
public final class StoreItemClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter target;
    public final int position;

    public StoreItemClickListener(RecyclerView.Adapter target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            default: {
                SuitAdapter suitAdapter = (SuitAdapter) target;
                int suitPosition = position;
                if (suitAdapter.listener != null) {
                    // The SuitAdapter listener must be a StoreSuitClickOwner.
                    StoreSuitFragment fragment = ((StoreSuitClickOwner) suitAdapter.listener).owner;
                    // Positions at or past the current size are ignored, which covers rows bound
                    // before the pending list shrank.
                    if (suitPosition < fragment.pendingItems.size()) {
                        StoreItem item = (StoreItem) fragment.pendingItems.get(suitPosition);
                        // Owned items open the dress screen, others are offered for unlocking
                        if (item.isGot()) {
                            DRouter.build("/dress/activity")
                                .putExtra("extra.dress.target.group.id", item.getTargetGroupId())
                                .putExtra("extra.dress.target.id", item.getTargetId())
                                .start(null, null);
                        }
                        else {
                            BuyItem buyItem = item.getBuyItem();
                            // The callback receives the fragment, buy item, store item and row
                            // position, which links the dialog's result to this row.
                            UnlockDialogs.showUnlockDialog(
                                fragment.activity,
                                buyItem,
                                new StoreSuitUnlockCallback(fragment, buyItem, item, suitPosition)
                            );
                        }
                    }
                }
                return;
            }
        }
    }
}
