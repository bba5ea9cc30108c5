/*
 * Robolectric tests of the notification history reached from home's settings icon and then the
 * bell, each run against StubServer.fresh(). The tapBell helper builds MainActivity and clicks
 * through to SettingActivity, then returns whatever screen the bell starts. Tests set the login
 * state in Prefernces before tapping. Signed in, they expect NotificationActivity listing user
 * 42's notifications; signed out, they expect LoginActivity. One test binds NotifyDataAdapter
 * directly to check the relative-time label for a known send time.
 */
package com.ralvaria.wsOnDemand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ralvaria.wsOnDemand.activity.LoginActivity;
import com.ralvaria.wsOnDemand.activity.MainActivity;
import com.ralvaria.wsOnDemand.activity.NotificationActivity;
import com.ralvaria.wsOnDemand.activity.SettingActivity;
import com.ralvaria.wsOnDemand.adapter.NotifyDataAdapter;
import com.ralvaria.wsOnDemand.module.GetNotificationSuccess.NotificationData;
import com.ralvaria.wsOnDemand.utilities.Prefernces;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import stubs.host.Host;
import stubs.server.StubServer;

/** The notification history behind Settings' bell. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    /**
     * Built on the application context, so values written here are in place before any screen is
     * created.
     */
    private final Prefernces prefs = new Prefernces(RuntimeEnvironment.getApplication());

    @Before
    public void setUp() {
        StubServer.fresh();
    }

    /** Home's settings icon, then the bell; returns the screen the bell started. */
    private <T extends Activity> T tapBell() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets MainActivity's pending work finish before its settings icon is clicked.
        Host.settle();
        main.findViewById(R.id.img_setting_with_text_bar).performClick();
        SettingActivity settings = Host.open(shadowOf(main).getNextStartedActivity());
        settings.findViewById(R.id.img_notification).performClick();
        // T is inferred by the caller, so the cast happens at the caller's assignment; a screen of
        // another type fails there with ClassCastException.
        return Host.open(shadowOf(settings).getNextStartedActivity());
    }

    /**
     * Throws if the row has no view with this id or that view is not a TextView.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void bellListsTheUsersNotificationsWithoutHtml() {
        // Signed in as user 42; the assertions below expect exactly two notifications for this
        // user.
        prefs.putIsLogin(true);
        prefs.putUserId("42");
        NotificationActivity screen = tapBell();
        RecyclerView list = screen.findViewById(R.id.recyclerview_notify);
        assertEquals(2, list.getAdapter().getItemCount());
        View newest = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("New lessons", text(newest, R.id.txt_notify_title));
        assertEquals("Two trail riding lessons were added.", text(newest, R.id.txt_notify_msg));
        // The amount depends on the current time, so only the form is checked, e.g. "3 Days Ago".
        assertTrue(text(newest, R.id.txt_notify_time).matches("\\d+ \\w+ Ago"));
        assertEquals("Welcome", text(list.findViewHolderForAdapterPosition(1).itemView, R.id.txt_notify_title));
        assertEquals(View.GONE, screen.findViewById(R.id.txt_no_data).getVisibility());
    }

    @Test
    public void aNotificationSentAtNoonNinetyMinutesAgoSaysOneHour() {
        // The server's dates are 24-hour; the phone's zone is one where 90 minutes ago was 12:xx.
        long sent = System.currentTimeMillis() - 90 * 60_000;
        TimeZone zone = TimeZone.getDefault();
        // Epoch millis are UTC, so sent / 3_600_000 % 24 is the UTC hour. For a UTC hour of 15,
        // floorMod(12 - 15, 24) = 21, and GMT+21 puts the local hour at 15 + 21 = 36, which is 12
        // mod 24.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+" + Math.floorMod(12 - (int) (sent / 3_600_000 % 24), 24)));
        try {
            // The format uses the default zone just set, so the hour reads 12.
            String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(sent));
            // Gson's lenient reading accepts the unquoted keys and single-quoted strings.
            NotificationData note = new Gson().fromJson("{subject: 'New lessons', message: 'Added.', date: '" + date + "'}", NotificationData.class);
            NotifyDataAdapter adapter = new NotifyDataAdapter(RuntimeEnvironment.getApplication(), List.of(note));
            // The FrameLayout supplies a parent for inflation; view type 0.
            NotifyDataAdapter.ViewHolder row = adapter.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
            adapter.bindViewHolder(row, 0);
            // Ninety minutes must read as 1 whole hour.
            assertEquals("1 Hours Ago", text(row.itemView, R.id.txt_notify_time));
        } finally {
            // Runs even when the assertion fails, so later tests see the JVM's original zone.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void signedOutTheBellAsksToSignInAndTheListShowsNoData() {
        // No login was stored in this test, so the bell leads to sign-in instead.
        assertEquals(LoginActivity.class, tapBell().getClass());
        // Built directly: signed out, no adapter is ever set and the no-data text shows.
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        Host.settle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.txt_no_data).getVisibility());
        assertEquals(null, ((RecyclerView) screen.findViewById(R.id.recyclerview_notify)).getAdapter());
    }
}
