/*
 * Runs the settings screen: it reads stored preferences to pick the theme, show the app version
 * and switch sections between the signed-in and signed-out layouts, and sends every tap through
 * one onClick switch keyed on the view id. Storage use comes from summing the file sizes in the
 * app's Videos folder and is shown as text plus a disabled, animated bar. Destructive actions go
 * through openDialog, whose confirm button branches on a type string to clear history, note videos
 * or downloads. Deleting downloads rescans storage afterwards. The result field is shared by the
 * storage scan, the delete-downloads check and the deletion routine.
 */
package com.ralvaria.wsOnDemand.activity;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.ralvaria.wsOnDemand.MyApp;
import com.ralvaria.wsOnDemand.R;
import com.ralvaria.wsOnDemand.databinding.ActivitySettingBinding;
import com.ralvaria.wsOnDemand.utilities.Accessibilities;
import com.ralvaria.wsOnDemand.utilities.DatabaseHelper;
import com.ralvaria.wsOnDemand.utilities.Prefernces;

import java.io.File;

/**
 * The activity is the single click listener for its rows, the theme options, the notification icon
 * and the back button, so each new clickable view needs both a setOnClickListener call in
 * initAllData and a case in onClick.
 */
public class SettingActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Data-binding object for activity_setting; every view access goes through it, so it must be
     * assigned in onCreate before bind or initAllData runs.
     */
    private ActivitySettingBinding thisb;
    private Prefernces prefs;
    private DatabaseHelper dbHelper;
    /**
     * Megabytes used by downloaded videos as of the last getStorageDetails call; the
     * delete-downloads click reads it and deleteAllDownloads resets it.
     */
    private long result = 0;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        thisb = DataBindingUtil.setContentView(this, R.layout.activity_setting);


        // Setting the status bar colour needs API 21 or later; older devices keep the theme's
        // default colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        }

        // bind must run first because initAllData and setDefaultData read prefs, and bind is what
        // creates it.
        bind();
        initAllData();
    }

    private void bind() {
        prefs = new Prefernces(this);
        dbHelper = Accessibilities.getDatabaseHelperObject(this);

        // The switch is set before initAllData attaches its listener, so this initial value is not
        // written back to preferences.
        thisb.switchWifi.setChecked(prefs.getIsWhenWifi());
    }

    private void initAllData() {
        setDefaultData();

        // Each toggle is stored at once; the screen has no separate save step.
        thisb.switchWifi.setOnCheckedChangeListener((view, isChecked) -> prefs.putIsWhenWifi(isChecked));

        thisb.linearSettingDeleteDownload.setOnClickListener(this);
        thisb.linearSettingDeleteHistory.setOnClickListener(this);
        thisb.linearSettingSign.setOnClickListener(this);
        thisb.linearSettingLogout.setOnClickListener(this);
        thisb.linearSettingReview.setOnClickListener(this);
        thisb.linearSettingSpreadWord.setOnClickListener(this);
        thisb.linearSettingDeleteNoteVideo.setOnClickListener(this);
        thisb.linearSettingReportIssue.setOnClickListener(this);
        thisb.imgNotification.setOnClickListener(this);

        thisb.linearAutoTheme.setOnClickListener(this);
        thisb.linearDarkTheme.setOnClickListener(this);
        thisb.linearLightTheme.setOnClickListener(this);

        thisb.imgBack.setOnClickListener(this);

        getStorageDetails();

    }

    private void setDefaultData() {

        // Any stored value other than "light" or "dark" falls through to auto. setSelection also
        // applies the night mode, so it is reapplied every time the screen opens.
        if (prefs.getIsNightMode().equals("light")) {
            setSelection("light");
        } else if (prefs.getIsNightMode().equals("dark")) {
            setSelection("dark");
        } else {
            setSelection("auto");
        }
        // If the package info lookup fails, only the stack trace is printed and the version text
        // stays as laid out.
        try {
            PackageManager manager = MyApp.getContext().getPackageManager();
            PackageInfo info = manager.getPackageInfo(
                    MyApp.getContext().getPackageName(), 0);
            String version = info.versionName;
            thisb.txtVersionLogout.setText("Version : " + version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Signed-in users see the profile header, the Wi-Fi-only, note-video and logout rows;
        // signed-out users see only the sign-in row of these. linearSettingTrainHorse is hidden in
        // both branches.
        if (prefs.getIsLogin()) {
            thisb.linearTitle.setVisibility(View.VISIBLE);
            thisb.linearSettingSign.setVisibility(View.GONE);
            thisb.linearSettingTrainHorse.setVisibility(View.GONE);
            thisb.linearSettingWifiOnly.setVisibility(View.VISIBLE);
            thisb.linearSettingDeleteNoteVideo.setVisibility(View.VISIBLE);
            thisb.linearLogout.setVisibility(View.VISIBLE);

            // Glide shows the thumb placeholder until the stored profile image URL has loaded.
            Glide.with(MyApp.getContext()).load(prefs.getImgUrl()).placeholder(R.drawable.thumb).into(thisb.imgProfile);
            thisb.txtUsernameSetting.setText(prefs.getUsername());
            thisb.txtEmailSetting.setText(prefs.getUseremail());
        } else {
            thisb.linearTitle.setVisibility(View.GONE);
            thisb.linearSettingSign.setVisibility(View.VISIBLE);
            thisb.linearSettingTrainHorse.setVisibility(View.GONE);
            thisb.linearSettingWifiOnly.setVisibility(View.GONE);
            thisb.linearSettingDeleteNoteVideo.setVisibility(View.GONE);
            thisb.linearLogout.setVisibility(View.GONE);
        }
    }

    // Shows the size of downloaded videos (in MB) against the total external storage size.
    private void getStorageDetails() {
        // Total size is block size times block count, with both cast to long before multiplying.
        // For example, 4096-byte blocks times 7,864,320 blocks gives 32,212,254,720 bytes, and
        // dividing by 1,048,576 gives 30,720 MB.
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long totalMb = ((long) stat.getBlockSize() * (long) stat.getBlockCount()) / (1024 * 1024);

        String path = Environment.getExternalStorageDirectory().toString() + "/Android/data/" + MyApp.getContext().getApplicationContext().getPackageName() + "/files/Videos";
        File directory = new File(path);
        // listFiles returns null when the folder does not exist or cannot be read, which leaves
        // result at 0. Only the folder's direct entries are summed.
        File[] files = directory.listFiles();

        result = 0;
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                result += files[i].length();
            }
            // Integer division truncates, so a total under 1 MB becomes 0. With result at 0 and no
            // download rows, the delete-downloads click only shows a toast.
            result = result / (1024 * 1024);
        }

        String res = "";
        // Values under 1024 MB print as MB; larger ones print as whole GB with truncation, so
        // 1,800 MB shows as "1 GB".
        if (result < 1024)
            res = result + " MB";
        else
            res = (result / 1024) + " GB";

        String max = "";
        if (totalMb < 1024)
            max = totalMb + " MB";
        else
            max = (totalMb / 1024) + " GB";

        // With the numbers above and 300 MB of videos, this reads "300 MB of 30 GB Used".
        thisb.txtSettingStorage.setText(res + " of " + max + " Used");

        // Both MB values are converted to int through their decimal strings because setMax,
        // setProgress and ofInt take ints.
        int count = Integer.parseInt(totalMb + "");
        int usedMb = Integer.parseInt(result + "");

        // Disabled and with a fully transparent thumb, the bar works as a read-only gauge. mutate
        // keeps the alpha change off any other user of the same thumb drawable.
        thisb.seekBarStorage.setEnabled(false);

        thisb.seekBarStorage.getThumb().mutate().setAlpha(0);

        thisb.seekBarStorage.setMax(count);
        // Animates progress from 0 to the used MB over 200 ms. With max set to the total MB, 300
        // of 30,720 fills about one percent of the bar.
        final ValueAnimator animator = ValueAnimator.ofInt(0, usedMb);
        animator.setDuration(200);
        animator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            thisb.seekBarStorage.setProgress(value);
        });
        animator.start();

    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // The lint suppression covers using resource ids as switch case labels.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;

            case R.id.linear_setting_spread_word:
                // Any exception while building or launching the share chooser is caught and
                // ignored, so the tap then has no visible effect.
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");

                    shareIntent.putExtra(Intent.EXTRA_SUBJECT,
                            MyApp.getContext().getResources().getString(R.string.app_name));
                    String shareMessage = "\nTrained your Horse and solve your query regarding about it using Jordan Ellis On Demand application!\n\n";
                    shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + "com.ralvaria.WSOnDemand" + "\n\n";
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);

                    startActivity(Intent.createChooser(shareIntent, "choose one"));
                } catch (Exception e) {
                }
                break;

            case R.id.linear_setting_review:
                final String appPackageName = MyApp.getContext().getPackageName();
                // The store-app link is tried first. If no activity handles it, the same store
                // page is opened as a web link instead.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
                break;

            case R.id.linear_setting_sign:
                Accessibilities.startActivity(MyApp.getContext(), LoginActivity.class);
                break;

            case R.id.linear_setting_report_issue:
                Uri uri = Uri.parse("https://www.jordanellis.example/report-app-issues/");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                break;

            case R.id.linear_setting_delete_note_video:

                // The type strings passed to openDialog must match its checks exactly: "Note" with
                // a capital N and "history". Any other string, such as "download", takes the
                // delete-downloads branch.
                openDialog("Delete Note Videos?", "Are you sure? All Note video data will be lost!",
                        "   Yes, Delete All !  ", "Note");

                break;

            case R.id.linear_setting_delete_history:
                openDialog("Delete History?", "Are you sure? All History data will be lost!",
                        "   Yes, Delete All !  ", "history");

                break;

            case R.id.linear_setting_delete_download:
                // This check uses the MB value from the last getStorageDetails call, not a fresh
                // scan, so downloads under 1 MB in all are found by their rows.
                if (result == 0 && dbHelper.downloadDao().getAll().isEmpty()) {
                    Toast.makeText(this, "No Downloads to delete!",
                            Toast.LENGTH_SHORT).show();
                } else {
                    openDialog("Delete Downloads?", "Are you sure? All Download data will be lost!",
                            "   Yes, Delete All !  ", "download");
                }
                break;


            case R.id.search_with_text_bar:
                Accessibilities.startActivity(MyApp.getContext(), NotificationActivity.class);
                break;

            case R.id.img_notification:

                // Signed-out users are sent to the login screen instead of notifications.
                if (prefs.getIsLogin()) {
                    Accessibilities.startActivity(MyApp.getContext(), NotificationActivity.class);
                } else {
                    startActivity(new Intent(MyApp.getContext(), LoginActivity.class));
                }

                break;


            case R.id.linear_setting_logout:

                // The logout dialog uses the same layout_dialog as openDialog but needs its own
                // confirm handler, so it is built inline here.
                final View dialogView = getLayoutInflater().inflate(R.layout.layout_dialog, null);
                final TextView txt_cancel = dialogView.findViewById(R.id.txt_cancel);
                final LinearLayout linear_logout = dialogView.findViewById(R.id.linear_logout);
                final TextView txt_positive = dialogView.findViewById(R.id.txt_positive);

                final TextView txt_title = dialogView.findViewById(R.id.txt_title);
                final TextView txt_message = dialogView.findViewById(R.id.txt_message);

                txt_positive.setText("Yes, Logout !");
                txt_title.setText("Sign Out");
                txt_message.setText("Are you sure you want to logout ?");
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setView(dialogView);
                builder.setCancelable(true);
                final AlertDialog alertDialog = builder.create();
                alertDialog.show();

                txt_cancel.setOnClickListener(v -> alertDialog.dismiss());

                // Clear all preferences on logout but keep the chosen theme.
                linear_logout.setOnClickListener(v -> {
                    alertDialog.dismiss();
                    // The theme has to be read before clear wipes the preferences and then written
                    // back. Login is set false explicitly, and setDefaultData runs again to switch
                    // the screen to its signed-out layout.
                    final String themeSetting = prefs.getIsNightMode();
                    prefs.clear();
                    prefs.putIsLogin(false);
                    prefs.isNightMode(themeSetting);
                    setDefaultData();
                });

                break;

            // Each theme row updates the checkmarks and night mode through setSelection, then
            // stores the choice so setDefaultData restores it the next time the screen opens.
            case R.id.linear_auto_theme:
                setSelection("auto");
                prefs.isNightMode("auto");
                Log.e("theme1100", prefs.getIsNightMode() + ":::");
                break;

            case R.id.linear_dark_theme:
                setSelection("dark");
                prefs.isNightMode("dark");
                Log.e("theme1100", prefs.getIsNightMode() + ":::");
                break;

            case R.id.linear_light_theme:
                setSelection("light");
                prefs.isNightMode("light");
                Log.e("theme1100", prefs.getIsNightMode() + ":::");
                break;
        }
    }

    private void setSelection(String type) {

        // Every call also stores MainActivity.CURRENT_TAG as the current tab, including the call
        // setDefaultData makes each time the screen opens.
        prefs.setCurrentTab(MainActivity.CURRENT_TAG);
        // All three options are first reset to an empty circle with no tint and no background, so
        // exactly one is checked once the branch below runs.
        thisb.imgAutoPortion.setImageDrawable(getResources()
                .getDrawable(R.drawable.ic_emptycircle));
        thisb.imgAutoPortion.setColorFilter(null);
        thisb.relativeAuto.setBackground(null);

        thisb.imgDarkPortion.setImageDrawable(getResources()
                .getDrawable(R.drawable.ic_emptycircle));
        thisb.imgDarkPortion.setColorFilter(null);
        thisb.relativeDark.setBackground(null);

        thisb.imgLightPortion.setImageDrawable(getResources()
                .getDrawable(R.drawable.ic_emptycircle));
        thisb.imgLightPortion.setColorFilter(null);
        thisb.relativeLight.setBackground(null);

        // Anything other than light or dark selects follow-system. setDefaultNightMode applies to
        // the whole app, and AppCompat may recreate running activities when the mode changes.
        if (type.equals("light")) {
            AppCompatDelegate.setDefaultNightMode(
                    AppCompatDelegate.MODE_NIGHT_NO);

            thisb.relativeLight.setBackground(getResources().getDrawable(R.drawable.rounded_selector_black_bg));
            thisb.imgLightPortion.setImageDrawable(getResources()
                    .getDrawable(R.drawable.ic_checked));
            thisb.imgLightPortion.setColorFilter(ContextCompat.getColor(this, R.color.colorText), PorterDuff.Mode.MULTIPLY);
        } else if (type.equals("dark")) {
            AppCompatDelegate.setDefaultNightMode(
                    AppCompatDelegate.MODE_NIGHT_YES);

            thisb.relativeDark.setBackground(getResources().getDrawable(R.drawable.rounded_selector_black_bg));
            thisb.imgDarkPortion.setImageDrawable(getResources()
                    .getDrawable(R.drawable.ic_checked));
            thisb.imgDarkPortion.setColorFilter(ContextCompat.getColor(this, R.color.colorText), PorterDuff.Mode.MULTIPLY);
        } else {
            AppCompatDelegate.setDefaultNightMode(
                    AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);

            thisb.relativeAuto.setBackground(getResources().getDrawable(R.drawable.rounded_selector_black_bg));
            thisb.imgAutoPortion.setImageDrawable(getResources()
                    .getDrawable(R.drawable.ic_checked));
            thisb.imgAutoPortion.setColorFilter(ContextCompat.getColor(this, R.color.colorText), PorterDuff.Mode.MULTIPLY);
        }

    }

    /**
     * Builds a confirmation dialog from a custom view. The title, message and button text are
     * shown as given, and type picks the action on confirm. Because the dialog is cancelable, back
     * or an outside tap just dismisses it, the same as the cancel text.
     */
    public void openDialog(final String title, final String msg, final String btn, final String type) {

        final View dialogView = getLayoutInflater().inflate(R.layout.layout_dialog, null);
        final TextView txt_cancel = dialogView.findViewById(R.id.txt_cancel);
        final LinearLayout linear_logout = dialogView.findViewById(R.id.linear_logout);
        final TextView txt_positive = dialogView.findViewById(R.id.txt_positive);

        final TextView txt_title = dialogView.findViewById(R.id.txt_title);
        final TextView txt_message = dialogView.findViewById(R.id.txt_message);

        txt_positive.setText(btn);
        txt_title.setText(title);
        txt_message.setText(msg);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        builder.setCancelable(true);
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        txt_cancel.setOnClickListener(v -> alertDialog.dismiss());

        // linear_logout is the confirm area of the shared dialog layout whatever action the dialog
        // stands for. The dialog is dismissed before the chosen delete runs.
        linear_logout.setOnClickListener(view -> {
            alertDialog.dismiss();
            if (type.equals("history")) {
                Toast.makeText(this, "History Deleted Successfully",
                        Toast.LENGTH_SHORT).show();
                dbHelper.historyDao().deleteAllData();
            } else if (type.equals("Note")) {
                Toast.makeText(this, "Note Videos Deleted Successfully",
                        Toast.LENGTH_SHORT).show();
                dbHelper.noteDao().deleteAll();
            } else {
                deleteAllDownloads();
            }

        });

    }

    /**
     * Walks the same Videos folder as getStorageDetails and deletes each direct entry. The
     * database rows, the toast and the storage refresh are handled only when listFiles returned an
     * array, so a missing folder leaves the download rows in place.
     */
    private void deleteAllDownloads() {
        String path = Environment.getExternalStorageDirectory().toString() + "/Android/data/" + MyApp.getContext().getApplicationContext().getPackageName() + "/files/Videos";
        File directory = new File(path);
        File[] files = directory.listFiles();

        if (files != null) {
            for (File file : files) {
                // The path is rebuilt from the folder path and the entry's name, so myFile refers
                // to the same entry as file.
                String fileName = file.getName() + "";

                File myFile = new File(path + "/" + fileName);
                myFile.delete();

                // Fall back to the canonical path, then to the app's private files, if the plain delete failed.
                if (myFile.exists()) {
                    try {
                        myFile.getCanonicalFile().delete();
                        result = 0L;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (myFile.exists()) {
                        getApplicationContext().deleteFile(myFile.getName());
                    }
                }

            }
            // Rows are cleared once, after the file loop. getStorageDetails then rescans, so
            // result and the bar reflect whatever files remain.
            dbHelper.downloadDao().deleteAllData();
            Toast.makeText(MyApp.getContext(), "Downloads Deleted Successfully", Toast.LENGTH_SHORT).show();
            getStorageDetails();
        }
    }
}
