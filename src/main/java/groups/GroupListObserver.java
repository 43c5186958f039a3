package groups;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralretro.global.dress.entity.DressGroup;
import com.ralretro.global.dress.ui.dress.DressActivity;

import java.util.List;

import app.dress.adapter.DressPagerAdapter;
import app.dress.adapter.GroupTabAdapter;
import app.dress.callbacks.ScrollToGroupTask;

/**
 * The dress screen's groups arrived: builds the pager (actor page, then one page per group) and the
 * group tab strip once, refreshes both later, and scrolls to the target group.
 */
public final class GroupListObserver implements Observer<List<DressGroup>> {
    public final DressActivity activity;
    public final int kind;

    public GroupListObserver(DressActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(List<DressGroup> groups) {
        activity.groups = groups;
        if (activity.pagerAdapter == null) {
            activity.pagerAdapter = new DressPagerAdapter(activity);
            activity.pagerAdapter.setOnDressListener(activity.dressListener);
            activity.pagerAdapter.groups = groups;
            activity.binding.pager.setAdapter(activity.pagerAdapter);
            activity.binding.pager.registerOnPageChangeCallback(activity.pageChangeCallback);
            activity.groupTabAdapter = new GroupTabAdapter(activity);
            activity.groupTabAdapter.groups = groups;
            activity.groupTabAdapter.setOnItemClickListener(activity.pagerListener);
            activity.binding.rvGroups.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            activity.binding.rvGroups.setAdapter(activity.groupTabAdapter);
        } else {
            // Pages are only added or dropped at the end: a full refresh of a FragmentStateAdapter
            // would rebind the pages still on screen.
            int before = activity.pagerAdapter.getItemCount();
            activity.pagerAdapter.groups = groups;
            int after = activity.pagerAdapter.getItemCount();
            if (after > before) {
                activity.pagerAdapter.notifyItemRangeInserted(before, after - before);
            } else if (after < before) {
                activity.pagerAdapter.notifyItemRangeRemoved(after, before - after);
            }
            activity.groupTabAdapter.groups = groups;
            activity.groupTabAdapter.notifyDataSetChanged();
        }
        activity.binding.rvGroups.post(new ScrollToGroupTask(activity, groups));
    }
}
