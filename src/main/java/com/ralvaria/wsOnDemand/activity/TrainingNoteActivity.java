/*
 * Shows the training notes for one horse, checklist and step, and lets the user add, edit and
 * delete them. The list comes from the server through getTrainingNoteList and is shown by
 * TrainingNoteListAdapter together with local note records read from dbHelper. Adding or editing
 * opens a dialog. On Done, a chosen photo is first cropped and uploaded, and its returned id is
 * passed to addNoteAPI or editNoteAPI; a chosen video is read from disk into bytes and stored with
 * its path in the local record through noteViewModel. After a successful add, edit or delete the
 * list is fetched again, which rebuilds the adapter, and the dialog binding, the selected paths
 * and the isEdit flag are state shared by the click handlers, activity results and network
 * callbacks.
 */
package com.ralvaria.wsOnDemand.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.ralvaria.wsOnDemand.R;
import com.ralvaria.wsOnDemand.adapter.TrainingNoteListAdapter;
import com.ralvaria.wsOnDemand.databinding.ActivityTrainingNoteBinding;
import com.ralvaria.wsOnDemand.databinding.AskSelectionBinding;
import com.ralvaria.wsOnDemand.databinding.DialogLayoutAddNoteBinding;
import com.ralvaria.wsOnDemand.databinding.DialogRemovePhotoVideoBinding;
import com.ralvaria.wsOnDemand.module.AddHorse.AddHorsePhotoSuccess;
import com.ralvaria.wsOnDemand.module.AddHorse.AddHorseSuccess;
import com.ralvaria.wsOnDemand.module.AddNote.AddNoteSuccess;
import com.ralvaria.wsOnDemand.module.AddNote.NoteData;
import com.ralvaria.wsOnDemand.module.AddNote.NoteViewModelNew;
import com.ralvaria.wsOnDemand.module.trainingNoteListSuccess.TrainingNoteDataItem;
import com.ralvaria.wsOnDemand.module.trainingNoteListSuccess.TrainingNotesListSuccess;
import com.ralvaria.wsOnDemand.utilities.API_Details;
import com.ralvaria.wsOnDemand.utilities.Accessibilities;
import com.ralvaria.wsOnDemand.utilities.DatabaseHelper;
import com.ralvaria.wsOnDemand.utilities.PermissionManager;
import com.ralvaria.wsOnDemand.utilities.Prefernces;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own click listener: one onClick handles the activity's retry, back and add buttons
 * and the buttons of every note dialog it inflates, dispatching on view id.
 */
public class TrainingNoteActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Binding for the activity layout; the list, loading, retry and empty-state views are all
     * reached through it.
     */
    private com.ralvaria.wsOnDemand.databinding.ActivityTrainingNoteBinding binding;
    /**
     * horseId, checkListId and stepId come from the launching intent extras and select which notes
     * the server returns; horseId and stepId are also copied into new local records. Missing
     * extras leave these fields null.
     */
    private String horseId;
    private String checkListId;
    private String stepId;
    private API_Details api_details;
    /**
     * Backing list of the adapter; it is cleared and refilled in place on a successful fetch, and
     * deleteNote removes from it by position.
     */
    private ArrayList<TrainingNoteDataItem> trainingNoteDataItems;
    private TrainingNoteListAdapter noteListAdapter;
    private Activity mActivity;
    private NoteViewModelNew noteViewModel;
    /**
     * Binding of the add/edit dialog shown last; it is replaced each time a dialog opens and is
     * still read after the dialog is dismissed, for the note text and to show picked media.
     */
    private DialogLayoutAddNoteBinding dialogBinding;
    private Dialog dialog;
    /**
     * Path of the cropped photo to upload; empty means no new photo. It is static, so it is shared
     * by every instance of this activity; the add button and openEditNoteDialog reset it to empty.
     */
    private static String selectedFilePath;
    /**
     * Flags set to 1 by the remove sheet; isPhotoRemoved is sent as isPhotoRemove on edit, and
     * isVideoRemoved clears the stored video path.
     */
    private int isVideoRemoved = 0, isPhotoRemoved = 0;
    /**
     * Chooses whether Done and the photo upload end in editNoteAPI or addNoteAPI.
     */
    private boolean isEdit = false;
    /**
     * Local record of the note being edited, filled by the observer in openEditNoteDialog;
     * editNoteAPI reads its id, so the observer must have run before Done is pressed.
     */
    private NoteData noteData;
    private PermissionManager permissionManager;
    private Uri mCropImageUri;
    private DatabaseHelper dbHelper;
    /**
     * Local note records handed to each new adapter; re-read before each adapter rebuild in
     * getTrainingNoteList.
     */
    private List<NoteData> noteLocalList;
    private Prefernces prefernces;
    /**
     * File URI of the camera output file made by createImageFile; the cropper is started from it
     * when the camera returns, because the camera writes the picture into that file.
     */
    private Uri mPhotoLocation;
    /**
     * Filesystem path of the chosen video, resolved by getRealPathFromURI; empty means no new
     * video.
     */
    private String selectedVideoFilePath;
    /**
     * True when no local record existed for the edited note, so editNoteAPI inserts it rather than
     * updating it.
     */
    private boolean isNoteDataNull;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setStatusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        }
        // DataBindingUtil.setContentView both inflates the layout and returns the binding that
        // initViews uses, so it must run first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_training_note);

        initViews();
    }

    private void initViews() {
        mActivity = TrainingNoteActivity.this;
        prefernces = new Prefernces(this);
        permissionManager = new PermissionManager(mActivity);
        trainingNoteDataItems = new ArrayList<>();
        // The local records are read before the adapter is built so it starts with them; a failing
        // read is logged and leaves the empty list.
        dbHelper = Accessibilities.getDatabaseHelperObject(mActivity);
        noteLocalList = new ArrayList<>();

        try {
            noteLocalList = dbHelper.noteDao().getAllData();
        } catch (Exception e) {
            e.printStackTrace();
        }

        horseId = getIntent().getStringExtra("horseId");
        checkListId = getIntent().getStringExtra("checkListId");
        stepId = getIntent().getStringExtra("stepId");

        api_details = Accessibilities.getClientSecondPhase().create(API_Details.class);

        // The adapter starts on the empty list; getTrainingNoteList later swaps in a new adapter
        // holding the fetched items.
        noteListAdapter = new TrainingNoteListAdapter(mActivity, trainingNoteDataItems, noteViewModel, noteLocalList);
        binding.rvNoteList.setAdapter(noteListAdapter);

        // The retry button sits inside the linearRetry container and is looked up there by id.
        binding.linearRetry.findViewById(R.id.btn_retry).setOnClickListener(this);
        binding.imgBack.setOnClickListener(this);
        binding.txtAdd.setOnClickListener(this);

        noteViewModel = ViewModelProviders.of(this).get(NoteViewModelNew.class);
        // On first start this request is followed by the one in onResume, since onResume runs
        // after onCreate.
        checkInternetAndCallAPI();
    }

    /**
     * With no network, the list and loading views are hidden and the retry container is shown
     * instead of calling the server.
     */
    private void checkInternetAndCallAPI() {
        if (Accessibilities.isNetworkAvailable(this)) {
            binding.linearLoading.setVisibility(View.VISIBLE);
            getTrainingNoteList();
        } else {
            hideProgress();
            noInternet();
        }
    }

    /**
     * Fetches the notes for the current horse, step and checklist and, on a true status, refreshes
     * both the server list and the local records before rebuilding the adapter. Every branch hides
     * the loading view; onFailure only logs and shows no toast.
     */
    private void getTrainingNoteList() {
        Call<TrainingNotesListSuccess> trainingNoteList = api_details.getTrainingNoteList(horseId, stepId, checkListId);
        trainingNoteList.enqueue(new Callback<TrainingNotesListSuccess>() {
            @Override
            public void onResponse(Call<TrainingNotesListSuccess> call, Response<TrainingNotesListSuccess> response) {
                if (response.isSuccessful()) {
                    // A successful HTTP response can still carry a false status, which is reported
                    // with the same toast as an HTTP error.
                    if (response.body().isStatus()) {
                        // Clearing and refilling keeps the same list object that the adapter and
                        // deleteNote hold.
                        trainingNoteDataItems.clear();
                        trainingNoteDataItems.addAll(response.body().getData());
                        if (trainingNoteDataItems.size() != 0) {
                            binding.executePendingBindings();
                            try {
                                // The local records are re-read here because add, edit and delete
                                // change them before calling this method, and a new adapter is
                                // created so it receives the fresh list.
                                noteLocalList = dbHelper.noteDao().getAllData();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            noteListAdapter = new TrainingNoteListAdapter(mActivity, trainingNoteDataItems, noteViewModel, noteLocalList);
                            binding.rvNoteList.setAdapter(noteListAdapter);

                            binding.rvNoteList.setVisibility(View.VISIBLE);
                            binding.txtNoData.setVisibility(View.GONE);
                        } else {
                            binding.rvNoteList.setVisibility(View.GONE);
                            binding.txtNoData.setVisibility(View.VISIBLE);
                        }
                        binding.linearLoading.setVisibility(View.GONE);
                    } else {
                        binding.linearLoading.setVisibility(View.GONE);
                        Toast.makeText(mActivity, "Failed to Display Result. Try Again!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    binding.linearLoading.setVisibility(View.GONE);
                    Toast.makeText(mActivity, "Failed to Display Result. Try Again!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<TrainingNotesListSuccess> call, Throwable t) {
                binding.linearLoading.setVisibility(View.GONE);
                t.printStackTrace();
            }
        });
    }

    /**
     * Hides loading, list and retry; noInternet builds on it and then shows only retry.
     */
    private void hideProgress() {
        binding.linearLoading.setVisibility(View.GONE);
        binding.rvNoteList.setVisibility(View.GONE);
        binding.linearRetry.setVisibility(View.GONE);
    }

    /**
     * Used by retry: shows the loading view and the list together while the fetch runs.
     */
    private void showProgress() {
        binding.linearLoading.setVisibility(View.VISIBLE);
        binding.rvNoteList.setVisibility(View.VISIBLE);
        binding.linearRetry.setVisibility(View.GONE);
    }

    private void noInternet() {
        hideProgress();
        binding.linearRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        // Ids come from both the activity layout and whichever note dialog is showing, so the
        // dialog-only cases rely on dialog and dialogBinding having been set by an open dialog.
        switch (view.getId()) {
            case R.id.btnCancel:
                dialog.dismiss();
                break;

            case R.id.btnDone:
                // The note text is trimmed, so a note of only spaces, for example "   ", counts as
                // empty and shows the required message instead of saving.
                if (TextUtils.isEmpty(dialogBinding.edtNote.getText().toString().trim())) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                    // The message is wrapped in a font tag carrying the colorText value and
                    // rendered through Html.fromHtml.
                    builder.setMessage(Html.fromHtml("<font color='" + getResources().getColor(R.color.colorText) + "'>" + getString(R.string.note_description_required) + "</font>"));
                    builder.setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                        dialog.dismiss();
                    });
                    builder.create().show();
                } else {
                    if (Accessibilities.isNetworkAvailable(this)) {
                        // The dialog is closed before the requests start, but its binding stays in
                        // dialogBinding, from which addNoteAPI and editNoteAPI later read the note
                        // text.
                        dialog.dismiss();
                        binding.linearLoading.setVisibility(View.VISIBLE);
                        // A picked photo is uploaded first and its id passed on; otherwise the
                        // note request goes out directly with an empty photo id. Example: editing
                        // with no new photo calls editNoteAPI("").
                        if (!TextUtils.isEmpty(selectedFilePath)) {
                            addNotePhotoAPI();
                        } else if (isEdit) {
                            editNoteAPI("");
                        } else {
                            addNoteAPI("");
                        }
                    } else {
                        Toast.makeText(this, "Please Connect to Internet!", Toast.LENGTH_SHORT).show();
                    }
                }
                break;

            case R.id.btn_retry:
                // Retry repeats the network check and, if online, fetches the list with the
                // progress views shown.
                if (Accessibilities.isNetworkAvailable(mActivity)) {
                    showProgress();
                    getTrainingNoteList();
                } else {
                    hideProgress();
                    noInternet();
                }
                break;

            case R.id.imgBack:
                onBackPressed();
                break;

            case R.id.layoutAddPhoto:
                // A hidden add-photo icon means a photo is already shown, so the tap opens the
                // view/remove sheet instead of picking a new one.
                if (dialogBinding.imgAddNote.getVisibility() == View.GONE) {
                    openRemoveImageVideoDialog("image");
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Result arrives in onRequestPermissionsResult under this code, which opens the
                        // picker on grant.
                        requestPermissions(new String[]{Manifest.permission.CAMERA},
                                CropImage.CAMERA_CAPTURE_PERMISSIONS_REQUEST_CODE);
                    } else {
                        // Below API 23 permissions are granted at install, so the picker sheet
                        // opens directly.
                        askImageSelectionOption("image");
                    }
                }
                break;

            case R.id.layoutAddVideo:
                // Same rule for video: the add-video icon is hidden once a video thumbnail is set.
                if (dialogBinding.imAddVideo.getVisibility() == View.GONE) {
                    openRemoveImageVideoDialog("video");
                } else {
                    // The && chain stops at the first check that returns false, so pickVideo runs
                    // here only when all three return true; after a write-storage request the flow
                    // continues in onRequestPermissionsResult.
                    if (permissionManager.checkAndRequestPermissions(PermissionManager.WRITE_EXTERNAL_STORAGE, permissionManager.WRITE_EXTERNAL_STORAGE_SERVICE_CODE) &&
                            permissionManager.checkAndRequestPermissions(PermissionManager.READ_EXTERNAL_STORAGE, permissionManager.READ_EXTERNAL_STORAGE_SERVICE_CODE) &&
                            permissionManager.checkAndRequestPermissions(PermissionManager.CAMERA, permissionManager.CAMERA_SERVICE_CODE)) {
                        pickVideo();
                    }
                }
                break;

            case R.id.txtAdd:
                // Both media paths are cleared so a new note does not pick up a photo or video
                // left from an earlier dialog.
                selectedFilePath = "";
                selectedVideoFilePath = "";
                if (Accessibilities.isNetworkAvailable(this)) {
                    openAddNoteDialog("", null);
                } else {
                    Toast.makeText(mActivity, "Please Check Internet Connection!", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Builds a bottom sheet with camera, gallery and cancel; selectionType "video" routes to the
     * video intents and any other value to the photo ones. The sheet is dismissed after launching
     * either intent.
     */
    private void askImageSelectionOption(String selectionType) {
        AskSelectionBinding askSelectionBinding = DataBindingUtil.inflate(
                LayoutInflater.from(mActivity), R.layout.ask_selection, null, false
        );
        BottomSheetDialog sheetDialog = new BottomSheetDialog(mActivity);
        sheetDialog.setContentView(askSelectionBinding.getRoot());
        askSelectionBinding.tvCancel.setOnClickListener((view) -> sheetDialog.dismiss());
        askSelectionBinding.tvCamera.setOnClickListener((view) -> {
            if (selectionType.equals("video")) {
                openVideoCamera();
            } else {
                openCamera();
            }

            sheetDialog.dismiss();
        });
        askSelectionBinding.tvGallery.setOnClickListener((view) -> {
            if (selectionType.equals("video")) {
                openVideoGallery();
            } else {
                openGallery();
            }
            sheetDialog.dismiss();
        });
        sheetDialog.show();
    }

    /**
     * Request code 3 marks the video-camera result in onActivityResult; with no app to handle the
     * intent nothing happens.
     */
    private void openVideoCamera() {
        Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        if (takeVideoIntent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(takeVideoIntent, 3);
        }
    }

    /**
     * Request code 4 marks a video picked from the gallery.
     */
    private void openVideoGallery() {
        Intent intent = new Intent();
        intent.setType("video/*");
        intent.setAction(Intent.ACTION_PICK);
//Start Activity
        startActivityForResult(Intent.createChooser(intent, "Select Video"), 4);
    }

    /**
     * Request code 1 marks the photo camera; the camera app gets a FileProvider content URI for a
     * new file, while mPhotoLocation keeps the plain file URI of the same file for cropping.
     */
    private void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        if (intent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
                Toast.makeText(this, "Cancelling, required permissions are not granted", Toast.LENGTH_LONG).show();
                // If the file cannot be created, the toast is shown and the camera is not started.
                return;
            }
            // Continue only if the File was successfully created

            Uri photoURI = FileProvider.getUriForFile(this,
                    getPackageName() + ".provider",
                    photoFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            startActivityForResult(intent, 1);
        }
    }

    /**
     * Creates an empty .jpg in the public DCIM directory and records its file URI in
     * mPhotoLocation as a side effect. The prefix is JPEG_, the 14-digit yyyyMMddHHmmss timestamp
     * parsed as a long, which keeps the same digits, and an underscore; createTempFile inserts
     * generated characters before the suffix so each call gets a new name.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String imageFileName = "JPEG_" + Long.parseLong(new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH).format(new Date())) + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        mPhotoLocation = Uri.fromFile(image);
        return image;
    }

    /**
     * Request code 2 marks a gallery photo; its result goes to the cropper like the camera's.
     */
    private void openGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
//Start Activity
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), 2);
    }

    /**
     * Video selection needs no cropping, so it opens the same sheet in video mode.
     */
    private void pickVideo() {
        askImageSelectionOption("video");
    }

    /**
     * Bottom sheet for media already in the dialog: Remove clears it and marks it removed, and
     * View opens it. mediaType "video", in any case, selects the video, and any other value the
     * photo.
     */
    private void openRemoveImageVideoDialog(String mediaType) {
        DialogRemovePhotoVideoBinding removeBinding = DataBindingUtil.inflate(
                LayoutInflater.from(mActivity), R.layout.dialog_remove_photo_video, null, false
        );
        BottomSheetDialog removeDialog = new BottomSheetDialog(mActivity);
        removeDialog.setContentView(removeBinding.getRoot());

        removeBinding.txtCancel.setOnClickListener(view -> {
            removeDialog.dismiss();
        });

        removeBinding.txtRemove.setOnClickListener(view -> {
            if (mediaType.equalsIgnoreCase("video")) {
                // Marking removal and clearing the path makes editNoteAPI clear the stored video
                // path unless a new video is chosen later; showing the add icon again routes the
                // next tap to the picker.
                isVideoRemoved = 1;
                selectedVideoFilePath = "";
                dialogBinding.imgVideo.setImageDrawable(null);
                dialogBinding.imAddVideo.setVisibility(View.VISIBLE);
                dialogBinding.imgPlay.setVisibility(View.VISIBLE);
            } else {
                // On edit, isPhotoRemove is sent as this 1 only when no new photo has been cropped
                // afterwards.
                isPhotoRemoved = 1;
                selectedFilePath = "";
                dialogBinding.imgNote.setImageDrawable(null);
                dialogBinding.imgAddNote.setVisibility(View.VISIBLE);
            }
            removeDialog.dismiss();
        });

        removeBinding.txtView.setOnClickListener(view -> {
            // In edit mode the stored local record is preferred over the path picked in this
            // dialog.
            if (isEdit) {
                if (mediaType.equalsIgnoreCase("video")) {
                    if (Accessibilities.isNetworkAvailable(this)) {
                        if (!TextUtils.isEmpty(noteData.getVideoPath())) {
                            // A stored path containing "://" is treated as a link and played in
                            // VideoViewActivity; otherwise it is opened as a local file with
                            // ACTION_VIEW and type video/mp4. The network check guards both.
                            if (noteData.getVideoPath().toLowerCase().contains("://")) {
                                Intent intent = new Intent(mActivity, VideoViewActivity.class);
                                intent.putExtra("videoLink", noteData.getVideoPath());
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            } else {
                                Intent mediaIntent = new Intent();
                                mediaIntent.setAction(android.content.Intent.ACTION_VIEW);
                                mediaIntent.setDataAndType(Uri.parse(noteData.getVideoPath()), "video/mp4");
                                startActivity(mediaIntent);
                            }
                        } else {
                            Log.e("path", ":" + selectedVideoFilePath);
                            Intent mediaIntent = new Intent();
                            mediaIntent.setAction(android.content.Intent.ACTION_VIEW);
                            mediaIntent.setDataAndType(Uri.parse(selectedVideoFilePath), "video/mp4");
                            startActivity(mediaIntent);
                        }
                    } else {
                        Toast.makeText(this, "Please Check Internet Connection!", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    // noteData's photo holds the server photo copied from the list item by the
                    // observer; the newly picked path is used only when that is empty.
                    if (!TextUtils.isEmpty(noteData.getPhoto())) {
                        Accessibilities.viewImageVideo(mActivity, "image/*", noteData.getPhoto());
                    } else {
                        Accessibilities.viewImageVideo(mActivity, "image/*", selectedFilePath);
                    }
                }
            } else {
                if (mediaType.equalsIgnoreCase("video")) {
                    Intent mediaIntent = new Intent();
                    mediaIntent.setAction(android.content.Intent.ACTION_VIEW);
                    mediaIntent.setDataAndType(Uri.parse(selectedVideoFilePath), "video/*");
                    startActivity(mediaIntent);
                } else {
                    Accessibilities.viewImageVideo(mActivity, "image/*", selectedFilePath);
                }
            }
            removeDialog.dismiss();
        });

        removeDialog.show();
    }

    /**
     * Opens the note dialog for a new note; a non-empty filePath preloads uri as its photo. Clicks
     * inside the dialog go to onClick, and tapping outside does not close it.
     */
    private void openAddNoteDialog(String filePath, Uri uri) {
        isEdit = false;
        dialogBinding = DataBindingUtil.inflate(
                LayoutInflater.from(mActivity), R.layout.dialog_layout_add_note, null, false
        );
        dialog = new Dialog(mActivity);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(dialogBinding.getRoot());
        dialog.setCanceledOnTouchOutside(false);

        dialogBinding.layoutAddPhoto.setOnClickListener(this);
        dialogBinding.layoutAddVideo.setOnClickListener(this);
        dialogBinding.btnCancel.setOnClickListener(this);
        dialogBinding.btnDone.setOnClickListener(this);

        if (!filePath.equals("")) {
            dialogBinding.imgAddNote.setVisibility(View.GONE);
            Glide.with(this).load(uri).placeholder(R.drawable.ic_placeholder).into(dialogBinding.imgNote);
        }

        // Copying the window's current attributes and then setting width to MATCH_PARENT makes the
        // dialog span the screen width while its height follows its content.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        dialog.show();
    }

    /**
     * Opens the dialog for an existing note, resetting the media state first. The text and server
     * photo come from the list item straight away, while the local record arrives later through
     * the observer.
     */
    public void openEditNoteDialog(TrainingNoteDataItem trainingNoteDataItem) {
        isEdit = true;
        selectedVideoFilePath = "";
        selectedFilePath = "";
        isPhotoRemoved = 0;
        isVideoRemoved = 0;
        dialogBinding = DataBindingUtil.inflate(
                LayoutInflater.from(mActivity), R.layout.dialog_layout_add_note, null, false
        );
        dialog = new Dialog(mActivity);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(dialogBinding.getRoot());

        dialogBinding.layoutAddPhoto.setOnClickListener(this);
        dialogBinding.layoutAddVideo.setOnClickListener(this);
        dialogBinding.btnCancel.setOnClickListener(this);
        dialogBinding.btnDone.setOnClickListener(this);

        // The observer runs once the local record is loaded; a null record means none is stored
        // yet, so a fresh NoteData with the item's id, horse, step and photo is built, and
        // isNoteDataNull makes editNoteAPI insert it.
        noteViewModel.getNote(trainingNoteDataItem.getId()).observe(this, noteData -> {
            this.noteData = noteData;
            if (noteData != null) {
                Log.e("TAG", "openEditNoteDialog: noteData not null: " + this.noteData.getVideoPath());
                Log.e("TAG", "openEditNoteDialog: noteData not null: " + this.noteData.getPhotoId());
                isNoteDataNull = false;
                // The item's server photo replaces whatever photo the local record held, so View
                // shows the current one.
                this.noteData.setPhoto(trainingNoteDataItem.getNotePhoto());
                if (!TextUtils.isEmpty(this.noteData.getVideoPath())) {
                    // A stored video path gets a thumbnail and hides the add-video icon, which
                    // makes the next tap open the view/remove sheet.
                    dialogBinding.imgVideo.setImageBitmap(ThumbnailUtils.createVideoThumbnail(this.noteData.getVideoPath(), MediaStore.Video.Thumbnails.MINI_KIND));
                    dialogBinding.imgPlay.setVisibility(View.VISIBLE);
                    dialogBinding.imAddVideo.setVisibility(View.GONE);
                }
            } else {
                Log.e("TAG", "openEditNoteDialog: noteData null: ");
                isNoteDataNull = true;
                this.noteData = new NoteData();
                this.noteData.setHorseId(horseId);
                this.noteData.setStepId(stepId);
                this.noteData.setId(trainingNoteDataItem.getId());
                this.noteData.setPhoto(trainingNoteDataItem.getNotePhoto());
                this.noteData.setPhotoId(trainingNoteDataItem.getNotePhoto());
            }
        });

        // A server photo hides the add-photo icon for the same reason.
        if (!TextUtils.isEmpty(trainingNoteDataItem.getNotePhoto())) {
            dialogBinding.imgAddNote.setVisibility(View.GONE);
            Glide.with(this).load(trainingNoteDataItem.getNotePhoto()).placeholder(R.drawable.ic_placeholder).into(dialogBinding.imgNote);
        }

        dialogBinding.edtNote.setText(trainingNoteDataItem.getNoteDesc());

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        dialog.show();
    }

    /**
     * Each branch checks only the first grant result; an empty result array, as when the request
     * is interrupted, counts as a denial.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The camera request from the add-photo button.
        if (requestCode == CropImage.CAMERA_CAPTURE_PERMISSIONS_REQUEST_CODE) {
            // A camera grant from the add-photo button opens the photo picker sheet.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                askImageSelectionOption("image");
            } else {
                Toast.makeText(
                        this, "Cancelling, required permissions are not granted", Toast.LENGTH_LONG).show();
            }
        }

        if (requestCode == CropImage.PICK_IMAGE_PERMISSIONS_REQUEST_CODE) {
            if (mCropImageUri != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                askImageSelectionOption("image");
            } else {
                Toast.makeText(
                        this, "Cancelling, required permissions are not granted", Toast.LENGTH_LONG).show();
            }
        }

        // After write storage is granted, the remaining read and camera checks run before
        // pickVideo, continuing the chain from onClick.
        if (requestCode == permissionManager.WRITE_EXTERNAL_STORAGE_SERVICE_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (permissionManager.checkAndRequestPermissions(PermissionManager.READ_EXTERNAL_STORAGE, permissionManager.READ_EXTERNAL_STORAGE_SERVICE_CODE)
                        && permissionManager.checkAndRequestPermissions(PermissionManager.CAMERA, permissionManager.CAMERA_SERVICE_CODE)) {
                    pickVideo();
                }
            } else {
                Toast.makeText(
                        this, "Cancelling, required permissions are not granted", Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == permissionManager.CAMERA_SERVICE_CODE) {
            // The camera grant is the last link of the video chain, so pickVideo runs directly.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickVideo();
            } else {
                Toast.makeText(
                        this, "Cancelling, required permissions are not granted", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Dispatches results by request code: 1 and 2 start cropping, 3 and 4 set the video, and the
     * cropper's own code sets the photo. A result other than RESULT_OK changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("TAG", "actResult : " + requestCode + "::");
        Log.e("TAG", "actResult : " + resultCode + "::");
        Log.e("TAG", "actResult : " + "53213" + "::");
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // The camera's data intent is not used; the picture is read from the file
                // mPhotoLocation points to.
                CropImage.activity(mPhotoLocation)
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .setFixAspectRatio(false)
                        .setCropShape(CropImageView.CropShape.RECTANGLE)
                        .setFlipHorizontally(false)
                        .setFlipVertically(false)
                        .start(this);
            }
        }

        if (requestCode == 2) {
            if (resultCode == RESULT_OK && data != null) {
                CropImage.activity(data.getData())
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .setFixAspectRatio(false)
                        .setCropShape(CropImageView.CropShape.RECTANGLE)
                        .setFlipHorizontally(false)
                        .setFlipVertically(false)
                        .start(this);
            }
        }

        if (requestCode == 3) {
            if (resultCode == RESULT_OK && data != null) {
                // The returned URI is resolved to a path because createVideoThumbnail and the
                // later FileInputStream take a path.
                selectedVideoFilePath = getRealPathFromURI(data.getData());
                Log.e("TAG", "onActivityResult: videoPath: " + selectedVideoFilePath);
                dialogBinding.imgVideo.setImageBitmap(ThumbnailUtils.createVideoThumbnail(selectedVideoFilePath, MediaStore.Video.Thumbnails.MINI_KIND));
                dialogBinding.imgPlay.setVisibility(View.VISIBLE);
                dialogBinding.imAddVideo.setVisibility(View.GONE);
            }
        }

        if (requestCode == 4) {
            if (resultCode == RESULT_OK) {
                selectedVideoFilePath = getRealPathFromURI(data.getData());
                Log.e("TAG", "onActivityResult: videoPath: " + selectedVideoFilePath);
                dialogBinding.imgVideo.setImageBitmap(ThumbnailUtils.createVideoThumbnail(selectedVideoFilePath, MediaStore.Video.Thumbnails.MINI_KIND));
                dialogBinding.imgPlay.setVisibility(View.VISIBLE);
                dialogBinding.imAddVideo.setVisibility(View.GONE);
            }
        }
        // The cropper library delivers its result under this request code after start(this).
        // Both the camera (1) and gallery (2) flows end here, so selectedFilePath is only set from
        // a cropped image.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                selectedFilePath = result.getUri().getPath();
                dialogBinding.imgAddNote.setVisibility(View.GONE);
                Glide.with(this).load(result.getUri()).placeholder(R.drawable.ic_placeholder).into(dialogBinding.imgNote);
                Log.e("TAG", "onActivityResult: " + "Path:: " + result.getUri().getPath());
            }
        }
    }

    /**
     * Resolves a content URI to a file path through the shared "_data" column, because
     * ThumbnailUtils and FileInputStream below need a path, not a URI. The cursor comes from
     * managedQuery, so the activity manages its lifecycle. A provider with no such column or no
     * row gives the URI's own path.
     */
    public String getRealPathFromURI(Uri contentUri) {
        String[] proj = {MediaStore.Audio.Media.DATA};
        Cursor cursor = managedQuery(contentUri, proj, null, null, null);
        int column_index = cursor == null ? -1 : cursor.getColumnIndex(MediaStore.Audio.Media.DATA);
        // moveToFirst is false for an empty cursor, and a row whose _data value is null also
        // leaves path null, so both fall back to the URI's path.
        String path = column_index >= 0 && cursor.moveToFirst() ? cursor.getString(column_index) : null;
        return path != null ? path : contentUri.getPath();
    }

    /**
     * Uploads the cropped photo as the multipart part "photo" with the user id from preferences,
     * through the addHorsePhoto call. On a true status the returned data, turned into a string,
     * becomes the photo id for editNoteAPI or addNoteAPI according to isEdit; on any failure
     * loading is hidden, a toast is shown and no note request is sent.
     */
    private void addNotePhotoAPI() {
        File originalFile = new File(selectedFilePath);

        RequestBody photo = RequestBody.create(MediaType.parse("multipart/form-data"), originalFile);
        MultipartBody.Part partImage = MultipartBody.Part.createFormData("photo", originalFile.getName(), photo);
        RequestBody userId = RequestBody.create(MediaType.parse("multipart/form-data"), prefernces.getUserId());

        Call<AddHorsePhotoSuccess> call = api_details.addHorsePhoto(partImage, userId);

        call.enqueue(new Callback<AddHorsePhotoSuccess>() {
            @Override
            public void onResponse(Call<AddHorsePhotoSuccess> call, Response<AddHorsePhotoSuccess> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        if (isEdit) {
                            editNoteAPI(String.valueOf(response.body().getData()));
                        } else {
                            addNoteAPI(String.valueOf(response.body().getData()));
                        }
                    } else {
                        binding.linearLoading.setVisibility(View.GONE);
                        Toast.makeText(mActivity, "Couldn't add note. Try Again!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    binding.linearLoading.setVisibility(View.GONE);
                    Toast.makeText(mActivity, "Could't add note. Try Again!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<AddHorsePhotoSuccess> call, Throwable t) {
                binding.linearLoading.setVisibility(View.GONE);
                Toast.makeText(mActivity, "Failed to Load Horse. Try Again!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends horse, checklist, step, trimmed note text and photo id; an empty photoId is sent as an
     * empty value.
     */
    private void addNoteAPI(String photoId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("horse_id", horseId);
        params.put("checklist_id", checkListId);
        params.put("step_id", stepId);
        params.put("note_desc", dialogBinding.edtNote.getText().toString().trim());
        params.put("photo_id", photoId);
        Log.e("TAG", "callLoginApi: " + params.toString());

        Call<AddNoteSuccess> call = api_details.addNote(params);
        call.enqueue(new Callback<AddNoteSuccess>() {
            @Override
            public void onResponse(Call<AddNoteSuccess> call, Response<AddNoteSuccess> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        binding.linearLoading.setVisibility(View.GONE);
                        // The whole video is read into memory in 1024-byte chunks; a 2,500-byte
                        // file, for example, is read as 1024, 1024 and 452 bytes before read
                        // returns -1. A read error is logged and the note is stored without video
                        // bytes.
                        if (!TextUtils.isEmpty(selectedVideoFilePath)) {

                            try (FileInputStream fis = new FileInputStream(selectedVideoFilePath)) {
                                ByteArrayOutputStream bao = new ByteArrayOutputStream();
                                byte[] buffer = new byte[1024];
                                int len = 0;
                                while ((len = fis.read(buffer)) != -1) {
                                    bao.write(buffer, 0, len);
                                }
                                byte[] videoData = bao.toByteArray();
                                response.body().getData().setVideo(videoData);
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        Log.e("TAG", "onResponse: before " + selectedVideoFilePath);
                        // The note data returned by the server, with the video path set even when
                        // reading failed, becomes the new local record through noteViewModel.
                        NoteData data = response.body().getData();
                        data.setVideoPath(selectedVideoFilePath);
                        Log.e("TAG", "onResponse: " + data.getVideoPath());
                        noteViewModel.insert(data);
                        dialog.dismiss();
                        // The list is fetched again so the new note and the updated local records
                        // are shown.
                        getTrainingNoteList();
                    } else {
                        binding.linearLoading.setVisibility(View.GONE);
                        Toast.makeText(mActivity, "Couldn't add horse. Try Again!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    binding.linearLoading.setVisibility(View.GONE);
                    Toast.makeText(mActivity, "Couldn't add horse. Try Again!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<AddNoteSuccess> call, Throwable t) {
                binding.linearLoading.setVisibility(View.GONE);
                Toast.makeText(mActivity, "Failed to Load Horse. Try Again!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends the note id from noteData, the trimmed text and the photo id, then updates or inserts
     * the local record.
     */
    private void editNoteAPI(String photoId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("note_id", String.valueOf(noteData.getId()));
        // A new photo always sends isPhotoRemove 0; otherwise the flag from the remove sheet is
        // sent. Example: removing the old photo and picking none sends isPhotoRemove 1 with an
        // empty note_photo_id.
        if (!TextUtils.isEmpty(selectedFilePath)) {
            params.put("isPhotoRemove", "0");
        } else {
            params.put("isPhotoRemove", String.valueOf(isPhotoRemoved));
        }
        params.put("note_desc", dialogBinding.edtNote.getText().toString().trim());
        params.put("note_photo_id", photoId);
        Log.e("TAG", "editNote: " + params.toString());
        Call<AddHorseSuccess> call = api_details.editNote(params);
        call.enqueue(new Callback<AddHorseSuccess>() {
            @Override
            public void onResponse(Call<AddHorseSuccess> call, Response<AddHorseSuccess> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        binding.linearLoading.setVisibility(View.GONE);

                        // Clearing first lets a newly picked video below replace it, so removal
                        // followed by a new pick ends with the new path; without a new pick the
                        // path stays empty.
                        if (isVideoRemoved == 1) {
                            noteData.setVideoPath("");
                        }
                        // Unlike addNoteAPI, the path is stored only when the file was read, so a
                        // read error leaves the previous path in place.
                        if (!TextUtils.isEmpty(selectedVideoFilePath)) {

                            try (FileInputStream fis = new FileInputStream(selectedVideoFilePath)) {
                                ByteArrayOutputStream bao = new ByteArrayOutputStream();
                                byte[] buffer = new byte[1024];
                                int len = 0;
                                while ((len = fis.read(buffer)) != -1) {
                                    bao.write(buffer, 0, len);
                                }
                                byte[] videoData = bao.toByteArray();
                                noteData.setVideo(videoData);
                                noteData.setVideoPath(selectedVideoFilePath);
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                        // Insert for a note with no local record, update otherwise, as decided by
                        // the observer in openEditNoteDialog.
                        if (isNoteDataNull) {
                            noteViewModel.insert(noteData);
                        } else {
                            noteViewModel.updateNoteData(noteData);
                        }
                        // Clearing the paths after success keeps the next dialog from resending
                        // them.
                        selectedFilePath = "";
                        selectedVideoFilePath = "";
                        dialog.dismiss();
                        getTrainingNoteList();
                    } else {
                        binding.linearLoading.setVisibility(View.GONE);
                        Toast.makeText(mActivity, "Couldn't edit horse. Try Again!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    binding.linearLoading.setVisibility(View.GONE);
                    Toast.makeText(mActivity, "Couldn't edit horse. Try Again!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<AddHorseSuccess> call, Throwable t) {
                binding.linearLoading.setVisibility(View.GONE);
                Toast.makeText(mActivity, "Failed to Edit Horse. Try Again!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Deletes on the server first; only a true status removes the local record and the list entry
     * at position, which must be a valid index into trainingNoteDataItems. The list is then
     * fetched again through checkInternetAndCallAPI.
     */
    public void deleteNote(TrainingNoteDataItem trainingNoteDataItem, int position) {
        binding.linearLoading.setVisibility(View.VISIBLE);
        Call<AddHorseSuccess> call = api_details.deleteNote(String.valueOf(trainingNoteDataItem.getId()));
        call.enqueue(new Callback<AddHorseSuccess>() {
            @Override
            public void onResponse(Call<AddHorseSuccess> call, Response<AddHorseSuccess> response) {
                binding.linearLoading.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        // The local delete gets a NoteData rebuilt from the list item's id, step,
                        // text and horse.
                        NoteData data = new NoteData();
                        data.setId(trainingNoteDataItem.getId());
                        data.setStepId(String.valueOf(trainingNoteDataItem.getStepId()));
                        data.setNoteDesc(trainingNoteDataItem.getNoteDesc());
                        data.setHorseId(String.valueOf(trainingNoteDataItem.getHorseId()));
                        dbHelper.noteDao().delete(data);
                        trainingNoteDataItems.remove(position);
                        // The no-data text shows at once when the last note goes, before the
                        // refetch answers.
                        if (trainingNoteDataItems.size() == 0) {
                            binding.txtNoData.setVisibility(View.VISIBLE);
                        }
                        checkInternetAndCallAPI();
                    } else {
                        Toast.makeText(mActivity, "Couldn't remove horse. Try Again!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mActivity, "Couldn't remove horse. Try Again!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<AddHorseSuccess> call, Throwable t) {
                binding.linearLoading.setVisibility(View.GONE);
                Toast.makeText(mActivity, "Failed to remove note. Try Again!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Runs after onCreate and each time the activity returns to the front, including after the
     * camera, gallery and cropper, so the list may be refreshed while a note dialog is open.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getTrainingNoteList();
    }
}
