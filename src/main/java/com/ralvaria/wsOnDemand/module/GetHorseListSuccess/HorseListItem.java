package com.ralvaria.wsOnDemand.module.GetHorseListSuccess;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One horse of the user. Serializable because it is passed to the edit screen as an Intent extra.
 */
public class HorseListItem implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("age")
    private int age;

    @SerializedName("breed")
    private String breed;

    @SerializedName("problem")
    private String problem;

    /**
     * URL of the horse's photo (the upload reply only gives its id).
     */
    @SerializedName("horse_photo")
    private String horsePhoto;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getAge() {
        return age;
    }

    public String getBreed() {
        return breed;
    }

    public String getProblem() {
        return problem;
    }

    public String getHorsePhoto() {
        return horsePhoto;
    }

    @Override
    public String toString() {
        return
                "HorseListItem{" +
                        "id = '" + id + '\'' +
                        ",name = '" + name + '\'' +
                        ",age = '" + age + '\'' +
                        ",breed = '" + breed + '\'' +
                        ",problem = '" + problem + '\'' +
                        ",horse_photo = '" + horsePhoto + '\'' +
                        "}";
    }
}
