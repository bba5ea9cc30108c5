package com.ralvaria.wsOnDemand.module.TrainingLogin;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of login_user on the second back-end. The app keeps the login only when status is true.
 */
public class TrainingLoginSuccess {

    @SerializedName("status")
    private boolean status;

    public boolean isStatus() {
        return status;
    }

    @Override
    public String toString() {
        return
                "TrainingLoginSuccess{" +
                        "status = '" + status + '\'' +
                        "}";
    }
}
