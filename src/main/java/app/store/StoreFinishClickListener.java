/*
 * Finishes the StoreActivity it was built with on any click, whichever view was clicked.
 */
package app.store;

import android.view.View;

import com.ralretro.global.dress.store.ui.StoreActivity;

public final class StoreFinishClickListener implements View.OnClickListener {
    public final StoreActivity activity;

    public StoreFinishClickListener(StoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
