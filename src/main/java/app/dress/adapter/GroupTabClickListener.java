/*
 * Handles a tap on a group tab. The tab is first highlighted in the adapter, even when no listener
 * is set. Then, if a listener is set, the activity's pager jumps to the tab's page without
 * animation and the indicator follows.
 */
package app.dress.adapter;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.ralretro.global.dress.entity.DressGroup;
import com.ralretro.global.dress.ui.dress.DressActivity;

import handler.DressActivityPagerListener;

public final class GroupTabClickListener implements View.OnClickListener {
    public final GroupTabAdapter adapter;
    public final int position;

    public GroupTabClickListener(GroupTabAdapter adapter, int position, DressGroup group) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        adapter.selectPosition(position);

        GroupTabAdapter.OnGroupTabClickListener listener = adapter.listener;
        if (listener != null) {
            // The cast assumes the listener is a DressActivityPagerListener that holds the
            // activity.
            DressActivity dressActivity = ((DressActivityPagerListener) listener).activity;

            // page 0 is the actor page, so group pages are shifted by one
            ViewPager2 pager = dressActivity.binding.pager;
            pager.setCurrentItem(position+1, false);
            dressActivity.updateIndicator(position+1);
        }
    }
}
