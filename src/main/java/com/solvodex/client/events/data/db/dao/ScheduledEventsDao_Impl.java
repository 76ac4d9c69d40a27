/*
 * Stores scheduled event ids with their request codes in the scheduled_events table and answers
 * whether an id is already stored. Insert and deleteAll each run inside their own transaction,
 * while getAll and exist run one-shot queries whose cursor and pooled query object are released in
 * finally blocks. The constructor builds the insertion adapter and the shared delete statement
 * once per database, and every later call reuses them.
 */
package com.solvodex.client.events.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solvodex.client.events.data.db.entity.ScheduledEventEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ScheduledEventsDao_Impl implements ScheduledEventsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ScheduledEventEntity> __insertionAdapterOfScheduledEventEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ScheduledEventsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScheduledEventEntity = new EntityInsertionAdapter<ScheduledEventEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips, without error, a row that would break a constraint of the table, so
        // insert does not report such a clash to its caller.
        return "INSERT OR IGNORE INTO `scheduled_events` (`event_id`,`request_code`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ScheduledEventEntity entity) {
        // A null id is bound as SQL NULL rather than as a string; placeholder 1 is event_id and
        // placeholder 2 is request_code, in the column order of the INSERT.
        if (entity.getEventId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getEventId());
        }
        statement.bindLong(2, entity.getRequestCode());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM scheduled_events";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ScheduledEventEntity event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // transaction back.
    try {
      __insertionAdapterOfScheduledEventEntity.insert(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The compiled DELETE is borrowed from the shared statement and handed back after the
    // transaction ends, even on failure, so later calls can reuse it.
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
  public List<ScheduledEventEntity> getAll() {
    final String _sql = "SELECT * from scheduled_events";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once, and a missing column throws; an empty table yields an
      // empty list, never null.
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
      final int _cursorIndexOfRequestCode = CursorUtil.getColumnIndexOrThrow(_cursor, "request_code");
      final List<ScheduledEventEntity> _result = new ArrayList<ScheduledEventEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ScheduledEventEntity _item;
        final String _tmpEventId;
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        }
        final int _tmpRequestCode;
        _tmpRequestCode = _cursor.getInt(_cursorIndexOfRequestCode);
        _item = new ScheduledEventEntity(_tmpEventId,_tmpRequestCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean exist(final String eventId) {
    // EXISTS yields a single row holding 1 or 0. A null eventId binds NULL, and since event_id =
    // NULL is never true in SQL, the answer is then false.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM scheduled_events WHERE event_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (eventId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // The false branch covers a cursor with no row at all; otherwise any non-zero value means
      // the id was found.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
