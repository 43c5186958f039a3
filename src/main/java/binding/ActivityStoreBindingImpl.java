/*
 * Data binding of the store screen with no variables: its views are located once from the layout
 * and handed to ActivityStoreBinding, and the dirty flag only records whether a rebind is pending.
 * invalidateAll marks it dirty and requests a rebind; executeBindings clears it, having nothing to
 * bind.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralretro.global.dress.store.R;

import storebinding.ActivityStoreBinding;

public final class ActivityStoreBindingImpl extends ActivityStoreBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slot 0 is the FrameLayout root; the three views are found by id.
        viewIdMap.put(R.id.iv_back, 1);
        viewIdMap.put(R.id.tab_layout, 2);
        viewIdMap.put(R.id.pager, 3);
    }
    public long dirtyFlags = -1L;

    public ActivityStoreBindingImpl(DataBindingComponent _bindingComponent, final View _root) {
        // mapBindings fills an array of four, with slots 1 to 3 found through viewIdMap's ids.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, viewIdMap));
    }

    private ActivityStoreBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindingView) {
        // The super constructor takes back button, pager, tabs, so the slots go in as 1, 3, 2;
        // passing them in array order would cast the TabLayout to ViewPager2 and throw
        // ClassCastException.
        super(_bindingComponent, _root, 0, (ImageView) _bindingView[1], (ViewPager2) _bindingView[3], (TabLayout) _bindingView[2]);
        ((FrameLayout) _bindingView[0]).setTag(null);
        // Storing the binding under the dataBinding tag lets it be fetched again from the root
        // view.
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
