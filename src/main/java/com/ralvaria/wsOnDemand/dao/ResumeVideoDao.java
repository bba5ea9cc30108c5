/*
 * Room DAO interface for the Resume_Video_Data table, whose implementation Room supplies from
 * these annotations. It offers lookups by step id, name and id, an update of the playback and
 * download fields, several targeted deletes, and an insert that overwrites on conflict.
 */
package com.ralvaria.wsOnDemand.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.ralvaria.wsOnDemand.entities.ResumeVideoData;

import java.util.List;

import static androidx.room.OnConflictStrategy.REPLACE;

@Dao
public interface ResumeVideoDao  {

    @Query("SELECT * FROM Resume_Video_Data")
    List<ResumeVideoData> getResumeVideoData();

    /**
     * Single-object queries return null when no row matches and the first row when several do.
     */
    @Query("SELECT * FROM Resume_Video_Data where videoStepId = :videoStepId")
    ResumeVideoData getResumeDataByVideoID(String videoStepId);

    @Query("SELECT * FROM Resume_Video_Data where videoName = :videoName")
    ResumeVideoData getResumeDataByName(String videoName);

    @Query("SELECT * FROM Resume_Video_Data where videoId = :videoId")
    ResumeVideoData getResumeDataById(String videoId);

    @Query("DELETE FROM Resume_Video_Data where videoStepId = :videoStepId")
    public void deleteResumeDataById(String videoStepId);

    /**
     * All fields, including flags and times, are passed as strings, and the row is chosen by id.
     */
    @Query("Update Resume_Video_Data set check_VersionFlag=:check_VersionFlag,isDownload=:isDownload,currentTime=:currentTime,totalDuration=:totalDuration where id=:id")
    public void updateResumeData(String id,String check_VersionFlag,String isDownload,String currentTime,String totalDuration);

    /**
     * Deletes only the rows whose check_VersionFlag equals 2.
     */
    @Query("Delete from Resume_Video_Data where check_VersionFlag=2")
    public void deleteResumeData();

    @Query("Delete from Resume_Video_Data where videoName = :videoName")
    void deleteResumeDataByName(String videoName);

    @Query("Delete from Resume_Video_Data where localUrl = :localUrl")
    void deleteResumeDataByUrl(String localUrl);

    /**
     * REPLACE removes an existing row whose key conflicts and then inserts this one.
     */
    @Insert(
            onConflict = REPLACE
    )
    public void addingVideoData(ResumeVideoData resumeVideoData);
}
