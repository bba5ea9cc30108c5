package com.ralvaria.wsOnDemand.module.GetAllVideoList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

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
     * One video. Keys as in GetArchiveDataSuccess.Data ("vimio_url" is the server's spelling).
     */
    public static class Data {

        @Expose
        @SerializedName("id")
        private int id;

        @Expose
        @SerializedName("name")
        private String name;

        @Expose
        @SerializedName("thumb_url")
        private String thumb_url;

        @Expose
        @SerializedName("vimio_url")
        private String vimio_url;

        @Expose
        @SerializedName("create_date")
        private String create_date;

        /**
         * Ints rather than booleans, and absent keys stay 0.
         */
        @Expose
        @SerializedName("is_favorite")
        private int is_favorite;

        @Expose
        @SerializedName("is_view")
        private int is_view;

        @Expose
        @SerializedName("resume_time")
        private String resume_time;

        /**
         * Set by the app when the video is in the local download table; not part of the reply.
         */
        private boolean download = false;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getThumb_url() {
            return thumb_url;
        }

        public String getVimio_url() {
            return vimio_url;
        }

        public String getCreate_date() {
            return create_date;
        }

        public int getIs_favorite() {
            return is_favorite;
        }

        public void setIs_favorite(int is_favorite) {
            this.is_favorite = is_favorite;
        }

        public int getIs_view() {
            return is_view;
        }

        public String getResume_time() {
            if (resume_time == null) {
                resume_time = "";
            }
            return resume_time;
        }

        public boolean getDownload() {
            return download;
        }

        public void setDownload(boolean download) {
            this.download = download;
        }
    }
}
