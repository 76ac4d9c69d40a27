/*
 * Implements TripTypeDao on a Room database for the trip_type table and the
 * itinerary_and_trip_type_join link table. Writes go through three adapters built once in the
 * constructor, which bind entity getters to numbered statement arguments, and each write method
 * opens a transaction that commits only if the work returns without throwing. Reads map cursor
 * rows back to TripTypeEntity, rebuilding the optional ImageEmbedded from the imageprefix and
 * imagesuffix columns, and observableAll repeats that mapping whenever trip_type changes. Upsert
 * and bulk delete hand control to the interface's default implementations on this same instance,
 * run inside one enclosing transaction.
 */
package com.solvodex.client.v2.data.db.dao;

import android.database.Cursor;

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
import com.solvodex.client.v2.data.models.entity.TripTypeEntity;
import com.solvodex.client.v2.data.models.entity.TripTypeVersionPart;
import com.solvodex.client.v2.data.models.entity.join.ItineraryAndTripTypeJoin;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TripTypeDao_Impl implements TripTypeDao {
  // Shared database handle that every method queries and whose transactions bracket every write.
  private final RoomDatabase __db;

  // Inserts into trip_type with INSERT OR IGNORE, so a row whose trip_type_id already exists is
  // skipped rather than replaced or raising an error.
  private final EntityInsertionAdapter<TripTypeEntity> __insertionAdapterOfTripTypeEntity;

  // Inserts itinerary/trip-type link rows, also with INSERT OR IGNORE, so inserting the same pair
  // twice leaves the table unchanged.
  private final EntityInsertionAdapter<ItineraryAndTripTypeJoin> __insertionAdapterOfItineraryAndTripTypeJoin;

  // Rewrites every column of an existing trip_type row, located by its trip_type_id.
  private final EntityDeletionOrUpdateAdapter<TripTypeEntity> __updateAdapterOfTripTypeEntity;

  // The adapters are created once here and reused on every call, so their query text and bind
  // order stay fixed for the object's lifetime.
  public TripTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTripTypeEntity = new EntityInsertionAdapter<TripTypeEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholder positions 1 to 7 follow this column list; bind below must use the same
        // numbering, or values land in the wrong columns.
        return "INSERT OR IGNORE INTO `trip_type` (`trip_type_id`,`version`,`name`,`description`,`sequence`,`imageprefix`,`imagesuffix`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TripTypeEntity value) {
        // Id and version are bound as plain longs with no null check, while the other columns are
        // bound as NULL when their getter returns null.
        stmt.bindLong(1, value.getTripTypeId());
        stmt.bindLong(2, value.getVersion());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        // Sequence is bound with bindLong but read back with getInt, so stored values are expected
        // to fit in an int.
        if (value.getSequence() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSequence());
        }

        // The embedded image is flattened into two columns; its getter is read once into a local
        // so the null test and both field reads see the same object.
        final com.solvodex.client.v2.data.models.entity.ImageEmbedded _tmpImageEmbedded = value.getImageEmbedded();
        if (_tmpImageEmbedded != null) {
          if (_tmpImageEmbedded.getPrefix() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpImageEmbedded.getPrefix());
          }
          if (_tmpImageEmbedded.getSuffix() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpImageEmbedded.getSuffix());
          }
        } else {
          // A missing ImageEmbedded is stored as NULL in both columns, which the read paths turn
          // back into a null ImageEmbedded.
          stmt.bindNull(6);
          stmt.bindNull(7);
        }
      }
    };
    this.__insertionAdapterOfItineraryAndTripTypeJoin = new EntityInsertionAdapter<ItineraryAndTripTypeJoin>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, a duplicate pair is skipped, and its returned row id is -1 under
        // SQLite's insert semantics.
        return "INSERT OR IGNORE INTO `itinerary_and_trip_type_join` (`itinerary_id`,`trip_type_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItineraryAndTripTypeJoin value) {
        stmt.bindLong(1, value.getItineraryId());
        stmt.bindLong(2, value.getTripTypeId());
      }
    };
    this.__updateAdapterOfTripTypeEntity = new EntityDeletionOrUpdateAdapter<TripTypeEntity>(__db) {
      @Override
      public String createQuery() {
        // trip_type_id appears both in SET and in WHERE; both receive the same value, so the key
        // column is rewritten to itself. OR ABORT makes a constraint failure throw and abort the
        // statement.
        return "UPDATE OR ABORT `trip_type` SET `trip_type_id` = ?,`version` = ?,`name` = ?,`description` = ?,`sequence` = ?,`imageprefix` = ?,`imagesuffix` = ? WHERE `trip_type_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TripTypeEntity value) {
        stmt.bindLong(1, value.getTripTypeId());
        stmt.bindLong(2, value.getVersion());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getSequence() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSequence());
        }

        final com.solvodex.client.v2.data.models.entity.ImageEmbedded _tmpImageEmbedded = value.getImageEmbedded();
        if (_tmpImageEmbedded != null) {
          if (_tmpImageEmbedded.getPrefix() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpImageEmbedded.getPrefix());
          }
          if (_tmpImageEmbedded.getSuffix() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpImageEmbedded.getSuffix());
          }
        } else {
          stmt.bindNull(6);
          stmt.bindNull(7);
        }
        // Position 8 feeds the WHERE clause; without it the statement would have an unbound
        // argument and match no row.
        stmt.bindLong(8, value.getTripTypeId());
      }
    };
  }

  @Override
  public List<Long> insert(final List<TripTypeEntity> tripTypeEntities) {
    // Rejects the call when it runs inside a suspending transaction, then wraps the batch so all
    // rows are written or none are.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per input entity in input order; an entity skipped by OR IGNORE yields
      // -1 at its position, e.g. ids 5 and 5 give [rowid, -1].
      List<Long> _result = __insertionAdapterOfTripTypeEntity.insertAndReturnIdsList(tripTypeEntities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Single-row variant; returns the new row id, or -1 when a row with this trip_type_id already
  // exists.
  @Override
  public long insert(final TripTypeEntity tripTypeEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfTripTypeEntity.insertAndReturnId(tripTypeEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Links one itinerary to one trip type; a pair that already exists is skipped and yields -1.
  @Override
  public long insertTourAndItineraryAndTripTypeJoin(final ItineraryAndTripTypeJoin tourAndItineraryJoin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfItineraryAndTripTypeJoin.insertAndReturnId(tourAndItineraryJoin);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Batch variant of the link insert; all pairs commit together, and each skipped duplicate
  // appears as -1 in the returned list.
  @Override
  public List<Long> insertTourAndItineraryAndTripTypeJoin(
      final List<ItineraryAndTripTypeJoin> tourAndItineraryJoins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfItineraryAndTripTypeJoin.insertAndReturnIdsList(tourAndItineraryJoins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed: 1 when a row with the entity's trip_type_id exists, 0 when
  // none does.
  @Override
  public int update(final TripTypeEntity tripTypeEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // The running total holds one entity's count; a constraint failure throws here, and the
      // finally block ends the transaction without marking it successful, so nothing is committed.
      _total += __updateAdapterOfTripTypeEntity.handle(tripTypeEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long innerUpsert(final TripTypeEntity newTripTypePart, final Long prevVersion) {
    // Runs the interface's default innerUpsert body inside this transaction, so everything that
    // body writes commits together or, if it throws, not at all.
    __db.beginTransaction();
    try {
      // Passing this instance lets the default body call back into the adapter-based methods
      // above, which begin transactions nested in this one.
      long _result = TripTypeDao.DefaultImpls.innerUpsert(TripTypeDao_Impl.this, newTripTypePart, prevVersion);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the default batch upsert in one transaction so a failure part-way through the list
  // leaves no partial changes.
  @Override
  public List<Long> upsert(final List<TripTypeEntity> newTripTypeParts) {
    __db.beginTransaction();
    try {
      List<Long> _result = TripTypeDao.DefaultImpls.upsert(TripTypeDao_Impl.this, newTripTypeParts);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the default deleteByIds body in one transaction; the SQL delete itself is in
  // deleteByIdsInner below.
  @Override
  public void deleteByIds(final List<Long> tripTypeIds) {
    __db.beginTransaction();
    try {
      TripTypeDao.DefaultImpls.deleteByIds(TripTypeDao_Impl.this, tripTypeIds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reads every row of trip_type with no filter and returns only the id and version of each, e.g.
  // for comparison against incoming versions.
  @Override
  public List<TripTypeVersionPart> getVersionByIds() {
    final String _sql = "SELECT trip_type_id, version FROM trip_type";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<TripTypeVersionPart> _result = new ArrayList<TripTypeVersionPart>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TripTypeVersionPart _item;
        final long _tmpTripTypeId;
        // Columns are read by position: 0 and 1 follow the SELECT list order, so reordering that
        // list would swap id and version.
        _tmpTripTypeId = _cursor.getLong(0);
        final long _tmpVersion;
        _tmpVersion = _cursor.getLong(1);
        _item = new TripTypeVersionPart(_tmpTripTypeId,_tmpVersion);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up a single trip type by primary key; returns null when no row matches.
  @Override
  public TripTypeEntity getById(final long tripTypeId) {
    final String _sql = "SELECT * FROM trip_type WHERE trip_type_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tripTypeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTripTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_type_id");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfImageembeddedPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "imageprefix");
      final int _cursorIndexOfImageembeddedSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "imagesuffix");
      final TripTypeEntity _result;
      // Only the first row is read; since trip_type_id is the WHERE key, at most one row is
      // expected.
      if(_cursor.moveToFirst()) {
        final long _tmpTripTypeId;
        _tmpTripTypeId = _cursor.getLong(_cursorIndexOfTripTypeId);
        final long _tmpVersion;
        _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        // Sequence is nullable, so an SQL NULL becomes a null Integer rather than 0.
        final Integer _tmpSequence;
        if (_cursor.isNull(_cursorIndexOfSequence)) {
          _tmpSequence = null;
        } else {
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        }
        final com.solvodex.client.v2.data.models.entity.ImageEmbedded _tmpImageEmbedded;
        // An ImageEmbedded is built unless both image columns are NULL; e.g. a prefix with a NULL
        // suffix yields an ImageEmbedded whose suffix is null, while two NULLs yield no
        // ImageEmbedded at all.
        if (! (_cursor.isNull(_cursorIndexOfImageembeddedPrefix) && _cursor.isNull(_cursorIndexOfImageembeddedSuffix))) {
          final String _tmpPrefix;
          if (_cursor.isNull(_cursorIndexOfImageembeddedPrefix)) {
            _tmpPrefix = null;
          } else {
            _tmpPrefix = _cursor.getString(_cursorIndexOfImageembeddedPrefix);
          }
          final String _tmpSuffix;
          if (_cursor.isNull(_cursorIndexOfImageembeddedSuffix)) {
            _tmpSuffix = null;
          } else {
            _tmpSuffix = _cursor.getString(_cursorIndexOfImageembeddedSuffix);
          }
          _tmpImageEmbedded = new com.solvodex.client.v2.data.models.entity.ImageEmbedded(_tmpPrefix,_tmpSuffix);
        }  else  {
          _tmpImageEmbedded = null;
        }
        // The constructor argument order differs from the column order: the image comes before
        // description and sequence.
        _result = new TripTypeEntity(_tmpTripTypeId,_tmpVersion,_tmpName,_tmpImageEmbedded,_tmpDescription,_tmpSequence);
      } else {
        // No matching row gives null rather than an exception, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads every trip type with the same row mapping as getById; an empty table gives an empty
  // list, never null.
  @Override
  public List<TripTypeEntity> getAll() {
    final String _sql = "SELECT * FROM trip_type";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTripTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_type_id");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfImageembeddedPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "imageprefix");
      final int _cursorIndexOfImageembeddedSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "imagesuffix");
      // The list is presized to the cursor's row count so appending never grows it.
      final List<TripTypeEntity> _result = new ArrayList<TripTypeEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TripTypeEntity _item;
        final long _tmpTripTypeId;
        _tmpTripTypeId = _cursor.getLong(_cursorIndexOfTripTypeId);
        final long _tmpVersion;
        _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final Integer _tmpSequence;
        if (_cursor.isNull(_cursorIndexOfSequence)) {
          _tmpSequence = null;
        } else {
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        }
        final com.solvodex.client.v2.data.models.entity.ImageEmbedded _tmpImageEmbedded;
        if (! (_cursor.isNull(_cursorIndexOfImageembeddedPrefix) && _cursor.isNull(_cursorIndexOfImageembeddedSuffix))) {
          final String _tmpPrefix;
          if (_cursor.isNull(_cursorIndexOfImageembeddedPrefix)) {
            _tmpPrefix = null;
          } else {
            _tmpPrefix = _cursor.getString(_cursorIndexOfImageembeddedPrefix);
          }
          final String _tmpSuffix;
          if (_cursor.isNull(_cursorIndexOfImageembeddedSuffix)) {
            _tmpSuffix = null;
          } else {
            _tmpSuffix = _cursor.getString(_cursorIndexOfImageembeddedSuffix);
          }
          _tmpImageEmbedded = new com.solvodex.client.v2.data.models.entity.ImageEmbedded(_tmpPrefix,_tmpSuffix);
        }  else  {
          _tmpImageEmbedded = null;
        }
        _item = new TripTypeEntity(_tmpTripTypeId,_tmpVersion,_tmpName,_tmpImageEmbedded,_tmpDescription,_tmpSequence);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Emits the full trip_type list, and emits again each time the table is reported as changed.
  @Override
  public Observable<List<TripTypeEntity>> observableAll() {
    final String _sql = "SELECT * FROM trip_type";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom re-runs the Callable whenever the named table is invalidated; only trip_type is
    // listed, so writes to the link table alone do not trigger a new emission.
    return RxRoom.createObservable(__db, false, new String[]{"trip_type"}, new Callable<List<TripTypeEntity>>() {
      @Override
      public List<TripTypeEntity> call() throws Exception {
        // The same bound statement is reused by every emission, which is why it is released in
        // finalize rather than after each query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTripTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_type_id");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfImageembeddedPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "imageprefix");
          final int _cursorIndexOfImageembeddedSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "imagesuffix");
          final List<TripTypeEntity> _result = new ArrayList<TripTypeEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TripTypeEntity _item;
            final long _tmpTripTypeId;
            _tmpTripTypeId = _cursor.getLong(_cursorIndexOfTripTypeId);
            final long _tmpVersion;
            _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            final com.solvodex.client.v2.data.models.entity.ImageEmbedded _tmpImageEmbedded;
            if (! (_cursor.isNull(_cursorIndexOfImageembeddedPrefix) && _cursor.isNull(_cursorIndexOfImageembeddedSuffix))) {
              final String _tmpPrefix;
              if (_cursor.isNull(_cursorIndexOfImageembeddedPrefix)) {
                _tmpPrefix = null;
              } else {
                _tmpPrefix = _cursor.getString(_cursorIndexOfImageembeddedPrefix);
              }
              final String _tmpSuffix;
              if (_cursor.isNull(_cursorIndexOfImageembeddedSuffix)) {
                _tmpSuffix = null;
              } else {
                _tmpSuffix = _cursor.getString(_cursorIndexOfImageembeddedSuffix);
              }
              _tmpImageEmbedded = new com.solvodex.client.v2.data.models.entity.ImageEmbedded(_tmpPrefix,_tmpSuffix);
            }  else  {
              _tmpImageEmbedded = null;
            }
            _item = new TripTypeEntity(_tmpTripTypeId,_tmpVersion,_tmpName,_tmpImageEmbedded,_tmpDescription,_tmpSequence);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is returned to Room's pool only when this Callable is garbage-collected,
      // since later emissions still need it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Tests whether a row with the given id exists without loading its columns.
  @Override
  public boolean isTripTypeExists(final long tripTypeId) {
    final String _sql = "SELECT EXISTS(SELECT * FROM trip_type WHERE trip_type_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tripTypeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // EXISTS yields exactly one row holding 0 or 1; the false branch covers a cursor that has no
      // row.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes all rows whose trip_type_id is in the list, with one statement built for the list's
  // size.
  @Override
  public void deleteByIdsInner(final List<Long> tripTypeIds) {
    __db.assertNotSuspendingTransaction();
    // The SQL is assembled per call because the number of placeholders depends on the input
    // length.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM trip_type WHERE trip_type_id IN (");
    final int _inputSize = tripTypeIds.size();
    // Appends one comma-separated placeholder per id; e.g. three ids give "IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : tripTypeIds) {
      // A null element is bound as NULL, which never equals any trip_type_id under IN, so it
      // deletes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Compiling and binding happen before the transaction begins; only the execution is wrapped,
    // so the delete commits only when it completes without throwing.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // This DAO needs no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
