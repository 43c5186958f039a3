/*
 * Robolectric test of paging in the profile's productions tab. It puts 21 saved dresses for the
 * player on the server, expects a first page of 20 with the last added first, then drags the list
 * past its end to load the last one. production finds the tab's fragment among the activity's
 * fragments, and pullUp feeds touch events to the refresh layout. awaitSettled has to come before
 * the drag, because the layout ignores a drag until its earlier refresh has finished.
 */
package com.ralretro.global.dress.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralretro.common.entity.Current;
import com.ralretro.global.dress.user.entity.UserProduction;
import com.ralretro.global.dress.user.ui.UserInfoActivity;
import com.ralretro.global.dress.user.ui.UserProductionFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.GameServer;
import start.GameServerSetup;

/**
 * The productions tab of the own profile (/user/production/fragment, the profile's first tab): the
 * dresses the player saved, newest first, the last page by load more.
 */
@RunWith(RobolectricTestRunner.class)
public class UserProductionTest {
    private static GameServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = GameServerSetup.start();
    }

    @AfterClass
    public static void stopServer() {
        GameServer.stop();
    }

    /**
     * A minimal dress JSON: the id and poster path vary and the background is fixed.
     */
    private static JsonObject dress(long id, String poster) {
        JsonObject dress = new JsonObject();
        dress.addProperty("id", id);
        dress.addProperty("poster", poster);
        dress.addProperty("bg", "/bg/room.png");
        return dress;
    }

    @Test
    public void listsTheSavedDressesNewestFirst() throws Exception {
        UserInfoTest.loginWithAFan(server);
        List<JsonObject> dresses = new ArrayList<>();
        // 19 old dresses with ids 50 to 68, then 71 and 72, make 21 in all, one more than the 20
        // rows expected on the first page.
        for (int i = 0; i < 19; i++) {
            dresses.add(dress(50 + i, "/files/old.png"));
        }
        dresses.addAll(List.of(dress(71, "/files/a.png"), dress(72, "/files/b.png")));
        server.dresses.put(Current.getUid(), dresses);
        UserInfoActivity profile = UserInfoTest.openProfile();
        // Moves the main looper's clock ahead a second so delayed posts run, not just the ones
        // already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // production stays null until the tab's fragment is attached, so it is checked before its
        // adapter is read.
        GameServerSetup.await("the productions", () -> production(profile) != null
                && production(profile).adapter.getItemCount() == 20);

        UserProductionFragment page = production(profile);
        // The last two added, 72 and then 71, lead the list.
        assertEquals(72, ((UserProduction) page.dataList.get(0)).getProductionId());
        assertEquals(71, ((UserProduction) page.dataList.get(1)).getProductionId());
        GameServerSetup.awaitSettled(page.binding.refreshLayout);
        pullUp(page.binding.refreshLayout, page.binding.recyclerView);
        GameServerSetup.await("the last page", () -> page.adapter.getItemCount() == 21);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Index 20 is the 21st row: 72, 71 and 68 down to 51 fill rows 0 to 19, so the last page
        // holds 50.
        assertEquals(50, ((UserProduction) page.dataList.get(20)).getProductionId());
        // With rows present, the empty view stays hidden.
        assertEquals(View.GONE, page.binding.emptyView.rootView.getVisibility());
    }

    /** The player drags the list up past its end: the refresh layout loads more. */
    private static void pullUp(View layout, RecyclerView list) {
        // Scrolls to the last row first so the upward drag goes past the list's end instead of
        // scrolling the list.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() / 2f;
        // Every event shares down time t; each MOVE is 10 ms later and 30 px higher, reaching 300
        // px in ten steps, and UP at t+110 ends 300 px above the start.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x, y - 30 * i, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x, y - 300, 0));
        // Lets delayed handlers run for a second so the load-more request goes out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Returns null until the activity's fragment manager holds a UserProductionFragment;
     * getFragments lists only fragments added to that manager.
     */
    private static UserProductionFragment production(UserInfoActivity profile) {
        return profile.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UserProductionFragment)
                .map(f -> (UserProductionFragment) f).findFirst().orElse(null);
    }
}

