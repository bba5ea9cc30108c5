/*
 * Forwards every call to one NoteRepositoryNew built from the Application. The repository and its
 * shared all-notes LiveData therefore last as long as this AndroidViewModel, not a single screen
 * instance. getNote replaces the stored single-note LiveData on each call, just as the repository
 * does.
 */
package com.ralvaria.wsOnDemand.module.AddNote;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

public class NoteViewModelNew extends AndroidViewModel {

    private NoteRepositoryNew mRepository;
    private LiveData<NoteData> noteData;
    private LiveData<List<NoteData>> allNotes;

    public NoteViewModelNew(Application application) {
        super(application);
        mRepository = new NoteRepositoryNew(application);
        // Cached at construction, so observers that reattach after a configuration change get the
        // same LiveData.
        allNotes = mRepository.getAllNotes();
    }

    public LiveData<NoteData> getNote(int noteId) {
        this.noteData = mRepository.getNote(noteId);
        return noteData;
    }

    public LiveData<List<NoteData>> getAllNotes() {
        return allNotes;
    }

    public void insert(NoteData noteData) {
        mRepository.insert(noteData);
    }

    public void delete() {
        mRepository.delete();
    }

    public void updateNoteData(NoteData noteData){
        mRepository.updateNoteData(noteData);
    }
}
