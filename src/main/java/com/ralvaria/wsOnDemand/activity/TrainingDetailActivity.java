/*
 * Shows one training step passed in as a serialized StepsItem, lets the user rate it, open its
 * notes or video lists, and reports the step as done to the server. onCreate binds the layout,
 * initViews loads the step and its image, and every tap is then routed through onClick. The
 * on-screen rating bar holds the value that submitTraining sends: the rating dialog only copies
 * its choice back into that bar. The horseId and checkListId extras from the launching intent are
 * forwarded to the notes screen and the submit call. A successful submit ends the screen with
 * RESULT_OK and the horseId.
 */
package com.ralvaria.wsOnDemand.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.ralvaria.wsOnDemand.R;
import com.ralvaria.wsOnDemand.databinding.ActivityTrainingDetailBinding;
import com.ralvaria.wsOnDemand.module.AddHorse.AddHorseSuccess;
import com.ralvaria.wsOnDemand.module.trainingCheckListSuccess.StepsItem;
import com.ralvaria.wsOnDemand.utilities.API_Details;
import com.ralvaria.wsOnDemand.utilities.Accessibilities;

import java.util.HashMap;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrainingDetailActivity extends AppCompatActivity implements View.OnClickListener {
    private ActivityTrainingDetailBinding binding;
    private Activity mActivity;
    /**
     * Read from the "stepDetail" extra in initViews, which onCreate runs before any listener is
     * attached, so every click handler can read it.
     */
    private StepsItem stepsItem;
    /**
     * Built on the second-phase client; only submitTraining uses it.
     */
    private API_Details api_details;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar colour can only be set from API 21 upward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window w = getWindow();
            w.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        }
        // The binding must exist before initViews and allClickListeners, since both reach views
        // through it.
        binding= DataBindingUtil.setContentView(this,R.layout.activity_training_detail);
        initViews();
        allClickListeners();
    }

    private void allClickListeners() {
        binding.imgBack.setOnClickListener(this);
        binding.txtDone.setOnClickListener(this);
        binding.layoutTrackProgress.setOnClickListener(this);
        binding.btnNxt.setOnClickListener(this);
        binding.layoutTrainingRelatedVideo.setOnClickListener(this);
        binding.btnCommonProblemVideos.setOnClickListener(this);
        binding.btnRelatedVideos.setOnClickListener(this);
        // The dialog opens seeded with whatever the screen's rating bar shows now.
        binding.viewRating.setOnClickListener(view -> {
            float rate = binding.ratingBar.getRating();
            showAlertDialogRating(rate);
        });
    }
    /**
     * The dialog keeps its own rating bar. Cancel drops any change, while Submit copies the chosen
     * value back to the screen's bar. Nothing is sent to the server here; the value only leaves
     * with Done.
     */
    private void showAlertDialogRating(float rate){
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = this.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.alert_rate_horse, null);
        dialogBuilder.setView(dialogView);
        MaterialRatingBar ratingBar = dialogView.findViewById(R.id.ratingBar);
        TextView txtCancel = dialogView.findViewById(R.id.txt_cancel);
        TextView txtSubmit = dialogView.findViewById(R.id.txt_submit);
        ratingBar.setRating(rate);
        AlertDialog dialog = dialogBuilder.create();
        dialog.show();
        txtCancel.setOnClickListener(view -> dialog.dismiss());
        txtSubmit.setOnClickListener(view -> {
            dialog.dismiss();
            binding.ratingBar.setRating(ratingBar.getRating());
        });
        // Clears the dialog window's background so that only the inflated layout's own background
        // shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void initViews() {
        mActivity=this;
        api_details= Accessibilities.getClientSecondPhase().create(API_Details.class);
        stepsItem=(StepsItem)getIntent().getSerializableExtra("stepDetail");
        binding.setStep(stepsItem);
        // Defers the image load until just before the view's first draw, so the load begins once
        // the view is being laid out.
        binding.imgStep.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Removes itself first, so the load happens once and not on every frame.
                        binding.imgStep.getViewTreeObserver().removeOnPreDrawListener(this);
                        // A step with no media shows the placeholder; otherwise only the first
                        // media item's file is shown.
                        if(stepsItem.getMedia().size()>0) {
                            Glide.with(mActivity).load(stepsItem.getMedia().get(0).getFileUrl()).into(binding.imgStep);
                        }else {
                            Glide.with(mActivity).load(R.drawable.ic_placeholder).into(binding.imgStep);
                        }
                        // Returning true lets the pending frame draw.
                        return true;
                    }
                });
        // Applies the bound step values to the views now instead of on the next frame.
        binding.executePendingBindings();
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.imgBack:onBackPressed();break;
            case R.id.layoutTrackProgress:
                Intent intent=new Intent(mActivity, TrainingNoteActivity.class);
                intent.putExtra("horseId",getIntent().getStringExtra("horseId"));
                intent.putExtra("checkListId",getIntent().getStringExtra("checkListId"));
                // The step id is sent as a string, e.g. 42 becomes "42".
                intent.putExtra("stepId", String.valueOf(stepsItem.getId()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            // The spinner is hidden again on every failure path. After a successful submit it
            // stays until the activity finishes. While it shows, Done sends nothing more.
            case R.id.txtDone:
                if (binding.aviProgress.getVisibility() == View.VISIBLE) break;
                if (Accessibilities.isNetworkAvailable(this)) {
                    binding.aviProgress.setVisibility(View.VISIBLE);
                    submitTraining();
                }else{
                    Toast.makeText(this, "Please Connect to Internet!", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.btnRelatedVideos:
                Log.e("TAG", "onClick: videoId "+stepsItem.getIdsOfVideo() );
                // A non-empty id string with no "https" in it, such as "12,15", opens the list. An
                // empty string or one containing a link shows the coming-soon dialog instead.
                if(!TextUtils.isEmpty(stepsItem.getIdsOfVideo())&& !stepsItem.getIdsOfVideo().contains("https")){
                    Intent intent1=new Intent(mActivity, TrainingRelatedVideoActivity.class);
                    intent1.putExtra("horseId",getIntent().getStringExtra("horseId"));
                    intent1.putExtra("stepId", String.valueOf(stepsItem.getId()));
                    // The comma-separated ids go through unchanged; the video screen splits them.
                    intent1.putExtra("videoId",stepsItem.getIdsOfVideo());
                    intent1.putExtra("title",getString(R.string.related_videos));
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent1);
                }else{
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(mActivity);
                    builder1.setMessage(Html.fromHtml("<font color='"+getResources().getColor(R.color.colorText)+"'>"+getString(R.string.video_coming_soon)+"</font>"));
                    builder1.setPositiveButton(
                            getString(R.string.ok),
                            (dialog, id1) -> dialog.dismiss());
                    AlertDialog alert = builder1.create();
                    alert.show();
                }
                break;
            case R.id.btnCommonProblemVideos:
                Log.e("TAG", "onClick: videoId "+stepsItem.getIdsOfCommonVideo() );
                // Same rule as for related videos, applied to the common-problem id string.
                if(!TextUtils.isEmpty(stepsItem.getIdsOfCommonVideo()) && !stepsItem.getIdsOfCommonVideo().contains("https")){
                    Intent intent1=new Intent(mActivity, TrainingRelatedVideoActivity.class);
                    intent1.putExtra("horseId",getIntent().getStringExtra("horseId"));
                    intent1.putExtra("stepId", String.valueOf(stepsItem.getId()));
                    intent1.putExtra("videoId",stepsItem.getIdsOfCommonVideo());
                    intent1.putExtra("title",getString(R.string.common_problem_videos));
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent1);
                }else{
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(mActivity);
                    builder1.setMessage(Html.fromHtml("<font color='"+getResources().getColor(R.color.colorText)+"'>"+getString(R.string.video_coming_soon)+"</font>"));
                    builder1.setPositiveButton(
                            getString(R.string.ok),
                            (dialog, id) -> dialog.dismiss());
                    AlertDialog alert = builder1.create();
                    alert.show();
                }
                break;
            default:break;

        }
    }

    /**
     * Sends the form fields asynchronously; Retrofit on Android delivers both callbacks on the
     * main thread, so they can touch the views.
     */
    private void submitTraining() {
        HashMap<String,String> params=new HashMap<>();
        params.put("horse_id",getIntent().getStringExtra("horseId"));
        params.put("checklist_id",getIntent().getStringExtra("checkListId"));
        params.put("step_id", String.valueOf(stepsItem.getId()));
        // The rating is sent as the float's text, e.g. 3.5 becomes "3.5" and 4 becomes "4.0".
        params.put("rate", String.valueOf(binding.ratingBar.getRating()));
        api_details.submitTraining(params).enqueue(new Callback<AddHorseSuccess>() {
            @Override
            public void onResponse(Call<AddHorseSuccess> call, Response<AddHorseSuccess> response) {
                // A screen left while the submit was pending shows nothing more.
                if (isFinishing()) return;
                if(response.isSuccessful()){
                    // The server's status flag decides success even when the HTTP call succeeded.
                    if(response.body().isStatus()){
                        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                        // Not cancelable, so the screen can only be left through Continue.
                        builder.setCancelable(false);
                        builder.setTitle(Html.fromHtml("<font color='"+getResources().getColor(R.color.colorText)+"'>"+getString(R.string.success)+"</font>"));
                        // A step already marked done, with "true" in any letter case, gets the
                        // updated message; any other value gets the completed message.
                        if(stepsItem.isDone().equalsIgnoreCase("true")){
                            builder.setMessage(Html.fromHtml("<font color='"+getResources().getColor(R.color.colorText)+"'>"+getString(R.string.you_have_updated_this_step)+"</font>"));
                        }else{
                            builder.setMessage(Html.fromHtml("<font color='"+getResources().getColor(R.color.colorText)+"'>"+getString(R.string.you_have_completed_this_step)+"</font>"));
                        }
                        builder.setPositiveButton(
                                getString(R.string.conitnue_word),
                                (dialog, id) -> {
                                    Intent intent=new Intent();
                                    intent.putExtra("horseId",getIntent().getStringExtra("horseId"));
                                    setResult(RESULT_OK,intent);
                                    finish();
                                });
                        AlertDialog alert = builder.create();
                        alert.show();
                    }else {
                        // A false status reopens Done by hiding the spinner.
                        binding.aviProgress.setVisibility(View.GONE);
                        Toast.makeText(mActivity, "Couldn't submit training. Try Again!", Toast.LENGTH_SHORT).show();
                    }
                }else{
                    binding.aviProgress.setVisibility(View.GONE);
                    Toast.makeText(mActivity, "Couldn't submit training. Try Again!", Toast.LENGTH_SHORT).show();
                }
                
            }

            @Override
            public void onFailure(Call<AddHorseSuccess> call, Throwable t) {
                // Covers network errors and responses that could not be read.
                binding.aviProgress.setVisibility(View.GONE);
                t.printStackTrace();
                Toast.makeText(mActivity, "Failed to submit training. Try Again!", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
