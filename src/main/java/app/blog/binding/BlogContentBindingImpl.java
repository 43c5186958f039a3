/*
 * Shows a blog's first image, its text and the user's own praise state, and sets how many lines of
 * text appear from the praised flag. Setters mark dirty bits and request a rebind.
 * executeBindings() reads and clears the bits under the lock. It updates the blog-derived views
 * when bit 1 or 4 is set and the line limit when bit 2 or 4 is set.
 */
package app.blog.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralretro.global.dress.blog.R;
import com.ralretro.global.dress.blog.entity.Blog;
import imageloader.ImageBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class BlogContentBindingImpl extends BlogContentBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;
    public final ShapeableImageView mboundView1;

    static {
        sViewsWithIds.put(R.id.tv_comment, 4);
        sViewsWithIds.put(R.id.iv_comment, 5);
    }

    public BlogContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots: 0 to 3 are found through layout tags, and 4 and 5 through the ids in the static
        // map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private BlogContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base constructor in its own parameter order: checkbox 3, icon 5, comment
        // text 4, content text 2.
        super(bindingComponent, root, (CheckBox) bindings[3], (ImageView) bindings[5], (TextView) bindings[4], (TextView) bindings[2]);
        this.praiseBox.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.contentView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setBlog(Blog blog) {
        this.blog = blog;
        synchronized (this) {
            // Bit 1 marks the blog changed, bit 2 praised changed, and bit 4 from invalidateAll() forces
            // everything.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setPraised(Boolean praised) {
        this.praised = praised;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Blog blog = this.blog;
        Boolean praised = this.praised;
        int praisedValue = 0;
        String firstImage = null;
        String content = null;
        boolean myPraised = false;
        int imageVisibility = 0;
        // With no blog, firstImage stays null, so TextUtils.isEmpty() is true and the image is
        // hidden with GONE. The checkbox is unchecked and the text is cleared.
        if ((5 & dirtyFlags) != 0) {
            if (blog != null) {
                myPraised = blog.isMyPraised();
                firstImage = blog.getFirstImage();
                content = blog.getContent();
            }
            boolean isEmpty = TextUtils.isEmpty(firstImage);
            if ((5 & dirtyFlags) != 0) {
                dirtyFlags |= isEmpty ? 64 : 32;
            }
            imageVisibility = isEmpty ? View.GONE : View.VISIBLE;
        }
        // A null praised counts as false. Example: true gives 1, so maxLines stays 99. False or
        // null gives 0 and maxLines 2.
        if ((6 & dirtyFlags) != 0 && praised != null) {
            praisedValue = praised.booleanValue() ? 1 : 0;
        }
        if ((6 & dirtyFlags) != 0) {
            dirtyFlags |= praisedValue != 0 ? 16 : 8;
        }
        boolean isPraised = praisedValue != 0;
        int maxLines = 99;
        if (!isPraised) {
            maxLines = 2;
        }
        if ((5 & dirtyFlags) != 0) {
            // The checkbox follows the blog's own isMyPraised(), not the praised field, and is
            // written only when it differs from its current state.
            if (this.praiseBox.isChecked() != myPraised) {
                this.praiseBox.setChecked(myPraised);
            }
            ImageBindingAdapter.loadImage(this.mboundView1, firstImage);
            this.mboundView1.setVisibility(imageVisibility);
            TextViewBindingAdapter.setText(this.contentView, content);
        }
        // maxLines is worked out on every pass but applied only when praised changed or a full
        // refresh ran.
        if ((6 & dirtyFlags) != 0) {
            this.contentView.setMaxLines(maxLines);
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
            // Bit 4 makes both blocks in executeBindings() run on the next pass.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 2 and 12 are the ones the setters pass to notifyPropertyChanged(). Other ids return
        // false.
        if (2 == variableId) {
            setBlog((Blog) variable);
        }
        else if (12 == variableId) {
            setPraised((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
