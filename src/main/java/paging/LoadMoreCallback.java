/*
 * Asks the UserFollowingActivity held in target to observe its following list again whenever the
 * refresh layout asks for more; kind is not checked, so target must be that activity.
 */
package paging;

import androidx.annotation.NonNull;

import com.ralretro.global.dress.user.ui.UserFollowingActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * Load-more listener; kind 8: the following list loads its next page.
 */
public final class LoadMoreCallback implements OnLoadMoreListener {
    public final Object target;
    public final int kind;

    public LoadMoreCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        ((UserFollowingActivity) target).observeFollowing();
    }
}
