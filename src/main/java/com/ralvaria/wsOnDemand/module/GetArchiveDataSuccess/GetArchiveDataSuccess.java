/*
 * Gson model for a response carrying a success flag and a list of archive video entries. Every
 * mapped field has @Expose, so parsing still works when Gson is set to exclude unannotated fields.
 * Under that setting isDownloaded is skipped and keeps its local default. The three resume getters
 * turn a missing value into an empty string, so callers can test isEmpty() instead of null. The
 * entry layout matches GetFavDataSuccess except that id here is an int.
 */
package com.ralvaria.wsOnDemand.module.GetArchiveDataSuccess;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetArchiveDataSuccess {

    @Expose
    @SerializedName("data")
    private List<Data> data;
    @Expose
    @SerializedName("success")
    private boolean success;


    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * One archive entry. The int flag fields default to 0 and the plain string fields to null when
     * their keys are missing.
     */
    public static class Data {

        @Expose
        @SerializedName("vimio_url")
        private String vimio_url;

        @Expose
        @SerializedName("thumb_url")
        private String thumb_url;

        @Expose
        @SerializedName("is_favorite")
        private int is_favorite;

        @Expose
        @SerializedName("is_view")
        private int is_view;

        @Expose
        @SerializedName("create_date")
        private String create_date;

        @Expose
        @SerializedName("name")
        private String name;

        @Expose
        @SerializedName("id")
        private int id;

        private Boolean isDownloaded = false;

        @Expose
        @SerializedName("is_resume")
        private int is_resume;

        @Expose
        @SerializedName("resume_vimeo_url")
        private String resume_vimeo_url;

        @Expose
        @SerializedName("resume_time")
        private String resume_time;

        @Expose
        @SerializedName("resume_date_upload")
        private String resume_date_upload;

        public String getVimio_url() {
            return vimio_url;
        }

        public void setVimio_url(String vimio_url) {
            this.vimio_url = vimio_url;
        }

        public String getThumb_url() {
            return thumb_url;
        }

        public void setThumb_url(String thumb_url) {
            this.thumb_url = thumb_url;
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

        public void setIs_view(int is_view) {
            this.is_view = is_view;
        }

        public String getCreate_date() {
            return create_date;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Returns the boxed value, which is false by default but null if setDownloaded(null) was
         * called. Unboxing it in a condition would then throw.
         */
        public Boolean getDownloaded() {
            return isDownloaded;
        }

        public void setDownloaded(Boolean downloaded) {
            isDownloaded = downloaded;
        }

        public int getIs_resume() {
            return is_resume;
        }

        public void setIs_resume(int is_resume) {
            this.is_resume = is_resume;
        }

        public String getResume_vimeo_url() {
            // Replaces a null with "" and stores it, so the field changes on the first read. For
            // example, JSON without "resume_vimeo_url" leaves null, and this call returns "" and
            // keeps "".
            if (resume_vimeo_url == null) {
                resume_vimeo_url = "";
            }
            return resume_vimeo_url;
        }

        public void setResume_vimeo_url(String resume_vimeo_url) {
            this.resume_vimeo_url = resume_vimeo_url;
        }

        public String getResume_time() {
            // Same lazy null-to-empty rule: a missing "resume_time" becomes "" here and stays ""
            // after this call.
            if (resume_time == null) {
                resume_time = "";
            }
            return resume_time;
        }

        public void setResume_time(String resume_time) {
            this.resume_time = resume_time;
        }

        public String getResume_date_upload() {
            // A missing "resume_date_upload" is returned and stored as "". An explicit
            // setResume_date_upload(null) is undone the same way on the next read.
            if (resume_date_upload == null) {
                resume_date_upload = "";
            }
            return resume_date_upload;
        }

        public void setResume_date_upload(String resume_date_upload) {
            this.resume_date_upload = resume_date_upload;
        }
    }

}
