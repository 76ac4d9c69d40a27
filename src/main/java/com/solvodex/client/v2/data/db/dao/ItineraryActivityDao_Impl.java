/*
 * Stores and reads itinerary activity rows and their links to itinerary time slots in a Room
 * SQLite database. Each write passes its entities through one of three prepared statement adapters
 * inside a transaction, which commits only when the adapter call returns without throwing. getById
 * reads one itinerary_activity row, then loads its activity and currency with batch loaders. The
 * activity loader in turn batch-loads the images, documents (each with its ontrip document),
 * ratings and currency of every activity it returns. Every loader gathers its keys in a
 * LongSparseArray, queries them through an IN list of at most 999 bound arguments, and writes the
 * results back into that same array.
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

import com.solvodex.client.v2.data.db.converter.LongListConverter;
import com.solvodex.client.v2.data.db.converter.OpeningHoursListConverter;
import com.solvodex.client.v2.data.models.entity.ActivityDocumentEntity;
import com.solvodex.client.v2.data.models.entity.ActivityEntity;
import com.solvodex.client.v2.data.models.entity.ActivityImageEntity;
import com.solvodex.client.v2.data.models.entity.ActivityRatingEntity;
import com.solvodex.client.v2.data.models.entity.CurrencyEntity;
import com.solvodex.client.v2.data.models.entity.ImageEmbedded;
import com.solvodex.client.v2.data.models.entity.ItineraryActivityEntity;
import com.solvodex.client.v2.data.models.entity.OntripDocumentEntity;
import com.solvodex.client.v2.data.models.entity.OpeningHoursEmbedded;
import com.solvodex.client.v2.data.models.entity.join.ItineraryTimeSlotAndItineraryActivityJoin;
import com.solvodex.client.v2.data.models.entity.relation.ActivityDocumentRelation;
import com.solvodex.client.v2.data.models.entity.relation.ActivityRelation;
import com.solvodex.client.v2.data.models.entity.relation.ItineraryActivityRelation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements ItineraryActivityDao over one RoomDatabase; the three statement adapters are built
 * once in the constructor and reused by every call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ItineraryActivityDao_Impl implements ItineraryActivityDao {
  // Database that every method runs on; the private fetch helpers open no transaction of their own
  // and are reached only from getById, so they run inside its transaction.
  private final RoomDatabase __db;

  // Inserts itinerary_activity rows with INSERT OR IGNORE, so a row that breaks a key or
  // uniqueness constraint is skipped instead of throwing; on Android the id reported for a skipped
  // row is -1.
  private final EntityInsertionAdapter<ItineraryActivityEntity> __insertionAdapterOfItineraryActivityEntity;

  // Inserts time slot to itinerary activity link rows, also with OR IGNORE, so a pair that breaks
  // a constraint is dropped silently and the call still succeeds.
  private final EntityInsertionAdapter<ItineraryTimeSlotAndItineraryActivityJoin> __insertionAdapterOfItineraryTimeSlotAndItineraryActivityJoin;

  // Updates itinerary_activity rows with UPDATE OR ABORT, so a constraint violation throws and the
  // surrounding transaction is never marked successful.
  private final EntityDeletionOrUpdateAdapter<ItineraryActivityEntity> __updateAdapterOfItineraryActivityEntity;

  // Builds the three adapters once; each one keeps its compiled statement and rebinds it for every
  // entity instead of preparing new SQL per row.
  public ItineraryActivityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfItineraryActivityEntity = new EntityInsertionAdapter<ItineraryActivityEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes 1 to 12 used in bind below; adding or
        // moving a column means changing both places together.
        return "INSERT OR IGNORE INTO `itinerary_activity` (`activity_id`,`sequence`,`is_selected`,`payment_type`,`price_type`,`price_level`,`cost_min`,`cost_max`,`currency_id`,`cost_prefix`,`cost_unit`,`itinerary_activity_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItineraryActivityEntity value) {
        // Indexes must match the column list above: 1 is activity_id and 12 is
        // itinerary_activity_id, which is bound last.
        stmt.bindLong(1, value.getActivityId());
        stmt.bindLong(2, value.getSequence());
        // SQLite has no boolean type, so the flag is stored as 1 or 0; getById reads any nonzero
        // value back as true.
        final int _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.getPaymentType());
        stmt.bindLong(5, value.getPriceType());
        // Nullable boxed fields are checked first and bound as SQL NULL; unboxing a null Integer,
        // Double or Long into bindLong or bindDouble would throw NullPointerException.
        if (value.getPriceLevel() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getPriceLevel());
        }
        if (value.getCostMin() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getCostMin());
        }
        if (value.getCostMax() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getCostMax());
        }
        // currency_id may be null; getById and fetchActivities then skip the currency lookup for
        // that row.
        if (value.getCurrencyId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getCurrencyId());
        }
        if (value.getCostPrefix() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCostPrefix());
        }
        if (value.getCostUnit() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCostUnit());
        }
        // A null itinerary_activity_id is bound as SQL NULL and left to the table's key handling.
        if (value.getItineraryActivityId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getItineraryActivityId());
        }
      }
    };
    // Adapter for the link table; each value supplies exactly two ids.
    this.__insertionAdapterOfItineraryTimeSlotAndItineraryActivityJoin = new EntityInsertionAdapter<ItineraryTimeSlotAndItineraryActivityJoin>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `itinerary_time_slot_and_itinerary_activity_join` (`itinerary_time_slot_id`,`itinerary_activity_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItineraryTimeSlotAndItineraryActivityJoin value) {
        // Both ids are bound without null checks, so each getter must yield a value for every join
        // passed in.
        stmt.bindLong(1, value.getItineraryTimeSlotId());
        stmt.bindLong(2, value.getItineraryActivityId());
      }
    };
    // Adapter whose bind covers the 12 SET columns plus one more index for the WHERE key.
    this.__updateAdapterOfItineraryActivityEntity = new EntityDeletionOrUpdateAdapter<ItineraryActivityEntity>(__db) {
      @Override
      public String createQuery() {
        // The same itinerary_activity_id is bound twice: index 12 sets the key to its own value
        // and index 13 picks the row; an entity with a null id matches no row because `= NULL` is
        // never true in SQL.
        return "UPDATE OR ABORT `itinerary_activity` SET `activity_id` = ?,`sequence` = ?,`is_selected` = ?,`payment_type` = ?,`price_type` = ?,`price_level` = ?,`cost_min` = ?,`cost_max` = ?,`currency_id` = ?,`cost_prefix` = ?,`cost_unit` = ?,`itinerary_activity_id` = ? WHERE `itinerary_activity_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItineraryActivityEntity value) {
        // Indexes 1 to 11 follow the SET list in createQuery in the same order as the insert
        // adapter.
        stmt.bindLong(1, value.getActivityId());
        stmt.bindLong(2, value.getSequence());
        final int _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.getPaymentType());
        stmt.bindLong(5, value.getPriceType());
        if (value.getPriceLevel() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getPriceLevel());
        }
        if (value.getCostMin() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getCostMin());
        }
        if (value.getCostMax() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getCostMax());
        }
        if (value.getCurrencyId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getCurrencyId());
        }
        if (value.getCostPrefix() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCostPrefix());
        }
        if (value.getCostUnit() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCostUnit());
        }
        // Index 12 writes the key back unchanged as part of the SET list.
        if (value.getItineraryActivityId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getItineraryActivityId());
        }
        // Index 13 feeds the WHERE clause; if it differs from index 12 the row's key would change,
        // so both read the same getter.
        if (value.getItineraryActivityId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getItineraryActivityId());
        }
      }
    };
  }

  // Inserts the whole list in one transaction, so either every row is written or, on an exception,
  // none are; the returned ids follow the order of the input list, with -1 for skipped rows.
  @Override
  public List<Long> insert(final List<ItineraryActivityEntity> entities) {
    // Throws if this thread is inside a suspending Room transaction, where a blocking transaction
    // would conflict with it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is bound and executed in turn on the adapter's shared statement.
      final List<Long> _result = __insertionAdapterOfItineraryActivityEntity.insertAndReturnIdsList(entities);
      // Reached only when no row threw; endTransaction in the finally block then commits, and
      // without this mark it rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts one entity and returns its new row id, or -1 when OR IGNORE skipped it.
  @Override
  public long insert(final ItineraryActivityEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfItineraryActivityEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Adds one time slot link; a pair that breaks a constraint is skipped and yields -1 rather than
  // an exception.
  @Override
  public long insertItineraryTimeSlotAndItineraryActivityJoin(
      final ItineraryTimeSlotAndItineraryActivityJoin join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfItineraryTimeSlotAndItineraryActivityJoin.insertAndReturnId(join);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Adds several links in one transaction, returning one id per join in input order.
  @Override
  public List<Long> insertItineraryTimeSlotAndItineraryActivityJoin(
      final List<ItineraryTimeSlotAndItineraryActivityJoin> joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfItineraryTimeSlotAndItineraryActivityJoin.insertAndReturnIdsList(joins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows changed: 1 when a row with the entity's id exists, 0 when none does
  // (including a null id).
  @Override
  public int update(final ItineraryActivityEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle binds the entity and runs the UPDATE, returning SQLite's changed-row count for that
      // statement.
      _total += __updateAdapterOfItineraryActivityEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's default upsert body inside one transaction, so any insert and update
  // calls it makes on this DAO join it as nested transactions and commit or roll back together.
  @Override
  public long upsert(final ItineraryActivityEntity entity) {
    // Unlike the other writes this does not call assertNotSuspendingTransaction before beginning.
    __db.beginTransaction();
    try {
      // The default body receives this instance, so its calls to insert or update go back through
      // the adapters above.
      long _result = ItineraryActivityDao.DefaultImpls.upsert(ItineraryActivityDao_Impl.this, entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // List form: the default body's work for every entity shares one transaction, so a failure part
  // way through undoes all of it.
  @Override
  public List<Long> upsert(final List<ItineraryActivityEntity> entities) {
    __db.beginTransaction();
    try {
      List<Long> _result = ItineraryActivityDao.DefaultImpls.upsert(ItineraryActivityDao_Impl.this, entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the itinerary activity with the given id plus its activity and currency, or null when
  // no row has that id.
  @Override
  public ItineraryActivityRelation getById(final long itineraryActivityId) {
    final String _sql = "SELECT * FROM itinerary_activity WHERE itinerary_activity_id = ?";
    // The statement comes from a shared pool and is released in the finally block below, after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, itineraryActivityId);
    __db.assertNotSuspendingTransaction();
    // The main query and the relation queries run in one transaction so they all read the same
    // state of the database.
    __db.beginTransaction();
    try {
      // The cursor is walked twice, first to gather keys and then to build the result; the true
      // flag lets Room copy the rows into memory when the cursor is too large for a single window.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // SELECT * returns the table's columns in schema order, so indexes are looked up by name;
        // a missing column throws instead of reading the wrong field.
        final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
        final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
        final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_type");
        final int _cursorIndexOfPriceType = CursorUtil.getColumnIndexOrThrow(_cursor, "price_type");
        final int _cursorIndexOfPriceLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "price_level");
        final int _cursorIndexOfCostMin = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_min");
        final int _cursorIndexOfCostMax = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_max");
        final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_id");
        final int _cursorIndexOfCostPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_prefix");
        final int _cursorIndexOfCostUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_unit");
        final int _cursorIndexOfItineraryActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "itinerary_activity_id");
        // Keys are put with null values first; fetchActivities and fetchCurrencies later replace
        // each null with the loaded object.
        final LongSparseArray<ActivityRelation> _collectionActivity = new LongSparseArray<ActivityRelation>();
        final LongSparseArray<CurrencyEntity> _collectionCurrency = new LongSparseArray<CurrencyEntity>();
        // First pass: gathers every activity id and every non-null currency id found on the rows.
        while (_cursor.moveToNext()) {
          // A key already present is not put again, so repeated ids collapse into a single IN
          // argument.
          if (_collectionActivity.get(_cursor.getLong(_cursorIndexOfActivityId)) == null) {
            _collectionActivity.put(_cursor.getLong(_cursorIndexOfActivityId), null);
          }
          // A null currency_id adds no key, so such rows trigger no currency lookup.
          if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
            if (_collectionCurrency.get(_cursor.getLong(_cursorIndexOfCurrencyId)) == null) {
              _collectionCurrency.put(_cursor.getLong(_cursorIndexOfCurrencyId), null);
            }
          }
        }
        // Rewinds to before the first row so the second pass can read from the start again.
        _cursor.moveToPosition(-1);
        // Both loaders must finish before the second pass reads from the arrays they fill.
        fetchActivities(_collectionActivity);
        fetchCurrencies(_collectionCurrency);
        final ItineraryActivityRelation _result;
        // Only the first row is mapped; any later rows the cursor may hold are ignored.
        if (_cursor.moveToFirst()) {
          final ItineraryActivityEntity _tmpItineraryActivity;
          // The entity is null only if every column of the row is SQL NULL; any single non-null
          // column produces an entity.
          if (_cursor.isNull(_cursorIndexOfActivityId) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfSelected) && _cursor.isNull(_cursorIndexOfPaymentType) && _cursor.isNull(_cursorIndexOfPriceType) && _cursor.isNull(_cursorIndexOfPriceLevel) && _cursor.isNull(_cursorIndexOfCostMin) && _cursor.isNull(_cursorIndexOfCostMax) && _cursor.isNull(_cursorIndexOfCurrencyId) && _cursor.isNull(_cursorIndexOfCostPrefix) && _cursor.isNull(_cursorIndexOfCostUnit) && _cursor.isNull(_cursorIndexOfItineraryActivityId)) {
            _tmpItineraryActivity = null;
          } else {
            final long _tmpActivityId;
            _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            final boolean _tmpSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSelected);
            // Any nonzero stored value reads as true, matching the 1 or 0 written by the adapters.
            _tmpSelected = _tmp != 0;
            final int _tmpPaymentType;
            _tmpPaymentType = _cursor.getInt(_cursorIndexOfPaymentType);
            final int _tmpPriceType;
            _tmpPriceType = _cursor.getInt(_cursorIndexOfPriceType);
            final Integer _tmpPriceLevel;
            // Nullable columns are checked with isNull first, so a NULL stays null instead of
            // becoming 0 or 0.0.
            if (_cursor.isNull(_cursorIndexOfPriceLevel)) {
              _tmpPriceLevel = null;
            } else {
              _tmpPriceLevel = _cursor.getInt(_cursorIndexOfPriceLevel);
            }
            final Double _tmpCostMin;
            if (_cursor.isNull(_cursorIndexOfCostMin)) {
              _tmpCostMin = null;
            } else {
              _tmpCostMin = _cursor.getDouble(_cursorIndexOfCostMin);
            }
            final Double _tmpCostMax;
            if (_cursor.isNull(_cursorIndexOfCostMax)) {
              _tmpCostMax = null;
            } else {
              _tmpCostMax = _cursor.getDouble(_cursorIndexOfCostMax);
            }
            final Long _tmpCurrencyId;
            if (_cursor.isNull(_cursorIndexOfCurrencyId)) {
              _tmpCurrencyId = null;
            } else {
              _tmpCurrencyId = _cursor.getLong(_cursorIndexOfCurrencyId);
            }
            final String _tmpCostPrefix;
            if (_cursor.isNull(_cursorIndexOfCostPrefix)) {
              _tmpCostPrefix = null;
            } else {
              _tmpCostPrefix = _cursor.getString(_cursorIndexOfCostPrefix);
            }
            final String _tmpCostUnit;
            if (_cursor.isNull(_cursorIndexOfCostUnit)) {
              _tmpCostUnit = null;
            } else {
              _tmpCostUnit = _cursor.getString(_cursorIndexOfCostUnit);
            }
            // The constructor takes no itinerary_activity_id, so the key is set afterwards through
            // the setter.
            _tmpItineraryActivity = new ItineraryActivityEntity(_tmpActivityId,_tmpSequence,_tmpSelected,_tmpPaymentType,_tmpPriceType,_tmpPriceLevel,_tmpCostMin,_tmpCostMax,_tmpCurrencyId,_tmpCostPrefix,_tmpCostUnit);
            final Long _tmpItineraryActivityId;
            if (_cursor.isNull(_cursorIndexOfItineraryActivityId)) {
              _tmpItineraryActivityId = null;
            } else {
              _tmpItineraryActivityId = _cursor.getLong(_cursorIndexOfItineraryActivityId);
            }
            // Sets a null id as well when the column is NULL.
            _tmpItineraryActivity.setItineraryActivityId(_tmpItineraryActivityId);
          }
          final ActivityRelation _tmpActivity;
          // Null when fetchActivities found no activity row for this activity_id, since its
          // placeholder value stays null.
          _tmpActivity = _collectionActivity.get(_cursor.getLong(_cursorIndexOfActivityId));
          final CurrencyEntity _tmpCurrency;
          // Null both when currency_id is NULL and when no currency row matched the id.
          if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
            _tmpCurrency = _collectionCurrency.get(_cursor.getLong(_cursorIndexOfCurrencyId));
          } else {
            _tmpCurrency = null;
          }
          // Combines the row entity, its activity relation and its currency.
          _result = new ItineraryActivityRelation(_tmpItineraryActivity,_tmpActivity,_tmpCurrency);
        } else {
          _result = null;
        }
        // Marked successful even though nothing was written, so endTransaction commits instead of
        // rolling back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Closes the cursor and returns the statement to the pool before the outer finally ends
        // the transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list: the opening hours and nearby converters below are called statically, so
  // none needs to be supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Appends to the list stored under each activity id every image linked through
  // activity_and_activity_image_join; each list must already be in the map, and rows for ids
  // without a list are dropped.
  private void fetchActivityImages(
      final LongSparseArray<ArrayList<ActivityImageEntity>> _map) {
    // An empty map would produce an `IN ()` list, so it returns before building any SQL.
    if (_map.isEmpty()) {
      return;
    }
    // More keys than SQLite's usual limit of 999 bound arguments are split into chunks; for
    // example 2500 keys run as 999, 999 and 502.
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<ActivityImageEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<ActivityImageEntity>>(999);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        // The chunk shares the caller's list objects, so images added during the recursive call
        // land in the caller's lists and nothing needs copying back.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          // A full chunk is loaded at once and replaced with a fresh one for the next keys.
          fetchActivityImages(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ActivityImageEntity>>(999);
          _tmpIndex = 0;
        }
      }
      // Loads the last partial chunk; for 2500 keys this holds the remaining 502.
      if (_tmpIndex > 0) {
        fetchActivityImages(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The junction's activity_id is selected as the seventh column (index 6) and is used to route
    // each image to the right list.
    _stringBuilder.append("SELECT `activity_image`.`activity_image_id` AS `activity_image_id`,`activity_image`.`sequence` AS `sequence`,`activity_image`.`caption` AS `caption`,`activity_image`.`video_url` AS `video_url`,`activity_image`.`image_prefix` AS `image_prefix`,`activity_image`.`image_suffix` AS `image_suffix`,_junction.`activity_id` FROM `activity_and_activity_image_join` AS _junction INNER JOIN `activity_image` ON (_junction.`activity_image_id` = `activity_image`.`activity_image_id`) WHERE _junction.`activity_id` IN (");
    final int _inputSize = _map.size();
    // Adds one placeholder per key, for example three keys give `IN (?,?,?)`.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The query has no other arguments, so the count equals the number of keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the array's index order, which matches the placeholders one to one.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // A single pass over the rows suffices here, so no in-memory copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Positions follow the order of the SELECT list above; changing that list means changing
      // these indexes.
      final int _itemKeyIndex = 6;
      final int _cursorIndexOfActivityImageId = 0;
      final int _cursorIndexOfSequence = 1;
      final int _cursorIndexOfCaption = 2;
      final int _cursorIndexOfVideoUrl = 3;
      final int _cursorIndexOfImagePrefix = 4;
      final int _cursorIndexOfImageSuffix = 5;
      while(_cursor.moveToNext()) {
        // Looks up the list for the row's activity id; a null list means the id was not asked for,
        // and the row is skipped.
        final ArrayList<ActivityImageEntity> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          final ActivityImageEntity _item_1;
          final long _tmpActivityImageId;
          _tmpActivityImageId = _cursor.getLong(_cursorIndexOfActivityImageId);
          final int _tmpSequence;
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
          final String _tmpCaption;
          if (_cursor.isNull(_cursorIndexOfCaption)) {
            _tmpCaption = null;
          } else {
            _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
          }
          final String _tmpVideoUrl;
          if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
            _tmpVideoUrl = null;
          } else {
            _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
          }
          final ImageEmbedded _tmpImage;
          // The image is null only when both prefix and suffix are NULL; if just one is set, an
          // ImageEmbedded is built with the other left null.
          if (_cursor.isNull(_cursorIndexOfImagePrefix) && _cursor.isNull(_cursorIndexOfImageSuffix)) {
            _tmpImage = null;
          } else {
            final String _tmpPrefix;
            if (_cursor.isNull(_cursorIndexOfImagePrefix)) {
              _tmpPrefix = null;
            } else {
              _tmpPrefix = _cursor.getString(_cursorIndexOfImagePrefix);
            }
            final String _tmpSuffix;
            if (_cursor.isNull(_cursorIndexOfImageSuffix)) {
              _tmpSuffix = null;
            } else {
              _tmpSuffix = _cursor.getString(_cursorIndexOfImageSuffix);
            }
            _tmpImage = new ImageEmbedded(_tmpPrefix,_tmpSuffix);
          }
          // The constructor takes the image second, ahead of sequence, unlike the column order of
          // the query.
          _item_1 = new ActivityImageEntity(_tmpActivityImageId,_tmpImage,_tmpSequence,_tmpCaption,_tmpVideoUrl);
          // Images are added in the order the cursor returns them; the query has no ORDER BY, and
          // sequence is carried along for callers to sort by.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Replaces the null placeholder under each ontrip document id with the loaded
  // OntripDocumentEntity; ids with no matching row keep null.
  private void fetchOntripDocuments(
      final LongSparseArray<OntripDocumentEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<OntripDocumentEntity> _tmpInnerMap = new LongSparseArray<OntripDocumentEntity>(999);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        // Chunk keys get null values because results are stored by replacing values, not by
        // filling shared lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          fetchOntripDocuments(_tmpInnerMap);
          // Copies the chunk's loaded entities back into the caller's map, since the recursive
          // call wrote only into the chunk.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<OntripDocumentEntity>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fetchOntripDocuments(_tmpInnerMap);
        // Copies back the last partial chunk the same way.
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Queries the document table directly by its own key, with no junction, so the key column is
    // also the first data column.
    _stringBuilder.append("SELECT `ontrip_document_id`,`version`,`name`,`link`,`type`,`deep_link` FROM `ontrip_document` WHERE `ontrip_document_id` IN (");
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Found by name, unlike the fixed indexes below; if the column is missing the method returns
      // and every value stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ontrip_document_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfOntripDocumentId = 0;
      final int _cursorIndexOfVersion = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfLink = 3;
      final int _cursorIndexOfType = 4;
      final int _cursorIndexOfDeepLink = 5;
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only ids present in the map get a value; the check guards the put against rows for
        // unrequested ids.
        if (_map.containsKey(_tmpKey)) {
          final OntripDocumentEntity _value;
          final long _tmpOntripDocumentId;
          _tmpOntripDocumentId = _cursor.getLong(_cursorIndexOfOntripDocumentId);
          final long _tmpVersion;
          _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpLink;
          if (_cursor.isNull(_cursorIndexOfLink)) {
            _tmpLink = null;
          } else {
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
          }
          final Integer _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getInt(_cursorIndexOfType);
          }
          final boolean _tmpDeepLink;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfDeepLink);
          // Stored 1 or 0 flag turned back into a boolean; any nonzero value is true.
          _tmpDeepLink = _tmp != 0;
          _value = new OntripDocumentEntity(_tmpOntripDocumentId,_tmpVersion,_tmpName,_tmpLink,_tmpType,_tmpDeepLink);
          // Overwrites the null placeholder for this id.
          _map.put(_tmpKey, _value);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends to the list under each activity id every activity_document linked through
  // activity_and_activity_document_join, paired with the ontrip document it points to.
  private void fetchActivityDocuments(
      final LongSparseArray<ArrayList<ActivityDocumentRelation>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<ActivityDocumentRelation>> _tmpInnerMap = new LongSparseArray<ArrayList<ActivityDocumentRelation>>(999);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        // Chunks share the caller's list objects, so no putAll is needed after each recursive
        // call.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          fetchActivityDocuments(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ActivityDocumentRelation>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fetchActivityDocuments(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the junction's activity_id last (index 3) for routing, after the document's three
    // own columns.
    _stringBuilder.append("SELECT `activity_document`.`activity_document_id` AS `activity_document_id`,`activity_document`.`ontrip_document_id` AS `ontrip_document_id`,`activity_document`.`sequence` AS `sequence`,_junction.`activity_id` FROM `activity_and_activity_document_join` AS _junction INNER JOIN `activity_document` ON (_junction.`activity_document_id` = `activity_document`.`activity_document_id`) WHERE _junction.`activity_id` IN (");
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
    // The cursor is walked twice, so the true flag allows it to be copied into memory when large.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfActivityDocumentId = 0;
      final int _cursorIndexOfOntripDocumentId = 1;
      final int _cursorIndexOfSequence = 2;
      // Ontrip document ids from every row are gathered first, so fetchOntripDocuments loads them
      // in one batch instead of querying once per document.
      final LongSparseArray<OntripDocumentEntity> _collectionDocument = new LongSparseArray<OntripDocumentEntity>();
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfOntripDocumentId);
        // Each id is put with a null placeholder; repeated ids collapse into one key.
        _collectionDocument.put(_tmpKey, null);
      }
      // Rewinds so the second pass reads every row again.
      _cursor.moveToPosition(-1);
      // Must run before the second pass, which reads the loaded ontrip documents from this array.
      fetchOntripDocuments(_collectionDocument);
      while(_cursor.moveToNext()) {
        // Routes the row by the junction's activity id; rows for ids without a list are skipped.
        final ArrayList<ActivityDocumentRelation> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          final ActivityDocumentRelation _item_1;
          final ActivityDocumentEntity _tmpDocument;
          // The document entity is null only when all three of its columns are NULL.
          if (_cursor.isNull(_cursorIndexOfActivityDocumentId) && _cursor.isNull(_cursorIndexOfOntripDocumentId) && _cursor.isNull(_cursorIndexOfSequence)) {
            _tmpDocument = null;
          } else {
            final long _tmpActivityDocumentId;
            _tmpActivityDocumentId = _cursor.getLong(_cursorIndexOfActivityDocumentId);
            final long _tmpOntripDocumentId;
            _tmpOntripDocumentId = _cursor.getLong(_cursorIndexOfOntripDocumentId);
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            _tmpDocument = new ActivityDocumentEntity(_tmpActivityDocumentId,_tmpOntripDocumentId,_tmpSequence);
          }
          final OntripDocumentEntity _tmpDocument_1;
          // Null when no ontrip_document row matched the id.
          _tmpDocument_1 = _collectionDocument.get(_cursor.getLong(_cursorIndexOfOntripDocumentId));
          _item_1 = new ActivityDocumentRelation(_tmpDocument,_tmpDocument_1);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends to the list under each activity id every activity_rating linked through
  // activity_and_activity_rating_join.
  private void fetchActivityRatings(
      final LongSparseArray<ArrayList<ActivityRatingEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<ActivityRatingEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<ActivityRatingEntity>>(999);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        // Chunks share the caller's lists, so loaded ratings reach the caller without copying
        // back.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          fetchActivityRatings(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ActivityRatingEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fetchActivityRatings(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Fourteen rating columns come first and the junction's activity_id is selected last, at index
    // 14.
    _stringBuilder.append("SELECT `activity_rating`.`activity_rating_id` AS `activity_rating_id`,`activity_rating`.`include_in_aggregate` AS `include_in_aggregate`,`activity_rating`.`pcts_instead_of_counts` AS `pcts_instead_of_counts`,`activity_rating`.`review_count_1_star` AS `review_count_1_star`,`activity_rating`.`review_count_2_star` AS `review_count_2_star`,`activity_rating`.`review_count_3_star` AS `review_count_3_star`,`activity_rating`.`review_count_4_star` AS `review_count_4_star`,`activity_rating`.`review_count_5_star` AS `review_count_5_star`,`activity_rating`.`review_count` AS `review_count`,`activity_rating`.`review_source_name` AS `review_source_name`,`activity_rating`.`review_source_url` AS `review_source_url`,`activity_rating`.`star_rating` AS `star_rating`,`activity_rating`.`date_last_updated` AS `date_last_updated`,`activity_rating`.`entry_type` AS `entry_type`,_junction.`activity_id` FROM `activity_and_activity_rating_join` AS _junction INNER JOIN `activity_rating` ON (_junction.`activity_rating_id` = `activity_rating`.`activity_rating_id`) WHERE _junction.`activity_id` IN (");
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Index of the junction activity_id used to choose the target list.
      final int _itemKeyIndex = 14;
      final int _cursorIndexOfActivityRatingId = 0;
      final int _cursorIndexOfIncludeInAggregate = 1;
      final int _cursorIndexOfPctsInsteadOfCounts = 2;
      final int _cursorIndexOfReviewCount1Star = 3;
      final int _cursorIndexOfReviewCount2Star = 4;
      final int _cursorIndexOfReviewCount3Star = 5;
      final int _cursorIndexOfReviewCount4Star = 6;
      final int _cursorIndexOfReviewCount5Star = 7;
      final int _cursorIndexOfReviewCount = 8;
      final int _cursorIndexOfReviewSourceName = 9;
      final int _cursorIndexOfReviewSourceUrl = 10;
      final int _cursorIndexOfStarRating = 11;
      final int _cursorIndexOfDateLastUpdated = 12;
      final int _cursorIndexOfEntryType = 13;
      while(_cursor.moveToNext()) {
        final ArrayList<ActivityRatingEntity> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          final ActivityRatingEntity _item_1;
          final long _tmpActivityRatingId;
          _tmpActivityRatingId = _cursor.getLong(_cursorIndexOfActivityRatingId);
          final boolean _tmpIncludeInAggregate;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIncludeInAggregate);
          // Both flags are stored as 1 or 0 and read back with nonzero meaning true.
          _tmpIncludeInAggregate = _tmp != 0;
          final boolean _tmpPctsInsteadOfCounts;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfPctsInsteadOfCounts);
          _tmpPctsInsteadOfCounts = _tmp_1 != 0;
          final long _tmpReviewCount1Star;
          // Per-star counts and the total are read as primitive longs without NULL checks.
          _tmpReviewCount1Star = _cursor.getLong(_cursorIndexOfReviewCount1Star);
          final long _tmpReviewCount2Star;
          _tmpReviewCount2Star = _cursor.getLong(_cursorIndexOfReviewCount2Star);
          final long _tmpReviewCount3Star;
          _tmpReviewCount3Star = _cursor.getLong(_cursorIndexOfReviewCount3Star);
          final long _tmpReviewCount4Star;
          _tmpReviewCount4Star = _cursor.getLong(_cursorIndexOfReviewCount4Star);
          final long _tmpReviewCount5Star;
          _tmpReviewCount5Star = _cursor.getLong(_cursorIndexOfReviewCount5Star);
          final long _tmpReviewCount;
          _tmpReviewCount = _cursor.getLong(_cursorIndexOfReviewCount);
          final String _tmpReviewSourceName;
          if (_cursor.isNull(_cursorIndexOfReviewSourceName)) {
            _tmpReviewSourceName = null;
          } else {
            _tmpReviewSourceName = _cursor.getString(_cursorIndexOfReviewSourceName);
          }
          final String _tmpReviewSourceUrl;
          if (_cursor.isNull(_cursorIndexOfReviewSourceUrl)) {
            _tmpReviewSourceUrl = null;
          } else {
            _tmpReviewSourceUrl = _cursor.getString(_cursorIndexOfReviewSourceUrl);
          }
          final double _tmpStarRating;
          // star_rating is read as a primitive double, with no NULL check.
          _tmpStarRating = _cursor.getDouble(_cursorIndexOfStarRating);
          final String _tmpDateLastUpdated;
          if (_cursor.isNull(_cursorIndexOfDateLastUpdated)) {
            _tmpDateLastUpdated = null;
          } else {
            _tmpDateLastUpdated = _cursor.getString(_cursorIndexOfDateLastUpdated);
          }
          final String _tmpEntryType;
          if (_cursor.isNull(_cursorIndexOfEntryType)) {
            _tmpEntryType = null;
          } else {
            _tmpEntryType = _cursor.getString(_cursorIndexOfEntryType);
          }
          // Argument order follows the SELECT list, from the rating id to entry_type.
          _item_1 = new ActivityRatingEntity(_tmpActivityRatingId,_tmpIncludeInAggregate,_tmpPctsInsteadOfCounts,_tmpReviewCount1Star,_tmpReviewCount2Star,_tmpReviewCount3Star,_tmpReviewCount4Star,_tmpReviewCount5Star,_tmpReviewCount,_tmpReviewSourceName,_tmpReviewSourceUrl,_tmpStarRating,_tmpDateLastUpdated,_tmpEntryType);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Replaces the null placeholder under each currency id with the loaded CurrencyEntity; ids with
  // no matching row keep null.
  private void fetchCurrencies(final LongSparseArray<CurrencyEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<CurrencyEntity> _tmpInnerMap = new LongSparseArray<CurrencyEntity>(999);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        // Chunk keys get null values, and results come back into the caller's map through putAll
        // below.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          fetchCurrencies(_tmpInnerMap);
          // Copies the chunk's loaded currencies into the caller's map before the chunk is
          // replaced.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<CurrencyEntity>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fetchCurrencies(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Queries the currency table by its own key, so the key is also column 0.
    _stringBuilder.append("SELECT `currency_id`,`version`,`name`,`short_name`,`iso`,`symbol`,`align`,`usd_rate`,`usd_rate_timestamp` FROM `currency` WHERE `currency_id` IN (");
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Found by name; if the column is missing the method returns and leaves every value null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "currency_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfCurrencyId = 0;
      final int _cursorIndexOfVersion = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfShortName = 3;
      final int _cursorIndexOfIso = 4;
      final int _cursorIndexOfSymbol = 5;
      final int _cursorIndexOfAlign = 6;
      final int _cursorIndexOfUsdRate = 7;
      final int _cursorIndexOfUsdRateTimestamp = 8;
      while(_cursor.moveToNext()) {
        // A row with a NULL key cannot map to a long key and is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only requested ids receive a value.
        if (_map.containsKey(_tmpKey)) {
          final CurrencyEntity _value;
          final long _tmpCurrencyId;
          _tmpCurrencyId = _cursor.getLong(_cursorIndexOfCurrencyId);
          final long _tmpVersion;
          _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpShortName;
          if (_cursor.isNull(_cursorIndexOfShortName)) {
            _tmpShortName = null;
          } else {
            _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
          }
          final String _tmpIso;
          if (_cursor.isNull(_cursorIndexOfIso)) {
            _tmpIso = null;
          } else {
            _tmpIso = _cursor.getString(_cursorIndexOfIso);
          }
          final String _tmpSymbol;
          if (_cursor.isNull(_cursorIndexOfSymbol)) {
            _tmpSymbol = null;
          } else {
            _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
          }
          final int _tmpAlign;
          // align and usd_rate are read as primitives, with no NULL check.
          _tmpAlign = _cursor.getInt(_cursorIndexOfAlign);
          final double _tmpUsdRate;
          _tmpUsdRate = _cursor.getDouble(_cursorIndexOfUsdRate);
          final String _tmpUsdRateTimestamp;
          if (_cursor.isNull(_cursorIndexOfUsdRateTimestamp)) {
            _tmpUsdRateTimestamp = null;
          } else {
            _tmpUsdRateTimestamp = _cursor.getString(_cursorIndexOfUsdRateTimestamp);
          }
          _value = new CurrencyEntity(_tmpCurrencyId,_tmpVersion,_tmpName,_tmpShortName,_tmpIso,_tmpSymbol,_tmpAlign,_tmpUsdRate,_tmpUsdRateTimestamp);
          // Overwrites the null placeholder for this currency id.
          _map.put(_tmpKey, _value);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Replaces the null placeholder under each activity id with an ActivityRelation holding the
  // activity row, its images, documents, ratings and currency; ids with no activity row keep null.
  private void fetchActivities(final LongSparseArray<ActivityRelation> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<ActivityRelation> _tmpInnerMap = new LongSparseArray<ActivityRelation>(999);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        // Chunk keys get null values; relations are stored by replacement, so they are copied back
        // with putAll.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          fetchActivities(_tmpInnerMap);
          // Copies each full chunk's relations into the caller's map.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ActivityRelation>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fetchActivities(_tmpInnerMap);
        // Copies the last partial chunk's relations back.
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The 27 columns listed here fix the constant indexes 0 to 26 assigned below.
    _stringBuilder.append("SELECT `activity_id`,`version`,`type`,`name`,`description`,`preview_text`,`country`,`website`,`address`,`email`,`phone`,`latitude`,`longitude`,`min_duration`,`max_duration`,`google_place_id`,`payment_type`,`price_type`,`price_level`,`cost_min`,`cost_max`,`currency`,`cost_prefix`,`cost_unit`,`opening_hours_`,`timezone`,`nearby` FROM `activity` WHERE `activity_id` IN (");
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
    // The cursor is walked twice, so the true flag allows an in-memory copy when it is large.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Found by name while the other indexes are fixed; both this and _cursorIndexOfActivityId
      // point at column 0.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "activity_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfActivityId = 0;
      final int _cursorIndexOfVersion = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfName = 3;
      final int _cursorIndexOfDescription = 4;
      final int _cursorIndexOfPreviewText = 5;
      final int _cursorIndexOfCountry = 6;
      final int _cursorIndexOfWebsite = 7;
      final int _cursorIndexOfAddress = 8;
      final int _cursorIndexOfEmail = 9;
      final int _cursorIndexOfPhone = 10;
      final int _cursorIndexOfLatitude = 11;
      final int _cursorIndexOfLongitude = 12;
      final int _cursorIndexOfMinDuration = 13;
      final int _cursorIndexOfMaxDuration = 14;
      final int _cursorIndexOfGooglePlaceId = 15;
      final int _cursorIndexOfPaymentType = 16;
      final int _cursorIndexOfPriceType = 17;
      final int _cursorIndexOfPriceLevel = 18;
      final int _cursorIndexOfCostMin = 19;
      final int _cursorIndexOfCostMax = 20;
      final int _cursorIndexOfCurrencyId = 21;
      final int _cursorIndexOfCostPrefix = 22;
      final int _cursorIndexOfCostUnit = 23;
      final int _cursorIndexOfOpeningHours = 24;
      final int _cursorIndexOfTimezone = 25;
      final int _cursorIndexOfNearby = 26;
      // Four batches are keyed the same way: three by activity id and one by currency id.
      final LongSparseArray<ArrayList<ActivityImageEntity>> _collectionImages = new LongSparseArray<ArrayList<ActivityImageEntity>>();
      final LongSparseArray<ArrayList<ActivityDocumentRelation>> _collectionDocuments = new LongSparseArray<ArrayList<ActivityDocumentRelation>>();
      final LongSparseArray<ArrayList<ActivityRatingEntity>> _collectionRatings = new LongSparseArray<ArrayList<ActivityRatingEntity>>();
      final LongSparseArray<CurrencyEntity> _collectionCurrency = new LongSparseArray<CurrencyEntity>();
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfActivityId);
        // Every activity gets an empty list up front, so an activity with no images, documents or
        // ratings still ends up with an empty list, and the loaders only fill lists that exist.
        if (!_collectionImages.containsKey(_tmpKey)) {
          _collectionImages.put(_tmpKey, new ArrayList<>());
        }
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfActivityId);
        if (!_collectionDocuments.containsKey(_tmpKey_1)) {
          _collectionDocuments.put(_tmpKey_1, new ArrayList<>());
        }
        final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfActivityId);
        if (!_collectionRatings.containsKey(_tmpKey_2)) {
          _collectionRatings.put(_tmpKey_2, new ArrayList<>());
        }
        // A NULL currency column adds no key, so no currency is looked up for that activity.
        if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
          final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfCurrencyId);
          // put replaces any earlier placeholder, so repeated currency ids stay a single key.
          _collectionCurrency.put(_tmpKey_3, null);
        }
      }
      // Rewinds so the second pass starts from the first row.
      _cursor.moveToPosition(-1);
      // The four loaders do not depend on one another, but all must finish before the second pass
      // reads from their arrays.
      fetchActivityImages(_collectionImages);
      fetchActivityDocuments(_collectionDocuments);
      fetchActivityRatings(_collectionRatings);
      fetchCurrencies(_collectionCurrency);
      while(_cursor.moveToNext()) {
        final long _tmpKey_4;
        // The key is read again so each result is stored under the id the caller asked for.
        _tmpKey_4 = _cursor.getLong(_itemKeyIndex);
        final boolean _containsKey;
        _containsKey = _map.containsKey(_tmpKey_4);
        if (_containsKey) {
          final ActivityEntity _tmpActivity;
          // The activity entity is null only when all 27 columns are NULL.
          if (_cursor.isNull(_cursorIndexOfActivityId) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfPreviewText) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfWebsite) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfMinDuration) && _cursor.isNull(_cursorIndexOfMaxDuration) && _cursor.isNull(_cursorIndexOfGooglePlaceId) && _cursor.isNull(_cursorIndexOfPaymentType) && _cursor.isNull(_cursorIndexOfPriceType) && _cursor.isNull(_cursorIndexOfPriceLevel) && _cursor.isNull(_cursorIndexOfCostMin) && _cursor.isNull(_cursorIndexOfCostMax) && _cursor.isNull(_cursorIndexOfCurrencyId) && _cursor.isNull(_cursorIndexOfCostPrefix) && _cursor.isNull(_cursorIndexOfCostUnit) && _cursor.isNull(_cursorIndexOfOpeningHours) && _cursor.isNull(_cursorIndexOfTimezone) && _cursor.isNull(_cursorIndexOfNearby)) {
            _tmpActivity = null;
          } else {
            final long _tmpActivityId;
            _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
            final long _tmpVersion;
            _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpPreviewText;
            if (_cursor.isNull(_cursorIndexOfPreviewText)) {
              _tmpPreviewText = null;
            } else {
              _tmpPreviewText = _cursor.getString(_cursorIndexOfPreviewText);
            }
            final Integer _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getInt(_cursorIndexOfCountry);
            }
            final String _tmpWebsite;
            if (_cursor.isNull(_cursorIndexOfWebsite)) {
              _tmpWebsite = null;
            } else {
              _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final Double _tmpMinDuration;
            if (_cursor.isNull(_cursorIndexOfMinDuration)) {
              _tmpMinDuration = null;
            } else {
              _tmpMinDuration = _cursor.getDouble(_cursorIndexOfMinDuration);
            }
            final Double _tmpMaxDuration;
            if (_cursor.isNull(_cursorIndexOfMaxDuration)) {
              _tmpMaxDuration = null;
            } else {
              _tmpMaxDuration = _cursor.getDouble(_cursorIndexOfMaxDuration);
            }
            final String _tmpGooglePlaceId;
            if (_cursor.isNull(_cursorIndexOfGooglePlaceId)) {
              _tmpGooglePlaceId = null;
            } else {
              _tmpGooglePlaceId = _cursor.getString(_cursorIndexOfGooglePlaceId);
            }
            final Integer _tmpPaymentType;
            if (_cursor.isNull(_cursorIndexOfPaymentType)) {
              _tmpPaymentType = null;
            } else {
              _tmpPaymentType = _cursor.getInt(_cursorIndexOfPaymentType);
            }
            final Integer _tmpPriceType;
            if (_cursor.isNull(_cursorIndexOfPriceType)) {
              _tmpPriceType = null;
            } else {
              _tmpPriceType = _cursor.getInt(_cursorIndexOfPriceType);
            }
            final Integer _tmpPriceLevel;
            if (_cursor.isNull(_cursorIndexOfPriceLevel)) {
              _tmpPriceLevel = null;
            } else {
              _tmpPriceLevel = _cursor.getInt(_cursorIndexOfPriceLevel);
            }
            final Double _tmpCostMin;
            if (_cursor.isNull(_cursorIndexOfCostMin)) {
              _tmpCostMin = null;
            } else {
              _tmpCostMin = _cursor.getDouble(_cursorIndexOfCostMin);
            }
            final Double _tmpCostMax;
            if (_cursor.isNull(_cursorIndexOfCostMax)) {
              _tmpCostMax = null;
            } else {
              _tmpCostMax = _cursor.getDouble(_cursorIndexOfCostMax);
            }
            final Long _tmpCurrencyId;
            if (_cursor.isNull(_cursorIndexOfCurrencyId)) {
              _tmpCurrencyId = null;
            } else {
              _tmpCurrencyId = _cursor.getLong(_cursorIndexOfCurrencyId);
            }
            final String _tmpCostPrefix;
            if (_cursor.isNull(_cursorIndexOfCostPrefix)) {
              _tmpCostPrefix = null;
            } else {
              _tmpCostPrefix = _cursor.getString(_cursorIndexOfCostPrefix);
            }
            final String _tmpCostUnit;
            if (_cursor.isNull(_cursorIndexOfCostUnit)) {
              _tmpCostUnit = null;
            } else {
              _tmpCostUnit = _cursor.getString(_cursorIndexOfCostUnit);
            }
            final List<OpeningHoursEmbedded> _tmpOpeningHours;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfOpeningHours)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfOpeningHours);
            }
            // opening_hours is stored as text and decoded by the converter; a NULL column is
            // passed to it as null.
            _tmpOpeningHours = OpeningHoursListConverter.to(_tmp);
            final String _tmpTimezone;
            if (_cursor.isNull(_cursorIndexOfTimezone)) {
              _tmpTimezone = null;
            } else {
              _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
            }
            final List<Long> _tmpNearby;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfNearby)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfNearby);
            }
            // nearby is also stored as text and decoded into a list of ids by the converter.
            _tmpNearby = LongListConverter.to(_tmp_1);
            // Argument order matches the SELECT list, from activity_id to nearby.
            _tmpActivity = new ActivityEntity(_tmpActivityId,_tmpVersion,_tmpType,_tmpName,_tmpDescription,_tmpPreviewText,_tmpCountry,_tmpWebsite,_tmpAddress,_tmpEmail,_tmpPhone,_tmpLatitude,_tmpLongitude,_tmpMinDuration,_tmpMaxDuration,_tmpGooglePlaceId,_tmpPaymentType,_tmpPriceType,_tmpPriceLevel,_tmpCostMin,_tmpCostMax,_tmpCurrencyId,_tmpCostPrefix,_tmpCostUnit,_tmpOpeningHours,_tmpTimezone,_tmpNearby);
          }
          final ArrayList<ActivityImageEntity> _tmpImagesCollection;
          final long _tmpKey_5;
          _tmpKey_5 = _cursor.getLong(_cursorIndexOfActivityId);
          _tmpImagesCollection = _collectionImages.get(_tmpKey_5);
          final ArrayList<ActivityImageEntity> _tmpImages;
          // Uses the loaded list, or a new empty list if none is found under this id.
          if (_tmpImagesCollection != null) {
            _tmpImages = _tmpImagesCollection;
          } else {
            _tmpImages = new ArrayList<ActivityImageEntity>();
          }
          final ArrayList<ActivityDocumentRelation> _tmpDocumentsCollection;
          final long _tmpKey_6;
          _tmpKey_6 = _cursor.getLong(_cursorIndexOfActivityId);
          _tmpDocumentsCollection = _collectionDocuments.get(_tmpKey_6);
          final ArrayList<ActivityDocumentRelation> _tmpDocuments;
          if (_tmpDocumentsCollection != null) {
            _tmpDocuments = _tmpDocumentsCollection;
          } else {
            _tmpDocuments = new ArrayList<ActivityDocumentRelation>();
          }
          final ArrayList<ActivityRatingEntity> _tmpRatingsCollection;
          final long _tmpKey_7;
          _tmpKey_7 = _cursor.getLong(_cursorIndexOfActivityId);
          _tmpRatingsCollection = _collectionRatings.get(_tmpKey_7);
          final ArrayList<ActivityRatingEntity> _tmpRatings;
          if (_tmpRatingsCollection != null) {
            _tmpRatings = _tmpRatingsCollection;
          } else {
            _tmpRatings = new ArrayList<ActivityRatingEntity>();
          }
          final CurrencyEntity _tmpCurrency;
          // Null when currency is NULL on the row or when no currency row matched.
          if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
            _tmpCurrency = _collectionCurrency.get(_cursor.getLong(_cursorIndexOfCurrencyId));
          } else {
            _tmpCurrency = null;
          }
          // Bundles the activity with its related collections and currency.
          final ActivityRelation _item_1 = new ActivityRelation(_tmpActivity,_tmpImages,_tmpDocuments,_tmpRatings,_tmpCurrency);
          // Replaces the caller's null placeholder under this activity id.
          _map.put(_tmpKey_4, _item_1);
        }
      }
    } finally {
      // Closes the cursor whether mapping finished or threw.
      _cursor.close();
    }
  }
}
