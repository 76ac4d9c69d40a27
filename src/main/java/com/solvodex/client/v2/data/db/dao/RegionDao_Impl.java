/*
 * Stores regions and their itinerary links in a Room SQLite database, and reads regions back with
 * their countries and each country's currency. Writes go through three prepared adapters inside
 * short transactions. The upsert and bulk delete methods run the interface's default bodies inside
 * one transaction, so their nested calls commit or roll back together. Each read of region
 * relations passes over the region rows once to collect ids, fills a map of id to country list
 * through a batched join query that in turn loads currencies by id, then passes over the rows
 * again to build the results.
 */
package com.solvodex.client.v2.data.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solvodex.client.v2.data.models.entity.CountryEntity;
import com.solvodex.client.v2.data.models.entity.CurrencyEntity;
import com.solvodex.client.v2.data.models.entity.RegionEntity;
import com.solvodex.client.v2.data.models.entity.RegionVersionPart;
import com.solvodex.client.v2.data.models.entity.join.ItineraryAndRegionJoin;
import com.solvodex.client.v2.data.models.entity.relation.CountryRelation;
import com.solvodex.client.v2.data.models.entity.relation.RegionRelation;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RegionDao_Impl implements RegionDao {
  // Database handle shared by every method and adapter; all transactions begin and end on it.
  private final RoomDatabase __db;

  // Inserts region rows, skipping any row that would break a constraint rather than failing.
  private final EntityInsertionAdapter<RegionEntity> __insertionAdapterOfRegionEntity;

  // Inserts itinerary-to-region link rows with the same skip-on-conflict rule as region inserts.
  private final EntityInsertionAdapter<ItineraryAndRegionJoin> __insertionAdapterOfItineraryAndRegionJoin;

  // Overwrites every column of the region row whose region_id matches the entity's own id.
  private final EntityDeletionOrUpdateAdapter<RegionEntity> __updateAdapterOfRegionEntity;

  public RegionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds the five region columns in the order the INSERT lists them; nullable text columns get
    // SQL NULL when the getter returns null.
    this.__insertionAdapterOfRegionEntity = new EntityInsertionAdapter<RegionEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `region` (`region_id`,`version`,`name`,`card_arrangement`,`sequence`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RegionEntity value) {
        stmt.bindLong(1, value.getRegionId());
        stmt.bindLong(2, value.getVersion());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getCardArrangement() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCardArrangement());
        }
        stmt.bindLong(5, value.getSequence());
      }
    };
    // Binds only the two ids of the link row, itinerary first, then region, to match the column
    // list.
    this.__insertionAdapterOfItineraryAndRegionJoin = new EntityInsertionAdapter<ItineraryAndRegionJoin>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `itinerary_and_region_join` (`itinerary_id`,`region_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItineraryAndRegionJoin value) {
        stmt.bindLong(1, value.getItineraryId());
        stmt.bindLong(2, value.getRegionId());
      }
    };
    // The WHERE parameter is bound from the same getter as the first SET parameter, so this update
    // can change every column except the region's id.
    this.__updateAdapterOfRegionEntity = new EntityDeletionOrUpdateAdapter<RegionEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `region` SET `region_id` = ?,`version` = ?,`name` = ?,`card_arrangement` = ?,`sequence` = ? WHERE `region_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RegionEntity value) {
        stmt.bindLong(1, value.getRegionId());
        stmt.bindLong(2, value.getVersion());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getCardArrangement() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCardArrangement());
        }
        stmt.bindLong(5, value.getSequence());
        // Sixth parameter feeds the WHERE clause; without it the statement would have an unbound
        // placeholder.
        stmt.bindLong(6, value.getRegionId());
      }
    };
  }

  @Override
  public long insert(final RegionEntity entity) {
    // Refuses to run inside a suspending transaction on this thread before opening a regular one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id; a row skipped by OR IGNORE yields -1 instead.
      long _result = __insertionAdapterOfRegionEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Ends the transaction in all cases, so if the insert throws, nothing is committed because
      // setTransactionSuccessful was never reached.
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<RegionEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One id per entity in input order, each -1 where that entity was ignored; the whole batch
      // shares one transaction.
      List<Long> _result = __insertionAdapterOfRegionEntity.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertItineraryAndRegionJoin(final ItineraryAndRegionJoin join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns -1 when the same itinerary and region pair is ignored on conflict.
      long _result = __insertionAdapterOfItineraryAndRegionJoin.insertAndReturnId(join);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertItineraryAndRegionJoin(final List<ItineraryAndRegionJoin> joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in the order of the given joins, all written in a single transaction.
      List<Long> _result = __insertionAdapterOfItineraryAndRegionJoin.insertAndReturnIdsList(joins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final RegionEntity entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle reports how many rows changed, so 0 means no region had this entity's id.
      _total +=__updateAdapterOfRegionEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long innerUpsert(final RegionEntity entity, final Long version) {
    // Wraps the interface's default body so that its reads and writes, including any nested
    // transactions those calls open, commit as one unit.
    __db.beginTransaction();
    try {
      // The result is whatever the interface's default upsert logic returns for this entity and
      // version.
      long _result = RegionDao.DefaultImpls.innerUpsert(RegionDao_Impl.this, entity, version);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> upsert(final List<RegionRelation> relations) {
    __db.beginTransaction();
    try {
      // Every relation in the list is handled by the default body inside this one transaction, so
      // a failure part way leaves none of them written.
      List<Long> _result = RegionDao.DefaultImpls.upsert(RegionDao_Impl.this, relations);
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
      // The default body's work on all ids is committed together or not at all.
      RegionDao.DefaultImpls.deleteByIds(RegionDao_Impl.this, ids);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RegionVersionPart> getVersionByIds() {
    // Reads only the id and version of every region, with no transaction, since it is one
    // single-table query.
    final String _sql = "SELECT region_id, version FROM region";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are read by fixed position 0 and 1, which the SELECT list guarantees; the list is
      // presized to the row count.
      final List<RegionVersionPart> _result = new ArrayList<RegionVersionPart>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RegionVersionPart _item;
        final long _tmpRegionId;
        _tmpRegionId = _cursor.getLong(0);
        final long _tmpVersion;
        _tmpVersion = _cursor.getLong(1);
        _item = new RegionVersionPart(_tmpRegionId,_tmpVersion);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RegionRelation getById(final long id) {
    // Reads the region row and, through the relation fetch, its countries and their currencies.
    final String _sql = "SELECT * FROM region WHERE region_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The region, join, country and currency queries run in one transaction so they see the same
    // state of the data.
    __db.beginTransaction();
    try {
      final RegionRelation _result;
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "region_id");
        final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfCardArrangement = CursorUtil.getColumnIndexOrThrow(_cursor, "card_arrangement");
        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
        // Maps each region id to the list that the country fetch will append to; the same list
        // objects end up inside the results.
        final LongSparseArray<ArrayList<CountryRelation>> _collectionCountry = new LongSparseArray<ArrayList<CountryRelation>>();
        // First pass only registers ids, so duplicate ids share a single list.
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfRegionId);
          ArrayList<CountryRelation> _tmpRelation = _collectionCountry.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<CountryRelation>();
            _collectionCountry.put(_tmpKey, _tmpRelation);
          }
        }
        // Rewinds before the first row so the row can be read again after the countries are
        // loaded.
        _cursor.moveToPosition(-1);
        __fetchRelationshipcountryAscomSolvodexClientV2DataModelsEntityRelationCountryRelation(_collectionCountry);
        // Only the first row is mapped; with no matching region the result is null.
        if (_cursor.moveToFirst()) {
          final RegionEntity _tmpRegion;
          // A region is null only when all five columns are null; otherwise nullable text columns
          // map to null one by one.
          if (_cursor.isNull(_cursorIndexOfRegionId) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfCardArrangement) && _cursor.isNull(_cursorIndexOfSequence)) {
            _tmpRegion = null;
          } else {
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
          }
          // The first pass put a list for every id read from the cursor, so the empty fallback
          // only guards the lookup.
          ArrayList<CountryRelation> _tmpCountryRelation_1 = _collectionCountry.get(_cursor.getLong(_cursorIndexOfRegionId));
          if (_tmpCountryRelation_1 == null) {
            _tmpCountryRelation_1 = new ArrayList<CountryRelation>();
          }
          _result = new RegionRelation(_tmpRegion,_tmpCountryRelation_1);
        } else {
          _result = null;
        }
        // Marked successful only after the result is fully built, so an exception while mapping
        // rolls the read transaction back.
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
  public List<RegionRelation> getAll() {
    // Same two-pass read as getById, but every row becomes one RegionRelation in cursor order.
    final String _sql = "SELECT * FROM region";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<RegionRelation> _result;
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "region_id");
        final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfCardArrangement = CursorUtil.getColumnIndexOrThrow(_cursor, "card_arrangement");
        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
        final LongSparseArray<ArrayList<CountryRelation>> _collectionCountry = new LongSparseArray<ArrayList<CountryRelation>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfRegionId);
          ArrayList<CountryRelation> _tmpRelation = _collectionCountry.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<CountryRelation>();
            _collectionCountry.put(_tmpKey, _tmpRelation);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipcountryAscomSolvodexClientV2DataModelsEntityRelationCountryRelation(_collectionCountry);
        // Presized to the row count, since the second pass adds exactly one item per row.
        _result = new ArrayList<RegionRelation>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final RegionRelation _item;
          final RegionEntity _tmpRegion;
          if (_cursor.isNull(_cursorIndexOfRegionId) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfCardArrangement) && _cursor.isNull(_cursorIndexOfSequence)) {
            _tmpRegion = null;
          } else {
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
          }
          // Regions with no joined countries still get their empty list from the first pass, never
          // null.
          ArrayList<CountryRelation> _tmpCountryRelation_1 = _collectionCountry.get(_cursor.getLong(_cursorIndexOfRegionId));
          if (_tmpCountryRelation_1 == null) {
            _tmpCountryRelation_1 = new ArrayList<CountryRelation>();
          }
          _item = new RegionRelation(_tmpRegion,_tmpCountryRelation_1);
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
  public Observable<List<RegionRelation>> observableAll() {
    final String _sql = "SELECT * FROM region";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs the callable whenever the currency, join, country or region table changes, since the
    // result depends on all four.
    return RxRoom.createObservable(__db, true, new String[]{"currency","region_and_country_join","country","region"}, new Callable<List<RegionRelation>>() {
      @Override
      public List<RegionRelation> call() throws Exception {
        // Each emission reads under its own transaction, so the countries and currencies match the
        // region rows of that run.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "region_id");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCardArrangement = CursorUtil.getColumnIndexOrThrow(_cursor, "card_arrangement");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final LongSparseArray<ArrayList<CountryRelation>> _collectionCountry = new LongSparseArray<ArrayList<CountryRelation>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfRegionId);
              ArrayList<CountryRelation> _tmpRelation = _collectionCountry.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<CountryRelation>();
                _collectionCountry.put(_tmpKey, _tmpRelation);
              }
            }
            // Rewinds so the second pass can build the relations after the countries are attached.
            _cursor.moveToPosition(-1);
            __fetchRelationshipcountryAscomSolvodexClientV2DataModelsEntityRelationCountryRelation(_collectionCountry);
            final List<RegionRelation> _result = new ArrayList<RegionRelation>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final RegionRelation _item;
              final RegionEntity _tmpRegion;
              if (_cursor.isNull(_cursorIndexOfRegionId) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfCardArrangement) && _cursor.isNull(_cursorIndexOfSequence)) {
                _tmpRegion = null;
              } else {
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
              }
              ArrayList<CountryRelation> _tmpCountryRelation_1 = _collectionCountry.get(_cursor.getLong(_cursorIndexOfRegionId));
              if (_tmpCountryRelation_1 == null) {
                _tmpCountryRelation_1 = new ArrayList<CountryRelation>();
              }
              _item = new RegionRelation(_tmpRegion,_tmpCountryRelation_1);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed here; the statement is kept because later runs of this
            // callable reuse it.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the shared statement once the callable is garbage collected, when no further
      // emission can need it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteByIdsInner(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM region WHERE region_id IN (");
    final int _inputSize = ids.size();
    // For example, three ids give "IN (?,?,?)", and the loop below binds them as parameters 1 to
    // 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null element is bound as SQL NULL, which the IN test never matches, so it deletes
      // nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The statement is compiled and bound before the transaction; only its execution is inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reports that these queries need no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Replaces each key's value in the map with the currency of that id, leaving null where no
  // currency row exists.
  private void __fetchRelationshipcurrencyAscomSolvodexClientV2DataModelsEntityCurrencyEntity(
      final LongSparseArray<CurrencyEntity> _map) {
    // Nothing to look up, and an empty IN list is never built.
    if (_map.isEmpty()) {
      return;
    }
    // Above the bind limit the keys are split into batches and this method recurses on each batch.
    // For example, with a limit of 999, 2100 keys run as batches of 999, 999 and 102.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<CurrencyEntity> _tmpInnerMap = new LongSparseArray<CurrencyEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Only keys are copied, since each value is the thing this fetch produces.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcurrencyAscomSolvodexClientV2DataModelsEntityCurrencyEntity(_tmpInnerMap);
          // Copies the loaded currencies back into the caller's map, because this fetch puts new
          // objects rather than changing existing ones.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<CurrencyEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Handles the final partial batch left when the key count is not a multiple of the limit.
      if (_tmpIndex > 0) {
        __fetchRelationshipcurrencyAscomSolvodexClientV2DataModelsEntityCurrencyEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns are listed explicitly so they can be read by the fixed positions 0 to 8 below.
    _stringBuilder.append("SELECT `currency_id`,`version`,`name`,`short_name`,`iso`,`symbol`,`align`,`usd_rate`,`usd_rate_timestamp` FROM `currency` WHERE `currency_id` IN (");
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
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without a currency_id column nothing can be matched, so every value stays null.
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
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Rows whose id is not among the requested keys are skipped.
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
            _tmpAlign = _cursor.getInt(_cursorIndexOfAlign);
            final double _tmpUsdRate;
            // usd_rate is read as a double and align as an int; getDouble and getInt return 0 for
            // a NULL value in these columns.
            _tmpUsdRate = _cursor.getDouble(_cursorIndexOfUsdRate);
            final String _tmpUsdRateTimestamp;
            if (_cursor.isNull(_cursorIndexOfUsdRateTimestamp)) {
              _tmpUsdRateTimestamp = null;
            } else {
              _tmpUsdRateTimestamp = _cursor.getString(_cursorIndexOfUsdRateTimestamp);
            }
            _item_1 = new CurrencyEntity(_tmpCurrencyId,_tmpVersion,_tmpName,_tmpShortName,_tmpIso,_tmpSymbol,_tmpAlign,_tmpUsdRate,_tmpUsdRateTimestamp);
            // Overwrites the key's null placeholder with the loaded currency.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends to each region id's list one CountryRelation per country linked to it through the join
  // table, with the country's default currency attached.
  private void __fetchRelationshipcountryAscomSolvodexClientV2DataModelsEntityRelationCountryRelation(
      final LongSparseArray<ArrayList<CountryRelation>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Batches over the bind limit as the currency fetch does.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<CountryRelation>> _tmpInnerMap = new LongSparseArray<ArrayList<CountryRelation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Values are shared with the caller's map, so the batch's lists are the caller's lists and
        // need no copy back.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcountryAscomSolvodexClientV2DataModelsEntityRelationCountryRelation(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CountryRelation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcountryAscomSolvodexClientV2DataModelsEntityRelationCountryRelation(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Column positions are fixed by this list: the country columns are 0 to 4 and the junction's
    // region_id is 5.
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
      _argIndex ++;
    }
    // The same cursor is walked twice, first to collect currency ids and then to build countries.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // _junction.region_id
      final int _itemKeyIndex = 5;
      // Holds each default currency id to be loaded, starting with null values that the currency
      // fetch fills.
      final LongSparseArray<CurrencyEntity> _collectionCurrency = new LongSparseArray<CurrencyEntity>();
      // default_currency_id sits at position 4 of the SELECT list, which is why it serves as the
      // currency key.
      final int _cursorIndexOfCurrencyId = 4;
      while (_cursor.moveToNext()) {
        // Countries with no default currency add no key, so they trigger no lookup.
        if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfCurrencyId);
          _collectionCurrency.put(_tmpKey_1, null);
        }
      }
      // Rewinds so the second loop starts at the first row again.
      _cursor.moveToPosition(-1);
      __fetchRelationshipcurrencyAscomSolvodexClientV2DataModelsEntityCurrencyEntity(_collectionCurrency);
      final int _cursorIndexOfCountryId = 0;
      final int _cursorIndexOfVersion = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfCountryCode = 3;
      // Second pass: one CountryRelation per joined row, added to the list of that row's region
      // id.
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CountryRelation> _tmpRelation = _map.get(_tmpKey);
        // Rows for region ids missing from the map are skipped.
        if (_tmpRelation != null) {
          final CountryRelation _item_1;
          final CountryEntity _tmpCountry;
          // A country becomes null only if all five of its columns are null; with an inner join on
          // country_id this needs the joined country row itself to hold nulls.
          if (_cursor.isNull(_cursorIndexOfCountryId) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfCountryCode) && _cursor.isNull(_cursorIndexOfCurrencyId)) {
            _tmpCountry = null;
          } else {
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
            if (_cursor.isNull(_cursorIndexOfCurrencyId)) {
              _tmpDefaultCurrencyId = null;
            } else {
              _tmpDefaultCurrencyId = _cursor.getLong(_cursorIndexOfCurrencyId);
            }
            _tmpCountry = new CountryEntity(_tmpCountryId,_tmpVersion,_tmpName,_tmpCountryCode,_tmpDefaultCurrencyId);
          }
          final CurrencyEntity _tmpCurrency;
          // The currency is null when the country has no default currency, and also when the id
          // matched no currency row, because the fetch leaves that entry null.
          if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
            final long _tmpKey_2;
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfCurrencyId);
            _tmpCurrency = _collectionCurrency.get(_tmpKey_2);
          } else {
            _tmpCurrency = null;
          }
          // The currency is paired with the country it was read from; both come from the same
          // cursor row.
          _item_1 = new CountryRelation(_tmpCountry,_tmpCurrency);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
