package start;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import server.GameServer;

/**
 * Test helper: starts the game server stand-in and points the app at it (the native layer's
 * dress.url.BASE_URL and database key), and waits for background work while running the main
 * looper.
 */
public final class GameServerSetup {
    public static GameServer start() throws IOException {
        GameServer server = GameServer.start(0);
        System.setProperty("dress.url.BASE_URL", server.url());
        System.setProperty("dress.key.AES_KEY", "local-test-key");
        return server;
    }

    public static void await(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
