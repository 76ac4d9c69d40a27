/*
 * Stores and reads rows of the currency table as CurrencyEntity objects through one RoomDatabase.
 * The constructor builds two statement adapters that hold the insert and update SQL and bind an
 * entity's fields to its placeholders, and the insert and update methods run them inside a
 * transaction. The upsert and delete-by-ids methods only wrap bodies supplied by
 * CurrencyDao.DefaultImpls in a transaction, so every statement those bodies issue commits or
 * rolls back together. The query methods map cursor columns back into CurrencyEntity or
 * CurrencyVersionPart, and each one closes its cursor and releases its query object in a finally
 * block, even when mapping throws.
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

import com.solvodex.client.v2.data.models.entity.CurrencyEntity;
import com.solvodex.client.v2.data.models.entity.CurrencyVersionPart;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CurrencyDao_Impl implements CurrencyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CurrencyEntity> __insertionAdapterOfCurrencyEntity;

  private final EntityDeletionOrUpdateAdapter<CurrencyEntity> __updateAdapterOfCurrencyEntity;

  public CurrencyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR IGNORE skips a row that breaks a table constraint, such as a duplicate key,
    // instead of failing, and the id reported for that row is then -1.
    this.__insertionAdapterOfCurrencyEntity = new EntityInsertionAdapter<CurrencyEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `currency` (`currency_id`,`version`,`name`,`short_name`,`iso`,`symbol`,`align`,`usd_rate`,`usd_rate_timestamp`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CurrencyEntity value) {
        stmt.bindLong(1, value.getCurrencyId());
        stmt.bindLong(2, value.getVersion());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getShortName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getShortName());
        }
        if (value.getIso() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIso());
        }
        if (value.getSymbol() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSymbol());
        }
        stmt.bindLong(7, value.getAlign());
        stmt.bindDouble(8, value.getUsdRate());
        if (value.getUsdRateTimestamp() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUsdRateTimestamp());
        }
      }
    };
    // UPDATE OR ABORT makes a constraint failure throw and undo this statement, instead of
    // skipping the row.
    this.__updateAdapterOfCurrencyEntity = new EntityDeletionOrUpdateAdapter<CurrencyEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `currency` SET `currency_id` = ?,`version` = ?,`name` = ?,`short_name` = ?,`iso` = ?,`symbol` = ?,`align` = ?,`usd_rate` = ?,`usd_rate_timestamp` = ? WHERE `currency_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CurrencyEntity value) {
        stmt.bindLong(1, value.getCurrencyId());
        stmt.bindLong(2, value.getVersion());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getShortName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getShortName());
        }
        if (value.getIso() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIso());
        }
        if (value.getSymbol() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSymbol());
        }
        stmt.bindLong(7, value.getAlign());
        stmt.bindDouble(8, value.getUsdRate());
        if (value.getUsdRateTimestamp() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUsdRateTimestamp());
        }
        stmt.bindLong(10, value.getCurrencyId());
      }
    };
  }

  // Inserts the whole list in one transaction, so an exception on any row rolls back all of them.
  // The returned ids match the input by position, with -1 wherever OR IGNORE skipped a row.
  @Override
  public List<Long> insert(final List<CurrencyEntity> currencies) {
    // Room's check that this blocking call is not running inside a suspending transaction. It
    // comes before any statement, so a failure leaves nothing half done.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfCurrencyEntity.insertAndReturnIdsList(currencies);
      // Only a transaction marked successful is committed by endTransaction. If the insert throws,
      // this line is skipped and the finally block rolls everything back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Single-entity form of the list insert: returns the new row id, or -1 when the row was ignored.
  @Override
  public long insert(final CurrencyEntity currency) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCurrencyEntity.insertAndReturnId(currency);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed, so 0 means no row has the entity's currency_id. A
  // constraint failure throws, and the transaction rolls back.
  @Override
  public int update(final CurrencyEntity currency) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfCurrencyEntity.handle(currency);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's default innerUpsert body inside a transaction. Any insert or update it
  // calls on this object begins a nested transaction that joins this one, so they commit or roll
  // back as a unit.
  @Override
  public long innerUpsert(final CurrencyEntity currency, final Long version) {
    __db.beginTransaction();
    try {
      // Passing this object lets the default body call back into the DAO methods defined here.
      long _result = CurrencyDao.DefaultImpls.innerUpsert(CurrencyDao_Impl.this, currency, version);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same transaction wrapping for the list form; the returned list is whatever the default body
  // builds.
  @Override
  public List<Long> upsert(final List<CurrencyEntity> currencies) {
    __db.beginTransaction();
    try {
      List<Long> _result = CurrencyDao.DefaultImpls.upsert(CurrencyDao_Impl.this, currencies);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the default deleteByIds body in one transaction. If that body calls deleteByIdsInner
  // below, that method's own transaction nests inside this one.
  @Override
  public void deleteByIds(final List<Long> ids) {
    __db.beginTransaction();
    try {
      CurrencyDao.DefaultImpls.deleteByIds(CurrencyDao_Impl.this, ids);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reads only currency_id and version from every row, with no filter, so no text columns are
  // loaded. An empty table gives an empty list.
  @Override
  public List<CurrencyVersionPart> getVersionByIds() {
    final String _sql = "SELECT currency_id, version FROM currency";
    // Zero bind arguments, because the query has no placeholders. The acquired query object must
    // be released, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CurrencyVersionPart> _result = new ArrayList<CurrencyVersionPart>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CurrencyVersionPart _item;
        final long _tmpCurrencyId;
        // Columns are read by position because the SELECT names currency_id first and version
        // second. Reordering the SELECT would swap the two values.
        _tmpCurrencyId = _cursor.getLong(0);
        final long _tmpVersion;
        _tmpVersion = _cursor.getLong(1);
        _item = new CurrencyVersionPart(_tmpCurrencyId,_tmpVersion);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row whose currency_id equals id, or null when none matches.
  @Override
  public CurrencyEntity getById(final long id) {
    final String _sql = "SELECT * FROM currency WHERE currency_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name because SELECT * fixes no column order. Each lookup throws
      // if the column is missing from the table.
      final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_id");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "short_name");
      final int _cursorIndexOfIso = CursorUtil.getColumnIndexOrThrow(_cursor, "iso");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
      final int _cursorIndexOfAlign = CursorUtil.getColumnIndexOrThrow(_cursor, "align");
      final int _cursorIndexOfUsdRate = CursorUtil.getColumnIndexOrThrow(_cursor, "usd_rate");
      final int _cursorIndexOfUsdRateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "usd_rate_timestamp");
      final CurrencyEntity _result;
      // moveToFirst is false on an empty result, which yields null instead of an exception.
      if(_cursor.moveToFirst()) {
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
        // Only the text columns are checked with isNull; align and usd_rate are read directly as
        // int and double.
        _tmpAlign = _cursor.getInt(_cursorIndexOfAlign);
        final double _tmpUsdRate;
        _tmpUsdRate = _cursor.getDouble(_cursorIndexOfUsdRate);
        final String _tmpUsdRateTimestamp;
        if (_cursor.isNull(_cursorIndexOfUsdRateTimestamp)) {
          _tmpUsdRateTimestamp = null;
        } else {
          _tmpUsdRateTimestamp = _cursor.getString(_cursorIndexOfUsdRateTimestamp);
        }
        _result = new CurrencyEntity(_tmpCurrencyId,_tmpVersion,_tmpName,_tmpShortName,_tmpIso,_tmpSymbol,_tmpAlign,_tmpUsdRate,_tmpUsdRateTimestamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Maps every row the same way getById does. The list is presized to the cursor's row count and
  // is empty for an empty table.
  @Override
  public List<CurrencyEntity> getAll() {
    final String _sql = "SELECT * FROM currency";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_id");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "short_name");
      final int _cursorIndexOfIso = CursorUtil.getColumnIndexOrThrow(_cursor, "iso");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
      final int _cursorIndexOfAlign = CursorUtil.getColumnIndexOrThrow(_cursor, "align");
      final int _cursorIndexOfUsdRate = CursorUtil.getColumnIndexOrThrow(_cursor, "usd_rate");
      final int _cursorIndexOfUsdRateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "usd_rate_timestamp");
      final List<CurrencyEntity> _result = new ArrayList<CurrencyEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CurrencyEntity _item;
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
        _item = new CurrencyEntity(_tmpCurrencyId,_tmpVersion,_tmpName,_tmpShortName,_tmpIso,_tmpSymbol,_tmpAlign,_tmpUsdRate,_tmpUsdRateTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes every row whose currency_id appears in ids with a single statement. The SQL is rebuilt
  // on each call with one placeholder per id, so three ids give IN (?,?,?). The ids are bound as
  // arguments, not spliced into the text.
  @Override
  public void deleteByIdsInner(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM currency WHERE currency_id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled directly rather than through RoomSQLiteQuery, because the SQL text changes with the
    // list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null element is bound as NULL. Since currency_id IN (NULL) matches no row, it deletes
      // nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Binding happens before the transaction begins, so only the delete itself runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // No type converters are needed, because every column maps to a long, int, double or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
