/*
 * Stores tour days in a Room SQLite database and reads one day back with everything nested beneath
 * it. Each write method (insert, update, upsert, delete) runs its adapter or shared statement
 * inside its own transaction. getById starts a chain of private fetch helpers, each filling a
 * LongSparseArray keyed by parent id: days get time slots; slots get timeline type, transport type
 * and tour activities; tour activities get activity, transport, currency and documents; activities
 * get images, documents, ratings and currency. Each helper with children gathers keys in one
 * cursor pass, batch-loads the children, rewinds, then builds objects in a second pass.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solvodex.client.v2.data.db.converter.LongListConverter;
import com.solvodex.client.v2.data.db.converter.OpeningHoursListConverter;
import com.solvodex.client.v2.data.models.entity.ActivityDocumentEntity;
import com.solvodex.client.v2.data.models.entity.ActivityEntity;
import com.solvodex.client.v2.data.models.entity.ActivityImageEntity;
import com.solvodex.client.v2.data.models.entity.ActivityRatingEntity;
import com.solvodex.client.v2.data.models.entity.CurrencyEntity;
import com.solvodex.client.v2.data.models.entity.ImageEmbedded;
import com.solvodex.client.v2.data.models.entity.OntripDocumentEntity;
import com.solvodex.client.v2.data.models.entity.OpeningHoursEmbedded;
import com.solvodex.client.v2.data.models.entity.TimelineTypeEntity;
import com.solvodex.client.v2.data.models.entity.TourActivityDocumentEntity;
import com.solvodex.client.v2.data.models.entity.TourActivityEntity;
import com.solvodex.client.v2.data.models.entity.TourDayEntity;
import com.solvodex.client.v2.data.models.entity.TourTimeSlotEntity;
import com.solvodex.client.v2.data.models.entity.TransportTypeEntity;
import com.solvodex.client.v2.data.models.entity.join.TourAndTourDayJoin;
import com.solvodex.client.v2.data.models.entity.relation.ActivityDocumentRelation;
import com.solvodex.client.v2.data.models.entity.relation.ActivityRelation;
import com.solvodex.client.v2.data.models.entity.relation.TourActivityRelation;
import com.solvodex.client.v2.data.models.entity.relation.TourDayRelation;
import com.solvodex.client.v2.data.models.entity.relation.TourTimeSlotRelation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"nullness"})
public final class TourDayDao_Impl implements TourDayDao {
  // The one database handle that every adapter, shared statement and query in this class runs
  // against. Every transaction below is begun and ended on it, so a call made inside another open
  // transaction on the same handle nests into it.
  private final RoomDatabase __db;

  // Writes a TourDayEntity with INSERT OR IGNORE. If a row with the same key already exists, the
  // stored row is left as it is, no error is raised, and the returned row id for that entity is
  // -1.
  private final EntityInsertionAdapter<TourDayEntity> __insertionAdapterOfTourDayEntity;

  // Writes one link row per tour and day pair. Because of OR IGNORE, a pair that conflicts with an
  // existing key or unique constraint is skipped silently instead of failing the call.
  private final EntityInsertionAdapter<TourAndTourDayJoin> __insertionAdapterOfTourAndTourDayJoin;

  // Rewrites every column of the tour_day row whose tour_day_id matches the entity. UPDATE OR
  // ABORT makes a constraint violation fail this statement and undo its change, and the exception
  // reaches the caller.
  private final EntityDeletionOrUpdateAdapter<TourDayEntity> __updateAdapterOfTourDayEntity;

  // A shared compiled statement is handed out by acquire and returned by release, so repeated
  // deletes reuse the same compiled SQL instead of preparing it again on every call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // The unconditional DELETE on tour_day used by deleteAll; like the by-id delete, it is acquired
  // for one call and released in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds each adapter and shared statement once against the given database. Each bind method
  // must fill the placeholders in exactly the column order that its createQuery string lists,
  // because the columns are matched by position, not by name.
  public TourDayDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTourDayEntity = new EntityInsertionAdapter<TourDayEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Column order here fixes placeholder numbers 1 to 11 used by bind below; the same order
        // is repeated in the update adapter and read back by getById.
        return "INSERT OR IGNORE INTO `tour_day` (`tour_day_id`,`day_span`,`sequence`,`title`,`subtitle`,`description`,`footer`,`type`,`kml_file`,`image_prefix`,`image_suffix`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TourDayEntity entity) {
        // The first three placeholders come from primitive getters, so tour_day_id, day_span and
        // sequence are always written as numbers and never as NULL.
        statement.bindLong(1, entity.getTourDayId());
        statement.bindLong(2, entity.getDaySpan());
        statement.bindLong(3, entity.getSequence());
        // Each nullable text field is bound with bindNull when its getter returns null, because
        // the platform's bindString rejects a null value with an exception.
        if (entity.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTitle());
        }
        if (entity.getSubtitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSubtitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDescription());
        }
        if (entity.getFooter() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getFooter());
        }
        // type is a boxed integer. Null is written as SQL NULL rather than 0, and getById maps
        // NULL back to a null Integer, so a missing type survives a write and read round trip.
        if (entity.getType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getType());
        }
        if (entity.getKmlFile() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getKmlFile());
        }
        // The embedded image is stored flat in two columns. A null ImageEmbedded writes NULL to
        // both, and on read getById builds an ImageEmbedded only when at least one of the two
        // columns is non-null. So an ImageEmbedded whose prefix and suffix are both null is read
        // back as null, not as an empty object.
        final ImageEmbedded _tmpImageEmbedded = entity.getImageEmbedded();
        if (_tmpImageEmbedded != null) {
          if (_tmpImageEmbedded.getPrefix() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpImageEmbedded.getPrefix());
          }
          if (_tmpImageEmbedded.getSuffix() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpImageEmbedded.getSuffix());
          }
        } else {
          statement.bindNull(10);
          statement.bindNull(11);
        }
      }
    };
    this.__insertionAdapterOfTourAndTourDayJoin = new EntityInsertionAdapter<TourAndTourDayJoin>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `tour_and_tour_day_join` (`tour_id`,`tour_day_id`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TourAndTourDayJoin entity) {
        // Only the two ids are written. Both come from primitive getters, so neither placeholder
        // is ever NULL.
        statement.bindLong(1, entity.getTourId());
        statement.bindLong(2, entity.getTourDayId());
      }
    };
    this.__updateAdapterOfTourDayEntity = new EntityDeletionOrUpdateAdapter<TourDayEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The SET list also rewrites tour_day_id. The WHERE clause uses the same id, bound a
        // second time at placeholder 12, so the key value itself never changes through this
        // adapter.
        return "UPDATE OR ABORT `tour_day` SET `tour_day_id` = ?,`day_span` = ?,`sequence` = ?,`title` = ?,`subtitle` = ?,`description` = ?,`footer` = ?,`type` = ?,`kml_file` = ?,`image_prefix` = ?,`image_suffix` = ? WHERE `tour_day_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TourDayEntity entity) {
        // Placeholders 1 to 11 repeat the insert adapter's binding line for line. Adding or
        // reordering a column means changing both bind methods and the readers in getById
        // together.
        statement.bindLong(1, entity.getTourDayId());
        statement.bindLong(2, entity.getDaySpan());
        statement.bindLong(3, entity.getSequence());
        if (entity.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTitle());
        }
        if (entity.getSubtitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSubtitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDescription());
        }
        if (entity.getFooter() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getFooter());
        }
        if (entity.getType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getType());
        }
        if (entity.getKmlFile() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getKmlFile());
        }
        // As on insert, an absent image object nulls both image columns. Updating an entity whose
        // image is null therefore clears any stored prefix and suffix.
        final ImageEmbedded _tmpImageEmbedded = entity.getImageEmbedded();
        if (_tmpImageEmbedded != null) {
          if (_tmpImageEmbedded.getPrefix() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpImageEmbedded.getPrefix());
          }
          if (_tmpImageEmbedded.getSuffix() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpImageEmbedded.getSuffix());
          }
        } else {
          statement.bindNull(10);
          statement.bindNull(11);
        }
        // Placeholder 12 feeds the WHERE clause. For an entity with id 7, the statement finds the
        // row whose tour_day_id is 7 and writes 7 back into that column along with the other
        // fields.
        statement.bindLong(12, entity.getTourDayId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The single placeholder is bound per call in deleteById after acquire hands out the
        // statement.
        final String _query = "DELETE FROM tour_day WHERE tour_day_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM tour_day";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction, so either every row that is not ignored is written
  // or, if an exception occurs, none are. The result holds one id per input entity in input order,
  // with -1 where OR IGNORE skipped a row. An empty list commits an empty transaction and returns
  // an empty list.
  @Override
  public List<Long> insert(final List<TourDayEntity> tourDays) {
    // Throws if the calling thread is inside a coroutine-based Room transaction on this database,
    // where a blocking call like this one is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfTourDayEntity.insertAndReturnIdsList(tourDays);
      // Success is marked only after the insert returns. If the insert throws, this line is
      // skipped and endTransaction in the finally block rolls the transaction back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Single-entity insert. Returns the new row id, or -1 when OR IGNORE skipped the entity because
  // a conflicting row already exists.
  @Override
  public long insert(final TourDayEntity tourDay) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfTourDayEntity.insertAndReturnId(tourDay);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Links one tour to one day and returns the link row's id, or -1 if the pair was ignored on
  // conflict.
  @Override
  public long insertTourAndTourDayJoin(final TourAndTourDayJoin join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfTourAndTourDayJoin.insertAndReturnId(join);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // List form of the link insert. All rows go in under one transaction, and the ids come back in
  // input order, with -1 for pairs that were ignored.
  @Override
  public List<Long> insertTourAndTourDayJoin(final List<TourAndTourDayJoin> joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfTourAndTourDayJoin.insertAndReturnIdsList(joins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of tour_day rows changed: 0 when no row has the entity's tour_day_id, or
  // the number of rows with that id. The count is gathered in _total from the adapter's handle
  // call.
  @Override
  public int update(final TourDayEntity tourDay) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds the entity and runs the UPDATE, returning the affected row count. An abort on
      // a constraint throws instead, and the transaction then rolls back.
      _total +=__updateAdapterOfTourDayEntity.handle(tourDay);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's default upsert logic from TourDayDao.DefaultImpls with this DAO as
  // receiver. The logic is wrapped in one transaction, so every insert or update it issues through
  // this object joins the outer transaction and commits or rolls back with it.
  @Override
  public long upsert(final TourDayEntity tourDay) {
    __db.beginTransaction();
    try {
      // Any transaction begun by insert or update inside this call nests into the one opened
      // above. If a nested call ends without success, the outer transaction cannot commit either.
      final long _result = TourDayDao.DefaultImpls.upsert(this, tourDay);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // List form of upsert. Because the inner writes nest inside this single transaction, a failure
  // on a later entity also undoes the writes already made for earlier entities in the same list.
  @Override
  public List<Long> upsert(final List<TourDayEntity> tourDays) {
    __db.beginTransaction();
    try {
      final List<Long> _result = TourDayDao.DefaultImpls.upsert(this, tourDays);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row with the given tour_day_id. A missing id is not treated as an error: the
  // statement affects zero rows and the method returns normally.
  @Override
  public void deleteById(final long tourDayId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared statement for this call. The outer finally gives it back
    // through release whether or not the delete succeeds, so later calls can use it again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // The id must be bound after acquire and before executeUpdateDelete, because the statement
    // instance is shared and its bindings belong to this call only.
    _stmt.bindLong(_argIndex, tourDayId);
    try {
      __db.beginTransaction();
      try {
        // Runs inside its own transaction; setTransactionSuccessful is reached only if the delete
        // does not throw.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  // Clears the whole tour_day table with one statement in its own transaction. No argument needs
  // binding, so the statement is executed directly after acquire.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Loads one tour day with its full tree of time slots, activities and lookup rows, or returns
  // null when no tour_day row has this id. The read runs in a transaction so that the parent row
  // and every child query issued by the helpers see the same database state.
  @Override
  public TourDayRelation getById(final long id) {
    final String _sql = "SELECT * FROM tour_day WHERE tour_day_id = ?";
    // The query is acquired with room for one bind argument. RoomSQLiteQuery objects come from a
    // shared pool, and the inner finally returns this one through release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The cursor is read twice below: once to gather keys and once to build results. That is why
      // it is rewound with moveToPosition(-1) between the two passes.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Column lookups throw at once if SELECT * does not return a column the entity needs,
        // instead of failing later with a wrong index.
        final int _cursorIndexOfTourDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_day_id");
        final int _cursorIndexOfDaySpan = CursorUtil.getColumnIndexOrThrow(_cursor, "day_span");
        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfFooter = CursorUtil.getColumnIndexOrThrow(_cursor, "footer");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfKmlFile = CursorUtil.getColumnIndexOrThrow(_cursor, "kml_file");
        final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "image_prefix");
        final int _cursorIndexOfSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "image_suffix");
        // Maps each tour_day_id to the list the time slot helper will fill. Creating an empty list
        // here is what gives a day with no time slots an empty list rather than null.
        final androidx.collection.LongSparseArray<ArrayList<TourTimeSlotRelation>> _collectionTimeSlots = new androidx.collection.LongSparseArray<ArrayList<TourTimeSlotRelation>>();
        // The first pass only registers keys. A tour_day_id that appears on several rows gets just
        // one list, because the get/put pair reuses the existing list.
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfTourDayId);
          ArrayList<TourTimeSlotRelation> _tmpRelation = _collectionTimeSlots.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<TourTimeSlotRelation>();
            _collectionTimeSlots.put(_tmpKey, _tmpRelation);
          }
        }
        // Rewinds to before the first row so that moveToFirst below reads the cursor again from
        // the top.
        _cursor.moveToPosition(-1);
        // Fills every list in _collectionTimeSlots in place, and through its own helpers loads all
        // deeper levels. It must finish before the result is built, because the result takes those
        // lists directly.
        __fetchRelationshipTourTimeSlotRelationAscomSolvodexClientV2DataModelsEntityRelationTourTimeSlotRelation(_collectionTimeSlots);
        final TourDayRelation _result;
        // Only the first row becomes the result; further rows, if any, are not read. An empty
        // cursor gives a null result.
        if (_cursor.moveToFirst()) {
          final TourDayEntity _tmpTourDay;
          // The day entity is null only when all eleven of its columns are NULL. Any single
          // non-null column is enough for an entity to be built.
          if (!(_cursor.isNull(_cursorIndexOfTourDayId) && _cursor.isNull(_cursorIndexOfDaySpan) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfSubtitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfFooter) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfKmlFile) && _cursor.isNull(_cursorIndexOfPrefix) && _cursor.isNull(_cursorIndexOfSuffix))) {
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpSubtitle;
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpFooter;
            if (_cursor.isNull(_cursorIndexOfFooter)) {
              _tmpFooter = null;
            } else {
              _tmpFooter = _cursor.getString(_cursorIndexOfFooter);
            }
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              // A NULL type stays a null Integer. Only a stored number becomes a value, so 0 and
              // NULL remain different.
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            final String _tmpKmlFile;
            if (_cursor.isNull(_cursorIndexOfKmlFile)) {
              _tmpKmlFile = null;
            } else {
              _tmpKmlFile = _cursor.getString(_cursorIndexOfKmlFile);
            }
            final ImageEmbedded _tmpImageEmbedded;
            // The embedded image is created when at least one of prefix or suffix is non-null. For
            // example, prefix "a" with a NULL suffix gives ImageEmbedded("a", null), while both
            // NULL gives null.
            if (!(_cursor.isNull(_cursorIndexOfPrefix) && _cursor.isNull(_cursorIndexOfSuffix))) {
              final String _tmpPrefix;
              if (_cursor.isNull(_cursorIndexOfPrefix)) {
                _tmpPrefix = null;
              } else {
                _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
              }
              final String _tmpSuffix;
              if (_cursor.isNull(_cursorIndexOfSuffix)) {
                _tmpSuffix = null;
              } else {
                _tmpSuffix = _cursor.getString(_cursorIndexOfSuffix);
              }
              _tmpImageEmbedded = new ImageEmbedded(_tmpPrefix,_tmpSuffix);
            } else {
              _tmpImageEmbedded = null;
            }
            // The constructor's argument order differs from the column order: the image object
            // comes before type and kml_file. A change to the entity's constructor has to be
            // mirrored here and in the other readers.
            _tmpTourDay = new TourDayEntity(_cursor.getLong(_cursorIndexOfTourDayId),_cursor.getInt(_cursorIndexOfDaySpan),_cursor.getInt(_cursorIndexOfSequence),_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpFooter,_tmpImageEmbedded,_tmpType,_tmpKmlFile);
          } else {
            _tmpTourDay = null;
          }
          // The time slots are taken from the map by this row's id. The empty-list fallback covers
          // an id missing from the first pass, so the relation never receives a null list.
          ArrayList<TourTimeSlotRelation> _tmpTimeSlotsCollection = _collectionTimeSlots.get(_cursor.getLong(_cursorIndexOfTourDayId));
          if (_tmpTimeSlotsCollection == null) {
            _tmpTimeSlotsCollection = new ArrayList<TourTimeSlotRelation>();
          }
          _result = new TourDayRelation(_tmpTourDay,_tmpTimeSlotsCollection);
        } else {
          _result = null;
        }
        // Success is marked only after the result is fully built. An exception anywhere above
        // skips this line, and endTransaction then ends the transaction without committing.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the query returned to its pool even when reading fails.
        // _statement must not be used after release.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list. The converters this class uses are called as static methods, so no
  // converter instance has to be supplied to the database.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills a map from timeline_type_id to TimelineTypeEntity. The caller puts each wanted id with a
  // null value, and this method replaces the value for every id that has a matching row. Ids
  // without a row keep null, and an empty map returns at once without a query.
  private void __fetchRelationshipTimelineTypeEntityAscomSolvodexClientV2DataModelsEntityTimelineTypeEntity(
      @NonNull final androidx.collection.LongSparseArray<TimelineTypeEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // With more keys than the bind limit, keys are copied into fresh maps of at most
    // MAX_BIND_PARAMETER_CNT entries. Each batch is loaded by a recursive call, and the results
    // are copied back with putAll. With a limit of 999, 2100 keys run as batches of 999, 999 and
    // 102.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      androidx.collection.LongSparseArray<TimelineTypeEntity> _tmpInnerMap = new androidx.collection.LongSparseArray<TimelineTypeEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Only the key is copied; its value starts as null. The recursive call fills the batch
        // map, not _map, which is why putAll is needed to bring the entities back.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipTimelineTypeEntityAscomSolvodexClientV2DataModelsEntityTimelineTypeEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          // A new inner map for each batch keeps the previous batch's keys out of the next query.
          _tmpInnerMap = new androidx.collection.LongSparseArray<TimelineTypeEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last, partial batch. When the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and no empty query is run.
      if (_tmpIndex > 0) {
        __fetchRelationshipTimelineTypeEntityAscomSolvodexClientV2DataModelsEntityTimelineTypeEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list gets one placeholder per key. For example, three keys give IN (?,?,?) with three
    // bound values.
    _stringBuilder.append("SELECT `timeline_type_id`,`version`,`name`,`show_time`,`show_label`,`show_icon`,`icon_prefix`,`icon_suffix` FROM `timeline_type` WHERE `timeline_type_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // keyAt walks the sparse array in ascending key order, so placeholder n receives the n-th
    // smallest id. Because keys in a LongSparseArray are unique, each id is bound only once even
    // if many time slots share it.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // A single cursor pass is enough here, because timeline types have no nested relations of
    // their own to load first.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result has no timeline_type_id column, no row can be matched to a key, so the map
      // keeps its null values.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "timeline_type_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indexes follow the explicit column list in the SELECT above. Changing that
      // list means renumbering them.
      final int _cursorIndexOfTimelineTypeId = 0;
      final int _cursorIndexOfVersion = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfShowTime = 3;
      final int _cursorIndexOfShowLabel = 4;
      final int _cursorIndexOfShowIcon = 5;
      final int _cursorIndexOfPrefix = 6;
      final int _cursorIndexOfSuffix = 7;
      while (_cursor.moveToNext()) {
        // Rows with a NULL id are skipped. The containsKey check also drops any row whose id was
        // not requested.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final TimelineTypeEntity _item_1;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpShowTime;
            // The three display flags are stored as integers: 0 reads as false and any other value
            // as true, so 2 also gives true.
            _tmpShowTime = _cursor.getInt(_cursorIndexOfShowTime) != 0;
            final boolean _tmpShowLabel;
            _tmpShowLabel = _cursor.getInt(_cursorIndexOfShowLabel) != 0;
            final boolean _tmpShowIcon;
            _tmpShowIcon = _cursor.getInt(_cursorIndexOfShowIcon) != 0;
            final ImageEmbedded _tmpIconEmbedded;
            if (!(_cursor.isNull(_cursorIndexOfPrefix) && _cursor.isNull(_cursorIndexOfSuffix))) {
              final String _tmpPrefix;
              if (_cursor.isNull(_cursorIndexOfPrefix)) {
                _tmpPrefix = null;
              } else {
                _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
              }
              final String _tmpSuffix;
              if (_cursor.isNull(_cursorIndexOfSuffix)) {
                _tmpSuffix = null;
              } else {
                _tmpSuffix = _cursor.getString(_cursorIndexOfSuffix);
              }
              _tmpIconEmbedded = new ImageEmbedded(_tmpPrefix,_tmpSuffix);
            } else {
              _tmpIconEmbedded = null;
            }
            // version is read as a long and passed second. The constructor takes the icon before
            // the three flags, which is not the column order.
            _item_1 = new TimelineTypeEntity(_cursor.getLong(_cursorIndexOfTimelineTypeId),_cursor.getLong(_cursorIndexOfVersion),_tmpName,_tmpIconEmbedded,_tmpShowTime,_tmpShowLabel,_tmpShowIcon);
            // put replaces the null placeholder. If two rows carried the same id, the later row
            // would be the one kept.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same lookup shape as the timeline helper, for transport types keyed by transport_type_id. It
  // is called from both the time slot and tour activity helpers, and ids with no row keep their
  // null value.
  private void __fetchRelationshipTransportTypeEntityAscomSolvodexClientV2DataModelsEntityTransportTypeEntity(
      @NonNull final androidx.collection.LongSparseArray<TransportTypeEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      androidx.collection.LongSparseArray<TransportTypeEntity> _tmpInnerMap = new androidx.collection.LongSparseArray<TransportTypeEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipTransportTypeEntityAscomSolvodexClientV2DataModelsEntityTransportTypeEntity(_tmpInnerMap);
          // Results of each full batch reach the caller's map only through this putAll, because
          // the recursive call filled the batch map.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new androidx.collection.LongSparseArray<TransportTypeEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipTransportTypeEntityAscomSolvodexClientV2DataModelsEntityTransportTypeEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Column order here sets the fixed indexes below; name and source are nullable text and the
    // icon is split into prefix and suffix.
    _stringBuilder.append("SELECT `transport_type_id`,`version`,`name`,`source`,`icon_prefix`,`icon_suffix` FROM `transport_type` WHERE `transport_type_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "transport_type_id");
      // With no id column in the result, no row can be matched, so every requested id stays null.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfTransportTypeId = 0;
      final int _cursorIndexOfVersion = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfSource = 3;
      final int _cursorIndexOfPrefix = 4;
      final int _cursorIndexOfSuffix = 5;
      while (_cursor.moveToNext()) {
        // NULL ids are skipped, and containsKey drops rows for ids the caller did not ask for.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final TransportTypeEntity _item_1;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
            }
            final ImageEmbedded _tmpIconEmbedded;
            // The icon object exists only when prefix or suffix is non-null; both NULL gives a
            // null icon.
            if (!(_cursor.isNull(_cursorIndexOfPrefix) && _cursor.isNull(_cursorIndexOfSuffix))) {
              final String _tmpPrefix;
              if (_cursor.isNull(_cursorIndexOfPrefix)) {
                _tmpPrefix = null;
              } else {
                _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
              }
              final String _tmpSuffix;
              if (_cursor.isNull(_cursorIndexOfSuffix)) {
                _tmpSuffix = null;
              } else {
                _tmpSuffix = _cursor.getString(_cursorIndexOfSuffix);
              }
              _tmpIconEmbedded = new ImageEmbedded(_tmpPrefix,_tmpSuffix);
            } else {
              _tmpIconEmbedded = null;
            }
            // Constructor order is id, version, name, icon, then source, which differs from the
            // SELECT order where source comes before the icon columns.
            _item_1 = new TransportTypeEntity(_cursor.getLong(_cursorIndexOfTransportTypeId),_cursor.getLong(_cursorIndexOfVersion),_tmpName,_tmpIconEmbedded,_tmpSource);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends images to per-activity lists. The caller maps each activity_id to a list, possibly
  // empty, and every image linked through activity_and_activity_image_join is added to its
  // activity's list. Activities with no linked images keep their list unchanged.
  private void __fetchRelationshipActivityImageEntityAscomSolvodexClientV2DataModelsEntityActivityImageEntity(
      @NonNull final androidx.collection.LongSparseArray<ArrayList<ActivityImageEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      androidx.collection.LongSparseArray<ArrayList<ActivityImageEntity>> _tmpInnerMap = new androidx.collection.LongSparseArray<ArrayList<ActivityImageEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Unlike the single-value helpers, the caller's list object itself is copied into the
        // batch map. Images added during the recursive call therefore land directly in the
        // caller's lists, and no putAll back is needed.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipActivityImageEntityAscomSolvodexClientV2DataModelsEntityActivityImageEntity(_tmpInnerMap);
          _tmpInnerMap = new androidx.collection.LongSparseArray<ArrayList<ActivityImageEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipActivityImageEntityAscomSolvodexClientV2DataModelsEntityActivityImageEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Reading through the link table means an image linked to two activities comes back twice,
    // once for each activity. The owning activity id is returned as the last column.
    _stringBuilder.append("SELECT `activity_image`.`activity_image_id` AS `activity_image_id`,`activity_image`.`sequence` AS `sequence`,`activity_image`.`caption` AS `caption`,`activity_image`.`video_url` AS `video_url`,`activity_image`.`image_prefix` AS `image_prefix`,`activity_image`.`image_suffix` AS `image_suffix`,_junction.`activity_id` FROM `activity_and_activity_image_join` AS _junction INNER JOIN `activity_image` ON (_junction.`activity_image_id` = `activity_image`.`activity_image_id`) WHERE _junction.`activity_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.activity_id;
      final int _itemKeyIndex = 6;
      final int _cursorIndexOfActivityImageId = 0;
      final int _cursorIndexOfSequence = 1;
      final int _cursorIndexOfCaption = 2;
      final int _cursorIndexOfVideoUrl = 3;
      final int _cursorIndexOfPrefix = 4;
      final int _cursorIndexOfSuffix = 5;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // The null check keeps only rows whose activity id is a key of this map.
        final ArrayList<ActivityImageEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ActivityImageEntity _item_1;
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
          // An image object is built only when prefix or suffix is non-null; a row with both NULL
          // carries a null image, for example a row that holds only a video URL.
          if (!(_cursor.isNull(_cursorIndexOfPrefix) && _cursor.isNull(_cursorIndexOfSuffix))) {
            final String _tmpPrefix;
            if (_cursor.isNull(_cursorIndexOfPrefix)) {
              _tmpPrefix = null;
            } else {
              _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
            }
            final String _tmpSuffix;
            if (_cursor.isNull(_cursorIndexOfSuffix)) {
              _tmpSuffix = null;
            } else {
              _tmpSuffix = _cursor.getString(_cursorIndexOfSuffix);
            }
            _tmpImageEmbedded = new ImageEmbedded(_tmpPrefix,_tmpSuffix);
          } else {
            _tmpImageEmbedded = null;
          }
          // Images are appended in cursor order. The SELECT has no ORDER BY, so the sequence value
          // is stored on each entity but does not decide the order of the list here.
          _item_1 = new ActivityImageEntity(_cursor.getLong(_cursorIndexOfActivityImageId),_tmpImageEmbedded,_cursor.getInt(_cursorIndexOfSequence),_tmpCaption,_tmpVideoUrl);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills ontrip documents by id. The activity document helper calls it with the
  // ontrip_document_id of each linked document, and the caller pre-fills the map with null
  // placeholders.
  private void __fetchRelationshipOntripDocumentEntityAscomSolvodexClientV2DataModelsEntityOntripDocumentEntity(
      @NonNull final androidx.collection.LongSparseArray<OntripDocumentEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      androidx.collection.LongSparseArray<OntripDocumentEntity> _tmpInnerMap = new androidx.collection.LongSparseArray<OntripDocumentEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipOntripDocumentEntityAscomSolvodexClientV2DataModelsEntityOntripDocumentEntity(_tmpInnerMap);
          // Brings each batch's loaded documents back into the caller's map; without this, batched
          // ids would stay null.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new androidx.collection.LongSparseArray<OntripDocumentEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipOntripDocumentEntityAscomSolvodexClientV2DataModelsEntityOntripDocumentEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Six columns in fixed order; link and name are nullable text, type is a nullable integer and
    // deep_link is an integer flag.
    _stringBuilder.append("SELECT `ontrip_document_id`,`version`,`name`,`link`,`type`,`deep_link` FROM `ontrip_document` WHERE `ontrip_document_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // With no id column in the result, nothing can be matched and the method returns with the
      // placeholders unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ontrip_document_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfOntripDocumentId = 0;
      final int _cursorIndexOfVersion = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfLink = 3;
      final int _cursorIndexOfType = 4;
      final int _cursorIndexOfDeepLink = 5;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only ids that were requested are filled; other rows in the result are ignored.
        if (_map.containsKey(_tmpKey)) {
          final OntripDocumentEntity _item_1;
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
          // deep_link is stored as an integer, and any nonzero value reads as true.
          _tmpDeepLink = _cursor.getInt(_cursorIndexOfDeepLink) != 0;
          _item_1 = new OntripDocumentEntity(_cursor.getLong(_cursorIndexOfOntripDocumentId),_cursor.getLong(_cursorIndexOfVersion),_tmpName,_tmpLink,_tmpType,_tmpDeepLink);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Builds per-activity lists of ActivityDocumentRelation, each pairing an activity_document row
  // with its ontrip document. This is the only activity child with a nested lookup, so it reads
  // its cursor in two passes.
  private void __fetchRelationshipActivityDocumentRelationAscomSolvodexClientV2DataModelsEntityRelationActivityDocumentRelation(
      @NonNull final androidx.collection.LongSparseArray<ArrayList<ActivityDocumentRelation>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      androidx.collection.LongSparseArray<ArrayList<ActivityDocumentRelation>> _tmpInnerMap = new androidx.collection.LongSparseArray<ArrayList<ActivityDocumentRelation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // As with images, the caller's list objects are shared with the batch map, so relations
        // added in the recursive call appear in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipActivityDocumentRelationAscomSolvodexClientV2DataModelsEntityRelationActivityDocumentRelation(_tmpInnerMap);
          _tmpInnerMap = new androidx.collection.LongSparseArray<ArrayList<ActivityDocumentRelation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipActivityDocumentRelationAscomSolvodexClientV2DataModelsEntityRelationActivityDocumentRelation(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Column 1 is ontrip_document_id, used for the nested lookup, and column 3 is the owning
    // activity id taken from the link table.
    _stringBuilder.append("SELECT `activity_document`.`activity_document_id` AS `activity_document_id`,`activity_document`.`ontrip_document_id` AS `ontrip_document_id`,`activity_document`.`sequence` AS `sequence`,_junction.`activity_id` FROM `activity_and_activity_document_join` AS _junction INNER JOIN `activity_document` ON (_junction.`activity_document_id` = `activity_document`.`activity_document_id`) WHERE _junction.`activity_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // _junction.activity_id;
      final int _itemKeyIndex = 3;
      final androidx.collection.LongSparseArray<OntripDocumentEntity> _collectionOntripDocument = new androidx.collection.LongSparseArray<OntripDocumentEntity>();
      while (_cursor.moveToNext()) {
        // The first pass collects every ontrip_document_id. Several documents pointing at the same
        // ontrip document add only one key.
        final long _tmpKey_1 = _cursor.getLong(1);
        _collectionOntripDocument.put(_tmpKey_1, null);
      }
      // Rewinding here lets the second pass start from the first row again after the nested lookup
      // has finished.
      _cursor.moveToPosition(-1);
      // Loads the ontrip documents before the second pass, so each relation can be paired with its
      // document.
      __fetchRelationshipOntripDocumentEntityAscomSolvodexClientV2DataModelsEntityOntripDocumentEntity(_collectionOntripDocument);
      final int _cursorIndexOfActivityDocumentId = 0;
      final int _cursorIndexOfOntripDocumentId = 1;
      final int _cursorIndexOfSequence = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<ActivityDocumentRelation> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ActivityDocumentEntity _tmpActivityDocument;
          // The document entity is null only when all three columns are NULL; otherwise all three
          // are read, with sequence as an int.
          if (!(_cursor.isNull(_cursorIndexOfActivityDocumentId) && _cursor.isNull(_cursorIndexOfOntripDocumentId) && _cursor.isNull(_cursorIndexOfSequence))) {
            _tmpActivityDocument = new ActivityDocumentEntity(_cursor.getLong(_cursorIndexOfActivityDocumentId),_cursor.getLong(_cursorIndexOfOntripDocumentId),_cursor.getInt(_cursorIndexOfSequence));
          } else {
            _tmpActivityDocument = null;
          }
          // An ontrip_document_id with no matching row keeps its null placeholder, so the relation
          // carries a null document.
          final OntripDocumentEntity _tmpOntripDocumentCollection = _collectionOntripDocument.get(_cursor.getLong(1));
          _tmpRelation.add(new ActivityDocumentRelation(_tmpActivityDocument,_tmpOntripDocumentCollection));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends ratings to per-activity lists through activity_and_activity_rating_join. As with the
  // image helper, the list objects are shared with the caller, so batches need no copy back.
  private void __fetchRelationshipActivityRatingEntityAscomSolvodexClientV2DataModelsEntityActivityRatingEntity(
      @NonNull final androidx.collection.LongSparseArray<ArrayList<ActivityRatingEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      androidx.collection.LongSparseArray<ArrayList<ActivityRatingEntity>> _tmpInnerMap = new androidx.collection.LongSparseArray<ArrayList<ActivityRatingEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipActivityRatingEntityAscomSolvodexClientV2DataModelsEntityActivityRatingEntity(_tmpInnerMap);
          _tmpInnerMap = new androidx.collection.LongSparseArray<ArrayList<ActivityRatingEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipActivityRatingEntityAscomSolvodexClientV2DataModelsEntityActivityRatingEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `activity_rating`.`activity_rating_id` AS `activity_rating_id`,`activity_rating`.`include_in_aggregate` AS `include_in_aggregate`,`activity_rating`.`pcts_instead_of_counts` AS `pcts_instead_of_counts`,`activity_rating`.`review_count_1_star` AS `review_count_1_star`,`activity_rating`.`review_count_2_star` AS `review_count_2_star`,`activity_rating`.`review_count_3_star` AS `review_count_3_star`,`activity_rating`.`review_count_4_star` AS `review_count_4_star`,`activity_rating`.`review_count_5_star` AS `review_count_5_star`,`activity_rating`.`review_count` AS `review_count`,`activity_rating`.`review_source_name` AS `review_source_name`,`activity_rating`.`review_source_url` AS `review_source_url`,`activity_rating`.`star_rating` AS `star_rating`,`activity_rating`.`date_last_updated` AS `date_last_updated`,`activity_rating`.`entry_type` AS `entry_type`,_junction.`activity_id` FROM `activity_and_activity_rating_join` AS _junction INNER JOIN `activity_rating` ON (_junction.`activity_rating_id` = `activity_rating`.`activity_rating_id`) WHERE _junction.`activity_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.activity_id;
      final int _itemKeyIndex = 14;
      final int _cursorIndexOfActivityRatingId = 0;
      final int _cursorIndexOfIncludeInAggregate = 1;
      final int _cursorIndexOfPctsInsteadOfCounts = 2;
      final int _cursorIndexOfReviewCount1Star = 3;
      final int _cursorIndexOfReviewCount2Star = 4;
      final int _cursorIndexOfReviewCount3Star = 5;
      final int _cursorIndexOfReviewCount4Star = 6;
      final int _cursorIndexOfReviewCount5Star = 7;
      final int _cursorIndexOfReviewCount = 8;
      final int _cursorIndexOfReviewSourceName = 9;
      final int _cursorIndexOfReviewSourceUrl = 10;
      final int _cursorIndexOfStarRating = 11;
      final int _cursorIndexOfDateLastUpdated = 12;
      final int _cursorIndexOfEntryType = 13;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<ActivityRatingEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ActivityRatingEntity _item_1;
          final long _tmpActivityRatingId;
          _tmpActivityRatingId = _cursor.getLong(_cursorIndexOfActivityRatingId);
          final boolean _tmpIncludeInAggregate;
          // Both flags are stored as integers: nonzero reads as true and 0 as false.
          _tmpIncludeInAggregate = _cursor.getInt(_cursorIndexOfIncludeInAggregate) != 0;
          final boolean _tmpPctsInsteadOfCounts;
          _tmpPctsInsteadOfCounts = _cursor.getInt(_cursorIndexOfPctsInsteadOfCounts) != 0;
          final long _tmpReviewCount1Star;
          // Star counts and the total review count are read as primitive longs, so each rating
          // always has a number in every count field.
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
          // star_rating is read with getDouble into a primitive double. The two text fields after
          // it are nullable and mapped to null when NULL.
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
          // Arguments are passed in the same order as the SELECT columns, from id through
          // entry_type.
          _item_1 = new ActivityRatingEntity(_tmpActivityRatingId,_tmpIncludeInAggregate,_tmpPctsInsteadOfCounts,_tmpReviewCount1Star,_tmpReviewCount2Star,_tmpReviewCount3Star,_tmpReviewCount4Star,_tmpReviewCount5Star,_tmpReviewCount,_tmpReviewSourceName,_tmpReviewSourceUrl,_tmpStarRating,_tmpDateLastUpdated,_tmpEntryType);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills currencies by id. It is used by the activity helper for the currency column and by the
  // tour activity helper for currency_id, and ids without a row keep null.
  private void __fetchRelationshipCurrencyEntityAscomSolvodexClientV2DataModelsEntityCurrencyEntity(
      @NonNull final androidx.collection.LongSparseArray<CurrencyEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      androidx.collection.LongSparseArray<CurrencyEntity> _tmpInnerMap = new androidx.collection.LongSparseArray<CurrencyEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipCurrencyEntityAscomSolvodexClientV2DataModelsEntityCurrencyEntity(_tmpInnerMap);
          // Copies each batch's loaded currencies back, because the recursion filled only the
          // batch map.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new androidx.collection.LongSparseArray<CurrencyEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipCurrencyEntityAscomSolvodexClientV2DataModelsEntityCurrencyEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Nine columns in fixed order; the indexes below must follow this list.
    _stringBuilder.append("SELECT `currency_id`,`version`,`name`,`short_name`,`iso`,`symbol`,`align`,`usd_rate`,`usd_rate_timestamp` FROM `currency` WHERE `currency_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "currency_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfCurrencyId = 0;
      final int _cursorIndexOfVersion = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfShortName = 3;
      final int _cursorIndexOfIso = 4;
      final int _cursorIndexOfSymbol = 5;
      final int _cursorIndexOfAlign = 6;
      final int _cursorIndexOfUsdRate = 7;
      final int _cursorIndexOfUsdRateTimestamp = 8;
      while (_cursor.moveToNext()) {
        // NULL ids are skipped and unrequested ids are dropped by containsKey.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final CurrencyEntity _item_1;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpShortName;
            if (_cursor.isNull(_cursorIndexOfShortName)) {
              _tmpShortName = null;
            } else {
              _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
            }
            final String _tmpIso;
            if (_cursor.isNull(_cursorIndexOfIso)) {
              _tmpIso = null;
            } else {
              _tmpIso = _cursor.getString(_cursorIndexOfIso);
            }
            final String _tmpSymbol;
            if (_cursor.isNull(_cursorIndexOfSymbol)) {
              _tmpSymbol = null;
            } else {
              _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
            }
            final int _tmpAlign;
            // align is read into a primitive int and usd_rate into a primitive double. Only the
            // text columns and the timestamp keep null.
            _tmpAlign = _cursor.getInt(_cursorIndexOfAlign);
            final double _tmpUsdRate;
            _tmpUsdRate = _cursor.getDouble(_cursorIndexOfUsdRate);
            final String _tmpUsdRateTimestamp;
            if (_cursor.isNull(_cursorIndexOfUsdRateTimestamp)) {
              _tmpUsdRateTimestamp = null;
            } else {
              _tmpUsdRateTimestamp = _cursor.getString(_cursorIndexOfUsdRateTimestamp);
            }
            _item_1 = new CurrencyEntity(_cursor.getLong(_cursorIndexOfCurrencyId),_cursor.getLong(_cursorIndexOfVersion),_tmpName,_tmpShortName,_tmpIso,_tmpSymbol,_tmpAlign,_tmpUsdRate,_tmpUsdRateTimestamp);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each requested activity_id with an ActivityRelation holding the activity, its images,
  // documents, ratings and currency. Callers put null placeholders and read back the filled
  // values, so an id with no activity row stays null.
  private void __fetchRelationshipActivityRelationAscomSolvodexClientV2DataModelsEntityRelationActivityRelation(
      @NonNull final androidx.collection.LongSparseArray<ActivityRelation> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      androidx.collection.LongSparseArray<ActivityRelation> _tmpInnerMap = new androidx.collection.LongSparseArray<ActivityRelation>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipActivityRelationAscomSolvodexClientV2DataModelsEntityRelationActivityRelation(_tmpInnerMap);
          // Copies each batch's built relations back into the caller's map, as with the other
          // single-value helpers.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new androidx.collection.LongSparseArray<ActivityRelation>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipActivityRelationAscomSolvodexClientV2DataModelsEntityRelationActivityRelation(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Twenty-seven columns in fixed order. activity_id is column 0 and currency is column 21, and
    // the first pass below reads both by those numbers.
    _stringBuilder.append("SELECT `activity_id`,`version`,`type`,`name`,`description`,`preview_text`,`country`,`website`,`address`,`email`,`phone`,`latitude`,`longitude`,`min_duration`,`max_duration`,`google_place_id`,`payment_type`,`price_type`,`price_level`,`cost_min`,`cost_max`,`currency`,`cost_prefix`,`cost_unit`,`opening_hours_`,`timezone`,`nearby` FROM `activity` WHERE `activity_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The cursor is read twice, once to gather child keys and once to build relations, so it is
    // rewound between passes.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "activity_id");
      // With no activity_id column in the result, nothing is loaded and the placeholders stay
      // null.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Four maps collect child keys: three list maps keyed by activity id for images, documents
      // and ratings, and one single-value map keyed by currency id.
      final androidx.collection.LongSparseArray<ArrayList<ActivityImageEntity>> _collectionImages = new androidx.collection.LongSparseArray<ArrayList<ActivityImageEntity>>();
      final androidx.collection.LongSparseArray<ArrayList<ActivityDocumentRelation>> _collectionDocuments = new androidx.collection.LongSparseArray<ArrayList<ActivityDocumentRelation>>();
      final androidx.collection.LongSparseArray<ArrayList<ActivityRatingEntity>> _collectionRatings = new androidx.collection.LongSparseArray<ArrayList<ActivityRatingEntity>>();
      final androidx.collection.LongSparseArray<CurrencyEntity> _collectionCurrency = new androidx.collection.LongSparseArray<CurrencyEntity>();
      while (_cursor.moveToNext()) {
        // Column 0 is activity_id. Each activity gets empty image, document and rating lists up
        // front, so an activity without children still ends up with empty lists rather than null.
        final long _tmpKey_1 = _cursor.getLong(0);
        ArrayList<ActivityImageEntity> _tmpRelation = _collectionImages.get(_tmpKey_1);
        if (_tmpRelation == null) {
          _tmpRelation = new ArrayList<ActivityImageEntity>();
          _collectionImages.put(_tmpKey_1, _tmpRelation);
        }
        ArrayList<ActivityDocumentRelation> _tmpRelation_1 = _collectionDocuments.get(_tmpKey_1);
        if (_tmpRelation_1 == null) {
          _tmpRelation_1 = new ArrayList<ActivityDocumentRelation>();
          _collectionDocuments.put(_tmpKey_1, _tmpRelation_1);
        }
        ArrayList<ActivityRatingEntity> _tmpRelation_2 = _collectionRatings.get(_tmpKey_1);
        if (_tmpRelation_2 == null) {
          _tmpRelation_2 = new ArrayList<ActivityRatingEntity>();
          _collectionRatings.put(_tmpKey_1, _tmpRelation_2);
        }
        // Column 21 holds the currency id. Activities with a NULL currency add no key, so no
        // currency lookup is made for them.
        if (!_cursor.isNull(21)) {
          final long _tmpKey_2 = _cursor.getLong(21);
          _collectionCurrency.put(_tmpKey_2, null);
        }
      }
      // Rewinds after key gathering so the build pass below reads every row again.
      _cursor.moveToPosition(-1);
      // All four child loads finish before the build pass. The document load also triggers the
      // ontrip document load for the documents it finds.
      __fetchRelationshipActivityImageEntityAscomSolvodexClientV2DataModelsEntityActivityImageEntity(_collectionImages);
      __fetchRelationshipActivityDocumentRelationAscomSolvodexClientV2DataModelsEntityRelationActivityDocumentRelation(_collectionDocuments);
      __fetchRelationshipActivityRatingEntityAscomSolvodexClientV2DataModelsEntityActivityRatingEntity(_collectionRatings);
      __fetchRelationshipCurrencyEntityAscomSolvodexClientV2DataModelsEntityCurrencyEntity(_collectionCurrency);
      // These indexes follow the explicit SELECT list above, with opening_hours_ at 24 and nearby
      // at 26; changing the SELECT means renumbering them.
      final int _cursorIndexOfActivityId = 0;
      final int _cursorIndexOfVersion = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfName = 3;
      final int _cursorIndexOfDescription = 4;
      final int _cursorIndexOfPreviewText = 5;
      final int _cursorIndexOfCountry = 6;
      final int _cursorIndexOfWebsite = 7;
      final int _cursorIndexOfAddress = 8;
      final int _cursorIndexOfEmail = 9;
      final int _cursorIndexOfPhone = 10;
      final int _cursorIndexOfLatitude = 11;
      final int _cursorIndexOfLongitude = 12;
      final int _cursorIndexOfMinDuration = 13;
      final int _cursorIndexOfMaxDuration = 14;
      final int _cursorIndexOfGooglePlaceId = 15;
      final int _cursorIndexOfPaymentType = 16;
      final int _cursorIndexOfPriceType = 17;
      final int _cursorIndexOfPriceLevel = 18;
      final int _cursorIndexOfCostMin = 19;
      final int _cursorIndexOfCostMax = 20;
      final int _cursorIndexOfCurrency = 21;
      final int _cursorIndexOfCostPrefix = 22;
      final int _cursorIndexOfCostUnit = 23;
      final int _cursorIndexOfOpeningHours = 24;
      final int _cursorIndexOfTimezone = 25;
      final int _cursorIndexOfNearby = 26;
      while (_cursor.moveToNext()) {
        // Rows for ids that were not requested are skipped by containsKey.
        final long _tmpKey_3 = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey_3)) {
          final ActivityRelation _item_1;
          final ActivityEntity _tmpActivityEntity;
          // The activity entity is null only when every one of its twenty-seven columns is NULL.
          // Any single value is enough to build the entity, with its missing fields as null.
          if (!(_cursor.isNull(_cursorIndexOfActivityId) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfPreviewText) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfWebsite) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfMinDuration) && _cursor.isNull(_cursorIndexOfMaxDuration) && _cursor.isNull(_cursorIndexOfGooglePlaceId) && _cursor.isNull(_cursorIndexOfPaymentType) && _cursor.isNull(_cursorIndexOfPriceType) && _cursor.isNull(_cursorIndexOfPriceLevel) && _cursor.isNull(_cursorIndexOfCostMin) && _cursor.isNull(_cursorIndexOfCostMax) && _cursor.isNull(_cursorIndexOfCurrency) && _cursor.isNull(_cursorIndexOfCostPrefix) && _cursor.isNull(_cursorIndexOfCostUnit) && _cursor.isNull(_cursorIndexOfOpeningHours) && _cursor.isNull(_cursorIndexOfTimezone) && _cursor.isNull(_cursorIndexOfNearby))) {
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
            final String _tmpPreviewText;
            if (_cursor.isNull(_cursorIndexOfPreviewText)) {
              _tmpPreviewText = null;
            } else {
              _tmpPreviewText = _cursor.getString(_cursorIndexOfPreviewText);
            }
            final Integer _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              // country is kept as a nullable Integer, so a NULL column gives null rather than 0.
              _tmpCountry = _cursor.getInt(_cursorIndexOfCountry);
            }
            final String _tmpWebsite;
            if (_cursor.isNull(_cursorIndexOfWebsite)) {
              _tmpWebsite = null;
            } else {
              _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              // Coordinates, durations and costs are boxed Doubles, so each one can be null
              // independently of the others.
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final Double _tmpMinDuration;
            if (_cursor.isNull(_cursorIndexOfMinDuration)) {
              _tmpMinDuration = null;
            } else {
              _tmpMinDuration = _cursor.getDouble(_cursorIndexOfMinDuration);
            }
            final Double _tmpMaxDuration;
            if (_cursor.isNull(_cursorIndexOfMaxDuration)) {
              _tmpMaxDuration = null;
            } else {
              _tmpMaxDuration = _cursor.getDouble(_cursorIndexOfMaxDuration);
            }
            final String _tmpGooglePlaceId;
            if (_cursor.isNull(_cursorIndexOfGooglePlaceId)) {
              _tmpGooglePlaceId = null;
            } else {
              _tmpGooglePlaceId = _cursor.getString(_cursorIndexOfGooglePlaceId);
            }
            final Integer _tmpPaymentType;
            if (_cursor.isNull(_cursorIndexOfPaymentType)) {
              _tmpPaymentType = null;
            } else {
              _tmpPaymentType = _cursor.getInt(_cursorIndexOfPaymentType);
            }
            final Integer _tmpPriceType;
            if (_cursor.isNull(_cursorIndexOfPriceType)) {
              _tmpPriceType = null;
            } else {
              _tmpPriceType = _cursor.getInt(_cursorIndexOfPriceType);
            }
            final Integer _tmpPriceLevel;
            if (_cursor.isNull(_cursorIndexOfPriceLevel)) {
              _tmpPriceLevel = null;
            } else {
              _tmpPriceLevel = _cursor.getInt(_cursorIndexOfPriceLevel);
            }
            final Double _tmpCostMin;
            if (_cursor.isNull(_cursorIndexOfCostMin)) {
              _tmpCostMin = null;
            } else {
              _tmpCostMin = _cursor.getDouble(_cursorIndexOfCostMin);
            }
            final Double _tmpCostMax;
            if (_cursor.isNull(_cursorIndexOfCostMax)) {
              _tmpCostMax = null;
            } else {
              _tmpCostMax = _cursor.getDouble(_cursorIndexOfCostMax);
            }
            final Long _tmpCurrencyId;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrencyId = null;
            } else {
              // The currency id is kept on the entity as a nullable Long; the loaded currency
              // object is attached separately to the relation further down.
              _tmpCurrencyId = _cursor.getLong(_cursorIndexOfCurrency);
            }
            final String _tmpCostPrefix;
            if (_cursor.isNull(_cursorIndexOfCostPrefix)) {
              _tmpCostPrefix = null;
            } else {
              _tmpCostPrefix = _cursor.getString(_cursorIndexOfCostPrefix);
            }
            final String _tmpCostUnit;
            if (_cursor.isNull(_cursorIndexOfCostUnit)) {
              _tmpCostUnit = null;
            } else {
              _tmpCostUnit = _cursor.getString(_cursorIndexOfCostUnit);
            }
            final List<OpeningHoursEmbedded> _tmpOpeningHours;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfOpeningHours)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfOpeningHours);
            }
            // The stored text is converted by the static OpeningHoursListConverter.to. It receives
            // null when the column is NULL, and what it returns in that case is decided by the
            // converter.
            _tmpOpeningHours = OpeningHoursListConverter.to(_tmp);
            final String _tmpTimezone;
            if (_cursor.isNull(_cursorIndexOfTimezone)) {
              _tmpTimezone = null;
            } else {
              _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
            }
            final List<Long> _tmpNearby;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfNearby)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfNearby);
            }
            // nearby is stored as text and converted into a list of longs by LongListConverter.to,
            // which also receives null when the column is NULL.
            _tmpNearby = LongListConverter.to(_tmp_1);
            // type is read with getInt into a primitive parameter, unlike most fields, which are
            // passed as nullable boxed values.
            _tmpActivityEntity = new ActivityEntity(_cursor.getLong(_cursorIndexOfActivityId),_cursor.getLong(_cursorIndexOfVersion),_cursor.getInt(_cursorIndexOfType),_tmpName,_tmpDescription,_tmpPreviewText,_tmpCountry,_tmpWebsite,_tmpAddress,_tmpEmail,_tmpPhone,_tmpLatitude,_tmpLongitude,_tmpMinDuration,_tmpMaxDuration,_tmpGooglePlaceId,_tmpPaymentType,_tmpPriceType,_tmpPriceLevel,_tmpCostMin,_tmpCostMax,_tmpCurrencyId,_tmpCostPrefix,_tmpCostUnit,_tmpOpeningHours,_tmpTimezone,_tmpNearby);
          } else {
            _tmpActivityEntity = null;
          }
          // Child lists are looked up by column 0, the activity id. A missing entry falls back to
          // a fresh empty list, so the relation never holds a null list.
          ArrayList<ActivityImageEntity> _tmpImagesCollection = _collectionImages.get(_cursor.getLong(0));
          if (_tmpImagesCollection == null) {
            _tmpImagesCollection = new ArrayList<ActivityImageEntity>();
          }
          ArrayList<ActivityDocumentRelation> _tmpDocumentsCollection = _collectionDocuments.get(_cursor.getLong(0));
          if (_tmpDocumentsCollection == null) {
            _tmpDocumentsCollection = new ArrayList<ActivityDocumentRelation>();
          }
          ArrayList<ActivityRatingEntity> _tmpRatingsCollection = _collectionRatings.get(_cursor.getLong(0));
          if (_tmpRatingsCollection == null) {
            _tmpRatingsCollection = new ArrayList<ActivityRatingEntity>();
          }
          final CurrencyEntity _tmpCurrencyCollection;
          // A NULL currency column gives a null currency. A currency id with no currency row also
          // gives null, because its placeholder was never replaced.
          if (!_cursor.isNull(_cursorIndexOfCurrency)) {
            _tmpCurrencyCollection = _collectionCurrency.get(_cursor.getLong(_cursorIndexOfCurrency));
          } else {
            _tmpCurrencyCollection = null;
          }
          _item_1 = new ActivityRelation(_tmpActivityEntity,_tmpImagesCollection,_tmpDocumentsCollection,_tmpRatingsCollection,_tmpCurrencyCollection);
          // Replaces the caller's null placeholder for this activity id with the fully built
          // relation.
          _map.put(_tmpKey_3, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads tour activity documents into per-tour-activity lists through
  // tour_activity_and_tour_activity_document_join. The list objects are shared with the caller,
  // and these documents have no nested lookups of their own.
  private void __fetchRelationshipTourActivityDocumentEntityAscomSolvodexClientV2DataModelsEntityTourActivityDocumentEntity(
      @NonNull final androidx.collection.LongSparseArray<ArrayList<TourActivityDocumentEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      androidx.collection.LongSparseArray<ArrayList<TourActivityDocumentEntity>> _tmpInnerMap = new androidx.collection.LongSparseArray<ArrayList<TourActivityDocumentEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Each batch map holds the caller's own lists, so documents added during the recursion
        // appear there directly.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipTourActivityDocumentEntityAscomSolvodexClientV2DataModelsEntityTourActivityDocumentEntity(_tmpInnerMap);
          _tmpInnerMap = new androidx.collection.LongSparseArray<ArrayList<TourActivityDocumentEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipTourActivityDocumentEntityAscomSolvodexClientV2DataModelsEntityTourActivityDocumentEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Six document columns followed by the owning tour_activity_id taken from the link table.
    _stringBuilder.append("SELECT `tour_activity_document`.`tour_activity_document_id` AS `tour_activity_document_id`,`tour_activity_document`.`name` AS `name`,`tour_activity_document`.`link` AS `link`,`tour_activity_document`.`type` AS `type`,`tour_activity_document`.`deep_link` AS `deep_link`,`tour_activity_document`.`sequence` AS `sequence`,_junction.`tour_activity_id` FROM `tour_activity_and_tour_activity_document_join` AS _junction INNER JOIN `tour_activity_document` ON (_junction.`tour_activity_document_id` = `tour_activity_document`.`tour_activity_document_id`) WHERE _junction.`tour_activity_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.tour_activity_id;
      final int _itemKeyIndex = 6;
      final int _cursorIndexOfTourActivityDocumentId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfLink = 2;
      final int _cursorIndexOfType = 3;
      final int _cursorIndexOfDeepLink = 4;
      final int _cursorIndexOfSequence = 5;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<TourActivityDocumentEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final TourActivityDocumentEntity _item_1;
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
          // deep_link reads as true for any nonzero stored value.
          _tmpDeepLink = _cursor.getInt(_cursorIndexOfDeepLink) != 0;
          // sequence is read last with getInt, matching the constructor's final parameter.
          _item_1 = new TourActivityDocumentEntity(_cursor.getLong(_cursorIndexOfTourActivityDocumentId),_tmpName,_tmpLink,_tmpType,_tmpDeepLink,_cursor.getInt(_cursorIndexOfSequence));
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Builds per-time-slot lists of TourActivityRelation, each holding a tour activity with its
  // activity, next transport type, currency and documents. Time slot ids map to lists that are
  // shared with the caller.
  private void __fetchRelationshipTourActivityRelationAscomSolvodexClientV2DataModelsEntityRelationTourActivityRelation(
      @NonNull final androidx.collection.LongSparseArray<ArrayList<TourActivityRelation>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      androidx.collection.LongSparseArray<ArrayList<TourActivityRelation>> _tmpInnerMap = new androidx.collection.LongSparseArray<ArrayList<TourActivityRelation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Each batch map holds the caller's lists, so relations added in the recursive call reach
        // the caller without copying back.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipTourActivityRelationAscomSolvodexClientV2DataModelsEntityRelationTourActivityRelation(_tmpInnerMap);
          _tmpInnerMap = new androidx.collection.LongSparseArray<ArrayList<TourActivityRelation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipTourActivityRelationAscomSolvodexClientV2DataModelsEntityRelationTourActivityRelation(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Reading through tour_time_slot_and_tour_activity_join means a tour activity linked to two
    // time slots appears in both lists, as two separate relation objects.
    _stringBuilder.append("SELECT `tour_activity`.`tour_activity_id` AS `tour_activity_id`,`tour_activity`.`activity_id` AS `activity_id`,`tour_activity`.`sequence` AS `sequence`,`tour_activity`.`is_selected` AS `is_selected`,`tour_activity`.`next_transport_id` AS `next_transport_id`,`tour_activity`.`payment_type` AS `payment_type`,`tour_activity`.`price_type` AS `price_type`,`tour_activity`.`price_level` AS `price_level`,`tour_activity`.`cost_min` AS `cost_min`,`tour_activity`.`cost_max` AS `cost_max`,`tour_activity`.`currency_id` AS `currency_id`,`tour_activity`.`cost_prefix` AS `cost_prefix`,`tour_activity`.`cost_unit` AS `cost_unit`,`tour_activity`.`booking_state` AS `booking_state`,`tour_activity`.`confirmation` AS `confirmation`,`tour_activity`.`transport_text` AS `transport_text`,`tour_activity`.`ontrip_documents_type` AS `ontrip_documents_type`,`tour_activity`.`display_on_map` AS `display_on_map`,_junction.`tour_time_slot_id` FROM `tour_time_slot_and_tour_activity_join` AS _junction INNER JOIN `tour_activity` ON (_junction.`tour_activity_id` = `tour_activity`.`tour_activity_id`) WHERE _junction.`tour_time_slot_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // _junction.tour_time_slot_id;
      final int _itemKeyIndex = 18;
      final androidx.collection.LongSparseArray<ActivityRelation> _collectionActivity = new androidx.collection.LongSparseArray<ActivityRelation>();
      final androidx.collection.LongSparseArray<TransportTypeEntity> _collectionNextTransport = new androidx.collection.LongSparseArray<TransportTypeEntity>();
      final androidx.collection.LongSparseArray<CurrencyEntity> _collectionCurrency = new androidx.collection.LongSparseArray<CurrencyEntity>();
      final androidx.collection.LongSparseArray<ArrayList<TourActivityDocumentEntity>> _collectionDocuments = new androidx.collection.LongSparseArray<ArrayList<TourActivityDocumentEntity>>();
      while (_cursor.moveToNext()) {
        // Column 1, activity_id, is always added as a key. next_transport_id at column 4 and
        // currency_id at column 10 add keys only when they are non-null.
        final long _tmpKey_1 = _cursor.getLong(1);
        _collectionActivity.put(_tmpKey_1, null);
        if (!_cursor.isNull(4)) {
          final long _tmpKey_2 = _cursor.getLong(4);
          _collectionNextTransport.put(_tmpKey_2, null);
        }
        if (!_cursor.isNull(10)) {
          final long _tmpKey_3 = _cursor.getLong(10);
          _collectionCurrency.put(_tmpKey_3, null);
        }
        // Column 0, tour_activity_id, keys the document lists. Each tour activity gets an empty
        // list first, so it has a list even with no documents.
        final long _tmpKey_4 = _cursor.getLong(0);
        ArrayList<TourActivityDocumentEntity> _tmpRelation = _collectionDocuments.get(_tmpKey_4);
        if (_tmpRelation == null) {
          _tmpRelation = new ArrayList<TourActivityDocumentEntity>();
          _collectionDocuments.put(_tmpKey_4, _tmpRelation);
        }
      }
      // Rewinds so that the build pass sees every row after the four child loads.
      _cursor.moveToPosition(-1);
      // These loads fill their own maps before the second pass reads them. The activity load goes
      // on to load images, documents, ratings and currencies for every activity it finds.
      __fetchRelationshipActivityRelationAscomSolvodexClientV2DataModelsEntityRelationActivityRelation(_collectionActivity);
      __fetchRelationshipTransportTypeEntityAscomSolvodexClientV2DataModelsEntityTransportTypeEntity(_collectionNextTransport);
      __fetchRelationshipCurrencyEntityAscomSolvodexClientV2DataModelsEntityCurrencyEntity(_collectionCurrency);
      __fetchRelationshipTourActivityDocumentEntityAscomSolvodexClientV2DataModelsEntityTourActivityDocumentEntity(_collectionDocuments);
      final int _cursorIndexOfTourActivityId = 0;
      final int _cursorIndexOfActivityId = 1;
      final int _cursorIndexOfSequence = 2;
      final int _cursorIndexOfIsSelected = 3;
      final int _cursorIndexOfNextTransportId = 4;
      final int _cursorIndexOfPaymentType = 5;
      final int _cursorIndexOfPriceType = 6;
      final int _cursorIndexOfPriceLevel = 7;
      final int _cursorIndexOfCostMin = 8;
      final int _cursorIndexOfCostMax = 9;
      final int _cursorIndexOfCurrencyId = 10;
      final int _cursorIndexOfCostPrefix = 11;
      final int _cursorIndexOfCostUnit = 12;
      final int _cursorIndexOfBookingState = 13;
      final int _cursorIndexOfConfirmation = 14;
      final int _cursorIndexOfTransportText = 15;
      final int _cursorIndexOfOntripDocumentsType = 16;
      final int _cursorIndexOfDisplayOnMap = 17;
      while (_cursor.moveToNext()) {
        final long _tmpKey_5 = _cursor.getLong(_itemKeyIndex);
        final ArrayList<TourActivityRelation> _tmpRelation_1 = _map.get(_tmpKey_5);
        if (_tmpRelation_1 != null) {
          final TourActivityEntity _tmpTourActivity;
          // The tour activity entity is null only when all eighteen of its columns are NULL.
          if (!(_cursor.isNull(_cursorIndexOfTourActivityId) && _cursor.isNull(_cursorIndexOfActivityId) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfIsSelected) && _cursor.isNull(_cursorIndexOfNextTransportId) && _cursor.isNull(_cursorIndexOfPaymentType) && _cursor.isNull(_cursorIndexOfPriceType) && _cursor.isNull(_cursorIndexOfPriceLevel) && _cursor.isNull(_cursorIndexOfCostMin) && _cursor.isNull(_cursorIndexOfCostMax) && _cursor.isNull(_cursorIndexOfCurrencyId) && _cursor.isNull(_cursorIndexOfCostPrefix) && _cursor.isNull(_cursorIndexOfCostUnit) && _cursor.isNull(_cursorIndexOfBookingState) && _cursor.isNull(_cursorIndexOfConfirmation) && _cursor.isNull(_cursorIndexOfTransportText) && _cursor.isNull(_cursorIndexOfOntripDocumentsType) && _cursor.isNull(_cursorIndexOfDisplayOnMap))) {
            final Long _tmpNextTransportId;
            if (_cursor.isNull(_cursorIndexOfNextTransportId)) {
              _tmpNextTransportId = null;
            } else {
              _tmpNextTransportId = _cursor.getLong(_cursorIndexOfNextTransportId);
            }
            final Integer _tmpPriceLevel;
            if (_cursor.isNull(_cursorIndexOfPriceLevel)) {
              _tmpPriceLevel = null;
            } else {
              _tmpPriceLevel = _cursor.getInt(_cursorIndexOfPriceLevel);
            }
            final Double _tmpCostMin;
            if (_cursor.isNull(_cursorIndexOfCostMin)) {
              _tmpCostMin = null;
            } else {
              _tmpCostMin = _cursor.getDouble(_cursorIndexOfCostMin);
            }
            final Double _tmpCostMax;
            if (_cursor.isNull(_cursorIndexOfCostMax)) {
              _tmpCostMax = null;
            } else {
              _tmpCostMax = _cursor.getDouble(_cursorIndexOfCostMax);
            }
            final Long _tmpCurrencyId;
            if (_cursor.isNull(_cursorIndexOfCurrencyId)) {
              _tmpCurrencyId = null;
            } else {
              _tmpCurrencyId = _cursor.getLong(_cursorIndexOfCurrencyId);
            }
            final String _tmpCostPrefix;
            if (_cursor.isNull(_cursorIndexOfCostPrefix)) {
              _tmpCostPrefix = null;
            } else {
              _tmpCostPrefix = _cursor.getString(_cursorIndexOfCostPrefix);
            }
            final String _tmpCostUnit;
            if (_cursor.isNull(_cursorIndexOfCostUnit)) {
              _tmpCostUnit = null;
            } else {
              _tmpCostUnit = _cursor.getString(_cursorIndexOfCostUnit);
            }
            final Integer _tmpBookingState;
            if (_cursor.isNull(_cursorIndexOfBookingState)) {
              _tmpBookingState = null;
            } else {
              _tmpBookingState = _cursor.getInt(_cursorIndexOfBookingState);
            }
            final String _tmpConfirmation;
            if (_cursor.isNull(_cursorIndexOfConfirmation)) {
              _tmpConfirmation = null;
            } else {
              _tmpConfirmation = _cursor.getString(_cursorIndexOfConfirmation);
            }
            final String _tmpTransportText;
            if (_cursor.isNull(_cursorIndexOfTransportText)) {
              _tmpTransportText = null;
            } else {
              _tmpTransportText = _cursor.getString(_cursorIndexOfTransportText);
            }
            final Integer _tmpOntripDocumentsType;
            if (_cursor.isNull(_cursorIndexOfOntripDocumentsType)) {
              _tmpOntripDocumentsType = null;
            } else {
              _tmpOntripDocumentsType = _cursor.getInt(_cursorIndexOfOntripDocumentsType);
            }
            final Boolean _tmpDisplayOnMap;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDisplayOnMap)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDisplayOnMap);
            }
            // display_on_map has three states: NULL gives null, 0 gives false, and any other
            // value, such as 2, gives true.
            _tmpDisplayOnMap = _tmp == null ? null : _tmp != 0;
            // activity_id, sequence, payment_type and price_type are read with getLong or getInt
            // into primitive parameters, and is_selected becomes a primitive boolean through the
            // nonzero test.
            _tmpTourActivity = new TourActivityEntity(_cursor.getLong(_cursorIndexOfTourActivityId),_cursor.getLong(_cursorIndexOfActivityId),_cursor.getInt(_cursorIndexOfSequence),_cursor.getInt(_cursorIndexOfIsSelected) != 0,_tmpNextTransportId,_cursor.getInt(_cursorIndexOfPaymentType),_cursor.getInt(_cursorIndexOfPriceType),_tmpPriceLevel,_tmpCostMin,_tmpCostMax,_tmpCurrencyId,_tmpCostPrefix,_tmpCostUnit,_tmpBookingState,_tmpConfirmation,_tmpTransportText,_tmpOntripDocumentsType,_tmpDisplayOnMap);
          } else {
            _tmpTourActivity = null;
          }
          // The activity relation is looked up by column 1. It is null when no activity row
          // matched, because the placeholder was never replaced.
          final ActivityRelation _tmpActivityCollection = _collectionActivity.get(_cursor.getLong(1));
          final TransportTypeEntity _tmpNextTransportCollection;
          // With NULL next_transport_id or currency_id, the matching lookup is skipped and the
          // relation gets null for that field.
          if (!_cursor.isNull(4)) {
            _tmpNextTransportCollection = _collectionNextTransport.get(_cursor.getLong(4));
          } else {
            _tmpNextTransportCollection = null;
          }
          final CurrencyEntity _tmpCurrencyCollection_1;
          if (!_cursor.isNull(10)) {
            _tmpCurrencyCollection_1 = _collectionCurrency.get(_cursor.getLong(10));
          } else {
            _tmpCurrencyCollection_1 = null;
          }
          // Documents are taken by tour_activity_id from column 0. The fallback is a fresh empty
          // list.
          ArrayList<TourActivityDocumentEntity> _tmpDocumentsCollection = _collectionDocuments.get(_cursor.getLong(0));
          if (_tmpDocumentsCollection == null) {
            _tmpDocumentsCollection = new ArrayList<TourActivityDocumentEntity>();
          }
          // Relations are appended in cursor order, and the SELECT has no ORDER BY, so the
          // sequence field does not decide list order here.
          _tmpRelation_1.add(new TourActivityRelation(_tmpTourActivity,_tmpActivityCollection,_tmpNextTransportCollection,_tmpCurrencyCollection_1,_tmpDocumentsCollection));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each tour_day_id's list with TourTimeSlotRelation objects read through
  // tour_day_and_tour_time_slot_join. Each slot carries its timeline type, its next transport type
  // and its list of tour activities.
  private void __fetchRelationshipTourTimeSlotRelationAscomSolvodexClientV2DataModelsEntityRelationTourTimeSlotRelation(
      @NonNull final androidx.collection.LongSparseArray<ArrayList<TourTimeSlotRelation>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      androidx.collection.LongSparseArray<ArrayList<TourTimeSlotRelation>> _tmpInnerMap = new androidx.collection.LongSparseArray<ArrayList<TourTimeSlotRelation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The caller's list objects are placed in the batch map, so slots added in the recursion
        // land in the lists that getById later reads.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipTourTimeSlotRelationAscomSolvodexClientV2DataModelsEntityRelationTourTimeSlotRelation(_tmpInnerMap);
          _tmpInnerMap = new androidx.collection.LongSparseArray<ArrayList<TourTimeSlotRelation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipTourTimeSlotRelationAscomSolvodexClientV2DataModelsEntityRelationTourTimeSlotRelation(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Fifteen time slot columns followed by the owning tour_day_id from the link table. The nested
    // key columns are timeline_type_id at 8 and next_transport_type_id at 9.
    _stringBuilder.append("SELECT `tour_time_slot`.`tour_time_slot_id` AS `tour_time_slot_id`,`tour_time_slot`.`type` AS `type`,`tour_time_slot`.`time` AS `time`,`tour_time_slot`.`title` AS `title`,`tour_time_slot`.`transport_per_activity` AS `transport_per_activity`,`tour_time_slot`.`subtitle` AS `subtitle`,`tour_time_slot`.`description` AS `description`,`tour_time_slot`.`footer` AS `footer`,`tour_time_slot`.`timeline_type_id` AS `timeline_type_id`,`tour_time_slot`.`next_transport_type_id` AS `next_transport_type_id`,`tour_time_slot`.`transport_text` AS `transport_text`,`tour_time_slot`.`order_by` AS `order_by`,`tour_time_slot`.`show_transport` AS `show_transport`,`tour_time_slot`.`image_prefix` AS `image_prefix`,`tour_time_slot`.`image_suffix` AS `image_suffix`,_junction.`tour_day_id` FROM `tour_day_and_tour_time_slot_join` AS _junction INNER JOIN `tour_time_slot` ON (_junction.`tour_time_slot_id` = `tour_time_slot`.`tour_time_slot_id`) WHERE _junction.`tour_day_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // _junction.tour_day_id;
      final int _itemKeyIndex = 15;
      final androidx.collection.LongSparseArray<TimelineTypeEntity> _collectionTimeline = new androidx.collection.LongSparseArray<TimelineTypeEntity>();
      final androidx.collection.LongSparseArray<TransportTypeEntity> _collectionNextTransport = new androidx.collection.LongSparseArray<TransportTypeEntity>();
      final androidx.collection.LongSparseArray<ArrayList<TourActivityRelation>> _collectionTourActivities = new androidx.collection.LongSparseArray<ArrayList<TourActivityRelation>>();
      while (_cursor.moveToNext()) {
        // Timeline and transport keys are added only when their column is non-null. Several slots
        // sharing a type add that type's key once.
        if (!_cursor.isNull(8)) {
          final long _tmpKey_1 = _cursor.getLong(8);
          _collectionTimeline.put(_tmpKey_1, null);
        }
        if (!_cursor.isNull(9)) {
          final long _tmpKey_2 = _cursor.getLong(9);
          _collectionNextTransport.put(_tmpKey_2, null);
        }
        // Column 0, tour_time_slot_id, keys the tour activity lists. Each slot gets an empty list
        // first, so it has a list even with no activities.
        final long _tmpKey_3 = _cursor.getLong(0);
        ArrayList<TourActivityRelation> _tmpRelation = _collectionTourActivities.get(_tmpKey_3);
        if (_tmpRelation == null) {
          _tmpRelation = new ArrayList<TourActivityRelation>();
          _collectionTourActivities.put(_tmpKey_3, _tmpRelation);
        }
      }
      // Rewinds so the build pass starts at the first row after the nested loads.
      _cursor.moveToPosition(-1);
      // Each of these three calls fills only its own map, so all three must finish before the
      // second pass reads from the maps.
      __fetchRelationshipTimelineTypeEntityAscomSolvodexClientV2DataModelsEntityTimelineTypeEntity(_collectionTimeline);
      __fetchRelationshipTransportTypeEntityAscomSolvodexClientV2DataModelsEntityTransportTypeEntity(_collectionNextTransport);
      __fetchRelationshipTourActivityRelationAscomSolvodexClientV2DataModelsEntityRelationTourActivityRelation(_collectionTourActivities);
      final int _cursorIndexOfTourTimeSlotId = 0;
      final int _cursorIndexOfType = 1;
      final int _cursorIndexOfTime = 2;
      final int _cursorIndexOfTitle = 3;
      final int _cursorIndexOfTransportPerActivity = 4;
      final int _cursorIndexOfSubtitle = 5;
      final int _cursorIndexOfDescription = 6;
      final int _cursorIndexOfFooter = 7;
      final int _cursorIndexOfTimelineTypeId = 8;
      final int _cursorIndexOfNextTransportTypeId = 9;
      final int _cursorIndexOfTransportText = 10;
      final int _cursorIndexOfOrderBy = 11;
      final int _cursorIndexOfShowTransport = 12;
      final int _cursorIndexOfPrefix = 13;
      final int _cursorIndexOfSuffix = 14;
      while (_cursor.moveToNext()) {
        final long _tmpKey_4 = _cursor.getLong(_itemKeyIndex);
        final ArrayList<TourTimeSlotRelation> _tmpRelation_1 = _map.get(_tmpKey_4);
        if (_tmpRelation_1 != null) {
          final TourTimeSlotEntity _tmpTourTimeSlot;
          // The time slot entity is null only when all fifteen of its columns are NULL.
          if (!(_cursor.isNull(_cursorIndexOfTourTimeSlotId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfTransportPerActivity) && _cursor.isNull(_cursorIndexOfSubtitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfFooter) && _cursor.isNull(_cursorIndexOfTimelineTypeId) && _cursor.isNull(_cursorIndexOfNextTransportTypeId) && _cursor.isNull(_cursorIndexOfTransportText) && _cursor.isNull(_cursorIndexOfOrderBy) && _cursor.isNull(_cursorIndexOfShowTransport) && _cursor.isNull(_cursorIndexOfPrefix) && _cursor.isNull(_cursorIndexOfSuffix))) {
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Boolean _tmpTransportPerActivity;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfTransportPerActivity)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfTransportPerActivity);
            }
            // transport_per_activity has three states: NULL gives null, 0 gives false and any
            // other value gives true.
            _tmpTransportPerActivity = _tmp == null ? null : _tmp != 0;
            final String _tmpSubtitle;
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpFooter;
            if (_cursor.isNull(_cursorIndexOfFooter)) {
              _tmpFooter = null;
            } else {
              _tmpFooter = _cursor.getString(_cursorIndexOfFooter);
            }
            final Long _tmpTimelineTypeId;
            if (_cursor.isNull(_cursorIndexOfTimelineTypeId)) {
              _tmpTimelineTypeId = null;
            } else {
              _tmpTimelineTypeId = _cursor.getLong(_cursorIndexOfTimelineTypeId);
            }
            final Long _tmpNextTransportTypeId;
            if (_cursor.isNull(_cursorIndexOfNextTransportTypeId)) {
              _tmpNextTransportTypeId = null;
            } else {
              _tmpNextTransportTypeId = _cursor.getLong(_cursorIndexOfNextTransportTypeId);
            }
            final String _tmpTransportText;
            if (_cursor.isNull(_cursorIndexOfTransportText)) {
              _tmpTransportText = null;
            } else {
              _tmpTransportText = _cursor.getString(_cursorIndexOfTransportText);
            }
            final Integer _tmpOrderBy;
            if (_cursor.isNull(_cursorIndexOfOrderBy)) {
              _tmpOrderBy = null;
            } else {
              // order_by stays a nullable Integer, so a slot with no ordering value keeps null
              // rather than 0.
              _tmpOrderBy = _cursor.getInt(_cursorIndexOfOrderBy);
            }
            final Boolean _tmpShowTransport;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfShowTransport)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfShowTransport);
            }
            // show_transport follows the same three-state mapping: NULL gives null, 0 gives false,
            // and any other value gives true.
            _tmpShowTransport = _tmp_1 == null ? null : _tmp_1 != 0;
            final ImageEmbedded _tmpImageEmbedded;
            // As in the other readers, an image object is built only when prefix or suffix is
            // non-null.
            if (!(_cursor.isNull(_cursorIndexOfPrefix) && _cursor.isNull(_cursorIndexOfSuffix))) {
              final String _tmpPrefix;
              if (_cursor.isNull(_cursorIndexOfPrefix)) {
                _tmpPrefix = null;
              } else {
                _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
              }
              final String _tmpSuffix;
              if (_cursor.isNull(_cursorIndexOfSuffix)) {
                _tmpSuffix = null;
              } else {
                _tmpSuffix = _cursor.getString(_cursorIndexOfSuffix);
              }
              _tmpImageEmbedded = new ImageEmbedded(_tmpPrefix,_tmpSuffix);
            } else {
              _tmpImageEmbedded = null;
            }
            // The constructor takes the image before the timeline and transport ids, which is not
            // the SELECT order, and the type column is read with getInt as a primitive.
            _tmpTourTimeSlot = new TourTimeSlotEntity(_cursor.getLong(_cursorIndexOfTourTimeSlotId),_cursor.getInt(_cursorIndexOfType),_tmpTime,_tmpTitle,_tmpTransportPerActivity,_tmpSubtitle,_tmpDescription,_tmpFooter,_tmpImageEmbedded,_tmpTimelineTypeId,_tmpNextTransportTypeId,_tmpTransportText,_tmpOrderBy,_tmpShowTransport);
          } else {
            _tmpTourTimeSlot = null;
          }
          // Null when the column is NULL, or when no timeline row matched the id and its
          // placeholder stayed null.
          final TimelineTypeEntity _tmpTimelineTypeCollection;
          if (!_cursor.isNull(8)) {
            _tmpTimelineTypeCollection = _collectionTimeline.get(_cursor.getLong(8));
          } else {
            _tmpTimelineTypeCollection = null;
          }
          final TransportTypeEntity _tmpNextTransportTypeCollection;
          if (!_cursor.isNull(9)) {
            _tmpNextTransportTypeCollection = _collectionNextTransport.get(_cursor.getLong(9));
          } else {
            _tmpNextTransportTypeCollection = null;
          }
          // Tour activities are taken by slot id from column 0. The fallback is an empty list, so
          // the relation never holds null here.
          ArrayList<TourActivityRelation> _tmpTourActivitiesCollection = _collectionTourActivities.get(_cursor.getLong(0));
          if (_tmpTourActivitiesCollection == null) {
            _tmpTourActivitiesCollection = new ArrayList<TourActivityRelation>();
          }
          // Slots are appended in cursor order. The SELECT has no ORDER BY, so order_by is carried
          // on each entity but does not decide list order here.
          _tmpRelation_1.add(new TourTimeSlotRelation(_tmpTourTimeSlot,_tmpTimelineTypeCollection,_tmpNextTransportTypeCollection,_tmpTourActivitiesCollection));
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
