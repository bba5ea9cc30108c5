/*
 * Exercises the settings screen with a user signed in through the preferences. It checks the
 * screen opens from each tab and shows the stored account and a storage figure. It also checks the
 * Wi-Fi-only switch, the share, review and report rows, two theme choices, the three delete rows
 * and sign-out. setUp starts a fresh stub server, stores the account and builds MainActivity,
 * which every test uses to reach settings through openSettings. Rows that ask first are answered
 * with confirm, which clicks the same linear_logout row in whichever dialog opened last.
 */
package com.ralvaria.wsOnDemand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.ralvaria.wsOnDemand.activity.MainActivity;
import com.ralvaria.wsOnDemand.activity.SettingActivity;
import com.ralvaria.wsOnDemand.entities.DownloadData;
import com.ralvaria.wsOnDemand.entities.HistoryData;
import com.ralvaria.wsOnDemand.module.AddNote.NoteData;
import com.ralvaria.wsOnDemand.utilities.Accessibilities;
import com.ralvaria.wsOnDemand.utilities.DatabaseHelper;
import com.ralvaria.wsOnDemand.utilities.Prefernces;
import com.suke.widget.SwitchButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.time.Duration;

import stubs.host.Host;
import stubs.server.StubServer;

/** The settings screen, opened from the tabs, with a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Shared by the tests: prefs writes the account in setUp and reads back what the screens
     * stored.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final Prefernces prefs = new Prefernces(app);
    private MainActivity main;

    @Before
    public void setUp() {
        StubServer server = StubServer.fresh();
        // Signed in, as LoginActivity stores the account.
        prefs.putIsLogin(true);
        prefs.putUserId("42");
        prefs.putUsername("Jane Rider");
        prefs.putUseremail("rider@example.org");
        // The picture URL is built from this test's server, so the server is started first.
        prefs.putImgUrl(server.baseUrl() + "thumbs/user-42.png");
        // Built only after the account is stored, so the main screen starts signed in.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.settle();
    }

    /** Taps the settings icon of the tab shown and brings up the screen it starts. */
    private SettingActivity openSettings() {
        // The icon is looked up in the fragment now in R.id.frame, so the tab shown decides which
        // icon is tapped.
        main.getSupportFragmentManager().findFragmentById(R.id.frame).getView()
                .findViewById(R.id.img_setting_with_text_bar).performClick();
        // Each call builds a new settings activity from the intent main started.
        return Host.open(shadowOf(main).getNextStartedActivity());
    }

    private String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** A finger's tap (the switch answers touches, not clicks), then its animation. */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // Down and up land at the view's centre with the same timestamp; a view of zero size gets
        // the tap at its corner, 0,0.
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        // A second of looper time lets the switch's animation and the work it posts run before the
        // preference is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Confirms the dialog the last tap opened. */
    private void confirm() {
        // The delete dialogs and the sign-out dialog use the same confirm row, linear_logout.
        ShadowDialog.getLatestDialog().findViewById(R.id.linear_logout).performClick();
        Host.settle();
    }

    @Test
    public void settingsOpenFromEveryTabShowTheAccountAndKeepTheChoices() {
        int[] tabs = {R.id.navigation_train_horse, R.id.navigation_favourite, R.id.navigation_recents,
                R.id.navigation_downloads, R.id.navigation_home};
        // Each tab is shown first, so openSettings taps that tab's own icon; every pass must start
        // SettingActivity.
        for (int tab : tabs) {
            main.findViewById(tab).performClick();
            Host.settle();
            assertEquals(SettingActivity.class, openSettings().getClass());
        }
        // Opened once more, from Home, the last tab the loop selected.
        SettingActivity settings = openSettings();
        View screen = settings.getWindow().getDecorView();
        assertEquals("Jane Rider", text(screen, R.id.txt_username_setting));
        assertEquals("rider@example.org", text(screen, R.id.txt_email_setting));
        // The sign-in row is hidden while signed in; the logout test checks that it comes back.
        assertEquals(View.GONE, screen.findViewById(R.id.linear_setting_sign).getVisibility());
        // The pattern needs the total to start with a digit from 1 to 9, so a zero or empty total
        // fails it.
        assertTrue(text(screen, R.id.txt_setting_storage).matches("0 MB of [1-9]\\d* [MG]B Used"));

        // Wi-Fi only: kept, read again by the next settings screen and by the download check.
        assertTrue(Accessibilities.isWifiConnected(settings));
        // Before this tap isWifiConnected answers true; once Wi-Fi-only is on, the same call
        // answers false.
        tap(settings.findViewById(R.id.switch_wifi));
        assertTrue(prefs.getIsWhenWifi());
        assertFalse(Accessibilities.isWifiConnected(settings));
        assertTrue(((SwitchButton) openSettings().findViewById(R.id.switch_wifi)).isChecked());

        settings.findViewById(R.id.linear_setting_spread_word).performClick();
        // The share goes through a chooser, so the ACTION_SEND intent is carried in the chooser's
        // EXTRA_INTENT extra.
        Intent share = shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Only the store-listing prefix of the text is checked, not the package id after it.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id="));
        settings.findViewById(R.id.linear_setting_review).performClick();
        // The review row opens a market URI built from this package's name.
        assertEquals("market://details?id=" + app.getPackageName(),
                shadowOf(settings).getNextStartedActivity().getDataString());
        settings.findViewById(R.id.linear_setting_report_issue).performClick();
        assertEquals("https://www.jordanellis.example/report-app-issues/",
                shadowOf(settings).getNextStartedActivity().getDataString());

        // (Dark is left out: its recreation of every live screen would reach other tests' screens.)
        settings.findViewById(R.id.linear_light_theme).performClick();
        // Light stores the string 'light' and sets the process-wide default night mode to
        // MODE_NIGHT_NO; auto stores 'auto' and follows the system.
        assertEquals("light", prefs.getIsNightMode());
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        settings.findViewById(R.id.linear_auto_theme).performClick();
        assertEquals("auto", prefs.getIsNightMode());
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void deletesEmptyHistoryNoteVideosAndDownloads() throws IOException {
        DatabaseHelper db = Accessibilities.getDatabaseHelperObject(app);
        // Two rows each in the history, note and download tables, then a video file named after
        // the first download.
        for (int i = 1; i <= 2; i++) {
            HistoryData seen = new HistoryData();
            seen.setVideo_name("Seen " + i);
            db.historyDao().insertData(seen);
            NoteData note = new NoteData();
            // Note ids are set by hand to 901 and 902.
            note.setId(900 + i);
            note.setNoteDesc("Note " + i);
            db.noteDao().insert(note);
            DownloadData kept = new DownloadData();
            kept.setVideo_name("Kept " + i);
            db.downloadDao().insertData(kept);
        }
        // The app's external files Videos folder. The file name is the download's name plus .mp4,
        // and deleting downloads must remove it.
        File videos = new File(Environment.getExternalStorageDirectory(), "Android/data/" + app.getPackageName() + "/files/Videos");
        videos.mkdirs();
        File video = new File(videos, "Kept 1.mp4");
        try (RandomAccessFile out = new RandomAccessFile(video, "rw")) {
            // 3 * 1024 * 1024 / 2 is 1,572,864 bytes, 1.5 MB, which the screen shows as "1 MB", so
            // the half megabyte is dropped rather than rounded up.
            out.setLength(3 * 1024 * 1024 / 2);
        }

        SettingActivity settings = openSettings();
        assertTrue(text(settings.getWindow().getDecorView(), R.id.txt_setting_storage).startsWith("1 MB of "));
        settings.findViewById(R.id.linear_setting_delete_history).performClick();
        confirm();
        assertEquals("History Deleted Successfully", ShadowToast.getTextOfLatestToast());
        // Each confirm empties only its own table, and the toast text is checked word for word.
        assertEquals(0, db.historyDao().getAll().size());
        settings.findViewById(R.id.linear_setting_delete_note_video).performClick();
        confirm();
        assertEquals("Note Videos Deleted Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(0, db.noteDao().getAllData().size());
        settings.findViewById(R.id.linear_setting_delete_download).performClick();
        confirm();
        assertEquals("Downloads Deleted Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(0, db.downloadDao().getAll().size());
        // The file goes with the rows, and the storage line drops back to 0 MB.
        assertFalse(video.exists());
        assertTrue(text(settings.getWindow().getDecorView(), R.id.txt_setting_storage).startsWith("0 MB of "));
        settings.findViewById(R.id.linear_setting_delete_download).performClick();
        // With no rows left, the row answers with a toast; no dialog is confirmed.
        assertEquals("No Downloads to delete!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutAsksClearsTheAccountAndKeepsTheTheme() {
        // isNightMode is the setter for the stored theme string; 'light' is set before sign-out so
        // the test can check that sign-out leaves it alone.
        prefs.isNightMode("light");
        SettingActivity settings = openSettings();
        settings.findViewById(R.id.linear_setting_logout).performClick();
        Dialog asked = ShadowDialog.getLatestDialog();
        // The sign-out dialog uses its own layout, whose title view is txt_title.
        assertEquals("Sign Out", text(asked.getWindow().getDecorView(), R.id.txt_title));
        confirm();
        assertFalse(prefs.getIsLogin());
        // The cleared account fields read back as empty strings, not null.
        assertEquals("", prefs.getUserId());
        assertEquals("", prefs.getUseremail());
        assertEquals("light", prefs.getIsNightMode());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.linear_setting_sign).getVisibility());
        // Signed out, the Wi-Fi-only row is hidden while the sign-in row is shown.
        assertEquals(View.GONE, settings.findViewById(R.id.linear_setting_wifi_only).getVisibility());
    }
}
