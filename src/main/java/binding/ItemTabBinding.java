/*
 * Keeps a tab's FrameLayout root, title TextView and indicator View in final fields set by the
 * constructor; getRoot returns the root so the tab view can be attached.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of item_tab: a tab title and its selection indicator.
 */
public final class ItemTabBinding implements ViewBinding {
    public final FrameLayout root;
    public final TextView tvTitle;
    public final View indicator;

    public ItemTabBinding(FrameLayout root, TextView tvTitle, View indicator) {
        this.root = root;
        this.tvTitle = tvTitle;
        this.indicator = indicator;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
