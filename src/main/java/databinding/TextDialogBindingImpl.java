/*
 * Binds the text dialog. setVo stores the view object, sets bit 1 and requests a rebind;
 * executeBindings then copies its title, content and button labels into four text views, hiding
 * the title when it is null. The root and four texts come from tags into slots 0 to 4, and the
 * close icon from its id into slot 5. setVariable takes no id, so vo is set only through setVo.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.ralretro.common.ui.view.TextDialogVO;

/**
 * Generated-style implementation of TextDialogBinding. Slots: 0 root, 1-4 the bound texts
 * (tags binding_1..binding_4), 5 iv_close.
 */
public final class TextDialogBindingImpl extends TextDialogBinding {
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(com.ralretro.common.R.id.iv_close, 5);
    }

    public long dirtyFlags = -1L;

    public TextDialogBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, null, viewIdMap));
    }

    private TextDialogBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindingView) {
        // Slot order differs from the parameter order: the close icon sits in slot 5 but is passed
        // first, and slots 1 to 4 follow as title, content, left and right.
        super(_bindingComponent, _root, (ImageView) _bindingView[5], (TextView) _bindingView[1],
                (TextView) _bindingView[2], (TextView) _bindingView[3], (TextView) _bindingView[4]);
        ((LinearLayout) _bindingView[0]).setTag(null);
        // Clears the binding tags that mapBindings read on the bound views.
        tvTitle.setTag(null);
        tvContent.setTag(null);
        leftBtn.setTag(null);
        rightBtn.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setVo(@Nullable TextDialogVO vo) {
        this.vo = vo;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        // A null vo still runs this block, setting all four texts to null and hiding the title.
        if ((dirty & 3L) != 0L) {
            TextDialogVO voValue = vo;
            tvTitle.setText(voValue != null ? voValue.title : null);
            // Only a null title hides the view; an empty string keeps it visible. For example, a
            // title of "" shows an empty line.
            tvTitle.setVisibility(voValue != null && voValue.title != null ? View.VISIBLE : View.GONE);
            tvContent.setText(voValue != null ? voValue.content : null);
            leftBtn.setText(voValue != null ? voValue.leftText : null);
            rightBtn.setText(voValue != null ? voValue.rightText : null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2L replaces pending bits, and the 3L mask in executeBindings treats it like a setVo
            // call.
            dirtyFlags = 2L;
        }
        requestRebind();
    }
}
