/*
 * Binds one StoreItem to a suit cell: setItem stores the item and marks bit 0x1 dirty,
 * invalidateAll marks 0x2, and each requests a rebind. executeBindings then takes and clears the
 * flags under the lock and, if either bit is set, loads the poster and sets the name and price
 * texts.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralretro.global.dress.store.entity.StoreItem;

import imageloader.ImageBindingAdapter;

public final class ItemStoreSuitBindingImpl extends ItemStoreSuitBinding {

    /**
     * 0x1: item changed, 0x2: full rebind.
     */
    public long dirtyFlags = -1L;
    public final FrameLayout rootLayout;
    public final ImageView posterImage;
    public final TextView nameText;
    public final TextView priceText;

    public ItemStoreSuitBindingImpl(DataBindingComponent _bindingComponent, final View _root) {
        // Four slots, all from tags: root, poster, name and price.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, null));
    }

    private ItemStoreSuitBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindingView) {
        super(_bindingComponent, _root);
        // Each view's tag is cleared once mapBindings has used it to fill its slot.
        rootLayout = (FrameLayout) _bindingView[0];
        rootLayout.setTag(null);
        posterImage = (ImageView) _bindingView[1];
        posterImage.setTag(null);
        nameText = (TextView) _bindingView[2];
        nameText.setTag(null);
        priceText = (TextView) _bindingView[3];
        priceText.setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Reading and clearing the flags together under the lock means a setItem arriving mid-bind
        // sets a fresh bit and gets its own later pass.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        StoreItem itemValue = item;
        String poster = null;
        String name = null;
        String price = null;
        // A null item still passes the dirty check, so poster, name and price stay null and the
        // cell is cleared instead of keeping the previous item's values.
        if ((dirty & 0x3L) != 0L && itemValue != null) {
            poster = itemValue.getPoster();
            name = itemValue.getName();
            price = itemValue.getPrice();
        }
        if ((dirty & 0x3L) != 0L) {
            ImageBindingAdapter.loadImage(posterImage, poster);
            TextViewBindingAdapter.setText(nameText, name);
            TextViewBindingAdapter.setText(priceText, price);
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
            // Assigning 0x2 rather than OR-ing drops a pending 0x1, which loses nothing because
            // both bits lead to the same full update.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void setItem(StoreItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 9 is the same id that setVariable matches below.
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            setItem((StoreItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
