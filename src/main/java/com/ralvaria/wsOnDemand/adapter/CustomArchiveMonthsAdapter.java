/*
 * Builds the rows of a spinner-style list of ArchiveMonths. getView draws the closed, selected row
 * and getDropDownView draws each row of the open list. Both inflate item_archive_months and use
 * the same text rule: the entry at position 0 shows only its month name, and each later entry
 * appends its count in parentheses.
 */
package com.ralvaria.wsOnDemand.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ralvaria.wsOnDemand.R;
import com.ralvaria.wsOnDemand.module.ArchiveMonths.ArchiveMonths;

import java.util.List;

public class CustomArchiveMonthsAdapter extends ArrayAdapter<ArchiveMonths> {
    LayoutInflater inflater;

    public CustomArchiveMonthsAdapter(Activity context, int resourceId,
                                      int textviewId, List<ArchiveMonths> list) {

        // The resource and text view ids go to ArrayAdapter, but both overrides below inflate
        // their own layout.
        super(context, resourceId, textviewId, list);
        inflater = context.getLayoutInflater();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // convertView is not reused, so every call inflates a fresh row.
        View rowview = inflater.inflate(R.layout.item_archive_months, null, true);
        final TextView txtTitle = rowview
                .findViewById(R.id.txt_title_archive_month);

        ArchiveMonths itemData = getItem(position);
        // For example, an entry at position 2 named "May" with count 3 reads "May (3)", while
        // position 0 shows just its name.
        if (position==0)
            txtTitle.setText(itemData.getMonthName());
        else
            txtTitle.setText(itemData.getMonthName()+" ("+itemData.getCount()+")");

        txtTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The title takes the tap, so it opens the spinner's list itself.
                parent.performClick();
            }
        });

        return rowview;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        // Uses the same text rule as getView so the open list matches the closed view; there is no
        // click listener here, so taps reach the list's own selection handling.
        ArchiveMonths itemData = getItem(position);

        View rowview = inflater.inflate(R.layout.item_archive_months, null, true);
        final TextView txtTitle = rowview
                .findViewById(R.id.txt_title_archive_month);

        if (position==0)
            txtTitle.setText(itemData.getMonthName());
        else
            txtTitle.setText(itemData.getMonthName()+" ("+itemData.getCount()+")");

        return rowview;
    }
}
