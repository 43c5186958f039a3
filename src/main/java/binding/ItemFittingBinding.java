/*
 * Holds the five views of a fitting cell in final fields set once by the constructor, with getRoot
 * returning the ConstraintLayout root.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a fitting cell (item_dress_group_fitting): iv_buy, iv_icon, ll_buy, tv_buy.
 */
public final class ItemFittingBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView buyIcon;
    public final ImageView icon;
    public final LinearLayout priceLayout;
    public final TextView priceText;

    /**
     * Arguments are stored as given, in the order buy icon, icon, price layout, price text; no
     * view is checked for null here.
     */
    public ItemFittingBinding(ConstraintLayout root, ImageView buyIcon, ImageView icon, LinearLayout priceLayout, TextView priceText) {
        this.root = root;
        this.buyIcon = buyIcon;
        this.icon = icon;
        this.priceLayout = priceLayout;
        this.priceText = priceText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
