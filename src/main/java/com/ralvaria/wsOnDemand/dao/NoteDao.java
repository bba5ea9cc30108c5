/*
 * Declares note storage: insert, update and delete one note or all, count notes, and read them as
 * a list, as LiveData, or one note by id as LiveData.
 */
package com.ralvaria.wsOnDemand.dao;

import androidx.lifecycle.LiveData;

import com.ralvaria.wsOnDemand.module.AddNote.NoteData;

import java.util.List;

public interface NoteDao {

    void insert(NoteData noteData);

    void update(NoteData noteData);

    void delete(NoteData noteData);

    void deleteAll();

    LiveData<List<NoteData>> getAll();

    List<NoteData> getAllData();

    int countNote();

    LiveData<NoteData> findById(int id);
}
