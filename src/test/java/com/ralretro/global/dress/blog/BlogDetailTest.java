/*
 * Seeds the test server with one blog and one comment, then opens the blog screen through DRouter
 * and clicks the blog's cell to start the detail activity. The detail is checked in three steps
 * against server state. First, the seeded comment must show. Second, a sent comment must reach the
 * server and raise the comment count. Third, ticking the like box must record a like and raise the
 * like count. Visible text is gathered by walking the view tree, so assertions read what the
 * screen shows.
 */
package com.ralretro.global.dress.blog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.didi.drouter.api.DRouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralretro.common.entity.Current;
import com.ralretro.global.dress.blog.ui.BlogActivity;
import com.ralretro.global.dress.blog.ui.BlogDetailActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import server.GameServer;
import start.GameServerSetup;
import start.Host;

/**
 * A blog's detail (/blog/detail/activity), opened from its cell on the blog screen: the comments
 * from the server, a new comment, and a like.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class BlogDetailTest {
    /**
     * Shared by the class's test, started once before it and stopped after it.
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
     * Walks depth-first: a visible TextView adds its text, and a ViewGroup adds its children's
     * texts in child order. A hidden TextView is skipped, but the children of a hidden group are
     * still walked. CheckBox, EditText and Button are TextViews, so their texts count too.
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

    @Test
    public void showsCommentsTakesANewCommentAndALike() throws Exception {
        Host.installProviders();
        GameServerSetup.await("the login", Current::isLogin);
        JsonObject author = new JsonObject();
        author.addProperty("id", 7);
        author.addProperty("nickname", "Mia");
        JsonObject blog = new JsonObject();
        blog.addProperty("id", 601);
        // Group type 0 puts the blog on the first page, where the cell is looked up with page
        // index 0.
        blog.addProperty("groupType", 0);
        blog.addProperty("content", "Red dress");
        blog.add("images", new JsonArray());
        blog.addProperty("countPraise", 0);
        // The detail header reads these counts, so the seeded values show as "0 likes, 1
        // comments".
        blog.addProperty("countComment", 1);
        blog.add("author", author);
        server.blogs.add(blog);
        JsonObject comment = new JsonObject();
        comment.addProperty("id", 602);
        comment.addProperty("blogId", 601);
        comment.addProperty("content", "So pretty");
        comment.add("author", author);
        server.comments.add(comment);

        DRouter.build("/blog/activity").start(RuntimeEnvironment.getApplication());
        // DRouter only asks the application to start the screen; Robolectric records that intent,
        // and the activity is built from it.
        BlogActivity blogs = Robolectric.buildActivity(BlogActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        start.Menus.row(start.Menus.page(blogs, 0, "Red dress").recyclerView, "Red dress").performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // setup() runs the activity through create, start, post-create, resume and visible, so its
        // views are attached before they are read.
        BlogDetailActivity detail = Robolectric.buildActivity(BlogDetailActivity.class, open).setup().get();

        // Comments load after the screen opens, so the list is polled for the seeded text.
        GameServerSetup.await("the comments", () -> texts(detail.binding.listView).contains("So pretty"));
        assertTrue(texts(detail.binding.getRoot()).contains("Red dress"));
        assertTrue(texts(detail.binding.getRoot()).contains("0 likes, 1 comments"));

        ((EditText) detail.findViewById(R.id.et_content)).setText("Love it");
        detail.findViewById(R.id.btn_send).performClick();
        GameServerSetup.await("the new comment", () -> texts(detail.binding.listView).contains("Love it"));
        // The last stored comment is the one just sent, since the seeded comment was added before
        // it.
        JsonObject sent = server.comments.get(server.comments.size() - 1);
        assertEquals(601, sent.get("blogId").getAsLong());
        // Sending also clears the input box.
        assertEquals("", ((EditText) detail.findViewById(R.id.et_content)).getText().toString());
        // The comment count rises from 1 to 2, so the header now reads "0 likes, 2 comments".
        assertTrue(texts(detail.binding.getRoot()).contains("0 likes, 2 comments"));

        ((CheckBox) detail.binding.contentBinding.praiseBox).performClick();
        // Likes are keyed "uid:blogId" on the server, e.g. "42:601"; TRUE means liked.
        GameServerSetup.await("the like", () -> Boolean.TRUE.equals(server.praises.get(Current.getUid() + ":601")));
        // countPraise is read from the seeded JsonObject itself, so the server must update that
        // object in place, here from 0 to 1.
        assertEquals(1, blog.get("countPraise").getAsInt());
        assertTrue(texts(detail.binding.getRoot()).contains("1 likes, 2 comments"));
    }
}
