package com.ralvaria.wsOnDemand.module.GetSubCatDataSuccess;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.ralvaria.wsOnDemand.module.GetHomeDataSuccess.GetHomeDataSuccess;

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

    /**
     * A sub-subcategory as GetHomeDataSuccess has it, plus its intro image and video.
     */
    public static class Sub extends GetHomeDataSuccess.Sub {

        @Expose
        @SerializedName("intro_image")
        private String intro_image;

        @Expose
        @SerializedName("intro_video")
        private String intro_video;

        public String getIntro_image() {
            return intro_image;
        }

        public String getIntro_video() {
            return intro_video;
        }
    }
}
