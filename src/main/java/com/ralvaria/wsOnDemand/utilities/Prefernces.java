/*
 * Persists the signed-in user's session details and a few app settings as key-value pairs in one
 * private SharedPreferences file named "pref". Each setter writes one key through the shared
 * editor and commits at once. Each getter reads the same key back, with false or an empty string
 * as the default when nothing was written. Keys are plain string literals repeated in each setter
 * and getter, so a pair only matches while both use the same text.
 */
package com.ralvaria.wsOnDemand.utilities;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralvaria.wsOnDemand.MyApp;

public class Prefernces {

    Context context;
    SharedPreferences pref;
    /**
     * One editor is created per instance and reused by every setter; because each setter commits
     * right after its put, no edit is left pending between calls.
     */
    SharedPreferences.Editor editor;

    public Prefernces(Context context) {
        this.context = MyApp.getContext();
        // Every instance opens the file named "pref" in private mode, so a value committed through
        // one instance is read back by any other.
        pref = this.context.getSharedPreferences("pref", Context.MODE_PRIVATE);
        editor = pref.edit();
    }

    // USERS
    public void putIsLogin(Boolean pValue) {
        editor.putBoolean("isLogin", pValue);
        // commit writes synchronously, so the value is stored by the time the setter returns.
        editor.commit();
    }

    public Boolean getIsLogin() {
        // Returns false until putIsLogin stores a value, and again after clear().
        return pref.getBoolean("isLogin", false);
    }

    // Set Data Into Prefernces.
    public void putUserId(String pValue) {
        editor.putString("userId", pValue);
        editor.commit();
    }

    // Get Data From prefernces.
    public String getUserId() {
        return pref.getString("userId", "");
    }

    // Set Data Into Prefernces.
    public void putToken(String pValue) {
        editor.putString("token", pValue);
        editor.commit();
    }

    // Get Data From prefernces.
    public String getToken() {
        return pref.getString("token", "");
    }

    // Set Data Into Prefernces.
    public void putFcmToken(String pValue) {
        editor.putString("FcmToken", pValue);
        editor.commit();
    }

    // Get Data From prefernces.
    public String getFcmToken() {
        return pref.getString("FcmToken", "");
    }

    // Set Data Into Prefernces.
    public void putUsername(String pValue) {
        editor.putString("name", pValue);
        editor.commit();
    }

    // Get Data From prefernces.
    public String getUsername() {
        return pref.getString("name", "");
    }

    // Set Data Into Prefernces.
    public void putUserpassword(String pValue) {
        editor.putString("password", pValue);
        editor.commit();
    }

    // Get Data From prefernces.
    public String getUserpassword() {
        return pref.getString("password", "");
    }

    // Set Data Into Prefernces.
    public void putUseremail(String pValue) {
        editor.putString("email", pValue);
        editor.commit();
    }

    // Get Data From prefernces.
    public String getUseremail() {
        return pref.getString("email", "");
    }



    public void putImgUrl(String pValue) {
        editor.putString("imgUrl", pValue);
        editor.commit();
    }

    public String getImgUrl() {
        return pref.getString("imgUrl", "");
    }

    public void putIsWhenWifi(Boolean pValue) {
        editor.putBoolean("isWhenWifi", pValue);
        editor.commit();
    }

    public Boolean getIsWhenWifi() {
        return pref.getBoolean("isWhenWifi", false);
    }

    public void clear()
    {
        // Removes every key in the file, including login state, tokens and settings, so all
        // getters return their defaults (false or "") afterwards.
        editor.clear();
        editor.commit();
    }

    public void setException(String pValue) {
        editor.putString("exception",pValue );
        editor.commit();
    }

    public String getException() {
        return pref.getString("exception", "");
    }
    public void isForceUpdate(Boolean isForceUpdate) {
        editor.putBoolean("forceUpdate", isForceUpdate);
        editor.commit();
    }

    /**
     * Reads the value written by isForceUpdate, which is the setter for the "forceUpdate" key
     * despite its name.
     */
    public Boolean getiIsForceUpdate() {
        return pref.getBoolean("forceUpdate", false);
    }

    public void isShowUpdate(Boolean isShowUpdate) {
        editor.putBoolean("showUpdate", isShowUpdate);
        editor.commit();
    }

    public Boolean getIsShowUpdate() {
        return pref.getBoolean("showUpdate", false);
    }
    public void isCastConnected(Boolean castConnect) {
        editor.putBoolean("castConnect", castConnect);
        editor.commit();
    }

    public Boolean getIsCastConnect() {
        return pref.getBoolean("castConnect", false);
    }
    public void isNightMode(String night_mode) {
        // Night mode is kept as a string, not a boolean, and reads back as "" until set.
        editor.putString("NIGHT_MODE", night_mode);
        editor.commit();
    }

    public String getIsNightMode() {
        return pref.getString("NIGHT_MODE", "");
    }
    public void setCurrentTab(String currentTab) {
        editor.putString("CURRENT_TAB", currentTab);
        editor.commit();
    }

    public String getCurrentTab() {
        return pref.getString("CURRENT_TAB", "");
    }


}
