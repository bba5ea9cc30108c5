package com.ralvaria.wsOnDemand.module.GetArchiveMonthListingSuccess;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of get-archive-lists/v1/archive/: the months that have videos.
 */
public class GetArchiveMonthListingSuccess {

    @Expose
    @SerializedName("success")
    private boolean success;

    @Expose
    @SerializedName("data")
    private List<Data> data;

    public boolean getSuccess() {
        return success;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        /**
         * Starts with the four-digit year (e.g. "2024-05"); it is also the key sent back to
         * get-archivebymonth-lists.
         */
        @Expose
        @SerializedName("id")
        private String id;

        @Expose
        @SerializedName("month")
        private String month;

        /**
         * Number of videos in the month.
         */
        @Expose
        @SerializedName("count")
        private int count;

        public String getId() {
            return id;
        }

        public String getMonth() {
            return month;
        }

        public int getCount() {
            return count;
        }
    }
}
