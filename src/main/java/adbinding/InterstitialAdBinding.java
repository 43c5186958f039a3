/*
 * Holds the views of the interstitial ad screen, a back image and a time text inside a root
 * LinearLayout, and returns that layout as the root view.
 */
package adbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_interstitial_ad.
 */
public final class InterstitialAdBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivBack;
    public final TextView tvTime;

    public InterstitialAdBinding(LinearLayout rootView, ImageView ivBack, TextView tvTime) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvTime = tvTime;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
