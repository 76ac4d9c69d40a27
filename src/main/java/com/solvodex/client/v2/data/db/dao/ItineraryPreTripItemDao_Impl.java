/*
 * Stores itinerary pre-trip items and their links to itineraries in SQLite through Room, and reads
 * one item back with its pre-trip item and that item's type. The constructor builds three
 * statement adapters once: two INSERT OR IGNORE inserters and one updater keyed on
 * itinerary_pre_trip_item_id. Each public write runs its adapter inside its own transaction.
 * getById loads one row, collects its pre_trip_item_id into a LongSparseArray, and passes it to a
 * helper that fills the map with PreTripItemRelation values. That helper collects type ids the
 * same way and fills them through a second helper, so all three queries run inside getById's
 * single transaction.
 */
package com.solvodex.client.v2.data.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solvodex.client.v2.data.models.entity.ItineraryPreTripItemEntity;
import com.solvodex.client.v2.data.models.entity.PreTripItemEntity;
import com.solvodex.client.v2.data.models.entity.PreTripItemTypeEntity;
import com.solvodex.client.v2.data.models.entity.join.ItineraryAndItineraryPreTripItemJoin;
import com.solvodex.client.v2.data.models.entity.relation.ItineraryPreTripItemRelation;
import com.solvodex.client.v2.data.models.entity.relation.PreTripItemRelation;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ItineraryPreTripItemDao_Impl implements ItineraryPreTripItemDao {
  // Every adapter and query in this class runs against this database, and each public method opens
  // and ends its own transaction on it.
  private final RoomDatabase __db;

  // With OR IGNORE, a row that breaks a table constraint is skipped instead of failing, and
  // Android's executeInsert then reports -1 as its id.
  private final EntityInsertionAdapter<ItineraryPreTripItemEntity> __insertionAdapterOfItineraryPreTripItemEntity;

  private final EntityInsertionAdapter<ItineraryAndItineraryPreTripItemJoin> __insertionAdapterOfItineraryAndItineraryPreTripItemJoin;

  // Matches rows by itinerary_pre_trip_item_id, so an entity whose id is null matches no row,
  // because `= NULL` is never true in SQL.
  private final EntityDeletionOrUpdateAdapter<ItineraryPreTripItemEntity> __updateAdapterOfItineraryPreTripItemEntity;

  public ItineraryPreTripItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfItineraryPreTripItemEntity = new EntityInsertionAdapter<ItineraryPreTripItemEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `itinerary_pre_trip_item` (`pre_trip_item_id`,`is_required`,`sequence`,`itinerary_pre_trip_item_id`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItineraryPreTripItemEntity value) {
        // Bind indexes 1 to 4 follow the column order in the INSERT text above; a null id is
        // written as SQL NULL.
        if (value.getPreTripItemId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getPreTripItemId());
        }

        // The nullable Boolean is stored as INTEGER: true becomes 1, false becomes 0, and null
        // stays SQL NULL instead of being forced to 0.
        final Integer _tmp;
        if (value.isRequired() == null) {
          _tmp = null;
        } else {
          _tmp = value.isRequired() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        // The sequence is a primitive int, so it is bound with no null check.
        stmt.bindLong(3, value.getSequence());
        if (value.getItineraryPreTripItemId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getItineraryPreTripItemId());
        }
      }
    };
    this.__insertionAdapterOfItineraryAndItineraryPreTripItemJoin = new EntityInsertionAdapter<ItineraryAndItineraryPreTripItemJoin>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `itinerary_and_itinerary_pre_trip_item_join` (`itinerary_id`,`itinerary_pre_trip_item_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItineraryAndItineraryPreTripItemJoin value) {
        // Both ids are bound with no null handling, so this join row always carries two integer
        // values.
        stmt.bindLong(1, value.getItineraryId());
        stmt.bindLong(2, value.getItineraryPreTripItemId());
      }
    };
    this.__updateAdapterOfItineraryPreTripItemEntity = new EntityDeletionOrUpdateAdapter<ItineraryPreTripItemEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `itinerary_pre_trip_item` SET `pre_trip_item_id` = ?,`is_required` = ?,`sequence` = ?,`itinerary_pre_trip_item_id` = ? WHERE `itinerary_pre_trip_item_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItineraryPreTripItemEntity value) {
        if (value.getPreTripItemId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getPreTripItemId());
        }

        final Integer _tmp;
        if (value.isRequired() == null) {
          _tmp = null;
        } else {
          _tmp = value.isRequired() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        stmt.bindLong(3, value.getSequence());
        if (value.getItineraryPreTripItemId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getItineraryPreTripItemId());
        }
        // Parameter 5 is the WHERE key and takes the same value as parameter 4, so the id column
        // is rewritten with its own current value.
        if (value.getItineraryPreTripItemId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getItineraryPreTripItemId());
        }
      }
    };
  }

  // The whole list is inserted in one transaction, so an exception partway through rolls back the
  // rows already inserted; returned ids follow the input order.
  @Override
  public List<Long> insert(final List<ItineraryPreTripItemEntity> entities) {
    // Rejects this blocking call when it is made from inside a coroutine-based Room transaction,
    // which would otherwise be able to deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfItineraryPreTripItemEntity.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final ItineraryPreTripItemEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfItineraryPreTripItemEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Adds one itinerary-to-item link; a duplicate that breaks a constraint is skipped rather than
  // raising.
  @Override
  public long insertItineraryAndItineraryPreTripItemJoin(
      final ItineraryAndItineraryPreTripItemJoin join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfItineraryAndItineraryPreTripItemJoin.insertAndReturnId(join);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts every link inside one transaction, so either all non-ignored rows are committed or
  // none are.
  @Override
  public List<Long> insertItineraryAndItineraryPreTripItemJoin(
      final List<ItineraryAndItineraryPreTripItemJoin> join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfItineraryAndItineraryPreTripItemJoin.insertAndReturnIdsList(join);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows changed, which is 0 when no stored row has the entity's
  // itinerary_pre_trip_item_id.
  @Override
  public int update(final ItineraryPreTripItemEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __updateAdapterOfItineraryPreTripItemEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Delegates to the interface's default body and wraps it in a transaction, so whatever reads and
  // writes that body performs commit or roll back together.
  @Override
  public long upsert(final ItineraryPreTripItemEntity entity) {
    __db.beginTransaction();
    try {
      long _result = ItineraryPreTripItemDao.DefaultImpls.upsert(ItineraryPreTripItemDao_Impl.this, entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the list form of the default upsert inside one transaction and returns its ids unchanged.
  @Override
  public List<Long> upsert(final List<ItineraryPreTripItemEntity> entities) {
    __db.beginTransaction();
    try {
      List<Long> _result = ItineraryPreTripItemDao.DefaultImpls.upsert(ItineraryPreTripItemDao_Impl.this, entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns null when no row has the id. Otherwise it returns the row paired with its pre-trip
  // item relation, which is itself paired with that item's type.
  @Override
  public ItineraryPreTripItemRelation getById(final long itineraryPreTriPItemId) {
    final String _sql = "SELECT * FROM itinerary_pre_trip_item WHERE itinerary_pre_trip_item_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, itineraryPreTriPItemId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfPreTripItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_trip_item_id");
        final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "is_required");
        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
        final int _cursorIndexOfItineraryPreTripItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itinerary_pre_trip_item_id");
        // In the first pass, each non-null pre_trip_item_id becomes a key with a null value. A row
        // with a null id adds nothing, so the helper query skips it.
        final LongSparseArray<PreTripItemRelation> _collectionPreTripItem = new LongSparseArray<PreTripItemRelation>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfPreTripItemId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfPreTripItemId);
            _collectionPreTripItem.put(_tmpKey, null);
          }
        }
        // Rewinds so the second pass below can read the same rows from the start.
        _cursor.moveToPosition(-1);
        // Fills the map's values in place; keys that match no pre_trip_item row keep a null value.
        __fetchRelationshippreTripItemAscomSolvodexClientV2DataModelsEntityRelationPreTripItemRelation(_collectionPreTripItem);
        final ItineraryPreTripItemRelation _result;
        // Only the first row is used; the id filter is expected to match at most one row.
        if (_cursor.moveToFirst()) {
          final ItineraryPreTripItemEntity _tmpItineraryPreTripItemEntity;
          // The entity is built only when at least one of its four columns is non-null.
          if (_cursor.isNull(_cursorIndexOfPreTripItemId) && _cursor.isNull(_cursorIndexOfIsRequired) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfItineraryPreTripItemId)) {
            _tmpItineraryPreTripItemEntity = null;
          } else {
            final Long _tmpPreTripItemId;
            if (_cursor.isNull(_cursorIndexOfPreTripItemId)) {
              _tmpPreTripItemId = null;
            } else {
              _tmpPreTripItemId = _cursor.getLong(_cursorIndexOfPreTripItemId);
            }
            final Boolean _tmpIsRequired;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsRequired)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsRequired);
            }
            // Any nonzero INTEGER reads back as true. For example, 1 gives true, 0 gives false,
            // and NULL gives null.
            _tmpIsRequired = _tmp == null ? null : _tmp != 0;
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            // The constructor takes three values, so the id is set afterwards through its setter.
            _tmpItineraryPreTripItemEntity = new ItineraryPreTripItemEntity(_tmpPreTripItemId,_tmpIsRequired,_tmpSequence);
            final Long _tmpItineraryPreTripItemId;
            if (_cursor.isNull(_cursorIndexOfItineraryPreTripItemId)) {
              _tmpItineraryPreTripItemId = null;
            } else {
              _tmpItineraryPreTripItemId = _cursor.getLong(_cursorIndexOfItineraryPreTripItemId);
            }
            _tmpItineraryPreTripItemEntity.setItineraryPreTripItemId(_tmpItineraryPreTripItemId);
          }
          // Null either when the row has no pre_trip_item_id or when the helper found no
          // pre_trip_item row for it.
          final PreTripItemRelation _tmpPreTripItem = _cursor.isNull(_cursorIndexOfPreTripItemId) ? null : _collectionPreTripItem.get(_cursor.getLong(_cursorIndexOfPreTripItemId));
          _result = new ItineraryPreTripItemRelation(_tmpItineraryPreTripItemEntity,_tmpPreTripItem);
        } else {
          _result = null;
        }
        // Marked successful even though this method only reads, so endTransaction commits instead
        // of rolling back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor and the pooled query are both released before the transaction ends, on
        // success and on exception.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Room asks for this list; this DAO uses no type converters, so it is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills the values of a map whose keys are pre_trip_item_type_id values. Keys with no matching
  // row keep a null value.
  private void __fetchRelationshippreTripItemTypeAscomSolvodexClientV2DataModelsEntityPreTripItemTypeEntity(
      final LongSparseArray<PreTripItemTypeEntity> _map) {
    // Nothing to look up, so no query is built for an empty IN list.
    if (_map.isEmpty()) {
      return;
    }
    // Fetch in chunks to stay within SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Splits the keys into chunks of at most MAX_BIND_PARAMETER_CNT, which is 999 in Room. For
      // example, 2,500 keys give chunks of 999, 999 and 502. Each chunk recurses into the
      // single-query path below, and its filled values are copied back.
      LongSparseArray<PreTripItemTypeEntity> _tmpInnerMap = new LongSparseArray<PreTripItemTypeEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshippreTripItemTypeAscomSolvodexClientV2DataModelsEntityPreTripItemTypeEntity(_tmpInnerMap);
          // putAll only replaces values for keys already present, so the map's size and key order
          // stay fixed and keyAt(_mapIndex) stays valid.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<PreTripItemTypeEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Handles the last partial chunk, such as the 502 keys in the example above.
      if (_tmpIndex > 0) {
        __fetchRelationshippreTripItemTypeAscomSolvodexClientV2DataModelsEntityPreTripItemTypeEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    // Builds one placeholder per key; for example, three keys give `IN (?,?,?)`.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `pre_trip_item_type_id`,`version`,`name`,`rendering_type` FROM `pre_trip_item_type` WHERE `pre_trip_item_type_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Binds keys in map order, which matches the placeholder order, starting at SQLite's first
    // index, 1.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _cursorIndexOfPreTripItemTypeId = CursorUtil.getColumnIndex(_cursor, "pre_trip_item_type_id");
      // If the result has no id column, the method returns and leaves every value null.
      if (_cursorIndexOfPreTripItemTypeId == -1) {
        return;
      }
      // These fixed indexes follow the column order written in the SELECT text.
      final int _cursorIndexOfPreTripItemTypeId_1 = 0;
      final int _cursorIndexOfVersion = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfRenderingType = 3;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfPreTripItemTypeId);
        // Only keys that were requested get values; any row for another key is ignored.
        if (_map.containsKey(_tmpKey)) {
          final PreTripItemTypeEntity _item_1;
          final long _tmpPreTripItemTypeId;
          _tmpPreTripItemTypeId = _cursor.getLong(_cursorIndexOfPreTripItemTypeId_1);
          final long _tmpVersion;
          _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
          final String _tmpName;
          // Name is the only nullable column read here; the other three are read as primitives.
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final int _tmpRenderingType;
          _tmpRenderingType = _cursor.getInt(_cursorIndexOfRenderingType);
          _item_1 = new PreTripItemTypeEntity(_tmpPreTripItemTypeId,_tmpVersion,_tmpName,_tmpRenderingType);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills the values of a map whose keys are pre_trip_item_id values, loading each item's type as
  // well. It is called from getById and from its own chunking branch.
  private void __fetchRelationshippreTripItemAscomSolvodexClientV2DataModelsEntityRelationPreTripItemRelation(
      final LongSparseArray<PreTripItemRelation> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Fetch in chunks to stay within SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<PreTripItemRelation> _tmpInnerMap = new LongSparseArray<PreTripItemRelation>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // Each full chunk is fetched on its own, and its relations are copied back into the
          // caller's map.
          __fetchRelationshippreTripItemAscomSolvodexClientV2DataModelsEntityRelationPreTripItemRelation(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<PreTripItemRelation>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshippreTripItemAscomSolvodexClientV2DataModelsEntityRelationPreTripItemRelation(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects all seven columns in a fixed order, which the constant indexes below rely on.
    _stringBuilder.append("SELECT `pre_trip_item_id`,`version`,`name`,`pre_trip_item_type_id`,`text`,`link`,`deep_link` FROM `pre_trip_item` WHERE `pre_trip_item_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _cursorIndexOfPreTripItemId = CursorUtil.getColumnIndex(_cursor, "pre_trip_item_id");
      if (_cursorIndexOfPreTripItemId == -1) {
        return;
      }
      final int _cursorIndexOfPreTripItemId_1 = 0;
      final int _cursorIndexOfVersion = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfPreTripItemTypeId = 3;
      final int _cursorIndexOfText = 4;
      final int _cursorIndexOfLink = 5;
      final int _cursorIndexOfDeepLink = 6;
      // Collects each row's type id; the sparse array merges repeats, so every type is fetched
      // once.
      final LongSparseArray<PreTripItemTypeEntity> _assocTypes = new LongSparseArray<PreTripItemTypeEntity>();
      while (_cursor.moveToNext()) {
        // The type id is read without a null check, so a NULL type id is collected as 0.
        _assocTypes.put(_cursor.getLong(_cursorIndexOfPreTripItemTypeId), null);
      }
      // Rewinds so that the relations can be built in a second pass, after every type is known.
      _cursor.moveToPosition(-1);
      // Types are loaded before any relation is built, so each relation gets its type in the same
      // pass.
      __fetchRelationshippreTripItemTypeAscomSolvodexClientV2DataModelsEntityPreTripItemTypeEntity(_assocTypes);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfPreTripItemId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfPreTripItemId);
          if (_map.containsKey(_tmpKey)) {
            final PreTripItemRelation _item_1;
            final PreTripItemEntity _tmpPreTripItemEntity;
            // The entity is set to null only when all seven columns are NULL; the relation is
            // still stored under its key.
            if (_cursor.isNull(_cursorIndexOfPreTripItemId_1) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPreTripItemTypeId) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfLink) && _cursor.isNull(_cursorIndexOfDeepLink)) {
              _tmpPreTripItemEntity = null;
            } else {
              final long _tmpPreTripItemId;
              _tmpPreTripItemId = _cursor.getLong(_cursorIndexOfPreTripItemId_1);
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
              final boolean _tmpDeepLink;
              final int _tmp;
              // deep_link is read as a primitive: 0 gives false and any other value gives true.
              _tmp = _cursor.getInt(_cursorIndexOfDeepLink);
              _tmpDeepLink = _tmp != 0;
              _tmpPreTripItemEntity = new PreTripItemEntity(_tmpPreTripItemId,_tmpVersion,_tmpName,_tmpPreTripItemTypeId,_tmpText,_tmpLink,_tmpDeepLink);
            }
            // Null when the item's type id had no matching pre_trip_item_type row.
            final PreTripItemTypeEntity _tmpTypeFromAssocTypes = _assocTypes.get(_cursor.getLong(_cursorIndexOfPreTripItemTypeId));
            _item_1 = new PreTripItemRelation(_tmpPreTripItemEntity,_tmpTypeFromAssocTypes);
            // Writes into the caller's map, which is how getById and the chunking branch receive
            // their results.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
