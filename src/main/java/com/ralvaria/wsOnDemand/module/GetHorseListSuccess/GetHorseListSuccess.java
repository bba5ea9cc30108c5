/*
 * Gson fills status and data from the get_horse_list reply, and the getters return them unchanged.
 */
package com.ralvaria.wsOnDemand.module.GetHorseListSuccess;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of get_horse_list: the user's horses.
 */
public class GetHorseListSuccess {

    @SerializedName("status")
    private boolean status;

    /**
     * Gson leaves this null when the reply has no "data" key, so callers need a null check before
     * iterating.
     */
    @SerializedName("data")
    private List<HorseListItem> data;

    public boolean isStatus() {
        return status;
    }

    public List<HorseListItem> getData() {
        return data;
    }

    @Override
    public String toString() {
        return
                "GetHorseListSuccess{" +
                        "data = '" + data + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}
