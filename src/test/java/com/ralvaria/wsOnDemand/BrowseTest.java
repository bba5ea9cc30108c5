/*
 * Each test resets the app's database and logs user 42 in through preferences. It seeds server
 * state with synchronous Retrofit calls and local rows through the DAOs, then builds MainActivity
 * and drives it with clicks and touches. Host.settle is called after each step, before any views
 * are read. The first test checks navigation and per-video marks, and the second checks the intro
 * block and its fallbacks. The last two check that resume times held by the server are copied into
 * the local table without duplicates.
 */
package com.ralvaria.wsOnDemand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralvaria.wsOnDemand.activity.MainActivity;
import com.ralvaria.wsOnDemand.activity.VideoViewActivity;
import com.ralvaria.wsOnDemand.entities.DownloadData;
import com.ralvaria.wsOnDemand.entities.ResumeVideoData;
import com.ralvaria.wsOnDemand.module.AddFavourite.AddFavourite;
import com.ralvaria.wsOnDemand.utilities.API_Details;
import com.ralvaria.wsOnDemand.utilities.Accessibilities;
import com.ralvaria.wsOnDemand.utilities.DatabaseHelper;
import com.ralvaria.wsOnDemand.utilities.Prefernces;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stubs.host.Host;
import stubs.server.StubServer;

/** The Home tab's categories, their subcategory grids and video lists, from the stubs server. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
    private StubServer server;
    private API_Details api;
    private DatabaseHelper db;
    /**
     * Reassigned by every openHome call, so text() and the lookups read the most recently built
     * activity.
     */
    private Activity main;

    @Before
    public void setUp() {
        server = StubServer.fresh();
        // Each test is a fresh install; the lists' local resume mirror runs before a check reads it.
        ReflectionHelpers.setStaticField(DatabaseHelper.class, "INSTANCE", null);
        // Runnable::run makes each AsyncTask started from here on run its work on the calling
        // thread, inside execute().
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        db = DatabaseHelper.getDatabase(RuntimeEnvironment.getApplication());
        // A Retrofit proxy over API_Details; execute() makes each seeding request complete
        // synchronously before the activity is built.
        api = Accessibilities.getClient().create(API_Details.class);
        Prefernces prefs = new Prefernces(null);
        prefs.putIsLogin(true);
        // The same user id that the seeding calls send to the server.
        prefs.putUserId("42");
    }

    @Test
    public void homeOpensCategoryGridsAndMarkedVideoLists() throws IOException {
        // The server knows 501 was viewed and 502 is a favourite; the phone holds a download of 501.
        api.addView("42", "501").execute();
        AddFavourite favourite = new AddFavourite();
        favourite.setUser_id(42);
        favourite.setVideo_id(502);
        api.getFavouriteDataSuccess(favourite).execute();
        DownloadData download = new DownloadData();
        download.setVideo_id("501");
        download.setVideo_name("Leading at walk");
        db.downloadDao().insertData(download);

        ViewGroup home = openHome();
        // Home shows one row per category with " >" appended to each title; row 1 is "Riding".
        assertEquals(List.of("Groundwork >", "Riding >"), texts(home, R.id.txt_home_parent_title));
        assertEquals(List.of("Mounting", "Trail riding"), texts(subcategories(home, 1), R.id.txt_child_home_data));

        tap(home.getChildAt(0).findViewById(R.id.txt_home_parent_title));
        Host.settle();
        // The action bar names the opened category without the " >" suffix.
        assertEquals("Groundwork", text(R.id.txt_back_action_bar));
        // Its featured video shows the header with a play icon.
        assertEquals(View.VISIBLE, main.findViewById(R.id.img_play).getVisibility());
        ViewGroup grid = main.findViewById(R.id.grid_view_home_parent_details);
        assertEquals(List.of("Leading", "Lunging"), texts(grid, R.id.txt_child_home_data));

        grid.getChildAt(0).findViewById(R.id.txt_child_home_data).performClick();
        Host.settle();
        assertEquals("Leading", text(R.id.txt_child_title));
        assertEquals("Lead your horse calmly at walk and trot.", text(R.id.txt_child_desc));
        ViewGroup videos = main.findViewById(R.id.recyclerview_home_child_detail);
        assertEquals(List.of("Leading at walk", "Leading through a gate"), texts(videos, R.id.txt_desc_child_detail));
        // walk is video 501 and gate is 502. The pairs below compare viewed against unviewed,
        // downloaded against not, and plain against favourite.
        View walk = videos.getChildAt(0), gate = videos.getChildAt(1);
        assertEquals(R.drawable.ic_eye_show, drawable(walk, R.id.img_view_child_detail));
        assertEquals(R.drawable.ic_eye_hide, drawable(gate, R.id.img_view_child_detail));
        // The download button is disabled for 501, which has a row in the local download table.
        assertFalse(walk.findViewById(R.id.img_download_child_detail).isEnabled());
        assertTrue(gate.findViewById(R.id.img_download_child_detail).isEnabled());
        // Compared by value with the filter that an ImageView tint of that colour produces:
        // colorText for a plain video, yellow for a favourite.
        assertEquals(tint(R.color.colorText), ((ImageView) walk.findViewById(R.id.img_fav_child_detail)).getColorFilter());
        assertEquals(tint(R.color.yellow), ((ImageView) gate.findViewById(R.id.img_fav_child_detail)).getColorFilter());

        // Back to the grid; "Lunging" has sub-subcategories, which come from the server.
        main.findViewById(R.id.linear_back_search).performClick();
        Host.settle();
        ((ViewGroup) main.findViewById(R.id.grid_view_home_parent_details)).getChildAt(1)
                .findViewById(R.id.txt_child_home_data).performClick();
        Host.settle();
        // Lunging opens another grid of its children, titled with its own name, instead of a video
        // list.
        assertEquals("Lunging", text(R.id.txt_back_action_bar));
        assertEquals(List.of("Lunging at walk", "Lunging at canter"),
                texts(main.findViewById(R.id.grid_view_home_parent_details), R.id.txt_child_home_data));
    }

    @Test
    public void introBlockPlaysItsSubcategorysIntroOrSaysThereIsNone() {
        // "Trail riding" has no intro video.
        subcategories(openHome(), 1).getChildAt(1).findViewById(R.id.txt_child_home_data).performClick();
        Host.settle();
        main.findViewById(R.id.relative_intro_video).performClick();
        // getTextOfLatestToast reads only the newest toast, so each check must follow its own
        // click.
        assertEquals("Cannot find video to play!", ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity pops the queue. Null here means no player was started, and the
        // later check sees only the intro's launch.
        assertNull(shadowOf(main).getNextStartedActivity());
        // "Loading into a trailer" is not on Vimeo yet, so it can't be downloaded.
        ((ViewGroup) main.findViewById(R.id.recyclerview_home_child_detail)).getChildAt(2)
                .findViewById(R.id.img_download_child_detail).performClick();
        assertEquals("Vimeo video is not available yet!", ShadowToast.getTextOfLatestToast());

        // A list reached through a sub-subcategory grid shows and plays that subcategory's intro.
        main.findViewById(R.id.linear_back_search).performClick();
        Host.settle();
        // Back returns to home. Row 0 is Groundwork and its child 1 is Lunging, whose
        // sub-subcategory grid then opens "Lunging at canter".
        subcategories(main.findViewById(R.id.recyclerview_intro_home), 0).getChildAt(1)
                .findViewById(R.id.txt_child_home_data).performClick();
        Host.settle();
        ((ViewGroup) main.findViewById(R.id.grid_view_home_parent_details)).getChildAt(1)
                .findViewById(R.id.txt_child_home_data).performClick();
        Host.settle();
        View intro = main.findViewById(R.id.relative_intro_video);
        assertEquals(View.VISIBLE, intro.getVisibility());
        intro.performClick();
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoViewActivity.class.getName(), play.getComponent().getClassName());
        // Both extras are absolute URLs on the stub server, so they are compared with its baseUrl
        // prepended.
        assertEquals(server.baseUrl() + "vimeo/video/760504", play.getStringExtra("videoLink"));
        assertEquals(server.baseUrl() + "thumbs/sub-122.png", play.getStringExtra("videoImg"));
    }

    @Test
    public void homeAndListsMirrorTheServersResumeTimesOnce() throws IOException {
        // The intro of "Leading" was left at 30 s here, then watched on to 60 s on another phone.
        String intro = server.baseUrl() + "vimeo/video/760501";
        ResumeVideoData row = new ResumeVideoData();
        row.setVideo_name("Leading");
        row.setVideo_url(intro);
        row.setVideo_time("30000");
        row.setVideo_id(11);
        // The local row starts at 30 s, so the later checks show that home overwrote it rather
        // than adding a second row.
        db.resumeVideoDao().addingVideoData(row);
        // The server's copy is 60 s; the time travels as the string the server stores, trailing
        // '|' included.
        api.addResumeTime("42", intro, "60000|", "11", 0).execute();
        // Also left part-way: the intro of "Lunging" and the video "Leading through a gate".
        api.addResumeTime("42", server.baseUrl() + "vimeo/video/760503", "40000|", "12", 0).execute();
        api.addResumeTime("42", server.baseUrl() + "vimeo/video/760502", "83000|", "502", 0).execute();

        openHome();
        // After one home load, the local row holds the server's string verbatim.
        assertEquals("60000|", db.resumeVideoDao().getResumeDataById(intro).getVideo_time());
        // Loading home and the "Leading" list twice keeps one row for each resumed video.
        for (int load = 0; load < 2; load++) {
            // Each pass rebuilds MainActivity and opens Groundwork's first subcategory, Leading,
            // so the home and list mirrors both run twice.
            subcategories(openHome(), 0).getChildAt(0).findViewById(R.id.txt_child_home_data).performClick();
            Host.settle();
        }
        // Three rows: the intros of Leading and Lunging plus the gate video. Each appears once,
        // despite two passes and the row that existed before.
        assertEquals(3, db.resumeVideoDao().getResumeVideoData().size());
    }

    @Test
    public void listsAndHomeMirrorResumeTimesIntoAnEmptyTable() throws IOException {
        // Nothing stored yet; "Leading through a gate" was left at 83 s on another phone.
        String gate = server.baseUrl() + "vimeo/video/760502", lunging = server.baseUrl() + "vimeo/video/760503";
        api.addResumeTime("42", gate, "83000|", "502", 0).execute();
        // Opens Groundwork's first subcategory, Leading, whose list includes the gate video.
        subcategories(openHome(), 0).getChildAt(0).findViewById(R.id.txt_child_home_data).performClick();
        Host.settle();
        assertEquals("83000|", db.resumeVideoDao().getResumeDataById(gate).getVideo_time());
        // Emptied again, home stores the intro of "Lunging" left at 40 s.
        db.resumeVideoDao().deleteResumeDataByUrl(gate);
        api.addResumeTime("42", lunging, "40000|", "12", 0).execute();
        openHome();
        // Home alone, with no list opened, puts the Lunging intro's time into the table.
        assertEquals("40000|", db.resumeVideoDao().getResumeDataById(lunging).getVideo_time());
    }

    private ViewGroup openHome() {
        // setup() takes the activity through create, start and resume to visible; settle follows
        // before the home list is looked up.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.settle();
        return main.findViewById(R.id.recyclerview_intro_home);
    }

    private static ViewGroup subcategories(ViewGroup home, int row) {
        // Each home row nests its own RecyclerView of subcategory cells.
        return home.getChildAt(row).findViewById(R.id.recyclerview_intro_home_child);
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private static List<String> texts(ViewGroup list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only attached children are read, so rows scrolled out of the viewport are missing
            // from the result.
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    private static int drawable(View row, int id) {
        // Robolectric's drawable shadow records the resource id a drawable was loaded from, so it
        // can be compared with R.drawable ids.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private PorterDuffColorFilter tint(int color) {
        // Uses the same mode as ImageView.setColorFilter(int), so equals matches a tint the app
        // set that way.
        return new PorterDuffColorFilter(ContextCompat.getColor(main, color), PorterDuff.Mode.SRC_ATOP);
    }

    /** The category title reacts to touches, not clicks. */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // Down and up at the same time and point (1, 1), with no meta state, so the listener sees
        // one complete touch.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
    }
}
