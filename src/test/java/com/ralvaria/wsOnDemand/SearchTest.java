/*
 * Opens the search screen from the main screen's search bar and checks what keyboard searches
 * list, which rows are starred, which can be downloaded and what shows when nothing matches. setUp
 * starts a fresh stub server and empties the download table, so the only downloaded video is the
 * one the test stores. The search activity is kept in a field because search and starred read it.
 * Rows are found with getChildAt, which relies on the tall screen set in @Config to lay out every
 * row.
 */
package com.ralvaria.wsOnDemand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvaria.wsOnDemand.activity.MainActivity;
import com.ralvaria.wsOnDemand.activity.SearchActivity;
import com.ralvaria.wsOnDemand.entities.DownloadData;
import com.ralvaria.wsOnDemand.utilities.Accessibilities;
import com.ralvaria.wsOnDemand.utilities.Prefernces;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

import stubs.host.Host;
import stubs.server.StubServer;

/** Search by title from the action bar's search icon. */
@RunWith(RobolectricTestRunner.class)
// A tall screen, so that every row of the lists is laid out.
@Config(qualifiers = "w360dp-h1400dp")
public class SearchTest {
    private StubServer server;
    /**
     * Set once the search screen is built; search() and starred() read it, so they can run only
     * after that point.
     */
    private Activity search;

    @Before
    public void setUp() {
        server = StubServer.fresh();
        // Emptied so that only the row inserted by the test counts as downloaded.
        Accessibilities.getDatabaseHelperObject(RuntimeEnvironment.getApplication()).downloadDao().deleteAllData();
    }

    @Test
    public void keyboardSearchListsMatchesStarredAndDownloaded() {
        Prefernces prefs = new Prefernces(null);
        prefs.putIsLogin(true);
        prefs.putUserId("42");
        // Video 501 is stored as already downloaded, by id and name, which is why its row's
        // download icon is disabled further on.
        DownloadData download = new DownloadData();
        download.setVideo_id("501");
        download.setVideo_name("Leading at walk");
        Accessibilities.getDatabaseHelperObject(RuntimeEnvironment.getApplication()).downloadDao().insertData(download);

        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.settle();
        main.findViewById(R.id.search_with_text_bar).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), started.getComponent().getClassName());
        search = Robolectric.buildActivity(SearchActivity.class, started).setup().get();
        Host.settle();
        // On opening, the empty field lists every video, newest first; star the first one.
        RecyclerView videos = search.findViewById(R.id.recyclerview_search_videos);
        // Row 0 is video 508, the id the favourite check below reads back.
        assertEquals(9, videos.getAdapter().getItemCount());
        assertEquals("Traffic & tractors on the lane", title(videos, 0));
        // getChildAt counts laid-out children, which match adapter positions here only because the
        // list is unscrolled and tall enough for every row.
        videos.getChildAt(0).findViewById(R.id.img_fav_child_detail).performClick();
        Host.settle();
        assertEquals(List.of("508"), server.videos().favourites("42"));

        // Spaces around the typed title are dropped; the case does not matter.
        search("  lane ");
        // The padded query matches video 508 alone, and the star set before is still shown after
        // the new search.
        assertEquals(1, videos.getAdapter().getItemCount());
        assertTrue(starred(videos, 0));
        assertTrue(videos.getChildAt(0).findViewById(R.id.img_download_child_detail).isEnabled());
        // Its download is named as the row shows it, the name the lists match downloads by.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        videos.getChildAt(0).findViewById(R.id.img_download_child_detail).performClick();
        // Two seconds of looper time let the delayed start of the download screen run before its
        // intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The name extra keeps the '&' exactly as the row displays it.
        assertEquals("Traffic & tractors on the lane", shadowOf(search).getNextStartedActivity().getStringExtra("video_name"));

        search("Leading");
        assertEquals(View.VISIBLE, videos.getVisibility());
        assertEquals(2, videos.getAdapter().getItemCount());
        // Two matches, 502 before 501, the same order as on the related-videos screen.
        assertEquals("Leading through a gate", title(videos, 0));
        assertEquals("Leading at walk", title(videos, 1));
        // Neither is starred, since only 508 was starred.
        assertFalse(starred(videos, 0) || starred(videos, 1));
        assertTrue(videos.getChildAt(0).findViewById(R.id.img_download_child_detail).isEnabled());
        // Row 1 is video 501, stored as downloaded at the start, so its download icon is disabled
        // while row 0's stays enabled.
        assertFalse(videos.getChildAt(1).findViewById(R.id.img_download_child_detail).isEnabled());

        search("gallop");
        // With no match the list is hidden rather than left empty, and the no-data text is shown
        // in its place.
        assertEquals(View.GONE, videos.getVisibility());
        TextView none = search.findViewById(R.id.txt_no_data);
        assertEquals(View.VISIBLE, none.getVisibility());
        assertEquals(search.getString(R.string.no_data_found), none.getText().toString());
    }

    /** Types the text and presses the keyboard's search action. */
    private void search(String text) {
        EditText field = search.findViewById(R.id.et_search_result);
        field.setText(text);
        // onEditorAction hands the search action to the field's editor-action listener, as the
        // keyboard's search key does; setting the text alone starts no search here.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Settled so that the adapter holds the new results before the caller counts them.
        Host.settle();
    }

    private boolean starred(RecyclerView list, int row) {
        ImageView star = list.getChildAt(row).findViewById(R.id.img_fav_child_detail);
        // True only if the star's filter equals yellow in SRC_ATOP mode; any other colour, or no
        // filter, gives false.
        return new PorterDuffColorFilter(ContextCompat.getColor(search, R.color.yellow), PorterDuff.Mode.SRC_ATOP)
                .equals(star.getColorFilter());
    }

    private static String title(RecyclerView list, int row) {
        // Reads by child index, not adapter position, so it describes the rows as laid out on
        // screen.
        return ((TextView) list.getChildAt(row).findViewById(R.id.txt_desc_child_detail)).getText().toString();
    }
}
