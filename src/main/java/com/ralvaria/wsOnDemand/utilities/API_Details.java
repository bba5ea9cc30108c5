/*
 * Declares the app's HTTP endpoints for Retrofit, which generates the implementation at runtime.
 * Each method returns an unexecuted Call that the caller runs with execute or enqueue. The reply
 * body is converted into the named model class by the converter set on the Retrofit instance. Most
 * methods are form-encoded POSTs in which each @Field argument becomes one key=value pair under
 * the given key, whatever the Java parameter is called. Paths are relative and resolve against the
 * base URL, while the two @Url methods take their whole address from the caller; one call uploads
 * multipart data and one posts a JSON body.
 */
package com.ralvaria.wsOnDemand.utilities;

import com.ralvaria.wsOnDemand.module.AddFavourite.AddFavourite;
import com.ralvaria.wsOnDemand.module.AddHorse.AddHorsePhotoSuccess;
import com.ralvaria.wsOnDemand.module.AddHorse.AddHorseSuccess;
import com.ralvaria.wsOnDemand.module.AddNote.AddNoteSuccess;
import com.ralvaria.wsOnDemand.module.GetAddViewSuccess.GetAddViewSuccess;
import com.ralvaria.wsOnDemand.module.GetAllVideoList.GetAllVideoList;
import com.ralvaria.wsOnDemand.module.GetArchiveDataSuccess.GetArchiveDataSuccess;
import com.ralvaria.wsOnDemand.module.GetArchiveMonthListingSuccess.GetArchiveMonthListingSuccess;
import com.ralvaria.wsOnDemand.module.GetFavDataSuccess.GetFavDataSuccess;
import com.ralvaria.wsOnDemand.module.GetFavouriteSuccess.GetFavouriteSuccess;
import com.ralvaria.wsOnDemand.module.GetHomeDataSuccess.GetHomeDataSuccess;
import com.ralvaria.wsOnDemand.module.GetHorseListSuccess.GetHorseListSuccess;
import com.ralvaria.wsOnDemand.module.GetLoginSuccess.GetLoginSuccess;
import com.ralvaria.wsOnDemand.module.GetNewCatDataSuccess.GetNewCatDataSuccess;
import com.ralvaria.wsOnDemand.module.GetNewHomeDataSuccess.GetNewHomeDataSuccess;
import com.ralvaria.wsOnDemand.module.GetNotificationSuccess.GetNotificationSuccess;
import com.ralvaria.wsOnDemand.module.GetSearchDataSuccess.GetSearchDataSuccess;
import com.ralvaria.wsOnDemand.module.GetSingleDataSuccess.GetSingleDataSuccess;
import com.ralvaria.wsOnDemand.module.GetSingleMsgSuccess.GetSingleMsgSuccess;
import com.ralvaria.wsOnDemand.module.GetSubCatDataSuccess.GetSubCatDataSuccess;
import com.ralvaria.wsOnDemand.module.TrainingLogin.TrainingLoginSuccess;
import com.ralvaria.wsOnDemand.module.checkListSuccess.CheckListSuccess;
import com.ralvaria.wsOnDemand.module.trainingCheckListSuccess.TrainingCheckListSuccess;
import com.ralvaria.wsOnDemand.module.trainingNoteListSuccess.TrainingNotesListSuccess;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface API_Details {

    /**
     * vimeo_ids is sent as one string, so the caller must join several ids itself.
     */
    @FormUrlEncoded
    @POST("ws-on-demand/fetch-basedOn-Ids")
    Call<GetAllVideoList> getVideoList(@Field("user_id") String user_id,
                                       @Field("vimeo_ids") String vimeo_ids);


    /**
     * The key, not the parameter name, goes on the wire: email travels as username and pass as
     * password.
     */
    @FormUrlEncoded
    @POST("exampletrainerapiauth/v1/login")
    Call<GetLoginSuccess> putLogin(@Field("username") String email,
                                   @Field("password") String pass,
                                   @Field("access_token") String token,
                                   @Field("app_version") String appVersion,
                                   @Field("country") String country,
                                   @Field("device") String device,
                                   @Field("device_os") String deviceOs,
                                   @Field("device_type") String deviceType);


    @FormUrlEncoded
    @POST("ws-on-demand/category-subcategory")
    Call<GetNewHomeDataSuccess> getNewHomeData(@Field("user_id") String user_id);

    /**
     * The caller supplies the address; a relative one resolves against the base URL, an absolute
     * one replaces it entirely.
     */
    @GET
    Call<GetHomeDataSuccess> getHomeData(@Url String url);

    @FormUrlEncoded
    @POST("ws-on-demand/sub-of-subcategory")
    Call<GetSubCatDataSuccess> getSubCatData(@Field("user_id") String user_id,
                                             @Field("pageid") String pageId);

    @FormUrlEncoded
    @POST("ws-on-demand/vimeo-of-categories")
    Call<GetNewCatDataSuccess> getNewCatData(@Field("user_id") String user_id,
                                             @Field("pageid") String pageId);


    /**
     * With no leading slash, Retrofit appends this path to the path of the base URL instead of the
     * host root.
     */
    @FormUrlEncoded
    @POST("get_horse_list")
    Call<GetHorseListSuccess> getHorseList(@Field("user_id") String user_id);

    /**
     * Every map entry becomes a form field; Retrofit rejects a null key or value with an exception
     * when the request is created.
     */
    @FormUrlEncoded
    @POST("add_horse")
    Call<AddHorseSuccess> addHorse(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("edit_horse")
    Call<AddHorseSuccess> editHorse(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("remove_horse")
    Call<AddHorseSuccess> deleteHorse(@Field("horse_id") String horse_id);

    @FormUrlEncoded
    @POST("add_note")
    Call<AddNoteSuccess> addNote(@FieldMap HashMap<String, String> map);

    /**
     * edit_note, remove_note and training_submit replies are read into AddHorseSuccess, so their
     * JSON must fit that class.
     */
    @FormUrlEncoded
    @POST("edit_note")
    Call<AddHorseSuccess> editNote(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("remove_note")
    Call<AddHorseSuccess> deleteNote(@Field("note_id") String note_id);

    /**
     * The file part carries its own form name, set by the caller when building the
     * MultipartBody.Part, since the annotation gives none; user_id goes as a separate text part.
     */
    @Multipart
    @POST("add_horse_photo")
    Call<AddHorsePhotoSuccess> addHorsePhoto(@Part MultipartBody.Part part,
                                             @Part("user_id") RequestBody user_id);

    @FormUrlEncoded
    @POST("get_check_list")
    Call<CheckListSuccess> getCheckList(@Field("horse_id") String horse_id);

    /**
     * Both ids go as strings, one form field each.
     */
    @FormUrlEncoded
    @POST("get_training_list")
    Call<TrainingCheckListSuccess> getTrainingList(@Field("horse_id") String horse,
                                                   @Field("checklist_id") String checklist_id);

    @FormUrlEncoded
    @POST("training_submit")
    Call<AddHorseSuccess> submitTraining(@FieldMap HashMap<String, String> map);

    /**
     * Java parameter horse is sent under horse_id.
     */
    @FormUrlEncoded
    @POST("get_note_list")
    Call<TrainingNotesListSuccess> getTrainingNoteList(@Field("horse_id") String horse,
                                                       @Field("step_id") String step_id,
                                                       @Field("checklist_id") String checklist_id);

    @FormUrlEncoded
    @POST("login_user")
    Call<TrainingLoginSuccess> trainingLogin(@FieldMap HashMap<String, String> map);

    /**
     * is_intro_video is an int and is sent as its decimal text, such as 0 or 1.
     */
    @FormUrlEncoded
    @POST("exampletrainerapi/v1/addResumeVideo")
    Call<GetSingleMsgSuccess> addResumeTime(@Field("user_id") String user_id,
                                            @Field("vimeo_url") String vimeo_url,
                                            @Field("time") String time,
                                            @Field("video_id") String videoId,
                                            @Field("is_intro_video") int isIntroVideo);

    /**
     * Any query parameters must already be in the URL the caller passes.
     */
    @GET
    Call<GetSingleMsgSuccess> removeResumeVideo(@Url String url);

    @FormUrlEncoded
    @POST("remove-favourite-video/v1/post")
    Call<GetSingleDataSuccess> putRemoveFav(@Field("user_id") String user_id,
                                            @Field("video_id") String video_id);

    @FormUrlEncoded
    @POST("get-favourite-video/v1/listingpost")
    Call<GetFavDataSuccess> getFavData(@Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("add-favourite-post/v1/post")
    Call<GetSingleDataSuccess> putAddFav(@Field("user_id") String user_id,
                                         @Field("video_id") String video_id);

    @FormUrlEncoded
    @POST("get_user_notifications/v1/post/")
    Call<GetNotificationSuccess> getNotifyData(@Field("user_id") String user_id);

    /**
     * Plain GET with no parameters; the trailing slash is part of the requested path.
     */
    @GET("get-archive-lists/v1/archive/")
    Call<GetArchiveMonthListingSuccess> getArchiveMonth();

    @FormUrlEncoded
    @POST("get-archivebymonth-lists/v1/archive")
    Call<GetArchiveDataSuccess> getArchiveData(@Field("id") String id);

    @FormUrlEncoded
    @POST("get-title-posts/v1/search")
    Call<GetSearchDataSuccess> getSearchData(@Field("searchtitle") String title);

    @FormUrlEncoded
    @POST("addtoview/v1/post/")
    Call<GetAddViewSuccess> addView(@Field("user_id") String user_id,
                                    @Field("video_id") String videoId);

    /**
     * Sends the AddFavourite object serialized as the request body instead of form fields. The
     * path differs from putAddFav only by its trailing slash, and the reply maps to
     * GetFavouriteSuccess.
     */
    @Headers("Content-Type: application/json")
    @POST("add-favourite-post/v1/post/")
    Call<GetFavouriteSuccess> getFavouriteDataSuccess(@Body AddFavourite addFavourite);


}
