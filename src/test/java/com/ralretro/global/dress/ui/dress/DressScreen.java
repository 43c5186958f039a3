package com.ralretro.global.dress.ui.dress;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralretro.common.entity.Current;
import com.ralretro.common.ui.view.TextDialog;
import com.ralretro.global.dress.R;
import com.ralretro.global.dress.ui.SplashActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.GameServer;
import start.GameServerSetup;
import start.Host;

/**
 * Test base: the app started with the game server stand-in, the dress screen opened from the main
 * menu's dress button (the intent the menu starts), and waits that let the clock run.
 */
public abstract class DressScreen {
    protected static GameServer server;
    protected DressActivity dress;

    @BeforeClass
    public static void startServer() throws Exception {
        server = GameServerSetup.start();
    }

    @AfterClass
    public static void stopServer() {
        GameServer.stop();
    }

    @Before
    public void openFromTheMenu() throws Exception {
        Host.installProviders();
        // The dice button pulses for ever: frames come only as the clock moves on.
        ShadowChoreographer.setPaused(true);
        await("the login", Current::isLogin);
        dress = Robolectric.buildActivity(DressActivity.class, startIntent()).setup().get();
        await("the groups", () -> dress.groups != null && dress.groups.size() == 3
                && ((RecyclerView) dress.findViewById(R.id.rv_groups)).getChildCount() == 3
                && dress.viewModel.repository.defaultActor.getValue() != null);
    }

    /** The intent the main menu's dress button starts. */
    protected Intent startIntent() {
        SplashActivity menu = Robolectric.buildActivity(SplashActivity.class).setup().get();
        menu.adPending = false;
        menu.findViewById(R.id.ib_mine).performClick();
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static void await(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            idle();
            Thread.sleep(20);
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** The list of a pager page (FragmentStateAdapter tags page n "f" + n). */
    protected RecyclerView pageList(int position) {
        View page = dress.getSupportFragmentManager().findFragmentByTag("f" + position).getView();
        return page.findViewById(R.id.rv);
    }

    /** Taps the Hair tab and waits for its two fittings. */
    protected RecyclerView openHair() throws Exception {
        ((RecyclerView) dress.findViewById(R.id.rv_groups)).getChildAt(0).performClick();
        await("the hair fittings", () -> dress.getSupportFragmentManager().findFragmentByTag("f1") != null
                && pageList(1).getChildCount() == 2);
        return pageList(1);
    }

    protected void tapDialogButton(int button) throws Exception {
        await("the dialog", () -> dress.getSupportFragmentManager().findFragmentByTag("TextDialog") != null);
        TextDialog dialog = (TextDialog) dress.getSupportFragmentManager().findFragmentByTag("TextDialog");
        dialog.getDialog().findViewById(button).performClick();
        idle();
    }
}
