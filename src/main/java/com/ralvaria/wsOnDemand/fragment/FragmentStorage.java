/*
 * Shows a single list that switches between download records and watch-history records, chosen by
 * two tabs. The chosen tab is kept in a static flag, so it outlives this fragment instance and is
 * restored each time the view is built or resumed. Each load reads all rows from the database,
 * switches between the list and an empty-state label, and installs a new adapter. The adapters
 * call back into clickDeleteHistory or clickDeleteDownload. Both go through openDialog, which
 * deletes one record and reloads the list.
 */
package com.ralvaria.wsOnDemand.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.ralvaria.wsOnDemand.R;
import com.ralvaria.wsOnDemand.activity.SearchActivity;
import com.ralvaria.wsOnDemand.activity.SettingActivity;
import com.ralvaria.wsOnDemand.adapter.DownloadStorageAdapter;
import com.ralvaria.wsOnDemand.adapter.HistoryStorageAdapter;
import com.ralvaria.wsOnDemand.databinding.FragmentStorageBinding;
import com.ralvaria.wsOnDemand.entities.DownloadData;
import com.ralvaria.wsOnDemand.entities.HistoryData;
import com.ralvaria.wsOnDemand.utilities.Accessibilities;
import com.ralvaria.wsOnDemand.utilities.Constants;
import com.ralvaria.wsOnDemand.utilities.DatabaseHelper;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastStateListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FragmentStorage extends Fragment implements View.OnClickListener, HistoryStorageAdapter.clickItemHistory, DownloadStorageAdapter.clickItemDownload {

    FragmentStorageBinding rootview;
    /**
     * Static, so every instance shares it. It starts false, so the downloads tab opens first.
     */
    static boolean isHistorySelected;
    DatabaseHelper dbHelper;
    /**
     * Replaced on every download load. Its positions match the adapter's, which the delete path
     * uses to find a row.
     */
    List<DownloadData> downloadList;
    /**
     * Names of the files now in the Videos folder, passed to the download adapter alongside the
     * database rows.
     */
    List<String> downloadFileList;
    List<HistoryData> historyList;
    HistoryStorageAdapter historyAdapter;
    DownloadStorageAdapter downloadAdapter;

    private CastContext mCastContext;
    private CastStateListener mCastStateListener;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootview = FragmentStorageBinding.inflate(inflater, container, false);
        rootview.linearMainSearchBar.txtTitle.setText("Downloads");
        bind();
        return rootview.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loads downloads whichever tab is selected. onResume, which runs after this, reloads
        // whichever tab the flag names.
        getDownloadData();
        rootview.txtHistoryStorage.setOnClickListener(this::onClick);
        rootview.txtDownloadStorage.setOnClickListener(this::onClick);
        rootview.linearMainSearchBar.imgSettingWithTextBar.setOnClickListener(this::onClick);
        CastButtonFactory.setUpMediaRouteButton(getContext(), rootview.linearMainSearchBar.btnMedia);
    }

    private void bind() {
        // Sets a shared marker in Constants to "storage" while this screen is being built.
        Constants.current = "storage";
        dbHelper = Accessibilities.getDatabaseHelperObject(getContext());
        downloadList = new ArrayList<>();
        historyList = new ArrayList<>();
        ImageView imgSearch = rootview.getRoot().findViewById(R.id.search_with_text_bar);
        imgSearch.setOnClickListener(v -> {
            Accessibilities.startActivity(getContext(), SearchActivity.class);
            getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
        });


        mCastContext = CastContext.getSharedInstance(getContext());
        // Restores the tab kept in the static flag: clearAll resets both tabs, then the chosen one
        // is highlighted and loaded.
        if (isHistorySelected) {
            isHistorySelected = true;
            rootview.txtTitleStorage.setText(getContext().getResources().getString(R.string.history_note));
            clearAll();
            rootview.txtHistoryStorage.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.rounded_brown_bg));
            rootview.txtHistoryStorage.setTextColor(getContext().getResources().getColor(R.color.colorStorageSelectedText));
            getHistoryData();
        } else {
            isHistorySelected = false;
            rootview.txtTitleStorage.setText(getContext().getResources().getString(R.string.download_note));
            clearAll();
            rootview.txtDownloadStorage.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.rounded_brown_bg));
            rootview.txtDownloadStorage.setTextColor(getContext().getResources().getColor(R.color.colorStorageSelectedText));
            getDownloadData();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_setting_with_text_bar:
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
            case R.id.txt_history_storage:
                // The flag is set before loading, so onResume and later instances come back to
                // this same tab.
                isHistorySelected = true;
                rootview.txtTitleStorage.setText(getContext().getResources().getString(R.string.history_note));
                clearAll();
                rootview.txtHistoryStorage.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.rounded_brown_bg));
                rootview.txtHistoryStorage.setTextColor(getContext().getResources().getColor(R.color.colorStorageSelectedText));
                getHistoryData();
                break;
            case R.id.txt_download_storage:
                isHistorySelected = false;
                rootview.txtTitleStorage.setText(getContext().getResources().getString(R.string.download_note));
                clearAll();
                rootview.txtDownloadStorage.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.rounded_brown_bg));
                rootview.txtDownloadStorage.setTextColor(getContext().getResources().getColor(R.color.colorStorageSelectedText));
                getDownloadData();
                break;
        }
    }


    /**
     * Reads every download row. An empty result shows the no-data label. Otherwise the names of
     * the files on disk are gathered and an adapter is installed.
     */
    private void getDownloadData() {
        downloadList = dbHelper.downloadDao().getAll();
        Log.e("downloadSize", downloadList.size() + "::");
        if (downloadList.size() != 0) {
            rootview.recyclerviewStorage.setVisibility(View.VISIBLE);
            rootview.txtNoData.setVisibility(View.GONE);
            // The file-name list is rebuilt only when rows exist. If listFiles returns null, it
            // stays empty.
            downloadFileList = new ArrayList<>();
            String path = Environment.getExternalStorageDirectory().toString() + "/Android/data/" + getContext().getApplicationContext().getPackageName() + "/files/Videos";
            File directory = new File(path);

            File[] files = directory.listFiles();

            if (files != null) {
                for (File file : files) {
                    String filename = "" + file.getName();
                    downloadFileList.add(filename);
                    Log.e("Files", "FileName:" + file.getName());
                    Log.e("Files name", "FileName name:" + filename);

                }
            }
            setDownloadData();
        } else {
            rootview.recyclerviewStorage.setVisibility(View.GONE);
            rootview.txtNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same as the download load, but with no file scan: rows decide between the list and the empty
     * label.
     */
    private void getHistoryData() {
        historyList = dbHelper.historyDao().getAll();
        if (historyList.size() != 0) {
            rootview.recyclerviewStorage.setVisibility(View.VISIBLE);
            rootview.txtNoData.setVisibility(View.GONE);
            setHistoryData();
        } else {
            rootview.recyclerviewStorage.setVisibility(View.GONE);
            rootview.txtNoData.setVisibility(View.VISIBLE);
        }
    }

    private void setHistoryData() {
        historyAdapter = new HistoryStorageAdapter(getContext(), historyList, this);
        rootview.recyclerviewStorage.setAdapter(historyAdapter);
    }

    /**
     * A new adapter is created on each load rather than updating the old one, so positions always
     * match the current downloadList.
     */
    private void setDownloadData() {
        if (downloadList.size() != 0) {
            downloadAdapter = new DownloadStorageAdapter(getContext(), downloadList, downloadFileList, this);
            rootview.recyclerviewStorage.setAdapter(downloadAdapter);
        } else {
            rootview.recyclerviewStorage.setVisibility(View.GONE);
            rootview.txtNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Resets both tabs to the unselected look; each caller then highlights the tab it picked.
     */
    private void clearAll() {
        rootview.txtDownloadStorage.setBackgroundDrawable(null);
        rootview.txtDownloadStorage.setTextColor(getContext().getResources().getColor(R.color.colorText));
        rootview.txtHistoryStorage.setBackgroundDrawable(null);
        rootview.txtHistoryStorage.setTextColor(getContext().getResources().getColor(R.color.colorText));

    }

    @Override
    public void clickDeleteHistory(int position, int id, String tableName) {
        // The int id is turned into a string so both delete callbacks can share openDialog. For
        // history, the row is found by id, not by position.
        openDialog(position, String.valueOf(id), "Remove from History", "Are you sure you want to remove from history?", "history");
    }

    /**
     * The type match ignores case: "history" deletes by the numeric id, and any other value is
     * handled as a download found by list position.
     */
    public void openDialog(int position, String id, String title, String msg, String type) {

        View dialogView = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_dialog, null);
        TextView txtCancel = dialogView.findViewById(R.id.txt_cancel);
        LinearLayout linearPositive = dialogView.findViewById(R.id.linear_logout);
        TextView txtPositive = dialogView.findViewById(R.id.txt_positive);
        TextView txtTitle = dialogView.findViewById(R.id.txt_title);
        TextView txtMessage = dialogView.findViewById(R.id.txt_message);
        txtPositive.setText("   Yes, Remove !  ");

        txtTitle.setText(title);
        txtMessage.setText(msg);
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

            if (type.equalsIgnoreCase("history")) {
                // The id string is parsed back to int for the history DAO, then the whole list is
                // reloaded.
                dbHelper.historyDao().deleteDataById(Integer.parseInt(id));
                getHistoryData();
            } else {
                // The file is the one the download stored, under the video's name with the
                // characters that file names can't hold replaced: the row keeps its local path.
                String path = downloadList.get(position).getVideo_url();
                try {
                    Log.e("path", ":" + path);
                    // A null stored path makes the File constructor throw NullPointerException,
                    // which the catch turns into the failure toast.
                    File file = new File(path);
                    file.delete();
                    if (file.exists()) {
                        file.getCanonicalFile().delete();
                        if (file.exists()) {
                            // The file is still there after both path attempts, so the last try
                            // deletes it by name from the app's internal files. The record is then
                            // removed.
                            getActivity().getApplicationContext().deleteFile(file.getName());
                            Toast.makeText(getActivity(), "Delete Successfull", Toast.LENGTH_SHORT).show();
                            dbHelper.downloadDao().deleteDataById(id);
                            downloadList.remove(position);
                            downloadAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // The plain delete left no file, so the record is removed by its
                        // name-based id, and its position is removed from the in-memory list.
                        Toast.makeText(getActivity(), "Delete Successfull", Toast.LENGTH_SHORT).show();
                        dbHelper.downloadDao().deleteDataById(id);
                        downloadList.remove(position);
                        downloadAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    Toast.makeText(getActivity(), "Failed To Delete", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
                // Runs after success or failure alike. It reloads rows from the database and
                // replaces the adapter.
                getDownloadData();
            }
        });
    }

    @Override
    public void clickDeleteDownload(int position, String video_name) {
        // The video name is passed as the id, so download records are deleted by name, not by
        // number.
        openDialog(position, video_name, "Remove from Download", "Are you sure you want to remove from download?", "download");
    }

    @Override
    public void onPause() {
        mCastContext.removeCastStateListener(mCastStateListener);
        super.onPause();
    }

    @Override
    public void onResume() {
        // Reapplies the stored tab and reloads it, so returning from another screen shows fresh
        // data. On first display, this replaces the download load done in onViewCreated.
        super.onResume();
        Log.e("selected", isHistorySelected + "::");
        if (isHistorySelected) {
            isHistorySelected = true;
            rootview.txtTitleStorage.setText(getContext().getResources().getString(R.string.history_note));
            clearAll();
            rootview.txtHistoryStorage.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.rounded_brown_bg));
            rootview.txtHistoryStorage.setTextColor(getContext().getResources().getColor(R.color.colorStorageSelectedText));
            getHistoryData();
        } else {
            isHistorySelected = false;
            rootview.txtTitleStorage.setText(getContext().getResources().getString(R.string.download_note));
            clearAll();
            rootview.txtDownloadStorage.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.rounded_brown_bg));
            rootview.txtDownloadStorage.setTextColor(getContext().getResources().getColor(R.color.colorStorageSelectedText));
            getDownloadData();
        }
    }
}
