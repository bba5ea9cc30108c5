package com.ralvaria.wsOnDemand.module.AddHorse;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of add_horse, edit_horse, remove_horse, edit_note, remove_note and training_submit.
 * Only the status flag is read.
 */
public class AddHorseSuccess {

    @SerializedName("status")
    private boolean status;

    public boolean isStatus() {
        return status;
    }

    @Override
    public String toString() {
        return
                "AddHorseSuccess{" +
                        "status = '" + status + '\'' +
                        "}";
    }
}
