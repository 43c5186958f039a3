package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Not a Google class: the view binding of the store's group tab (item_store_group_tab), under the
 * name its caller uses. u is the icon iv_icon, v the title tv_title.
 */
public final class id0 implements ViewBinding {
    public final LinearLayout root;
    public final ImageView u;
    public final TextView v;

    public id0(LinearLayout root, ImageView u, TextView v) {
        this.root = root;
        this.u = u;
        this.v = v;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
