/*
 * Tests the horse list on MainActivity's train tab end to end under Robolectric, with a paused
 * looper and native graphics so that photos are really encoded and their pixels can be read back.
 * Screens are chained by hand. follow builds the activity a click started, and answer, crop and
 * grantLastPermission play the system's part for results and permission prompts. returnResult
 * brings the main screen back and hands it the finished screen's result. Each test starts from a
 * fresh server and a torn-down Glide, signs a user in through Prefernces, and checks both the list
 * rows and the horses the server holds for that user.
 */
package com.ralvaria.wsOnDemand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralvaria.wsOnDemand.activity.AddNewHorseActivity;
import com.ralvaria.wsOnDemand.activity.CheckListActivity;
import com.ralvaria.wsOnDemand.activity.MainActivity;
import com.ralvaria.wsOnDemand.utilities.API_Details;
import com.ralvaria.wsOnDemand.utilities.Accessibilities;
import com.ralvaria.wsOnDemand.utilities.Prefernces;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.xw.repo.BubbleSeekBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubs.host.Host;
import stubs.server.StubServer;

/** The train tab's horses, added with breed and photo, edited, deleted, opened. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class HorsesTest {

    /**
     * Replaced before each test; the tests read the horses it holds for a user through training().
     */
    private StubServer server;
    /**
     * Kept so follow can pause and stop the main screen when another screen opens over it, and so
     * returnResult can restart and resume it.
     */
    private ActivityController<MainActivity> mainScreen;
    /**
     * The activity behind mainScreen, set each time openTrainTab or a test builds the screen.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        // Each test starts on a newly reset server, so horse ids and photo ids begin again.
        server = StubServer.fresh();
        // A reset server hands out photo ids (and so photo URLs) again; Glide, kept from an
        // earlier test of this JVM, would show the image it cached for that URL then.
        Glide.tearDown();
    }

    @Test
    public void addsHorsesWithBreedAndPhotoOpensAndDeletesThem() throws IOException {
        signIn("42");
        RecyclerView list = openTrainTab();
        // On a fresh server user 42 has one horse, Star.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Star", rowText(list, 0, R.id.txt_name));

        // Add: name, age, breed picked from the filtered list; the problem left empty first.
        AddNewHorseActivity add = follow(main, AddNewHorseActivity.class, R.id.btn_add_horse);
        ((EditText) add.findViewById(R.id.et_horse_name)).setText("Bella");
        ((BubbleSeekBar) add.findViewById(R.id.seekbar)).setProgress(7);
        // Typing "FRIES" narrows the breed list to five entries, as pickBreed asserts, and
        // "Friesian" is picked from them.
        pickBreed(add, "FRIES", "Friesian");
        // Pressing Done with the problem field empty shows the add_horse_validation message, and
        // nothing reaches the server.
        click(add, R.id.txt_done_add_horse);
        assertEquals(add.getString(R.string.add_horse_validation), dialogMessage());
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals(1, server.training().horses("42").size());
        ((EditText) add.findViewById(R.id.et_horse_problem)).setText("Shy with traffic");

        // Photo from the gallery: the camera permission is asked first, then the picker answers.
        click(add, R.id.relative_photo_add_horse);
        // The photo tap first asks for the camera permission; once it is granted the picker opens,
        // and answer replies with a red image file.
        grantLastPermission(add, Manifest.permission.CAMERA);
        answer(add, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(writeImage(cacheFile("gallery.png"), Color.RED))));
        // The chosen image goes through the crop screen before it is shown; when it is shown, the
        // img_add_horse placeholder is hidden.
        crop(add);
        assertEquals(View.GONE, add.findViewById(R.id.img_add_horse).getVisibility());
        click(add, R.id.txt_done_add_horse);
        Host.settle();
        assertEquals("Horse added successfully", ShadowToast.getTextOfLatestToast());
        // The add screen has finished itself; returnResult hands its result to the train tab,
        // which then lists Bella.
        returnResult(add);

        JsonArray horses = server.training().horses("42");
        assertEquals(2, horses.size());
        // Bella is at index 1, after Star.
        JsonObject bella = horses.get(1).getAsJsonObject();
        assertEquals("Friesian", bella.get("breed").getAsString());
        assertEquals(7, bella.get("age").getAsInt());
        assertEquals("Shy with traffic", bella.get("problem").getAsString());
        // The stored photo ends in .jpg even though the picked file was a PNG, which is why
        // shownColour rounds the pixel it reads.
        assertTrue(bella.get("horse_photo").getAsString().endsWith(".jpg"));
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Bella", rowText(list, 1, R.id.txt_name));
        assertEquals("Breed: Friesian", rowText(list, 1, R.id.txt_breed));
        assertEquals(Color.RED, shownColour(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.img_horse)));

        // Tapping a horse opens its checklist.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.layout_horse).performClick();
        // The tap on the row starts CheckListActivity and passes Bella's server id as "horseId".
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(CheckListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(bella.get("id").getAsString(), opened.getStringExtra("horseId"));

        // Delete asks first; the last removal shows the no-horses text.
        deleteRow(list, 0);
        // Once Star is deleted, Bella moves to position 0.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Bella", rowText(list, 0, R.id.txt_name));
        deleteRow(list, 0);
        assertEquals(0, server.training().horses("42").size());
        TextView noData = main.findViewById(R.id.txt_no_data);
        assertEquals(View.VISIBLE, noData.getVisibility());
        assertEquals(main.getString(R.string.no_horses_added_yet), noData.getText().toString());
    }

    @Test
    public void editKeepsReplacesAndRemovesThePhoto() throws IOException {
        signIn("42");
        RecyclerView list = openTrainTab();

        // Replaced: a camera photo, taken once the permission is held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // installCamera registers an app for the capture intent and points storage at DCIM's
        // parent, so the FileProvider Uri below maps to a real file.
        File storage = installCamera();
        // editRow opens the edit screen with Star's fields filled in: the name, the "Morgan Horse"
        // breed and the age 6.
        AddNewHorseActivity edit = editRow(list, 0);
        assertEquals("Star", ((EditText) edit.findViewById(R.id.et_horse_name)).getText().toString());
        assertEquals("Morgan Horse", ((EditText) edit.findViewById(R.id.et_horse_breed)).getText().toString());
        assertEquals("6", ((TextView) edit.findViewById(R.id.txt_age)).getText().toString());
        // With the permission already held, the photo tap opens the options sheet directly, and
        // "Take Photo" starts the capture intent.
        click(edit, R.id.relative_photo_add_horse);
        chooseOption("Take Photo");
        // peek leaves the record in place so answer can take it next.
        Intent camera = shadowOf(edit).peekNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera app writes the photo where the app's FileProvider Uri points (external_files
        // is the storage root); a ContentResolver stream would need the JVM opened to Robolectric.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // For example, an output path "/external_files/a/b.jpg" loses its prefix and becomes the
        // file a/b.jpg under the storage root.
        writeImage(new File(storage, output.getPath().replaceFirst("^/external_files/", "")), Color.BLUE);
        // The camera result carries no data; the app reads the photo from the file it named in
        // EXTRA_OUTPUT.
        answer(edit, Activity.RESULT_OK, null);
        crop(edit);
        click(edit, R.id.txt_done_add_horse);
        Host.settle();
        assertEquals("Horse updated successfully", ShadowToast.getTextOfLatestToast());
        returnResult(edit);
        // The server now holds a non-empty photo value for Star, kept here to compare after the
        // next edit.
        String photo = horse(0).get("horse_photo").getAsString();
        assertFalse(photo.isEmpty());
        assertEquals(Color.BLUE, shownColour(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_horse)));

        // Kept: only the name changes.
        edit = editRow(list, 0);
        ((EditText) edit.findViewById(R.id.et_horse_name)).setText("Star II");
        click(edit, R.id.txt_done_add_horse);
        Host.settle();
        returnResult(edit);
        assertEquals("Star II", horse(0).get("name").getAsString());
        // Only the name changed, so the stored photo value must be exactly the string it was
        // before.
        assertEquals(photo, horse(0).get("horse_photo").getAsString());
        assertEquals("Star II", rowText(list, 0, R.id.txt_name));

        // Removed: the shown photo's sheet offers Remove.
        edit = editRow(list, 0);
        // When a photo is shown, the photo tap opens a sheet with txt_remove; removing the photo
        // brings the img_add_horse placeholder back.
        click(edit, R.id.relative_photo_add_horse);
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_remove).performClick();
        assertEquals(View.VISIBLE, edit.findViewById(R.id.img_add_horse).getVisibility());
        click(edit, R.id.txt_done_add_horse);
        Host.settle();
        returnResult(edit);
        // A removed photo is stored on the server as an empty string.
        assertEquals("", horse(0).get("horse_photo").getAsString());
    }

    @Test
    public void signedOutShowsTheSignInText() {
        // No user is signed in here, so the tab's txt_no_data shows the sign-in text.
        openTrainTab();
        TextView noData = main.findViewById(R.id.txt_no_data);
        assertEquals(View.VISIBLE, noData.getVisibility());
        assertEquals(main.getString(R.string.you_need_to_be_signed_in), noData.getText().toString());
    }

    @Test
    public void twoDeletesAnsweredInTurnRemoveBothHorses() throws Exception {
        signIn("42");
        // A second horse, Bella, is added directly through the API before the tab opens, so the
        // list starts with two rows.
        HashMap<String, String> bella = new HashMap<>();
        bella.put("user_id", "42");
        bella.put("name", "Bella");
        bella.put("age", "7");
        Accessibilities.getClientSecondPhase().create(API_Details.class).addHorse(bella).execute();
        RecyclerView list = openTrainTab();
        // The second delete is confirmed once the server has done the first, before its answer shows.
        for (int row = 0; row < 2; row++) {
            // On the second pass the list has not handled the first reply yet, so the remaining
            // horse is still at position 1.
            list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.layout_delete).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.linear_logout).performClick();
            // The loop waits on the server, not the looper: after pass 0 it waits until one horse
            // is left, and after pass 1 until none are.
            while (server.training().horses("42").size() > 1 - row) {
                Thread.sleep(10);
            }
        }
        // Both replies are handled only at this point, and together they must leave the list
        // empty.
        Host.settle();
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void anEmptyListAnsweredAfterTheScreenIsGoneIsKept() {
        // User 43 has no horses on a fresh server, so the reply is an empty list.
        signIn("43");
        mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        main = mainScreen.get();
        Host.settle();
        main.findViewById(R.id.navigation_train_horse).performClick();
        // executePendingTransactions attaches the train fragment immediately without settling, so
        // the request is sent but its reply is not yet handled when the screen is destroyed.
        main.getSupportFragmentManager().executePendingTransactions();
        TextView noData = main.findViewById(R.id.txt_no_data);
        // The screen is destroyed (e.g. the phone is turned) before the rider's empty list arrives.
        mainScreen.pause().stop().destroy();
        // The reply is handled after destroy, and the text view kept from before must show
        // no_horses_added_yet.
        Host.settle();
        assertEquals(main.getString(R.string.no_horses_added_yet), noData.getText().toString());
    }

    /**
     * The phone's camera app, and its camera folder under the storage root (Robolectric keeps the
     * two apart, and FileProvider keeps the roots it read in an earlier test). Returns the root.
     */
    private static File installCamera() {
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dcim.mkdirs();
        ShadowEnvironment.setExternalStorageDirectory(dcim.getParentFile().toPath());
        // Emptying FileProvider's static sCache field makes it read its roots again from the
        // storage directory set just above.
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
        ComponentName cameraApp = new ComponentName("com.example.camera", "com.example.camera.Capture");
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        // The activity entry and the filter with the DEFAULT category make the capture intent
        // resolve, so the app can start it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(cameraApp);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(cameraApp, capture);
        return dcim.getParentFile();
    }

    private void signIn(String userId) {
        // Built on the application, so the login flag and user id go to the store the app reads.
        Prefernces prefs = new Prefernces(RuntimeEnvironment.getApplication());
        prefs.putIsLogin(true);
        prefs.putUserId(userId);
    }

    private RecyclerView openTrainTab() {
        mainScreen = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        main = mainScreen.get();
        Host.settle();
        click(main, R.id.navigation_train_horse);
        Host.settle();
        return main.findViewById(R.id.recyclerview_horse_list);
    }

    /**
     * Reads user 42's horses from the server on every call, so the result reflects the latest
     * edit.
     */
    private JsonObject horse(int index) {
        return server.training().horses("42").get(index).getAsJsonObject();
    }

    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private AddNewHorseActivity editRow(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.layout_edit).performClick();
        // viewId 0 tells follow to skip its own click, because the edit tap on the row has already
        // been made.
        return follow(main, AddNewHorseActivity.class, 0);
    }

    private void deleteRow(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.layout_delete).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        // Delete asks first with the delete_horse title; confirming through linear_logout removes
        // the horse on the server and in the list.
        assertEquals(main.getString(R.string.delete_horse), ((TextView) ask.findViewById(R.id.txt_title)).getText().toString());
        ask.findViewById(R.id.linear_logout).performClick();
        Host.settle();
    }

    /** Clicks the view (when given) and brings up the activity this started, over the screen. */
    private <T extends Activity> T follow(Activity from, Class<T> type, int viewId) {
        if (viewId != 0) {
            click(from, viewId);
        }
        // The intent is taken from the source activity's shadow, and the application-wide record
        // is then cleared so a later getNextStartedActivity does not return this start again.
        Intent started = shadowOf(from).getNextStartedActivity();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        assertEquals(type.getName(), started.getComponent().getClassName());
        T next = Robolectric.buildActivity(type, started).setup().get();
        // Only the main screen is paused and stopped, as the system would do while another screen
        // covers it; returnResult restarts it later.
        if (from == main) {
            mainScreen.pause().stop();
        }
        Host.settle();
        return next;
    }

    /** Answers the next activity the screen started for a result, as the system would. */
    private static void answer(Activity activity, int resultCode, Intent data) {
        ShadowActivity.IntentForResult started = nextForResult(activity);
        // receiveResult delivers the result to onActivityResult with the request code the activity
        // used when it started the intent.
        shadowOf(activity).receiveResult(started.intent, resultCode, data);
        Host.settle();
    }

    /** The activity started for a result; the record of started activities is emptied. */
    private static ShadowActivity.IntentForResult nextForResult(Activity activity) {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // Clearing the application's record keeps this start from being returned again by a later
        // getNextStartedActivity.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return started;
    }

    /** The crop screen the app started: crop, and hand its result back. */
    private static void crop(Activity activity) {
        ShadowActivity.IntentForResult started = nextForResult(activity);
        assertEquals(CropImageActivity.class.getName(), started.intent.getComponent().getClassName());
        // The crop screen is built from the app's own intent, so it crops the image the app passed
        // to it.
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, started.intent).setup().get();
        clickText(crop.getWindow().getDecorView(), "Crop");
        // The result code and intent the crop screen set are handed back to the app screen
        // unchanged.
        shadowOf(activity).receiveResult(started.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        Host.settle();
    }

    /** An add/edit screen finished with a result: the train tab gets it, as from the system. */
    private void returnResult(Activity finished) {
        // The add or edit screen must have called finish after saving.
        assertTrue(finished.isFinishing());
        // Restarting, delivering the result and then resuming follows the system's order, in which
        // a returning screen gets onActivityResult before onResume.
        mainScreen.restart();
        shadowOf(main).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        mainScreen.resume();
        Host.settle();
    }

    private static void pickBreed(AddNewHorseActivity add, String typed, String breed) {
        click(add, R.id.linear_breed);
        // The breed picker is a DialogFragment added under the tag "Breed"; its view holds the
        // search field and the filtered list.
        DialogFragment dialog = (DialogFragment) add.getSupportFragmentManager().findFragmentByTag("Breed");
        View root = dialog.requireView();
        ((EditText) root.findViewById(R.id.et_search_breed)).setText(typed);
        Host.settle();
        RecyclerView breeds = root.findViewById(R.id.recyclerview_breed);
        assertEquals(5, breeds.getAdapter().getItemCount());
        clickText(breeds, breed);
        Host.settle();
        assertEquals(breed, ((EditText) add.findViewById(R.id.et_horse_breed)).getText().toString());
    }

    private static void chooseOption(String option) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView options = dialog.getListView();
        for (int i = 0; i < options.getAdapter().getCount(); i++) {
            // Options are matched by String.valueOf of each adapter item, so any item whose
            // toString gives the label matches.
            if (option.equals(String.valueOf(options.getAdapter().getItem(i)))) {
                // Clicks by position, with i as both position and id; no row view is passed.
                options.performItemClick(null, i, i);
            }
        }
        Host.settle();
    }

    private static void grantLastPermission(Activity activity, String permission) {
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // Only the first of the requested permissions is checked against the expected one.
        assertEquals(permission, asked.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
        // The permission is granted in the application's shadow before the callback, so a later
        // permission check by the screen also passes.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Host.settle();
    }

    private static String dialogMessage() {
        // android.R.id.message is the platform alert dialog's message view, where the validation
        // text is shown.
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        return message.getText().toString();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Host.settle();
    }

    private static void clickText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches substrings regardless of case, so each hit is then checked for
        // an exact match.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (((TextView) v).getText().toString().equals(text)) {
                View clickable = v;
                // Walks up from the matching text to the nearest ancestor with a click listener,
                // because the text itself may not be the clicked view.
                while (!clickable.hasOnClickListeners()) {
                    clickable = (View) clickable.getParent();
                }
                clickable.performClick();
                return;
            }
        }
        // Reached only when no view under root has exactly this text.
        throw new AssertionError("no view with text " + text);
    }

    /** The middle pixel of a shown photo, to the nearest of a few plain colours (JPEG blurs). */
    private static int shownColour(ImageView view) {
        // The photo is read as a BitmapDrawable so its pixels can be sampled.
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int pixel = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        // For example, a pixel of (250, 10, 5) rounds each channel at 127 to (255, 0, 0), which is
        // Color.RED.
        return Color.rgb(Color.red(pixel) > 127 ? 255 : 0, Color.green(pixel) > 127 ? 255 : 0, Color.blue(pixel) > 127 ? 255 : 0);
    }

    private static File cacheFile(String name) {
        return new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
    }

    /** An 80x60 image of one colour, as a photo the test took. */
    private static File writeImage(File file, int colour) throws IOException {
        // PNG is lossless, so the file keeps the exact colour; the quality argument has no effect
        // for PNG.
        Bitmap bitmap = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
