package support;

import android.animation.ValueAnimator;

import com.ralretro.global.dress.ui.SplashAdActivity;

/**
 * Moves the splash progress bar with its animator; when the time is up the splash ends.
 */
public class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SplashAdActivity activity;

    public ProgressUpdateListener(SplashAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        activity.binding.progressBar.setProgress((int) ((float) animation.getAnimatedValue() * 100));
        if (animation.getAnimatedFraction() >= 1f) {
            activity.finishAd();
        }
    }
}
