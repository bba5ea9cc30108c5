package com.ralvaria.wsOnDemand.module.GetLoginSuccess;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the first back-end's login. Field names are the JSON keys.
 */
public class GetLoginSuccess {

    @Expose
    @SerializedName("success")
    private boolean success;

    /**
     * "1" means the account is active.
     */
    @Expose
    @SerializedName("permission_status")
    private String permission_status;

    @Expose
    @SerializedName("user_id")
    private int user_id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("photo_url")
    private String photo_url;

    @Expose
    @SerializedName("access_token")
    private String access_token;

    /**
     * Compared with the installed versionName as a double.
     */
    @Expose
    @SerializedName("latest_version_android")
    private String latest_version_android;

    /**
     * Primitive, so a missing or null key reads as false instead of unboxing a null.
     */
    @Expose
    @SerializedName("is_force_update_android")
    private boolean is_force_update_android;

    public boolean getSuccess() {
        return success;
    }

    public String getPermission_status() {
        return permission_status;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getName() {
        return name;
    }

    public String getPhoto_url() {
        return photo_url;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getLatest_version_android() {
        return latest_version_android;
    }

    public boolean getIs_force_update_android() {
        return is_force_update_android;
    }
}
