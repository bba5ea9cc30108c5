package com.ralvaria.wsOnDemand.utilities;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Runtime permission checks for one Activity. The answer to a request arrives in that Activity's
 * onRequestPermissionsResult with the request code given here.
 */
public class PermissionManager {

    public static final String CAMERA = Manifest.permission.CAMERA;
    public static final String READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;
    public static final String WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    /**
     * Distinct from each other and from the cropper's codes (200, 201, 203, 2011), which
     * TrainingNoteActivity handles in the same callback.
     */
    public static final int CAMERA_SERVICE_CODE = 110;
    public static final int READ_EXTERNAL_STORAGE_SERVICE_CODE = 111;
    public static final int WRITE_EXTERNAL_STORAGE_SERVICE_CODE = 112;

    private final Activity activity;

    public PermissionManager(Activity activity) {
        this.activity = activity;
    }

    public boolean isPermissionAllowed(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * @return true when the permission is already granted; otherwise asks for it and returns
     * false
     */
    public boolean checkAndRequestPermissions(String permission, int requestCode) {
        if (isPermissionAllowed(permission)) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        return false;
    }
}
