// Stand-in for the Android-Image-Cropper library's CropImageActivity: shows the picked image as it
// will be saved (turned upright, centre-cropped to the aspect ratio when fixed, flipped when
// asked). "Crop" writes it as a JPEG into the cache dir and returns its file Uri; "Cancel" returns
// RESULT_CANCELED; an image that cannot be read returns CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Builds the whole result in onCreate with no input from the user: decode samples the picture down
 * and turns it upright, crop cuts one fixed centred rectangle and flips it, and the Crop button
 * only saves that bitmap, whereas the library's screen lets the user drag and resize the crop
 * window before saving.
 */
public class CropImageActivity extends Activity {

    /** Longest side the image is decoded at, so a camera photo fits in memory. */
    private static final int MAX_SIDE = 2048;

    private Bitmap cropped;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        try {
            cropped = crop(decode((Uri) intent.getParcelableExtra(CropImage.EXTRA_SOURCE)), intent);
        } catch (Exception e) {
            finishWith(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, null, e);
            return;
        }
        ImageView image = new ImageView(this);
        image.setImageBitmap(cropped);
        LinearLayout buttons = new LinearLayout(this);
        buttons.addView(button("Cancel", v -> {
            setResult(RESULT_CANCELED);
            finish();
        }), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(button("Crop", v -> save()),
                new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(buttons, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        setContentView(root);
    }

    private Button button(String text, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }

    /** Decodes the image scaled down to MAX_SIDE and turned as its EXIF orientation says. */
    private Bitmap decode(Uri uri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("Cannot decode image " + uri);
        }
        int degrees = 0;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            degrees = new ExifInterface(in).getRotationDegrees();
        } catch (IOException e) {
            // No readable EXIF: the image is taken as it is stored.
        }
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** Centre-crops to the requested aspect ratio when it is fixed, then flips as asked. */
    private static Bitmap crop(Bitmap source, Intent intent) {
        int width = source.getWidth();
        int height = source.getHeight();
        int cropWidth = width;
        int cropHeight = height;
        if (intent.getBooleanExtra(CropImage.EXTRA_FIX_ASPECT, false)) {
            long aspectX = intent.getIntExtra(CropImage.EXTRA_ASPECT_X, 1);
            long aspectY = intent.getIntExtra(CropImage.EXTRA_ASPECT_Y, 1);
            if (width * aspectY > height * aspectX) {
                cropWidth = (int) (height * aspectX / aspectY);
            } else {
                cropHeight = (int) (width * aspectY / aspectX);
            }
        }
        Matrix matrix = new Matrix();
        matrix.postScale(intent.getBooleanExtra(CropImage.EXTRA_FLIP_H, false) ? -1 : 1,
                intent.getBooleanExtra(CropImage.EXTRA_FLIP_V, false) ? -1 : 1);
        return Bitmap.createBitmap(source, (width - cropWidth) / 2, (height - cropHeight) / 2,
                cropWidth, cropHeight, matrix, true);
    }

    private void save() {
        try {
            File file = File.createTempFile("cropped", ".jpg", getCacheDir());
            try (OutputStream out = new FileOutputStream(file)) {
                if (!cropped.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                    throw new IOException("Cannot write " + file);
                }
            }
            finishWith(RESULT_OK, Uri.fromFile(file), null);
        } catch (IOException e) {
            finishWith(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, null, e);
        }
    }

    private void finishWith(int resultCode, Uri uri, Exception error) {
        setResult(resultCode, new Intent()
                .putExtra(CropImage.EXTRA_RESULT_URI, uri)
                .putExtra(CropImage.EXTRA_RESULT_ERROR, error));
        finish();
    }
}
