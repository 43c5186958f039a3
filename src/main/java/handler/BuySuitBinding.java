package handler;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** View binding of activity_buy_suit: back, the buy button (btn) and the grid (rv). */
public final class BuySuitBinding {
    public final FrameLayout root;
    public final ImageView backButton;
    public final TextView buyButton;
    public final RecyclerView recyclerView;

    public BuySuitBinding(FrameLayout root, ImageView backButton, TextView buyButton, RecyclerView recyclerView) {
        this.root = root;
        this.backButton = backButton;
        this.buyButton = buyButton;
        this.recyclerView = recyclerView;
    }
}
