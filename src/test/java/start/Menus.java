package start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.didi.drouter.api.DRouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralretro.common.entity.Current;
import com.ralretro.common.ui.view.BottomListDialog;
import com.google.android.material.tabs.TabLayout;
import com.ralretro.global.dress.blog.ui.BlogActivity;
import com.ralretro.global.dress.blog.ui.BlogGridFragment;
import com.ralretro.global.dress.blog.ui.BlogListFragment;
import com.ralretro.global.dress.ui.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import app.blog.binding.FragmentUserBlogBinding;

import server.GameServer;
import util.SpUtils;

/**
 * Test helper for the blog and profile menus: the blog screen opened from the main menu's blog
 * button, blogs and players on the server stand-in, and the rows of the menu that shows.
 */
public final class Menus {
    /** Logs in and adds the player "Mia" (id 7) to the server; returns the signed-in uid. */
    public static long login(GameServer server) throws Exception {
        Host.installProviders();
        GameServerSetup.await("the login", Current::isLogin);
        JsonObject mia = new JsonObject();
        mia.addProperty("id", 7);
        mia.addProperty("nickname", "Mia");
        server.users.put(7L, mia);
        return Current.getUid();
    }

    /** A post of the group (0: "New"); a post of group 1 ("Popular", the liked posts) has a like. */
    public static JsonObject blog(long id, int groupType, long author, String content) {
        JsonObject by = new JsonObject();
        by.addProperty("id", author);
        JsonObject blog = new JsonObject();
        blog.addProperty("id", id);
        blog.addProperty("groupType", groupType);
        blog.addProperty("content", content);
        blog.add("images", new JsonArray());
        blog.addProperty("countPraise", groupType == 1 ? 1 : 0);
        blog.addProperty("countComment", 0);
        blog.add("author", by);
        return blog;
    }

    /** The main menu's blog button (privacy guide agreed before). */
    public static BlogActivity openBlogs() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        DRouter.build("/splash/activity").start(RuntimeEnvironment.getApplication());
        SplashActivity menu = Robolectric.buildActivity(SplashActivity.class, app.getNextStartedActivity()).setup().get();
        menu.adPending = false;
        SpUtils.put("privacy.agree", true);
        menu.findViewById(com.ralretro.global.dress.R.id.iv_feed).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return Robolectric.buildActivity(BlogActivity.class, app.getNextStartedActivity()).setup().get();
    }

    /**
     * The blog screen's tab (0: the "New" grid, 1: the "Popular" list) once it shows the post.
     * An earlier test's app may have left this page loaded (blog_db and the ten-minute refresh
     * switch outlive it): once the page's own load is over, a pull to refresh brings the post.
     */
    public static FragmentUserBlogBinding page(BlogActivity blogs, int tab, String content) throws Exception {
        TabLayout tabs = blogs.findViewById(com.ralretro.global.dress.blog.R.id.tab_layout);
        GameServerSetup.await("the groups", () -> tabs.getTabCount() == 2);
        tabs.getTabAt(tab).select();
        Supplier<FragmentUserBlogBinding> shown = () -> blogs.getSupportFragmentManager().getFragments().stream()
                .map(f -> f instanceof BlogGridFragment && tab == 0 ? ((BlogGridFragment) f).binding
                        : f instanceof BlogListFragment && tab == 1 ? ((BlogListFragment) f).binding : null)
                .filter(b -> b != null).findFirst().orElse(null);
        GameServerSetup.await("the page", () -> shown.get() != null);
        FragmentUserBlogBinding page = shown.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        GameServerSetup.awaitSettled(page.refreshLayout);
        if (!texts(page.recyclerView).contains(content)) {
            page.refreshLayout.autoRefresh();
        }
        GameServerSetup.await("the post", () -> texts(page.recyclerView).contains(content));
        return page;
    }

    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** The row of a list that shows the text. */
    public static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    /** The rows of the menu that the activity shows. */
    public static List<String> menu(FragmentActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        BottomListDialog dialog = (BottomListDialog) activity.getSupportFragmentManager().findFragmentByTag("BottomListDialog");
        RecyclerView list = dialog.getDialog().findViewById(com.ralretro.common.R.id.rv);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return texts(list);
    }

    /** Taps a row of the menu shown. */
    public static void tap(FragmentActivity activity, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        BottomListDialog dialog = (BottomListDialog) activity.getSupportFragmentManager().findFragmentByTag("BottomListDialog");
        row(dialog.getDialog().findViewById(com.ralretro.common.R.id.rv), text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a row of the menu shown and waits for the app to show the server's answer: "Done". */
    public static void pick(FragmentActivity activity, String text) throws Exception {
        Toast before = ShadowToast.getLatestToast();
        tap(activity, text);
        GameServerSetup.await("the answer to " + text, () -> ShadowToast.getLatestToast() != before);
        assertEquals("Done", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
    }
}
