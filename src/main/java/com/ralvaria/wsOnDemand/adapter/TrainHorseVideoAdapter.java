/*
 * Fills a RecyclerView list of videos, one row per item in data, showing a thumbnail, the name,
 * the viewed and favorite state, the download state and a relative age built from the item's
 * creation date. Tapping a row starts playback. If the local database holds a saved position for
 * the video's Vimeo URL, a resume dialog opens; otherwise VideoViewActivity starts. Favorite and
 * download taps pass login and network checks first. Favorite changes go to the server through
 * Retrofit, and a successful reply flips is_favorite in the shared data list and calls
 * notifyDataSetChanged so every row rebinds. Downloads need storage permission and then hand off
 * to DownloadingActivity after a two-second progress dialog.
 */
package com.ralvaria.wsOnDemand.adapter;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralvaria.wsOnDemand.R;
import com.ralvaria.wsOnDemand.VimeoLink;
import com.ralvaria.wsOnDemand.activity.DownloadingActivity;
import com.ralvaria.wsOnDemand.activity.LoginActivity;
import com.ralvaria.wsOnDemand.activity.VideoViewActivity;
import com.ralvaria.wsOnDemand.entities.ResumeVideoData;
import com.ralvaria.wsOnDemand.module.AddFavourite.AddFavourite;
import com.ralvaria.wsOnDemand.module.GetAllVideoList.GetAllVideoList;
import com.ralvaria.wsOnDemand.module.GetFavouriteSuccess.GetFavouriteSuccess;
import com.ralvaria.wsOnDemand.module.GetSingleDataSuccess.GetSingleDataSuccess;
import com.ralvaria.wsOnDemand.utilities.API_Details;
import com.ralvaria.wsOnDemand.utilities.Accessibilities;
import com.ralvaria.wsOnDemand.utilities.DatabaseHelper;
import com.ralvaria.wsOnDemand.utilities.Prefernces;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrainHorseVideoAdapter extends RecyclerView.Adapter<TrainHorseVideoAdapter.ViewHolder>{

    /**
     * Used for inflating, Glide, resources, toasts and starting activities; the row tap and
     * download paths cast it to Activity, so it must be one.
     */
    Context context;
    /**
     * The rows shown; the favorite and download flags on these items are changed in place by the
     * callbacks below and are read back on the next bind.
     */
    List<GetAllVideoList.Data> data;
    /**
     * Titles passed to openDialog, which compares the title it gets against addToFav, ignoring
     * case, to choose between adding and removing.
     */
    String addToFav = "Add To Favorites";
    String removeToFav = "Remove From Favorites";
    /**
     * Read for the login state on every tap, so a login made elsewhere takes effect without
     * rebuilding the adapter.
     */
    Prefernces prefs;
    /**
     * Supplies resumeVideoDao, used to look up a saved playback position by Vimeo URL when a row
     * is tapped.
     */
    DatabaseHelper dbHelper;
    List<String> downloadList;
    Activity activity;
    int i=0;
    /**
     * Request code sent with the storage permission request; the answer arrives in the hosting
     * activity's permission result callback, not in this adapter.
     */
    private int MY_PERMISSIONS_REQUEST_STORAGE = 1;

    public TrainHorseVideoAdapter(Context context, List<GetAllVideoList.Data> data, List<String> downloadList,Activity activity){
        this.context = context;
        this.data = data;
        this.downloadList = downloadList;
        this.activity = activity;
        prefs = new Prefernces(context);
        dbHelper = Accessibilities.getDatabaseHelperObject(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView adds the row itself, while parent still supplies
        // the layout params.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_child_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Glide.with(context)
                .load(data.get(position).getThumb_url())
                .placeholder(R.drawable.ic_placeholder)
                .into(holder.img);
        
        // The title text set here is also what download later passes as the video name.
        holder.txtDesc.setText(data.get(position).getName());

        // An is_view of exactly 1 means viewed; any other value shows the hidden-eye icon.
        if (data.get(position).getIs_view() == 1) {
            holder.imgView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_eye_show));
        }else {
            holder.imgView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_eye_hide));
        }

        // A downloaded item gets the complete icon and a disabled button, so its click listener
        // does not fire. The else branch re-enables the button because holders are recycled from
        // other rows.
        if (data.get(position).getDownload()) {
            holder.imgDownload.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_download_complete));
            holder.imgDownload.setEnabled(false);
        }else {
            holder.imgDownload.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_download));
            holder.imgDownload.setEnabled(true);
        }

        holder.imgFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (data.get(position).getIs_favorite() == 1) {
                    openDialog(position,""+data.get(position).getId(),removeToFav,"Are you sure to remove from favorites ? ");
                }else {
                    if (prefs.getIsLogin()) {
                        addToFav(""+data.get(position).getId(),position);
                    } else {
                        context.startActivity(new Intent(context, LoginActivity.class));
                    }
                }
            }
        });

        // The creation date must be in yyyy-MM-dd HH:mm:ss form and is read in the device's
        // default time zone. A parse failure is logged and leaves txtTime with whatever text the
        // recycled holder already had.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {

                Date created_date = sdf.parse(data.get(position).getCreate_date());
                Log.e("created_date",""+created_date);

                Log.e("created_date_1",""+data.get(position).getCreate_date());
                // Formatting then parsing the current time drops its milliseconds, but
                // printDifference reads the clock again and uses that value instead.
                Date todayDate = sdf.parse(sdf.format(new Date()));

                holder.txtTime.setText(printDifference(created_date, todayDate));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The tint marks favorites yellow and all others with the normal text color; both branches
        // set it because holders are reused.
        if (data.get(position).getIs_favorite() == 1){
            holder.imgFav.setColorFilter(ContextCompat.getColor(context, R.color.yellow));
        }else {
            holder.imgFav.setColorFilter(ContextCompat.getColor(context, R.color.colorText));
        }

        // An existing favorite asks for confirmation before removal. Adding needs a login and
        // happens without a dialog, and a logged-out user is sent to LoginActivity. position is
        // the value captured at bind time.
        holder.imgFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (data.get(position).getIs_favorite() == 1){
                        openDialog(position,""+data.get(position).getId(),removeToFav,"Are you sure to remove from favorites ? ");
                }else {
                    if (prefs.getIsLogin()) {
                        addToFav(""+data.get(position).getId(),position);
                    } else {
                        context.startActivity(new Intent(context, LoginActivity.class));
                    }
                }
            }
        });

        // Checks run in this order: network, then login, then a non-empty Vimeo URL. download
        // starts only when all three pass, using the name currently shown in the row.
        holder.imgDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(Accessibilities.isNetworkAvailable(context)){
                    if (prefs.getIsLogin()) {

                        Log.e("TAG", "onClick: url:: " +  data.get(position).getVimio_url());
                        // TextUtils.isEmpty treats both null and an empty string as missing, so
                        // either case shows the not-available toast.
                        if (!TextUtils.isEmpty(data.get(position).getVimio_url())) {

                            download(position,""+data.get(position).getId(),
                                    data.get(position).getThumb_url(),
                                    data.get(position).getVimio_url(),
                                    holder.txtDesc.getText().toString(),
                                    holder.imgDownload);

                        } else {
                            Toast.makeText(context, "Vimeo video is not available yet!", Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        context.startActivity(new Intent(context,LoginActivity.class));
                    }
                }else {
                    Toast.makeText(context, "Please Check Internet Connection!", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up the row views once and installs the row tap handler; it reads the adapter's fields,
     * which is why it is an inner class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        ImageView img, imgView, imgFav, imgDownload;
        TextView txtDesc, txtTime, txtDownload;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            img = itemView.findViewById(R.id.img_child_detail);
            imgView = itemView.findViewById(R.id.img_view_child_detail);
            imgFav = itemView.findViewById(R.id.img_fav_child_detail);
            imgDownload = itemView.findViewById(R.id.img_download_child_detail);
            txtDesc = itemView.findViewById(R.id.txt_desc_child_detail);
            txtTime = itemView.findViewById(R.id.txt_time_child_detail);
            txtDownload = itemView.findViewById(R.id.txt_downloading_child_detail);

            // getAdapterPosition() gives the row's position at the moment of the tap.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (prefs.getIsLogin()) {

                        // Saved playback data is keyed by the Vimeo URL. A hit opens the resume
                        // dialog instead of starting playback directly, and that path does no
                        // network check.
                        ResumeVideoData resumeVideoData = dbHelper.resumeVideoDao().getResumeDataById(
                                data.get(getAdapterPosition()).getVimio_url());
                        
                        if(resumeVideoData != null) {
                            String videoId = ""+resumeVideoData.getVideo_id();
                            String videoUrl = ""+resumeVideoData.getVideo_url();
                            String videoName = ""+resumeVideoData.getVideo_name();
                            String videoImg = ""+resumeVideoData.getVideo_img();
                            String videoTime = ""+resumeVideoData.getVideo_time();
                            
                            // The saved URL fills two argument slots, followed by 0 and false, the
                            // same values the direct start below sends as isIntroVideo and
                            // isFromDownload.
                            Accessibilities.openResumeAlertDialog((Activity) context, videoId, videoUrl, 
                                    videoUrl, videoName, videoImg, videoTime, 0, false);
                        }else {
                            if(Accessibilities.isNetworkAvailable(context)){
                                // Without saved data, playback starts from the item's own
                                // resume_time. Each extra is turned into a String by concatenating
                                // it with an empty string, so a null field becomes the text null.
                                Intent intent = new Intent(context,VideoViewActivity.class);
                                intent.putExtra("videoID", ""+ data.get(getAdapterPosition()).getId());
                                intent.putExtra("videoLink", ""+ data.get(getAdapterPosition()).getVimio_url());
                                intent.putExtra("videoName", ""+ data.get(getAdapterPosition()).getName());
                                intent.putExtra("videoImg", ""+ data.get(getAdapterPosition()).getThumb_url());
                                intent.putExtra("videoTime", ""+ data.get(getAdapterPosition()).getResume_time());
                                intent.putExtra("isIntroVideo", 0);
                                intent.putExtra("isFromDownload", false);
                                context.startActivity(intent);
                            }else {
                                Toast.makeText(context, "Please Check Internet Connection!", Toast.LENGTH_SHORT).show();
                            }
                        }

                    } else {
                        context.startActivity(new Intent(context, LoginActivity.class));
                    }
                }
            });
        }
    }

    /**
     * Builds a relative age label such as 3 Days Ago from the gap between startDate and the
     * current time read inside the method; the endDate argument is replaced before use. The gap in
     * milliseconds is split into whole days, and then hours, minutes and seconds are taken from
     * the remainders.
     */
    public String printDifference(Date startDate, Date endDate) {
        String time_difference = "";
        endDate = Calendar.getInstance().getTime();
        long different = endDate.getTime() - startDate.getTime();
        System.out.println("startDate : " + startDate);
        System.out.println("endDate : " + endDate);
        System.out.println("different : " + different);

        long secondsInMilli = 1000;
        long minutesInMilli = secondsInMilli * 60;
        long hoursInMilli = minutesInMilli * 60;
        long daysInMilli = hoursInMilli * 24;

        // Example: a gap of 3 days 5 hours 10 minutes gives elapsedDays 3, elapsedHours 5 and
        // elapsedMinutes 10, so the label reads 3 Days Ago.
        long elapsedDays = different / daysInMilli;
        different = different % daysInMilli;

        long elapsedHours = different / hoursInMilli;
        different = different % hoursInMilli;

        long elapsedMinutes = different / minutesInMilli;
        different = different % minutesInMilli;

        long elapsedSeconds = different / secondsInMilli;

        // Ranges are: 1 to 7 days shows days, 0 days shows hours or minutes, 8 to 29 days shows
        // whole weeks, 30 to 364 days shows whole months, and 365 and up shows years. For example,
        // 7 days gives 7 Days Ago, 8 gives 1 week Ago, 20 gives 2 weeks Ago, 45 gives 1 Month Ago
        // and 400 gives 1 Year Ago.
        if (elapsedDays >= 0 && elapsedDays < 365) {
            if (elapsedDays < 8 && elapsedDays > 0) {
                if (elapsedDays == 1) {
                    time_difference = elapsedDays + " Day Ago";
                } else {
                    time_difference = elapsedDays + " Days Ago";
                }
            } else if (elapsedDays == 0) {
                // Any full hour uses the plural form, so 1 hour 20 minutes reads 1 Hours Ago.
                // Under an hour shows minutes, including 0 Minutes Ago for a very recent item.
                if (elapsedHours >= 1) {
                    time_difference = elapsedHours + " Hours Ago";
                } else {
                    time_difference = elapsedMinutes + " Minutes Ago";
                }
            } else if (elapsedDays < 30) {
                int weeks = Integer.parseInt(elapsedDays + "") / 7;

                if (weeks == 1) {
                    time_difference = weeks + " week Ago";
                } else {
                    time_difference = weeks + " weeks Ago";
                }
            } else {
                int months = Integer.parseInt(elapsedDays + "") / 30;
                if (months == 1) {
                    time_difference = months + " Month Ago";
                } else {
                    time_difference = months + " Months Ago";
                }
            }
        } else {
            // A start date more than a day in the future gives a negative elapsedDays and lands
            // here; for example, -2 days divides to 0 and reads 0 Years Ago. Integer.parseInt
            // throws NumberFormatException if elapsedDays is outside the int range.
            int years = Integer.parseInt(elapsedDays + "") / 365;
            if (years == 1) {
                time_difference = years + " Year Ago";
            } else {
                time_difference = years + " Years Ago";
            }
        }
        return time_difference;
    }

    /**
     * If storage permission is missing, the permission is requested and this call ends without
     * downloading, so the user must tap again once it is granted.
     */
    private void download(int position, String id, String downloadImg, String url, String name, ImageView imgDownload){
            if (ContextCompat.checkSelfPermission(context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                // Should we show an explanation?
                if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    ActivityCompat.requestPermissions((Activity) context,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            MY_PERMISSIONS_REQUEST_STORAGE);
                } else {
                    ActivityCompat.requestPermissions((Activity) context,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            MY_PERMISSIONS_REQUEST_STORAGE);
                }
            } else {

                VimeoLink objVimeo = new VimeoLink();

                // The user cannot cancel the dialog. It stays up for a fixed 2000 ms delay, posted
                // on a Handler bound to the current thread's Looper, before the Wi-Fi check runs.
                final ProgressDialog progressDialog = new ProgressDialog(context, R.style.MyAlertDialogStyle);
                progressDialog.show();
                progressDialog.setMessage("Downloading");
                progressDialog.setCancelable(false);
                new Handler().postDelayed(new Runnable() {
                    public void run() {

                        // Downloading needs Wi-Fi; on any other connection the dialog closes and
                        // Accessibilities.openDialog is shown instead.
                        if(Accessibilities.isWifiConnected(context)) {

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                Intent intent = new Intent(context, DownloadingActivity.class);
                                intent.putExtra("video_name", name);
                                intent.putExtra("video_url", url);
                                intent.putExtra("video_id", id);
                                intent.putExtra("video_img", downloadImg);

                                progressDialog.dismiss();
                                context.startActivity(intent);
                                // The item is marked downloaded only if the static
                                // DownloadingActivity.isDownloading flag is true when it is
                                // checked here. The full rebind then shows the complete icon and
                                // disables the button.
                                if (DownloadingActivity.isDownloading) {
                                    data.get(position).setDownload(true);
                                    notifyDataSetChanged();
                                }
                            }
                        }else {
                            progressDialog.dismiss();
                            Accessibilities.openDialog(context);
                        }
                    }
                }, 2000);
            }
    }

    /**
     * Shows a confirmation dialog built from layout_dialog. titleStr is both the visible title and
     * the switch between adding and removing: it is compared with addToFav ignoring case, so any
     * other title means removal.
     */
    public void openDialog(int position, String video_id, String titleStr, String message){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View content = inflater.inflate(R.layout.layout_dialog, null);

        TextView txtCancel = content.findViewById(R.id.txt_cancel);
        LinearLayout yesLayout = content.findViewById(R.id.linear_logout);
        TextView txtPositive = content.findViewById(R.id.txt_positive);
        TextView txtTitle = content.findViewById(R.id.txt_title);
        TextView txtMessage = content.findViewById(R.id.txt_message);

        if (titleStr.equalsIgnoreCase(addToFav)) {
            txtPositive.setText("   Yes, Add !  ");
        } else {
            txtPositive.setText("   Yes, Remove !  ");
        }
        txtTitle.setText(titleStr);
        txtMessage.setText(message);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(content);
        builder.setCancelable(true);

        // The dialog is shown before the listeners are attached; they capture alertDialog so
        // either button can dismiss it.
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        yesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            // The dialog closes before the network call starts, so the result is reported only by
            // a toast or by the row refresh.
            alertDialog.dismiss();
                if (titleStr.equalsIgnoreCase(addToFav)) {
                    addToFav(video_id, position);
                } else {
                    removeToFav(video_id, position);
                }
            }
        });

    }

    /**
     * The user id comes from preferences.
     */
    private void removeToFav(String video_id, int position) {
        // A new Retrofit service and a new Prefernces are built on each call.
        API_Details apiDetails = Accessibilities.getClient().create(API_Details.class);
        Prefernces prefernces = new Prefernces(context);
        apiDetails.putRemoveFav(prefernces.getUserId(), video_id).enqueue(new Callback<GetSingleDataSuccess>() {
            @Override
            public void onResponse(Call<GetSingleDataSuccess> call, Response<GetSingleDataSuccess> response) {
                // Only a successful HTTP reply with success true clears is_favorite and rebinds
                // all rows. Every failure path writes 1 back without rebinding and shows the same
                // toast.
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        data.get(position).setIs_favorite(0);
                        notifyDataSetChanged();
                    } else {
                        data.get(position).setIs_favorite(1);
                        Toast.makeText(context, "Failed to Remove From Favorites. Try Again!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    data.get(position).setIs_favorite(1);
                    Toast.makeText(context, "Failed to Remove From Favorites. Try Again!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GetSingleDataSuccess> call, Throwable t) {
                data.get(position).setIs_favorite(1);
                Toast.makeText(context, "Failed to Remove From Favorites. Try Again!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The user id and the video id must be numeric strings, since Integer.parseInt throws before
     * any request is sent otherwise.
     */
    private void addToFav(String video_id, int position) {
        API_Details apiDetails = Accessibilities.getClient().create(API_Details.class);
        Prefernces prefernces = new Prefernces(context);
        AddFavourite addFavourite = new AddFavourite();
        addFavourite.setUser_id(Integer.parseInt(prefernces.getUserId()));
        addFavourite.setVideo_id(Integer.parseInt(video_id));
        apiDetails.getFavouriteDataSuccess(addFavourite).enqueue(new Callback<GetFavouriteSuccess>() {
            @Override
            public void onResponse(Call<GetFavouriteSuccess> call, Response<GetFavouriteSuccess> response) {
                // For a non-2xx reply Retrofit's body() is null, so getSuccess throws and the
                // catch branch shows Please Try Again with is_favorite set to 0.
                try {
                    if (response.body().getSuccess()) {
                        data.get(position).setIs_favorite(1);
                        notifyDataSetChanged();
                    }else {
                        data.get(position).setIs_favorite(0);
                        Toast.makeText(context, "Adding Fail", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    data.get(position).setIs_favorite(0);
                    e.printStackTrace();
                    Toast.makeText(context, "Please Try Again.", Toast.LENGTH_SHORT).show();
                }
            }

            // A transport failure such as no connection lands here; is_favorite stays 0 and no
            // rebind happens.
            @Override
            public void onFailure(Call<GetFavouriteSuccess> call, Throwable t) {
                t.printStackTrace();
                data.get(position).setIs_favorite(0);
                Toast.makeText(context, "Please Check Your Internet Connection.", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
