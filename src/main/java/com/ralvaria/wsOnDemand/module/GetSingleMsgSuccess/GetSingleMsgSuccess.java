package com.ralvaria.wsOnDemand.module.GetSingleMsgSuccess;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of addResumeVideo and removeResumeVideo. Unlike its siblings the flag is read with
 * isSuccess().
 */
public class GetSingleMsgSuccess {

    @Expose
    @SerializedName("success")
    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
