/*
 * Declares the operations on history records: read all, insert, delete by numeric id or all, and
 * look up a video URL.
 */
package com.ralvaria.wsOnDemand.dao;

import com.ralvaria.wsOnDemand.entities.HistoryData;

import java.util.List;

public interface HistoryDao {

    List<HistoryData> getAll();

    void insertData(HistoryData data);

    void deleteDataById(int id);

    void deleteAllData();

    String duplicateData(String videoUrl);

}
