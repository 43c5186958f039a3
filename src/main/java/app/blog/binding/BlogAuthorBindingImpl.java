/*
 * Fills an avatar image, a nickname text and a time text from an author and a creation time. Each
 * setter stores its value, sets a dirty bit under the object lock and requests a rebind.
 * executeBindings() then takes and clears the bits in one locked step and updates only the views
 * whose inputs changed. invalidateAll() replaces the bits with the full-refresh bit, and the
 * constructor calls it to schedule the first pass.
 */
package app.blog.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralretro.global.dress.blog.R;
import com.ralretro.global.dress.blog.entity.Author;
import util.ViewUtils;
import imageloader.ImageBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class BlogAuthorBindingImpl extends BlogAuthorBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's invalidateAll() overwrites it with 4 before
     * any bind runs.
     */
    public long dirtyFlags = -1;
    public final ImageView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final FrameLayout rootFrame;

    static {
        // Only the view at slot 4 is found by id; slots 0 to 3 are tagged, giving 5 slots.
        // menuButton is that slot 4 view.
        sViewsWithIds.put(R.id.menu, 4);
    }

    public BlogAuthorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects the 5 view slots from the inflated tree into an array for the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private BlogAuthorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[4]);
        this.rootFrame = (FrameLayout) bindings[0];
        // Each captured view has its lookup tag cleared, and the root is then tagged with this
        // binding so the binding can be found from the view.
        this.rootFrame.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setAuthor(Author author) {
        this.author = author;
        synchronized (this) {
            // Bit 1 marks the author changed, bit 2 the time, and bit 4 from invalidateAll() everything.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void setTimeCreate(Long timeCreate) {
        this.timeCreate = timeCreate;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String avatar;
        synchronized (this) {
            // The bits are read and cleared in one locked step. A setter that runs after this
            // point sets its bit again and requests another pass, so no change is lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Author author = this.author;
        Long timeCreate = this.timeCreate;
        String nickname = null;
        long timeValue = 0;
        // Mask 5 means the author changed or a full refresh ran. A null author leaves both
        // nickname and avatar null, and those nulls are still passed to the views.
        if ((5 & dirtyFlags) != 0) {
            if (author != null) {
                nickname = author.getNickname();
                avatar = author.getAvatar();
            } else {
                avatar = null;
            }
        } else {
            avatar = null;
        }
        // Mask 6 means the time changed or a full refresh ran, and a null time is shown as 0.
        // Example: after only setTimeCreate() the bits are 2, so 5&2 is 0 and the avatar and name
        // stay as they are, while 6&2 is 2 and the time text is redrawn.
        if ((6 & dirtyFlags) != 0 && timeCreate != null) {
            timeValue = timeCreate.longValue();
        }
        if ((5 & dirtyFlags) != 0) {
            ImageBindingAdapter.loadAvatar(this.mboundView1, avatar);
            TextViewBindingAdapter.setText(this.mboundView2, nickname);
        }
        if ((dirtyFlags & 6) != 0) {
            ViewUtils.setTimeText(this.mboundView3, timeValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or invalidateAll() until the next executeBindings() clears the
            // bits.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false. A value of the wrong type fails the cast with
        // ClassCastException.
        if (1 == variableId) {
            setAuthor((Author) variable);
        }
        else if (3 == variableId) {
            setTimeCreate((Long) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
