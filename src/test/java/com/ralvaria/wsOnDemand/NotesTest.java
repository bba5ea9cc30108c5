/*
 * Tests the training notes screen of a horse's step, reached through its checklist, under
 * Robolectric with a paused looper. Setup signs in user 42, grants storage, registers
 * MediaStoreStandIn for the "media" authority, points external storage at DCIM's parent and
 * empties the local note table. A note's text and photo go to the server, while its video path and
 * bytes are kept in the app's local database. The tests therefore check both
 * server.training().notes("1") and the rows that local finds. Dialogs are driven by tap, pick,
 * crop and done, and each of these settles afterwards.
 */
package com.ralvaria.wsOnDemand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralvaria.wsOnDemand.activity.CheckListActivity;
import com.ralvaria.wsOnDemand.activity.TrainingNoteActivity;
import com.ralvaria.wsOnDemand.adapter.TrainingNoteListAdapter;
import com.ralvaria.wsOnDemand.module.AddNote.NoteData;
import com.ralvaria.wsOnDemand.module.trainingNoteListSuccess.TrainingNoteDataItem;
import com.ralvaria.wsOnDemand.utilities.DatabaseHelper;
import com.ralvaria.wsOnDemand.utilities.Prefernces;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.HashMap;

import stubs.host.Host;
import stubs.server.StubServer;

/** Training notes of a horse's step, with photo and video. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NotesTest {

    /**
     * Replaced before each test; its training() part holds the notes of horse "1".
     */
    private StubServer server;
    /**
     * The notes screen openNotes reached; allowLastPermission, pick and crop act on it.
     */
    private TrainingNoteActivity notes;
    /**
     * The DCIM folder; videoFile puts clips here and the camera photo is written here.
     */
    private File dcim;

    @Before
    public void setUp() {
        server = StubServer.fresh();
        Prefernces prefs = new Prefernces(RuntimeEnvironment.getApplication());
        prefs.putIsLogin(true);
        // The app sends notes as user 42.
        prefs.putUserId("42");
        // Storage as the splash screen leaves it once the user allowed it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
        // The phone's camera folder under its storage root (Robolectric keeps the two apart, and
        // FileProvider keeps the roots it read in an earlier test); no notes stored yet (the app's
        // database outlives a test here).
        dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dcim.mkdirs();
        ShadowEnvironment.setExternalStorageDirectory(dcim.getParentFile().toPath());
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
        DatabaseHelper.getDatabase(RuntimeEnvironment.getApplication()).noteDao().deleteAll();
    }

    @Test
    public void addsNotesWithPhotoAndVideoEditsDeletesAndPlaysThem() throws IOException {
        // openNotes goes through the checklist of horse "1", whose notes the server lists under
        // "1".
        RecyclerView list = openNotes();
        // A fresh server has no notes for horse 1, so the empty text is shown.
        assertEquals(View.VISIBLE, notes.findViewById(R.id.txt_no_data).getVisibility());

        // First note: an empty text is refused, then text, a gallery photo and a gallery video.
        Dialog add = tap(notes.findViewById(R.id.txtAdd));
        // Done with no text is refused with a note_description_required alert, and the note dialog
        // stays open for more input.
        add.findViewById(R.id.btnDone).performClick();
        AlertDialog refused = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(notes.getString(R.string.note_description_required), shadowOf(refused).getMessage().toString());
        refused.dismiss();
        ((EditText) add.findViewById(R.id.edt_note)).setText("Walked on a loose rope");
        add.findViewById(R.id.layoutAddPhoto).performClick();
        allowLastPermission(Manifest.permission.CAMERA);
        // The gallery answers with a file Uri, and the photo then goes through the cropper.
        pick(R.id.tv_gallery, new Intent().setData(Uri.fromFile(photo("gallery"))));
        crop();
        assertEquals(View.GONE, add.findViewById(R.id.img_add_note).getVisibility());
        add.findViewById(R.id.layoutAddVideo).performClick();
        pick(R.id.tv_gallery, new Intent().setData(video(1)));
        assertEquals(View.GONE, add.findViewById(R.id.im_add_video).getVisibility());
        done(add);

        // Second note: text only.
        add = tap(notes.findViewById(R.id.txtAdd));
        ((EditText) add.findViewById(R.id.edt_note)).setText("Stood tied for five minutes");
        done(add);

        // Both notes belong to horse "1" on the server, in the order they were added.
        JsonArray onServer = server.training().notes("1");
        assertEquals(2, onServer.size());
        JsonObject first = onServer.get(0).getAsJsonObject();
        assertEquals("Walked on a loose rope", first.get("note_desc").getAsString());
        // The photo reaches the server as a non-empty photo_id; the text-only note gets an empty
        // one.
        assertNotEquals("", first.get("photo_id").getAsString());
        assertEquals("", onServer.get(1).getAsJsonObject().get("photo_id").getAsString());
        NoteData stored = local(first.get("id").getAsInt());
        // The video never goes to the server: its path and bytes are stored locally under the
        // note's server id, and the byte count equals the file's length.
        assertEquals(videoFile(1).getPath(), stored.getVideoPath());
        assertEquals(videoFile(1).length(), stored.getVideo().length);
        assertEquals(2, list.getAdapter().getItemCount());
        // rowText reads the note text from a fixed place in the row layout: the second child of
        // the row's second child.
        assertEquals("Stood tied for five minutes", rowText(list, 1));
        assertEquals(View.GONE, notes.findViewById(R.id.txt_no_data).getVisibility());

        // Edit the first: the text changes, its photo and video are kept.
        Dialog edit = tap(row(list, 0));
        EditText text = edit.findViewById(R.id.edt_note);
        assertEquals("Walked on a loose rope", text.getText().toString());
        text.setText("Walked on a loose rope, both reins");
        done(edit);
        JsonObject edited = server.training().notes("1").get(0).getAsJsonObject();
        assertEquals("Walked on a loose rope, both reins", edited.get("note_desc").getAsString());
        // Editing only the text leaves the server's photo_id and the local video path as they
        // were.
        assertEquals(first.get("photo_id"), edited.get("photo_id"));
        assertEquals(videoFile(1).getPath(), local(first.get("id").getAsInt()).getVideoPath());
        assertEquals("Walked on a loose rope, both reins", rowText(list, 0));

        // Its video plays in the phone's player.
        edit = tap(row(list, 0));
        // With a video stored, its add icon im_add_video is hidden, and tapping the video area
        // opens a sheet whose txt_view plays it.
        assertEquals(View.GONE, edit.findViewById(R.id.im_add_video).getVisibility());
        tap(edit.findViewById(R.id.layoutAddVideo)).findViewById(R.id.txt_view).performClick();
        // The player is started with ACTION_VIEW on the file path and the "video/mp4" type.
        Intent play = shadowOf(notes).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals(videoFile(1).getPath(), play.getDataString());
        assertEquals("video/mp4", play.getType());
        // Cancel closes the edit dialog without saving.
        edit.findViewById(R.id.btnCancel).performClick();

        // Delete the second, after the question.
        int second = onServer.get(1).getAsJsonObject().get("id").getAsInt();
        // The text-only note still has a local row, with an empty video path.
        assertEquals("", local(second).getVideoPath());
        Dialog ask = tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.layout_delete));
        assertEquals(notes.getString(R.string.delete_note), ((TextView) ask.findViewById(R.id.txt_title)).getText().toString());
        ask.findViewById(R.id.linear_logout).performClick();
        Host.settle();
        // Deleting removes the note from the server and its local row, so local returns null.
        assertEquals(1, server.training().notes("1").size());
        assertNull(local(second));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Walked on a loose rope, both reins", rowText(list, 0));
    }

    @Test
    public void editAddsPhotoAndVideoFromTheCameraThenRemovesThem() throws IOException {
        RecyclerView list = openNotes();
        Dialog add = tap(notes.findViewById(R.id.txtAdd));
        ((EditText) add.findViewById(R.id.edt_note)).setText("Lead at walk");
        done(add);

        // Added: a photo and a video from the phone's camera app.
        ComponentName cameraApp = new ComponentName("com.example.camera", "com.example.camera.Capture");
        // The camera app is registered for both photo and video capture with the DEFAULT category,
        // so both intents resolve.
        ShadowPackageManager packages = shadowOf(notes.getPackageManager());
        packages.addActivityIfNotPresent(cameraApp);
        for (String action : new String[]{MediaStore.ACTION_IMAGE_CAPTURE, MediaStore.ACTION_VIDEO_CAPTURE}) {
            IntentFilter filter = new IntentFilter(action);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            packages.addIntentFilterForActivity(cameraApp, filter);
        }
        Dialog edit = tap(row(list, 0));
        edit.findViewById(R.id.layoutAddPhoto).performClick();
        allowLastPermission(Manifest.permission.CAMERA);
        // Once the camera permission is allowed, the photo sheet's tv_camera starts the capture
        // intent with an EXTRA_OUTPUT Uri.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_camera).performClick();
        // The camera app writes the photo into the file the EXTRA_OUTPUT Uri names.
        Intent camera = shadowOf(notes).getNextStartedActivity();
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The photo is written into dcim under the Uri's last segment, since setUp made dcim's
        // parent the storage root.
        try (OutputStream out = new FileOutputStream(new File(dcim, output.getLastPathSegment()))) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The camera answers with no data; the app reads the photo from the file it named and then
        // starts the cropper.
        shadowOf(notes).receiveResult(camera, Activity.RESULT_OK, null);
        crop();
        edit.findViewById(R.id.layoutAddVideo).performClick();
        // The video sheet's tv_camera is answered with video(2)'s media Uri.
        pick(R.id.tv_camera, new Intent().setData(video(2)));
        done(edit);
        assertNotEquals("", note().get("photo_id").getAsString());
        assertEquals(videoFile(2).getPath(), local(note().get("id").getAsInt()).getVideoPath());

        // Removed: both, through the sheet each shown medium offers.
        edit = tap(row(list, 0));
        // With a photo shown, the img_add_note placeholder is hidden.
        assertEquals(View.GONE, edit.findViewById(R.id.img_add_note).getVisibility());
        // Each shown medium's tap opens a sheet with txt_remove; removing both brings the
        // img_add_note placeholder back.
        tap(edit.findViewById(R.id.layoutAddPhoto)).findViewById(R.id.txt_remove).performClick();
        tap(edit.findViewById(R.id.layoutAddVideo)).findViewById(R.id.txt_remove).performClick();
        assertEquals(View.VISIBLE, edit.findViewById(R.id.img_add_note).getVisibility());
        done(edit);
        // A removed photo leaves an empty photo_id on the server, a removed video leaves an empty
        // local path, and the text is unchanged.
        assertEquals("", note().get("photo_id").getAsString());
        assertEquals("", local(note().get("id").getAsInt()).getVideoPath());
        assertEquals("Lead at walk", note().get("note_desc").getAsString());
    }

    @Test
    public void editOfANoteWithoutLocalRowStoresItsVideo() throws IOException {
        RecyclerView list = openNotes();
        Dialog add = tap(notes.findViewById(R.id.txtAdd));
        ((EditText) add.findViewById(R.id.edt_note)).setText("Lead at walk");
        done(add);
        // Settings' "Delete Note Videos" empties the local table.
        DatabaseHelper.getDatabase(notes).noteDao().deleteAll();

        // The note now has no local row.
        Dialog edit = tap(row(list, 0));
        edit.findViewById(R.id.layoutAddVideo).performClick();
        // No permission has been granted yet in this test, so the video tap asks for the camera
        // first.
        allowLastPermission(Manifest.permission.CAMERA);
        // A video the media store has no row for is no path to keep, and no crash.
        pick(R.id.tv_gallery, new Intent().setData(Uri.parse("content://media/external/video/media/9")));
        tap(edit.findViewById(R.id.layoutAddVideo)).findViewById(R.id.txt_remove).performClick();
        edit.findViewById(R.id.layoutAddVideo).performClick();
        pick(R.id.tv_gallery, new Intent().setData(video(3)));
        // Saving creates a local row for the note, holding video 3's path and the horse id "1".
        done(edit);
        NoteData stored = local(note().get("id").getAsInt());
        assertEquals(videoFile(3).getPath(), stored.getVideoPath());
        assertEquals("1", stored.getHorseId());
    }

    @Test
    public void aRecycledRowShowsNoVideoOfTheNoteItShowedBefore() throws IOException {
        RecyclerView list = openNotes();
        // Two notes with ids 901 and 902 and no other fields set.
        TrainingNoteDataItem first = new TrainingNoteDataItem(), second = new TrainingNoteDataItem();
        first.setId(901);
        second.setId(902);
        // The adapter is built on its own over a copy of the list, with the last two arguments
        // passed as null.
        TrainingNoteListAdapter adapter = new TrainingNoteListAdapter(notes, new ArrayList<>(List.of(first, second)), null, null);
        // One row shows the first note, then, scrolled, the second; neither has a video stored.
        TrainingNoteListAdapter.ViewHolder row = adapter.createViewHolder(list, 0);
        // Binding one holder to position 0 and then to position 1 reproduces a row reused while
        // scrolling.
        adapter.bindViewHolder(row, 0);
        adapter.bindViewHolder(row, 1);
        // Settling lets any lookup started by either bind finish before the shown drawable is
        // recorded.
        Host.settle();
        ImageView thumb = row.itemView.findViewById(R.id.img_video);
        Drawable shown = thumb.getDrawable();
        // The first note's video is stored afterwards.
        video(4);
        // The video for note 901 is stored only after the row has moved on to note 902.
        NoteData stored = new NoteData();
        stored.setId(901);
        stored.setVideoPath(videoFile(4).getPath());
        DatabaseHelper.getDatabase(notes).noteDao().insert(stored);
        Host.settle();
        // assertSame requires the very same drawable object, so nothing the first bind started may
        // change the thumbnail once the row shows note 902.
        assertSame(shown, thumb.getDrawable());
    }

    /**
     * The first note of horse 1 on the server, read again on each call.
     */
    private JsonObject note() {
        return server.training().notes("1").get(0).getAsJsonObject();
    }

    /** Checklists -> steps -> step detail -> track progress, as from the horse list. */
    private RecyclerView openNotes() {
        // The checklist screen is opened for horse "1", as a tap in the horse list would open it.
        Activity screen = Host.open(new Intent(RuntimeEnvironment.getApplication(), CheckListActivity.class)
                .putExtra("horseId", "1"));
        // The first checklist row, then the first step row.
        screen = tapRow(screen, R.id.rv_training_check_list, 0);
        screen = tapRow(screen, R.id.rv_training_check_list, 0);
        screen.findViewById(R.id.layoutTrackProgress).performClick();
        // The track-progress tap starts the notes screen, which is kept in notes for the helpers.
        notes = Host.open(shadowOf(screen).getNextStartedActivity());
        return notes.findViewById(R.id.rvNoteList);
    }

    /** Clicks the view; answers the dialog it opens. */
    private static Dialog tap(View view) {
        // Settling first lets the dialog the click opens become the latest one.
        view.performClick();
        Host.settle();
        return ShadowDialog.getLatestDialog();
    }

    private static void done(Dialog dialog) {
        dialog.findViewById(R.id.btnDone).performClick();
        Host.settle();
    }

    private static View row(RecyclerView list, int position) {
        // layout_note is the view inside a row whose click opens the edit dialog.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.layout_note);
    }

    private NoteData local(int id) {
        // Scans every stored note for the server id and returns null when none matches.
        for (NoteData n : DatabaseHelper.getDatabase(notes).noteDao().getAllData()) {
            if (n.getId() == id) {
                return n;
            }
        }
        return null;
    }

    /** Taps a list row and opens the screen it starts. */
    private static Activity tapRow(Activity screen, int listId, int position) {
        RecyclerView list = screen.findViewById(listId);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Host.open builds and shows the screen the row tap started.
        return Host.open(shadowOf(screen).getNextStartedActivity());
    }

    /** The user allows the permission the screen asked for last. */
    private void allowLastPermission(String permission) {
        ShadowActivity.PermissionsRequest asked = shadowOf(notes).getLastRequestedPermission();
        assertEquals(permission, asked.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
        // The permission is granted in the application's shadow before the callback, so the
        // screen's later checks pass as well.
        notes.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        Host.settle();
    }

    /** Chooses camera or gallery in the sheet, and the system's picker answers with result. */
    private void pick(int option, Intent result) {
        // The option tap starts the picker or the camera; getNextStartedActivity takes that intent
        // and receiveResult answers it with RESULT_OK.
        ShadowDialog.getLatestDialog().findViewById(option).performClick();
        shadowOf(notes).receiveResult(shadowOf(notes).getNextStartedActivity(), Activity.RESULT_OK, result);
        Host.settle();
    }

    /** Crops in the cropper's screen and hands its answer back. */
    private void crop() {
        Intent intent = shadowOf(notes).getNextStartedActivity();
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, intent).setup().get();
        clickText(cropper.getWindow().getDecorView(), "Crop");
        // The cropper's result code and intent are handed back to the notes screen unchanged.
        shadowOf(notes).receiveResult(intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        Host.settle();
    }

    private static boolean clickText(View view, String text) {
        // Searches depth first and compares the whole text exactly.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            // performClick returns true only when a listener ran, so a matching text without a
            // listener does not end the search.
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String rowText(RecyclerView list, int position) {
        ViewGroup row = (ViewGroup) list.findViewHolderForAdapterPosition(position).itemView;
        // The fixed child indexes follow the row layout; a different layout would make this read
        // another view or throw.
        return ((TextView) ((ViewGroup) row.getChildAt(1)).getChildAt(1)).getText().toString();
    }

    /** A photo the camera or gallery holds. */
    private static File photo(String name) throws IOException {
        // A 40x30 PNG in the cache directory, which the gallery answer points to.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static File videoFile(int id) {
        // All clips are kept in DCIM, which setUp placed under the storage root.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "clip" + id + ".mp4");
    }

    /** A recorded video: the file, and its media store Uri. */
    private static Uri video(int id) throws IOException {
        // The Uri's last segment is the same id, which MediaStoreStandIn.query maps back to this
        // file.
        Files.copy(Paths.get("stubs/data/placeholder.mp4"), videoFile(id).toPath());
        return Uri.parse("content://media/external/video/media/" + id);
    }

    /** The system's media store as the app asks it: a recorded video's file path in the _data column. */
    public static class MediaStoreStandIn extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Only the DATA column is offered, and a row is added only when the file exists, so a
            // Uri like ".../media/9" gets an empty cursor.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            // The file is found from the number in the Uri's last segment, through videoFile.
            File file = videoFile(Integer.parseInt(uri.getLastPathSegment()));
            if (file.exists()) {
                cursor.addRow(new Object[]{file.getPath()});
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Returning true reports the provider as ready to answer queries.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            // The remaining operations answer nothing: no type, no inserted Uri and no changed
            // rows.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
