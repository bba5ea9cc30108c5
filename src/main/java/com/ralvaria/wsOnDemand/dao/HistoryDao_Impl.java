/*
 * Runs HistoryDao's operations as SQL on the history_data table through Room's RoomDatabase. The
 * insert adapter and both delete statements are built once in the constructor and reused by each
 * write inside a transaction. Reads map cursor rows into HistoryData objects, newest id first, or
 * return a single URL column. Cursors and statements are released in finally blocks whether or not
 * the read succeeds.
 */
package com.ralvaria.wsOnDemand.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvaria.wsOnDemand.entities.HistoryData;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class HistoryDao_Impl implements HistoryDao {
  private final RoomDatabase __db;

  /**
   * Binds a HistoryData's fields to its insert SQL; insertData drives it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfHistoryData;

  /**
   * A shared statement, acquired for each delete and released afterwards, so the SQL is compiled
   * only once.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDataById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  public HistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistoryData = new EntityInsertionAdapter<HistoryData>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL through nullif so the table can choose the key. A constraint
        // conflict aborts the statement and throws.
        return "INSERT OR ABORT INTO `history_data`(`id`,`video_id`,`video_name`,`video_url`,`img_url`,`history_date`,`expire_date`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryData value) {
        // Seven 1-based parameters in the order of the column list; history_date is parameter 6. A
        // null string field is bound as NULL.
        stmt.bindLong(1, value.getId());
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
        if (value.getImg_url() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImg_url());
        }
        if (value.getHistory_date() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHistory_date());
        }
        if (value.getExpire_date() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getExpire_date());
        }
      }
    };
    this.__preparedStmtOfDeleteDataById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes by the numeric primary id, unlike the download table, which deletes by video_id.
        final String _query = "DELETE FROM history_data WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM history_data";
        return _query;
      }
    };
  }

  @Override
  public void insertData(final HistoryData data) {
    // A throwing insert never reaches setTransactionSuccessful, so endTransaction rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfHistoryData.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDataById(final int id) {
    // The statement is returned in finally after the transaction ends, even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDataById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // An id not present in the table deletes nothing and raises no error.
      _stmt.bindLong(_argIndex, id);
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
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllData.release(_stmt);
    }
  }

  @Override
  public List<HistoryData> getAll() {
    // The highest id comes first; for example, stored ids 3, 7 and 5 are returned as 7, 5, 3.
    final String _sql = "SELECT * FROM history_data ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indexes are resolved by name once, before the loop; a missing column throws instead of
      // mapping the wrong field.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfVideoId = _cursor.getColumnIndexOrThrow("video_id");
      final int _cursorIndexOfVideoName = _cursor.getColumnIndexOrThrow("video_name");
      final int _cursorIndexOfVideoUrl = _cursor.getColumnIndexOrThrow("video_url");
      final int _cursorIndexOfImgUrl = _cursor.getColumnIndexOrThrow("img_url");
      final int _cursorIndexOfHistoryDate = _cursor.getColumnIndexOrThrow("history_date");
      final int _cursorIndexOfExpireDate = _cursor.getColumnIndexOrThrow("expire_date");
      final List<HistoryData> _result = new ArrayList<HistoryData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HistoryData _item;
        _item = new HistoryData();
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
        final String _tmpImg_url;
        _tmpImg_url = _cursor.getString(_cursorIndexOfImgUrl);
        _item.setImg_url(_tmpImg_url);
        final String _tmpHistory_date;
        _tmpHistory_date = _cursor.getString(_cursorIndexOfHistoryDate);
        _item.setHistory_date(_tmpHistory_date);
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
  public String duplicateData(final String videoUrl) {
    // The query returns the stored URL when a row has it, or null when none does; a null argument
    // always gives null, because = NULL never matches.
    final String _sql = "SELECT video_url FROM history_data WHERE video_url = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (videoUrl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, videoUrl);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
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
