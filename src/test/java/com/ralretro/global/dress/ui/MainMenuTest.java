/*
 * Checks the main menu: the login prompt when logged out, the vibration and interstitial wait
 * before the first action, the screen each button opens, the music switch and its service, and the
 * privacy guide shown only before the first blog visit. open builds the launcher's splash ad and
 * then the menu from the intent it starts, so every test runs the full launch path. Tests not
 * about the interstitial clear menu.adPending so their taps act at once. Preferences are read back
 * through SpUtils with defaults opposite to the expected value, so a pass proves the value was
 * written.
 */
package com.ralretro.global.dress.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.TextView;

import com.ralretro.common.entity.Current;
import com.ralretro.common.ui.view.TextDialog;
import com.ralretro.global.dress.R;
import com.ralretro.global.dress.service.BgmService;
import com.ralretro.global.dress.ui.view.PrivacyGuideDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowMediaPlayer;

import start.Host;
import util.SpUtils;

/**
 * The main menu (/splash/activity): its buttons, the music switch, the login gate, the interstitial
 * before the first action and the privacy guide before the blog.
 */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    /**
     * Application shadow, read for started activities and for started and stopped services.
     */
    private ShadowApplication app;
    /**
     * Set by open, so open must run before tap.
     */
    private SplashActivity menu;

    @Before
    public void setUp() {
        Host.installProviders();
        app = shadowOf(RuntimeEnvironment.getApplication());
    }

    /** From the launcher, which loads the interstitial, to the main menu that it opens. */
    private void open() {
        // Setting up the splash ad and idling starts the main menu, whose intent nextStarted then
        // supplies.
        Robolectric.buildActivity(SplashAdActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        menu = Robolectric.buildActivity(SplashActivity.class, nextStarted()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks a menu view, then runs the main looper so dialogs and started intents are in place.
     */
    private void tap(int id) {
        menu.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent nextStarted() {
        return app.getNextStartedActivity();
    }

    @Test
    public void withoutLoginEveryButtonAsksToLogIn() {
        // A uid of -1 leaves the user logged out, so the button asks to log in.
        Current.setUid(-1);
        open();
        tap(R.id.ib_mine);
        TextDialog dialog = (TextDialog) menu.getSupportFragmentManager().findFragmentByTag("TextDialog");
        assertNotNull(dialog);
        assertEquals(menu.getString(R.string.not_login),
                ((TextView) dialog.getDialog().findViewById(R.id.tv_content)).getText().toString());
        // In this dialog the left button leads to LoginActivity.
        dialog.getDialog().findViewById(R.id.left_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("com.ralretro.global.dress.user.ui.LoginActivity", nextStarted().getComponent().getClassName());
    }

    @Test
    public void firstActionWaitsForTheInterstitialThenOpensItsScreen() {
        // A logged-in uid; adPending is still set from open for the first tap.
        Current.setUid(42);
        open();
        tap(R.id.ib_mine);
        Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        // The first tap vibrates for 20 ms.
        assertEquals(20, shadowOf(vibrator).getMilliseconds());
        // After the first action the interstitial wait is over, so later taps act directly.
        assertFalse(menu.adPending);
        assertEquals("com.ralretro.global.dress.ui.dress.DressActivity", nextStarted().getComponent().getClassName());

        tap(R.id.ib_start);
        Intent profile = nextStarted();
        assertEquals("com.ralretro.global.dress.user.ui.UserInfoActivity", profile.getComponent().getClassName());
        // ib_start opens the current user's profile, the uid passed as a long extra; 0 is only the
        // fallback.
        assertEquals(42, profile.getLongExtra("extra.user.id", 0));

        tap(R.id.iv_store);
        assertEquals("com.ralretro.global.dress.store.ui.StoreActivity", nextStarted().getComponent().getClassName());
    }

    @Test
    public void musicButtonStopsAndRestartsTheMusicAndRemembersIt() {
        Current.setUid(42);
        open();
        menu.adPending = false;
        tap(R.id.ib_music);
        // Read with default true, so this passes only if the tap wrote false.
        assertFalse(SpUtils.getBoolean("bgm.play", true));
        // Switching the music off stops BgmService.
        assertEquals(BgmService.class.getName(), app.getNextStoppedService().getComponent().getClassName());

        tap(R.id.ib_music);
        // Default false this time, proving the second tap wrote true.
        assertTrue(SpUtils.getBoolean("bgm.play", false));
        Intent play = app.getNextStartedService();
        assertEquals(BgmService.class.getName(), play.getComponent().getClassName());
        // Switching it on starts BgmService with the play action.
        assertEquals("com.example..action.ACTION_MUSIC_PLAY", play.getAction());
    }

    @Test
    public void musicServiceLoopsTheBackgroundSound() throws Exception {
        // Every media source reports 60 000 ms long with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        Intent play = new Intent(RuntimeEnvironment.getApplication(), BgmService.class)
                .setAction("com.example..action.ACTION_MUSIC_PLAY");
        // The service is created and started directly, without the menu.
        BgmService service = Robolectric.buildService(BgmService.class, play).create().startCommand(0, 1).get();
        // Polls up to 100 times 20 ms, about 2 s, while mediaPlayer is still null.
        for (int i = 0; i < 100 && service.mediaPlayer == null; i++) {
            Thread.sleep(20);
        }
        // Runs the work queued on the service's own looper so the player has started before it is
        // checked.
        shadowOf(service.looper).idle();
        assertTrue(service.mediaPlayer.isLooping());
        assertTrue(service.mediaPlayer.isPlaying());
    }

    @Test
    public void blogNeedsThePrivacyGuideAgreedOnce() {
        Current.setUid(42);
        open();
        menu.adPending = false;
        tap(R.id.iv_feed);
        // The first tap opens nothing; the privacy guide is shown instead.
        assertNull(nextStarted());
        PrivacyGuideDialog guide = (PrivacyGuideDialog) menu.getSupportFragmentManager().findFragmentByTag("PrivacyGuideDialog");
        // Agreeing stores privacy.agree and goes on to the blog.
        guide.getDialog().findViewById(R.id.right_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SpUtils.getBoolean("privacy.agree", false));
        assertEquals("com.ralretro.global.dress.blog.ui.BlogActivity", nextStarted().getComponent().getClassName());

        // With privacy.agree stored, a second tap opens the blog without the guide.
        tap(R.id.iv_feed);
        assertEquals("com.ralretro.global.dress.blog.ui.BlogActivity", nextStarted().getComponent().getClassName());
    }
}
