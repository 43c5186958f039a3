/*
 * Plays background music while the app is in the foreground. On foreground it starts BgmService
 * with a play action when the stored "bgm.play" flag is true, which is the default. On background
 * it stops the service whatever the flag says.
 */
package app.bgm;

import android.app.Activity;
import android.content.Intent;

import util.SpUtils;

import com.blankj.utilcode.util.Utils;
import com.ralretro.global.dress.service.BgmService;

public final class BgmLifecycleCallback implements Utils.OnAppStatusChangedListener {
    @Override
    public final void onForeground(Activity activity) {
        if (SpUtils.getBoolean("bgm.play", true))
            try {
                // Any failure to start the service is swallowed, which leaves the music off.
                Intent intent = new Intent(activity, BgmService.class);
                intent.setAction("com.example..action.ACTION_MUSIC_PLAY");
                activity.startService(intent);
            } catch (Exception e) {
            }
    }

    @Override
    public final void onBackground(Activity activity) {
        activity.stopService(new Intent(activity, BgmService.class));
    }
}
