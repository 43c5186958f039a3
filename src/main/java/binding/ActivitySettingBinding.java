package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Plain holder for one item's views. Fields are final, set once, and the arguments are not checked
 * for null.
 */
public final class ItemViews {
    public final FrameLayout container;
    public final ImageView icon;
    public final RelativeLayout headerLayout;
    public final RelativeLayout bodyLayout;
    public final View overlay;

    public ItemViews(FrameLayout container, ImageView icon,
                     RelativeLayout headerLayout, RelativeLayout bodyLayout, View overlay) {
        this.container = container;
        this.icon = icon;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.overlay = overlay;
    }
}
