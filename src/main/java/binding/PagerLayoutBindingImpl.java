/*
 * Finds the pager screen's views by id with mapBindings, passes ten of them to PagerLayoutBinding,
 * keeps the root frame in rootLayout and tags the root view with this binding. No variables are
 * bound, so the dirty flag only tracks whether an invalidateAll is pending.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerLayoutBindingImpl extends PagerLayoutBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slots run from 1 to 11; ll_groups takes slot 8, which the private constructor does not
        // pass on.
        viewIdMap.put(com.ralretro.global.dress.R.id.fl_play, 1);
        viewIdMap.put(com.ralretro.global.dress.R.id.iv_back, 2);
        viewIdMap.put(com.ralretro.global.dress.R.id.ib_delete, 3);
        viewIdMap.put(com.ralretro.global.dress.R.id.ib_save, 4);
        viewIdMap.put(com.ralretro.global.dress.R.id.ib_rand, 5);
        viewIdMap.put(com.ralretro.global.dress.R.id.ib_share, 6);
        viewIdMap.put(com.ralretro.global.dress.R.id.ib_store, 7);
        viewIdMap.put(com.ralretro.global.dress.R.id.ll_groups, 8);
        viewIdMap.put(com.ralretro.global.dress.R.id.iv_dress_role, 9);
        viewIdMap.put(com.ralretro.global.dress.R.id.rv_groups, 10);
        viewIdMap.put(com.ralretro.global.dress.R.id.pager, 11);
    }
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1; executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;
    @Nullable
    public final FrameLayout rootLayout;

    public PagerLayoutBindingImpl(@NonNull DataBindingComponent _bindingComponent, final View _root) {
        // There are 12 slots: 0 for the root plus the 11 ids in viewIdMap.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 12, null, viewIdMap));
    }

    private PagerLayoutBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindingView) {
        // Slots are not in field order: ibDelete is 3, ibRand 5, ibSave 4. Keep
        // these casts in step with viewIdMap.
        super(_bindingComponent, _root, (FrameLayout) _bindingView[1], (ImageButton) _bindingView[3], (ImageButton) _bindingView[5], (ImageButton) _bindingView[4], (ImageButton) _bindingView[6], (ImageButton) _bindingView[7], (ImageView) _bindingView[2], (ImageView) _bindingView[9], (ViewPager2) _bindingView[11], (RecyclerView) _bindingView[10]);
        // Slot 0 must be a FrameLayout, or this cast throws ClassCastException.
        rootLayout = (FrameLayout) _bindingView[0];
        rootLayout.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the flag.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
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
        // Any id is reported as set, though nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever asks for a rebind.
        return false;
    }
}
