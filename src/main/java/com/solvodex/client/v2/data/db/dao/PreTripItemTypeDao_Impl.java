/*
 * Stores and reads PreTripItemTypeEntity rows in the pre_trip_item_type table. The constructor
 * builds an insert adapter that skips conflicting rows and an update adapter that aborts on
 * conflict. Each single write runs in its own transaction. The reads (by id, all rows, id and
 * version pairs) run without a transaction, since no related rows are loaded. upsert, innerUpsert
 * and deleteByIds pass this DAO to the interface's DefaultImpls, and deleteByIdsInner runs a
 * direct IN delete.
 */
package com.solvodex.client.v2.data.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solvodex.client.v2.data.models.entity.PreTripItemTypeEntity;
import com.solvodex.client.v2.data.models.entity.PreTripItemTypeVersionPart;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PreTripItemTypeDao_Impl implements PreTripItemTypeDao {
  // Single database handle shared by both adapters and every query.
  private final RoomDatabase __db;

  // Insert adapter. With OR IGNORE, a row that conflicts with a constraint is skipped, and the
  // statement reports -1 instead of a row id.
  private final EntityInsertionAdapter<PreTripItemTypeEntity> __insertionAdapterOfPreTripItemTypeEntity;

  private final EntityDeletionOrUpdateAdapter<PreTripItemTypeEntity> __updateAdapterOfPreTripItemTypeEntity;

  public PreTripItemTypeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPreTripItemTypeEntity = new EntityInsertionAdapter<PreTripItemTypeEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order fixes bind indexes 1 to 4 in bind below.
        return "INSERT OR IGNORE INTO `pre_trip_item_type` (`pre_trip_item_type_id`,`version`,`name`,`rendering_type`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PreTripItemTypeEntity entity) {
        statement.bindLong(1, entity.getPreTripItemTypeId());
        statement.bindLong(2, entity.getVersion());
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        // rendering_type is bound as a long from the entity's value and read back with getInt.
        statement.bindLong(4, entity.getRenderingType());
      }
    };
    // Update adapter matched on pre_trip_item_type_id. With OR ABORT, a conflict throws, and the
    // enclosing transaction ends without being committed.
    this.__updateAdapterOfPreTripItemTypeEntity = new EntityDeletionOrUpdateAdapter<PreTripItemTypeEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `pre_trip_item_type` SET `pre_trip_item_type_id` = ?,`version` = ?,`name` = ?,`rendering_type` = ? WHERE `pre_trip_item_type_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PreTripItemTypeEntity entity) {
        statement.bindLong(1, entity.getPreTripItemTypeId());
        statement.bindLong(2, entity.getVersion());
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        statement.bindLong(4, entity.getRenderingType());
        // Parameter 5 is the WHERE key. It is the same id as parameter 1, so the key never changes
        // through this update.
        statement.bindLong(5, entity.getPreTripItemTypeId());
      }
    };
  }

  @Override
  public long insert(final PreTripItemTypeEntity e) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when the insert was ignored.
      final long _result = __insertionAdapterOfPreTripItemTypeEntity.insertAndReturnId(e);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<PreTripItemTypeEntity> e) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per element in input order, all inside one transaction.
      final List<Long> _result = __insertionAdapterOfPreTripItemTypeEntity.insertAndReturnIdsList(e);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final PreTripItemTypeEntity e) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The returned count is 0 when no row has the entity's id.
      _total += __updateAdapterOfPreTripItemTypeEntity.handle(e);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long innerUpsert(final PreTripItemTypeEntity e, final Long version) {
    // Hands this DAO and the version to the interface default; no transaction is opened here.
    return PreTripItemTypeDao.DefaultImpls.innerUpsert(PreTripItemTypeDao_Impl.this, e, version);
  }

  @Override
  public List<Long> upsert(final List<PreTripItemTypeEntity> e) {
    // Delegation without a surrounding transaction, as in PreTripItemDao_Impl.
    return PreTripItemTypeDao.DefaultImpls.upsert(PreTripItemTypeDao_Impl.this, e);
  }

  @Override
  public void deleteByIds(final List<Long> ids) {
    PreTripItemTypeDao.DefaultImpls.deleteByIds(PreTripItemTypeDao_Impl.this, ids);
  }

  @Override
  @Nullable
  public PreTripItemTypeEntity getById(final long id) {
    final String _sql = "SELECT * FROM pre_trip_item_type WHERE pre_trip_item_type_id = ?";
    // The pooled query is acquired with one argument slot, and it is released in the finally block
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPreTripItemTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_trip_item_type_id");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfRenderingType = CursorUtil.getColumnIndexOrThrow(_cursor, "rendering_type");
      final PreTripItemTypeEntity _result;
      // Only the first row is used. With no match the method returns null.
      if (_cursor.moveToFirst()) {
        final long _tmpPreTripItemTypeId;
        _tmpPreTripItemTypeId = _cursor.getLong(_cursorIndexOfPreTripItemTypeId);
        final long _tmpVersion;
        _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpRenderingType;
        _tmpRenderingType = _cursor.getInt(_cursorIndexOfRenderingType);
        _result = new PreTripItemTypeEntity(_tmpPreTripItemTypeId,_tmpVersion,_tmpName,_tmpRenderingType);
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
  public List<PreTripItemTypeEntity> getAll() {
    final String _sql = "SELECT * FROM pre_trip_item_type";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPreTripItemTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_trip_item_type_id");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfRenderingType = CursorUtil.getColumnIndexOrThrow(_cursor, "rendering_type");
      // The list is sized to the row count: one entity per row.
      final List<PreTripItemTypeEntity> _result = new ArrayList<PreTripItemTypeEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PreTripItemTypeEntity _item;
        final long _tmpPreTripItemTypeId;
        _tmpPreTripItemTypeId = _cursor.getLong(_cursorIndexOfPreTripItemTypeId);
        final long _tmpVersion;
        _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpRenderingType;
        _tmpRenderingType = _cursor.getInt(_cursorIndexOfRenderingType);
        _item = new PreTripItemTypeEntity(_tmpPreTripItemTypeId,_tmpVersion,_tmpName,_tmpRenderingType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PreTripItemTypeVersionPart> getVersionByIds() {
    // Fixed indexes 0 and 1 below follow the order of this select list.
    final String _sql = "SELECT pre_trip_item_type_id, version FROM pre_trip_item_type";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<PreTripItemTypeVersionPart> _result = new ArrayList<PreTripItemTypeVersionPart>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PreTripItemTypeVersionPart _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(0);
        final long _tmpVersion;
        _tmpVersion = _cursor.getLong(1);
        _item = new PreTripItemTypeVersionPart(_tmpId,_tmpVersion);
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
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM pre_trip_item_type WHERE pre_trip_item_type_id IN (");
    // One placeholder per element. For example, 2 ids give "IN (?,?)". An empty list gives "IN
    // ()", which deletes nothing.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null id is bound as NULL and matches no row.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Only the execution runs inside the transaction; compiling and binding happen before it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are required for these column types.
    return Collections.emptyList();
  }
}
