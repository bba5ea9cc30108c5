/*
 * Gson maps a home-screen JSON response onto this tree of Serializable objects. The tree runs from
 * the root through a list of Cat, each Cat's SubCat list, and each SubCat's Sub list, down to Data
 * items, which both SubCat and Sub hold. Intro and ResumeVideo hang directly off the root. No
 * class does any work beyond holding fields, except that many string getters turn a missing value
 * into an empty string. Nothing in these classes calls another, so there is no required order of
 * calls.
 */
package com.ralvaria.wsOnDemand.module.GetHomeDataSuccess;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the response. A JSON key that is missing leaves its field at the Java default: null for
 * the objects and the list, and false for success. Callers should null-check intro, resume_video
 * and cat before using them.
 */
public class GetHomeDataSuccess implements Serializable {

    @SerializedName("intro")
    @Expose
    private Intro intro;
    /**
     * A primitive boolean, so an absent "success" key reads as false. The caller can't tell that
     * apart from an explicit false.
     */
    @SerializedName("success")
    @Expose
    private boolean success;
    @SerializedName("resume_video")
    @Expose
    private ResumeVideo resume_video;
    /**
     * Gson fills a declared List with an ArrayList. A JSON null or a missing "cat" key leaves this
     * field null rather than giving an empty list.
     */
    @SerializedName("cat")
    @Expose
    private List<Cat> cat;

    public List<Cat> getCat() {
        return cat;
    }

    public void setCat(List<Cat> cat) {
        this.cat = cat;
    }

    public Intro getIntro() {
        return intro;
    }

    public void setIntro(Intro intro) {
        this.intro = intro;
    }

    /**
     * Returns the primitive unchanged, so it is false until either Gson or setSuccess assigns it.
     */
    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public ResumeVideo getResume_video() {
        return resume_video;
    }

    public void setResume_video(ResumeVideo resume_video) {
        this.resume_video = resume_video;
    }

    /**
     * The resume point for a single video, held at the root of the response. Every String getter
     * here normalises null to "", so callers never need a null check on these three values.
     */
    public static class ResumeVideo implements Serializable {

        @SerializedName("vimeo_url")
        @Expose
        private String vimeo_url;
        @SerializedName("time")
        @Expose
        private String time;
        @SerializedName("date_time_upload")
        @Expose
        private String date_time_upload;
        /**
         * An int, so an absent "is_resume" key gives 0. The code assigns no meaning to particular
         * values.
         */
        @SerializedName("is_resume")
        @Expose
        private int is_resume;

        public int getIs_resume() {
            return is_resume;
        }

        public void setIs_resume(int is_resume) {
            this.is_resume = is_resume;
        }

        /**
         * Lazily replaces null with "" and stores it back into the field. After the first call,
         * Gson's default settings will write "vimeo_url": "" on serialisation, instead of leaving
         * the key out as it would for null.
         */
        public String getVimeo_url() {
            if (vimeo_url == null) {
                vimeo_url = "";
            }
            return vimeo_url;
        }

        public void setVimeo_url(String vimeo_url) {
            this.vimeo_url = vimeo_url;
        }

        /**
         * Same null-to-empty rule as getVimeo_url. The field is mutated on read, so a later
         * setTime(null) is the only way to make it null again.
         */
        public String getTime() {
            if (time == null) {
                time = "";
            }
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getDate_time_upload() {
            if (date_time_upload == null) {
                date_time_upload = "";
            }
            return date_time_upload;
        }

        public void setDate_time_upload(String date_time_upload) {
            this.date_time_upload = date_time_upload;
        }
    }

    /**
     * Intro holds two kinds of string getters. The resume_* getters normalise null to "", but
     * getVimeo_url and getThumb_url return the raw field, which may be null.
     */
    public static class Intro implements Serializable {

        @SerializedName("vimeo_url")
        @Expose
        private String vimeo_url;
        @SerializedName("thumb_url")
        @Expose
        private String thumb_url;
        @SerializedName("is_resume")
        @Expose
        private int is_resume;
        @SerializedName("resume_vimeo_url")
        @Expose
        private String resume_vimeo_url;
        @SerializedName("resume_time")
        @Expose
        private String resume_time;
        @SerializedName("resume_date_upload")
        @Expose
        private String resume_date_upload;

        /**
         * No null guard here, unlike the resume getters below. An absent "vimeo_url" key makes
         * this return null.
         */
        public String getVimeo_url() {
            return vimeo_url;
        }

        public void setVimeo_url(String vimeo_url) {
            this.vimeo_url = vimeo_url;
        }

        public String getThumb_url() {
            return thumb_url;
        }

        public void setThumb_url(String thumb_url) {
            this.thumb_url = thumb_url;
        }

        public int getIs_resume() {
            return is_resume;
        }

        public void setIs_resume(int is_resume) {
            this.is_resume = is_resume;
        }

        /**
         * Writes "" into the field the first time it is read while null. A caller comparing
         * against "" can treat "missing" and "empty" alike.
         */
        public String getResume_vimeo_url() {
            if (resume_vimeo_url == null) {
                resume_vimeo_url = "";
            }
            return resume_vimeo_url;
        }

        public void setResume_vimeo_url(String resume_vimeo_url) {
            this.resume_vimeo_url = resume_vimeo_url;
        }

        public String getResume_time() {
            if (resume_time == null) {
                resume_time = "";
            }
            return resume_time;
        }

        public void setResume_time(String resume_time) {
            this.resume_time = resume_time;
        }

        public String getResume_date_upload() {
            if (resume_date_upload == null) {
                resume_date_upload = "";
            }
            return resume_date_upload;
        }

        public void setResume_date_upload(String resume_date_upload) {
            this.resume_date_upload = resume_date_upload;
        }
    }

    /**
     * The leaf item, listed under both SubCat.data and Sub.data. It mixes JSON-mapped fields with
     * one local flag, isDownloaded, that has no JSON key mapping.
     */
    public static class Data implements Serializable {

        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("create_date")
        @Expose
        private String create_date;
        @SerializedName("is_favorite")
        @Expose
        private int is_favorite;
        @SerializedName("is_resume")
        @Expose
        private int is_resume;
        @SerializedName("resume_vimeo_url")
        @Expose
        private String resume_vimeo_url;
        @SerializedName("resume_time")
        @Expose
        private String resume_time;
        @SerializedName("resume_date_upload")
        @Expose
        private String resume_date_upload;
        /**
         * The JSON key is "vimio_url", so only that exact spelling fills this field. A "vimeo_url"
         * key in the same object is ignored by Gson.
         */
        @SerializedName("vimio_url")
        @Expose
        private String vimio_url;
        @SerializedName("thumb_url")
        @Expose
        private String thumb_url;
        /**
         * An int flag that defaults to 0 when the key is absent, like is_favorite, is_resume and
         * user_has_bookmarked.
         */
        @SerializedName("is_view")
        @Expose
        private int is_view;
        @SerializedName("view_count")
        @Expose
        private int view_count;
        /**
         * Kept as a String while view_count is an int. Gson's String reading also accepts a JSON
         * number, so either form parses, but callers must parse the value themselves before doing
         * arithmetic.
         */
        @SerializedName("bookmark_count")
        @Expose
        private String bookmark_count;
        @SerializedName("user_has_bookmarked")
        @Expose
        private int user_has_bookmarked;

        private Boolean isDownloaded = false;

        /**
         * Returns the wrapper Boolean. setDownloaded(null) makes this return null, and unboxing
         * that result into a boolean throws a NullPointerException.
         */
        public Boolean getDownloaded() {
            return isDownloaded;
        }

        public void setDownloaded(Boolean downloaded) {
            isDownloaded = downloaded;
        }

        public int getUser_has_bookmarked() {
            return user_has_bookmarked;
        }

        public void setUser_has_bookmarked(int user_has_bookmarked) {
            this.user_has_bookmarked = user_has_bookmarked;
        }

        public String getBookmark_count() {
            return bookmark_count;
        }

        public void setBookmark_count(String bookmark_count) {
            this.bookmark_count = bookmark_count;
        }

        public int getView_count() {
            return view_count;
        }

        public void setView_count(int view_count) {
            this.view_count = view_count;
        }

        public String getVimio_url() {
            return vimio_url;
        }

        public void setVimio_url(String vimio_url) {
            this.vimio_url = vimio_url;
        }

        public String getThumb_url() {
            return thumb_url;
        }

        public void setThumb_url(String thumb_url) {
            this.thumb_url = thumb_url;
        }

        public int getIs_favorite() {
            return is_favorite;
        }

        public void setIs_favorite(int is_favorite) {
            this.is_favorite = is_favorite;
        }

        public int getIs_view() {
            return is_view;
        }

        public void setIs_view(int is_view) {
            this.is_view = is_view;
        }

        public String getCreate_date() {
            return create_date;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIs_resume() {
            return is_resume;
        }

        public void setIs_resume(int is_resume) {
            this.is_resume = is_resume;
        }

        /**
         * Normalises null to "" on first read and stores it, matching the same getter in every
         * other class here.
         */
        public String getResume_vimeo_url() {
            if (resume_vimeo_url == null) {
                resume_vimeo_url = "";
            }
            return resume_vimeo_url;
        }

        public void setResume_vimeo_url(String resume_vimeo_url) {
            this.resume_vimeo_url = resume_vimeo_url;
        }

        public String getResume_time() {
            if (resume_time == null) {
                resume_time = "";
            }
            return resume_time;
        }

        public void setResume_time(String resume_time) {
            this.resume_time = resume_time;
        }

        public String getResume_date_upload() {
            if (resume_date_upload == null) {
                resume_date_upload = "";
            }
            return resume_date_upload;
        }

        public void setResume_date_upload(String resume_date_upload) {
            this.resume_date_upload = resume_date_upload;
        }
    }

    /**
     * A middle level of the tree, listed only in SubCat.sub. It carries its own Data list plus
     * resume fields. It has no nested list of its own, so the tree ends at Data below it.
     */
    public static class Sub implements Serializable {

        /**
         * Null when the "data" key is absent. Gson does not replace a missing list with an empty
         * one.
         */
        @SerializedName("data")
        @Expose
        private List<Data> data;
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("thumbnailurl")
        @Expose
        private String thumbnailurl;
        @SerializedName("pageid")
        @Expose
        private String pageid;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("is_resume")
        @Expose
        private int is_resume;
        @SerializedName("resume_vimeo_url")
        @Expose
        private String resume_vimeo_url;
        @SerializedName("resume_time")
        @Expose
        private String resume_time;
        @SerializedName("resume_date_upload")
        @Expose
        private String resume_date_upload;

        /**
         * Returns the live list reference, so changes the caller makes through it alter this
         * object's state.
         */
        public List<Data> getData() {
            return data;
        }

        public void setData(List<Data> data) {
            this.data = data;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }


        public String getThumbnailurl() {
            return thumbnailurl;
        }

        public void setThumbnailurl(String thumbnailurl) {
            this.thumbnailurl = thumbnailurl;
        }

        public String getPageid() {
            return pageid;
        }

        public void setPageid(String pageid) {
            this.pageid = pageid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIs_resume() {
            return is_resume;
        }

        public void setIs_resume(int is_resume) {
            this.is_resume = is_resume;
        }

        /**
         * Same lazy null-to-empty rule as the other resume getters. Calling it changes what Gson
         * serialisation of this Sub produces afterwards.
         */
        public String getResume_vimeo_url() {
            if (resume_vimeo_url == null) {
                resume_vimeo_url = "";
            }
            return resume_vimeo_url;
        }

        public void setResume_vimeo_url(String resume_vimeo_url) {
            this.resume_vimeo_url = resume_vimeo_url;
        }

        public String getResume_time() {
            if (resume_time == null) {
                resume_time = "";
            }
            return resume_time;
        }

        public void setResume_time(String resume_time) {
            this.resume_time = resume_time;
        }

        public String getResume_date_upload() {
            if (resume_date_upload == null) {
                resume_date_upload = "";
            }
            return resume_date_upload;
        }

        public void setResume_date_upload(String resume_date_upload) {
            this.resume_date_upload = resume_date_upload;
        }

    }

    /**
     * The level below Cat. A SubCat can hold Data items directly, further Sub groups, or both.
     * Each list is independently null when its key is missing.
     */
    public static class SubCat implements Serializable {

        @SerializedName("data")
        @Expose
        private List<Data> data;
        @SerializedName("description")
        @Expose
        private String description;
        /**
         * Plain getters for intro_thumb and vimeo_url return null when these keys are absent. Only
         * the resume_* strings are normalised.
         */
        @SerializedName("intro_thumb")
        @Expose
        private String intro_thumb;
        @SerializedName("vimeo_url")
        @Expose
        private String vimeo_url;
        @SerializedName("thumbnailurl")
        @Expose
        private String thumbnailurl;
        @SerializedName("pageid")
        @Expose
        private String pageid;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("is_resume")
        @Expose
        private int is_resume;
        @SerializedName("resume_vimeo_url")
        @Expose
        private String resume_vimeo_url;
        @SerializedName("resume_time")
        @Expose
        private String resume_time;
        @SerializedName("resume_date_upload")
        @Expose
        private String resume_date_upload;
        /**
         * The only place Sub objects appear. If "sub" is missing, getSub returns null, so iterate
         * only after a null check.
         */
        @SerializedName("sub")
        @Expose
        private List<Sub> sub;

        public List<Sub> getSub() {
            return sub;
        }

        public void setSub(List<Sub> sub) {
            this.sub = sub;
        }

        public List<Data> getData() {
            return data;
        }

        public void setData(List<Data> data) {
            this.data = data;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getIntro_thumb() {
            return intro_thumb;
        }

        public void setIntro_thumb(String intro_thumb) {
            this.intro_thumb = intro_thumb;
        }

        public String getVimeo_url() {
            return vimeo_url;
        }

        public void setVimeo_url(String vimeo_url) {
            this.vimeo_url = vimeo_url;
        }

        public String getThumbnailurl() {
            return thumbnailurl;
        }

        public void setThumbnailurl(String thumbnailurl) {
            this.thumbnailurl = thumbnailurl;
        }

        public String getPageid() {
            return pageid;
        }

        public void setPageid(String pageid) {
            this.pageid = pageid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIs_resume() {
            return is_resume;
        }

        public void setIs_resume(int is_resume) {
            this.is_resume = is_resume;
        }

        /**
         * Stores "" back into the field on first read of a null value, so repeated calls return
         * the same empty string instance.
         */
        public String getResume_vimeo_url() {
            if (resume_vimeo_url == null) {
                resume_vimeo_url = "";
            }
            return resume_vimeo_url;
        }

        public void setResume_vimeo_url(String resume_vimeo_url) {
            this.resume_vimeo_url = resume_vimeo_url;
        }

        public String getResume_time() {
            if (resume_time == null) {
                resume_time = "";
            }
            return resume_time;
        }

        public void setResume_time(String resume_time) {
            this.resume_time = resume_time;
        }

        public String getResume_date_upload() {
            if (resume_date_upload == null) {
                resume_date_upload = "";
            }
            return resume_date_upload;
        }

        public void setResume_date_upload(String resume_date_upload) {
            this.resume_date_upload = resume_date_upload;
        }
    }

    /**
     * A top-level entry of the root "cat" list. It carries featured media strings and resume
     * fields, and holds the SubCat list that leads further down the tree.
     */
    public static class Cat implements Serializable {

        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("id")
        @Expose
        private int id;
        /**
         * featured_video and featured_image have plain getters, so they stay null when absent from
         * the JSON.
         */
        @SerializedName("featured_video")
        @Expose
        private String featured_video;
        @SerializedName("featured_image")
        @Expose
        private String featured_image;
        @SerializedName("is_resume")
        @Expose
        private int is_resume;
        @SerializedName("resume_vimeo_url")
        @Expose
        private String resume_vimeo_url;
        @SerializedName("resume_time")
        @Expose
        private String resume_time;
        @SerializedName("resume_date_upload")
        @Expose
        private String resume_date_upload;
        /**
         * Gson accepts either "subcat" or "subCat" when reading. When both keys appear in one
         * object, the value read later in the stream is the one kept. Serialisation always writes
         * "subcat".
         */
        @SerializedName(value = "subcat", alternate = "subCat")
        @Expose
        private List<SubCat> subCat;

        /**
         * Null when neither accepted key was present. Otherwise it is the ArrayList that Gson
         * built.
         */
        public List<SubCat> getSubCat() {
            return subCat;
        }

        public void setSubCat(List<SubCat> subCat) {
            this.subCat = subCat;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getFeatured_video() {
            return featured_video;
        }

        public void setFeatured_video(String featured_video) {
            this.featured_video = featured_video;
        }

        public String getFeatured_image() {
            return featured_image;
        }

        public void setFeatured_image(String featured_image) {
            this.featured_image = featured_image;
        }

        public int getIs_resume() {
            return is_resume;
        }

        public void setIs_resume(int is_resume) {
            this.is_resume = is_resume;
        }

        /**
         * Normalises null to "" and keeps it. This Cat then serialises the key with an empty value
         * rather than omitting it.
         */
        public String getResume_vimeo_url() {
            if (resume_vimeo_url == null) {
                resume_vimeo_url = "";
            }
            return resume_vimeo_url;
        }

        public void setResume_vimeo_url(String resume_vimeo_url) {
            this.resume_vimeo_url = resume_vimeo_url;
        }

        public String getResume_time() {
            if (resume_time == null) {
                resume_time = "";
            }
            return resume_time;
        }

        public void setResume_time(String resume_time) {
            this.resume_time = resume_time;
        }

        /**
         * Last of the lazily normalised getters. The pattern is identical across Intro,
         * ResumeVideo, Data, Sub, SubCat and Cat.
         */
        public String getResume_date_upload() {
            if (resume_date_upload == null) {
                resume_date_upload = "";
            }
            return resume_date_upload;
        }

        public void setResume_date_upload(String resume_date_upload) {
            this.resume_date_upload = resume_date_upload;
        }
    }
}
