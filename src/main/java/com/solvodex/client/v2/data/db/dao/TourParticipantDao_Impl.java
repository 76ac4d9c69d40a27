/*
 * Reads and writes tour participants and their links to tours through Room over SQLite, and pairs
 * each participant row with its user row when reading. Writes go through the insertion, update and
 * shared delete statements built in the constructor, and each write runs in its own transaction.
 * Both read paths query `tour_participant` first, collect the user ids from the cursor, fill them
 * through the batched lookup into `tour_participant_user`, and then build one relation per row.
 * The observable path re-runs that same sequence whenever Room reports a change to any of the four
 * tables it lists.
 */
package com.solvodex.client.v2.data.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solvodex.client.v2.data.models.entity.ImageEmbedded;
import com.solvodex.client.v2.data.models.entity.RoleParticipantEmbedded;
import com.solvodex.client.v2.data.models.entity.TourParticipantEntity;
import com.solvodex.client.v2.data.models.entity.TourParticipantUserEntity;
import com.solvodex.client.v2.data.models.entity.UserLatestPositionEmbedded;
import com.solvodex.client.v2.data.models.entity.join.TourAndTourParticipantJoin;
import com.solvodex.client.v2.data.models.entity.relation.TourParticipantRelation;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class TourParticipantDao_Impl implements TourParticipantDao {
  /**
   * Shared by every adapter and query here, so all of them see the same transactions and the same
   * invalidation tracking.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR IGNORE, so a row whose key already exists is left unchanged rather than
   * replaced.
   */
  private final EntityInsertionAdapter<TourParticipantEntity> __insertionAdapterOfTourParticipantEntity;

  private final EntityInsertionAdapter<TourAndTourParticipantJoin> __insertionAdapterOfTourAndTourParticipantJoin;

  /**
   * Rewrites all four columns of the row matched by its id, which is bound twice: once as a value
   * and once in the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<TourParticipantEntity> __updateAdapterOfTourParticipantEntity;

  /**
   * Kept as a shared statement so repeated `deleteAll` calls reuse one compiled statement instead
   * of preparing a new one each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TourParticipantDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTourParticipantEntity = new EntityInsertionAdapter<TourParticipantEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `tour_participant` (`tour_participant_id`,`tour_participant_user_id`,`role_role_id`,`role_name`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TourParticipantEntity value) {
        stmt.bindLong(1, value.getTourParticipantId());
        stmt.bindLong(2, value.getTourParticipantUserId());
        // A null embedded role is stored as two NULL columns. The read path turns two NULLs back
        // into a null role, so an embedded role whose fields are both null also reads back as
        // null.
        final RoleParticipantEmbedded _tmpRoleParticipantEmbedded = value.getRoleParticipantEmbedded();
        if (_tmpRoleParticipantEmbedded != null) {
          if (_tmpRoleParticipantEmbedded.getRoleId() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindLong(3, _tmpRoleParticipantEmbedded.getRoleId());
          }
          if (_tmpRoleParticipantEmbedded.getName() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpRoleParticipantEmbedded.getName());
          }
        } else {
          stmt.bindNull(3);
          stmt.bindNull(4);
        }
      }
    };
    // The join row links a tour id to a participant id. Because of OR IGNORE, inserting a pair
    // whose key already exists leaves the existing row in place.
    this.__insertionAdapterOfTourAndTourParticipantJoin = new EntityInsertionAdapter<TourAndTourParticipantJoin>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `tour_and_tour_participant_join` (`tour_id`,`tour_participant_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TourAndTourParticipantJoin value) {
        stmt.bindLong(1, value.getTourId());
        stmt.bindLong(2, value.getTourParticipantId());
      }
    };
    this.__updateAdapterOfTourParticipantEntity = new EntityDeletionOrUpdateAdapter<TourParticipantEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `tour_participant` SET `tour_participant_id` = ?,`tour_participant_user_id` = ?,`role_role_id` = ?,`role_name` = ? WHERE `tour_participant_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TourParticipantEntity value) {
        stmt.bindLong(1, value.getTourParticipantId());
        stmt.bindLong(2, value.getTourParticipantUserId());
        final RoleParticipantEmbedded _tmpRoleParticipantEmbedded = value.getRoleParticipantEmbedded();
        if (_tmpRoleParticipantEmbedded != null) {
          if (_tmpRoleParticipantEmbedded.getRoleId() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindLong(3, _tmpRoleParticipantEmbedded.getRoleId());
          }
          if (_tmpRoleParticipantEmbedded.getName() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpRoleParticipantEmbedded.getName());
          }
        } else {
          stmt.bindNull(3);
          stmt.bindNull(4);
        }
        // Slot 5 is the WHERE key. The current id is used, so the matching row is the one with
        // this same id, and slot 1 rewrites it to the same value.
        stmt.bindLong(5, value.getTourParticipantId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tour_participant";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insert(final List<TourParticipantEntity> participantList) {
    // Room's check that this blocking call is not running inside a suspending transaction. It
    // comes before `beginTransaction` so that case fails before any write starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per input entity, in input order. Android's insert returns -1 for a row
      // that OR IGNORE skipped, so callers can spot existing participants by that value.
      List<Long> _result = __insertionAdapterOfTourParticipantEntity.insertAndReturnIdsList(participantList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final TourParticipantEntity participant) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields -1 when a participant with this id already exists, because the conflict is ignored
      // rather than raised.
      long _result = __insertionAdapterOfTourParticipantEntity.insertAndReturnId(participant);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertTourAndTourParticipantJoin(final TourAndTourParticipantJoin join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfTourAndTourParticipantJoin.insertAndReturnId(join);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertTourAndTourParticipantJoin(final List<TourAndTourParticipantJoin> joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so an exception part way through rolls back
      // every join row inserted before it.
      List<Long> _result = __insertionAdapterOfTourAndTourParticipantJoin.insertAndReturnIdsList(joins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final TourParticipantEntity participant) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // `handle` returns the number of rows changed: 0 when no participant has this id, and 1 when
      // one matched. Under OR ABORT a constraint violation throws, so `setTransactionSuccessful`
      // is skipped and `endTransaction` rolls the change back.
      _total +=__updateAdapterOfTourParticipantEntity.handle(participant);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long upsert(final TourParticipantEntity participant) {
    // The interface's default upsert runs inside this outer transaction. Any inserts or updates it
    // makes through this DAO therefore commit or roll back together, because the transactions they
    // open nest inside this one.
    __db.beginTransaction();
    try {
      long _result = TourParticipantDao.DefaultImpls.upsert(TourParticipantDao_Impl.this, participant);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> upsert(final List<TourParticipantEntity> participantList) {
    __db.beginTransaction();
    try {
      // The list variant works the same way: the whole list is written in one transaction, so one
      // failing entry discards the others.
      List<Long> _result = TourParticipantDao.DefaultImpls.upsert(TourParticipantDao_Impl.this, participantList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released only after it ends.
    // Releasing it inside the `finally` hands it back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Clears only `tour_participant`. Rows in the join table and the user table are not touched
      // by this statement.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public TourParticipantRelation getById(final long participantId) {
    final String _sql = "SELECT * FROM tour_participant WHERE tour_participant_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, participantId);
    __db.assertNotSuspendingTransaction();
    // The participant query and the user lookup run in one transaction, so both read the same
    // database state.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfTourParticipantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_participant_id");
        final int _cursorIndexOfTourParticipantUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_participant_user_id");
        final int _cursorIndexOfRoleRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_role_id");
        final int _cursorIndexOfRoleName = CursorUtil.getColumnIndexOrThrow(_cursor, "role_name");
        // Keys are user ids and values start as null. The batched fetch fills in the values, and
        // any id with no matching user row stays null.
        final LongSparseArray<TourParticipantUserEntity> _collectionTourParticipantUser = new LongSparseArray<TourParticipantUserEntity>();
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfTourParticipantUserId);
          _collectionTourParticipantUser.put(_tmpKey, null);
        }
        // Rewinds to before the first row after the key-collecting pass, so `moveToFirst` below
        // reads from the start again.
        _cursor.moveToPosition(-1);
        __fetchRelationshiptourParticipantUserAscomSolvodexClientV2DataModelsEntityTourParticipantUserEntity(_collectionTourParticipantUser);
        final TourParticipantRelation _result2;
        // Only the first row is used. Since `tour_participant_id` is the lookup key there is at
        // most one row in practice, and when no row exists the method returns null instead of a
        // relation.
        if (_cursor.moveToFirst()) {
          final TourParticipantEntity _tmpParticipant;
          // The entity is null only when all four columns are NULL. If any one of them holds a
          // value, an entity is built and the missing columns fall back to null fields.
          if (!(_cursor.isNull(_cursorIndexOfTourParticipantId) && _cursor.isNull(_cursorIndexOfTourParticipantUserId) && _cursor.isNull(_cursorIndexOfRoleRoleId) && _cursor.isNull(_cursorIndexOfRoleName))) {
            final long _tmpTourParticipantId;
            _tmpTourParticipantId = _cursor.getLong(_cursorIndexOfTourParticipantId);
            final long _tmpTourParticipantUserId;
            _tmpTourParticipantUserId = _cursor.getLong(_cursorIndexOfTourParticipantUserId);
            final RoleParticipantEmbedded _tmpRoleParticipantEmbedded;
            // Example: `role_role_id` = 3 and `role_name` NULL gives a role of (3, null). Both
            // columns NULL gives no role object at all.
            if (!(_cursor.isNull(_cursorIndexOfRoleRoleId) && _cursor.isNull(_cursorIndexOfRoleName))) {
              final Long _tmpRoleId;
              if (_cursor.isNull(_cursorIndexOfRoleRoleId)) {
                _tmpRoleId = null;
              } else {
                _tmpRoleId = _cursor.getLong(_cursorIndexOfRoleRoleId);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfRoleName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfRoleName);
              }
              _tmpRoleParticipantEmbedded = new RoleParticipantEmbedded(_tmpRoleId,_tmpName);
            } else {
              _tmpRoleParticipantEmbedded = null;
            }
            _tmpParticipant = new TourParticipantEntity(_tmpTourParticipantId,_tmpTourParticipantUserId,_tmpRoleParticipantEmbedded);
          }  else  {
            _tmpParticipant = null;
          }
          // Missing keys in `LongSparseArray.get` return null, so a participant whose user row is
          // absent still yields a relation, just with a null user.
          final TourParticipantUserEntity _tmpTourParticipantUserEntity = _collectionTourParticipantUser.get(_cursor.getLong(_cursorIndexOfTourParticipantUserId));
          _result2 = new TourParticipantRelation(_tmpParticipant,_tmpTourParticipantUserEntity);
        } else {
          _result2 = null;
        }
        // The transaction is marked successful even though it only reads. This ends it cleanly
        // rather than as a rollback.
        __db.setTransactionSuccessful();
        return _result2;
      } finally {
        _cursor.close();
        // The query object goes back to Room's shared pool here. That is why it is acquired fresh
        // on every call.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Observable<List<TourParticipantRelation>> observeTourParticipantsByTourId(final long tourId) {
    // DISTINCT collapses repeated participant rows that would appear if more than one join row
    // linked the same tour and participant.
    final String _sql = "\n"
            + "            SELECT DISTINCT tour_participant.* FROM tour \n"
            + "            INNER JOIN tour_and_tour_participant_join ON tour_and_tour_participant_join.tour_id = tour.tour_id\n"
            + "            INNER JOIN tour_participant ON tour_participant.tour_participant_id = tour_and_tour_participant_join.tour_participant_id\n"
            + "            WHERE tour.tour_id = ?\n"
            + "            ";
    // Bound once and reused every time the observable re-queries, so it must stay alive for as
    // long as the observable exists.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tourId);
    // The table list includes `tour_participant_user` even though the SQL text does not name it. A
    // change to a user row therefore also triggers a new emission, because users are loaded by the
    // separate batched query.
    return RxRoom.createObservable(__db, true, new String[]{"tour_participant_user","tour","tour_and_tour_participant_join","tour_participant"}, new Callable<List<TourParticipantRelation>>() {
      @Override
      public List<TourParticipantRelation> call() throws Exception {
        // Each emission runs the participant query and the user lookup in one transaction, so an
        // emitted list never mixes states from two different writes.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfTourParticipantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_participant_id");
            final int _cursorIndexOfTourParticipantUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_participant_user_id");
            final int _cursorIndexOfRoleRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_role_id");
            final int _cursorIndexOfRoleName = CursorUtil.getColumnIndexOrThrow(_cursor, "role_name");
            final LongSparseArray<TourParticipantUserEntity> _collectionTourParticipantUser = new LongSparseArray<TourParticipantUserEntity>();
            // First pass: collects every distinct user id from the result. Duplicate ids collapse
            // into one map key, so each user is fetched only once.
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfTourParticipantUserId);
              _collectionTourParticipantUser.put(_tmpKey, null);
            }
            // Rewinds so the building loop below starts again at the first row.
            _cursor.moveToPosition(-1);
            __fetchRelationshiptourParticipantUserAscomSolvodexClientV2DataModelsEntityTourParticipantUserEntity(_collectionTourParticipantUser);
            // Sized to the row count, which gives one relation per participant row in query order.
            // If the tour has no participants, the result is an empty list rather than null.
            final List<TourParticipantRelation> _result = new ArrayList<TourParticipantRelation>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final TourParticipantRelation _item;
              final TourParticipantEntity _tmpParticipant;
              if (!(_cursor.isNull(_cursorIndexOfTourParticipantId) && _cursor.isNull(_cursorIndexOfTourParticipantUserId) && _cursor.isNull(_cursorIndexOfRoleRoleId) && _cursor.isNull(_cursorIndexOfRoleName))) {
                final long _tmpTourParticipantId;
                _tmpTourParticipantId = _cursor.getLong(_cursorIndexOfTourParticipantId);
                final long _tmpTourParticipantUserId;
                _tmpTourParticipantUserId = _cursor.getLong(_cursorIndexOfTourParticipantUserId);
                final RoleParticipantEmbedded _tmpRoleParticipantEmbedded;
                if (!(_cursor.isNull(_cursorIndexOfRoleRoleId) && _cursor.isNull(_cursorIndexOfRoleName))) {
                  final Long _tmpRoleId;
                  if (_cursor.isNull(_cursorIndexOfRoleRoleId)) {
                    _tmpRoleId = null;
                  } else {
                    _tmpRoleId = _cursor.getLong(_cursorIndexOfRoleRoleId);
                  }
                  final String _tmpName;
                  if (_cursor.isNull(_cursorIndexOfRoleName)) {
                    _tmpName = null;
                  } else {
                    _tmpName = _cursor.getString(_cursorIndexOfRoleName);
                  }
                  _tmpRoleParticipantEmbedded = new RoleParticipantEmbedded(_tmpRoleId,_tmpName);
                } else {
                  _tmpRoleParticipantEmbedded = null;
                }
                _tmpParticipant = new TourParticipantEntity(_tmpTourParticipantId,_tmpTourParticipantUserId,_tmpRoleParticipantEmbedded);
              }  else  {
                _tmpParticipant = null;
              }
              // Several participants can share one user id. In that case they all receive the same
              // user entity instance from the map.
              final TourParticipantUserEntity _tmpTourParticipantUserEntity = _collectionTourParticipantUser.get(_cursor.getLong(_cursorIndexOfTourParticipantUserId));
              _item = new TourParticipantRelation(_tmpParticipant,_tmpTourParticipantUserEntity);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement is released only when the callable is garbage-collected, because every
      // re-run of the query needs it bound.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Fills the values of `_map` in place, so callers read results from the same map they passed in.
   * Keys with no matching user row keep their null value.
   */
  private void __fetchRelationshiptourParticipantUserAscomSolvodexClientV2DataModelsEntityTourParticipantUserEntity(
      final LongSparseArray<TourParticipantUserEntity> _map) {
    // An empty key set would produce an `IN ()` query, so the method returns before building any
    // SQL.
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are fetched in batches of 999 to stay within the bind-variable limit.
    if (_map.size() > 999) {
      // Example: 2100 keys are split into batches of 999, 999 and 102. Each recursive call gets at
      // most 999 keys, so it always reaches the single-query path below.
      LongSparseArray<TourParticipantUserEntity> _tmpInnerMap = new LongSparseArray<TourParticipantUserEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshiptourParticipantUserAscomSolvodexClientV2DataModelsEntityTourParticipantUserEntity(_tmpInnerMap);
          // The recursive call fills the inner map. `putAll` then copies those values back into
          // the caller's map under the same keys.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<TourParticipantUserEntity>(999);
          _tmpIndex = 0;
        }
      }
      // Flushes the final partial batch. When the size is an exact multiple of 999, `_tmpIndex` is
      // 0 here and nothing more is queried.
      if (_tmpIndex > 0) {
        __fetchRelationshiptourParticipantUserAscomSolvodexClientV2DataModelsEntityTourParticipantUserEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `tour_participant_user_id`,`first_name`,`last_name`,`display_name`,`position_status`,`location_status`,`notification_status`,`phone`,`latest_position_timestamp`,`latest_position_latitude`,`latest_position_longitude`,`avatar_image_prefix`,`avatar_image_suffix` FROM `tour_participant_user` WHERE `tour_participant_user_id` IN (");
    final int _inputSize = _map.size();
    // Appends one `?` per key, separated by commas. For example, 3 keys give `IN (?,?,?)`.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in the map's index order to slots 1 through n, matching the placeholders
    // appended above.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "tour_participant_user_id");
      // When the key column cannot be found, every value is left null. Callers then see each
      // participant without a user.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions rely on the column order in the SELECT above. Reordering that column
      // list requires changing these indexes too.
      final int _cursorIndexOfTourParticipantUserId = 0;
      final int _cursorIndexOfFirstName = 1;
      final int _cursorIndexOfLastName = 2;
      final int _cursorIndexOfDisplayName = 3;
      final int _cursorIndexOfPositionStatus = 4;
      final int _cursorIndexOfLocationStatus = 5;
      final int _cursorIndexOfNotificationStatus = 6;
      final int _cursorIndexOfPhone = 7;
      final int _cursorIndexOfTimestamp = 8;
      final int _cursorIndexOfLatitude = 9;
      final int _cursorIndexOfLongitude = 10;
      final int _cursorIndexOfImagePrefix = 11;
      final int _cursorIndexOfImageSuffix = 12;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Drops any row whose id was not requested. Each requested id is then overwritten with its
        // built entity.
        if (_map.containsKey(_tmpKey)) {
          final TourParticipantUserEntity _item_1;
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
          // Stored as an integer: any nonzero value reads as true, for example 1 becomes true and
          // 0 becomes false.
          _tmpNotificationStatus = _tmp != 0;
          final String _tmpPhone;
          if (_cursor.isNull(_cursorIndexOfPhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
          }
          final UserLatestPositionEmbedded _tmpUserLatestPositionEmbedded;
          // The position object is built when at least one of its three columns is non-NULL, and
          // left null when all three are NULL.
          if (!(_cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
            final String _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            }
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _tmpUserLatestPositionEmbedded = new UserLatestPositionEmbedded(_tmpTimestamp,_tmpLatitude,_tmpLongitude);
          } else {
            _tmpUserLatestPositionEmbedded = null;
          }
          final ImageEmbedded _tmpImageEmbedded;
          // The avatar follows the same rule: it is null only when both the prefix and the suffix
          // columns are NULL.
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
          } else {
            _tmpImageEmbedded = null;
          }
          // The constructor's argument order differs from the column order. Position comes before
          // the status fields, and the image comes before the phone, so a change to the
          // constructor has to keep this mapping.
          _item_1 = new TourParticipantUserEntity(_tmpTourParticipantUserId,_tmpFirstName,_tmpLastName,_tmpDisplayName,_tmpUserLatestPositionEmbedded,_tmpPositionStatus,_tmpLocationStatus,_tmpNotificationStatus,_tmpImageEmbedded,_tmpPhone);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * No type converters are needed, because every column here maps directly to a long, int, double,
   * boolean or string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
