/*
 * Shows training checklist steps through data binding and hides the divider under the last step of
 * each header group. Tapping an unlocked step opens TrainingDetailActivity for a result. Taps are
 * gated by a static flag on TrainingCheckListActivity, which this adapter clears on each accepted
 * tap. horseId and checkListId are passed unchanged to the detail screen.
 */
package com.ralvaria.wsOnDemand.adapter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvaria.wsOnDemand.R;
import com.ralvaria.wsOnDemand.activity.TrainingCheckListActivity;
import com.ralvaria.wsOnDemand.activity.TrainingDetailActivity;
import com.ralvaria.wsOnDemand.databinding.ItemRowTrainingChecklistStepsBinding;
import com.ralvaria.wsOnDemand.module.trainingCheckListSuccess.StepsItem;

import java.io.Serializable;
import java.util.ArrayList;

public class TrainingCheckListStepsAdapter extends RecyclerView.Adapter<TrainingCheckListStepsAdapter.MyViewHolder> {
    private Activity mActivity;
    private ArrayList<StepsItem> stepsItems;

    /**
     * Request code for startActivityForResult; the hosting activity's onActivityResult can match
     * on it to pick out the detail screen's result.
     */
    public static final int TRAINING_DETAIL = 1002;

    private String horseId,checkListId;

    public TrainingCheckListStepsAdapter(Activity mActivity, ArrayList<StepsItem> stepsItems,String horseId,String checkListId) {
        this.mActivity = mActivity;
        this.stepsItems = stepsItems;
        this.horseId=horseId;
        this.checkListId=checkListId;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRowTrainingChecklistStepsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_row_training_checklist_steps, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.binding.setSteps(stepsItems.get(position));

        // The divider is hidden when the next step has a different header, ignoring case. Example
        // with headers A, A, B: row 0 keeps its line, row 1 hides it, and row 2, the last, keeps
        // it because there is no next step. getHeaderTitle must not be null for the current row.
        int next = position + 1;
        if (next < stepsItems.size() && !stepsItems.get(position).getHeaderTitle().equalsIgnoreCase(stepsItems.get(next).getHeaderTitle())) {
            holder.binding.viewLine.setVisibility(View.GONE);
            Log.e("header","view");
        } else {
            holder.binding.viewLine.setVisibility(View.VISIBLE);
            Log.e("title","view");
        }

        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is cleared before the lock check, so a tap on a locked step also leaves
                // it false.
                if (TrainingCheckListActivity.isButtonEnabled) {
                    TrainingCheckListActivity.isButtonEnabled = false;

                    // isDone holds a string state; only lock, in any letter case, blocks opening.
                    if(!stepsItems.get(position).isDone().equalsIgnoreCase("lock")) {
                        Intent intent = new Intent(mActivity, TrainingDetailActivity.class);
                        // StepsItem must be Serializable for this cast to succeed.
                        intent.putExtra("stepDetail", (Serializable) stepsItems.get(position));
                        intent.putExtra("horseId", horseId);
                        intent.putExtra("checkListId", checkListId);
                        mActivity.startActivityForResult(intent, TRAINING_DETAIL);
                    }
                }
            }
        });

        // Applies the new steps value now instead of on the next frame, so the row has its final
        // content before RecyclerView measures it.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return stepsItems.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ItemRowTrainingChecklistStepsBinding binding;

        public MyViewHolder(ItemRowTrainingChecklistStepsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
