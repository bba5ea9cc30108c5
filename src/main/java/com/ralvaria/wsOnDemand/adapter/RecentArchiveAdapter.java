/*
 * Binds a list of archive videos to rows that show a thumbnail, a title, a watched icon, a
 * download state, a favourite star tint and a relative upload time. Tapping a row either reopens a
 * saved resume point from the local database or starts VideoViewActivity. The download icon checks
 * storage permission, then shows a two-second progress dialog and starts DownloadingActivity on
 * Wi-Fi. The star adds a favourite directly or removes one after a confirm dialog. Server replies
 * write the favourite or downloaded flag into the shared dataList entries and redraw through
 * notifyDataSetChanged. Login is checked before each of these actions except removal.
 */
package com.ralvaria.wsOnDemand.adapter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.text.Html;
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
import com.ralvaria.wsOnDemand.module.GetArchiveDataSuccess.GetArchiveDataSuccess;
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

public class RecentArchiveAdapter extends RecyclerView.Adapter<RecentArchiveAdapter.ViewHolder> {

    /**
     * The caller's list itself is held, not a copy; favourite and download callbacks write flags
     * into its entries and getItemCount reads its size, so outside edits to it show only after a
     * notify call.
     */
    List<GetArchiveDataSuccess.Data> dataList;
    private Context context;
    private static Activity activity;
    private final Prefernces pref;
    private DatabaseHelper dbHelper;
    /**
     * Both strings serve as dialog titles and as the key openDialog compares case-insensitively to
     * choose between adding and removing, so editing one changes both the text shown and the
     * branch taken.
     */
    String addToFav = "Add To Favorites";
    String removeToFav = "Remove From Favorites";
    /**
     * Request code sent with the storage permission request in download; the hosting Activity
     * receives it in its permission result callback.
     */
    public static final int MY_PERMISSIONS_REQUEST_STORAGE = 1;

    /**
     * The context is cast to Activity in download, in the resume dialog and for permission
     * requests, so it must be an Activity for those taps to work without a ClassCastException.
     */
    public RecentArchiveAdapter(Context c, List<GetArchiveDataSuccess.Data> dataList, Activity activity) {
        this.context = c;
        this.dataList = dataList;
        RecentArchiveAdapter.activity = activity;
        pref = new Prefernces(c);
        dbHelper = Accessibilities.getDatabaseHelperObject(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_child_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Glide loads the thumbnail asynchronously and shows ic_placeholder until it arrives; any
        // exception thrown while setting up the request is printed and the rest of the row still
        // binds.
        try {
            Glide.with(context)
                    .load(dataList.get(position).getThumb_url())
                    .placeholder(R.drawable.ic_placeholder)
                    .into(holder.img);

        } catch (Exception e) {

            e.printStackTrace();

        }

        // Html.fromHtml renders tags and entities in the name; the empty-string prefix turns a
        // null name into the text null.
        holder.txtDesc.setText(Html.fromHtml("" + dataList.get(position).getName()));

        Log.e("Name", ": " + dataList.get(position).getName());

        // Only an is_view of exactly 1 shows the open eye; 0 or any other value shows the closed
        // eye. Both branches set the icon because a recycled row still carries the previous row's
        // image.
        if (dataList.get(position).getIs_view() == 1) {

            holder.imgView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_eye_show));

        } else {

            holder.imgView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_eye_hide));

        }

        // A downloaded row gets the complete icon and a disabled button, so its click listener
        // below does not fire; other rows get the plain icon and are re-enabled, which a recycled
        // row that was disabled needs.
        if (dataList.get(position).getDownloaded()) {

            holder.imgDownload.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_download_complete));
            holder.imgDownload.setEnabled(false);

        } else {

            holder.imgDownload.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_download));
            holder.imgDownload.setEnabled(true);

        }

        /**
         * Download On Click Listener
         */

        holder.imgDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Network is checked before login, so an offline user sees the toast even when
                // logged out. The name passed on is the rendered text from txtDesc, not the raw
                // HTML name.
                if (Accessibilities.isNetworkAvailable(context)) {

                    if (pref.getIsLogin()) {

                        // position is the value from this bind, captured by the listener; download
                        // uses it to flag the matching dataList entry.
                        download(position,
                                "" + dataList.get(position).getId(),
                                dataList.get(position).getThumb_url(),
                                dataList.get(position).getVimio_url(),
                                "" + holder.txtDesc.getText().toString(),
                                holder.imgDownload);

                    } else {

                        Accessibilities.startActivity(context, LoginActivity.class);

                    }

                } else {

                    Toast.makeText(context, "Please Check Internet Connection!", Toast.LENGTH_SHORT).show();

                }
            }
        });

        // Only an is_favorite of 1 tints the star yellow; every other value uses colorText, and
        // both branches run so a recycled row never keeps the previous tint.
        Log.e("favtypeadapter", dataList.get(position).getIs_favorite() + "::");

        /**
         * Favorite On Click Listener
         */
        if (dataList.get(position).getIs_favorite() == 1) {

            holder.imgFav.setColorFilter(ContextCompat.getColor(context, R.color.yellow));

        } else {

            holder.imgFav.setColorFilter(ContextCompat.getColor(context, R.color.colorText));

        }

        holder.imgFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A current favourite goes through the confirm dialog without a login check, while
                // adding requires login and calls the API straight away with no dialog.
                if (dataList.get(position).getIs_favorite() == 1) {

                    openDialog(position, "" + dataList.get(position).getId(), removeToFav, "Are you sure to remove from favorites ? ");

                } else {

                    if (pref.getIsLogin()) {

                        addToFav("" + dataList.get(position).getId(), position);

                    } else {

                        Accessibilities.startActivity(context, LoginActivity.class);

                    }
                }
            }
        });

        /**
         * Actual Time
         */

        try {
            // The pattern has no zone and the formatter uses the device's default time zone and
            // locale; a null or malformed create_date throws, is printed, and txtTime is not set
            // on this bind.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Date startDate = sdf.parse(dataList.get(position).getCreate_date());
                Date endDate = sdf.parse(sdf.format(new Date()));
                holder.txtTime.setText(printDifference(startDate, endDate));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Looks up each row view once; the row click listener set here reads getAdapterPosition at
     * click time, unlike the icon listeners, which keep the position they were bound with.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img, imgFav, imgDownload, imgView;
        TextView txtDesc, txtTime, txtDownload;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img_child_detail);
            txtDesc = itemView.findViewById(R.id.txt_desc_child_detail);
            imgView = itemView.findViewById(R.id.img_view_child_detail);
            txtTime = itemView.findViewById(R.id.txt_time_child_detail);
            txtDownload = itemView.findViewById(R.id.txt_downloading_child_detail);
            imgFav = itemView.findViewById(R.id.img_fav_child_detail);
            imgDownload = itemView.findViewById(R.id.img_download_child_detail);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (pref.getIsLogin()) {

                        // Saved resume points are looked up by the vimio url, not the video id; a
                        // hit offers to resume from the stored time, and that path needs no
                        // network check.
                        ResumeVideoData data = dbHelper.resumeVideoDao().getResumeDataById(dataList.get(getAdapterPosition()).getVimio_url());
                        if (data != null) {

                            String videoId = "" + data.getVideo_id();
                            String videoUrl = "" + data.getVideo_url();
                            String videoName = "" + data.getVideo_name();
                            String videoImg = "" + data.getVideo_img();
                            String videoTime = "" + data.getVideo_time();

                            // videoUrl fills two parameters.
                            Accessibilities.openResumeAlertDialog((Activity) context,
                                    videoId,
                                    videoUrl,
                                    videoUrl,
                                    videoName,
                                    videoImg,
                                    videoTime,
                                    0,
                                    false);

                        } else {

                            // With no saved point the player gets the list item's resume_time as
                            // videoTime, with 0 for isIntroVideo and false for isFromDownload.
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
     * Turns the gap from startDate to now into a coarse label; endDate is reassigned to the
     * current time before use, so the label is always measured against the moment of the call.
     */
    public String printDifference(Date startDate, Date endDate) {

        endDate = Calendar.getInstance().getTime();

        //milliseconds
        long different = endDate.getTime() - startDate.getTime();

        System.out.println("startDate : " + startDate);
        System.out.println("endDate : " + endDate);
        System.out.println("different : " + different);

        long secondsInMilli = 1000;
        long minutesInMilli = secondsInMilli * 60;
        long hoursInMilli = minutesInMilli * 60;
        long daysInMilli = hoursInMilli * 24;

        // The gap is split by repeated divide and remainder: 90,061,000 ms gives 1 day, leaving
        // 3,661,000; then 1 hour, leaving 61,000; then 1 minute and 1 second.
        long elapsedDays = different / daysInMilli;
        different = different % daysInMilli;

        long elapsedHours = different / hoursInMilli;
        different = different % hoursInMilli;

        long elapsedMinutes = different / minutesInMilli;
        different = different % minutesInMilli;

        long elapsedSeconds = different / secondsInMilli;

        String datetime = "";

        // Days 1 to 7 show as days, day 0 as hours or minutes, 8 to 29 as whole weeks, 30 to 364
        // as whole 30-day months, and 365 or more as years; for example 10 days gives 1 week and
        // 364 days gives 12 Months.
        if (elapsedDays >= 0 && elapsedDays < 365) {

            if (elapsedDays < 8 && elapsedDays > 0) {

                if (elapsedDays == 1) {

                    datetime = elapsedDays + " Day Ago";

                } else {

                    datetime = elapsedDays + " Days Ago";

                }

            } else if (elapsedDays == 0) {

                // On the same day, an hour or more shows hours, e.g. 3 h 20 min gives "3 Hours
                // Ago"; otherwise the minutes show, e.g. 40 min gives "40 Minutes Ago".
                if (elapsedHours >= 1) {

                    datetime = elapsedHours + " Hours Ago";

                } else {

                    datetime = elapsedMinutes + " Minutes Ago";

                }

            } else if (elapsedDays < 30) {

                // Integer division truncates: 13 days gives 1 week and 14 gives 2 weeks.
                int week = Integer.parseInt(elapsedDays + "") / 7;

                if (week == 1) {

                    datetime = week + " week Ago";

                } else {

                    datetime = week + " weeks Ago";

                }

            } else {

                // 45 days gives 1 Month, 59 still gives 1, and 60 gives 2 Months.
                int month = Integer.parseInt(elapsedDays + "") / 30;

                if (month == 1) {

                    datetime = month + " Month Ago";

                } else {

                    datetime = month + " Months Ago";

                }
            }

        } else {

            // 400 days gives 1 Year and 730 days gives 2 Years.
            int year = Integer.parseInt(elapsedDays + "") / 365;

            if (year == 1) {

                datetime = year + " Year Ago";

            } else {

                datetime = year + " Years Ago";

            }

        }

        return datetime;

    }

    /**
     * Builds the confirm dialog from layout_dialog. The title decides both the positive label and,
     * on confirm, whether addToFav or removeToFav runs; any title other than the addToFav text
     * leads to removal. Tapping outside or the cancel text closes it with no change.
     */
    public void openDialog(int position, String video_id, String titleStr, String message) {

        LayoutInflater layoutInflaterAndroid = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        @SuppressLint("InflateParams") View view = layoutInflaterAndroid.inflate(R.layout.layout_dialog, null);

        TextView txtCancel = view.findViewById(R.id.txt_cancel);
        LinearLayout linearLayout = view.findViewById(R.id.linear_logout);

        TextView txtPositive = view.findViewById(R.id.txt_positive);
        TextView txtTitle = view.findViewById(R.id.txt_title);
        TextView txtMessage = view.findViewById(R.id.txt_message);

        if (titleStr.equalsIgnoreCase(addToFav)) {

            txtPositive.setText("   Yes, Add !  ");

        } else {

            txtPositive.setText("   Yes, Remove !  ");

        }

        txtTitle.setText(titleStr);
        txtMessage.setText(message);

        AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(context);
        alertDialogBuilderUserInput.setView(view);
        alertDialogBuilderUserInput.setCancelable(true);

        final AlertDialog dialog = alertDialogBuilderUserInput.create();
        dialog.show();

        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();

            }
        });

        // The linear_logout container acts as the confirm button; the dialog closes before the
        // request starts, and the list is only redrawn once the server answers.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();

                if (titleStr.equalsIgnoreCase(addToFav)) {

                    addToFav(video_id, position);

                } else {

                    removeToFav(video_id, position);

                }


            }
        });
    }

    /**
     * Sends the user id and video id to putRemoveFav; only a 2xx reply whose body reports success
     * clears the flag and redraws the list. Any other outcome sets the flag back to 1 and shows a
     * toast, without redrawing.
     */
    private void removeToFav(String video_id, int position) {

        API_Details api_details = Accessibilities.getClient().create(API_Details.class);
        Prefernces prefernces = new Prefernces(context);
        api_details.putRemoveFav(prefernces.getUserId(), video_id).enqueue(new Callback<GetSingleDataSuccess>() {
            @Override
            public void onResponse(Call<GetSingleDataSuccess> call, Response<GetSingleDataSuccess> response) {


                if (response.isSuccessful()) {

                    if (response.body().getSuccess()) {

                        dataList.get(position).setIs_favorite(0);
                        notifyDataSetChanged();

                    } else {

                        dataList.get(position).setIs_favorite(1);
                        Toast.makeText(context, "Failed to Remove From Favorites. Try Again!", Toast.LENGTH_SHORT).show();

                    }

                } else {

                    dataList.get(position).setIs_favorite(1);
                    Toast.makeText(context, "Failed to Remove From Favorites. Try Again!", Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<GetSingleDataSuccess> call, Throwable t) {

                dataList.get(position).setIs_favorite(1);
                Toast.makeText(context, "Failed to Remove From Favorites. Try Again!", Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Builds an AddFavourite body with numeric ids, so a non-numeric user id or video id throws
     * NumberFormatException before any request is sent.
     */
    private void addToFav(String video_id, int position) {

        API_Details api_details = Accessibilities.getClient().create(API_Details.class);
        Prefernces pref = new Prefernces(context);
        AddFavourite addFavourite = new AddFavourite();
        addFavourite.setUser_id(Integer.parseInt(pref.getUserId()));
        addFavourite.setVideo_id(Integer.parseInt(video_id));

        api_details.getFavouriteDataSuccess(addFavourite).enqueue(new Callback<GetFavouriteSuccess>() {
            @Override
            public void onResponse(Call<GetFavouriteSuccess> call, Response<GetFavouriteSuccess> response) {
                // A non-2xx reply leaves the body null, so the call below throws and the catch
                // sets the flag to 0 and shows a retry toast; only a reported success sets it to 1
                // and redraws.
                try {

                    if (response.body().getSuccess()) {

                        dataList.get(position).setIs_favorite(1);
                        notifyDataSetChanged();

                    } else {

                        dataList.get(position).setIs_favorite(0);
                        Toast.makeText(context, "Adding Fail", Toast.LENGTH_SHORT).show();

                    }

                } catch (Exception e) {

                    e.printStackTrace();
                    dataList.get(position).setIs_favorite(0);
                    Toast.makeText(context, "Please Try Again.", Toast.LENGTH_SHORT).show();

                }

            }

            @Override
            public void onFailure(Call<GetFavouriteSuccess> call, Throwable t) {

                t.printStackTrace();
                dataList.get(position).setIs_favorite(0);
                Toast.makeText(context, "Please Check Your Internet Connection.", Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Only WRITE_EXTERNAL_STORAGE gates the download; when it is not granted both branches send
     * the same request and return, so the user must tap again once permission is granted.
     */
    private void download(int position, String video_id, String img_url, String video_url, String video_name, ImageView imgDownload) {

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

                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions((Activity) context,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        MY_PERMISSIONS_REQUEST_STORAGE);
            }
        } else {

            // Permission has already been granted

            VimeoLink link = new VimeoLink();

            Log.e("video name", ":" + video_name);

            // The progress dialog cannot be cancelled and stays for the two-second delay; the
            // Handler is built on the calling thread, the main thread for a click, so the posted
            // work runs there.
            ProgressDialog dialog = new ProgressDialog(context, R.style.MyAlertDialogStyle);
            dialog.show();
            dialog.setMessage("Downloading");
            dialog.setCancelable(false);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    // Downloads start only on Wi-Fi; otherwise the dialog closes and
                    // Accessibilities.openDialog is shown instead.
                    if (Accessibilities.isWifiConnected(context)) {

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

                            Intent intent = new Intent(context, DownloadingActivity.class);
                            intent.putExtra("video_name", video_name);
                            intent.putExtra("video_url", video_url);
                            intent.putExtra("video_id", video_id);
                            intent.putExtra("video_img", img_url);
                            context.startActivity(intent);
                            Log.e("isDownload", ":false");
                            dialog.dismiss();

                            // The downloaded flag is set only if DownloadingActivity.isDownloading
                            // is already true right after startActivity returns; otherwise the row
                            // keeps its download icon.
                            if (DownloadingActivity.isDownloading) {

                                dataList.get(position).setDownloaded(true);
                                notifyDataSetChanged();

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
}
