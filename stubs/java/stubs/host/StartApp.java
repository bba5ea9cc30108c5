// Stands in for the phone's launcher and the user's first minute with the app: it starts the app's
// launcher activity as a phone does, lets the system's part happen (permission dialog answered
// "Allow", started activities brought up, finished ones torn down), taps the five tabs, and writes
// a screenshot of each screen. Run with: mvn -B -q test -Dtest=StartApp
package stubs.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import stubs.server.StubServer;

/** The start: not a test of the app, a run of it (its name keeps it out of a plain mvn test). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    private static final String[] TABS = {"navigation_home", "navigation_train_horse",
            "navigation_favourite", "navigation_recents", "navigation_downloads"};
    /** How long the app may run by itself (simulated time) before a screen is taken as reached. */
    private static final long RUN_MS = 6_000;

    private final File screens = new File(System.getProperty("basedir", "."), "target/screens");
    private int shots;
    private ShadowActivity.PermissionsRequest answered;

    @Test
    public void start() throws IOException {
        // The app's settings: Accessibilities.baseUrl, baseUrlSecondPhase, VimeoLink.playerConfigHost.
        StubServer.start().pointApp();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<? extends Activity> screen = null;
        // Follow each started activity, the way the system brings it up, until none is started.
        for (int i = 0; i < 10 && intent != null; i++) {
            ActivityController<? extends Activity> next = Robolectric.buildActivity(classOf(intent), intent);
            if (screen != null) screen.pause();
            next.setup();
            if (screen != null) {
                screen.stop();
                if (screen.get().isFinishing()) screen.destroy();
            }
            screen = next;
            intent = run(screen.get());
            shot(screen.get(), screen.get().getClass().getSimpleName());
        }
        // On the main screen, tap each tab of the bottom navigation.
        Activity main = screen.get();
        for (String tab : TABS) {
            View item = main.findViewById(app.getResources().getIdentifier(tab, "id", app.getPackageName()));
            if (item == null) continue;
            item.performClick();
            run(main);
            shot(main, main.getClass().getSimpleName() + "-" + tab);
        }
    }

    /**
     * Lets the app run up to RUN_MS of simulated time, answering its permission requests as a user
     * tapping "Allow"; returns the first activity it starts, or null.
     */
    private Intent run(Activity activity) {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        ShadowActivity shadow = shadowOf(activity);
        for (long t = 0; t <= RUN_MS; t += 100) {
            Host.settle();
            ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
            if (asked != null && asked != answered) {
                answered = asked;
                app.grantPermissions(asked.requestedPermissions);
                int[] granted = new int[asked.requestedPermissions.length];  // all PERMISSION_GRANTED (0)
                activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
                Host.settle();
            }
            for (Intent started; (started = app.getNextStartedActivity()) != null; ) {
                // An implicit intent goes to the activity of this app that answers it, if any;
                // the host has no other apps (the permission dialog is answered above).
                ComponentName target = started.resolveActivity(activity.getPackageManager());
                if (target != null && target.getPackageName().equals(activity.getPackageName())) {
                    return started.setComponent(target);
                }
                if (!PackageManager.ACTION_REQUEST_PERMISSIONS.equals(started.getAction())) {
                    System.out.println("not followed (no app for it here): " + started);
                }
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("no activity class for " + intent, e);
        }
    }

    /** Draws the activity's window (NATIVE graphics: real pixels) into target/screens/NN-name.png. */
    private void shot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        screens.mkdirs();
        File file = new File(screens, String.format("%02d-%s.png", ++shots, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file.getPath());
    }
}
