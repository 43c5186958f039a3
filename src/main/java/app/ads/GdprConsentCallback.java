package app.ads;

import android.app.Activity;

import com.anythink.core.api.ATSDK;

/**
 * Answer of the EU-traffic check made before ads load: ads may load once it has come, whatever it is.
 */
public class GdprConsentCallback implements ATSDK.TrafficCallback {
    public final Activity activity;
    public final AdManager.AdCallback callback;

    public GdprConsentCallback(Activity activity, AdManager.AdCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onResultCallback(boolean isEu) {
        if (!activity.isFinishing()) {
            callback.onReady();
        }
    }

    @Override
    public void onErrorCallback(String message) {
        onResultCallback(false);
    }
}
