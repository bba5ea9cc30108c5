/*
 * Drives the app from the main screen through a horse's checklists to one training step, then
 * checks that step's related and common-problem video lists against the stub server's catalogue.
 * setUp stores a signed-in user in the preferences, grants both storage permissions and empties
 * the stored resume data before each test. Navigation runs through follow, which clicks a view,
 * takes the intent the application recorded, asserts its target class and builds that activity.
 * openStep chains two follows from the checklist screen. Rows are read through row and name, which
 * need a view holder already bound at that adapter position.
 */
package com.ralvaria.wsOnDemand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvaria.wsOnDemand.activity.CheckListActivity;
import com.ralvaria.wsOnDemand.activity.DownloadingActivity;
import com.ralvaria.wsOnDemand.activity.MainActivity;
import com.ralvaria.wsOnDemand.activity.TrainingCheckListActivity;
import com.ralvaria.wsOnDemand.activity.TrainingDetailActivity;
import com.ralvaria.wsOnDemand.activity.TrainingRelatedVideoActivity;
import com.ralvaria.wsOnDemand.activity.VideoViewActivity;
import com.ralvaria.wsOnDemand.utilities.DatabaseHelper;
import com.ralvaria.wsOnDemand.utilities.Prefernces;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.host.Host;
import stubs.server.StubServer;

/** A step's related and common-problem videos, in the order the step names them. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RelatedVideosTest {

    /**
     * Used after the taps to read back the favourites recorded for user 42.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.fresh();
        Prefernces prefs = new Prefernces(RuntimeEnvironment.getApplication());
        prefs.putIsLogin(true);
        // User id 42 is the key the favourites are read back under further down.
        prefs.putUserId("42");
        // Storage as the splash screen leaves it once the user allowed it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // No resume point stored yet (the app's database outlives a test here).
        DatabaseHelper.getDatabase(RuntimeEnvironment.getApplication()).resumeVideoDao().deleteResumeData();
    }

    @Test
    public void listsAStepsVideosToPlayStarAndDownload() {
        // Star's first checklist, its first step: related videos 502,501 (the server answers in
        // catalogue order), common problem 503.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        // Settled before each tap, since under LooperMode.PAUSED posted main-thread work waits
        // until the looper is run.
        Host.settle();
        main.findViewById(R.id.navigation_train_horse).performClick();
        Host.settle();
        // Row 0 of the horse list opens CheckListActivity, and the first follow starts from there.
        CheckListActivity checkLists = follow(row(main.findViewById(R.id.recyclerview_horse_list), 0)
                .findViewById(R.id.layout_horse), CheckListActivity.class);
        // Checklist 0, step 0: the step whose related videos are 502 and 501.
        TrainingDetailActivity step = openStep(checkLists, 0, 0);

        TrainingRelatedVideoActivity related = follow(step.findViewById(R.id.btnRelatedVideos), TrainingRelatedVideoActivity.class);
        assertEquals(step.getString(R.string.related_videos), ((TextView) related.findViewById(R.id.txtTitle)).getText().toString());
        RecyclerView videos = related.findViewById(R.id.rvVideo);
        // Row 0 is video 502 and row 1 is video 501, which the play, star and download steps below
        // rely on.
        assertEquals(2, videos.getAdapter().getItemCount());
        assertEquals("Leading through a gate", name(videos, 0));
        assertEquals("Leading at walk", name(videos, 1));

        // Played: the player opens with the video's link.
        row(videos, 1).performClick();
        // Read from the related screen's own shadow, not the application's, and not through
        // follow, because the player is checked but never built.
        Intent play = shadowOf(related).getNextStartedActivity();
        assertEquals(VideoViewActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("501", play.getStringExtra("videoID"));
        // The link is the server's base URL plus a path ending in the video's catalogue number, so
        // it changes with the stub server's address.
        assertEquals(server.baseUrl() + "vimeo/video/760501", play.getStringExtra("videoLink"));

        // Starred: the server records the favourite and the star turns yellow.
        row(videos, 0).findViewById(R.id.img_fav_child_detail).performClick();
        // Row 0 is video 502, so the favourite list holds that one id.
        Host.settle();
        assertEquals(List.of("502"), server.videos().favourites("42"));
        // A new filter is compared by equals, which holds only when both the colour and the
        // SRC_ATOP mode match what the row set.
        assertEquals(new PorterDuffColorFilter(ContextCompat.getColor(related, R.color.yellow), PorterDuff.Mode.SRC_ATOP),
                ((ImageView) row(videos, 0).findViewById(R.id.img_fav_child_detail)).getColorFilter());

        // Downloaded: after the "Downloading" pause, the download screen gets the video.
        row(videos, 0).findViewById(R.id.img_download_child_detail).performClick();
        // idleFor advances the paused main looper by two seconds, so delayed work posted by the
        // tap runs before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent download = shadowOf(related).getNextStartedActivity();
        assertEquals(DownloadingActivity.class.getName(), download.getComponent().getClassName());
        // The download screen's extras use the keys video_id and video_name, unlike the player's
        // videoID.
        assertEquals("502", download.getStringExtra("video_id"));
        assertEquals("Leading through a gate", download.getStringExtra("video_name"));

        // The common-problem videos of the same step.
        related = follow(step.findViewById(R.id.btnCommonProblemVideos), TrainingRelatedVideoActivity.class);
        // The step screen is still held, so its other button is followed. This list has one item,
        // video 503.
        assertEquals(step.getString(R.string.common_problem_videos), ((TextView) related.findViewById(R.id.txtTitle)).getText().toString());
        videos = related.findViewById(R.id.rvVideo);
        assertEquals(1, videos.getAdapter().getItemCount());
        assertEquals("First steps on the lunge", name(videos, 0));

        // "Ride out" (second checklist, second step) names no common-problem videos: coming soon.
        step = openStep(checkLists, 1, 1);
        // openStep starts again from the checklist screen, which is still held, taking checklist
        // 1, step 1.
        step.findViewById(R.id.btnCommonProblemVideos).performClick();
        Host.settle();
        assertEquals(step.getString(R.string.video_coming_soon),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // With no videos named, the dialog is shown instead and no activity is started.
        assertNull(shadowOf(step).getNextStartedActivity());
    }

    /**
     * Both indexes are adapter positions in rv_training_check_list, an id the checklist screen and
     * the step list screen share.
     */
    private static TrainingDetailActivity openStep(CheckListActivity checkLists, int checklist, int step) {
        TrainingCheckListActivity steps = follow(row(checkLists.findViewById(R.id.rv_training_check_list), checklist),
                TrainingCheckListActivity.class);
        return follow(row(steps.findViewById(R.id.rv_training_check_list), step), TrainingDetailActivity.class);
    }

    /** Clicks the view and brings up the activity it started, as the system would. */
    private static <T extends Activity> T follow(View view, Class<T> type) {
        // The intent is read from the application's shadow, so it is found whichever activity
        // started it.
        view.performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Clearing the rest of the queue keeps any other intent from this click out of the next
        // follow.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        assertEquals(type.getName(), started.getComponent().getClassName());
        // setup() takes the activity through create, start and resume with the recorded intent, so
        // its extras reach the new screen.
        T next = Robolectric.buildActivity(type, started).setup().get();
        Host.settle();
        return next;
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so this
        // works only on rows already bound.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String name(RecyclerView videos, int position) {
        // Each row shows the video's name in txt_desc_child_detail.
        return ((TextView) row(videos, position).findViewById(R.id.txt_desc_child_detail)).getText().toString();
    }
}
