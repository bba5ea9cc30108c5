package com.ralvaria.wsOnDemand.module.GetSearchDataSuccess;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.ralvaria.wsOnDemand.module.GetArchiveDataSuccess.GetArchiveDataSuccess;

import java.util.List;

/**
 * Reply of get-title-posts/v1/search: the videos whose title matches.
 */
public class GetSearchDataSuccess {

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
     * One video: the same keys and members as an archive video.
     */
    public static class Data extends GetArchiveDataSuccess.Data {
    }
}
