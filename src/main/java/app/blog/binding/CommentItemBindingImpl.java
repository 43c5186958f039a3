/*
 * Binds a BlogComment's author avatar, author nickname and creation time onto a comment row.
 * setComment sets dirty bit 0x1 and invalidateAll sets 0x2, and both request a rebind.
 * executeBindings takes and clears the bits under the lock and, when either is set, writes those
 * three views. The content and reply views are found by id and stored by the base class, but
 * nothing here writes to them.
 */
package app.blog.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ralretro.global.dress.blog.R;
import com.ralretro.global.dress.blog.entity.Author;
import com.ralretro.global.dress.blog.entity.BlogComment;

import util.ViewUtils;
import imageloader.ImageBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CommentItemBindingImpl extends CommentItemBinding {
    public final TextView nicknameText;
    /**
     * mapBindings places the views with ids tv_content and tv_reply at slots 4 and 5.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    public final TextView timeText;
    public long dirtyFlags;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.tv_content, 4);
        VIEW_ID_MAP.put(R.id.tv_reply, 5);
    }

    public CommentItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_ID_MAP));
    }

    private CommentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 root, 1 avatar, 2 nickname, 3 time, 4 content, 5 reply. The base class
        // stores avatar, content and reply, so avatarImage can only be used after this call.
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[5]);
        this.dirtyFlags = -1;
        this.avatarImage.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.nicknameText = (TextView) bindings[2];
        this.nicknameText.setTag(null);
        this.timeText = (TextView) bindings[3];
        this.timeText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        long timeCreate;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            timeCreate = 0L;
            this.dirtyFlags = 0;
        }

        BlogComment comment = this.comment;
        // Bit 0x1 comes from setComment and 0x2 from invalidateAll, and either one rebinds all
        // three views.
        long commentDirty = (dirtyFlags & 0x3);
        String nickname = null;
        String avatar = null;
        if (commentDirty != 0) {
            Author author;
            // With a null comment or author, avatar and nickname stay null and timeCreate stays 0,
            // and those values are still written to the views.
            if (comment != null) {
                author = comment.getAuthor();
                timeCreate = comment.getTimeCreate();
            } else {
                author = null;
            }

            if (author != null) {
                nickname = author.getNickname();
                avatar = author.getAvatar();
            }
        }

        if (commentDirty != 0) {
            ImageBindingAdapter.loadAvatar(this.avatarImage, avatar);
            TextViewBindingAdapter.setText(this.nicknameText, nickname);
            ViewUtils.setTimeText(this.timeText, timeCreate);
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setComment(BlogComment comment) {
        this.comment = comment;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        // Id 4 matches the id that setVariable routes to setComment.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setComment((BlogComment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
