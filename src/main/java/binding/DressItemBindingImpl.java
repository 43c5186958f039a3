/*
 * Binds a Dress to an item frame with a background ShapeableImageView and a poster ImageView.
 * setDress and invalidateAll each mark a bit in dirtyFlags and request a rebind. executeBindings
 * swaps the bits out under the lock and, when either is set, hands the dress's background and
 * poster strings to ImageBindingAdapters.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralretro.global.dress.entity.Dress;

import adapter.ImageBindingAdapters;

public final class DressItemBindingImpl extends DressItemBinding {

    /**
     * Initially -1, but the constructor's invalidateAll immediately sets it to 4; bit 2 is added
     * by setDress.
     */
    public long dirtyFlags = -1L;

    @Nullable
    public final FrameLayout rootLayout;
    @Nullable
    public final ShapeableImageView backgroundImage;
    @Nullable
    public final ImageView posterImage;

    public DressItemBindingImpl(DataBindingComponent _bindingComponent, final View _root) {
        // The array holds 3 views, root frame, background and poster, found without an id map.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, null));
    }

    private DressItemBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindingView) {
        super(_bindingComponent, _root);
        rootLayout = (FrameLayout) _bindingView[0];
        rootLayout.setTag(null);
        backgroundImage = (ShapeableImageView) _bindingView[1];
        backgroundImage.setTag(null);
        posterImage = (ImageView) _bindingView[2];
        posterImage.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Copying and zeroing together under the lock keeps a setDress from another thread
            // from being lost: its bit is seen here or in the next pass.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        Dress dressValue = dress;
        String bg = null;
        // 2L: dress 变更，4L: 全部刷新
        long dressDirty = dirty & 6L;
        String poster;
        // Example: with dirty 4 from invalidateAll and no dress set, dressDirty is 4 and
        // dressValue is null, so both images are loaded with null.
        if (dressDirty != 0L && dressValue != null) {
            bg = dressValue.getBg();
            poster = dressValue.getPoster();
        } else {
            poster = null;
        }
        if (dressDirty != 0L) {
            ImageBindingAdapters.loadBackground(backgroundImage, bg);
            ImageBindingAdapters.loadPoster(posterImage, poster);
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
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void setDress(@Nullable Dress dress) {
        this.dress = dress;
        synchronized (this) {
            // OR-ing keeps any pending 4: after invalidateAll then setDress the flags are 6, and
            // both bits select the image load.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 7, the id passed to notifyPropertyChanged, sets the dress; other ids return
        // false, and a non-Dress value throws ClassCastException.
        if (7 == variableId) {
            setDress((Dress) variable);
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
