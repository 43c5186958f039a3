/*
 * Holds the user production page's views: a nested binding for the empty view, the list, and a
 * refresh layout. The constructor takes rootView and refreshLayout as separate arguments, both
 * typed SmartRefreshLayout. getRoot returns rootView, the view that represents the whole page.
 */
package layoutbinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import binding.LoadingNoDataBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding of fragment_user_production: the refresh layout (also the root), the empty view and
 * the list.
 */
public final class FragmentUserProductionBinding implements ViewBinding {
    public final SmartRefreshLayout rootView;
    public final LoadingNoDataBinding emptyView;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    public FragmentUserProductionBinding(SmartRefreshLayout rootView, LoadingNoDataBinding emptyView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
