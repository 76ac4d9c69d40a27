/*
 * Stores pre-trip item rows in the pre_trip_item table and reads them back, each paired with its
 * PreTripItemTypeEntity from pre_trip_item_type. The constructor builds two statement adapters: an
 * insert that skips rows hitting a constraint conflict, and an update that aborts on conflict.
 * Each single write wraps its adapter call in its own transaction. getById and getAll run inside a
 * transaction. They first collect the distinct type ids from the cursor, then load those types
 * through the private relationship helper, then rewind and build one relation per row. upsert,
 * innerUpsert and deleteByIds pass this instance to the interface's DefaultImpls, while
 * deleteByIdsInner and getVersionByIds run their SQL directly.
 */
package com.solvodex.client.v2.data.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solvodex.client.v2.data.models.entity.PreTripItemEntity;
import com.solvodex.client.v2.data.models.entity.PreTripItemTypeEntity;
import com.solvodex.client.v2.data.models.entity.PreTripItemVersionPart;
import com.solvodex.client.v2.data.models.entity.relation.PreTripItemRelation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PreTripItemDao_Impl implements PreTripItemDao {
  // Single database handle. Every adapter, query and transaction in this DAO goes through it.
  private final RoomDatabase __db;

  // Insert adapter for pre_trip_item. Because of OR IGNORE, a row that conflicts with a constraint
  // is not written, and the Android statement then reports -1 instead of a row id.
  private final EntityInsertionAdapter<PreTripItemEntity> __insertionAdapterOfPreTripItemEntity;

  private final EntityDeletionOrUpdateAdapter<PreTripItemEntity> __updateAdapterOfPreTripItemEntity;

  public PreTripItemDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPreTripItemEntity = new EntityInsertionAdapter<PreTripItemEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here fixes the bind indexes 1 to 7 used in bind below. Adding a column
        // means changing both places together.
        return "INSERT OR IGNORE INTO `pre_trip_item` (`pre_trip_item_id`,`version`,`name`,`pre_trip_item_type_id`,`text`,`link`,`deep_link`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PreTripItemEntity entity) {
        statement.bindLong(1, entity.getPreTripItemId());
        statement.bindLong(2, entity.getVersion());
        // Nullable text columns get an explicit bindNull, because bindString does not accept a
        // null value.
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        statement.bindLong(4, entity.getPreTripItemTypeId());
        if (entity.getText() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getText());
        }
        if (entity.getLink() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLink());
        }
        // The boolean is stored as 0 or 1. The readers turn it back into true for any nonzero
        // value.
        final int _tmp = entity.isDeepLink() ? 1 : 0;
        statement.bindLong(7, _tmp);
      }
    };
    // Update adapter keyed on pre_trip_item_id. With OR ABORT, a constraint conflict throws out of
    // handle, and the surrounding transaction is then ended without being marked successful.
    this.__updateAdapterOfPreTripItemEntity = new EntityDeletionOrUpdateAdapter<PreTripItemEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `pre_trip_item` SET `pre_trip_item_id` = ?,`version` = ?,`name` = ?,`pre_trip_item_type_id` = ?,`text` = ?,`link` = ?,`deep_link` = ? WHERE `pre_trip_item_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PreTripItemEntity entity) {
        statement.bindLong(1, entity.getPreTripItemId());
        statement.bindLong(2, entity.getVersion());
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        statement.bindLong(4, entity.getPreTripItemTypeId());
        if (entity.getText() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getText());
        }
        if (entity.getLink() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLink());
        }
        final int _tmp = entity.isDeepLink() ? 1 : 0;
        statement.bindLong(7, _tmp);
        // Parameter 8 feeds the WHERE clause. It is the same id as parameter 1, so this update can
        // never move a row to a different key.
        statement.bindLong(8, entity.getPreTripItemId());
      }
    };
  }

  @Override
  public long insert(final PreTripItemEntity e) {
    // Room's check that this blocking call is not made while a suspending transaction is open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when OR IGNORE dropped the row.
      final long _result = __insertionAdapterOfPreTripItemEntity.insertAndReturnId(e);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<PreTripItemEntity> e) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per input element, in input order, with -1 for each ignored element. A
      // thrown exception skips setTransactionSuccessful, so none of the batch is committed.
      final List<Long> _result = __insertionAdapterOfPreTripItemEntity.insertAndReturnIdsList(e);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final PreTripItemEntity e) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed. That is 0 when no row carries the entity's id,
      // so the caller can tell a miss from a hit.
      _total += __updateAdapterOfPreTripItemEntity.handle(e);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long innerUpsert(final PreTripItemEntity e, final Long version) {
    // Passes this DAO and the version into the interface's default body. No transaction is opened
    // here, unlike upsert in the document DAO.
    return PreTripItemDao.DefaultImpls.innerUpsert(PreTripItemDao_Impl.this, e, version);
  }

  @Override
  public List<Long> upsert(final List<PreTripItemRelation> e) {
    // Same delegation without a surrounding transaction. Any atomicity therefore depends on the
    // default body or on the caller.
    return PreTripItemDao.DefaultImpls.upsert(PreTripItemDao_Impl.this, e);
  }

  @Override
  public void deleteByIds(final List<Long> ids) {
    // Delegates to the interface default with this DAO; deleteByIdsInner below is the direct SQL
    // delete.
    PreTripItemDao.DefaultImpls.deleteByIds(PreTripItemDao_Impl.this, ids);
  }

  @Override
  @Nullable
  public PreTripItemRelation getById(final long id) {
    final String _sql = "SELECT * FROM pre_trip_item WHERE pre_trip_item_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The item row and its type rows are read in one transaction, so both come from the same
    // database state.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfPreTripItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_trip_item_id");
        final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfPreTripItemTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_trip_item_type_id");
        final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
        final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
        final int _cursorIndexOfDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "deep_link");
        // Keys are the type ids seen in the result, with null placeholders. Putting an id a second
        // time only overwrites the placeholder, so each id is fetched once.
        final LongSparseArray<PreTripItemTypeEntity> _collectionPreTripItemType = new LongSparseArray<PreTripItemTypeEntity>();
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfPreTripItemTypeId);
          _collectionPreTripItemType.put(_tmpKey, null);
        }
        // Rewinds the cursor to before the first row, because the key-collecting loop left it past
        // the end.
        _cursor.moveToPosition(-1);
        // Replaces each null placeholder with the matching type entity. Ids with no type row keep
        // their null.
        __fetchRelationshippreTripItemTypeAscomSolvodexClientV2DataModelsEntityPreTripItemTypeEntity(_collectionPreTripItemType);
        final PreTripItemRelation _result;
        // Only the first row is mapped. With no matching row the method returns null.
        if (_cursor.moveToFirst()) {
          final PreTripItemEntity _tmpPreTripItem;
          final long _tmpPreTripItemId;
          _tmpPreTripItemId = _cursor.getLong(_cursorIndexOfPreTripItemId);
          final long _tmpVersion;
          _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final long _tmpPreTripItemTypeId;
          _tmpPreTripItemTypeId = _cursor.getLong(_cursorIndexOfPreTripItemTypeId);
          final String _tmpText;
          if (_cursor.isNull(_cursorIndexOfText)) {
            _tmpText = null;
          } else {
            _tmpText = _cursor.getString(_cursorIndexOfText);
          }
          final String _tmpLink;
          if (_cursor.isNull(_cursorIndexOfLink)) {
            _tmpLink = null;
          } else {
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
          }
          final boolean _tmpIsDeepLink;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfDeepLink);
          _tmpIsDeepLink = _tmp != 0;
          _tmpPreTripItem = new PreTripItemEntity(_tmpPreTripItemId,_tmpVersion,_tmpName,_tmpPreTripItemTypeId,_tmpText,_tmpLink,_tmpIsDeepLink);
          final PreTripItemTypeEntity _tmpPreTripItemType;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfPreTripItemTypeId);
          // The type is looked up by this row's type id and is null when pre_trip_item_type has no
          // row with that id.
          _tmpPreTripItemType = _collectionPreTripItemType.get(_tmpKey_1);
          _result = new PreTripItemRelation(_tmpPreTripItem,_tmpPreTripItemType);
        } else {
          _result = null;
        }
        // Success is marked only after mapping finishes, so an exception while reading ends the
        // transaction unmarked.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor and the pooled query are released even when mapping throws. The transaction
        // ends after them, in the outer finally block.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PreTripItemRelation> getAll() {
    final String _sql = "SELECT * FROM pre_trip_item";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfPreTripItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_trip_item_id");
        final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfPreTripItemTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_trip_item_type_id");
        final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
        final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
        final int _cursorIndexOfDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "deep_link");
        // Same two-pass scheme as getById. For example, 50 items sharing 3 type ids produce 3 keys
        // and one IN query with 3 parameters.
        final LongSparseArray<PreTripItemTypeEntity> _collectionPreTripItemType = new LongSparseArray<PreTripItemTypeEntity>();
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfPreTripItemTypeId);
          _collectionPreTripItemType.put(_tmpKey, null);
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshippreTripItemTypeAscomSolvodexClientV2DataModelsEntityPreTripItemTypeEntity(_collectionPreTripItemType);
        // The list is sized to the row count, since every row becomes exactly one relation.
        final List<PreTripItemRelation> _result = new ArrayList<PreTripItemRelation>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final PreTripItemRelation _item;
          final PreTripItemEntity _tmpPreTripItem;
          final long _tmpPreTripItemId;
          _tmpPreTripItemId = _cursor.getLong(_cursorIndexOfPreTripItemId);
          final long _tmpVersion;
          _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final long _tmpPreTripItemTypeId;
          _tmpPreTripItemTypeId = _cursor.getLong(_cursorIndexOfPreTripItemTypeId);
          final String _tmpText;
          if (_cursor.isNull(_cursorIndexOfText)) {
            _tmpText = null;
          } else {
            _tmpText = _cursor.getString(_cursorIndexOfText);
          }
          final String _tmpLink;
          if (_cursor.isNull(_cursorIndexOfLink)) {
            _tmpLink = null;
          } else {
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
          }
          final boolean _tmpIsDeepLink;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfDeepLink);
          _tmpIsDeepLink = _tmp != 0;
          _tmpPreTripItem = new PreTripItemEntity(_tmpPreTripItemId,_tmpVersion,_tmpName,_tmpPreTripItemTypeId,_tmpText,_tmpLink,_tmpIsDeepLink);
          final PreTripItemTypeEntity _tmpPreTripItemType;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfPreTripItemTypeId);
          // Several items with the same type id get the same entity object from the map.
          _tmpPreTripItemType = _collectionPreTripItemType.get(_tmpKey_1);
          _item = new PreTripItemRelation(_tmpPreTripItem,_tmpPreTripItemType);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PreTripItemVersionPart> getVersionByIds() {
    // Reads only the id and the version, with no transaction and no type lookup. The fixed indexes
    // 0 and 1 below rely on the order of this select list.
    final String _sql = "SELECT pre_trip_item_id, version FROM pre_trip_item";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<PreTripItemVersionPart> _result = new ArrayList<PreTripItemVersionPart>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PreTripItemVersionPart _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(0);
        final long _tmpVersion;
        _tmpVersion = _cursor.getLong(1);
        _item = new PreTripItemVersionPart(_tmpId,_tmpVersion);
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
    // Builds the IN clause with one placeholder per list element. For example, 3 ids give "IN
    // (?,?,?)". An empty list gives "IN ()", which SQLite accepts and which matches nothing.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM pre_trip_item WHERE pre_trip_item_id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null element is bound as NULL. NULL never compares equal inside IN, so that slot deletes
      // nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The statement is compiled and bound outside the transaction; only its execution runs inside
    // it.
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
    // Every column maps to a primitive, a boolean or a String, so Room needs no type converters.
    return Collections.emptyList();
  }

  // Fills the values of the given map, whose keys are type ids, with PreTripItemTypeEntity rows
  // from pre_trip_item_type. Maps larger than Room's bind limit of 999 parameters are split into
  // chunks and the method recurses on each chunk. Keys with no matching row keep a null value.
  private void __fetchRelationshippreTripItemTypeAscomSolvodexClientV2DataModelsEntityPreTripItemTypeEntity(
      @NonNull final LongSparseArray<PreTripItemTypeEntity> _map) {
    // With no keys there is nothing to look up, and the IN query is not built.
    if (_map.isEmpty()) {
      return;
    }
    // Worked example: 2100 keys are fetched as chunks of 999, 999 and 102, so no single query
    // exceeds the bind limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<PreTripItemTypeEntity> _tmpInnerMap = new LongSparseArray<PreTripItemTypeEntity>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is fetched at once. Its results are copied back, and a fresh map is started
        // for the next chunk.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshippreTripItemTypeAscomSolvodexClientV2DataModelsEntityPreTripItemTypeEntity(_tmpInnerMap);
          // putAll writes the fetched entities, and the remaining nulls, over the same keys in the
          // caller's map.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<PreTripItemTypeEntity>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Handles the final partial chunk, such as the 102 keys in the example above.
      if(_tmpIndex > 0) {
        __fetchRelationshippreTripItemTypeAscomSolvodexClientV2DataModelsEntityPreTripItemTypeEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns are listed explicitly, which makes the fixed indexes 0 to 3 below match this select
    // order.
    _stringBuilder.append("SELECT `pre_trip_item_type_id`,`version`,`name`,`rendering_type` FROM `pre_trip_item_type` WHERE `pre_trip_item_type_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "pre_trip_item_type_id");
      // If the key column is missing from the result, the method returns and every value stays
      // null.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfPreTripItemTypeId = 0;
      final int _cursorIndexOfVersion = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfRenderingType = 3;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // The containsKey check keeps rows that were not asked for out of the map.
        if (_map.containsKey(_tmpKey)) {
          final PreTripItemTypeEntity _item_1;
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
          _item_1 = new PreTripItemTypeEntity(_tmpPreTripItemTypeId,_tmpVersion,_tmpName,_tmpRenderingType);
          // Replaces the null placeholder for this id with the loaded entity.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
