/*
 * Keeps the highlighted entry in the fitting group list in step with the pager's current page.
 */
package app.store;

import androidx.viewpager2.widget.ViewPager2;

import com.ralretro.global.dress.store.ui.StoreFittingGroupFragment;

public final class StoreFittingGroupPageCallback extends ViewPager2.OnPageChangeCallback {
    public final StoreFittingGroupFragment fragment;

    public StoreFittingGroupPageCallback(StoreFittingGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageSelected(int position) {
        if (fragment.listAdapter != null) {
            // Redraw both the previously and the newly selected entries
            int previous = fragment.listAdapter.selectedPosition;
            // The new index is stored before the notifications so both rebinds read it. If the
            // page did not change, the same entry is just redrawn twice.
            fragment.listAdapter.selectedPosition = position;
            fragment.listAdapter.notifyItemChanged(previous);
            fragment.listAdapter.notifyItemChanged(fragment.listAdapter.selectedPosition);
        }
    }
}
