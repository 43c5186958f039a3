/*
 * Abstract data binding base for a production row: it keeps the bindable production field and
 * leaves setProduction to a subclass; the constructor hands the component, root and local field
 * count straight to ViewDataBinding.
 */
package binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralretro.global.dress.user.entity.UserProduction;

/**
 * Binding of item_production, one of a user's productions: its background and image.
 */
public abstract class ItemProductionBinding extends ViewDataBinding {
    @Bindable
    public UserProduction production;

    protected ItemProductionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setProduction(@Nullable UserProduction production);
}
