/*
 * Drives one dress from the dress screen into a blog post. The base class opens the dress screen;
 * the test puts on the first hair fitting and saves it, routes to the blog list, taps its add
 * button and works the publish screen. Each step waits through await, which idles the main looper
 * until the screen or the server's recorded state shows the result, so the order matters: the
 * publish screen can list the dress only after the save has reached the server. The final wait
 * looks for the new post in the blog grid that was opened first.
 */
package com.ralretro.global.dress.ui.dress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.didi.drouter.api.DRouter;
import com.google.gson.JsonObject;
import com.ralretro.common.entity.Current;
import com.ralretro.global.dress.R;
import com.ralretro.global.dress.blog.entity.Blog;
import com.ralretro.global.dress.blog.ui.AddBlogActivity;
import com.ralretro.global.dress.blog.ui.BlogActivity;
import com.ralretro.global.dress.blog.ui.BlogGridFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

import start.HostBitmap;

/**
 * A dress saved on the dress screen, then the blog's "+": the publish screen lists the saved dress,
 * a tap draws it as the post's picture, and Send posts it with the uploaded picture.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostBitmap.class)
public class DressBlogTest extends DressScreen {
    @Test
    public void aSavedDressIsPostedAsTheBlogsPicture() throws Exception {
        // Tapping the first hair cell puts on the owned fitting and marks the outfit changed,
        // which gives the save below something to store.
        openHair().getChildAt(0).performClick();
        idle();
        dress.findViewById(R.id.ib_save).performClick();
        long uid = Current.getUid();
        // The wait holds until the screen has cleared its unsaved flag and the server has an entry
        // under the current user's id.
        await("the saved dress", () -> !dress.hasUnsavedChanges && server.dresses.containsKey(uid));

        // Robolectric only records an intent passed to startActivity, so each screen reached here
        // is built by hand from the next started intent.
        DRouter.build("/blog/activity").start(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        BlogActivity blogs = Robolectric.buildActivity(BlogActivity.class, intent).setup().get();
        blogs.findViewById(R.id.iv_add).performClick();
        intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        AddBlogActivity add = Robolectric.buildActivity(AddBlogActivity.class, intent).setup().get();

        // The picker is found by type among the publish screen's fragments; its view is the
        // RecyclerView itself, and one child means the single saved dress is listed.
        await("the dress list", () -> add.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof DressBlogFragment && ((RecyclerView) f.getView()).getChildCount() == 1));
        DressBlogFragment picker = (DressBlogFragment) add.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DressBlogFragment).findFirst().get();
        // The listed dress must carry the poster URL the server stored for the save.
        assertEquals(server.dresses.get(uid).get(0).get("poster").getAsString(), picker.adapter.dresses.get(0).getPoster());
        picker.binding.primaryList.getChildAt(0).performClick();
        // tv_no_img hides once a picture is set, and imagePath then names the file drawn from the
        // dress, which must not be empty.
        await("the picture", () -> add.findViewById(R.id.tv_no_img).getVisibility() == View.GONE);
        assertTrue(new File(add.imagePath).length() > 0);
        // The poster that the picture was drawn from stays Glide's: a later load of it can be drawn.
        FutureTarget<Bitmap> again = Glide.with(add).asBitmap().load(picker.adapter.dresses.get(0).getPoster()).submit();
        await("the poster again", again::isDone);
        assertFalse(again.get().isRecycled());

        ((EditText) add.findViewById(R.id.et_content)).setText("My saved dress");
        add.findViewById(R.id.btn_send).performClick();
        await("the post", add::isFinishing);
        // The post is read as the first entry the server recorded.
        JsonObject posted = server.blogs.get(0);
        assertEquals("My saved dress", posted.get("content").getAsString());
        // The image URL is the server's base URL, then "files/", then a key; cutting that prefix
        // off gives the key under which the uploaded picture must be stored.
        String url = posted.getAsJsonArray("images").get(0).getAsString();
        assertTrue(server.files.containsKey(url.substring((server.url() + "files/").length())));

        // The grid belongs to the blog screen built earlier, which is still alive under the
        // publish screen.
        BlogGridFragment grid = (BlogGridFragment) blogs.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BlogGridFragment).findFirst().get();
        // Pulled until a refresh starts: autoRefresh refuses while the grid's own refresh still runs.
        await("the post in the grid", () -> {
            grid.binding.refreshLayout.autoRefresh();
            return grid.items.stream().anyMatch(b -> url.equals(((Blog) b).getImages()[0]));
        });
    }
}
