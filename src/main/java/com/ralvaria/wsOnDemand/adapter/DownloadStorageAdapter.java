/*
 * Lists downloaded videos from downloadList, with a Glide thumbnail, the expiry date and the name
 * on each row. The delete icon only reports the row position and video id to the host's
 * clickItemDownload callback. Tapping a row first checks the login flag in Prefernces and sends
 * logged-out users to LoginActivity. For logged-in users it looks for saved progress matching the
 * video name through the resumeVideoDao: if a record exists it opens the resume dialog, otherwise
 * it starts VideoViewActivity at time 0 in download mode.
 */
package com.ralvaria.wsOnDemand.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralvaria.wsOnDemand.R;
import com.ralvaria.wsOnDemand.activity.LoginActivity;
import com.ralvaria.wsOnDemand.activity.VideoViewActivity;
import com.ralvaria.wsOnDemand.entities.DownloadData;
import com.ralvaria.wsOnDemand.entities.ResumeVideoData;
import com.ralvaria.wsOnDemand.utilities.Accessibilities;
import com.ralvaria.wsOnDemand.utilities.DatabaseHelper;
import com.ralvaria.wsOnDemand.utilities.Prefernces;

import java.io.ByteArrayOutputStream;
import java.util.List;

public class DownloadStorageAdapter extends RecyclerView.Adapter<DownloadStorageAdapter.ViewHolder> {

    Prefernces prefs;
    List<DownloadData> downloadList;
    List<String> downloadFileList;
    Context context;
    String path = "";
    clickItemDownload clickItemDownload;
    DatabaseHelper dbHelper;

    /**
     * The adapter only reports the delete tap; changing downloadList and notifying the adapter
     * happen in the host that implements this.
     */
    public interface clickItemDownload {
        void clickDeleteDownload(int pos, String video_id);

    }

    /**
     * context must be an Activity, because the row tap casts it to Activity when opening the
     * resume dialog.
     */
    public DownloadStorageAdapter(Context context,List<DownloadData> downloadList,List<String> downloadFileList, clickItemDownload clickItemDownload){
        this.context=context;
        this.downloadList=downloadList;
        this.downloadFileList = downloadFileList;
        this.clickItemDownload=clickItemDownload;
        prefs = new Prefernces(context);
        // One database helper is fetched here and shared by every row tap of this adapter.
        dbHelper = Accessibilities.getDatabaseHelperObject(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_storage,parent,false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Glide.with(context).load(downloadList.get(position).getImg_url())
                .placeholder(R.drawable.ic_placeholder).into(holder.img);
        holder.txtDate.setText("Last Date : " + downloadList.get(position).getExpire_date());
        // The empty-string concatenation turns a null name into the text "null" and not a crash.
        holder.txtName.setText(""+downloadList.get(position).getVideo_name());

        holder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured when the row was bound, not getAdapterPosition.
                clickItemDownload.clickDeleteDownload(position,downloadList.get(position).getVideo_id());
            }
        });

    }

    @Override
    public int getItemCount() {
        return downloadList.size();
    }



   /**
    * Compresses at JPEG quality 100 and Base64-encodes with DEFAULT flags, which wraps the output
    * into lines.
    */
   public String BitMapToString(Bitmap bitmap){
        ByteArrayOutputStream baos=new  ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG,100, baos);
        byte [] b=baos.toByteArray();
        return Base64.encodeToString(b, Base64.DEFAULT);
    }

    /**
     * Returning the position gives each row its own view type, so a holder is only recycled for
     * the same position and onCreateViewHolder runs for each new position.
     */
    @Override
    public int getItemViewType(int position) {

        return position;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img,imgDelete;
        TextView txtName, txtDate;

        public ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img_storage);
            imgDelete = itemView.findViewById(R.id.img_delete_storage);
            txtName = itemView.findViewById(R.id.txt_video_name_storage);
            txtDate = itemView.findViewById(R.id.txt_video_expire_date);

            // The listener is set once per holder, so it reads getAdapterPosition at tap time to
            // find the item the row now shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Log.e("namecalling", downloadList.get(getAdapterPosition()).getVideo_name());

                    if (prefs.getIsLogin()) {
                        // Saved progress is matched on the video name, not on its id.
                        ResumeVideoData resumeVideoData = dbHelper.resumeVideoDao().getResumeDataByName(downloadList.get(getAdapterPosition()).getVideo_name());
                        if (resumeVideoData != null) {
                            // Resume POP up
                            String video_id = ""+resumeVideoData.getVideo_id();
                            String video_url = ""+downloadList.get(getAdapterPosition()).getVideo_url();
                            String video_org_url = ""+downloadList.get(getAdapterPosition()).getOriginal_video_url();
                            String video_name = "" + downloadList.get(getAdapterPosition()).getVideo_name();
                            String video_img = "" + resumeVideoData.getVideo_img();
                            String video_time = "" + resumeVideoData.getVideo_time();
                            Log.e("video_time", video_time);
                            Log.e("video_name", video_name);

                            Accessibilities.openResumeAlertDialog((Activity)context,video_id,video_url,video_org_url,
                                    video_name,video_img,video_time,0,true);

                        } else {
                            Intent intent = new Intent(context, VideoViewActivity.class);
                            intent.putExtra("videoID", downloadList.get(getAdapterPosition()).getVideo_id()+"");
                            intent.putExtra("videoLink", downloadList.get(getAdapterPosition()).getVideo_url()+"");
                            intent.putExtra("videoOriginalLink", downloadList.get(getAdapterPosition()).getOriginal_video_url()+"");
                            intent.putExtra("videoName", downloadList.get(getAdapterPosition()).getVideo_name()+"");
                            intent.putExtra("videoImg", downloadList.get(getAdapterPosition()).getImg_url()+"");
                            // Without saved progress, playback starts at "0" and isFromDownload is
                            // true.
                            intent.putExtra("videoTime", "0");
                            intent.putExtra("isIntroVideo", 0);
                            intent.putExtra("isFromDownload", true);
                            context.startActivity(intent);
                        }

                    } else {
                        Accessibilities.startActivity(context, LoginActivity.class);
                    }

                }
            });

        }
    }

}
