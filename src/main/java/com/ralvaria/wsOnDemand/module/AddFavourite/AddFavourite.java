package com.ralvaria.wsOnDemand.module.AddFavourite;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * JSON request body of add-favourite-post/v1/post/, written by Gson as
 * {"user_id": .., "video_id": ..}.
 */
public class AddFavourite {

    @Expose
    @SerializedName("user_id")
    private int user_id;

    @Expose
    @SerializedName("video_id")
    private int video_id;

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setVideo_id(int video_id) {
        this.video_id = video_id;
    }
}
