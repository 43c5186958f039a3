package handler;

import com.ralretro.global.dress.ui.dress.DressActivity;

import app.dress.adapter.GroupTabAdapter;

/**
 * Marks the dress screen as the receiver of group tab clicks (GroupTabClickListener reads the
 * activity back and turns the pager).
 */
public final class DressActivityPagerListener implements GroupTabAdapter.OnGroupTabClickListener {
    public final DressActivity activity;

    public DressActivityPagerListener(DressActivity activity) {
        this.activity = activity;
    }
}
