package support;

import android.app.Activity;
import android.view.View;

/**
 * The settings screen's back icon: closes the screen.
 */
public class IconClickListener implements View.OnClickListener {
    public final Activity activity;

    public IconClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
