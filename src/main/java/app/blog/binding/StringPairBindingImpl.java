/*
 * Writes a title and a subtitle string into two TextViews. Each setter records its own dirty bit
 * and requests a rebind. executeBindings takes and clears the bits under the lock and updates only
 * the views whose bit, or the full-rebind bit 0x4, is set.
 */
package app.blog.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class StringPairBindingImpl extends StringPairBinding {
    public final TextView subtitleText;
    public final TextView titleText;
    public long dirtyFlags;

    public StringPairBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slots are 0 for the root LinearLayout, 1 for the title and 2 for the subtitle.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private StringPairBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String subtitle = this.subtitle;
        String title = this.title;
        // 0x1: subtitle changed, 0x2: title changed, 0x4: full rebind
        long subtitleDirty = (dirtyFlags & 0x5);

        // Example: after only setTitle the flags are 0x2, so 0x6 matches and 0x5 does not, and
        // only titleText is written.
        if ((dirtyFlags & 0x6) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }

        if (subtitleDirty != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than ORing them, since 0x4 already rewrites both
            // views.
            this.dirtyFlags = 0x4;
        }

        requestRebind();
    }

    @Override
    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }

        // Ids 5 and 10 are the ones that setVariable routes to setSubtitle and setTitle.
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }

        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A value that is not a String fails the cast with ClassCastException, and an unknown id
        // returns false.
        if (5 == variableId) {
            setSubtitle((String) variable);
        }
        else if (10 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so field changes never trigger a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
