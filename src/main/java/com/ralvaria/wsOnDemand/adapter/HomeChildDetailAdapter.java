/*
 * Binds a list of category videos to rows that show a thumbnail, the HTML-decoded name, viewed and
 * favorite state, download state and a relative age built by printDifference. Each row has three
 * actions. Tapping the star adds or removes a favorite through the server: openDialog confirms
 * removal, and addToFav and removeToFav make the calls. Tapping the download icon goes through
 * download, which checks storage permission and Wi-Fi before starting DownloadingActivity. Tapping
 * the row offers a resume from the local resume table or opens VideoViewActivity. Server callbacks
 * and the download path write flags back into the shared data list and call notifyDataSetChanged
 * so rows rebind, and signed-out users are sent to LoginActivity before favorites, downloads or
 * playback.
 */
package com.ralvaria.wsOnDemand.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.text.Html;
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
import com.ralvaria.wsOnDemand.module.GetFavouriteSuccess.GetFavouriteSuccess;
import com.ralvaria.wsOnDemand.module.GetNewCatDataSuccess.GetNewCatDataSuccess;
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

public class HomeChildDetailAdapter extends RecyclerView.Adapter<HomeChildDetailAdapter.ViewHolder> {

    Context context;
    /**
     * Backing list shared with the callbacks: favorite and download flags are written into these
     * items, so every later bind reads the updated values.
     */
    List<GetNewCatDataSuccess.Data> data;
    List<String> downloadList;
    Activity activity;
    Prefernces prefs;
    DatabaseHelper dbHelper;

    /**
     * These two strings are both the dialog title and the mode key: openDialog compares its title
     * against addToFav to choose between adding and removing.
     */
    String addToFav = "Add To Favorites";
    String removeToFav = "Remove From Favorites";
    int i = 0;
    /**
     * Request code passed to ActivityCompat.requestPermissions; the hosting activity's permission
     * result callback receives it back.
     */
    private int MY_PERMISSIONS_REQUEST_STORAGE = 1;

    public HomeChildDetailAdapter(Context context, List<GetNewCatDataSuccess.Data> data, List<String> downloadList, Activity activity) {
        this.context = context;
        this.data = data;
        this.downloadList = downloadList;
        this.activity = activity;
        // Preferences and the database helper are created once here and reused by every bind and
        // click.
        prefs = new Prefernces(context);
        dbHelper = Accessibilities.getDatabaseHelperObject(context);
    }

    @NonNull
    @Override
    public HomeChildDetailAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_child_detail,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeChildDetailAdapter.ViewHolder holder, final int position) {
        // The listeners below close over this bind-time position, while the row click in
        // ViewHolder reads getAdapterPosition at click time instead.
        Glide.with(context).load(data.get(position).getThumb_url())
                .placeholder(R.drawable.ic_placeholder).into(holder.img);
        holder.txtDesc.setText(Html.fromHtml(data.get(position).getName()));

        // Only is_view equal to 1 shows the open eye; any other value shows the hidden one.
        if (data.get(position).getIs_view() == 1) {
            holder.imgView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_eye_show));
        } else {
            holder.imgView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_eye_hide));
        }

        // A row already marked downloaded gets the complete icon and a disabled button, so its
        // click listener cannot start a second download.
        if (data.get(position).getDownload()) {
            holder.imgDownload.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_download_complete));
            holder.imgDownload.setEnabled(false);
        } else {
            holder.imgDownload.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_download));
            holder.imgDownload.setEnabled(true);
        }

        holder.imgFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An existing favorite asks for confirmation before removal; adding goes straight
                // to the server, but only for a signed-in user.
                if (data.get(position).getIs_favorite() == 1) {
                    openDialog(position, data.get(position).getId() + "", removeToFav,
                            "Are you sure to remove from favorites ? ");
                } else {
                    if (prefs.getIsLogin()) {
                        addToFav(data.get(position).getId() + "", position);
                    } else {
                        context.startActivity(new Intent(context, LoginActivity.class));
                    }
                }
            }
        });

        try {

            // The creation date must match this pattern (four-digit year, month, day, then 24-hour
            // time); a parse failure is caught and txtTime keeps whatever text the recycled row
            // already had.
            SimpleDateFormat sdfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Date startDate = sdfs.parse(data.get(position).getCreate_date());
                // Formatting and reparsing the current time drops its milliseconds, so both dates
                // have whole-second precision.
                String datereal = sdfs.format(new Date());
                Date endDate = sdfs.parse(datereal);
                String difference = printDifference(startDate, endDate);
                holder.txtTime.setText(difference);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The tint is set on every bind because holders are reused; yellow marks a favorite, the
        // normal text color marks the rest.
        if (data.get(position).getIs_favorite() == 1) {
            holder.imgFav.setColorFilter(ContextCompat.getColor(context, R.color.yellow));
        } else {
            holder.imgFav.setColorFilter(ContextCompat.getColor(context, R.color.colorText));
        }

        // This assignment replaces the listener set above, since a view keeps only one click
        // listener; both apply the same favorite rules.
        holder.imgFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.get(position).getIs_favorite() == 1) {
                    openDialog(position, data.get(position).getId() + "", removeToFav,
                            "Are you sure to remove from favorites ? ");
                } else {
                    if (prefs.getIsLogin()) {
                        addToFav(data.get(position).getId() + "", position);
                    } else {
                        context.startActivity(new Intent(context, LoginActivity.class));
                    }
                }
            }
        });

        holder.imgDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: network, then login, then a non-empty Vimeo URL; download
                // runs only when all three pass.
                if (Accessibilities.isNetworkAvailable(context)) {
                    if (prefs.getIsLogin()) {
                        Log.e("TAG", "onClick: url:: " + data.get(position).getVimio_url());
                        if (!TextUtils.isEmpty(data.get(position).getVimio_url())) {
                            // The name comes from the row's text, which onBindViewHolder set from
                            // the HTML-decoded getName().
                            download(position, data.get(position).getId() + "",
                                    data.get(position).getThumb_url(),
                                    data.get(position).getVimio_url(),
                                    holder.txtDesc.getText().toString(), holder.imgDownload);
                        } else {
                            Toast.makeText(context, "Vimeo video is not available yet!", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        context.startActivity(new Intent(context, LoginActivity.class));
                    }
                } else {
                    Toast.makeText(context, "Please Check Internet Connection!", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Builds a custom confirmation dialog from layout_dialog, whose linear_logout area acts as the
     * positive button. titleStr picks both the button label and whether addToFav or removeToFav
     * runs; in this adapter it is only called with removeToFav.
     */
    public void openDialog(final int position, final String video_id, final String titleStr,
                           String message) {
        LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View promptView = layoutInflater.inflate(R.layout.layout_dialog, null);
        TextView txtCancel = promptView.findViewById(R.id.txt_cancel);
        LinearLayout layoutLogout = promptView.findViewById(R.id.linear_logout);

        TextView txtPositive = promptView.findViewById(R.id.txt_positive);
        TextView txtTitle = promptView.findViewById(R.id.txt_title);
        TextView txtMessage = promptView.findViewById(R.id.txt_message);

        if (titleStr.equalsIgnoreCase(addToFav)) {
            txtPositive.setText("   Yes, Add !  ");
        } else {
            txtPositive.setText("   Yes, Remove !  ");
        }
        txtTitle.setText(titleStr);
        txtMessage.setText(message);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setView(promptView);
        alertDialogBuilder.setCancelable(true);
        final AlertDialog alertD = alertDialogBuilder.create();

        // The listeners are attached after show, which is fine because they only need the alertD
        // reference.
        alertD.show();

        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertD.dismiss();
            }
        });

        layoutLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the request starts; the result arrives later as a list
                // update or a toast from the callback.
                alertD.dismiss();
                if (titleStr.equalsIgnoreCase(addToFav)) {
                    addToFav(video_id, position);
                } else {
                    removeToFav(video_id, position);
                }
            }
        });
    }

    /**
     * Requires context to be an Activity, because it is cast for the permission calls. Without
     * WRITE_EXTERNAL_STORAGE both branches only request the permission and return, so the user
     * must tap again after granting it.
     */
    private void download(final int position, String video_id, final String img_url, final String video_url,
                          final String video_name, final ImageView imgDownload) {
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions((Activity) context, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        MY_PERMISSIONS_REQUEST_STORAGE);
            } else {
                ActivityCompat.requestPermissions((Activity) context,
                        new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        MY_PERMISSIONS_REQUEST_STORAGE);
            }
        } else {
            VimeoLink vimoDownLoad = new VimeoLink();
            // The non-cancelable progress dialog covers the screen during the 2000 ms delay below.
            final ProgressDialog dialog = new ProgressDialog(context, R.style.MyAlertDialogStyle);
            dialog.show();
            dialog.setMessage("Downloading");
            dialog.setCancelable(false);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The download proceeds only on Wi-Fi; on any other connection the progress
                    // dialog is dismissed and Accessibilities.openDialog is shown instead.
                    if (Accessibilities.isWifiConnected(context)) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            // The extras hand DownloadingActivity the display name, Vimeo URL, id
                            // and thumbnail of this row.
                            Intent i = new Intent(context, DownloadingActivity.class);
                            i.putExtra("video_name", video_name);
                            i.putExtra("video_url", video_url);
                            i.putExtra("video_id", video_id);
                            i.putExtra("video_img", img_url);
                            dialog.dismiss();
                            context.startActivity(i);

                            // The static isDownloading flag is read right after startActivity;
                            // only when it is already true is the row marked downloaded and the
                            // list rebound, which disables its button.
                            if (DownloadingActivity.isDownloading) {
                                data.get(position).setDownload(true);
                                HomeChildDetailAdapter.this.notifyDataSetChanged();
                            }

                        }
                    } else {
                        dialog.dismiss();
                        Accessibilities.openDialog(context);
                    }
                }
            }, 2000);
        }
    }

    /**
     * Sends the stored user id and the video id to putRemoveFav. Only a successful HTTP response
     * whose body reports success clears the flag and rebinds; every other path sets the flag back
     * to 1 and shows a toast without rebinding.
     */
    private void removeToFav(String video_id, final int position) {
        API_Details apiDetails = Accessibilities.getClient().create(API_Details.class);
        Prefernces pref = new Prefernces(context);
        String userId = pref.getUserId();

        Call<GetSingleDataSuccess> result = apiDetails.putRemoveFav(userId, video_id);
        result.enqueue(new Callback<GetSingleDataSuccess>() {
            @Override
            public void onResponse(Call<GetSingleDataSuccess> call, Response<GetSingleDataSuccess> response) {
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        data.get(position).setIs_favorite(0);
                        HomeChildDetailAdapter.this.notifyDataSetChanged();
                    } else {
                        data.get(position).setIs_favorite(1);
                        Toast.makeText(context, "Failed to Remove From Favorites. Try Again!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    data.get(position).setIs_favorite(1);
                    Toast.makeText(context, "Failed to Remove From Favorites. Try Again!",
                            Toast.LENGTH_SHORT).show();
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
     * Both ids go through Integer.parseInt before the call, so a non-numeric user id or video id
     * throws NumberFormatException here, before any request is sent.
     */
    private void addToFav(String video_id, final int position) {
        API_Details details = Accessibilities.getClient().create(API_Details.class);
        Prefernces prefernces = new Prefernces(context);
        AddFavourite addFav = new AddFavourite();

        addFav.setUser_id(Integer.parseInt(prefernces.getUserId()));
        addFav.setVideo_id(Integer.parseInt(video_id));

        Call<GetFavouriteSuccess> result = details.getFavouriteDataSuccess(addFav);
        result.enqueue(new Callback<GetFavouriteSuccess>() {
            @Override
            public void onResponse(Call<GetFavouriteSuccess> call, Response<GetFavouriteSuccess> response) {
                // A non-2xx response can carry a null body; getSuccess then throws, and the catch
                // below treats that like a failure with a retry toast.
                try {
                    if (response.body().getSuccess()) {
                        data.get(position).setIs_favorite(1);
                        HomeChildDetailAdapter.this.notifyDataSetChanged();
                    } else {
                        data.get(position).setIs_favorite(0);
                        Toast.makeText(context, "Adding Fail", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    data.get(position).setIs_favorite(0);
                    e.printStackTrace();
                    Toast.makeText(context, "Please Try Again.",
                            Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GetFavouriteSuccess> call, Throwable t) {
                t.printStackTrace();
                data.get(position).setIs_favorite(0);
                Toast.makeText(context, "Please Check Your Internet Connection.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Inner rather than static, so its click listener can read the adapter's prefs, dbHelper and
     * data.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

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

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (prefs.getIsLogin()) {
                        // Resume records are keyed by the Vimeo URL and are checked before
                        // connectivity, so a saved resume point is offered even with no network.
                        ResumeVideoData resumeVideoData = dbHelper.resumeVideoDao().getResumeDataById(data.get(getAdapterPosition()).getVimio_url());
                        if (resumeVideoData != null) {
                            // Concatenating with an empty string turns a null field into the text
                            // null instead of failing.
                            String videoId = resumeVideoData.getVideo_id()+"";
                            String videoLink = resumeVideoData.getVideo_url()+"";
                            String videoName = resumeVideoData.getVideo_name()+"";
                            String videoImg = resumeVideoData.getVideo_img()+"";
                            String videoTime = resumeVideoData.getVideo_time()+"";
                            Accessibilities.openResumeAlertDialog((Activity) context, videoId, videoLink, videoLink, videoName, videoImg, videoTime, 0, false);
                        } else if (Accessibilities.isNetworkAvailable(context)) {
                            // Without a resume record, playback starts from the server's
                            // resume_time, and isIntroVideo 0 with isFromDownload false marks a
                            // normal online video.
                            Intent intent = new Intent(context, VideoViewActivity.class);
                            intent.putExtra("videoID", data.get(getAdapterPosition()).getId() + "");
                            intent.putExtra("videoLink", data.get(getAdapterPosition()).getVimio_url() + "");
                            intent.putExtra("videoName", data.get(getAdapterPosition()).getName() + "");
                            intent.putExtra("videoImg", data.get(getAdapterPosition()).getThumb_url() + "");
                            intent.putExtra("videoTime", data.get(getAdapterPosition()).getResume_time() + "");
                            intent.putExtra("isIntroVideo", 0);
                            intent.putExtra("isFromDownload", false);
                            context.startActivity(intent);
                        } else {
                            Toast.makeText(context, "Please Check Internet Connection!", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        context.startActivity(new Intent(context, LoginActivity.class));
                    }
                }
            });
        }
    }

    /**
     * Splits the elapsed milliseconds into whole days, hours and minutes by successive division
     * and remainder, then reports one unit. For example, 3 days 5 hours gives 3 Days Ago, 15 days
     * gives 15/7 = 2 weeks Ago, 65 days gives 65/30 = 2 Months Ago, and 400 days gives 400/365 = 1
     * Year Ago.
     */
    public String printDifference(Date startDate, Date endDate) {
        // The current time is used as the end, the passed end date is ignored
        endDate = Calendar.getInstance().getTime();
        long different = endDate.getTime() - startDate.getTime();
        System.out.println("startDate : " + startDate);
        System.out.println("endDate : " + endDate);
        System.out.println("different : " + different);
        long secondsInMilli = 1000;
        long minutesInMilli = secondsInMilli * 60;
        long hoursInMilli = minutesInMilli * 60;
        long daysInMilli = hoursInMilli * 24;
        // Integer division truncates toward zero, so a start time less than a day ahead gives 0
        // days with negative hours and minutes, shown as a negative minute count.
        long elapsedDays = different / daysInMilli;
        different = different % daysInMilli;
        long elapsedHours = different / hoursInMilli;
        different = different % hoursInMilli;
        long elapsedMinutes = different / minutesInMilli;
        different = different % minutesInMilli;
        long elapsedSeconds = different / secondsInMilli;
        String time = "";
        int months;
        int months1 = 30;
        // 1 to 7 days show as days, 0 as hours or minutes, 8 to 29 as weeks and 30 to 364 as
        // months; negative counts and counts of 365 or more go to the year branch, where for
        // example -2 days gives 0 Years Ago.
        if (elapsedDays >= 0 && elapsedDays < 365) {
            if (elapsedDays < 8 && elapsedDays > 0) {
                if (elapsedDays == 1) {
                    time = elapsedDays + " Day Ago";
                } else {
                    time = elapsedDays + " Days Ago";
                }
                return time;
            } else if (elapsedDays == 0) {
                // When elapsedHours is 0, only the minutes are shown.
                if (elapsedHours >= 1) {
                    // The plural label is used even for one hour, giving 1 Hours Ago.
                    time = elapsedHours + " Hours Ago";
                } else {
                    time = elapsedMinutes + " Minutes Ago";
                }
            } else {
                if (elapsedDays < 30) {
                    months1 = Integer.parseInt("" + elapsedDays);
                    // Whole weeks only: 8 to 13 days give 1 week Ago, and 29 days gives 4 weeks
                    // Ago.
                    months1 = months1 / 7;
                    if (months1 == 1) {
                        time = months1 + " week Ago";
                    } else {
                        time = months1 + " weeks Ago";
                    }

                } else {
                    months = Integer.parseInt("" + elapsedDays);
                    // months1 still holds its initial 30 on this path, so months are 30-day
                    // blocks: 364 days gives 364/30 = 12 Months Ago.
                    months = months / months1;
                    if (months == 1) {
                        time = months + " Month Ago";
                    } else {
                        time = months + " Months Ago";
                    }
                }
            }
        } else {
            months = Integer.parseInt("" + elapsedDays);
            // Years are 365-day blocks; 730 days gives 2 Years Ago.
            months = months / 365;
            if (months == 1) {
                time = months + " Year Ago";
            } else {
                time = months + " Years Ago";
            }
        }
        return time;
    }
}
