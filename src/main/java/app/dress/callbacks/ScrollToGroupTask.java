/*
 * Moves the dress screen to the group whose ID matches the activity's targetGroupId by selecting
 * its tab and pager page. A target of zero or less, or no match, leaves both as they are.
 */
package app.dress.callbacks;

import com.ralretro.global.dress.entity.DressGroup;
import com.ralretro.global.dress.ui.dress.DressActivity;

import java.util.List;

public final class ScrollToGroupTask implements Runnable {
    public final DressActivity activity;
    public final List groups;

    public ScrollToGroupTask(DressActivity dressActivity, List groups) {
        this.activity = dressActivity;
        this.groups = groups;
    }

    @Override
    public void run() {
        long groupId = activity.targetGroupId;
        if (groupId > 0) {
            int i = 0;
            while (i < groups.size()) {
                if (((DressGroup) groups.get(i)).getId() == groupId) {
                    activity.groupTabAdapter.selectPosition(i);
                    // The pager index is one past the tab index, so the group at tab 2 shows on
                    // page 3; false switches without animation.
                    activity.binding.pager.setCurrentItem(i + 1, false);
                    return;
                }
                i++;
            }
        }
    }
}
