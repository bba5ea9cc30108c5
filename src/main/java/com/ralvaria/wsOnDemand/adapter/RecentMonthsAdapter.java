/*
 * Shows archive months as a list of tappable labels and reports each tap to the clickMonth
 * listener given at construction. Row 0 shows the bare month name while every later row adds its
 * count in parentheses, and the label text as displayed is what the listener receives.
 */
package com.ralvaria.wsOnDemand.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvaria.wsOnDemand.R;
import com.ralvaria.wsOnDemand.module.ArchiveMonths.ArchiveMonths;

import java.util.List;

public class RecentMonthsAdapter extends RecyclerView.Adapter<RecentMonthsAdapter.ViewHolder> {

    Context c;
    List<ArchiveMonths> archiveMonthsList;
    clickMonth clickMonth;

    public RecentMonthsAdapter(Context c, List<ArchiveMonths> archiveMonthsList, RecentMonthsAdapter.clickMonth clickMonth) {
        this.c = c;
        this.archiveMonthsList = archiveMonthsList;
        this.clickMonth = clickMonth;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_archive_months, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // Position 0 never shows a count; a month with count 4 at position 2 reads as its name
        // followed by (4).
        if (position==0){

            holder.txtname.setText(archiveMonthsList.get(position).getMonthName());

        }else {

            holder.txtname.setText(archiveMonthsList.get(position).getMonthName() + " (" + archiveMonthsList.get(position).getCount() + ")");

        }

        holder.txtname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Passes the bind-time position, the item's id as the month argument, and the
                // label text, which includes the count suffix for every row but the first.
                clickMonth.clickArchiveMonth(position,archiveMonthsList.get(position).getId(),holder.txtname.getText().toString());
            }
        });

    }

    @Override
    public int getItemCount() {
        return archiveMonthsList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtname;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txtname = itemView.findViewById(R.id.txt_title_archive_month);
        }
    }

    /**
     * Callback the constructor receives; clickArchiveMonth runs on the main thread once for each
     * tap on a label.
     */
    public interface clickMonth {

        void clickArchiveMonth(int mainPos, String month, String name);

    }
}
