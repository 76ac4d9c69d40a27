/*
 * Maps rows of the `ontrip_document` table to and from OntripDocumentEntity objects on a Room
 * database. The constructor builds one insert adapter and one update adapter whose bind methods
 * set the same six columns in the same order. The write methods run these adapters, or the
 * interface's default methods, inside a transaction that commits only when no exception escapes.
 * The read methods run SELECTs through pooled RoomSQLiteQuery objects and rebuild entities column
 * by column. deleteByIdsInner builds its IN list at run time from the number of ids.
 */
package com.solvodex.client.v2.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solvodex.client.v2.data.models.entity.OntripDocumentEntity;
import com.solvodex.client.v2.data.models.entity.OntripDocumentVersionPart;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OntripDocumentDao_Impl implements OntripDocumentDao {
  // Database shared by both adapters and every query; each transaction below begins and ends on
  // it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert; each call binds the given entity
  // onto the adapter's statement.
  private final EntityInsertionAdapter<OntripDocumentEntity> __insertionAdapterOfOntripDocumentEntity;

  private final EntityDeletionOrUpdateAdapter<OntripDocumentEntity> __updateAdapterOfOntripDocumentEntity;

  // Both adapters bind parameters by position, so the order of the bind calls must match the
  // column list in each SQL string; adding a column means changing the SQL and the bind order
  // together.
  public OntripDocumentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOntripDocumentEntity = new EntityInsertionAdapter<OntripDocumentEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a row that would break the key or another constraint instead of raising
        // an error, so inserting an existing document leaves the stored row unchanged.
        return "INSERT OR IGNORE INTO `ontrip_document` (`ontrip_document_id`,`version`,`name`,`link`,`type`,`deep_link`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, OntripDocumentEntity value) {
        statement.bindLong(1, value.getOntripDocumentId());
        statement.bindLong(2, value.getVersion());
        // Nullable text and integer columns get an explicit NULL bind; the same pattern repeats
        // for link and type.
        if (value.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getName());
        }
        if (value.getLink() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getLink());
        }
        if (value.getType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getType());
        }
        // The boolean is stored as an integer, 1 for true and 0 for false; getById and getAll turn
        // any non-zero value back into true.
        final int _tmp = value.getDeepLink() ? 1 : 0;
        statement.bindLong(6, _tmp);
      }
    };
    this.__updateAdapterOfOntripDocumentEntity = new EntityDeletionOrUpdateAdapter<OntripDocumentEntity>(__db) {
      @Override
      public String createQuery() {
        // On a constraint failure, OR ABORT undoes only this statement and throws, so the calling
        // transaction ends without being marked successful and rolls back.
        return "UPDATE OR ABORT `ontrip_document` SET `ontrip_document_id` = ?,`version` = ?,`name` = ?,`link` = ?,`type` = ?,`deep_link` = ? WHERE `ontrip_document_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, OntripDocumentEntity value) {
        statement.bindLong(1, value.getOntripDocumentId());
        statement.bindLong(2, value.getVersion());
        if (value.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getName());
        }
        if (value.getLink() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getLink());
        }
        if (value.getType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getType());
        }
        final int _tmp = value.getDeepLink() ? 1 : 0;
        statement.bindLong(6, _tmp);
        // Parameter 7 fills the WHERE clause with the entity's own id, so the row matched is the
        // one with that id, and parameter 1 writes the same id back unchanged.
        statement.bindLong(7, value.getOntripDocumentId());
      }
    };
  }

  @Override
  public List<Long> insert(final List<OntripDocumentEntity> listOntripDocuments) {
    // Room's check that this blocking method is not called from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list, so either every row is handled or, if an exception
    // escapes, none of the changes is kept.
    __db.beginTransaction();
    try {
      // Returns one row id per input entity, in input order.
      List<Long> _result = __insertionAdapterOfOntripDocumentEntity.insertAndReturnIdsList(listOntripDocuments);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final OntripDocumentEntity ontripDocument) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfOntripDocumentEntity.insertAndReturnId(ontripDocument);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final OntripDocumentEntity ontripDocument) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows changed, so 0 means no row had this id and 1 means the
      // row was rewritten.
      _total +=__updateAdapterOfOntripDocumentEntity.handle(ontripDocument);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's default innerUpsert with this DAO inside one transaction, so the reads
  // and writes it makes through this object commit or roll back together; unlike insert and
  // update, no suspending-transaction check is made here.
  @Override
  public long innerUpsert(final OntripDocumentEntity ontripDocument, final Long dateVersion) {
    __db.beginTransaction();
    try {
      long _result = OntripDocumentDao.DefaultImpls.innerUpsert(this, ontripDocument, dateVersion);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same wrapping as innerUpsert: the default upsert runs with this DAO inside one transaction,
  // and its result list is returned as it is.
  @Override
  public List<Long> upsert(final List<OntripDocumentEntity> ontripDocuments) {
    __db.beginTransaction();
    try {
      List<Long> _result = OntripDocumentDao.DefaultImpls.upsert(this, ontripDocuments);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The default deleteByIds runs inside one transaction, so every change it makes through this DAO
  // is kept or dropped together.
  @Override
  public void deleteByIds(final List<Long> ids) {
    __db.beginTransaction();
    try {
      OntripDocumentDao.DefaultImpls.deleteByIds(this, ids);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<OntripDocumentVersionPart> getVersionByIds() {
    // No WHERE clause, so the id and version of every row are returned; two stored documents give
    // a two-element list.
    final String _sql = "SELECT ontrip_document_id, version FROM ontrip_document";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized to the cursor's row count up front.
      final List<OntripDocumentVersionPart> _result = new ArrayList<OntripDocumentVersionPart>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OntripDocumentVersionPart _item;
        final long _tmpOntriDocumentId;
        // Columns are read by position because the SELECT lists exactly ontrip_document_id, then
        // version.
        _tmpOntriDocumentId = _cursor.getLong(0);
        final long _tmpVersion;
        _tmpVersion = _cursor.getLong(1);
        _item = new OntripDocumentVersionPart(_tmpOntriDocumentId,_tmpVersion);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to Room's pool, and both steps run
      // even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public OntripDocumentEntity getById(final long ontripDocumentId) {
    final String _sql = "SELECT * FROM ontrip_document WHERE ontrip_document_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id fills the single placeholder, which is parameter 1.
    _statement.bindLong(_argIndex, ontripDocumentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before any row is read, because SELECT * does
      // not fix the column order; a missing column throws at once.
      final int _cursorIndexOfOntripDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "ontrip_document_id");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "deep_link");
      final OntripDocumentEntity _result;
      // Only the first row is used; when no row has the id, the method returns null rather than
      // throwing.
      if(_cursor.moveToFirst()) {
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
          // type is kept as a boxed Integer so a NULL column stays null instead of becoming 0.
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        final boolean _tmpDeepLink;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDeepLink);
        _tmpDeepLink = _tmp != 0;
        _result = new OntripDocumentEntity(_tmpOntripDocumentId,_tmpVersion,_tmpName,_tmpLink,_tmpType,_tmpDeepLink);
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
  public List<OntripDocumentEntity> getAll() {
    final String _sql = "SELECT * FROM ontrip_document";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOntripDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "ontrip_document_id");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "deep_link");
      // Same name-based index lookup as getById; every row then becomes one entity, in cursor
      // order.
      final List<OntripDocumentEntity> _result = new ArrayList<OntripDocumentEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OntripDocumentEntity _item;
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
        _tmpDeepLink = _tmp != 0;
        _item = new OntripDocumentEntity(_tmpOntripDocumentId,_tmpVersion,_tmpName,_tmpLink,_tmpType,_tmpDeepLink);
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
    _stringBuilder.append("DELETE FROM ontrip_document WHERE ontrip_document_id IN (");
    // One placeholder per id: three ids produce IN (?,?,?), and they are bound to parameters 1 to
    // 3 in list order.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null id is bound as NULL, and a comparison with NULL is never true in SQL, so it removes
      // no row.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The statement is compiled and bound before the transaction starts; only its execution runs
    // inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list: every field maps directly to an integer or text column, so no type
  // converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
