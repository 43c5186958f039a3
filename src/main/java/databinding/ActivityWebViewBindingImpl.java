/*
 * Builds the web screen binding by mapping the layout into a three-slot view array and passing
 * slots 1 and 2 up to the superclass. No variable is bound here: setVariable and onFieldChange
 * refuse everything, and executeBindings only clears the dirty flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

/**
 * Generated-style implementation of ActivityWebViewBinding: slots 0 root, 1 iv_back, 2 web.
 */
public final class ActivityWebViewBindingImpl extends ActivityWebViewBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Views found by id land in these slots. Slot 0 is the tagged root LinearLayout.
        viewIdMap.put(com.ralretro.common.R.id.iv_back, 1);
        viewIdMap.put(com.ralretro.common.R.id.web, 2);
    }

    /**
     * Starts at -1, with all bits set, so hasPendingBindings is true before any pass.
     * invalidateAll in the constructor then sets it to 1.
     */
    public long dirtyFlags = -1L;

    public ActivityWebViewBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // Three slots: the root at index 0 plus the two ids mapped above. The private constructor
        // consumes the array.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, viewIdMap));
    }

    private ActivityWebViewBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindingView) {
        super(_bindingComponent, _root, (ImageView) _bindingView[1], (WebView) _bindingView[2]);
        ((LinearLayout) _bindingView[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and requests a rebind. With nothing bound, that pass only resets
        // dirtyFlags to 0.
        invalidateAll();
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
        synchronized (this) {
            dirtyFlags = 0L;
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
