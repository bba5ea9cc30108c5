/*
 * Starts DownloadingActivity from a video row's download icon and checks what follows: refusal off
 * Wi-Fi when the Wi-Fi-only preference is on, the request given to the download service, progress
 * as a percentage, and on success a Room row, a toast and the player opened on the file. The test
 * plays the download service's part itself through ShadowDownloadService. It fetches the requested
 * URL from StubServer, writes the bytes to the destination and reports each status with
 * progress(). Because the screen keeps posting poll results, runUntil steps the main looper one
 * task at a time rather than idling it. The main field is set by openLeadingVideos and read by
 * startNext, so that call must come first.
 */
package com.ralvaria.wsOnDemand;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvaria.wsOnDemand.activity.DownloadingActivity;
import com.ralvaria.wsOnDemand.activity.MainActivity;
import com.ralvaria.wsOnDemand.activity.VideoViewActivity;
import com.ralvaria.wsOnDemand.entities.DownloadData;
import com.ralvaria.wsOnDemand.utilities.DatabaseHelper;
import com.ralvaria.wsOnDemand.utilities.Prefernces;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager.ShadowRequest;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.host.Host;
import stubs.host.DeviceStorageStandIn.ShadowDownloadService;
import stubs.server.StubServer;

/** Download a video from a list row, with the Wi-Fi-only rule, progress, completion and cancel. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    private StubServer server;
    private Activity main;

    @Before
    public void setUp() {
        server = StubServer.fresh();
        // Room's database is a static of the app's: a fresh one for this run's files.
        ReflectionHelpers.setStaticField(DatabaseHelper.class, "INSTANCE", null);
        Application app = RuntimeEnvironment.getApplication();
        Prefernces prefs = new Prefernces(app);
        prefs.putIsLogin(true);
        prefs.putUserId("42");
        // Settings' "Wi-Fi only" switch on, as SettingActivity stores it.
        prefs.putIsWhenWifi(true);
        // The storage write permission is granted before any screen opens.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void downloadIsRefusedOffWifiThenStoredAndPlayed() throws Exception {
        RecyclerView list = openLeadingVideos();
        // The "Leading" list holds two videos. Row 0 is id 501 and row 1 is id 502, "Leading
        // through a gate".
        assertEquals(2, list.getAdapter().getItemCount());

        // Wi-Fi only and no Wi-Fi: the notice, and no download screen.
        tapDownload(list, 0);
        assertEquals("Downloads - Wifi Only", text(ShadowDialog.getLatestDialog(), R.id.txt_title));
        assertNull(shadowOf(main).getNextStartedActivity());

        wifiConnected();
        tapDownload(list, 1);
        // With Wi-Fi now connected, row 1 reaches DownloadingActivity.
        DownloadingActivity screen = startNext(DownloadingActivity.class).get();
        ShadowDownloadService downloads = Shadow.extract(screen.getSystemService(Context.DOWNLOAD_SERVICE));
        ShadowRequest request = Shadow.extract(downloads.getRequest(0));
        // The request asks for the served file under files/. The vimeo page URL is what later ends
        // up in original_video_url.
        assertEquals(server.baseUrl() + "files/760502.mp4", request.getUri().toString());
        File file = new File(request.getDestination().getPath());
        // The destination is named after the video title plus ".mp4", in a folder named Videos.
        assertEquals("Leading through a gate.mp4", file.getName());
        assertEquals("Videos", file.getParentFile().getName());

        // The download service's part: fetch the served file, report progress, write the file.
        byte[] video;
        try (InputStream in = new URL(request.getUri().toString()).openStream()) {
            video = in.readAllBytes();
        }
        // Reports half the bytes, using integer division. For example, a 1000-byte video gives 500
        // of 1000, which the screen must show as "50%".
        downloads.progress(0, DownloadManager.STATUS_RUNNING, video.length / 2, video.length);
        runUntil(() -> "50%".contentEquals(text(screen, R.id.txt_progress)));
        // The file is written before full progress and success are reported, so it exists when the
        // screen stores its path.
        Files.write(file.toPath(), video);
        // Every byte is in before the service reports success: nothing is stored or played yet.
        downloads.progress(0, DownloadManager.STATUS_RUNNING, video.length, video.length);
        runUntil(() -> "100%".contentEquals(text(screen, R.id.txt_progress)));
        assertFalse(screen.isFinishing());
        // Only STATUS_SUCCESSFUL finishes the screen. Settling then lets the toast, the database
        // row and the next activity appear.
        downloads.progress(0, DownloadManager.STATUS_SUCCESSFUL, video.length, video.length);
        runUntil(screen::isFinishing);
        Host.settle();

        assertEquals("Video Downloaded Successfully!", ShadowToast.getTextOfLatestToast());
        List<DownloadData> rows = DatabaseHelper.getDatabase(screen).downloadDao().getAll();
        assertEquals(1, rows.size());
        assertEquals("Leading through a gate", rows.get(0).getVideo_name());
        assertEquals("502", rows.get(0).getVideo_id());
        assertEquals(server.baseUrl() + "vimeo/video/760502", rows.get(0).getOriginal_video_url());
        // The stored path must hold exactly the served bytes.
        assertArrayEquals(video, Files.readAllBytes(new File(rows.get(0).getVideo_url()).toPath()));
        // The player gets the downloaded file to play and the thumbnail as its image.
        Intent player = shadowOf(screen).getNextStartedActivity();
        assertEquals(VideoViewActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(rows.get(0).getVideo_url(), player.getStringExtra("videoLink"));
        assertEquals(server.baseUrl() + "thumbs/video-502.png", player.getStringExtra("videoImg"));
    }

    @Test
    public void backAsksThenCancelsTheDownload() {
        wifiConnected();
        tapDownload(openLeadingVideos(), 0);
        DownloadingActivity screen = startNext(DownloadingActivity.class).get();
        ShadowDownloadService downloads = Shadow.extract(screen.getSystemService(Context.DOWNLOAD_SERVICE));
        // Opening the screen queues exactly one request.
        assertEquals(1, downloads.getRequestCount());

        // "No" keeps the download; the positive answer removes it and closes the screen.
        screen.onBackPressed();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("Cancel Download?", text(ask, R.id.txt_title));
        ask.findViewById(R.id.txt_cancel).performClick();
        assertFalse(screen.isFinishing());
        assertEquals(1, downloads.getRequestCount());
        screen.onBackPressed();
        // linear_logout is the dialog's confirming view. Clicking it removes the request, finishes
        // the screen and stores no row.
        ShadowDialog.getLatestDialog().findViewById(R.id.linear_logout).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(0, downloads.getRequestCount());
        assertTrue(DatabaseHelper.getDatabase(screen).downloadDao().getAll().isEmpty());
    }

    @Test
    public void aFailedDownloadStopsAndSaysSo() {
        wifiConnected();
        tapDownload(openLeadingVideos(), 0);
        DownloadingActivity screen = startNext(DownloadingActivity.class).get();
        ShadowDownloadService downloads = Shadow.extract(screen.getSystemService(Context.DOWNLOAD_SERVICE));
        // A failure reported with 0 of -1 bytes, where the total size is unknown.
        downloads.progress(0, DownloadManager.STATUS_FAILED, 0, -1);
        runUntil(screen::isFinishing);
        assertEquals("Video Download Failed!", ShadowToast.getTextOfLatestToast());
        assertTrue(DatabaseHelper.getDatabase(screen).downloadDao().getAll().isEmpty());
    }

    @Test
    public void aVideoVimeoDoesNotKnowIsNotDownloaded() {
        wifiConnected();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownloadingActivity.class)
                .putExtra("video_name", "Leading at walk").putExtra("video_id", "501")
                .putExtra("video_url", server.baseUrl() + "vimeo/video/799999");
        // Built directly from an intent carrying the name, id and URL extras, rather than reached
        // from a list row.
        DownloadingActivity screen = Robolectric.buildActivity(DownloadingActivity.class, intent).setup().get();
        ShadowDownloadService downloads = Shadow.extract(screen.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(0, downloads.getRequestCount());
        assertEquals("Video Not Found", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
    }

    /** Home tab, first category's "Leading" subcategory: its list of videos. */
    private RecyclerView openLeadingVideos() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.settle();
        RecyclerView home = main.findViewById(R.id.recyclerview_intro_home);
        RecyclerView subs = home.getChildAt(0).findViewById(R.id.recyclerview_intro_home_child);
        subs.getChildAt(0).findViewById(R.id.txt_child_home_data).performClick();
        Host.settle();
        return main.findViewById(R.id.recyclerview_home_child_detail);
    }

    /** Taps a row's download icon and lets the app's 2 s "Downloading" wait pass. */
    private void tapDownload(RecyclerView list, int row) {
        list.getChildAt(row).findViewById(R.id.img_download_child_detail).performClick();
        // Without advancing the paused clock, the delayed start would still be queued and
        // startNext would find no intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private <T extends Activity> ActivityController<T> startNext(Class<T> type) {
        // Reads the next intent MainActivity started. This fails if it targets another activity,
        // and throws if there is none.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** The phone joins a Wi-Fi network (the host starts with mobile data only). */
    private static void wifiConnected() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Registers a connected TYPE_WIFI network with the shadow ConnectivityManager.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /**
     * Runs the main thread's messages one at a time until done: the download screen's polling
     * thread posts one per poll, so the queue is never idle while a download runs.
     */
    private static void runUntil(BooleanSupplier done) {
        // A ten-second wall-clock limit: a condition that is never met fails with "timed out"
        // instead of hanging the run.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Runs one task, then checks the condition again before the next.
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }

    private static CharSequence text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText();
    }

    private static CharSequence text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText();
    }
}
