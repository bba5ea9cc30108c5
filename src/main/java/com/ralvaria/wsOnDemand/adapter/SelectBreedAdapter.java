/*
 * Shows breed names in RecyclerView rows bound through view binding, and reports each row tap to a
 * selectItem callback. The adapter keeps no selection state. The callback gets the position, the
 * name and the row's layout and text views, so it can restyle the tapped row itself.
 */
package com.ralvaria.wsOnDemand.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvaria.wsOnDemand.databinding.ItemSelectBreedBinding;

import java.util.List;

public class SelectBreedAdapter extends RecyclerView.Adapter<SelectBreedAdapter.ViewHolder> {

    private List<String> breed;
    private Context context;
    private selectItem selectItem;

    public SelectBreedAdapter(Context context, List<String> breed, SelectBreedAdapter.selectItem selectItem) {
        this.context = context;
        this.breed = breed;
        this.selectItem = selectItem;
    }

    @NonNull
    @Override
    public SelectBreedAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSelectBreedBinding binding = ItemSelectBreedBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new SelectBreedAdapter.ViewHolder(binding);
    }

    /**
     * The click listener is set again on each bind and uses the position captured at bind time,
     * reading the name from breed when tapped.
     */
    @Override
    public void onBindViewHolder(@NonNull SelectBreedAdapter.ViewHolder holder, int position) {
        holder.binding.txtBreedName.setText(breed.get(position));
        holder.binding.linearMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectItem.selectBreedItem(position,breed.get(position),holder.binding.linearMain,holder.binding.txtBreedName);
            }
        });
    }

    @Override
    public int getItemCount() {
        return breed.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemSelectBreedBinding binding;

        public ViewHolder(@NonNull ItemSelectBreedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Called on every tap, including repeated taps on the same row, so any toggling or
     * single-selection logic belongs to the implementer.
     */
    public interface selectItem {
        void selectBreedItem(int position,String breed, LinearLayout linearMain, TextView txtBreedName);
    }
}
