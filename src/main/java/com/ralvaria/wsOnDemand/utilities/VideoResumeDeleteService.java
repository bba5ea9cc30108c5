/*
 * Started service that removes one video's resume entry. It sends the current user id, video id
 * and intro flag to the server, then deletes the local resume row by video name. The local delete
 * runs after a server response of any kind, after a network failure, or at once when offline, so
 * the local row goes whatever the server reports. Each start overwrites the fields that the
 * asynchronous callback reads later.
 */
package com.ralvaria.wsOnDemand.utilities;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.ralvaria.wsOnDemand.module.GetSingleMsgSuccess.GetSingleMsgSuccess;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoResumeDeleteService extends Service {

    private Context context;
    private String url, videoid, videoName;
    private API_Details api_details;
    private DatabaseHelper dbHelper;
    private Prefernces prefs;
    private int isIntroVideo;


    @Override
    public void onCreate() {
        super.onCreate();
        context = this;

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky restart after the process was killed delivers no intent, so nothing to remove.
        if (intent == null)
            return START_STICKY;
        url = intent.getExtras().getString("url");
        videoid = intent.getExtras().getString("id");
        videoName = intent.getExtras().getString("name");
        // getInt returns 0 when the "isIntroVideo" extra is absent.
        isIntroVideo = intent.getExtras().getInt("isIntroVideo");
        api_details = Accessibilities.getClient().create(API_Details.class);
        dbHelper = Accessibilities.getDatabaseHelperObject(context);
        prefs = new Prefernces(context);
        callDeleteVideoAPI();
        return START_STICKY;
    }

    private void callDeleteVideoAPI() {
        if (Accessibilities.isNetworkAvailable(context)) {
            // With user id "7", video id "42" and flag 0 this builds
            // "warwickapi/v1/removeResumeVideo?user_id=7&video_id=42&is_intro_video=0"; getUserId
            // gives "" when no user was stored.
            String removeUrl = "warwickapi/v1/removeResumeVideo?user_id=" + prefs.getUserId() + "&video_id="+ videoid+"&is_intro_video="+isIntroVideo;

            api_details.removeResumeVideo(removeUrl).enqueue(new Callback<GetSingleMsgSuccess>() {
                @Override
                public void onResponse(Call<GetSingleMsgSuccess> call, Response<GetSingleMsgSuccess> response) {

                    if (response.isSuccessful()) {
                        // A successful body only adds a log line; removeVideo below runs for every
                        // response.
                        if (response.body().isSuccess()) {
                            Log.e("resume video","removed");
                        }

                    }

                    removeVideo();
                }

                @Override
                public void onFailure(Call<GetSingleMsgSuccess> call, Throwable t) {

                    Log.e("Failed","Remove Video");

                    removeVideo();

                }
            });
        } else {
            removeVideo();
        }

    }

    private void removeVideo() {

        // Rows are matched by video name, not by id.
        dbHelper.resumeVideoDao().deleteResumeDataByName(videoName);

        Log.e("video","locally deleted");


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
