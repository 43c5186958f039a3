package androidx.viewpager2.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Not a ViewPager2 class: the view binding of blog_poster, under the name its caller
 * (BlogPosterTask) uses. n is the root, u the background iv_bg, v the poster iv_poster.
 */
public final class d_2 implements ViewBinding {
    public final FrameLayout n;
    public final ImageView u;
    public final ImageView v;

    public d_2(FrameLayout n, ImageView u, ImageView v) {
        this.n = n;
        this.u = u;
        this.v = v;
    }

    @Override
    public View getRoot() {
        return n;
    }
}
