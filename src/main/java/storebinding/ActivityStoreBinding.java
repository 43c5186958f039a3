/*
 * Data binding base for the store screen that holds its back button, group tabs and page pager as
 * non-null views. Subclasses call this constructor, which passes the binding component, root and
 * local field count on to ViewDataBinding.
 */
package storebinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding of activity_store: the store's group tabs, their pages and the back button.
 */
public abstract class ActivityStoreBinding extends ViewDataBinding {
    @NonNull
    public final ImageView finishButton;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final TabLayout tabLayout;

    protected ActivityStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView finishButton, ViewPager2 pager, TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.finishButton = finishButton;
        this.pager = pager;
        this.tabLayout = tabLayout;
    }
}
