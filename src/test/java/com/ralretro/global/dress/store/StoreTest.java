/*
 * Opens the store the way a user does and checks its first screen: the server's groups as tabs,
 * the first group's suit row, the groups stored locally and the request for that group's items.
 * The other store tests share open, which waits for login, routes to the main menu, clears its ad
 * wait, taps the store button and builds StoreActivity from the intent that tap started. They also
 * share texts, which flattens a row into the strings its visible text views show.
 */
package com.ralretro.global.dress.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.didi.drouter.api.DRouter;
import com.google.android.material.tabs.TabLayout;
import com.ralretro.common.entity.Current;
import com.ralretro.global.dress.store.manager.StoreDataBase;
import com.ralretro.global.dress.store.ui.StoreActivity;
import com.ralretro.global.dress.store.ui.StoreSuitFragment;
import com.ralretro.global.dress.ui.SplashActivity;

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
 * The store (/store/activity, the main menu's store button): one tab per store group from the
 * server, the suits group's items in its page, both kept in store_db.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    private static GameServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = GameServerSetup.start();
    }

    @AfterClass
    public static void stopServer() {
        GameServer.stop();
    }

    /** From the main menu (which loads the rewarded video) through its store button. */
    static StoreActivity open() throws Exception {
        // Each caller's class starts the game server in its @BeforeClass before calling open.
        Host.installProviders();
        GameServerSetup.await("the login", Current::isLogin);
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // DRouter starts the main menu by its path; the recorded intent is then built into a real
        // SplashActivity.
        DRouter.build("/splash/activity").start(RuntimeEnvironment.getApplication());
        SplashActivity menu = Robolectric.buildActivity(SplashActivity.class, app.getNextStartedActivity()).setup().get();
        // Cleared so the store tap acts at once instead of waiting for the interstitial, as a
        // first action does in MainMenuTest.
        menu.adPending = false;
        menu.findViewById(com.ralretro.global.dress.R.id.iv_store).performClick();
        // Runs the tap's queued work so the store's intent has been started before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = app.getNextStartedActivity();
        return Robolectric.buildActivity(StoreActivity.class, intent).setup().get();
    }

    /**
     * Walks the tree depth first, a parent before its children, adding each TextView whose own
     * visibility is VISIBLE; an ancestor's visibility is not checked and an empty view adds an
     * empty string. A row holding "Spring" then "0/3" gives [Spring, 0/3].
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

    @Test
    public void showsTheGroupsAsTabsAndTheSuitsOfTheFirstGroup() throws Exception {
        StoreActivity activity = open();

        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // The tabs appear only once the server's groups arrive, so their custom views are read
        // after this wait.
        GameServerSetup.await("the groups", () -> tabs.getTabCount() == 2);
        assertEquals("Suits", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tv_title)).getText());
        assertEquals("Fittings", ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.tv_title)).getText());

        GameServerSetup.await("the suits", () -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof StoreSuitFragment && ((StoreSuitFragment) f).binding.secondaryList.getChildCount() == 1));
        StoreSuitFragment suits = (StoreSuitFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof StoreSuitFragment).findFirst().get();
        RecyclerView list = suits.binding.secondaryList;
        List<String> row = texts(list.getChildAt(0));
        // The suit's name, then its progress: 0 of 3 ads paid.
        assertEquals(List.of("Spring", "0/3"), row);

        // The store_groups table must hold one row per tab, read straight through the database's
        // open helper.
        assertEquals(2, StoreDataBase.instance.getOpenHelper().getReadableDatabase()
                .query("SELECT id FROM store_groups").getCount());
        // The server logs each request as method and path; the first group's items come from
        // cursor/1.
        assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("GET /dresstimeline/dto/shop/item/cursor/1")));
    }
}
