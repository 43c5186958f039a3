package binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralretro.global.dress.store.entity.StoreItem;

/**
 * Binding of item_store_suit, one suit of the store with its poster, name and price.
 */
public abstract class ItemStoreSuitBinding extends ViewDataBinding {
    @Bindable
    public StoreItem item;

    protected ItemStoreSuitBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    public abstract void setItem(StoreItem item);
}
