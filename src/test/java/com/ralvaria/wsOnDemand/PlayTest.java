package com.ralvaria.wsOnDemand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import com.ralvaria.wsOnDemand.activity.LoginActivity;
import com.ralvaria.wsOnDemand.activity.MainActivity;
import com.ralvaria.wsOnDemand.activity.VideoViewActivity;
import com.ralvaria.wsOnDemand.utilities.DatabaseHelper;
import com.ralvaria.wsOnDemand.utilities.Prefernces;
import com.ralvaria.wsOnDemand.utilities.VideoResumeDeleteService;
import com.ralvaria.wsOnDemand.utilities.VideoResumeService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import stubs.host.Host;
import stubs.server.StubServer;

/** Play a video from a list, leave it, then resume it or start it over. */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {
    private StubServer server;
    private DatabaseHelper db;
    private ShadowApplication system;
    private Activity player;

    @Before
    public void setUp() {
        server = StubServer.fresh();
        // Each test is a fresh install; the lists' local resume mirror runs before a check reads it.
        ReflectionHelpers.setStaticField(DatabaseHelper.class, "INSTANCE", null);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        db = DatabaseHelper.getDatabase(RuntimeEnvironment.getApplication());
        system = shadowOf(RuntimeEnvironment.getApplication());
        Prefernces prefs = new Prefernces(null);
        prefs.putIsLogin(true);
        prefs.putUserId("42");
    }

    @Test
    public void playLeaveThenResumeOrStartOver() {
        ViewGroup videos = openLeadingList();
        String gate = server.baseUrl() + "vimeo/video/760502";

        // "Leading through a gate" plays the file its Vimeo config names, from the start.
        videos.getChildAt(1).performClick();
        VideoView video = play(130_000);
        assertEquals(server.baseUrl() + "files/760502.mp4", shadowOf(video).getVideoPath());
        assertEquals(0, video.getCurrentPosition());
        assertTrue(video.isPlaying());
        assertEquals(Set.of("502"), server.videos().views("42"));

        // Watched to 83 s and left: the position is stored on the server and here.
        playTo(video, 83_000);
        player.findViewById(R.id.img_cancel_video).performClick();
        runService(VideoResumeService.class);
        assertEquals(Map.of("502", "83000|"), server.videos().resumeTimes("42"));
        assertEquals("83000", db.resumeVideoDao().getResumeDataById(gate).getVideo_time());

        // The other video has no saved time: it plays straight away.
        videos.getChildAt(0).performClick();
        assertEquals("Leading at walk", system.getNextStartedActivity().getStringExtra("videoName"));

        // Resume? Yes: from 83 s; left at 90 s, the one saved time moves on.
        videos.getChildAt(1).performClick();
        answerResume(R.id.linear_logout);
        video = play(130_000);
        assertEquals(83_000, video.getCurrentPosition());
        playTo(video, 90_000);
        player.onBackPressed();
        runService(VideoResumeService.class);
        assertEquals(Map.of("502", "90000|"), server.videos().resumeTimes("42"));
        assertEquals(1, db.resumeVideoDao().getResumeVideoData().size());
        assertEquals("90000", db.resumeVideoDao().getResumeDataById(gate).getVideo_time());

        // Resume? No: from the start, and the saved time goes, on the server and here.
        videos.getChildAt(1).performClick();
        answerResume(R.id.txt_cancel);
        video = play(130_000);
        assertEquals(0, video.getCurrentPosition());
        runService(VideoResumeDeleteService.class);
        assertEquals(Map.of(), server.videos().resumeTimes("42"));
        assertNull(db.resumeVideoDao().getResumeDataById(gate));
        // Restarted by the system after its process was killed, the sticky service gets no intent.
        Robolectric.buildService(VideoResumeDeleteService.class).create().get().onStartCommand(null, 0, 2);
        // Played three times, in the history once.
        assertEquals(1, db.historyDao().getAll().size());
    }

    @Test
    public void signedOutTapAsksToSignIn() {
        new Prefernces(null).putIsLogin(false);
        openLeadingList().getChildAt(0).performClick();
        assertEquals(LoginActivity.class.getName(), system.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void fileNotMadeYetIsAskedForAgainLater() {
        server.videos().transcoding.add("760502");
        openLeadingList().getChildAt(1).performClick();
        player = Robolectric.buildActivity(VideoViewActivity.class, system.getNextStartedActivity()).setup().get();
        assertEquals("Cannot Connect to Server. Please Wait!", ShadowToast.getTextOfLatestToast());
        server.videos().transcoding.clear();
        ShadowLooper.idleMainLooper(1200, TimeUnit.MILLISECONDS);
        assertEquals(server.baseUrl() + "files/760502.mp4", shadowOf((VideoView) player.findViewById(R.id.video_view)).getVideoPath());
    }

    @Test
    public void closedPlayerStopsReadingThePosition() {
        new Prefernces(null).putIsLogin(false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoViewActivity.class)
                .putExtra("videoLink", server.baseUrl() + "vimeo/video/760502").putExtra("videoTime", "");
        ActivityController<VideoViewActivity> screen = Robolectric.buildActivity(VideoViewActivity.class, intent).setup();
        player = screen.get();
        VideoView video = player.findViewById(R.id.video_view);
        // Prepared twice, as after a resume; then the screen closes.
        shadowOf(video).getOnPreparedListener().onPrepared(new MediaPlayer());
        shadowOf(video).getOnPreparedListener().onPrepared(new MediaPlayer());
        screen.pause().stop().destroy();
        Host.settle();
        playTo(video, 50_000);
        assertEquals(0, (int) ReflectionHelpers.<Integer>getField(player, "saveVideoTime"));
    }

    /** Home tab, then the "Leading" subcategory's video list. */
    private ViewGroup openLeadingList() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.settle();
        ViewGroup home = main.findViewById(R.id.recyclerview_intro_home);
        ((ViewGroup) home.getChildAt(0).findViewById(R.id.recyclerview_intro_home_child)).getChildAt(0)
                .findViewById(R.id.txt_child_home_data).performClick();
        Host.settle();
        return main.findViewById(R.id.recyclerview_home_child_detail);
    }

    /** Brings up the started player; the device opens the file and reports it prepared. */
    private VideoView play(int durationMs) {
        Intent started = system.getNextStartedActivity();
        player = Robolectric.buildActivity(VideoViewActivity.class, started).setup().get();
        VideoView video = player.findViewById(R.id.video_view);
        shadowOf(video).setDuration(durationMs);
        shadowOf(video).getOnPreparedListener().onPrepared(new MediaPlayer());
        Host.settle();
        return video;
    }

    /** Playback reaches ms; the player's once-a-second poll (on its own timer thread) reads it. */
    private void playTo(VideoView video, int ms) {
        video.seekTo(ms);
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end
                && ReflectionHelpers.<Integer>getField(player, "saveVideoTime") != ms; ) {
            Host.settle(100);
        }
    }

    private static void answerResume(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Resume Video", ((TextView) dialog.findViewById(R.id.txt_title)).getText().toString());
        dialog.findViewById(button).performClick();
    }

    /** Runs the started service the way the system would. */
    private void runService(Class<? extends Service> type) {
        Intent started = system.getNextStartedService();
        assertEquals(type.getName(), started.getComponent().getClassName());
        Robolectric.buildService(type, started).create().startCommand(0, 1);
        Host.settle();
    }
}
