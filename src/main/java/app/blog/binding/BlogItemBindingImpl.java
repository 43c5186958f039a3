/*
 * Binds one Blog onto a grid cell: cover image, content text, author avatar and nickname. setBlog
 * and invalidateAll each record a dirty bit and request a rebind. executeBindings later snapshots
 * and clears those bits under the object lock, and if bit 0x1 or 0x2 is set it reads the blog and
 * its author and writes every view in one pass. The cover and content views are hidden when their
 * string is null or empty.
 */
package app.blog.binding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralretro.global.dress.blog.entity.Author;
import com.ralretro.global.dress.blog.entity.Blog;

import imageloader.ImageBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class BlogItemBindingImpl extends BlogItemBinding {
    /**
     * Bit set of pending work: 0x1 after setBlog, 0x2 after invalidateAll, and zero means nothing
     * to bind. It is read and written under this object's lock.
     */
    public long dirtyFlags;
    public final ShapeableImageView coverImage;
    public final ImageView avatarImage;
    public final TextView contentText;
    public final TextView nicknameText;

    public BlogItemBindingImpl(DataBindingComponent bindingComponent, View root){
        // mapBindings returns five slots: the root LinearLayout at 0, then cover, content, avatar
        // and nickname at 1 to 4, matching the casts in the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private BlogItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings){
        super(bindingComponent, root);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.coverImage = (ShapeableImageView) bindings[1];
        this.coverImage.setTag(null);
        this.contentText = (TextView) bindings[2];
        this.contentText.setTag(null);
        this.avatarImage = (ImageView) bindings[3];
        this.avatarImage.setTag(null);
        this.nicknameText = (TextView) bindings[4];
        this.nicknameText.setTag(null);
        // Registers this binding on the root under the data-binding tag id so it can be found
        // again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Overwrites the -1 set above with the full-rebind bit and schedules the first pass.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and resetting under the lock means a setBlog that arrives during this pass sets
        // a fresh bit and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Blog blog = this.blog;
        // 0 is View.VISIBLE, so the content stays shown unless the empty check below sets GONE.
        int contentVisibility = 0;
        int coverVisibility = 0;
        String firstImage = null;
        String content = null;
        String avatar = null;
        String nickname = null;

        if ((dirtyFlags & 0x3) != 0) {
            Author author = null;
            // A null blog leaves all four strings null, so both emptiness checks are true and the
            // cover and content views are hidden.
            if (blog != null) {
                author = blog.getAuthor();
                firstImage = blog.getFirstImage();
                content = blog.getContent();
            }

            if (author != null) {
                nickname = author.getNickname();
                avatar = author.getAvatar();
            }

            // TextUtils.isEmpty treats null and "" alike. For example, a blog with content but no
            // first image gives imageEmpty true and contentEmpty false, so only the cover is
            // hidden.
            boolean imageEmpty = TextUtils.isEmpty(firstImage);
            boolean contentEmpty = TextUtils.isEmpty(content);

            if ((dirtyFlags & 0x3) != 0) {
                if (imageEmpty) {
                    dirtyFlags |= 0x20;
                } else {
                    dirtyFlags |= 0x10;
                }
            }
            if ((dirtyFlags & 0x3) != 0) {
                if (contentEmpty) {
                    dirtyFlags |= 0x8;
                } else {
                    dirtyFlags |= 0x4;
                }
            }
            if (imageEmpty) {
                coverVisibility = View.GONE;
            } else {
                coverVisibility = View.VISIBLE;
            }
            if (contentEmpty) {
                contentVisibility = View.GONE;
            }
        }
        // Each view is written whenever either dirty bit is set, even if its value is unchanged.
        if ((dirtyFlags & 0x3) != 0) {
            ImageBindingAdapter.loadImage(this.coverImage, firstImage);
            this.coverImage.setVisibility(coverVisibility);
            TextViewBindingAdapter.setText(this.contentText, content);
            this.contentText.setVisibility(contentVisibility);
            ImageBindingAdapter.loadAvatar(this.avatarImage, avatar);
            TextViewBindingAdapter.setText(this.nicknameText, nickname);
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
            // A full rebind sets 0x2, which the 0x3 mask in executeBindings() covers.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setBlog(Blog blog) {
        this.blog = blog;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        // Id 2 is the same variable id that setVariable routes to setBlog.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id is reported back as not handled rather than thrown.
        if (2 == variableId) {
            setBlog((Blog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no cases because this binding observes no fields, so field changes never
        // request a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
