/*
 * Holds a RecyclerView; the NestedScrollableHost argument is taken but not kept.
 */
package binding;

import androidx.recyclerview.widget.RecyclerView;

import com.ralretro.common.ui.view.NestedScrollableHost;

public final class HostRecyclerViews {
    public final RecyclerView recyclerView;

    public HostRecyclerViews(NestedScrollableHost container, RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
