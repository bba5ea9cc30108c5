/*
 * Binds horse records to swipeable rows that show the name, age, breed and photo, and gives each
 * row three tap targets. Tapping the row opens the checklist screen for that horse. The edit
 * action opens the add-horse screen in edit mode and sends the result back to the owning fragment.
 * The delete action asks for confirmation and then hands the item and its position to the
 * fragment. A static flag on FragmentTrainHorse is shared state that blocks the edit screen from
 * launching again while the flag is false.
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

import com.bumptech.glide.Glide;
import com.ralvaria.wsOnDemand.R;
import com.ralvaria.wsOnDemand.activity.AddNewHorseActivity;
import com.ralvaria.wsOnDemand.activity.CheckListActivity;
import com.ralvaria.wsOnDemand.databinding.ItemHorseListBinding;
import com.ralvaria.wsOnDemand.fragment.FragmentTrainHorse;
import com.ralvaria.wsOnDemand.module.GetHorseListSuccess.HorseListItem;
import com.ralvaria.wsOnDemand.utilities.Accessibilities;

import java.util.ArrayList;

public class HorseListAdapter extends RecyclerView.Adapter<HorseListAdapter.ViewHolder> {

    private Activity mActivity;
    /**
     * Receives the edit screen's result and carries out deletions; this adapter never removes
     * items from the list itself.
     */
    private FragmentTrainHorse fragment;
    private ArrayList<HorseListItem> horseListItems;

    public HorseListAdapter(Activity activity, ArrayList<HorseListItem> list, FragmentTrainHorse fragment) {
        this.mActivity = activity;
        this.horseListItems = list;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemHorseListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.item_horse_list, viewGroup, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final HorseListItem listItem = horseListItems.get(position);
        holder.binding.txtName.setText(listItem.getName());
        holder.binding.txtAge.setText("Age: " + listItem.getAge());
        holder.binding.txtBreed.setText("Breed: " + listItem.getBreed());
        Glide.with(mActivity)
                .load(listItem.getHorsePhoto())
                .placeholder(R.drawable.ic_placeholder)
                .into(holder.binding.imgHorse);

        // Listeners are attached again on every bind, so a recycled row's actions refer to the
        // item and position from its latest bind.
        holder.binding.layoutHorse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap while the swipe actions are showing only closes them, so the checklist
                // opens only from a fully closed row.
                if (holder.binding.swipeLayout.isClosed()) {
                    Intent intent = new Intent(mActivity, CheckListActivity.class);
                    // The id is passed as a string, so the receiving screen has to read it as a
                    // string extra.
                    intent.putExtra("horseId", String.valueOf(listItem.getId()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mActivity.startActivity(intent);
                } else {
                    holder.binding.swipeLayout.close(false);
                }
            }
        });

        holder.binding.layoutEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shared static flag is cleared before the launch, so a second quick tap does
                // nothing until the flag is set back to true.
                if (FragmentTrainHorse.isButtonEditEnabled) {
                    FragmentTrainHorse.isButtonEditEnabled = false;
                    holder.binding.swipeLayout.close(true);
                    Intent intent = new Intent(mActivity, AddNewHorseActivity.class);
                    intent.putExtra("isEdit", true);
                    // Passing the item as an extra requires HorseListItem to be Serializable or
                    // Parcelable.
                    intent.putExtra("horseItem", listItem);
                    // Started from the fragment rather than the activity so that the fragment's
                    // onActivityResult receives the ADD_HORSE request code.
                    fragment.startActivityForResult(intent, FragmentTrainHorse.ADD_HORSE);
                }
            }
        });

        holder.binding.layoutDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This tap does not delete anything directly; the deletion runs only through the
                // runnable given to the dialog helper.
                Accessibilities.openAlertDialog(mActivity,
                        mActivity.getString(R.string.delete_horse),
                        mActivity.getString(R.string.delete_horse_warning),
                        mActivity.getString(R.string.yes),
                        mActivity.getString(R.string.no), new Runnable() {
                            @Override
                            public void run() {
                                holder.binding.swipeLayout.close(true);
                                fragment.deleteHorse(listItem, position);
                            }
                        });
            }
        });
    }

    @Override
    public int getItemCount() {
        return horseListItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemHorseListBinding binding;

        public ViewHolder(ItemHorseListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
