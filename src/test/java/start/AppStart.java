/*
 * Runs the app from its launcher intent under Robolectric against a local game server and prints
 * each screen it reaches. The loop builds the launcher activity, idles the main looper for six
 * seconds, prints the visible view tree, then builds whatever activity was started next. It stops
 * after five screens, when no activity is started, or when one fails to open. Afterwards it waits
 * for the app's own login and prints the uid and token.
 */
package start;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralretro.common.entity.Current;
import com.ralretro.global.dress.ui.SplashAdActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import server.GameServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): runs the app in Robolectric, its host here. The real DressApplication
 * from the manifest starts, then the launcher; every screen that the app opens is started in turn
 * and printed as its visible views (id name, class, text).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @BeforeClass
    public static void startServer() throws Exception {
        // The printed URL is where the app's requests go; GameServerSetup.start writes it into the
        // system property the app reads.
        System.out.println("[start] game server stand-in at " + GameServerSetup.start().url());
    }

    @AfterClass
    public static void stopServer() {
        GameServer.stop();
    }

    @Test
    public void start() throws InterruptedException {
        // Needed before the first activity so the manifest's content providers exist as they would
        // on a device.
        Host.installProviders();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Always built as SplashAdActivity; the launch intent supplies only the action and extras.
        Activity activity = Robolectric.buildActivity(SplashAdActivity.class, launch).setup().get();
        // The cap of five stops screens that keep starting one another from looping without end.
        for (int screens = 0; activity != null && screens < 5; screens++) {
            // Six seconds of looper time let delayed posts run and start the next screen.
            ShadowLooper.idleMainLooper(6, java.util.concurrent.TimeUnit.SECONDS);
            print(activity);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // A screen that cannot be built gives null, which ends the loop.
            activity = next == null ? null : start(next);
        }
        GameServerSetup.await("the login", Current::isLogin);
        System.out.println("[start] logged in: uid " + Current.getUid() + ", token " + Current.getToken());
    }

    static Activity start(Intent intent) {
        try {
            // The class comes from the intent's component name; asSubclass throws
            // ClassCastException, a RuntimeException, if the class is not an activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            return controller.setup().get();
        } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
            System.out.println("[start] cannot open " + intent.getComponent() + ": " + e);
            return null;
        }
    }

    static void print(Activity activity) {
        System.out.println("[screen] " + activity.getClass().getName());
        // Starts at android.R.id.content, which leaves the window decor out.
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
    }

    static void print(View view, String indent) {
        // A view that is not visible is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // getResourceEntryName gives the bare id name, such as ib_start; a view without an id
        // prints a dash.
        String id = view.getId() == View.NO_ID ? "-" : view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + id + " " + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
