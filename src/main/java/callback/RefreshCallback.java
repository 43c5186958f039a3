package callback;

import androidx.annotation.NonNull;

import com.ralretro.global.dress.blog.ui.UserBlogFragment;
import com.ralretro.global.dress.blog.ui.UserPraiseFragment;
import com.ralretro.global.dress.user.ui.UserFansActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ralretro.global.dress.user.ui.UserProductionFragment;

/**
 * Listener of a user list; the kind says which. Kind 4: load more of the fans list; kind 5: refresh
 * of a profile's productions, which load again from the first page; kind 6: refresh and load more
 * of a profile's blogs; kind 2: refresh and load more of the blogs a profile's user liked.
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
        if (kind == 6) {
            ((UserBlogFragment) target).loadBlogs();
        } else if (kind == 2) {
            ((UserPraiseFragment) target).loadPraises();
        } else {
            ((UserFansActivity) target).observeFans();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (kind == 6) {
            UserBlogFragment blogFragment = (UserBlogFragment) target;
            blogFragment.page = 0;
            blogFragment.loading = true;
            blogFragment.binding.emptyLayout.rootView.setVisibility(android.view.View.GONE);
            blogFragment.loadBlogs();
            return;
        }
        if (kind == 2) {
            // The liked-blogs tab's refresh.
            final UserPraiseFragment fragment = ((UserPraiseFragment) target);
            fragment.page = 0;
            fragment.loading = true;
            fragment.binding.emptyLayout.rootView.setVisibility(android.view.View.GONE);
            fragment.loadPraises();
            return;
        }
        UserProductionFragment fragment = (UserProductionFragment) target;
        fragment.pageNumber = 0;
        fragment.isLoading = true;
        fragment.observeProductions();
    }
}
