package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Not a Google class: the view binding of the dress stage (fragment_dress_play), under the name its
 * callers use. n is the root, u the stage container, v the layer container fl_fittings, w the
 * background iv_bg.
 */
public final class s40 implements ViewBinding {
    public final FrameLayout n;
    public final FrameLayout u;
    public final FrameLayout v;
    public final ImageView w;

    public s40(FrameLayout n, FrameLayout u, FrameLayout v, ImageView w) {
        this.n = n;
        this.u = u;
        this.v = v;
        this.w = w;
    }

    @Override
    public View getRoot() {
        return n;
    }
}
