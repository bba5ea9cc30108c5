package com.ralvaria.wsOnDemand.module.GetSingleDataSuccess;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of add/remove favourite (form variants). Only the success flag is read.
 */
public class GetSingleDataSuccess {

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
