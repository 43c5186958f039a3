/*
 * Holds the views of a layout whose root is itself a RecyclerView, so rootView and recyclerView
 * can be passed the same grid.
 */
package storebinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_store_fitting, whose root is the grid itself.
 */
public final class FragmentStoreFittingBinding implements ViewBinding {
    public final RecyclerView rootView;
    public final RecyclerView recyclerView;

    /**
     * The two arguments are stored as given, and getRoot hands back rootView.
     */
    public FragmentStoreFittingBinding(RecyclerView rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
