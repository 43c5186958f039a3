/*
 * Holds the privacy guide dialog's views, the LinearLayout root and the cancel, agree and text
 * TextViews, all final and set once by the constructor; getRoot returns the root.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of privacy_guide_dialog.
 */
public final class PrivacyGuideBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView cancel;
    public final TextView agree;
    public final TextView text;

    public PrivacyGuideBinding(LinearLayout rootView, TextView cancel, TextView agree, TextView text) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.agree = agree;
        this.text = text;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
