/*
 * Shows subcategories as rows with a thumbnail and a name. Tapping either view replaces the
 * R.id.frame container with a detail fragment and adds the change to the back stack. Entries
 * flagged as having sub-sub categories open FragmentHomeParentDetail. All others open
 * FragmentHomeChildDetail with the page id, titles, description and intro video details. The
 * context must be an AppCompatActivity, because it is cast to one to reach the fragment manager.
 */
package com.ralvaria.wsOnDemand.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralvaria.wsOnDemand.R;
import com.ralvaria.wsOnDemand.fragment.FragmentHomeChildDetail;
import com.ralvaria.wsOnDemand.fragment.FragmentHomeParentDetail;
import com.ralvaria.wsOnDemand.module.GetNewHomeDataSuccess.GetNewHomeDataSuccess;

import java.util.List;

public class HomeChildDataAdapter extends RecyclerView.Adapter<HomeChildDataAdapter.ViewHolder> {

    Context context;
    List<GetNewHomeDataSuccess.SubCat> subCatList;
    /**
     * title is the parent section's title; it is passed as "title" to the child detail, while the
     * subcategory's own name goes as "sub_title".
     */
    String title,introUrl,introThumb;

    public HomeChildDataAdapter(Context context, List<GetNewHomeDataSuccess.SubCat> subCatList, String title,String introUrl,String introThumb) {
        this.context = context;
        this.subCatList = subCatList;
        this.title = title;
        this.introThumb = introThumb;
        this.introUrl = introUrl;
    }

    @NonNull
    @Override
    public HomeChildDataAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_child_home_data, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeChildDataAdapter.ViewHolder holder, int position) {
        // A Drawable from context resources is used as the placeholder while the thumbnail loads.
        Glide.with(context).load(subCatList.get(position).getThumbnailurl())
                        .placeholder(context.getResources().getDrawable(R.drawable.ic_placeholder)).into(holder.img);
        holder.txtTitle.setText(subCatList.get(position).getName());

        // The image and the title both lead to the same navigation, using the position captured at
        // bind time.
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNextPage(subCatList.get(position).getIs_subSub_category(), position);
            }
        });

        holder.txtTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNextPage(subCatList.get(position).getIs_subSub_category(),position);
            }
        });
    }

    private void openNextPage(boolean is_subSub_category, int pos) {
        Fragment fragment;

        // The flag chooses the target fragment; each branch builds its own argument keys for that
        // fragment.
        if (is_subSub_category) {
            fragment = new FragmentHomeParentDetail();
            Bundle b = new Bundle();
            b.putBoolean("isSubCat", true);
            // The page id is sent under "sub_cat_id" here but under "pageID" in the other branch.
            b.putString("sub_cat_id", subCatList.get(pos).getPageid());
            b.putString("title", subCatList.get(pos).getName());
            fragment.setArguments(b);

            ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frame, fragment).addToBackStack(null).commit();
        } else {
            fragment = new FragmentHomeChildDetail();
            Bundle b = new Bundle();
            b.putString("pageID", subCatList.get(pos).getPageid());
            b.putString("title", title);
            b.putString("sub_title", subCatList.get(pos).getName());
            b.putString("description", subCatList.get(pos).getDescription());
            b.putString("img_path", subCatList.get(pos).getIntro_thumb());
            b.putString("url", subCatList.get(pos).getVimeo_url());
            // The numeric id is concatenated with "" to store it as a String argument.
            b.putString("video_id_intro", ""+subCatList.get(pos).getId());
            b.putString("video_name_intro", subCatList.get(pos).getName());
            // The saved resume time is passed unchanged, so the child detail can offer to resume
            // the intro video.
            b.putString("video_time_intro",subCatList.get(pos).getResume_time());
            fragment.setArguments(b);

            ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frame, fragment).addToBackStack(null).commit();
        }
    }

    @Override
    public int getItemCount() {
        return subCatList.size();
    }

    /**
     * Holds only view references; the click listeners are attached in onBindViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView img;
        TextView txtTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            img = itemView.findViewById(R.id.img_child_home_data);
            txtTitle = itemView.findViewById(R.id.txt_child_home_data);
        }
    }
}
