/*
 * Finds the control bar's views by id through ViewDataBinding.mapBindings, hands five of them to
 * ControlBarBinding and tags the root with this binding. The layout binds no variables, so
 * dirtyFlags only records whether an invalidateAll is pending, and executeBindings just clears it.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class ControlBarBindingImpl extends ControlBarBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Each value is the slot in the mapped array that the private constructor casts; a slot
        // changed here must be changed there too.
        viewIdMap.put(com.ralretro.global.dress.R.id.iv_role, 1);
        viewIdMap.put(com.ralretro.global.dress.R.id.ib_music, 2);
        viewIdMap.put(com.ralretro.global.dress.R.id.ib_mine, 3);
        viewIdMap.put(com.ralretro.global.dress.R.id.iv_feed, 4);
        viewIdMap.put(com.ralretro.global.dress.R.id.iv_store, 5);
        viewIdMap.put(com.ralretro.global.dress.R.id.ib_start, 6);
    }
    public long dirtyFlags = -1L;

    public ControlBarBindingImpl(DataBindingComponent _bindingComponent, final View _root) {
        // The array has 7 slots: 0 for the root, 1 to 6 from viewIdMap.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 7, null, viewIdMap));
    }

    private ControlBarBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindingView) {
        // Order differs from the slots: ibMine 3, ibMusic 2, ibStart 6, ivFeed 4,
        // ivStore 5. Slot 1 is not passed.
        super(_bindingComponent, _root, (ImageButton) _bindingView[3], (ImageButton) _bindingView[2], (ImageButton) _bindingView[6], (ImageView) _bindingView[4], (ImageView) _bindingView[5]);
        ((ConstraintLayout) _bindingView[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing to bind, a pass only clears the flag, after which hasPendingBindings
            // returns false.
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
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
