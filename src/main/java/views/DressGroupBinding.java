/*
 * Holds the views of a fitting group page: the FrameLayout root and its RecyclerView grid.
 */
package views;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a fitting group page (fragment_dress_group): the grid rv.
 */
public final class DressGroupBinding implements ViewBinding {
    public final FrameLayout root;
    public final RecyclerView recyclerView;

    public DressGroupBinding(FrameLayout root, RecyclerView recyclerView, int kind) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        // The root, not the grid, is the view a host attaches as the page content.
        return root;
    }
}
