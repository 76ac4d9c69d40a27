/*
 * Stores support contacts and their links to tour operators in a Room SQLite database, mapping
 * SupportContactEntity fields to and from the seven columns of the support_contact table. Each
 * write method opens a transaction on the shared RoomDatabase and hands the work to an adapter or
 * prepared statement built once in the constructor. It then marks the transaction successful and
 * ends it in a finally block, so an exception rolls the write back. Reads bind an id into a pooled
 * query, map the first cursor row back into an entity, and release both cursor and query. The
 * upsert methods run the interface's default upsert logic against this instance inside one
 * transaction.
 */
package com.solvodex.client.v2.data.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solvodex.client.v2.data.models.entity.SupportContactEntity;
import com.solvodex.client.v2.data.models.entity.join.TourOperatorAndSupportContactJoin;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SupportContactDao_Impl implements SupportContactDao {
  // Every adapter, statement and transaction in this class works on this database.
  private final RoomDatabase __db;

  // Conflict rule is IGNORE: a row whose key already exists is skipped rather than overwritten.
  // Only the list insert uses this adapter.
  private final EntityInsertionAdapter<SupportContactEntity> __insertionAdapterOfSupportContactEntity;

  // Binds exactly like the IGNORE adapter, but REPLACE overwrites an existing row with the same
  // key. Only the single-entity insert uses it, so list and single inserts differ on conflict.
  private final EntityInsertionAdapter<SupportContactEntity> __insertionAdapterOfSupportContactEntity_1;

  // Duplicate tour operator and contact pairs are skipped because of OR IGNORE.
  private final EntityInsertionAdapter<TourOperatorAndSupportContactJoin> __insertionAdapterOfTourOperatorAndSupportContactJoin;

  private final EntityDeletionOrUpdateAdapter<SupportContactEntity> __updateAdapterOfSupportContactEntity;

  // Deletes only join rows for one tour_operator_id. Rows in support_contact itself are left in
  // place.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds each adapter and statement once against the given database, and later calls reuse them.
  public SupportContactDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSupportContactEntity = new EntityInsertionAdapter<SupportContactEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `support_contact` (`contact_type`,`sub_type`,`name`,`contact`,`enabled`,`sequence`,`support_contact_id`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SupportContactEntity value) {
        // Parameter positions 1 to 7 follow the column order in createQuery. Each absent wrapper
        // value is bound as SQL NULL because bindLong and bindString take non-null values.
        if (value.getContactType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getContactType());
        }
        if (value.getSubType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getSubType());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getContact() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContact());
        }
        final Integer _tmp;
        // enabled is stored as an integer: true becomes 1, false becomes 0 and null becomes NULL.
        // getById reverses this, reading any nonzero value as true.
        _tmp = value.getEnabled() == null ? null : (value.getEnabled() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getSequence() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getSequence());
        }
        if (value.getSupportContactId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getSupportContactId());
        }
      }
    };
    this.__insertionAdapterOfSupportContactEntity_1 = new EntityInsertionAdapter<SupportContactEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `support_contact` (`contact_type`,`sub_type`,`name`,`contact`,`enabled`,`sequence`,`support_contact_id`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SupportContactEntity value) {
        // Same bindings as the IGNORE adapter above; only the conflict clause of the statement
        // differs.
        if (value.getContactType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getContactType());
        }
        if (value.getSubType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getSubType());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getContact() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContact());
        }
        final Integer _tmp;
        _tmp = value.getEnabled() == null ? null : (value.getEnabled() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getSequence() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getSequence());
        }
        if (value.getSupportContactId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getSupportContactId());
        }
      }
    };
    this.__insertionAdapterOfTourOperatorAndSupportContactJoin = new EntityInsertionAdapter<TourOperatorAndSupportContactJoin>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `tour_operator_and_support_contact_join` (`tour_operator_id`,`support_contact_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TourOperatorAndSupportContactJoin value) {
        stmt.bindLong(1, value.getTourOperatorId());
        stmt.bindLong(2, value.getSupportContactId());
      }
    };
    this.__updateAdapterOfSupportContactEntity = new EntityDeletionOrUpdateAdapter<SupportContactEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops the statement on a constraint violation. The row is found by its
        // support_contact_id and the same id is written back, so this adapter never changes a
        // row's key.
        return "UPDATE OR ABORT `support_contact` SET `contact_type` = ?,`sub_type` = ?,`name` = ?,`contact` = ?,`enabled` = ?,`sequence` = ?,`support_contact_id` = ? WHERE `support_contact_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SupportContactEntity value) {
        if (value.getContactType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getContactType());
        }
        if (value.getSubType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getSubType());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getContact() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContact());
        }
        final Integer _tmp;
        _tmp = value.getEnabled() == null ? null : (value.getEnabled() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getSequence() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getSequence());
        }
        if (value.getSupportContactId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getSupportContactId());
        }
        // Parameter 8 feeds the WHERE clause. With a null id, `support_contact_id = NULL` is never
        // true in SQL, so the update matches no row.
        if (value.getSupportContactId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getSupportContactId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is bound with the tour operator id in deleteAll.
        final String _query = "DELETE FROM tour_operator_and_support_contact_join WHERE tour_operator_id = ?";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insert(final List<SupportContactEntity> supportContacts) {
    // Room check that throws if this blocking call is made while a suspending transaction is
    // active on the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per input, in input order. When OR IGNORE skips a duplicate, that entry
      // is -1.
      List<Long> _result = __insertionAdapterOfSupportContactEntity.insertAndReturnIdsList(supportContacts);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran. An exception from the adapter
      // skips that call, so the whole batch is rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final SupportContactEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With REPLACE, the returned id is that of the row now holding the entity, whether it was
      // newly inserted or replaced an old one.
      long _result = __insertionAdapterOfSupportContactEntity_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertTourOperatorAndSupportContactJoin(
      final TourOperatorAndSupportContactJoin tourOperatorAndSupportContactJoin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned row id is -1 when the pair already existed and the insert was ignored.
      long _result = __insertionAdapterOfTourOperatorAndSupportContactJoin.insertAndReturnId(tourOperatorAndSupportContactJoin);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertTourOperatorAndSupportContactJoin(
      final List<TourOperatorAndSupportContactJoin> joinList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All pairs are inserted in one transaction, so a failure part way rolls back the earlier
      // pairs in the list.
      List<Long> _result = __insertionAdapterOfTourOperatorAndSupportContactJoin.insertAndReturnIdsList(joinList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SupportContactEntity supportContact) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which this method discards. Updating a missing
      // id is therefore silent.
      __updateAdapterOfSupportContactEntity.handle(supportContact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long upsert(final SupportContactEntity supportContact) {
    // Runs the default logic inside one transaction so its steps commit or roll back together. Any
    // transaction that a called DAO method opens nests inside this one.
    __db.beginTransaction();
    try {
      long _result = SupportContactDao.DefaultImpls.upsert(SupportContactDao_Impl.this, supportContact);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> upsert(final List<SupportContactEntity> supportContacts) {
    __db.beginTransaction();
    try {
      // List form of the same wrapping. The default logic's whole batch shares this single outer
      // transaction.
      List<Long> _result = SupportContactDao.DefaultImpls.upsert(SupportContactDao_Impl.this, supportContacts);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final long tourOperatorId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared statement, or a fresh one if it is already in use. The
    // statement must be released later so it can be reused.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, tourOperatorId);
    __db.beginTransaction();
    try {
      // The count of deleted rows is ignored, so an operator with no links is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release runs after endTransaction, inside finally, so the statement goes back even if the
      // delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public SupportContactEntity getById(final long supportContactId) {
    final String _sql = "SELECT * FROM support_contact WHERE support_contact_id = ?";
    // Takes a pooled query with one argument slot. It is returned to the pool in the finally block
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, supportContactId);
    __db.assertNotSuspendingTransaction();
    // The false and null arguments mean the cursor is not copied and no cancellation signal is
    // passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the column order of SELECT * does not matter. A missing
      // column throws IllegalArgumentException.
      final int _cursorIndexOfContactType = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_type");
      final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfSupportContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "support_contact_id");
      final SupportContactEntity _result;
      // Only the first row is read, and no match makes the method return null. Since the lookup is
      // by support_contact_id, at most one row is expected.
      if (_cursor.moveToFirst()) {
        final Integer _tmpContactType;
        if (_cursor.isNull(_cursorIndexOfContactType)) {
          _tmpContactType = null;
        } else {
          _tmpContactType = _cursor.getInt(_cursorIndexOfContactType);
        }
        final Integer _tmpSubType;
        if (_cursor.isNull(_cursorIndexOfSubType)) {
          _tmpSubType = null;
        } else {
          _tmpSubType = _cursor.getInt(_cursorIndexOfSubType);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpContact;
        if (_cursor.isNull(_cursorIndexOfContact)) {
          _tmpContact = null;
        } else {
          _tmpContact = _cursor.getString(_cursorIndexOfContact);
        }
        final Boolean _tmpEnabled;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfEnabled)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfEnabled);
        }
        // For example, a stored 2 gives true, 0 gives false and NULL gives null.
        _tmpEnabled = _tmp == null ? null : _tmp != 0;
        final Integer _tmpSequence;
        if (_cursor.isNull(_cursorIndexOfSequence)) {
          _tmpSequence = null;
        } else {
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        }
        // The constructor takes six fields. The id is set afterwards through its setter and stays
        // null when the column is NULL.
        _result = new SupportContactEntity(_tmpContactType,_tmpSubType,_tmpName,_tmpContact,_tmpEnabled,_tmpSequence);
        final Long _tmpSupportContactId;
        if (_cursor.isNull(_cursorIndexOfSupportContactId)) {
          _tmpSupportContactId = null;
        } else {
          _tmpSupportContactId = _cursor.getLong(_cursorIndexOfSupportContactId);
        }
        _result.setSupportContactId(_tmpSupportContactId);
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
