/*
 * Launches the app through the launcher intent into SplashActivity and follows the start against a
 * fresh stub server. The stored theme is applied, a stored account is signed in again in the
 * background, and storage permissions are requested. Once both are granted, a timed pulse finishes
 * the splash and starts MainActivity. signedIn stores a login flag, email and password before
 * launch, the fields the background sign-in starts from. Other tests cover a permission held
 * already, a recreated MainActivity keeping one fragment for the chosen tab, an inactive account's
 * dialog and a first launch with nothing stored.
 */
package com.ralvaria.wsOnDemand;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralvaria.wsOnDemand.activity.LoginActivity;
import com.ralvaria.wsOnDemand.activity.MainActivity;
import com.ralvaria.wsOnDemand.activity.SplashActivity;
import com.ralvaria.wsOnDemand.fragment.FragmentFav;
import com.ralvaria.wsOnDemand.fragment.FragmentRecents;
import com.ralvaria.wsOnDemand.fragment.FragmentStorage;
import com.ralvaria.wsOnDemand.fragment.FragmentTrainHorse;
import com.ralvaria.wsOnDemand.fragment.HomeFragment;
import com.ralvaria.wsOnDemand.utilities.Prefernces;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubs.host.Host;
import stubs.server.StubServer;

/** The start from the launcher activity against the stubs server. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Written before launch and read back afterwards for the token, user id, update flag and
     * theme.
     */
    private final Prefernces prefs = new Prefernces(app);

    @Before
    public void setUp() {
        StubServer.fresh();
    }

    /** Launches the app as the phone's launcher does. */
    private SplashActivity launch() {
        // getLaunchIntentForPackage resolves the manifest's launcher activity, so the splash is
        // reached without naming it.
        return Host.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    private void signedIn(String email, String password) {
        // Only the flag, email and password are stored; the user id and token come from the
        // background sign-in.
        prefs.putIsLogin(true);
        prefs.putUseremail(email);
        prefs.putUserpassword(password);
    }

    @Test
    public void startSignsInAgainPulsesIntoTheTabsAndOffersTheUpdate() {
        prefs.isNightMode("light");
        signedIn("trainer@example.org", "lunge456");
        SplashActivity splash = launch();
        // The stored 'light' theme is applied during launch, before any permission is answered.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        // Signed in again in the background: a fresh token, and the server's newer version noted.
        assertTrue(prefs.getToken().startsWith("token-43-"));
        assertEquals("43", prefs.getUserId());
        assertTrue(prefs.getIsShowUpdate());

        // The storage permissions are asked; "Allow" starts the pulse, which ends in MainActivity.
        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        // Both storage permissions are asked in one request.
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, asked.requestedPermissions);
        // Robolectric records the request but sends no answer, so the grant is made on the shadow
        // and the result is delivered by hand with both codes granted.
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // Three seconds of looper time let the pulse run to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
        MainActivity main = Host.open(shadowOf(splash).getNextStartedActivity());

        // Home lists the server's categories and offers the update.
        RecyclerView cats = main.findViewById(R.id.recyclerview_intro_home);
        // Two categories, each title with a trailing " >".
        assertEquals(2, cats.getAdapter().getItemCount());
        assertEquals("Groundwork >", text(cats, 0, R.id.txt_home_parent_title));
        assertEquals("Riding >", text(cats, 1, R.id.txt_home_parent_title));
        // The update dialog opens on main because the splash sign-in set the update flag.
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        assertEquals(app.getString(R.string.update_warning), ((TextView) update.findViewById(R.id.txt_title)).getText());

        // Each tab opens its screen.
        int[] tabs = {R.id.navigation_train_horse, R.id.navigation_favourite, R.id.navigation_recents,
                R.id.navigation_downloads, R.id.navigation_home};
        Class<?>[] screens = {FragmentTrainHorse.class, FragmentFav.class, FragmentRecents.class,
                FragmentStorage.class, HomeFragment.class};
        // tabs and screens are parallel arrays; Home comes last, so the loop also checks coming
        // back to the first tab.
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            Host.settle();
            Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.frame);
            assertEquals(screens[i], shown.getClass());
            // isShown needs the fragment's view and all its ancestors to be visible, so a fragment
            // that was added but hidden fails here.
            assertTrue(shown.getView().isShown());
        }
    }

    @Test
    public void aPermissionHeldAlreadyWaitsForTheOtherAndMainOpensOnce() {
        // READ is held before launch, so only WRITE is requested.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        SplashActivity splash = launch();
        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, asked.requestedPermissions);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Three seconds pass without the splash finishing: the pulse waits for the second
        // permission.
        assertFalse(splash.isFinishing());
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
        int mains = 0;
        // Drains every started intent and counts those aimed at MainActivity; exactly one is
        // allowed, so a second start would fail the test.
        for (Intent next; (next = shadowOf(splash).getNextStartedActivity()) != null; ) {
            if (new ComponentName(app, MainActivity.class).equals(next.getComponent())) mains++;
        }
        assertEquals(1, mains);
    }

    @Test
    public void aThreePartServerVersionIsOfferedAsAnUpdate() {
        signedIn("groom@example.org", "brush012");
        launch();
        // token-45- here and token-43- for the other account: the id in the token follows the
        // account.
        assertTrue(prefs.getToken().startsWith("token-45-"));
        assertTrue(prefs.getIsShowUpdate());
    }

    @Test
    public void aRecreatedMainShowsOneScreenForTheChosenTab() {
        // setup() runs create through resume; recreate() then destroys and rebuilds the activity
        // with its saved state, as a configuration change would.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Host.settle();
        controller.get().findViewById(R.id.navigation_favourite).performClick();
        Host.settle();
        MainActivity main = controller.recreate().get();
        Host.settle();
        // Counts the fragments whose container id is R.id.frame; a restored fragment alongside a
        // newly added one would give 2.
        long inFrame = main.getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.frame).count();
        assertEquals(1, inFrame);
        assertEquals(FragmentFav.class, main.getSupportFragmentManager().findFragmentById(R.id.frame).getClass());
        // The bottom navigation keeps the favourite tab selected across recreation.
        assertEquals(R.id.navigation_favourite, ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_view)).getSelectedItemId());
    }

    @Test
    public void inactiveAccountGetsTheDialogThatLeadsToSignIn() {
        signedIn("lapsed@example.org", "old789");
        SplashActivity splash = launch();
        // The inactive-account dialog appears during launch, with no permission answer needed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Your account is no longer active and or pending cancellation",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        ((AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Its positive button leads to LoginActivity, started from the splash.
        Host.settle();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void startOpensMainAtOnceAndAFirstLaunchStoresAuto() {
        SplashActivity splash = launch();
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
        // With nothing stored, launch stores 'auto' and follows the system night mode.
        assertEquals("auto", prefs.getIsNightMode());
        // Permission not given: no pulse, the splash stays until Start is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(splash.isFinishing());
        // Start opens MainActivity at once and finishes the splash, without waiting for the
        // permissions.
        splash.findViewById(R.id.btn_start).performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    private static String text(RecyclerView list, int position, int id) {
        // Reads one view from the holder at an adapter position, which must already be bound.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }
}
