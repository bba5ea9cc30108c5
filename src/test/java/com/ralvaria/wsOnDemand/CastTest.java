/*
 * Drives the app under Robolectric from the home screen into a video's player, then through a Cast
 * session that CastStandIn starts and ends, and checks what the player hands to the device and
 * what it shows. setUp gives each run a fresh StubServer and clears DatabaseHelper's static
 * INSTANCE. It also stores a logged-in user "42" through Prefernces. The single test then moves
 * through the screens in order, calling Host.settle after each action before checking its effects.
 * State carries from one step to the next: the Cast load and the later local resume both depend on
 * the seek to 40 000 ms made while the video played locally.
 */
package com.ralvaria.wsOnDemand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.ralvaria.wsOnDemand.activity.MainActivity;
import com.ralvaria.wsOnDemand.activity.VideoViewActivity;
import com.ralvaria.wsOnDemand.utilities.DatabaseHelper;
import com.ralvaria.wsOnDemand.utilities.ExpandedControlsActivity;
import com.ralvaria.wsOnDemand.utilities.Prefernces;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

import stubs.host.CastStandIn;
import stubs.host.Host;
import stubs.server.StubServer;

/** Cast the playing video through the host's Cast stand-in, and take it back. */
@RunWith(RobolectricTestRunner.class)
public class CastTest {
    /**
     * Set anew in setUp. Its baseUrl() is the prefix of every expected media and thumbnail URL
     * below.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.fresh();
        // Setting the static INSTANCE to null by reflection makes DatabaseHelper build its
        // database again for this test, rather than reuse one left by an earlier test in the same
        // JVM.
        ReflectionHelpers.setStaticField(DatabaseHelper.class, "INSTANCE", null);
        // The login flag and user id "42" are stored before any activity is built, so MainActivity
        // starts with them in place.
        Prefernces prefs = new Prefernces(null);
        prefs.putIsLogin(true);
        prefs.putUserId("42");
    }

    @Test
    public void castingHandsThePlayingVideoToTheDeviceAndBack() {
        // No device in range: the route buttons look for the app's receiver; playback is local.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.settle();
        // A non-empty route selector shows the Cast button is set up to look for devices even
        // though none is connected yet.
        assertFalse(((MediaRouteButton) main.findViewById(R.id.btn_media)).getRouteSelector().isEmpty());
        // Opens the first category's first subcategory: row 0 of the home list, then row 0 of its
        // nested list, then the text inside that row.
        ViewGroup home = main.findViewById(R.id.recyclerview_intro_home);
        ((ViewGroup) home.getChildAt(0).findViewById(R.id.recyclerview_intro_home_child)).getChildAt(0)
                .findViewById(R.id.txt_child_home_data).performClick();
        Host.settle();
        ((ViewGroup) main.findViewById(R.id.recyclerview_home_child_detail)).getChildAt(1).performClick();
        ActivityController<VideoViewActivity> screen =
                Robolectric.buildActivity(VideoViewActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        Activity player = screen.get();
        VideoView video = player.findViewById(R.id.video_view);
        // The shadow VideoView has no real media, so the duration is set by hand and the prepared
        // listener is fired directly. This runs the activity's own onPrepared code as if the media
        // had loaded.
        shadowOf(video).setDuration(130_000);
        shadowOf(video).getOnPreparedListener().onPrepared(new MediaPlayer());
        // The 40 000 ms position is the value both the Cast load request and the later local
        // resume must carry.
        video.seekTo(40_000);
        Host.settle();
        assertFalse(((MediaRouteButton) player.findViewById(R.id.btn_media)).getRouteSelector().isEmpty());
        assertTrue(video.isPlaying());
        // No load request exists before a session starts.
        assertNull(CastStandIn.loaded());

        // A device joins: local playback pauses and the device gets the video where it was.
        CastStandIn.connect();
        Host.settle();
        assertFalse(video.isPlaying());
        MediaLoadRequestData loaded = CastStandIn.loaded();
        MediaInfo media = loaded.getMediaInfo();
        assertEquals(server.baseUrl() + "files/760502.mp4", media.getContentId());
        assertEquals("video/mp4", media.getContentType());
        assertEquals("Leading through a gate", media.getMetadata().getString(MediaMetadata.KEY_TITLE));
        assertEquals(server.baseUrl() + "thumbs/video-502.png", media.getMetadata().getImages().get(0).getUrl().toString());
        // getCurrentTime equals the 40 000 ms seek, so the device starts where local playback
        // stood, and autoplay starts it without a tap.
        assertEquals(40_000, loaded.getCurrentTime());
        assertTrue(loaded.getAutoplay());

        // The expanded controller opens; Cast's notification leads there too.
        Intent controls = shadowOf(player).getNextStartedActivity();
        assertEquals(ExpandedControlsActivity.class.getName(), controls.getComponent().getClassName());
        assertEquals(ExpandedControlsActivity.class.getName(), CastContext.getSharedInstance(player)
                .getCastOptions().getCastMediaOptions().getNotificationOptions().getTargetActivityClassName());
        // The player is paused and stopped before the controller screen is built, as happens when
        // another activity covers it.
        screen.pause().stop();
        ActivityController<ExpandedControlsActivity> expanded =
                Robolectric.buildActivity(ExpandedControlsActivity.class, controls).setup();

        // Back in the player while casting, the poster stands in for the picture.
        expanded.pause();
        screen.restart().resume();
        expanded.stop().destroy();
        // While the session is still live, relative_img is visible and the VideoView is invisible.
        assertEquals(View.VISIBLE, player.findViewById(R.id.relative_img).getVisibility());
        assertEquals(View.INVISIBLE, video.getVisibility());

        // The session ends: play resumes locally where it was.
        CastStandIn.end();
        Host.settle();
        player.findViewById(R.id.img_play_video).performClick();
        assertEquals(View.GONE, player.findViewById(R.id.relative_img).getVisibility());
        assertEquals(View.VISIBLE, video.getVisibility());
        assertEquals(ShadowVideoView.RESUME, shadowOf(video).getCurrentVideoState());
        assertEquals(40_000, video.getCurrentPosition());
    }
}
