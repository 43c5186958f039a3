/*
 * Opens the blog screen through DRouter after login and checks it against posts seeded on the test
 * server. The first test checks the two group tabs, New and Popular. It also checks that the first
 * page, a grid, requested group 0's cursor feed and shows a post with its author. The second test
 * checks that the Popular tab, a list, shows only the liked post, and that a tap records a like
 * and raises its count. It then checks that after a pull to refresh picks up another player's like
 * the box stays checked, so one more tap takes the like back. Both tests share one server.
 */
package com.ralretro.global.dress.blog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.blog.binding.ItemBlogBinding;

import com.didi.drouter.api.DRouter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralretro.common.entity.Current;
import com.ralretro.global.dress.blog.ui.BlogActivity;
import com.ralretro.global.dress.blog.ui.BlogGridFragment;
import com.ralretro.global.dress.blog.ui.BlogListFragment;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.GameServer;
import start.GameServerSetup;
import start.Host;

/**
 * The blog screen (/blog/activity, the main menu's blog button): one tab per blog group from the
 * server, the group's blogs in its page.
 */
@RunWith(RobolectricTestRunner.class)
public class BlogTest {
    /**
     * One server serves both tests, so posts seeded by one test stay during the other; assertions
     * pick out their own content or counts.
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
     * Providers are installed and the app's login awaited before routing to /blog/activity.
     * DRouter's start is only recorded by Robolectric, so the recorded intent is built into the
     * activity and run through setup.
     */
    private BlogActivity open() throws Exception {
        Host.installProviders();
        GameServerSetup.await("the login", Current::isLogin);
        DRouter.build("/blog/activity").start(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(BlogActivity.class, intent).setup().get();
    }

    /**
     * Collects visible TextView texts depth-first in child order; groups are walked whatever their
     * own visibility.
     */
    private static List<String> texts(View view) {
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

    /**
     * Builds a server-side blog by author 7, "Mia", with no images, zero like and comment counts,
     * and a fixed creation time; callers change fields afterwards where a test needs it.
     */
    private static JsonObject blog(long id, int groupType, String content) {
        JsonObject author = new JsonObject();
        author.addProperty("id", 7);
        author.addProperty("nickname", "Mia");
        JsonObject blog = new JsonObject();
        blog.addProperty("id", id);
        blog.addProperty("groupType", groupType);
        blog.addProperty("content", content);
        blog.add("images", new JsonArray());
        blog.addProperty("countPraise", 0);
        blog.addProperty("countComment", 0);
        blog.addProperty("timeCreate", 1_700_000_000_000L);
        blog.add("author", author);
        return blog;
    }

    @Test
    public void showsTheGroupsAsTabsAndTheFirstGroupsBlogs() throws Exception {
        server.blogs.add(blog(501, 0, "My first dress"));
        server.blogs.add(blog(502, 1, "In the other group"));
        BlogActivity activity = open();

        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // Tabs come from the server's groups, so the count is polled until both have arrived.
        GameServerSetup.await("the groups", () -> tabs.getTabCount() == 2);
        assertEquals("New", tabs.getTabAt(0).getText());
        assertEquals("Popular", tabs.getTabAt(1).getText());

        // Fragments and their data arrive after setup, so the test waits for a grid fragment whose
        // adapter holds items before reading its views.
        GameServerSetup.await("the first page", () -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof BlogGridFragment && ((BlogGridFragment) f).adapter.getItemCount() > 0));
        BlogGridFragment grid = (BlogGridFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BlogGridFragment).findFirst().get();
        RecyclerView rv = grid.binding.recyclerView;
        // An adapter with items does not mean its cells are bound yet, so the cell's text is
        // polled separately.
        GameServerSetup.await("the cell", () -> texts(rv).contains("My first dress"));
        assertTrue(texts(rv).contains("Mia"));
        // The first page must have requested the cursor feed for group 0; the prefix match ignores
        // anything after the group.
        assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("GET /dresstimeline/dto/blog/group/cursorBlogFeed/0")));
    }

    @Test
    public void popularTabListsTheLikedPostsAndTakesALike() throws Exception {
        // The Popular tab (group type 1): the posts with likes.
        JsonObject liked = blog(801, 0, "Popular dress");
        // Two likes are expected to put this post on Popular, while the zero-like post stays off
        // it.
        liked.addProperty("countPraise", 2);
        server.blogs.add(liked);
        server.blogs.add(blog(802, 0, "Unliked dress"));
        BlogActivity activity = open();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        GameServerSetup.await("the groups", () -> tabs.getTabCount() == 2);
        // Selecting tab 1 brings up the list fragment for the Popular group.
        tabs.getTabAt(1).select();
        GameServerSetup.await("the list", () -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof BlogListFragment && texts(((BlogListFragment) f).binding.recyclerView).contains("Popular dress")));
        BlogListFragment list = (BlogListFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BlogListFragment).findFirst().get();
        // One row only: the unliked post and the posts seeded by the other test all have zero
        // likes and are absent.
        assertEquals(1, list.binding.recyclerView.getChildCount());

        // The row's binding is fetched from its view, which data binding tagged at inflation.
        ItemBlogBinding row = DataBindingUtil.getBinding(list.binding.recyclerView.getChildAt(0));
        row.contentBinding.praiseBox.performClick();
        // Likes are keyed "uid:blogId", e.g. "42:801"; TRUE means liked.
        GameServerSetup.await("the like", () -> Boolean.TRUE.equals(server.praises.get(Current.getUid() + ":801")));
        // The row's count rises from 2 to 3 after the tap.
        assertTrue(texts(list.binding.recyclerView).contains("3 likes, 0 comments"));

        // Another player likes it meanwhile; the player's pull to refresh shows that like and still
        // the player's own, which one tap takes back.
        liked.addProperty("countPraise", 4);
        // Advances the main looper's clock by one second so pending delayed work runs before the
        // refresh state is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The test waits for the layout to be idle (RefreshState.None) before asking for a
        // refresh.
        GameServerSetup.await("the list's load", () -> list.binding.refreshLayout.getState() == RefreshState.None);
        list.binding.refreshLayout.autoRefresh();
        // Each poll advances the looper by 100 ms so the refresh's delayed steps can run.
        GameServerSetup.await("the reloaded row", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return texts(list.binding.recyclerView).contains("4 likes, 0 comments");
        });
        ItemBlogBinding reloaded = DataBindingUtil.getBinding(list.binding.recyclerView.getChildAt(0));
        // The box is still checked after the reload, so the player's own like survives it.
        assertTrue(reloaded.contentBinding.praiseBox.isChecked());
        reloaded.contentBinding.praiseBox.performClick();
        // FALSE, not a missing key: the server keeps the entry and records the like as taken back.
        GameServerSetup.await("the like taken back", () -> Boolean.FALSE.equals(server.praises.get(Current.getUid() + ":801")));
    }
}
