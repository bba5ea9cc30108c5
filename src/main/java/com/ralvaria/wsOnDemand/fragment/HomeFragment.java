/*
 * Builds the home screen. On every resume it asks the server for the home categories of the stored
 * user id, switches among the loading, data, no-data and retry panels, and gives a non-empty
 * category list to HomeParentDataAdapter. After each successful load, a background task copies the
 * resume positions in that response into the local resume-video table. Clicks open search,
 * settings, or the intro video. The intro video goes to the resume dialog when a saved position
 * exists, and otherwise straight to VideoViewActivity. onCreateView must call bind() first,
 * because bind creates prefs, api_details, dbHelper and the cast context that every later step
 * uses.
 */
package com.ralvaria.wsOnDemand.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.ralvaria.wsOnDemand.R;
import com.ralvaria.wsOnDemand.activity.LoginActivity;
import com.ralvaria.wsOnDemand.activity.MainActivity;
import com.ralvaria.wsOnDemand.activity.SearchActivity;
import com.ralvaria.wsOnDemand.activity.SettingActivity;
import com.ralvaria.wsOnDemand.activity.VideoViewActivity;
import com.ralvaria.wsOnDemand.adapter.HomeParentDataAdapter;
import com.ralvaria.wsOnDemand.databinding.FragmentHomeBinding;
import com.ralvaria.wsOnDemand.entities.ResumeVideoData;
import com.ralvaria.wsOnDemand.module.GetHomeDataSuccess.GetHomeDataSuccess;
import com.ralvaria.wsOnDemand.module.GetNewHomeDataSuccess.GetNewHomeDataSuccess;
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

/**
 * The fragment is itself the click listener for the search bar, the settings icon and the intro
 * video area; onClick tells them apart by view id.
 */
public class HomeFragment extends Fragment implements View.OnClickListener {

    /**
     * Created in onCreateView; every panel switch, listener and cast button setup goes through
     * this binding.
     */
    FragmentHomeBinding rootview;

    Prefernces prefs;
    /**
     * Replaced by the category list of each successful response. storeLocalData walks whatever
     * list is held here when it runs on its background thread.
     */
    private List<GetNewHomeDataSuccess.Cat> catNewData;

    DatabaseHelper dbHelper;

    HomeParentDataAdapter adapter;
    API_Details api_details;
    /**
     * Created empty in bind. Its thumb and video URLs go to the adapter, and the intro-video click
     * reads them.
     */
    GetHomeDataSuccess.Intro introData;
    List<GetHomeDataSuccess.Cat> catList;

    private CastContext mCastContext;
    private CastStateListener mCastStateListener;
    /**
     * Set in onAttach when the context is an Activity; used as the context for toasts and for the
     * network check in onClick.
     */
    protected Activity mActivity;

    public HomeFragment() {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootview = FragmentHomeBinding.inflate(inflater, container, false);
        // Must come before the listeners below, because the retry listener calls getHomeAPI, which
        // needs api_details and prefs from bind.
        bind();
        ((Button) rootview.getRoot().findViewById(R.id.btn_retry)).setOnClickListener(view -> getHomeAPI());
        rootview.linearMainSearchBar.searchWithTextBar.setOnClickListener(this);
        rootview.relativeIntroVideo.setOnClickListener(this);
        rootview.linearMainSearchBar.imgSettingWithTextBar.setOnClickListener(this);
        // The same binding runs again in onResume, so the cast button is set up each time the
        // fragment comes back.
        CastButtonFactory.setUpMediaRouteButton(getContext(), rootview.linearMainSearchBar.btnMedia);
        Log.e("color", rootview.linearMainSearchBar.btnMedia.getSolidColor()+"::");
        System.gc();
        return this.rootview.getRoot();
    }

    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
    }

    /**
     * Does nothing unless the stored update flag is set. The dialog cannot be cancelled, so only
     * its own buttons close it. In force-update mode the not-now button is hidden, and going to
     * the store does not dismiss the dialog.
     */
    public void updatePop() {
        if (this.prefs.getIsShowUpdate()) {
            Dialog dialog = new Dialog(getActivity());
            // Feature 1 is Window.FEATURE_NO_TITLE, so the dialog shows only the custom layout.
            dialog.requestWindowFeature(1);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.layout_new_version_alert);
            TextView titleView = (TextView) dialog.findViewById(R.id.txt_title);
            TextView goToStoreView = (TextView) dialog.findViewById(R.id.txt_go_to_store);
            TextView notNowView = (TextView) dialog.findViewById(R.id.txt_not_now);
            titleView.setText(R.string.update_warning);
            notNowView.setOnClickListener(view -> dialog.dismiss());
            goToStoreView.setOnClickListener(view -> {
                String packageName = getContext().getPackageName();
                // The market URI opens the store app. When no app can handle it,
                // ActivityNotFoundException falls back to the store's web page for the same
                // package name.
                try {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
            });
            if (this.prefs.getiIsForceUpdate()) {
                notNowView.setVisibility(View.GONE);
            } else {
                notNowView.setVisibility(View.VISIBLE);
            }
            // Errors from show, such as a window that can no longer host a dialog, are printed so
            // they do not break onResume.
            try {
                dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Creates the collaborators shared by the rest of the fragment and resets the scroll position,
     * so it runs once per created view.
     */
    private void bind() {
        dbHelper = Accessibilities.getDatabaseHelperObject(getContext());

        this.api_details = Accessibilities.getClient().create(API_Details.class);
        this.prefs = new Prefernces(getContext());
        this.catList = new ArrayList();
        this.introData = new GetHomeDataSuccess.Intro();
        // Together with scrollTo(0, 0) this starts the screen at the top.
        rootview.nestedScrollHome.fullScroll(View.FOCUS_UP);
        rootview.nestedScrollHome.scrollTo(0, 0);
        mCastContext = CastContext.getSharedInstance(getContext());
        catNewData = new ArrayList<>();
        // Records home as the current screen in the shared Constants value.
        Constants.current = "home";
    }

    /**
     * The network check comes first. When offline, no request is made, and the retry panel
     * replaces loading and the category list. When online, the loading panel stays visible until
     * the callback picks one of the other panels.
     */
    private void getHomeAPI() {
        if (Accessibilities.isNetworkAvailable(getActivity())) {
            // The shared first-time flag is cleared on the first request; nothing else in this
            // method reads it.
            if (MainActivity.isHomeScreenFirstTime) {
                MainActivity.isHomeScreenFirstTime = false;
            }
            showProgress();
            this.api_details.getNewHomeData(this.prefs.getUserId()).enqueue(new Callback<GetNewHomeDataSuccess>() {
                public void onResponse(Call<GetNewHomeDataSuccess> call, Response<GetNewHomeDataSuccess> response) {
                    if (response.isSuccessful()) {
                        // Both a false success flag and a non-2xx HTTP response end on the no-data
                        // panel, while a transport failure in onFailure ends on the retry panel.
                        if (response.body().getSuccess()) {
                            // dataLayout runs before the list is checked. For an empty or null
                            // list, noDataLayout then hides the data panel again through
                            // hideProgress and shows only the no-data text.
                            HomeFragment.this.dataLayout();
                            HomeFragment.this.catNewData = response.body().getCat();
                            if (HomeFragment.this.catNewData == null || HomeFragment.this.catNewData.size() == 0) {
                                HomeFragment.this.noDataLayout();
                            } else {
                                HomeFragment.this.rootview.recyclerviewIntroHome.setVisibility(View.VISIBLE);
                                // Only reached with at least one category, so storeLocalData never
                                // runs on an empty list.
                                HomeFragment.this.setNewData();

                            }
                        } else {
                            HomeFragment.this.noDataLayout();
                        }
                    } else {
                        HomeFragment.this.noDataLayout();
                    }
                }

                public void onFailure(Call<GetNewHomeDataSuccess> call, Throwable th) {
                    HomeFragment.this.noInternet();
                    rootview.linearLoading.setVisibility(View.GONE);
                }
            });
            // Returns so the offline branch below runs only when the network check fails.
            return;
        }
        noInternet();
        rootview.linearLoading.setVisibility(View.GONE);
        rootview.recyclerviewIntroHome.setVisibility(View.GONE);

    }

    /**
     * An exception while building or attaching the adapter is printed, and the resume data is
     * still stored.
     */
    private void setNewData() {
        try {
            this.adapter = new HomeParentDataAdapter(getContext(), catNewData, introData.getThumb_url(), introData.getVimeo_url());
            rootview.recyclerviewIntroHome.setAdapter(this.adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // execute() queues the task on AsyncTask's default serial executor, so stores started by
        // quick repeated resumes run one after another.
        new storeLocalData().execute();
    }


    // Stores the resume positions of the loaded categories and sub categories in the local database.
    public class storeLocalData extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {

            // Read once before the loop. Rows inserted during this run are missing from the
            // snapshot, which is why each insert below first checks getResumeDataById.
            List<ResumeVideoData> resumeVideoData = dbHelper.resumeVideoDao().getResumeVideoData();
            // Example: the stored rows have URLs A and B, and this category's resume URL is A. Row
            // A matches and updates the row. Row B does not match, so an insert is tried, but
            // getResumeDataById(A) finds the row and skips it. Updates happen whatever is_resume
            // says.
            for (GetNewHomeDataSuccess.Cat cat : catNewData) {
                // A null or empty stored list reaches the direct insert below.
                if (resumeVideoData != null && resumeVideoData.size() != 0) {
                    for (ResumeVideoData rvd : resumeVideoData) {
                        if (rvd.getVideo_url().equals(cat.getResume_vimeo_url())) {
                            // Arguments are URL, resume time as a string, name, image and id as a
                            // string. Categories store the featured image, sub categories store
                            // the thumbnail URL.
                            dbHelper.resumeVideoDao().updateResumeData(cat.getResume_vimeo_url(), String.valueOf(cat.getResume_time()), cat.getName(), cat.getFeatured_image(), String.valueOf(cat.getId()));
                        } else {
                            // Only entries the server flags with is_resume == 1 and not stored yet are inserted.
                            if (cat.getIs_resume() == 1 && dbHelper.resumeVideoDao().getResumeDataById(cat.getResume_vimeo_url()) == null) {
                                ResumeVideoData resumeData = new ResumeVideoData();
                                resumeData.setVideo_id(cat.getId());
                                resumeData.setVideo_img(cat.getFeatured_image());
                                resumeData.setVideo_name(cat.getName());
                                resumeData.setVideo_time(cat.getResume_time());
                                resumeData.setVideo_url(cat.getResume_vimeo_url());
                                // Only this insert catches its exception. An error from any other
                                // DAO call here ends doInBackground and skips the remaining
                                // categories and sub categories.
                                try {
                                    dbHelper.resumeVideoDao().addingVideoData(resumeData);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                } else {
                    if (cat.getIs_resume() == 1) {
                        ResumeVideoData resumeData = new ResumeVideoData();
                        resumeData.setVideo_id(cat.getId());
                        resumeData.setVideo_img(cat.getFeatured_image());
                        resumeData.setVideo_name(cat.getName());
                        resumeData.setVideo_time(cat.getResume_time());
                        resumeData.setVideo_url(cat.getResume_vimeo_url());
                        dbHelper.resumeVideoDao().addingVideoData(resumeData);
                    }
                }
                // Each sub category follows the same update-or-insert rules as its parent.
                // getSubCat() must return a list, or this loop throws and stops the task.
                for (GetNewHomeDataSuccess.SubCat subcat : cat.getSubCat()) {
                    if (resumeVideoData != null && resumeVideoData.size() != 0) {
                        for (ResumeVideoData rvd : resumeVideoData) {
                            if (rvd.getVideo_url().equals(subcat.getResume_vimeo_url())) {
                                dbHelper.resumeVideoDao().updateResumeData(subcat.getResume_vimeo_url(), String.valueOf(subcat.getResume_time()), subcat.getName(), subcat.getThumbnailurl(), String.valueOf(subcat.getId()));
                            } else {
                                if (subcat.getIs_resume() == 1 && dbHelper.resumeVideoDao().getResumeDataById(subcat.getResume_vimeo_url()) == null) {
                                    ResumeVideoData resumeData = new ResumeVideoData();
                                    resumeData.setVideo_id(subcat.getId());
                                    resumeData.setVideo_img(subcat.getThumbnailurl());
                                    resumeData.setVideo_name(subcat.getName());
                                    resumeData.setVideo_time(subcat.getResume_time());
                                    resumeData.setVideo_url(subcat.getResume_vimeo_url());
                                    dbHelper.resumeVideoDao().addingVideoData(resumeData);
                                }
                            }
                        }
                    } else {
                        if (subcat.getIs_resume() == 1) {
                            ResumeVideoData resumeData = new ResumeVideoData();
                            resumeData.setVideo_id(subcat.getId());
                            resumeData.setVideo_img(subcat.getThumbnailurl());
                            resumeData.setVideo_name(subcat.getName());
                            resumeData.setVideo_time(subcat.getResume_time());
                            resumeData.setVideo_url(subcat.getResume_vimeo_url());
                            dbHelper.resumeVideoDao().addingVideoData(resumeData);
                        }
                    }


                }

            }
            return null;
        }
    }

    /**
     * Keeps the host activity so onClick can use it as a context.
     */
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            this.mActivity = (Activity) context;
        }
    }



    /**
     * The settings id opens SettingActivity, and the search id opens SearchActivity with a custom
     * transition. The intro-video id opens LoginActivity for a logged-out user and runs the play
     * logic for a logged-in one. Other ids do nothing.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.img_setting_with_text_bar) {
            if (id != R.id.relative_intro_video) {
                if (id == R.id.search_with_text_bar) {
                    Accessibilities.startActivity(getContext(), SearchActivity.class);
                    getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
                }
            }
            else if (prefs.getIsLogin()) {
                // Made visible and hidden again before this click handler returns, since all the
                // work below runs on the calling thread.
                rootview.linearLoading.setVisibility(View.VISIBLE);
                // An empty intro URL shows a toast and starts no player.
                if (introData.getVimeo_url().equals("")) {
                    Toast.makeText(this.mActivity, "Cannot find video to play!", Toast.LENGTH_SHORT).show();
                } else {
                    ResumeVideoData resumeVideoData = dbHelper.resumeVideoDao().getResumeDataById(introData.getVimeo_url());
                    if (resumeVideoData != null) {
                        // Appending "" turns each stored field into a string, so a null field
                        // becomes the text "null".
                        String videoId = resumeVideoData.getVideo_id() + "";
                        String videoUrl = resumeVideoData.getVideo_url() + "";
                        String video_name = resumeVideoData.getVideo_name() + "";
                        String video_img = resumeVideoData.getVideo_img() + "";
                        String video_time = resumeVideoData.getVideo_time() + "";
                        // With a saved position, the stored fields go to the shared resume dialog,
                        // which opens instead of the player.
                        Accessibilities.openResumeAlertDialog((Activity) getContext(), videoId, videoUrl, videoUrl, video_name, video_img, video_time, 1, false);

                    } else {
                        // Without a saved position the video streams, so a network check runs
                        // first. The intent carries an empty video id and a fixed title.
                        if (Accessibilities.isNetworkAvailable(mActivity)) {
                            Intent intent = new Intent(getContext(), VideoViewActivity.class);
                            intent.putExtra("videoID", "");
                            intent.putExtra("videoLink", "" + introData.getVimeo_url());
                            intent.putExtra("videoName", "Introductory Video");
                            intent.putExtra("videoImg", "" + introData.getThumb_url());
                            intent.putExtra("videoTime", "" + introData.getResume_time());
                            intent.putExtra("isIntroVideo", 1);
                            intent.putExtra("isFromDownload", false);
                            startActivity(intent);
                        } else {
                            Toast.makeText(this.mActivity, "Please Check Internet Connection!", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                rootview.linearLoading.setVisibility(View.GONE);
            } else {
                Accessibilities.startActivity(getContext(), LoginActivity.class);
            }
        } else {
            // Settings opens with a plain intent and no custom transition.
            startActivity(new Intent(getContext(), SettingActivity.class));
        }
    }


    /**
     * Each layout helper calls hideProgress first and then shows one panel, so at most one of
     * loading, data, retry and no-data is visible.
     */
    private void dataLayout() {
        hideProgress();
        rootview.linearData.setVisibility(View.VISIBLE);
    }

    private void noDataLayout() {

        hideProgress();
        rootview.txtNoData.setVisibility(View.VISIBLE);

    }

    /**
     * Hides all four panels; the other helpers build on this.
     */
    private void hideProgress() {
        rootview.linearLoading.setVisibility(View.GONE);
        rootview.linearData.setVisibility(View.GONE);
        rootview.linearRetry.setVisibility(View.GONE);
        rootview.txtNoData.setVisibility(View.GONE);
    }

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

    /**
     * The home data is fetched again on every resume, so coming back from the player brings new
     * resume positions. An exception thrown while the request is being set up falls back to the
     * retry panel without the category list.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            getHomeAPI();
        } catch (Exception e) {
            e.printStackTrace();
            noInternet();
            rootview.recyclerviewIntroHome.setVisibility(View.GONE);
        }
        CastButtonFactory.setUpMediaRouteButton(getContext(), this.rootview.linearMainSearchBar.btnMedia);
        // The update check runs on each resume, so a pending update prompt comes back every time
        // the screen returns.
        updatePop();
        rootview.linearMainSearchBar.btnMedia.setBackgroundTintMode(PorterDuff.Mode.DARKEN);

        Log.e("visible", rootview.linearMainSearchBar.btnMedia.getVisibility() + "::");
    }

    @Override
    public void onPause() {

        mCastContext.removeCastStateListener(mCastStateListener);
        super.onPause();
    }


}
