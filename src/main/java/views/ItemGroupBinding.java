package views;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of a group tab (item_dress_group): the root is the icon.
 */
public final class ItemGroupBinding implements ViewBinding {
    public final ImageView root;
    public final ImageView icon;

    public ItemGroupBinding(ImageView root, ImageView icon) {
        this.root = root;
        this.icon = icon;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
