/*
 * Stores and queries records of the resume_video table through Room, mapping each row to a
 * ResumeVideoData object with six columns. The constructor prepares one insertion adapter and five
 * reusable write statements. The write methods each borrow a statement, bind their arguments, run
 * it inside a transaction and give the statement back. The read methods bind an optional argument
 * to a pooled query, read the cursor by column name and close both in a finally block. Every
 * method runs synchronously on the calling thread against the RoomDatabase given to the
 * constructor.
 */
package com.ralvaria.wsOnDemand.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvaria.wsOnDemand.entities.ResumeVideoData;

import java.util.ArrayList;
import java.util.List;

/**
 * Each field below is created once in the constructor, and all methods share it, so one instance
 * serves every DAO call for the given database.
 */
@SuppressWarnings("unchecked")
public final class ResumeVideoDao_Impl implements ResumeVideoDao {
  /**
   * The database handle that owns every transaction, query and compiled statement used here.
   */
  private final RoomDatabase __db;

  /**
   * Turns a ResumeVideoData into the bound INSERT statement; insert() compiles and binds the
   * statement and runs it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfResumeVideoData;

  /**
   * Each SharedSQLiteStatement compiles its SQL once and hands the same statement out on
   * acquire(); release() makes it available again, so callers must pair the two calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteResumeData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteResumeDataByUrl;

  private final SharedSQLiteStatement __preparedStmtOfDeleteResumeDataById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteResumeDataByName;

  private final SharedSQLiteStatement __preparedStmtOfUpdateResumeData;

  /**
   * The anonymous subclasses only supply SQL text here; the library compiles nothing until a
   * statement is first acquired or an insert runs.
   */
  public ResumeVideoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfResumeVideoData = new EntityInsertionAdapter<ResumeVideoData>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes NULL instead of the bound id when the id is 0, so an object with id
        // 0 leaves the column without an explicit value, while id 7 is inserted as 7. INSERT OR
        // ABORT makes a constraint clash throw and undo only this statement.
        return "INSERT OR ABORT INTO `resume_video`(`id`,`video_url`,`video_time`,`video_name`,`video_img`,`video_id`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResumeVideoData value) {
        // Placeholder 1 is the id; the position of each bind must follow the column order in the
        // INSERT text above.
        stmt.bindLong(1, value.getId());
        // SQLite has no null string bind, so a null field must be bound explicitly with bindNull;
        // the same pattern repeats for the other text columns.
        if (value.getVideo_url() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVideo_url());
        }
        if (value.getVideo_time() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVideo_time());
        }
        if (value.getVideo_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVideo_name());
        }
        if (value.getVideo_img() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVideo_img());
        }
        // video_id is bound as a long here, while the delete and lookup methods below bind it as
        // text.
        stmt.bindLong(6, value.getVideo_id());
      }
    };
    // The bare DELETE has no WHERE clause, so it empties the whole table.
    this.__preparedStmtOfDeleteResumeData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String query = "DELETE FROM resume_video";
        return query;
      }
    };
    this.__preparedStmtOfDeleteResumeDataByUrl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String query = "DELETE FROM resume_video WHERE video_url = ?";
        return query;
      }
    };
    this.__preparedStmtOfDeleteResumeDataById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String query = "DELETE FROM resume_video WHERE video_id = ?";
        return query;
      }
    };
    this.__preparedStmtOfDeleteResumeDataByName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String query = "DELETE FROM resume_video WHERE video_name = ?";
        return query;
      }
    };
    this.__preparedStmtOfUpdateResumeData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Six placeholders: five new values followed by the video_name used to pick the rows.
        // Every row with that name is overwritten, not just one.
        final String query = "UPDATE resume_video SET video_url = ?, video_time = ?, video_name = ?, video_img = ?, video_id = ? WHERE video_name = ?";
        return query;
      }
    };
  }

  @Override
  public void addingVideoData(ResumeVideoData resumeVideoData) {
    // If insert throws, setTransactionSuccessful is skipped, and endTransaction in the finally
    // block rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfResumeVideoData.insert(resumeVideoData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteResumeData() {
    // The statement is acquired before the transaction begins and released only after
    // endTransaction, so it is never handed to another caller while this one is still running.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteResumeData.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, but the method discards it;
      // callers cannot tell whether anything was deleted.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteResumeData.release(_stmt);
    }
  }

  @Override
  public void deleteResumeDataByUrl(String video_url) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteResumeDataByUrl.acquire();
    __db.beginTransaction();
    try {
      // With a null url the WHERE clause becomes video_url = NULL, which SQL never treats as true,
      // so nothing is deleted.
      if (video_url == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, video_url);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteResumeDataByUrl.release(_stmt);
    }
  }

  @Override
  public void deleteResumeDataById(String video_id) {
    // Same borrow, bind, execute and release sequence as the url delete, matching on video_id with
    // the value bound as text.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteResumeDataById.acquire();
    __db.beginTransaction();
    try {
      if (video_id == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, video_id);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteResumeDataById.release(_stmt);
    }
  }

  @Override
  public void deleteResumeDataByName(String name) {
    // Deletes every row whose video_name equals the argument exactly; unlike getResumeDataByName,
    // this uses = and not LIKE.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteResumeDataByName.acquire();
    __db.beginTransaction();
    try {
      if (name == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, name);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteResumeDataByName.release(_stmt);
    }
  }

  /**
   * Finds rows by their current video_name and rewrites all five columns, including video_name
   * itself. For example, renaming "A" to "B" needs video_name = "B" here, but the WHERE
   * placeholder receives the same "B", so rows still named "A" are not matched.
   */
  @Override
  public void updateResumeData(String video_url, String video_time, String video_name,
      String video_img, String video_id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateResumeData.acquire();
    __db.beginTransaction();
    try {
      // Placeholders are numbered from 1 in the order they appear in the SQL text above.
      int _argIndex = 1;
      if (video_url == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, video_url);
      }
      _argIndex = 2;
      if (video_time == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, video_time);
      }
      _argIndex = 3;
      if (video_name == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, video_name);
      }
      _argIndex = 4;
      if (video_img == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, video_img);
      }
      _argIndex = 5;
      if (video_id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, video_id);
      }
      // The WHERE clause matches on the same video_name value
      _argIndex = 6;
      if (video_name == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, video_name);
      }
      // If no row has this name the update changes nothing and raises no error; the transaction
      // still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateResumeData.release(_stmt);
    }
  }

  @Override
  public List<ResumeVideoData> getResumeVideoData() {
    final String _sql = "SELECT * FROM resume_video";
    // The second argument is the number of placeholders in the SQL; RoomSQLiteQuery objects are
    // pooled, so the release in finally returns this one for reuse.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if the table lacks a column, so a schema without one of these six fails before any row is
      // read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfVideoUrl = _cursor.getColumnIndexOrThrow("video_url");
      final int _cursorIndexOfVideoTime = _cursor.getColumnIndexOrThrow("video_time");
      final int _cursorIndexOfVideoName = _cursor.getColumnIndexOrThrow("video_name");
      final int _cursorIndexOfVideoImg = _cursor.getColumnIndexOrThrow("video_img");
      final int _cursorIndexOfVideoId = _cursor.getColumnIndexOrThrow("video_id");
      // Sized from getCount() so the list does not grow while rows are added; an empty table gives
      // an empty list, never null.
      final List<ResumeVideoData> _result = new ArrayList<ResumeVideoData>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row exactly once and stops
      // when it returns false.
      while(_cursor.moveToNext()) {
        final ResumeVideoData _item;
        _item = new ResumeVideoData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpVideo_url;
        _tmpVideo_url = _cursor.getString(_cursorIndexOfVideoUrl);
        _item.setVideo_url(_tmpVideo_url);
        final String _tmpVideo_time;
        _tmpVideo_time = _cursor.getString(_cursorIndexOfVideoTime);
        _item.setVideo_time(_tmpVideo_time);
        final String _tmpVideo_name;
        _tmpVideo_name = _cursor.getString(_cursorIndexOfVideoName);
        _item.setVideo_name(_tmpVideo_name);
        final String _tmpVideo_img;
        _tmpVideo_img = _cursor.getString(_cursorIndexOfVideoImg);
        _item.setVideo_img(_tmpVideo_img);
        final int _tmpVideo_id;
        _tmpVideo_id = _cursor.getInt(_cursorIndexOfVideoId);
        _item.setVideo_id(_tmpVideo_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both happen even if a column lookup
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Despite the method name, the lookup matches video_url.
   */
  @Override
  public ResumeVideoData getResumeDataById(String video_url) {
    final String _sql = "SELECT * FROM resume_video WHERE video_url = ?";
    // One placeholder, bound below; a null url matches no row, so the method returns null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (video_url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, video_url);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfVideoUrl = _cursor.getColumnIndexOrThrow("video_url");
      final int _cursorIndexOfVideoTime = _cursor.getColumnIndexOrThrow("video_time");
      final int _cursorIndexOfVideoName = _cursor.getColumnIndexOrThrow("video_name");
      final int _cursorIndexOfVideoImg = _cursor.getColumnIndexOrThrow("video_img");
      final int _cursorIndexOfVideoId = _cursor.getColumnIndexOrThrow("video_id");
      final ResumeVideoData _result;
      // Only the first row is read; if several rows share the url, which one comes first is not
      // fixed because the query has no ORDER BY.
      if(_cursor.moveToFirst()) {
        _result = new ResumeVideoData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpVideo_url;
        _tmpVideo_url = _cursor.getString(_cursorIndexOfVideoUrl);
        _result.setVideo_url(_tmpVideo_url);
        final String _tmpVideo_time;
        _tmpVideo_time = _cursor.getString(_cursorIndexOfVideoTime);
        _result.setVideo_time(_tmpVideo_time);
        final String _tmpVideo_name;
        _tmpVideo_name = _cursor.getString(_cursorIndexOfVideoName);
        _result.setVideo_name(_tmpVideo_name);
        final String _tmpVideo_img;
        _tmpVideo_img = _cursor.getString(_cursorIndexOfVideoImg);
        _result.setVideo_img(_tmpVideo_img);
        final int _tmpVideo_id;
        _tmpVideo_id = _cursor.getInt(_cursorIndexOfVideoId);
        _result.setVideo_id(_tmpVideo_id);
      } else {
        // No matching row gives null rather than an empty object, so callers must check the
        // result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ResumeVideoData getResumeDataByVideoID(String video_id) {
    // The id is bound as text while the insert stores video_id as a long; the comparison follows
    // SQLite's column affinity rules.
    final String _sql = "SELECT * FROM resume_video WHERE video_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (video_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, video_id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfVideoUrl = _cursor.getColumnIndexOrThrow("video_url");
      final int _cursorIndexOfVideoTime = _cursor.getColumnIndexOrThrow("video_time");
      final int _cursorIndexOfVideoName = _cursor.getColumnIndexOrThrow("video_name");
      final int _cursorIndexOfVideoImg = _cursor.getColumnIndexOrThrow("video_img");
      final int _cursorIndexOfVideoId = _cursor.getColumnIndexOrThrow("video_id");
      final ResumeVideoData _result;
      if(_cursor.moveToFirst()) {
        _result = new ResumeVideoData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpVideo_url;
        _tmpVideo_url = _cursor.getString(_cursorIndexOfVideoUrl);
        _result.setVideo_url(_tmpVideo_url);
        final String _tmpVideo_time;
        _tmpVideo_time = _cursor.getString(_cursorIndexOfVideoTime);
        _result.setVideo_time(_tmpVideo_time);
        final String _tmpVideo_name;
        _tmpVideo_name = _cursor.getString(_cursorIndexOfVideoName);
        _result.setVideo_name(_tmpVideo_name);
        final String _tmpVideo_img;
        _tmpVideo_img = _cursor.getString(_cursorIndexOfVideoImg);
        _result.setVideo_img(_tmpVideo_img);
        final int _tmpVideo_id;
        _tmpVideo_id = _cursor.getInt(_cursorIndexOfVideoId);
        _result.setVideo_id(_tmpVideo_id);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ResumeVideoData getResumeDataByName(String name) {
    // LIKE treats % and _ in the argument as wildcards and ignores ASCII case by default, so
    // "ep_1" also matches "EP21". It returns only the first match.
    final String _sql = "SELECT * FROM resume_video WHERE video_name LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfVideoUrl = _cursor.getColumnIndexOrThrow("video_url");
      final int _cursorIndexOfVideoTime = _cursor.getColumnIndexOrThrow("video_time");
      final int _cursorIndexOfVideoName = _cursor.getColumnIndexOrThrow("video_name");
      final int _cursorIndexOfVideoImg = _cursor.getColumnIndexOrThrow("video_img");
      final int _cursorIndexOfVideoId = _cursor.getColumnIndexOrThrow("video_id");
      final ResumeVideoData _result;
      // With a null name the LIKE test is never true, so the cursor is empty and the method
      // returns null.
      if(_cursor.moveToFirst()) {
        _result = new ResumeVideoData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpVideo_url;
        _tmpVideo_url = _cursor.getString(_cursorIndexOfVideoUrl);
        _result.setVideo_url(_tmpVideo_url);
        final String _tmpVideo_time;
        _tmpVideo_time = _cursor.getString(_cursorIndexOfVideoTime);
        _result.setVideo_time(_tmpVideo_time);
        final String _tmpVideo_name;
        _tmpVideo_name = _cursor.getString(_cursorIndexOfVideoName);
        _result.setVideo_name(_tmpVideo_name);
        final String _tmpVideo_img;
        _tmpVideo_img = _cursor.getString(_cursorIndexOfVideoImg);
        _result.setVideo_img(_tmpVideo_img);
        final int _tmpVideo_id;
        _tmpVideo_id = _cursor.getInt(_cursorIndexOfVideoId);
        _result.setVideo_id(_tmpVideo_id);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
