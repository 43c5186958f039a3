/*
 * Simulates a restart by calling the application's onCreate again after the first start has logged
 * in. It then checks that the second start sends a login carrying the stored token and receives a
 * fresh session token. The session must also still map to the same single user and uid.
 */
package com.ralretro.global.dress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralretro.common.entity.Current;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.GameServer;
import start.GameServerSetup;
import util.SpUtils;

/**
 * A later start logs in with the token stored by the earlier one instead of registering again.
 */
@RunWith(RobolectricTestRunner.class)
public class SecondStartTest {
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
    public void secondStartLogsInWithTheStoredToken() throws Exception {
        // The first login comes from the app's initial start; its token and uid are captured
        // before the restart replaces the token.
        GameServerSetup.await("the first start's login", Current::isLogin);
        String stored = SpUtils.getString("UserToken");
        long uid = Current.getUid();

        RuntimeEnvironment.getApplication().onCreate();

        // The request log entry includes the token, so matching it proves the login used the
        // stored one.
        GameServerSetup.await("the login request", () -> server.requests.contains("POST /dresstimeline/dto/user/login/ token=" + stored));
        GameServerSetup.await("the new session token", () -> !stored.equals(SpUtils.getString("UserToken")));
        // Still one user on the server: the restart did not register a second account.
        assertEquals(1, server.users.size());
        assertEquals(uid, Current.getUid());
        assertEquals(uid, (long) server.tokens.get(SpUtils.getString("UserToken")));
        assertTrue(Current.isLogin());
    }
}
