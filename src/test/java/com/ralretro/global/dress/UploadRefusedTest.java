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
 * When the game server refuses the upload-token request (it no longer knows the session, or it
 * answers a key outside the player's folder with a failure and no token), the caller gets a failed
 * result (retCd -1) and nothing is uploaded.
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
        assertEquals(-1, upload("0/dress/1.png").getRetCd());

        server.tokens.clear();
        DataResult<String> result = upload(Current.getUid() + "/dress/1.png");
        assertFalse(result.isSuccess());
        assertEquals(-1, result.getRetCd());
        assertTrue(server.files.isEmpty());
    }

    private static DataResult<String> upload(String key) throws InterruptedException {
        LiveData<DataResult<String>> result = DRouter.build(UploadService.class).getService().upload(key, new byte[]{1, 2, 3});
        GameServerSetup.await("the upload result", () -> result.getValue() != null);
        return result.getValue();
    }
}
