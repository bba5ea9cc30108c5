package com.ralvaria.wsOnDemand.module.GetNewHomeDataSuccess;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.ralvaria.wsOnDemand.module.GetHomeDataSuccess.GetHomeDataSuccess;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of ws-on-demand/category-subcategory: categories ("cat"), each with its subcategories
 * ("subcat"). Cat and SubCat are Serializable because a Cat travels in a Bundle ("maindata").
 */
public class GetNewHomeDataSuccess {

    @Expose
    @SerializedName("success")
    private boolean success;

    /**
     * Null, not empty, when the reply has no "cat" key.
     */
    @Expose
    @SerializedName("cat")
    private List<Cat> cat;

    public boolean getSuccess() {
        return success;
    }

    public List<Cat> getCat() {
        return cat;
    }

    public static class Cat implements Serializable {

        @Expose
        @SerializedName("name")
        private String name;

        @Expose
        @SerializedName("id")
        private int id;

        @Expose
        @SerializedName("featured_video")
        private String featured_video;

        @Expose
        @SerializedName("featured_image")
        private String featured_image;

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
         * Read from "subcat" or "subCat", like GetHomeDataSuccess.Cat. Stays null on a Cat made
         * with new Cat().
         */
        @Expose
        @SerializedName(value = "subcat", alternate = "subCat")
        private List<SubCat> subCat;

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }

        public String getFeatured_video() {
            return featured_video;
        }

        public String getFeatured_image() {
            return featured_image;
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

        public List<SubCat> getSubCat() {
            return subCat;
        }
    }

    /**
     * A subcategory as GetHomeDataSuccess has it, plus whether it leads to sub-subcategories.
     */
    public static class SubCat extends GetHomeDataSuccess.SubCat {

        /**
         * True when the next level is another list of subcategories rather than videos.
         */
        @Expose
        @SerializedName("is_subSub_category")
        private boolean is_subSub_category;

        public boolean getIs_subSub_category() {
            return is_subSub_category;
        }
    }
}
