/*
 * Gson reads the status flag and the checklist entries; a missing "status" leaves the flag false
 * and a missing "data" leaves getData() null. toString prints the list through each
 * CheckListDataItem's own toString.
 */
package com.ralvaria.wsOnDemand.module.checkListSuccess;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of get_check_list: the checklists offered for a horse.
 */
public class CheckListSuccess {

    @SerializedName("status")
    private boolean status;

    @SerializedName("data")
    private List<CheckListDataItem> data;

    public boolean isStatus() {
        return status;
    }

    public List<CheckListDataItem> getData() {
        return data;
    }

    @Override
    public String toString() {
        return
                "CheckListSuccess{" +
                        "data = '" + data + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}
