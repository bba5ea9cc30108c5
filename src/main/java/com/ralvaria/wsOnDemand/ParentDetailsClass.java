package com.ralvaria.wsOnDemand;

/**
 * One cell of the sub-category grid in FragmentHomeParentDetail, flattened from a
 * GetNewHomeDataSuccess.SubCat or a GetSubCatDataSuccess.Sub.
 */
public class ParentDetailsClass {

    private String thumbnailurl;
    private String pageid;
    private String name;
    private int id;
    private String description;
    private String url;
    private String introUrl;
    private String resumetime;

    /**
     * @param url        intro video link, opened as "url" on the video list screen
     * @param introUrl   intro image, opened as "img_path"
     * @param isResume   accepted for the callers' argument order; nothing reads it
     * @param resumeUrl  accepted for the callers' argument order; nothing reads it
     * @param resumetime start position of the intro video
     */
    public ParentDetailsClass(String thumbnailurl, String pageid, String name, int id, String description,
                              String url, String introUrl, int isResume, String resumeUrl, String resumetime) {
        this.thumbnailurl = thumbnailurl;
        this.pageid = pageid;
        this.name = name;
        this.id = id;
        this.description = description;
        this.url = url;
        this.introUrl = introUrl;
        this.resumetime = resumetime;
    }

    public String getThumbnailurl() {
        return thumbnailurl;
    }

    public String getPageid() {
        return pageid;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    public String getIntroUrl() {
        return introUrl;
    }

    public String getResumetime() {
        return resumetime;
    }
}
