/*
 * Declares the text dialog's five views, set once in the constructor, and its vo variable, whose
 * setter the implementation supplies. The static bind methods attach a binding to an already
 * inflated view through the text_dialog layout id. The one-argument form uses the default binding
 * component.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralretro.common.R;
import com.ralretro.common.ui.view.TextDialogVO;

/**
 * Binding of text_dialog: the dialog's texts come from the variable vo.
 */
public abstract class TextDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView leftBtn;
    @NonNull
    public final TextView rightBtn;

    @Nullable
    public TextDialogVO vo;

    public TextDialogBinding(Object _bindingComponent, View _root, ImageView ivClose, TextView tvTitle,
                             TextView tvContent, TextView leftBtn, TextView rightBtn) {
        super(_bindingComponent, _root, 0);
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.leftBtn = leftBtn;
        this.rightBtn = rightBtn;
    }

    public abstract void setVo(@Nullable TextDialogVO vo);

    @NonNull
    public static TextDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TextDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast to TextDialogBinding holds only if the view was inflated from text_dialog,
        // since the layout id selects which binding is built.
        return (TextDialogBinding) bind(component, view, R.layout.text_dialog);
    }
}
