/*
 * Creates a new horse or edits an existing one, chosen by the "isEdit" intent extra; in edit mode
 * the "horseItem" extra fills the form in setData. A photo can come from the camera or the
 * gallery, and either way it passes through the crop library before its local path is kept in
 * selectedFilePath. On Done the fields are validated and, if a cropped photo exists, it is
 * uploaded first and the id the server returns is passed on to the add or edit call; otherwise
 * that call is made with "0". A successful save sets RESULT_OK and closes the screen, while every
 * failure path hides the progress view and shows a toast.
 */
package com.ralvaria.wsOnDemand.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.ralvaria.wsOnDemand.R;
import com.ralvaria.wsOnDemand.databinding.ActivityAddNewHorseBinding;
import com.ralvaria.wsOnDemand.databinding.DialogRemovePhotoVideoBinding;
import com.ralvaria.wsOnDemand.dialogFragment.SelectBreedDialogFragment;
import com.ralvaria.wsOnDemand.module.AddHorse.AddHorsePhotoSuccess;
import com.ralvaria.wsOnDemand.module.AddHorse.AddHorseSuccess;
import com.ralvaria.wsOnDemand.module.GetHorseListSuccess.HorseListItem;
import com.ralvaria.wsOnDemand.utilities.API_Details;
import com.ralvaria.wsOnDemand.utilities.Accessibilities;
import com.ralvaria.wsOnDemand.utilities.Prefernces;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.xw.repo.BubbleSeekBar;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddNewHorseActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Held in a static field, so each onCreate replaces it with the binding of the newest
     * instance; every method and callback here reads views through it.
     */
    public static ActivityAddNewHorseBinding thisb;
    private Activity mActivity;
    private Prefernces prefernces;
    private API_Details api_details;
    private boolean isEdit;
    private HorseListItem horseListItem;
    /**
     * Local path of the last cropped image. Null or empty means there is no new photo, which
     * decides both the Done branch and the photo fields sent by editHorseAPI.
     */
    private String selectedFilePath;
    /**
     * mPhotoLocation is the file Uri of the camera's target file. It is set in createImageFile and
     * read back when the camera returns, because the capture is written to that file rather than
     * returned in the result data.
     */
    private Uri mPhotoLocation, mCropImageUri;
    /**
     * Becomes 1 when the user removes the shown photo, and is sent as isPhotoRemove on edit when
     * no new photo was picked. It starts at 0 and is never set back to 0 here.
     */
    private int isPhotoRemoved;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initViews, which reads and writes views through thisb.
        thisb = DataBindingUtil.setContentView(AddNewHorseActivity.this, R.layout.activity_add_new_horse);
        /*change color of status bar*/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        }
        initViews();

        // Attached after initViews so that edit-mode data is already in place before any click can
        // be handled.
        thisb.txtDoneAddHorse.setOnClickListener(this);
        thisb.imgBack.setOnClickListener(this);
        thisb.relativePhotoAddHorse.setOnClickListener(this);
        thisb.linearBreed.setOnClickListener(this);
    }

    private void initViews() {
        mActivity = this;
        prefernces = new Prefernces(this);

        /*same line keyboard*/
        thisb.etHorseProblem.setImeOptions(EditorInfo.IME_ACTION_DONE);
        thisb.etHorseProblem.setRawInputType(InputType.TYPE_CLASS_TEXT);

        // Copies the seek bar value into txtAge, which is the field that checkValidation reads and
        // that the API calls send as age. The other two callbacks do nothing.
        thisb.seekbar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean b) {
                thisb.txtAge.setText(String.valueOf((progress)));
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {

            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean b) {

            }
        });

        // Defaults to add mode when the extra is missing. In edit mode horseListItem must be
        // supplied, since setData, editHorseAPI and the view-photo action all dereference it.
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        if (isEdit) {
            thisb.txtTitle.setText(R.string.edit_horse);
            horseListItem = (HorseListItem) getIntent().getSerializableExtra("horseItem");
            setData();
        } else {
            thisb.txtTitle.setText(R.string.add_new_horse);
        }

        // The client is only needed once a click starts an API call, so creating it after setData
        // is enough.
        api_details = Accessibilities.getClientSecondPhase().create(API_Details.class);

    }

    /**
     * Copies the stored horse into the form; the age goes to both txtAge and the seek bar.
     * imgAddHorse visibility doubles as a flag: it is hidden when a photo is shown, and onClick
     * reads it to choose between the remove/view dialog and picking a photo.
     */
    private void setData() {
        thisb.etHorseBreed.setText(horseListItem.getBreed());
        thisb.etHorseProblem.setText(horseListItem.getProblem());
        thisb.etHorseName.setText(horseListItem.getName());
        thisb.txtAge.setText(String.valueOf(horseListItem.getAge()));
        thisb.seekbar.setProgress(horseListItem.getAge());
        // Puts the cursor at the length of the trimmed name. For a name like "Star  " that is 4,
        // just before the trailing spaces.
        thisb.etHorseName.setSelection(thisb.etHorseName.getText().toString().trim().length());
        if (!TextUtils.isEmpty(horseListItem.getHorsePhoto())) {
            thisb.imgAddHorse.setVisibility(View.GONE);
            Glide.with(this).load(horseListItem.getHorsePhoto()).placeholder(R.drawable.ic_placeholder).into(thisb.imgHorse);
        } else {
            thisb.imgAddHorse.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;

            case R.id.relative_photo_add_horse:
                // A hidden add icon means a photo is on screen, so the tap offers remove or view;
                // otherwise it starts picking a new photo.
                if (thisb.imgAddHorse.getVisibility() == View.GONE) {
                    openRemoveImageVideoDialog();
                } else {
                    // On API 23+ the crop library reports whether the camera permission must be
                    // requested. The answer arrives in onRequestPermissionsResult, which opens the
                    // library's own picker instead of askImageSelectionOption.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && CropImage.isExplicitCameraPermissionRequired(AddNewHorseActivity.this)) {
                        requestPermissions(new String[]{Manifest.permission.CAMERA}, CropImage.CAMERA_CAPTURE_PERMISSIONS_REQUEST_CODE);
                    } else {
                        askImageSelectionOption();
                    }
                }
                break;

            case R.id.linear_breed:
                // Shown under the tag "Breed"; this activity gives it no listener or arguments.
                SelectBreedDialogFragment selectBreedDialogFragment = new SelectBreedDialogFragment();
                selectBreedDialogFragment.show(getSupportFragmentManager(), "Breed");
                break;

            case R.id.txt_done_add_horse:
                // Order is validate, check the network, then show progress. From here on, each
                // callback in the API chain is responsible for hiding that progress again.
                if (checkValidation()) {
                    if (Accessibilities.isNetworkAvailable(AddNewHorseActivity.this)) {
                        thisb.aviProgress.setVisibility(View.VISIBLE);
                        // A cropped photo is uploaded first, and addHorsePhotoAPI then chains to
                        // edit or add with the returned id. Without a photo, "0" is sent as the
                        // photo id.
                        if (!TextUtils.isEmpty(selectedFilePath)) {
                            addHorsePhotoAPI();
                        } else {
                            if (isEdit)
                                editHorseAPI("0");
                            else
                                addHorseAPI("0");
                        }

                    } else {
                        Toast.makeText(AddNewHorseActivity.this, "Please Connect to Internet!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(AddNewHorseActivity.this);
                    builder.setCancelable(false);
                    // The message is wrapped in an HTML font tag that carries the colorText
                    // resource value as its colour.
                    builder.setMessage(Html.fromHtml("<font color='" + getResources().getColor(R.color.colorText) + "'>"+getString(R.string.add_horse_validation) + "</font>"));
                    builder.setPositiveButton(getString(R.string.ok), (dialogInterface, i) -> dialogInterface.dismiss());
                    builder.create().show();
                }
                break;
        }
    }

    /**
     * Option for upload Image.
     */
    private void askImageSelectionOption() {
        // Each branch checks the label as well as the index, so renaming an entry without changing
        // its matching equals check makes that option do nothing.
        final CharSequence[] options = {"Take Photo", "Choose From Gallery", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(AddNewHorseActivity.this);
        builder.setTitle("Select Option");
        builder.setItems(options, (dialog, item) -> {
            switch (item) {
                case 0:
                    if (options[item].equals("Take Photo")) {
                        openCamera();
                    }
                    break;
                case 1:
                    if (options[item].equals("Choose From Gallery")) {
                        openGallery();
                    }
                    break;
                case 2:
                    if (options[item].equals("Cancel")) {
                        dialog.dismiss();
                    }
                    break;
            }
        });
        builder.show();
    }

    /**
     * Open Camera and Capture Image
     */
    private void openCamera() {
        // The read grant lets the camera app use the FileProvider content Uri that is passed as
        // EXTRA_OUTPUT.
        final Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Check if there's a camera app that can take the picture
        if (cameraIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo will be stored
            File photoFile = null;
            // If the target file cannot be created, the capture is abandoned with a message.
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
                Toast.makeText(this, "Cancelling, required permissions are not granted", Toast.LENGTH_LONG).show();
                return;
            }

            // The authority must match the FileProvider declared as package name plus ".provider";
            // otherwise getUriForFile throws IllegalArgumentException.
            Uri photoURI = FileProvider.getUriForFile(this, getPackageName() + ".provider", photoFile);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            // Request code 1 is the camera branch in onActivityResult, which crops mPhotoLocation,
            // the same file this content Uri points to.
            startActivityForResult(cameraIntent, 1);
        }

    }

    /**
     * create File Of Captured Image for Camera
     */
    private File createImageFile() throws IOException {
        // The pattern yields fourteen digits, which fit in a long, so parseLong keeps the full
        // value. The prefix becomes JPEG_<digits>_, and createTempFile adds a unique part before
        // ".jpg", so two captures in the same second still get distinct files.
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH).format(new Date());
        long gmtTime = Long.parseLong(timeStamp);
        final String imageFileName = "JPEG_" + gmtTime + "_";
        // Placed in the shared DCIM directory. Any IOException from here is caught by openCamera,
        // which shows the permission toast and cancels the capture.
        final File image = File.createTempFile(imageFileName, ".jpg", Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
        mPhotoLocation = Uri.fromFile(image);
        return image;
    }

    /**
     * Open Gallery to Select Image
     */
    private void openGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        // Request code 2 shares the gallery branch in onActivityResult, which sends the returned
        // data Uri to the cropper.
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), 2);
    }

    /*Image API*/
    private void addHorsePhotoAPI() {
        /*File creating from selected URL*/
        File file = new File(selectedFilePath);
        // The whole cropped file becomes the body of the "photo" part, and the file's own name is
        // sent along as the part's filename.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body = MultipartBody.Part.createFormData("photo", file.getName(), requestFile);
        // add another part within the multipart request
        Log.e("TAG", "addHorsePhotoAPI: " + prefernces.getUserId() );
        // The user id travels as a second plain multipart field next to the photo.
        RequestBody id = RequestBody.create(MediaType.parse("multipart/form-data"), prefernces.getUserId());

        api_details.addHorsePhoto(body, id).enqueue(new Callback<AddHorsePhotoSuccess>() {
            @Override
            public void onResponse(Call<AddHorsePhotoSuccess> call, Response<AddHorsePhotoSuccess> response) {
                if (response.isSuccessful()) {
                    // Status true means the upload worked, and getData carries the photo id, which
                    // is turned into a string for the next call. The progress view stays visible
                    // until that next call finishes.
                    if (response.body().isStatus()) {
                        /*Get id from image upload API for further use*/
                        if (isEdit)
                            editHorseAPI(String.valueOf(response.body().getData()));
                        else
                            addHorseAPI(String.valueOf(response.body().getData()));
                    } else {
                        // Both failure branches hide progress and leave the form and
                        // selectedFilePath unchanged, so tapping Done again repeats the upload.
                        thisb.aviProgress.setVisibility(View.GONE);
                        Toast.makeText(mActivity, "Counldn't add horse. Try Again!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    thisb.aviProgress.setVisibility(View.GONE);
                    Toast.makeText(mActivity, "Counldn't add Horse. Try Again!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<AddHorsePhotoSuccess> call, Throwable t) {
                thisb.aviProgress.setVisibility(View.GONE);
                Toast.makeText(mActivity, "Failed to Load Horse. Try Again!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /*Add horse API*/
    private void addHorseAPI(String photoId) {
        // Field values are read from the views when this runs, which after a photo upload is when
        // the upload response arrives, not when Done was tapped.
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", prefernces.getUserId());
        params.put("name", thisb.etHorseName.getText().toString().trim());
        params.put("age", thisb.txtAge.getText().toString().trim());
        params.put("breed", thisb.etHorseBreed.getText().toString().trim());
        params.put("problem", thisb.etHorseProblem.getText().toString().trim());
        // Holds the id from addHorsePhotoAPI, or "0" when no photo was picked.
        params.put("horse_photo_id", photoId);
        Log.e("TAG", "callLoginApi: " + params.toString());
        api_details.addHorse(params).enqueue(new Callback<AddHorseSuccess>() {
            @Override
            public void onResponse(Call<AddHorseSuccess> call, Response<AddHorseSuccess> response) {
                if (response.isSuccessful()) {
                    // On success the screen closes with RESULT_OK. A false status or an HTTP error
                    // only hides progress and shows a toast, leaving the form filled in for
                    // another try.
                    if (response.body().isStatus()) {
                        Toast.makeText(mActivity, "Horse added successfully", Toast.LENGTH_SHORT).show();
                        thisb.aviProgress.setVisibility(View.GONE);
                        // Tells the caller that a horse was saved.
                        setResult(Activity.RESULT_OK);
                        finish();
                    } else {
                        thisb.aviProgress.setVisibility(View.GONE);
                        Toast.makeText(mActivity, "Couldn't add horse. Try Again!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    thisb.aviProgress.setVisibility(View.GONE);
                    Toast.makeText(mActivity, "Couldn't add horse. Try Again!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<AddHorseSuccess> call, Throwable t) {
                thisb.aviProgress.setVisibility(View.GONE);
                Toast.makeText(mActivity, "Failed to Load Horse. Try Again!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /*Edit horse API*/
    private void editHorseAPI(String photoId) {
        HashMap<String, String> params = new HashMap<>();
        // Names the record by the id from the "horseItem" extra; unlike addHorseAPI, no user_id is
        // sent.
        params.put("horse_id", String.valueOf(horseListItem.getId()));
        params.put("name", thisb.etHorseName.getText().toString().trim());
        params.put("age", thisb.txtAge.getText().toString().trim());
        params.put("breed", thisb.etHorseBreed.getText().toString().trim());
        params.put("problem", thisb.etHorseProblem.getText().toString().trim());
        Log.e("TAG", "editHorseAPI: id: "+photoId );
        // A new photo replaces the old one, so isPhotoRemove is "0" and the new id is sent.
        // Otherwise the removal flag decides and the photo id is left empty; for example, after
        // removing the photo without picking another, the call sends isPhotoRemove=1 and
        // horse_photo_id="".
        if (!TextUtils.isEmpty(selectedFilePath)) {
            params.put("isPhotoRemove", "0");
            params.put("horse_photo_id", photoId);
        } else {
            params.put("isPhotoRemove", String.valueOf(isPhotoRemoved));
            params.put("horse_photo_id", "");
        }
        Log.e("TAG", "callLoginApi: " + params.toString());
        api_details.editHorse(params).enqueue(new Callback<AddHorseSuccess>() {
            @Override
            public void onResponse(Call<AddHorseSuccess> call, Response<AddHorseSuccess> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        Toast.makeText(mActivity, "Horse updated successfully", Toast.LENGTH_SHORT).show();
                        thisb.aviProgress.setVisibility(View.GONE);
                        setResult(Activity.RESULT_OK);
                        finish();
                    } else {
                        thisb.aviProgress.setVisibility(View.GONE);
                        Toast.makeText(mActivity, "Couldn't edit horse. Try Again!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    thisb.aviProgress.setVisibility(View.GONE);
                    Toast.makeText(mActivity, "Couldn't Edit horse. Try Again!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<AddHorseSuccess> call, Throwable t) {
                thisb.aviProgress.setVisibility(View.GONE);
                Toast.makeText(mActivity, "Failed to Load Horse. Try Again!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /*Field validation*/
    private boolean checkValidation() {
        // Stops at the first empty field after trimming, so whitespace counts as empty; a name of
        // "   " fails and Done shows the validation dialog.
        return !TextUtils.isEmpty(thisb.etHorseName.getText().toString().trim())
                && !TextUtils.isEmpty(thisb.txtAge.getText().toString().trim())
                && !TextUtils.isEmpty(thisb.etHorseBreed.getText().toString().trim())
                && !TextUtils.isEmpty(thisb.etHorseProblem.getText().toString().trim());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Once the camera permission is granted, the crop library's picker opens (camera or
        // gallery). Its result comes back under PICK_IMAGE_CHOOSER_REQUEST_CODE and is handled by
        // the gallery branch of onActivityResult.
        if (requestCode == CropImage.CAMERA_CAPTURE_PERMISSIONS_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                CropImage.startPickImageActivity(this);
            } else {
                Toast.makeText(this,
                        "Cancelling, required permissions are not granted",
                        Toast.LENGTH_LONG).show();
            }
        }

        if (requestCode == CropImage.PICK_IMAGE_PERMISSIONS_REQUEST_CODE) {
            // Requires mCropImageUri as well as the grant before cropping; when either is missing
            // it shows the cancel toast.
            if (mCropImageUri != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startCropImageActivity(mCropImageUri);
            } else {
                Toast.makeText(this, "Cancelling, required permissions are not granted",
                        Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Start crop image activity for the given image.
     */
    private void startCropImageActivity(Uri imageUri) {
        // Forces a square 1:1 crop, whereas the crops started from onActivityResult leave the
        // aspect ratio free.
        CropImage.activity(imageUri)
                .setAspectRatio(1, 1)
                .setGuidelines(CropImageView.Guidelines.ON)
                .start(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Results chain across separate returns: the camera (1), gallery (2) or library chooser
        // starts the cropper, and the crop result then sets selectedFilePath and shows the image.
        // Results other than OK are ignored except for the crop error code.
        super.onActivityResult(requestCode, resultCode, data);
        /*Camera*/
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            /*Edit image according to user*/
            CropImage.activity(mPhotoLocation).setGuidelines(CropImageView.Guidelines.ON).setFixAspectRatio(false)
                    .setCropShape(CropImageView.CropShape.RECTANGLE).setFlipHorizontally(false).setFlipVertically(false)
                    .start(AddNewHorseActivity.this);
        }

        /*Gallery*/
        if ((requestCode == 2 || requestCode == CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE) && resultCode == Activity.RESULT_OK && data != null) {
            /*Open Image to Edit according to user*/
            CropImage.activity(data.getData()).setGuidelines(CropImageView.Guidelines.ON).setFixAspectRatio(false)
                    .setCropShape(CropImageView.CropShape.RECTANGLE).setFlipHorizontally(false).setFlipVertically(false)
                    .start(AddNewHorseActivity.this);
        }

        // The cropped file's path becomes the upload source. Hiding imgAddHorse marks a photo as
        // present, so the next tap on the photo area opens the remove/view dialog.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            selectedFilePath = result.getUri().getPath();

            /*set cropable image to imageview*/
            thisb.imgAddHorse.setVisibility(View.GONE);
            Glide.with(this).load(result.getUri()).placeholder(R.drawable.ic_placeholder).into(thisb.imgHorse);

            Log.e("TAG", "onActivityResult: Path:: " + result.getUri().getPath());
        } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
            // This branch is chosen on resultCode alone, whatever the request code, and it reads
            // the error from the crop result in data.
            Toast.makeText(this, "Cropping failed: " + CropImage.getActivityResult(data).getError(), Toast.LENGTH_LONG).show();
        }
    }


    /*Remove horse Image Dialog*/
    private void openRemoveImageVideoDialog() {
        // Bottom sheet with three actions: cancel, remove the shown photo, or open it in a viewer.
        DialogRemovePhotoVideoBinding popupLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.dialog_remove_photo_video, null, false);
        BottomSheetDialog photoDialog = new BottomSheetDialog(mActivity);
        photoDialog.setContentView(popupLayoutBinding.getRoot());

        popupLayoutBinding.txtCancel.setOnClickListener(view -> photoDialog.dismiss());
        popupLayoutBinding.txtRemove.setOnClickListener(view -> {
            // Clearing selectedFilePath makes Done skip the photo upload, and isPhotoRemoved = 1
            // is then sent by editHorseAPI.
            isPhotoRemoved = 1;
            selectedFilePath = "";
            thisb.imgHorse.setImageDrawable(null);
            thisb.imgAddHorse.setVisibility(View.VISIBLE);
            photoDialog.dismiss();

        });
        popupLayoutBinding.txtView.setOnClickListener(view -> {

            if (isEdit) {
                // In edit mode the stored photo URL is opened while the item has one and it has
                // not been removed on this screen; otherwise the local cropped file is opened.
                if (!TextUtils.isEmpty(horseListItem.getHorsePhoto()) && isPhotoRemoved == 0)
                    Accessibilities.viewImageVideo(mActivity, "image/*", horseListItem.getHorsePhoto());
                else
                    Accessibilities.viewImageVideo(mActivity, "image/*", selectedFilePath);
            } else {
                Accessibilities.viewImageVideo(mActivity, "image/*", selectedFilePath);
            }


            photoDialog.dismiss();
        });

        photoDialog.show();
    }

}
