/*
 * Lists the videos whose ids arrive as a comma-separated "videoId" extra, fetching them from the
 * server and keeping only the returned items that match those ids, in the order requested.
 * initViews creates the lists and hands the same instances to the adapter, so later updates fill
 * those lists in place and then notify the adapter. Before each fetch the list of downloaded video
 * names is reloaded from the local database. Without a network the retry panel shows, and its
 * button reruns the fetch. The title text comes from the "title" extra.
 */
package com.ralvaria.wsOnDemand.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.ralvaria.wsOnDemand.R;
import com.ralvaria.wsOnDemand.adapter.TrainHorseVideoAdapter;
import com.ralvaria.wsOnDemand.databinding.ActivityTrainingRelatedVideoBinding;
import com.ralvaria.wsOnDemand.module.GetAllVideoList.GetAllVideoList;
import com.ralvaria.wsOnDemand.utilities.API_Details;
import com.ralvaria.wsOnDemand.utilities.Accessibilities;
import com.ralvaria.wsOnDemand.utilities.DatabaseHelper;
import com.ralvaria.wsOnDemand.utilities.Prefernces;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastStateListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrainingRelatedVideoActivity extends AppCompatActivity implements View.OnClickListener {
    private ActivityTrainingRelatedVideoBinding binding;
    private Activity mActivity;
    private Prefernces prefs;
    private API_Details api_details;
    /**
     * Replaced by the server's data list on each successful response.
     */
    private List<GetAllVideoList.Data> dataAllVideoList;
    /**
     * Shared with the adapter and refilled in place by getDownloadList.
     */
    private List<String> downloadList;
    /**
     * Shared with the adapter; holds only the matched videos, in request order.
     */
    private List<GetAllVideoList.Data> filterVideoList;
    private TrainHorseVideoAdapter adapter;
    /**
     * Split from the extra without trimming; each piece is trimmed only when compared.
     */
    private String[] videoIds;
    private CastContext mCastContext;
    private CastStateListener mCastStateListener;
    private DatabaseHelper dbHelper;
    private Button btnRetry;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window w = getWindow();
            w.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        }
        binding= DataBindingUtil.setContentView(this,R.layout.activity_training_related_video);
        initViews();
        allClickListeners();
    }

    private void allClickListeners() {
        btnRetry.setOnClickListener(this);
        binding.imgBack.setOnClickListener(this);
    }

    private void initViews() {
        mActivity=this;
        api_details= Accessibilities.getClient().create(API_Details.class);
        prefs=new Prefernces(mActivity);
        downloadList=new ArrayList<>();
        dataAllVideoList=new ArrayList<>();
        filterVideoList=new ArrayList<>();
        mCastContext = CastContext.getSharedInstance(this);
        dbHelper= Accessibilities.getDatabaseHelperObject(mActivity);
        // The retry button sits inside the linearRetry panel, so it is looked up there and not
        // through the binding.
        btnRetry=binding.linearRetry.findViewById(R.id.btn_retry);
        String videoIdString=getIntent().getStringExtra("videoId");
        Log.e("TAG", "initViews: videoId: "+videoIdString);
        // The extra must be present, since split is called on it directly. For example, "12, 15"
        // gives "12" and " 15".
        videoIds=videoIdString.split(",");
        // The adapter gets these exact list instances, so clearing and refilling them is enough to
        // change what it shows.
        adapter=new TrainHorseVideoAdapter(mActivity,filterVideoList,downloadList,mActivity);
        binding.rvVideo.setAdapter(adapter);
        binding.txtTitle.setText(getIntent().getStringExtra("title"));
        checkInternetAndCallAPI();

    }
    private void checkInternetAndCallAPI() {
        if(Accessibilities.isNetworkAvailable(this)){
        binding.linearLoading.setVisibility(View.VISIBLE);
        callVideoListAPI();
    }
    else{
        hideProgress();
        noInternet();
    }
    }

    private void callVideoListAPI() {
        Log.e("videoID", videoIds.toString());
        // Refreshes the downloaded-video names from the local database before each fetch, in the
        // list the adapter holds.
        getDownloadList();
        if(Accessibilities.isNetworkAvailable(this)){
            // Joins the pieces back with commas, keeping any spaces, e.g. "12" and " 15" become
            // "12, 15".
            String joinedIds = String.join(",", videoIds);
            Log.e("joined", joinedIds);
            api_details.getVideoList(prefs.getUserId(),joinedIds).enqueue(new Callback<GetAllVideoList>() {
                @Override
                public void onResponse(@NonNull Call<GetAllVideoList> call, @NonNull Response<GetAllVideoList> response) {
                    // The loading panel is hidden for every HTTP response, whether it succeeded or
                    // not.
                    binding.linearLoading.setVisibility(View.GONE);
                    if(response.isSuccessful()){
                        if(response.body().getSuccess()){
                            dataAllVideoList =response.body().getData();
                            if(dataAllVideoList !=null){
                                filterVideoList.clear();
                                // keep the videos in the order of the requested ids
                                for(String videoId:videoIds){
                                    for(GetAllVideoList.Data videoData: dataAllVideoList){
                                        if(videoId.trim().equalsIgnoreCase(String.valueOf(videoData.getId()))) {
                                            Log.e("printID", videoId);
                                            filterVideoList.add(videoData);
                                        }
                                    }
                                    // Runs once per requested id inside the outer loop. Since
                                    // split always yields at least one piece, the list is shown
                                    // and refreshed at least once.
                                    binding.linearLoading.setVisibility(View.GONE);
                                    binding.rvVideo.setVisibility(View.VISIBLE);
                                    adapter.notifyDataSetChanged();
                                }
                            }
                            else{
                                binding.txtNoData.setVisibility(View.VISIBLE);
                                binding.linearLoading.setVisibility(View.GONE);
                            }
                        } else{
                            binding.txtNoData.setVisibility(View.VISIBLE);
                            binding.linearLoading.setVisibility(View.GONE);
                        }
                    } else{
                        binding.txtNoData.setVisibility(View.VISIBLE);
                        binding.linearLoading.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<GetAllVideoList> call, @NonNull Throwable t) {
                    binding.txtNoData.setVisibility(View.VISIBLE);
                    binding.linearLoading.setVisibility(View.GONE);
                }
            });
        } else{
            noInternet();
        }
    }

    /**
     * Hides the loading, list and retry panels together.
     */
    private void hideProgress(){
        binding.linearLoading.setVisibility(View.GONE);
        binding.rvVideo.setVisibility(View.GONE);
        binding.linearRetry.setVisibility(View.GONE);

    }
    private void showProgress(){
        binding.linearLoading.setVisibility(View.VISIBLE);
        binding.rvVideo.setVisibility(View.VISIBLE);
        binding.linearRetry.setVisibility(View.GONE);

    }
    /**
     * Leaves only the retry panel visible.
     */
    private void noInternet(){
        hideProgress();
        binding.linearRetry.setVisibility(View.VISIBLE);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // The network is checked again on each tap, so a tap while still offline just shows
            // the retry panel again.
            case R.id.btn_retry: if (Accessibilities.isNetworkAvailable(mActivity)) {
                showProgress();
                callVideoListAPI();
            } else {
                hideProgress();
                noInternet();
            }break;
            case R.id.imgBack: onBackPressed();break;
            default:break;
        }
    }
    private void getDownloadList(){
        downloadList.clear();
        // Refilled in place so the adapter's reference to the list stays valid.
        downloadList.addAll(dbHelper.downloadDao().getAllName());
    }
    @Override
    public void onPause() {
        // Unregisters the cast state listener before the activity pauses.
        mCastContext.removeCastStateListener(mCastStateListener);
        super.onPause();
    }
}
