package callback;

import androidx.annotation.NonNull;

import com.ralretro.global.dress.user.ui.UserFansActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * Load-more listener of a user list; the kind says which. Kind 4: the fans list loads its next page.
 */
public final class RefreshCallback implements OnLoadMoreListener {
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
}
