/*
 * Holds one complaint reason row's check box and title beside its FrameLayout root, which getRoot
 * returns as a plain View.
 */
package layout;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of item_complaint: a reason's check box and title.
 */
public final class ItemComplaintBinding implements ViewBinding {
    public final FrameLayout root;
    public final CheckBox cb;
    public final TextView tv;

    public ItemComplaintBinding(FrameLayout root, CheckBox cb, TextView tv) {
        this.root = root;
        this.cb = cb;
        this.tv = tv;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
