/*
 * Robolectric tests of the player's own profile screen against a local game server started once
 * for the class. loginWithAFan waits for the app's login and puts a follower on the server,
 * openProfile taps the main menu's start button to reach the profile, and texts flattens the
 * visible text views so assertions can check what the screen shows. The other profile tests in
 * this package reuse these static helpers, calling loginWithAFan before openProfile as this test
 * does.
 */
package com.ralretro.global.dress.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.didi.drouter.api.DRouter;
import com.google.gson.JsonObject;
import com.ralretro.common.entity.Current;
import com.ralretro.global.dress.ui.SplashActivity;
import com.ralretro.global.dress.user.ui.UserInfoActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.util.ArrayList;
import java.util.List;

import server.GameServer;
import start.GameServerSetup;
import start.Host;

/**
 * The player's own profile (/user/info/activity, the main menu's start button): name and counts
 * from the server, the three content tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class UserInfoTest {
    /**
     * Shared by every test in the class; it is stopped through the static GameServer.stop, which
     * takes no instance.
     */
    private static GameServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // start also sets the system properties the app reads for its base URL and key, so it has
        // to run before any activity is built.
        server = GameServerSetup.start();
    }

    @AfterClass
    public static void stopServer() {
        GameServer.stop();
    }

    /** The main menu's start button opens the player's own profile. */
    static UserInfoActivity openProfile() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // The route is started only to capture the intent DRouter builds; Robolectric records it
        // without launching it, so the activity is built from it by hand.
        DRouter.build("/splash/activity").start(RuntimeEnvironment.getApplication());
        SplashActivity menu = Robolectric.buildActivity(SplashActivity.class, app.getNextStartedActivity()).setup().get();
        // Set false before the tap, the same step Menus.openBlogs takes before its own button.
        menu.adPending = false;
        menu.findViewById(com.ralretro.global.dress.R.id.ib_start).performClick();
        // Runs the queued main-thread work so the click's activity start is recorded before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = app.getNextStartedActivity();
        return Robolectric.buildActivity(UserInfoActivity.class, intent).setup().get();
    }

    /**
     * Walks depth first in child order; visibility is checked only for a TextView's own text, so
     * the children of a hidden ViewGroup are still visited.
     */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** Logs in, and adds a user "Mia" (id returned) who follows the player. */
    static long loginWithAFan(GameServer server) throws Exception {
        Host.installProviders();
        GameServerSetup.await("the login", Current::isLogin);
        long uid = Current.getUid();
        // The offset of 1000 keeps the fan's id apart from the signed-in uid; for example, uid 5
        // gives fan 1005.
        long fan = uid + 1000;
        JsonObject other = new JsonObject();
        other.addProperty("id", fan);
        other.addProperty("nickname", "Mia");
        server.users.put(fan, other);
        // Wrapped in an ArrayList because List.of alone cannot be changed; this single entry is
        // the one follower the profile test counts.
        server.follows.put(fan, new ArrayList<>(List.of(uid)));
        return fan;
    }

    @Test
    public void showsTheOwnNameCountsAndTabs() throws Exception {
        loginWithAFan(server);
        long uid = Current.getUid();

        UserInfoActivity profile = openProfile();

        // userInfo is filled once the detail request returns; await keeps idling the main looper
        // while it waits, for up to 20 seconds.
        GameServerSetup.await("the profile", () -> profile.userInfo != null);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> shown = texts(profile.binding.getRoot());
        // The shown counts include a 0 and the single follower's 1, next to the three tab titles.
        assertTrue(shown.toString(), shown.containsAll(List.of("Player " + uid, "0", "1",
                profile.getString(R.string.tab_production), profile.getString(R.string.tab_blog),
                profile.getString(R.string.tab_praise))));
        assertEquals(1, profile.userInfo.getCountFollowed());
        assertEquals(View.VISIBLE, profile.binding.ownerView.getVisibility());
        // The server records each request as method, path and token, which proves the profile was
        // fetched for the signed-in uid with its token.
        assertTrue(server.requests.contains("GET /dresstimeline/dto/user/detail/" + uid + " token=" + Current.getToken()));
    }
}
