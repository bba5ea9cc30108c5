/*
 * Displays the training checklist for one horse. The horse and checklist ids come from the intent,
 * and the data is fetched through the second-phase Retrofit client. Steps from every checklist
 * group are merged into one list, and each step is tagged with its group's title and a done state.
 * The adapter and the section-header decoration both hold that same stepsItems list object, so
 * each fetch clears and refills it in place rather than replacing it. The retry button, and an OK
 * result from the detail screen, both run the fetch again.
 */
package com.ralvaria.wsOnDemand.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.ralvaria.wsOnDemand.R;
import com.ralvaria.wsOnDemand.adapter.TrainingCheckListStepsAdapter;
import com.ralvaria.wsOnDemand.databinding.ActivityTrainingCheckListBinding;
import com.ralvaria.wsOnDemand.module.trainingCheckListSuccess.StepsItem;
import com.ralvaria.wsOnDemand.module.trainingCheckListSuccess.TrainingCheckListSuccess;
import com.ralvaria.wsOnDemand.module.trainingCheckListSuccess.TrainingDataItem;
import com.ralvaria.wsOnDemand.utilities.API_Details;
import com.ralvaria.wsOnDemand.utilities.Accessibilities;
import com.ralvaria.wsOnDemand.utilities.RecyclerSectionItemDecoration;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastStateListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrainingCheckListActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * horseId can be replaced by the detail screen's result; checkListId stays fixed for the
     * activity's lifetime.
     */
    private String horseId, checkListId;
    private ActivityTrainingCheckListBinding binding;
    private Activity mActivity;
    private API_Details api_details;
    private CastContext mCastContext;
    /**
     * This public static flag is reset to true on every resume.
     */
    public static boolean isButtonEnabled = true;
    private CastStateListener mCastStateListener;
    private ArrayList<TrainingDataItem> trainingDataItems;
    /**
     * The adapter and the section callback keep this exact list object, so it must be mutated,
     * never reassigned.
     */
    private ArrayList<StepsItem> stepsItems;
    private TrainingCheckListStepsAdapter trainingCheckListAdapter;
    private Button btnRetry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_training_check_list);
        initViews();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // The status bar colour can only be set from API 21, hence the version check.
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        }
        // This must follow initViews, because btnRetry is only assigned there; called earlier it
        // would still be null.
        allClickListeners();
    }

    private void allClickListeners() {
        binding.linearSearchBar.imgSearchBackActionBar.setOnClickListener(this);
        btnRetry.setOnClickListener(this);
    }

    private void initViews() {
        mActivity = this;
        trainingDataItems = new ArrayList<>();
        stepsItems = new ArrayList<>();
        horseId = getIntent().getStringExtra("horseId");
        checkListId = getIntent().getStringExtra("checkListId");
        api_details = Accessibilities.getClientSecondPhase().create(API_Details.class);
        mCastContext = CastContext.getSharedInstance(this);
        trainingCheckListAdapter = new TrainingCheckListStepsAdapter(mActivity, stepsItems, getIntent().getStringExtra("horseId"), checkListId);
        binding.rvTrainingCheckList.setAdapter(trainingCheckListAdapter);
        // The retry button is looked up inside the included retry layout rather than through the
        // binding.
        btnRetry = binding.linearRetry.findViewById(R.id.btn_retry);
        // Section headers take their height from a dimension resource, and the callback decides
        // where each header starts.
        RecyclerSectionItemDecoration sectionItemDecoration =
                new RecyclerSectionItemDecoration(getResources().getDimensionPixelSize(R.dimen.recycler_section_header_height),
                        true, getSectionCallback(stepsItems));
        binding.rvTrainingCheckList.addItemDecoration(sectionItemDecoration);
        binding.linearSearchBar.txtBackActionBar.setText(getIntent().getStringExtra("checkListName"));
        binding.linearSearchBar.linearBackSearch.setOnClickListener(this);
        // The fetch starts before the click listeners are set. Retrofit delivers callbacks on the
        // main thread, so onCreate finishes first.
        checkInternetAndCallAPI();
    }

    private void checkInternetAndCallAPI() {
        // When offline, the loading view and list are hidden and the retry layout is shown.
        if (Accessibilities.isNetworkAvailable(this)) {
            binding.linearLoading.setVisibility(View.VISIBLE);
            getTrainingCheckList();
        } else {
            hideProgress();
            noInternet();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linear_back_search:
                onBackPressed();
                break;

            case R.id.btn_retry:
                if (Accessibilities.isNetworkAvailable(mActivity)) {
                    // A retry shows loading and the list again and hides the retry layout before
                    // refetching.
                    showProgress();
                    getTrainingCheckList();
                } else {
                    hideProgress();
                    noInternet();
                }
                break;
        }
    }

    private void getTrainingCheckList() {
        api_details.getTrainingList(horseId, checkListId).enqueue(new Callback<TrainingCheckListSuccess>() {
            @Override
            public void onResponse(Call<TrainingCheckListSuccess> call, Response<TrainingCheckListSuccess> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        // Both lists are cleared first, so a repeated fetch does not duplicate
                        // steps.
                        trainingDataItems.clear();
                        stepsItems.clear();
                        trainingDataItems.addAll(response.body().getData());
                        // Steps are flattened in group order. For example, group A with 2 steps
                        // and group B with 1 step gives [A1, A2, B1].
                        for (TrainingDataItem trainingDataItem : trainingDataItems) {
                            stepsItems.addAll(trainingDataItem.getSteps());
                        }
                        // Every step is compared with every group, and a step takes the title of
                        // the group whose id matches its checklist id.
                        for (TrainingDataItem trainingDataItem : trainingDataItems) {
                            for (StepsItem stepsItem : stepsItems) {
                                if (stepsItem.getChecklistId() == trainingDataItem.getId()) {
                                    stepsItem.setHeaderTitle(trainingDataItem.getTitle());
                                }
                            }
                        }

                        // A checked step gets "true". Every unchecked step gets "new", whichever
                        // branch is taken: first position, after a checked step, or otherwise.
                        for (int i = 0; i < stepsItems.size(); i++) {
                            if (stepsItems.get(i).isIsChecked()) {
                                stepsItems.get(i).setDone("true");
                            } else {
                                if (i > 0 && stepsItems.get(i - 1).isIsChecked()) {
                                    stepsItems.get(i).setDone("new");
                                } else {
                                    if (i == 0) {
                                        stepsItems.get(i).setDone("new");
                                    } else {
                                        stepsItems.get(i).setDone("new");
                                    }
                                }


                            }
                        }

                        // An empty result hides the list and shows the no-data text instead; a
                        // non-empty one shows the list again.
                        if (stepsItems.size() != 0) {
                            // Pending bindings are flushed before the adapter is told to redraw
                            // from the refilled list.
                            binding.executePendingBindings();
                            trainingCheckListAdapter.notifyDataSetChanged();
                            binding.rvTrainingCheckList.setVisibility(View.VISIBLE);
                            binding.txtNoData.setVisibility(View.GONE);
                        } else {
                            binding.rvTrainingCheckList.setVisibility(View.GONE);
                            binding.txtNoData.setVisibility(View.VISIBLE);
                        }
                        binding.linearLoading.setVisibility(View.GONE);
                    } else {
                        // A false status leaves the earlier list on screen and shows a toast.
                        binding.linearLoading.setVisibility(View.GONE);
                        Toast.makeText(mActivity, "Failed to Display Result. Try Again!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    binding.linearLoading.setVisibility(View.GONE);
                    Toast.makeText(mActivity, "Failed to Display Result. Try Again!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<TrainingCheckListSuccess> call, Throwable t) {
                // A network failure only hides the loader; no toast or retry layout is shown.
                binding.linearLoading.setVisibility(View.GONE);
                Log.e("TAG", "onFailure: "+t.getMessage() );
                t.printStackTrace();
            }
        });
    }

    /**
     * Hides loading, list and retry together; noInternet calls it and then shows only the retry
     * layout.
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the detail screen refetches, using the horse id that screen
        // returns.
        if (requestCode == TrainingCheckListStepsAdapter.TRAINING_DETAIL && resultCode == Activity.RESULT_OK) {
            horseId = data.getStringExtra("horseId");
            checkInternetAndCallAPI();
        }
    }

    private RecyclerSectionItemDecoration.SectionCallback getSectionCallback(final List<StepsItem> steps) {
        return new RecyclerSectionItemDecoration.SectionCallback() {
            @Override
            public boolean isSection(int position) {
                // A header starts at position 0 and wherever the title differs from the previous
                // step's, ignoring case. Titles "Warmup", "warmup", "Cooldown" give headers at
                // positions 0 and 2 only.
                return position == 0
                        || !steps.get(position)
                        .getHeaderTitle()
                        .equalsIgnoreCase(steps.get(position - 1)
                                .getHeaderTitle());
            }

            @Override
            public CharSequence getSectionHeader(int position) {
                // The header text is the title of the step at that position, which is the first
                // step of its section.
                return steps.get(position)
                        .getHeaderTitle();
            }
        };
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume sets the shared flag back to true.
        isButtonEnabled = true;
    }
    @Override
    public void onPause() {
        // The cast listener is removed before the superclass pause runs.
        mCastContext.removeCastStateListener(mCastStateListener);
        super.onPause();
    }

}
