/*
 * Shows a category detail screen with a title, an optional intro-video thumbnail, a description
 * and a list of items fetched from the server by a page ID taken from the fragment arguments.
 * onCreateView calls bind to prepare the database helper, preferences, API client and cast context
 * before onViewCreated reads the arguments and starts the request. A successful response goes to
 * setNewData, which flags items whose decoded names match stored download names, installs the
 * adapter and starts a background task that copies resume positions into the local resume table.
 * The small layout helpers switch between the loading, list, no-data and retry panels by toggling
 * visibility. Tapping the intro thumbnail checks login, then either offers a saved resume position
 * or opens the player.
 */
package com.ralvaria.wsOnDemand.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.ralvaria.wsOnDemand.R;
import com.ralvaria.wsOnDemand.activity.LoginActivity;
import com.ralvaria.wsOnDemand.activity.SearchActivity;
import com.ralvaria.wsOnDemand.activity.VideoViewActivity;
import com.ralvaria.wsOnDemand.adapter.HomeChildDetailAdapter;
import com.ralvaria.wsOnDemand.databinding.FragmentHomeChildDetailBinding;
import com.ralvaria.wsOnDemand.entities.ResumeVideoData;
import com.ralvaria.wsOnDemand.module.GetNewCatDataSuccess.GetNewCatDataSuccess;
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

public class FragmentHomeChildDetail extends Fragment implements View.OnClickListener {

    /**
     * Filled from the arguments in onViewCreated; img_path and description decide what setNewData
     * shows, and the intro video fields feed the player intent in onClick.
     */
    private String description, video_id_intro, video_url_intro, img_path, sub_title, pageID, video_name_intro, video_time_intro;
    Prefernces prefs;
    private API_Details api_details;
    /**
     * Starts empty in bind and is replaced by the server response; the storeData background task
     * reads the same list.
     */
    private List<GetNewCatDataSuccess.Data> dataList;
    HomeChildDetailAdapter adapter;
    FragmentHomeChildDetailBinding rootview;

    private CastContext mCastContext;
    private CastStateListener mCastStateListener;

    DatabaseHelper dbHelper;
    /**
     * Names read from the download table; reloaded in setNewData and onResume and handed to the
     * adapter.
     */
    List<String> downloadList;

    public FragmentHomeChildDetail() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // bind runs here, before onViewCreated, so api_details, prefs and dbHelper already exist
        // when the request is started there.
        rootview = FragmentHomeChildDetailBinding.inflate(inflater, container, false);
        bind();
        return rootview.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();

        // Without arguments no request is made and the panels stay as inflated.
        if (bundle != null) {
            pageID = bundle.getString("pageID");
            description = bundle.getString("description");
            video_url_intro = bundle.getString("url");
            img_path = bundle.getString("img_path");
            sub_title = bundle.getString("sub_title");
            video_id_intro = bundle.getString("video_id_intro");
            video_name_intro = bundle.getString("video_name_intro");
            video_time_intro = bundle.getString("video_time_intro");
            rootview.linearSearchBar.txtBackActionBar.setText(bundle.getString("title"));

            // An empty page ID skips the network call and shows the no-data panel instead.
            if (!pageID.equals("")) {
                showProgress();
                callDataApi();
            } else {
                noDataLayout();
            }

        }

        rootview.linearSearchBar.linearBackSearch.setOnClickListener(this);
        rootview.linearSearchBar.imgSearchBackActionBar.setOnClickListener(this);
        rootview.relativeIntroVideo.setOnClickListener(this);

        CastButtonFactory.setUpMediaRouteButton(getContext(), rootview.linearSearchBar.btnMedia);

    }

    /**
     * Offline, this shows the retry panel. Otherwise the request runs asynchronously; a failed
     * HTTP status, a false success flag, a null data list and a transport error all end in
     * noDataLayout.
     */
    private void callDataApi() {
        if (Accessibilities.isNetworkAvailable(getContext())) {
            Call<GetNewCatDataSuccess> call = api_details.getNewCatData(prefs.getUserId(), pageID);
            call.enqueue(new Callback<GetNewCatDataSuccess>() {
                @Override
                public void onResponse(Call<GetNewCatDataSuccess> call, Response<GetNewCatDataSuccess> response) {
                    if (response.isSuccessful()) {
                        // A non-null but empty data list still goes to setNewData and shows an
                        // empty list.
                        if (response.body().getSuccess()) {
                            dataList = response.body().getData();
                            if (dataList != null) {
                                setNewData();
                            } else {
                                noDataLayout();
                            }
                        } else {
                            noDataLayout();
                        }
                    } else {
                        noDataLayout();
                    }
                }

                @Override
                public void onFailure(Call<GetNewCatDataSuccess> call, Throwable t) {
                    Log.e("error", "" + t.getMessage());
                    noDataLayout();
                }
            });
        } else {
            noInternet();
        }
    }

    /**
     * Download names are reloaded first so the matching below uses the current table contents.
     */
    private void setNewData() {
        getDownloadList();
        rootview.txtChildTitle.setText(sub_title);
        try {
            // An empty image path hides the intro block; an exception while loading (for example a
            // null path) hides it too.
            if (img_path.equals("")) {
                rootview.relativeIntroVideo.setVisibility(View.GONE);
            } else {
                rootview.relativeIntroVideo.setVisibility(View.VISIBLE);
                Glide.with(getContext())
                        .load(img_path)
                        .placeholder(getContext().getResources().getDrawable(R.drawable.ic_placeholder))
                        .into(rootview.imgIntroVideo);
            }
        } catch (Exception e) {
            e.printStackTrace();
            rootview.relativeIntroVideo.setVisibility(View.GONE);
        }

        rootview.txtChildDesc.setText(description);

        try {
            // Only an empty description hides the text view; an exception during the check, such
            // as a null description, also hides it.
            if (description.equalsIgnoreCase("")) {
                rootview.txtChildDesc.setVisibility(View.GONE);

            }
        } catch (Exception e) {
            rootview.txtChildDesc.setVisibility(View.GONE);
            e.printStackTrace();
        }

        // The list sits inside nestedScroll, so its own nested scrolling is turned off and the
        // outer view scrolls everything.
        rootview.recyclerviewHomeChildDetail.setNestedScrollingEnabled(false);
        rootview.recyclerviewHomeChildDetail.setLayoutManager(new LinearLayoutManager(getContext()));

        try {
            for (int i = 0; i < dataList.size(); i++) {
                // Names are HTML-decoded before comparing with downloaded names, e.g. "Tom &amp;
                // Jerry" becomes "Tom & Jerry". The match ignores case.
                String name = "" + Html.fromHtml(dataList.get(i).getName());
                Log.e("name", ":" + name);
                // Each item is compared with every download name; the flag is only ever set to
                // true here, never cleared.
                for (int x = 0; x < downloadList.size(); x++) {
                    if (downloadList.get(x).equalsIgnoreCase(name)) {
                        dataList.get(i).setDownload(true);
                    }
                }
            }

            adapter = new HomeChildDetailAdapter(getContext(), dataList, downloadList, getActivity());
            rootview.recyclerviewHomeChildDetail.setAdapter(adapter);
            // Reached only if the loop and adapter setup do not throw; on an exception the loading
            // panel from showProgress stays visible.
            dataLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs after the list is shown because the DAO calls in storeData block and must stay off
        // the main thread.
        new storeData().execute();
    }

    /**
     * Syncs server resume data into the local resume table, matching rows by video URL.
     */
    private class storeData extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            // All stored rows are read once before the loop; the inner loop compares each item
            // against this snapshot.
            List<ResumeVideoData> storedRows = dbHelper.resumeVideoDao().getResumeVideoData();
            for (int i = 0; i < dataList.size(); i++) {
                // A null or empty result from the DAO means every item with is_resume == 1 is
                // inserted directly.
                if (storedRows != null && storedRows.size() != 0) {
                    for (int x = 0; x < storedRows.size(); x++) {
                        // A stored row with the same URL is updated with the server's resume time,
                        // name, thumbnail and id. For each non-matching row, a resumable item is
                        // inserted only if no row with its URL exists yet. Example: stored rows A
                        // and B, item C with is_resume 1: row A inserts C, and at row B the lookup
                        // finds C, so no second copy is added.
                        if (storedRows.get(x).getVideo_url().equals(dataList.get(i).getVimio_url())) {
                            dbHelper.resumeVideoDao().updateResumeData(dataList.get(i).getVimio_url(), String.valueOf(dataList.get(i).getResume_time()), dataList.get(i).getName(), dataList.get(i).getThumb_url(), String.valueOf(dataList.get(i).getId()));
                        } else if (dataList.get(i).getIs_resume() == 1 && dbHelper.resumeVideoDao().getResumeDataById(dataList.get(i).getVimio_url()) == null) {
                            ResumeVideoData videoData = new ResumeVideoData();
                            videoData.setVideo_id(dataList.get(i).getId());
                            videoData.setVideo_img(dataList.get(i).getThumb_url());
                            videoData.setVideo_name(dataList.get(i).getName());
                            videoData.setVideo_time(dataList.get(i).getResume_time());
                            videoData.setVideo_url(dataList.get(i).getVimio_url());
                            dbHelper.resumeVideoDao().addingVideoData(videoData);
                        }
                    }
                } else if (dataList.get(i).getIs_resume() == 1) {
                    ResumeVideoData videoData = new ResumeVideoData();
                    videoData.setVideo_id(dataList.get(i).getId());
                    videoData.setVideo_img(dataList.get(i).getThumb_url());
                    videoData.setVideo_name(dataList.get(i).getName());
                    videoData.setVideo_time(dataList.get(i).getResume_time());
                    videoData.setVideo_url(dataList.get(i).getVimio_url());
                    dbHelper.resumeVideoDao().addingVideoData(videoData);
                }
            }
            return null;
        }

    }

    /**
     * hideProgress hides the list, so the list is made visible again afterwards, together with the
     * scroll container.
     */
    private void dataLayout() {
        hideProgress();
        rootview.nestedScroll.setVisibility(View.VISIBLE);
        rootview.recyclerviewHomeChildDetail.setVisibility(View.VISIBLE);
    }

    /**
     * Clears the loading and other panels, then shows only the no-data text.
     */
    private void noDataLayout() {
        hideProgress();
        rootview.txtNoData.setVisibility(View.VISIBLE);
    }

    /**
     * Hides all four panels; every caller then shows the one panel it wants.
     */
    private void hideProgress() {
        rootview.linearLoading.setVisibility(View.GONE);
        rootview.recyclerviewHomeChildDetail.setVisibility(View.GONE);
        rootview.linearRetry.setVisibility(View.GONE);
        rootview.txtNoData.setVisibility(View.GONE);
    }

    /**
     * Shows only the loading panel while the request is in flight.
     */
    private void showProgress() {
        rootview.linearLoading.setVisibility(View.VISIBLE);
        rootview.recyclerviewHomeChildDetail.setVisibility(View.GONE);
        rootview.linearRetry.setVisibility(View.GONE);
        rootview.txtNoData.setVisibility(View.GONE);

    }

    /**
     * Shows the retry panel in place of the loading panel when there is no network.
     */
    private void noInternet() {
        hideProgress();
        rootview.linearRetry.setVisibility(View.VISIBLE);
    }

    private void bind() {
        // Records "homeChild" in a shared static field each time the view is created.
        Constants.current = "homeChild";
        dbHelper = Accessibilities.getDatabaseHelperObject(getContext());
        downloadList = new ArrayList<>();

        prefs = new Prefernces(getContext());
        api_details = Accessibilities.getClient().create(API_Details.class);
        dataList = new ArrayList<>();
        mCastContext = CastContext.getSharedInstance(getContext());
        System.gc();
    }

    /**
     * If the query throws, downloadList keeps the empty list assigned just before, so no item is
     * flagged as downloaded.
     */
    private void getDownloadList() {
        try {
            downloadList = new ArrayList<>();
            downloadList = dbHelper.downloadDao().getAllName();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the view id to search, back navigation or intro playback.
        int id = v.getId();
        if (id == R.id.img_search_back_action_bar) {
            Accessibilities.startActivity(getContext(), SearchActivity.class);
            // Applies the enter and exit animations to the search screen transition.
            getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
        } else if (id == R.id.linear_back_search) {
            getActivity().onBackPressed();
        } else if (id == R.id.relative_intro_video) {
            // A null intro URL ignores the tap; a user who is not logged in is sent to the login
            // screen instead.
            if (video_url_intro != null) {
                Log.e("Relative", "Video");
                Log.e("URL1", video_url_intro + "::");
                if (prefs.getIsLogin()) {
                    rootview.linearLoading.setVisibility(View.VISIBLE);
                    if (video_url_intro.equals("")) {
                        Toast.makeText(getContext(), "Cannot find video to play!", Toast.LENGTH_SHORT).show();
                    } else {
                        Log.e("URL", video_url_intro + "::");
                        // A saved resume row for this URL opens the resume dialog with its stored
                        // values; otherwise the player starts from the intro fields, but only with
                        // a network connection. The "" prefix turns a null field into the text
                        // "null".
                        ResumeVideoData data = dbHelper.resumeVideoDao().getResumeDataById(video_url_intro);
                        if (data != null) {
                            String videoId = "" + data.getVideo_id();
                            String url = "" + data.getVideo_url();
                            String name = "" + data.getVideo_name();
                            String videoImg = "" + data.getVideo_img();
                            String videoTime = "" + data.getVideo_time();
                            Accessibilities.openResumeAlertDialog((Activity) getContext(), videoId, url, url, name, videoImg, videoTime, 0, false);
                        } else {
                            if (Accessibilities.isNetworkAvailable(getContext())) {
                                Intent intent = new Intent(getContext(), VideoViewActivity.class);
                                intent.putExtra("videoID", "" + video_id_intro);
                                intent.putExtra("videoLink", "" + video_url_intro);
                                intent.putExtra("videoName", "" + video_name_intro);
                                intent.putExtra("videoImg", "" + img_path);
                                intent.putExtra("videoTime", "" + video_time_intro);
                                intent.putExtra("isIntroVideo", 0);
                                intent.putExtra("isFromDownload", false);
                                startActivity(intent);
                            } else {
                                Toast.makeText(getContext(), "Please Check Internet Connection!", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                    // The loading panel is hidden again in the same call, since all work between
                    // the two visibility changes runs synchronously.
                    rootview.linearLoading.setVisibility(View.GONE);
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reassigns downloadList on return to the screen; the adapter built in setNewData keeps
        // the list it was given then.
        getDownloadList();
    }


    @Override
    public void onPause() {
        // Remove the listener
        mCastContext.removeCastStateListener(mCastStateListener);
        // The cast listener is removed before the superclass pause runs.
        super.onPause();
    }

}
