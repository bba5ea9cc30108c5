/*
 * Binds notifications to rows that show a subject, a message and how long ago the notification was
 * dated. The subject and message arrive as HTML and are shown as plain text. The stored date
 * string is parsed and passed to printDifference. That method turns the time elapsed since the
 * date into a coarse label in minutes, hours, days, weeks, months or years.
 */
package com.ralvaria.wsOnDemand.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvaria.wsOnDemand.R;
import com.ralvaria.wsOnDemand.module.GetNotificationSuccess.NotificationData;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class NotifyDataAdapter extends RecyclerView.Adapter<NotifyDataAdapter.ViewHolder> {

    Context c;
    List<NotificationData> dataList;

    public NotifyDataAdapter(Context c, List<NotificationData> dataList) {
        this.c = c;
        this.dataList = dataList;

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtTitle, txtTime, txtDesc;

        public ViewHolder(View view) {
            super(view);
            txtDesc = view.findViewById(R.id.txt_notify_msg);
            txtTitle = view.findViewById(R.id.txt_notify_title);
            txtTime = view.findViewById(R.id.txt_notify_time);
        }
    }

    @Override
    public NotifyDataAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NotifyDataAdapter.ViewHolder holder, int position) {

        // fromHtml parses the markup and toString keeps only its text, so tags and styling are
        // dropped and entities are decoded.
        holder.txtTitle.setText(Html.fromHtml(dataList.get(position).getSubject()).toString());
        holder.txtDesc.setText(Html.fromHtml(dataList.get(position).getMessage()).toString());

        try {
            // The pattern is read in the device's default time zone, so stored dates are treated
            // as local time.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                // The stored date must match the "yyyy-MM-dd HH:mm:ss" pattern. A parse failure is
                // caught here, and the time text is not set.
                Date startDate = format.parse(dataList.get(position).getDate());
                String currentTime = format.format(new Date());
                Date endDate = format.parse(currentTime);
                holder.txtTime.setText(printDifference(startDate, endDate));
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String printDifference(Date startDate, Date endDate) {
        endDate = Calendar.getInstance().getTime();
        //milliseconds
        long different = endDate.getTime() - startDate.getTime();

        System.out.println("startDate : " + startDate);
        System.out.println("endDate : " + endDate);
        System.out.println("different : " + different);

        // These are unit sizes in milliseconds. The difference is split into whole days, then the
        // remainder into hours, minutes and seconds. Example: 90,061,000 ms gives 1 day, and the
        // remaining 3,661,000 gives 1 hour, then 61,000 gives 1 minute and 1,000 gives 1 second.
        long secondsInMilli = 1000;
        long minutesInMilli = secondsInMilli * 60;
        long hoursInMilli = minutesInMilli * 60;
        long daysInMilli = hoursInMilli * 24;

        long elapsedDays = different / daysInMilli;
        different = different % daysInMilli;

        long elapsedHours = different / hoursInMilli;
        different = different % hoursInMilli;

        long elapsedMinutes = different / minutesInMilli;
        different = different % minutesInMilli;

        long elapsedSeconds = different / secondsInMilli;

        String time = " ";

        // Labels by day count: 1 to 7 days show days, 8 to 29 show whole weeks, 30 to 364 show
        // whole 30-day months, and 365 or more show whole years. The unit is singular only for a
        // count of 1.
        if (elapsedDays >= 0 && elapsedDays < 365) {
            if (elapsedDays < 8 && elapsedDays > 0) {
                if (elapsedDays == 1) {
                    time = elapsedDays + " Day Ago";
                } else {
                    time = elapsedDays + " Days Ago";
                }
            } else if (elapsedDays == 0) {
                // Same day: an hour or more shows hours. Otherwise it shows the minutes.
                if (elapsedHours >= 1) {
                    // Hours are the remainder after whole days, so 0 to 23, and this label stays
                    // plural, so one hour reads 1 Hours Ago.
                    time = elapsedHours + " Hours Ago";
                } else {
                    // Below one hour only whole minutes count, so anything under a minute reads 0
                    // Minutes Ago.
                    time = elapsedMinutes + " Minutes Ago";
                }
            } else if (elapsedDays < 30) {

                // The day count here is below 30, so converting it to int loses nothing; 20 days
                // gives 20 / 7 = 2 weeks.
                int days = Integer.parseInt(elapsedDays + "");
                int newVal = days / 7;
                if (newVal == 1) {
                    time = newVal + " week Ago";
                } else {
                    time = newVal + " weeks Ago";
                }


            } else {
                int days = Integer.parseInt(elapsedDays + "");
                // Integer division by 30 rounds down: 45 days gives 1 Month, and 364 days gives 12
                // Months.
                int newVal = days / 30;
                if (newVal == 1) {
                    time = newVal + " Month Ago";
                } else {
                    time = newVal + " Months Ago";
                }
            }
        } else {
            int days = Integer.parseInt(elapsedDays + "");
            // Example: 800 days gives 800 / 365 = 2 Years.
            int newVal = days / 365;
            if (newVal == 1) {
                time = newVal + " Year Ago";
            } else {
                time = newVal + " Years Ago";
            }
        }

        return time;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

}
