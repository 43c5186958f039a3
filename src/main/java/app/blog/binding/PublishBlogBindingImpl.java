/*
 * Finds the publish screen's views for PublishBlogBinding. No data is bound, so its only state is
 * one pending bit that invalidateAll() sets and executeBindings() clears.
 */
package app.blog.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralretro.global.dress.blog.R;

public final class PublishBlogBindingImpl extends PublishBlogBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set until the constructor's invalidateAll() replaces it with 1.
     */
    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.btn_send, 2);
        sViewsWithIds.put(R.id.tv_no_img, 3);
        sViewsWithIds.put(R.id.iv_poster, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.et_content, 6);
    }

    public PublishBlogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root LinearLayout at 0 through its layout tag, and the six ids at 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private PublishBlogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base constructor in its order: send 2, container 5, input 6, back 1,
        // poster 4, no-image text 3.
        super(bindingComponent, root, (TextView) bindings[2], (FrameLayout) bindings[5], (EditText) bindings[6], (ImageView) bindings[1], (ImageView) bindings[4], (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and calls requestRebind(); with no variables, executeBindings() only clears the flag again.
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
        // Takes no variables. Every id is reported as set and nothing is stored.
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
