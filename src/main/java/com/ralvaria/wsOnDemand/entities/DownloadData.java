package com.ralvaria.wsOnDemand.entities;

/**
 * A video saved to app storage by DownloadingActivity (table download_data).
 * Plain POJO: the hand-kept DatabaseHelper_Impl and DAO _Impl classes map the columns
 * through these getters and setters, so no Room annotations are needed. An id of 0 lets
 * SQLite assign one on insert.
 */
public class DownloadData {

    private int id;

    private String video_id;

    private String video_name;

    /**
     * Local path of the downloaded file.
     */
    private String video_url;

    /**
     * The Vimeo link it was downloaded from.
     */
    private String original_video_url;

    private String img_url;

    private String download_file_name;

    private String downloaded_date;

    /**
     * "dd-MM-yyyy"; the download is offered until then.
     */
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

    public String getOriginal_video_url() {
        return original_video_url;
    }

    public void setOriginal_video_url(String original_video_url) {
        this.original_video_url = original_video_url;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getDownload_file_name() {
        return download_file_name;
    }

    public void setDownload_file_name(String download_file_name) {
        this.download_file_name = download_file_name;
    }

    public String getDownloaded_date() {
        return downloaded_date;
    }

    public void setDownloaded_date(String downloaded_date) {
        this.downloaded_date = downloaded_date;
    }

    public String getExpire_date() {
        return expire_date;
    }

    public void setExpire_date(String expire_date) {
        this.expire_date = expire_date;
    }
}
