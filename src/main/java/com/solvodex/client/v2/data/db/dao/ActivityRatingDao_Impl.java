/*
 * Stores and reads activity rating rows and the link rows that tie ratings to activities, over one
 * Room database. The constructor builds four reusable statements: an insert that skips conflicting
 * ratings, an insert that skips conflicting links, an update keyed by rating id, and a delete of
 * links by activity id. Each write method runs its statement inside a transaction that is marked
 * successful only after the statement returns, so an exception rolls it back. Reads map each
 * cursor row into an ActivityRatingEntity by column name. Upsert and bulk delete run the
 * interface's default logic inside one transaction.
 */
package com.solvodex.client.v2.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solvodex.client.v2.data.models.entity.ActivityRatingEntity;
import com.solvodex.client.v2.data.models.entity.join.ActivityAndActivityRatingJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every adapter and statement below is bound to the same RoomDatabase passed to the constructor,
 * and each is built once and reused across calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ActivityRatingDao_Impl implements ActivityRatingDao {
  private final RoomDatabase db;

  // Writes a full ActivityRatingEntity row into activity_rating, used by both insert overloads.
  private final EntityInsertionAdapter<ActivityRatingEntity> activityRatingEntityInsertionAdapter;

  // Writes one activity-to-rating link row, used by both insertActivityAndActivityRatingJoin
  // overloads.
  private final EntityInsertionAdapter<ActivityAndActivityRatingJoin> activityAndActivityRatingJoinInsertionAdapter;

  // Rewrites every column of an existing rating row, matched by activity_rating_id.
  private final EntityDeletionOrUpdateAdapter<ActivityRatingEntity> activityRatingEntityUpdateAdapter;

  // Deletes link rows only; the rating rows they pointed to stay in activity_rating.
  private final SharedSQLiteStatement deleteByActivityIdStatement;

  // Only builds the adapters against the given database; no SQL is executed here.
  public ActivityRatingDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.activityRatingEntityInsertionAdapter = new EntityInsertionAdapter<ActivityRatingEntity>(__db) {
      @Override
      public String createQuery() {
        // The fourteen column names and fourteen placeholders must stay in the same order as the
        // bind indexes below; OR IGNORE turns a conflicting row into a silent no-op instead of an
        // error.
        return "INSERT OR IGNORE INTO `activity_rating` (`activity_rating_id`,`include_in_aggregate`,`pcts_instead_of_counts`,`review_count_1_star`,`review_count_2_star`,`review_count_3_star`,`review_count_4_star`,`review_count_5_star`,`review_count`,`review_source_name`,`review_source_url`,`star_rating`,`date_last_updated`,`entry_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ActivityRatingEntity entity) {
        statement.bindLong(1, entity.getActivityRatingId());
        // SQLite has no boolean type, so true is stored as 1 and false as 0; reads turn any
        // non-zero value back into true.
        final int _tmp = entity.getIncludeInAggregate() ? 1 : 0;
        statement.bindLong(2, _tmp);
        final int _tmp_1 = entity.getPctsInsteadOfCounts() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        statement.bindLong(4, entity.getReviewCount1Star());
        statement.bindLong(5, entity.getReviewCount2Star());
        statement.bindLong(6, entity.getReviewCount3Star());
        statement.bindLong(7, entity.getReviewCount4Star());
        statement.bindLong(8, entity.getReviewCount5Star());
        statement.bindLong(9, entity.getReviewCount());
        // Nullable text columns bind SQL NULL explicitly, because bindString rejects a null value.
        if (entity.getReviewSourceName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getReviewSourceName());
        }
        if (entity.getReviewSourceUrl() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getReviewSourceUrl());
        }
        // The star rating is stored as a floating-point value, so fractional ratings keep their
        // decimals.
        statement.bindDouble(12, entity.getStarRating());
        if (entity.getDateLastUpdated() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getDateLastUpdated());
        }
        if (entity.getEntryType() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getEntryType());
        }
      }
    };
    this.activityAndActivityRatingJoinInsertionAdapter = new EntityInsertionAdapter<ActivityAndActivityRatingJoin>(__db) {
      @Override
      public String createQuery() {
        // Only the two ids are stored; with OR IGNORE a link rejected by a table constraint yields
        // -1 instead of a row id.
        return "INSERT OR IGNORE INTO `activity_and_activity_rating_join` (`activity_id`,`activity_rating_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement,
          ActivityAndActivityRatingJoin entity) {
        statement.bindLong(1, entity.getActivityId());
        statement.bindLong(2, entity.getActivityRatingId());
      }
    };
    this.activityRatingEntityUpdateAdapter = new EntityDeletionOrUpdateAdapter<ActivityRatingEntity>(__db) {
      @Override
      public String createQuery() {
        // The id appears both in SET and in WHERE, so there are fifteen placeholders; setting the
        // key to its own value leaves the row's identity unchanged.
        return "UPDATE OR ABORT `activity_rating` SET `activity_rating_id` = ?,`include_in_aggregate` = ?,`pcts_instead_of_counts` = ?,`review_count_1_star` = ?,`review_count_2_star` = ?,`review_count_3_star` = ?,`review_count_4_star` = ?,`review_count_5_star` = ?,`review_count` = ?,`review_source_name` = ?,`review_source_url` = ?,`star_rating` = ?,`date_last_updated` = ?,`entry_type` = ? WHERE `activity_rating_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ActivityRatingEntity entity) {
        // Indexes 1 to 14 mirror the insert binding exactly, so a change to the column list must
        // be made in both adapters.
        statement.bindLong(1, entity.getActivityRatingId());
        final int _tmp = entity.getIncludeInAggregate() ? 1 : 0;
        statement.bindLong(2, _tmp);
        final int _tmp_1 = entity.getPctsInsteadOfCounts() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        statement.bindLong(4, entity.getReviewCount1Star());
        statement.bindLong(5, entity.getReviewCount2Star());
        statement.bindLong(6, entity.getReviewCount3Star());
        statement.bindLong(7, entity.getReviewCount4Star());
        statement.bindLong(8, entity.getReviewCount5Star());
        statement.bindLong(9, entity.getReviewCount());
        if (entity.getReviewSourceName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getReviewSourceName());
        }
        if (entity.getReviewSourceUrl() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getReviewSourceUrl());
        }
        statement.bindDouble(12, entity.getStarRating());
        if (entity.getDateLastUpdated() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getDateLastUpdated());
        }
        if (entity.getEntryType() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getEntryType());
        }
        // Index 15 feeds the WHERE clause; an entity whose id matches no row changes nothing.
        statement.bindLong(15, entity.getActivityRatingId());
      }
    };
    this.deleteByActivityIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is bound by deleteByActivityId before each run.
        final String _query = "DELETE FROM activity_and_activity_rating_join WHERE activity_id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ActivityRatingEntity entity) {
    // Fails fast if called from inside a suspending transaction, where this blocking call must not
    // run.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Returns the new row id, or -1 when OR IGNORE skipped the row because of a conflict.
      final long _result = activityRatingEntityInsertionAdapter.insertAndReturnId(entity);
      // Marking success before endTransaction is what commits; if the insert throws, the finally
      // block ends the transaction without it and the write rolls back.
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<ActivityRatingEntity> entities) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // All entities go in under one transaction, so an exception rolls back the whole list; ids
      // come back in input order, with -1 in the slot of any row that was ignored, such as a
      // second entity repeating the first one's key.
      final List<Long> _result = activityRatingEntityInsertionAdapter.insertAndReturnIdsList(entities);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public long insertActivityAndActivityRatingJoin(final ActivityAndActivityRatingJoin entity) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Returns the link's row id, or -1 when the link was ignored.
      final long _result = activityAndActivityRatingJoinInsertionAdapter.insertAndReturnId(entity);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<Long> insertActivityAndActivityRatingJoin(
      final List<ActivityAndActivityRatingJoin> entities) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // One transaction for the whole list, with a result slot per input link in the same order.
      final List<Long> _result = activityAndActivityRatingJoinInsertionAdapter.insertAndReturnIdsList(entities);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int update(final ActivityRatingEntity entity) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows whose activity_rating_id matched, 0 if none; OR ABORT
      // turns a constraint violation into an exception, which rolls this transaction back.
      _total += activityRatingEntityUpdateAdapter.handle(entity);
      db.setTransactionSuccessful();
      return _total;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public long upsert(final ActivityRatingEntity entity) {
    // Runs the interface's default upsert inside this transaction, so every write it makes on this
    // database on this thread commits together or not at all.
    db.beginTransaction();
    try {
      long _result = ActivityRatingDao.DefaultImpls.upsert(ActivityRatingDao_Impl.this, entity);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<Long> upsert(final List<ActivityRatingEntity> entities) {
    db.beginTransaction();
    try {
      // Same as the single upsert, but the whole list shares one transaction, so a failure on any
      // element undoes the writes made for the others.
      List<Long> _result = ActivityRatingDao.DefaultImpls.upsert(ActivityRatingDao_Impl.this, entities);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteByIds(final List<Long> ids) {
    db.beginTransaction();
    try {
      // Delegates to the interface's default logic, kept atomic by the surrounding transaction.
      ActivityRatingDao.DefaultImpls.deleteByIds(ActivityRatingDao_Impl.this, ids);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteByActivityId(final long activityId) {
    db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement; it must be released afterwards so later callers can
    // reuse it.
    final SupportSQLiteStatement _stmt = deleteByActivityIdStatement.acquire();
    int _argIndex = 1;
    // Binding happens before the transaction starts; only the execution needs to be inside it.
    _stmt.bindLong(_argIndex, activityId);
    db.beginTransaction();
    try {
      // Removes every link row for the activity; an activity with no links is not an error and
      // deletes nothing.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      // Release sits in the finally after endTransaction, so the statement goes back for reuse
      // even when the delete throws.
      deleteByActivityIdStatement.release(_stmt);
    }
  }

  @Override
  public ActivityRatingEntity getById(final long id) {
    final String _sql = "SELECT * FROM activity_rating WHERE activity_rating_id = ?";
    // Acquires a pooled query with one argument slot; it is released in the finally together with
    // the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, so the query cannot be cancelled once started.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Columns are looked up by name, so table column order does not matter; a missing column
      // throws instead of reading the wrong data.
      final int _cursorIndexOfActivityRatingId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_rating_id");
      final int _cursorIndexOfIncludeInAggregate = CursorUtil.getColumnIndexOrThrow(_cursor, "include_in_aggregate");
      final int _cursorIndexOfPctsInsteadOfCounts = CursorUtil.getColumnIndexOrThrow(_cursor, "pcts_instead_of_counts");
      final int _cursorIndexOfReviewCount1Star = CursorUtil.getColumnIndexOrThrow(_cursor, "review_count_1_star");
      final int _cursorIndexOfReviewCount2Star = CursorUtil.getColumnIndexOrThrow(_cursor, "review_count_2_star");
      final int _cursorIndexOfReviewCount3Star = CursorUtil.getColumnIndexOrThrow(_cursor, "review_count_3_star");
      final int _cursorIndexOfReviewCount4Star = CursorUtil.getColumnIndexOrThrow(_cursor, "review_count_4_star");
      final int _cursorIndexOfReviewCount5Star = CursorUtil.getColumnIndexOrThrow(_cursor, "review_count_5_star");
      final int _cursorIndexOfReviewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "review_count");
      final int _cursorIndexOfReviewSourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "review_source_name");
      final int _cursorIndexOfReviewSourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "review_source_url");
      final int _cursorIndexOfStarRating = CursorUtil.getColumnIndexOrThrow(_cursor, "star_rating");
      final int _cursorIndexOfDateLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_last_updated");
      final int _cursorIndexOfEntryType = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_type");
      final ActivityRatingEntity _result;
      // Only the first row is read; when no row matches, the method returns null rather than
      // throwing.
      if (_cursor.moveToFirst()) {
        final long _tmpActivityRatingId;
        _tmpActivityRatingId = _cursor.getLong(_cursorIndexOfActivityRatingId);
        final boolean _tmpIncludeInAggregate;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIncludeInAggregate);
        // Any non-zero stored value reads as true, matching the 1/0 encoding used by the adapters.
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
        _tmpReviewCount = _cursor.getLong(_cursorIndexOfReviewCount);
        final String _tmpReviewSourceName;
        // isNull is checked first so a NULL text column becomes a Java null.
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
        // getDouble keeps the fractional part stored by bindDouble.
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
        // Arguments follow the entity constructor's parameter order; swapping two arguments of the
        // same type would compile and silently mix up fields.
        _result = new ActivityRatingEntity(_tmpActivityRatingId,_tmpIncludeInAggregate,_tmpPctsInsteadOfCounts,_tmpReviewCount1Star,_tmpReviewCount2Star,_tmpReviewCount3Star,_tmpReviewCount4Star,_tmpReviewCount5Star,_tmpReviewCount,_tmpReviewSourceName,_tmpReviewSourceUrl,_tmpStarRating,_tmpDateLastUpdated,_tmpEntryType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query run even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ActivityRatingEntity> getAll() {
    final String _sql = "SELECT * FROM activity_rating";
    // Zero argument slots, since this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfActivityRatingId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_rating_id");
      final int _cursorIndexOfIncludeInAggregate = CursorUtil.getColumnIndexOrThrow(_cursor, "include_in_aggregate");
      final int _cursorIndexOfPctsInsteadOfCounts = CursorUtil.getColumnIndexOrThrow(_cursor, "pcts_instead_of_counts");
      final int _cursorIndexOfReviewCount1Star = CursorUtil.getColumnIndexOrThrow(_cursor, "review_count_1_star");
      final int _cursorIndexOfReviewCount2Star = CursorUtil.getColumnIndexOrThrow(_cursor, "review_count_2_star");
      final int _cursorIndexOfReviewCount3Star = CursorUtil.getColumnIndexOrThrow(_cursor, "review_count_3_star");
      final int _cursorIndexOfReviewCount4Star = CursorUtil.getColumnIndexOrThrow(_cursor, "review_count_4_star");
      final int _cursorIndexOfReviewCount5Star = CursorUtil.getColumnIndexOrThrow(_cursor, "review_count_5_star");
      final int _cursorIndexOfReviewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "review_count");
      final int _cursorIndexOfReviewSourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "review_source_name");
      final int _cursorIndexOfReviewSourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "review_source_url");
      final int _cursorIndexOfStarRating = CursorUtil.getColumnIndexOrThrow(_cursor, "star_rating");
      final int _cursorIndexOfDateLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_last_updated");
      final int _cursorIndexOfEntryType = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_type");
      // Presized from the row count, so an empty table yields an empty list, never null.
      final List<ActivityRatingEntity> _result = new ArrayList<ActivityRatingEntity>(_cursor.getCount());
      // Each row goes through the same column-by-column mapping as getById.
      while(_cursor.moveToNext()) {
        final ActivityRatingEntity _item;
        final long _tmpActivityRatingId;
        _tmpActivityRatingId = _cursor.getLong(_cursorIndexOfActivityRatingId);
        final boolean _tmpIncludeInAggregate;
        final int _tmp;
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
        _item = new ActivityRatingEntity(_tmpActivityRatingId,_tmpIncludeInAggregate,_tmpPctsInsteadOfCounts,_tmpReviewCount1Star,_tmpReviewCount2Star,_tmpReviewCount3Star,_tmpReviewCount4Star,_tmpReviewCount5Star,_tmpReviewCount,_tmpReviewSourceName,_tmpReviewSourceUrl,_tmpStarRating,_tmpDateLastUpdated,_tmpEntryType);
        // Rows are added in cursor order; the query has no ORDER BY, so that order is up to
        // SQLite.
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
    db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list is built per call because its length depends on the input; for example ids [3,
    // 8, 12] produce IN (?,?,?) with 3, 8 and 12 bound at indexes 1, 2 and 3.
    _stringBuilder.append("DELETE FROM activity_rating WHERE activity_rating_id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call rather than shared, because the SQL text changes with the list
    // size.
    final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null id binds SQL NULL, which never equals any id under IN, so it matches no row.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      // Placeholder indexes are 1-based and advance once per list element, null or not, so they
      // stay aligned with the placeholders.
      _argIndex++;
    }
    // The statement is compiled and bound before the transaction begins; only the delete itself is
    // inside it.
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // No type converters are needed, since every column maps to a primitive, a boolean or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
