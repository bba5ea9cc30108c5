/*
 * Shows checklist items in a RecyclerView through data binding and opens a training checklist
 * screen when a row is tapped. onCreateViewHolder inflates one binding per row, and
 * onBindViewHolder pushes the item into that binding, hides the divider on the last row and
 * attaches the tap handler. The tap handler sends the constructor's horseId along with the tapped
 * item's id and name. It starts the screen for a result, so the host activity gets TRAINING_DETAIL
 * back in onActivityResult.
 */
package com.ralvaria.wsOnDemand.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvaria.wsOnDemand.R;
import com.ralvaria.wsOnDemand.activity.TrainingCheckListActivity;
import com.ralvaria.wsOnDemand.databinding.ItemRowChecklistBinding;
import com.ralvaria.wsOnDemand.module.checkListSuccess.CheckListDataItem;

import java.util.ArrayList;

public class CheckLisAdapter extends RecyclerView.Adapter<CheckLisAdapter.MyViewHolder> {
    private Activity mActivity;
    private ArrayList<CheckListDataItem> checkListDataItems;
    private String horseId;
    /**
     * Request code given to startActivityForResult; the hosting activity compares against it to
     * pick out results from the training checklist screen.
     */
    public static final int TRAINING_DETAIL = 1002;

    public CheckLisAdapter(Activity mActivity, ArrayList<CheckListDataItem> checkListDataItems, String horseId) {
        this.mActivity = mActivity;
        this.checkListDataItems = checkListDataItems;
        this.horseId = horseId;
    }

    @NonNull
    @Override
    public CheckLisAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        ItemRowChecklistBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_row_checklist, parent, false);
        return new CheckLisAdapter.MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CheckLisAdapter.MyViewHolder holder, int position) {
        holder.binding.setCheckList(checkListDataItems.get(position));
        // The divider is shown on every row except the last; with 3 items, positions 0 and 1 (1+1
        // < 3) show viewLine and position 2 (2+1 == 3) hides it.
        if (position + 1 < checkListDataItems.size()) {
            holder.binding.viewLine.setVisibility(View.VISIBLE);
        } else {
            holder.binding.viewLine.setVisibility(View.GONE);
        }

        holder.binding.getRoot().setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, TrainingCheckListActivity.class);
            intent.putExtra("horseId", horseId);
            // The numeric id is sent as a String extra, not as its number type.
            intent.putExtra("checkListId", String.valueOf(checkListDataItems.get(position).getId()));
            intent.putExtra("checkListName", checkListDataItems.get(position).getName());
            mActivity.startActivityForResult(intent, TRAINING_DETAIL);
        });

        // Applies the new binding values right away, so a recycled row shows the new item in this
        // pass and not on the next frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return checkListDataItems.size();
    }

    /**
     * Keeps the generated binding so onBindViewHolder can set the item and reach viewLine without
     * findViewById.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        ItemRowChecklistBinding binding;

        public MyViewHolder(ItemRowChecklistBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
