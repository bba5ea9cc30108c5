/*
 * Shows the training checklist for the horse named by the "horseId" intent extra. initViews gives
 * the adapter the same list that the API callback later clears and refills, then loads at once if
 * the network is available and shows the retry panel if not. The retry button reloads the same
 * way, and the search-bar back control leaves through onBackPressed. On an empty result the list
 * is swapped for a no-data message.
 */
package com.ralvaria.wsOnDemand.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.ralvaria.wsOnDemand.R;
import com.ralvaria.wsOnDemand.adapter.CheckLisAdapter;
import com.ralvaria.wsOnDemand.databinding.ActivityCheckListBinding;
import com.ralvaria.wsOnDemand.module.checkListSuccess.CheckListDataItem;
import com.ralvaria.wsOnDemand.module.checkListSuccess.CheckListSuccess;
import com.ralvaria.wsOnDemand.utilities.API_Details;
import com.ralvaria.wsOnDemand.utilities.Accessibilities;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastStateListener;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckListActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityCheckListBinding binding;

    private Activity mActivity;

    private API_Details api_details;

    /**
     * Shared with checkLisAdapter by reference, so the response callback refills it in place and
     * notifies the adapter instead of passing it a new list.
     */
    private ArrayList<CheckListDataItem> checkListDataItems;
    private CheckLisAdapter checkLisAdapter;
    /**
     * Looked up inside linearRetry in initViews, so it is null until initViews has run.
     */
    private Button btnRetry;
    private String horseId;
    private CastContext mCastContext;
    private CastStateListener mCastStateListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(CheckListActivity.this, R.layout.activity_check_list);
        /*change color of status bar*/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        }
        initViews();

        // Has to come after initViews, because it sets a listener on btnRetry, which initViews
        // assigns.
        allClickListeners();

    }

    private void allClickListeners() {
        binding.linearSearchBar.imgSearchBackActionBar.setOnClickListener(this);
        binding.linearSearchBar.linearBackSearch.setOnClickListener(this);
        btnRetry.setOnClickListener(this);
    }

    private void initViews() {
        mActivity = this;
        checkListDataItems = new ArrayList<>();

        horseId = getIntent().getStringExtra("horseId");

        api_details = Accessibilities.getClientSecondPhase().create(API_Details.class);
        mCastContext = CastContext.getSharedInstance(this);
        // The adapter gets the horse id as well, read again from the intent.
        checkLisAdapter = new CheckLisAdapter(mActivity, checkListDataItems, getIntent().getStringExtra("horseId"));
        binding.rvTrainingCheckList.setAdapter(checkLisAdapter);
        btnRetry = binding.linearRetry.findViewById(R.id.btn_retry);

        binding.linearSearchBar.txtBackActionBar.setText(getString(R.string.checklist));
        checkInternetAndCallAPI();
    }

    /**
     * Shows only the loading view; the list keeps its layout visibility until a response or a
     * retry changes it.
     */
    private void checkInternetAndCallAPI() {
        if (Accessibilities.isNetworkAvailable(CheckListActivity.this)) {
            binding.linearLoading.setVisibility(View.VISIBLE);
            getTrainingCheckList();
        } else {
            hideProgress();
            noInternet();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_retry:
                if (Accessibilities.isNetworkAvailable(CheckListActivity.this)) {
                    // showProgress also makes the list visible again, which undoes the hiding done
                    // by noInternet or by an empty result.
                    showProgress();
                    getTrainingCheckList();
                } else {
                    hideProgress();
                    noInternet();
                }
                break;

            case R.id.linear_back_search:
                onBackPressed();
                break;
        }
    }

    private void getTrainingCheckList() {
        api_details.getCheckList(horseId).enqueue(new Callback<CheckListSuccess>() {
            @Override
            public void onResponse(Call<CheckListSuccess> call, Response<CheckListSuccess> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        // Clearing before addAll stops a retry from appending duplicates to items
                        // already loaded.
                        checkListDataItems.clear();
                        checkListDataItems.addAll(response.body().getData());
                        if (checkListDataItems.size() != 0) {
                            // Flushes pending binding changes before the adapter redraws from the
                            // refilled list.
                            binding.executePendingBindings();
                            checkLisAdapter.notifyDataSetChanged();
                        } else {
                            // With zero items the list is hidden and txtNoData shown; a later
                            // retry makes the list visible again but leaves txtNoData as it is.
                            binding.rvTrainingCheckList.setVisibility(View.GONE);
                            binding.txtNoData.setVisibility(View.VISIBLE);
                        }
                        binding.linearLoading.setVisibility(View.GONE);
                    } else {
                        binding.linearLoading.setVisibility(View.GONE);
                        Toast.makeText(mActivity, "Failed to Display Result. Try Again!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    binding.linearLoading.setVisibility(View.GONE);
                    Toast.makeText(mActivity, "Failed to Display Result. Try Again!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CheckListSuccess> call, Throwable t) {
                // Network failure only hides the loading view: no toast and no retry panel, so the
                // screen stays blank.
                binding.linearLoading.setVisibility(View.GONE);

                t.printStackTrace();
            }
        });
    }

    /**
     * Hides the list and the retry panel as well as the loading view; noInternet calls it and then
     * shows the retry panel.
     */
    private void hideProgress() {
        binding.linearLoading.setVisibility(View.GONE);
        binding.rvTrainingCheckList.setVisibility(View.GONE);
        binding.linearRetry.setVisibility(View.GONE);
    }

    private void showProgress() {
        binding.linearLoading.setVisibility(View.VISIBLE);
        binding.rvTrainingCheckList.setVisibility(View.VISIBLE);
        binding.linearRetry.setVisibility(View.GONE);
    }

    private void noInternet() {
        hideProgress();
        binding.linearRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPause() {
        // Called before super.onPause, using whatever listener is held in mCastStateListener at
        // that moment.
        mCastContext.removeCastStateListener(mCastStateListener);
        super.onPause();
    }
}
