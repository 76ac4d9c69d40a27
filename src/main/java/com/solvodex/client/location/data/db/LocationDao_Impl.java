/*
 * Implements the location queries on one RoomDatabase. Insert and deleteAll each wrap their
 * statement in a transaction, and getAll and observeAll both turn cursor rows into LocationEntity
 * objects through __readLocations. observeAll hands Room a Callable that reruns the query whenever
 * the locations table is reported changed, so its pooled query object must outlive any single run.
 */
package com.solvodex.client.location.data.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationDao_Impl implements LocationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocationEntity> __insertionAdapterOfLocationEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocationEntity = new EntityInsertionAdapter<LocationEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL so that SQLite generates the key. A LocationEntity
        // with the default locationId 0 gets the next id, while one with id 7 is written as 7 and,
        // under OR ABORT, fails if row 7 already exists.
        return "INSERT OR ABORT INTO `locations` (`location_id`,`provider`,`latitude`,`longitude`,`time`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LocationEntity entity) {
        statement.bindLong(1, entity.getLocationId());
        // provider is the only nullable column and is bound as NULL when absent; the other values
        // are bound as primitives.
        if (entity.getProvider() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getProvider());
        }
        statement.bindDouble(3, entity.getLatitude());
        statement.bindDouble(4, entity.getLongitude());
        statement.bindLong(5, entity.getTime());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM locations";
        return _query;
      }
    };
  }

  @Override
  public void insert(final LocationEntity location) {
    __db.assertNotSuspendingTransaction();
    // A throwing insert skips setTransactionSuccessful, so endTransaction rolls back and the
    // exception reaches the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocationEntity.insert(location);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared DELETE statement is borrowed before the transaction and returned after it ends,
    // whether or not it succeeded.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<LocationEntity> getAll() {
    final String _sql = "SELECT * FROM locations";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readLocations(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Observable<List<LocationEntity>> observeAll() {
    final String _sql = "SELECT * FROM locations";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room reruns call on every change to the tables listed here, emitting a fresh list each time.
    return RxRoom.createObservable(__db, false, new String[]{"locations"}, new Callable<List<LocationEntity>>() {
      @Override
      public List<LocationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readLocations(_cursor);
        } finally {
          _cursor.close();
        }
      }

      // The query is released only when the Callable is garbage collected, because every rerun
      // binds the same query object; each run closes only its own cursor.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reads every remaining row of a cursor that the caller owns and closes. Columns are found by
  // name once and a missing one throws; an empty cursor gives an empty list.
  private List<LocationEntity> __readLocations(final Cursor _cursor) {
    final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
    final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
    final List<LocationEntity> _result = new ArrayList<LocationEntity>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final LocationEntity _item;
      final long _tmpLocationId;
      _tmpLocationId = _cursor.getLong(_cursorIndexOfLocationId);
      final String _tmpProvider;
      if (_cursor.isNull(_cursorIndexOfProvider)) {
        _tmpProvider = null;
      } else {
        _tmpProvider = _cursor.getString(_cursorIndexOfProvider);
      }
      final double _tmpLatitude;
      _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
      final double _tmpLongitude;
      _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
      final long _tmpTime;
      _tmpTime = _cursor.getLong(_cursorIndexOfTime);
      _item = new LocationEntity(_tmpLocationId,_tmpProvider,_tmpLatitude,_tmpLongitude,_tmpTime);
      _result.add(_item);
    }
    return _result;
  }

  // LocationDatabase_Impl reports this empty list as the converters that LocationDao needs.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
