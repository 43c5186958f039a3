/*
 * Checks that a locked fitting is unlocked by one rewarded video. The test opens the store,
 * switches to the second tab and waits for the one fitting row showing 0/1, then taps it, confirms
 * the one-ad dialog and waits until the pending item is got. Afterwards the same row must show the
 * dress-up label with its buy icon gone, and the server must list id 202 as unlocked.
 */
package com.ralretro.global.dress.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.ralretro.common.ui.view.TextDialog;
import com.ralretro.global.dress.store.entity.StoreItem;
import com.ralretro.global.dress.store.ui.StoreActivity;
import com.ralretro.global.dress.store.ui.StoreFittingFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.GameServer;
import start.GameServerSetup;

/**
 * Unlocking in the store (/store/activity, the main menu's store button): one tab per store group from the
 * server; a fitting is unlocked by watching a rewarded video, the server recording the unlock.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreUnlockTest {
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
    public void unlocksAFittingByWatchingARewardedVideo() throws Exception {
        StoreActivity activity = StoreTest.open();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        GameServerSetup.await("the groups", () -> tabs.getTabCount() == 2);
        // The fittings are on the second pager page.
        activity.binding.pager.setCurrentItem(1, false);
        GameServerSetup.await("the fittings", () -> fittings(activity) != null
                && fittings(activity).binding.recyclerView.getChildCount() == 1);
        StoreFittingFragment page = fittings(activity);
        View row = page.binding.recyclerView.getChildAt(0);
        // A locked fitting shows only its price: none of 1 paid.
        assertEquals(List.of("0/1"), StoreTest.texts(row));

        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextDialog dialog = (TextDialog) activity.getSupportFragmentManager().findFragmentByTag("TextDialog");
        // One ad is left for a fitting priced at 1.
        assertEquals(activity.getString(R.string.ad_unlock_tip, 1),
                ((TextView) dialog.getDialog().findViewById(com.ralretro.common.R.id.tv_content)).getText().toString());
        // The right button confirms and plays the rewarded video.
        dialog.getDialog().findViewById(com.ralretro.common.R.id.right_btn).performClick();

        StoreItem item = (StoreItem) page.pendingItems.get(0);
        // Polls the pending item until the unlock is recorded.
        GameServerSetup.await("the unlock", item::isGot);
        shadowOf(Looper.getMainLooper()).idle();
        // Fetched again rather than reusing row, since the list may have rebound or replaced the
        // view after the unlock.
        View unlocked = page.binding.recyclerView.getChildAt(0);
        assertEquals(List.of(activity.getString(R.string.dress_up)), StoreTest.texts(unlocked));
        assertEquals(View.GONE, unlocked.findViewById(R.id.iv_buy).getVisibility());
        // Any user's list may match, because the test never reads the uid.
        assertTrue(server.unlocked.values().stream().anyMatch(ids -> ids.contains(202L)));
    }

    /**
     * Same lookup as in StoreDressUpTest: child fragments of the top-level ones, resumed only,
     * null until the page resumes.
     */
    private static StoreFittingFragment fittings(StoreActivity activity) {
        return activity.getSupportFragmentManager().getFragments().stream()
                .flatMap(f -> f.getChildFragmentManager().getFragments().stream())
                .filter(f -> f instanceof StoreFittingFragment && f.isResumed())
                .map(f -> (StoreFittingFragment) f).findFirst().orElse(null);
    }
}
