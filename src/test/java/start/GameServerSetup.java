package start;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.io.IOException;
import java.time.Duration;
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

    /**
     * Waits until the refresh layout has settled (RefreshState.None), letting the main looper's clock
     * run: finishRefresh puts the end of a refresh off by up to 300 ms of the system clock, on a
     * handler that only idleFor moves on, and the layout drops a drag, autoRefresh or autoLoadMore
     * until then.
     */
    public static void awaitSettled(SmartRefreshLayout layout) throws InterruptedException {
        await("the refresh layout to settle", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return layout.getState() == RefreshState.None;
        });
    }
}
