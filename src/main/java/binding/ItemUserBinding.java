package binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralretro.global.dress.user.entity.UserInfo;

/**
 * Binding of item_user, a row of the fans and following lists: avatar, name and the button that
 * takes the row's tap.
 */
public abstract class ItemUserBinding extends ViewDataBinding {
    @NonNull
    public final TextView clickArea;
    @Bindable
    public UserInfo info;

    protected ItemUserBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView clickArea) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickArea = clickArea;
    }

    public abstract void setInfo(@Nullable UserInfo info);
}
