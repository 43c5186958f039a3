package listeners;

import com.ralretro.global.dress.blog.ui.BlogGridFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * One listener class for several callers; the kind says what target is. Kind 5: load more on the
 * blog grid (the next page from the cursor the last page gave).
 */
public final class ActionListener implements OnLoadMoreListener {
    public final Object target;
    public final int kind;

    public ActionListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        ((BlogGridFragment) target).loadBlogs();
    }
}
