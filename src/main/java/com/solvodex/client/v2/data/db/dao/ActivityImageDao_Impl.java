/*
 * Implements ActivityImageDao on Room. It inserts activity_image rows and activity-to-image link
 * rows, updates images, deletes an activity's links and reads one image by id. Each write runs in
 * a transaction on the shared __db, and the upsert methods wrap the interface's default upsert in
 * one transaction. An image's prefix and suffix live in two flat columns and are converted to and
 * from an ImageEmbedded object. A null object maps to two NULL columns, and two NULL columns read
 * back as a null object.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solvodex.client.v2.data.models.entity.ActivityImageEntity;
import com.solvodex.client.v2.data.models.entity.ImageEmbedded;
import com.solvodex.client.v2.data.models.entity.join.ActivityAndActivityImageJoin;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ActivityImageDao_Impl implements ActivityImageDao {
  // Database used by every adapter and statement below; all transactions begin and end on it.
  private final RoomDatabase __db;

  // INSERT OR IGNORE: a row that would break a key constraint is skipped and reported with id -1.
  private final EntityInsertionAdapter<ActivityImageEntity> __insertionAdapterOfActivityImageEntity;

  // Also INSERT OR IGNORE, so a conflicting link row is skipped and reported as -1.
  private final EntityInsertionAdapter<ActivityAndActivityImageJoin> __insertionAdapterOfActivityAndActivityImageJoin;

  // Matches on activity_image_id and aborts the statement on a constraint conflict.
  private final EntityDeletionOrUpdateAdapter<ActivityImageEntity> __updateAdapterOfActivityImageEntity;

  // Reusable DELETE for one activity's link rows, shared between calls through acquire and
  // release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteActivityAndImageWrapperJoins;

  public ActivityImageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActivityImageEntity = new EntityInsertionAdapter<ActivityImageEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `activity_image` (`activity_image_id`,`sequence`,`caption`,`video_url`,`image_prefix`,`image_suffix`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityImageEntity value) {
        stmt.bindLong(1, value.getActivityImageId());
        stmt.bindLong(2, value.getSequence());
        // Every slot is bound on each call, NULL included, because the adapter reuses one
        // statement across entities and a slot left unbound would keep an earlier value.
        if (value.getCaption() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCaption());
        }
        if (value.getVideoUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVideoUrl());
        }
        // A null ImageEmbedded becomes NULL in both image columns; a present one binds prefix and
        // suffix separately, each possibly NULL.
        final ImageEmbedded _tmpEmbedded = value.getImageEmbedded();
        if (_tmpEmbedded != null) {
          if (_tmpEmbedded.getPrefix() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpEmbedded.getPrefix());
          }
          if (_tmpEmbedded.getSuffix() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpEmbedded.getSuffix());
          }
        } else {
          stmt.bindNull(5);
          stmt.bindNull(6);
        }
      }
    };
    this.__insertionAdapterOfActivityAndActivityImageJoin = new EntityInsertionAdapter<ActivityAndActivityImageJoin>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `activity_and_activity_image_join` (`activity_id`,`activity_image_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityAndActivityImageJoin value) {
        stmt.bindLong(1, value.getActivityId());
        stmt.bindLong(2, value.getActivityImageId());
      }
    };
    this.__updateAdapterOfActivityImageEntity = new EntityDeletionOrUpdateAdapter<ActivityImageEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `activity_image` SET `activity_image_id` = ?,`sequence` = ?,`caption` = ?,`video_url` = ?,`image_prefix` = ?,`image_suffix` = ? WHERE `activity_image_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityImageEntity value) {
        stmt.bindLong(1, value.getActivityImageId());
        stmt.bindLong(2, value.getSequence());
        if (value.getCaption() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCaption());
        }
        if (value.getVideoUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVideoUrl());
        }
        final ImageEmbedded _tmpEmbedded = value.getImageEmbedded();
        if (_tmpEmbedded != null) {
          if (_tmpEmbedded.getPrefix() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpEmbedded.getPrefix());
          }
          if (_tmpEmbedded.getSuffix() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpEmbedded.getSuffix());
          }
        } else {
          stmt.bindNull(5);
          stmt.bindNull(6);
        }
        // Index 7 is the WHERE key and reuses the entity's own id, so the id column is rewritten
        // to the value it already holds.
        stmt.bindLong(7, value.getActivityImageId());
      }
    };
    this.__preparedStmtOfDeleteActivityAndImageWrapperJoins = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM activity_and_activity_image_join WHERE activity_id = ?";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insert(final List<ActivityImageEntity> entities) {
    // Rejects calls made inside a suspending transaction, then writes the whole list in one
    // transaction so all rows commit or none do.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One id per input entity, in input order, with -1 for each entity skipped by OR IGNORE.
      List<Long> _result = __insertionAdapterOfActivityImageEntity.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final ActivityImageEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfActivityImageEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertActivityAndImageWrapperJoin(final ActivityAndActivityImageJoin join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when the link was ignored as a conflict.
      long _result = __insertionAdapterOfActivityAndActivityImageJoin.insertAndReturnId(join);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertActivityAndImageWrapperJoin(
      final List<ActivityAndActivityImageJoin> joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfActivityAndActivityImageJoin.insertAndReturnIdsList(joins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ActivityImageEntity entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, so 0 means no row had this entity's id.
      _total += __updateAdapterOfActivityImageEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long upsert(final ActivityImageEntity entity) {
    __db.beginTransaction();
    try {
      // Runs the interface's default upsert inside this transaction so all of its steps commit or
      // roll back together.
      long _result = ActivityImageDao.DefaultImpls.upsert(ActivityImageDao_Impl.this, entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> upsert(final List<ActivityImageEntity> entities) {
    __db.beginTransaction();
    try {
      // Same wrapping for the list form; the returned list comes from the default upsert.
      List<Long> _result = ActivityImageDao.DefaultImpls.upsert(ActivityImageDao_Impl.this, entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteActivityAndImageWrapperJoins(final long activityId) {
    __db.assertNotSuspendingTransaction();
    // The statement is released in finally after endTransaction, so it is handed back even if the
    // delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteActivityAndImageWrapperJoins.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, activityId);
    __db.beginTransaction();
    try {
      // Removes only link rows for this activity; activity_image rows stay.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteActivityAndImageWrapperJoins.release(_stmt);
    }
  }

  @Override
  public ActivityImageEntity getById(final long id) {
    final String _sql = "SELECT * FROM activity_image WHERE activity_image_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // A single query reads all needed columns, so no transaction or second lookup is needed here.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfActivityImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_image_id");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
      final int _cursorIndexOfImagePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "image_prefix");
      final int _cursorIndexOfImageSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "image_suffix");
      final ActivityImageEntity _result;
      // Only the first row is read; an id with no row gives null.
      if (_cursor.moveToFirst()) {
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
        // ImageEmbedded is null only when both columns are NULL; if one is present, the other part
        // is null, so a prefix of 'a' with a NULL suffix reads back as ImageEmbedded('a', null).
        if (!(_cursor.isNull(_cursorIndexOfImagePrefix) && _cursor.isNull(_cursorIndexOfImageSuffix))) {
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
          _tmpImageEmbedded = new ImageEmbedded(_tmpPrefix,_tmpSuffix);
        }  else  {
          _tmpImageEmbedded = null;
        }
        // The constructor takes the embedded image second, which differs from the column order.
        _result = new ActivityImageEntity(_tmpActivityImageId,_tmpImageEmbedded,_tmpSequence,_tmpCaption,_tmpVideoUrl);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the type converters this DAO needs, which is none.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
