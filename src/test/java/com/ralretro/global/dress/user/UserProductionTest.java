package com.ralretro.global.dress.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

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
 * dresses the player saved, newest first.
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
        server.dresses.put(Current.getUid(), new ArrayList<>(List.of(dress(71, "/files/a.png"), dress(72, "/files/b.png"))));
        UserInfoActivity profile = UserInfoTest.openProfile();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        GameServerSetup.await("the productions", () -> production(profile) != null
                && production(profile).binding.recyclerView.getChildCount() == 2);

        UserProductionFragment page = production(profile);
        assertEquals(72, ((UserProduction) page.dataList.get(0)).getProductionId());
        assertEquals(71, ((UserProduction) page.dataList.get(1)).getProductionId());
        assertEquals(View.GONE, page.binding.emptyView.n.getVisibility());
    }

    private static UserProductionFragment production(UserInfoActivity profile) {
        return profile.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UserProductionFragment)
                .map(f -> (UserProductionFragment) f).findFirst().orElse(null);
    }
}

