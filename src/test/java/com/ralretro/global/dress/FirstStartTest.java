/*
 * Checks that a fresh app start, with the game server started before the test, leaves one
 * consistent account in three places. Those places are the server's user map, the Current session,
 * and the preferences token, which the server maps back to the same uid. The user record is read
 * from the database on its own executor and polled, because it may land after the login flag is
 * set.
 */
package com.ralretro.global.dress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralretro.common.base.BaseDataBase;
import com.ralretro.common.entity.Current;
import com.ralretro.common.entity.User;
import com.ralretro.common.manager.CommonDataBase;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.GameServer;
import start.GameServerSetup;
import util.SpUtils;

/**
 * The first start of the app registers the device with the game server and keeps the account:
 * token and uid in the preferences, the user in common_db.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstStartTest {
    /**
     * Shared by the class's single test, started once before it and stopped after it.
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

    @Test
    public void firstStartRegistersTheDeviceAndStoresTheUser() throws Exception {
        // The test calls nothing to register; registration follows from the app's own start, so
        // the test only waits for its outcome.
        GameServerSetup.await("the login flag", Current::isLogin);

        assertTrue(server.requests.contains("POST /dresstimeline/dto/user/register/"));
        assertEquals(1, server.users.size());
        // With exactly one user on the server, the map's first key is the registered uid.
        long uid = server.users.keySet().iterator().next();
        assertEquals(uid, Current.getUid());
        assertEquals(uid, (long) server.tokens.get(SpUtils.getString("UserToken")));

        GameServerSetup.await("the stored user", () -> stored(uid) != null);
        // The expected nickname is "Player " followed by the uid, e.g. uid 42 gives "Player 42".
        assertEquals("Player " + uid, stored(uid).getNickname());
    }

    private static User stored(long uid) {
        try {
            // The query runs on the database executor, and get() blocks until it returns; any
            // failure becomes an AssertionError so the polling lambda needs no checked-exception
            // handling.
            return BaseDataBase.EXECUTOR.submit(() -> CommonDataBase.INSTANCE.userDao().find(uid)).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
