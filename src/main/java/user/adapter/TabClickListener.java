package user.adapter;

import android.view.View;

import com.didi.drouter.page.IPageBean;
import com.ralretro.global.dress.user.ui.UserInfoActivity;

public final class TabClickListener implements View.OnClickListener {
    public final TabAdapter adapter;
    public final int position;

    public TabClickListener(TabAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Keep the old index before overwriting it, so both the previous and the new tab position
        // are passed to notifyItemChanged.
        final int oldIndex = adapter.selectedIndex;
        adapter.selectedIndex = position;
        adapter.notifyItemChanged(oldIndex);
        adapter.notifyItemChanged(adapter.selectedIndex);

        final TabAdapter.TabClickCallback clickListener = adapter.clickListener;
        if (null != clickListener) {
            // Show the page that belongs to the selected tab.
            final UserInfoActivity activity = ((UserInfoTabClick) clickListener).target;
            // position must be within activity.fragmentRoutes.
            activity.viewPagerController.showPage((IPageBean) activity.fragmentRoutes.get(position));
        }
    }
}
