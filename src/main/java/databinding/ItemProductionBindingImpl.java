/*
 * Shows a production tile. setProduction, or setVariable with id 11, stores the production, sets
 * bit 0x1, notifies property 11 and requests a rebind; executeBindings then loads the background
 * and main images through ImageBindingAdapter. The root and both images come from tagged slots 0
 * to 2 of the mapped array, and invalidateAll at the end of construction queues the first full
 * pass.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralretro.global.dress.user.entity.UserProduction;

import binding.ItemProductionBinding;
import imageloader.ImageBindingAdapter;

public final class ItemProductionBindingImpl extends ItemProductionBinding {

    /**
     * 0x1: production changed, 0x2: full rebind.
     */
    public long dirtyFlags = -1L;
    public final FrameLayout rootLayout;
    public final ImageView backgroundImage;
    public final ImageView productionImage;

    public ItemProductionBindingImpl(DataBindingComponent _bindingComponent, final View _root) {
        // Three slots, all from tags: root, background and image.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, null));
    }

    private ItemProductionBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindingView) {
        super(_bindingComponent, _root, 0);
        rootLayout = (FrameLayout) _bindingView[0];
        rootLayout.setTag(null);
        backgroundImage = (ImageView) _bindingView[1];
        backgroundImage.setTag(null);
        productionImage = (ImageView) _bindingView[2];
        productionImage.setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        // The field is read once into a local, so both getters in this pass see the same object.
        UserProduction productionValue = production;
        String bgImg = null;
        String img = null;
        if ((dirty & 0x3L) != 0L && productionValue != null) {
            bgImg = productionValue.getBgImg();
            img = productionValue.getImg();
        }
        // Runs even when production is null, so both views are still given a load call, with null
        // URLs.
        if ((dirty & 0x3L) != 0L) {
            ImageBindingAdapter.loadImage(backgroundImage, bgImg);
            ImageBindingAdapter.loadImage(productionImage, img);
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
            // Sets 0x2 in place of any pending bits. The 0x3 mask in executeBindings treats it
            // like a production change.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void setProduction(@Nullable UserProduction production) {
        this.production = production;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Listeners of property 11 are told before the rebind is requested.
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 11, the production variable, is accepted. Any other id leaves the binding
        // unchanged and returns false.
        if (11 == variableId) {
            setProduction((UserProduction) variable);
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
