/*
 * Shows the signed-in user's favourite videos fetched from the server, marks those already
 * downloaded, and lets the user remove a favourite or start a download. bind() prepares the API
 * client, preferences, download database and cast context before the view exists; onViewCreated
 * and onResume then call getFavAPI, whose callback picks which panel to show. setData compares
 * each favourite's decoded name with the names in the download database to set its downloaded flag
 * before building the adapter. The adapter calls back openDialog, which on confirmation calls
 * clickRemoveFavItem, and download, which checks storage permission and waits for Wi-Fi before
 * opening DownloadingActivity. The four panels (loading, data, retry, no data) are switched by
 * helpers that first hide all of them.
 */
package com.ralvaria.wsOnDemand.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.ralvaria.wsOnDemand.R;
import com.ralvaria.wsOnDemand.activity.DownloadingActivity;
import com.ralvaria.wsOnDemand.activity.SearchActivity;
import com.ralvaria.wsOnDemand.activity.SettingActivity;
import com.ralvaria.wsOnDemand.adapter.FavAdapter;
import com.ralvaria.wsOnDemand.databinding.FragmentFavBinding;
import com.ralvaria.wsOnDemand.module.GetFavDataSuccess.GetFavDataSuccess;
import com.ralvaria.wsOnDemand.module.GetSingleDataSuccess.GetSingleDataSuccess;
import com.ralvaria.wsOnDemand.utilities.API_Details;
import com.ralvaria.wsOnDemand.utilities.Accessibilities;
import com.ralvaria.wsOnDemand.utilities.Constants;
import com.ralvaria.wsOnDemand.utilities.DatabaseHelper;
import com.ralvaria.wsOnDemand.utilities.Prefernces;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastStateListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentFav extends Fragment implements FavAdapter.clickFavItem, View.OnClickListener {

    /**
     * Request code for the storage permission request; the request is made through the hosting
     * activity, so its result goes to that activity's permission callback.
     */
    public static final int MY_PERMISSIONS_REQUEST_STORAGE = 1;
    FragmentFavBinding rootview;
    API_Details api_details;
    Prefernces prefs;

    /**
     * Favourites from the latest successful fetch; replaced on each fetch and changed in place by
     * removals and download flags, so its indices match adapter positions.
     */
    List<GetFavDataSuccess.Data> dataList;
    FavAdapter adapter;
    DatabaseHelper dbHelper;
    private CastContext mCastContext;


    private CastStateListener mCastStateListener;

    /**
     * Names of stored downloads, reloaded from the database each time setData runs.
     */
    List<String> downloadList;
    /**
     * Schedules the delayed download start; its pending callbacks are removed in onDestroy.
     */
    private Handler handler = new Handler();
    private ProgressDialog progressDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootview = FragmentFavBinding.inflate(inflater, container, false);
        rootview.linearSettingActionBar.txtTitle.setText("Favorites");
        bind();
        return rootview.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Signed-out users get the sign-in message and no request is made; signed-in users without
        // a network get the retry panel.
        if (prefs.getIsLogin()) {
            if (Accessibilities.isNetworkAvailable(getActivity())) {
                rootview.linearLoading.setVisibility(View.VISIBLE);
                getFavAPI();
            } else {
                hideProgress();
                noInternet();
            }
        } else {
            noDataLayout();
        }

        // Retry simply runs the fetch again, which shows the loading panel until the reply
        // arrives.
        rootview.getRoot().findViewById(R.id.btn_retry).setOnClickListener(v -> getFavAPI());
        rootview.getRoot().findViewById(R.id.search_with_text_bar).setOnClickListener(v -> {
            Accessibilities.startActivity(getContext(), SearchActivity.class);
            getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
        });
        rootview.linearSettingActionBar.imgSettingWithTextBar.setOnClickListener(this);
        CastButtonFactory.setUpMediaRouteButton(getContext(), rootview.linearSettingActionBar.btnMedia);
    }

    private void bind() {
        Constants.current = "fav";
        dbHelper = Accessibilities.getDatabaseHelperObject(getContext());
        api_details = Accessibilities.getClient().create(API_Details.class);
        prefs = new Prefernces(getContext());
        downloadList = new ArrayList<>();
        // Shared cast context, used again in onPause.
        mCastContext = CastContext.getSharedInstance(getContext());


    }

    private void getDownloadList() {
        downloadList = new ArrayList<>();
        downloadList = dbHelper.downloadDao().getAllName();
    }

    private void getFavAPI() {
        // Hides every panel except loading until the callback decides what to show.
        showProgress();
        // The reply arrives asynchronously and replaces dataList as a whole rather than merging
        // into it.
        api_details.getFavData(prefs.getUserId()).enqueue(new Callback<GetFavDataSuccess>() {
            @Override
            public void onResponse(Call<GetFavDataSuccess> call, Response<GetFavDataSuccess> response) {
                hideProgress();
                // A non-2xx status or a false success flag both end in the no-data text; only a
                // failed call reaches the retry panel.
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        dataList = response.body().getData();
                        // A successful reply with zero items shows the "No Favorites Found" text.
                        if (dataList.size() != 0) {
                            dataLayout();
                            setData();
                        } else {
                            noDataLayout();
                        }
                        rootview.linearLoading.setVisibility(View.GONE);
                    } else {
                        noDataLayout();
                        rootview.linearLoading.setVisibility(View.GONE);
                    }
                } else {
                    noDataLayout();
                    rootview.linearLoading.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<GetFavDataSuccess> call, Throwable t) {
                // onFailure covers calls that never produced a parsed reply, such as no
                // connection, and offers the retry panel.
                hideProgress();
                noInternet();
                rootview.linearLoading.setVisibility(View.GONE);
            }
        });
    }

    private void setData() {
        getDownloadList();
        for (int i = 0; i < dataList.size(); i++) {

            // The API name may hold HTML entities, but downloads are stored by plain name.
            // Decoding first lets "Tom &amp; Jerry" match a stored "tom & jerry". The "" prefix
            // turns the Spanned result into a String.
            String name = "" + Html.fromHtml(dataList.get(i).getName());
            Log.e("name", ":" + name + "");
            // A match only ever sets the flag to true and never clears it, so for names "Rain" and
            // "Sun" against stored ["rain"], only "Rain" is marked and "Sun" keeps the value sent
            // by the server.
            for (int j = 0; j < downloadList.size(); j++) {
                if (downloadList.get(j).equalsIgnoreCase(name)) {
                    dataList.get(i).setDownloaded(true);
                }
            }
        }

        // The adapter also receives the download names alongside the flagged items.
        adapter = new FavAdapter(getContext(), dataList, downloadList, this);
        rootview.recyclerviewFav.setAdapter(adapter);
    }

    /**
     * position is the index the item had when the dialog opened. The list is changed only after
     * the server confirms, and any failure leaves it untouched with a toast.
     */
    public void clickRemoveFavItem(int position, String favId) {

        api_details.putRemoveFav(prefs.getUserId(), String.valueOf(favId)).enqueue(new Callback<GetSingleDataSuccess>() {
            @Override
            public void onResponse(Call<GetSingleDataSuccess> call, Response<GetSingleDataSuccess> response) {
                // The fragment may have been detached before the reply arrived; returning early
                // avoids calling Toast or touching views with a null context.
                if (getContext() == null) {
                    return;
                }
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {

                        // Removes by position and redraws the whole list; removing the last item
                        // switches the screen to the "No Favorites Found" text.
                        dataList.remove(position);
                        adapter.notifyDataSetChanged();
                        if (dataList.size() == 0) {
                            hideProgress();
                            noDataLayout();
                        }
                    } else {
                        Toast.makeText(getContext(), "Failed to Remove From Favorites. Try Again!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getContext(), "Failed to Remove From Favorites. Try Again!", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<GetSingleDataSuccess> call, Throwable t) {
                if (getContext() == null) {
                    return;
                }
                Toast.makeText(getContext(), "Failed to Remove From Favorites. Try Again!", Toast.LENGTH_SHORT).show();

            }
        });
    }

    @Override
    public void openDialog(int position, String favId, String title, String message) {
        // Inflated with no parent because the AlertDialog supplies the window for this layout.
        View v = getLayoutInflater().inflate(R.layout.layout_dialog, null);
        TextView cancel = v.findViewById(R.id.txt_cancel);
        LinearLayout linearLayoutDialog = v.findViewById(R.id.linear_logout);
        TextView positiveText = v.findViewById(R.id.txt_positive);
        TextView textTitle = v.findViewById(R.id.txt_title);
        TextView textMessage = v.findViewById(R.id.txt_message);
        // Only the confirm label is fixed here; the title and message come from the adapter's
        // call.
        positiveText.setText("   Yes, Remove !  ");

        textTitle.setText(title);
        textMessage.setText(message);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(v);
        // Back or an outside tap closes the dialog without removing anything.
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        dialog.show();

        cancel.setOnClickListener(v1 -> dialog.dismiss());

        // The whole linear_logout row acts as the confirm button; the dialog closes first, and the
        // outcome is then reported by clickRemoveFavItem.
        linearLayoutDialog.setOnClickListener(v1 -> {
            dialog.dismiss();
            clickRemoveFavItem(position, favId);
        });
    }

    @Override
    public void download(int position, String videoId, String imgUrl, String videoUrl, String videoName, ImageView imgDownload) {
        // Without storage permission, both branches make the same request and the method returns
        // without downloading, so the user has to tap download again after granting.
        if (ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        MY_PERMISSIONS_REQUEST_STORAGE);
            } else {
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        MY_PERMISSIONS_REQUEST_STORAGE);
            }
        } else {

            // Non-cancelable, so the user cannot dismiss it during the two-second wait before the
            // Wi-Fi check.
            progressDialog = new ProgressDialog(getContext(), R.style.MyAlertDialogStyle);
            progressDialog.show();
            progressDialog.setMessage("Downloading");
            progressDialog.setCancelable(false);

            // Downloads start only over Wi-Fi, after a short delay. Destroying the fragment
            // cancels the wait.
            handler.postDelayed(() -> {
                // Wi-Fi is checked when the delay ends, not at the moment of the tap.
                if (Accessibilities.isWifiConnected(getContext())) {
                    Intent intent = new Intent(getContext(), DownloadingActivity.class);
                    intent.putExtra("video_name", videoName);
                    intent.putExtra("video_url", videoUrl);
                    intent.putExtra("video_id", videoId);
                    intent.putExtra("video_img", imgUrl);
                    startActivity(intent);
                    progressDialog.dismiss();
                    // Reads DownloadingActivity's static flag right after starting that activity;
                    // only when it is set is the item marked downloaded and the adapter refreshed
                    // with the same list.
                    if (DownloadingActivity.isDownloading) {
                        dataList.get(position).setDownloaded(true);
                        adapter.refreshData(dataList);
                    }
                } else {
                    progressDialog.dismiss();
                    // Without Wi-Fi no activity is started, and Accessibilities.openDialog is
                    // shown instead.
                    Accessibilities.openDialog(getContext());
                }
            }, 2000);

        }
    }

    /**
     * Calls hideProgress first so that only the list panel ends up visible.
     */
    private void dataLayout() {
        hideProgress();
        rootview.linearData.setVisibility(View.VISIBLE);
    }

    /**
     * The same text view shows either "No Favorites Found" for a signed-in user or the sign-in
     * string resource for a signed-out one.
     */
    private void noDataLayout() {
        hideProgress();
        rootview.txtNoData.setVisibility(View.VISIBLE);
        if (prefs.getIsLogin()) {
            rootview.txtNoData.setText("No Favorites Found");
        } else {
            rootview.txtNoData.setText(getString(R.string.you_need_to_be_signed_in));
        }
    }

    /**
     * Hides all four panels; the other helpers start from this state and then show exactly one
     * panel.
     */
    private void hideProgress() {
        rootview.linearLoading.setVisibility(View.GONE);
        rootview.linearData.setVisibility(View.GONE);
        rootview.linearRetry.setVisibility(View.GONE);
        rootview.txtNoData.setVisibility(View.GONE);

    }

    /**
     * Leaves only the loading panel visible.
     */
    private void showProgress() {
        rootview.linearLoading.setVisibility(View.VISIBLE);
        rootview.linearData.setVisibility(View.GONE);
        rootview.linearRetry.setVisibility(View.GONE);
        rootview.txtNoData.setVisibility(View.GONE);
    }

    private void noInternet() {
        hideProgress();
        rootview.linearRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // The settings icon opens SettingActivity; the back case returns through the activity's
        // back handling.
        switch (v.getId()) {
            case R.id.img_setting_with_text_bar:
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
            case R.id.linear_back_search:
                getActivity().onBackPressed();
                break;

        }
    }

    /**
     * This reloads a signed-in user's list on every return to the fragment, so removals and
     * download flags made on other screens show up here.
     */
    @Override
    public void onResume() {
        super.onResume();
        // On first display onViewCreated has already started a fetch, so this starts a second one;
        // each reply redraws the panels independently.
        if (prefs.getIsLogin()) {
            rootview.linearLoading.setVisibility(View.VISIBLE);
            getFavAPI();
        }
    }

    @Override
    public void onDestroy() {
        // Drops any pending delayed download start and closes its progress dialog, so neither runs
        // against a destroyed fragment.
        handler.removeCallbacksAndMessages(null);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        mCastContext.removeCastStateListener(mCastStateListener);
        super.onPause();
    }
}
