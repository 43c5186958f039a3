package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of loading. The int is the tag of the merged binding class that the caller was
 * compiled against; this class serves that one layout only.
 */
public final class LoadingDialogBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvLoading;

    public LoadingDialogBinding(LinearLayout rootView, TextView tvLoading, int mergedTag) {
        this.rootView = rootView;
        this.tvLoading = tvLoading;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
