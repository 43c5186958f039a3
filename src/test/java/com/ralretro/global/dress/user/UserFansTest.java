/*
 * Logs in with one fan, opens the own profile, taps its fan count and builds the list screen from
 * the intent that tap starts. The list must show one row whose first text is "Mia". The row's
 * button must then change that fan's following flag in the list data, and the server must record
 * the current user following the fan. The class starts its own server and reuses login and profile
 * helpers from UserInfoTest.
 */
package com.ralretro.global.dress.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.ralretro.common.entity.Current;
import com.ralretro.global.dress.user.entity.UserInfo;
import com.ralretro.global.dress.user.ui.UserFansActivity;
import com.ralretro.global.dress.user.ui.UserInfoActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import server.GameServer;
import start.GameServerSetup;

/**
 * The player's fans (/user/fans/activity, the fan count on the own profile): the fans from the
 * server; a fan's button follows the fan back.
 */
@RunWith(RobolectricTestRunner.class)
public class UserFansTest {
    private static GameServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = GameServerSetup.start();
    }

    @AfterClass
    public static void stopServer() {
        GameServer.stop();
    }

    @Test
    public void listsThemAndTheRowButtonChangesTheFollow() throws Exception {
        // The returned id is the fan's; the server is later expected to list it among the current
        // user's follows.
        long fan = UserInfoTest.loginWithAFan(server);
        UserInfoActivity profile = UserInfoTest.openProfile();
        profile.findViewById(R.id.ll_fan).performClick();
        // Idling runs the click's posted work so the started intent is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        UserFansActivity list = Robolectric.buildActivity(UserFansActivity.class, intent).setup().get();

        // The list loads through the refresh layout's automatic refresh, 50 ms after it opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        GameServerSetup.await("the list", () -> list.binding.rv.getChildCount() == 1);
        View row = list.binding.rv.getChildAt(0);
        assertEquals("Mia", UserInfoTest.texts(row).get(0));
        // The flag is read before the tap so the wait can check that it changed, whichever value
        // it started with.
        boolean following = ((UserInfo) list.dataList.get(0)).isFollowing();

        row.findViewById(R.id.btn).performClick();
        GameServerSetup.await("the follow", () -> ((UserInfo) list.dataList.get(0)).isFollowing() != following);
        // The server must now hold the fan's id in the current user's follow list.
        assertTrue(server.follows.get(Current.getUid()).contains(fan));
    }
}
