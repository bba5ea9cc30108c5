/*
 * Downloads one video, named and located by intent extras, to the app's external files directory
 * and records it for offline playback. onCreate makes a file-safe copy of the name, then
 * checkForStoragePermission calls downloadFile only when write permission is already granted.
 * downloadFile applies the Wi-Fi-only preference, resolves a direct link through VimeoLink and
 * hands a DownloadManager request to setProgress, which enqueues it and polls its status on a
 * background thread. On success the poll saves a DownloadData row and opens VideoViewActivity; on
 * failure or a confirmed cancel the activity finishes. The downloading field is shared by the poll
 * thread and the cancel path, which clears it to end polling.
 */
package com.ralvaria.wsOnDemand.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.webkit.MimeTypeMap;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.ralvaria.wsOnDemand.R;
import com.ralvaria.wsOnDemand.VimeoLink;
import com.ralvaria.wsOnDemand.databinding.ActivityDownloadingBinding;
import com.ralvaria.wsOnDemand.entities.DownloadData;
import com.ralvaria.wsOnDemand.utilities.Accessibilities;
import com.ralvaria.wsOnDemand.utilities.DatabaseHelper;
import com.ralvaria.wsOnDemand.utilities.Prefernces;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DownloadingActivity extends AppCompatActivity implements View.OnClickListener {
    public static final int MY_PERMISSIONS_REQUEST_STORAGE = 1;
    /**
     * Static, so it can be read without an instance; set true once a request is enqueued, and back
     * to false when the Wi-Fi check blocks the download, the status turns failed, or the user
     * confirms a cancel.
     */
    public static Boolean isDownloading = false;
    ActivityDownloadingBinding thisb;
    /**
     * videoName is shown to the user and saved to the database, while videoNameTemp is the
     * file-name-safe copy used for the .mp4 name and the local path; newUrl holds the resolved
     * direct link.
     */
    String newUrl = "", videoName = "", videoUrl = "", videoId = "", videoImg = "", videoNameTemp = "";
    /**
     * Becomes true only after a confirmed cancel, letting onBackPressed go straight back instead
     * of asking again.
     */
    Boolean isBack = false;
    private DatabaseHelper dbHelper;
    public static final int progress_bar_type = 0;
    /**
     * Loop condition of the poll thread in setProgress; cleared when the download succeeds or
     * fails, and by the cancel and back paths.
     */
    boolean downloading = true;
    DownloadManager downloadManager;
    /**
     * Id returned by enqueue, used both to query progress and to remove the download on cancel.
     */
    long downloadID;
    DownloadManager.Request downloadRequest;

    @SuppressLint({"SimpleDateFormat", "SetTextI18n"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        thisb = DataBindingUtil.setContentView(this, R.layout.activity_downloading);
        dbHelper = Accessibilities.getDatabaseHelperObject(this);
        thisb.linearMainSearchBar.txtBackActionBar.setText(R.string.downloading);

        // Without extras the video fields keep their empty defaults.
        if (getIntent().getExtras() != null) {
            videoName = getIntent().getExtras().getString("video_name");
            // Each replacement below turns one character into a hyphen; for example "Part 1:
            // Intro?" becomes "Part 1- Intro-".
            videoNameTemp = videoName;
            // Replace characters that are not allowed in file names
            if (videoNameTemp.contains("|")) {
                videoNameTemp = videoNameTemp.replace("|", "-");
            }
            if (videoNameTemp.contains("\\")) {
                videoNameTemp = videoNameTemp.replace("\\", "-");
            }
            if (videoNameTemp.contains("?")) {
                videoNameTemp = videoNameTemp.replace("?", "-");
            }
            if (videoNameTemp.contains("*")) {
                videoNameTemp = videoNameTemp.replace("*", "-");
            }
            if (videoNameTemp.contains("<")) {
                videoNameTemp = videoNameTemp.replace("<", "-");
            }
            if (videoNameTemp.contains("\"")) {
                videoNameTemp = videoNameTemp.replace("\"", "-");
            }
            if (videoNameTemp.contains(":")) {
                videoNameTemp = videoNameTemp.replace(":", "-");
            }
            if (videoNameTemp.contains(">")) {
                videoNameTemp = videoNameTemp.replace(">", "-");
            }
            Log.e("newNAme", videoNameTemp + "::");
            videoUrl = getIntent().getExtras().getString("video_url");
            videoId = getIntent().getExtras().getString("video_id");
            videoImg = getIntent().getExtras().getString("video_img");

            thisb.txtVideoDownload.setText(videoName);
            thisb.progressBar.setBackgroundProgressColor(getResources().getColor(R.color.colorText));

        }

        checkForStoragePermission();

        thisb.linearMainSearchBar.imgBackActionBar.setOnClickListener(this);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // For id progress_bar_type this builds a cancelable horizontal progress dialog running
        // from 0 to 100 and shows it at once; any other id yields no dialog.
        switch (id) {
            case progress_bar_type: // we set this to 0
                ProgressDialog mProgressDialog = new ProgressDialog(DownloadingActivity.this, R.style.MyAlertDialogStyle);
                mProgressDialog.setMessage("Downloading file. Please wait...");
                mProgressDialog.setIndeterminate(false);
                mProgressDialog.setMax(100);
                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                mProgressDialog.setCancelable(true);
                mProgressDialog.show();
                return mProgressDialog;
            default:
                return null;
        }
    }

    /**
     * Both branches of the rationale check issue the same request; downloadFile runs from this
     * method only when WRITE_EXTERNAL_STORAGE is already granted.
     */
    private void checkForStoragePermission() {
        if (ContextCompat.checkSelfPermission(DownloadingActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(DownloadingActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(DownloadingActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_STORAGE);
            } else {
                ActivityCompat.requestPermissions(DownloadingActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_STORAGE);
            }
        } else {
            downloadFile();
        }
    }

    public void downloadFile() {
        Boolean checkMobileDataStatus = true;
        Prefernces p = new Prefernces(DownloadingActivity.this);

        ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // With the Wi-Fi-only preference on and Wi-Fi not connected, the download is skipped and
        // the dialog offers to switch Wi-Fi on.
        if (p.getIsWhenWifi() && !mWifi.isConnected()) {
            checkMobileDataStatus = false;
            openDialog(DownloadingActivity.this);
        }
        Log.e("download status::", checkMobileDataStatus + "");
        if (checkMobileDataStatus) {
            try {
                // Lifts every StrictMode restriction on this thread so that getVideoLink, called
                // synchronously on the UI thread, is not stopped by those checks.
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(policy);

                VimeoLink vimeoLink = new VimeoLink();
                Log.e("videourlbefore", videoUrl);
                // Keeps only the last path segment of the given URL and builds a player address
                // from it, so a URL ending in /12345 yields one ending in /video/12345; a null
                // videoUrl becomes the text "null" through the string concatenation.
                newUrl = "https://player.vimeo.com/video/" + Uri.parse("" + videoUrl).getLastPathSegment();
                Log.e("oldUrl:::", newUrl);
                Log.e("TAG", "oldUrl:::" + videoUrl);
                newUrl = vimeoLink.getVideoLink(newUrl);
                Log.e("newurlafter1", newUrl);
                if (newUrl == null || newUrl.equalsIgnoreCase("") || newUrl.isEmpty()) {
                    Toast.makeText(DownloadingActivity.this, "Video Not Found", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
                newUrl = "";
            }

            if (newUrl != null && !newUrl.equalsIgnoreCase("") && !newUrl.isEmpty()) {
                Uri uri = Uri.parse(newUrl);

                downloadRequest = new DownloadManager.Request(uri);
                // The transfer itself may use Wi-Fi or mobile data; the Wi-Fi-only preference is
                // applied only by the check above.
                downloadRequest.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
                downloadRequest.setDescription("Downloading");
                downloadRequest.setTitle(videoName);
                downloadRequest.setVisibleInDownloadsUi(true);
                downloadRequest.allowScanningByMediaScanner();
                // The system notification is hidden, so progress appears in this screen's bar
                // rather than in a notification.
                downloadRequest.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
                // Saves to the Videos folder of the app's external files directory as
                // videoNameTemp plus .mp4; the local path built on success must point at this same
                // file.
                downloadRequest.setDestinationInExternalFilesDir(
                        DownloadingActivity.this, "/Videos", videoNameTemp + ".mp4");
                downloadRequest.setMimeType(getMimeType(uri.toString()));

                downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                Toast.makeText(DownloadingActivity.this, "Video Downloading Started!", Toast.LENGTH_SHORT).show();

                // Enqueues the request and starts polling; isDownloading is set only after this
                // returns.
                setProgress(downloadRequest, downloadManager);

                isDownloading = true;
            } else {
                Toast.makeText(DownloadingActivity.this, "Video Not Found", Toast.LENGTH_SHORT).show();
            }
        } else {
            isDownloading = false;
        }
    }

    private void setProgress(DownloadManager.Request downloadRequest, DownloadManager downloadManager) {
        downloadID = downloadManager.enqueue(downloadRequest);
        new Thread(() -> {
            while (downloading) {
                try {
                    int bytesDownloaded = 0;
                    int totalBytes = 0;
                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(downloadID);
                    Cursor cursor = downloadManager.query(query);

                    if (cursor != null) {
                        cursor.moveToFirst();
                        int bidx = cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR);
                        bytesDownloaded = cursor.getInt(bidx);

                        int idx = cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES);
                        totalBytes = cursor.getInt(idx);

                        idx = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
                        int status = cursor.getInt(idx);
                        // A final status clears downloading, so this pass is the last one; the UI
                        // update below still runs once for it.
                        if (status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED) downloading = false;
                        // bytesDownloaded * 100L is computed as a long, so it cannot overflow an
                        // int; for example 5,000,000 of 20,000,000 bytes gives 500,000,000 /
                        // 20,000,000 = 25. Math.abs turns a negative total into a positive
                        // divisor, and a total of 0 throws ArithmeticException, which the outer
                        // catch swallows before the next pass.
                        double percentage = (int) ((bytesDownloaded * 100L) / Math.abs(totalBytes));
                        // The progress update and the success or failure handling run on the UI
                        // thread because they touch views and the activity.
                        runOnUiThread(() -> {
                            thisb.progressBar.setProgress((int) percentage);
                            thisb.txtProgress.setText((int) percentage + "%");
                            if (status == DownloadManager.STATUS_SUCCESSFUL) {
                                // Built by hand to match the destination set through
                                // setDestinationInExternalFilesDir; changing the folder or the
                                // file name there needs the same change here.
                                String localPath = Environment.getExternalStorageDirectory().toString() + "/Android/data/" + DownloadingActivity.this.getApplicationContext().getPackageName() + "/files/Videos/" + videoNameTemp + ".mp4";
                                DownloadData d = new DownloadData();
                                d.setImg_url(videoImg);
                                d.setVideo_id(videoId);
                                d.setVideo_name(videoName);
                                d.setVideo_url(localPath);
                                d.setOriginal_video_url(videoUrl);

                                // Formatting today as dd-MM-yyyy and parsing it back drops the
                                // time of day, so the expiry is midnight 30 days ahead, stored in
                                // the same format; if parsing fails the expiry stays unset and the
                                // row is still saved.
                                SimpleDateFormat myFormat = new SimpleDateFormat("dd-MM-yyyy");

                                try {
                                    String inputString1 = myFormat.format(Calendar.getInstance().getTime());
                                    Calendar c = Calendar.getInstance();
                                    c.setTime(myFormat.parse(inputString1));
                                    c.add(Calendar.DAY_OF_YEAR, 30);  // number of days to add
                                    inputString1 = myFormat.format(c.getTime());
                                    d.setExpire_date(inputString1);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // The row is inserted on the UI thread inside runOnUiThread;
                                // playback then opens with the local file path and a start time of
                                // 0.
                                dbHelper.downloadDao().insertData(d);
                                Toast.makeText(DownloadingActivity.this, "Video Downloaded Successfully!", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(DownloadingActivity.this, VideoViewActivity.class);
                                intent.putExtra("videoID", videoId);
                                intent.putExtra("videoLink", "" + localPath);
                                intent.putExtra("videoOriginalLink", "" + videoUrl);
                                intent.putExtra("videoName", "" + videoName);
                                intent.putExtra("videoImg", "" + videoImg);
                                intent.putExtra("videoTime", "0");
                                intent.putExtra("isIntroVideo", 0);
                                intent.putExtra("isFromDownload", true);
                                startActivity(intent);
                                finish();
                            } else if (status == DownloadManager.STATUS_FAILED) {
                                // Failure writes no database row and finishing returns to the
                                // previous screen.
                                isDownloading = false;
                                Toast.makeText(DownloadingActivity.this, "Video Download Failed!", Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        });
                        cursor.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Returns null when the URL has no extension or the extension is unknown; for example, a URL
     * ending in video.mp4 gives the extension mp4, which maps to video/mp4.
     */
    private String getMimeType(String url) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return type;
    }

    /**
     * Shares layout_dialog with openDialogCancel and only swaps its texts; the positive button
     * turns Wi-Fi on through WifiManager, while cancel just dismisses.
     */
    private void openDialog(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.layout_dialog, null);

        TextView txtNo = layout.findViewById(R.id.txt_cancel);
        LinearLayout txtYes = layout.findViewById(R.id.linear_logout);
        TextView txtPositive = layout.findViewById(R.id.txt_positive);
        TextView txtTitle = layout.findViewById(R.id.txt_title);
        TextView txtMessage = layout.findViewById(R.id.txt_message);

        txtPositive.setText(R.string.wifi);
        txtTitle.setText(R.string.wifi_only);
        txtMessage.setText(R.string.downloading_warning);

        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder.setView(layout);
        dialogBuilder.setCancelable(true);

        final AlertDialog dialog = dialogBuilder.create();

        dialog.show();

        txtNo.setOnClickListener(v -> {
            dialog.dismiss();
        });

        txtYes.setOnClickListener(v -> {
            dialog.dismiss();
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            wifi.setWifiEnabled(true);
        });
    }

    /**
     * The dialog is not cancelable, so the user must pick a button. Confirming stops the poll
     * loop, removes the request from DownloadManager and finishes. If nothing was enqueued,
     * downloadManager is still null and remove throws, so isDownloading keeps its value, but the
     * activity still finishes.
     */
    private void openDialogCancel(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.layout_dialog, null);

        TextView txtNo = layout.findViewById(R.id.txt_cancel);
        LinearLayout txtYes = layout.findViewById(R.id.linear_logout);
        TextView txtPositive = layout.findViewById(R.id.txt_positive);
        TextView txtTitle = layout.findViewById(R.id.txt_title);
        TextView txtMessage = layout.findViewById(R.id.txt_message);

        txtPositive.setText(R.string.cancel_download);
        txtTitle.setText(R.string.cancel_download_que);
        txtMessage.setText(R.string.msg_cancel_download);

        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder.setView(layout);
        dialogBuilder.setCancelable(false);

        final AlertDialog dialog = dialogBuilder.create();

        dialog.show();

        txtNo.setOnClickListener(v -> {
            dialog.dismiss();
        });

        txtYes.setOnClickListener(v -> {
            isBack = true;
            dialog.dismiss();
            downloading = false;
            try {
                downloadManager.remove(downloadID);
                isDownloading = false;
            } catch (Exception e) {
                e.printStackTrace();
            }
            finish();
        });
    }

    @Override
    public void onBackPressed() {
        // isBack is true only after a confirmed cancel; otherwise back asks for confirmation
        // through the same dialog as the toolbar back icon.
        if (isBack) {
            downloading = false;
            super.onBackPressed();
        } else {
            openDialogCancel(DownloadingActivity.this);
        }
    }

    @Override
    public void onClick(View view) {
        int vId = view.getId();
        if (vId == R.id.img_back_action_bar) {
            openDialogCancel(DownloadingActivity.this);
        }
    }
}
