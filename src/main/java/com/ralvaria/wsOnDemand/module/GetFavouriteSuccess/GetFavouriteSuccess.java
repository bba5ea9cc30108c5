package com.ralvaria.wsOnDemand.module.GetFavouriteSuccess;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of add-favourite-post with a JSON body. Only the success flag is read.
 */
public class GetFavouriteSuccess {

    @Expose
    @SerializedName("success")
    private boolean success;

    /**
     * Defaults to false when "success" is missing.
     */
    public boolean getSuccess() {
        return success;
    }
}
