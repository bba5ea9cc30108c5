package com.ralvaria.wsOnDemand.module.AddHorse;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of add_horse_photo. "data" is the id of the stored photo, sent back later as
 * horse_photo_id or photo_id.
 */
public class AddHorsePhotoSuccess {

    @SerializedName("status")
    private boolean status;

    @SerializedName("data")
    private int data;

    public boolean isStatus() {
        return status;
    }

    public int getData() {
        return data;
    }

    @Override
    public String toString() {
        return
                "AddHorsePhotoSuccess{" +
                        "data = '" + data + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}
