/*
 * Sits between the view model and NoteDao, which it takes from the database that DatabaseHelper
 * returns. Reads come back as LiveData straight from the DAO. Inserts and updates run the DAO call
 * in an AsyncTask's doInBackground, on a background thread. The all-notes LiveData is queried once
 * in the constructor and shared by every caller. getNote runs a fresh query on each call.
 */
package com.ralvaria.wsOnDemand.module.AddNote;

import android.app.Application;
import android.os.AsyncTask;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.ralvaria.wsOnDemand.dao.NoteDao;
import com.ralvaria.wsOnDemand.utilities.DatabaseHelper;

import java.util.List;

public class NoteRepositoryNew {

    private NoteDao noteDao;
    private LiveData<List<NoteData>> noteListLiveData;
    private LiveData<NoteData> noteDataLiveData;

    public NoteRepositoryNew(Application application) {
        noteDao = DatabaseHelper.getDatabase(application).noteDao();
        // Queried once here, so every getAllNotes call returns this same LiveData instance instead
        // of starting a new query.
        this.noteListLiveData = noteDao.getAll();
    }

    public LiveData<NoteData> getNote(int noteId) {
        Log.e("TAG", "getNote: noteId: " + noteId);
        // Each call overwrites the field with a new query result, so the field only ever holds the
        // most recent note requested.
        this.noteDataLiveData = noteDao.findById(noteId);
        return noteDataLiveData;
    }

    public LiveData<List<NoteData>> getAllNotes() {
        return noteListLiveData;
    }

    public void insert(NoteData noteData) {
        // A new task is built on every call, because an AsyncTask instance can be executed only
        // once.
        new insertAsyncTask(noteDao).execute(noteData);
    }

    public void delete() {
        new DeleteAsyncTask(noteDao).execute();
    }

    public void updateNoteData(NoteData noteData) {
        new updateAsyncTask(noteDao).execute(noteData);
    }


    private static class DeleteAsyncTask extends AsyncTask<NoteData, Void, Void> {
        private NoteDao mAsyncTaskDao;

        DeleteAsyncTask(NoteDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(NoteData... params) {
            return null;
        }
    }

    private static class updateAsyncTask extends AsyncTask<NoteData, Void, Void> {
        private NoteDao mAsyncTaskDao;

        updateAsyncTask(NoteDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(NoteData... params) {
            // Only the first argument is written, so any extra notes passed to execute are
            // ignored, and calling execute with none throws ArrayIndexOutOfBoundsException.
            mAsyncTaskDao.update(params[0]);
            return null;
        }
    }

    private static class insertAsyncTask extends AsyncTask<NoteData, Void, Void> {

        private NoteDao mAsyncTaskDao;

        insertAsyncTask(NoteDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final NoteData... params) {
            // As with update, only params[0] reaches the DAO.
            mAsyncTaskDao.insert(params[0]);
            return null;
        }

    }
}
