/*
 * Stores and reads analytics event rows in the cp_analytics_events table through Room. Inserts
 * bind an entity's four fields through one reusable insertion adapter, and turn the params map
 * into text with CpAnalyticsMapConverter; reads turn that text back into a map when rebuilding
 * entities. Each write runs in a transaction that commits only after setTransactionSuccessful, so
 * a throw leaves nothing applied. insert, deleteInternal and getByUserId first check that the
 * calling thread is not inside a suspending transaction.
 */
package com.solvodex.client.analytics_cp.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solvodex.client.analytics_cp.data.db.converter.CpAnalyticsMapConverter;
import com.solvodex.client.analytics_cp.data.db.entity.CpAnalyticsEventEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CpAnalyticsEventDao_Impl implements CpAnalyticsEventDao {
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insert; it holds the insert SQL and binds
  // entity fields to its four placeholders.
  private final EntityInsertionAdapter<CpAnalyticsEventEntity> __insertionAdapterOfCpAnalyticsEventEntity;

  public CpAnalyticsEventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCpAnalyticsEventEntity = new EntityInsertionAdapter<CpAnalyticsEventEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif stores an event id of 0 as NULL, so for an integer primary key SQLite picks the
        // key; OR ABORT makes a constraint clash throw instead of replacing the row.
        return "INSERT OR ABORT INTO `cp_analytics_events` (`event_id`,`user_id`,`timestamp`,`params`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CpAnalyticsEventEntity entity) {
        statement.bindLong(1, entity.getEventId());
        statement.bindLong(2, entity.getUserId());
        // A missing timestamp is stored as SQL NULL rather than 0, and getByUserId reads it back
        // as null.
        if (entity.getTimestamp() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getTimestamp());
        }
        // The params map is stored as one text column; a null from the converter is bound as NULL.
        final String _tmp = CpAnalyticsMapConverter.to(entity.getParams());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
      }
    };
  }

  @Override
  public long insert(final CpAnalyticsEventEntity event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id; a conflict throws before setTransactionSuccessful, so
      // endTransaction rolls the insert back.
      long _result = __insertionAdapterOfCpAnalyticsEventEntity.insertAndReturnId(event);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<Long> ids) {
    __db.beginTransaction();
    try {
      // Runs the interface's default delete body inside this transaction, so its writes commit
      // together or not at all.
      CpAnalyticsEventDao.DefaultImpls.delete(CpAnalyticsEventDao_Impl.this, ids);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteInternal(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM cp_analytics_events WHERE event_id IN (");
    final int _inputSize = ids.size();
    // One placeholder per id: for ids [5, 9] the SQL becomes DELETE ... WHERE event_id IN (?,?),
    // with 5 bound at index 1 and 9 at index 2.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null id binds NULL, which matches no row under IN.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CpAnalyticsEventEntity> getByUserId(final long userId, final int limit) {
    // Rows come oldest timestamp first, and SQLite sorts NULL timestamps before all others in
    // ascending order; a limit of 20 gives at most 20 rows.
    final String _sql = "SELECT * FROM cp_analytics_events WHERE user_id = ? ORDER BY timestamp LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so a result lacking one of them throws here instead of reading
      // the wrong column.
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfParams = CursorUtil.getColumnIndexOrThrow(_cursor, "params");
      final List<CpAnalyticsEventEntity> _result = new ArrayList<CpAnalyticsEventEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CpAnalyticsEventEntity _item;
        final long _tmpEventId;
        _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final Long _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        final Map<String, Object> _tmpParams;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfParams)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfParams);
        }
        _tmpParams = CpAnalyticsMapConverter.from(_tmp);
        _item = new CpAnalyticsEventEntity(_tmpEventId,_tmpUserId,_tmpTimestamp,_tmpParams);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if building an entity throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Lists no converter classes; this class calls CpAnalyticsMapConverter only through static
  // methods.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
