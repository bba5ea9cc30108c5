package com.ralvaria.wsOnDemand.entities;

/**
 * A video the user has watched (table history_data).
 * Plain POJO: the hand-kept DatabaseHelper_Impl and DAO _Impl classes map the columns
 * through these getters and setters, so no Room annotations are needed. An id of 0 lets
 * SQLite assign one on insert.
 */
public class HistoryData {

    private int id;

    private String video_id;

    private String video_name;

    private String video_url;

    private String img_url;

    private String history_date;

    private String expire_date;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public String getVideo_name() {
        return video_name;
    }

    public void setVideo_name(String video_name) {
        this.video_name = video_name;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getHistory_date() {
        return history_date;
    }

    public void setHistory_date(String history_date) {
        this.history_date = history_date;
    }

    public String getExpire_date() {
        return expire_date;
    }

    public void setExpire_date(String expire_date) {
        this.expire_date = expire_date;
    }
}
