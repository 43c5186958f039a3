package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Views of activity_setting. Fields are final, set once, and the arguments are not checked
 * for null.
 */
public final class ActivitySettingBinding {
    public final FrameLayout root;
    public final ImageView ivBack;
    public final RelativeLayout rlPrivacy;
    public final RelativeLayout rlUserAgreement;
    public final View vTest;

    public ActivitySettingBinding(FrameLayout root, ImageView ivBack,
                     RelativeLayout rlPrivacy, RelativeLayout rlUserAgreement, View vTest) {
        this.root = root;
        this.ivBack = ivBack;
        this.rlPrivacy = rlPrivacy;
        this.rlUserAgreement = rlUserAgreement;
        this.vTest = vTest;
    }
}
