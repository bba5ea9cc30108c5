package com.ralvaria.wsOnDemand.module.TrainingLogin;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of login_user on the second back-end. The app only checks the HTTP status, never this
 * body.
 */
public class TrainingLoginSuccess {

    @SerializedName("status")
    private boolean status;

    @Override
    public String toString() {
        return
                "TrainingLoginSuccess{" +
                        "status = '" + status + '\'' +
                        "}";
    }
}
