/*
 * Closes the host activity when the view is clicked. The action code decides which cast is
 * applied, so the host must be the matching activity type.
 */
package app.finish;

import android.view.View;

import app.BaseActivity;
import com.ralretro.common.ui.activity.WebViewActivity;
import com.ralretro.global.dress.blog.ui.ComplaintActivity;

public final class FinishClickListener implements View.OnClickListener {
    public final BaseActivity host;
    // 0 closes a WebViewActivity, any other value a ComplaintActivity
    public final int action;

    public FinishClickListener(BaseActivity host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                // A host that is not a WebViewActivity throws ClassCastException here, before
                // finish runs.
                final WebViewActivity activity = (WebViewActivity) host;
                activity.finish();
                break;
            }
            default: {
                final ComplaintActivity activity = (ComplaintActivity) host;
                activity.finish();
                break;
            }
        }
    }
}
