/*
 * Holds the views of one store item cell, the root LinearLayout, ivBuy, ivIcon and tvPrice, in
 * final fields set once by the constructor; getRoot returns the LinearLayout so the cell can be
 * attached.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of item_store_fitting: one store item with its icon, price and buy badge.
 */
public final class ItemStoreFittingBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView ivBuy;
    public final ImageView ivIcon;
    public final TextView tvPrice;

    public ItemStoreFittingBinding(LinearLayout root, ImageView ivBuy, ImageView ivIcon, TextView tvPrice) {
        this.root = root;
        this.ivBuy = ivBuy;
        this.ivIcon = ivIcon;
        this.tvPrice = tvPrice;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
