/*
 * Room database exposing four DAOs through one lazily built shared instance. getDatabase builds it
 * once under a class lock, and every later call returns the same object. Queries may run on the
 * main thread. A schema version change without a migration drops and recreates the tables, losing
 * stored rows. Each time the database opens, a callback starts PopulateDbAsync, whose background
 * step does no work.
 */
package com.ralvaria.wsOnDemand.utilities;

import android.content.Context;
import android.os.AsyncTask;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.ralvaria.wsOnDemand.dao.DownloadDao;
import com.ralvaria.wsOnDemand.dao.HistoryDao;
import com.ralvaria.wsOnDemand.dao.NoteDao;
import com.ralvaria.wsOnDemand.dao.ResumeVideoDao;

public abstract class DatabaseHelper extends RoomDatabase {
    /**
     * volatile lets the unlocked first check see a fully built instance from another thread.
     */
    private static volatile DatabaseHelper INSTANCE;

    public abstract ResumeVideoDao resumeVideoDao();

    public abstract DownloadDao downloadDao();

    public abstract NoteDao noteDao();

    public abstract HistoryDao historyDao();

    private static RoomDatabase.Callback sRoomDatabaseCallback =
            new RoomDatabase.Callback() {
                @Override
                public void onOpen(SupportSQLiteDatabase db) {
                    super.onOpen(db);
                    // Runs on each open, not only the first.
                    new PopulateDbAsync(INSTANCE).execute();

                }
            };

    public static DatabaseHelper getDatabase(final Context context) {
        if (INSTANCE == null) {
            synchronized (DatabaseHelper.class) {
                if (INSTANCE == null) {
                    // The application context keeps the shared instance from holding an Activity.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                            DatabaseHelper.class, "exampletrainer.db")
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .addCallback(sRoomDatabaseCallback)
                            .build();
                }
            }
        }
        return INSTANCE;
    }

    private static class PopulateDbAsync extends AsyncTask<Void, Void, Void> {

        private NoteDao noteDao;
        private HistoryDao historyDao;

        PopulateDbAsync(DatabaseHelper db) {
            noteDao = db.noteDao();
            historyDao = db.historyDao();
        }

        @Override
        protected Void doInBackground(Void... params) {
            return null;
        }

    }

}
