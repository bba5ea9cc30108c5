package com.ralvaria.wsOnDemand.module.GetNewCatDataSuccess;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.ralvaria.wsOnDemand.module.GetArchiveDataSuccess.GetArchiveDataSuccess;

import java.util.List;

/**
 * Reply of ws-on-demand/vimeo-of-categories: the videos of one category page.
 */
public class GetNewCatDataSuccess {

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
     * One video: the keys of an archive video; the lists keep their downloaded flag here.
     */
    public static class Data extends GetArchiveDataSuccess.Data {

        /**
         * Set by the app when the video is in the local download table; not part of the reply.
         */
        private boolean download;

        public boolean getDownload() {
            return download;
        }

        public void setDownload(boolean download) {
            this.download = download;
        }
    }
}
