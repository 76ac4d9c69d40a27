/*
 * Maps rows of the SQLite table `user` to and from UserEntity objects for the Room database passed
 * to the constructor. Writes go through two reusable adapters: one inserts all seventeen columns
 * and one rewrites them for the row whose user_id matches. Each read repeats the same mapping:
 * columns are looked up by name, nullable text and the tri-state is_staff flag are unpacked, and
 * the two embedded objects are rebuilt only when some of their columns hold a value. upsert,
 * deleteByIds and innerUpsert hand their work to the UserDao interface's own default
 * implementations. All members share one RoomDatabase and its transactions.
 */
package com.solvodex.client.v2.data.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solvodex.client.v2.data.models.entity.ImageEmbedded;
import com.solvodex.client.v2.data.models.entity.UserEntity;
import com.solvodex.client.v2.data.models.entity.UserLatestPositionEmbedded;
import com.solvodex.client.v2.data.models.entity.UserVersionPart;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements UserDao for a single RoomDatabase; every query and adapter below runs against that
 * one instance, so the object is only valid while that database is open.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // Database that supplies connections, transactions and the invalidation tracking that drives
  // observeById.
  private final RoomDatabase __db;

  // Writes one or many UserEntity rows with the INSERT statement below; the adapter prepares that
  // statement once and reuses it on later calls.
  private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;

  // Rewrites an existing row in place, matching on user_id; handle() reports the number of rows
  // changed, which update() discards.
  private final EntityDeletionOrUpdateAdapter<UserEntity> __updateAdapterOfUserEntity;

  // Builds both adapters up front; their SQL is compiled only when an adapter is first used, so
  // constructing this object does not touch the database.
  public UserDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Insertion adapter whose bind() fills all seventeen placeholders in the same order as the
    // column list in createQuery.
    this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint conflict, such as a user_id that is already stored, fail the
        // statement with an exception instead of replacing the row; the caller's transaction is
        // then ended without being marked successful.
        return "INSERT OR ABORT INTO `user` (`user_id`,`version`,`login`,`email`,`first_name`,`last_name`,`display_name`,`phone`,`is_staff`,`position_status`,`twist_id`,`twist_api_key`,`latest_position_timestamp`,`latest_position_latitude`,`latest_position_longitude`,`avatar_image_prefix`,`avatar_image_suffix`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds placeholders 1 to 17 by position, so the order here must keep matching the column
      // list in createQuery exactly.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserEntity entity) {
        // user_id and version are primitive longs on the entity and are bound directly; they can
        // never be NULL in the row.
        statement.bindLong(1, entity.getUserId());
        statement.bindLong(2, entity.getVersion());
        // Each nullable String is bound as SQL NULL when absent, because bindString does not take
        // a null value; the same pattern repeats through placeholder 12.
        if (entity.getLogin() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLogin());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEmail());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLastName());
        }
        if (entity.getDisplayName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDisplayName());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPhone());
        }
        // The nullable Boolean becomes a tri-state integer: true becomes 1, false becomes 0 and
        // null becomes NULL, so a missing flag stays distinguishable from false.
        final Integer _tmp = entity.isStaff() == null ? null : (entity.isStaff() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp);
        }
        if (entity.getPositionStatus() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getPositionStatus());
        }
        if (entity.getTwistId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getTwistId());
        }
        if (entity.getTwistApiKey() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getTwistApiKey());
        }
        // The embedded latest position is flattened into three columns; the getter is read once
        // into a local so the null check and the three binds see the same object.
        final UserLatestPositionEmbedded _tmpLatestPositionEmbedded = entity.getLatestPositionEmbedded();
        if (_tmpLatestPositionEmbedded != null) {
          if (_tmpLatestPositionEmbedded.getTimestamp() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpLatestPositionEmbedded.getTimestamp());
          }
          // Latitude and longitude are primitive doubles, so whenever the embedded object exists
          // these two columns are non-NULL, and the read side will rebuild the object even if the
          // timestamp is null.
          statement.bindDouble(14, _tmpLatestPositionEmbedded.getLatitude());
          statement.bindDouble(15, _tmpLatestPositionEmbedded.getLongitude());
        } else {
          // A missing position stores all three columns as NULL, which is exactly the case the
          // readers treat as "no position" and map back to a null embedded object.
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
        }
        // The avatar is flattened the same way into prefix and suffix columns; an avatar whose
        // prefix and suffix are both null is stored the same as no avatar and reads back as null.
        final ImageEmbedded _tmpAvatarImageEmbedded = entity.getAvatarImageEmbedded();
        if (_tmpAvatarImageEmbedded != null) {
          if (_tmpAvatarImageEmbedded.getPrefix() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpAvatarImageEmbedded.getPrefix());
          }
          if (_tmpAvatarImageEmbedded.getSuffix() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpAvatarImageEmbedded.getSuffix());
          }
        } else {
          statement.bindNull(16);
          statement.bindNull(17);
        }
      }
    };
    // Update adapter that rewrites every column, including user_id itself, for the row selected by
    // the WHERE clause.
    this.__updateAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE means a constraint conflict silently skips the row instead of throwing, and a
        // user_id with no stored row changes nothing; in both cases handle() simply counts zero.
        return "UPDATE OR IGNORE `user` SET `user_id` = ?,`version` = ?,`login` = ?,`email` = ?,`first_name` = ?,`last_name` = ?,`display_name` = ?,`phone` = ?,`is_staff` = ?,`position_status` = ?,`twist_id` = ?,`twist_api_key` = ?,`latest_position_timestamp` = ?,`latest_position_latitude` = ?,`latest_position_longitude` = ?,`avatar_image_prefix` = ?,`avatar_image_suffix` = ? WHERE `user_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserEntity entity) {
        // Placeholders 1 to 17 are bound exactly as in the insert adapter, so a column added to
        // one bind() must be added to the other in the same position.
        statement.bindLong(1, entity.getUserId());
        statement.bindLong(2, entity.getVersion());
        if (entity.getLogin() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLogin());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEmail());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLastName());
        }
        if (entity.getDisplayName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDisplayName());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPhone());
        }
        final Integer _tmp = entity.isStaff() == null ? null : (entity.isStaff() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp);
        }
        if (entity.getPositionStatus() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getPositionStatus());
        }
        if (entity.getTwistId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getTwistId());
        }
        if (entity.getTwistApiKey() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getTwistApiKey());
        }
        final UserLatestPositionEmbedded _tmpLatestPositionEmbedded = entity.getLatestPositionEmbedded();
        if (_tmpLatestPositionEmbedded != null) {
          if (_tmpLatestPositionEmbedded.getTimestamp() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpLatestPositionEmbedded.getTimestamp());
          }
          statement.bindDouble(14, _tmpLatestPositionEmbedded.getLatitude());
          statement.bindDouble(15, _tmpLatestPositionEmbedded.getLongitude());
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
        }
        final ImageEmbedded _tmpAvatarImageEmbedded = entity.getAvatarImageEmbedded();
        if (_tmpAvatarImageEmbedded != null) {
          if (_tmpAvatarImageEmbedded.getPrefix() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpAvatarImageEmbedded.getPrefix());
          }
          if (_tmpAvatarImageEmbedded.getSuffix() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpAvatarImageEmbedded.getSuffix());
          }
        } else {
          statement.bindNull(16);
          statement.bindNull(17);
        }
        // The eighteenth placeholder is the WHERE key; it uses the entity's current user_id, so an
        // entity can only update the row that already carries its own id.
        statement.bindLong(18, entity.getUserId());
      }
    };
  }

  // Inserts a single user and returns the SQLite row id of the new row; a conflict throws before
  // setTransactionSuccessful, so the finally block rolls the insert back.
  @Override
  public long insert(final UserEntity e) {
    // Rejects being called from inside a suspending Room transaction, where this blocking call
    // could run on the wrong thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfUserEntity.insertAndReturnId(e);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Ending without the success mark rolls back; on the normal path the mark set just before
      // the return commits.
      __db.endTransaction();
    }
  }

  // Inserts every entity inside one transaction and returns their row ids in input order; if any
  // row conflicts the exception aborts the whole batch, so no row is kept.
  @Override
  public List<Long> insert(final List<UserEntity> e) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfUserEntity.insertAndReturnIdsList(e);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Updates one user by user_id inside its own transaction; the affected-row count is not
  // returned, so a missing row is not reported.
  @Override
  public void update(final UserEntity e) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() binds the entity through the update adapter and runs the statement once.
      __updateAdapterOfUserEntity.handle(e);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's default upsert logic inside one transaction, so every write it makes
  // commits or rolls back together; transactions that methods of this class open during that call
  // nest inside this one.
  @Override
  public List<Long> upsert(final List<UserEntity> e) {
    // Unlike the other writers this does not call assertNotSuspendingTransaction before opening
    // the transaction.
    __db.beginTransaction();
    try {
      // Passes this instance so the default implementation calls back into the DAO methods defined
      // here.
      final List<Long> _result = UserDao.DefaultImpls.upsert(UserDao_Impl.this, e);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Delegates to the interface's default implementation with no transaction added here; any
  // transaction must come from that implementation or from the caller.
  @Override
  public void deleteByIds(final List<Long> ids) {
    UserDao.DefaultImpls.deleteByIds(UserDao_Impl.this, ids);
  }

  // Delegates to the interface's default implementation with the given version and returns its
  // result unchanged; no transaction is opened here.
  @Override
  public long innerUpsert(final UserEntity e, final Long version) {
    return UserDao.DefaultImpls.innerUpsert(UserDao_Impl.this, e, version);
  }

  // Looks up one user by user_id and returns the first matching row as an entity, or null when
  // there is none.
  @Override
  @Nullable
  public UserEntity getById(final long id) {
    final String _sql = "SELECT * FROM user WHERE user_id = ?";
    // Takes a pooled query object sized for one argument; it must be released after use, which the
    // inner finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The read runs inside a transaction and is marked successful only after the entity has been
    // built, so an exception while mapping ends the transaction unmarked.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Columns are found by name because SELECT * does not pin their order;
        // getColumnIndexOrThrow throws if the table lacks any expected column.
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
        final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
        final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
        final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
        final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
        final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
        final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
        final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
        final int _cursorIndexOfIsStaff = CursorUtil.getColumnIndexOrThrow(_cursor, "is_staff");
        final int _cursorIndexOfPositionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "position_status");
        final int _cursorIndexOfTwistId = CursorUtil.getColumnIndexOrThrow(_cursor, "twist_id");
        final int _cursorIndexOfTwistApiKey = CursorUtil.getColumnIndexOrThrow(_cursor, "twist_api_key");
        final int _cursorIndexOfLatestPositionTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "latest_position_timestamp");
        final int _cursorIndexOfLatestPositionLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latest_position_latitude");
        final int _cursorIndexOfLatestPositionLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latest_position_longitude");
        final int _cursorIndexOfAvatarImagePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_image_prefix");
        final int _cursorIndexOfAvatarImageSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_image_suffix");
        final UserEntity _result;
        // Only the first row is mapped; any further rows with the same id would be ignored, and an
        // empty cursor leaves the result null.
        if (_cursor.moveToFirst()) {
          final long _tmpUserId;
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
          final long _tmpVersion;
          _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
          final String _tmpLogin;
          if (_cursor.isNull(_cursorIndexOfLogin)) {
            _tmpLogin = null;
          } else {
            _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
          }
          final String _tmpEmail;
          if (_cursor.isNull(_cursorIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
          }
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
          final String _tmpPhone;
          if (_cursor.isNull(_cursorIndexOfPhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
          }
          // Reverses the tri-state encoding from bind(): NULL stays null, 0 becomes false and any
          // other integer becomes true, so a stored 1 (or even 2) reads back as true.
          final Boolean _tmpIsStaff;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfIsStaff)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfIsStaff);
          }
          _tmpIsStaff = _tmp == null ? null : _tmp != 0;
          final String _tmpPositionStatus;
          if (_cursor.isNull(_cursorIndexOfPositionStatus)) {
            _tmpPositionStatus = null;
          } else {
            _tmpPositionStatus = _cursor.getString(_cursorIndexOfPositionStatus);
          }
          final String _tmpTwistId;
          if (_cursor.isNull(_cursorIndexOfTwistId)) {
            _tmpTwistId = null;
          } else {
            _tmpTwistId = _cursor.getString(_cursorIndexOfTwistId);
          }
          final String _tmpTwistApiKey;
          if (_cursor.isNull(_cursorIndexOfTwistApiKey)) {
            _tmpTwistApiKey = null;
          } else {
            _tmpTwistApiKey = _cursor.getString(_cursorIndexOfTwistApiKey);
          }
          final UserLatestPositionEmbedded _tmpLatestPositionEmbedded;
          // The position object is rebuilt unless all three of its columns are NULL; for example
          // timestamp NULL with latitude 51.5 and longitude 0.1 still yields an object with a null
          // timestamp.
          if (!(_cursor.isNull(_cursorIndexOfLatestPositionTimestamp) && _cursor.isNull(_cursorIndexOfLatestPositionLatitude) && _cursor.isNull(_cursorIndexOfLatestPositionLongitude))) {
            final String _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfLatestPositionTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getString(_cursorIndexOfLatestPositionTimestamp);
            }
            final double _tmpLatitude;
            // Latitude and longitude are read with getDouble without a NULL check, since the
            // writers always store both together with the embedded object.
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatestPositionLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLatestPositionLongitude);
            _tmpLatestPositionEmbedded = new UserLatestPositionEmbedded(_tmpTimestamp,_tmpLatitude,_tmpLongitude);
          } else {
            _tmpLatestPositionEmbedded = null;
          }
          final ImageEmbedded _tmpAvatarImageEmbedded;
          // The avatar is rebuilt when at least one of prefix or suffix is non-NULL; the missing
          // half is passed to the constructor as null.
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
          // The constructor's argument order differs from the column order: the position object
          // comes before position_status, and the avatar comes before the two trailing string
          // columns.
          _result = new UserEntity(_tmpUserId,_tmpVersion,_tmpLogin,_tmpEmail,_tmpFirstName,_tmpLastName,_tmpDisplayName,_tmpPhone,_tmpIsStaff,_tmpLatestPositionEmbedded,_tmpPositionStatus,_tmpAvatarImageEmbedded,_tmpTwistId,_tmpTwistApiKey);
        } else {
          _result = null;
        }
        // Marking success before returning lets the finally blocks close the cursor, release the
        // query and then commit.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed before the pooled statement is released, and both happen even if
        // mapping throws.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Emits the rows for one user_id as a list and emits again whenever Room reports a change to the
  // `user` table; the list is empty rather than null when no row matches, because an Observable
  // cannot emit null.
  @Override
  public Observable<List<UserEntity>> observeById(final long id) {
    final String _sql = "SELECT * FROM user WHERE user_id = ?";
    // The query is acquired once here and reused by every run of call(), so it cannot be released
    // at the end of a run; finalize() releases it instead.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The true argument makes each run happen inside a transaction, and the table array names the
    // only table whose invalidation re-runs the query.
    return RxRoom.createObservable(__db, true, new String[] {"user"}, new Callable<List<UserEntity>>() {
      @Override
      @Nullable
      public List<UserEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfIsStaff = CursorUtil.getColumnIndexOrThrow(_cursor, "is_staff");
            final int _cursorIndexOfPositionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "position_status");
            final int _cursorIndexOfTwistId = CursorUtil.getColumnIndexOrThrow(_cursor, "twist_id");
            final int _cursorIndexOfTwistApiKey = CursorUtil.getColumnIndexOrThrow(_cursor, "twist_api_key");
            final int _cursorIndexOfLatestPositionTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "latest_position_timestamp");
            final int _cursorIndexOfLatestPositionLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latest_position_latitude");
            final int _cursorIndexOfLatestPositionLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latest_position_longitude");
            final int _cursorIndexOfAvatarImagePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_image_prefix");
            final int _cursorIndexOfAvatarImageSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_image_suffix");
            // Pre-sizes the list to the cursor's row count; each row goes through the same mapping
            // used by getById.
            final List<UserEntity> _result = new ArrayList<UserEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final UserEntity _item;
              final long _tmpUserId;
              _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
              final long _tmpVersion;
              _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
              final String _tmpLogin;
              if (_cursor.isNull(_cursorIndexOfLogin)) {
                _tmpLogin = null;
              } else {
                _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
              }
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              }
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
              final String _tmpPhone;
              if (_cursor.isNull(_cursorIndexOfPhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
              }
              final Boolean _tmpIsStaff;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfIsStaff)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfIsStaff);
              }
              _tmpIsStaff = _tmp == null ? null : _tmp != 0;
              final String _tmpPositionStatus;
              if (_cursor.isNull(_cursorIndexOfPositionStatus)) {
                _tmpPositionStatus = null;
              } else {
                _tmpPositionStatus = _cursor.getString(_cursorIndexOfPositionStatus);
              }
              final String _tmpTwistId;
              if (_cursor.isNull(_cursorIndexOfTwistId)) {
                _tmpTwistId = null;
              } else {
                _tmpTwistId = _cursor.getString(_cursorIndexOfTwistId);
              }
              final String _tmpTwistApiKey;
              if (_cursor.isNull(_cursorIndexOfTwistApiKey)) {
                _tmpTwistApiKey = null;
              } else {
                _tmpTwistApiKey = _cursor.getString(_cursorIndexOfTwistApiKey);
              }
              final UserLatestPositionEmbedded _tmpLatestPositionEmbedded;
              if (!(_cursor.isNull(_cursorIndexOfLatestPositionTimestamp) && _cursor.isNull(_cursorIndexOfLatestPositionLatitude) && _cursor.isNull(_cursorIndexOfLatestPositionLongitude))) {
                final String _tmpTimestamp;
                if (_cursor.isNull(_cursorIndexOfLatestPositionTimestamp)) {
                  _tmpTimestamp = null;
                } else {
                  _tmpTimestamp = _cursor.getString(_cursorIndexOfLatestPositionTimestamp);
                }
                final double _tmpLatitude;
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatestPositionLatitude);
                final double _tmpLongitude;
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLatestPositionLongitude);
                _tmpLatestPositionEmbedded = new UserLatestPositionEmbedded(_tmpTimestamp,_tmpLatitude,_tmpLongitude);
              } else {
                _tmpLatestPositionEmbedded = null;
              }
              final ImageEmbedded _tmpAvatarImageEmbedded;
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
              _item = new UserEntity(_tmpUserId,_tmpVersion,_tmpLogin,_tmpEmail,_tmpFirstName,_tmpLastName,_tmpDisplayName,_tmpPhone,_tmpIsStaff,_tmpLatestPositionEmbedded,_tmpPositionStatus,_tmpAvatarImageEmbedded,_tmpTwistId,_tmpTwistApiKey);
              _result.add(_item);
            }
            // The success mark is set only after every row has been mapped, so a failure on any
            // row ends the transaction unmarked and the error goes to the Observable's subscriber.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Returns the shared query to Room's pool once the Callable is garbage-collected, which is
      // the only place this statement is released.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reads every row of `user` without a transaction and returns them in the order the cursor
  // yields, or an empty list for an empty table.
  @Override
  public List<UserEntity> getAll() {
    final String _sql = "SELECT * FROM user";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs outside a transaction, so a concurrent writer can change rows between this
    // call and the next one.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfIsStaff = CursorUtil.getColumnIndexOrThrow(_cursor, "is_staff");
      final int _cursorIndexOfPositionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "position_status");
      final int _cursorIndexOfTwistId = CursorUtil.getColumnIndexOrThrow(_cursor, "twist_id");
      final int _cursorIndexOfTwistApiKey = CursorUtil.getColumnIndexOrThrow(_cursor, "twist_api_key");
      final int _cursorIndexOfLatestPositionTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "latest_position_timestamp");
      final int _cursorIndexOfLatestPositionLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latest_position_latitude");
      final int _cursorIndexOfLatestPositionLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latest_position_longitude");
      final int _cursorIndexOfAvatarImagePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_image_prefix");
      final int _cursorIndexOfAvatarImageSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_image_suffix");
      // The list is sized from getCount, and each loop pass builds one entity with the same null
      // rules as getById.
      final List<UserEntity> _result = new ArrayList<UserEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserEntity _item;
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpVersion;
        _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
        final String _tmpLogin;
        if (_cursor.isNull(_cursorIndexOfLogin)) {
          _tmpLogin = null;
        } else {
          _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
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
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final Boolean _tmpIsStaff;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsStaff)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsStaff);
        }
        _tmpIsStaff = _tmp == null ? null : _tmp != 0;
        final String _tmpPositionStatus;
        if (_cursor.isNull(_cursorIndexOfPositionStatus)) {
          _tmpPositionStatus = null;
        } else {
          _tmpPositionStatus = _cursor.getString(_cursorIndexOfPositionStatus);
        }
        final String _tmpTwistId;
        if (_cursor.isNull(_cursorIndexOfTwistId)) {
          _tmpTwistId = null;
        } else {
          _tmpTwistId = _cursor.getString(_cursorIndexOfTwistId);
        }
        final String _tmpTwistApiKey;
        if (_cursor.isNull(_cursorIndexOfTwistApiKey)) {
          _tmpTwistApiKey = null;
        } else {
          _tmpTwistApiKey = _cursor.getString(_cursorIndexOfTwistApiKey);
        }
        final UserLatestPositionEmbedded _tmpLatestPositionEmbedded;
        if (!(_cursor.isNull(_cursorIndexOfLatestPositionTimestamp) && _cursor.isNull(_cursorIndexOfLatestPositionLatitude) && _cursor.isNull(_cursorIndexOfLatestPositionLongitude))) {
          final String _tmpTimestamp;
          if (_cursor.isNull(_cursorIndexOfLatestPositionTimestamp)) {
            _tmpTimestamp = null;
          } else {
            _tmpTimestamp = _cursor.getString(_cursorIndexOfLatestPositionTimestamp);
          }
          final double _tmpLatitude;
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatestPositionLatitude);
          final double _tmpLongitude;
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLatestPositionLongitude);
          _tmpLatestPositionEmbedded = new UserLatestPositionEmbedded(_tmpTimestamp,_tmpLatitude,_tmpLongitude);
        } else {
          _tmpLatestPositionEmbedded = null;
        }
        final ImageEmbedded _tmpAvatarImageEmbedded;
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
        _item = new UserEntity(_tmpUserId,_tmpVersion,_tmpLogin,_tmpEmail,_tmpFirstName,_tmpLastName,_tmpDisplayName,_tmpPhone,_tmpIsStaff,_tmpLatestPositionEmbedded,_tmpPositionStatus,_tmpAvatarImageEmbedded,_tmpTwistId,_tmpTwistApiKey);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns just the id and version of every stored user, so a caller can compare versions without
  // loading whole entities.
  @Override
  public List<UserVersionPart> getVersionByIds() {
    final String _sql = "SELECT user_id, version FROM user";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<UserVersionPart> _result = new ArrayList<UserVersionPart>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserVersionPart _item;
        final long _tmpId;
        // Fixed indices 0 and 1 are valid because the SELECT names exactly user_id and then
        // version; reordering that column list would swap the two values.
        _tmpId = _cursor.getLong(0);
        final long _tmpVersion;
        _tmpVersion = _cursor.getLong(1);
        _item = new UserVersionPart(_tmpId,_tmpVersion);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes every row whose user_id appears in the list, building one IN clause with a placeholder
  // for each element.
  @Override
  public void deleteByIdsInner(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // For ids [5, 7, 9] the finished SQL reads "DELETE FROM user WHERE user_id IN (?,?,?)" and the
    // loop binds 5, 7 and 9 to arguments 1 to 3.
    _stringBuilder.append("DELETE FROM user WHERE user_id IN (");
    final int _inputSize = ids.size();
    // An empty list produces "IN ()", which SQLite accepts as an empty set, so the delete removes
    // nothing.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null element is bound as NULL, which equals no user_id in an IN test and therefore
      // deletes nothing for that slot.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The statement is compiled and fully bound before the transaction begins; only the execution
    // itself runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // No type converters are needed, because the Boolean flag and both embedded objects are
  // converted by hand in the code above.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
