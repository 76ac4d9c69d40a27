/*
 * Implements ActivityDocumentDao on Room. It writes activity_document rows and
 * activity-to-document link rows, updates documents, deletes an activity's links, and reads one
 * document together with its ontrip_document row. Each write runs in its own transaction on the
 * shared __db, so a batch commits whole or rolls back. The two upsert methods wrap the interface's
 * default upsert in one transaction. getById first gathers ontrip_document keys from its cursor
 * and loads them through the private fetch helper, which queries in chunks bounded by Room's bind
 * parameter limit. It then builds the result from the first row.
 */
package com.solvodex.client.v2.data.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solvodex.client.v2.data.models.entity.ActivityDocumentEntity;
import com.solvodex.client.v2.data.models.entity.OntripDocumentEntity;
import com.solvodex.client.v2.data.models.entity.join.ActivityAndActivityDocumentJoin;
import com.solvodex.client.v2.data.models.entity.relation.ActivityDocumentRelation;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ActivityDocumentDao_Impl implements ActivityDocumentDao {
  // Database used by every adapter and statement below; all transactions begin and end on it.
  private final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so a row that would break a key constraint is skipped rather than
  // failing; the id returned for a skipped row is -1.
  private final EntityInsertionAdapter<ActivityDocumentEntity> __insertionAdapterOfActivityDocumentEntity;

  // Also INSERT OR IGNORE, so a link row that conflicts with an existing one is skipped and
  // reported as -1.
  private final EntityInsertionAdapter<ActivityAndActivityDocumentJoin> __insertionAdapterOfActivityAndActivityDocumentJoin;

  // Matches rows on activity_document_id and aborts the statement on a constraint conflict.
  private final EntityDeletionOrUpdateAdapter<ActivityDocumentEntity> __updateAdapterOfActivityDocumentEntity;

  // Reusable DELETE statement; acquire and release let repeated calls share one compiled
  // statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByActivityId;

  public ActivityDocumentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActivityDocumentEntity = new EntityInsertionAdapter<ActivityDocumentEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `activity_document` (`activity_document_id`,`ontrip_document_id`,`sequence`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityDocumentEntity value) {
        // Bind indexes follow the column order in createQuery: 1 is the document id, 2 the ontrip
        // document id, 3 the sequence.
        stmt.bindLong(1, value.getActivityDocumentId());
        stmt.bindLong(2, value.getOntripDocumentId());
        stmt.bindLong(3, value.getSequence());
      }
    };
    this.__insertionAdapterOfActivityAndActivityDocumentJoin = new EntityInsertionAdapter<ActivityAndActivityDocumentJoin>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `activity_and_activity_document_join` (`activity_id`,`activity_document_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityAndActivityDocumentJoin value) {
        stmt.bindLong(1, value.getActivityId());
        stmt.bindLong(2, value.getActivityDocumentId());
      }
    };
    this.__updateAdapterOfActivityDocumentEntity = new EntityDeletionOrUpdateAdapter<ActivityDocumentEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `activity_document` SET `activity_document_id` = ?,`ontrip_document_id` = ?,`sequence` = ? WHERE `activity_document_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityDocumentEntity value) {
        stmt.bindLong(1, value.getActivityDocumentId());
        stmt.bindLong(2, value.getOntripDocumentId());
        stmt.bindLong(3, value.getSequence());
        // Index 4 is the WHERE key and reuses the entity's own id, so the id column is rewritten
        // to the value it already holds.
        stmt.bindLong(4, value.getActivityDocumentId());
      }
    };
    this.__preparedStmtOfDeleteByActivityId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM activity_and_activity_document_join WHERE activity_id = ?";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insert(final List<ActivityDocumentEntity> documents) {
    // Rejects calls made inside a suspending transaction, then runs the whole list in one
    // transaction so either all rows are written or none.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One id per input entity, in input order, with -1 for each entity skipped by OR IGNORE.
      List<Long> _result = __insertionAdapterOfActivityDocumentEntity.insertAndReturnIdsList(documents);
      // Marks the transaction for commit; if an exception skips this line, endTransaction rolls
      // back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final ActivityDocumentEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfActivityDocumentEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertActivityAndActivityDocumentJoin(final ActivityAndActivityDocumentJoin join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when the link was ignored as a conflict.
      long _result = __insertionAdapterOfActivityAndActivityDocumentJoin.insertAndReturnId(join);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertActivityAndActivityDocumentJoin(
      final List<ActivityAndActivityDocumentJoin> joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfActivityAndActivityDocumentJoin.insertAndReturnIdsList(joins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ActivityDocumentEntity entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, so 0 means no row had this entity's id.
      _total += __updateAdapterOfActivityDocumentEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long upsert(final ActivityDocumentEntity entity) {
    // Runs the interface's default upsert inside this transaction so all of its steps commit or
    // roll back together.
    __db.beginTransaction();
    try {
      long _result = ActivityDocumentDao.DefaultImpls.upsert(ActivityDocumentDao_Impl.this, entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> upsert(final List<ActivityDocumentEntity> entities) {
    __db.beginTransaction();
    try {
      // Same wrapping for the list form; the returned list comes from the default upsert.
      List<Long> _result = ActivityDocumentDao.DefaultImpls.upsert(ActivityDocumentDao_Impl.this, entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByActivityId(final long activityId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so it is handed back even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByActivityId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, activityId);
    __db.beginTransaction();
    try {
      // Removes only link rows for this activity; activity_document rows themselves stay.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByActivityId.release(_stmt);
    }
  }

  @Override
  public ActivityDocumentRelation getById(final long id) {
    final String _sql = "SELECT * FROM activity_document WHERE activity_document_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The main row and the ontrip_document lookup run in one transaction so both reads see the
    // same database state.
    __db.beginTransaction();
    try {
      final ActivityDocumentRelation _result;
      // The cursor is walked twice below, once to collect keys and once to read the row.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfActivityDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_document_id");
        final int _cursorIndexOfOntripDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "ontrip_document_id");
        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
        final LongSparseArray<OntripDocumentEntity> _collectionDocument = new LongSparseArray<OntripDocumentEntity>();
        // First pass stores each ontrip_document_id as a key with a null value; repeated ids
        // collapse into one key.
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfOntripDocumentId);
          _collectionDocument.put(_tmpKey, null);
        }
        // Rewinds after the key pass so moveToFirst can read the row again.
        _cursor.moveToPosition(-1);
        // Replaces the null values with loaded entities; keys with no ontrip_document row stay
        // null.
        __fetchRelationshipontripDocumentAsOntripDocumentEntity(_collectionDocument);
        // Only the first row is used; an id with no row gives a null result.
        if (_cursor.moveToFirst()) {
          final ActivityDocumentEntity _tmpDocument;
          // The document is null only when all three columns are NULL; any non-null column yields
          // an entity.
          if (!(_cursor.isNull(_cursorIndexOfActivityDocumentId) && _cursor.isNull(_cursorIndexOfOntripDocumentId) && _cursor.isNull(_cursorIndexOfSequence))) {
            final long _tmpActivityDocumentId;
            _tmpActivityDocumentId = _cursor.getLong(_cursorIndexOfActivityDocumentId);
            final long _tmpOntripDocumentId;
            _tmpOntripDocumentId = _cursor.getLong(_cursorIndexOfOntripDocumentId);
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            _tmpDocument = new ActivityDocumentEntity(_tmpActivityDocumentId,_tmpOntripDocumentId,_tmpSequence);
          }  else  {
            _tmpDocument = null;
          }
          // Looks up the related entity by this row's ontrip_document_id; null when the helper
          // found no match.
          final OntripDocumentEntity _tmpContentContent = _collectionDocument.get(_cursor.getLong(_cursorIndexOfOntripDocumentId));
          _result = new ActivityDocumentRelation(_tmpDocument,_tmpContentContent);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Lists the type converters this DAO needs, which is none.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Takes a map whose keys are ontrip_document ids and whose values are placeholders, and fills
  // each value with the entity loaded for that key; an empty map issues no query.
  private void __fetchRelationshipontripDocumentAsOntripDocumentEntity(
      final LongSparseArray<OntripDocumentEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Fetch in chunks to stay under SQLite's bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Splits the keys into sub-maps of exactly MAX_BIND_PARAMETER_CNT keys plus a remainder,
      // recursing on each so every call takes the single-query path. If the limit were 999, 2500
      // keys would run as 999, 999 and 502.
      LongSparseArray<OntripDocumentEntity> _tmpInnerMap = new LongSparseArray<OntripDocumentEntity>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipontripDocumentAsOntripDocumentEntity(_tmpInnerMap);
          // Every key in the chunk already exists in _map, so putAll only replaces values and the
          // index-based loop keeps its positions.
          _map.putAll(_tmpInnerMap);
          // A fresh map per chunk keeps earlier keys out of the next query.
          _tmpInnerMap = new LongSparseArray<OntripDocumentEntity>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the leftover keys that did not fill a whole chunk.
      if(_tmpIndex > 0) {
        __fetchRelationshipontripDocumentAsOntripDocumentEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `ontrip_document_id`,`version`,`name`,`link`,`type`,`deep_link` FROM `ontrip_document` WHERE `ontrip_document_id` IN (");
    final int _inputSize = _map.size();
    // Adds one placeholder per key, so three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Read in a single forward pass.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ontrip_document_id");
      // If the key column is missing from the result, the map keeps its null values.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions match the column order of the SELECT built above.
      final int _cursorIndexOfOntripDocumentId = 0;
      final int _cursorIndexOfVersion = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfLink = 3;
      final int _cursorIndexOfType = 4;
      final int _cursorIndexOfDeepLink = 5;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose key was not requested are skipped.
        if (_map.containsKey(_tmpKey)) {
          final OntripDocumentEntity _item_1;
          final long _tmpOntripDocumentId;
          _tmpOntripDocumentId = _cursor.getLong(_cursorIndexOfOntripDocumentId);
          final long _tmpVersion;
          _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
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
          // deep_link is stored as an integer; any non-zero value reads as true.
          _tmpDeepLink = _tmp != 0;
          _item_1 = new OntripDocumentEntity(_tmpOntripDocumentId,_tmpVersion,_tmpName,_tmpLink,_tmpType,_tmpDeepLink);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
