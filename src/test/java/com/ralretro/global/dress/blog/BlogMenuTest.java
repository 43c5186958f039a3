/*
 * Drives the author menus from three places through the Menus helpers: a list row's menu button,
 * the detail's author menu button, and a long press on a comment. After each pick it checks the
 * server's follow and block lists for the logged-in uid. It then reopens the menu to see the
 * labels flip between Follow and Unfollow and between Block and Unblock. Report starts a feedback
 * screen whose attachment carries source type 3 with the blog id for a blog row, and 4 with the
 * comment id for a comment. The player's own post offers only Delete.
 */
package com.ralretro.global.dress.blog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.Menus.menu;
import static start.Menus.pick;
import static start.Menus.row;
import static start.Menus.texts;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.blog.binding.ItemBlogBinding;

import com.google.gson.JsonObject;
import com.ralretro.common.entity.Feedback;
import com.ralretro.global.dress.blog.ui.BlogActivity;
import com.ralretro.global.dress.blog.ui.BlogDetailActivity;

import org.junit.AfterClass;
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
import start.Menus;

/**
 * The blog menus, from the main menu's blog button: a list row's "...", the detail's "..." and a
 * comment's long press; each pick reaches the server, and the menu opened again shows the new state.
 */
@RunWith(RobolectricTestRunner.class)
public class BlogMenuTest {
    /**
     * One server serves all three tests, so state seeded by one test stays visible to the others;
     * each test seeds its own blog ids.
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

    /**
     * Robolectric hands back each recorded activity start once, so successive calls return
     * successive intents, or null when none is left.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A post of the "New" tab (a grid), opened in its detail screen. */
    private static BlogDetailActivity openDetail(String content) throws Exception {
        // The row whose text matches is clicked, which starts the detail; its recorded intent is
        // taken next to build the detail activity.
        row(Menus.page(Menus.openBlogs(), 0, content).recyclerView, content).performClick();
        return Robolectric.buildActivity(BlogDetailActivity.class, nextStarted()).setup().get();
    }

    @Test
    public void listRowMenuFollowsBlocksReportsAndDeletesOwnPost() throws Exception {
        long uid = Menus.login(server);
        // Post 901 is by author 7 and post 902 by the player, so one row shows another player's
        // menu and the other the player's own.
        server.blogs.add(Menus.blog(901, 1, 7, "Mia's dress"));
        server.blogs.add(Menus.blog(902, 1, uid, "My dress"));
        BlogActivity blogs = Menus.openBlogs();
        RecyclerView list = Menus.page(blogs, 1, "My dress").recyclerView;
        // The row and its binding are looked up afresh on every open, so the click reaches the row
        // currently shown.
        Runnable open = () -> DataBindingUtil.<ItemBlogBinding>getBinding(row(list, "Mia's dress")).headerBinding.menuButton.performClick();

        open.run();
        // An author the player has not touched starts unfollowed and unblocked.
        assertEquals(List.of("Follow", "Report", "Block"), menu(blogs));
        pick(blogs, "Follow");
        assertTrue(server.follows.get(uid).contains(7L));
        open.run();
        assertEquals(List.of("Unfollow", "Report", "Block"), menu(blogs));
        pick(blogs, "Block");
        assertTrue(server.blacks.get(uid).contains(7L));
        open.run();
        // Follow and block are independent: blocking left the follow in place, so both flipped
        // labels show together.
        assertEquals(List.of("Unfollow", "Report", "Unblock"), menu(blogs));
        pick(blogs, "Unfollow");
        assertFalse(server.follows.get(uid).contains(7L));
        open.run();
        // Unfollow then Unblock returns author 7 to the starting state, which the next open
        // confirms.
        pick(blogs, "Unblock");
        assertFalse(server.blacks.get(uid).contains(7L));
        open.run();
        assertEquals(List.of("Follow", "Report", "Block"), menu(blogs));
        // Report opens the feedback screen; its intent carries the Feedback under
        // "extra.feedback".
        Menus.tap(blogs, "Report");
        Feedback.Attachment report = ((Feedback) nextStarted().getParcelableExtra("extra.feedback")).getAttachment();
        // A reported blog row gives source type 3 and the blog's id, 901.
        assertEquals(3, report.getSourceType());
        assertEquals(901, report.getSourceId());

        DataBindingUtil.<ItemBlogBinding>getBinding(row(list, "My dress")).headerBinding.menuButton.performClick();
        // On the player's own post the menu holds Delete alone.
        assertEquals(List.of("Delete"), menu(blogs));
        pick(blogs, "Delete");
        assertTrue(server.blogs.stream().noneMatch(b -> b.get("id").getAsLong() == 902));
        // The server drops the post at once, but the list updates later, so the row's removal is
        // polled.
        GameServerSetup.await("the row to go", () -> !texts(list).contains("My dress"));
    }

    @Test
    public void detailMenuFollowsAndBlocksTheAuthor() throws Exception {
        long uid = Menus.login(server);
        server.blogs.add(Menus.blog(911, 0, 7, "Blue dress"));
        BlogDetailActivity detail = openDetail("Blue dress");
        // The detail has its own author menu button, separate from the list rows' buttons.
        Runnable open = () -> detail.binding.authorBinding.menuButton.performClick();

        open.run();
        assertEquals(List.of("Follow", "Report", "Block"), menu(detail));
        pick(detail, "Follow");
        assertTrue(server.follows.get(uid).contains(7L));
        open.run();
        assertEquals(List.of("Unfollow", "Report", "Block"), menu(detail));
        pick(detail, "Block");
        assertTrue(server.blacks.get(uid).contains(7L));
        open.run();
        assertEquals(List.of("Unfollow", "Report", "Unblock"), menu(detail));
        // Both Unfollow and Unblock are picked before checking, so both lists are asserted
        // together afterwards.
        pick(detail, "Unfollow");
        open.run();
        pick(detail, "Unblock");
        assertFalse(server.follows.get(uid).contains(7L));
        assertFalse(server.blacks.get(uid).contains(7L));
        open.run();
        assertEquals(List.of("Follow", "Report", "Block"), menu(detail));
    }

    @Test
    public void commentLongPressUnfollowsBlocksAndReportsTheCommenter() throws Exception {
        long uid = Menus.login(server);
        // Zoe is registered on the server as user 8 and already followed by the player, so the
        // comment's menu starts with Unfollow.
        JsonObject zoe = new JsonObject();
        zoe.addProperty("id", 8);
        zoe.addProperty("nickname", "Zoe");
        server.users.put(8L, zoe);
        server.follows.put(uid, new ArrayList<>(List.of(8L)));
        server.blogs.add(Menus.blog(921, 0, 7, "Green dress"));
        JsonObject comment = new JsonObject();
        comment.addProperty("id", 922);
        comment.addProperty("blogId", 921);
        comment.addProperty("content", "Lovely");
        comment.add("author", zoe);
        server.comments.add(comment);
        BlogDetailActivity detail = openDetail("Green dress");
        // Comments load asynchronously; the comment row exists only once its text shows.
        GameServerSetup.await("the comment", () -> texts(detail.binding.listView).contains("Lovely"));
        // A comment's menu opens on a long press of its row, not through a button.
        Runnable open = () -> row(detail.binding.listView, "Lovely").performLongClick();

        open.run();
        assertEquals(List.of("Unfollow", "Report", "Block"), menu(detail));
        pick(detail, "Unfollow");
        assertFalse(server.follows.get(uid).contains(8L));
        open.run();
        assertEquals(List.of("Follow", "Report", "Block"), menu(detail));
        pick(detail, "Block");
        assertTrue(server.blacks.get(uid).contains(8L));
        open.run();
        assertEquals(List.of("Follow", "Report", "Unblock"), menu(detail));
        pick(detail, "Unblock");
        assertFalse(server.blacks.get(uid).contains(8L));
        open.run();
        assertEquals(List.of("Follow", "Report", "Block"), menu(detail));
        Menus.tap(detail, "Report");
        Feedback.Attachment report = ((Feedback) nextStarted().getParcelableExtra("extra.feedback")).getAttachment();
        // A reported comment gives source type 4 and the comment's id, 922, unlike type 3 for a
        // blog row.
        assertEquals(4, report.getSourceType());
        assertEquals(922, report.getSourceId());
    }
}
