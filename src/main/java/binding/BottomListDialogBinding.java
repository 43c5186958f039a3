/*
 * Holds the views of a bottom list dialog: the LinearLayout root, the cancel TextView and the
 * RecyclerView rv, each set once by the constructor; getRoot hands back the root for attaching the
 * dialog's content.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of bottom_list_dialog.
 */
public final class BottomListDialogBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView cancel;
    public final RecyclerView rv;

    public BottomListDialogBinding(LinearLayout rootView, TextView cancel, RecyclerView rv) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.rv = rv;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
