/*
 * Opens LoginActivity the way a signed-out user reaches it, through Home's settings icon and the
 * settings sign-in row, then signs in against the stub server's two backends. signIn fills the
 * email and password fields, taps the button and settles. Each test reads the result from toasts,
 * the preferences, the users the training backend registered and the activity the login screen
 * starts. The outcome depends on the account used: one signs in, one reports a three-part server
 * version, one is inactive. The server can also refuse the next training sign-in.
 */
package com.ralvaria.wsOnDemand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.ralvaria.wsOnDemand.activity.LoginActivity;
import com.ralvaria.wsOnDemand.activity.MainActivity;
import com.ralvaria.wsOnDemand.activity.SettingActivity;
import com.ralvaria.wsOnDemand.utilities.Prefernces;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import okhttp3.OkHttpClient;

import stubs.host.Host;
import stubs.server.StubServer;

/** Sign in on both backends from a signed-out action, and the refusals on the way. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * Read back after each attempt to see what sign-in stored.
     */
    private final Prefernces prefs = new Prefernces(RuntimeEnvironment.getApplication());
    private StubServer server;
    private LoginActivity login;

    @Before
    public void setUp() {
        server = StubServer.fresh();
        // Signed out: Home's settings icon, then Settings' "Sign in" row.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.settle();
        // Signed out, the settings icon is found on the activity itself, with Home as the tab
        // first shown.
        main.findViewById(R.id.img_setting_with_text_bar).performClick();
        SettingActivity settings = Host.open(shadowOf(main).getNextStartedActivity());
        settings.findViewById(R.id.linear_setting_sign).performClick();
        // The sign-in row starts LoginActivity from the settings screen, not from main.
        login = Host.open(shadowOf(settings).getNextStartedActivity());
    }

    private void signIn(String email, String password) {
        ((EditText) login.findViewById(R.id.et_email_login)).setText(email);
        ((EditText) login.findViewById(R.id.et_password_login)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        Host.settle();
    }

    @Test
    public void signInOnBothBackendsStoresTheAccountAndOpensMain() {
        EditText password = login.findViewById(R.id.et_password_login);
        // The eye icon toggles: the first tap removes the transformation method so the text shows
        // plainly, and the second tap restores PasswordTransformationMethod.
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        login.findViewById(R.id.img_password_show).performClick();
        assertNull(password.getTransformationMethod());
        login.findViewById(R.id.img_password_show).performClick();
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);

        // A password of one space gets the required-fields toast, the same as an empty one.
        signIn("rider@example.org", " ");
        assertEquals("Both fields are required for Sign In!", ShadowToast.getTextOfLatestToast());
        // Right email, wrong password: the failure toast, and the user stays signed out.
        signIn("rider@example.org", "horse124");
        assertEquals("Counldn't Login. Try Again!", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs.getIsLogin());

        // The password is kept for the splash's sign-in: out of backups, and out of the log.
        assertEquals(0, login.getApplicationInfo().flags & ApplicationInfo.FLAG_ALLOW_BACKUP);
        // A handler on OkHttpClient's java.util.logging logger gathers every message logged during
        // the next sign-in, so the password can be searched for.
        StringBuilder log = new StringBuilder();
        Logger.getLogger(OkHttpClient.class.getName()).addHandler(new Handler() {
            @Override public void publish(LogRecord record) { log.append(record.getMessage()); }
            @Override public void flush() { }
            @Override public void close() { }
        });
        signIn("rider@example.org", "horse123");
        // The gathered log is the assertion message, so a failure shows what was logged.
        assertFalse(log.toString(), log.toString().contains("horse123"));
        assertTrue(prefs.getIsLogin());
        assertEquals("42", prefs.getUserId());
        assertEquals("Jane Rider", prefs.getUsername());
        assertEquals("rider@example.org", prefs.getUseremail());
        // The token starts with token-42-, tying it to user 42; the rest of it is not checked.
        assertTrue(prefs.getToken().startsWith("token-42-"));
        // No update flag for this account, unlike the three-part-version account below.
        assertFalse(prefs.getIsShowUpdate());
        // The second backend registered the user (login_user).
        Map<String, String> registered = server.training().user("42");
        // The training backend's record holds the same email and name the preferences got.
        assertEquals("rider@example.org", registered.get("email"));
        assertEquals("Jane Rider", registered.get("name"));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The login screen finishes itself after starting MainActivity, and Host.open then builds
        // that main screen.
        assertTrue(login.isFinishing());
        Host.open(next);
    }

    @Test
    public void aRefusedTrainingSignInKeepsTheUserOutUntilTheNextTap() {
        // Only the next training sign-in is refused, so the toast shows and the preferences stay
        // signed out.
        server.training().refuseNextLogin();
        signIn("rider@example.org", "horse123");
        assertEquals("Counldn't Login. Try Again!", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs.getIsLogin());
        assertFalse(login.isFinishing());
        // A second tap, with the fields left as they were, signs in, because the refusal covered
        // one attempt.
        login.findViewById(R.id.btn_login).performClick();
        Host.settle();
        assertTrue(prefs.getIsLogin());
        assertTrue(login.isFinishing());
    }

    @Test
    public void aThreePartServerVersionSignsInAndOffersTheUpdate() {
        signIn("groom@example.org", "brush012");
        assertTrue(prefs.getIsLogin());
        assertTrue(prefs.getIsShowUpdate());
    }

    @Test
    public void inactiveAccountIsRefused() {
        signIn("lapsed@example.org", "old789");
        assertEquals("Your account is not active!", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs.getIsLogin());
        // The training backend has no user 44 afterwards, and the login screen stays open.
        assertNull(server.training().user("44"));
        assertFalse(login.isFinishing());
    }
}
