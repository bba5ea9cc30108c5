/*
 * Runs a video search against the remote API using the text in the search field, then marks each
 * result with local download state and the user's favourites before showing it in a RecyclerView.
 * A search starts from onCreate, the keyboard search action or the retry button, and always goes
 * through getSearchAPI. A non-empty result starts two things side by side: the storeData
 * background task, which syncs resume-playback rows into the local database, and getFavAPI, whose
 * callback always ends in setData to build the adapter. The adapter calls back into download(),
 * which checks storage permission and then opens DownloadingActivity on Wi-Fi after a two-second
 * wait. dataList is shared by the network callbacks, setData, the background task and download().
 */
package com.ralvaria.wsOnDemand.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.ralvaria.wsOnDemand.R;
import com.ralvaria.wsOnDemand.adapter.SearchDataAdapter;
import com.ralvaria.wsOnDemand.databinding.ActivitySearchBinding;
import com.ralvaria.wsOnDemand.entities.ResumeVideoData;
import com.ralvaria.wsOnDemand.module.GetFavDataSuccess.GetFavDataSuccess;
import com.ralvaria.wsOnDemand.module.GetSearchDataSuccess.GetSearchDataSuccess;
import com.ralvaria.wsOnDemand.utilities.API_Details;
import com.ralvaria.wsOnDemand.utilities.Accessibilities;
import com.ralvaria.wsOnDemand.utilities.DatabaseHelper;
import com.ralvaria.wsOnDemand.utilities.Prefernces;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the adapter's clickSearchItems callback, so download taps on a result row arrive at
 * download() with that row's position and video fields.
 */
public class SearchActivity extends AppCompatActivity implements SearchDataAdapter.clickSearchItems {

    API_Details api_details;
    ActivitySearchBinding binding;
    /**
     * Request code passed with every storage permission request made in download().
     */
    public static final int MY_PERMISSIONS_REQUEST_STORAGE = 1;
    Prefernces prefs;
    SearchDataAdapter adapter;
    /**
     * Replaced on each successful search response; read on the main thread by setData and
     * download() by position, and on a worker thread by storeData.
     */
    List<GetSearchDataSuccess.Data> dataList;
    /**
     * Names of downloaded videos from the local database, compared case-insensitively with the
     * HTML-decoded result names.
     */
    List<String> downloadList;
    DatabaseHelper dbHelper;
    /**
     * Assigned only when a favourites response succeeds, so it stays null until then and keeps its
     * previous value when a later fetch fails.
     */
    private List<GetFavDataSuccess.Data> favList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);

        // setStatusBarColor exists only from API 21, hence the version check.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setStatusBarColor(this.getResources().getColor(R.color.colorPrimary));
        }

        // Must run before getSearchAPI below, because it creates api_details and prefs, which both
        // network calls use.
        bind();

        // The first search runs at once with whatever text the field holds, trimmed.
        if (Accessibilities.isNetworkAvailable(this)) {
            binding.linearLoading.setVisibility(View.VISIBLE);
            getSearchAPI();
        } else {
            hideProgress();
            noInternet();
            Toast.makeText(this, "Please Check Internet Connection!", Toast.LENGTH_SHORT).show();
        }

        // The search action hides the old list and the no-data text before querying; returning
        // true consumes the action, while any other action returns false so default editor
        // handling continues.
        binding.etSearchResult.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.recyclerviewSearchVideos.setVisibility(View.GONE);
                binding.linearLoading.setVisibility(View.VISIBLE);
                binding.txtNoData.setVisibility(View.GONE);
                getSearchAPI();
                Accessibilities.hideKeyboard(this);
                handled = true;
            }
            return handled;
        });

        binding.linearSearchBar.txtBackActionBar.setText("Search");

        binding.linearSearchBar.linearBack.setOnClickListener(v -> onBackPressed());

        (binding.getRoot().findViewById(R.id.btn_retry)).setOnClickListener(v -> {
            // Retry checks connectivity again; showProgress makes the list visible again, since
            // hideProgress had hidden it.
            if (Accessibilities.isNetworkAvailable(SearchActivity.this)) {
                showProgress();
                getSearchAPI();
            } else {
                hideProgress();
                noInternet();
                Toast.makeText(SearchActivity.this, "Please Check Internet Connection!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Creates the Retrofit service, preferences, an empty download list and the database helper.
     */
    private void bind() {
        api_details = Accessibilities.getClient().create(API_Details.class);
        prefs = new Prefernces(SearchActivity.this);
        downloadList = new ArrayList<>();
        // SOFT_INPUT_STATE_HIDDEN keeps the keyboard closed when the screen opens, even though the
        // search field can take focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        Accessibilities.hideKeyboard(SearchActivity.this);
        dbHelper = Accessibilities.getDatabaseHelperObject(this);
    }

    private void getSearchAPI() {
        // Enqueued asynchronously; Retrofit on Android delivers these callbacks on the main
        // thread, so they can touch views directly.
        api_details.getSearchData(binding.etSearchResult.getText().toString().trim()).enqueue(new Callback<GetSearchDataSuccess>() {
            @Override
            public void onResponse(Call<GetSearchDataSuccess> call, Response<GetSearchDataSuccess> response) {
                if (response.isSuccessful()) {
                    // Relies on a non-null body whenever the HTTP status is successful; the API's
                    // own success flag decides whether the data is used.
                    if (response.body().getSuccess()) {
                        dataList = response.body().getData();
                        // For a non-empty list the list stays unbound until getFavAPI finishes and
                        // setData installs the adapter; an empty list only shows the no-data text.
                        if (dataList.size() != 0) {
                            binding.recyclerviewSearchVideos.setVisibility(View.VISIBLE);
                            binding.txtNoData.setVisibility(View.GONE);
                            new storeData().execute();
                            getFavAPI();
                        } else {
                            binding.recyclerviewSearchVideos.setVisibility(View.GONE);
                            binding.txtNoData.setVisibility(View.VISIBLE);
                        }
                        // Hidden here for both the empty and non-empty cases; the favourites
                        // callback hides it again later.
                        binding.linearLoading.setVisibility(View.GONE);
                    } else {
                        binding.linearLoading.setVisibility(View.GONE);
                        Toast.makeText(SearchActivity.this, "Failed to Display Result. Try Again!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    binding.linearLoading.setVisibility(View.GONE);
                    Toast.makeText(SearchActivity.this, "Failed to Display Result. Try Again!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GetSearchDataSuccess> call, Throwable t) {
                binding.linearLoading.setVisibility(View.GONE);
                Toast.makeText(SearchActivity.this, "Failed to Load LoginData. Try Again!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void getDownloadList() {
        downloadList = new ArrayList<>();
        // Reads every stored download name through the DAO; the empty list assigned just before is
        // replaced by this result.
        downloadList = dbHelper.downloadDao().getAllName();
    }

    private void setData() {
        getDownloadList();
        for (int i = 0; i < dataList.size(); i++) {
            // Html.fromHtml decodes entities before comparing, e.g. a result name "Tom &amp;
            // Jerry" becomes "Tom & Jerry" and matches a stored "tom & jerry", so that item is
            // marked downloaded.
            String name = "" + Html.fromHtml(dataList.get(i).getName());
            Log.e("name", ":" + name);
            for (int j = 0; j < downloadList.size(); j++) {
                if (downloadList.get(j).equalsIgnoreCase(name)) {
                    dataList.get(i).setDownloaded(true);
                }
            }
        }

        // Favourite ids are strings while result ids are converted with String.valueOf; both are
        // trimmed and compared ignoring case, so a favourite id " 42" marks item 42 with
        // is_favorite 1. Items are never reset to 0 here.
        if (favList != null && favList.size() > 0) {
            for (GetSearchDataSuccess.Data item : dataList) {
                for (GetFavDataSuccess.Data favItem : favList) {
                    if (favItem.getId().trim().equalsIgnoreCase(String.valueOf(item.getId()).trim())) {
                        item.setIs_favorite(1);
                    }
                }
            }
        }
        
        // A new adapter is built on every call, replacing the previous one along with its data.
        adapter = new SearchDataAdapter(this, dataList, this);
        binding.recyclerviewSearchVideos.setAdapter(adapter);
    }

    /**
     * Hides loading, list and retry together; noInternet builds on this.
     */
    private void hideProgress() {
        binding.linearLoading.setVisibility(View.GONE);
        binding.recyclerviewSearchVideos.setVisibility(View.GONE);
        binding.linearRetry.setVisibility(View.GONE);
    }

    /**
     * Shows the loading view and the list and hides the retry view.
     */
    private void showProgress() {
        binding.linearLoading.setVisibility(View.VISIBLE);
        binding.recyclerviewSearchVideos.setVisibility(View.VISIBLE);
        binding.linearRetry.setVisibility(View.GONE);
    }

    /**
     * Leaves only the retry view visible.
     */
    private void noInternet() {
        hideProgress();
        binding.linearRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void download(int position, int video_id, String video_img, String video_url, String video_name, ImageView imgDownload) {
        // Without storage permission this call only requests it and returns without starting a
        // download.
        if (ContextCompat.checkSelfPermission(SearchActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(SearchActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(SearchActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_STORAGE);
            } else {
                ActivityCompat.requestPermissions(SearchActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_STORAGE);
            }
        } else {
            Log.e("video name", ":" + video_name);
            // The dialog is non-cancelable, so the user cannot dismiss it during the two-second
            // delay that follows.
            final ProgressDialog progress = new ProgressDialog(SearchActivity.this, R.style.MyAlertDialogStyle);
            progress.show();
            progress.setMessage("Downloading");
            progress.setCancelable(false);

            // The Handler is created on the main thread, so the delayed runnable runs there and
            // may touch views and start activities.
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                // Downloads only start on Wi-Fi; otherwise the progress dialog closes and
                // Accessibilities.openDialog is shown instead.
                if (Accessibilities.isWifiConnected(SearchActivity.this)) {
                    Intent i = new Intent(SearchActivity.this, DownloadingActivity.class);
                    i.putExtra("video_name", video_name);
                    i.putExtra("video_url", video_url);
                    i.putExtra("video_id", String.valueOf(video_id));
                    i.putExtra("video_img", video_img);
                    startActivity(i);
                    progress.dismiss();
                    // Reads DownloadingActivity's static isDownloading flag right after
                    // startActivity; when set, the row at position is marked downloaded and the
                    // adapter is refreshed with the same list.
                    if (DownloadingActivity.isDownloading) {
                        dataList.get(position).setDownloaded(true);
                        adapter.refreshData(dataList);
                    }
                } else {
                    progress.dismiss();
                    Accessibilities.openDialog(SearchActivity.this);
                }
            }, 2000);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View view = getCurrentFocus();
        // Only release and move events on a focused non-WebView EditText are checked, to decide
        // whether the touch fell outside it.
        if (view != null && (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_MOVE) && view instanceof EditText && !view.getClass().getName().startsWith("android.webkit.")) {
            int[] scrcoords = new int[2];
            view.getLocationOnScreen(scrcoords);
            // Converts raw screen coordinates into the view's parent coordinates: with the field
            // at screen x 100 and left 20, a touch at raw x 50 gives x = 50 + 20 - 100 = -30,
            // which is below left, so the keyboard is hidden.
            float x = ev.getRawX() + view.getLeft() - scrcoords[0];
            float y = ev.getRawY() + view.getTop() - scrcoords[1];
            if (x < view.getLeft() || x > view.getRight() || y < view.getTop() || y > view.getBottom())
                Accessibilities.hideKeyboard(SearchActivity.this);
        }
        // The event is always passed on, so hiding the keyboard never consumes a touch.
        return super.dispatchTouchEvent(ev);
    }

    private void getFavAPI() {
        // Every path calls setData, so results are shown even if the favourites request fails;
        // only a successful response updates favList.
        api_details.getFavData(prefs.getUserId()).enqueue(new Callback<GetFavDataSuccess>() {
            @Override
            public void onResponse(Call<GetFavDataSuccess> call, Response<GetFavDataSuccess> response) {
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        favList = response.body().getData();
                        binding.linearLoading.setVisibility(View.GONE);
                        setData();
                    } else {
                        setData();
                        binding.linearLoading.setVisibility(View.GONE);
                    }
                } else {
                    setData();
                    binding.linearLoading.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<GetFavDataSuccess> call, Throwable t) {
                binding.linearLoading.setVisibility(View.GONE);
                setData();
            }
        });

    }

    /**
     * Syncs resume-playback rows in the local database with the current results, on a worker
     * thread because the DAO calls run there; it defines no onPostExecute, so the UI is not
     * updated when it ends.
     */
    private class storeData extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            // This local list of stored rows shadows the activity's dataList, which is reached as
            // SearchActivity.this.dataList.
            List<ResumeVideoData> dataList = dbHelper.resumeVideoDao().getResumeVideoData();
            if (SearchActivity.this.dataList.size() != 0) {
                if (dataList.size() != 0) {
                    for (ResumeVideoData item : dataList) {
                        for (GetSearchDataSuccess.Data video : SearchActivity.this.dataList) {
                            // A stored row matches a result when its URL equals the result's
                            // getResume_vimeo_url, and the row is then updated from that result's
                            // resume time, name, thumbnail and id.
                            if (item.getVideo_url().equals(video.getResume_vimeo_url())) {
                                //update table
                                dbHelper.resumeVideoDao().updateResumeData(video.getResume_vimeo_url(), String.valueOf(video.getResume_time()), video.getName(), video.getThumb_url(), String.valueOf(video.getId()));
                            } else {
                                // For a stored row that doesn't match this result, the result is
                                // inserted if it is flagged is_resume == 1 and its URL, taken from
                                // getVimio_url(), isn't stored yet.
                                if (video.getIs_resume() == 1 && dbHelper.resumeVideoDao().getResumeDataById(video.getVimio_url()) == null) {
                                    ResumeVideoData data = new ResumeVideoData();
                                    data.setVideo_id(video.getId());
                                    data.setVideo_img(video.getThumb_url());
                                    data.setVideo_name(video.getName());
                                    data.setVideo_time(video.getResume_time());
                                    data.setVideo_url(video.getVimio_url());
                                    dbHelper.resumeVideoDao().addingVideoData(data);
                                }
                            }
                        }
                    }
                } else {
                    // With no stored rows at all, every result flagged is_resume == 1 is inserted,
                    // without the existence check used in the branch above.
                    for (GetSearchDataSuccess.Data video : SearchActivity.this.dataList) {
                        if (video.getIs_resume() == 1) {
                            ResumeVideoData data = new ResumeVideoData();
                            data.setVideo_id(video.getId());
                            data.setVideo_img(video.getThumb_url());
                            data.setVideo_name(video.getName());
                            data.setVideo_time(video.getResume_time());
                            data.setVideo_url(video.getVimio_url());

                            dbHelper.resumeVideoDao().addingVideoData(data);
                        }
                    }
                }
            }
            // Returns null because the task has no result to hand back to the main thread.
            return null;
        }
    }
}
