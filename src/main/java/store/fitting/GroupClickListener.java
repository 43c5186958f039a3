/*
 * Handles a tap on a group row by moving the adapter's selection to that row and switching a pager
 * to the same index.
 */
package store.fitting;

import android.view.View;

import com.ralretro.global.dress.store.ui.StoreFittingGroupFragment;

import listener.GroupSelectListener;

public final class GroupClickListener implements View.OnClickListener {

    public final FittingGroupAdapter adapter;

    public final int position;

    public GroupClickListener(FittingGroupAdapter fittingGroupAdapter, int position) {
        this.adapter = fittingGroupAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        FittingGroupAdapter fittingGroupAdapter = this.adapter;
        int newPosition = this.position;
        // The old index is read before it is overwritten so both rows can be redrawn; tapping the
        // selected row again makes both calls refresh that one row.
        int oldPosition = fittingGroupAdapter.selectedPosition;
        fittingGroupAdapter.selectedPosition = newPosition;
        fittingGroupAdapter.notifyItemChanged(oldPosition);
        fittingGroupAdapter.notifyItemChanged(fittingGroupAdapter.selectedPosition);
        FittingGroupAdapter.OnItemClickListener onItemClickListener = fittingGroupAdapter.listener;
        // The pager switch runs only when a listener is set. The cast needs that listener to be a
        // GroupSelectListener whose target is a StoreFittingGroupFragment, and the page changes
        // without animation.
        if (onItemClickListener != null) {
            ((StoreFittingGroupFragment) ((GroupSelectListener) onItemClickListener).target).binding.pager.setCurrentItem(newPosition, false);
        }
    }
}
