/*
 * Gson fills this holder from the notification reply; a missing "success" key leaves the flag
 * false, and a missing "data" key leaves getData() null rather than an empty list.
 */
package com.ralvaria.wsOnDemand.module.GetNotificationSuccess;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of get_user_notifications/v1/post/. The items are the top-level NotificationData.
 */
public class GetNotificationSuccess {

    @Expose
    @SerializedName("success")
    private boolean success;

    @Expose
    @SerializedName("data")
    private List<NotificationData> data;

    public boolean getSuccess() {
        return success;
    }

    public List<NotificationData> getData() {
        return data;
    }
}
