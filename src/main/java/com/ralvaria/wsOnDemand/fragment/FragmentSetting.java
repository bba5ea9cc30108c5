/*
 * Builds the settings screen from saved login state and lets the user clear stored data, sign out,
 * share the app or open its store page. onCreateView inflates the binding and calls bind, which
 * creates the preferences wrapper and database helper. Every later step reads those two objects,
 * so bind has to finish before onViewCreated runs. onViewCreated fills the rows, sends their
 * clicks to onClick and measures storage. Destructive rows go through openDialog, whose confirm
 * button picks an action by a type string. Logging out clears the preferences and reruns
 * setDefaultData, so the same view switches to its signed-out layout without being rebuilt.
 */
package com.ralvaria.wsOnDemand.fragment;

import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.ralvaria.wsOnDemand.R;
import com.ralvaria.wsOnDemand.activity.LoginActivity;
import com.ralvaria.wsOnDemand.activity.NotificationActivity;
import com.ralvaria.wsOnDemand.activity.SearchActivity;
import com.ralvaria.wsOnDemand.databinding.FragmentSettingBinding;
import com.ralvaria.wsOnDemand.utilities.Accessibilities;
import com.ralvaria.wsOnDemand.utilities.DatabaseHelper;
import com.ralvaria.wsOnDemand.utilities.Prefernces;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastStateListener;

import java.io.File;

public class FragmentSetting extends Fragment implements View.OnClickListener {

    /**
     * View binding, held for the fragment's lifetime; prefs and dbHelper are set in bind and used
     * by every handler below.
     */
    FragmentSettingBinding rootview;
    DatabaseHelper dbHelper;
    Prefernces prefs;


    /**
     * Shared cast context, fetched in bind and used again in onPause.
     */
    private CastContext mCastContext;
    private CastStateListener mCastStateListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        rootview = FragmentSettingBinding.inflate(inflater, container, false);
        rootview.linearSettingActionBar.txtTitle.setText("Settings");
        // bind runs here, before onViewCreated, because setDefaultData and the switch listener
        // read the prefs it creates.
        bind();
        return rootview.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setDefaultData();

        // The action bar's search icon is reused as the notifications button on this screen.
        rootview.linearSettingActionBar.searchWithTextBar.setImageDrawable(getContext().getResources().getDrawable(R.drawable.notify_white));
        rootview.linearSettingActionBar.imgSettingWithTextBar.setVisibility(View.GONE);
        // Each toggle is written to preferences at once. The initial checked state was set in bind
        // before this listener existed, so loading it writes nothing back.
        rootview.switchWifi.setOnCheckedChangeListener((view1, isChecked) -> {
            prefs.putIsWhenWifi(isChecked);
        });
        // This replaces the search listener that bind put on the same view, because a view keeps
        // only its last click listener and this line runs later.
        rootview.linearSettingActionBar.searchWithTextBar.setOnClickListener(v -> {
            Accessibilities.startActivity(getContext(), NotificationActivity.class);
        });
        // These rows share onClick, which picks the action from the clicked view's id.
        rootview.linearSettingDeleteDownload.setOnClickListener(this);
        rootview.linearSettingDeleteHistory.setOnClickListener(this);
        rootview.linearSettingSign.setOnClickListener(this);
        rootview.linearSettingLogout.setOnClickListener(this);
        rootview.linearSettingReview.setOnClickListener(this);
        rootview.linearSettingSpreadWord.setOnClickListener(this);
        rootview.linearSettingDeleteNoteVideo.setOnClickListener(this);
        // Storage figures are computed here and again after all downloads are deleted.
        getStorageDetails();
        CastButtonFactory.setUpMediaRouteButton(getContext(), rootview.linearSettingActionBar.btnMedia);

    }

    /**
     * Switches the view between its signed-in and signed-out layouts. It runs at startup and again
     * after logout, so both branches must set every row they depend on.
     */
    private void setDefaultData() {
        PackageInfo pInfo = null;
        try {
            // Looks up this app's own package to read its version name. If NameNotFoundException
            // is caught, the label keeps its layout text.
            pInfo = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
            String version = pInfo.versionName;
            rootview.txtVersionLogout.setText("Version : " + version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Signed in: the wifi-only, storage and logout rows are shown and sign-in is hidden. The
        // train-horse row is hidden in both branches.
        if (prefs.getIsLogin()) {
            rootview.linearTitle.setVisibility(View.VISIBLE);
            rootview.txtTitleSetting.setText("DOWNLOADS");
            rootview.linearSettingSign.setVisibility(View.GONE);
            rootview.linearSettingTrainHorse.setVisibility(View.GONE);
            rootview.linearSettingWifiOnly.setVisibility(View.VISIBLE);
            rootview.linearSettingStorage.setVisibility(View.VISIBLE);
            rootview.linearLogout.setVisibility(View.VISIBLE);
            // Glide shows the placeholder while the saved profile image URL loads.
            Glide.with(getContext())
                    .load(prefs.getImgUrl())
                    .placeholder(R.drawable.thumb)
                    .into(rootview.imgProfile);

            rootview.txtUsernameSetting.setText(prefs.getUsername());
            rootview.txtEmailSetting.setText(prefs.getUseremail());
        } else {
            rootview.linearTitle.setVisibility(View.GONE);
            rootview.txtTitleSetting.setText("JORDAN HALE\u2019S VIMEO VIDEO");
            rootview.linearSettingSign.setVisibility(View.VISIBLE);
            rootview.linearSettingTrainHorse.setVisibility(View.GONE);
            rootview.linearSettingWifiOnly.setVisibility(View.GONE);
            rootview.linearSettingStorage.setVisibility(View.GONE);
            rootview.linearLogout.setVisibility(View.GONE);
        }
    }


    /**
     * Shows how much space the app's Videos folder uses against the total size of the external
     * storage volume, both as text and as a read-only bar.
     */
    private void getStorageDetails() {
        StatFs stats = new StatFs(Environment.getExternalStorageDirectory().getPath());
        // Both factors are cast to long before multiplying, so large volumes don't overflow int;
        // 1048576 is bytes per MB. For example, 4096-byte blocks × 15,625,000 blocks =
        // 64,000,000,000 bytes, which becomes 61035 MB.
        long totalMemMB = ((long) stats.getBlockSize() * (long) stats.getBlockCount()) / 1048576;

        String path = Environment.getExternalStorageDirectory().toString() + "/Android/data/" + getContext().getApplicationContext().getPackageName() + "/files/Videos";
        File directory = new File(path);

        // listFiles returns null when the folder does not exist, and the used size then stays 0.
        File[] files = directory.listFiles();

        long directorySize = 0;
        if (files != null) {
            // Only the folder's direct entries are summed; nested folders are not walked.
            for (File file : files) {
                directorySize += file.length();
            }
        }

        // Integer division truncates, so a total under 1 MB shows as 0 MB.
        directorySize = (directorySize / (1024 * 1024));
        String usedData = "";
        // Up to 1023 MB is shown in MB, and above that in whole GB rounded down: 1536 MB shows as
        // "1 GB".
        if (directorySize < 1024) {
            usedData = directorySize + " MB";
        } else {
            usedData = directorySize / 1024 + " GB";
        }

        String totalData = "";
        if (totalMemMB < 1024) {
            totalData = totalMemMB + " MB";
        } else {
            totalData = totalMemMB / 1024 + " GB";
        }

        rootview.txtSettingStorage.setText(usedData+" of "+totalData+" Used");

        // seek bar values are in MB
        String totalMbText = "" + totalMemMB;
        String usedMbText = "" + directorySize;
        // Both MB figures become ints because the seek bar's max and progress are int.
        int totalMb = Integer.parseInt(totalMbText);
        int usedMb = Integer.parseInt(usedMbText);

        // Disabling the bar and making its thumb fully transparent turns it into a usage meter.
        // mutate keeps the alpha change from reaching other views that share the drawable.
        rootview.seekBarStorage.setEnabled(false);
        rootview.seekBarStorage.getThumb().mutate().setAlpha(0);
        // Max and progress are both in MB, so the filled part is the used share of the volume.
        rootview.seekBarStorage.setMax(totalMb);

        // Over 200 ms, each animation frame moves progress from 0 up to the used MB.
        ValueAnimator anim = ValueAnimator.ofInt(0, usedMb);
        anim.setDuration(200);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animProgress = (Integer) animation.getAnimatedValue();
                rootview.seekBarStorage.setProgress(animProgress);
            }
        });
        anim.start();


    }

    /**
     * Creates the shared helpers and restores the wifi switch. It has to run before the view is
     * used, so onCreateView calls it first.
     */
    private void bind() {
        prefs = new Prefernces(getContext());
        dbHelper = Accessibilities.getDatabaseHelperObject(getContext());
        // This search listener is later replaced in onViewCreated, which reassigns the same icon
        // to notifications.
        ImageView imgSearch = rootview.getRoot().findViewById(R.id.search_with_text_bar);
        imgSearch.setOnClickListener(v -> {
            Accessibilities.startActivity(getContext(), SearchActivity.class);
            getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
        });
        rootview.switchWifi.setChecked(prefs.getIsWhenWifi());
        mCastContext = CastContext.getSharedInstance(getContext());

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_with_text_bar:
                Accessibilities.startActivity(getContext(), NotificationActivity.class);
                break;
            case R.id.linear_setting_delete_download:
                // The fourth argument tells openDialog what to delete; "download" falls to its
                // else branch.
                openDialog("Delete Downloads?", "Are you sure? All Download data will be lost!", "   Yes, Delete All !  ", "download");
                break;
            case R.id.linear_setting_delete_history:
                openDialog("Delete History?", "Are you sure? All History data will be lost!", "   Yes, Delete All !  ", "history");
                break;
            case R.id.linear_setting_delete_note_video:
                openDialog("Delete Note Videos?", "Are you sure? All Note video data will be lost", "   Yes, Delete All !  ", "Note");
                break;
            case R.id.linear_setting_sign:
                Accessibilities.startActivity(getContext(), LoginActivity.class);
                break;
            case R.id.linear_setting_logout:
                // Builds the same custom dialog layout as openDialog, but with a logout action
                // instead of a delete.
                View dialogView = getLayoutInflater().inflate(R.layout.layout_dialog, null);
                TextView txtCancel = dialogView.findViewById(R.id.txt_cancel);
                LinearLayout linearPositive = dialogView.findViewById(R.id.linear_logout);
                TextView txtPositive = dialogView.findViewById(R.id.txt_positive);
                TextView txtTitle = dialogView.findViewById(R.id.txt_title);
                TextView txtMessage = dialogView.findViewById(R.id.txt_message);
                txtPositive.setText("Yes, Logout !");

                txtTitle.setText("Sign Out");
                txtMessage.setText("Are you sure you want to logout ?");
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setView(dialogView);
                builder.setCancelable(true);

                AlertDialog dialog = builder.create();
                dialog.show();
                txtCancel.setOnClickListener(v -> {
                    dialog.dismiss();
                });
                linearPositive.setOnClickListener(v -> {
                    dialog.dismiss();
                    // Preferences are cleared, then the login flag is set to false. setDefaultData
                    // then redraws the signed-out layout in place.
                    prefs.clear();
                    prefs.putIsLogin(false);
                    setDefaultData();
                });
                break;
            case R.id.linear_setting_spread_word:
                // Sends plain text with the app name as subject and a store link in the body
                // through a chooser. Any exception is caught and ignored, so a failure just leaves
                // the screen as it was.
                try {
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    String shareBodyText = "Trained your Horse and solve your query regarding about it using Jordan Hale On Demand application!";
                    String subject = getContext().getResources().getString(R.string.app_name);
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, "\n" + shareBodyText + "\n\n" + "https://play.google.com/store/apps/details?id=" + getContext().getPackageName()
                            + "\n\n");
                    startActivity(Intent.createChooser(sharingIntent, "choose one"));
                } catch (Exception e) {

                }
                break;
            case R.id.linear_setting_review:
                String appPackageName = getContext().getPackageName();
                // Tries the market scheme first, which opens an installed store app. If no
                // activity handles it, the web store page opens instead.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri
                            .parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri
                            .parse("https://play.google.com/store/apps/details?id="
                                    + appPackageName)));
                }
                break;
        }
    }

    /**
     * Shows a confirm dialog and, on confirm, clears one kind of data. The type match is exact and
     * case-sensitive: "history" clears history, "Note" clears notes, and any other value deletes
     * all downloaded files.
     */
    public void openDialog(String title, String msg, String nameText, String type) {

        View dialogView = getLayoutInflater().inflate(R.layout.layout_dialog, null);
        TextView txtCancel = dialogView.findViewById(R.id.txt_cancel);
        LinearLayout linearPositive = dialogView.findViewById(R.id.linear_logout);
        TextView txtPositive = dialogView.findViewById(R.id.txt_positive);
        TextView txtTitle = dialogView.findViewById(R.id.txt_title);
        TextView txtMessage = dialogView.findViewById(R.id.txt_message);
        txtPositive.setText(nameText);

        txtTitle.setText(title);
        txtMessage.setText(msg);

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(dialogView);
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        // The dialog is shown before the click listeners are set; its views already exist, so the
        // listeners still work.
        dialog.show();

        txtCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        linearPositive.setOnClickListener(v -> {
            dialog.dismiss();

            if (type.equals("history")) {
                dbHelper.historyDao().deleteAllData();
            } else if (type.equals("Note")) {
                dbHelper.noteDao().deleteAll();
            } else {
                deleteAllDownloads();
            }
        });
    }

    /**
     * Deletes every direct entry of the app's Videos folder. Each file is tried by plain path,
     * then by canonical path, then by name in the app's internal files.
     */
    private void deleteAllDownloads() {
        String path = Environment.getExternalStorageDirectory().toString() + "/Android/data/" + getContext().getApplicationContext().getPackageName() + "/files/Videos";
        File directory = new File(path);

        File[] files = directory.listFiles();

        if (files != null) {
            for (File file : files) {
                String filename = "" + file.getName();
                // The rebuilt path is the folder path plus the file's name, which is the same file
                // the listing returned.
                File file1 = new File(path + "/" + filename);
                // The boolean result is ignored; the exists check below decides whether the
                // fallbacks run.
                file1.delete();
                // fall back to the canonical path, then the app's private files
                if (file1.exists()) {
                    try {
                        file1.getCanonicalFile().delete();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (file1.exists()) {
                        // deleteFile takes only a name and works inside the app's internal files
                        // directory.
                        getActivity().getApplicationContext().deleteFile(file1.getName());
                    }
                }
            }
            // The toast and the storage refresh run once the folder could be listed, whatever each
            // file's result. If the listing is null, neither runs.
            Toast.makeText(getContext(), "Downloads Deleted Successfully", Toast.LENGTH_SHORT).show();
            getStorageDetails();
        }

    }

    /**
     * Detaches the listener from the shared cast context before the fragment pauses.
     */
    @Override
    public void onPause() {
        mCastContext.removeCastStateListener(mCastStateListener);
        super.onPause();
    }

}
