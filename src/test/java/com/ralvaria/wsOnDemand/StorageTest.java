/*
 * Robolectric tests drive the main screen's Downloads tab against a fresh Room database seeded
 * with two downloaded videos, each a real file under the app's external Videos directory. setUp
 * marks a user as logged in, clears DatabaseHelper's static INSTANCE and inserts the rows through
 * downloaded. Each test opens the tab through openTab, clicks rows and dialog buttons, and reads
 * the intents MainActivity starts with nextStarted. In the history test, watch plays both
 * downloads in VideoViewActivity before the history toggle is opened, and the test then expects
 * both videos in the history list.
 */
package com.ralvaria.wsOnDemand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvaria.wsOnDemand.activity.MainActivity;
import com.ralvaria.wsOnDemand.activity.VideoViewActivity;
import com.ralvaria.wsOnDemand.entities.DownloadData;
import com.ralvaria.wsOnDemand.entities.HistoryData;
import com.ralvaria.wsOnDemand.entities.ResumeVideoData;
import com.ralvaria.wsOnDemand.utilities.DatabaseHelper;
import com.ralvaria.wsOnDemand.utilities.Prefernces;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import stubs.host.Host;
import stubs.server.StubServer;

/** The Downloads tab's downloads (play, resume, delete) and history (play, delete). */
@RunWith(RobolectricTestRunner.class)
public class StorageTest {
    /**
     * Gives the base URL that downloaded puts into each row's original video URL and thumbnail
     * URL.
     */
    private StubServer server;
    private DatabaseHelper db;
    private Activity main;
    /**
     * Each row's video_url is the local file path and its original_video_url is the stub server's
     * address, so the assertions can tell which one a screen played.
     */
    private DownloadData lunge, water;

    @Before
    public void setUp() throws Exception {
        server = StubServer.fresh();
        Application app = RuntimeEnvironment.getApplication();
        Prefernces prefs = new Prefernces(app);
        // Stored before any activity is built, so MainActivity reads a logged-in user with id 42.
        prefs.putIsLogin(true);
        prefs.putUserId("42");
        // Room's database is a static of the app's: a fresh one for this run's files.
        ReflectionHelpers.setStaticField(DatabaseHelper.class, "INSTANCE", null);
        db = DatabaseHelper.getDatabase(app);
        // Two videos as DownloadingActivity leaves them: the file in Videos and the row.
        lunge = downloaded(503, "First steps on the lunge", 760503);
        water = downloaded(507, "Crossing water", 760507);
    }

    @Test
    public void downloadsPlayFromTheirFilesWithResumeAndDelete() {
        // A resume time saved for one of them, as VideoResumeService saves it.
        ResumeVideoData resume = new ResumeVideoData();
        resume.setVideo_id(507);
        resume.setVideo_name(water.getVideo_name());
        resume.setVideo_url(water.getOriginal_video_url());
        resume.setVideo_img(water.getImg_url());
        // Only water gets a saved time, so its row expects videoTime "83000" while lunge, with no
        // resume row, expects "0".
        resume.setVideo_time("83000");
        db.resumeVideoDao().addingVideoData(resume);

        RecyclerView list = openTab(R.id.txt_download_storage);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("First steps on the lunge", text(list.getChildAt(0), R.id.txt_video_name_storage));
        // The expire date given in downloaded, shown with the "Last Date : " prefix.
        assertEquals("Last Date : 16-01-2027", text(list.getChildAt(0), R.id.txt_video_expire_date));

        // Lunge has no resume row, so the player starts at once with the local file path and time
        // "0".
        list.getChildAt(0).performClick();
        Intent play = nextStarted(VideoViewActivity.class);
        assertEquals(lunge.getVideo_url(), play.getStringExtra("videoLink"));
        assertEquals("0", play.getStringExtra("videoTime"));
        assertEquals("503", play.getStringExtra("videoID"));

        // Water has a saved time, so a "Resume Video" dialog comes first; linear_logout is the
        // confirming button in these dialogs.
        list.getChildAt(1).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("Resume Video", text(ask, R.id.txt_title));
        ask.findViewById(R.id.linear_logout).performClick();
        play = nextStarted(VideoViewActivity.class);
        assertEquals(water.getVideo_url(), play.getStringExtra("videoLink"));
        assertEquals("83000", play.getStringExtra("videoTime"));

        // Delete asks first; "No" keeps the download, "Yes" removes its file and its row.
        list.getChildAt(0).findViewById(R.id.img_delete_storage).performClick();
        // txt_cancel is the "No" button, and both rows must survive it.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_cancel).performClick();
        assertEquals(2, db.downloadDao().getAll().size());
        list.getChildAt(0).findViewById(R.id.img_delete_storage).performClick();
        Dialog remove = ShadowDialog.getLatestDialog();
        assertEquals("Remove from Download", text(remove, R.id.txt_title));
        remove.findViewById(R.id.linear_logout).performClick();
        // Runs the pending deletion work before the toast, the files and the rows are checked.
        Host.settle();
        assertEquals("Delete Successfull", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(lunge.getVideo_url()).exists());
        assertTrue(new File(water.getVideo_url()).exists());
        List<DownloadData> rows = db.downloadDao().getAll();
        assertEquals(1, rows.size());
        assertEquals("Crossing water", rows.get(0).getVideo_name());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void historyListsPlayedVideosNewestFirstPlaysAndDeletes() {
        RecyclerView list = openTab(R.id.txt_download_storage);
        // Watching lunge and then water makes water the newest, so the history list is expected to
        // show it first.
        watch(list.getChildAt(0));
        watch(list.getChildAt(1));

        list = openTab(R.id.txt_history_storage);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Crossing water", text(list.getChildAt(0), R.id.txt_video_name_storage));
        assertEquals("First steps on the lunge", text(list.getChildAt(1), R.id.txt_video_name_storage));

        list.getChildAt(1).performClick();
        Intent play = nextStarted(VideoViewActivity.class);
        // History plays the server's original URL, not the local file that the downloads list
        // plays.
        assertEquals(lunge.getOriginal_video_url(), play.getStringExtra("videoLink"));
        assertEquals("0", play.getStringExtra("videoTime"));
        assertEquals("503", play.getStringExtra("videoID"));

        // Removes water, the newest entry, so only lunge's history row should remain.
        list.getChildAt(0).findViewById(R.id.img_delete_storage).performClick();
        Dialog remove = ShadowDialog.getLatestDialog();
        assertEquals("Remove from History", text(remove, R.id.txt_title));
        remove.findViewById(R.id.linear_logout).performClick();
        Host.settle();
        List<HistoryData> rows = db.historyDao().getAll();
        assertEquals(1, rows.size());
        assertEquals("First steps on the lunge", rows.get(0).getVideo_name());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    private DownloadData downloaded(int id, String name, int vimeoId) throws Exception {
        // With the storage shadow this resolves to Android/data/<package>/files/Videos under
        // external storage, the device's layout.
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir("/Videos"), name + ".mp4");
        // The path is relative to the test's working directory; the bytes are copied so each video
        // has its own real file to delete.
        Files.write(file.toPath(), Files.readAllBytes(new File("stubs/data/placeholder.mp4").toPath()));
        DownloadData download = new DownloadData();
        download.setVideo_id(String.valueOf(id));
        download.setVideo_name(name);
        download.setVideo_url(file.getPath());
        download.setOriginal_video_url(server.baseUrl() + "vimeo/video/" + vimeoId);
        download.setImg_url(server.baseUrl() + "thumbs/video-" + id + ".png");
        download.setExpire_date("16-01-2027");
        db.downloadDao().insertData(download);
        return download;
    }

    /** Main screen, Downloads tab, then its "download" or "history" toggle. */
    private RecyclerView openTab(int toggle) {
        // Built once per test, so later calls only switch the toggle and nextStarted keeps reading
        // intents from the same activity.
        if (main == null) {
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.findViewById(R.id.navigation_downloads).performClick();
            Host.settle();
        }
        main.findViewById(toggle).performClick();
        RecyclerView list = main.findViewById(R.id.recyclerview_storage);
        // Without a layout pass the RecyclerView has no children for getChildAt to return.
        settleLayout();
        return list;
    }

    /** Plays a download row in the player until the video is prepared, then goes back. */
    private void watch(View row) {
        row.performClick();
        Intent intent = nextStarted(VideoViewActivity.class);
        VideoViewActivity player = Robolectric.buildActivity(VideoViewActivity.class, intent).setup().get();
        // Advances the main looper 1200 ms so the player's delayed work runs before the video path
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        VideoView video = player.findViewById(R.id.video_view);
        assertEquals(intent.getStringExtra("videoLink"), shadowOf(video).getVideoPath());
        // The shadow VideoView only records the listener, so the test fires it itself with a new
        // MediaPlayer.
        shadowOf(video).getOnPreparedListener().onPrepared(new MediaPlayer());
        player.onBackPressed();
        Host.settle();
    }

    private Intent nextStarted(Class<? extends Activity> type) {
        // Takes the oldest intent started from main that no earlier call has taken, so consecutive
        // calls see consecutive launches.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Runs the main thread and a frame, so a RecyclerView lays out its rows. */
    private static void settleLayout() {
        Host.settle();
        // Advances the clock 50 ms so a frame passes and the rows get laid out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /**
     * Separate overloads because View and Dialog both have findViewById but no shared type
     * declares it.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
