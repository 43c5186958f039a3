/*
 * Abstract binding for the home screen: a back button, a tab strip, a page pager and an add button
 * inside a frame. It declares no variables or observed fields and only holds the view references.
 */
package app.blog.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class HomeTabsBinding extends ViewDataBinding {
    public final FrameLayout rootFrame;
    public final ImageView ivAdd;
    public final ImageView ivBack;
    public final ViewPager2 pager;
    public final TabLayout tabLayout;

    public HomeTabsBinding(Object _bindingComponent, View _root, FrameLayout rootFrame, ImageView ivAdd, ImageView ivBack, ViewPager2 pager, TabLayout tabLayout) {
        super(_bindingComponent, _root, 0);
        this.rootFrame = rootFrame;
        this.ivAdd = ivAdd;
        this.ivBack = ivBack;
        this.pager = pager;
        this.tabLayout = tabLayout;
    }
}
