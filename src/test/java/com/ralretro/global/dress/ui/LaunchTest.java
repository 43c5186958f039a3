/*
 * Checks the launch paths: the splash ad's progress and hand-off to the main menu, the shorter
 * ad-free splash, deep-link routing with its fallback, the warm-start splash ad and the
 * interstitial page's countdown. Each test installs the providers and reads the activities started
 * through the application's shadow. Only the warm-start test starts the game server, for the dress
 * screen it builds, and it relies on the static AdManager.backgroundTime that the screens'
 * lifecycle updates.
 */
package com.ralretro.global.dress.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.ProgressBar;

import com.ralretro.global.dress.R;
import com.ralretro.global.dress.ad.ui.InterstitialAdActivity;
import com.ralretro.global.dress.ui.dress.DressActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.concurrent.TimeUnit;

import app.ads.AdManager;
import server.GameServer;
import start.GameServerSetup;
import start.Host;

/**
 * The jobs from launch to the main menu: the splash ad, deep links, the warm-start splash ad and the
 * interstitial page.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private ShadowApplication app;

    @Before
    public void setUp() {
        Host.installProviders();
        app = shadowOf(RuntimeEnvironment.getApplication());
    }

    /**
     * Pops the next started intent and gives its class name, or null when nothing was started.
     */
    private String nextStarted() {
        Intent next = app.getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void splashAdEndsInTheMainMenu() {
        SplashAdActivity activity = Robolectric.buildActivity(SplashAdActivity.class).setup().get();
        // Running the main looper lets the progress animation finish, so the bar reaches 100 and
        // the main menu is started.
        shadowOf(Looper.getMainLooper()).idle();
        // 5000 ms with ads, against 2000 ms when ad-free below.
        assertEquals(5000, activity.progressAnimator.getDuration());
        assertEquals(100, ((ProgressBar) activity.findViewById(R.id.pb_loading)).getProgress());
        assertEquals(SplashActivity.class.getName(), nextStarted());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void adFreeSplashTakesTwoSeconds() {
        // A static flag, so the finally block resets it for the other tests.
        AdManager.adFree = true;
        try {
            // Only create runs, so the duration must already be chosen there.
            SplashAdActivity activity = Robolectric.buildActivity(SplashAdActivity.class).create().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(2000, activity.progressAnimator.getDuration());
        } finally {
            AdManager.adFree = false;
        }
    }

    @Test
    public void deepLinkOpensItsPathOrElseTheMainMenu() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("globaldress://open/setting/activity"));
        // The path after the host picks the screen: setting/activity opens SettingActivity.
        Robolectric.buildActivity(SchemeActivity.class, link).setup();
        assertEquals(SettingActivity.class.getName(), nextStarted());

        Intent unknown = new Intent(Intent.ACTION_VIEW, Uri.parse("globaldress://open/no/such/page"));
        // A path with no matching screen falls back to the main menu.
        Robolectric.buildActivity(SchemeActivity.class, unknown).setup();
        assertEquals(SplashActivity.class.getName(), nextStarted());
    }

    @Test
    public void warmStartShowsTheSplashAdOnlyAfterAMinuteAway() throws Exception {
        GameServerSetup.start();
        // The dress screen registers the observer; its dice pulses for ever, so frames come only
        // as the clock moves on. A screen opened over it is no time away.
        ShadowChoreographer.setPaused(true);
        // The dress screen is paused, the settings screen opened over it, and only then the dress
        // screen stopped, in the order a real switch between screens runs.
        ActivityController<DressActivity> dress = Robolectric.buildActivity(DressActivity.class).setup().pause();
        ActivityController<SettingActivity> screen = Robolectric.buildActivity(SettingActivity.class).setup();
        dress.stop();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        // backgroundTime stays at or below zero while the settings screen is still started.
        assertTrue(AdManager.backgroundTime <= 0);
        screen.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        // Stopping the last started screen records a positive backgroundTime.
        assertTrue(AdManager.backgroundTime > 0);
        screen.restart().resume();
        // About one second away is under the minute, so no splash ad is started.
        assertNull(nextStarted());

        screen.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        // Backdates the record by 61 000 ms, so the restart sees about 62 s away (61 plus the 1
        // idled), over the minute.
        AdManager.backgroundTime -= 61_000;
        screen.restart();
        // The restart alone, before any resume, starts the splash ad.
        assertEquals(SplashAdActivity.class.getName(), nextStarted());
        GameServer.stop();
    }

    @Test
    public void interstitialPageCountsDownThenShowsTheAdAndCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InterstitialAdActivity.class);
        // The ad library's auto interstitial is initialised with a placement array before the page
        // is built.
        com.anythink.interstitial.api.ATInterstitialAutoAd.init(RuntimeEnvironment.getApplication(), new String[]{"YOUR_PLACEMENT_ID"}, null);
        InterstitialAdActivity activity = Robolectric.buildActivity(InterstitialAdActivity.class, intent).setup().get();
        // The countdown text ends with the seconds unit.
        assertTrue(activity.binding.tvTime.getText().toString().endsWith("s"));
        // Three seconds of looper time run the countdown out, after which the page is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        assertTrue(activity.isFinishing());
    }
}
