/*
 * Drives the favourites feature through MainActivity under Robolectric and checks both what the
 * screen shows and the favourites the server keeps for each user. Each test starts from
 * StubServer.fresh() and an empty local download table, then either signs a user in through
 * Prefernces or leaves them signed out. Screens are reached by clicking real views, and
 * Host.settle() runs after each step so replies reach the views before any assertion. The helpers
 * star, starred, text and icon find a row by its child index in a RecyclerView, so they only reach
 * rows that are laid out.
 */
package com.ralvaria.wsOnDemand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvaria.wsOnDemand.activity.LoginActivity;
import com.ralvaria.wsOnDemand.activity.MainActivity;
import com.ralvaria.wsOnDemand.entities.DownloadData;
import com.ralvaria.wsOnDemand.module.AddFavourite.AddFavourite;
import com.ralvaria.wsOnDemand.utilities.API_Details;
import com.ralvaria.wsOnDemand.utilities.Accessibilities;
import com.ralvaria.wsOnDemand.utilities.Prefernces;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.List;

import stubs.host.Host;
import stubs.server.StubServer;

/** The star on a video row, the Favorites tab and removing from it. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {
    /**
     * Replaced before each test; its videos() part is read to see which favourites the app sent.
     */
    private StubServer server;
    /**
     * The activity the current test opened; starred resolves the yellow colour through it, and the
     * tests find tabs and texts in it.
     */
    private Activity main;

    @Before
    public void setUp() {
        // A fresh server per test keeps favourites and views from an earlier test out of these
        // assertions.
        server = StubServer.fresh();
        // The download table is in the app's database, which outlives a single test here, so a row
        // left by an earlier test would change the download icons asserted below.
        Accessibilities.getDatabaseHelperObject(RuntimeEnvironment.getApplication()).downloadDao().deleteAllData();
    }

    @Test
    public void starredRowsAreListedWithMarksAndRemovedAfterAsking() throws IOException {
        // Prefernces(null) writes to the same store the app reads, as MyAppTest checks by writing
        // through null and reading through the application.
        Prefernces prefs = new Prefernces(null);
        prefs.putIsLogin(true);
        prefs.putUserId("42");
        // The user watched "Leading at walk" earlier and has "Leading through a gate" downloaded.
        Accessibilities.getClient().create(API_Details.class).addView("42", "501").execute();
        // The download row is stored locally before the screen opens, so the Favorites tab can
        // mark video 502 as downloaded.
        DownloadData download = new DownloadData();
        download.setVideo_id("502");
        download.setVideo_name("Leading through a gate");
        Accessibilities.getDatabaseHelperObject(RuntimeEnvironment.getApplication()).downloadDao().insertData(download);

        RecyclerView videos = openLeading();
        star(videos, 0);
        star(videos, 1);
        // After starring row 0 and then row 1, the server is expected to list the two favourites
        // as 502 and then 501.
        assertEquals(List.of("502", "501"), server.videos().favourites("42"));
        // A star counts as set only when its colour filter equals the yellow SRC_ATOP filter that
        // starred builds for the comparison.
        assertTrue(starred(videos, 0) && starred(videos, 1));

        main.findViewById(R.id.navigation_favourite).performClick();
        Host.settle();
        RecyclerView favs = main.findViewById(R.id.recyclerview_fav);
        // Row 0 is the downloaded 502 and row 1 the watched 501: the eye icon shows which one was
        // viewed, and the download icon shows which one is stored locally.
        assertEquals(2, favs.getAdapter().getItemCount());
        assertEquals("Leading through a gate", text(favs, 0, R.id.txt_desc_child_detail));
        assertEquals("Leading at walk", text(favs, 1, R.id.txt_desc_child_detail));
        assertEquals(R.drawable.ic_eye_hide, icon(favs, 0, R.id.img_view_child_detail));
        assertEquals(R.drawable.ic_eye_show, icon(favs, 1, R.id.img_view_child_detail));
        assertEquals(R.drawable.ic_download_complete, icon(favs, 0, R.id.img_download_child_detail));
        assertEquals(R.drawable.ic_download, icon(favs, 1, R.id.img_download_child_detail));

        // Cancel keeps the favourite.
        star(favs, 0);
        // On this tab the star asks before removing anything; the title is read from the dialog's
        // own txt_title view.
        assertEquals("Remove From Favorites", ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.txt_title)).getText().toString());
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.txt_cancel).performClick();
        Host.settle();
        // After Cancel, both the list and the server still hold the two favourites.
        assertEquals(2, favs.getAdapter().getItemCount());
        assertEquals(List.of("502", "501"), server.videos().favourites("42"));

        // removeFirst confirms through linear_logout, which is the dialog's confirm button here.
        removeFirst(favs);
        assertEquals(List.of("501"), server.videos().favourites("42"));
        assertEquals(1, favs.getAdapter().getItemCount());
        assertEquals("Leading at walk", text(favs, 0, R.id.txt_desc_child_detail));

        // Removing the last favourite hides the linear_data container and shows the txt_no_data
        // text in its place.
        removeFirst(favs);
        assertEquals(List.of(), server.videos().favourites("42"));
        TextView none = main.findViewById(R.id.txt_no_data);
        assertEquals(View.VISIBLE, none.getVisibility());
        assertEquals("No Favorites Found", none.getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.linear_data).getVisibility());
        // Opened again with none left, the tab says so as well.
        main.findViewById(R.id.navigation_home).performClick();
        // Going to Home and back checks the empty text again on a newly shown tab, not only on the
        // one left after the last removal.
        Host.settle();
        main.findViewById(R.id.navigation_favourite).performClick();
        Host.settle();
        assertEquals("No Favorites Found", ((TextView) main.findViewById(R.id.txt_no_data)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.txt_no_data).getVisibility());
    }

    @Test
    public void signedOutStarOpensLoginAndTabAsksToSignIn() {
        // No user is signed in during this test, so starring sends the user to LoginActivity and
        // does not store a favourite.
        RecyclerView videos = openLeading();
        star(videos, 0);
        // getNextStartedActivity takes the intent MainActivity started; the row's star must stay
        // unset.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(starred(videos, 0));

        main.findViewById(R.id.navigation_favourite).performClick();
        Host.settle();
        TextView none = main.findViewById(R.id.txt_no_data);
        assertEquals(View.VISIBLE, none.getVisibility());
        // When signed out, the tab shows the sign-in text instead of the no-favourites text.
        assertEquals(main.getString(R.string.you_need_to_be_signed_in), none.getText().toString());
    }

    @Test
    public void aDownloadWaitingWhenTheScreenGoesIsDropped() throws IOException {
        Prefernces prefs = new Prefernces(null);
        prefs.putIsLogin(true);
        prefs.putUserId("42");
        AddFavourite favourite = new AddFavourite();
        favourite.setUser_id(42);
        favourite.setVideo_id(501);
        // User 42's favourite video 501 is stored through the app's own API before the screen
        // opens, so the tab has one row with a download button.
        Accessibilities.getClient().create(API_Details.class).getFavouriteDataSuccess(favourite).execute();
        // The storage permission is granted beforehand, so the download click goes ahead without a
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The controller is kept so the screen can later be taken through pause, stop and destroy.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        main = screen.get();
        Host.settle();
        main.findViewById(R.id.navigation_favourite).performClick();
        Host.settle();
        RecyclerView favs = main.findViewById(R.id.recyclerview_fav);
        favs.getChildAt(0).findViewById(R.id.img_download_child_detail).performClick();
        // The screen is destroyed (e.g. the phone is turned) within the two seconds' wait.
        screen.pause().stop().destroy();
        // Idling the main looper for three seconds runs anything posted for the two seconds' wait;
        // after that, the latest dialog must not be showing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Home tab, then the "Leading" subcategory of the first category: its list of videos. */
    private RecyclerView openLeading() {
        // setup() takes the activity through create, start and resume; Host.settle() then lets the
        // home lists fill.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.settle();
        RecyclerView home = main.findViewById(R.id.recyclerview_intro_home);
        // The first category's row holds its own nested RecyclerView of subcategories, and its
        // first child is "Leading".
        RecyclerView subs = home.getChildAt(0).findViewById(R.id.recyclerview_intro_home_child);
        subs.getChildAt(0).findViewById(R.id.txt_child_home_data).performClick();
        Host.settle();
        RecyclerView videos = main.findViewById(R.id.recyclerview_home_child_detail);
        // This subcategory has exactly two videos, which the tests index as rows 0 and 1.
        assertEquals(2, videos.getAdapter().getItemCount());
        return videos;
    }

    /**
     * Taps the star of row 0 on the Favorites tab and confirms, which removes the first favourite
     * from the server and from the list.
     */
    private void removeFirst(RecyclerView favs) {
        star(favs, 0);
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.linear_logout).performClick();
        Host.settle();
    }

    /**
     * A row is found by child index among the laid-out views, not by adapter position;
     * Host.settle() lets the reply to the tap reach the view.
     */
    private static void star(RecyclerView list, int row) {
        list.getChildAt(row).findViewById(R.id.img_fav_child_detail).performClick();
        Host.settle();
    }

    private boolean starred(RecyclerView list, int row) {
        // The star's colour filter is compared by equality with a newly built filter, so any other
        // colour or mode, or no filter at all, counts as unset.
        ImageView star = list.getChildAt(row).findViewById(R.id.img_fav_child_detail);
        return new PorterDuffColorFilter(ContextCompat.getColor(main, R.color.yellow), PorterDuff.Mode.SRC_ATOP)
                .equals(star.getColorFilter());
    }

    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    private static int icon(RecyclerView list, int row, int id) {
        // Robolectric's shadow of the drawable records the resource id it was created from, so
        // icons are compared by resource and not by pixels.
        return shadowOf(((ImageView) list.getChildAt(row).findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
