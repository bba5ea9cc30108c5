/*
 * Gson-mapped model of one training note: its text, a photo URL, a video URL with a thumbnail URL,
 * and the ids of the horse and step it is filed under. Unlike StepsItem it is not Serializable, so
 * it cannot be put into a Bundle or Intent as a Serializable extra. Two static data-binding
 * adapters let layouts load the photo and thumbnail URLs into an ImageView through Glide.
 */
package com.ralvaria.wsOnDemand.module.trainingNoteListSuccess;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.ralvaria.wsOnDemand.R;
import com.google.gson.annotations.SerializedName;

public class TrainingNoteDataItem {

    @SerializedName("note_photo")
    private String notePhoto;

    /**
     * Left at 0 when the response omits the key.
     */
    @SerializedName("horse_id")
    private int horseId;

    /**
     * Thumbnail image for noteVideo; the video URL itself goes to no adapter here.
     */
    @SerializedName("note_video_thumb")
    private String noteVideoThumb;

    @SerializedName("note_video")
    private String noteVideo;

    @SerializedName("id")
    private int id;

    @SerializedName("step_id")
    private int stepId;

    @SerializedName("note_desc")
    private String noteDesc;

    public void setNotePhoto(String notePhoto) {
        this.notePhoto = notePhoto;
    }

    public String getNotePhoto() {
        return notePhoto;
    }

    public void setHorseId(int horseId) {
        this.horseId = horseId;
    }

    public int getHorseId() {
        return horseId;
    }

    public void setNoteVideoThumb(String noteVideoThumb) {
        this.noteVideoThumb = noteVideoThumb;
    }

    public String getNoteVideoThumb() {
        return noteVideoThumb;
    }

    public void setNoteVideo(String noteVideo) {
        this.noteVideo = noteVideo;
    }

    public String getNoteVideo() {
        return noteVideo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setStepId(int stepId) {
        this.stepId = stepId;
    }

    public int getStepId() {
        return stepId;
    }

    public void setNoteDesc(String noteDesc) {
        this.noteDesc = noteDesc;
    }

    public String getNoteDesc() {
        return noteDesc;
    }

    /**
     * Labels use JSON keys and quote every value, numbers included.
     */
    @Override
    public String toString() {
        return
                "TrainingNoteDataItem{" +
                        "note_photo = '" + notePhoto + '\'' +
                        ",horse_id = '" + horseId + '\'' +
                        ",note_video_thumb = '" + noteVideoThumb + '\'' +
                        ",note_video = '" + noteVideo + '\'' +
                        ",id = '" + id + '\'' +
                        ",step_id = '" + stepId + '\'' +
                        ",note_desc = '" + noteDesc + '\'' +
                        "}";
    }

    @BindingAdapter("imageUrl")
    public static void setImage(ImageView view, String url) {
        Glide.with(view.getContext()).load(url).placeholder(R.drawable.ic_placeholder).into(view);
    }

    /**
     * Same load as setImage, placeholder included; only the layout attribute name differs, so a
     * layout can bind the thumbnail under its own attribute.
     */
    @BindingAdapter("videoImageUrl")
    public static void setVideoImage(ImageView view, String url) {
        Glide.with(view.getContext()).load(url).placeholder(R.drawable.ic_placeholder).into(view);
    }
}
