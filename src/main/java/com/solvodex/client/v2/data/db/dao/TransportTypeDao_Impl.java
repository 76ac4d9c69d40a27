/*
 * Persists transport types in the transport_type table: each row holds an id, a version, a name, a
 * source and an icon stored as two nullable columns, icon_prefix and icon_suffix. Inserts skip
 * rows that conflict, update rewrites every column of the row with the entity's id, and reads
 * rebuild entities by id, as a full list, or as id-version pairs. innerUpsert, upsert and
 * deleteByIds run the interface's default bodies inside one transaction, so the writes those
 * bodies make through this class commit or roll back together. All members share the RoomDatabase
 * passed to the constructor.
 */
package com.solvodex.client.v2.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solvodex.client.v2.data.models.entity.ImageEmbedded;
import com.solvodex.client.v2.data.models.entity.TransportTypeEntity;
import com.solvodex.client.v2.data.models.entity.TransportTypeVersionPart;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TransportTypeDao_Impl implements TransportTypeDao {
  private final RoomDatabase __db;

  /**
   * Insert adapter using OR IGNORE: a row that conflicts with an existing one is left untouched,
   * and the id returned for it is -1.
   */
  private final EntityInsertionAdapter<TransportTypeEntity> __insertionAdapterOfTransportTypeEntity;

  /**
   * Update adapter; binds the same six columns as the insert, plus the id a second time for the
   * WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<TransportTypeEntity> __updateAdapterOfTransportTypeEntity;

  public TransportTypeDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTransportTypeEntity = new EntityInsertionAdapter<TransportTypeEntity>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final TransportTypeEntity entity) {
        statement.bindLong(1, entity.getTransportTypeId());
        statement.bindLong(2, entity.getVersion());
        // Nullable strings need an explicit bindNull, because bindString does not accept null.
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getSource() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSource());
        }
        // A null icon writes NULL to both icon columns. On read, the icon is rebuilt unless both
        // columns are NULL. So an icon with prefix "a" and no suffix round-trips as
        // ImageEmbedded("a", null), while ImageEmbedded(null, null) comes back as a null icon.
        final ImageEmbedded _tmpIconEmbedded = entity.getIconEmbedded();
        if (_tmpIconEmbedded != null) {
          if (_tmpIconEmbedded.getPrefix() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpIconEmbedded.getPrefix());
          }
          if (_tmpIconEmbedded.getSuffix() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpIconEmbedded.getSuffix());
          }
        } else {
          statement.bindNull(5);
          statement.bindNull(6);
        }
      }

      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `transport_type` (`transport_type_id`,`version`,`name`,`source`,`icon_prefix`,`icon_suffix`) VALUES (?,?,?,?,?,?)";
      }
    };
    this.__updateAdapterOfTransportTypeEntity = new EntityDeletionOrUpdateAdapter<TransportTypeEntity>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final TransportTypeEntity entity) {
        statement.bindLong(1, entity.getTransportTypeId());
        // Columns 1 to 6 mirror the insert binding, so both writers store the icon the same way.
        statement.bindLong(2, entity.getVersion());
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getSource() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSource());
        }
        final ImageEmbedded _tmpIconEmbedded = entity.getIconEmbedded();
        if (_tmpIconEmbedded != null) {
          if (_tmpIconEmbedded.getPrefix() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpIconEmbedded.getPrefix());
          }
          if (_tmpIconEmbedded.getSuffix() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpIconEmbedded.getSuffix());
          }
        } else {
          statement.bindNull(5);
          statement.bindNull(6);
        }
        // The WHERE key is the entity's current id, so the row updated is the one whose id equals
        // the id being written; the id itself never changes through this statement.
        statement.bindLong(7, entity.getTransportTypeId());
      }

      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement; an id that matches no row is
        // not an error.
        return "UPDATE OR ABORT `transport_type` SET `transport_type_id` = ?,`version` = ?,`name` = ?,`source` = ?,`icon_prefix` = ?,`icon_suffix` = ? WHERE `transport_type_id` = ?";
      }
    };
  }

  @Override
  public List<Long> insert(final List<TransportTypeEntity> entities) {
    // This is a blocking call; Room asserts it is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity in input order, with -1 for each entity skipped by OR
      // IGNORE.
      final List<Long> _result = __insertionAdapterOfTransportTypeEntity.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final TransportTypeEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when OR IGNORE skipped the entity because it conflicts with
      // an existing row.
      final long _result = __insertionAdapterOfTransportTypeEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final TransportTypeEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is 0 when no row has the entity's id.
      final int _total = __updateAdapterOfTransportTypeEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long innerUpsert(final TransportTypeEntity item, final Long version) {
    // Any DAO calls the interface's default body makes through this object nest their own
    // transactions inside this one, so nothing is committed until this outer transaction ends
    // successfully.
    __db.beginTransaction();
    try {
      // this is passed so the default body runs against this implementation's queries.
      long _result = TransportTypeDao.DefaultImpls.innerUpsert(TransportTypeDao_Impl.this, item, version);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> upsert(final List<TransportTypeEntity> items) {
    __db.beginTransaction();
    try {
      // The whole list is processed in one transaction, so a failure partway through leaves none
      // of its writes in place.
      List<Long> _result = TransportTypeDao.DefaultImpls.upsert(TransportTypeDao_Impl.this, items);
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
      // Running the delete inside a transaction means a failure in the default body rolls back
      // every delete it has already run.
      TransportTypeDao.DefaultImpls.deleteByIds(TransportTypeDao_Impl.this, ids);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TransportTypeVersionPart> getVersionByIds() {
    // Only two columns are selected, in this order, so they are read by position 0 and 1 rather
    // than by name.
    final String _sql = "SELECT transport_type_id, version FROM transport_type";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, so the query runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<TransportTypeVersionPart> _result = new ArrayList<TransportTypeVersionPart>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TransportTypeVersionPart _item;
        final long _tmpTransportTypeId;
        _tmpTransportTypeId = _cursor.getLong(0);
        final long _tmpVersion;
        _tmpVersion = _cursor.getLong(1);
        _item = new TransportTypeVersionPart(_tmpTransportTypeId,_tmpVersion);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing returns the query to Room's shared pool; this happens after the cursor closes,
      // on every path.
      _statement.release();
    }
  }

  @Override
  public TransportTypeEntity getById(final long id) {
    final String _sql = "SELECT * FROM transport_type WHERE transport_type_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTransportTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "transport_type_id");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfIconPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_prefix");
      final int _cursorIndexOfIconSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_suffix");
      final TransportTypeEntity _result;
      // Only the first row is read; when no row has this id, the method returns null.
      if (_cursor.moveToFirst()) {
        final long _tmpTransportTypeId;
        _tmpTransportTypeId = _cursor.getLong(_cursorIndexOfTransportTypeId);
        final long _tmpVersion;
        _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getString(_cursorIndexOfSource);
        }
        final ImageEmbedded _tmpIconEmbedded;
        // This is the same both-NULL rule the writers use for a null icon.
        if (!(_cursor.isNull(_cursorIndexOfIconPrefix) && _cursor.isNull(_cursorIndexOfIconSuffix))) {
          final String _tmpPrefix;
          if (_cursor.isNull(_cursorIndexOfIconPrefix)) {
            _tmpPrefix = null;
          } else {
            _tmpPrefix = _cursor.getString(_cursorIndexOfIconPrefix);
          }
          final String _tmpSuffix;
          if (_cursor.isNull(_cursorIndexOfIconSuffix)) {
            _tmpSuffix = null;
          } else {
            _tmpSuffix = _cursor.getString(_cursorIndexOfIconSuffix);
          }
          _tmpIconEmbedded = new ImageEmbedded(_tmpPrefix,_tmpSuffix);
        } else {
          _tmpIconEmbedded = null;
        }
        // The constructor takes the icon before source, unlike the column order.
        _result = new TransportTypeEntity(_tmpTransportTypeId,_tmpVersion,_tmpName,_tmpIconEmbedded,_tmpSource);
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
  public List<TransportTypeEntity> getAll() {
    final String _sql = "SELECT * FROM transport_type";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTransportTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "transport_type_id");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfIconPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_prefix");
      final int _cursorIndexOfIconSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_suffix");
      // The list is presized to the row count; an empty table gives an empty list, not null.
      final List<TransportTypeEntity> _result = new ArrayList<TransportTypeEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TransportTypeEntity _item;
        final long _tmpTransportTypeId;
        _tmpTransportTypeId = _cursor.getLong(_cursorIndexOfTransportTypeId);
        final long _tmpVersion;
        _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getString(_cursorIndexOfSource);
        }
        final ImageEmbedded _tmpIconEmbedded;
        if (!(_cursor.isNull(_cursorIndexOfIconPrefix) && _cursor.isNull(_cursorIndexOfIconSuffix))) {
          final String _tmpPrefix;
          if (_cursor.isNull(_cursorIndexOfIconPrefix)) {
            _tmpPrefix = null;
          } else {
            _tmpPrefix = _cursor.getString(_cursorIndexOfIconPrefix);
          }
          final String _tmpSuffix;
          if (_cursor.isNull(_cursorIndexOfIconSuffix)) {
            _tmpSuffix = null;
          } else {
            _tmpSuffix = _cursor.getString(_cursorIndexOfIconSuffix);
          }
          _tmpIconEmbedded = new ImageEmbedded(_tmpPrefix,_tmpSuffix);
        } else {
          _tmpIconEmbedded = null;
        }
        _item = new TransportTypeEntity(_tmpTransportTypeId,_tmpVersion,_tmpName,_tmpIconEmbedded,_tmpSource);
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
    // The SQL is built per call with one placeholder per id: ids [3, 7] give IN (?,?), with 3
    // bound at index 1 and 7 at index 2.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM transport_type WHERE transport_type_id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled fresh on each call instead of shared, because the SQL text changes
    // with the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null id binds NULL, which never equals any transport_type_id, so it deletes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // The delete runs in a transaction, so it removes either every matching row or none.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * No type converters are needed, since the icon is mapped as embedded columns.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
