/*
 * Gson fills id and name from one entry of the checklist reply; an absent id reads as 0 and an
 * absent name as null, and toString quotes both values.
 */
package com.ralvaria.wsOnDemand.module.checkListSuccess;

import com.google.gson.annotations.SerializedName;

/**
 * One checklist. Bound as variable "checkList" in item_row_checklist, which shows its name.
 */
public class CheckListDataItem {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return
                "CheckListDataItem{" +
                        "id = '" + id + '\'' +
                        ",name = '" + name + '\'' +
                        "}";
    }
}
