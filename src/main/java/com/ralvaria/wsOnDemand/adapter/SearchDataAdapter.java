/*
 * Binds search results into RecyclerView rows, each showing a thumbnail, an HTML-rendered name,
 * watched and downloaded markers, a favourite star and a relative age built by printDifference.
 * Taps are handled per row. The star adds a favourite at once through a Retrofit call, or asks for
 * confirmation before removing one. The download button hands the row's data to the
 * clickSearchItems callback, and tapping the row resumes or starts playback. Login state from
 * Prefernces is read at tap time, and logged-out users are sent to LoginActivity instead.
 * Favourite calls change the item's is_favorite flag and redraw the list only when the server
 * reports success.
 */
package com.ralvaria.wsOnDemand.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ralvaria.wsOnDemand.R;
import com.ralvaria.wsOnDemand.activity.LoginActivity;
import com.ralvaria.wsOnDemand.activity.VideoViewActivity;
import com.ralvaria.wsOnDemand.entities.ResumeVideoData;
import com.ralvaria.wsOnDemand.module.AddFavourite.AddFavourite;
import com.ralvaria.wsOnDemand.module.GetFavouriteSuccess.GetFavouriteSuccess;
import com.ralvaria.wsOnDemand.module.GetSearchDataSuccess.GetSearchDataSuccess;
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

/**
 * The list passed to the constructor or to refreshData is used as is. Items are read by position
 * at bind and tap time, and favourite callbacks write into those same objects.
 */
public class SearchDataAdapter extends RecyclerView.Adapter<SearchDataAdapter.ViewHolder> {

    List<GetSearchDataSuccess.Data> dataList;
    Context context;
    clickSearchItems clickSearchItems;
    Prefernces prefs;
    /**
     * These two strings serve both as dialog titles and as the keys openDialog compares, ignoring
     * case, to choose between adding and removing.
     */
    String addToFav = "Add To Favorites", removeToFav = "Remove From Favorites";
    DatabaseHelper dbHelper;

    public SearchDataAdapter(Context context, List<GetSearchDataSuccess.Data> dataList, clickSearchItems clickSearchItems) {
        this.context = context;
        this.dataList = dataList;
        this.clickSearchItems = clickSearchItems;
        // Prefernces supplies the login flag and the user id. dbHelper is used only by row taps,
        // to look up saved resume entries.
        prefs = new Prefernces(this.context);
        dbHelper = Accessibilities.getDatabaseHelperObject(this.context);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent so its layout params apply, but it is not attached,
        // because RecyclerView adds the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_child_detail, parent, false);
        return new ViewHolder(v);
    }

    int i = 0;

    /**
     * Every visual state is set in both branches because holders are recycled, and a missing
     * branch would show the previous row's icon or colour. The listeners capture the bound
     * position and read dataList again when tapped.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Glide.with(context)
                .load(dataList.get(position).getThumb_url())
                .placeholder(R.drawable.ic_placeholder)
                .into(holder.img);
        // Names are rendered as HTML, so markup in the server's name shows formatted rather than
        // as tags.
        holder.txtDesc.setText(Html.fromHtml(dataList.get(position).getName()));

        if (dataList.get(position).getIs_view() == 1) {
            holder.imgView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_eye_show));
        } else {
            holder.imgView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_eye_hide));
        }

        Log.e("downloaded::", dataList.get(position).getDownloaded() + "");
        // A downloaded item gets the completed icon and a disabled button, so its download
        // listener does not fire on taps.
        if (dataList.get(position).getDownloaded()) {
            holder.imgDownload.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_download_complete));
            holder.imgDownload.setEnabled(false);
        } else {
            holder.imgDownload.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_download));
            holder.imgDownload.setEnabled(true);

        }
        // Favourite state is shown only by tinting the same star icon, either yellow or the text
        // colour.
        if (dataList.get(position).getIs_favorite() == 1) {
            holder.imgFav.setColorFilter(ContextCompat.getColor(context, R.color.yellow));
        } else {
            holder.imgFav.setColorFilter(ContextCompat.getColor(context, R.color.colorText));
        }

        // Both dates go through the same pattern. If create_date is null or doesn't parse, the
        // exception is printed and txtTime keeps whatever text the holder already had.
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Date startDate = formatter.parse(dataList.get(position).getCreate_date());
                Date endDate = formatter.parse(formatter.format(new Date()));
                holder.txtTime.setText(printDifference(startDate, endDate));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Removing goes through a confirmation dialog with no login check. Adding needs login and
        // sends the request at once.
        holder.imgFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dataList.get(position).getIs_favorite() == 1) {
                    openDialog(position, dataList.get(position).getId() + "", removeToFav, "Are you sure to remove from favorites ? ");
                } else {
                    if (prefs.getIsLogin()) {
                        addToFav(dataList.get(position).getId() + "", position);
                    } else {
                        Accessibilities.startActivity(context, LoginActivity.class);
                    }
                }
            }
        });

        // Network is checked before login, so an offline user sees the toast even when logged out.
        // The title passed on is the rendered text from txtDesc rather than the raw HTML name, and
        // the button view is passed so the callback can update it.
        holder.imgDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Accessibilities.isNetworkAvailable(context)) {
                    if (prefs.getIsLogin()) {
                        clickSearchItems.download(position, dataList.get(position).getId(), dataList.get(position).getThumb_url(), dataList.get(position).getVimio_url(), holder.txtDesc.getText().toString(), holder.imgDownload);
                    } else {
                        Accessibilities.startActivity(context, LoginActivity.class);
                    }
                } else {
                    Toast.makeText(context, "Please Check Internet Connection!", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Builds a custom confirmation dialog from layout_dialog. Both the positive label and the
     * action on confirm depend on whether titleStr equals addToFav, so any other title means
     * removal. The linear_logout layout is the confirm target, and the dialog is dismissed before
     * the request is sent.
     */
    public void openDialog(final int position, final String video_id, final String titleStr, String message) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.layout_dialog, null);
        TextView cancelText = dialogView.findViewById(R.id.txt_cancel);
        LinearLayout logoutLayout = dialogView.findViewById(R.id.linear_logout);
        TextView positiveText = dialogView.findViewById(R.id.txt_positive);
        TextView titleText = dialogView.findViewById(R.id.txt_title);
        TextView messageText = dialogView.findViewById(R.id.txt_message);

        if (titleStr.equalsIgnoreCase(addToFav)) {
            positiveText.setText("   Yes, Add !  ");
        } else {
            positiveText.setText("   Yes, Remove !  ");
        }

        titleText.setText(titleStr);
        messageText.setText(message);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(true);

        final AlertDialog dialog = dialogBuilder.create();
        dialog.show();

        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        logoutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
     * The row is not changed before the request, so a failure only re-asserts is_favorite = 1.
     * Only success redraws the list. The item at position is taken when the request is sent.
     */
    private void removeToFav(String video_id, final int position) {
        API_Details api_details = Accessibilities.getClient().create(API_Details.class);
        Prefernces prefs = new Prefernces(context);
        final GetSearchDataSuccess.Data item = dataList.get(position);

        Call<GetSingleDataSuccess> getSingleDataSuccessCall = api_details.putRemoveFav(
                prefs.getUserId(), video_id);
        getSingleDataSuccessCall.enqueue(new Callback<GetSingleDataSuccess>() {
            @Override
            public void onResponse(retrofit2.Call<GetSingleDataSuccess> call, retrofit2.Response<GetSingleDataSuccess> response) {
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        item.setIs_favorite(0);
                        notifyDataSetChanged();
                    } else {
                        item.setIs_favorite(1);
                        Toast.makeText(context, "Failed to Remove From Favorites. Try Again!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    item.setIs_favorite(1);
                    Toast.makeText(context, "Failed to Remove From Favorites. Try Again!", Toast.LENGTH_SHORT).show();

                }

            }

            @Override
            public void onFailure(retrofit2.Call<GetSingleDataSuccess> call, Throwable t) {
                item.setIs_favorite(1);
                Toast.makeText(context, "Failed to Remove From Favorites. Try Again!", Toast.LENGTH_SHORT).show();
            }


        });
    }

    /**
     * Sends an AddFavourite body with the user id and video id parsed as ints, so a non-numeric id
     * throws NumberFormatException here, before any request. The item is fetched now, so the
     * callback updates the same object even if the list is replaced. On success the flag becomes 1
     * and the list is redrawn; on any failure it is set to 0 without a redraw, and a toast is
     * shown.
     */
    private void addToFav(String video_id, final int position) {
        API_Details api_details = Accessibilities.getClient().create(API_Details.class);
        Prefernces prefs = new Prefernces(context);
        final GetSearchDataSuccess.Data item = dataList.get(position);
        AddFavourite addFavourite = new AddFavourite();
        addFavourite.setUser_id(Integer.parseInt(prefs.getUserId()));
        addFavourite.setVideo_id(Integer.parseInt(video_id));

        Call<GetFavouriteSuccess> getFavouriteSuccessCall = api_details.getFavouriteDataSuccess(addFavourite);
        getFavouriteSuccessCall.enqueue(new Callback<GetFavouriteSuccess>() {
            @Override
            public void onResponse(Call<GetFavouriteSuccess> call, retrofit2.Response<GetFavouriteSuccess> response) {
                // A non-2xx Retrofit response has a null body, so getSuccess throws and the catch
                // shows the retry toast.
                try {
                    if (response.body().getSuccess()) {
                        item.setIs_favorite(1);
                        notifyDataSetChanged();
                    } else {
                        item.setIs_favorite(0);
                        Toast.makeText(context, "Adding Fail", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    item.setIs_favorite(0);
                    Toast.makeText(context, "Please Try Again.", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<GetFavouriteSuccess> call, Throwable t) {
                t.printStackTrace();
                item.setIs_favorite(0);
                Toast.makeText(context, "Please Check Your Internet Connection.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Holds the row's views, looked up once. Row taps use getAdapterPosition at tap time, so they
     * follow the holder's current position rather than a captured one.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img, imgFav, imgDownload, imgView;
        TextView txtDesc, txtTime, txtDownload;

        public ViewHolder(View itemView) {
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
                public void onClick(View view) {
                    if (prefs.getIsLogin()) {
                        // Resume entries are keyed by the video URL. A hit opens the resume dialog
                        // with no network check, while a miss needs the network to stream.
                        ResumeVideoData resumeVideoData = dbHelper.resumeVideoDao().getResumeDataById(dataList.get(getAdapterPosition()).getVimio_url());
                        if (resumeVideoData != null) {

                            String videoID = resumeVideoData.getVideo_id() + "";
                            String videoLink = resumeVideoData.getVideo_url() + "";
                            String videoName = resumeVideoData.getVideo_name() + "";
                            String videoImg = resumeVideoData.getVideo_img() + "";
                            String videoTime = resumeVideoData.getVideo_time() + "";

                            // The context is cast to Activity, so this path throws
                            // ClassCastException unless the adapter was built with an Activity
                            // context. The link is passed in two argument slots.
                            Accessibilities.openResumeAlertDialog((Activity) context, videoID, videoLink, videoLink, videoName, videoImg, videoTime, 0, false);

                        } else {
                            if (Accessibilities.isNetworkAvailable(context)) {
                                // Without a saved entry, playback starts from the server's
                                // resume_time, with isIntroVideo 0 and isFromDownload false.
                                Intent intent = new Intent(context, VideoViewActivity.class);
                                intent.putExtra("videoID", dataList.get(getAdapterPosition()).getId() + "");
                                intent.putExtra("videoLink", dataList.get(getAdapterPosition()).getVimio_url() + "");
                                intent.putExtra("videoName", dataList.get(getAdapterPosition()).getName() + "");
                                intent.putExtra("videoImg", dataList.get(getAdapterPosition()).getThumb_url() + "");
                                intent.putExtra("videoTime", dataList.get(getAdapterPosition()).getResume_time() + "");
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

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Returns a relative label for the time from startDate to the clock read here; endDate is not
     * used in the arithmetic. The millisecond difference is split into whole days, then the
     * remainder into hours and minutes. elapsedDays picks the unit: 1 to 7 days as days, 0 days as
     * hours or minutes, 8 to 29 as weeks, 30 to 364 as months, otherwise years. Example: 45 days
     * gives 45/30 = 1, "1 Month Ago"; 800 days gives 800/365 = 2, "2 Years Ago".
     */
    public String printDifference(Date startDate, Date endDate) {
        String date = "";
        Date todayDate = Calendar.getInstance().getTime();
        //milliseconds
        long diff = todayDate.getTime() - startDate.getTime();

        System.out.println("startDate : " + startDate);
        System.out.println("endDate : " + todayDate);
        System.out.println("different : " + diff);

        long secondsInMilli = 1000;
        long minutesInMilli = secondsInMilli * 60;
        long hoursInMilli = minutesInMilli * 60;
        long daysInMilli = hoursInMilli * 24;

        long elapsedDays = diff / daysInMilli;
        diff = diff % daysInMilli;

        long elapsedHours = diff / hoursInMilli;
        diff = diff % hoursInMilli;

        long elapsedMinutes = diff / minutesInMilli;
        diff = diff % minutesInMilli;

        long elapsedSeconds = diff / secondsInMilli;
        // A startDate at least a full day in the future makes elapsedDays negative, and that lands
        // in the year branch: -2 days gives -2/365 = 0, "0 Years Ago".
        if (elapsedDays >= 0 && elapsedDays < 365) {
            if (elapsedDays < 8 && elapsedDays > 0) {
                if (elapsedDays == 1) {
                    date = elapsedDays + " Day Ago";
                } else {
                    date = elapsedDays + " Days Ago";
                }
            } else if (elapsedDays == 0) {
                // Under an hour only the minutes are shown; 1 h 30 min reads "1 Hours Ago".
                if (elapsedHours >= 1) {
                    date = elapsedHours + " Hours Ago";
                } else {
                    date = elapsedMinutes + " Minutes Ago";
                }
            } else if (elapsedDays < 30) {
                // Integer division rounds down, so 8 to 13 days show "1 week Ago" and 28 or 29
                // days show "4 weeks Ago". The long is turned into an int through its string form.
                int week = Integer.parseInt(elapsedDays + "") / 7;
                if (week == 1) {
                    date = week + " week Ago";
                } else {
                    date = week + " weeks Ago";
                }
            } else {
                // Months are counted as 30 days, so 364 days gives 364/30 = 12, "12 Months Ago".
                int mon = Integer.parseInt(elapsedDays + "") / 30;
                if (mon == 1) {
                    date = mon + " Month Ago";
                } else {
                    date = mon + " Months Ago";
                }
            }
        } else {
            int year = Integer.parseInt(elapsedDays + "") / 365;
            if (year == 1) {
                date = year + " Year Ago";
            } else {
                date = year + " Years Ago";
            }
        }
        return date;
    }

    /**
     * Replaces the list reference and redraws every row. Pending favourite requests keep the items
     * they were sent for.
     */
    public void refreshData(List<GetSearchDataSuccess.Data> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Implemented by the screen that owns the list. The adapter performs no download itself and
     * calls this only after the network and login checks pass.
     */
    public interface clickSearchItems {
        void download(int position, int id, String thumbnail, String video, String title, ImageView imageView);
    }
}
