/*
 * Gson copies one notification's subject, message and date strings into these fields; each getter
 * returns the raw value, so an absent key reads as null and the date stays unparsed text.
 */
package com.ralvaria.wsOnDemand.module.GetNotificationSuccess;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One sent notification of the user.
 */
public class NotificationData {

    @Expose
    @SerializedName("subject")
    private String subject;

    @Expose
    @SerializedName("message")
    private String message;

    /**
     * "yyyy-MM-dd HH:mm:ss".
     */
    @Expose
    @SerializedName("date")
    private String date;

    public String getSubject() {
        return subject;
    }

    public String getMessage() {
        return message;
    }

    public String getDate() {
        return date;
    }
}
