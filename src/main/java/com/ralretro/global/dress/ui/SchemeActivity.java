/*
 * Opens the screen that matches an incoming link. It takes the path part of the intent's URI and
 * starts the DRouter route with that path. If no activity starts, or any step throws (for example
 * when the intent carries no data), it opens the splash route instead. It then finishes itself.
 */
package com.ralretro.global.dress.ui;

import android.net.Uri;
import android.os.Bundle;

import app.BaseActivity;

import com.didi.drouter.router.Result;
import com.didi.drouter.router.RouterCallback;

import com.didi.drouter.api.DRouter;

public class SchemeActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Uri data = getIntent().getData();
            String path = data.getPath();
            DRouter.build(path).start(this, new RouterCallback() {
                @Override
                public void onResult(Result response) {
                    if (!response.isActivityStarted()) {
                        DRouter.build("/splash/activity").start(SchemeActivity.this, null);
                    }
                }
            });
        } catch (Exception e) {
            DRouter.build("/splash/activity").start(SchemeActivity.this, null);
        }
        // finish() runs right after the routing request is issued, whichever branch ran, so this
        // screen is never kept open.
        finish();
    }
}
