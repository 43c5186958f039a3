package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the buy-suit offer dialog (buy_suit_dialog): the root, the buy button btn and
 * the close button.
 */
public final class BuySuitDialogBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView btn;
    public final ImageView close;

    public BuySuitDialogBinding(LinearLayout rootView, TextView btn, ImageView close) {
        this.rootView = rootView;
        this.btn = btn;
        this.close = close;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
