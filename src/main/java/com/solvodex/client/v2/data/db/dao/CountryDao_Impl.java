/*
 * Stores and reads country rows in a Room-managed SQLite database, along with region-to-country
 * link rows, and attaches each country's default currency when reading. Writes go through three
 * adapters built once in the constructor: insert-or-ignore for countries and for links, and an
 * abort-on-conflict update keyed by country_id. Each public write wraps its adapter call in its
 * own transaction. Full reads scan the country cursor twice: the first pass collects distinct
 * currency ids, a batched lookup then fills a LongSparseArray, and the second pass builds each
 * CountryRelation from it. upsert, innerUpsert and deleteByIds run the interface's default bodies
 * through CountryDao.DefaultImpls, passing this instance so those bodies can call back into the
 * methods here.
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

import com.solvodex.client.v2.data.models.entity.CountryEntity;
import com.solvodex.client.v2.data.models.entity.CountryVersionPart;
import com.solvodex.client.v2.data.models.entity.CurrencyEntity;
import com.solvodex.client.v2.data.models.entity.join.RegionAndCountryJoin;
import com.solvodex.client.v2.data.models.entity.relation.CountryRelation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CountryDao_Impl implements CountryDao {
  // Database handle shared by every adapter and query; every transaction in this class begins and
  // ends on it.
  private final RoomDatabase __db;

  // Country insert adapter: with INSERT OR IGNORE, a row whose key already exists is left as it is
  // rather than replaced or raising an error.
  private final EntityInsertionAdapter<CountryEntity> __insertionAdapterOfCountryEntity;

  // Link-row insert adapter; it also ignores conflicts, so inserting an existing region/country
  // pair again is a no-op.
  private final EntityInsertionAdapter<RegionAndCountryJoin> __insertionAdapterOfRegionAndCountryJoin;

  // Update adapter that rewrites a country row located by the entity's own country_id.
  private final EntityDeletionOrUpdateAdapter<CountryEntity> __updateAdapterOfCountryEntity;

  public CountryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCountryEntity = new EntityInsertionAdapter<CountryEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `country` (`country_id`,`version`,`name`,`country_code`,`default_currency_id`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CountryEntity entity) {
        // Placeholder order must match the column list in createQuery: 1 id, 2 version, 3 name, 4
        // country code, 5 default currency id.
        statement.bindLong(1, entity.getCountryId());
        statement.bindLong(2, entity.getVersion());
        // Nullable fields bind SQL NULL explicitly instead of passing a null String to bindString.
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getCountryCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCountryCode());
        }
        // The default currency id is a boxed Long; a null here is stored as NULL, and the read
        // methods later turn that into a null currency.
        if (entity.getDefaultCurrencyId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getDefaultCurrencyId());
        }
      }
    };
    this.__insertionAdapterOfRegionAndCountryJoin = new EntityInsertionAdapter<RegionAndCountryJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `region_and_country_join` (`region_id`,`country_id`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RegionAndCountryJoin entity) {
        // Both ids are primitive longs, so no null branch is needed.
        statement.bindLong(1, entity.getRegionId());
        statement.bindLong(2, entity.getCountryId());
      }
    };
    this.__updateAdapterOfCountryEntity = new EntityDeletionOrUpdateAdapter<CountryEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation throw, so the enclosing transaction ends without
        // being marked successful and is rolled back.
        return "UPDATE OR ABORT `country` SET `country_id` = ?,`version` = ?,`name` = ?,`country_code` = ?,`default_currency_id` = ? WHERE `country_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CountryEntity entity) {
        statement.bindLong(1, entity.getCountryId());
        statement.bindLong(2, entity.getVersion());
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getCountryCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCountryCode());
        }
        if (entity.getDefaultCurrencyId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getDefaultCurrencyId());
        }
        // Parameter 6 fills the WHERE clause with the same id as parameter 1, so the key is
        // written back unchanged and only the other four columns change; an entity whose id has no
        // row updates nothing.
        statement.bindLong(6, entity.getCountryId());
      }
    };
  }

  // Inserts the whole list in one transaction, so an exception part-way commits none of it; the
  // result holds one row id per input in order, and Android reports -1 for a row that was not
  // inserted, such as one ignored on conflict.
  @Override
  public List<Long> insert(final List<CountryEntity> e) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfCountryEntity.insertAndReturnIdsList(e);
      // Must run before endTransaction in the finally block; without it endTransaction rolls the
      // work back, as happens when the adapter throws.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final CountryEntity e) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfCountryEntity.insertAndReturnId(e);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed: 1 when a country with the entity's id exists, 0 otherwise.
  @Override
  public int update(final CountryEntity e) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfCountryEntity.handle(e);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Batch insert of link rows in one transaction; ids are returned in input order, with -1 for
  // pairs that already existed.
  @Override
  public List<Long> insertRegionAndCountryJoin(final List<RegionAndCountryJoin> e) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfRegionAndCountryJoin.insertAndReturnIdsList(e);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Single link insert; it returns the new row id, or -1 when the pair was ignored.
  @Override
  public long insertRegionAndCountryJoin(final RegionAndCountryJoin e) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfRegionAndCountryJoin.insertAndReturnId(e);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's default upsert inside one transaction, so every write that body makes
  // through this DAO commits or rolls back together; the nested begin/end calls made by the inner
  // methods join this outer transaction.
  @Override
  public List<Long> upsert(final List<CountryRelation> e) {
    __db.beginTransaction();
    try {
      final List<Long> _result = CountryDao.DefaultImpls.upsert(CountryDao_Impl.this, e);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Opens no transaction of its own, so its writes belong to whatever transaction the caller
  // holds, such as the one upsert opens.
  @Override
  public long innerUpsert(final CountryEntity e, final Long version) {
    return CountryDao.DefaultImpls.innerUpsert(CountryDao_Impl.this, e, version);
  }

  // Wraps the default deleteByIds body in a transaction so all of its deletes commit as one unit.
  @Override
  public void deleteByIds(final List<Long> ids) {
    __db.beginTransaction();
    try {
      CountryDao.DefaultImpls.deleteByIds(CountryDao_Impl.this, ids);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reads only id and version for every country, with no currency lookup, so a single query needs
  // no transaction; indexes 0 and 1 follow the SELECT column order.
  @Override
  public List<CountryVersionPart> getVersionByIds() {
    final String _sql = "SELECT country_id, version FROM country";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount only sizes the list; an empty table yields an empty list, not null.
      final List<CountryVersionPart> _result = new ArrayList<CountryVersionPart>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CountryVersionPart _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(0);
        final long _tmpVersion;
        _tmpVersion = _cursor.getLong(1);
        _item = new CountryVersionPart(_tmpId,_tmpVersion);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released back to RoomSQLiteQuery's pool, and
      // both happen even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  // The transaction keeps the country query and the currency lookup on one consistent snapshot, so
  // no write can land between the two reads.
  @Override
  public List<CountryRelation> getAll() {
    final String _sql = "SELECT * FROM country";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
        final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
        final int _cursorIndexOfDefaultCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "default_currency_id");
        // The first pass only records keys with null values; because keys are unique, ten
        // countries sharing currency 3 add a single key 3.
        final LongSparseArray<CurrencyEntity> _collectionCurrency = new LongSparseArray<CurrencyEntity>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfDefaultCurrencyId)) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfDefaultCurrencyId);
            _collectionCurrency.put(_tmpKey, null);
          }
        }
        // Rewinds to before the first row so that the second loop starts again from row 0.
        _cursor.moveToPosition(-1);
        // Replaces the null values with CurrencyEntity objects for every id that exists in the
        // currency table.
        __fetchRelationshipcurrencyAscomSolvodexClientV2DataModelsEntityCurrencyEntity(_collectionCurrency);
        final List<CountryRelation> _result = new ArrayList<CountryRelation>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final CountryRelation _item;
          final CountryEntity _tmpCountry;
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
          final CurrencyEntity _tmpCurrency;
          // A NULL currency column gives a null currency; a non-null id with no matching currency
          // row also yields null, because its map value was never filled.
          if (!_cursor.isNull(_cursorIndexOfDefaultCurrencyId)) {
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfDefaultCurrencyId);
            _tmpCurrency = _collectionCurrency.get(_tmpKey_1);
          } else {
            _tmpCurrency = null;
          }
          _item = new CountryRelation(_tmpCountry,_tmpCurrency);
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

  // Same two-pass read as getAll, filtered to one id; it returns null when no country has that id.
  @Override
  @Nullable
  public CountryRelation getById(final long id) {
    final String _sql = "SELECT * FROM country WHERE country_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
        final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
        final int _cursorIndexOfDefaultCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "default_currency_id");
        final LongSparseArray<CurrencyEntity> _collectionCurrency = new LongSparseArray<CurrencyEntity>();
        // This pass walks every returned row, although only the first is turned into a result
        // below.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfDefaultCurrencyId)) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfDefaultCurrencyId);
            _collectionCurrency.put(_tmpKey, null);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipcurrencyAscomSolvodexClientV2DataModelsEntityCurrencyEntity(_collectionCurrency);
        final CountryRelation _result;
        // moveToFirst is false on an empty cursor, which leads to the null result; when rows
        // exist, only the first one is used.
        if (_cursor.moveToFirst()) {
          final CountryEntity _tmpCountry;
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
          final CurrencyEntity _tmpCurrency;
          if (!_cursor.isNull(_cursorIndexOfDefaultCurrencyId)) {
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfDefaultCurrencyId);
            _tmpCurrency = _collectionCurrency.get(_tmpKey_1);
          } else {
            _tmpCurrency = null;
          }
          _result = new CountryRelation(_tmpCountry,_tmpCurrency);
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

  // Builds one placeholder per id, for example ids [4, 7, 9] give "DELETE FROM country WHERE
  // country_id IN (?,?,?)", then runs it in its own transaction.
  @Override
  public void deleteByIdsInner(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM country WHERE country_id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and bound outside the transaction; only its execution happens
    // inside it.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null element binds NULL, which never equals any country_id under IN, so that entry
      // deletes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // No type converters are needed, because every column maps to a primitive, a boxed Long or a
  // String.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills the values of the given map, matched on its keys, with currency rows; callers supply the
  // keys with null values, and any key with no currency row keeps null. It runs no transaction
  // itself, because getAll and getById already hold one.
  private void __fetchRelationshipcurrencyAscomSolvodexClientV2DataModelsEntityCurrencyEntity(
      final LongSparseArray<CurrencyEntity> _map) {
    // No keys means no currencies to look up, so no query is run.
    if (_map.isEmpty()) {
      return;
    }
    // split the keys into chunks when they exceed the bind parameter limit
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Keys are copied in chunks of at most MAX_BIND_PARAMETER_CNT and each chunk is fetched with
      // a recursive call; for example, with a limit of 999, 2500 keys are fetched as 999, 999 and
      // 502.
      LongSparseArray<CurrencyEntity> _tmpInnerMap = new LongSparseArray<CurrencyEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcurrencyAscomSolvodexClientV2DataModelsEntityCurrencyEntity(_tmpInnerMap);
          // Copies the chunk's resolved values back into the caller's map, overwriting the null
          // placeholders for those keys.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<CurrencyEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the last, partly filled chunk; it is skipped when the key count is an exact
      // multiple of the limit.
      if(_tmpIndex > 0) {
        __fetchRelationshipcurrencyAscomSolvodexClientV2DataModelsEntityCurrencyEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      // Returns here so the single unsplit query below never runs with more parameters than the
      // limit.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `currency_id`,`version`,`name`,`short_name`,`iso`,`symbol`,`align`,`usd_rate`,`usd_rate_timestamp` FROM `currency` WHERE `currency_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There are no other parameters, so the bind count equals the number of keys.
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
      // getColumnIndex returns -1 when the column is absent; the method then returns and leaves
      // every value null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "currency_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions match the explicit column list in the SELECT built above.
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
          // Only keys that were requested are filled, so the map never gains entries it was not
          // given.
          if (_map.containsKey(_tmpKey)) {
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
            _tmpUsdRate = _cursor.getDouble(_cursorIndexOfUsdRate);
            final String _tmpUsdRateTimestamp;
            if (_cursor.isNull(_cursorIndexOfUsdRateTimestamp)) {
              _tmpUsdRateTimestamp = null;
            } else {
              _tmpUsdRateTimestamp = _cursor.getString(_cursorIndexOfUsdRateTimestamp);
            }
            final CurrencyEntity _item_1;
            _item_1 = new CurrencyEntity(_tmpCurrencyId,_tmpVersion,_tmpName,_tmpShortName,_tmpIso,_tmpSymbol,_tmpAlign,_tmpUsdRate,_tmpUsdRateTimestamp);
            // Replaces the null placeholder for this currency id with the built entity, and the
            // callers read it back by the same key.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
