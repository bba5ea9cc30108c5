/*
 * Room database implementation that creates and checks a four-table SQLite schema at version 6 and
 * hands out four lazily built DAO objects. createOpenHelper wires a RoomOpenHelper delegate into
 * the configured SQLite factory. The delegate creates, drops or validates the download_data,
 * history_data, note and resume_video tables, and on open stores the database and starts
 * invalidation tracking. The same four table names appear in createAllTables, dropAllTables,
 * validateMigration, createInvalidationTracker and clearAllTables, so adding or renaming a table
 * means changing each of them.
 */
package com.ralvaria.wsOnDemand.utilities;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ralvaria.wsOnDemand.dao.DownloadDao;
import com.ralvaria.wsOnDemand.dao.DownloadDao_Impl;
import com.ralvaria.wsOnDemand.dao.HistoryDao;
import com.ralvaria.wsOnDemand.dao.HistoryDao_Impl;
import com.ralvaria.wsOnDemand.dao.NoteDao;
import com.ralvaria.wsOnDemand.dao.NoteDao_Impl;
import com.ralvaria.wsOnDemand.dao.ResumeVideoDao;
import com.ralvaria.wsOnDemand.dao.ResumeVideoDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Implements the abstract DAO accessors of DatabaseHelper, and each DAO is given this instance to
 * run its queries through.
 */
public final class DatabaseHelper_Impl extends DatabaseHelper {
  /**
   * Each DAO field is volatile so that the unsynchronized null check in its accessor sees a fully
   * built object, published inside the synchronized block.
   */
  private volatile DownloadDao _downloadDao;

  private volatile HistoryDao _historyDao;

  private volatile NoteDao _noteDao;

  private volatile ResumeVideoDao _resumeVideoDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 6 passed to the Delegate is the schema version. The first string after the delegate is
    // the same value that createAllTables writes into room_master_table, and RoomOpenHelper uses
    // both strings when it checks an existing file against this schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs on a fresh file, and IF NOT EXISTS keeps it harmless if a table is already there.
        // Each column list here must match validateMigration exactly, or a migrated file will fail
        // validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `download_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `video_id` TEXT, `video_name` TEXT, `video_url` TEXT, `original_video_url` TEXT, `img_url` TEXT, `download_file_name` TEXT, `downloaded_date` TEXT, `expire_date` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `history_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `video_id` TEXT, `video_name` TEXT, `video_url` TEXT, `img_url` TEXT, `history_date` TEXT, `expire_date` TEXT)");
        // Unlike the other three tables, note declares id as a table-level PRIMARY KEY without
        // AUTOINCREMENT, so SQLite may reuse the id of the highest deleted row. Validation still
        // expects INTEGER, not null, at key position 1.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `note` (`photo_id` TEXT, `horse_id` TEXT, `id` INTEGER NOT NULL, `step_id` TEXT, `note_desc` TEXT, `video` BLOB, `videoPath` TEXT, `photo` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `resume_video` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `video_url` TEXT, `video_time` TEXT, `video_name` TEXT, `video_img` TEXT, `video_id` INTEGER NOT NULL)");
        // Single-row bookkeeping table. INSERT OR REPLACE on the fixed id 42 overwrites the row
        // instead of adding a second one if this step runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"aad48fc2f92890fb58940513242da5e4\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the four entity tables and leaves room_master_table in place.
        _db.execSQL("DROP TABLE IF EXISTS `download_data`");
        _db.execSQL("DROP TABLE IF EXISTS `history_data`");
        _db.execSQL("DROP TABLE IF EXISTS `note`");
        _db.execSQL("DROP TABLE IF EXISTS `resume_video`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no callbacks were registered; otherwise each one runs in
        // registration order once the tables exist.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the opened database first, so the invalidation tracker set up next and the onOpen
        // callbacks both work against it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each block builds the expected table description and compares it with what
        // TableInfo.read finds in the file. Column takes name, type, not-null flag and primary-key
        // position, so id gets (true, 1) and the TEXT columns get (false, 0). A live table with an
        // extra column, another type or different nullability fails the equals check.
        final HashMap<String, TableInfo.Column> _columnsDownloadData = new HashMap<String, TableInfo.Column>(9);
        _columnsDownloadData.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsDownloadData.put("video_id", new TableInfo.Column("video_id", "TEXT", false, 0));
        _columnsDownloadData.put("video_name", new TableInfo.Column("video_name", "TEXT", false, 0));
        _columnsDownloadData.put("video_url", new TableInfo.Column("video_url", "TEXT", false, 0));
        _columnsDownloadData.put("original_video_url", new TableInfo.Column("original_video_url", "TEXT", false, 0));
        _columnsDownloadData.put("img_url", new TableInfo.Column("img_url", "TEXT", false, 0));
        _columnsDownloadData.put("download_file_name", new TableInfo.Column("download_file_name", "TEXT", false, 0));
        _columnsDownloadData.put("downloaded_date", new TableInfo.Column("downloaded_date", "TEXT", false, 0));
        _columnsDownloadData.put("expire_date", new TableInfo.Column("expire_date", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownloadData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownloadData = new TableInfo("download_data", _columnsDownloadData, _foreignKeysDownloadData, _indicesDownloadData);
        final TableInfo _existingDownloadData = TableInfo.read(_db, "download_data");
        // The exception message carries both the expected and the found description, which shows
        // which column differs.
        if (! _infoDownloadData.equals(_existingDownloadData)) {
          throw new IllegalStateException("Migration didn't properly handle download_data(com.ralvaria.wsOnDemand.entities.DownloadData).\n"
                  + " Expected:\n" + _infoDownloadData + "\n"
                  + " Found:\n" + _existingDownloadData);
        }
        final HashMap<String, TableInfo.Column> _columnsHistoryData = new HashMap<String, TableInfo.Column>(7);
        _columnsHistoryData.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsHistoryData.put("video_id", new TableInfo.Column("video_id", "TEXT", false, 0));
        _columnsHistoryData.put("video_name", new TableInfo.Column("video_name", "TEXT", false, 0));
        _columnsHistoryData.put("video_url", new TableInfo.Column("video_url", "TEXT", false, 0));
        _columnsHistoryData.put("img_url", new TableInfo.Column("img_url", "TEXT", false, 0));
        _columnsHistoryData.put("history_date", new TableInfo.Column("history_date", "TEXT", false, 0));
        _columnsHistoryData.put("expire_date", new TableInfo.Column("expire_date", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistoryData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHistoryData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHistoryData = new TableInfo("history_data", _columnsHistoryData, _foreignKeysHistoryData, _indicesHistoryData);
        final TableInfo _existingHistoryData = TableInfo.read(_db, "history_data");
        if (! _infoHistoryData.equals(_existingHistoryData)) {
          throw new IllegalStateException("Migration didn't properly handle history_data(com.ralvaria.wsOnDemand.entities.HistoryData).\n"
                  + " Expected:\n" + _infoHistoryData + "\n"
                  + " Found:\n" + _existingHistoryData);
        }
        final HashMap<String, TableInfo.Column> _columnsNote = new HashMap<String, TableInfo.Column>(8);
        _columnsNote.put("photo_id", new TableInfo.Column("photo_id", "TEXT", false, 0));
        _columnsNote.put("horse_id", new TableInfo.Column("horse_id", "TEXT", false, 0));
        _columnsNote.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsNote.put("step_id", new TableInfo.Column("step_id", "TEXT", false, 0));
        _columnsNote.put("note_desc", new TableInfo.Column("note_desc", "TEXT", false, 0));
        _columnsNote.put("video", new TableInfo.Column("video", "BLOB", false, 0));
        _columnsNote.put("videoPath", new TableInfo.Column("videoPath", "TEXT", false, 0));
        _columnsNote.put("photo", new TableInfo.Column("photo", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNote = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNote = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNote = new TableInfo("note", _columnsNote, _foreignKeysNote, _indicesNote);
        final TableInfo _existingNote = TableInfo.read(_db, "note");
        if (! _infoNote.equals(_existingNote)) {
          throw new IllegalStateException("Migration didn't properly handle note(com.ralvaria.wsOnDemand.module.AddNote.NoteData).\n"
                  + " Expected:\n" + _infoNote + "\n"
                  + " Found:\n" + _existingNote);
        }
        final HashMap<String, TableInfo.Column> _columnsResumeVideo = new HashMap<String, TableInfo.Column>(6);
        _columnsResumeVideo.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsResumeVideo.put("video_url", new TableInfo.Column("video_url", "TEXT", false, 0));
        _columnsResumeVideo.put("video_time", new TableInfo.Column("video_time", "TEXT", false, 0));
        _columnsResumeVideo.put("video_name", new TableInfo.Column("video_name", "TEXT", false, 0));
        _columnsResumeVideo.put("video_img", new TableInfo.Column("video_img", "TEXT", false, 0));
        // video_id is the only non-key column with not-null set to true at key position 0. This
        // matches INTEGER NOT NULL in createAllTables.
        _columnsResumeVideo.put("video_id", new TableInfo.Column("video_id", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResumeVideo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResumeVideo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResumeVideo = new TableInfo("resume_video", _columnsResumeVideo, _foreignKeysResumeVideo, _indicesResumeVideo);
        final TableInfo _existingResumeVideo = TableInfo.read(_db, "resume_video");
        if (! _infoResumeVideo.equals(_existingResumeVideo)) {
          throw new IllegalStateException("Migration didn't properly handle resume_video(com.ralvaria.wsOnDemand.entities.ResumeVideoData).\n"
                  + " Expected:\n" + _infoResumeVideo + "\n"
                  + " Found:\n" + _existingResumeVideo);
        }
      }
    }, "aad48fc2f92890fb58940513242da5e4", "6b2844fe81e58b3a295703f95e6d29cd");
    // The file name comes from the Room configuration. The callback sends create, open and upgrade
    // events through the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The concrete helper comes from the factory set in the Room configuration.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Observers are keyed by these names, so they must match the table names created in the
    // schema.
    return new InvalidationTracker(this, "download_data","history_data","note","resume_video");
  }

  @Override
  public void clearAllTables() {
    // Deleting every row can be slow, so a call from the main thread is rejected here.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction, so if any of them fails, none is committed.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `download_data`");
      _db.execSQL("DELETE FROM `history_data`");
      _db.execSQL("DELETE FROM `note`");
      _db.execSQL("DELETE FROM `resume_video`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the log back into the main file.
      // The cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so this step is skipped while an outer
      // transaction on this connection is still open. Otherwise it shrinks the file after the
      // deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DownloadDao downloadDao() {
    // Double-checked locking: the fast path returns an existing DAO without taking the lock. The
    // second check inside the lock stops two threads from each building one. The three accessors
    // below follow the same pattern.
    if (_downloadDao != null) {
      return _downloadDao;
    } else {
      synchronized(this) {
        if(_downloadDao == null) {
          // Built once and then reused for the life of this database object.
          _downloadDao = new DownloadDao_Impl(this);
        }
        return _downloadDao;
      }
    }
  }

  @Override
  public HistoryDao historyDao() {
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized(this) {
        if(_historyDao == null) {
          _historyDao = new HistoryDao_Impl(this);
        }
        return _historyDao;
      }
    }
  }

  @Override
  public NoteDao noteDao() {
    if (_noteDao != null) {
      return _noteDao;
    } else {
      synchronized(this) {
        if(_noteDao == null) {
          _noteDao = new NoteDao_Impl(this);
        }
        return _noteDao;
      }
    }
  }

  @Override
  public ResumeVideoDao resumeVideoDao() {
    if (_resumeVideoDao != null) {
      return _resumeVideoDao;
    } else {
      synchronized(this) {
        if(_resumeVideoDao == null) {
          _resumeVideoDao = new ResumeVideoDao_Impl(this);
        }
        return _resumeVideoDao;
      }
    }
  }
}
