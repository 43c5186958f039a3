/*
 * Closes the activity it was given by calling finish each time the view it is set on is clicked.
 */
package listener;

import android.app.Activity;
import android.view.View;

/**
 * A back button: closes its screen.
 */
public class BackClickListener implements View.OnClickListener {
    public final Activity activity;

    public BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
