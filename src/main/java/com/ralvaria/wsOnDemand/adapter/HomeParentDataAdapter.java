/*
 * Shows the home screen's categories, each row holding a title and a nested RecyclerView fed by
 * HomeChildDataAdapter with that category's subcategories plus the shared intro video URL and
 * thumbnail. Touching a title highlights it, and on release the frame container is replaced with
 * FragmentHomeParentDetail for that category, with the step added to the back stack.
 */
package com.ralvaria.wsOnDemand.adapter;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvaria.wsOnDemand.R;
import com.ralvaria.wsOnDemand.fragment.FragmentHomeParentDetail;
import com.ralvaria.wsOnDemand.module.GetNewHomeDataSuccess.GetNewHomeDataSuccess;

import java.util.List;

public class HomeParentDataAdapter extends RecyclerView.Adapter<HomeParentDataAdapter.ViewHolder> {

    Context c;
    List<GetNewHomeDataSuccess.Cat> catList;
    String introThumb;
    String introUrl;
    /**
     * Overwritten on every bind, so it refers only to the child adapter of the most recently bound
     * row.
     */
    HomeChildDataAdapter adapter;

    public HomeParentDataAdapter(Context c, List<GetNewHomeDataSuccess.Cat> catList, String introThumb, String introUrl) {
        this.c = c;
        this.catList = catList;
        this.introThumb = introThumb;
        this.introUrl = introUrl;
    }

    @NonNull
    @Override
    public HomeParentDataAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_parent_data,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeParentDataAdapter.ViewHolder holder, final int position) {
        String title = catList.get(position).getName();
        // The " >" suffix is added only to the displayed text; the child adapter gets the plain
        // name.
        holder.txtTitle.setText(title + " >");

        // A new child adapter is built on every bind, so a recycled row's nested list is replaced
        // rather than updated.
        adapter = new HomeChildDataAdapter(c, catList.get(position).getSubCat(), title,
                introUrl, introThumb);
        holder.recyclerChild.setAdapter(adapter);

        // Returning true for every event consumes the whole gesture; the accent color shows on
        // press, and the normal color returns on release or cancel.
        holder.txtTitle.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        holder.txtTitle.setTextColor(c.getResources().getColor(R.color.colorAccent));
                        holder.txtTitle.invalidate();
                        break;
                    }

                    case MotionEvent.ACTION_UP: {
                        holder.txtTitle.setTextColor(c.getResources().getColor(R.color.colorText));
                        holder.txtTitle.invalidate();
                        // The view's context must be an AppCompatActivity; a failed cast or
                        // transaction is caught and only logged.
                        try {
                            FragmentHomeParentDetail fragment = new FragmentHomeParentDetail();
                            Bundle bundle = new Bundle();
                            // isSubCat false marks a top-level category, and maindata carries the
                            // whole Cat object, which putSerializable requires to be Serializable.
                            bundle.putBoolean("isSubCat", false);
                            bundle.putSerializable("maindata", catList.get(position));
                            fragment.setArguments(bundle);
                            ((AppCompatActivity) v.getContext()).getSupportFragmentManager().
                                    beginTransaction().replace(R.id.frame, fragment).
                                    addToBackStack(null).commit();
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.e("Eror", ":" + e.getMessage());
                        }
                        break;
                    }

                    case MotionEvent.ACTION_CANCEL: {
                        holder.txtTitle.setTextColor(c.getResources().getColor(R.color.colorText));
                        holder.txtTitle.invalidate();
                        break;
                    }
                }
                return true;
            }
        });

    }

    @Override
    public int getItemCount() {
        return catList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtTitle;
        RecyclerView recyclerChild;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txt_home_parent_title);
            recyclerChild = itemView.findViewById(R.id.recyclerview_intro_home_child);
        }
    }
}
