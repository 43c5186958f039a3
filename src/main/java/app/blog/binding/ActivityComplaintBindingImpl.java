/*
 * Builds the complaint screen's binding from its inflated root. The static table maps five view
 * ids to slots, mapBindings fills a six-slot array from the view tree, and the private constructor
 * passes four of those views to the base class. The layout binds no variables, so dirtyFlags only
 * tracks whether a first bind is pending, and setVariable and onFieldChange have nothing to
 * handle.
 */
package app.blog.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralretro.global.dress.blog.R;

public final class ActivityComplaintBindingImpl extends ActivityComplaintBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, so hasPendingBindings is true until the first
     * executeBindings clears it.
     */
    public long dirtyFlags = -1;
    public final FrameLayout rootFrame;

    static {
        // Slot 0 is the root frame; ids fill slots 1 to 5, so mapBindings is given 6 slots.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.et_content, 4);
        sViewsWithIds.put(R.id.btn, 5);
    }

    public ActivityComplaintBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityComplaintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the toolbar, is mapped but kept in no field.
        super(bindingComponent, root, (TextView) bindings[5], (EditText) bindings[4], (ImageView) bindings[2], (RecyclerView) bindings[3]);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // The binding is stored on the root under the dataBinding id, so DataBindingUtil can find
        // it again from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and calls requestRebind(); with no variables executeBindings() just clears it.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
