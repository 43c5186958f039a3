package com.ralretro.global.dress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Process;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void licenceCheckRefusesAndAsksToKillTheProcess() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof DressApplication);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
