package com.ralretro.global.dress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;

import com.didi.drouter.api.DRouter;
import com.ralretro.common.entity.Current;
import com.ralretro.common.entity.DataResult;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.GameServer;
import start.GameServerSetup;
import services.UploadService;

/**
 * When the game server refuses the upload-token request (it no longer knows the session), the
 * caller gets a failed result (retCd -1) and nothing is uploaded.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadRefusedTest {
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
    public void refusedTokenRequestReachesTheCallerAsFailure() throws Exception {
        GameServerSetup.await("the login", Current::isLogin);
        server.tokens.clear();

        LiveData<DataResult<String>> result = DRouter.build(UploadService.class).getService().upload(Current.getUid() + "/dress/1.png", new byte[]{1, 2, 3});
        GameServerSetup.await("the upload result", () -> result.getValue() != null);

        assertFalse(result.getValue().isSuccess());
        assertEquals(-1, result.getValue().getRetCd());
        assertTrue(server.files.isEmpty());
    }
}
