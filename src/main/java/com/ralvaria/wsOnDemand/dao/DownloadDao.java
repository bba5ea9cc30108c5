/*
 * Declares the operations on stored download records: read all or just names, insert, delete by
 * video id or all, and look up a video URL.
 */
package com.ralvaria.wsOnDemand.dao;

import com.ralvaria.wsOnDemand.entities.DownloadData;

import java.util.List;

public interface DownloadDao {

    List<DownloadData> getAll();

    void insertData(DownloadData data);

    void deleteDataById(String video_id);

    void deleteAllData();

    String duplicateData(String videoUrl);

    List<String> getAllName();

}
