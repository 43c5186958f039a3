/*
 * Binds the blog detail screen and drives two included layouts from one Blog: the author header
 * and the content block. setBlog() sets bit 4. invalidateAll() sets bit 8 and also invalidates
 * both includes. executeBindings() takes and clears the bits, writes the counts text and praise
 * box, and forwards the author, time and blog to the includes. It then runs the includes' bindings
 * in the same pass. hasPendingBindings() reports pending when this binding or either include is.
 */
package app.blog.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import binding.LoadingNoDataBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralretro.global.dress.blog.R;
import com.ralretro.global.dress.blog.entity.Author;
import com.ralretro.global.dress.blog.entity.Blog;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class BlogDetailBindingImpl extends BlogDetailBinding {
    /**
     * 15 view slots. Slot 1 is the LinearLayout that holds both includes.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1;
    public final TextView mboundView2;
    public final FrameLayout mboundView3;
    public final FrameLayout rootFrame;

    static {
        sIncludes.layouts[1] = new String[]{"_blog_header", "_blog_content"};
        // The header include fills slot 6 and the content include fills slot 7, which the
        // constructor casts to BlogAuthorBinding and BlogContentBinding.
        sIncludes.indexes[1] = new int[]{6, 7};
        sIncludes.layoutIds[1] = new int[]{R.layout._blog_header, R.layout._blog_content};
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 5 and 8 to 14. The constructor clears the layout tags of
        // slots 0 to 4.
        sViewsWithIds.put(R.id.empty, 5);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.iv_back, 9);
        sViewsWithIds.put(R.id.srl, 10);
        sViewsWithIds.put(R.id.rv, 11);
        sViewsWithIds.put(R.id.ll_et, 12);
        sViewsWithIds.put(R.id.et_content, 13);
        sViewsWithIds.put(R.id.btn_send, 14);
    }

    public BlogDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private BlogDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // emptyLayout is built from slot 5 only when that view exists, otherwise it is null.
        super(bindingComponent, root, (TextView) bindings[14], (CheckBox) bindings[4], (BlogContentBinding) bindings[7], bindings[5] != null ? LoadingNoDataBinding.bind((View) bindings[5]) : null, (EditText) bindings[13], (BlogAuthorBinding) bindings[6], (ImageView) bindings[9], (RecyclerView) bindings[11], (SmartRefreshLayout) bindings[10]);
        this.praiseBox.setTag(null);
        // executeBindings(), hasPendingBindings() and invalidateAll() use both includes without a null check, so the layout must always
        // contain both.
        if (this.contentBinding != null) {
            // Registers each include as a child binding of this one.
            setContainedBinding(this.contentBinding);
        }
        if (this.authorBinding != null) {
            setContainedBinding(this.authorBinding);
        }
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setBlog(Blog blog) {
        this.blog = blog;
        synchronized (this) {
            // Bit 4 marks the blog changed; executeBindings() redraws blog-derived views when bit 4 or bit 8 is
            // set.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(2);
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
        Author author = null;
        String stringValue = null;
        long timeCreate = 0;
        boolean myPraised = false;
        // Mask 12 means the blog was set or a full refresh ran. With no blog every value falls
        // back: author null, time 0, both counts 0.
        if ((12 & dirtyFlags) != 0) {
            int countPraise = 0;
            int countComment = 0;
            if (blog != null) {
                author = blog.getAuthor();
                timeCreate = blog.getTimeCreate();
                countPraise = blog.getCountPraise();
                myPraised = blog.isMyPraised();
                countComment = blog.getCountComment();
            }
            // The string resource is used as a format that takes the praise count and then the
            // comment count. Example: 3 praises and 5 comments are passed as 3 and 5, in that
            // order.
            stringValue = String.format(this.mboundView2.getResources().getString(R.string.blog_c_l_count), new Object[]{Integer.valueOf(countPraise), Integer.valueOf(countComment)});
        }
        if ((12 & dirtyFlags) != 0) {
            if (this.praiseBox.isChecked() != myPraised) {
                this.praiseBox.setChecked(myPraised);
            }
            // These setters only mark the includes dirty and request their rebind. The
            // executeBindingsOn() calls below apply the new values in this same pass, so they must
            // come after.
            this.contentBinding.setBlog(blog);
            this.authorBinding.setAuthor(author);
            // The time is always boxed, so the author header never gets null from here. A value of
            // 0 stands for no blog.
            this.authorBinding.setTimeCreate(Long.valueOf(timeCreate));
            TextViewBindingAdapter.setText(this.mboundView2, stringValue);
        }
        // Only a full rebind (bit 8) forces the content include to praised=true; setting the blog
        // alone leaves it as it was.
        if ((8 & dirtyFlags) != 0) {
            this.contentBinding.setPraised(Boolean.valueOf(true));
        }
        // Both includes are executed on every pass, whatever bits were set here.
        executeBindingsOn(this.authorBinding);
        executeBindingsOn(this.contentBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released. A pending include makes the whole screen report
        // pending even when this binding's own bits are 0.
        if (this.authorBinding.hasPendingBindings() || this.contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Both includes are invalidated as well, so a full refresh here also redraws the
            // avatar, name, time, image and text.
            this.dirtyFlags = 8;
        }
        this.authorBinding.invalidateAll();
        this.contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the blog variable, id 2, is accepted. It is the id that setBlog() passes to
        // notifyPropertyChanged().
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
        // No observable fields are tracked, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
