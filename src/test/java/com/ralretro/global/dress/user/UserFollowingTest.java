/*
 * Logs in with one fan and seeds the server so the current user already follows that fan. It opens
 * the following list from the profile's follow count and checks the single row: the name "Mia" and
 * a cancel-follow label on its button. Tapping the button must change the row's following flag and
 * relabel the button to follow, and it must leave the user's follow list on the server empty. The
 * class starts its own server and reuses login and profile helpers from UserInfoTest.
 */
package com.ralretro.global.dress.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ralretro.common.entity.Current;
import com.ralretro.global.dress.user.entity.UserInfo;
import com.ralretro.global.dress.user.ui.UserFollowingActivity;
import com.ralretro.global.dress.user.ui.UserInfoActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.GameServer;
import start.GameServerSetup;

/**
 * The users the player follows (/user/followed/activity, the follow count on the own profile);
 * a followed user's button unfollows.
 */
@RunWith(RobolectricTestRunner.class)
public class UserFollowingTest {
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
        long fan = UserInfoTest.loginWithAFan(server);
        // An ArrayList is stored rather than the List.of result, which cannot be changed, so the
        // server's list can shrink when the user unfollows.
        server.follows.put(Current.getUid(), new ArrayList<>(List.of(fan)));
        UserInfoActivity profile = UserInfoTest.openProfile();
        profile.findViewById(R.id.ll_follow).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        UserFollowingActivity list = Robolectric.buildActivity(UserFollowingActivity.class, intent).setup().get();

        // The list loads through the refresh layout's automatic refresh, 50 ms after it opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        GameServerSetup.await("the list", () -> list.binding.rv.getChildCount() == 1);
        View row = list.binding.rv.getChildAt(0);
        assertEquals("Mia", UserInfoTest.texts(row).get(0));
        // The flag is read before the tap so the wait below can check that it changed.
        boolean following = ((UserInfo) list.dataList.get(0)).isFollowing();
        TextView button = row.findViewById(R.id.btn);
        // A followed user's button starts on the cancel-follow text.
        assertEquals(list.getString(R.string.cancel_follow), button.getText().toString());

        button.performClick();
        GameServerSetup.await("the follow", () -> ((UserInfo) list.dataList.get(0)).isFollowing() != following);
        // The label is read from the view now at row 0 rather than from the earlier row reference,
        // so a rebound or replaced row view is still checked.
        GameServerSetup.await("the label", () -> list.getString(R.string.follow).equals(
                ((TextView) list.binding.rv.getChildAt(0).findViewById(R.id.btn)).getText().toString()));
        // After the unfollow, the server's follow list for the user, which held only the fan, must
        // be empty.
        assertTrue(server.follows.get(Current.getUid()).isEmpty());
    }
}
