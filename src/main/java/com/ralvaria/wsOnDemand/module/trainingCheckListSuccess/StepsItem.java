/*
 * Gson-mapped model of one training step: its texts, rating, check state, ordering, checklist id
 * and nested MediaItem list. Two fields carry no key annotation, so Gson fills them only from keys
 * literally named headerTitle and isDone; otherwise code sets them. The class also holds two
 * static data-binding adapters that load images into an ImageView with Glide. Layouts reach them
 * through the attribute names imageUrl and status. Getters return their fields untouched, except
 * getRate, which rewrites a rate of -1 before returning it.
 */
package com.ralvaria.wsOnDemand.module.trainingCheckListSuccess;

import android.graphics.PorterDuff;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.ralvaria.wsOnDemand.R;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class StepsItem implements Serializable {

    @SerializedName("note")
    private String note;

    @SerializedName("is_active")
    private int isActive;

    @SerializedName("description")
    private String description;

    @SerializedName("created_at")
    private String createdAt;

    /**
     * Null when the response has no media key; every element must stay Serializable for this class
     * to serialize.
     */
    @SerializedName("media")
    private List<MediaItem> media;

    @SerializedName("title")
    private String title;

    @SerializedName("sequence")
    private int sequence;

    @SerializedName("common_problems")
    private String commonProblems;

    /**
     * No key annotation, so Gson reads a key spelled exactly headerTitle; toString leaves it out.
     */
    private String headerTitle;

    /**
     * Like ids_of_video, a single string rather than a list; toString does not print it.
     */
    @SerializedName("ids_of_commonvideo")
    private String idsOfCommonVideo;

    @SerializedName("updated_at")
    private String updatedAt;

    /**
     * Read through getRate, which replaces -1 with 2.
     */
    @SerializedName("rate")
    private float rate;

    @SerializedName("checklist_id")
    private int checklistId;

    /**
     * A boolean, unlike is_active and the MediaItem flags, which are ints.
     */
    @SerializedName("is_checked")
    private boolean isChecked;

    @SerializedName("ids_of_video")
    private String idsOfVideo;

    @SerializedName("id")
    private int id;

    @SerializedName("best_solutions")
    private String bestSolutions;

    /**
     * Held as text with no key annotation, so only a JSON key spelled isDone, or a call to
     * setDone, fills it.
     */
    private String isDone;

    public void setNote(String note) {
        this.note = note;
    }

    public String getNote() {
        return note;
    }

    public void setIsActive(int isActive) {
        this.isActive = isActive;
    }

    public int getIsActive() {
        return isActive;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setMedia(List<MediaItem> media) {
        this.media = media;
    }

    public List<MediaItem> getMedia() {
        return media;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public int getSequence() {
        return sequence;
    }

    public void setCommonProblems(String commonProblems) {
        this.commonProblems = commonProblems;
    }

    public String getCommonProblems() {
        return commonProblems;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    /**
     * Compares exactly with -1 and writes the replacement back into the field. A stored -1 yields
     * 2.0 now and on every later call, toString then shows 2.0 too, and the -1 cannot be read
     * back. Values such as 0 or 3.5 pass through unchanged.
     */
    public float getRate() {
        if(rate == -1){
            rate = 2f;
        }
        return rate;
    }

    public void setChecklistId(int checklistId) {
        this.checklistId = checklistId;
    }

    public int getChecklistId() {
        return checklistId;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public boolean isIsChecked() {
        return isChecked;
    }

    public void setIdsOfVideo(String idsOfVideo) {
        this.idsOfVideo = idsOfVideo;
    }

    public String getIdsOfVideo() {
        return idsOfVideo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setBestSolutions(String bestSolutions) {
        this.bestSolutions = bestSolutions;
    }

    public String getBestSolutions() {
        return bestSolutions;
    }

    /**
     * Omits headerTitle, idsOfCommonVideo and isDone; media prints through MediaItem.toString, and
     * rate prints the stored field, so a -1 appears until getRate runs.
     */
    @Override
    public String toString() {
        return
                "StepsItem{" +
                        "note = '" + note + '\'' +
                        ",is_active = '" + isActive + '\'' +
                        ",description = '" + description + '\'' +
                        ",created_at = '" + createdAt + '\'' +
                        ",media = '" + media + '\'' +
                        ",title = '" + title + '\'' +
                        ",sequence = '" + sequence + '\'' +
                        ",common_problems = '" + commonProblems + '\'' +
                        ",updated_at = '" + updatedAt + '\'' +
                        ",rate = '" + rate + '\'' +
                        ",checklist_id = '" + checklistId + '\'' +
                        ",is_checked = '" + isChecked + '\'' +
                        ",ids_of_video = '" + idsOfVideo + '\'' +
                        ",id = '" + id + '\'' +
                        ",best_solutions = '" + bestSolutions + '\'' +
                        "}";
    }

    /**
     * Glide shows ic_placeholder in the view until the image at url has loaded.
     */
    @BindingAdapter("imageUrl")
    public static void setImage(ImageView view, String url) {
        Glide.with(view.getContext()).load(url).placeholder(R.drawable.ic_placeholder).into(view);
    }

    @BindingAdapter("status")
    public static void setStatusImage(ImageView view, String value) {
        // value must not be null, or equalsIgnoreCase throws. Matching ignores case: "true" shows
        // the checkmark in its own colours (a tint left by an earlier binding of the recycled view
        // is cleared), "new" shows a dark-grey arrow, and any other text shows a lock tinted with
        // colorText.
        if (value.equalsIgnoreCase("true")) {
            view.clearColorFilter();
            Glide.with(view.getContext()).load(R.drawable.ic_checkmark).placeholder(R.drawable.thumb).into(view);
        } else if (value.equalsIgnoreCase("new")) {
            // SRC_IN paints each opaque pixel of the drawable in the tint while keeping its
            // transparent areas, so the arrow takes a flat dark grey; the thumb placeholder shows
            // while Glide loads.
            view.setColorFilter(ContextCompat.getColor(view.getContext(), R.color.darkGrey), android.graphics.PorterDuff.Mode.SRC_IN);
            Glide.with(view.getContext()).load(R.drawable.ic_side_arrow).placeholder(R.drawable.thumb).into(view);
        } else {
            // Any value other than true or new, including an empty string, ends here and shows the
            // lock.
            view.setColorFilter(ContextCompat.getColor(view.getContext(), R.color.colorText), PorterDuff.Mode.SRC_IN);
            Glide.with(view.getContext()).load(R.drawable.lock).placeholder(R.drawable.thumb).into(view);
        }

    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
    }

    public String isDone() {
        return isDone;
    }

    public void setDone(String done) {
        isDone = done;
    }

    public String getIdsOfCommonVideo() {
        return idsOfCommonVideo;
    }

    public void setIdsOfCommonVideo(String idsOfCommonVideo) {
        this.idsOfCommonVideo = idsOfCommonVideo;
    }
}
