/*
 * Finds the home screen's views for HomeTabsBinding. The layout binds no data, so the only state
 * is one pending bit. invalidateAll() sets the bit and requests a rebind, and executeBindings()
 * just clears it.
 */
package app.blog.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralretro.global.dress.blog.R;

public final class HomeTabsBindingImpl extends HomeTabsBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set. The constructor's invalidateAll() replaces it with 1.
     */
    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.pager, 3);
        sViewsWithIds.put(R.id.iv_add, 4);
    }

    public HomeTabsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root frame at 0 through its layout tag, and the four ids at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private HomeTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base constructor in its order: back button 1, tabs 2, pager 3, add
        // button 4.
        super(bindingComponent, root, (FrameLayout) bindings[0], (ImageView) bindings[4], (ImageView) bindings[1], (ViewPager2) bindings[3], (TabLayout) bindings[2]);
        this.rootFrame.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and calls requestRebind(); executeBindings() then just clears it, since there are no
        // variables.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll() and the next executeBindings().
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and reports every id as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
