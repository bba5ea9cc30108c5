package com.ralvaria.wsOnDemand.module.GetSearchDataSuccess;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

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
        @SerializedName("is_resume")
        private int is_resume;

        @Expose
        @SerializedName("resume_vimeo_url")
        private String resume_vimeo_url;

        @Expose
        @SerializedName("resume_time")
        private String resume_time;

        /**
         * Set by the app when the video is in the local download table; not part of the reply.
         */
        private Boolean isDownloaded = false;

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

        public int getIs_resume() {
            return is_resume;
        }

        /**
         * Swaps null for "" on first read, so callers never see null.
         */
        public String getResume_vimeo_url() {
            if (resume_vimeo_url == null) {
                resume_vimeo_url = "";
            }
            return resume_vimeo_url;
        }

        public String getResume_time() {
            if (resume_time == null) {
                resume_time = "";
            }
            return resume_time;
        }

        public Boolean getDownloaded() {
            return isDownloaded;
        }

        public void setDownloaded(Boolean downloaded) {
            isDownloaded = downloaded;
        }
    }
}
