/*
 * Starts the app under Robolectric with the manifest's application, whose start ends with its
 * process killed. It then checks that the launcher activity named by the package manager's launch
 * intent still comes up with its container view and a loading bar whose maximum is 100.
 */
package com.ralretro.global.dress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Process;
import android.widget.ProgressBar;

import com.ralretro.global.dress.ui.SplashAdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

import start.Host;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void appStartsBehindRefusedLicenceAndShowsLauncher() {
        // The manifest's application ran, and its licence check (native stand-in) refused.
        assertTrue(RuntimeEnvironment.getApplication() instanceof DressApplication);
        // Robolectric only records the kill instead of ending the test's process, so the test can
        // continue after it.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));

        Host.installProviders();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launcher component is resolved from the manifest rather than assumed, so a different
        // launcher activity fails here.
        assertEquals(SplashAdActivity.class.getName(), launch.getComponent().getClassName());
        // Drives the activity through create, start and resume so its views exist before they are
        // looked up.
        Activity activity = Robolectric.buildActivity(SplashAdActivity.class, launch).create().start().resume().get();
        assertNotNull(activity.findViewById(R.id.container));
        assertEquals(100, ((ProgressBar) activity.findViewById(R.id.pb_loading)).getMax());
    }
}
