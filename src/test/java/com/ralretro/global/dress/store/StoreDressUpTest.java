/*
 * Checks that a fitting the server already lists as unlocked for the logged-in user opens the
 * dress screen wearing it. The test seeds the server's unlocked map, opens the store through
 * StoreTest.open, switches to the second tab and waits for its one row. It then clicks the row and
 * builds DressActivity from the intent that click started. Main-looper idling and polling stand in
 * for the asynchronous server replies, so each wait must finish before the views it guards are
 * read.
 */
package com.ralretro.global.dress.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.ralretro.common.entity.Current;
import com.ralretro.global.dress.store.ui.StoreActivity;
import com.ralretro.global.dress.store.ui.StoreFittingFragment;
import com.ralretro.global.dress.ui.dress.DressActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.GameServer;
import start.GameServerSetup;
import start.Host;

/** An owned fitting's "Dress up" row in the store opens the dress screen wearing it. */
@RunWith(RobolectricTestRunner.class)
public class StoreDressUpTest {
    /**
     * Set once by startServer and shared by the class; its unlocked map is seeded for the user
     * before the store loads.
     */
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
    public void anOwnedFittingOpensTheDressScreenWearingIt() throws Exception {
        Host.installProviders();
        GameServerSetup.await("the login", Current::isLogin);
        // Must run before the store opens so the list already reports this id as owned; ArrayList
        // gives a mutable list, which List.of alone would not.
        server.unlocked.put(Current.getUid(), new ArrayList<>(List.of(202L)));
        StoreActivity store = StoreTest.open();
        TabLayout tabs = store.findViewById(R.id.tab_layout);
        // Two tabs means the groups have arrived, and only then does the pager have a second page.
        GameServerSetup.await("the groups", () -> tabs.getTabCount() == 2);
        // Jumps straight to the second page without a smooth scroll.
        store.binding.pager.setCurrentItem(1, false);
        // fittings returns null until the page has resumed, so the null check must come first;
        // exactly one row is expected.
        GameServerSetup.await("the fittings", () -> fittings(store) != null
                && fittings(store).binding.recyclerView.getChildCount() == 1);
        View row = fittings(store).binding.recyclerView.getChildAt(0);
        // An owned row shows only the dress-up label, where StoreUnlockTest's locked row shows its
        // price.
        assertEquals(List.of(store.getString(R.string.dress_up)), StoreTest.texts(row));

        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Under Robolectric the click only records the started intent, so the extras the row put
        // in reach DressActivity when it is built from that intent.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The dress screen's dice pulses for ever: frames come only as the clock moves on.
        ShadowChoreographer.setPaused(true);
        DressActivity dress = Robolectric.buildActivity(DressActivity.class, intent).setup().get();
        // A 20 s wall-clock deadline; each pass moves the paused main looper on 50 ms and sleeps
        // 20 ms of real time so background replies can arrive.
        long end = System.currentTimeMillis() + 20000;
        // Calling equals on the Long keeps a missing entry (null) from being unboxed; fittingViews
        // is checked for null before get(1).
        while (!(Long.valueOf(101).equals(dress.viewModel.fittingMap.get(1)) && dress.playFragment.fittingViews != null
                && dress.playFragment.fittingViews.get(1).getDrawable() != null)) {
            assertTrue("timed out waiting for the long hair worn", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // Besides wearing the item, the dress screen must open on its second page.
        assertEquals(1, dress.binding.pager.getCurrentItem());
    }

    /**
     * Looks in each top-level fragment's child manager and keeps only a resumed
     * StoreFittingFragment, so an instance that is not resumed is skipped; returns null when none
     * qualifies.
     */
    private static StoreFittingFragment fittings(StoreActivity activity) {
        return activity.getSupportFragmentManager().getFragments().stream()
                .flatMap(f -> f.getChildFragmentManager().getFragments().stream())
                .filter(f -> f instanceof StoreFittingFragment && f.isResumed())
                .map(f -> (StoreFittingFragment) f).findFirst().orElse(null);
    }
}
