/*
 * Stores and reads rows of the timeline_type table through a Room database. The constructor builds
 * two statement adapters that write all eight columns of a TimelineTypeEntity. Booleans are stored
 * as 0 or 1, and the embedded icon is flattened into icon_prefix and icon_suffix. The read queries
 * turn cursor rows back into entities or id/version pairs. innerUpsert, upsert and deleteByIds run
 * the interface's DefaultImpls bodies inside one transaction, so the work they do commits only if
 * they return without throwing.
 */
package com.solvodex.client.v2.data.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solvodex.client.v2.data.models.entity.ImageEmbedded;
import com.solvodex.client.v2.data.models.entity.TimelineTypeEntity;
import com.solvodex.client.v2.data.models.entity.TimelineTypeVersionPart;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TimelineTypeDao_Impl implements TimelineTypeDao {
  // The one database handle used by every method here, for transactions, cursors and compiled
  // statements.
  private final RoomDatabase __db;

  // Writes whole entities with INSERT OR IGNORE; shared by both insert overloads.
  private final EntityInsertionAdapter<TimelineTypeEntity> __insertionAdapterOfTimelineTypeEntity;

  // Rewrites a row found by its timeline_type_id; used only by update.
  private final EntityDeletionOrUpdateAdapter<TimelineTypeEntity> __updateAdapterOfTimelineTypeEntity;

  public TimelineTypeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTimelineTypeEntity = new EntityInsertionAdapter<TimelineTypeEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR IGNORE makes SQLite skip a row that breaks a uniqueness constraint instead of
        // failing. For that row the insert calls report -1 rather than throwing.
        return "INSERT OR IGNORE INTO `timeline_type` (`timeline_type_id`,`version`,`name`,`show_time`,`show_label`,`show_icon`,`icon_prefix`,`icon_suffix`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TimelineTypeEntity entity) {
        // Parameter indexes 1 to 8 must follow the column order in createQuery; reordering either
        // one without the other writes values into the wrong columns.
        statement.bindLong(1, entity.getTimelineTypeId());
        statement.bindLong(2, entity.getVersion());
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        // A true flag is stored as 1 and false as 0. The readers turn any non-zero value back into
        // true.
        final int _tmp = entity.getShowTime() ? 1 : 0;
        statement.bindLong(4, _tmp);
        final int _tmp_1 = entity.getShowLabel() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        final int _tmp_2 = entity.getShowIcon() ? 1 : 0;
        statement.bindLong(6, _tmp_2);
        // A null icon writes NULL to both icon columns. On read, two NULLs give a null icon again.
        // An ImageEmbedded whose prefix and suffix are both null is stored the same way, so it
        // also comes back as null rather than as an empty object.
        final ImageEmbedded _tmpIconEmbedded = entity.getIconEmbedded();
        if (_tmpIconEmbedded != null) {
          if (_tmpIconEmbedded.getPrefix() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpIconEmbedded.getPrefix());
          }
          if (_tmpIconEmbedded.getSuffix() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpIconEmbedded.getSuffix());
          }
        } else {
          statement.bindNull(7);
          statement.bindNull(8);
        }
      }
    };
    this.__updateAdapterOfTimelineTypeEntity = new EntityDeletionOrUpdateAdapter<TimelineTypeEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement with an exception. Inside
        // update, the finally block then ends the transaction without it being marked successful,
        // so nothing is committed.
        return "UPDATE OR ABORT `timeline_type` SET `timeline_type_id` = ?,`version` = ?,`name` = ?,`show_time` = ?,`show_label` = ?,`show_icon` = ?,`icon_prefix` = ?,`icon_suffix` = ? WHERE `timeline_type_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TimelineTypeEntity entity) {
        statement.bindLong(1, entity.getTimelineTypeId());
        statement.bindLong(2, entity.getVersion());
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        final int _tmp = entity.getShowTime() ? 1 : 0;
        statement.bindLong(4, _tmp);
        final int _tmp_1 = entity.getShowLabel() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        final int _tmp_2 = entity.getShowIcon() ? 1 : 0;
        statement.bindLong(6, _tmp_2);
        final ImageEmbedded _tmpIconEmbedded = entity.getIconEmbedded();
        if (_tmpIconEmbedded != null) {
          if (_tmpIconEmbedded.getPrefix() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpIconEmbedded.getPrefix());
          }
          if (_tmpIconEmbedded.getSuffix() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpIconEmbedded.getSuffix());
          }
        } else {
          statement.bindNull(7);
          statement.bindNull(8);
        }
        // Parameter 9 is the WHERE key and takes the same id as parameter 1, so the key never
        // changes. For example, an entity with id 7 gives SET timeline_type_id = 7 ... WHERE
        // timeline_type_id = 7. If no row has id 7, nothing is changed.
        statement.bindLong(9, entity.getTimelineTypeId());
      }
    };
  }

  @Override
  public List<Long> insert(final List<TimelineTypeEntity> list) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per input element, in input order, with -1 for each ignored element.
      final List<Long> _result = __insertionAdapterOfTimelineTypeEntity.insertAndReturnIdsList(list);
      // The success mark must come before endTransaction. If the adapter throws first, the finally
      // block rolls back every row of the list, not just the failing one.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final TimelineTypeEntity timeline) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned row id is -1 when the conflict rule skipped the row.
      final long _result = __insertionAdapterOfTimelineTypeEntity.insertAndReturnId(timeline);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final TimelineTypeEntity timeline) {
    __db.assertNotSuspendingTransaction();
    // Counts the rows the UPDATE changed: 1 when a row with that id exists, 0 when none does.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfTimelineTypeEntity.handle(timeline);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long innerUpsert(final TimelineTypeEntity timeline, final Long version) {
    __db.beginTransaction();
    try {
      // Passing this DAO lets the default body call the other methods here, and those calls run
      // inside the transaction opened just above.
      long _result = TimelineTypeDao.DefaultImpls.innerUpsert(TimelineTypeDao_Impl.this, timeline, version);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> upsert(final List<TimelineTypeEntity> entityList) {
    __db.beginTransaction();
    try {
      // Returns whatever list the default body builds; it is not changed here.
      List<Long> _result = TimelineTypeDao.DefaultImpls.upsert(TimelineTypeDao_Impl.this, entityList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByIds(final List<Long> ids) {
    __db.beginTransaction();
    try {
      // If the default body throws, the transaction is never marked successful, so none of its
      // deletes take effect.
      TimelineTypeDao.DefaultImpls.deleteByIds(TimelineTypeDao_Impl.this, ids);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TimelineTypeVersionPart> getVersionByIds() {
    // Only two columns are selected, so they are read by position: 0 is the id and 1 is the
    // version, matching the SELECT order.
    final String _sql = "SELECT timeline_type_id, version FROM timeline_type";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Presizes the list to the row count. An empty table gives an empty list, never null.
      final List<TimelineTypeVersionPart> _result = new ArrayList<TimelineTypeVersionPart>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TimelineTypeVersionPart _item;
        final long _tmpTimelineTypeId;
        _tmpTimelineTypeId = _cursor.getLong(0);
        final long _tmpVersion;
        _tmpVersion = _cursor.getLong(1);
        _item = new TimelineTypeVersionPart(_tmpTimelineTypeId,_tmpVersion);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TimelineTypeEntity getById(final long timelineTypeId) {
    // Returns the first matching row, or null when no row has the id.
    final String _sql = "SELECT * FROM timeline_type WHERE timeline_type_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, timelineTypeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name because SELECT * does not fix their order. A missing column
      // throws instead of reading the wrong field.
      final int _cursorIndexOfTimelineTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "timeline_type_id");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfShowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "show_time");
      final int _cursorIndexOfShowLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "show_label");
      final int _cursorIndexOfShowIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "show_icon");
      final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_prefix");
      final int _cursorIndexOfSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_suffix");
      final TimelineTypeEntity _result;
      // moveToFirst is false when there are no rows, which leads to the null result. Any rows
      // after the first are not read.
      if (_cursor.moveToFirst()) {
        final long _tmpTimelineTypeId;
        _tmpTimelineTypeId = _cursor.getLong(_cursorIndexOfTimelineTypeId);
        final long _tmpVersion;
        _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpShowTime;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfShowTime);
        _tmpShowTime = _tmp != 0;
        final boolean _tmpShowLabel;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfShowLabel);
        _tmpShowLabel = _tmp_1 != 0;
        final boolean _tmpShowIcon;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfShowIcon);
        _tmpShowIcon = _tmp_2 != 0;
        final ImageEmbedded _tmpIconEmbedded;
        // The icon is rebuilt when either column is non-null. For example, prefix "a" with a NULL
        // suffix gives ImageEmbedded("a", null); two NULLs give no icon object.
        if ((_cursor.isNull(_cursorIndexOfPrefix) && _cursor.isNull(_cursorIndexOfSuffix))) {
          _tmpIconEmbedded = null;
        } else {
          final String _tmpPrefix;
          if (_cursor.isNull(_cursorIndexOfPrefix)) {
            _tmpPrefix = null;
          } else {
            _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
          }
          final String _tmpSuffix;
          if (_cursor.isNull(_cursorIndexOfSuffix)) {
            _tmpSuffix = null;
          } else {
            _tmpSuffix = _cursor.getString(_cursorIndexOfSuffix);
          }
          _tmpIconEmbedded = new ImageEmbedded(_tmpPrefix,_tmpSuffix);
        }
        // The constructor takes the icon before the three flags, unlike the table column order, so
        // the arguments are placed by meaning, not by column position.
        _result = new TimelineTypeEntity(_tmpTimelineTypeId,_tmpVersion,_tmpName,_tmpIconEmbedded,_tmpShowTime,_tmpShowLabel,_tmpShowIcon);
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
  public List<TimelineTypeEntity> getAll() {
    final String _sql = "SELECT * FROM timeline_type";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTimelineTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "timeline_type_id");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfShowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "show_time");
      final int _cursorIndexOfShowLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "show_label");
      final int _cursorIndexOfShowIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "show_icon");
      final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_prefix");
      final int _cursorIndexOfSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_suffix");
      // Each row is mapped the same way as in getById; here every row is read instead of only the
      // first.
      final List<TimelineTypeEntity> _result = new ArrayList<TimelineTypeEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TimelineTypeEntity _item;
        final long _tmpTimelineTypeId;
        _tmpTimelineTypeId = _cursor.getLong(_cursorIndexOfTimelineTypeId);
        final long _tmpVersion;
        _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpShowTime;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfShowTime);
        _tmpShowTime = _tmp != 0;
        final boolean _tmpShowLabel;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfShowLabel);
        _tmpShowLabel = _tmp_1 != 0;
        final boolean _tmpShowIcon;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfShowIcon);
        _tmpShowIcon = _tmp_2 != 0;
        final ImageEmbedded _tmpIconEmbedded;
        if ((_cursor.isNull(_cursorIndexOfPrefix) && _cursor.isNull(_cursorIndexOfSuffix))) {
          _tmpIconEmbedded = null;
        } else {
          final String _tmpPrefix;
          if (_cursor.isNull(_cursorIndexOfPrefix)) {
            _tmpPrefix = null;
          } else {
            _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
          }
          final String _tmpSuffix;
          if (_cursor.isNull(_cursorIndexOfSuffix)) {
            _tmpSuffix = null;
          } else {
            _tmpSuffix = _cursor.getString(_cursorIndexOfSuffix);
          }
          _tmpIconEmbedded = new ImageEmbedded(_tmpPrefix,_tmpSuffix);
        }
        _item = new TimelineTypeEntity(_tmpTimelineTypeId,_tmpVersion,_tmpName,_tmpIconEmbedded,_tmpShowTime,_tmpShowLabel,_tmpShowIcon);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteByIdsInner(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    // Builds the IN list with one placeholder per id. For example, three ids give "IN (?,?,?)",
    // which are then bound in list order starting at index 1.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM timeline_type WHERE timeline_type_id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null id is bound as NULL. NULL never compares equal in SQL, so it deletes no row.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The statement is compiled and bound before the transaction begins; only the delete itself
    // runs inside it.
    __db.beginTransaction();
    try {
      // The number of deleted rows is not returned. Ids with no matching row are simply not
      // matched, and no error is raised.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
