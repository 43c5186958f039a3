package user;

import com.didi.drouter.page.a_2;
import com.didi.drouter.page.b_2;
import com.ralretro.global.dress.user.ui.UserInfoActivity;

import logging.TagLogger;
import user.adapter.TabAdapter;

public final class UserInfoTabListener implements b_2.a_2 {
    public final UserInfoActivity activity;

    public UserInfoTabListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(a_2 from, a_2 to, int type) {
        // 延迟创建共享的日志实例（双重检查加锁）
        if (TagLogger.appLogger == null) {
            synchronized (TagLogger.class) {
                if (TagLogger.appLogger == null) {
                    TagLogger.appLogger = new TagLogger("DRouterAPP");
                }
            }
        }
        TagLogger logger = TagLogger.appLogger;
        // Every change is logged, even when the tab adapter is absent.
        logger.log(from.b() + " -> " + to.b() + "  type:" + type);

        // 仅在标签适配器存在时更新选中状态
        if (activity.adapter == null) return;

        // Any route other than the three below keeps index 0, the same as the production fragment.
        int index = 0;
        if (to.b().equals("/user/production/fragment"))
            index = 0;
        else if (to.b().equals("/user/blog/fragment"))
            index = 1;
        else if (to.b().equals("/user/praise/fragment"))
            index = 2;
        // 设置tabAdapter的状态
        TabAdapter temp = activity.adapter;
        // Read before overwriting so both the old and the new index can be passed to f.
        int lastSelectedIndex = activity.adapter.selectedIndex;
        temp.selectedIndex = index;
        // When the index is unchanged, f is called twice with the same value.
        temp.f(lastSelectedIndex);
        temp.f(index);
    }
}
