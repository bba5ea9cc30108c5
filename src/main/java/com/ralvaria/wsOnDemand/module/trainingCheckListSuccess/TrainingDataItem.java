package com.ralvaria.wsOnDemand.module.trainingCheckListSuccess;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One checklist of get_training_list with its steps. Each step's checklist_id equals this id,
 * which is how a step finds its section title.
 */
public class TrainingDataItem {

    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    @SerializedName("steps")
    private List<StepsItem> steps;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<StepsItem> getSteps() {
        return steps;
    }

    @Override
    public String toString() {
        return
                "TrainingDataItem{" +
                        "id = '" + id + '\'' +
                        ",title = '" + title + '\'' +
                        ",steps = '" + steps + '\'' +
                        "}";
    }
}
