/*
 * Gson-mapped response body of the training-list call: a status flag and a list of
 * TrainingDataItem. It extends BaseObservable so bound layouts refresh when setData replaces the
 * list. Gson writes the fields directly, so deserializing sends no notification.
 */
package com.ralvaria.wsOnDemand.module.trainingCheckListSuccess;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;
import com.ralvaria.wsOnDemand.BR;

import java.util.List;

public class TrainingCheckListSuccess extends BaseObservable {

    /**
     * Null when the response has no data key.
     */
    @SerializedName("data")
    private List<TrainingDataItem> data;

    /**
     * Left false when the key is missing.
     */
    @SerializedName("status")
    private boolean status;

    public List<TrainingDataItem> getData() {
        return data;
    }

    public void setData(List<TrainingDataItem> data) {
        this.data = data;
        // Only setData notifies observers, under the list's own id; setStatus changes no bound
        // view.
        notifyPropertyChanged(BR.data);
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public boolean isStatus() {
        return status;
    }

    @Override
    public String toString() {
        return
                "TrainingCheckListSuccess{" +
                        "data = '" + data + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }

}
