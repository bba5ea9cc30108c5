package com.ralvaria.wsOnDemand.module.AddNote;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of add_note. "data" is the saved note, which the app also keeps in its local note
 * table.
 */
public class AddNoteSuccess {

    @SerializedName("status")
    private boolean status;

    @SerializedName("data")
    private NoteData data;

    public boolean isStatus() {
        return status;
    }

    public NoteData getData() {
        return data;
    }

    @Override
    public String toString() {
        return
                "AddNoteSuccess{" +
                        "data = '" + data + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}
