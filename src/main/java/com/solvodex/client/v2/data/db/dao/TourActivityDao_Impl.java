/*
 * Stores tour activities in a Room database and reads one back by id, together with its linked
 * activity, transport type, currency and tour documents. Writes go through reusable adapters built
 * in the constructor, each call wrapped in its own transaction. getById and observeById read the
 * tour_activity row in two passes: the first pass collects foreign keys into LongSparseArray maps,
 * and the private fetch helpers then fill those maps with batched IN queries. The second pass
 * assembles a TourActivityRelation from the row and the filled maps. The activity helper goes
 * deeper, fetching images, documents (and their on-trip documents), ratings and currency, so one
 * read issues a small tree of queries inside a single transaction.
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
import com.solvodex.client.v2.data.models.entity.TourActivityDocumentEntity;
import com.solvodex.client.v2.data.models.entity.TourActivityEntity;
import com.solvodex.client.v2.data.models.entity.TransportTypeEntity;
import com.solvodex.client.v2.data.models.entity.join.TourTimeSlotAndTourActivityJoin;
import com.solvodex.client.v2.data.models.entity.relation.ActivityDocumentRelation;
import com.solvodex.client.v2.data.models.entity.relation.ActivityRelation;
import com.solvodex.client.v2.data.models.entity.relation.TourActivityRelation;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds one database handle and four reusable statement helpers created once in the constructor.
 * Each public method either uses one of them or builds a one-off RoomSQLiteQuery, and the private
 * fetch helpers at the bottom are shared by both read methods.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TourActivityDao_Impl implements TourActivityDao {
  // Database that every statement, cursor and transaction here runs against. The fetch helpers
  // open no transaction of their own; they run inside the one begun by getById or observeById, so
  // all their queries see the same data as the main row.
  private final RoomDatabase __db;

  // Writes a full tour_activity row with the IGNORE conflict rule. If a row with the same key
  // already exists, the old row is kept unchanged and the insert reports -1 for that entity
  // instead of failing.
  private final EntityInsertionAdapter<TourActivityEntity> __insertionAdapterOfTourActivityEntity;

  // Writes a (tour_time_slot_id, tour_activity_id) pair, also with IGNORE. A pair that breaks a
  // key or uniqueness constraint is skipped with -1 rather than aborting the surrounding
  // transaction.
  private final EntityInsertionAdapter<TourTimeSlotAndTourActivityJoin> __insertionAdapterOfTourTimeSlotAndTourActivityJoin;

  // Rewrites every column of the tour_activity row whose tour_activity_id matches the entity.
  // Under ABORT, a constraint violation throws and the enclosing transaction in update() is rolled
  // back.
  private final EntityDeletionOrUpdateAdapter<TourActivityEntity> __updateAdapterOfTourActivityEntity;

  // Holds the parameterless DELETE used by deleteAll; the same compiled statement is handed out
  // and returned on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the adapters; no SQL runs here. Each adapter supplies its text through
  // createQuery, and the statement is compiled when it is first acquired.
  public TourActivityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTourActivityEntity = new EntityInsertionAdapter<TourActivityEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `tour_activity` (`tour_activity_id`,`activity_id`,`sequence`,`is_selected`,`next_transport_id`,`payment_type`,`price_type`,`price_level`,`cost_min`,`cost_max`,`currency_id`,`cost_prefix`,`cost_unit`,`booking_state`,`confirmation`,`transport_text`,`ontrip_documents_type`,`display_on_map`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TourActivityEntity value) {
        // Bind positions 1 to 18 follow the column list in createQuery one for one. Reordering
        // either side without the other silently writes values into the wrong columns.
        stmt.bindLong(1, value.getTourActivityId());
        stmt.bindLong(2, value.getActivityId());
        stmt.bindLong(3, value.getSequence());
        // The primitive isSelected flag is stored as an integer, 1 for true and 0 for false,
        // because SQLite has no boolean type.
        final int _tmp;
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // Nullable fields follow one pattern: a null field binds SQL NULL, otherwise the value is
        // bound. For example, a null nextTransportId stores NULL, which getById later reads back
        // as null and which also makes it skip the transport lookup.
        if (value.getNextTransportId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getNextTransportId());
        }
        stmt.bindLong(6, value.getPaymentType());
        stmt.bindLong(7, value.getPriceType());
        if (value.getPriceLevel() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getPriceLevel());
        }
        if (value.getCostMin() == null) {
          stmt.bindNull(9);
        } else {
          // Costs are bound as REAL through bindDouble, so a value such as 12.5 keeps its
          // fraction; they are read back with getDouble.
          stmt.bindDouble(9, value.getCostMin());
        }
        if (value.getCostMax() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getCostMax());
        }
        if (value.getCurrencyId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getCurrencyId());
        }
        if (value.getCostPrefix() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCostPrefix());
        }
        if (value.getCostUnit() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCostUnit());
        }
        if (value.getBookingState() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getBookingState());
        }
        if (value.getConfirmation() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getConfirmation());
        }
        if (value.getTransportText() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTransportText());
        }
        if (value.getOntripDocumentsType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getOntripDocumentsType());
        }
        final Integer _tmp_1;
        // displayOnMap is a three-state Boolean: null binds NULL, TRUE binds 1, FALSE binds 0. On
        // reading, any non-zero integer counts as true, so a stored 2 would also come back as
        // TRUE.
        _tmp_1 = value.getDisplayOnMap() == null ? null : (value.getDisplayOnMap() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_1);
        }
      }
    };
    // Adapter for the link table between tour time slots and tour activities; both columns are
    // plain longs, so there are no null branches.
    this.__insertionAdapterOfTourTimeSlotAndTourActivityJoin = new EntityInsertionAdapter<TourTimeSlotAndTourActivityJoin>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `tour_time_slot_and_tour_activity_join` (`tour_time_slot_id`,`tour_activity_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TourTimeSlotAndTourActivityJoin value) {
        // Position 1 is the time slot id and position 2 the tour activity id, matching the column
        // order in the INSERT above.
        stmt.bindLong(1, value.getTourTimeSlotId());
        stmt.bindLong(2, value.getTourActivityId());
      }
    };
    // Adapter behind update(). Its binding mirrors the insertion adapter, plus one extra parameter
    // for the WHERE clause.
    this.__updateAdapterOfTourActivityEntity = new EntityDeletionOrUpdateAdapter<TourActivityEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `tour_activity` SET `tour_activity_id` = ?,`activity_id` = ?,`sequence` = ?,`is_selected` = ?,`next_transport_id` = ?,`payment_type` = ?,`price_type` = ?,`price_level` = ?,`cost_min` = ?,`cost_max` = ?,`currency_id` = ?,`cost_prefix` = ?,`cost_unit` = ?,`booking_state` = ?,`confirmation` = ?,`transport_text` = ?,`ontrip_documents_type` = ?,`display_on_map` = ? WHERE `tour_activity_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TourActivityEntity value) {
        // Positions 1 to 18 are bound exactly as in the insertion adapter, so the SET list and the
        // INSERT column list must stay in the same order.
        stmt.bindLong(1, value.getTourActivityId());
        stmt.bindLong(2, value.getActivityId());
        stmt.bindLong(3, value.getSequence());
        final int _tmp;
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getNextTransportId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getNextTransportId());
        }
        stmt.bindLong(6, value.getPaymentType());
        stmt.bindLong(7, value.getPriceType());
        if (value.getPriceLevel() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getPriceLevel());
        }
        if (value.getCostMin() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getCostMin());
        }
        if (value.getCostMax() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getCostMax());
        }
        if (value.getCurrencyId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getCurrencyId());
        }
        if (value.getCostPrefix() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCostPrefix());
        }
        if (value.getCostUnit() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCostUnit());
        }
        if (value.getBookingState() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getBookingState());
        }
        if (value.getConfirmation() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getConfirmation());
        }
        if (value.getTransportText() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTransportText());
        }
        if (value.getOntripDocumentsType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getOntripDocumentsType());
        }
        final Integer _tmp_1;
        _tmp_1 = value.getDisplayOnMap() == null ? null : (value.getDisplayOnMap() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_1);
        }
        // Position 19 feeds WHERE tour_activity_id and uses the same id as position 1, so the key
        // is rewritten to itself. An entity whose id has no row in the table matches nothing and
        // updates zero rows.
        stmt.bindLong(19, value.getTourActivityId());
      }
    };
    // Statement for deleteAll. It takes no arguments, so one compiled instance can be shared
    // across calls.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The statement names only tour_activity and has no WHERE clause, so every row of that
        // table is removed in one statement.
        final String _query = "DELETE FROM tour_activity";
        return _query;
      }
    };
  }

  // Returns one id per entity, in input order. An entity skipped by IGNORE yields -1. For example,
  // inserting a new row and then one whose key already exists gives [row id of the first, -1]. All
  // inserts share one transaction, so an exception part-way rolls back the earlier ones too.
  @Override
  public List<Long> insert(final List<TourActivityEntity> entities) {
    // Throws if the call is made from within a suspending transaction's coroutine context, where
    // this blocking transaction would interfere with the one already open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfTourActivityEntity.insertAndReturnIdsList(entities);
      // The transaction is marked successful only after the adapter returns. If the adapter
      // throws, this line is skipped, and endTransaction in the finally block rolls the insert
      // back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Single-entity form of insert: returns the new row id, or -1 when IGNORE skipped the row
  // because its key already exists.
  @Override
  public long insert(final TourActivityEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfTourActivityEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts one slot-to-activity link and returns its row id, or -1 when the constraint made
  // IGNORE skip it.
  @Override
  public long insertTourTimeSlotAndTourActivityJoin(final TourTimeSlotAndTourActivityJoin join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfTourTimeSlotAndTourActivityJoin.insertAndReturnId(join);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Batch form of the link insert: returns ids in input order with -1 for each skipped pair, all
  // inside one transaction.
  @Override
  public List<Long> insertTourTimeSlotAndTourActivityJoin(
      final List<TourTimeSlotAndTourActivityJoin> joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfTourTimeSlotAndTourActivityJoin.insertAndReturnIdsList(joins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed: 1 when a row with the entity's tour_activity_id exists and
  // 0 when none does, since the WHERE clause matches on that key.
  @Override
  public int update(final TourActivityEntity entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds the entity and runs the UPDATE, returning the affected-row count, which is
      // added to the running total.
      _total +=__updateAdapterOfTourActivityEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's default upsert body inside this transaction. Insert and update calls made
  // by that body open nested transactions, which commit only when this outer one ends
  // successfully; if any of them is not marked successful, the whole upsert rolls back.
  @Override
  public long upsert(final TourActivityEntity entity) {
    __db.beginTransaction();
    try {
      long _result = TourActivityDao.DefaultImpls.upsert(TourActivityDao_Impl.this, entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // List form of upsert: delegates the whole batch to the interface's default body within one
  // outer transaction, so the batch commits or rolls back as a unit.
  @Override
  public List<Long> upsert(final List<TourActivityEntity> entities) {
    __db.beginTransaction();
    try {
      List<Long> _result = TourActivityDao.DefaultImpls.upsert(TourActivityDao_Impl.this, entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every tour_activity row inside a transaction, so a failure leaves the table as it was.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in the finally block
    // after it ends, so it returns to the shared slot even when the delete throws. A concurrent
    // caller that finds it taken receives a separate statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns the relation for one tour_activity_id, or null when no row has that id. Runs every
  // query inside one transaction and releases the cursor and pooled query before returning.
  @Override
  public TourActivityRelation getById(final long id) {
    final String _sql = "SELECT * FROM tour_activity WHERE tour_activity_id = ?";
    // The query object comes from a shared pool sized for one argument and must be released (done
    // in the finally block) and not used afterwards.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The transaction spans the main query and every nested relation query, so the row and its
    // related rows come from the same database state even if another thread writes in between.
    __db.beginTransaction();
    try {
      // The cursor is traversed twice, once to gather keys and once to build the result, so it has
      // to be able to move back to before its first row.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Column positions are looked up by name and throw if a column is missing, so a schema
        // change fails at once instead of reading the wrong column.
        final int _cursorIndexOfTourActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_activity_id");
        final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
        final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
        final int _cursorIndexOfNextTransportId = CursorUtil.getColumnIndexOrThrow(_cursor, "next_transport_id");
        final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_type");
        final int _cursorIndexOfPriceType = CursorUtil.getColumnIndexOrThrow(_cursor, "price_type");
        final int _cursorIndexOfPriceLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "price_level");
        final int _cursorIndexOfCostMin = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_min");
        final int _cursorIndexOfCostMax = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_max");
        final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_id");
        final int _cursorIndexOfCostPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_prefix");
        final int _cursorIndexOfCostUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_unit");
        final int _cursorIndexOfBookingState = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_state");
        final int _cursorIndexOfConfirmation = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmation");
        final int _cursorIndexOfTransportText = CursorUtil.getColumnIndexOrThrow(_cursor, "transport_text");
        final int _cursorIndexOfOntripDocumentsType = CursorUtil.getColumnIndexOrThrow(_cursor, "ontrip_documents_type");
        final int _cursorIndexOfDisplayOnMap = CursorUtil.getColumnIndexOrThrow(_cursor, "display_on_map");
        // One map per relation, keyed by foreign id. Single-valued relations start with null
        // placeholders that the helpers replace; the document relation starts with empty lists
        // that the helper appends to.
        final LongSparseArray<ActivityRelation> _collectionActivity = new LongSparseArray<ActivityRelation>();
        final LongSparseArray<TransportTypeEntity> _collectionTransport = new LongSparseArray<TransportTypeEntity>();
        final LongSparseArray<CurrencyEntity> _collectionCurrency = new LongSparseArray<CurrencyEntity>();
        final LongSparseArray<ArrayList<TourActivityDocumentEntity>> _collectionTourActivityDocument = new LongSparseArray<ArrayList<TourActivityDocumentEntity>>();
        // First pass: only foreign keys are gathered, so that each related table is queried once
        // for all keys instead of once per row.
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfActivityId);
          _collectionActivity.put(_tmpKey, null);
          final long _tmpKey_1;
          // A NULL foreign key is not collected, so no lookup is made for it. For example, a row
          // with next_transport_id NULL leaves the transport map empty, and that helper returns at
          // once without a query.
          if (!_cursor.isNull(_cursorIndexOfNextTransportId)) {
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfNextTransportId);
            _collectionTransport.put(_tmpKey_1, null);
          }
          final long _tmpKey_2;
          if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfCurrencyId);
            _collectionCurrency.put(_tmpKey_2, null);
          }
          final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfTourActivityId);
          // An empty list is put only when the key is missing, so repeated tour_activity_id values
          // share one list instead of replacing it.
          if (_collectionTourActivityDocument.get(_tmpKey_3) == null) {
            _collectionTourActivityDocument.put(_tmpKey_3, new ArrayList<TourActivityDocumentEntity>());
          }
        }
        // After the first pass the cursor sits past the last row. Rewinding to -1 lets moveToFirst
        // below read the row again.
        _cursor.moveToPosition(-1);
        // Each helper fills its map in place. The activity helper also issues its own nested
        // queries for images, documents, ratings and currency before it returns.
        __fetchRelationshipactivityAscomSolvodexClientV2DataModelsEntityRelationActivityRelation(_collectionActivity);
        __fetchRelationshiptransportTypeAscomSolvodexClientV2DataModelsEntityTransportTypeEntity(_collectionTransport);
        __fetchRelationshipcurrencyAscomSolvodexClientV2DataModelsEntityCurrencyEntity(_collectionCurrency);
        __fetchRelationshiptourActivityDocumentAscomSolvodexClientV2DataModelsEntityTourActivityDocumentEntity(_collectionTourActivityDocument);
        final TourActivityRelation _result;
        // Only the first row is used. When the id matched nothing, the helpers above received
        // empty maps and returned without querying, and the method returns null.
        if(_cursor.moveToFirst()) {
          final TourActivityEntity _tmpTourActivity;
          // The entity part is null only when all 18 columns are NULL. A row with just some
          // columns set still produces an entity, with the missing nullable fields null.
          if (_cursor.isNull(_cursorIndexOfTourActivityId) && _cursor.isNull(_cursorIndexOfActivityId) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfIsSelected) && _cursor.isNull(_cursorIndexOfNextTransportId) && _cursor.isNull(_cursorIndexOfPaymentType) && _cursor.isNull(_cursorIndexOfPriceType) && _cursor.isNull(_cursorIndexOfPriceLevel) && _cursor.isNull(_cursorIndexOfCostMin) && _cursor.isNull(_cursorIndexOfCostMax) && _cursor.isNull(_cursorIndexOfCurrencyId) && _cursor.isNull(_cursorIndexOfCostPrefix) && _cursor.isNull(_cursorIndexOfCostUnit) && _cursor.isNull(_cursorIndexOfBookingState) && _cursor.isNull(_cursorIndexOfConfirmation) && _cursor.isNull(_cursorIndexOfTransportText) && _cursor.isNull(_cursorIndexOfOntripDocumentsType) && _cursor.isNull(_cursorIndexOfDisplayOnMap)) {
            _tmpTourActivity = null;
          } else {
            final long _tmpTourActivityId;
            _tmpTourActivityId = _cursor.getLong(_cursorIndexOfTourActivityId);
            final long _tmpActivityId;
            _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
            final int _tmpSequence;
            // getInt on a NULL column yields 0, so the primitive fields sequence, payment_type and
            // price_type read as 0 when stored NULL.
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            final boolean _tmpIsSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            // Any non-zero integer reads as true: 1 and 5 both give true, and only 0 gives false.
            _tmpIsSelected = _tmp != 0;
            final Long _tmpNextTransportId;
            if (_cursor.isNull(_cursorIndexOfNextTransportId)) {
              _tmpNextTransportId = null;
            } else {
              _tmpNextTransportId = _cursor.getLong(_cursorIndexOfNextTransportId);
            }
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
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDisplayOnMap)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDisplayOnMap);
            }
            // NULL stays null; otherwise the integer is folded to a Boolean, with non-zero giving
            // TRUE and 0 giving FALSE, which reverses how the adapters bind it.
            _tmpDisplayOnMap = _tmp_1 == null ? null : _tmp_1 != 0;
            // The constructor arguments follow the same order as the table columns; changing the
            // entity's constructor needs the same change here and in observeById.
            _tmpTourActivity = new TourActivityEntity(_tmpTourActivityId,_tmpActivityId,_tmpSequence,_tmpIsSelected,_tmpNextTransportId,_tmpPaymentType,_tmpPriceType,_tmpPriceLevel,_tmpCostMin,_tmpCostMax,_tmpCurrencyId,_tmpCostPrefix,_tmpCostUnit,_tmpBookingState,_tmpConfirmation,_tmpTransportText,_tmpOntripDocumentsType,_tmpDisplayOnMap);
          }
          final ActivityRelation _tmpActivity;
          final long _tmpKey_4;
          _tmpKey_4 = _cursor.getLong(_cursorIndexOfActivityId);
          // The activity comes from the filled map. It is null when the activity helper found no
          // activity row for this activity_id, because the placeholder put in the first pass was
          // never replaced.
          _tmpActivity = _collectionActivity.get(_tmpKey_4);
          final TransportTypeEntity _tmpTransport;
          // The transport is looked up only when next_transport_id is set. A set id with no
          // matching transport_type row still yields null, because its placeholder was never
          // replaced.
          if (!_cursor.isNull(_cursorIndexOfNextTransportId)) {
            final long _tmpKey_5;
            _tmpKey_5 = _cursor.getLong(_cursorIndexOfNextTransportId);
            _tmpTransport = _collectionTransport.get(_tmpKey_5);
          } else  {
            _tmpTransport = null;
          }
          final CurrencyEntity _tmpCurrency;
          if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
            final long _tmpKey_6;
            _tmpKey_6 = _cursor.getLong(_cursorIndexOfCurrencyId);
            _tmpCurrency = _collectionCurrency.get(_tmpKey_6);
          } else  {
            _tmpCurrency = null;
          }
          final ArrayList<TourActivityDocumentEntity> _tmpTourActivityDocuments;
          final long _tmpKey_7;
          _tmpKey_7 = _cursor.getLong(_cursorIndexOfTourActivityId);
          final ArrayList<TourActivityDocumentEntity> _tmp_2;
          // A missing list falls back to a fresh empty one, so the relation never holds a null
          // document list. Normally the first pass has already put a list for this key.
          _tmp_2 = _collectionTourActivityDocument.get(_tmpKey_7);
          if (_tmp_2 == null) {
            _tmpTourActivityDocuments = new ArrayList<TourActivityDocumentEntity>();
          } else {
            _tmpTourActivityDocuments = _tmp_2;
          }
          // The assembled relation holds the row entity plus its four related parts; any of the
          // entity, activity, transport or currency may be null, while the document list is never
          // null.
          _result = new TourActivityRelation(_tmpTourActivity,_tmpActivity,_tmpTransport,_tmpCurrency,_tmpTourActivityDocuments);
        } else {
          _result = null;
        }
        // Marking a read-only transaction successful lets endTransaction commit rather than roll
        // back; since nothing was written, either outcome leaves the data unchanged.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Closes the cursor and returns the pooled query on every path, including exceptions
        // thrown while building the result.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Emits the same relation that getById builds, re-running the query whenever one of the listed
  // tables changes, so subscribers see fresh related data too.
  @Override
  public Observable<TourActivityRelation> observeById(final long id) {
    final String _sql = "SELECT * FROM tour_activity WHERE tour_activity_id = ?";
    // The query is acquired and bound once, when the observable is created, and reused by every
    // re-run; it is released only in the callable's finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Changes to any of these 13 tables trigger a re-run, covering every table the nested helpers
    // read. For example, updating a currency row re-queries even if this tour activity does not
    // use it. A null result (no row) is not emitted as an item.
    return RxRoom.createObservable(__db, true, new String[]{"activity_and_activity_image_join","activity_image","ontrip_document","activity_and_activity_document_join","activity_document","activity_and_activity_rating_join","activity_rating","currency","activity","transport_type","tour_activity_and_tour_activity_document_join","tour_activity_document","tour_activity"},new Callable<TourActivityRelation>() {
      @Override
      public TourActivityRelation call() throws Exception {
        // Each re-run reads the row and its relations in one transaction, for the same consistency
        // reason as getById. Only the cursor is closed per run; the query stays bound for the next
        // one.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfTourActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_activity_id");
            final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
            final int _cursorIndexOfNextTransportId = CursorUtil.getColumnIndexOrThrow(_cursor, "next_transport_id");
            final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_type");
            final int _cursorIndexOfPriceType = CursorUtil.getColumnIndexOrThrow(_cursor, "price_type");
            final int _cursorIndexOfPriceLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "price_level");
            final int _cursorIndexOfCostMin = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_min");
            final int _cursorIndexOfCostMax = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_max");
            final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_id");
            final int _cursorIndexOfCostPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_prefix");
            final int _cursorIndexOfCostUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_unit");
            final int _cursorIndexOfBookingState = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_state");
            final int _cursorIndexOfConfirmation = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmation");
            final int _cursorIndexOfTransportText = CursorUtil.getColumnIndexOrThrow(_cursor, "transport_text");
            final int _cursorIndexOfOntripDocumentsType = CursorUtil.getColumnIndexOrThrow(_cursor, "ontrip_documents_type");
            final int _cursorIndexOfDisplayOnMap = CursorUtil.getColumnIndexOrThrow(_cursor, "display_on_map");
            final LongSparseArray<ActivityRelation> _collectionActivity = new LongSparseArray<ActivityRelation>();
            final LongSparseArray<TransportTypeEntity> _collectionTransport = new LongSparseArray<TransportTypeEntity>();
            final LongSparseArray<CurrencyEntity> _collectionCurrency = new LongSparseArray<CurrencyEntity>();
            final LongSparseArray<ArrayList<TourActivityDocumentEntity>> _collectionTourActivityDocument = new LongSparseArray<ArrayList<TourActivityDocumentEntity>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfActivityId);
              _collectionActivity.put(_tmpKey, null);
              final long _tmpKey_1;
              if (!_cursor.isNull(_cursorIndexOfNextTransportId)) {
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfNextTransportId);
                _collectionTransport.put(_tmpKey_1, null);
              }
              final long _tmpKey_2;
              if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfCurrencyId);
                _collectionCurrency.put(_tmpKey_2, null);
              }
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfTourActivityId);
              if (_collectionTourActivityDocument.get(_tmpKey_3) == null) {
                _collectionTourActivityDocument.put(_tmpKey_3, new ArrayList<TourActivityDocumentEntity>());
              }
            }
            // Same rewind as in getById: the key-gathering pass leaves the cursor past the end.
            _cursor.moveToPosition(-1);
            __fetchRelationshipactivityAscomSolvodexClientV2DataModelsEntityRelationActivityRelation(_collectionActivity);
            __fetchRelationshiptransportTypeAscomSolvodexClientV2DataModelsEntityTransportTypeEntity(_collectionTransport);
            __fetchRelationshipcurrencyAscomSolvodexClientV2DataModelsEntityCurrencyEntity(_collectionCurrency);
            __fetchRelationshiptourActivityDocumentAscomSolvodexClientV2DataModelsEntityTourActivityDocumentEntity(_collectionTourActivityDocument);
            final TourActivityRelation _result;
            // From here the row is assembled exactly as in getById: first row only, an all-NULL
            // row gives a null entity, and lookups into the filled maps may return null.
            if(_cursor.moveToFirst()) {
              final TourActivityEntity _tmpTourActivity;
              if (_cursor.isNull(_cursorIndexOfTourActivityId) && _cursor.isNull(_cursorIndexOfActivityId) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfIsSelected) && _cursor.isNull(_cursorIndexOfNextTransportId) && _cursor.isNull(_cursorIndexOfPaymentType) && _cursor.isNull(_cursorIndexOfPriceType) && _cursor.isNull(_cursorIndexOfPriceLevel) && _cursor.isNull(_cursorIndexOfCostMin) && _cursor.isNull(_cursorIndexOfCostMax) && _cursor.isNull(_cursorIndexOfCurrencyId) && _cursor.isNull(_cursorIndexOfCostPrefix) && _cursor.isNull(_cursorIndexOfCostUnit) && _cursor.isNull(_cursorIndexOfBookingState) && _cursor.isNull(_cursorIndexOfConfirmation) && _cursor.isNull(_cursorIndexOfTransportText) && _cursor.isNull(_cursorIndexOfOntripDocumentsType) && _cursor.isNull(_cursorIndexOfDisplayOnMap)) {
                _tmpTourActivity = null;
              } else {
                final long _tmpTourActivityId;
                _tmpTourActivityId = _cursor.getLong(_cursorIndexOfTourActivityId);
                final long _tmpActivityId;
                _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
                final int _tmpSequence;
                _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                final boolean _tmpIsSelected;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
                _tmpIsSelected = _tmp != 0;
                final Long _tmpNextTransportId;
                if (_cursor.isNull(_cursorIndexOfNextTransportId)) {
                  _tmpNextTransportId = null;
                } else {
                  _tmpNextTransportId = _cursor.getLong(_cursorIndexOfNextTransportId);
                }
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
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfDisplayOnMap)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getInt(_cursorIndexOfDisplayOnMap);
                }
                _tmpDisplayOnMap = _tmp_1 == null ? null : _tmp_1 != 0;
                _tmpTourActivity = new TourActivityEntity(_tmpTourActivityId,_tmpActivityId,_tmpSequence,_tmpIsSelected,_tmpNextTransportId,_tmpPaymentType,_tmpPriceType,_tmpPriceLevel,_tmpCostMin,_tmpCostMax,_tmpCurrencyId,_tmpCostPrefix,_tmpCostUnit,_tmpBookingState,_tmpConfirmation,_tmpTransportText,_tmpOntripDocumentsType,_tmpDisplayOnMap);
              }
              final ActivityRelation _tmpActivity;
              final long _tmpKey_4;
              _tmpKey_4 = _cursor.getLong(_cursorIndexOfActivityId);
              _tmpActivity = _collectionActivity.get(_tmpKey_4);
              final TransportTypeEntity _tmpTransport;
              if (!_cursor.isNull(_cursorIndexOfNextTransportId)) {
                final long _tmpKey_5;
                _tmpKey_5 = _cursor.getLong(_cursorIndexOfNextTransportId);
                _tmpTransport = _collectionTransport.get(_tmpKey_5);
              } else  {
                _tmpTransport = null;
              }
              final CurrencyEntity _tmpCurrency;
              if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
                final long _tmpKey_6;
                _tmpKey_6 = _cursor.getLong(_cursorIndexOfCurrencyId);
                _tmpCurrency = _collectionCurrency.get(_tmpKey_6);
              } else  {
                _tmpCurrency = null;
              }
              final ArrayList<TourActivityDocumentEntity> _tmpTourActivityDocuments;
              final long _tmpKey_7;
              _tmpKey_7 = _cursor.getLong(_cursorIndexOfTourActivityId);
              final ArrayList<TourActivityDocumentEntity> _tmp_2;
              _tmp_2 = _collectionTourActivityDocument.get(_tmpKey_7);
              if (_tmp_2 == null) {
                _tmpTourActivityDocuments = new ArrayList<TourActivityDocumentEntity>();
              } else {
                _tmpTourActivityDocuments = _tmp_2;
              }
              _result = new TourActivityRelation(_tmpTourActivity,_tmpActivity,_tmpTransport,_tmpCurrency,_tmpTourActivityDocuments);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor belongs to this single run and is closed each time; the statement
            // outlives it because later runs reuse it.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Returns the pooled query when the callable is garbage collected, since with re-runs there
      // is no single point after which the query is no longer needed.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because the converters used here are called statically, so the database
  // builder has no converter instances to supply.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each list in the map with the images of the activity whose id is its key, read through
  // the activity-to-image link table. Keys with no linked images keep their empty list.
  private void __fetchRelationshipactivityImageAscomSolvodexClientV2DataModelsEntityActivityImageEntity(
      final LongSparseArray<ArrayList<ActivityImageEntity>> _map) {
    // An empty map means no activity ids were collected, so no query is built; an IN clause with
    // no placeholders would not be valid SQL.
    if (_map.isEmpty()) {
      return;
    }
    // split the keys into chunks when they exceed the bind parameter limit
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // With Room's limit at 999, 2500 keys are sent as chunks of 999, 999 and 502. Each chunk is
      // small enough for the recursive call to take the direct query path below.
      LongSparseArray<ArrayList<ActivityImageEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<ActivityImageEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The inner map receives the caller's own list objects, so images added during the
        // recursive call land directly in the caller's lists and nothing has to be copied back.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // When a chunk reaches the limit it is queried and a fresh inner map is started, with the
        // counter reset to 0.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipactivityImageAscomSolvodexClientV2DataModelsEntityActivityImageEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ActivityImageEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk. For exactly 1998 keys the counter is 0 after the second full
      // chunk, so no empty call is made.
      if(_tmpIndex > 0) {
        __fetchRelationshipactivityImageAscomSolvodexClientV2DataModelsEntityActivityImageEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `activity_image`.`activity_image_id` AS `activity_image_id`,`activity_image`.`sequence` AS `sequence`,`activity_image`.`caption` AS `caption`,`activity_image`.`video_url` AS `video_url`,`activity_image`.`image_prefix` AS `image_prefix`,`activity_image`.`image_suffix` AS `image_suffix`,_junction.`activity_id` FROM `activity_and_activity_image_join` AS _junction INNER JOIN `activity_image` ON (_junction.`activity_image_id` = `activity_image`.`activity_image_id`) WHERE _junction.`activity_id` IN (");
    final int _inputSize = _map.size();
    // Adds one placeholder per key, for example "?,?,?" for three activity ids, to close the IN
    // list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Keys are bound in the map's index order, which for LongSparseArray is ascending key order;
    // the parameter count equals the key count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.activity_id;
      final int _itemKeyIndex = 6;
      // These fixed positions follow the order of the SELECT list, with the junction's activity_id
      // at position 6. Any edit to the SELECT text must update these indices.
      final int _cursorIndexOfActivityImageId = 0;
      final int _cursorIndexOfSequence = 1;
      final int _cursorIndexOfCaption = 2;
      final int _cursorIndexOfUrl = 3;
      final int _cursorIndexOfImagePrefix = 4;
      final int _cursorIndexOfImageSuffix = 5;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A key that is not in the map returns null, and that row is skipped. Each matching row
        // appends one image to its activity's list.
        final ArrayList<ActivityImageEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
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
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          final ImageEmbedded _tmpImage;
          // The embedded image is null only when both prefix and suffix are NULL; if only one is
          // present, an ImageEmbedded is built with the other part null.
          if (_cursor.isNull(_cursorIndexOfImagePrefix) && _cursor.isNull(_cursorIndexOfImageSuffix)) {
            _tmpImage = null;
          } else {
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
            _tmpImage = new ImageEmbedded(_tmpImagePrefix,_tmpImageSuffix);
          }
          // The constructor order (id, image, sequence, caption, url) differs from the SELECT
          // order, so the arguments are passed by name of their local variables, not by column
          // position.
          _tmpRelation.add(new ActivityImageEntity(_tmpActivityImageId,_tmpImage,_tmpSequence,_tmpCaption,_tmpUrl));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Replaces each null placeholder in the map with the on-trip document whose id is the key. Ids
  // with no matching row keep null.
  private void __fetchRelationshipontripDocumentAscomSolvodexClientV2DataModelsEntityOntripDocumentEntity(
      final LongSparseArray<OntripDocumentEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // split the keys into chunks when they exceed the bind parameter limit
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // For single-valued maps the inner map gets null placeholders and not the caller's values,
      // because the recursive call replaces values only in the map it receives.
      LongSparseArray<OntripDocumentEntity> _tmpInnerMap = new LongSparseArray<OntripDocumentEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipontripDocumentAscomSolvodexClientV2DataModelsEntityOntripDocumentEntity(_tmpInnerMap);
          // Copies the fetched documents back over the caller's placeholders; ids the chunk did
          // not find stay null in both maps.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<OntripDocumentEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipontripDocumentAscomSolvodexClientV2DataModelsEntityOntripDocumentEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Reads the document table directly by primary key; there is no link table, so the key column
    // is the entity's own id.
    _stringBuilder.append("SELECT `ontrip_document_id`,`version`,`name`,`link`,`type`,`deep_link` FROM `ontrip_document` WHERE `ontrip_document_id` IN (");
    final int _inputSize = _map.size();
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is found by name. If it is absent, the method returns and every placeholder
      // stays null.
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
        // containsKey is used instead of a null check because every requested key already maps to
        // a null placeholder.
        if (_map.containsKey(_tmpKey)) {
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
          // deep_link is read as a primitive, so NULL gives 0 and therefore false.
          _tmpDeepLink = _tmp != 0;
          final OntripDocumentEntity _item_1;
          _item_1 = new OntripDocumentEntity(_tmpOntripDocumentId,_tmpVersion,_tmpName,_tmpLink,_tmpType,_tmpDeepLink);
          // Overwrites the placeholder with the built document; a duplicate id in the result
          // simply overwrites it again with an equal value.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each list with the activity's documents, pairing every activity_document row with its
  // on-trip document, which is fetched by a nested call before the lists are built.
  private void __fetchRelationshipactivityDocumentAscomSolvodexClientV2DataModelsEntityRelationActivityDocumentRelation(
      final LongSparseArray<ArrayList<ActivityDocumentRelation>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // split the keys into chunks when they exceed the bind parameter limit
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<ActivityDocumentRelation>> _tmpInnerMap = new LongSparseArray<ArrayList<ActivityDocumentRelation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // As with images, the caller's list objects are passed into each chunk, so results need no
        // copying back.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipactivityDocumentAscomSolvodexClientV2DataModelsEntityRelationActivityDocumentRelation(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ActivityDocumentRelation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipactivityDocumentAscomSolvodexClientV2DataModelsEntityRelationActivityDocumentRelation(_tmpInnerMap);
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
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Collects the on-trip document ids referenced by the result rows, so they can all be
      // fetched with one nested query instead of one query per row.
      final LongSparseArray<OntripDocumentEntity> _collectionOntripDocument = new LongSparseArray<OntripDocumentEntity>();
      while (_cursor.moveToNext()) {
        // Column 1 is activity_document.ontrip_document_id. Duplicate ids collapse into one key,
        // so a document shared by two activities is fetched once.
        final long _tmpKey = _cursor.getLong(1);
        _collectionOntripDocument.put(_tmpKey, null);
      }
      // Rewinds after the key pass so the loop below reads the same rows again from the start.
      _cursor.moveToPosition(-1);
      __fetchRelationshipontripDocumentAscomSolvodexClientV2DataModelsEntityOntripDocumentEntity(_collectionOntripDocument);
      // _junction.activity_id;
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfActivityDocumentId = 0;
      final int _cursorIndexOfOntripDocumentId = 1;
      final int _cursorIndexOfSequence = 2;
      // Second pass: each row is attached to its activity's list together with its resolved
      // on-trip document.
      while (_cursor.moveToNext()) {
        final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        final ArrayList<ActivityDocumentRelation> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final ActivityDocumentEntity _tmpDocument;
          // The document entity is null only when all three of its columns are NULL; otherwise
          // NULL ids or sequence read as 0.
          if (_cursor.isNull(_cursorIndexOfActivityDocumentId) && _cursor.isNull(_cursorIndexOfOntripDocumentId) && _cursor.isNull(_cursorIndexOfSequence)) {
            _tmpDocument = null;
          } else {
            final long _tmpActivityDocumentId;
            _tmpActivityDocumentId = _cursor.getLong(_cursorIndexOfActivityDocumentId);
            final long _tmpOntripDocumentId;
            _tmpOntripDocumentId = _cursor.getLong(_cursorIndexOfOntripDocumentId);
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            _tmpDocument = new ActivityDocumentEntity(_tmpActivityDocumentId,_tmpOntripDocumentId,_tmpSequence);
          }
          final OntripDocumentEntity _tmpOntripDocument;
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfOntripDocumentId);
          // The on-trip document may be null when no ontrip_document row had this id, because its
          // placeholder was never replaced.
          _tmpOntripDocument = _collectionOntripDocument.get(_tmpKey_2);
          _tmpRelation.add(new ActivityDocumentRelation(_tmpDocument,_tmpOntripDocument));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each list with the ratings linked to the activity whose id is its key, through the
  // activity-to-rating link table.
  private void __fetchRelationshipactivityRatingAscomSolvodexClientV2DataModelsEntityActivityRatingEntity(
      final LongSparseArray<ArrayList<ActivityRatingEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // split the keys into chunks when they exceed the bind parameter limit
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<ActivityRatingEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<ActivityRatingEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipactivityRatingAscomSolvodexClientV2DataModelsEntityActivityRatingEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ActivityRatingEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipactivityRatingAscomSolvodexClientV2DataModelsEntityActivityRatingEntity(_tmpInnerMap);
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
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.activity_id;
      final int _itemKeyIndex = 14;
      // Fixed positions follow the SELECT order, with the junction's activity_id at position 14
      // after the 14 rating columns.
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
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIncludeInAggregate);
          // Both flags read non-zero as true; NULL reads as 0, which gives false.
          _tmpIncludeInAggregate = _tmp != 0;
          final boolean _tmpPctsInsteadOfCounts;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfPctsInsteadOfCounts);
          _tmpPctsInsteadOfCounts = _tmp_1 != 0;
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
          // star_rating and the review counts are primitives, so a NULL value reads as 0.0 or 0.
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

  // Replaces each placeholder with the currency whose id is the key. getById calls this for the
  // tour activity's own currency, and the activity helper calls it again for the activity's
  // currency.
  private void __fetchRelationshipcurrencyAscomSolvodexClientV2DataModelsEntityCurrencyEntity(
      final LongSparseArray<CurrencyEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // split the keys into chunks when they exceed the bind parameter limit
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<CurrencyEntity> _tmpInnerMap = new LongSparseArray<CurrencyEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Chunks are seeded with null placeholders and copied back with putAll, the same scheme as
        // the other single-valued helpers.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcurrencyAscomSolvodexClientV2DataModelsEntityCurrencyEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<CurrencyEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipcurrencyAscomSolvodexClientV2DataModelsEntityCurrencyEntity(_tmpInnerMap);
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
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If currency_id is missing from the result, the method returns and every placeholder stays
      // null.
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
        // Rows with a NULL key are skipped, since getLong would turn NULL into 0 and could match a
        // requested id of 0.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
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
            final int _tmpAlign;
            // align and usd_rate are primitives, so NULL values read as 0 and 0.0.
            _tmpAlign = _cursor.getInt(_cursorIndexOfAlign);
            final double _tmpUsdRate;
            _tmpUsdRate = _cursor.getDouble(_cursorIndexOfUsdRate);
            final String _tmpUsdRateTimestamp;
            if (_cursor.isNull(_cursorIndexOfUsdRateTimestamp)) {
              _tmpUsdRateTimestamp = null;
            } else {
              _tmpUsdRateTimestamp = _cursor.getString(_cursorIndexOfUsdRateTimestamp);
            }
            final CurrencyEntity _item_1;
            _item_1 = new CurrencyEntity(_tmpCurrencyId,_tmpVersion,_tmpName,_tmpShortName,_tmpIso,_tmpSymbol,_tmpAlign,_tmpUsdRate,_tmpUsdRateTimestamp);
            // Overwrites the placeholder for this id with the built currency.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Replaces each placeholder with an ActivityRelation: the activity row plus its images,
  // documents, ratings and currency, each filled by one nested helper call per relation for all
  // requested activities.
  private void __fetchRelationshipactivityAscomSolvodexClientV2DataModelsEntityRelationActivityRelation(
      final LongSparseArray<ActivityRelation> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // split the keys into chunks when they exceed the bind parameter limit
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ActivityRelation> _tmpInnerMap = new LongSparseArray<ActivityRelation>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The inner map holds null placeholders, and the putAll calls below copy the built
        // relations back to the caller.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipactivityAscomSolvodexClientV2DataModelsEntityRelationActivityRelation(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ActivityRelation>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipactivityAscomSolvodexClientV2DataModelsEntityRelationActivityRelation(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects 27 columns, so the fixed indices 0 to 26 below follow this list; in it, currency
    // sits at position 21.
    _stringBuilder.append("SELECT `activity_id`,`version`,`type`,`name`,`description`,`preview_text`,`country`,`website`,`address`,`email`,`phone`,`latitude`,`longitude`,`min_duration`,`max_duration`,`google_place_id`,`payment_type`,`price_type`,`price_level`,`cost_min`,`cost_max`,`currency`,`cost_prefix`,`cost_unit`,`opening_hours_`,`timezone`,`nearby` FROM `activity` WHERE `activity_id` IN (");
    final int _inputSize = _map.size();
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // If activity_id is missing from the result, the method returns and every placeholder stays
      // null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "activity_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // The three list maps are keyed by activity id; the currency map is keyed by the activity's
      // currency id.
      final LongSparseArray<ArrayList<ActivityImageEntity>> _collectionImages = new LongSparseArray<ArrayList<ActivityImageEntity>>();
      final LongSparseArray<ArrayList<ActivityDocumentRelation>> _collectionDocuments = new LongSparseArray<ArrayList<ActivityDocumentRelation>>();
      final LongSparseArray<ArrayList<ActivityRatingEntity>> _collectionReviews = new LongSparseArray<ArrayList<ActivityRatingEntity>>();
      final LongSparseArray<CurrencyEntity> _collectionCurrency = new LongSparseArray<CurrencyEntity>();
      while (_cursor.moveToNext()) {
        // Column 0 is activity_id. An empty list is created once per activity for images,
        // documents and reviews, so repeated rows share the same list.
        final long _tmpKey = _cursor.getLong(0);
        if (_collectionImages.get(_tmpKey) == null) {
          _collectionImages.put(_tmpKey, new ArrayList<ActivityImageEntity>());
        }
        final long _tmpKey_1 = _cursor.getLong(0);
        if (_collectionDocuments.get(_tmpKey_1) == null) {
          _collectionDocuments.put(_tmpKey_1, new ArrayList<ActivityDocumentRelation>());
        }
        final long _tmpKey_2 = _cursor.getLong(0);
        if (_collectionReviews.get(_tmpKey_2) == null) {
          _collectionReviews.put(_tmpKey_2, new ArrayList<ActivityRatingEntity>());
        }
        final long _tmpKey_3;
        // Column 21 is currency. A NULL currency is not collected, so such activities never
        // trigger a currency lookup.
        if (!_cursor.isNull(21)) {
          _tmpKey_3 = _cursor.getLong(21);
          _collectionCurrency.put(_tmpKey_3, null);
        }
      }
      // Rewinds before the nested fetches so the build loop starts from the first row.
      _cursor.moveToPosition(-1);
      // The nested fetches run one after another within the caller's transaction. The documents
      // helper adds one more level by querying on-trip documents, so a single getById can reach
      // four levels of queries.
      __fetchRelationshipactivityImageAscomSolvodexClientV2DataModelsEntityActivityImageEntity(_collectionImages);
      __fetchRelationshipactivityDocumentAscomSolvodexClientV2DataModelsEntityRelationActivityDocumentRelation(_collectionDocuments);
      __fetchRelationshipactivityRatingAscomSolvodexClientV2DataModelsEntityActivityRatingEntity(_collectionReviews);
      __fetchRelationshipcurrencyAscomSolvodexClientV2DataModelsEntityCurrencyEntity(_collectionCurrency);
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
      final int _cursorIndexOfOpeningHours_ = 24;
      final int _cursorIndexOfTimezone = 25;
      final int _cursorIndexOfNearby = 26;
      while (_cursor.moveToNext()) {
        final long _tmpKey_4;
        _tmpKey_4 = _cursor.getLong(_itemKeyIndex);
        // Only rows for requested ids are built; the placeholder check uses containsKey because
        // the values are still null.
        if (_map.containsKey(_tmpKey_4)) {
          final ActivityEntity _tmpActivity;
          // The activity entity is null only when all 27 columns are NULL; otherwise the missing
          // nullable fields are null and the primitive ones read 0.
          if (_cursor.isNull(_cursorIndexOfActivityId) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfPreviewText) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfWebsite) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfMinDuration) && _cursor.isNull(_cursorIndexOfMaxDuration) && _cursor.isNull(_cursorIndexOfGooglePlaceId) && _cursor.isNull(_cursorIndexOfPaymentType) && _cursor.isNull(_cursorIndexOfPriceType) && _cursor.isNull(_cursorIndexOfPriceLevel) && _cursor.isNull(_cursorIndexOfCostMin) && _cursor.isNull(_cursorIndexOfCostMax) && _cursor.isNull(_cursorIndexOfCurrency) && _cursor.isNull(_cursorIndexOfCostPrefix) && _cursor.isNull(_cursorIndexOfCostUnit) && _cursor.isNull(_cursorIndexOfOpeningHours_) && _cursor.isNull(_cursorIndexOfTimezone) && _cursor.isNull(_cursorIndexOfNearby)) {
            _tmpActivity = null;
          } else {
            final long _tmpActivityId;
            _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
            final long _tmpVersion;
            _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
            final int _tmpType;
            // version and type are primitives, so NULL reads as 0.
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
            final Long _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getLong(_cursorIndexOfCurrency);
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
            if (_cursor.isNull(_cursorIndexOfOpeningHours_)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfOpeningHours_);
            }
            // The stored opening_hours_ text, or null, is handed to the converter, which turns it
            // into the list kept on the entity.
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
            // The nearby text, or null, is turned into a list of ids by the long-list converter.
            _tmpNearby = LongListConverter.to(_tmp_1);
            // The arguments follow the 27 columns in SELECT order; the entity's constructor and
            // the SELECT list must change together.
            _tmpActivity = new ActivityEntity(_tmpActivityId,_tmpVersion,_tmpType,_tmpName,_tmpDescription,_tmpPreviewText,_tmpCountry,_tmpWebsite,_tmpAddress,_tmpEmail,_tmpPhone,_tmpLatitude,_tmpLongitude,_tmpMinDuration,_tmpMaxDuration,_tmpGooglePlaceId,_tmpPaymentType,_tmpPriceType,_tmpPriceLevel,_tmpCostMin,_tmpCostMax,_tmpCurrency,_tmpCostPrefix,_tmpCostUnit,_tmpOpeningHours,_tmpTimezone,_tmpNearby);
          }
          final ArrayList<ActivityImageEntity> _tmpImages;
          final long _tmpKey_5;
          _tmpKey_5 = _cursor.getLong(0);
          // Falls back to a new empty list if the key pass did not create one, so the relation
          // never holds a null image list; the documents and reviews below follow the same rule.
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
          final ArrayList<ActivityRatingEntity> _tmpReviews;
          final long _tmpKey_7;
          _tmpKey_7 = _cursor.getLong(0);
          final ArrayList<ActivityRatingEntity> _tmpReviewsCollection = _collectionReviews.get(_tmpKey_7);
          if (_tmpReviewsCollection != null) {
            _tmpReviews = _tmpReviewsCollection;
          } else {
            _tmpReviews = new ArrayList<ActivityRatingEntity>();
          }
          final CurrencyEntity _tmpCurrencyEntity;
          // A NULL currency column gives a null currency entity without a lookup; a set id with no
          // currency row also gives null.
          if (!_cursor.isNull(21)) {
            final long _tmpKey_8;
            _tmpKey_8 = _cursor.getLong(21);
            _tmpCurrencyEntity = _collectionCurrency.get(_tmpKey_8);
          } else  {
            _tmpCurrencyEntity = null;
          }
          // Replaces the caller's placeholder for this activity id, which getById then reads back
          // through its activity map.
          _map.put(_tmpKey_4, new ActivityRelation(_tmpActivity,_tmpImages,_tmpDocuments,_tmpReviews,_tmpCurrencyEntity));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Replaces each placeholder with the transport type whose id is the key, using the same chunking
  // and copy-back scheme as the other single-valued helpers.
  private void __fetchRelationshiptransportTypeAscomSolvodexClientV2DataModelsEntityTransportTypeEntity(
      final LongSparseArray<TransportTypeEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // split the keys into chunks when they exceed the bind parameter limit
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<TransportTypeEntity> _tmpInnerMap = new LongSparseArray<TransportTypeEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Chunks start with null placeholders; putAll below copies the found transport types back
        // to the caller.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptransportTypeAscomSolvodexClientV2DataModelsEntityTransportTypeEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<TransportTypeEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshiptransportTypeAscomSolvodexClientV2DataModelsEntityTransportTypeEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `transport_type_id`,`version`,`name`,`source`,`icon_prefix`,`icon_suffix` FROM `transport_type` WHERE `transport_type_id` IN (");
    final int _inputSize = _map.size();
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If transport_type_id is missing from the result, the method returns and every placeholder
      // stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "transport_type_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfTransportTypeId = 0;
      final int _cursorIndexOfVersion = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfSource = 3;
      final int _cursorIndexOfIconPrefix = 4;
      final int _cursorIndexOfIconSuffix = 5;
      while (_cursor.moveToNext()) {
        // Rows with a NULL key are skipped, so they cannot be read as id 0 and matched by mistake.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final long _tmpTransportTypeId;
            _tmpTransportTypeId = _cursor.getLong(_cursorIndexOfTransportTypeId);
            final long _tmpVersion;
            _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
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
            final ImageEmbedded _tmpIcon;
            // The icon is null only when both icon_prefix and icon_suffix are NULL; a single
            // present part still produces an ImageEmbedded.
            if (_cursor.isNull(_cursorIndexOfIconPrefix) && _cursor.isNull(_cursorIndexOfIconSuffix)) {
              _tmpIcon = null;
            } else {
              final String _tmpIconPrefix;
              if (_cursor.isNull(_cursorIndexOfIconPrefix)) {
                _tmpIconPrefix = null;
              } else {
                _tmpIconPrefix = _cursor.getString(_cursorIndexOfIconPrefix);
              }
              final String _tmpIconSuffix;
              if (_cursor.isNull(_cursorIndexOfIconSuffix)) {
                _tmpIconSuffix = null;
              } else {
                _tmpIconSuffix = _cursor.getString(_cursorIndexOfIconSuffix);
              }
              _tmpIcon = new ImageEmbedded(_tmpIconPrefix,_tmpIconSuffix);
            }
            final TransportTypeEntity _item_1;
            // The constructor takes the icon before source, unlike the SELECT order, so the
            // arguments must stay in this order.
            _item_1 = new TransportTypeEntity(_tmpTransportTypeId,_tmpVersion,_tmpName,_tmpIcon,_tmpSource);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each list with the documents linked to the tour activity whose id is its key, through
  // the tour-activity-to-document link table.
  private void __fetchRelationshiptourActivityDocumentAscomSolvodexClientV2DataModelsEntityTourActivityDocumentEntity(
      final LongSparseArray<ArrayList<TourActivityDocumentEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // split the keys into chunks when they exceed the bind parameter limit
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<TourActivityDocumentEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<TourActivityDocumentEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The caller's list objects go into each chunk, so appended documents reach the caller
        // without a copy-back.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptourActivityDocumentAscomSolvodexClientV2DataModelsEntityTourActivityDocumentEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TourActivityDocumentEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshiptourActivityDocumentAscomSolvodexClientV2DataModelsEntityTourActivityDocumentEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `tour_activity_document`.`tour_activity_document_id` AS `tour_activity_document_id`,`tour_activity_document`.`name` AS `name`,`tour_activity_document`.`link` AS `link`,`tour_activity_document`.`type` AS `type`,`tour_activity_document`.`deep_link` AS `deep_link`,`tour_activity_document`.`sequence` AS `sequence`,_junction.`tour_activity_id` FROM `tour_activity_and_tour_activity_document_join` AS _junction INNER JOIN `tour_activity_document` ON (_junction.`tour_activity_document_id` = `tour_activity_document`.`tour_activity_document_id`) WHERE _junction.`tour_activity_id` IN (");
    final int _inputSize = _map.size();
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
      // Position 6 holds the junction's tour_activity_id. A key not in the map returns null, and
      // the row is skipped.
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<TourActivityDocumentEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final TourActivityDocumentEntity _item_1;
          final long _tmpTourActivityDocumentId;
          _tmpTourActivityDocumentId = _cursor.getLong(_cursorIndexOfTourActivityDocumentId);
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
          // deep_link and sequence are primitives, so NULL reads as false and 0.
          _tmpDeepLink = _tmp != 0;
          final int _tmpSequence;
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
          // Arguments follow the SELECT order. Each matching row appends one document to the tour
          // activity's list, in the order the database returns the rows.
          _item_1 = new TourActivityDocumentEntity(_tmpTourActivityDocumentId,_tmpName,_tmpLink,_tmpType,_tmpDeepLink,_tmpSequence);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
