/*
 * Holds the five views of a suit cell, the root FrameLayout, lock, icon, backgroundLayout and
 * nameText, in final fields that the constructor sets once in argument order, with no null checks;
 * getRoot returns the FrameLayout root for attaching the cell.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of a suit cell (item_dress_suit): iv_lock, iv_poster, ll_name, tv_name.
 */
public final class ItemSuitBinding implements ViewBinding {
    public final FrameLayout root;
    public final ImageView lock;
    public final ImageView icon;
    public final LinearLayout backgroundLayout;
    public final TextView nameText;

    public ItemSuitBinding(FrameLayout root, ImageView lock, ImageView icon, LinearLayout backgroundLayout, TextView nameText) {
        this.root = root;
        this.lock = lock;
        this.icon = icon;
        this.backgroundLayout = backgroundLayout;
        this.nameText = nameText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
