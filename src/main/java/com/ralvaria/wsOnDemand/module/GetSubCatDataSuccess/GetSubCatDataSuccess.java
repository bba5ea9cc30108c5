package com.ralvaria.wsOnDemand.module.GetSubCatDataSuccess;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of ws-on-demand/sub-of-subcategory: the subcategories ("sub") below one page id.
 */
public class GetSubCatDataSuccess {

    @Expose
    @SerializedName("success")
    private boolean success;

    /**
     * Null when the reply has no "sub" key.
     */
    @Expose
    @SerializedName("sub")
    private List<Sub> sub;

    public boolean getSuccess() {
        return success;
    }

    public List<Sub> getSub() {
        return sub;
    }

    public static class Sub {

        @Expose
        @SerializedName("id")
        private int id;

        @Expose
        @SerializedName("name")
        private String name;

        @Expose
        @SerializedName("pageid")
        private String pageid;

        @Expose
        @SerializedName("thumbnailurl")
        private String thumbnailurl;

        @Expose
        @SerializedName("description")
        private String description;

        @Expose
        @SerializedName("intro_image")
        private String intro_image;

        @Expose
        @SerializedName("intro_video")
        private String intro_video;

        @Expose
        @SerializedName("resume_time")
        private String resume_time;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPageid() {
            return pageid;
        }

        public String getThumbnailurl() {
            return thumbnailurl;
        }

        public String getDescription() {
            return description;
        }

        public String getIntro_image() {
            return intro_image;
        }

        public String getIntro_video() {
            return intro_video;
        }

        /**
         * Swaps null for "" on first read, so callers never see null.
         */
        public String getResume_time() {
            if (resume_time == null) {
                resume_time = "";
            }
            return resume_time;
        }
    }
}
