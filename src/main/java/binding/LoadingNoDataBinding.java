/*
 * Binds the empty-state layout from an inflated view: bind looks up tv_empty under it and wraps
 * both in the binding, and getRoot returns the root.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralretro.common.R;

/**
 * View binding of the common empty-state layout (_loading_no_data): the root FrameLayout and the
 * message TextView tv_empty.
 */
public final class LoadingNoDataBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView tvEmpty;

    public LoadingNoDataBinding(FrameLayout rootView, TextView tvEmpty) {
        this.rootView = rootView;
        this.tvEmpty = tvEmpty;
    }

    public static LoadingNoDataBinding bind(View view) {
        TextView message = ViewBindings.findChildViewById(view, R.id.tv_empty);
        // A layout without tv_empty fails at once with the resource's full name, rather than later
        // when the message is set.
        if (message == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.tv_empty));
        }
        // The view itself is cast to FrameLayout, so any other root type throws
        // ClassCastException.
        return new LoadingNoDataBinding((FrameLayout) view, message);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
