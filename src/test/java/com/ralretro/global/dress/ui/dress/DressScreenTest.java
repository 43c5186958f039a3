package com.ralretro.global.dress.ui.dress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralretro.common.entity.Current;
import com.ralretro.global.dress.R;
import com.ralretro.global.dress.ui.SplashActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.GameServer;
import start.GameServerSetup;
import start.Host;

/**
 * The dress screen, opened from the main menu's dress button, with the game server stand-in's seed.
 */
@RunWith(RobolectricTestRunner.class)
public class DressScreenTest {
    private static GameServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = GameServerSetup.start();
    }

    @AfterClass
    public static void stopServer() {
        GameServer.stop();
    }

    @Before
    public void setUp() {
        Host.installProviders();
        // The dice button pulses for ever: frames come only as the clock moves on.
        ShadowChoreographer.setPaused(true);
    }

    private static void await(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    private DressActivity open() throws Exception {
        await("the login", Current::isLogin);
        SplashActivity menu = Robolectric.buildActivity(SplashActivity.class).setup().get();
        menu.adPending = false;
        menu.findViewById(R.id.ib_mine).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        DressActivity dress = Robolectric.buildActivity(DressActivity.class, intent).setup().get();
        await("the groups", () -> dress.groups != null && dress.groups.size() == 3
                && ((RecyclerView) dress.findViewById(R.id.rv_groups)).getChildCount() == 3);
        return dress;
    }

    private RecyclerView pageList(DressActivity dress, int position) {
        View page = dress.getSupportFragmentManager().findFragmentByTag("f" + position).getView();
        return page.findViewById(R.id.rv);
    }

    @Test
    public void showsTheGroupsTheLockedActorAndAGroupsFittings() throws Exception {
        DressActivity dress = open();
        assertNotNull(dress.getSupportFragmentManager().findFragmentByTag("PrivacyGuideDialog"));
        ActorFragment actors = (ActorFragment) dress.getSupportFragmentManager().findFragmentByTag("f0");
        await("the locked actor", () -> actors.actors != null && actors.actors.size() == 1);
        assertEquals("Rose", actors.actors.get(0).getName());
        assertEquals(1, pageList(dress, 0).getAdapter().getItemCount());

        ((RecyclerView) dress.findViewById(R.id.rv_groups)).getChildAt(0).performClick();
        await("the hair fittings", () -> dress.getSupportFragmentManager().findFragmentByTag("f1") != null
                && pageList(dress, 1).getChildCount() == 2);
        RecyclerView hair = pageList(dress, 1);
        assertEquals(View.GONE, hair.getChildAt(0).findViewById(R.id.ll_buy).getVisibility());
        assertEquals(View.VISIBLE, hair.getChildAt(1).findViewById(R.id.ll_buy).getVisibility());
        assertEquals("0/1", ((TextView) hair.getChildAt(1).findViewById(R.id.tv_buy)).getText().toString());
    }

    @Test
    public void aChosenFittingIsSavedAsTheUsersDress() throws Exception {
        DressActivity dress = open();
        ((RecyclerView) dress.findViewById(R.id.rv_groups)).getChildAt(0).performClick();
        await("the hair fittings", () -> dress.getSupportFragmentManager().findFragmentByTag("f1") != null
                && pageList(dress, 1).getChildCount() == 2);
        pageList(dress, 1).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(Long.valueOf(100), dress.viewModel.fittingMap.get(1));
        assertTrue(dress.hasUnsavedChanges);

        dress.findViewById(R.id.ib_save).performClick();
        long uid = Current.getUid();
        await("the saved dress", () -> !dress.hasUnsavedChanges && server.dresses.containsKey(uid));
        assertEquals(1, server.dresses.get(uid).size());
        assertEquals(100, server.dresses.get(uid).get(0).getAsJsonArray("dressItems").get(0).getAsJsonObject().get("id").getAsLong());
        await("the dress on the actor page", () -> pageList(dress, 0).getAdapter().getItemCount() == 2);
    }
}
