/*
 * Binds a Blog onto a row built from an included author header, included blog content, a count
 * line and a comment list. setBlog sets bit 0x4, while invalidateAll sets 0x8 and also invalidates
 * both included bindings. executeBindings takes and clears the bits, formats the praise and
 * comment counts, and pushes the blog, author and creation time into the includes. It then runs
 * the includes' pending bindings in the same pass. The comment RecyclerView is located but not
 * bound here.
 */
package app.blog.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ralretro.global.dress.blog.R;
import com.ralretro.global.dress.blog.entity.Author;
import com.ralretro.global.dress.blog.entity.Blog;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ItemBlogBindingImpl extends ItemBlogBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;
    public long dirtyFlags;
    public final TextView countText;

    static {
        // There are five slots. Layout slot 0 (the root) includes the header at slot 2 and the
        // content at slot 3, rv_comments is found by id at slot 4, and the count text takes slot
        // 1.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.layouts[0] = new String[] { "_blog_header", "_blog_content" };
        INCLUDES.indexes[0] = new int[] { 2, 3 };
        INCLUDES.layoutIds[0] = new int[] { R.layout._blog_header, R.layout._blog_content };

        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.rv_comments, 4);
    }

    public ItemBlogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_ID_MAP));
    }

    private ItemBlogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (BlogContentBinding) bindings[3], (BlogAuthorBinding) bindings[2], (RecyclerView) bindings[4]);
        this.dirtyFlags = -1;
        // Registering the includes as contained bindings ties them to this parent binding.
        if (this.contentBinding != null) {
            setContainedBinding(this.contentBinding);
        }
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        this.countText = (TextView) bindings[1];
        this.countText.setTag(null);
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

        String countString = null;
        Blog blog = this.blog;
        Author author = null;
        long timeCreate = 0L;
        // 0x4: blog changed, 0x8: full rebind
        long blogDirty = (dirtyFlags & 0xC);

        if (blogDirty != 0) {
            int countPraise = 0;
            int countComment = 0;
            if (blog != null) {
                author = blog.getAuthor();
                timeCreate = blog.getTimeCreate();
                countPraise = blog.getCountPraise();
                countComment = blog.getCountComment();
            }
            // With 12 praises and 3 comments, the resource string is formatted with (12, 3), and a
            // null blog gives (0, 0). String.format uses the default locale.
            countString = String.format(countText.getResources().getString(R.string.blog_c_l_count), new Object[]{Integer.valueOf(countPraise), Integer.valueOf(countComment)});
        }

        // Praise state is reset only on a full rebind, so setBlog alone keeps whatever setPraised
        // value the content binding holds.
        if ((dirtyFlags & 0x8) != 0) {
            this.contentBinding.setPraised(false);
        }

        if (blogDirty != 0) {
            this.contentBinding.setBlog(blog);
            this.headerBinding.setAuthor(author);
            this.headerBinding.setTimeCreate(timeCreate);
            TextViewBindingAdapter.setText(this.countText, countString);
        }

        // Runs the includes' own pending bindings now, so their views match this pass instead of
        // waiting for their own scheduled rebind.
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.contentBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in either include also counts, since executeBindings flushes both.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }

        return this.contentBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x8;
        }

        // Invalidating the includes too makes a full rebind refresh their views, not just the
        // values passed to them.
        this.headerBinding.invalidateAll();
        this.contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setBlog(Blog blog) {
        this.blog = blog;
        synchronized (this) {
            this.dirtyFlags |= 0x4;
        }

        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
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
        switch (localFieldId) {
        }
        return false;
    }
}
