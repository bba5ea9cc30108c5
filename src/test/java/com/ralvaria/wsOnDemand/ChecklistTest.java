/*
 * Walks from the train tab's horse list through that horse's checklists to a step's detail, rates
 * and submits steps, and checks that the steps list follows what the server then holds. Native
 * graphics mode makes drawables real bitmaps, so icons are compared by the colour of their centre
 * pixel. Paused looper mode means posted work waits until the looper is idled, which is why
 * Host.settle follows each action. follow() plays the system's part in switching activities, and
 * rate() and finishWithDone() drive the detail screen's dialogs. finishWithDone hands each detail
 * result back to the same steps controller, which stays live through the whole first test.
 */
package com.ralvaria.wsOnDemand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvaria.wsOnDemand.activity.CheckListActivity;
import com.ralvaria.wsOnDemand.activity.MainActivity;
import com.ralvaria.wsOnDemand.activity.TrainingCheckListActivity;
import com.ralvaria.wsOnDemand.activity.TrainingDetailActivity;
import com.ralvaria.wsOnDemand.databinding.ItemRowTrainingChecklistStepsBinding;
import com.ralvaria.wsOnDemand.utilities.Prefernces;

import java.io.IOException;
import java.net.URL;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.host.Host;
import stubs.server.StubServer;

/** A horse's checklists, their steps under headers, a step's detail, rating and submit. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class ChecklistTest {

    /**
     * Replaced in setUp. It serves the pages and images, and it records the ratings the test reads
     * back.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.fresh();
        // The login flag and user id "42" are stored before MainActivity starts.
        Prefernces prefs = new Prefernces(RuntimeEnvironment.getApplication());
        prefs.putIsLogin(true);
        prefs.putUserId("42");
    }

    @Test
    public void ratesAndSubmitsStepsWhichShowCheckedOnTheList() throws IOException {
        // The train tab's horse "Star" (id 1) opens its checklists.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        Host.settle();
        // On the train tab, row 0 of the list is horse "Star", id 1. That is the horse id used
        // when reading ratings back from the server.
        main.findViewById(R.id.navigation_train_horse).performClick();
        Host.settle();
        RecyclerView horses = main.findViewById(R.id.recyclerview_horse_list);
        // No previous controller is passed, so MainActivity is left as it is; nothing later
        // returns to it.
        CheckListActivity checkLists = follow(row(horses, 0).findViewById(R.id.layout_horse), CheckListActivity.class, null).get();
        RecyclerView lists = checkLists.findViewById(R.id.rv_training_check_list);
        assertEquals(2, lists.getAdapter().getItemCount());
        assertEquals("Groundwork basics", text(row(lists, 0)));
        assertEquals("First rides", text(row(lists, 1)));

        // The first checklist's steps under its header, none done yet.
        ActivityController<TrainingCheckListActivity> stepsScreen = follow(row(lists, 0), TrainingCheckListActivity.class, null);
        RecyclerView steps = stepsScreen.get().findViewById(R.id.rv_training_check_list);
        assertEquals(2, steps.getAdapter().getItemCount());
        assertEquals("Lead at walk", text(row(steps, 0)));
        assertEquals("Stand tied", text(row(steps, 1)));
        // Only the first row of a section gets top space for its header, which is
        // recycler_section_header_height. Row 1 is under the same header and gets 0.
        assertEquals(main.getResources().getDimensionPixelSize(R.dimen.recycler_section_header_height), headerAbove(steps, 0));
        assertEquals(0, headerAbove(steps, 1));
        // The step bound to the first row carries its checklist's name as its header title.
        ItemRowTrainingChecklistStepsBinding first = DataBindingUtil.getBinding(row(steps, 0));
        assertEquals("Groundwork basics", first.getSteps().getHeaderTitle());
        // Both steps start with the arrow icon, before either is done.
        assertEquals(centre(R.drawable.ic_side_arrow), statusIcon(steps, 0));
        assertEquals(centre(R.drawable.ic_side_arrow), statusIcon(steps, 1));

        // A step's detail (an unrated step starts at 2 stars); a rating picked and then cancelled
        // leaves the bar as it was.
        TrainingDetailActivity detail = follow(row(steps, 0), TrainingDetailActivity.class, stepsScreen).get();
        assertEquals("Lead at walk", text(detail, R.id.txtStepTitle));
        assertEquals("Walk beside the shoulder with a loose rope.", text(detail, R.id.txtStepDescription));
        assertEquals("The horse pulls ahead.", text(detail, R.id.txtCommonProblems));
        assertEquals("Stop, back up two steps, walk on.", text(detail, R.id.txtBestSolution));
        // The step image is fetched from the server and decoded here. Its pixel at (32, 18) must
        // equal the centre pixel of the drawable shown in imgStep.
        Bitmap stepImage = BitmapFactory.decodeStream(new URL(server.baseUrl() + "thumbs/step-31.png").openStream());
        assertEquals(stepImage.getPixel(32, 18), centre(((ImageView) detail.findViewById(R.id.imgStep)).getDrawable()));
        MaterialRatingBar bar = detail.findViewById(R.id.ratingBar);
        assertEquals(2f, bar.getRating(), 0f);
        // Choosing 5 and then Cancel leaves the bar at 2. Choosing 4 and Submit moves the bar to
        // 4, but the server has no rating for horse 1, step 31 until Done is pressed.
        rate(detail, 5, R.id.txt_cancel);
        assertEquals(2f, bar.getRating(), 0f);
        rate(detail, 4, R.id.txt_submit);
        assertEquals(4f, bar.getRating(), 0f);
        assertNull(server.training().rating("1", "31"));

        // Done: submitted, "completed", and the list shows the step checked as the server says.
        finishWithDone(detail, stepsScreen, R.string.you_have_completed_this_step);
        assertEquals(4f, server.training().rating("1", "31"), 0f);
        assertEquals(centre(R.drawable.ic_checkmark), statusIcon(steps, 0));
        // The checkmark keeps its own colours: the arrow's tint of the row's first binding is gone.
        assertNull(((ImageView) ((ViewGroup) ((ViewGroup) row(steps, 0)).getChildAt(0)).getChildAt(1)).getColorFilter());
        assertEquals(centre(R.drawable.ic_side_arrow), statusIcon(steps, 1));

        // A done step opened again is "updated"; the second step is completed too.
        detail = follow(row(steps, 0), TrainingDetailActivity.class, stepsScreen).get();
        assertEquals(4f, ((MaterialRatingBar) detail.findViewById(R.id.ratingBar)).getRating(), 0f);
        rate(detail, 5, R.id.txt_submit);
        finishWithDone(detail, stepsScreen, R.string.you_have_updated_this_step);
        assertEquals(5f, server.training().rating("1", "31"), 0f);
        detail = follow(row(steps, 1), TrainingDetailActivity.class, stepsScreen).get();
        rate(detail, 3, R.id.txt_submit);
        finishWithDone(detail, stepsScreen, R.string.you_have_completed_this_step);
        assertEquals(3f, server.training().rating("1", "32"), 0f);
        assertEquals(centre(R.drawable.ic_checkmark), statusIcon(steps, 1));
    }

    @Test
    public void doneLeftBeforeTheAnswerShowsNoDialog() {
        // Opens CheckListActivity directly with horseId "1", skipping MainActivity and the horse
        // list.
        CheckListActivity checkLists = Host.open(new Intent(RuntimeEnvironment.getApplication(), CheckListActivity.class)
                .putExtra("horseId", "1"));
        ActivityController<TrainingCheckListActivity> stepsScreen = follow(row(checkLists.findViewById(R.id.rv_training_check_list), 0), TrainingCheckListActivity.class, null);
        TrainingDetailActivity detail = follow(row(stepsScreen.get().findViewById(R.id.rv_training_check_list), 0), TrainingDetailActivity.class, stepsScreen).get();
        // Done is pressed and the screen is left before the looper settles, so the server's answer
        // comes in after back. The unrated default of 2 still reaches the server, but no dialog
        // may appear.
        detail.findViewById(R.id.txtDone).performClick();
        detail.onBackPressed();
        Host.settle();
        assertEquals(2f, server.training().rating("1", "31"), 0f);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    /**
     * Clicks the view and brings up the activity it started, as the system would; the screen
     * left behind (when given) is paused and stopped.
     */
    private static <T extends Activity> ActivityController<T> follow(View view, Class<T> type, ActivityController<?> from) {
        view.performClick();
        // The application's queue of started activities is read and then cleared, so a later
        // follow cannot pick up an intent from an earlier click.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Fails if the click started some other activity. If it started none, started is null and
        // the call throws.
        assertEquals(type.getName(), started.getComponent().getClassName());
        ActivityController<T> next = Robolectric.buildActivity(type, started).setup();
        // The new screen is set up first, and only then is the one left behind paused and stopped.
        // That stopped state is what lets the caller restart it later.
        if (from != null) {
            from.pause().stop();
        }
        // Lets the new screen's queued work and requests finish before the caller inspects it.
        Host.settle();
        return next;
    }

    /** Opens the rating dialog, sets the stars and leaves it with Cancel or Submit. */
    private static void rate(TrainingDetailActivity detail, float stars, int button) {
        detail.findViewById(R.id.view_rating).performClick();
        // The dialog's own ratingBar is meant here, not the activity's: both use the id
        // R.id.ratingBar.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((MaterialRatingBar) dialog.findViewById(R.id.ratingBar)).setRating(stars);
        dialog.findViewById(button).performClick();
        Host.settle();
    }

    /** Done, the success dialog's Continue, and the result handed back to the steps list. */
    private static void finishWithDone(TrainingDetailActivity detail, ActivityController<TrainingCheckListActivity> steps, int message) {
        detail.findViewById(R.id.txtDone).performClick();
        Host.settle();
        AlertDialog success = ShadowAlertDialog.getLatestAlertDialog();
        // message is a string resource id. Comparing it with the dialog's text tells "completed"
        // apart from "updated".
        assertEquals(detail.getString(message), shadowOf(success).getMessage().toString());
        success.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.settle();
        // Continue must finish the detail screen.
        assertTrue(detail.isFinishing());
        steps.restart();
        // The steps screen is restarted, handed the detail's result code and intent with the
        // detail's intent as the request, and then resumed. This is the order in which
        // onActivityResult runs before onResume on a real return.
        shadowOf(steps.get()).receiveResult(detail.getIntent(), shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        steps.resume();
        Host.settle();
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // asking for such a row throws NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The first text of a row. */
    private static String text(View row) {
        // A TextView gives its own text. Any other view is cast to ViewGroup and searched, so a
        // top-level row of another kind throws ClassCastException.
        return row instanceof TextView ? ((TextView) row).getText().toString() : text((ViewGroup) row);
    }

    private static String text(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            // Searches depth-first in child order, skipping children that are neither ViewGroup
            // nor TextView. The first non-null text wins, so an empty TextView still counts as
            // found; if nothing is found, the result is null.
            String found = group.getChildAt(i) instanceof ViewGroup || group.getChildAt(i) instanceof TextView
                    ? text(group.getChildAt(i)) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The space the section decoration leaves above a row for a header, in pixels. */
    private static int headerAbove(RecyclerView list, int position) {
        Rect offsets = new Rect();
        // Only decoration 0 is asked, with a fresh State. offsets.top is the space it reserves
        // above that row.
        list.getItemDecorationAt(0).getItemOffsets(offsets, row(list, position), list, new RecyclerView.State());
        return offsets.top;
    }

    /** The middle colour of the step row's status icon. */
    private static int statusIcon(RecyclerView list, int position) {
        // Assumes the row's first child is a ViewGroup whose second child is the status ImageView.
        ViewGroup line = (ViewGroup) ((ViewGroup) row(list, position)).getChildAt(0);
        return centre(((ImageView) line.getChildAt(1)).getDrawable());
    }

    /** The colour in the middle of a shown image (the placeholder icons are solid shapes). */
    private static int centre(Drawable drawable) {
        // Only BitmapDrawable is accepted; any other drawable type throws ClassCastException.
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        // The centre comes from integer division: a 24×24 bitmap is read at (12, 12), and a 25×25
        // one also at (12, 12).
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    private static int centre(int drawableId) {
        // Resolves the id through the application's resources and reads the same centre pixel, so
        // expected and shown icons are measured the same way.
        return centre(RuntimeEnvironment.getApplication().getDrawable(drawableId));
    }
}
