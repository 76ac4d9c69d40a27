/*
 * Stores tour activity documents in the tour_activity_document table and keeps a join table
 * linking tour activity ids to document ids. The constructor builds four statement holders: an
 * insert-or-ignore for documents, an insert-or-ignore for join rows, an update-or-ignore for
 * documents, and a reusable delete that removes every join row of one activity. Single writes each
 * run in their own transaction. upsert and deleteByIds wrap their DefaultImpls call in a
 * transaction, so the whole default body commits or rolls back as one unit; Room transactions
 * nest, so inner begin and end calls join it. Reads query the document table directly without a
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solvodex.client.v2.data.models.entity.TourActivityDocumentEntity;
import com.solvodex.client.v2.data.models.entity.join.TourActivityAndTourActivityDocumentJoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TourActivityDocumentDao_Impl implements TourActivityDocumentDao {
  // Single database handle shared by every adapter, the shared statement and the queries.
  private final RoomDatabase __db;

  // Document insert adapter. Conflicting rows are skipped under OR IGNORE and reported as -1.
  private final EntityInsertionAdapter<TourActivityDocumentEntity> __insertionAdapterOfTourActivityDocumentEntity;

  // Join-row insert adapter. A pair that hits a constraint conflict is skipped rather than raising
  // an error.
  private final EntityInsertionAdapter<TourActivityAndTourActivityDocumentJoin> __insertionAdapterOfTourActivityAndTourActivityDocumentJoin;

  // Document update adapter. Under OR IGNORE, a conflicting update changes nothing, and handle
  // then counts 0 for it.
  private final EntityDeletionOrUpdateAdapter<TourActivityDocumentEntity> __updateAdapterOfTourActivityDocumentEntity;

  // One compiled delete statement reused across calls. Every acquire must be matched by a release
  // so the statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTourActivityAndTourActivityDocumentJoins;

  public TourActivityDocumentDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTourActivityDocumentEntity = new EntityInsertionAdapter<TourActivityDocumentEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order fixes bind indexes 1 to 6 in bind below.
        return "INSERT OR IGNORE INTO `tour_activity_document` (`tour_activity_document_id`,`name`,`link`,`type`,`deep_link`,`sequence`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TourActivityDocumentEntity entity) {
        statement.bindLong(1, entity.getDocumentId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getLink() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLink());
        }
        // type is a nullable Integer. It is bound as NULL when absent, and getById and getAll read
        // it back as null in that case.
        if (entity.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getType());
        }
        // The boolean is stored as 0 or 1 and read back as true when nonzero.
        final int _tmp = entity.getDeepLink() ? 1 : 0;
        statement.bindLong(5, _tmp);
        statement.bindLong(6, entity.getSequence());
      }
    };
    this.__insertionAdapterOfTourActivityAndTourActivityDocumentJoin = new EntityInsertionAdapter<TourActivityAndTourActivityDocumentJoin>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `tour_activity_and_tour_activity_document_join` (`tour_activity_id`,`tour_activity_document_id`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TourActivityAndTourActivityDocumentJoin entity) {
        statement.bindLong(1, entity.getTourActivityId());
        // Only the two ids are bound; join rows carry no other column.
        statement.bindLong(2, entity.getTourActivityDocumentId());
      }
    };
    this.__updateAdapterOfTourActivityDocumentEntity = new EntityDeletionOrUpdateAdapter<TourActivityDocumentEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The OR IGNORE conflict rule here differs from the OR ABORT used for the pre-trip tables.
        // A conflict is silent and shows up only as a count of 0.
        return "UPDATE OR IGNORE `tour_activity_document` SET `tour_activity_document_id` = ?,`name` = ?,`link` = ?,`type` = ?,`deep_link` = ?,`sequence` = ? WHERE `tour_activity_document_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TourActivityDocumentEntity entity) {
        statement.bindLong(1, entity.getDocumentId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getLink() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLink());
        }
        if (entity.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getType());
        }
        final int _tmp = entity.getDeepLink() ? 1 : 0;
        statement.bindLong(5, _tmp);
        statement.bindLong(6, entity.getSequence());
        // Parameter 7 is the WHERE key. It equals parameter 1, so the document id never changes.
        statement.bindLong(7, entity.getDocumentId());
      }
    };
    this.__preparedStmtOfDeleteTourActivityAndTourActivityDocumentJoins = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM tour_activity_and_tour_activity_document_join WHERE tour_activity_id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final TourActivityDocumentEntity e) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when the insert was ignored.
      final long _result = __insertionAdapterOfTourActivityDocumentEntity.insertAndReturnId(e);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<TourActivityDocumentEntity> e) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One id per element in input order. The batch is not committed if any insert throws.
      final List<Long> _result = __insertionAdapterOfTourActivityDocumentEntity.insertAndReturnIdsList(e);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTourActivityAndTourActivityDocumentJoins(final List<TourActivityAndTourActivityDocumentJoin> joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This insert returns no ids, so ignored join rows cannot be told apart from written ones.
      __insertionAdapterOfTourActivityAndTourActivityDocumentJoin.insert(joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final TourActivityDocumentEntity e) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The count is 0 when no row has the id or when OR IGNORE skipped the update.
      _total += __updateAdapterOfTourActivityDocumentEntity.handle(e);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> upsert(final List<TourActivityDocumentEntity> e) {
    // The transaction opens before the default body runs, so an exception inside it rolls back
    // every write the body made.
    __db.beginTransaction();
    try {
      final List<Long> _result = TourActivityDocumentDao.DefaultImpls.upsert(TourActivityDocumentDao_Impl.this, e);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByIds(final List<Long> ids) {
    // Wraps the default delete in a transaction for the same all-or-nothing result as upsert.
    __db.beginTransaction();
    try {
      TourActivityDocumentDao.DefaultImpls.deleteByIds(TourActivityDocumentDao_Impl.this, ids);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTourActivityAndTourActivityDocumentJoins(final long id) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared statement and binds the activity id. Every join row for that activity is
    // removed, whatever its document.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTourActivityAndTourActivityDocumentJoins.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release runs after endTransaction in finally, so the statement goes back for reuse even
      // when the delete throws.
      __preparedStmtOfDeleteTourActivityAndTourActivityDocumentJoins.release(_stmt);
    }
  }

  @Override
  @Nullable
  public TourActivityDocumentEntity getById(final long id) {
    final String _sql = "SELECT * FROM tour_activity_document WHERE tour_activity_document_id = ?";
    // The pooled query has one slot for the document id, and it is released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTourActivityDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_activity_document_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "deep_link");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final TourActivityDocumentEntity _result;
      // Only the first row is mapped. With no match the method returns null.
      if (_cursor.moveToFirst()) {
        final long _tmpDocumentId;
        _tmpDocumentId = _cursor.getLong(_cursorIndexOfTourActivityDocumentId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpLink;
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _tmpLink = null;
        } else {
          _tmpLink = _cursor.getString(_cursorIndexOfLink);
        }
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        final boolean _tmpDeepLink;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDeepLink);
        _tmpDeepLink = _tmp != 0;
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        _result = new TourActivityDocumentEntity(_tmpDocumentId,_tmpName,_tmpLink,_tmpType,_tmpDeepLink,_tmpSequence);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TourActivityDocumentEntity> getAll() {
    final String _sql = "SELECT * from tour_activity_document";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTourActivityDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_activity_document_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "deep_link");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      // The list is sized to the row count: one entity per document row.
      final List<TourActivityDocumentEntity> _result = new ArrayList<TourActivityDocumentEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TourActivityDocumentEntity _item;
        final long _tmpDocumentId;
        _tmpDocumentId = _cursor.getLong(_cursorIndexOfTourActivityDocumentId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpLink;
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _tmpLink = null;
        } else {
          _tmpLink = _cursor.getString(_cursorIndexOfLink);
        }
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        final boolean _tmpDeepLink;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDeepLink);
        _tmpDeepLink = _tmp != 0;
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        _item = new TourActivityDocumentEntity(_tmpDocumentId,_tmpName,_tmpLink,_tmpType,_tmpDeepLink,_tmpSequence);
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
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // One placeholder per id. For example, 4 ids give "in (?,?,?,?)". An empty list yields "in
    // ()", which deletes nothing.
    _stringBuilder.append("DELETE FROM tour_activity_document WHERE tour_activity_document_id in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null id is bound as NULL and never matches inside IN.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Compiling and binding happen first, and only the execution is transactional.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Room needs no type converters for these columns.
    return Collections.emptyList();
  }
}
