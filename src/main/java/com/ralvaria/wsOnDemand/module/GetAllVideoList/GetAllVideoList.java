package com.ralvaria.wsOnDemand.module.GetAllVideoList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.ralvaria.wsOnDemand.module.GetNewCatDataSuccess.GetNewCatDataSuccess;

import java.util.List;

/**
 * Reply of ws-on-demand/fetch-basedOn-Ids: the videos whose ids were asked for.
 */
public class GetAllVideoList {

    @Expose
    @SerializedName("success")
    private boolean success;

    /**
     * Null if the reply carries no "data" list.
     */
    @Expose
    @SerializedName("data")
    private List<Data> data;

    public boolean getSuccess() {
        return success;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * One video, shaped as a category page's video.
     */
    public static class Data extends GetNewCatDataSuccess.Data {
    }
}
