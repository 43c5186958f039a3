/*
 * Uploads bytes through the UploadService found by DRouter and waits for its LiveData to carry a
 * result. It checks that the result succeeds with a URL under the test server's files path built
 * from the key. Reading that URL back must give the same bytes, showing the upload was stored and
 * is served unchanged.
 */
package com.ralretro.global.dress;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;

import com.didi.drouter.api.DRouter;
import com.ralretro.common.entity.Current;
import com.ralretro.common.entity.DataResult;

import java.io.InputStream;
import java.net.URL;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.GameServer;
import start.GameServerSetup;
import services.UploadService;

/**
 * An upload as the poster and blog screens make it: an upload token from the game server, the
 * bytes to the cloud-storage host the token names, and the file's URL back to the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadTest {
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
    public void uploadedPosterIsServedBackUnderTheReturnedUrl() throws Exception {
        GameServerSetup.await("the login", Current::isLogin);
        // The key sits under the logged-in player's uid folder.
        String key = Current.getUid() + "/blog/1.png";
        // Any fixed bytes serve here; the round trip compares them byte for byte.
        byte[] poster = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 13};

        LiveData<DataResult<String>> result = DRouter.build(UploadService.class).getService().upload(key, poster);
        // The service answers asynchronously, so the LiveData starts empty and is polled until a
        // value arrives.
        GameServerSetup.await("the upload result", () -> result.getValue() != null);

        assertTrue(result.getValue().isSuccess());
        // For uid 42 the expected URL is server.url() + "files/42/blog/1.png".
        assertEquals(server.url() + "files/" + key, result.getValue().getData());
        // try-with-resources closes the stream even when the comparison fails.
        try (InputStream in = new URL(result.getValue().getData()).openStream()) {
            assertArrayEquals(poster, in.readAllBytes());
        }
    }
}
