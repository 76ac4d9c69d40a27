/*
 * Stores tour pre-trip checklist rows and the links between tours and those rows in a Room-managed
 * SQLite database, and reads them back together with their nested item and item-type data. Every
 * write runs in its own transaction, using insertion, update and delete statements set up once in
 * the constructor against one RoomDatabase. Reads run a main query and collect the
 * pre_trip_item_id of each row. They then load those items in batches through a private helper,
 * which loads the item types the same way, and join the results in memory by key. The observable
 * query repeats this whole path whenever a table it reads changes.
 */
package com.solvodex.client.v2.data.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solvodex.client.v2.data.models.entity.PreTripItemEntity;
import com.solvodex.client.v2.data.models.entity.PreTripItemTypeEntity;
import com.solvodex.client.v2.data.models.entity.TourPreTripItemEntity;
import com.solvodex.client.v2.data.models.entity.join.TourAndTourPreTripItemJoin;
import com.solvodex.client.v2.data.models.entity.relation.PreTripItemRelation;
import com.solvodex.client.v2.data.models.entity.relation.TourPreTripItemRelation;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class TourPreTripItemDao_Impl implements TourPreTripItemDao {
  /**
   * Shared by all statements and queries below; every public method opens and ends its
   * transactions on this one database.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TourPreTripItemEntity> __insertionAdapterOfTourPreTripItemEntity;

  private final EntityInsertionAdapter<TourAndTourPreTripItemJoin> __insertionAdapterOfTourAndTourPreTripItemJoin;

  /**
   * Both the SET list and the WHERE clause take the id from the same getter, so an update rewrites
   * the other columns but never moves a row to a different key.
   */
  private final EntityDeletionOrUpdateAdapter<TourPreTripItemEntity> __updateAdapterOftourPreTripItemEntity;

  /**
   * One compiled DELETE statement kept for reuse; it clears tour_pre_trip_item only and leaves
   * rows in tour_and_tour_pre_trip_item_join untouched.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TourPreTripItemDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTourPreTripItemEntity = new EntityInsertionAdapter<TourPreTripItemEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, a row that would break a uniqueness or key constraint is skipped instead
        // of raising an error, and the call reports -1 for that row rather than a row id.
        return "INSERT OR IGNORE INTO `tour_pre_trip_item` (`tour_pre_trip_item_id`,`pre_trip_item_id`,`sequence`,`is_required`,`is_checked`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TourPreTripItemEntity entity) {
        statement.bindLong(1, entity.getTourPreTripItemId());
        statement.bindLong(2, entity.getPreTripItemId());
        statement.bindLong(3, entity.getSequence());
        // SQLite has no boolean column type, so the flag is stored as 1 or 0; the read paths below
        // turn any non-zero value back into true.
        final int _tmp = entity.isRequired() ? 1 : 0;
        statement.bindLong(4, _tmp);
        final int _tmp_1 = entity.isChecked() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
      }
    };
    this.__insertionAdapterOfTourAndTourPreTripItemJoin = new EntityInsertionAdapter<TourAndTourPreTripItemJoin>(__db) {
      @Override
      public String createQuery() {
        // Adds one tour-to-item link; a link that breaks a table constraint is skipped silently,
        // as in the item insert above.
        return "INSERT OR IGNORE INTO `tour_and_tour_pre_trip_item_join` (`tour_id`,`tour_pre_trip_item_id`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TourAndTourPreTripItemJoin entity) {
        statement.bindLong(1, entity.getTourId());
        statement.bindLong(2, entity.getTourPreTripItemId());
      }
    };
    this.__updateAdapterOftourPreTripItemEntity = new EntityDeletionOrUpdateAdapter<TourPreTripItemEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation roll back just this statement and throw, and the
        // surrounding transaction is then ended without being marked successful.
        return "UPDATE OR ABORT `tour_pre_trip_item` SET `tour_pre_trip_item_id` = ?,`pre_trip_item_id` = ?,`sequence` = ?,`is_required` = ?,`is_checked` = ? WHERE `tour_pre_trip_item_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TourPreTripItemEntity entity) {
        statement.bindLong(1, entity.getTourPreTripItemId());
        statement.bindLong(2, entity.getPreTripItemId());
        statement.bindLong(3, entity.getSequence());
        final int _tmp = entity.isRequired() ? 1 : 0;
        statement.bindLong(4, _tmp);
        final int _tmp_1 = entity.isChecked() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        // Parameter 6 feeds the WHERE clause. If no row has this id, nothing is changed.
        statement.bindLong(6, entity.getTourPreTripItemId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every checklist row is removed in one statement.
        final String _query = "DELETE FROM tour_pre_trip_item";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insert(final List<TourPreTripItemEntity> entities) {
    // Room's guard that the call is not made from inside a coroutine-based transaction, where this
    // blocking transaction could deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns ids in the same order as the input list. For example, if the second of three
      // entities hits an existing key, the result looks like [row, -1, row].
      final List<Long> _result = __insertionAdapterOfTourPreTripItemEntity.insertAndReturnIdsList(entities);
      // Marking success before endTransaction is what commits the write. If the adapter throws,
      // this line is skipped and endTransaction in the finally block rolls the batch back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final TourPreTripItemEntity preTripItemEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Gives the new row id, or -1 when OR IGNORE skipped the row.
      final long _result = __insertionAdapterOfTourPreTripItemEntity.insertAndReturnId(preTripItemEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertTourAndTourPreTripItemJoin(final TourAndTourPreTripItemJoin join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfTourAndTourPreTripItemJoin.insertAndReturnId(join);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertTourAndTourPreTripItemJoin(
      final List<TourAndTourPreTripItemJoin> joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfTourAndTourPreTripItemJoin.insertAndReturnIdsList(joins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final TourPreTripItemEntity preTripItemEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows the UPDATE changed, so the result is 1 when a row with
      // the entity's id exists and 0 when none does.
      _total +=__updateAdapterOftourPreTripItemEntity.handle(preTripItemEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long upsert(final TourPreTripItemEntity entity) {
    __db.beginTransaction();
    try {
      // Runs the interface's default upsert inside this transaction, so whatever inserts and
      // updates it makes are committed or rolled back together.
      long _result = TourPreTripItemDao.DefaultImpls.upsert(TourPreTripItemDao_Impl.this, entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> upsert(final List<TourPreTripItemEntity> entity) {
    __db.beginTransaction();
    try {
      List<Long> _result = TourPreTripItemDao.DefaultImpls.upsert(TourPreTripItemDao_Impl.this, entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement; it has to be handed back with release, which the
    // finally block does even if the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so the statement goes back for reuse whether the
      // delete committed or rolled back.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public TourPreTripItemRelation getById(final long id) {
    final String _sql = "SELECT * FROM tour_pre_trip_item WHERE tour_pre_trip_item_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Wrapping the main query and the relation queries in one transaction makes them all read the
    // same snapshot, so a concurrent write cannot leave an item missing between queries.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfTourPreTripItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_pre_trip_item_id");
        final int _cursorIndexOfPreTripItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_trip_item_id");
        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
        final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "is_required");
        final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_checked");
        final LongSparseArray<PreTripItemRelation> _collectionPreTripItem = new LongSparseArray<PreTripItemRelation>();
        // The first pass only gathers keys. Duplicates collapse in the sparse array, so rows
        // pointing at items 7, 7 and 9 give the keys {7, 9} and one batched fetch.
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfPreTripItemId);
          _collectionPreTripItem.put(_tmpKey, null);
        }
        // Rewinds the cursor to before the first row so the second pass can read the rows again
        // from the start.
        _cursor.moveToPosition(-1);
        // Fills each collected key's value with its PreTripItemRelation in place; keys with no
        // matching pre_trip_item row keep null.
        __fetchRelationshippreTripItemAscomSolvodexClientV2DataModelsEntityRelationPreTripItemRelation(_collectionPreTripItem);
        final TourPreTripItemRelation _result;
        // Only the first matching row is read; when the query matches nothing the method returns
        // null rather than a wrapper.
        if(_cursor.moveToFirst()) {
          final TourPreTripItemEntity _tmpTourPreTripItemEntity;
          // The embedded entity becomes null only when all five columns are NULL; otherwise each
          // column is read as is, and a NULL numeric column reads as 0.
          if (! (_cursor.isNull(_cursorIndexOfTourPreTripItemId) && _cursor.isNull(_cursorIndexOfPreTripItemId) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfIsRequired) && _cursor.isNull(_cursorIndexOfIsChecked))) {
            final long _tmpTourPreTripItemId;
            _tmpTourPreTripItemId = _cursor.getLong(_cursorIndexOfTourPreTripItemId);
            final long _tmpPreTripItemId;
            _tmpPreTripItemId = _cursor.getLong(_cursorIndexOfPreTripItemId);
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            final boolean _tmpIsRequired;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRequired);
            _tmpIsRequired = _tmp != 0;
            final boolean _tmpIsChecked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsChecked);
            _tmpIsChecked = _tmp_1 != 0;
            _tmpTourPreTripItemEntity = new TourPreTripItemEntity(_tmpTourPreTripItemId,_tmpPreTripItemId,_tmpSequence,_tmpIsRequired,_tmpIsChecked);
          }  else  {
            _tmpTourPreTripItemEntity = null;
          }
          final PreTripItemRelation _tmpPreTripItemRelation;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfPreTripItemId);
          // Looks up the item loaded by the batch fetch; this gives null when the referenced
          // pre_trip_item row does not exist.
          _tmpPreTripItemRelation = _collectionPreTripItem.get(_tmpKey_1);
          _result = new TourPreTripItemRelation(_tmpTourPreTripItemEntity,_tmpPreTripItemRelation);
        } else {
          _result = null;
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
  public Observable<List<TourPreTripItemRelation>> observeByPreTripItemTypeId(final long tourId,
      final long preTripItemTypeId) {
    // DISTINCT drops repeated rows, for example when the join table links the same tour to the
    // same item more than once.
    final String _sql = "\n"
            + "        SELECT DISTINCT tour_pre_trip_item.* FROM tour\n"
            + "        INNER JOIN tour_and_tour_pre_trip_item_join ON tour_and_tour_pre_trip_item_join.tour_id = tour.tour_id\n"
            + "        INNER JOIN tour_pre_trip_item ON tour_pre_trip_item.tour_pre_trip_item_id = tour_and_tour_pre_trip_item_join.tour_pre_trip_item_id\n"
            + "        INNER JOIN pre_trip_item ON pre_trip_item.pre_trip_item_id = tour_pre_trip_item.pre_trip_item_id\n"
            + "        WHERE tour.tour_id = ? AND pre_trip_item.pre_trip_item_type_id = ? \n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tourId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, preTripItemTypeId);
    // The table array lists every table this read touches, including pre_trip_item_type read by
    // the nested fetch. A change to any of them makes Room re-run the callable and emit a fresh
    // list, and true makes each run happen inside a transaction.
    return RxRoom.createObservable(__db, true, new String[] {"pre_trip_item_type","pre_trip_item","tour","tour_and_tour_pre_trip_item_join","tour_pre_trip_item"}, new Callable<List<TourPreTripItemRelation>>() {
      @Override
      public List<TourPreTripItemRelation> call() throws Exception {
        // Each emission runs the same main-query, key-collection, batch-fetch and second-pass
        // steps as getById, but it keeps every row instead of just the first.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfTourPreTripItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_pre_trip_item_id");
            final int _cursorIndexOfPreTripItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_trip_item_id");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "is_required");
            final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_checked");
            final LongSparseArray<PreTripItemRelation> _collectionPreTripItem = new LongSparseArray<PreTripItemRelation>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfPreTripItemId);
              _collectionPreTripItem.put(_tmpKey, null);
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshippreTripItemAscomSolvodexClientV2DataModelsEntityRelationPreTripItemRelation(_collectionPreTripItem);
            // Sizes the list to the row count, since the second pass adds exactly one relation per
            // cursor row.
            final List<TourPreTripItemRelation> _result = new ArrayList<TourPreTripItemRelation>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final TourPreTripItemRelation _item;
              final TourPreTripItemEntity _tmpTourPreTripItemEntity;
              if (! (_cursor.isNull(_cursorIndexOfTourPreTripItemId) && _cursor.isNull(_cursorIndexOfPreTripItemId) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfIsRequired) && _cursor.isNull(_cursorIndexOfIsChecked))) {
                final long _tmpTourPreTripItemId;
                _tmpTourPreTripItemId = _cursor.getLong(_cursorIndexOfTourPreTripItemId);
                final long _tmpPreTripItemId;
                _tmpPreTripItemId = _cursor.getLong(_cursorIndexOfPreTripItemId);
                final int _tmpSequence;
                _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                final boolean _tmpIsRequired;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsRequired);
                _tmpIsRequired = _tmp != 0;
                final boolean _tmpIsChecked;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsChecked);
                _tmpIsChecked = _tmp_1 != 0;
                _tmpTourPreTripItemEntity = new TourPreTripItemEntity(_tmpTourPreTripItemId,_tmpPreTripItemId,_tmpSequence,_tmpIsRequired,_tmpIsChecked);
              }  else  {
                _tmpTourPreTripItemEntity = null;
              }
              final PreTripItemRelation _tmpPreTripItemRelation;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfPreTripItemId);
              _tmpPreTripItemRelation = _collectionPreTripItem.get(_tmpKey_1);
              _item = new TourPreTripItemRelation(_tmpTourPreTripItemEntity,_tmpPreTripItemRelation);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The bound query is reused for every re-run of the observable, so it is released only when
      // the callable itself is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * No type converters are needed, because every column here maps to a long, int, boolean or
   * String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Takes a map whose keys are pre_trip_item_type ids and whose values are null, and fills each
   * value with the matching entity in place.
   */
  private void __fetchRelationshippreTripItemTypeAscomSolvodexClientV2DataModelsEntityPreTripItemTypeEntity(
      @NonNull final LongSparseArray<PreTripItemTypeEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits how many ? parameters a statement may bind. Larger key sets are split into
    // chunks of that size, each filled by a recursive call; with 2000 keys and a limit of 999, the
    // chunks hold 999, 999 and 2 keys.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<PreTripItemTypeEntity> _tmpInnerMap = new LongSparseArray<PreTripItemTypeEntity>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshippreTripItemTypeAscomSolvodexClientV2DataModelsEntityPreTripItemTypeEntity(_tmpInnerMap);
          // Copies the filled chunk back into the caller's map; putAll replaces the null
          // placeholders with the loaded entities.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<PreTripItemTypeEntity>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Handles the final, partial chunk left when the key count is not an exact multiple of the
      // limit.
      if(_tmpIndex > 0) {
        __fetchRelationshippreTripItemTypeAscomSolvodexClientV2DataModelsEntityPreTripItemTypeEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `pre_trip_item_type_id`,`version`,`name`,`rendering_type` FROM `pre_trip_item_type` WHERE `pre_trip_item_type_id` IN (");
    final int _inputSize = _map.size();
    // Appends one ? per key separated by commas, so three keys give "IN (?,?,?)" and three bound
    // arguments.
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
      // If the key column is absent, the method returns and leaves every value null.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions are valid because the SELECT names its four columns explicitly in this
      // order.
      final int _cursorIndexOfPreTripItemTypeId = 0;
      final int _cursorIndexOfVersion = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfRenderingType = 3;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only keys that were asked for are stored; the IN clause should already ensure this, and
        // the check keeps unrequested rows out of the map.
        if (_map.containsKey(_tmpKey)) {
          final PreTripItemTypeEntity _item_1;
          final long _tmpPreTripItemTypeId;
          _tmpPreTripItemTypeId = _cursor.getLong(_cursorIndexOfPreTripItemTypeId);
          final long _tmpVersion;
          _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
          final String _tmpName;
          // name is nullable, so NULL is read as null rather than passed to getString.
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

  /**
   * Same in-place, chunked fill as the type helper above, but for pre_trip_item rows. Each item is
   * paired with its type through one more level of batched fetching.
   */
  private void __fetchRelationshippreTripItemAscomSolvodexClientV2DataModelsEntityRelationPreTripItemRelation(
      @NonNull final LongSparseArray<PreTripItemRelation> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<PreTripItemRelation> _tmpInnerMap = new LongSparseArray<PreTripItemRelation>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshippreTripItemAscomSolvodexClientV2DataModelsEntityRelationPreTripItemRelation(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<PreTripItemRelation>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshippreTripItemAscomSolvodexClientV2DataModelsEntityRelationPreTripItemRelation(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `pre_trip_item_id`,`version`,`name`,`pre_trip_item_type_id`,`text`,`link`,`deep_link` FROM `pre_trip_item` WHERE `pre_trip_item_id` IN (");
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
    // The bound arguments match the ? count exactly, because both come from the same key count.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "pre_trip_item_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfPreTripItemId = 0;
      final int _cursorIndexOfVersion = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfPreTripItemTypeId = 3;
      final int _cursorIndexOfText = 4;
      final int _cursorIndexOfLink = 5;
      final int _cursorIndexOfDeepLink = 6;
      // Item-type keys are collected across all fetched items first, so the types needed by this
      // batch load in one nested call instead of one query per item.
      final LongSparseArray<PreTripItemTypeEntity> _collectionPreTripItemType = new LongSparseArray<PreTripItemTypeEntity>();
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfPreTripItemTypeId);
        _collectionPreTripItemType.put(_tmpKey, null);
      }
      // Rewinds the cursor after the key pass so the build pass below starts again at row 0.
      _cursor.moveToPosition(-1);
      __fetchRelationshippreTripItemTypeAscomSolvodexClientV2DataModelsEntityPreTripItemTypeEntity(_collectionPreTripItemType);
      while (_cursor.moveToNext()) {
        final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey_1)) {
          final PreTripItemRelation _item_1;
          final PreTripItemEntity _tmpPreTripItemEntity;
          // As with the outer entity, the item entity is null only when all seven selected columns
          // are NULL.
          if (! (_cursor.isNull(_cursorIndexOfPreTripItemId) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPreTripItemTypeId) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfLink) && _cursor.isNull(_cursorIndexOfDeepLink))) {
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
            final boolean _tmpDeepLink;
            final int _tmp;
            // deep_link is stored as an integer flag, and any non-zero value means true.
            _tmp = _cursor.getInt(_cursorIndexOfDeepLink);
            _tmpDeepLink = _tmp != 0;
            _tmpPreTripItemEntity = new PreTripItemEntity(_tmpPreTripItemId,_tmpVersion,_tmpName,_tmpPreTripItemTypeId,_tmpText,_tmpLink,_tmpDeepLink);
          }  else  {
            _tmpPreTripItemEntity = null;
          }
          final PreTripItemTypeEntity _tmpPreTripItemType;
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfPreTripItemTypeId);
          // Gives null when the item's type id has no row in pre_trip_item_type, and the relation
          // is then built without a type.
          _tmpPreTripItemType = _collectionPreTripItemType.get(_tmpKey_2);
          _item_1 = new PreTripItemRelation(_tmpPreTripItemEntity,_tmpPreTripItemType);
          // Replaces the key's null placeholder with the built relation; a key with no matching
          // row keeps null.
          _map.put(_tmpKey_1, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
