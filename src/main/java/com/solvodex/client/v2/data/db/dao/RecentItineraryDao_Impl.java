/*
 * Room data access for the recent_itineraries table: it inserts or replaces one row per opened
 * itinerary, deletes rows by id or all at once, and exposes an RxJava Observable of every recent
 * row joined to its full itinerary graph. Reads run in two passes per level. A cursor is scanned
 * once to collect parent keys into a LongSparseArray, a private fetch method fills that array with
 * one IN query per batch of at most RoomDatabase.MAX_BIND_PARAMETER_CNT keys, and a second scan
 * builds the objects from the filled array. The fetch methods call one another downward, from
 * itinerary to days, time slots, itinerary activities and activities, and fill images, documents,
 * ratings, currencies, pre-trip items, regions, countries and trip types at their own level. Each
 * write shares the single RoomDatabase in __db and runs inside a transaction that is marked
 * successful only after its statement returns.
 */
package com.solvodex.client.v2.data.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solvodex.client.v2.data.db.converter.IntListConverter;
import com.solvodex.client.v2.data.db.converter.LongListConverter;
import com.solvodex.client.v2.data.db.converter.OpeningHoursListConverter;
import com.solvodex.client.v2.data.db.converter.ScheduleListConverter;
import com.solvodex.client.v2.data.models.entity.ActivityDocumentEntity;
import com.solvodex.client.v2.data.models.entity.ActivityEntity;
import com.solvodex.client.v2.data.models.entity.ActivityImageEntity;
import com.solvodex.client.v2.data.models.entity.ActivityRatingEntity;
import com.solvodex.client.v2.data.models.entity.CountryEntity;
import com.solvodex.client.v2.data.models.entity.CurrencyEntity;
import com.solvodex.client.v2.data.models.entity.ImageEmbedded;
import com.solvodex.client.v2.data.models.entity.ItineraryActivityEntity;
import com.solvodex.client.v2.data.models.entity.ItineraryDayEntity;
import com.solvodex.client.v2.data.models.entity.ItineraryEntity;
import com.solvodex.client.v2.data.models.entity.ItineraryImageEntity;
import com.solvodex.client.v2.data.models.entity.ItineraryPreTripItemEntity;
import com.solvodex.client.v2.data.models.entity.ItineraryTimeSlotEntity;
import com.solvodex.client.v2.data.models.entity.OntripDocumentEntity;
import com.solvodex.client.v2.data.models.entity.OpeningHoursEmbedded;
import com.solvodex.client.v2.data.models.entity.PreTripItemEntity;
import com.solvodex.client.v2.data.models.entity.PreTripItemTypeEntity;
import com.solvodex.client.v2.data.models.entity.RecentItineraryEntity;
import com.solvodex.client.v2.data.models.entity.RegionEntity;
import com.solvodex.client.v2.data.models.entity.ScheduleEmbedded;
import com.solvodex.client.v2.data.models.entity.TripTypeEntity;
import com.solvodex.client.v2.data.models.entity.relation.ActivityDocumentRelation;
import com.solvodex.client.v2.data.models.entity.relation.ActivityRelation;
import com.solvodex.client.v2.data.models.entity.relation.CountryRelation;
import com.solvodex.client.v2.data.models.entity.relation.ItineraryActivityRelation;
import com.solvodex.client.v2.data.models.entity.relation.ItineraryDayRelation;
import com.solvodex.client.v2.data.models.entity.relation.ItineraryPreTripItemRelation;
import com.solvodex.client.v2.data.models.entity.relation.ItineraryRelation;
import com.solvodex.client.v2.data.models.entity.relation.ItineraryTimeSlotRelation;
import com.solvodex.client.v2.data.models.entity.relation.PreTripItemRelation;
import com.solvodex.client.v2.data.models.entity.relation.RecentItineraryRelation;
import com.solvodex.client.v2.data.models.entity.relation.RegionRelation;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements RecentItineraryDao over one RoomDatabase. The insert adapter and the delete-all
 * statement are built once in the constructor and reused by every later call, so repeated writes
 * do not rebuild their SQL text. Every read path funnels into the private fetch methods further
 * down, which share no state except __db.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentItineraryDao_Impl implements RecentItineraryDao {
  // The database every query, statement and transaction in this class goes through. The
  // constructor stores it before building the adapter and the shared statement, because both are
  // created against it.
  private final RoomDatabase __db;

  // Turns a RecentItineraryEntity into one execution of the INSERT OR REPLACE statement defined in
  // the constructor. Only insert() uses it.
  private final EntityInsertionAdapter<RecentItineraryEntity> __insertionAdapterOfRecentItineraryEntity;

  // Holds the DELETE FROM recent_itineraries statement. deleteAll() borrows it with acquire() and
  // hands it back with release(), so the same statement object serves every call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Wires the insert adapter and the delete-all statement to the given database. The two anonymous
  // classes supply the SQL text and, for the adapter, the binding of an entity's values to
  // placeholders.
  public RecentItineraryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentItineraryEntity = new EntityInsertionAdapter<RecentItineraryEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that a new row colliding with an existing one on a unique or primary
        // key constraint replaces the old row. SQLite deletes the old row and inserts the new one,
        // so the collision never surfaces as an exception to the caller.
        return "INSERT OR REPLACE INTO `recent_itineraries` (`itinerary_id`,`opened_at`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentItineraryEntity value) {
        // Placeholder positions are 1-based and follow the column list in createQuery: position 1
        // is itinerary_id and position 2 is opened_at. If the column order in the SQL changes,
        // these two binds must change with it, or the values land in the wrong columns.
        stmt.bindLong(1, value.getItineraryId());
        stmt.bindLong(2, value.getOpenedAt());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The statement has no WHERE clause, so every row in recent_itineraries is removed. The
        // rows of the itinerary tables themselves are untouched.
        final String _query = "DELETE FROM recent_itineraries";
        return _query;
      }
    };
  }

  @Override
  public void insert(final RecentItineraryEntity recentItinerary) {
    // This is Room's guard against making a blocking call from a context tied to a suspending
    // transaction that it cannot join. In that case it throws instead of letting the write wait on
    // a lock it can never get.
    __db.assertNotSuspendingTransaction();
    // The insert commits only if setTransactionSuccessful is reached. If the adapter throws,
    // endTransaction in finally rolls the change back, and the exception still propagates to the
    // caller.
    __db.beginTransaction();
    try {
      // The adapter binds the entity with bind() above and executes the insert. The returned row
      // id is not used by this void method.
      __insertionAdapterOfRecentItineraryEntity.insert(recentItinerary);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByIds(final List<Long> ids) {
    // The interface's default deleteByIds body runs inside this transaction. Every statement it
    // issues through this DAO therefore commits together, or all of them roll back together if the
    // body throws.
    __db.beginTransaction();
    try {
      // The DAO is passed in as this because the default body lives in a static helper on the
      // interface, and it needs the instance to call back into this DAO's methods.
      RecentItineraryDao.DefaultImpls.deleteByIds(this, ids);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens. It is released in finally, after
    // endTransaction, so it returns to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The call returns the number of deleted rows, but that count is dropped here, so deleteAll
      // reports nothing to its caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Observable<List<RecentItineraryRelation>> observeItineraries() {
    final String _sql = "SELECT * FROM recent_itineraries";
    // The query takes zero bind arguments. The same RoomSQLiteQuery is reused on every re-emission
    // and goes back to Room's pool only in finalize at the bottom of the Callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The array names recent_itineraries together with every table that any nested fetch reads,
    // join tables included. Leaving a table out would mean edits to it no longer trigger a fresh
    // emission. A table added to any fetch query below has to be added here as well.
    return RxRoom.createObservable(__db, false, new String[]{"currency","activity_and_activity_image_join","activity_image","ontrip_document","activity_and_activity_document_join","activity_document","activity_and_activity_rating_join","activity_rating","activity","itinerary_time_slot_and_itinerary_activity_join","itinerary_activity","itinerary_day_and_itinerary_time_slot_join","itinerary_time_slot","itinerary_and_itinerary_day_join","itinerary_day","itinerary_and_itinerary_image_join","itinerary_image","pre_trip_item_type","pre_trip_item","itinerary_and_itinerary_pre_trip_item_join","itinerary_pre_trip_item","region_and_country_join","country","itinerary_and_region_join","region","itinerary_and_trip_type_join","trip_type","itinerary","recent_itineraries"}, new Callable<List<RecentItineraryRelation>>() {
      @Override
      public List<RecentItineraryRelation> call() throws Exception {
        // In this file, true is passed to DBUtil.query on every query whose cursor is rewound for
        // a second pass, and false on the single-pass ones. Keep that pairing if a query gains or
        // loses a second pass.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // SELECT * gives no fixed column order, so both columns are looked up by name.
          // CursorUtil throws if either column is missing instead of returning -1.
          final int _cursorIndexOfItineraryId = CursorUtil.getColumnIndexOrThrow(_cursor, "itinerary_id");
          final int _cursorIndexOfOpenedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "opened_at");
          // First pass: each itinerary_id becomes a key with a null value. Duplicate ids collapse
          // to one key, so an itinerary that appears in several recent rows is loaded only once.
          final LongSparseArray<ItineraryRelation> _collectionRelation = new LongSparseArray<ItineraryRelation>();
          while (_cursor.moveToNext()) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfItineraryId);
            _collectionRelation.put(_tmpKey, null);
          }
          // Rewinds to before the first row, so that the second loop's moveToNext starts again at
          // row 0. Without the rewind, the build loop would find the cursor already exhausted and
          // return an empty list.
          _cursor.moveToPosition(-1);
          // Replaces each key's null value with its ItineraryRelation, running the whole nested
          // chain of queries beneath it. A key with no matching itinerary row keeps its null
          // value.
          __fetchRelationshipitineraryAsscom_solvodex_client_v2_data_models_entity_relation_ItineraryRelation(_collectionRelation);
          // Presized to the row count, because exactly one element is appended per cursor row.
          // Rows whose itinerary is missing are still included.
          final List<RecentItineraryRelation> _result = new ArrayList<RecentItineraryRelation>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecentItineraryRelation _item;
            final RecentItineraryEntity _tmpRecentItinerary;
            // The recent entity is null only when both of its columns are NULL. A single non-null
            // column is enough to build it.
            if (!(_cursor.isNull(_cursorIndexOfItineraryId) && _cursor.isNull(_cursorIndexOfOpenedAt))) {
              final long _tmpItineraryId;
              _tmpItineraryId = _cursor.getLong(_cursorIndexOfItineraryId);
              final long _tmpOpenedAt;
              _tmpOpenedAt = _cursor.getLong(_cursorIndexOfOpenedAt);
              _tmpRecentItinerary = new RecentItineraryEntity(_tmpItineraryId,_tmpOpenedAt);
            }  else  {
              _tmpRecentItinerary = null;
            }
            // Worked case: rows (7, t1) and (9, t2) give the keys {7, 9}, and after the fetch the
            // row for 7 picks up the map entry for 7. An id with no itinerary row yields a
            // relation whose itinerary part is null.
            final ItineraryRelation _tmpItineraryRelation =  _collectionRelation.get(_cursor.getLong(_cursorIndexOfItineraryId));
            _item = new RecentItineraryRelation(_tmpRecentItinerary,_tmpItineraryRelation);
            _result.add(_item);
          }
          // The query has no ORDER BY, so the list follows whatever row order SQLite returns. Any
          // ordering by opened_at has to happen after this method.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the shared query object to Room's pool. This happens only when the Callable
        // itself is garbage collected, because every re-emission reads through the same
        // _statement.
        _statement.release();
      }
    });
  }

  @Override
  public void deleteByIdsInner(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM recent_itineraries WHERE itinerary_id IN (");
    final int _inputSize = ids.size();
    // Appends _inputSize comma-separated question marks, so the number of placeholders always
    // equals ids.size() and the bind loop below fills each one.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled fresh on each call because its SQL text changes with the list
    // length. For that reason it cannot be shared the way __preparedStmtOfDeleteAll is.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null element binds SQL NULL. NULL never compares equal under IN, so that placeholder
      // matches no row, and the other ids still delete.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // All the binding happens before the transaction opens, and only the execution runs inside it.
    // A failure in executeUpdateDelete rolls back through endTransaction in finally.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list because every converter used in this class is called as a static method,
  // such as OpeningHoursListConverter.to. Room therefore has no converter instances to supply.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills a map of currency_id to CurrencyEntity in place. Callers seed each key with a null
  // value, each key that matches a currency row gets its entity, and unmatched keys stay null. The
  // activity, itinerary activity, country and itinerary fetches all call it, and each passes only
  // non-NULL currency ids.
  private void __fetchRelationshipcurrencyAsscom_solvodex_client_v2_data_models_entity_CurrencyEntity(
      final LongSparseArray<CurrencyEntity> _map) {
    // With no keys there is nothing to query. The recursive batch calls below never pass an empty
    // map, because a batch is flushed only after at least one key is added.
    if (_map.isEmpty()) {
      return;
    }
    // More than RoomDatabase.MAX_BIND_PARAMETER_CNT (999) keys would exceed SQLite's limit on
    // bound arguments in one IN list, so the keys are split into batches. For example, 2500 keys
    // run as batches of 999, 999 and 502, and each batch is a recursive call that takes the
    // single-query path below.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<CurrencyEntity> _tmpInnerMap = new LongSparseArray<CurrencyEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Only the keys are copied, each with a null value. The recursive call fills the batch
        // map, and the results are then merged back into the caller's map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcurrencyAsscom_solvodex_client_v2_data_models_entity_CurrencyEntity(_tmpInnerMap);
          // The merge is needed because this batch's results sit in a separate map. Without
          // putAll, the caller's map would keep null for every key in this batch.
          _map.putAll(_tmpInnerMap);
          // A fresh map receives the next run of up to 999 keys. The previous batch's results have
          // already been merged, so nothing is lost.
          _tmpInnerMap = new LongSparseArray<CurrencyEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial batch. With exactly 1998 keys, _tmpIndex is 0 here and no extra
      // query runs.
      if(_tmpIndex > 0) {
        __fetchRelationshipcurrencyAsscom_solvodex_client_v2_data_models_entity_CurrencyEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      // Returning here keeps the single-query path below from ever running with more keys than the
      // bind limit.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `currency_id`,`version`,`name`,`short_name`,`iso`,`symbol`,`align`,`usd_rate`,`usd_rate_timestamp` FROM `currency` WHERE `currency_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No fixed arguments come before the IN list, so the argument count is just the number of
    // keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // LongSparseArray keeps its keys sorted, so the placeholders are bound in ascending key order.
    // The order does not affect which rows IN matches.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is found by name. If it is absent, the method returns early and every value
      // stays null. The other columns use fixed positions 0 to 8 that follow the SELECT list, so
      // editing that list means renumbering these indices.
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
      while (_cursor.moveToNext()) {
        // A row whose currency_id is NULL is skipped and never read as a key.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Only rows for requested ids are kept. The IN filter should already guarantee that, and
          // this check keeps stray rows out of the map.
          if (_map.containsKey(_tmpKey)) {
            final CurrencyEntity _item_1;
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
            // CurrencyEntity takes align as an int and usd_rate as a double, so these two columns
            // are read directly, without the isNull branch used for the string columns.
            _tmpAlign = _cursor.getInt(_cursorIndexOfAlign);
            final double _tmpUsdRate;
            _tmpUsdRate = _cursor.getDouble(_cursorIndexOfUsdRate);
            final String _tmpUsdRateTimestamp;
            if (_cursor.isNull(_cursorIndexOfUsdRateTimestamp)) {
              _tmpUsdRateTimestamp = null;
            } else {
              _tmpUsdRateTimestamp = _cursor.getString(_cursorIndexOfUsdRateTimestamp);
            }
            _item_1 = new CurrencyEntity(_tmpCurrencyId,_tmpVersion,_tmpName,_tmpShortName,_tmpIso,_tmpSymbol,_tmpAlign,_tmpUsdRate,_tmpUsdRateTimestamp);
            // Replaces the seeded null for this key. If the results held the same key twice, the
            // later row would overwrite the earlier entity.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends ActivityImageEntity rows to per-activity lists. Callers put an empty ArrayList under
  // each activity_id, and this method adds every image that activity_and_activity_image_join links
  // to that id. The lists are filled in place, and nothing is returned.
  private void __fetchRelationshipactivityImageAsscom_solvodex_client_v2_data_models_entity_ActivityImageEntity(
      final LongSparseArray<ArrayList<ActivityImageEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<ActivityImageEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<ActivityImageEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The batch map holds the caller's own list objects. Images added during the recursive
        // call therefore land directly in the caller's lists, and no putAll is needed, unlike in
        // the single-value fetches.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipactivityImageAsscom_solvodex_client_v2_data_models_entity_ActivityImageEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ActivityImageEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipactivityImageAsscom_solvodex_client_v2_data_models_entity_ActivityImageEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The junction's activity_id is selected last so that each row can be routed to its parent's
    // list. An image linked to two requested activities comes back once per link and is added to
    // both lists.
    _stringBuilder.append("SELECT `activity_image`.`activity_image_id` AS `activity_image_id`,`activity_image`.`sequence` AS `sequence`,`activity_image`.`caption` AS `caption`,`activity_image`.`video_url` AS `video_url`,`activity_image`.`image_prefix` AS `image_prefix`,`activity_image`.`image_suffix` AS `image_suffix`,_junction.`activity_id` FROM `activity_and_activity_image_join` AS _junction INNER JOIN `activity_image` ON (_junction.`activity_image_id` = `activity_image`.`activity_image_id`) WHERE _junction.`activity_id` IN (");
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
      // _junction.activity_id
      final int _itemKeyIndex = 6;
      final int _cursorIndexOfActivityImageId = 0;
      final int _cursorIndexOfSequence = 1;
      final int _cursorIndexOfCaption = 2;
      final int _cursorIndexOfVideoUrl = 3;
      final int _cursorIndexOfImagePrefix = 4;
      final int _cursorIndexOfImageSuffix = 5;
      while (_cursor.moveToNext()) {
        // A null list means the row's activity_id is not a key of _map, so the row is skipped.
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        ArrayList<ActivityImageEntity> _tmpRelation = _map.get(_tmpKey);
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
          final ImageEmbedded _tmpImageEmbedded;
          // The embedded image is null only when the prefix and the suffix are both NULL. If
          // either one is present, an ImageEmbedded is built with the other left null.
          if (!(_cursor.isNull(_cursorIndexOfImagePrefix) && _cursor.isNull(_cursorIndexOfImageSuffix))) {
            final String _tmpImagePrefix;
            if (_cursor.isNull(_cursorIndexOfImagePrefix)) {
              _tmpImagePrefix = null;
            } else {
              _tmpImagePrefix = _cursor.getString(_cursorIndexOfImagePrefix);
            }
            final String _tmpImageSuffix;
            if (_cursor.isNull(_cursorIndexOfImageSuffix)) {
              _tmpImageSuffix = null;
            } else {
              _tmpImageSuffix = _cursor.getString(_cursorIndexOfImageSuffix);
            }
            _tmpImageEmbedded = new ImageEmbedded(_tmpImagePrefix,_tmpImageSuffix);
          }  else  {
            _tmpImageEmbedded = null;
          }
          // The constructor order differs from the column order: the embedded image is the second
          // argument, before sequence, caption and video URL.
          _item_1 = new ActivityImageEntity(_tmpActivityImageId,_tmpImageEmbedded,_tmpSequence,_tmpCaption,_tmpVideoUrl);
          // Rows are appended in cursor order. The query has no ORDER BY, so the sequence column
          // is carried on each image but not applied to the list order here.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills a map of ontrip_document_id to OntripDocumentEntity in place, following the same pattern
  // as the currency fetch: seeded null values become entities for ids that are found, and the rest
  // stay null. Its only caller in this class is the activity document fetch.
  private void __fetchRelationshipontripDocumentAsscom_solvodex_client_v2_data_models_entity_OntripDocumentEntity(
      final LongSparseArray<OntripDocumentEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Splits more than 999 keys into batches. The results of each batch are merged back into the
    // caller's map with putAll, because the values are plain entities rather than shared lists.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<OntripDocumentEntity> _tmpInnerMap = new LongSparseArray<OntripDocumentEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipontripDocumentAsscom_solvodex_client_v2_data_models_entity_OntripDocumentEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<OntripDocumentEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipontripDocumentAsscom_solvodex_client_v2_data_models_entity_OntripDocumentEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `ontrip_document_id`,`version`,`name`,`link`,`type`,`deep_link` FROM `ontrip_document` WHERE `ontrip_document_id` IN (");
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
      // If the key column is missing, the method returns early and every requested document stays
      // null. The other columns sit at fixed positions 0 to 5.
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
      while (_cursor.moveToNext()) {
        // The key is read here without the NULL check the currency fetch uses. The WHERE clause
        // binds only non-null longs, so a NULL id cannot match it.
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final OntripDocumentEntity _item_1;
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
          // type stays a nullable Integer. deep_link becomes a boolean that is true for any
          // non-zero stored integer.
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getInt(_cursorIndexOfType);
          }
          final boolean _tmpDeepLink;
          _tmpDeepLink = _cursor.getInt(_cursorIndexOfDeepLink) != 0;
          _item_1 = new OntripDocumentEntity(_tmpOntripDocumentId,_tmpVersion,_tmpName,_tmpLink,_tmpType,_tmpDeepLink);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Builds ActivityDocumentRelation lists per activity. Each row joins activity_document to its
  // activity through activity_and_activity_document_join, and each relation pairs the document row
  // with its OntripDocumentEntity. The work takes two passes: the first gathers the
  // ontrip_document_ids and fetches them in one call, and the second builds the relations.
  private void __fetchRelationshipactivityDocumentAsscom_solvodex_client_v2_data_models_relation_ActivityDocumentRelation(
      final LongSparseArray<ArrayList<ActivityDocumentRelation>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<ActivityDocumentRelation>> _tmpInnerMap = new LongSparseArray<ArrayList<ActivityDocumentRelation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The caller's lists are shared into the batch map, so the recursive calls fill them
        // directly and nothing is merged back.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipactivityDocumentAsscom_solvodex_client_v2_data_models_relation_ActivityDocumentRelation(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ActivityDocumentRelation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipactivityDocumentAsscom_solvodex_client_v2_data_models_relation_ActivityDocumentRelation(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `activity_document`.`activity_document_id` AS `activity_document_id`,`activity_document`.`ontrip_document_id` AS `ontrip_document_id`,`activity_document`.`sequence` AS `sequence`,_junction.`activity_id` FROM `activity_and_activity_document_join` AS _junction INNER JOIN `activity_document` ON (_junction.`activity_document_id` = `activity_document`.`activity_document_id`) WHERE _junction.`activity_id` IN (");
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _cursorIndexOfActivityDocumentId = 0;
      final int _cursorIndexOfOntripDocumentId = 1;
      final int _cursorIndexOfSequence = 2;
      // The junction's activity_id is the fourth selected column, after the three document
      // columns. Adding a document column shifts this index.
      final int _itemKeyIndex = 3;
      final LongSparseArray<OntripDocumentEntity> _collectionRelation = new LongSparseArray<OntripDocumentEntity>();
      // Every row's ontrip_document_id becomes a key with a null value. A document shared by
      // several activities collapses to one key and therefore one lookup.
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfOntripDocumentId);
        _collectionRelation.put(_tmpKey, null);
      }
      // Rewinds the cursor, then loads every collected document before the build pass reads from
      // _collectionRelation.
      _cursor.moveToPosition(-1);
      __fetchRelationshipontripDocumentAsscom_solvodex_client_v2_data_models_entity_OntripDocumentEntity(_collectionRelation);
      while (_cursor.moveToNext()) {
        final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        ArrayList<ActivityDocumentRelation> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final ActivityDocumentRelation _item_1;
          final ActivityDocumentEntity _tmpActivityDocument;
          // The activity document entity is null only when all three of its columns are NULL.
          if (!(_cursor.isNull(_cursorIndexOfActivityDocumentId) && _cursor.isNull(_cursorIndexOfOntripDocumentId) && _cursor.isNull(_cursorIndexOfSequence))) {
            final long _tmpActivityDocumentId;
            _tmpActivityDocumentId = _cursor.getLong(_cursorIndexOfActivityDocumentId);
            final long _tmpOntripDocumentId;
            _tmpOntripDocumentId = _cursor.getLong(_cursorIndexOfOntripDocumentId);
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            _tmpActivityDocument = new ActivityDocumentEntity(_tmpActivityDocumentId,_tmpOntripDocumentId,_tmpSequence);
          }  else  {
            _tmpActivityDocument = null;
          }
          // This can be null when no ontrip_document row exists for the id. The relation still
          // carries the activity document itself.
          final OntripDocumentEntity _tmpOntripDocument =  _collectionRelation.get(_cursor.getLong(_cursorIndexOfOntripDocumentId));
          _item_1 = new ActivityDocumentRelation(_tmpActivityDocument,_tmpOntripDocument);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends ActivityRatingEntity rows to each requested activity's list through
  // activity_and_activity_rating_join. It works in a single pass and fills the caller's lists in
  // place, as the image fetch does.
  private void __fetchRelationshipactivityRatingAsscom_solvodex_client_v2_data_models_entity_ActivityRatingEntity(
      final LongSparseArray<ArrayList<ActivityRatingEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<ActivityRatingEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<ActivityRatingEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // The recursive call fills the caller's own lists through the shared references, so no
          // copy-back follows it.
          __fetchRelationshipactivityRatingAsscom_solvodex_client_v2_data_models_entity_ActivityRatingEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ActivityRatingEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipactivityRatingAsscom_solvodex_client_v2_data_models_entity_ActivityRatingEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `activity_rating`.`activity_rating_id` AS `activity_rating_id`,`activity_rating`.`include_in_aggregate` AS `include_in_aggregate`,`activity_rating`.`pcts_instead_of_counts` AS `pcts_instead_of_counts`,`activity_rating`.`review_count_1_star` AS `review_count_1_star`,`activity_rating`.`review_count_2_star` AS `review_count_2_star`,`activity_rating`.`review_count_3_star` AS `review_count_3_star`,`activity_rating`.`review_count_4_star` AS `review_count_4_star`,`activity_rating`.`review_count_5_star` AS `review_count_5_star`,`activity_rating`.`review_count` AS `review_count`,`activity_rating`.`review_source_name` AS `review_source_name`,`activity_rating`.`review_source_url` AS `review_source_url`,`activity_rating`.`star_rating` AS `star_rating`,`activity_rating`.`date_last_updated` AS `date_last_updated`,`activity_rating`.`entry_type` AS `entry_type`,_junction.`activity_id` FROM `activity_and_activity_rating_join` AS _junction INNER JOIN `activity_rating` ON (_junction.`activity_rating_id` = `activity_rating`.`activity_rating_id`) WHERE _junction.`activity_id` IN (");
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
      // _junction.activity_id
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
      while (_cursor.moveToNext()) {
        // Fourteen rating columns at positions 0 to 13 come before the junction key at 14. Adding
        // a rating column to the SELECT shifts this index.
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        ArrayList<ActivityRatingEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ActivityRatingEntity _item_1;
          final long _tmpActivityRatingId;
          _tmpActivityRatingId = _cursor.getLong(_cursorIndexOfActivityRatingId);
          final boolean _tmpIncludeInAggregate;
          final int _tmp;
          // Stored integers become booleans here: any non-zero value is true and 0 is false. The
          // same rule applies to pcts_instead_of_counts just below.
          _tmp = _cursor.getInt(_cursorIndexOfIncludeInAggregate);
          _tmpIncludeInAggregate = _tmp != 0;
          final boolean _tmpPctsInsteadOfCounts;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfPctsInsteadOfCounts);
          _tmpPctsInsteadOfCounts = _tmp_1 != 0;
          final long _tmpReviewCount1Star;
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
          // review_count is read from its own column. It is not summed from the five per-star
          // counts above, so the two can disagree if the stored data does.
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
          // The constructor arguments follow the column order, ending with the date and entry type
          // strings.
          _item_1 = new ActivityRatingEntity(_tmpActivityRatingId,_tmpIncludeInAggregate,_tmpPctsInsteadOfCounts,_tmpReviewCount1Star,_tmpReviewCount2Star,_tmpReviewCount3Star,_tmpReviewCount4Star,_tmpReviewCount5Star,_tmpReviewCount,_tmpReviewSourceName,_tmpReviewSourceUrl,_tmpStarRating,_tmpDateLastUpdated,_tmpEntryType);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills a map of activity_id to ActivityRelation. Each relation carries the activity row, its
  // images, its documents, its ratings and its currency. The method runs the activity query,
  // gathers keys for four child fetches in one pass, calls those fetches, and then builds the
  // relations in a second pass. Keys with no activity row keep their null value.
  private void __fetchRelationshipactivityAsscom_solvodex_client_v2_data_models_relation_ActivityRelation(
      final LongSparseArray<ActivityRelation> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ActivityRelation> _tmpInnerMap = new LongSparseArray<ActivityRelation>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Only keys go into the batch map. The filled ActivityRelation values are then copied back
        // with putAll, because the values here are single objects rather than shared lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipactivityAsscom_solvodex_client_v2_data_models_relation_ActivityRelation(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ActivityRelation>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipactivityAsscom_solvodex_client_v2_data_models_relation_ActivityRelation(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `activity_id`,`version`,`type`,`name`,`description`,`preview_text`,`country`,`website`,`address`,`email`,`phone`,`latitude`,`longitude`,`min_duration`,`max_duration`,`google_place_id`,`payment_type`,`price_type`,`price_level`,`cost_min`,`cost_max`,`currency`,`cost_prefix`,`cost_unit`,`opening_hours_`,`timezone`,`nearby` FROM `activity` WHERE `activity_id` IN (");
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // The key column is found by name, and a missing column leaves every value null. The other
      // 27 columns use fixed positions 0 to 26 that match the SELECT list.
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
      final int _cursorIndexOfCurrency = 21;
      final int _cursorIndexOfCostPrefix = 22;
      final int _cursorIndexOfCostUnit = 23;
      final int _cursorIndexOfOpeningHours = 24;
      final int _cursorIndexOfTimezone = 25;
      final int _cursorIndexOfNearby = 26;
      final LongSparseArray<ArrayList<ActivityImageEntity>> _collectionRelation = new LongSparseArray<ArrayList<ActivityImageEntity>>();
      final LongSparseArray<ArrayList<ActivityDocumentRelation>> _collectionRelation_1 = new LongSparseArray<ArrayList<ActivityDocumentRelation>>();
      final LongSparseArray<ArrayList<ActivityRatingEntity>> _collectionRelation_2 = new LongSparseArray<ArrayList<ActivityRatingEntity>>();
      final LongSparseArray<CurrencyEntity> _collectionRelation_3 = new LongSparseArray<CurrencyEntity>();
      // The same activity_id keys three list maps. The null check keeps a single list per id, so a
      // repeated id cannot replace a list that is already referenced.
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfActivityId);
        if (_collectionRelation.get(_tmpKey) == null) {
          _collectionRelation.put(_tmpKey, new ArrayList<ActivityImageEntity>());
        }
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfActivityId);
        if (_collectionRelation_1.get(_tmpKey_1) == null) {
          _collectionRelation_1.put(_tmpKey_1, new ArrayList<ActivityDocumentRelation>());
        }
        final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfActivityId);
        if (_collectionRelation_2.get(_tmpKey_2) == null) {
          _collectionRelation_2.put(_tmpKey_2, new ArrayList<ActivityRatingEntity>());
        }
        // Only a non-NULL currency column becomes a currency key, so the currency fetch never
        // binds a placeholder for a missing currency.
        if (!_cursor.isNull(_cursorIndexOfCurrency)) {
          final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfCurrency);
          _collectionRelation_3.put(_tmpKey_3, null);
        }
      }
      // All four child fetches must finish before the second pass. The build loop only reads from
      // the filled maps, and without these calls it would attach empty lists and null currencies.
      _cursor.moveToPosition(-1);
      __fetchRelationshipactivityImageAsscom_solvodex_client_v2_data_models_entity_ActivityImageEntity(_collectionRelation);
      __fetchRelationshipactivityDocumentAsscom_solvodex_client_v2_data_models_relation_ActivityDocumentRelation(_collectionRelation_1);
      __fetchRelationshipactivityRatingAsscom_solvodex_client_v2_data_models_entity_ActivityRatingEntity(_collectionRelation_2);
      __fetchRelationshipcurrencyAsscom_solvodex_client_v2_data_models_entity_CurrencyEntity(_collectionRelation_3);
      while (_cursor.moveToNext()) {
        // Rows whose id is not a key of _map are skipped. Because the query already filtered by
        // those ids, this works as a guard.
        final long _tmpKey_4 = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey_4)) {
          final ActivityRelation _item_1;
          final ActivityEntity _tmpActivity;
          // The ActivityEntity is null only when all 27 of its columns are NULL. Any single
          // non-null column produces an entity.
          if (!(_cursor.isNull(_cursorIndexOfActivityId) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfPreviewText) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfWebsite) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfMinDuration) && _cursor.isNull(_cursorIndexOfMaxDuration) && _cursor.isNull(_cursorIndexOfGooglePlaceId) && _cursor.isNull(_cursorIndexOfPaymentType) && _cursor.isNull(_cursorIndexOfPriceType) && _cursor.isNull(_cursorIndexOfPriceLevel) && _cursor.isNull(_cursorIndexOfCostMin) && _cursor.isNull(_cursorIndexOfCostMax) && _cursor.isNull(_cursorIndexOfCurrency) && _cursor.isNull(_cursorIndexOfCostPrefix) && _cursor.isNull(_cursorIndexOfCostUnit) && _cursor.isNull(_cursorIndexOfOpeningHours) && _cursor.isNull(_cursorIndexOfTimezone) && _cursor.isNull(_cursorIndexOfNearby))) {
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
            final Long _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getLong(_cursorIndexOfCurrency);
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
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfOpeningHours)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfOpeningHours);
            }
            final List<OpeningHoursEmbedded> _tmpOpeningHours;
            // opening_hours_ is stored as one string and turned into a list by
            // OpeningHoursListConverter.to. A NULL column passes null to the converter, which
            // decides what list, if any, to return.
            _tmpOpeningHours = OpeningHoursListConverter.to(_tmp);
            final String _tmpTimezone;
            if (_cursor.isNull(_cursorIndexOfTimezone)) {
              _tmpTimezone = null;
            } else {
              _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfNearby)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfNearby);
            }
            final List<Long> _tmpNearby;
            // nearby is stored as one string and turned into a list of ids by
            // LongListConverter.to, with NULL passed through to the converter.
            _tmpNearby = LongListConverter.to(_tmp_1);
            _tmpActivity = new ActivityEntity(_tmpActivityId,_tmpVersion,_tmpType,_tmpName,_tmpDescription,_tmpPreviewText,_tmpCountry,_tmpWebsite,_tmpAddress,_tmpEmail,_tmpPhone,_tmpLatitude,_tmpLongitude,_tmpMinDuration,_tmpMaxDuration,_tmpGooglePlaceId,_tmpPaymentType,_tmpPriceType,_tmpPriceLevel,_tmpCostMin,_tmpCostMax,_tmpCurrency,_tmpCostPrefix,_tmpCostUnit,_tmpOpeningHours,_tmpTimezone,_tmpNearby);
          }  else  {
            _tmpActivity = null;
          }
          // Every requested activity received a list in the first pass, so this fallback applies
          // only if a key is missing. Either way the relation never holds a null image list, and
          // the same holds for documents and ratings below.
          ArrayList<ActivityImageEntity> _tmpImagesCollection = _collectionRelation.get(_cursor.getLong(_cursorIndexOfActivityId));
          if (_tmpImagesCollection == null) {
            _tmpImagesCollection = new ArrayList<ActivityImageEntity>();
          }
          ArrayList<ActivityDocumentRelation> _tmpDocumentsCollection = _collectionRelation_1.get(_cursor.getLong(_cursorIndexOfActivityId));
          if (_tmpDocumentsCollection == null) {
            _tmpDocumentsCollection = new ArrayList<ActivityDocumentRelation>();
          }
          ArrayList<ActivityRatingEntity> _tmpRatingCollection = _collectionRelation_2.get(_cursor.getLong(_cursorIndexOfActivityId));
          if (_tmpRatingCollection == null) {
            _tmpRatingCollection = new ArrayList<ActivityRatingEntity>();
          }
          final CurrencyEntity _tmpCurrencyCollection;
          // A NULL currency column gives a null currency. A non-null id that matched no currency
          // row also reads back as null from the map.
          if (!_cursor.isNull(_cursorIndexOfCurrency)) {
            _tmpCurrencyCollection = _collectionRelation_3.get(_cursor.getLong(_cursorIndexOfCurrency));
          }  else  {
            _tmpCurrencyCollection = null;
          }
          _item_1 = new ActivityRelation(_tmpActivity,_tmpImagesCollection,_tmpDocumentsCollection,_tmpRatingCollection,_tmpCurrencyCollection);
          // Overwrites the seeded null with the built relation. This is the value the caller reads
          // after the call returns.
          _map.put(_tmpKey_4, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Builds ItineraryActivityRelation lists per itinerary_time_slot_id through
  // itinerary_time_slot_and_itinerary_activity_join. Each relation pairs the itinerary activity
  // row with the full ActivityRelation for its activity_id and the CurrencyEntity for its own
  // currency_id, and both are loaded between the two passes.
  private void __fetchRelationshipitineraryActivityAsscom_solvodex_client_v2_data_models_entity_relation_ItineraryActivityRelation(
      final LongSparseArray<ArrayList<ItineraryActivityRelation>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<ItineraryActivityRelation>> _tmpInnerMap = new LongSparseArray<ArrayList<ItineraryActivityRelation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The caller's lists are passed into the batch, so each recursive call appends straight
        // into them.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipitineraryActivityAsscom_solvodex_client_v2_data_models_entity_relation_ItineraryActivityRelation(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ItineraryActivityRelation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipitineraryActivityAsscom_solvodex_client_v2_data_models_entity_relation_ItineraryActivityRelation(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // itinerary_activity_id is selected after the cost columns, at position 11. It is applied with
    // a setter after construction rather than passed to the constructor.
    _stringBuilder.append("SELECT `itinerary_activity`.`activity_id` AS `activity_id`,`itinerary_activity`.`sequence` AS `sequence`,`itinerary_activity`.`is_selected` AS `is_selected`,`itinerary_activity`.`payment_type` AS `payment_type`,`itinerary_activity`.`price_type` AS `price_type`,`itinerary_activity`.`price_level` AS `price_level`,`itinerary_activity`.`cost_min` AS `cost_min`,`itinerary_activity`.`cost_max` AS `cost_max`,`itinerary_activity`.`currency_id` AS `currency_id`,`itinerary_activity`.`cost_prefix` AS `cost_prefix`,`itinerary_activity`.`cost_unit` AS `cost_unit`,`itinerary_activity`.`itinerary_activity_id` AS `itinerary_activity_id`,_junction.`itinerary_time_slot_id` FROM `itinerary_time_slot_and_itinerary_activity_join` AS _junction INNER JOIN `itinerary_activity` ON (_junction.`itinerary_activity_id` = `itinerary_activity`.`itinerary_activity_id`) WHERE _junction.`itinerary_time_slot_id` IN (");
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _cursorIndexOfActivityId = 0;
      final int _cursorIndexOfSequence = 1;
      final int _cursorIndexOfIsSelected = 2;
      final int _cursorIndexOfPaymentType = 3;
      final int _cursorIndexOfPriceType = 4;
      final int _cursorIndexOfPriceLevel = 5;
      final int _cursorIndexOfCostMin = 6;
      final int _cursorIndexOfCostMax = 7;
      final int _cursorIndexOfCurrencyId = 8;
      final int _cursorIndexOfCostPrefix = 9;
      final int _cursorIndexOfCostUnit = 10;
      final int _cursorIndexOfItineraryActivityId = 11;
      // _junction.itinerary_time_slot_id
      final int _itemKeyIndex = 12;
      final LongSparseArray<ActivityRelation> _collectionRelation = new LongSparseArray<ActivityRelation>();
      final LongSparseArray<CurrencyEntity> _collectionRelation_1 = new LongSparseArray<CurrencyEntity>();
      while (_cursor.moveToNext()) {
        // Every row's activity_id becomes a key without a NULL check, while currency_id is added
        // only when it is non-NULL.
        final long _tmpKey = _cursor.getLong(_cursorIndexOfActivityId);
        _collectionRelation.put(_tmpKey, null);
        if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfCurrencyId);
          _collectionRelation_1.put(_tmpKey_1, null);
        }
      }
      _cursor.moveToPosition(-1);
      // The activity fetch runs its own nested image, document, rating and currency queries. The
      // currency map here belongs to the itinerary activity level and is filled separately.
      __fetchRelationshipactivityAsscom_solvodex_client_v2_data_models_relation_ActivityRelation(_collectionRelation);
      __fetchRelationshipcurrencyAsscom_solvodex_client_v2_data_models_entity_CurrencyEntity(_collectionRelation_1);
      while (_cursor.moveToNext()) {
        final long _tmpKey_2 = _cursor.getLong(_itemKeyIndex);
        ArrayList<ItineraryActivityRelation> _tmpRelation = _map.get(_tmpKey_2);
        if (_tmpRelation != null) {
          final ItineraryActivityRelation _item_1;
          final ItineraryActivityEntity _tmpItineraryActivity;
          // The itinerary activity entity is null only when all twelve selected columns are NULL,
          // including the id that is set later.
          if (!(_cursor.isNull(_cursorIndexOfActivityId) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfIsSelected) && _cursor.isNull(_cursorIndexOfPaymentType) && _cursor.isNull(_cursorIndexOfPriceType) && _cursor.isNull(_cursorIndexOfPriceLevel) && _cursor.isNull(_cursorIndexOfCostMin) && _cursor.isNull(_cursorIndexOfCostMax) && _cursor.isNull(_cursorIndexOfCurrencyId) && _cursor.isNull(_cursorIndexOfCostPrefix) && _cursor.isNull(_cursorIndexOfCostUnit) && _cursor.isNull(_cursorIndexOfItineraryActivityId))) {
            final long _tmpActivityId;
            _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            final boolean _tmpIsSelected;
            final int _tmp;
            // is_selected becomes true for any non-zero stored value.
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp != 0;
            final int _tmpPaymentType;
            // payment_type and price_type are non-nullable ints at this level, so they are read
            // directly. The activity level reads the same column names as nullable Integers.
            _tmpPaymentType = _cursor.getInt(_cursorIndexOfPaymentType);
            final int _tmpPriceType;
            _tmpPriceType = _cursor.getInt(_cursorIndexOfPriceType);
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
            _tmpItineraryActivity = new ItineraryActivityEntity(_tmpActivityId,_tmpSequence,_tmpIsSelected,_tmpPaymentType,_tmpPriceType,_tmpPriceLevel,_tmpCostMin,_tmpCostMax,_tmpCurrencyId,_tmpCostPrefix,_tmpCostUnit);
            final Long _tmpItineraryActivityId;
            if (_cursor.isNull(_cursorIndexOfItineraryActivityId)) {
              _tmpItineraryActivityId = null;
            } else {
              _tmpItineraryActivityId = _cursor.getLong(_cursorIndexOfItineraryActivityId);
            }
            // The constructor takes eleven values, and the row's own id is set afterwards through
            // setItineraryActivityId. It may be null when the column is NULL.
            _tmpItineraryActivity.setItineraryActivityId(_tmpItineraryActivityId);
          }  else  {
            _tmpItineraryActivity = null;
          }
          // Looked up by activity_id. The result is null when the activity row was not found,
          // because that key kept its seeded null.
          final ActivityRelation _tmpActivity =  _collectionRelation.get(_cursor.getLong(_cursorIndexOfActivityId));
          final CurrencyEntity _tmpCurrency;
          if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
            _tmpCurrency = _collectionRelation_1.get(_cursor.getLong(_cursorIndexOfCurrencyId));
          }  else  {
            _tmpCurrency = null;
          }
          _item_1 = new ItineraryActivityRelation(_tmpItineraryActivity,_tmpActivity,_tmpCurrency);
          // The relation is appended to the list of the time slot named by the junction column.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Builds ItineraryTimeSlotRelation lists per itinerary_day_id through
  // itinerary_day_and_itinerary_time_slot_join. Each relation carries its slot's itinerary
  // activity relations, which are fetched between the two passes and keyed by
  // itinerary_time_slot_id.
  private void __fetchRelationshipitineraryTimeSlotAsscom_solvodex_client_v2_data_models_entity_relation_ItineraryTimeSlotRelation(
      final LongSparseArray<ArrayList<ItineraryTimeSlotRelation>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<ItineraryTimeSlotRelation>> _tmpInnerMap = new LongSparseArray<ArrayList<ItineraryTimeSlotRelation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The caller's lists are shared with the batch map, so results appear in them without a
        // merge.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipitineraryTimeSlotAsscom_solvodex_client_v2_data_models_entity_relation_ItineraryTimeSlotRelation(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ItineraryTimeSlotRelation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipitineraryTimeSlotAsscom_solvodex_client_v2_data_models_entity_relation_ItineraryTimeSlotRelation(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `itinerary_time_slot`.`itinerary_time_slot_id` AS `itinerary_time_slot_id`,`itinerary_time_slot`.`type` AS `type`,`itinerary_time_slot`.`time` AS `time`,`itinerary_time_slot`.`title` AS `title`,`itinerary_time_slot`.`subtitle` AS `subtitle`,`itinerary_time_slot`.`description` AS `description`,`itinerary_time_slot`.`footer` AS `footer`,`itinerary_time_slot`.`timeline_type` AS `timeline_type`,`itinerary_time_slot`.`next_transport` AS `next_transport`,`itinerary_time_slot`.`transport_text` AS `transport_text`,`itinerary_time_slot`.`order_by` AS `order_by`,`itinerary_time_slot`.`image_prefix` AS `image_prefix`,`itinerary_time_slot`.`image_suffix` AS `image_suffix`,_junction.`itinerary_day_id` FROM `itinerary_day_and_itinerary_time_slot_join` AS _junction INNER JOIN `itinerary_time_slot` ON (_junction.`itinerary_time_slot_id` = `itinerary_time_slot`.`itinerary_time_slot_id`) WHERE _junction.`itinerary_day_id` IN (");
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _cursorIndexOfItineraryTimeSlotId = 0;
      final int _cursorIndexOfType = 1;
      final int _cursorIndexOfTime = 2;
      final int _cursorIndexOfTitle = 3;
      final int _cursorIndexOfSubtitle = 4;
      final int _cursorIndexOfDescription = 5;
      final int _cursorIndexOfFooter = 6;
      final int _cursorIndexOfTimelineType = 7;
      final int _cursorIndexOfNextTransport = 8;
      final int _cursorIndexOfTransportText = 9;
      final int _cursorIndexOfOrderBy = 10;
      final int _cursorIndexOfImagePrefix = 11;
      final int _cursorIndexOfImageSuffix = 12;
      // _junction.itinerary_day_id
      final int _itemKeyIndex = 13;
      final LongSparseArray<ArrayList<ItineraryActivityRelation>> _collectionRelation = new LongSparseArray<ArrayList<ItineraryActivityRelation>>();
      while (_cursor.moveToNext()) {
        // Each time slot id gets one empty list for its itinerary activities. The null check keeps
        // a repeated slot id from getting a second list.
        final long _tmpKey = _cursor.getLong(_cursorIndexOfItineraryTimeSlotId);
        if (_collectionRelation.get(_tmpKey) == null) {
          _collectionRelation.put(_tmpKey, new ArrayList<ItineraryActivityRelation>());
        }
      }
      _cursor.moveToPosition(-1);
      // Recurses further down the chain: itinerary activities, then their activities, and then
      // those activities' images, documents, ratings and currencies.
      __fetchRelationshipitineraryActivityAsscom_solvodex_client_v2_data_models_entity_relation_ItineraryActivityRelation(_collectionRelation);
      while (_cursor.moveToNext()) {
        final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        ArrayList<ItineraryTimeSlotRelation> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final ItineraryTimeSlotRelation _item_1;
          final ItineraryTimeSlotEntity _tmpItineraryTimeSlot;
          // The slot entity is null only when all thirteen of its columns are NULL.
          if (!(_cursor.isNull(_cursorIndexOfItineraryTimeSlotId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfSubtitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfFooter) && _cursor.isNull(_cursorIndexOfTimelineType) && _cursor.isNull(_cursorIndexOfNextTransport) && _cursor.isNull(_cursorIndexOfTransportText) && _cursor.isNull(_cursorIndexOfOrderBy) && _cursor.isNull(_cursorIndexOfImagePrefix) && _cursor.isNull(_cursorIndexOfImageSuffix))) {
            final long _tmpItineraryTimeSlotId;
            _tmpItineraryTimeSlotId = _cursor.getLong(_cursorIndexOfItineraryTimeSlotId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpSubtitle;
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpFooter;
            if (_cursor.isNull(_cursorIndexOfFooter)) {
              _tmpFooter = null;
            } else {
              _tmpFooter = _cursor.getString(_cursorIndexOfFooter);
            }
            final Integer _tmpTimelineType;
            if (_cursor.isNull(_cursorIndexOfTimelineType)) {
              _tmpTimelineType = null;
            } else {
              _tmpTimelineType = _cursor.getInt(_cursorIndexOfTimelineType);
            }
            final Integer _tmpNextTransport;
            if (_cursor.isNull(_cursorIndexOfNextTransport)) {
              _tmpNextTransport = null;
            } else {
              _tmpNextTransport = _cursor.getInt(_cursorIndexOfNextTransport);
            }
            final String _tmpTransportText;
            if (_cursor.isNull(_cursorIndexOfTransportText)) {
              _tmpTransportText = null;
            } else {
              _tmpTransportText = _cursor.getString(_cursorIndexOfTransportText);
            }
            final Integer _tmpOrderBy;
            if (_cursor.isNull(_cursorIndexOfOrderBy)) {
              _tmpOrderBy = null;
            } else {
              _tmpOrderBy = _cursor.getInt(_cursorIndexOfOrderBy);
            }
            final ImageEmbedded _tmpImageEmbedded;
            if (!(_cursor.isNull(_cursorIndexOfImagePrefix) && _cursor.isNull(_cursorIndexOfImageSuffix))) {
              final String _tmpImagePrefix;
              if (_cursor.isNull(_cursorIndexOfImagePrefix)) {
                _tmpImagePrefix = null;
              } else {
                _tmpImagePrefix = _cursor.getString(_cursorIndexOfImagePrefix);
              }
              final String _tmpImageSuffix;
              if (_cursor.isNull(_cursorIndexOfImageSuffix)) {
                _tmpImageSuffix = null;
              } else {
                _tmpImageSuffix = _cursor.getString(_cursorIndexOfImageSuffix);
              }
              _tmpImageEmbedded = new ImageEmbedded(_tmpImagePrefix,_tmpImageSuffix);
            }  else  {
              _tmpImageEmbedded = null;
            }
            // In the constructor the embedded image comes right after footer, ahead of
            // timeline_type, next_transport, transport_text and order_by, which is not the SELECT
            // order.
            _tmpItineraryTimeSlot = new ItineraryTimeSlotEntity(_tmpItineraryTimeSlotId,_tmpType,_tmpTime,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpFooter,_tmpImageEmbedded,_tmpTimelineType,_tmpNextTransport,_tmpTransportText,_tmpOrderBy);
          }  else  {
            _tmpItineraryTimeSlot = null;
          }
          // A missing entry falls back to an empty list, so every slot relation carries a non-null
          // activity list.
          ArrayList<ItineraryActivityRelation> _tmpItineraryActivitiesCollection = _collectionRelation.get(_cursor.getLong(_cursorIndexOfItineraryTimeSlotId));
          if (_tmpItineraryActivitiesCollection == null) {
            _tmpItineraryActivitiesCollection = new ArrayList<ItineraryActivityRelation>();
          }
          _item_1 = new ItineraryTimeSlotRelation(_tmpItineraryTimeSlot,_tmpItineraryActivitiesCollection);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Builds ItineraryDayRelation lists per itinerary_id through itinerary_and_itinerary_day_join.
  // Each day carries its time slots, which are fetched between the two passes and keyed by
  // itinerary_day_id.
  private void __fetchRelationshipitineraryDayAsscom_solvodex_client_v2_data_models_entity_relation_ItineraryDayRelation(
      final LongSparseArray<ArrayList<ItineraryDayRelation>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<ItineraryDayRelation>> _tmpInnerMap = new LongSparseArray<ArrayList<ItineraryDayRelation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The caller's lists are passed into the batch map by reference, so the recursive call
        // fills them directly.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipitineraryDayAsscom_solvodex_client_v2_data_models_entity_relation_ItineraryDayRelation(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ItineraryDayRelation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipitineraryDayAsscom_solvodex_client_v2_data_models_entity_relation_ItineraryDayRelation(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `itinerary_day`.`itinerary_day_id` AS `itinerary_day_id`,`itinerary_day`.`day_span` AS `day_span`,`itinerary_day`.`sequence` AS `sequence`,`itinerary_day`.`title` AS `title`,`itinerary_day`.`subtitle` AS `subtitle`,`itinerary_day`.`description` AS `description`,`itinerary_day`.`footer` AS `footer`,`itinerary_day`.`image_prefix` AS `image_prefix`,`itinerary_day`.`image_suffix` AS `image_suffix`,_junction.`itinerary_id` FROM `itinerary_and_itinerary_day_join` AS _junction INNER JOIN `itinerary_day` ON (_junction.`itinerary_day_id` = `itinerary_day`.`itinerary_day_id`) WHERE _junction.`itinerary_id` IN (");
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _cursorIndexOfItineraryDayId = 0;
      final int _cursorIndexOfDaySpan = 1;
      final int _cursorIndexOfSequence = 2;
      final int _cursorIndexOfTitle = 3;
      final int _cursorIndexOfSubtitle = 4;
      final int _cursorIndexOfDescription = 5;
      final int _cursorIndexOfFooter = 6;
      final int _cursorIndexOfImagePrefix = 7;
      final int _cursorIndexOfImageSuffix = 8;
      // _junction.itinerary_id
      final int _itemKeyIndex = 9;
      final LongSparseArray<ArrayList<ItineraryTimeSlotRelation>> _collectionRelation = new LongSparseArray<ArrayList<ItineraryTimeSlotRelation>>();
      while (_cursor.moveToNext()) {
        // Each day id gets one empty list for its time slots, and repeated day ids reuse the
        // existing list.
        final long _tmpKey = _cursor.getLong(_cursorIndexOfItineraryDayId);
        if (_collectionRelation.get(_tmpKey) == null) {
          _collectionRelation.put(_tmpKey, new ArrayList<ItineraryTimeSlotRelation>());
        }
      }
      _cursor.moveToPosition(-1);
      // This single call pulls in the whole subtree of time slots, itinerary activities and
      // activities for every day collected above.
      __fetchRelationshipitineraryTimeSlotAsscom_solvodex_client_v2_data_models_entity_relation_ItineraryTimeSlotRelation(_collectionRelation);
      while (_cursor.moveToNext()) {
        final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        ArrayList<ItineraryDayRelation> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final ItineraryDayRelation _item_1;
          final ItineraryDayEntity _tmpItineraryDay;
          // The day entity is null only when all nine day columns are NULL.
          if (!(_cursor.isNull(_cursorIndexOfItineraryDayId) && _cursor.isNull(_cursorIndexOfDaySpan) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfSubtitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfFooter) && _cursor.isNull(_cursorIndexOfImagePrefix) && _cursor.isNull(_cursorIndexOfImageSuffix))) {
            final long _tmpItineraryDayId;
            _tmpItineraryDayId = _cursor.getLong(_cursorIndexOfItineraryDayId);
            final int _tmpDaySpan;
            _tmpDaySpan = _cursor.getInt(_cursorIndexOfDaySpan);
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpSubtitle;
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpFooter;
            if (_cursor.isNull(_cursorIndexOfFooter)) {
              _tmpFooter = null;
            } else {
              _tmpFooter = _cursor.getString(_cursorIndexOfFooter);
            }
            final ImageEmbedded _tmpImageEmbedded;
            if (!(_cursor.isNull(_cursorIndexOfImagePrefix) && _cursor.isNull(_cursorIndexOfImageSuffix))) {
              final String _tmpImagePrefix;
              if (_cursor.isNull(_cursorIndexOfImagePrefix)) {
                _tmpImagePrefix = null;
              } else {
                _tmpImagePrefix = _cursor.getString(_cursorIndexOfImagePrefix);
              }
              final String _tmpImageSuffix;
              if (_cursor.isNull(_cursorIndexOfImageSuffix)) {
                _tmpImageSuffix = null;
              } else {
                _tmpImageSuffix = _cursor.getString(_cursorIndexOfImageSuffix);
              }
              _tmpImageEmbedded = new ImageEmbedded(_tmpImagePrefix,_tmpImageSuffix);
            }  else  {
              _tmpImageEmbedded = null;
            }
            _tmpItineraryDay = new ItineraryDayEntity(_tmpItineraryDayId,_tmpDaySpan,_tmpSequence,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpFooter,_tmpImageEmbedded);
          }  else  {
            _tmpItineraryDay = null;
          }
          // Falls back to an empty list, so a day relation never holds a null list of time slots.
          ArrayList<ItineraryTimeSlotRelation> _tmpItineraryTimeSlotCollection = _collectionRelation.get(_cursor.getLong(_cursorIndexOfItineraryDayId));
          if (_tmpItineraryTimeSlotCollection == null) {
            _tmpItineraryTimeSlotCollection = new ArrayList<ItineraryTimeSlotRelation>();
          }
          _item_1 = new ItineraryDayRelation(_tmpItineraryDay,_tmpItineraryTimeSlotCollection);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends ItineraryImageEntity rows to each requested itinerary's list through
  // itinerary_and_itinerary_image_join. It works in a single pass with caller-created lists, in
  // the same shape as the activity image fetch.
  private void __fetchRelationshipitineraryImageAsscom_solvodex_client_v2_data_models_entity_ItineraryImageEntity(
      final LongSparseArray<ArrayList<ItineraryImageEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<ItineraryImageEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<ItineraryImageEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipitineraryImageAsscom_solvodex_client_v2_data_models_entity_ItineraryImageEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ItineraryImageEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipitineraryImageAsscom_solvodex_client_v2_data_models_entity_ItineraryImageEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `itinerary_image`.`itinerary_image_id` AS `itinerary_image_id`,`itinerary_image`.`sequence` AS `sequence`,`itinerary_image`.`caption` AS `caption`,`itinerary_image`.`video_url` AS `video_url`,`itinerary_image`.`image_prefix` AS `image_prefix`,`itinerary_image`.`image_suffix` AS `image_suffix`,_junction.`itinerary_id` FROM `itinerary_and_itinerary_image_join` AS _junction INNER JOIN `itinerary_image` ON (_junction.`itinerary_image_id` = `itinerary_image`.`itinerary_image_id`) WHERE _junction.`itinerary_id` IN (");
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
      // _junction.itinerary_id
      final int _itemKeyIndex = 6;
      final int _cursorIndexOfItineraryImageId = 0;
      final int _cursorIndexOfSequence = 1;
      final int _cursorIndexOfCaption = 2;
      final int _cursorIndexOfVideoUrl = 3;
      final int _cursorIndexOfImagePrefix = 4;
      final int _cursorIndexOfImageSuffix = 5;
      while (_cursor.moveToNext()) {
        // The itinerary id from the junction column at position 6 picks the list, and a null list
        // means the row is not for a requested itinerary.
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        ArrayList<ItineraryImageEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ItineraryImageEntity _item_1;
          final long _tmpItineraryImageId;
          _tmpItineraryImageId = _cursor.getLong(_cursorIndexOfItineraryImageId);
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
          final ImageEmbedded _tmpImageEmbedded;
          if (!(_cursor.isNull(_cursorIndexOfImagePrefix) && _cursor.isNull(_cursorIndexOfImageSuffix))) {
            final String _tmpImagePrefix;
            if (_cursor.isNull(_cursorIndexOfImagePrefix)) {
              _tmpImagePrefix = null;
            } else {
              _tmpImagePrefix = _cursor.getString(_cursorIndexOfImagePrefix);
            }
            final String _tmpImageSuffix;
            if (_cursor.isNull(_cursorIndexOfImageSuffix)) {
              _tmpImageSuffix = null;
            } else {
              _tmpImageSuffix = _cursor.getString(_cursorIndexOfImageSuffix);
            }
            _tmpImageEmbedded = new ImageEmbedded(_tmpImagePrefix,_tmpImageSuffix);
          }  else  {
            _tmpImageEmbedded = null;
          }
          // The embedded image is the constructor's second argument, as with activity images.
          _item_1 = new ItineraryImageEntity(_tmpItineraryImageId,_tmpImageEmbedded,_tmpSequence,_tmpCaption,_tmpVideoUrl);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills a map of pre_trip_item_type_id to PreTripItemTypeEntity in place. Seeded null values
  // become entities for ids that are found, and the rest stay null. The pre-trip item fetch is its
  // only caller in this class.
  private void __fetchRelationshippreTripItemTypeAsscom_solvodex_client_v2_data_models_entity_PreTripItemTypeEntity(
      final LongSparseArray<PreTripItemTypeEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<PreTripItemTypeEntity> _tmpInnerMap = new LongSparseArray<PreTripItemTypeEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Only keys go into the batch map, and putAll copies each batch's entities back into the
        // caller's map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshippreTripItemTypeAsscom_solvodex_client_v2_data_models_entity_PreTripItemTypeEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<PreTripItemTypeEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshippreTripItemTypeAsscom_solvodex_client_v2_data_models_entity_PreTripItemTypeEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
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
      // If the key column is missing, the method returns with every value null. The remaining
      // three columns sit at fixed positions 1 to 3.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "pre_trip_item_type_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfPreTripItemTypeId = 0;
      final int _cursorIndexOfVersion = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfRenderingType = 3;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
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
          // rendering_type is read as a plain int with no NULL branch, because the entity takes a
          // primitive.
          _tmpRenderingType = _cursor.getInt(_cursorIndexOfRenderingType);
          _item_1 = new PreTripItemTypeEntity(_tmpPreTripItemTypeId,_tmpVersion,_tmpName,_tmpRenderingType);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills a map of pre_trip_item_id to PreTripItemRelation, pairing each item with its
  // PreTripItemTypeEntity. The types are fetched between the two passes, and ids without an item
  // row keep their null value.
  private void __fetchRelationshippreTripItemAsscom_solvodex_client_v2_data_models_relation_PreTripItemRelation(
      final LongSparseArray<PreTripItemRelation> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<PreTripItemRelation> _tmpInnerMap = new LongSparseArray<PreTripItemRelation>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshippreTripItemAsscom_solvodex_client_v2_data_models_relation_PreTripItemRelation(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<PreTripItemRelation>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshippreTripItemAsscom_solvodex_client_v2_data_models_relation_PreTripItemRelation(_tmpInnerMap);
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
      final LongSparseArray<PreTripItemTypeEntity> _collectionRelation = new LongSparseArray<PreTripItemTypeEntity>();
      while (_cursor.moveToNext()) {
        // Every row's pre_trip_item_type_id becomes a key. It is read as a long without a NULL
        // check, matching the entity's non-nullable type id.
        final long _tmpKey = _cursor.getLong(_cursorIndexOfPreTripItemTypeId);
        _collectionRelation.put(_tmpKey, null);
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshippreTripItemTypeAsscom_solvodex_client_v2_data_models_entity_PreTripItemTypeEntity(_collectionRelation);
      while (_cursor.moveToNext()) {
        // A row with a NULL key is skipped before any lookup in _map.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey_1)) {
            final PreTripItemRelation _item_1;
            final PreTripItemEntity _tmpPreTripItem;
            // The item entity is null only when all seven columns are NULL.
            if (!(_cursor.isNull(_cursorIndexOfPreTripItemId) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPreTripItemTypeId) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfLink) && _cursor.isNull(_cursorIndexOfDeepLink))) {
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
              // deep_link is true for any non-zero stored integer.
              _tmpDeepLink = _cursor.getInt(_cursorIndexOfDeepLink) != 0;
              _tmpPreTripItem = new PreTripItemEntity(_tmpPreTripItemId,_tmpVersion,_tmpName,_tmpPreTripItemTypeId,_tmpText,_tmpLink,_tmpDeepLink);
            }  else  {
              _tmpPreTripItem = null;
            }
            final PreTripItemTypeEntity _tmpType;
            // The type comes from the map filled between passes, and it is null when no type row
            // matched.
            _tmpType =  _collectionRelation.get(_cursor.getLong(_cursorIndexOfPreTripItemTypeId));
            _item_1 = new PreTripItemRelation(_tmpPreTripItem,_tmpType);
            _map.put(_tmpKey_1, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Builds ItineraryPreTripItemRelation lists per itinerary_id through
  // itinerary_and_itinerary_pre_trip_item_join. Each relation pairs the itinerary's link row with
  // the PreTripItemRelation for its pre_trip_item_id, which is loaded between the two passes.
  private void __fetchRelationshipitineraryPreTripItemAsscom_solvodex_client_v2_data_models_entity_relation_ItineraryPreTripItemRelation(
      final LongSparseArray<ArrayList<ItineraryPreTripItemRelation>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<ItineraryPreTripItemRelation>> _tmpInnerMap = new LongSparseArray<ArrayList<ItineraryPreTripItemRelation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The caller's lists go into the batch map by reference, so each recursive call appends
        // into them directly.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipitineraryPreTripItemAsscom_solvodex_client_v2_data_models_entity_relation_ItineraryPreTripItemRelation(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ItineraryPreTripItemRelation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipitineraryPreTripItemAsscom_solvodex_client_v2_data_models_entity_relation_ItineraryPreTripItemRelation(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `itinerary_pre_trip_item`.`pre_trip_item_id` AS `pre_trip_item_id`,`itinerary_pre_trip_item`.`is_required` AS `is_required`,`itinerary_pre_trip_item`.`sequence` AS `sequence`,`itinerary_pre_trip_item`.`itinerary_pre_trip_item_id` AS `itinerary_pre_trip_item_id`,_junction.`itinerary_id` FROM `itinerary_and_itinerary_pre_trip_item_join` AS _junction INNER JOIN `itinerary_pre_trip_item` ON (_junction.`itinerary_pre_trip_item_id` = `itinerary_pre_trip_item`.`itinerary_pre_trip_item_id`) WHERE _junction.`itinerary_id` IN (");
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _cursorIndexOfPreTripItemId = 0;
      final int _cursorIndexOfIsRequired = 1;
      final int _cursorIndexOfSequence = 2;
      final int _cursorIndexOfItineraryPreTripItemId = 3;
      // _junction.itinerary_id
      final int _itemKeyIndex = 4;
      final LongSparseArray<PreTripItemRelation> _collectionRelation = new LongSparseArray<PreTripItemRelation>();
      while (_cursor.moveToNext()) {
        // A NULL pre_trip_item_id adds no key, so no placeholder is bound for it, and its relation
        // later carries a null pre-trip item.
        if (!_cursor.isNull(_cursorIndexOfPreTripItemId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfPreTripItemId);
          _collectionRelation.put(_tmpKey, null);
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshippreTripItemAsscom_solvodex_client_v2_data_models_relation_PreTripItemRelation(_collectionRelation);
      while (_cursor.moveToNext()) {
        final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        ArrayList<ItineraryPreTripItemRelation> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final ItineraryPreTripItemRelation _item_1;
          final ItineraryPreTripItemEntity _tmpItineraryPreTripItem;
          // The link entity is null only when all four of its columns are NULL.
          if (!(_cursor.isNull(_cursorIndexOfPreTripItemId) && _cursor.isNull(_cursorIndexOfIsRequired) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfItineraryPreTripItemId))) {
            final Long _tmpPreTripItemId;
            // pre_trip_item_id is a nullable Long at this level, unlike the primitive ids
            // elsewhere.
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
            // NULL stays null, and otherwise any non-zero value means true. Stored 1 gives TRUE,
            // stored 0 gives FALSE, and NULL gives null.
            _tmpIsRequired = _tmp == null ? null : _tmp != 0;
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            _tmpItineraryPreTripItem = new ItineraryPreTripItemEntity(_tmpPreTripItemId,_tmpIsRequired,_tmpSequence);
            final Long _tmpItineraryPreTripItemId;
            if (_cursor.isNull(_cursorIndexOfItineraryPreTripItemId)) {
              _tmpItineraryPreTripItemId = null;
            } else {
              _tmpItineraryPreTripItemId = _cursor.getLong(_cursorIndexOfItineraryPreTripItemId);
            }
            // The row's own id is applied after construction and may be null.
            _tmpItineraryPreTripItem.setItineraryPreTripItemId(_tmpItineraryPreTripItemId);
          }  else  {
            _tmpItineraryPreTripItem = null;
          }
          final PreTripItemRelation _tmpPreTripItem;
          // The lookup happens only for a non-NULL id. A non-null id with no matching item also
          // yields null from the map.
          if (!_cursor.isNull(_cursorIndexOfPreTripItemId)) {
            _tmpPreTripItem = _collectionRelation.get(_cursor.getLong(_cursorIndexOfPreTripItemId));
          }  else  {
            _tmpPreTripItem = null;
          }
          _item_1 = new ItineraryPreTripItemRelation(_tmpItineraryPreTripItem,_tmpPreTripItem);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Builds CountryRelation lists per region_id through region_and_country_join. Each relation
  // pairs the country with the CurrencyEntity named by its default_currency_id, which is fetched
  // between the two passes.
  private void __fetchRelationshipcountryAsscom_solvodex_client_v2_data_models_relation_CountryRelation(
      final LongSparseArray<ArrayList<CountryRelation>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<CountryRelation>> _tmpInnerMap = new LongSparseArray<ArrayList<CountryRelation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Shared list references let each recursive call fill the caller's lists without a merge.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcountryAsscom_solvodex_client_v2_data_models_relation_CountryRelation(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CountryRelation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipcountryAsscom_solvodex_client_v2_data_models_relation_CountryRelation(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `country`.`country_id` AS `country_id`,`country`.`version` AS `version`,`country`.`name` AS `name`,`country`.`country_code` AS `country_code`,`country`.`default_currency_id` AS `default_currency_id`,_junction.`region_id` FROM `region_and_country_join` AS _junction INNER JOIN `country` ON (_junction.`country_id` = `country`.`country_id`) WHERE _junction.`region_id` IN (");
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _cursorIndexOfCountryId = 0;
      final int _cursorIndexOfVersion = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfCountryCode = 3;
      final int _cursorIndexOfDefaultCurrencyId = 4;
      // _junction.region_id
      final int _itemKeyIndex = 5;
      final LongSparseArray<CurrencyEntity> _collectionRelation = new LongSparseArray<CurrencyEntity>();
      while (_cursor.moveToNext()) {
        // Only a non-NULL default currency id becomes a currency key.
        if (!_cursor.isNull(_cursorIndexOfDefaultCurrencyId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfDefaultCurrencyId);
          _collectionRelation.put(_tmpKey, null);
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipcurrencyAsscom_solvodex_client_v2_data_models_entity_CurrencyEntity(_collectionRelation);
      while (_cursor.moveToNext()) {
        final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        ArrayList<CountryRelation> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final CountryRelation _item_1;
          final CountryEntity _tmpCountry;
          // The country entity is null only when all five country columns are NULL.
          if (!(_cursor.isNull(_cursorIndexOfCountryId) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfCountryCode) && _cursor.isNull(_cursorIndexOfDefaultCurrencyId))) {
            final long _tmpCountryId;
            _tmpCountryId = _cursor.getLong(_cursorIndexOfCountryId);
            final long _tmpVersion;
            _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final Long _tmpDefaultCurrencyId;
            if (_cursor.isNull(_cursorIndexOfDefaultCurrencyId)) {
              _tmpDefaultCurrencyId = null;
            } else {
              _tmpDefaultCurrencyId = _cursor.getLong(_cursorIndexOfDefaultCurrencyId);
            }
            _tmpCountry = new CountryEntity(_tmpCountryId,_tmpVersion,_tmpName,_tmpCountryCode,_tmpDefaultCurrencyId);
          }  else  {
            _tmpCountry = null;
          }
          final CurrencyEntity _tmpCurrency;
          // A country without a default currency, or with an id that matched no currency row, gets
          // a null currency.
          if (!_cursor.isNull(_cursorIndexOfDefaultCurrencyId)) {
            _tmpCurrency = _collectionRelation.get(_cursor.getLong(_cursorIndexOfDefaultCurrencyId));
          }  else  {
            _tmpCurrency = null;
          }
          _item_1 = new CountryRelation(_tmpCountry,_tmpCurrency);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Builds RegionRelation lists per itinerary_id through itinerary_and_region_join. Each region
  // carries its countries, which are fetched between the two passes by region_id.
  private void __fetchRelationshipregionAsscom_solvodex_client_v2_data_models_relation_RegionRelation(
      final LongSparseArray<ArrayList<RegionRelation>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<RegionRelation>> _tmpInnerMap = new LongSparseArray<ArrayList<RegionRelation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The caller's lists are shared into the batch map, so nothing is copied back.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipregionAsscom_solvodex_client_v2_data_models_relation_RegionRelation(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<RegionRelation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipregionAsscom_solvodex_client_v2_data_models_relation_RegionRelation(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `region`.`region_id` AS `region_id`,`region`.`version` AS `version`,`region`.`name` AS `name`,`region`.`card_arrangement` AS `card_arrangement`,`region`.`sequence` AS `sequence`,_junction.`itinerary_id` FROM `itinerary_and_region_join` AS _junction INNER JOIN `region` ON (_junction.`region_id` = `region`.`region_id`) WHERE _junction.`itinerary_id` IN (");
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _cursorIndexOfRegionId = 0;
      final int _cursorIndexOfVersion = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfCardArrangement = 3;
      final int _cursorIndexOfSequence = 4;
      // _junction.itinerary_id
      final int _itemKeyIndex = 5;
      final LongSparseArray<ArrayList<CountryRelation>> _collectionRelation = new LongSparseArray<ArrayList<CountryRelation>>();
      while (_cursor.moveToNext()) {
        // Each region id gets one empty country list, and repeated region ids reuse the existing
        // list.
        final long _tmpKey = _cursor.getLong(_cursorIndexOfRegionId);
        if (_collectionRelation.get(_tmpKey) == null) {
          _collectionRelation.put(_tmpKey, new ArrayList<CountryRelation>());
        }
      }
      _cursor.moveToPosition(-1);
      // Loads the countries for every collected region, along with each country's default
      // currency.
      __fetchRelationshipcountryAsscom_solvodex_client_v2_data_models_relation_CountryRelation(_collectionRelation);
      while (_cursor.moveToNext()) {
        final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        ArrayList<RegionRelation> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final RegionRelation _item_1;
          final RegionEntity _tmpRegion;
          // The region entity is null only when all five region columns are NULL.
          if (!(_cursor.isNull(_cursorIndexOfRegionId) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfCardArrangement) && _cursor.isNull(_cursorIndexOfSequence))) {
            final long _tmpRegionId;
            _tmpRegionId = _cursor.getLong(_cursorIndexOfRegionId);
            final long _tmpVersion;
            _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpCardArrangement;
            if (_cursor.isNull(_cursorIndexOfCardArrangement)) {
              _tmpCardArrangement = null;
            } else {
              _tmpCardArrangement = _cursor.getString(_cursorIndexOfCardArrangement);
            }
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            _tmpRegion = new RegionEntity(_tmpRegionId,_tmpVersion,_tmpName,_tmpCardArrangement,_tmpSequence);
          }  else  {
            _tmpRegion = null;
          }
          // Falls back to an empty list, so a region relation always holds a non-null list of
          // countries.
          ArrayList<CountryRelation> _tmpCountriesCollection = _collectionRelation.get(_cursor.getLong(_cursorIndexOfRegionId));
          if (_tmpCountriesCollection == null) {
            _tmpCountriesCollection = new ArrayList<CountryRelation>();
          }
          _item_1 = new RegionRelation(_tmpRegion,_tmpCountriesCollection);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends TripTypeEntity rows to each requested itinerary's list through
  // itinerary_and_trip_type_join. It works in a single pass with caller-created lists filled in
  // place.
  private void __fetchRelationshiptripTypeAsscom_solvodex_client_v2_data_models_entity_TripTypeEntity(
      final LongSparseArray<ArrayList<TripTypeEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<TripTypeEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<TripTypeEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The batch map shares the caller's lists, so the recursive call appends directly to them.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptripTypeAsscom_solvodex_client_v2_data_models_entity_TripTypeEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TripTypeEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshiptripTypeAsscom_solvodex_client_v2_data_models_entity_TripTypeEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // This table's image columns are named imageprefix and imagesuffix, without the underscore the
    // other tables use. Any change to the column names has to keep that spelling.
    _stringBuilder.append("SELECT `trip_type`.`trip_type_id` AS `trip_type_id`,`trip_type`.`version` AS `version`,`trip_type`.`name` AS `name`,`trip_type`.`description` AS `description`,`trip_type`.`sequence` AS `sequence`,`trip_type`.`imageprefix` AS `imageprefix`,`trip_type`.`imagesuffix` AS `imagesuffix`,_junction.`itinerary_id` FROM `itinerary_and_trip_type_join` AS _junction INNER JOIN `trip_type` ON (_junction.`trip_type_id` = `trip_type`.`trip_type_id`) WHERE _junction.`itinerary_id` IN (");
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
      // _junction.itinerary_id
      final int _itemKeyIndex = 7;
      final int _cursorIndexOfTripTypeId = 0;
      final int _cursorIndexOfVersion = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfDescription = 3;
      final int _cursorIndexOfSequence = 4;
      final int _cursorIndexOfImagePrefix = 5;
      final int _cursorIndexOfImageSuffix = 6;
      while (_cursor.moveToNext()) {
        // The junction's itinerary_id at position 7 selects the list, and rows for unrequested ids
        // are skipped.
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        ArrayList<TripTypeEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final TripTypeEntity _item_1;
          final long _tmpTripTypeId;
          _tmpTripTypeId = _cursor.getLong(_cursorIndexOfTripTypeId);
          final long _tmpVersion;
          _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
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
          // sequence is a nullable Integer for trip types, unlike the primitive sequence on images
          // and days.
          final Integer _tmpSequence;
          if (_cursor.isNull(_cursorIndexOfSequence)) {
            _tmpSequence = null;
          } else {
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
          }
          final ImageEmbedded _tmpImageEmbedded_1;
          if (!(_cursor.isNull(_cursorIndexOfImagePrefix) && _cursor.isNull(_cursorIndexOfImageSuffix))) {
            final String _tmpImagePrefix;
            if (_cursor.isNull(_cursorIndexOfImagePrefix)) {
              _tmpImagePrefix = null;
            } else {
              _tmpImagePrefix = _cursor.getString(_cursorIndexOfImagePrefix);
            }
            final String _tmpImageSuffix;
            if (_cursor.isNull(_cursorIndexOfImageSuffix)) {
              _tmpImageSuffix = null;
            } else {
              _tmpImageSuffix = _cursor.getString(_cursorIndexOfImageSuffix);
            }
            _tmpImageEmbedded_1 = new ImageEmbedded(_tmpImagePrefix,_tmpImageSuffix);
          }  else  {
            _tmpImageEmbedded_1 = null;
          }
          // The constructor takes the embedded image fourth, before description and sequence,
          // which is not the SELECT order.
          _item_1 = new TripTypeEntity(_tmpTripTypeId,_tmpVersion,_tmpName,_tmpImageEmbedded_1,_tmpDescription,_tmpSequence);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // The top of the chain below observeItineraries. It fills a map of itinerary_id to
  // ItineraryRelation, each holding the itinerary row, its currency, days, images, pre-trip items,
  // regions and trip types. The first pass seeds six maps, the six fetches then run, and the
  // second pass builds the relations. Keys with no itinerary row keep their null value.
  private void __fetchRelationshipitineraryAsscom_solvodex_client_v2_data_models_entity_relation_ItineraryRelation(
      final LongSparseArray<ItineraryRelation> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ItineraryRelation> _tmpInnerMap = new LongSparseArray<ItineraryRelation>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Only keys are copied into the batch map, and the finished ItineraryRelation values come
        // back through putAll.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipitineraryAsscom_solvodex_client_v2_data_models_entity_relation_ItineraryRelation(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ItineraryRelation>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipitineraryAsscom_solvodex_client_v2_data_models_entity_relation_ItineraryRelation(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `itinerary_id`,`version`,`name`,`sequence`,`description`,`highlights`,`notes`,`packing_tips`,`branchio_link`,`cost`,`currency_id`,`cost_prefix`,`cost_unit`,`booking_url`,`catalog_display_currency`,`ontrip_display_currency`,`schedule`,`months`,`custom_day_titles`,`duration_display`,`cta_button_text`,`cta_button_behavior`,`cover_image_prefix`,`cover_image_suffix`,`route_map_image_prefix`,`route_map_image_suffix` FROM `itinerary` WHERE `itinerary_id` IN (");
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // The key column is found by name, and a missing column leaves every value null. The other
      // 26 columns use fixed positions 0 to 25 that match the SELECT list.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "itinerary_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfItineraryId = 0;
      final int _cursorIndexOfVersion = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfSequence = 3;
      final int _cursorIndexOfDescription = 4;
      final int _cursorIndexOfHighlights = 5;
      final int _cursorIndexOfNotes = 6;
      final int _cursorIndexOfPackingTips = 7;
      final int _cursorIndexOfBranchioLink = 8;
      final int _cursorIndexOfCost = 9;
      final int _cursorIndexOfCurrencyId = 10;
      final int _cursorIndexOfCostPrefix = 11;
      final int _cursorIndexOfCostUnit = 12;
      final int _cursorIndexOfBookingUrl = 13;
      final int _cursorIndexOfCatalogDisplayCurrency = 14;
      final int _cursorIndexOfOntripDisplayCurrency = 15;
      final int _cursorIndexOfSchedule = 16;
      final int _cursorIndexOfMonths = 17;
      final int _cursorIndexOfCustomDayTitles = 18;
      final int _cursorIndexOfDurationDisplay = 19;
      final int _cursorIndexOfCtaButtonText = 20;
      final int _cursorIndexOfCtaButtonBehavior = 21;
      final int _cursorIndexOfCoverImagePrefix = 22;
      final int _cursorIndexOfCoverImageSuffix = 23;
      final int _cursorIndexOfRouteMapImagePrefix = 24;
      final int _cursorIndexOfRouteMapImageSuffix = 25;
      final LongSparseArray<CurrencyEntity> _collectionRelation = new LongSparseArray<CurrencyEntity>();
      final LongSparseArray<ArrayList<ItineraryDayRelation>> _collectionRelation_1 = new LongSparseArray<ArrayList<ItineraryDayRelation>>();
      final LongSparseArray<ArrayList<ItineraryImageEntity>> _collectionRelation_2 = new LongSparseArray<ArrayList<ItineraryImageEntity>>();
      final LongSparseArray<ArrayList<ItineraryPreTripItemRelation>> _collectionRelation_3 = new LongSparseArray<ArrayList<ItineraryPreTripItemRelation>>();
      final LongSparseArray<ArrayList<RegionRelation>> _collectionRelation_4 = new LongSparseArray<ArrayList<RegionRelation>>();
      final LongSparseArray<ArrayList<TripTypeEntity>> _collectionRelation_5 = new LongSparseArray<ArrayList<TripTypeEntity>>();
      while (_cursor.moveToNext()) {
        // Only a non-NULL currency_id becomes a currency key, so itineraries without a currency
        // add no placeholder.
        if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfCurrencyId);
          _collectionRelation.put(_tmpKey, null);
        }
        // The itinerary id keys five list maps. The null checks keep one list per id, so a
        // repeated id cannot orphan a list that is already referenced.
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfItineraryId);
        if (_collectionRelation_1.get(_tmpKey_1) == null) {
          _collectionRelation_1.put(_tmpKey_1, new ArrayList<ItineraryDayRelation>());
        }
        final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfItineraryId);
        if (_collectionRelation_2.get(_tmpKey_2) == null) {
          _collectionRelation_2.put(_tmpKey_2, new ArrayList<ItineraryImageEntity>());
        }
        final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfItineraryId);
        if (_collectionRelation_3.get(_tmpKey_3) == null) {
          _collectionRelation_3.put(_tmpKey_3, new ArrayList<ItineraryPreTripItemRelation>());
        }
        final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfItineraryId);
        if (_collectionRelation_4.get(_tmpKey_4) == null) {
          _collectionRelation_4.put(_tmpKey_4, new ArrayList<RegionRelation>());
        }
        final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfItineraryId);
        if (_collectionRelation_5.get(_tmpKey_5) == null) {
          _collectionRelation_5.put(_tmpKey_5, new ArrayList<TripTypeEntity>());
        }
      }
      // Rewinds, then runs all six fetches before the build pass. The six maps are independent of
      // one another, so their order does not matter, but every fetch must finish before the loop
      // below reads them.
      _cursor.moveToPosition(-1);
      __fetchRelationshipcurrencyAsscom_solvodex_client_v2_data_models_entity_CurrencyEntity(_collectionRelation);
      __fetchRelationshipitineraryDayAsscom_solvodex_client_v2_data_models_entity_relation_ItineraryDayRelation(_collectionRelation_1);
      __fetchRelationshipitineraryImageAsscom_solvodex_client_v2_data_models_entity_ItineraryImageEntity(_collectionRelation_2);
      __fetchRelationshipitineraryPreTripItemAsscom_solvodex_client_v2_data_models_entity_relation_ItineraryPreTripItemRelation(_collectionRelation_3);
      __fetchRelationshipregionAsscom_solvodex_client_v2_data_models_relation_RegionRelation(_collectionRelation_4);
      __fetchRelationshiptripTypeAsscom_solvodex_client_v2_data_models_entity_TripTypeEntity(_collectionRelation_5);
      while (_cursor.moveToNext()) {
        // Rows whose id is not a key of _map are skipped, which guards the map against anything
        // outside the requested batch.
        final long _tmpKey_6 = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey_6)) {
          final ItineraryRelation _item_1;
          final ItineraryEntity _tmpItinerary;
          // The itinerary entity is null only when all 26 columns are NULL. Any single non-null
          // column produces an entity.
          if (!(_cursor.isNull(_cursorIndexOfItineraryId) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfHighlights) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfPackingTips) && _cursor.isNull(_cursorIndexOfBranchioLink) && _cursor.isNull(_cursorIndexOfCost) && _cursor.isNull(_cursorIndexOfCurrencyId) && _cursor.isNull(_cursorIndexOfCostPrefix) && _cursor.isNull(_cursorIndexOfCostUnit) && _cursor.isNull(_cursorIndexOfBookingUrl) && _cursor.isNull(_cursorIndexOfCatalogDisplayCurrency) && _cursor.isNull(_cursorIndexOfOntripDisplayCurrency) && _cursor.isNull(_cursorIndexOfSchedule) && _cursor.isNull(_cursorIndexOfMonths) && _cursor.isNull(_cursorIndexOfCustomDayTitles) && _cursor.isNull(_cursorIndexOfDurationDisplay) && _cursor.isNull(_cursorIndexOfCtaButtonText) && _cursor.isNull(_cursorIndexOfCtaButtonBehavior) && _cursor.isNull(_cursorIndexOfCoverImagePrefix) && _cursor.isNull(_cursorIndexOfCoverImageSuffix) && _cursor.isNull(_cursorIndexOfRouteMapImagePrefix) && _cursor.isNull(_cursorIndexOfRouteMapImageSuffix))) {
            final long _tmpItineraryId;
            _tmpItineraryId = _cursor.getLong(_cursorIndexOfItineraryId);
            final long _tmpVersion;
            _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpHighlights;
            if (_cursor.isNull(_cursorIndexOfHighlights)) {
              _tmpHighlights = null;
            } else {
              _tmpHighlights = _cursor.getString(_cursorIndexOfHighlights);
            }
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final String _tmpPackingTips;
            if (_cursor.isNull(_cursorIndexOfPackingTips)) {
              _tmpPackingTips = null;
            } else {
              _tmpPackingTips = _cursor.getString(_cursorIndexOfPackingTips);
            }
            final String _tmpBranchioLink;
            if (_cursor.isNull(_cursorIndexOfBranchioLink)) {
              _tmpBranchioLink = null;
            } else {
              _tmpBranchioLink = _cursor.getString(_cursorIndexOfBranchioLink);
            }
            final Double _tmpCost;
            if (_cursor.isNull(_cursorIndexOfCost)) {
              _tmpCost = null;
            } else {
              _tmpCost = _cursor.getDouble(_cursorIndexOfCost);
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
            final String _tmpBookingUrl;
            if (_cursor.isNull(_cursorIndexOfBookingUrl)) {
              _tmpBookingUrl = null;
            } else {
              _tmpBookingUrl = _cursor.getString(_cursorIndexOfBookingUrl);
            }
            final Long _tmpCatalogDisplayCurrency;
            if (_cursor.isNull(_cursorIndexOfCatalogDisplayCurrency)) {
              _tmpCatalogDisplayCurrency = null;
            } else {
              _tmpCatalogDisplayCurrency = _cursor.getLong(_cursorIndexOfCatalogDisplayCurrency);
            }
            final Long _tmpOntripDisplayCurrency;
            if (_cursor.isNull(_cursorIndexOfOntripDisplayCurrency)) {
              _tmpOntripDisplayCurrency = null;
            } else {
              _tmpOntripDisplayCurrency = _cursor.getLong(_cursorIndexOfOntripDisplayCurrency);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSchedule)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSchedule);
            }
            final List<ScheduleEmbedded> _tmpSchedule;
            // schedule is stored as one string and turned into a list by ScheduleListConverter.to.
            // A NULL column passes null to the converter.
            _tmpSchedule = ScheduleListConverter.to(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMonths)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMonths);
            }
            final List<Integer> _tmpMonths;
            // months is stored as one string and turned into a list of integers by
            // IntListConverter.to.
            _tmpMonths = IntListConverter.to(_tmp_1);
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCustomDayTitles)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfCustomDayTitles);
            }
            final Boolean _tmpCustomDayTitles;
            // NULL stays null, and otherwise any non-zero value means true, the same rule as
            // is_required.
            _tmpCustomDayTitles = _tmp_2 == null ? null : _tmp_2 != 0;
            final String _tmpDurationDisplay;
            if (_cursor.isNull(_cursorIndexOfDurationDisplay)) {
              _tmpDurationDisplay = null;
            } else {
              _tmpDurationDisplay = _cursor.getString(_cursorIndexOfDurationDisplay);
            }
            final String _tmpCtaButtonText;
            if (_cursor.isNull(_cursorIndexOfCtaButtonText)) {
              _tmpCtaButtonText = null;
            } else {
              _tmpCtaButtonText = _cursor.getString(_cursorIndexOfCtaButtonText);
            }
            final Integer _tmpCtaButtonBehavior;
            if (_cursor.isNull(_cursorIndexOfCtaButtonBehavior)) {
              _tmpCtaButtonBehavior = null;
            } else {
              _tmpCtaButtonBehavior = _cursor.getInt(_cursorIndexOfCtaButtonBehavior);
            }
            final ImageEmbedded _tmpImageEmbedded;
            // The cover image is built only when its prefix or suffix is non-NULL. The route map
            // image below follows the same rule with its own two columns.
            if (!(_cursor.isNull(_cursorIndexOfCoverImagePrefix) && _cursor.isNull(_cursorIndexOfCoverImageSuffix))) {
              final String _tmpImagePrefix;
              if (_cursor.isNull(_cursorIndexOfCoverImagePrefix)) {
                _tmpImagePrefix = null;
              } else {
                _tmpImagePrefix = _cursor.getString(_cursorIndexOfCoverImagePrefix);
              }
              final String _tmpImageSuffix;
              if (_cursor.isNull(_cursorIndexOfCoverImageSuffix)) {
                _tmpImageSuffix = null;
              } else {
                _tmpImageSuffix = _cursor.getString(_cursorIndexOfCoverImageSuffix);
              }
              _tmpImageEmbedded = new ImageEmbedded(_tmpImagePrefix,_tmpImageSuffix);
            }  else  {
              _tmpImageEmbedded = null;
            }
            final ImageEmbedded _tmpImageEmbedded_1;
            if (!(_cursor.isNull(_cursorIndexOfRouteMapImagePrefix) && _cursor.isNull(_cursorIndexOfRouteMapImageSuffix))) {
              final String _tmpImagePrefix_1;
              if (_cursor.isNull(_cursorIndexOfRouteMapImagePrefix)) {
                _tmpImagePrefix_1 = null;
              } else {
                _tmpImagePrefix_1 = _cursor.getString(_cursorIndexOfRouteMapImagePrefix);
              }
              final String _tmpImageSuffix_1;
              if (_cursor.isNull(_cursorIndexOfRouteMapImageSuffix)) {
                _tmpImageSuffix_1 = null;
              } else {
                _tmpImageSuffix_1 = _cursor.getString(_cursorIndexOfRouteMapImageSuffix);
              }
              _tmpImageEmbedded_1 = new ImageEmbedded(_tmpImagePrefix_1,_tmpImageSuffix_1);
            }  else  {
              _tmpImageEmbedded_1 = null;
            }
            // Both embedded images go right after packing tips in the constructor, the cover first
            // and then the route map, ahead of the link, cost and currency fields. That is not the
            // SELECT order.
            _tmpItinerary = new ItineraryEntity(_tmpItineraryId,_tmpVersion,_tmpName,_tmpSequence,_tmpDescription,_tmpHighlights,_tmpNotes,_tmpPackingTips,_tmpImageEmbedded,_tmpImageEmbedded_1,_tmpBranchioLink,_tmpCost,_tmpCurrencyId,_tmpCostPrefix,_tmpCostUnit,_tmpBookingUrl,_tmpCatalogDisplayCurrency,_tmpOntripDisplayCurrency,_tmpSchedule,_tmpMonths,_tmpCustomDayTitles,_tmpDurationDisplay,_tmpCtaButtonText,_tmpCtaButtonBehavior);
          }  else  {
            _tmpItinerary = null;
          }
          final CurrencyEntity _tmpCurrency;
          if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
            // The currency is read from the map filled between the passes. It is null when
            // currency_id is NULL or matched no row.
            _tmpCurrency = _collectionRelation.get(_cursor.getLong(_cursorIndexOfCurrencyId));
          }  else  {
            _tmpCurrency = null;
          }
          // Each collection falls back to an empty list, so the relation never holds a null list
          // for days, images, pre-trip items, regions or trip types.
          ArrayList<ItineraryDayRelation> _tmpItineraryDaysCollection = _collectionRelation_1.get(_cursor.getLong(_cursorIndexOfItineraryId));
          if (_tmpItineraryDaysCollection == null) {
            _tmpItineraryDaysCollection = new ArrayList<ItineraryDayRelation>();
          }
          ArrayList<ItineraryImageEntity> _tmpImagesCollection = _collectionRelation_2.get(_cursor.getLong(_cursorIndexOfItineraryId));
          if (_tmpImagesCollection == null) {
            _tmpImagesCollection = new ArrayList<ItineraryImageEntity>();
          }
          ArrayList<ItineraryPreTripItemRelation> _tmpPreTripItemsCollection = _collectionRelation_3.get(_cursor.getLong(_cursorIndexOfItineraryId));
          if (_tmpPreTripItemsCollection == null) {
            _tmpPreTripItemsCollection = new ArrayList<ItineraryPreTripItemRelation>();
          }
          ArrayList<RegionRelation> _tmpRegionsCollection = _collectionRelation_4.get(_cursor.getLong(_cursorIndexOfItineraryId));
          if (_tmpRegionsCollection == null) {
            _tmpRegionsCollection = new ArrayList<RegionRelation>();
          }
          ArrayList<TripTypeEntity> _tmpTripTypesCollection = _collectionRelation_5.get(_cursor.getLong(_cursorIndexOfItineraryId));
          if (_tmpTripTypesCollection == null) {
            _tmpTripTypesCollection = new ArrayList<TripTypeEntity>();
          }
          _item_1 = new ItineraryRelation(_tmpItinerary,_tmpCurrency,_tmpItineraryDaysCollection,_tmpImagesCollection,_tmpPreTripItemsCollection,_tmpRegionsCollection,_tmpTripTypesCollection);
          // Replaces the seeded null for this itinerary id. observeItineraries reads this value
          // when it pairs the itinerary with each recent row.
          _map.put(_tmpKey_6, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
