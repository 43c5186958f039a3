/*
 * Binds one bottom-list row. setData stores the row data, sets bit 1 and requests a rebind;
 * executeBindings then copies the data's text and colour into the single TextView, which is also
 * the root in slot 0. setVariable accepts no id, so data arrives only through setData.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.ralretro.common.ui.view.BottomListDialog;

/**
 * Binding of item_bottom_list: one row of the bottom list, its text and text colour from data.
 */
public final class ItemBottomListBinding extends ViewDataBinding {
    @NonNull
    public final TextView text;
    @Nullable
    public BottomListDialog.Data data;

    public long dirtyFlags = -1L;

    public ItemBottomListBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 1, null, null));
    }

    private ItemBottomListBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindingView) {
        super(_bindingComponent, _root, 0);
        text = (TextView) _bindingView[0];
        text.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public void setData(@Nullable BottomListDialog.Data data) {
        this.data = data;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            // Read and clear under the lock, so a setData racing this pass sets a fresh bit and
            // gets its own rebind.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Bit 1 comes from setData and bit 2 from invalidateAll, so 3L covers both. With null data
        // the TextView is left as it was.
        if ((dirty & 3L) != 0L && data != null) {
            text.setText(data.text);
            // The int in data.count is passed straight to setTextColor as the colour value.
            text.setTextColor(data.count);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags. A pending setData bit is dropped, but the 3L
            // mask still triggers the copy.
            dirtyFlags = 2L;
        }
        requestRebind();
    }
}
