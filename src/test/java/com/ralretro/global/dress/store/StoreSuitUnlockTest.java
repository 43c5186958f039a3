/*
 * Checks that a suit is paid for with ads: the first suit row is priced at three ads, and each
 * confirmed video must raise the amount paid by one, both in the app's item and in the server's
 * paid map. The test taps the row, confirms, waits for the count, confirms again, then checks the
 * server total and that the suit is still not owned. confirm asserts the ads left and presses the
 * dialog's right button, so it must run only while the dialog is showing.
 */
package com.ralretro.global.dress.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.ralretro.common.entity.Current;
import com.ralretro.common.ui.view.TextDialog;
import com.ralretro.global.dress.store.entity.StoreItem;
import com.ralretro.global.dress.store.ui.StoreActivity;
import com.ralretro.global.dress.store.ui.StoreSuitFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.GameServer;
import start.GameServerSetup;

/**
 * Unlocking a suit in the store (/store/activity): each rewarded video counts one ad towards the
 * suit's price on the server; until the price is reached the dialog asks for the ads left.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreSuitUnlockTest {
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
    public void eachVideoCountsOneAdUntilThePrice() throws Exception {
        StoreActivity activity = StoreTest.open();
        // suits is null until the suit page exists, so it is checked before its list; one row is
        // expected.
        GameServerSetup.await("the suits", () -> suits(activity) != null
                && suits(activity).binding.secondaryList.getChildCount() == 1);
        StoreSuitFragment page = suits(activity);
        page.binding.secondaryList.getChildAt(0).performClick();
        // Runs the click's work so the dialog is added before confirm looks it up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        // Three ads are left before anything has been paid.
        confirm(activity, 3);

        // The first pending entry is taken as the suit being paid for; the waits below poll its
        // buy item.
        StoreItem item = (StoreItem) page.pendingItems.get(0);
        GameServerSetup.await("the first ad counted", () -> item.getBuyItem().getPricePaid() == 1);
        // Lets the row rebind after the count changes, so it now reads paid over price, 1/3.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Spring", "1/3"), StoreTest.texts(page.binding.secondaryList.getChildAt(0)));
        // There is no second tap on the row: the dialog found by tag must already ask for the 2
        // ads left.
        confirm(activity, 2);
        GameServerSetup.await("the second ad counted", () -> item.getBuyItem().getPricePaid() == 2);
        // The server keys its paid map by the user id and 203 joined with a colon; two videos
        // leave 2 there.
        assertEquals(Integer.valueOf(2), server.paid.get(Current.getUid() + ":203"));
        // Two of three ads leave the suit not got.
        assertTrue(!item.isGot());
    }

    /** The unlock dialog shows the ads left; its confirm button plays the video. */
    private static void confirm(StoreActivity activity, int left) {
        // Fails if no fragment has the tag; the content must equal ad_unlock_tip formatted with
        // left, 2 for the second ad.
        TextDialog dialog = (TextDialog) activity.getSupportFragmentManager().findFragmentByTag("TextDialog");
        assertEquals(activity.getString(R.string.ad_unlock_tip, left),
                ((TextView) dialog.getDialog().findViewById(com.ralretro.common.R.id.tv_content)).getText().toString());
        dialog.getDialog().findViewById(com.ralretro.common.R.id.right_btn).performClick();
    }

    /**
     * Unlike the fitting lookups, searches only the activity's own fragments.
     */
    private static StoreSuitFragment suits(StoreActivity activity) {
        return activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof StoreSuitFragment)
                .map(f -> (StoreSuitFragment) f).findFirst().orElse(null);
    }
}
