/*
 * Abstract binding for a view that shows one Dress; DressBindingImpl's setDress stores it and
 * schedules a rebind that loads its images.
 */
package binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralretro.global.dress.entity.Dress;

public abstract class DressBinding extends ViewDataBinding {
    @Bindable
    public Dress dress;

    public DressBinding(final Object _bindingComponent, final View _root) {
        super(_bindingComponent, _root, 0);
    }

    public abstract void setDress(@Nullable Dress dress);
}
