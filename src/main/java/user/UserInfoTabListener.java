package user;

import com.didi.drouter.page.IPageBean;
import com.didi.drouter.page.IPageRouter;
import com.ralretro.global.dress.user.ui.UserInfoActivity;

import com.didi.drouter.utils.RouterLogger;
import user.adapter.TabAdapter;

public final class UserInfoTabListener implements IPageRouter.IPageObserver {
    public final UserInfoActivity activity;

    public UserInfoTabListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageChange(IPageBean from, IPageBean to, int type) {
        RouterLogger logger = RouterLogger.getAppLogger();
        // Every change is logged, even when the tab adapter is absent.
        logger.d(from.getPageUri() + " -> " + to.getPageUri() + "  type:" + type);

        // 仅在标签适配器存在时更新选中状态
        if (activity.adapter == null) return;

        // Any route other than the three below keeps index 0, the same as the production fragment.
        int index = 0;
        if (to.getPageUri().equals("/user/production/fragment"))
            index = 0;
        else if (to.getPageUri().equals("/user/blog/fragment"))
            index = 1;
        else if (to.getPageUri().equals("/user/praise/fragment"))
            index = 2;
        // 设置tabAdapter的状态
        TabAdapter tabAdapter = activity.adapter;
        // Read before overwriting so both the old and the new index are redrawn.
        int lastSelectedIndex = activity.adapter.selectedIndex;
        tabAdapter.selectedIndex = index;
        // When the index is unchanged, notifyItemChanged is called twice with the same value.
        tabAdapter.notifyItemChanged(lastSelectedIndex);
        tabAdapter.notifyItemChanged(index);
    }
}
