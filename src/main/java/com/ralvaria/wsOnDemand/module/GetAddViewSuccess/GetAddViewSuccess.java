package com.ralvaria.wsOnDemand.module.GetAddViewSuccess;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of addtoview. Only the success flag is read.
 */
public class GetAddViewSuccess {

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
