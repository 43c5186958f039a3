/*
 * Checks the settings screen, the web page screen its rows open and the dialogs the app shares,
 * against the local game server whose URL prefixes the page addresses. The privacy and agreement
 * rows must open WebViewActivity with the server's pages, and the back buttons must finish their
 * screens. TextDialog, BottomListDialog and LoadingDialog are each shown over a fresh settings
 * activity built before every test. The main looper is idled after showing and after dismissing,
 * so fragment transactions have run before getDialog or isAdded is checked.
 */
package com.ralretro.global.dress.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralretro.common.ui.activity.WebViewActivity;
import com.ralretro.common.ui.view.BottomListDialog;
import com.ralretro.common.ui.view.LoadingDialog;
import com.ralretro.common.ui.view.TextDialog;
import com.ralretro.common.ui.view.TextDialogVO;
import com.ralretro.global.dress.R;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import server.GameServer;
import start.GameServerSetup;
import start.Host;

/**
 * Settings and the web page screen its rows open, and the dialogs that the whole app shares.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsAndDialogsTest {
    /**
     * Started once for the class; url() prefixes the expected page addresses.
     */
    private static GameServer server;
    private SettingActivity settings;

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
        // Built to resumed before every test, it hosts each dialog and supplies the rows to click.
        settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void settingsRowsOpenTheServersPagesAndBackCloses() {
        settings.findViewById(R.id.rl_privacy).performClick();
        // Reads the intent the privacy row started without running it.
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(server.url() + "page/privacy", page.getStringExtra("extra.url"));

        // Built from that intent, the web screen must load the URL it carries under extra.url.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        assertEquals(server.url() + "page/privacy", shadowOf(web.binding.webView).getLastLoadedUrl());
        web.binding.back.performClick();
        assertTrue(web.isFinishing());

        // The agreement row opens the same screen with page/agreement.
        settings.findViewById(R.id.rl_user_agreement).performClick();
        assertEquals(server.url() + "page/agreement",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("extra.url"));
        settings.findViewById(R.id.iv_back).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void textDialogShowsItsTextsAndReportsItsButtons() {
        List<String> clicks = new ArrayList<>();
        TextDialog dialog = new TextDialog();
        Bundle args = new Bundle();
        // The dialog takes its texts from a TextDialogVO under extra.data: title, content, left
        // and right.
        args.putParcelable("extra.data", new TextDialogVO("Title", "Content", "Left", "Right"));
        dialog.setArguments(args);
        dialog.setOnClickListener(new TextDialog.OnButtonClickListener() {
            @Override
            public void onLeftClick() {
                clicks.add("left");
            }

            @Override
            public void onRightClick() {
                clicks.add("right");
            }
        });
        dialog.showDialog(settings);
        // Lets the show transaction commit so getDialog is not null.
        idle();
        View root = dialog.getDialog().getWindow().getDecorView();
        assertEquals("Content", ((TextView) root.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("Right", ((TextView) root.findViewById(R.id.right_btn)).getText().toString());
        root.findViewById(R.id.left_btn).performClick();
        root.findViewById(R.id.right_btn).performClick();
        // Left then right must reach the listener in that order.
        assertEquals(List.of("left", "right"), clicks);
        // The close icon dismisses the dialog; after idling it is no longer added.
        root.findViewById(R.id.iv_close).performClick();
        idle();
        assertFalse(dialog.isAdded());
    }

    @Test
    public void bottomListPicksAnItemAndCloses() {
        List<BottomListDialog.Data> picked = new ArrayList<>();
        BottomListDialog dialog = new BottomListDialog();
        Bundle args = new Bundle();
        ArrayList<BottomListDialog.Data> items = new ArrayList<>();
        // Each entry pairs a text with its color.
        items.add(new BottomListDialog.Data("Report", Color.RED));
        items.add(new BottomListDialog.Data("Delete", Color.BLACK));
        args.putParcelableArrayList("extra.data", items);
        dialog.setArguments(args);
        dialog.setOnClickListener(picked::add);
        dialog.showDialog(settings);
        idle();
        RecyclerView list = dialog.getDialog().findViewById(R.id.rv);
        // Measured and laid out by hand in a 1000 by 1000 box so the list creates its rows; each
        // row is itself a TextView.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        TextView second = (TextView) list.getChildAt(1);
        assertEquals("Delete", second.getText().toString());
        // The row's text color comes from its entry.
        assertEquals(Color.BLACK, second.getCurrentTextColor());
        second.performClick();
        idle();
        // The listener receives the picked entry, and the pick closes the dialog.
        assertEquals("Delete", picked.get(0).text);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void loadingDialogKeepsOneInstance() {
        LoadingDialog.showLoading(settings);
        idle();
        // showLoading keeps the shown dialog in a static instance.
        LoadingDialog first = LoadingDialog.instance;
        assertTrue(first.isAdded());
        LoadingDialog.showLoading(settings);
        idle();
        // A second showLoading replaces the first, so only one stays added.
        assertFalse(first.isAdded());
        LoadingDialog.dismissExisting();
        idle();
        // dismissExisting clears the static instance and removes the fragment tagged
        // LoadingDialog.
        assertNull(LoadingDialog.instance);
        assertNull(settings.getSupportFragmentManager().findFragmentByTag("LoadingDialog"));
    }
}
