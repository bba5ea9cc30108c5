/*
 * A Robolectric test of the Recents tab, signed in as user 42 against a fresh stub server. It
 * checks the order of the latest videos and that starring rows reaches the server. It checks that
 * the month header toggles a picker of month labels with counts, and that picking a month narrows
 * the list while keeping its stars. The helpers address rows by child index. That works only
 * because the tall screen lays out every row, which names asserts.
 */
package com.ralvaria.wsOnDemand;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvaria.wsOnDemand.activity.MainActivity;
import com.ralvaria.wsOnDemand.utilities.Prefernces;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubs.host.Host;
import stubs.server.StubServer;

/** The Recents tab, its month picker and a month's videos. */
@RunWith(RobolectricTestRunner.class)
// A tall screen, so that every row of the lists is laid out.
@Config(qualifiers = "w360dp-h1400dp")
public class RecentsTest {
    private StubServer server;
    /**
     * Kept so starred can resolve the yellow colour from this activity.
     */
    private Activity main;

    @Before
    public void setUp() {
        server = StubServer.fresh();
    }

    @Test
    public void latestVideosThenAPickedMonthWithItsFavouritesStarred() {
        Prefernces prefs = new Prefernces(null);
        prefs.putIsLogin(true);
        prefs.putUserId("42");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.settle();
        main.findViewById(R.id.navigation_recents).performClick();
        Host.settle();

        RecyclerView videos = main.findViewById(R.id.recyclerview_recents);
        assertEquals(List.of("Traffic & tractors on the lane", "Crossing water", "Standing still to mount",
                "Mounting from a block", "Canter on the circle", "First steps on the lunge", "Leading through a gate",
                "Leading at walk", "Loading into a trailer"),
                names(videos));
        // Star "Mounting from a block" and "Crossing water".
        star(videos, 3);
        star(videos, 1);
        // The server keeps favourites in the order they were starred: row 3, then row 1.
        assertEquals(List.of("507", "505"), server.videos().favourites("42"));

        View header = main.findViewById(R.id.linear_select_month);
        RecyclerView months = main.findViewById(R.id.recylerview_select_month);
        header.performClick();
        Host.settle();
        // The first row is a "Select Month" heading. The counts 2 + 3 + 3 + 1 add up to the 9
        // videos above.
        assertEquals(List.of("Select Month", "July2024 (2)", "June2024 (3)", "May2024 (3)", "April2024 (1)"), names(months));
        // A second tap on the header closes the picker again; a third opens it.
        header.performClick();
        assertEquals(View.GONE, months.getVisibility());
        header.performClick();
        Host.settle();
        assertEquals(View.VISIBLE, months.getVisibility());

        // Child 2 is "June2024 (3)", because child 0 is the heading.
        months.getChildAt(2).performClick();
        Host.settle();
        assertEquals(View.GONE, months.getVisibility());
        assertEquals("June2024 (3)", ((TextView) main.findViewById(R.id.txt_select_month)).getText().toString());
        assertEquals(List.of("Standing still to mount", "Mounting from a block", "Canter on the circle"), names(videos));
        // "Crossing water" is not in June, so only "Mounting from a block" shows starred.
        assertEquals(List.of(false, true, false), List.of(starred(videos, 0), starred(videos, 1), starred(videos, 2)));
    }

    private static void star(RecyclerView list, int row) {
        list.getChildAt(row).findViewById(R.id.img_fav_child_detail).performClick();
        Host.settle();
    }

    private boolean starred(RecyclerView list, int row) {
        ImageView star = list.getChildAt(row).findViewById(R.id.img_fav_child_detail);
        // A starred icon carries a yellow SRC_ATOP filter; PorterDuffColorFilter equality compares
        // the colour and the mode.
        return new PorterDuffColorFilter(ContextCompat.getColor(main, R.color.yellow), PorterDuff.Mode.SRC_ATOP)
                .equals(star.getColorFilter());
    }

    /** The texts of the list's rows (video titles, or month labels), after checking every row is laid out. */
    private static List<String> names(RecyclerView list) {
        // Child count equals item count only when no row is left unlaid-out or recycled off
        // screen.
        assertEquals(list.getAdapter().getItemCount(), list.getChildCount());
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Month rows are bare TextViews, while video rows hold their title in
            // txt_desc_child_detail.
            TextView title = row instanceof TextView ? (TextView) row : row.findViewById(R.id.txt_desc_child_detail);
            names.add(title.getText().toString());
        }
        return names;
    }
}
