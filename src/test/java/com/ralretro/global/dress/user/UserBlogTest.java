/*
 * Checks the own profile's posts tab against posts seeded into the server. The current user's
 * posts show while another user's post does not; the first page holds 20 and load more adds the
 * 21st; deleting the first post from its menu removes it from the server and from the list. The
 * class starts its own server, and its static helpers are package-visible: blog builds a post in
 * the server's JSON form, showTab switches profile tabs and returns the page, openMenu opens a
 * row's menu.
 */
package com.ralretro.global.dress.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.blog.binding.ItemBlogBinding;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralretro.common.entity.Current;
import com.ralretro.common.ui.view.BottomListDialog;
import com.ralretro.global.dress.blog.ui.UserBlogFragment;
import com.ralretro.global.dress.user.ui.UserInfoActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import server.GameServer;
import start.GameServerSetup;

/**
 * The posts tab of the own profile (/user/blog/fragment, the profile's second tab): the player's
 * posts from the server, the last page by load more; deleting one from its menu.
 */
@RunWith(RobolectricTestRunner.class)
public class UserBlogTest {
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
     * Builds a post with no images, no comments and a fixed creation time; praises sets
     * countPraise and the author is nested with a nickname made from its id.
     */
    static JsonObject blog(long id, long authorId, String content, int praises) {
        JsonObject author = new JsonObject();
        author.addProperty("id", authorId);
        author.addProperty("nickname", "Author " + authorId);
        JsonObject blog = new JsonObject();
        blog.addProperty("id", id);
        blog.addProperty("groupType", 0);
        blog.addProperty("content", content);
        blog.add("images", new JsonArray());
        blog.addProperty("countPraise", praises);
        blog.addProperty("countComment", 0);
        blog.addProperty("timeCreate", 1_700_000_000_000L);
        blog.add("author", author);
        return blog;
    }

    /** Taps the profile's tab strip at index and returns the page it shows. */
    static <T> T showTab(UserInfoActivity profile, int index, Class<T> page) {
        // The looper runs a second before the tap so the tab strip has its children, and a second
        // after so the tapped page's fragment is added.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        profile.binding.rvTab.getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The page is found by class among the profile's fragments; get() throws if none matches.
        return profile.getSupportFragmentManager().getFragments().stream()
                .filter(page::isInstance).map(page::cast).findFirst().get();
    }

    /** Taps the first row's "..." and returns the menu's entries. */
    static RecyclerView openMenu(UserInfoActivity profile, RecyclerView rows) {
        ItemBlogBinding row = DataBindingUtil.getBinding(rows.getChildAt(0));
        row.headerBinding.menuButton.performClick();
        // Idling lets the click show the BottomListDialog before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        BottomListDialog menu = (BottomListDialog) profile.getSupportFragmentManager().findFragmentByTag("BottomListDialog");
        RecyclerView items = menu.getDialog().findViewById(com.ralretro.common.R.id.rv);
        // The dialog's list is measured and laid out by hand at 1000 by 1000 so its rows exist as
        // children the caller can read and click.
        items.measure(0, 0);
        items.layout(0, 0, 1000, 1000);
        return items;
    }

    @Test
    public void listsTheOwnPostsAndDeletesOne() throws Exception {
        // The returned id is the other user's, used as the author of the post that must not
        // appear.
        long mia = UserInfoTest.loginWithAFan(server);
        server.blogs.add(blog(901, Current.getUid(), "My own dress", 0));
        server.blogs.add(blog(902, mia, "Mia's dress", 0));
        // Twenty more own posts make 21 in all, one more than the 20 the first page holds, so load
        // more must fetch a last page of exactly one.
        for (int i = 0; i < 20; i++) {
            server.blogs.add(blog(1000 + i, Current.getUid(), "Older dress " + i, 0));
        }
        UserInfoActivity profile = UserInfoTest.openProfile();
        UserBlogFragment tab = showTab(profile, 1, UserBlogFragment.class);
        RecyclerView rows = tab.binding.recyclerView;
        GameServerSetup.await("the post", () -> UserInfoTest.texts(rows).contains("My own dress"));
        assertFalse(UserInfoTest.texts(rows).contains("Mia's dress"));
        assertEquals(20, tab.adapter.getItemCount());
        // Load more is started only after awaitSettled returns for the refresh layout.
        GameServerSetup.awaitSettled(tab.binding.refreshLayout);
        tab.binding.refreshLayout.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The count must reach 21, the whole of the user's own posts.
        GameServerSetup.await("the last page", () -> tab.adapter.getItemCount() == 21);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The first row is post 901: after the delete the server must no longer hold that id.
        RecyclerView items = openMenu(profile, rows);
        assertEquals(List.of("Delete"), UserInfoTest.texts(items));
        items.getChildAt(0).performClick();
        // The count drops back from 21 to 20 once the deletion completes.
        GameServerSetup.await("the deletion", () -> tab.adapter.getItemCount() == 20);
        assertFalse(server.blogs.stream().anyMatch(b -> b.get("id").getAsLong() == 901));
        // The looper runs a second more so the rows are rebound before their texts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(UserInfoTest.texts(rows).contains("My own dress"));
    }
}
