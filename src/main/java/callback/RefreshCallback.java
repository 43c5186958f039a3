package callback;

import androidx.annotation.NonNull;

import com.ralretro.global.dress.user.ui.UserFansActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ralretro.global.dress.user.ui.UserProductionFragment;

/**
 * Listener of a user list; the kind says which. Kind 4: load more of the fans list; kind 5: refresh
 * of a profile's productions, which load again from the first page.
 */
public final class RefreshCallback implements OnLoadMoreListener, OnRefreshListener {
    public final Object target;
    public final int kind;

    public RefreshCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        ((UserFansActivity) target).observeFans();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        UserProductionFragment fragment = (UserProductionFragment) target;
        fragment.pageNumber = 0;
        fragment.isLoading = true;
        fragment.observeProductions();
    }
}
