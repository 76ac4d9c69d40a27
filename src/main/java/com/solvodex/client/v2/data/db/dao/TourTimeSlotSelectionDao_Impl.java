/*
 * Stores and reads tour time-slot selection rows, each three long values (tour, time slot,
 * activity), in the tour_time_slot_selections table of the RoomDatabase given to the constructor,
 * which every member uses. Writes run synchronously, each in its own transaction. The two observe
 * methods return RxJava Observables that re-run their SELECT whenever Room reports a change to
 * that table. Inserts replace a conflicting row, and deleteAll empties the table through one
 * statement compiled once and reused.
 */
package com.solvodex.client.v2.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solvodex.client.v2.data.models.entity.TourTimeSlotSelectionEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class TourTimeSlotSelectionDao_Impl implements TourTimeSlotSelectionDao {
  private final RoomDatabase __db;

  /**
   * Binds the entity's three ids to the insert statement; with OR REPLACE, a row that breaks a
   * uniqueness constraint of the table takes the place of the existing row instead of failing the
   * insert.
   */
  private final EntityInsertionAdapter<TourTimeSlotSelectionEntity> __insertionAdapterOfTourTimeSlotSelectionEntity;

  /**
   * One compiled DELETE shared across calls; each acquire is matched by a release so later calls
   * can reuse the same compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TourTimeSlotSelectionDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTourTimeSlotSelectionEntity = new EntityInsertionAdapter<TourTimeSlotSelectionEntity>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final TourTimeSlotSelectionEntity entity) {
        // Parameter indexes 1 to 3 follow the column list in createQuery; reordering one side
        // without the other stores values in the wrong columns.
        statement.bindLong(1, entity.getTourId());
        statement.bindLong(2, entity.getTimeSlotId());
        statement.bindLong(3, entity.getTourActivityId());
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tour_time_slot_selections` (`tour_id`,`time_slot_id`,`tour_activity_id`) VALUES (?,?,?)";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tour_time_slot_selections";
        return _query;
      }
    };
  }

  @Override
  public void insert(final TourTimeSlotSelectionEntity entity) {
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTourTimeSlotSelectionEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction and released in finally after
    // endTransaction, so it returns to the shared slot even when the delete fails.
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
  public Observable<List<TourTimeSlotSelectionEntity>> observeByTourId(final long tourId) {
    final String _sql = "SELECT * FROM tour_time_slot_selections WHERE tour_id = ?";
    // The pooled query is bound once here and reused by every re-run of the callable below, so it
    // is released only in that callable's finalize, not after the first query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tourId);
    // The table array tells Room's invalidation tracker which table changes trigger a new
    // emission; false means the query is not wrapped in a transaction.
    return RxRoom.createObservable(__db, false, new String[] {"tour_time_slot_selections"},
        new Callable<List<TourTimeSlotSelectionEntity>>() {
          @Override
          public List<TourTimeSlotSelectionEntity> call() throws Exception {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
              // Columns are looked up by name, so the order in which SELECT * returns them does
              // not matter; a missing column throws instead of reading the wrong one.
              final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_id");
              final int _cursorIndexOfTimeSlotId = CursorUtil.getColumnIndexOrThrow(_cursor, "time_slot_id");
              final int _cursorIndexOfTourActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_activity_id");
              // When no rows match, the Observable emits an empty list, never null.
              final List<TourTimeSlotSelectionEntity> _result = new ArrayList<TourTimeSlotSelectionEntity>(_cursor.getCount());
              while (_cursor.moveToNext()) {
                final TourTimeSlotSelectionEntity _item;
                final long _tmpTourId;
                _tmpTourId = _cursor.getLong(_cursorIndexOfTourId);
                final long _tmpTimeSlotId;
                _tmpTimeSlotId = _cursor.getLong(_cursorIndexOfTimeSlotId);
                final long _tmpTourActivityId;
                _tmpTourActivityId = _cursor.getLong(_cursorIndexOfTourActivityId);
                _item = new TourTimeSlotSelectionEntity(_tmpTourId,_tmpTimeSlotId,_tmpTourActivityId);
                _result.add(_item);
              }
              return _result;
            } finally {
              _cursor.close();
            }
          }

          @Override
          protected void finalize() {
            _statement.release();
          }
        });
  }

  @Override
  public Observable<List<TourTimeSlotSelectionEntity>> observeBySlotId(final long tourId,
      final long slotId) {
    final String _sql = "SELECT * FROM tour_time_slot_selections WHERE tour_id = ? AND time_slot_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // tourId fills the first placeholder and slotId the second, matching their order in the WHERE
    // clause; for example (5, 12) selects rows with tour_id 5 and time_slot_id 12.
    _statement.bindLong(_argIndex, tourId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, slotId);
    return RxRoom.createObservable(__db, false, new String[] {"tour_time_slot_selections"},
        new Callable<List<TourTimeSlotSelectionEntity>>() {
          @Override
          public List<TourTimeSlotSelectionEntity> call() throws Exception {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
              final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_id");
              final int _cursorIndexOfTimeSlotId = CursorUtil.getColumnIndexOrThrow(_cursor, "time_slot_id");
              final int _cursorIndexOfTourActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_activity_id");
              final List<TourTimeSlotSelectionEntity> _result = new ArrayList<TourTimeSlotSelectionEntity>(_cursor.getCount());
              while (_cursor.moveToNext()) {
                final TourTimeSlotSelectionEntity _item;
                final long _tmpTourId;
                _tmpTourId = _cursor.getLong(_cursorIndexOfTourId);
                final long _tmpTimeSlotId;
                _tmpTimeSlotId = _cursor.getLong(_cursorIndexOfTimeSlotId);
                final long _tmpTourActivityId;
                _tmpTourActivityId = _cursor.getLong(_cursorIndexOfTourActivityId);
                _item = new TourTimeSlotSelectionEntity(_tmpTourId,_tmpTimeSlotId,_tmpTourActivityId);
                _result.add(_item);
              }
              return _result;
            } finally {
              _cursor.close();
            }
          }

          @Override
          protected void finalize() {
            _statement.release();
          }
        });
  }

  /**
   * No type converters are needed, since every column maps to a long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
