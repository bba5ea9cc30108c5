/*
 * Binds history entries into rows of item_storage, each showing a Glide-loaded thumbnail, an
 * HTML-decoded video name and a "Last Date" line. A delete tap does not change the list here; it
 * only reports the row position, history id and video id to the clickItemHistory listener, which
 * is left to do any removal and refresh. A row tap checks the network and then the login flag. It
 * then either opens a resume dialog, when a saved resume record exists for the entry's video URL,
 * or starts VideoViewActivity from time zero. One Prefernces instance and one database helper are
 * created in the constructor and shared by every row.
 */
package com.ralvaria.wsOnDemand.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralvaria.wsOnDemand.R;
import com.ralvaria.wsOnDemand.activity.LoginActivity;
import com.ralvaria.wsOnDemand.activity.VideoViewActivity;
import com.ralvaria.wsOnDemand.entities.HistoryData;
import com.ralvaria.wsOnDemand.entities.ResumeVideoData;
import com.ralvaria.wsOnDemand.utilities.Accessibilities;
import com.ralvaria.wsOnDemand.utilities.DatabaseHelper;
import com.ralvaria.wsOnDemand.utilities.Prefernces;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class HistoryStorageAdapter extends RecyclerView.Adapter<HistoryStorageAdapter.ViewHolder> {

    Context context;
    List<HistoryData> historyList;
    clickItemHistory clickItemHistory;
    DatabaseHelper dbHelper;
    Prefernces prefs;

    /**
     * Callback for the delete icon; the position it receives is the one captured when the row was
     * last bound.
     */
    public interface clickItemHistory {
        void clickDeleteHistory(int pos,int historyID,String videoID);
    }

    /**
     * The context must be an Activity, because a row tap casts it to Activity to show the resume
     * dialog.
     */
    public HistoryStorageAdapter(Context context, List<HistoryData> historyList,HistoryStorageAdapter.clickItemHistory clickItemHistory) {
        this.context = context;
        this.historyList = historyList;
        this.clickItemHistory = clickItemHistory;

        prefs = new Prefernces(context);
        dbHelper = Accessibilities.getDatabaseHelperObject(context);
    }

    @NonNull
    @Override
    public HistoryStorageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_storage, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryStorageAdapter.ViewHolder holder, final int position) {
        // The placeholder drawable is shown while the image loads.
        Glide.with(context).load(historyList.get(position).getImg_url())
                .placeholder(R.drawable.ic_placeholder).into(holder.img);
        // TextUtils.isEmpty is true for both null and "", so in either case txtName is not set for
        // this bind.
        if (!TextUtils.isEmpty(historyList.get(position).getVideo_name())) {
            // The two-argument Html.fromHtml overload exists only from API 24 (N); older devices
            // use the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.txtName.setText(Html.fromHtml(historyList.get(position).getVideo_name(), Html.FROM_HTML_MODE_LEGACY));
            } else {
                holder.txtName.setText(Html.fromHtml(historyList.get(position).getVideo_name()));
            }
        }
        // This raw expiry text stays visible only if the formatting below fails inside the try
        // block.
        holder.txtDate.setText("Last Date: "+historyList.get(position).getExpire_date());

        holder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickItemHistory.clickDeleteHistory(position,historyList.get(position).getId(),historyList.get(position).getVideo_id());
            }
        });

        // Concatenating with "" turns the expiry value into a string (a null becomes "null"),
        // which Date(String) then parses.
        String date_input = historyList.get(position).getExpire_date()+"";
        Date date = new Date(date_input);
        // The pattern gives a two-digit day and month and a four-digit year separated by dashes.
        SimpleDateFormat simpleDateformat = new SimpleDateFormat("dd-MM-yyyy");
        try {
            String new_Date = simpleDateformat.format(date);
            holder.txtDate.setText("Last Date : "+new_Date);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() { return historyList.size(); }


    /**
     * Non-static inner class, so its click handler can reach the adapter's context, prefs,
     * dbHelper and historyList.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView img,imgDelete;
        TextView txtName,txtDate;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            img = itemView.findViewById(R.id.img_storage);
            imgDelete = itemView.findViewById(R.id.img_delete_storage);
            txtName = itemView.findViewById(R.id.txt_video_name_storage);
            txtDate = itemView.findViewById(R.id.txt_video_expire_date);

            // The listener is attached once per holder and reads getAdapterPosition at tap time,
            // so it uses the row's current position rather than a bind-time one.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Accessibilities.isNetworkAvailable(context)) {
                        if (prefs.getIsLogin()) {
                            // The saved resume record is looked up by the entry's video URL; a
                            // null result means there is no saved progress.
                            ResumeVideoData resumeData = dbHelper.resumeVideoDao().getResumeDataById(historyList.get(getAdapterPosition()).getVideo_url());
                            if (resumeData != null) {
                                // The "" prefix converts each field to a String, so null fields
                                // become the text "null".
                                String videoID = "" + resumeData.getVideo_id();
                                String videoUrl = "" + resumeData.getVideo_url();
                                // The video URL is used for both the url and the link arguments of
                                // the dialog.
                                String videoLink = "" + resumeData.getVideo_url();
                                String videoName = "" + resumeData.getVideo_name();
                                String videoImg = "" + resumeData.getVideo_img();
                                String videoTime = "" + resumeData.getVideo_time();

                                Accessibilities.openResumeAlertDialog((Activity) context, videoID, videoUrl, videoLink, videoName,
                                        videoImg, videoTime, 0,false);

                            } else if (Accessibilities.isNetworkAvailable(context)) {
                                // With no saved progress, playback starts from the beginning, so
                                // videoTime is "0".
                                Intent intent = new Intent(context, VideoViewActivity.class);
                                intent.putExtra("videoID", "" + historyList.get(getAdapterPosition()).getVideo_id());
                                intent.putExtra("videoLink", "" + historyList.get(getAdapterPosition()).getVideo_url());
                                intent.putExtra("videoName", "" + historyList.get(getAdapterPosition()).getVideo_name());
                                intent.putExtra("videoImg", "" + historyList.get(getAdapterPosition()).getImg_url());
                                intent.putExtra("videoTime", "" + "0");
                                intent.putExtra("isIntroVideo", 0);
                                intent.putExtra("isFromDownload", false);
                                context.startActivity(intent);
                            } else {
                                Toast.makeText(context, "Please Check Internet Connection!", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // A user who is not logged in is sent to LoginActivity instead of the
                            // player.
                            Accessibilities.startActivity(context, LoginActivity.class);
                        }
                    } else {
                        Toast.makeText(context, "Please Check Internet Connection", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }
}
