/*
 * Lets the user pick an existing video from the gallery or record a new one with the camera, then
 * turns the activity result into a local file path. showVideoDialog offers both sources and
 * launches another activity with request code 1001 or 1002. The host activity must pass its
 * onActivityResult arguments to OnActivityResult to get the path. State lives in static fields:
 * the camera branch stores the target file and its uri, which OnActivityResult reads later, so a
 * second capture started before the first result arrives replaces them. copyDirectory is a
 * separate recursive file copier.
 */
package com.ralvaria.wsOnDemand.utilities;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.ralvaria.wsOnDemand.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.Calendar;

public class UploadVideoConstant {

    private static String pickedVideoPath;
    private static String imageUrl = "";
    private static Activity mActivity;
    private static final int CHOOSE_VIDEO = 1001;
    private static int TAKE_VIDEO = 1002;
    private static Uri uri;
    private static File file;
    private static PermissionManager permissionManager;
    private static final String IMAGE_DIRECTORY = "/WsNote";
    private static String profileImageFilePath;
    private static int MAX_IMAGE_DIMENSION = 700;
    public static Fragment fragment;

    public static void showVideoDialog(Context context, final Activity activity) {

        mActivity = activity;
        permissionManager = new PermissionManager(mActivity);
        AlertDialog.Builder videoDialog = new AlertDialog.Builder(context);
        videoDialog.setTitle(context.getResources().getString(R.string.dialog_choose_video));
        String[] videoDialogItems = {
                context.getResources().getString(R.string.dialog_from_gallery),
                context.getResources().getString(R.string.dialog_from_camera)};
        videoDialog.setItems(videoDialogItems,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                chooseVideoFromGallery(activity, CHOOSE_VIDEO);
                                break;
                            case 1:
                                // Without camera permission this branch only requests it; the
                                // camera is not opened by this call.
                                if (!permissionManager.isPermissionAllowed(PermissionManager.CAMERA)) {
                                    permissionManager.checkAndRequestPermissions(PermissionManager.CAMERA, PermissionManager.CAMERA_SERVICE_CODE);
                                } else {
                                    takeVideoFromCamera(activity, TAKE_VIDEO);
                                }
                                break;
                        }
                    }
                });
        videoDialog.show();

    }

    /*For load fragment reference*/
    public void setupReference(Fragment fragment) {
        // Writes the shared static field, so the latest call from any instance decides what
        // getReference returns; before any call it is null.
        UploadVideoConstant.fragment = fragment;
    }

    public static Fragment getReference() {
        return fragment;
    }

    /**
     * @param activity
     * @param requestCode this method will choose video from gallery
     */
    public static void chooseVideoFromGallery(Activity activity, int requestCode) {
        // The result reaches the activity's onActivityResult with this requestCode;
        // OnActivityResult only recognises 1001 for a gallery pick.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, requestCode);
    }


    /**
     * @param activity
     * @param requestCode this method will take video from camera
     */
    private static void takeVideoFromCamera(Activity activity, int requestCode) {
        Calendar cal = Calendar.getInstance();
        File videoDirectory = new File(Environment.getExternalStorageDirectory().getAbsoluteFile() + IMAGE_DIRECTORY);
        if (!videoDirectory.exists()) {
            videoDirectory.mkdirs();
        }

        // The name is VIDEO_ plus the current time in milliseconds: 12345 gives VIDEO_12345.mp4.
        file = new File(videoDirectory, "VIDEO_" + cal.getTimeInMillis() + ".mp4");

        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // A file already at that name is deleted and recreated, so the camera writes into an
            // empty file.
            file.delete();
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From API 23 the file is shared through a FileProvider with authority package name
            // plus ".provider"; getUriForFile throws IllegalArgumentException if no provider with
            // that authority covers the path.
            String authority = activity.getPackageName() + ".provider";
            Log.e("TAG", "takeVideoFromCamera: activity not null");
            uri = FileProvider.getUriForFile(activity, authority, file);
            Log.e("TAG", "takeVideoFromCamera: file null");
        } else {
            uri = Uri.fromFile(file);
        }

        Log.e("TAG", "takePhotoFromCamera: " + uri);


        Intent cameraIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // The camera app writes the recording to this uri, which is why a capture result is read
        // from the static file rather than from the returned intent.
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        activity.startActivityForResult(cameraIntent, requestCode);
    }

    /**
     * @param requestCode
     * @param resultCode
     * @param data
     * @param activity
     * @param context
     * @return this method will return the video path
     */
    public static String OnActivityResult(int requestCode, int resultCode, Intent data, Activity activity, Context context) {
        // Returns null on cancel, on any other non-OK result, for an unknown request code, or when
        // a gallery result has no data; "" when the picked file is not a video; otherwise an
        // absolute path.
        String videoPath = null;

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CHOOSE_VIDEO) {
                if (data != null) {
                    Uri contentURI = data.getData();
                    String selectedVideoPath = getRealPathFromURI(context, contentURI);
                    pickedVideoPath = selectedVideoPath;
                    if (isVideoFile(selectedVideoPath)) {
                        videoPath = selectedVideoPath;

                    } else {
                        videoPath = "";
                        Toast.makeText(activity, "Please select video file", Toast.LENGTH_SHORT).show();
                    }
                }

            } else if (requestCode == TAKE_VIDEO) {
                // uri is set only by takeVideoFromCamera; static fields start empty in a new
                // process, so if the process was recreated while the camera ran, the Failed toast
                // shows and null is returned.
                if (uri != null) {
                    videoPath = file.getAbsolutePath();
                    Log.d("VIDEO URL", "OnActivityResult: image_url_final: " + videoPath);
                } else {
                    Toast.makeText(activity, "Failed", Toast.LENGTH_SHORT).show();
                }

            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            return null;
        }
        Log.d("VIDEO URL", "OnActivityResult: " + videoPath);
        return videoPath;
    }

    /**
     * @param context
     * @param contentUri this method will return real path
     *                   from the uri
     * @return
     */
    private static String getRealPathFromURI(Context context, Uri contentUri) {
        Cursor cursor = context.getContentResolver().query(contentUri, null, null, null, null);
        if (cursor == null) {
            return contentUri.getPath();
        } else {
            int index = cursor.getColumnIndex(MediaStore.Video.VideoColumns.DATA);
            String realPath = index >= 0 && cursor.moveToFirst() ? cursor.getString(index) : null;
            cursor.close();
            return realPath != null ? realPath : contentUri.getPath();
        }
    }

    public static boolean isVideoFile(String path) {
        // Judges by the name's extension only, through the platform file-name map: "clip.mp4" maps
        // to "video/mp4" and passes, "clip.jpg" maps to an image type and fails.
        String mimeType = URLConnection.guessContentTypeFromName(path);
        return mimeType != null && mimeType.startsWith("video");
    }

    /**
     * Copies a single file or a whole tree: a directory recurses into each child under the same
     * name in the target, and a file is streamed in 1024-byte chunks.
     */
    public static void copyDirectory(File sourceLocation, File targetLocation) {
        try {
            if (sourceLocation.isDirectory()) {
                if (!targetLocation.exists()) {
                    // mkdir creates one level only, so the target's parent must already exist.
                    targetLocation.mkdir();
                }

                String[] children = sourceLocation.list();
                for (int i = 0; i < children.length; i++) {
                    copyDirectory(new File(sourceLocation, children[i]), new File(targetLocation, children[i]));
                }
            } else {
                InputStream in = new FileInputStream(sourceLocation);
                OutputStream out = new FileOutputStream(targetLocation);

                // Copy the bits from in stream to out stream
                byte[] buf = new byte[1024];
                int len;
                // read returns -1 at end of stream and never 0 for a non-empty buffer, so the loop
                // stops exactly at end of file.
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
                in.close();
                out.close();
            }
        } catch (Exception e) {
        }
    }

}
