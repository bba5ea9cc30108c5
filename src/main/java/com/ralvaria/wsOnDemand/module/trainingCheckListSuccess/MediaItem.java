/*
 * Gson-mapped record of one media attachment: a file URL, the ids of the media and its step, raw
 * timestamp strings and three integer flags for the kind of media. Each field carries the JSON key
 * it is read from, so renaming a Java field leaves the wire format alone, but changing a key does
 * not. It must stay Serializable because StepsItem, which is Serializable, holds a list of these
 * and could not be serialized otherwise.
 */
package com.ralvaria.wsOnDemand.module.trainingCheckListSuccess;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MediaItem implements Serializable {

    @SerializedName("file_url")
    private String fileUrl;

    /**
     * The kind flags stay ints as sent; a key missing from the JSON leaves the field at 0.
     */
    @SerializedName("is_video")
    private int isVideo;

    /**
     * Timestamps are kept as unparsed text.
     */
    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("id")
    private int id;

    @SerializedName("is_vimeo")
    private int isVimeo;

    @SerializedName("step_id")
    private int stepId;

    @SerializedName("is_youtube")
    private int isYoutube;

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setIsVideo(int isVideo) {
        this.isVideo = isVideo;
    }

    public int getIsVideo() {
        return isVideo;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setIsVimeo(int isVimeo) {
        this.isVimeo = isVimeo;
    }

    public int getIsVimeo() {
        return isVimeo;
    }

    public void setStepId(int stepId) {
        this.stepId = stepId;
    }

    public int getStepId() {
        return stepId;
    }

    public void setIsYoutube(int isYoutube) {
        this.isYoutube = isYoutube;
    }

    public int getIsYoutube() {
        return isYoutube;
    }

    /**
     * Labels use the JSON keys, not the field names, and quote even numeric values.
     */
    @Override
    public String toString() {
        return
                "MediaItem{" +
                        "file_url = '" + fileUrl + '\'' +
                        ",is_video = '" + isVideo + '\'' +
                        ",updated_at = '" + updatedAt + '\'' +
                        ",created_at = '" + createdAt + '\'' +
                        ",id = '" + id + '\'' +
                        ",is_vimeo = '" + isVimeo + '\'' +
                        ",step_id = '" + stepId + '\'' +
                        ",is_youtube = '" + isYoutube + '\'' +
                        "}";
    }
}
