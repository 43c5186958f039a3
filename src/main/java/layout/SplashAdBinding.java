/*
 * Holds the splash ad screen's LinearLayout root, the frame that receives the ad and the progress
 * bar. getRoot hands the root back as a plain View for the ViewBinding interface.
 */
package layout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_splash_ad.
 */
public final class SplashAdBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final FrameLayout adContainer;
    public final ProgressBar progressBar;

    public SplashAdBinding(LinearLayout rootView, FrameLayout adContainer, ProgressBar progressBar) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.progressBar = progressBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
