package com.ralvaria.wsOnDemand.entities;

/**
 * Last playback position of a video (table resume_video).
 * Plain POJO: the hand-kept DatabaseHelper_Impl and DAO _Impl classes map the columns
 * through these getters and setters, so no Room annotations are needed. An id of 0 lets
 * SQLite assign one on insert.
 */
public class ResumeVideoData {

    private int id;

    private String video_url;

    private String video_time;

    private String video_name;

    private String video_img;

    /**
     * NOT NULL column, hence a primitive int.
     */
    private int video_id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getVideo_time() {
        return video_time;
    }

    public void setVideo_time(String video_time) {
        this.video_time = video_time;
    }

    public String getVideo_name() {
        return video_name;
    }

    public void setVideo_name(String video_name) {
        this.video_name = video_name;
    }

    public String getVideo_img() {
        return video_img;
    }

    public void setVideo_img(String video_img) {
        this.video_img = video_img;
    }

    public int getVideo_id() {
        return video_id;
    }

    public void setVideo_id(int video_id) {
        this.video_id = video_id;
    }
}
