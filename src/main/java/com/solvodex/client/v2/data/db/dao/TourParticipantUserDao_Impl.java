/*
 * Stores and reads tour participant users in the `tour_participant_user` SQLite table through
 * Room, mapping each `TourParticipantUserEntity` to one row of thirteen columns. The constructor
 * builds three reusable statement helpers on the shared `RoomDatabase`: an insert adapter, an
 * update adapter and a delete-all statement. Each write method runs its work inside a transaction
 * that is begun, marked successful and ended in try/finally, so an exception before the success
 * mark rolls the work back. The two read methods turn cursor rows back into entities and rebuild
 * the nested latest-position and avatar-image values from their flattened columns. Upserts hand
 * off to the interface's `DefaultImpls.upsert`, passing this DAO, and wrap that call in one
 * transaction.
 */
package com.solvodex.client.v2.data.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solvodex.client.v2.data.models.entity.ImageEmbedded;
import com.solvodex.client.v2.data.models.entity.TourParticipantUserEntity;
import com.solvodex.client.v2.data.models.entity.UserLatestPositionEmbedded;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TourParticipantUserDao_Impl implements TourParticipantUserDao {
  // Database that every statement, query and transaction in this DAO runs against; the adapters
  // below are created on it too.
  private final RoomDatabase __db;

  // Insert helper whose SQL uses INSERT OR IGNORE, so a row whose primary key already exists is
  // skipped rather than raising an error.
  private final EntityInsertionAdapter<TourParticipantUserEntity> __insertionAdapterOfTourParticipantUserEntity;

  // Update helper whose SQL uses UPDATE OR ABORT, so a constraint violation during an update
  // throws instead of being silently dropped.
  private final EntityDeletionOrUpdateAdapter<TourParticipantUserEntity> __updateAdapterOfTourParticipantUserEntity;

  // Reusable DELETE statement; callers must pair each acquire with a release so the compiled
  // statement returns to the pool.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TourParticipantUserDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Parameter positions 1 to 13 here must match the column list in createQuery exactly;
    // reordering one side without the other writes values into the wrong columns.
    this.__insertionAdapterOfTourParticipantUserEntity = new EntityInsertionAdapter<TourParticipantUserEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TourParticipantUserEntity entity) {
        // The id is a primitive long, so it is always bound as a number and never as NULL.
        statement.bindLong(1, entity.getTourParticipantUserId());
        // Nullable text fields bind SQL NULL explicitly when absent, because bindString does not
        // accept a null value.
        if (entity.getFirstName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLastName());
        }
        if (entity.getDisplayName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDisplayName());
        }
        if (entity.getPositionStatus() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPositionStatus());
        }
        if (entity.getLocationStatus() == null) {
          statement.bindNull(6);
        } else {
          // The nullable Integer status is stored as an integer column; a missing status becomes
          // NULL, not 0, so the read path can tell the two apart.
          statement.bindLong(6, entity.getLocationStatus().intValue());
        }
        // The boolean is stored as 1 or 0; the readers map any nonzero value back to true.
        statement.bindLong(7, entity.getNotificationStatus() ? 1L : 0L);
        if (entity.getPhone() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPhone());
        }
        // The latest position is flattened into columns 9 to 11; a null object writes NULL to all
        // three, which is exactly the case the readers turn back into a null object.
        final UserLatestPositionEmbedded _tmpLatestPositionEmbedded = entity.getLatestPositionEmbedded();
        if (_tmpLatestPositionEmbedded != null) {
          if (_tmpLatestPositionEmbedded.getTimestamp() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpLatestPositionEmbedded.getTimestamp());
          }
          // Latitude and longitude are primitive doubles, so a present position always writes
          // numbers, even 0.0, and never NULL.
          statement.bindDouble(10, _tmpLatestPositionEmbedded.getLatitude());
          statement.bindDouble(11, _tmpLatestPositionEmbedded.getLongitude());
        } else {
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
        }
        // The avatar image is flattened into columns 12 and 13 by the same rule: a null object
        // writes NULL to both.
        final ImageEmbedded _tmpAvatarImageEmbedded = entity.getAvatarImageEmbedded();
        if (_tmpAvatarImageEmbedded != null) {
          if (_tmpAvatarImageEmbedded.getPrefix() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpAvatarImageEmbedded.getPrefix());
          }
          if (_tmpAvatarImageEmbedded.getSuffix() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpAvatarImageEmbedded.getSuffix());
          }
        } else {
          statement.bindNull(12);
          statement.bindNull(13);
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // Thirteen placeholders, one per column, filled by bind above in the same order.
        return "INSERT OR IGNORE INTO `tour_participant_user` (`tour_participant_user_id`,`first_name`,`last_name`,`display_name`,`position_status`,`location_status`,`notification_status`,`phone`,`latest_position_timestamp`,`latest_position_latitude`,`latest_position_longitude`,`avatar_image_prefix`,`avatar_image_suffix`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Binds the same thirteen SET values as the insert adapter, then the id a second time as
    // position 14 for the WHERE clause.
    this.__updateAdapterOfTourParticipantUserEntity = new EntityDeletionOrUpdateAdapter<TourParticipantUserEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TourParticipantUserEntity entity) {
        statement.bindLong(1, entity.getTourParticipantUserId());
        if (entity.getFirstName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLastName());
        }
        if (entity.getDisplayName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDisplayName());
        }
        if (entity.getPositionStatus() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPositionStatus());
        }
        if (entity.getLocationStatus() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getLocationStatus().intValue());
        }
        statement.bindLong(7, entity.getNotificationStatus() ? 1L : 0L);
        if (entity.getPhone() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPhone());
        }
        final UserLatestPositionEmbedded _tmpLatestPositionEmbedded = entity.getLatestPositionEmbedded();
        if (_tmpLatestPositionEmbedded != null) {
          if (_tmpLatestPositionEmbedded.getTimestamp() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpLatestPositionEmbedded.getTimestamp());
          }
          statement.bindDouble(10, _tmpLatestPositionEmbedded.getLatitude());
          statement.bindDouble(11, _tmpLatestPositionEmbedded.getLongitude());
        } else {
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
        }
        final ImageEmbedded _tmpAvatarImageEmbedded = entity.getAvatarImageEmbedded();
        if (_tmpAvatarImageEmbedded != null) {
          if (_tmpAvatarImageEmbedded.getPrefix() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpAvatarImageEmbedded.getPrefix());
          }
          if (_tmpAvatarImageEmbedded.getSuffix() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpAvatarImageEmbedded.getSuffix());
          }
        } else {
          statement.bindNull(12);
          statement.bindNull(13);
        }
        // Position 14 selects the row to change; because it equals the value written at position
        // 1, an update never moves a row to a different key.
        statement.bindLong(14, entity.getTourParticipantUserId());
      }

      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `tour_participant_user` SET `tour_participant_user_id` = ?,`first_name` = ?,`last_name` = ?,`display_name` = ?,`position_status` = ?,`location_status` = ?,`notification_status` = ?,`phone` = ?,`latest_position_timestamp` = ?,`latest_position_latitude` = ?,`latest_position_longitude` = ?,`avatar_image_prefix` = ?,`avatar_image_suffix` = ? WHERE `tour_participant_user_id` = ?";
      }
    };
    // Shared DELETE statement that removes every row in the table with no WHERE clause.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM tour_participant_user";
        return _query;
      }
    };
  }

  @NonNull
  @Override
  public List<Long> insert(@NonNull final List<TourParticipantUserEntity> items) {
    // Room's check that this blocking call is not made while a suspending transaction is open on
    // the database.
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list, so either all rows are committed or, if any bind or
    // insert throws, none are.
    __db.beginTransaction();
    try {
      // Returns one id per input item in the same order; SQLite reports -1 for an item skipped by
      // OR IGNORE, so a list [new, existing] yields [rowId, -1].
      final List<Long> _result = __insertionAdapterOfTourParticipantUserEntity.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(@NonNull final TourParticipantUserEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when a row with this primary key already exists and the
      // insert was ignored.
      final long _result = __insertionAdapterOfTourParticipantUserEntity.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(@NonNull final TourParticipantUserEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The changed-row count that handle returns is discarded; if no row has this id, nothing
      // changes and no error is raised.
      __updateAdapterOfTourParticipantUserEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long upsert(@NonNull final TourParticipantUserEntity storable) {
    // The transaction spans the whole default routine, so any transactions its calls open on this
    // database nest inside it and commit or roll back together.
    __db.beginTransaction();
    try {
      // Passes this DAO instance so the default routine's calls on the DAO run through the methods
      // of this class.
      long _result = TourParticipantUserDao.DefaultImpls.upsert(TourParticipantUserDao_Impl.this, storable);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  @Override
  public List<Long> upsert(@NonNull final List<TourParticipantUserEntity> storables) {
    __db.beginTransaction();
    try {
      // The list form follows the same pattern, so the whole list is handled inside one outer
      // transaction.
      List<Long> _result = TourParticipantUserDao.DefaultImpls.upsert(TourParticipantUserDao_Impl.this, storables);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is ignored; an empty table is a valid no-op.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  @Nullable
  public TourParticipantUserEntity getById(final long userId) {
    // Selects every column so the fixed column lookups below always find their names.
    final String _sql = "SELECT * FROM tour_participant_user WHERE tour_participant_user_id = ?";
    // Borrows a pooled query object sized for one argument; it must be released in finally, which
    // happens after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    // Runs the query without a cancellation signal; the false flag tells Room not to copy the
    // cursor into memory first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before any row is read; a missing column
      // throws IllegalArgumentException, as it would if the table no longer matches these names.
      final int _cursorIndexOfTourParticipantUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_participant_user_id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfPositionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "position_status");
      final int _cursorIndexOfLocationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "location_status");
      final int _cursorIndexOfNotificationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_status");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfLatestPositionTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "latest_position_timestamp");
      final int _cursorIndexOfLatestPositionLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latest_position_latitude");
      final int _cursorIndexOfLatestPositionLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latest_position_longitude");
      final int _cursorIndexOfAvatarImagePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_image_prefix");
      final int _cursorIndexOfAvatarImageSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_image_suffix");
      final TourParticipantUserEntity _result;
      // The WHERE clause is on the primary key, so at most one row can match; an empty cursor
      // makes the method return null.
      if (_cursor.moveToFirst()) {
        final long _tmpTourParticipantUserId;
        _tmpTourParticipantUserId = _cursor.getLong(_cursorIndexOfTourParticipantUserId);
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final String _tmpPositionStatus;
        if (_cursor.isNull(_cursorIndexOfPositionStatus)) {
          _tmpPositionStatus = null;
        } else {
          _tmpPositionStatus = _cursor.getString(_cursorIndexOfPositionStatus);
        }
        final Integer _tmpLocationStatus;
        if (_cursor.isNull(_cursorIndexOfLocationStatus)) {
          _tmpLocationStatus = null;
        } else {
          // Reached only for a non-NULL value, so a stored 0 comes back as Integer 0 and not as
          // null.
          _tmpLocationStatus = _cursor.getInt(_cursorIndexOfLocationStatus);
        }
        final boolean _tmpNotificationStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNotificationStatus);
        // Nonzero means true, matching the 1/0 written by the adapters.
        _tmpNotificationStatus = _tmp != 0;
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final UserLatestPositionEmbedded _tmpLatestPositionEmbedded;
        // A position object is built unless all three columns are NULL; for example a NULL
        // timestamp with latitude 1.5 and longitude 2.0 still yields a position with a null
        // timestamp.
        if (!(_cursor.isNull(_cursorIndexOfLatestPositionTimestamp) && _cursor.isNull(_cursorIndexOfLatestPositionLatitude) && _cursor.isNull(_cursorIndexOfLatestPositionLongitude))) {
          final String _tmpLatestPositionTimestamp;
          if (_cursor.isNull(_cursorIndexOfLatestPositionTimestamp)) {
            _tmpLatestPositionTimestamp = null;
          } else {
            _tmpLatestPositionTimestamp = _cursor.getString(_cursorIndexOfLatestPositionTimestamp);
          }
          final double _tmpLatitude;
          // Latitude and longitude are read as primitives with no NULL check, which relies on the
          // write path always storing numbers whenever a position exists.
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatestPositionLatitude);
          final double _tmpLongitude;
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLatestPositionLongitude);
          _tmpLatestPositionEmbedded = new UserLatestPositionEmbedded(_tmpLatestPositionTimestamp,_tmpLatitude,_tmpLongitude);
        } else {
          _tmpLatestPositionEmbedded = null;
        }
        final ImageEmbedded _tmpAvatarImageEmbedded;
        // The avatar is rebuilt unless both prefix and suffix are NULL; a row with only a prefix
        // yields an ImageEmbedded whose suffix is null.
        if (!(_cursor.isNull(_cursorIndexOfAvatarImagePrefix) && _cursor.isNull(_cursorIndexOfAvatarImageSuffix))) {
          final String _tmpPrefix;
          if (_cursor.isNull(_cursorIndexOfAvatarImagePrefix)) {
            _tmpPrefix = null;
          } else {
            _tmpPrefix = _cursor.getString(_cursorIndexOfAvatarImagePrefix);
          }
          final String _tmpSuffix;
          if (_cursor.isNull(_cursorIndexOfAvatarImageSuffix)) {
            _tmpSuffix = null;
          } else {
            _tmpSuffix = _cursor.getString(_cursorIndexOfAvatarImageSuffix);
          }
          _tmpAvatarImageEmbedded = new ImageEmbedded(_tmpPrefix,_tmpSuffix);
        } else {
          _tmpAvatarImageEmbedded = null;
        }
        // The constructor takes its arguments in a different order from the columns: the position
        // comes before the two status fields, and the avatar comes before the phone.
        _result = new TourParticipantUserEntity(_tmpTourParticipantUserId,_tmpFirstName,_tmpLastName,_tmpDisplayName,_tmpLatestPositionEmbedded,_tmpPositionStatus,_tmpLocationStatus,_tmpNotificationStatus,_tmpAvatarImageEmbedded,_tmpPhone);
      } else {
        // No matching row, so the caller receives null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  @Override
  public List<TourParticipantUserEntity> getAll() {
    // Reads the whole table with no ORDER BY, so the list follows whatever order SQLite returns.
    final String _sql = "SELECT * FROM tour_participant_user";
    // Zero bound arguments, but the pooled query must still be released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTourParticipantUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_participant_user_id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfPositionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "position_status");
      final int _cursorIndexOfLocationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "location_status");
      final int _cursorIndexOfNotificationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_status");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfLatestPositionTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "latest_position_timestamp");
      final int _cursorIndexOfLatestPositionLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latest_position_latitude");
      final int _cursorIndexOfLatestPositionLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latest_position_longitude");
      final int _cursorIndexOfAvatarImagePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_image_prefix");
      final int _cursorIndexOfAvatarImageSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_image_suffix");
      // Sized from the row count up front, so the list does not grow while rows are added.
      final List<TourParticipantUserEntity> _result = new ArrayList<TourParticipantUserEntity>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row once; an empty
      // table gives an empty list, never null.
      while (_cursor.moveToNext()) {
        final TourParticipantUserEntity _item;
        final long _tmpTourParticipantUserId;
        _tmpTourParticipantUserId = _cursor.getLong(_cursorIndexOfTourParticipantUserId);
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final String _tmpPositionStatus;
        if (_cursor.isNull(_cursorIndexOfPositionStatus)) {
          _tmpPositionStatus = null;
        } else {
          _tmpPositionStatus = _cursor.getString(_cursorIndexOfPositionStatus);
        }
        final Integer _tmpLocationStatus;
        if (_cursor.isNull(_cursorIndexOfLocationStatus)) {
          _tmpLocationStatus = null;
        } else {
          _tmpLocationStatus = _cursor.getInt(_cursorIndexOfLocationStatus);
        }
        final boolean _tmpNotificationStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNotificationStatus);
        _tmpNotificationStatus = _tmp != 0;
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final UserLatestPositionEmbedded _tmpLatestPositionEmbedded;
        // Applies the same all-NULL rule as getById, so a position written as null is read back as
        // null.
        if (!(_cursor.isNull(_cursorIndexOfLatestPositionTimestamp) && _cursor.isNull(_cursorIndexOfLatestPositionLatitude) && _cursor.isNull(_cursorIndexOfLatestPositionLongitude))) {
          final String _tmpLatestPositionTimestamp;
          if (_cursor.isNull(_cursorIndexOfLatestPositionTimestamp)) {
            _tmpLatestPositionTimestamp = null;
          } else {
            _tmpLatestPositionTimestamp = _cursor.getString(_cursorIndexOfLatestPositionTimestamp);
          }
          final double _tmpLatitude;
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatestPositionLatitude);
          final double _tmpLongitude;
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLatestPositionLongitude);
          _tmpLatestPositionEmbedded = new UserLatestPositionEmbedded(_tmpLatestPositionTimestamp,_tmpLatitude,_tmpLongitude);
        } else {
          _tmpLatestPositionEmbedded = null;
        }
        final ImageEmbedded _tmpAvatarImageEmbedded;
        // Same rule as getById: the avatar is null only when both of its columns are NULL.
        if (!(_cursor.isNull(_cursorIndexOfAvatarImagePrefix) && _cursor.isNull(_cursorIndexOfAvatarImageSuffix))) {
          final String _tmpPrefix;
          if (_cursor.isNull(_cursorIndexOfAvatarImagePrefix)) {
            _tmpPrefix = null;
          } else {
            _tmpPrefix = _cursor.getString(_cursorIndexOfAvatarImagePrefix);
          }
          final String _tmpSuffix;
          if (_cursor.isNull(_cursorIndexOfAvatarImageSuffix)) {
            _tmpSuffix = null;
          } else {
            _tmpSuffix = _cursor.getString(_cursorIndexOfAvatarImageSuffix);
          }
          _tmpAvatarImageEmbedded = new ImageEmbedded(_tmpPrefix,_tmpSuffix);
        } else {
          _tmpAvatarImageEmbedded = null;
        }
        // Same constructor argument order as in getById; keep both read paths in step if the
        // entity's constructor changes.
        _item = new TourParticipantUserEntity(_tmpTourParticipantUserId,_tmpFirstName,_tmpLastName,_tmpDisplayName,_tmpLatestPositionEmbedded,_tmpPositionStatus,_tmpLocationStatus,_tmpNotificationStatus,_tmpAvatarImageEmbedded,_tmpPhone);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps directly to a long, int, double or string
  // without a type converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
