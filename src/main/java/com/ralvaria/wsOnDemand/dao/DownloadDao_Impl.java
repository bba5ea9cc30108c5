/*
 * Runs DownloadDao's operations as SQL on the download_data table through Room's RoomDatabase. The
 * constructor prepares the insert adapter and the two delete statements once, and every write
 * reuses them inside its own transaction. Reads build a RoomSQLiteQuery, run it, and either map
 * each cursor row into a DownloadData or return single string columns. Every path closes the
 * cursor and releases its statement in a finally block, so a failed mapping or query still frees
 * them.
 */
package com.ralvaria.wsOnDemand.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvaria.wsOnDemand.entities.DownloadData;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class DownloadDao_Impl implements DownloadDao {
  /**
   * The database that runs every query, and whose transactions wrap each write.
   */
  private final RoomDatabase __db;

  /**
   * Binds a DownloadData's fields to the insert SQL it builds; insertData drives it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDownloadData;

  /**
   * A reusable statement: acquire hands out the compiled delete and release gives it back, so the
   * SQL is not compiled again on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDataById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  public DownloadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadData = new EntityInsertionAdapter<DownloadData>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL so the table can choose the key, while any other
        // id is inserted as given. OR ABORT makes a constraint conflict throw and undo this
        // statement.
        return "INSERT OR ABORT INTO `download_data`(`id`,`video_id`,`video_name`,`video_url`,`original_video_url`,`img_url`,`download_file_name`,`downloaded_date`,`expire_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadData value) {
        // Parameters are 1-based and follow the column list in the SQL; for example, video_url is
        // parameter 4.
        stmt.bindLong(1, value.getId());
        // Each string column binds NULL when its getter returns null instead of passing null to
        // bindString.
        if (value.getVideo_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVideo_id());
        }
        if (value.getVideo_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVideo_name());
        }
        if (value.getVideo_url() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVideo_url());
        }
        if (value.getOriginal_video_url() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOriginal_video_url());
        }
        if (value.getImg_url() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImg_url());
        }
        if (value.getDownload_file_name() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDownload_file_name());
        }
        if (value.getDownloaded_date() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDownloaded_date());
        }
        if (value.getExpire_date() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getExpire_date());
        }
      }
    };
    this.__preparedStmtOfDeleteDataById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM download_data WHERE video_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM download_data";
        return _query;
      }
    };
  }

  @Override
  public void insertData(final DownloadData data) {
    // If the insert throws, for example on an OR ABORT conflict, setTransactionSuccessful is
    // skipped and endTransaction rolls the work back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDownloadData.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDataById(final String video_id) {
    // The statement is acquired before the transaction starts and released in finally after the
    // transaction ends, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDataById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // In SQL, video_id = NULL is never true, so a null id deletes no rows.
      if (video_id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, video_id);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDataById.release(_stmt);
    }
  }

  @Override
  public void deleteAllData() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
    __db.beginTransaction();
    try {
      // The statement has no WHERE clause, so every row in download_data is removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllData.release(_stmt);
    }
  }

  @Override
  public List<DownloadData> getAll() {
    // There is no ORDER BY, so rows come back in whatever order the database returns them.
    final String _sql = "SELECT * FROM download_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each column index is looked up by name once, before the loop. The mapping therefore does
      // not depend on the column order of SELECT *, and a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfVideoId = _cursor.getColumnIndexOrThrow("video_id");
      final int _cursorIndexOfVideoName = _cursor.getColumnIndexOrThrow("video_name");
      final int _cursorIndexOfVideoUrl = _cursor.getColumnIndexOrThrow("video_url");
      final int _cursorIndexOfOriginalVideoUrl = _cursor.getColumnIndexOrThrow("original_video_url");
      final int _cursorIndexOfImgUrl = _cursor.getColumnIndexOrThrow("img_url");
      final int _cursorIndexOfDownloadFileName = _cursor.getColumnIndexOrThrow("download_file_name");
      final int _cursorIndexOfDownloadedDate = _cursor.getColumnIndexOrThrow("downloaded_date");
      final int _cursorIndexOfExpireDate = _cursor.getColumnIndexOrThrow("expire_date");
      // Sized from the row count so that the list does not grow while it is filled.
      final List<DownloadData> _result = new ArrayList<DownloadData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DownloadData _item;
        _item = new DownloadData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpVideo_id;
        _tmpVideo_id = _cursor.getString(_cursorIndexOfVideoId);
        _item.setVideo_id(_tmpVideo_id);
        final String _tmpVideo_name;
        _tmpVideo_name = _cursor.getString(_cursorIndexOfVideoName);
        _item.setVideo_name(_tmpVideo_name);
        final String _tmpVideo_url;
        _tmpVideo_url = _cursor.getString(_cursorIndexOfVideoUrl);
        _item.setVideo_url(_tmpVideo_url);
        final String _tmpOriginal_video_url;
        _tmpOriginal_video_url = _cursor.getString(_cursorIndexOfOriginalVideoUrl);
        _item.setOriginal_video_url(_tmpOriginal_video_url);
        final String _tmpImg_url;
        _tmpImg_url = _cursor.getString(_cursorIndexOfImgUrl);
        _item.setImg_url(_tmpImg_url);
        final String _tmpDownload_file_name;
        _tmpDownload_file_name = _cursor.getString(_cursorIndexOfDownloadFileName);
        _item.setDownload_file_name(_tmpDownload_file_name);
        final String _tmpDownloaded_date;
        _tmpDownloaded_date = _cursor.getString(_cursorIndexOfDownloadedDate);
        _item.setDownloaded_date(_tmpDownloaded_date);
        final String _tmpExpire_date;
        _tmpExpire_date = _cursor.getString(_cursorIndexOfExpireDate);
        _item.setExpire_date(_tmpExpire_date);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getAllName() {
    // Returns one entry per stored row, with no de-duplication. A row whose video_name is NULL
    // adds a null entry.
    final String _sql = "SELECT video_name FROM download_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Column 0 is video_name, the only column selected.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String duplicateData(final String videoUrl) {
    // The query returns the URL itself when it is already stored. For example, if "a.mp4" exists,
    // duplicateData("a.mp4") returns "a.mp4"; otherwise it returns null.
    final String _sql = "SELECT video_url FROM download_data WHERE video_url = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null URL matches no row, because = NULL is never true, so the result is null.
    if (videoUrl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, videoUrl);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      // Only the first match is read; further duplicates do not change the result.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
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
