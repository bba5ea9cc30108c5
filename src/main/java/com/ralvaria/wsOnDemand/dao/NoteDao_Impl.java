/*
 * Data access object for the `note` table, built on Room, that reads and writes NoteData rows.
 * Inserts, deletes, updates and the wipe of all rows each run inside their own database
 * transaction. getAll and findById return LiveData that runs its query on the database's query
 * executor. It runs the query again whenever the invalidation tracker reports a change to `note`.
 * getAllData and countNote query on the calling thread and return plain values.
 */
package com.ralvaria.wsOnDemand.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvaria.wsOnDemand.module.AddNote.NoteData;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Holds one reusable statement adapter per write operation, all bound to the same database passed
 * to the constructor.
 */
public final class NoteDao_Impl implements NoteDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfNoteData;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfNoteData;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfNoteData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Each adapter only stores its SQL text and binding logic here; the SQL is compiled later, when
   * an adapter is first used.
   */
  public NoteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNoteData = new EntityInsertionAdapter<NoteData>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE means a row whose insert would break a table constraint, such as a duplicate
        // key, is skipped without an exception.
        return "INSERT OR IGNORE INTO `note`(`photo_id`,`horse_id`,`id`,`step_id`,`note_desc`,`video`,`videoPath`,`photo`) VALUES (?,?,?,?,?,?,?,?)";
      }

      // Placeholder numbers follow the column order in the INSERT text; nullable fields get an
      // explicit bindNull so that no stale value from an earlier insert stays bound.
      @Override
      public void bind(SupportSQLiteStatement stmt, NoteData value) {
        if (value.getPhotoId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPhotoId());
        }
        if (value.getHorseId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHorseId());
        }
        // The id is a primitive and is always bound, so an unset id goes in as 0.
        stmt.bindLong(3, value.getId());
        if (value.getStepId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStepId());
        }
        if (value.getNoteDesc() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNoteDesc());
        }
        if (value.getVideo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindBlob(6, value.getVideo());
        }
        if (value.getVideoPath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVideoPath());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPhoto());
        }
      }
    };
    this.__deletionAdapterOfNoteData = new EntityDeletionOrUpdateAdapter<NoteData>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on `id` alone, so only getId() of the passed object matters; the other
        // fields are ignored.
        return "DELETE FROM `note` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NoteData value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfNoteData = new EntityDeletionOrUpdateAdapter<NoteData>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if the new values clash with another row's constraint, that other
        // row is removed so the update can go ahead.
        return "UPDATE OR REPLACE `note` SET `photo_id` = ?,`horse_id` = ?,`id` = ?,`step_id` = ?,`note_desc` = ?,`video` = ?,`videoPath` = ?,`photo` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NoteData value) {
        if (value.getPhotoId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPhotoId());
        }
        if (value.getHorseId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHorseId());
        }
        stmt.bindLong(3, value.getId());
        if (value.getStepId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStepId());
        }
        if (value.getNoteDesc() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNoteDesc());
        }
        if (value.getVideo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindBlob(6, value.getVideo());
        }
        if (value.getVideoPath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVideoPath());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPhoto());
        }
        // Placeholder 9 is the WHERE `id` value and uses the same id as placeholder 3, so the row
        // keeps its id and is matched by it.
        stmt.bindLong(9, value.getId());
      }
    };
    // Shared statement for deleteAll, so repeated calls reuse one compiled statement instead of
    // preparing it again.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM note";
        return _query;
      }
    };
  }

  /**
   * beginTransaction must be paired with endTransaction in finally. Without
   * setTransactionSuccessful, which is skipped if the adapter throws, the insert is rolled back.
   */
  @Override
  public void insert(NoteData note) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfNoteData.insert(note);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(NoteData note) {
    __db.beginTransaction();
    try {
      // handle() binds the note's id into the DELETE and runs it; a note whose id matches no row
      // changes nothing.
      __deletionAdapterOfNoteData.handle(note);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(NoteData noteData) {
    __db.beginTransaction();
    try {
      // The update is matched by the object's current id, so changing the id field first makes it
      // target a different row.
      __updateAdapterOfNoteData.handle(noteData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released only after endTransaction, so
    // it goes back to the shared pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<NoteData>> getAll() {
    // The query object is created once and reused by every recompute of this LiveData, so it is
    // released only in finalize, not after each query.
    final String _sql = "SELECT * FROM note";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<NoteData>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<NoteData> compute() {
        // The observer is registered lazily, on the first compute. Being a weak observer, it does
        // not keep this LiveData alive once nothing else references it.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("note") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // invalidate() marks the data stale so that compute runs again on the executor and
              // active observers receive a fresh list.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indexes are looked up once by name before the loop; getColumnIndexOrThrow
          // throws if a column is missing from the result.
          final int _cursorIndexOfPhotoId = _cursor.getColumnIndexOrThrow("photo_id");
          final int _cursorIndexOfHorseId = _cursor.getColumnIndexOrThrow("horse_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfStepId = _cursor.getColumnIndexOrThrow("step_id");
          final int _cursorIndexOfNoteDesc = _cursor.getColumnIndexOrThrow("note_desc");
          final int _cursorIndexOfVideo = _cursor.getColumnIndexOrThrow("video");
          final int _cursorIndexOfVideoPath = _cursor.getColumnIndexOrThrow("videoPath");
          final int _cursorIndexOfPhoto = _cursor.getColumnIndexOrThrow("photo");
          // The list is sized from the row count, and an empty table yields an empty list rather
          // than null.
          final List<NoteData> _result = new ArrayList<NoteData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NoteData _item;
            _item = new NoteData();
            final String _tmpPhotoId;
            _tmpPhotoId = _cursor.getString(_cursorIndexOfPhotoId);
            _item.setPhotoId(_tmpPhotoId);
            final String _tmpHorseId;
            _tmpHorseId = _cursor.getString(_cursorIndexOfHorseId);
            _item.setHorseId(_tmpHorseId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpStepId;
            _tmpStepId = _cursor.getString(_cursorIndexOfStepId);
            _item.setStepId(_tmpStepId);
            final String _tmpNoteDesc;
            _tmpNoteDesc = _cursor.getString(_cursorIndexOfNoteDesc);
            _item.setNoteDesc(_tmpNoteDesc);
            final byte[] _tmpVideo;
            // The `video` blob is read as raw bytes, and a NULL column gives a null array.
            _tmpVideo = _cursor.getBlob(_cursorIndexOfVideo);
            _item.setVideo(_tmpVideo);
            final String _tmpVideoPath;
            _tmpVideoPath = _cursor.getString(_cursorIndexOfVideoPath);
            _item.setVideoPath(_tmpVideoPath);
            final String _tmpPhoto;
            _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            _item.setPhoto(_tmpPhoto);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<NoteData> findById(int id) {
    // Only six columns are selected, so the returned note never has its video bytes or photo set
    // even when the row holds them.
    final String _sql = "SELECT id,videoPath,note_desc,photo_id,horse_id,step_id FROM note where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id fills placeholder 1, and because the statement is created once, the same id is used
    // on every recompute.
    _statement.bindLong(_argIndex, id);
    return new ComputableLiveData<NoteData>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected NoteData compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("note") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfVideoPath = _cursor.getColumnIndexOrThrow("videoPath");
          final int _cursorIndexOfNoteDesc = _cursor.getColumnIndexOrThrow("note_desc");
          final int _cursorIndexOfPhotoId = _cursor.getColumnIndexOrThrow("photo_id");
          final int _cursorIndexOfHorseId = _cursor.getColumnIndexOrThrow("horse_id");
          final int _cursorIndexOfStepId = _cursor.getColumnIndexOrThrow("step_id");
          final NoteData _result;
          // Only the first matching row is read. When no row has the id, the LiveData emits null,
          // so observers must handle a null value.
          if(_cursor.moveToFirst()) {
            _result = new NoteData();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpVideoPath;
            _tmpVideoPath = _cursor.getString(_cursorIndexOfVideoPath);
            _result.setVideoPath(_tmpVideoPath);
            final String _tmpNoteDesc;
            _tmpNoteDesc = _cursor.getString(_cursorIndexOfNoteDesc);
            _result.setNoteDesc(_tmpNoteDesc);
            final String _tmpPhotoId;
            _tmpPhotoId = _cursor.getString(_cursorIndexOfPhotoId);
            _result.setPhotoId(_tmpPhotoId);
            final String _tmpHorseId;
            _tmpHorseId = _cursor.getString(_cursorIndexOfHorseId);
            _result.setHorseId(_tmpHorseId);
            final String _tmpStepId;
            _tmpStepId = _cursor.getString(_cursorIndexOfStepId);
            _result.setStepId(_tmpStepId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Same column mapping as getAll, but it runs once, synchronously, on the caller's thread and
   * returns a plain list.
   */
  @Override
  public List<NoteData> getAllData() {
    final String _sql = "SELECT * FROM note";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPhotoId = _cursor.getColumnIndexOrThrow("photo_id");
      final int _cursorIndexOfHorseId = _cursor.getColumnIndexOrThrow("horse_id");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfStepId = _cursor.getColumnIndexOrThrow("step_id");
      final int _cursorIndexOfNoteDesc = _cursor.getColumnIndexOrThrow("note_desc");
      final int _cursorIndexOfVideo = _cursor.getColumnIndexOrThrow("video");
      final int _cursorIndexOfVideoPath = _cursor.getColumnIndexOrThrow("videoPath");
      final int _cursorIndexOfPhoto = _cursor.getColumnIndexOrThrow("photo");
      final List<NoteData> _result = new ArrayList<NoteData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NoteData _item;
        _item = new NoteData();
        final String _tmpPhotoId;
        _tmpPhotoId = _cursor.getString(_cursorIndexOfPhotoId);
        _item.setPhotoId(_tmpPhotoId);
        final String _tmpHorseId;
        _tmpHorseId = _cursor.getString(_cursorIndexOfHorseId);
        _item.setHorseId(_tmpHorseId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpStepId;
        _tmpStepId = _cursor.getString(_cursorIndexOfStepId);
        _item.setStepId(_tmpStepId);
        final String _tmpNoteDesc;
        _tmpNoteDesc = _cursor.getString(_cursorIndexOfNoteDesc);
        _item.setNoteDesc(_tmpNoteDesc);
        final byte[] _tmpVideo;
        _tmpVideo = _cursor.getBlob(_cursorIndexOfVideo);
        _item.setVideo(_tmpVideo);
        final String _tmpVideoPath;
        _tmpVideoPath = _cursor.getString(_cursorIndexOfVideoPath);
        _item.setVideoPath(_tmpVideoPath);
        final String _tmpPhoto;
        _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        _item.setPhoto(_tmpPhoto);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData queries, the statement is used once here, so it is released together
      // with the cursor.
      _statement.release();
    }
  }

  @Override
  public int countNote() {
    final String _sql = "SELECT COUNT(*) from note";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // COUNT(*) always returns one row; the 0 fallback only applies if the cursor is unexpectedly
      // empty.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
