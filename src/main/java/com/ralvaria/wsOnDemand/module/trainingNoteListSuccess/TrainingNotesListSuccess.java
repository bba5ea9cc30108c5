/*
 * Gson reads the status flag and the notes as TrainingNoteDataItem objects; a missing "status"
 * leaves the flag false, and a missing "data" leaves getData() null rather than empty. toString
 * embeds the list's own string form.
 */
package com.ralvaria.wsOnDemand.module.trainingNoteListSuccess;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of get_note_list: the notes of one horse on one step.
 */
public class TrainingNotesListSuccess {

    @SerializedName("status")
    private boolean status;

    @SerializedName("data")
    private List<TrainingNoteDataItem> data;

    public boolean isStatus() {
        return status;
    }

    public List<TrainingNoteDataItem> getData() {
        return data;
    }

    @Override
    public String toString() {
        return
                "TrainingNotesListSuccess{" +
                        "data = '" + data + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}
