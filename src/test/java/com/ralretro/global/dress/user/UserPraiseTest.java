/*
 * Robolectric test of the profile's likes tab. Two posts by the fan from
 * UserInfoTest.loginWithAFan are put on the server and only one is marked liked by the player; the
 * test then opens the third tab with UserBlogTest.showTab, unlikes the post and blocks its author
 * from the row's menu. Likes are kept in server.praises under keys of the form "uid:postId".
 */
package com.ralretro.global.dress.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.blog.binding.ItemBlogBinding;

import com.ralretro.common.entity.Current;
import com.ralretro.global.dress.blog.ui.UserPraiseFragment;
import com.ralretro.global.dress.user.ui.UserInfoActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.GameServer;
import start.GameServerSetup;

/**
 * The likes tab of the own profile (/user/praise/fragment, the profile's third tab): the posts the
 * player liked, from the server; unliking one from its row.
 */
@RunWith(RobolectricTestRunner.class)
public class UserPraiseTest {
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
    public void listsTheLikedPostsAndUnlikesOne() throws Exception {
        long mia = UserInfoTest.loginWithAFan(server);
        server.blogs.add(UserBlogTest.blog(911, mia, "Mia's gown", 1));
        server.blogs.add(UserBlogTest.blog(912, mia, "Mia's hat", 0));
        // Only post 911 is liked, so post 912 has to stay out of the tab.
        server.praises.put(Current.getUid() + ":911", true);
        UserInfoActivity profile = UserInfoTest.openProfile();
        UserPraiseFragment tab = UserBlogTest.showTab(profile, 2, UserPraiseFragment.class);
        RecyclerView rows = tab.binding.recyclerView;
        // Rows load from the server in the background; await idles the main looper until the liked
        // post's text appears.
        GameServerSetup.await("the liked post", () -> UserInfoTest.texts(rows).contains("Mia's gown"));
        assertFalse(UserInfoTest.texts(rows).contains("Mia's hat"));
        assertTrue(UserInfoTest.texts(rows).contains("1 likes, 0 comments"));

        // Row 0 is the only row, post 911.
        ItemBlogBinding row = DataBindingUtil.getBinding(rows.getChildAt(0));
        row.contentBinding.praiseBox.performClick();
        // Waits for an explicit false under the key; a missing entry does not satisfy the check.
        GameServerSetup.await("the unlike", () -> Boolean.FALSE.equals(server.praises.get(Current.getUid() + ":911")));
        assertTrue(UserInfoTest.texts(rows).contains("0 likes, 0 comments"));

        // The menu lists Follow, Report, Block, so child 2 is Block.
        RecyclerView menu = UserBlogTest.openMenu(profile, rows);
        assertEquals(List.of("Follow", "Report", "Block"), UserInfoTest.texts(menu));
        menu.getChildAt(2).performClick();
        // getOrDefault handles the player having no block list yet.
        GameServerSetup.await("the block", () -> server.blacks.getOrDefault(Current.getUid(), List.of()).contains(mia));
    }
}
