package sharedbinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * View binding of fragment_store_fitting_group: the pager of
 * child groups and the list rv of their icons.
 */
public final class FragmentStoreFittingGroupBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ViewPager2 pager;
    public final RecyclerView rv;

    public FragmentStoreFittingGroupBinding(FrameLayout rootView, ViewPager2 pager, RecyclerView rv) {
        this.rootView = rootView;
        this.pager = pager;
        this.rv = rv;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
