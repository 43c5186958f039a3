/*
 * Holds the fans screen's back button, refresh layout and list, assigned once by the subclass
 * constructor. The local field count is passed straight to the base class, which sizes its
 * observed-field tracking from it.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of activity_user_fans: the back button and the refreshable user list.
 */
public abstract class UserFansBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rv;

    protected UserFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageView ivBack, SmartRefreshLayout refreshLayout, RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
    }
}
