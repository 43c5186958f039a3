package com.google.android.gms.internal.consent_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Not a Google class: the view binding of the buy-suit offer dialog (BuySuitDialog), under the name
 * its caller uses. n is the root, u the buy button btn, v the close button.
 */
public final class i1_2 implements ViewBinding {
    public final LinearLayout n;
    public final TextView u;
    public final ImageView v;

    public i1_2(LinearLayout n, TextView u, ImageView v) {
        this.n = n;
        this.u = u;
        this.v = v;
    }

    @Override
    public View getRoot() {
        return n;
    }
}
