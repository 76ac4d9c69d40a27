/*
 * Stores and loads itinerary days in an Android Room SQLite database. The constructor builds three
 * statements: one inserts day rows, one inserts rows linking an itinerary to a day, and one
 * updates a day by its id. Each public write method runs its statement inside its own transaction.
 * getById reads one day row and then fills in the tree beneath it in a fixed order: day to time
 * slots, time slots to itinerary activities, itinerary activities to activities and currencies,
 * and activities to images, documents, ratings and currencies. Each private fetch takes a
 * LongSparseArray keyed by parent id and fills its values from one IN query. A fetch that has
 * children gathers child keys in a first pass, runs the child fetch, then rewinds and builds
 * objects, so every lower level is complete before its parents are made.
 */
package com.solvodex.client.v2.data.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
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
import com.solvodex.client.v2.data.models.entity.ItineraryActivityEntity;
import com.solvodex.client.v2.data.models.entity.ItineraryDayEntity;
import com.solvodex.client.v2.data.models.entity.ItineraryTimeSlotEntity;
import com.solvodex.client.v2.data.models.entity.OntripDocumentEntity;
import com.solvodex.client.v2.data.models.entity.OpeningHoursEmbedded;
import com.solvodex.client.v2.data.models.entity.join.ItineraryAndItineraryDayJoin;
import com.solvodex.client.v2.data.models.entity.relation.ActivityDocumentRelation;
import com.solvodex.client.v2.data.models.entity.relation.ActivityRelation;
import com.solvodex.client.v2.data.models.entity.relation.ItineraryActivityRelation;
import com.solvodex.client.v2.data.models.entity.relation.ItineraryDayRelation;
import com.solvodex.client.v2.data.models.entity.relation.ItineraryTimeSlotRelation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements ItineraryDayDao over one RoomDatabase. The three adapter fields are built once in the
 * constructor and reused by the insert and update methods. The read path builds its SQL text on
 * each call, sized to the keys it has.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ItineraryDayDao_Impl implements ItineraryDayDao {
  // The database that every statement, cursor and transaction in this class runs against; all
  // three adapters are bound to this same instance.
  private final RoomDatabase __db;

  // Writes itinerary_day rows with INSERT OR IGNORE, so a row that conflicts with an existing one,
  // for example by reusing its itinerary_day_id, is skipped without an error and the stored row
  // stays as it was.
  private final EntityInsertionAdapter<ItineraryDayEntity> __insertionAdapterOfItineraryDayEntity;

  // Writes the link rows between an itinerary and a day, also with INSERT OR IGNORE, so a link
  // that conflicts with an existing row's constraints is skipped instead of failing the call.
  private final EntityInsertionAdapter<ItineraryAndItineraryDayJoin> __insertionAdapterOfItineraryAndItineraryDayJoin;

  // Rewrites all nine columns of an itinerary_day row found by its id. UPDATE OR ABORT makes a
  // constraint conflict fail the statement with an exception, and the surrounding transaction then
  // rolls back.
  private final EntityDeletionOrUpdateAdapter<ItineraryDayEntity> __updateAdapterOfItineraryDayEntity;

  // Only builds the three adapters around the given database; no SQL runs here.
  public ItineraryDayDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfItineraryDayEntity = new EntityInsertionAdapter<ItineraryDayEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The nine placeholders map one to one, in order, to the nine listed columns, and bind
        // below fills them in the same order, so adding a column means changing the query and bind
        // together.
        return "INSERT OR IGNORE INTO `itinerary_day` (`itinerary_day_id`,`day_span`,`sequence`,`title`,`subtitle`,`description`,`footer`,`image_prefix`,`image_suffix`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ItineraryDayEntity entity) {
        // Positions 1 to 3 take primitive fields directly. The text fields at positions 4 to 7
        // bind NULL when the entity value is null, because Android's bindString rejects a null
        // argument.
        statement.bindLong(1, entity.getItineraryDayId());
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
        // The embedded image is flattened into image_prefix and image_suffix. A null ImageEmbedded
        // and one whose prefix and suffix are both null store the same two NULLs, and getById
        // reads both back as a null ImageEmbedded.
        final ImageEmbedded _tmpImageEmbedded = entity.getImageEmbedded();
        if (_tmpImageEmbedded != null) {
          if (_tmpImageEmbedded.getPrefix() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpImageEmbedded.getPrefix());
          }
          if (_tmpImageEmbedded.getSuffix() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpImageEmbedded.getSuffix());
          }
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
        }
      }
    };
    // Link rows carry only the two ids, bound as longs in the column order of the query.
    this.__insertionAdapterOfItineraryAndItineraryDayJoin = new EntityInsertionAdapter<ItineraryAndItineraryDayJoin>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `itinerary_and_itinerary_day_join` (`itinerary_id`,`itinerary_day_id`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ItineraryAndItineraryDayJoin entity) {
        statement.bindLong(1, entity.getItineraryId());
        statement.bindLong(2, entity.getItineraryDayId());
      }
    };
    this.__updateAdapterOfItineraryDayEntity = new EntityDeletionOrUpdateAdapter<ItineraryDayEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The SET list repeats all nine columns, the id included, and the tenth placeholder in the
        // WHERE clause picks the row. For an entity with id 7, both position 1 and position 10
        // receive 7, so the id itself never changes.
        return "UPDATE OR ABORT `itinerary_day` SET `itinerary_day_id` = ?,`day_span` = ?,`sequence` = ?,`title` = ?,`subtitle` = ?,`description` = ?,`footer` = ?,`image_prefix` = ?,`image_suffix` = ? WHERE `itinerary_day_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ItineraryDayEntity entity) {
        // Positions 1 to 9 are bound exactly as in the insert adapter; only position 10, the WHERE
        // key, is added.
        statement.bindLong(1, entity.getItineraryDayId());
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
        final ImageEmbedded _tmpImageEmbedded = entity.getImageEmbedded();
        if (_tmpImageEmbedded != null) {
          if (_tmpImageEmbedded.getPrefix() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpImageEmbedded.getPrefix());
          }
          if (_tmpImageEmbedded.getSuffix() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpImageEmbedded.getSuffix());
          }
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
        }
        // Binds the WHERE key last. An unbound placeholder counts as NULL in SQLite, so without
        // this step the WHERE clause would match no row and the update would report 0.
        statement.bindLong(10, entity.getItineraryDayId());
      }
    };
  }

  // Inserts the whole list in one transaction, so either every row is written or, if any statement
  // throws, none are kept. The result holds one row id per entity in input order, with -1 for each
  // entity the OR IGNORE clause skipped.
  @Override
  public List<Long> insert(final List<ItineraryDayEntity> entities) {
    // Room's guard that this blocking call is not made from inside a suspending transaction; it
    // throws instead of going on.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfItineraryDayEntity.insertAndReturnIdsList(entities);
      // This line is reached only if the insert returned normally. endTransaction in the finally
      // block then commits, or rolls back when an exception skipped this call.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the new row id, or -1 when OR IGNORE skipped the insert because of a conflict. A -1
  // result therefore means the stored row was left as it was and the entity's values were not
  // written.
  @Override
  public long insert(final ItineraryDayEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfItineraryDayEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Links an itinerary to a day. The day row itself is not written by this method and has to be
  // inserted through insert. The result is the new row id, or -1 when the link was skipped.
  @Override
  public long insertItineraryAndItineraryDayJoin(final ItineraryAndItineraryDayJoin join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfItineraryAndItineraryDayJoin.insertAndReturnId(join);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // One transaction covers every link in the list. The ids come back in input order, with -1 for
  // each link that OR IGNORE skipped.
  @Override
  public List<Long> insertItineraryAndItineraryDayJoin(
      final List<ItineraryAndItineraryDayJoin> joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfItineraryAndItineraryDayJoin.insertAndReturnIdsList(joins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows the UPDATE matched. A result of 0 means no row has the entity's id;
  // in that case nothing is written, and no new row is inserted in its place.
  @Override
  public int update(final ItineraryDayEntity entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The count comes from the adapter's handle call. If the statement throws, the exception
      // propagates out of this method and no count is returned.
      _total +=__updateAdapterOfItineraryDayEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's default upsert logic for one entity, passing this DAO as the instance it
  // works on. Everything it does runs inside one transaction, so its writes commit or roll back
  // together. Unlike insert, no assertNotSuspendingTransaction check runs first.
  @Override
  public long upsert(final ItineraryDayEntity entity) {
    __db.beginTransaction();
    try {
      long _result = ItineraryDayDao.DefaultImpls.upsert(ItineraryDayDao_Impl.this, entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // List form of upsert. The interface's default logic processes the whole list inside a single
  // transaction, so a failure part way through keeps none of its writes.
  @Override
  public List<Long> upsert(final List<ItineraryDayEntity> entities) {
    __db.beginTransaction();
    try {
      List<Long> _result = ItineraryDayDao.DefaultImpls.upsert(ItineraryDayDao_Impl.this, entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the day with the given id, together with its time slots and everything beneath them.
  // Returns null when the query finds no row.
  @Override
  public ItineraryDayRelation getById(final long itineraryDayId) {
    // SELECT * is read by column name below, so the table's column order does not matter here. The
    // nested fetches are different: they read fixed positions from their own column lists.
    final String _sql = "SELECT * FROM itinerary_day WHERE itinerary_day_id = ?";
    // acquire takes a pooled query object sized for one argument. The release in the inner finally
    // returns it to the pool, so every path out of this method passes through that finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, itineraryDayId);
    __db.assertNotSuspendingTransaction();
    // One transaction spans the day query and every nested relation query, so all of them read the
    // same database state.
    __db.beginTransaction();
    try {
      // true is passed here, as in every fetch in this class that rewinds its cursor and walks it
      // a second time. The fetches that walk their cursor only once pass false.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // getColumnIndexOrThrow fails at once if the result lacks a column, instead of letting a
        // later read use a wrong position.
        final int _cursorIndexOfItineraryDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "itinerary_day_id");
        final int _cursorIndexOfDaySpan = CursorUtil.getColumnIndexOrThrow(_cursor, "day_span");
        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfFooter = CursorUtil.getColumnIndexOrThrow(_cursor, "footer");
        final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "image_prefix");
        final int _cursorIndexOfSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "image_suffix");
        // Keyed by day id, with one empty list per day. The time slot fetch appends into these
        // same list objects, so each list must exist before that fetch runs.
        final LongSparseArray<ArrayList<ItineraryTimeSlotRelation>> _collectionItineraryTimeSlots = new LongSparseArray<ArrayList<ItineraryTimeSlotRelation>>();
        // The first pass only collects keys. containsKey stops a repeated id from replacing a list
        // that is already registered.
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfItineraryDayId);
          if (!_collectionItineraryTimeSlots.containsKey(_tmpKey)) {
            _collectionItineraryTimeSlots.put(_tmpKey, new ArrayList<ItineraryTimeSlotRelation>());
          }
        }
        _cursor.moveToPosition(-1);
        // Fills every list in the map before any ItineraryDayRelation is built, so the lists
        // handed to the result are already complete.
        __fetchRelationshipItineraryTimeSlotAscomSolvodexClientV2DataModelsEntityRelationItineraryTimeSlotRelation(_collectionItineraryTimeSlots);
        final ItineraryDayRelation _result;
        // Only the first row is read and any further rows are ignored. An empty cursor makes the
        // result null.
        if (_cursor.moveToFirst()) {
          final ItineraryDayEntity _tmpDay;
          final boolean _tmp;
          // When all nine columns are NULL, the day entity is null but the relation is still
          // built. Its time slot list is looked up with the same getLong read of the id that the
          // key pass used, so the lookup and the key pass agree even on such a row.
          _tmp = _cursor.isNull(_cursorIndexOfItineraryDayId) && _cursor.isNull(_cursorIndexOfDaySpan) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfSubtitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfFooter) && _cursor.isNull(_cursorIndexOfPrefix) && _cursor.isNull(_cursorIndexOfSuffix);
          if (_tmp) {
            _tmpDay = null;
          } else {
            final long _tmpItineraryDayId;
            _tmpItineraryDayId = _cursor.getLong(_cursorIndexOfItineraryDayId);
            final int _tmpDaySpan;
            _tmpDaySpan = _cursor.getInt(_cursorIndexOfDaySpan);
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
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
            final ImageEmbedded _tmpImageEmbedded;
            final boolean _tmp_1;
            // ImageEmbedded is null only when both image columns are NULL. A row with only a
            // prefix set gives ImageEmbedded(prefix, null).
            _tmp_1 = _cursor.isNull(_cursorIndexOfPrefix) && _cursor.isNull(_cursorIndexOfSuffix);
            if (_tmp_1) {
              _tmpImageEmbedded = null;
            } else {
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
            }
            _tmpDay = new ItineraryDayEntity(_tmpItineraryDayId,_tmpDaySpan,_tmpSequence,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpFooter,_tmpImageEmbedded);
          }
          // Falls back to a new empty list when the key pass did not register this id, so the
          // relation built here never holds a null time slot list.
          final ArrayList<ItineraryTimeSlotRelation> _tmpTimeSlots;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfItineraryDayId);
          final ArrayList<ItineraryTimeSlotRelation> _tmpTimeSlotsCollection = _collectionItineraryTimeSlots.get(_tmpKey_1);
          if (_tmpTimeSlotsCollection != null) {
            _tmpTimeSlots = _tmpTimeSlotsCollection;
          } else {
            _tmpTimeSlots = new ArrayList<ItineraryTimeSlotRelation>();
          }
          _result = new ItineraryDayRelation(_tmpDay,_tmpTimeSlots);
        } else {
          _result = null;
        }
        // Reached only after the result is fully built. Any exception thrown while building skips
        // this call, and the outer finally then ends the transaction without marking it
        // successful.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Closes the cursor and releases the query object before endTransaction runs in the outer
        // finally.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Reports no converter classes that need instances. The two list converters used when reading
  // activities are called through their class names instead.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills a map whose keys are ontrip_document ids and whose values start as null. Each document
  // found replaces the null under its id, and ids with no matching row keep null.
  private void __fetchRelationshipOntripDocumentAscomSolvodexClientV2DataModelsEntityOntripDocumentEntity(
      @NonNull final LongSparseArray<OntripDocumentEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Above the bind limit, the keys are split into chunks of at most MAX_BIND_PARAMETER_CNT. Each
    // chunk is fetched by a recursive call, which takes the single-query path below. With the
    // limit at 999, 2,500 keys go in chunks of 999, 999 and 502.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in chunks to stay under the bind parameter limit
      LongSparseArray<OntripDocumentEntity> _tmpInnerMap = new LongSparseArray<OntripDocumentEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        // Chunk entries start as null because this map holds single values to be filled, not lists
        // to append to.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipOntripDocumentAscomSolvodexClientV2DataModelsEntityOntripDocumentEntity(_tmpInnerMap);
          // The recursive call fills the chunk map, which is a separate LongSparseArray, so its
          // results are copied back into _map. Those keys are already in _map, so copying leaves
          // its size and key order unchanged and the loop's keyAt indexes stay valid.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<OntripDocumentEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk. When the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and nothing more is sent.
      if (_tmpIndex > 0) {
        __fetchRelationshipOntripDocumentAscomSolvodexClientV2DataModelsEntityOntripDocumentEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `ontrip_document_id`,`version`,`name`,`link`,`type`,`deep_link` FROM `ontrip_document` WHERE `ontrip_document_id` IN (");
    final int _inputSize = _map.size();
    // appendPlaceholders adds one ? per key, separated by commas, so three keys give IN (?,?,?).
    // The loop below binds the keys in the map's key order to fill them.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the key count because the IN list holds the query's only
    // placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is looked up by name, and if it is missing the method returns with all
      // values still null. The other columns are read by position, matching their order in the
      // SELECT list above.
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
        // containsKey is used instead of a null check because every value in this map is still
        // null while it is being filled.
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
          // Booleans are stored as integers, and any non-zero value reads as true.
          _tmpDeepLink = _tmp != 0;
          _item_1 = new OntripDocumentEntity(_tmpOntripDocumentId,_tmpVersion,_tmpName,_tmpLink,_tmpType,_tmpDeepLink);
          // Replaces the null placeholder for this id with the document just built.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends each image row to the list stored under its activity_id. The caller's lists are filled
  // in place, so the method returns nothing.
  private void __fetchRelationshipActivityImageAscomSolvodexClientV2DataModelsEntityActivityImageEntity(
      @NonNull final LongSparseArray<ArrayList<ActivityImageEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in chunks to stay under the bind parameter limit
      LongSparseArray<ArrayList<ActivityImageEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<ActivityImageEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        // Unlike the single-value fetches, chunk entries reuse the caller's list objects. Rows
        // appended during the recursive call therefore land in _map's own lists, and no copy-back
        // is needed.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipActivityImageAscomSolvodexClientV2DataModelsEntityActivityImageEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ActivityImageEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipActivityImageAscomSolvodexClientV2DataModelsEntityActivityImageEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The query joins through activity_and_activity_image_join, so an image linked to two
    // requested activities comes back as two rows and is added to both lists. The junction's
    // activity_id is selected last, at position 6.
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
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.activity_id;
      final int _itemKeyIndex = 6;
      // activity_image.activity_image_id;
      final int _cursorIndexOfActivityImageId = 0;
      // activity_image.sequence;
      final int _cursorIndexOfSequence = 1;
      // activity_image.caption;
      final int _cursorIndexOfCaption = 2;
      // activity_image.video_url;
      final int _cursorIndexOfVideoUrl = 3;
      // activity_image.image_prefix;
      final int _cursorIndexOfPrefix = 4;
      // activity_image.image_suffix;
      final int _cursorIndexOfSuffix = 5;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows can only carry activity ids from the IN list, so this lookup finds the list that
        // the caller registered for that activity.
        final ArrayList<ActivityImageEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ActivityImageEntity _item_1;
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
          final boolean _tmp_1;
          // Follows the same rule as the day image: the embedded image is null only when both
          // prefix and suffix are NULL.
          _tmp_1 = _cursor.isNull(_cursorIndexOfPrefix) && _cursor.isNull(_cursorIndexOfSuffix);
          if (_tmp_1) {
            _tmpImageEmbedded = null;
          } else {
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
          }
          // The argument order differs from the column order: the image is passed second, ahead of
          // sequence.
          _item_1 = new ActivityImageEntity(_tmpActivityImageId,_tmpImageEmbedded,_tmpSequence,_tmpCaption,_tmpVideoUrl);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Builds one ActivityDocumentRelation per joined row and appends it to its activity's list. Each
  // relation pairs an activity_document row with the ontrip_document row its ontrip_document_id
  // points at, which a nested fetch loads first.
  private void __fetchRelationshipActivityDocumentAscomSolvodexClientV2DataModelsEntityRelationActivityDocumentRelation(
      @NonNull final LongSparseArray<ArrayList<ActivityDocumentRelation>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in chunks to stay under the bind parameter limit
      LongSparseArray<ArrayList<ActivityDocumentRelation>> _tmpInnerMap = new LongSparseArray<ArrayList<ActivityDocumentRelation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        // As with images, each chunk shares the caller's list objects, so results appear in _map
        // without a copy-back.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipActivityDocumentAscomSolvodexClientV2DataModelsEntityRelationActivityDocumentRelation(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ActivityDocumentRelation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipActivityDocumentAscomSolvodexClientV2DataModelsEntityRelationActivityDocumentRelation(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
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
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final LongSparseArray<OntripDocumentEntity> _collectionOntripDocument = new LongSparseArray<OntripDocumentEntity>();
      // The first pass gathers ontrip_document ids from column 1. put with null marks each id for
      // the nested fetch to fill, and a repeated id just puts the same null again.
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(1);
        _collectionOntripDocument.put(_tmpKey, null);
      }
      _cursor.moveToPosition(-1);
      // Must run before the second pass, because the relations below take their documents from
      // this map as they are built.
      __fetchRelationshipOntripDocumentAscomSolvodexClientV2DataModelsEntityOntripDocumentEntity(_collectionOntripDocument);
      final int _cursorIndexOfActivityDocumentId = 0;
      final int _cursorIndexOfOntripDocumentId = 1;
      final int _cursorIndexOfSequence = 2;
      // _junction.activity_id;
      final int _itemKeyIndex = 3;
      while (_cursor.moveToNext()) {
        final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        final ArrayList<ActivityDocumentRelation> _tmpRelation_1 = _map.get(_tmpKey_1);
        if (_tmpRelation_1 != null) {
          final ActivityDocumentRelation _item_1;
          final ActivityDocumentEntity _tmpDocument;
          final boolean _tmp_1;
          // The activity_document entity is null only when all three of its columns are NULL.
          _tmp_1 = _cursor.isNull(_cursorIndexOfActivityDocumentId) && _cursor.isNull(_cursorIndexOfOntripDocumentId) && _cursor.isNull(_cursorIndexOfSequence);
          if (_tmp_1) {
            _tmpDocument = null;
          } else {
            final long _tmpActivityDocumentId;
            _tmpActivityDocumentId = _cursor.getLong(_cursorIndexOfActivityDocumentId);
            final long _tmpOntripDocumentId_1;
            _tmpOntripDocumentId_1 = _cursor.getLong(_cursorIndexOfOntripDocumentId);
            final int _tmpSequence_1;
            _tmpSequence_1 = _cursor.getInt(_cursorIndexOfSequence);
            _tmpDocument = new ActivityDocumentEntity(_tmpActivityDocumentId,_tmpOntripDocumentId_1,_tmpSequence_1);
          }
          final OntripDocumentEntity _tmpDocument_1;
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfOntripDocumentId);
          // get returns null when no ontrip_document row had that id, so a relation can carry a
          // null ontrip document next to a non-null activity_document.
          _tmpDocument_1 = _collectionOntripDocument.get(_tmpKey_2);
          _item_1 = new ActivityDocumentRelation(_tmpDocument,_tmpDocument_1);
          _tmpRelation_1.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends each rating row, joined through activity_and_activity_rating_join, to the list for its
  // activity_id. As with images, a rating linked to several requested activities is added to each
  // of their lists.
  private void __fetchRelationshipActivityRatingAscomSolvodexClientV2DataModelsEntityActivityRatingEntity(
      @NonNull final LongSparseArray<ArrayList<ActivityRatingEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in chunks to stay under the bind parameter limit
      LongSparseArray<ArrayList<ActivityRatingEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<ActivityRatingEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        // Chunks reuse the caller's lists here as well, so the recursive calls fill _map's lists
        // directly.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipActivityRatingAscomSolvodexClientV2DataModelsEntityActivityRatingEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ActivityRatingEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipActivityRatingAscomSolvodexClientV2DataModelsEntityActivityRatingEntity(_tmpInnerMap);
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
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.activity_id;
      final int _itemKeyIndex = 14;
      // activity_rating.activity_rating_id;
      final int _cursorIndexOfActivityRatingId = 0;
      // activity_rating.include_in_aggregate;
      final int _cursorIndexOfIncludeInAggregate = 1;
      // activity_rating.pcts_instead_of_counts;
      final int _cursorIndexOfPctsInsteadOfCounts = 2;
      // activity_rating.review_count_1_star;
      final int _cursorIndexOfReviewCount1Star = 3;
      // activity_rating.review_count_2_star;
      final int _cursorIndexOfReviewCount2Star = 4;
      // activity_rating.review_count_3_star;
      final int _cursorIndexOfReviewCount3Star = 5;
      // activity_rating.review_count_4_star;
      final int _cursorIndexOfReviewCount4Star = 6;
      // activity_rating.review_count_5_star;
      final int _cursorIndexOfReviewCount5Star = 7;
      // activity_rating.review_count;
      final int _cursorIndexOfReviewCount = 8;
      // activity_rating.review_source_name;
      final int _cursorIndexOfReviewSourceName = 9;
      // activity_rating.review_source_url;
      final int _cursorIndexOfReviewSourceUrl = 10;
      // activity_rating.star_rating;
      final int _cursorIndexOfStarRating = 11;
      // activity_rating.date_last_updated;
      final int _cursorIndexOfDateLastUpdated = 12;
      // activity_rating.entry_type;
      final int _cursorIndexOfEntryType = 13;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<ActivityRatingEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ActivityRatingEntity _item_1;
          final long _tmpActivityRatingId;
          _tmpActivityRatingId = _cursor.getLong(_cursorIndexOfActivityRatingId);
          final boolean _tmpIncludeInAggregate;
          final int _tmp;
          // The two flag columns are integers read as booleans, with non-zero meaning true.
          _tmp = _cursor.getInt(_cursorIndexOfIncludeInAggregate);
          _tmpIncludeInAggregate = _tmp != 0;
          final boolean _tmpPctsInsteadOfCounts;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfPctsInsteadOfCounts);
          _tmpPctsInsteadOfCounts = _tmp_1 != 0;
          // The five per-star counts and review_count are copied as stored. The
          // pcts_instead_of_counts flag read above travels with them unchanged, and no value is
          // converted here.
          final long _tmpReviewCount1Star;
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
          _item_1 = new ActivityRatingEntity(_tmpActivityRatingId,_tmpIncludeInAggregate,_tmpPctsInsteadOfCounts,_tmpReviewCount1Star,_tmpReviewCount2Star,_tmpReviewCount3Star,_tmpReviewCount4Star,_tmpReviewCount5Star,_tmpReviewCount,_tmpReviewSourceName,_tmpReviewSourceUrl,_tmpStarRating,_tmpDateLastUpdated,_tmpEntryType);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills a map of currency_id keys holding null values, replacing each null with the currency row
  // for that id. Ids with no row stay null.
  private void __fetchRelationshipCurrencyAscomSolvodexClientV2DataModelsEntityCurrencyEntity(
      @NonNull final LongSparseArray<CurrencyEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in chunks to stay under the bind parameter limit
      LongSparseArray<CurrencyEntity> _tmpInnerMap = new LongSparseArray<CurrencyEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        // Chunk entries start as null, and each chunk's results are copied back into _map after
        // its recursive call, as in the document fetch.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipCurrencyAscomSolvodexClientV2DataModelsEntityCurrencyEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<CurrencyEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipCurrencyAscomSolvodexClientV2DataModelsEntityCurrencyEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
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
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the currency_id column is missing from the result, the method returns with every value
      // still null.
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
        // Rows with a NULL currency_id are skipped before the key is read.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Presence is tested with containsKey because the values are still null placeholders at
          // this point.
          if (_map.containsKey(_tmpKey)) {
            final CurrencyEntity _item_1;
            final long _tmpCurrencyId;
            _tmpCurrencyId = _cursor.getLong(_cursorIndexOfCurrencyId);
            final long _tmpVersion;
            _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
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
            // align and usd_rate are read without NULL checks, while the text columns around them
            // map NULL to null.
            final int _tmpAlign;
            _tmpAlign = _cursor.getInt(_cursorIndexOfAlign);
            final double _tmpUsdRate;
            _tmpUsdRate = _cursor.getDouble(_cursorIndexOfUsdRate);
            final String _tmpUsdRateTimestamp;
            if (_cursor.isNull(_cursorIndexOfUsdRateTimestamp)) {
              _tmpUsdRateTimestamp = null;
            } else {
              _tmpUsdRateTimestamp = _cursor.getString(_cursorIndexOfUsdRateTimestamp);
            }
            _item_1 = new CurrencyEntity(_tmpCurrencyId,_tmpVersion,_tmpName,_tmpShortName,_tmpIso,_tmpSymbol,_tmpAlign,_tmpUsdRate,_tmpUsdRateTimestamp);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills a map of activity_id keys with ActivityRelation values, each combining the activity row
  // with its images, documents, ratings and currency. Ids with no activity row keep null.
  private void __fetchRelationshipActivityAscomSolvodexClientV2DataModelsEntityRelationActivityRelation(
      @NonNull final LongSparseArray<ActivityRelation> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in chunks to stay under the bind parameter limit
      LongSparseArray<ActivityRelation> _tmpInnerMap = new LongSparseArray<ActivityRelation>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        // Chunks hold null placeholders, and each chunk's results are copied back into _map after
        // its recursive call.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipActivityAscomSolvodexClientV2DataModelsEntityRelationActivityRelation(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ActivityRelation>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipActivityAscomSolvodexClientV2DataModelsEntityRelationActivityRelation(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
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
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // The key column is found by name. If it is missing, the method returns before any child
      // fetch runs and every value stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "activity_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Four child maps are filled in the first pass. Three hold an empty list per activity id,
      // and the currency map holds a null per distinct currency id.
      final LongSparseArray<ArrayList<ActivityImageEntity>> _collectionImages = new LongSparseArray<ArrayList<ActivityImageEntity>>();
      final LongSparseArray<ArrayList<ActivityDocumentRelation>> _collectionDocuments = new LongSparseArray<ArrayList<ActivityDocumentRelation>>();
      final LongSparseArray<ArrayList<ActivityRatingEntity>> _collectionRatings = new LongSparseArray<ArrayList<ActivityRatingEntity>>();
      final LongSparseArray<CurrencyEntity> _collectionCurrency = new LongSparseArray<CurrencyEntity>();
      while (_cursor.moveToNext()) {
        // Column 0 is activity_id. It is read once per list map, so each of the three maps gets
        // its own entry and its own list for the same id.
        final long _tmpKey = _cursor.getLong(0);
        if (!_collectionImages.containsKey(_tmpKey)) {
          _collectionImages.put(_tmpKey, new ArrayList<ActivityImageEntity>());
        }
        final long _tmpKey_1 = _cursor.getLong(0);
        if (!_collectionDocuments.containsKey(_tmpKey_1)) {
          _collectionDocuments.put(_tmpKey_1, new ArrayList<ActivityDocumentRelation>());
        }
        final long _tmpKey_2 = _cursor.getLong(0);
        if (!_collectionRatings.containsKey(_tmpKey_2)) {
          _collectionRatings.put(_tmpKey_2, new ArrayList<ActivityRatingEntity>());
        }
        // Column 21 is the currency column in the SELECT list. An activity with a NULL currency
        // adds no key, and when no activity has one, the currency fetch returns at once on its
        // empty map.
        if (!_cursor.isNull(21)) {
          final long _tmpKey_3 = _cursor.getLong(21);
          _collectionCurrency.put(_tmpKey_3, null);
        }
      }
      _cursor.moveToPosition(-1);
      // All four child fetches finish before the second pass, so the lists and currency attached
      // to each ActivityRelation are complete when it is built. Documents load their ontrip
      // documents inside their own fetch.
      __fetchRelationshipActivityImageAscomSolvodexClientV2DataModelsEntityActivityImageEntity(_collectionImages);
      __fetchRelationshipActivityDocumentAscomSolvodexClientV2DataModelsEntityRelationActivityDocumentRelation(_collectionDocuments);
      __fetchRelationshipActivityRatingAscomSolvodexClientV2DataModelsEntityActivityRatingEntity(_collectionRatings);
      __fetchRelationshipCurrencyAscomSolvodexClientV2DataModelsEntityCurrencyEntity(_collectionCurrency);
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
      final int _cursorIndexOfCurrencyId = 21;
      final int _cursorIndexOfCostPrefix = 22;
      final int _cursorIndexOfCostUnit = 23;
      final int _cursorIndexOfOpeningHours = 24;
      final int _cursorIndexOfTimezone = 25;
      final int _cursorIndexOfNearby = 26;
      while (_cursor.moveToNext()) {
        // The key comes from the column found by name, while the values below use fixed positions
        // 0 to 26, which must stay in step with the SELECT list order.
        final long _tmpKey_4 = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey_4)) {
          final ActivityRelation _item_1;
          final ActivityEntity _tmpActivity;
          final boolean _tmp_1;
          // The activity entity is null only when all 27 columns are NULL. Otherwise, each
          // nullable column maps to either null or a boxed value.
          _tmp_1 = _cursor.isNull(_cursorIndexOfActivityId) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfPreviewText) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfWebsite) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfMinDuration) && _cursor.isNull(_cursorIndexOfMaxDuration) && _cursor.isNull(_cursorIndexOfGooglePlaceId) && _cursor.isNull(_cursorIndexOfPaymentType) && _cursor.isNull(_cursorIndexOfPriceType) && _cursor.isNull(_cursorIndexOfPriceLevel) && _cursor.isNull(_cursorIndexOfCostMin) && _cursor.isNull(_cursorIndexOfCostMax) && _cursor.isNull(_cursorIndexOfCurrencyId) && _cursor.isNull(_cursorIndexOfCostPrefix) && _cursor.isNull(_cursorIndexOfCostUnit) && _cursor.isNull(_cursorIndexOfOpeningHours) && _cursor.isNull(_cursorIndexOfTimezone) && _cursor.isNull(_cursorIndexOfNearby);
          if (_tmp_1) {
            _tmpActivity = null;
          } else {
            final long _tmpActivityId;
            _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
            final long _tmpVersion;
            _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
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
            // opening_hours_ and nearby are stored as text and turned into lists by
            // OpeningHoursListConverter and LongListConverter. A NULL column passes null to the
            // converter, and whatever the converter returns is used as is.
            final List<OpeningHoursEmbedded> _tmpOpeningHours;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfOpeningHours)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfOpeningHours);
            }
            _tmpOpeningHours = OpeningHoursListConverter.to(_tmp);
            final String _tmpTimezone;
            if (_cursor.isNull(_cursorIndexOfTimezone)) {
              _tmpTimezone = null;
            } else {
              _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
            }
            final List<Long> _tmpNearby;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfNearby)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfNearby);
            }
            _tmpNearby = LongListConverter.to(_tmp_2);
            _tmpActivity = new ActivityEntity(_tmpActivityId,_tmpVersion,_tmpType,_tmpName,_tmpDescription,_tmpPreviewText,_tmpCountry,_tmpWebsite,_tmpAddress,_tmpEmail,_tmpPhone,_tmpLatitude,_tmpLongitude,_tmpMinDuration,_tmpMaxDuration,_tmpGooglePlaceId,_tmpPaymentType,_tmpPriceType,_tmpPriceLevel,_tmpCostMin,_tmpCostMax,_tmpCurrencyId,_tmpCostPrefix,_tmpCostUnit,_tmpOpeningHours,_tmpTimezone,_tmpNearby);
          }
          final ArrayList<ActivityImageEntity> _tmpImages;
          final long _tmpKey_5;
          // Child lists are looked up by column 0, the same column the first pass used, so each
          // activity finds the list filled for it. An id the first pass missed gets a fresh empty
          // list.
          _tmpKey_5 = _cursor.getLong(0);
          final ArrayList<ActivityImageEntity> _tmpImagesCollection = _collectionImages.get(_tmpKey_5);
          if (_tmpImagesCollection != null) {
            _tmpImages = _tmpImagesCollection;
          } else {
            _tmpImages = new ArrayList<ActivityImageEntity>();
          }
          final ArrayList<ActivityDocumentRelation> _tmpDocuments;
          final long _tmpKey_6;
          _tmpKey_6 = _cursor.getLong(0);
          final ArrayList<ActivityDocumentRelation> _tmpDocumentsCollection = _collectionDocuments.get(_tmpKey_6);
          if (_tmpDocumentsCollection != null) {
            _tmpDocuments = _tmpDocumentsCollection;
          } else {
            _tmpDocuments = new ArrayList<ActivityDocumentRelation>();
          }
          final ArrayList<ActivityRatingEntity> _tmpRatings;
          final long _tmpKey_7;
          _tmpKey_7 = _cursor.getLong(0);
          final ArrayList<ActivityRatingEntity> _tmpRatingsCollection = _collectionRatings.get(_tmpKey_7);
          if (_tmpRatingsCollection != null) {
            _tmpRatings = _tmpRatingsCollection;
          } else {
            _tmpRatings = new ArrayList<ActivityRatingEntity>();
          }
          final CurrencyEntity _tmpCurrency;
          // The currency is looked up only when the currency column is not NULL. A currency id
          // with no row in the currency table still leaves _tmpCurrency null, because its map
          // value stayed null.
          if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
            final long _tmpKey_8;
            _tmpKey_8 = _cursor.getLong(_cursorIndexOfCurrencyId);
            _tmpCurrency = _collectionCurrency.get(_tmpKey_8);
          } else {
            _tmpCurrency = null;
          }
          _item_1 = new ActivityRelation(_tmpActivity,_tmpImages,_tmpDocuments,_tmpRatings,_tmpCurrency);
          // Replaces the null placeholder for this activity id with the finished relation.
          _map.put(_tmpKey_4, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends ItineraryActivityRelation entries, found through
  // itinerary_time_slot_and_itinerary_activity_join, to the list for each itinerary_time_slot_id.
  // Each entry pairs the itinerary_activity row with the full ActivityRelation for its activity_id
  // and with the currency row for its own currency_id.
  private void __fetchRelationshipItineraryActivityAscomSolvodexClientV2DataModelsEntityRelationItineraryActivityRelation(
      @NonNull final LongSparseArray<ArrayList<ItineraryActivityRelation>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in chunks to stay under the bind parameter limit
      LongSparseArray<ArrayList<ItineraryActivityRelation>> _tmpInnerMap = new LongSparseArray<ArrayList<ItineraryActivityRelation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        // Chunks share the caller's lists, so activities added during the recursive calls appear
        // in _map's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipItineraryActivityAscomSolvodexClientV2DataModelsEntityRelationItineraryActivityRelation(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ItineraryActivityRelation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipItineraryActivityAscomSolvodexClientV2DataModelsEntityRelationItineraryActivityRelation(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // itinerary_activity_id is selected at position 11, after the other itinerary_activity
    // columns, and the junction's time slot id at position 12. The fixed indexes below depend on
    // this order.
    _stringBuilder.append("SELECT `itinerary_activity`.`activity_id` AS `activity_id`,`itinerary_activity`.`sequence` AS `sequence`,`itinerary_activity`.`is_selected` AS `is_selected`,`itinerary_activity`.`payment_type` AS `payment_type`,`itinerary_activity`.`price_type` AS `price_type`,`itinerary_activity`.`price_level` AS `price_level`,`itinerary_activity`.`cost_min` AS `cost_min`,`itinerary_activity`.`cost_max` AS `cost_max`,`itinerary_activity`.`currency_id` AS `currency_id`,`itinerary_activity`.`cost_prefix` AS `cost_prefix`,`itinerary_activity`.`cost_unit` AS `cost_unit`,`itinerary_activity`.`itinerary_activity_id` AS `itinerary_activity_id`,_junction.`itinerary_time_slot_id` FROM `itinerary_time_slot_and_itinerary_activity_join` AS _junction INNER JOIN `itinerary_activity` ON (_junction.`itinerary_activity_id` = `itinerary_activity`.`itinerary_activity_id`) WHERE _junction.`itinerary_time_slot_id` IN (");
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
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final LongSparseArray<ActivityRelation> _collectionActivity = new LongSparseArray<ActivityRelation>();
      final LongSparseArray<CurrencyEntity> _collectionCurrency = new LongSparseArray<CurrencyEntity>();
      // Column 0 (activity_id) feeds the activity map, and column 8 (currency_id, when not NULL)
      // feeds the currency map, both as null placeholders. An activity shared by several slots is
      // entered once.
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(0);
        _collectionActivity.put(_tmpKey, null);
        if (!_cursor.isNull(8)) {
          final long _tmpKey_1 = _cursor.getLong(8);
          _collectionCurrency.put(_tmpKey_1, null);
        }
      }
      _cursor.moveToPosition(-1);
      // Activities load before currencies. Each loaded ActivityRelation carries its own currency
      // from the activity table, which is separate from the itinerary activity's currency fetched
      // next.
      __fetchRelationshipActivityAscomSolvodexClientV2DataModelsEntityRelationActivityRelation(_collectionActivity);
      __fetchRelationshipCurrencyAscomSolvodexClientV2DataModelsEntityCurrencyEntity(_collectionCurrency);
      final int _cursorIndexOfActivityId = 0;
      final int _cursorIndexOfSequence = 1;
      final int _cursorIndexOfIsSelected = 2;
      final int _cursorIndexOfPaymentType = 3;
      final int _cursorIndexOfPriceType = 4;
      final int _cursorIndexOfPriceLevel = 5;
      final int _cursorIndexOfCostMin = 6;
      final int _cursorIndexOfCostMax = 7;
      final int _cursorIndexOfCurrencyId = 8;
      final int _cursorIndexOfCostPrefix = 9;
      final int _cursorIndexOfCostUnit = 10;
      final int _cursorIndexOfItineraryActivityId = 11;
      // _junction.itinerary_time_slot_id;
      final int _itemKeyIndex = 12;
      while (_cursor.moveToNext()) {
        final long _tmpKey_2 = _cursor.getLong(_itemKeyIndex);
        final ArrayList<ItineraryActivityRelation> _tmpRelation = _map.get(_tmpKey_2);
        if (_tmpRelation != null) {
          final ItineraryActivityRelation _item_1;
          final ItineraryActivityEntity _tmpActivity;
          final boolean _tmp_1;
          // The itinerary activity entity is null only when all twelve selected itinerary_activity
          // columns are NULL.
          _tmp_1 = _cursor.isNull(_cursorIndexOfActivityId) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfIsSelected) && _cursor.isNull(_cursorIndexOfPaymentType) && _cursor.isNull(_cursorIndexOfPriceType) && _cursor.isNull(_cursorIndexOfPriceLevel) && _cursor.isNull(_cursorIndexOfCostMin) && _cursor.isNull(_cursorIndexOfCostMax) && _cursor.isNull(_cursorIndexOfCurrencyId) && _cursor.isNull(_cursorIndexOfCostPrefix) && _cursor.isNull(_cursorIndexOfCostUnit) && _cursor.isNull(_cursorIndexOfItineraryActivityId);
          if (_tmp_1) {
            _tmpActivity = null;
          } else {
            final long _tmpActivityId;
            _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            final boolean _tmpIsSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp != 0;
            final int _tmpPaymentType;
            _tmpPaymentType = _cursor.getInt(_cursorIndexOfPaymentType);
            final int _tmpPriceType;
            _tmpPriceType = _cursor.getInt(_cursorIndexOfPriceType);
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
            // itinerary_activity_id is not a constructor argument, so it is set through
            // setItineraryActivityId after construction. A NULL column sets null.
            _tmpActivity = new ItineraryActivityEntity(_tmpActivityId,_tmpSequence,_tmpIsSelected,_tmpPaymentType,_tmpPriceType,_tmpPriceLevel,_tmpCostMin,_tmpCostMax,_tmpCurrencyId,_tmpCostPrefix,_tmpCostUnit);
            final Long _tmpItineraryActivityId;
            if (_cursor.isNull(_cursorIndexOfItineraryActivityId)) {
              _tmpItineraryActivityId = null;
            } else {
              _tmpItineraryActivityId = _cursor.getLong(_cursorIndexOfItineraryActivityId);
            }
            _tmpActivity.setItineraryActivityId(_tmpItineraryActivityId);
          }
          final ActivityRelation _tmpActivity_1;
          final long _tmpKey_3;
          _tmpKey_3 = _cursor.getLong(0);
          // The same ActivityRelation object is reused by every itinerary activity that points at
          // the same activity_id. It is null when no activity row exists for that id.
          _tmpActivity_1 = _collectionActivity.get(_tmpKey_3);
          final CurrencyEntity _tmpActivityCost;
          if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
            final long _tmpKey_4;
            _tmpKey_4 = _cursor.getLong(_cursorIndexOfCurrencyId);
            // The currency is looked up by the itinerary activity's own currency_id, so it can
            // differ from the currency inside the ActivityRelation.
            _tmpActivityCost = _collectionCurrency.get(_tmpKey_4);
          } else {
            _tmpActivityCost = null;
          }
          _item_1 = new ItineraryActivityRelation(_tmpActivity,_tmpActivity_1,_tmpActivityCost);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends ItineraryTimeSlotRelation entries, joined through
  // itinerary_day_and_itinerary_time_slot_join, to the per-day lists that getById registered. Each
  // time slot carries its list of itinerary activities, which the nested fetch loads before any
  // slot is built.
  private void __fetchRelationshipItineraryTimeSlotAscomSolvodexClientV2DataModelsEntityRelationItineraryTimeSlotRelation(
      @NonNull final LongSparseArray<ArrayList<ItineraryTimeSlotRelation>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in chunks to stay under the bind parameter limit
      LongSparseArray<ArrayList<ItineraryTimeSlotRelation>> _tmpInnerMap = new LongSparseArray<ArrayList<ItineraryTimeSlotRelation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        // Chunks reuse the per-day lists from getById, so slots added by the recursive calls land
        // in those lists directly.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipItineraryTimeSlotAscomSolvodexClientV2DataModelsEntityRelationItineraryTimeSlotRelation(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ItineraryTimeSlotRelation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipItineraryTimeSlotAscomSolvodexClientV2DataModelsEntityRelationItineraryTimeSlotRelation(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The query has no ORDER BY. order_by is only loaded into the entity, and the slots are
    // appended in the order SQLite returns the rows.
    _stringBuilder.append("SELECT `itinerary_time_slot`.`itinerary_time_slot_id` AS `itinerary_time_slot_id`,`itinerary_time_slot`.`type` AS `type`,`itinerary_time_slot`.`time` AS `time`,`itinerary_time_slot`.`title` AS `title`,`itinerary_time_slot`.`subtitle` AS `subtitle`,`itinerary_time_slot`.`description` AS `description`,`itinerary_time_slot`.`footer` AS `footer`,`itinerary_time_slot`.`timeline_type` AS `timeline_type`,`itinerary_time_slot`.`next_transport` AS `next_transport`,`itinerary_time_slot`.`transport_text` AS `transport_text`,`itinerary_time_slot`.`order_by` AS `order_by`,`itinerary_time_slot`.`image_prefix` AS `image_prefix`,`itinerary_time_slot`.`image_suffix` AS `image_suffix`,_junction.`itinerary_day_id` FROM `itinerary_day_and_itinerary_time_slot_join` AS _junction INNER JOIN `itinerary_time_slot` ON (_junction.`itinerary_time_slot_id` = `itinerary_time_slot`.`itinerary_time_slot_id`) WHERE _junction.`itinerary_day_id` IN (");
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
      _argIndex ++;
    }
    // Passes true because this cursor is walked twice: once to gather time slot ids, and once to
    // build the slots.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final LongSparseArray<ArrayList<ItineraryActivityRelation>> _collectionActivities = new LongSparseArray<ArrayList<ItineraryActivityRelation>>();
      // Column 0 is itinerary_time_slot_id. Each distinct slot gets one list, so a slot joined to
      // two requested days hands the same list object to both of its relations.
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(0);
        if (!_collectionActivities.containsKey(_tmpKey)) {
          _collectionActivities.put(_tmpKey, new ArrayList<ItineraryActivityRelation>());
        }
      }
      _cursor.moveToPosition(-1);
      // Runs before the second pass so each slot's activity list is already filled when the slot
      // relation is built.
      __fetchRelationshipItineraryActivityAscomSolvodexClientV2DataModelsEntityRelationItineraryActivityRelation(_collectionActivities);
      final int _cursorIndexOfItineraryTimeSlotId = 0;
      final int _cursorIndexOfType = 1;
      final int _cursorIndexOfTime = 2;
      final int _cursorIndexOfTitle = 3;
      final int _cursorIndexOfSubtitle = 4;
      final int _cursorIndexOfDescription = 5;
      final int _cursorIndexOfFooter = 6;
      final int _cursorIndexOfTimelineType = 7;
      final int _cursorIndexOfNextTransport = 8;
      final int _cursorIndexOfTransportText = 9;
      final int _cursorIndexOfOrderBy = 10;
      final int _cursorIndexOfPrefix = 11;
      final int _cursorIndexOfSuffix = 12;
      // _junction.itinerary_day_id;
      final int _itemKeyIndex = 13;
      while (_cursor.moveToNext()) {
        final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        final ArrayList<ItineraryTimeSlotRelation> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final ItineraryTimeSlotRelation _item_1;
          final ItineraryTimeSlotEntity _tmpTimeSlot;
          final boolean _tmp;
          // The time slot entity is null only when all 13 selected time slot columns are NULL.
          _tmp = _cursor.isNull(_cursorIndexOfItineraryTimeSlotId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfSubtitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfFooter) && _cursor.isNull(_cursorIndexOfTimelineType) && _cursor.isNull(_cursorIndexOfNextTransport) && _cursor.isNull(_cursorIndexOfTransportText) && _cursor.isNull(_cursorIndexOfOrderBy) && _cursor.isNull(_cursorIndexOfPrefix) && _cursor.isNull(_cursorIndexOfSuffix);
          if (_tmp) {
            _tmpTimeSlot = null;
          } else {
            final long _tmpItineraryTimeSlotId;
            _tmpItineraryTimeSlotId = _cursor.getLong(_cursorIndexOfItineraryTimeSlotId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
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
            final Integer _tmpTimelineType;
            if (_cursor.isNull(_cursorIndexOfTimelineType)) {
              _tmpTimelineType = null;
            } else {
              _tmpTimelineType = _cursor.getInt(_cursorIndexOfTimelineType);
            }
            final Integer _tmpNextTransport;
            if (_cursor.isNull(_cursorIndexOfNextTransport)) {
              _tmpNextTransport = null;
            } else {
              _tmpNextTransport = _cursor.getInt(_cursorIndexOfNextTransport);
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
              _tmpOrderBy = _cursor.getInt(_cursorIndexOfOrderBy);
            }
            final ImageEmbedded _tmpImageEmbedded;
            final boolean _tmp_1;
            _tmp_1 = _cursor.isNull(_cursorIndexOfPrefix) && _cursor.isNull(_cursorIndexOfSuffix);
            if (_tmp_1) {
              _tmpImageEmbedded = null;
            } else {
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
            }
            // The constructor takes the image ahead of timeline_type, so the argument order
            // differs from the column order.
            _tmpTimeSlot = new ItineraryTimeSlotEntity(_tmpItineraryTimeSlotId,_tmpType,_tmpTime,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpFooter,_tmpImageEmbedded,_tmpTimelineType,_tmpNextTransport,_tmpTransportText,_tmpOrderBy);
          }
          final ArrayList<ItineraryActivityRelation> _tmpActivities;
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(0);
          // Uses the activity list gathered under column 0, or a new empty list when the first
          // pass did not register this slot id.
          final ArrayList<ItineraryActivityRelation> _tmpActivitiesCollection = _collectionActivities.get(_tmpKey_2);
          if (_tmpActivitiesCollection != null) {
            _tmpActivities = _tmpActivitiesCollection;
          } else {
            _tmpActivities = new ArrayList<ItineraryActivityRelation>();
          }
          _item_1 = new ItineraryTimeSlotRelation(_tmpTimeSlot,_tmpActivities);
          // Adds the finished slot to the list of the day taken from the junction column, which is
          // the list getById later places in its result.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
