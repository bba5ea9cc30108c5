/*
 * Shows favorite videos, each with a thumbnail, an HTML-rendered name, a viewed or not-viewed eye
 * icon, a download state icon and a relative age such as "3 Days Ago". printDifference computes
 * that age from create_date. The favorite icon and the download icon only forward to the host's
 * clickFavItem callbacks; the adapter neither removes nor downloads anything itself. Tapping a row
 * requires login. It opens the resume dialog when a saved record matches the item's getVimio_url
 * value, and otherwise, when online, starts VideoViewActivity at the server's resume time.
 * refreshData swaps in a new list and redraws it.
 */
package com.ralvaria.wsOnDemand.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.ralvaria.wsOnDemand.R;
import com.ralvaria.wsOnDemand.activity.LoginActivity;
import com.ralvaria.wsOnDemand.activity.VideoViewActivity;
import com.ralvaria.wsOnDemand.entities.ResumeVideoData;
import com.ralvaria.wsOnDemand.module.GetFavDataSuccess.GetFavDataSuccess;
import com.ralvaria.wsOnDemand.utilities.Accessibilities;
import com.ralvaria.wsOnDemand.utilities.DatabaseHelper;
import com.ralvaria.wsOnDemand.utilities.Prefernces;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class FavAdapter extends RecyclerView.Adapter<FavAdapter.ViewHolder> {
    Context context;
    clickFavItem clickFavItem;
    Prefernces prefs;
    List<GetFavDataSuccess.Data>dataList;
    List<String> downloadList;
    DatabaseHelper dbHelper;

    /**
     * openDialog gets the title and message to show; download gets the row's id, thumbnail, video
     * URL, displayed name and the download ImageView, so the host can update that icon.
     */
    public interface clickFavItem {
        void openDialog(int pos, String favId, String title, String message);
        void download(int pos,String id,String image,String video,String name, ImageView imageView);
    }

    /**
     * context must be an Activity, because the resume path casts it.
     */
    public FavAdapter(Context context,List<GetFavDataSuccess.Data>dataList, List<String> downloadList, clickFavItem clickFavItem) {
        this.context=context;
        this.dataList=dataList;
        this.clickFavItem=clickFavItem;
        this.downloadList = downloadList;
        prefs=new Prefernces(this.context);
        dbHelper = Accessibilities.getDatabaseHelperObject(this.context);
    }

    @Override
    public FavAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_child_detail,parent,false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DrawableCrossFadeFactory drawableCrossFadeFactory =
                new DrawableCrossFadeFactory.Builder()
                        .setCrossFadeEnabled(true)
                        .build();

        Glide.with(context).load(dataList.get(position).getThumb_url())
                .placeholder(R.drawable.ic_placeholder).into(holder.img);
        // Html.fromHtml renders markup in the name; this rendered text is later read back from
        // txtDesc as the download name.
        holder.txtDesc.setText(Html.fromHtml(dataList.get(position).getName()));

        // Only is_view == 1 shows the open eye; any other value shows the hidden eye.
        if (dataList.get(position).getIs_view() == 1) {
            holder.imgView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_eye_show));
        } else {
            holder.imgView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_eye_hide));
        }

        // The icon and the enabled state are set on both branches because recycled holders keep
        // the previous row's state; a downloaded item's button is disabled so it cannot start
        // again.
        if(dataList.get(position).getDownloaded()){
            holder.imgDownload.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_download_complete));
            holder.imgDownload.setEnabled(false);
        }else {
            holder.imgDownload.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_download));
            holder.imgDownload.setEnabled(true);
        }


        try {
            // create_date must match "yyyy-MM-dd HH:mm:ss" in the default time zone; if parsing
            // throws, the exception is caught and txtTime is left unchanged.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            try {
                Date d1 = format.parse(dataList.get(position).getCreate_date());
                // printDifference replaces its end date with the current time, so this value only
                // fills the argument.
                Date d2 = format.parse(format.format(new Date()));

                holder.txtTime.setText(printDifference(d1,d2));
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        // The favorite icon is tinted yellow on every row, with no per-item check.
        holder.imgFav.setColorFilter(ContextCompat.getColor(context, R.color.yellow));
        holder.imgFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title and message are fixed text; the host decides what removal does.
                clickFavItem.openDialog(position,dataList.get(position).getId(),"Remove From Favorites","Are you sure to remove from favorites ?");
            }
        });


        holder.imgDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The network is checked first, then login, so an offline user gets the toast
                // whether or not they are logged in.
                if (Accessibilities.isNetworkAvailable(context)) {
                    if (prefs.getIsLogin()){
                        clickFavItem.download(position,dataList.get(position).getId(),dataList.get(position).getThumb_url(),dataList.get(position).getVimio_url(),holder.txtDesc.getText().toString(),holder.imgDownload);
                    } else {
                        Accessibilities.startActivity(context, LoginActivity.class);
                    }
                } else {
                    Toast.makeText(context, "Please Check Internet Connection!", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img,imgView,imgFav,imgDownload;
        TextView txtDesc,txtTime,txtDownload;
        public ViewHolder(View itemView) {
            super(itemView);
            img=itemView.findViewById(R.id.img_child_detail);
            imgView=itemView.findViewById(R.id.img_view_child_detail);
            imgFav=itemView.findViewById(R.id.img_fav_child_detail);
            imgDownload=itemView.findViewById(R.id.img_download_child_detail);
            txtDesc=itemView.findViewById(R.id.txt_desc_child_detail);
            txtTime=itemView.findViewById(R.id.txt_time_child_detail);
            txtDownload=itemView.findViewById(R.id.txt_downloading_child_detail);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (prefs.getIsLogin()) {
                        // Saved progress is looked up with the item's getVimio_url value.
                        ResumeVideoData resumeVideoData = dbHelper.resumeVideoDao().getResumeDataById(dataList.get(getAdapterPosition()).getVimio_url());
                        if (resumeVideoData != null) {
                            Log.e("data", "not empty");
                            // Resume POP up
                            String video_id = "" + resumeVideoData.getVideo_id();
                            String video_url = "" + resumeVideoData.getVideo_url();
                            // The original URL is set to the same saved URL.
                            String video_org_url = video_url;
                            String video_name = "" + resumeVideoData.getVideo_name();
                            String video_img = "" + resumeVideoData.getVideo_img();
                            String video_time = "" + resumeVideoData.getVideo_time();

                            Accessibilities.openResumeAlertDialog((Activity)context,video_id,video_url,video_org_url,
                                    video_name,video_img,video_time,0,false);

                        } else {
                            Log.e("data", "empty");
                            // Only this path checks the network; the resume dialog above opens
                            // without a check.
                            if (Accessibilities.isNetworkAvailable(context)) {
                                Intent intent = new Intent(context, VideoViewActivity.class);
                                intent.putExtra("videoID", "" + dataList.get(getAdapterPosition()).getId());
                                intent.putExtra("videoLink", "" + dataList.get(getAdapterPosition()).getVimio_url());
                                intent.putExtra("videoName", "" + dataList.get(getAdapterPosition()).getName());
                                intent.putExtra("videoImg", "" + dataList.get(getAdapterPosition()).getThumb_url());
                                intent.putExtra("videoTime", "" + dataList.get(getAdapterPosition()).getResume_time());
                                intent.putExtra("isIntroVideo", 0);
                                intent.putExtra("isFromDownload", false);
                                context.startActivity(intent);
                            } else {
                                Toast.makeText(context, "Please Check Internet Connection!", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        Accessibilities.startActivity(context, LoginActivity.class);
                    }
                }
            });
        }
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void refreshData(List<GetFavDataSuccess.Data> dataList){
        this.dataList = dataList;
        notifyDataSetChanged();
    }


    /**
     * Ignores the endDate argument and measures from now; for example, 3 days and 5 hours gives "3
     * Days Ago", 10 days gives 10/7 = 1 and "1 week Ago", 45 days gives "1 Month Ago", and 400
     * days gives "1 Year Ago".
     */
    public String printDifference(Date startDate, Date endDate) {

        endDate = Calendar.getInstance().getTime();
        // milliseconds
        long different = endDate.getTime() - startDate.getTime();

        System.out.println("startDate : " + startDate);
        System.out.println("endDate : " + endDate);
        System.out.println("different : " + different);

        long secondsInMilli = 1000;
        long minutesInMilli = secondsInMilli * 60;
        long hoursInMilli = minutesInMilli * 60;
        long daysInMilli = hoursInMilli * 24;

        // Each division takes the whole units and the remainder carries down, so 1 day 2 hours 30
        // minutes splits into 1, 2 and 30.
        long elapsedDays = different / daysInMilli;
        different = different % daysInMilli;

        long elapsedHours = different / hoursInMilli;
        different = different % hoursInMilli;

        long elapsedMinutes = different / minutesInMilli;
        different = different % minutesInMilli;

        long elapsedSeconds = different / secondsInMilli;

        String time = "";

        // The day ranges are 0 (hours or minutes), 1 to 7 (days), 8 to 29 (weeks), 30 to 364
        // (months, up to 364/30 = 12) and anything else (years); a date up to a day in the future
        // gives 0 days and a negative minute count such as "-30 Minutes Ago".
        if (elapsedDays >= 0 && elapsedDays < 365) {
            if (elapsedDays < 8 && elapsedDays > 0) {
                if (elapsedDays == 1) {
                    time = elapsedDays + " Day Ago";
                } else {
                    time = elapsedDays + " Days Ago";
                }
            } else if (elapsedDays == 0) {
                // On the same day, an hour or more shows hours; otherwise the minutes are shown.
                if (elapsedHours >= 1) {
                    // Hours keep the plural form, so exactly one hour reads "1 Hours Ago".
                    time = elapsedHours + " Hours Ago";
                } else {
                    time = elapsedMinutes + " Minutes Ago";
                }
            } else if (elapsedDays < 30) {
                // The long is converted to int through its text; the value here is below 30, so 8
                // to 13 days give 1 week and 28 or 29 days give 4 weeks.
                int day = Integer.parseInt(elapsedDays + "") / 7;
                if (day == 1) {
                    time = day + " week Ago";
                } else {
                    time = day + " weeks Ago";
                }
            } else {
                int day = Integer.parseInt(elapsedDays + "") / 30;
                if (day == 1) {
                    time = day + " Month Ago";
                } else {
                    time = day + " Months Ago";
                }
            }
        } else {
            // This branch also catches negative day counts; -2 days gives -2/365 = 0 and "0 Years
            // Ago".
            int day = Integer.parseInt(elapsedDays + "") / 365;
            if (day == 1) {
                time = day + " Year Ago";
            } else {
                time = day + " Years Ago";
            }
        }

        return time;
    }
}
