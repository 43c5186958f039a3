/*
 * On each load-more gesture, asks the fragment to observe its productions again. Which page is
 * fetched depends on the fragment's own state, not on this listener.
 */
package user;

import androidx.annotation.NonNull;

import com.ralretro.global.dress.user.ui.UserProductionFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * Load more of a profile's productions.
 */
public final class ProductionLoadMoreListener implements OnLoadMoreListener {
    /**
     * Held for as long as the refresh layout keeps this listener registered.
     */
    public final UserProductionFragment fragment;

    public ProductionLoadMoreListener(UserProductionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        fragment.observeProductions();
    }
}
