/*
 * Shows subcategory entries as rows of item_child_home_data, each with a Glide-loaded thumbnail
 * and the entry's name as its title.
 */
package com.ralvaria.wsOnDemand.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralvaria.wsOnDemand.R;
import com.ralvaria.wsOnDemand.module.GetHomeDataSuccess.GetHomeDataSuccess;

import java.util.List;

public class HomeParentDetailAdapter extends RecyclerView.Adapter<HomeParentDetailAdapter.ViewHolder> {

    /**
     * Serves both as the Glide request context and for looking up the placeholder drawable, so it
     * must stay valid while rows are being bound.
     */
    Context c;
    /**
     * Kept by reference and must not be null, because getItemCount calls size on it.
     */
    List<GetHomeDataSuccess.SubCat> subCatList;
    public HomeParentDetailAdapter(Context c, List<GetHomeDataSuccess.SubCat> subCatList) {
        this.c = c;
        this.subCatList = subCatList;

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView txtTitle;
        public ViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.img_child_home_data);
            txtTitle = view.findViewById(R.id.txt_child_home_data);
        }
    }

    @Override
    public HomeParentDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_child_home_data, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeParentDetailAdapter.ViewHolder holder, int position) {
        // Glide shows the placeholder until the thumbnail loads, and it points a recycled row's
        // image view at this position's request instead.
        Glide.with(c).load(subCatList.get(position).getThumbnailurl()).
                placeholder(c.getResources().getDrawable(R.drawable.ic_placeholder))
                .into(holder.img);

        holder.txtTitle.setText(subCatList.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return subCatList.size();
    }

}
