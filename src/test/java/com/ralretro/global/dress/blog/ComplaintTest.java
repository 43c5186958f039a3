/*
 * Opens a blog's detail directly with a Blog in the intent and picks Report from the author menu's
 * bottom dialog. It then fills the complaint screen with the second of five reasons and a text.
 * Finally it checks the feedback the server received: the reason's label as title, the text as
 * content, type 2, and the blog's id as the attachment's source id. The test treats the complaint
 * activity's finishing as the sign that the report was sent.
 */
package com.ralretro.global.dress.blog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralretro.common.entity.Current;
import com.ralretro.common.ui.view.BottomListDialog;
import com.ralretro.global.dress.blog.entity.Author;
import com.ralretro.global.dress.blog.entity.Blog;
import com.ralretro.global.dress.blog.ui.BlogDetailActivity;
import com.ralretro.global.dress.blog.ui.ComplaintActivity;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.GameServer;
import start.GameServerSetup;
import start.Host;

/**
 * Reporting another player's blog: the detail's menu, Report, a reason and a text, sent to the
 * server as a type 2 feedback about the blog.
 */
@RunWith(RobolectricTestRunner.class)
public class ComplaintTest {
    /**
     * Started once for the class's single test and stopped after it.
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
     * Clicks every row of a BottomListDialog whose text equals the label. The dialog's
     * RecyclerView has no child views until it is measured and laid out, so a 1000 by 1000 layout
     * is forced first. The final idle runs what the click posted to the main looper.
     */
    private static void pick(BottomListDialog dialog, String text) {
        RecyclerView list = dialog.getDialog().findViewById(com.ralretro.common.R.id.rv);
        // Arguments of 0 are unspecified measure specs, which let the list size itself.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        for (int i = 0; i < list.getChildCount(); i++) {
            // The cast requires each row view to be a TextView; a label that matches no row clicks
            // nothing, and the test fails only later.
            if (((TextView) list.getChildAt(i)).getText().toString().equals(text)) {
                list.getChildAt(i).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void reportsABlogWithTheChosenReason() throws Exception {
        Host.installProviders();
        GameServerSetup.await("the login", Current::isLogin);
        Author author = new Author();
        author.setId(7);
        author.setNickname("Mia");
        Blog blog = new Blog();
        blog.setId(701);
        blog.setContent("Rude words");
        blog.setAuthor(author);
        // The detail opens from a Blog passed as the "extra.blog.group" extra, skipping the blog
        // list.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BlogDetailActivity.class).putExtra("extra.blog.group", blog);
        BlogDetailActivity detail = Robolectric.buildActivity(BlogDetailActivity.class, open).setup().get();

        detail.binding.authorBinding.menuButton.performClick();
        // The menu dialog appears after the looper runs, so the looper is idled before the
        // fragment is looked up by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        pick((BottomListDialog) detail.getSupportFragmentManager().findFragmentByTag("BottomListDialog"), "Report");
        Intent report = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ComplaintActivity complaint = Robolectric.buildActivity(ComplaintActivity.class, report).setup().get();

        RecyclerView reasons = complaint.findViewById(R.id.rv);
        // Five reasons are offered; index 1, the second, is chosen, and its label becomes the
        // title.
        assertEquals(5, reasons.getAdapter().getItemCount());
        reasons.getChildAt(1).performClick();
        ((EditText) complaint.findViewById(R.id.et_content)).setText("Not nice");
        complaint.findViewById(R.id.btn).performClick();
        // Polling isFinishing lets the server's stored feedback be read only after the screen has
        // closed.
        GameServerSetup.await("the report", complaint::isFinishing);

        // The first feedback entry is this report, since this class's server received no other.
        JsonObject sent = server.feedback.get(0);
        assertEquals("Pornography", sent.get("title").getAsString());
        assertEquals("Not nice", sent.get("content").getAsString());
        assertEquals(2, sent.get("type").getAsInt());
        assertEquals(701, sent.getAsJsonObject("attachment").get("sourceId").getAsLong());
        // The prefix check only confirms that some POST went to the dto API path.
        assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("POST /dresstimeline/dto/")));
    }
}
