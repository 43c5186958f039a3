package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralretro.common.R;

/**
 * Not a Google class: the view binding of the common empty-state layout (_loading_no_data), under
 * the name its callers use. n is the root FrameLayout, v the message TextView tv_empty.
 */
public final class wz implements ViewBinding {
    public final FrameLayout n;
    public final TextView v;

    public wz(FrameLayout n, TextView v) {
        this.n = n;
        this.v = v;
    }

    public static wz b(View view) {
        TextView message = ViewBindings.findChildViewById(view, R.id.tv_empty);
        if (message == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.tv_empty));
        }
        return new wz((FrameLayout) view, message);
    }

    @Override
    public View getRoot() {
        return n;
    }
}
