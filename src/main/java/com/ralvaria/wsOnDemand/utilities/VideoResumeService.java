/*
 * Started service that saves a playback position. It reads the position and video details from the
 * intent, sends them to the server with addResumeTime, then stores them in the local resume table.
 * The local write follows any server response or a network failure, or runs directly when offline.
 * It updates the row with the same video name or inserts a new one. Each start overwrites the
 * fields that the asynchronous callback reads later.
 */
package com.ralvaria.wsOnDemand.utilities;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import com.ralvaria.wsOnDemand.entities.ResumeVideoData;
import com.ralvaria.wsOnDemand.module.GetSingleMsgSuccess.GetSingleMsgSuccess;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoResumeService extends Service {

    private String url, name, img, videoid;
    private int time, isIntroVideo;
    private API_Details api_details;
    private DatabaseHelper dbHelper;
    private Context context;
    private Prefernces prefs;


    public VideoResumeService() {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        try {
            // A null intent, as on a sticky restart, or a missing bundle throws here and is only
            // printed, so nothing is sent or stored for that start.
            Bundle bundle = intent.getExtras();
            url = bundle.getString("url");
            // getInt returns 0 for a missing "time" or "isIntroVideo" extra.
            time = bundle.getInt("time");
            isIntroVideo = bundle.getInt("isIntroVideo");
            name = bundle.getString("name");
            img = bundle.getString("img");
            videoid = bundle.getString("id");
            api_details = Accessibilities.getClient().create(API_Details.class);
            dbHelper = Accessibilities.getDatabaseHelperObject(context);
            prefs = new Prefernces(context);
            callResumeAPI();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return START_STICKY;
    }

    private void callResumeAPI() {

        Log.e("timer", time + "::");

        if (Accessibilities.isNetworkAvailable(context)) {

            // The position is sent with a trailing bar: 125 becomes "125|".
            String timer = time + "|";

            api_details.addResumeTime(prefs.getUserId(), url, timer, videoid, isIntroVideo).enqueue(new Callback<GetSingleMsgSuccess>() {
                @Override
                public void onResponse(Call<GetSingleMsgSuccess> call, Response<GetSingleMsgSuccess> response) {
                    if (response.isSuccessful()) {
                        if (response.body().isSuccess()) {
                            Log.e("resume", "added");
                        }

                    }
                    addingDataLocal();
                }

                @Override
                public void onFailure(Call<GetSingleMsgSuccess> call, Throwable t) {
                    Log.e("failed", String.valueOf(t.getMessage()));
                    addingDataLocal();
                }
            });
        } else {
            addingDataLocal();
        }
    }

    private void addingDataLocal() {
        // The lookup by video name decides between updating the existing row and inserting a new
        // one.
        ResumeVideoData resumeData = dbHelper.resumeVideoDao().getResumeDataByName(name);
        Log.e("timeadding", time + "::");
        if (resumeData != null) {
            Log.e("record", "update");
            Log.e("video_name", resumeData.getVideo_name() + resumeData.getVideo_id());

            try {
                // The update passes videoid as received; the substitution of "0" below applies
                // only to inserts.
                dbHelper.resumeVideoDao().updateResumeData(url, String.valueOf(time), name, img, videoid);
            } catch (Exception e) {
                e.printStackTrace();
            }


        } else {
            Log.e("record", "new add");
            Log.e("video_name", name);
            ResumeVideoData data = new ResumeVideoData();

            // A missing or empty id is stored as 0, and "42" becomes 42; any other non-numeric id
            // makes Integer.parseInt throw NumberFormatException before the insert.
            if (videoid == null || videoid.equals(""))
                videoid = "0";

            data.setVideo_time(String.valueOf(time));
            data.setVideo_url(url);
            data.setVideo_img(img);
            data.setVideo_name(name);
            data.setVideo_id(Integer.parseInt(videoid));

            try {
                dbHelper.resumeVideoDao().addingVideoData(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Binding is not supported; the service is only started.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


}
