/*
 * Robolectric test that reaches another player's profile through the blog list and drives its
 * settings menu against a local game server. Menus.login adds player 7, Menus.blog puts a Popular
 * post by 7 on the server, and clicking the row's header starts UserInfoActivity for that author.
 * Each menu.run reopens the menu, and its labels follow the follow and block state left by the
 * previous pick, so the steps depend on this order.
 */
package com.ralretro.global.dress.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.Menus.menu;
import static start.Menus.pick;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.blog.binding.ItemBlogBinding;

import com.ralretro.common.entity.Feedback;
import com.ralretro.global.dress.user.ui.UserInfoActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import server.GameServer;
import start.GameServerSetup;
import start.Menus;

/**
 * Another player's profile, opened from a post's author in the blog list: its menu follows,
 * unfollows, blocks, unblocks and reports the player, and shows the new state when opened again.
 */
@RunWith(RobolectricTestRunner.class)
public class UserMenuTest {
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
    public void profileMenuFollowsBlocksAndReports() throws Exception {
        long uid = Menus.login(server);
        // Post 931 is in group 1, which Menus.blog gives one like, and is written by player 7; tab
        // 1 of the blog screen lists it.
        server.blogs.add(Menus.blog(931, 1, 7, "Pink dress"));
        RecyclerView list = Menus.page(Menus.openBlogs(), 1, "Pink dress").recyclerView;
        // Clicking the author header starts the profile; the intent is read from the application
        // shadow and built by hand.
        DataBindingUtil.<ItemBlogBinding>getBinding(Menus.row(list, "Pink dress")).headerBinding.getRoot().performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class, open).setup().get();
        GameServerSetup.await("the profile", () -> profile.userInfo != null);
        // Each run taps the settings icon, which shows a new BottomListDialog built from the
        // current state.
        Runnable menu = () -> profile.binding.ivSetting.performClick();

        menu.run();
        assertEquals(List.of("Follow", "Report", "Block"), menu(profile));
        pick(profile, "Follow");
        // pick has already waited for the Done toast, so the server holds the follow by the time
        // this is checked.
        assertTrue(server.follows.get(uid).contains(7L));
        menu.run();
        assertEquals(List.of("Unfollow", "Report", "Block"), menu(profile));
        pick(profile, "Unfollow");
        assertFalse(server.follows.get(uid).contains(7L));
        menu.run();
        // Block is picked while not following, so the next menu still offers Follow.
        pick(profile, "Block");
        assertTrue(server.blacks.get(uid).contains(7L));
        menu.run();
        assertEquals(List.of("Follow", "Report", "Unblock"), menu(profile));
        pick(profile, "Unblock");
        assertFalse(server.blacks.get(uid).contains(7L));
        menu.run();
        assertEquals(List.of("Follow", "Report", "Block"), menu(profile));
        // Report uses tap, not pick: it opens a feedback screen instead of answering with a toast.
        Menus.tap(profile, "Report");
        Feedback report = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getParcelableExtra("extra.feedback");
        // The feedback names the reported player as its attachment's target.
        assertEquals(7, report.getAttachment().getTargetUid());
    }
}
