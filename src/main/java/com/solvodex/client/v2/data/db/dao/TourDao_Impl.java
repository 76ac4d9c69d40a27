/*
 * Stores and reads rows of the tour table through the Room runtime, converting each row to a
 * TourEntity and back. Writes use two prepared adapters and one shared DELETE statement, each
 * inside its own transaction. Reads that return TourRelation make two passes over the tour cursor:
 * the first collects ids and the second builds results. Between the passes, private fetch helpers
 * load currencies, days, participants and pre-trip items, and those helpers reach deeper levels
 * such as time slots, activities, documents, ratings and types in the same way. The Observable
 * methods run the same reads through RxRoom so they run again after a watched table changes, and
 * every fetch helper splits key sets that exceed Room's bind parameter limit into batches.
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
import androidx.sqlite.db.SupportSQLiteStatement;
import com.solvodex.client.v2.data.models.entity.CurrencyEntity;
import com.solvodex.client.v2.data.models.entity.ImageEmbedded;
import com.solvodex.client.v2.data.models.entity.TourEntity;
import com.solvodex.client.v2.data.models.entity.TourVersionPart;
import com.solvodex.client.v2.data.models.entity.relation.TourDayRelation;
import com.solvodex.client.v2.data.models.entity.relation.TourParticipantRelation;
import com.solvodex.client.v2.data.models.entity.relation.TourPreTripItemRelation;
import com.solvodex.client.v2.data.models.entity.relation.TourRelation;
import java.util.ArrayList;
import java.util.List;
import androidx.room.RxRoom;
import com.solvodex.client.v2.data.models.entity.TourDatesEntity;
import io.reactivex.Observable;
import java.util.concurrent.Callable;
import androidx.room.util.StringUtil;
import com.solvodex.client.v2.data.models.entity.TimelineTypeEntity;
import com.solvodex.client.v2.data.models.entity.TransportTypeEntity;
import java.util.Collections;
import com.solvodex.client.v2.data.db.converter.LongListConverter;
import com.solvodex.client.v2.data.db.converter.OpeningHoursListConverter;
import com.solvodex.client.v2.data.models.entity.ActivityDocumentEntity;
import com.solvodex.client.v2.data.models.entity.ActivityEntity;
import com.solvodex.client.v2.data.models.entity.ActivityImageEntity;
import com.solvodex.client.v2.data.models.entity.ActivityRatingEntity;
import com.solvodex.client.v2.data.models.entity.OntripDocumentEntity;
import com.solvodex.client.v2.data.models.entity.OpeningHoursEmbedded;
import com.solvodex.client.v2.data.models.entity.relation.ActivityDocumentRelation;
import com.solvodex.client.v2.data.models.entity.relation.ActivityRelation;
import com.solvodex.client.v2.data.models.entity.TourActivityDocumentEntity;
import com.solvodex.client.v2.data.models.entity.TourActivityEntity;
import com.solvodex.client.v2.data.models.entity.TourTimeSlotEntity;
import com.solvodex.client.v2.data.models.entity.relation.TourActivityRelation;
import com.solvodex.client.v2.data.models.entity.relation.TourTimeSlotRelation;
import androidx.annotation.NonNull;
import com.solvodex.client.v2.data.models.entity.PreTripItemEntity;
import com.solvodex.client.v2.data.models.entity.PreTripItemTypeEntity;
import com.solvodex.client.v2.data.models.entity.RoleParticipantEmbedded;
import com.solvodex.client.v2.data.models.entity.TourDayEntity;
import com.solvodex.client.v2.data.models.entity.TourParticipantEntity;
import com.solvodex.client.v2.data.models.entity.TourParticipantUserEntity;
import com.solvodex.client.v2.data.models.entity.TourPreTripItemEntity;
import com.solvodex.client.v2.data.models.entity.UserLatestPositionEmbedded;
import com.solvodex.client.v2.data.models.entity.relation.PreTripItemRelation;



/**
 * Implements TourDao on top of the one RoomDatabase given to the constructor. Every adapter,
 * shared statement and fetch helper works through that database, so they all share its connection
 * and its transaction state. A method called while another method's transaction is open on the
 * same thread nests inside it, and the outer transaction decides whether the work commits.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TourDao_Impl implements TourDao {
  // The database handle that every query, adapter and transaction in this class uses. The fetch
  // helpers depend on being called while the caller's transaction is open on it: in the relation
  // readers, all queries, from the tour rows down to activity ratings, then see the same committed
  // state.
  private final RoomDatabase __db;

  // Inserts TourEntity rows with OR IGNORE. The adapter owns one compiled statement that is reused
  // and rebound for each entity, so the bind order in bind() must always match the column list in
  // createQuery().
  private final EntityInsertionAdapter<TourEntity> __insertionAdapterOfTourEntity;

  // Updates one TourEntity, matched by tour_id, and reports how many rows changed. It shares the
  // bind layout of the insert adapter for placeholders 1 to 21 and adds the key at 22.
  private final EntityDeletionOrUpdateAdapter<TourEntity> __updateAdapterOfTourEntity;

  // Pooled DELETE statement. Each acquire must be paired with exactly one release so the compiled
  // statement can be handed to the next caller. deleteAll does the release in its finally block,
  // so an exception still returns the statement to the pool.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Creates the adapters and the shared statement once, when the DAO is built. None of them
  // compiles SQL until it is first used, so building the DAO does no database work and can happen
  // before the database is opened.
  public TourDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTourEntity = new EntityInsertionAdapter<TourEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, SQLite skips a row that would break a constraint and keeps the existing
        // data; no exception is thrown. The id returned for a skipped row is -1 rather than a row
        // id. The 21 placeholders follow this column list, and bind() numbers them from 1 in the
        // same order.
        return "INSERT OR IGNORE INTO `tour` (`tour_id`,`version`,`name`,`description`,`start_date`,`start_datetime`,`end_date`,`day_count`,`display_currency`,`branchio_link`,`cost`,`currency_id`,`cost_prefix`,`cost_unit`,`kml_file`,`position_track_start_datetime`,`position_track_end_datetime`,`stub`,`location_sharing`,`cover_image_prefix`,`cover_image_suffix`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TourEntity value) {
        // tour_id and version are primitives and are always bound. For every nullable field below,
        // bindString or bindDouble needs a real value, so a null getter result is sent as SQL NULL
        // instead. Placeholder numbers start at 1, not 0.
        stmt.bindLong(1, value.getTourId());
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
        if (value.getStartDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStartDate());
        }
        if (value.getStartDatetime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStartDatetime());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEndDate());
        }
        // day_count and display_currency are bound with no null branch because their getters
        // return primitives. Both columns therefore always receive a number, and the readers below
        // also read them without null checks.
        stmt.bindLong(8, value.getDayCount());
        stmt.bindLong(9, value.getDisplayCurrency());
        if (value.getBranchioLink() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBranchioLink());
        }
        // cost is a boxed Double. A null cost is stored as SQL NULL and a present value is unboxed
        // into a REAL, so readers can tell an absent cost from a cost of 0.0.
        if (value.getCost() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getCost());
        }
        // currency_id is a nullable Long. It is stored as NULL when the tour has no currency, and
        // that NULL is what the readers test before they ask the currency helper for an entity.
        if (value.getCurrencyId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getCurrencyId());
        }
        if (value.getCostPrefix() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCostPrefix());
        }
        if (value.getCostUnit() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCostUnit());
        }
        if (value.getKmlFile() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getKmlFile());
        }
        if (value.getPositionTrackStartDatetime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPositionTrackStartDatetime());
        }
        if (value.getPositionTrackEndDatetime() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPositionTrackEndDatetime());
        }
        // SQLite has no boolean type, so stub is stored as the integer 1 for true and 0 for false.
        // The readers turn any non-zero value back into true.
        final int _tmp = value.getStub() ? 1 : 0;
        stmt.bindLong(18, _tmp);
        // location_sharing is a nullable Integer and is kept as NULL rather than 0, so the readers
        // and TourDatesEntity can tell "not set" apart from a stored 0.
        if (value.getLocationSharing() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getLocationSharing());
        }
        // The embedded cover image is split into two columns, prefix at 20 and suffix at 21. A
        // null image binds NULL to both. A present image binds each part separately, so an image
        // with prefix "p" and no suffix stores "p" and NULL.
        final ImageEmbedded _tmpCoverImage = value.getCoverImage();
        if (_tmpCoverImage != null) {
          if (_tmpCoverImage.getPrefix() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpCoverImage.getPrefix());
          }
          if (_tmpCoverImage.getSuffix() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpCoverImage.getSuffix());
          }
        } else {
          stmt.bindNull(20);
          stmt.bindNull(21);
        }
      }
    };
    this.__updateAdapterOfTourEntity = new EntityDeletionOrUpdateAdapter<TourEntity>(__db) {
      @Override
      public String createQuery() {
        // Uses the same column order as the insert, plus a 22nd placeholder for the WHERE key. OR
        // ABORT makes a constraint violation stop this statement and throw, instead of skipping it
        // quietly as the insert does. An entity whose tour_id matches no row changes nothing and
        // counts as 0.
        return "UPDATE OR ABORT `tour` SET `tour_id` = ?,`version` = ?,`name` = ?,`description` = ?,`start_date` = ?,`start_datetime` = ?,`end_date` = ?,`day_count` = ?,`display_currency` = ?,`branchio_link` = ?,`cost` = ?,`currency_id` = ?,`cost_prefix` = ?,`cost_unit` = ?,`kml_file` = ?,`position_track_start_datetime` = ?,`position_track_end_datetime` = ?,`stub` = ?,`location_sharing` = ?,`cover_image_prefix` = ?,`cover_image_suffix` = ? WHERE `tour_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TourEntity value) {
        stmt.bindLong(1, value.getTourId());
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
        if (value.getStartDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStartDate());
        }
        if (value.getStartDatetime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStartDatetime());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEndDate());
        }
        stmt.bindLong(8, value.getDayCount());
        stmt.bindLong(9, value.getDisplayCurrency());
        if (value.getBranchioLink() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBranchioLink());
        }
        if (value.getCost() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getCost());
        }
        if (value.getCurrencyId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getCurrencyId());
        }
        if (value.getCostPrefix() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCostPrefix());
        }
        if (value.getCostUnit() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCostUnit());
        }
        if (value.getKmlFile() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getKmlFile());
        }
        if (value.getPositionTrackStartDatetime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPositionTrackStartDatetime());
        }
        if (value.getPositionTrackEndDatetime() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPositionTrackEndDatetime());
        }
        final int _tmp = value.getStub() ? 1 : 0;
        stmt.bindLong(18, _tmp);
        if (value.getLocationSharing() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getLocationSharing());
        }
        // The cover image is split into two columns exactly as in the insert adapter: a null image
        // nulls both columns, and a present image binds each part separately, so an image with
        // only a suffix stores NULL and that suffix.
        final ImageEmbedded _tmpCoverImage = value.getCoverImage();
        if (_tmpCoverImage != null) {
          if (_tmpCoverImage.getPrefix() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpCoverImage.getPrefix());
          }
          if (_tmpCoverImage.getSuffix() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpCoverImage.getSuffix());
          }
        } else {
          stmt.bindNull(20);
          stmt.bindNull(21);
        }
        // The WHERE key at index 22 comes from the same getter as index 1. The statement therefore
        // writes tour_id back with its own value and finds the row by that value, so this adapter
        // cannot move a tour to a different id.
        stmt.bindLong(22, value.getTourId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row of tour with no condition. The SQL is constant, which is why a single
        // pooled statement can be shared by every call instead of being compiled again each time.
        final String _query = "DELETE FROM tour";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insert(final List<TourEntity> e) {
    // Fails at once if called from inside a suspending transaction. Write methods with explicit
    // transactions check this first, before they open a transaction of their own.
    __db.assertNotSuspendingTransaction();
    // Wraps the whole list in one transaction, so either every entity is attempted or, if an
    // exception occurs, all inserts are rolled back together. The returned ids follow input order,
    // with -1 for each row OR IGNORE skipped; an empty list gives an empty result.
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfTourEntity.insertAndReturnIdsList(e);
      // Success is marked only after every insert returns. If the adapter throws, this line is
      // skipped and endTransaction in the finally rolls back. If this call is nested in an outer
      // transaction, that outer transaction is marked failed.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final TourEntity e) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when OR IGNORE skipped the entity because it conflicts with
      // an existing row.
      final long _result = __insertionAdapterOfTourEntity.insertAndReturnId(e);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final TourEntity e) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle() returns the number of rows changed for this entity. The sum is 0 when no row has
      // the entity's tour_id, which lets callers tell a missing tour apart from a successful
      // update.
      _total += __updateAdapterOfTourEntity.handle(e);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long innerUpsert(final TourEntity e, final Long version) {
    // Runs the interface's default innerUpsert, with this DAO as its receiver, inside one
    // transaction. Every call that body makes through this object nests in that transaction and
    // commits or rolls back with it. Unlike insert and update, this method makes no check against
    // suspending transactions.
    __db.beginTransaction();
    try {
      // Passing TourDao_Impl.this means that when the default body calls DAO methods, they go to
      // this implementation and this database, and so join the transaction opened above.
      long _result = TourDao.DefaultImpls.innerUpsert(TourDao_Impl.this, e, version);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> upsert(final List<TourRelation> e) {
    // Runs the default upsert for the whole list of relations in a single transaction. A failure
    // partway leaves none of the writes made through this DAO, and the returned list comes from
    // the default body unchanged.
    __db.beginTransaction();
    try {
      List<Long> _result = TourDao.DefaultImpls.upsert(TourDao_Impl.this, e);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByIds(final List<Long> ids) {
    // The deletion done by the default deleteByIds body and any calls it makes through this DAO
    // commit together. An exception skips setTransactionSuccessful and rolls everything back.
    __db.beginTransaction();
    try {
      TourDao.DefaultImpls.deleteByIds(TourDao_Impl.this, ids);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released after it ends, in the
    // finally block. The pooled statement therefore goes back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed. This method discards that count,
      // so callers cannot learn from it how many tours existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<TourVersionPart> getVersionByIds() {
    // Reads only the key and version of every tour row. The method takes no ids and applies no
    // filter, and because it is a single statement it needs no transaction.
    final String _sql = "SELECT tour_id, version FROM tour";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag means the cursor is never copied. It is read once from start to end, so the
    // cursor's own window is enough.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<TourVersionPart> _result = new ArrayList<TourVersionPart>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TourVersionPart _item;
        final long _tmpTourId;
        // Columns are read by fixed position because the SELECT lists exactly tour_id and then
        // version. Both are read as longs with no null checks.
        _tmpTourId = _cursor.getLong(0);
        final long _tmpVersion;
        _tmpVersion = _cursor.getLong(1);
        _item = new TourVersionPart(_tmpTourId,_tmpVersion);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // release() returns the query object to Room's shared pool. It must happen once per acquire,
      // after the cursor is closed, which the finally block ensures even if mapping throws.
      _statement.release();
    }
  }

  @Override
  public TourRelation getById(final long id) {
    // Loads one tour together with its currency, days, participants and pre-trip items. The work
    // runs in a transaction, so the tour query and the four related queries all see the same
    // database state, even if another thread writes between them.
    final String _sql = "SELECT * FROM tour WHERE tour_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Index 1 fills the single placeholder in the WHERE clause. The id is bound as a long, so any
    // value, including 0 or a negative number, runs the query; a value with no matching row simply
    // returns null.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The true flag lets DBUtil copy a large cursor into memory. That copy matters because this
      // cursor is walked twice, once to collect keys and once to build the result, with other
      // queries running in between.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Each column position is looked up by name from SELECT *. If a column were missing from
        // the schema, the lookup would throw here instead of mapping a different column by
        // mistake.
        final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_id");
        final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
        final int _cursorIndexOfStartDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_datetime");
        final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
        final int _cursorIndexOfDayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "day_count");
        final int _cursorIndexOfDisplayCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "display_currency");
        final int _cursorIndexOfBranchioLink = CursorUtil.getColumnIndexOrThrow(_cursor, "branchio_link");
        final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
        final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_id");
        final int _cursorIndexOfCostPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_prefix");
        final int _cursorIndexOfCostUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_unit");
        final int _cursorIndexOfKmlFile = CursorUtil.getColumnIndexOrThrow(_cursor, "kml_file");
        final int _cursorIndexOfPositionTrackStartDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "position_track_start_datetime");
        final int _cursorIndexOfPositionTrackEndDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "position_track_end_datetime");
        final int _cursorIndexOfStub = CursorUtil.getColumnIndexOrThrow(_cursor, "stub");
        final int _cursorIndexOfLocationSharing = CursorUtil.getColumnIndexOrThrow(_cursor, "location_sharing");
        final int _cursorIndexOfCoverImagePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image_prefix");
        final int _cursorIndexOfCoverImageSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image_suffix");
        // Four maps collect what to fetch. The currency map holds one entity per currency_id, and
        // the other three hold one list per tour_id. Values start as null or as empty lists, and
        // the fetch helpers fill them in place.
        final LongSparseArray<CurrencyEntity> _collectionCurrency = new LongSparseArray<CurrencyEntity>();
        final LongSparseArray<ArrayList<TourDayRelation>> _collectionDays = new LongSparseArray<ArrayList<TourDayRelation>>();
        final LongSparseArray<ArrayList<TourParticipantRelation>> _collectionParticipants = new LongSparseArray<ArrayList<TourParticipantRelation>>();
        final LongSparseArray<ArrayList<TourPreTripItemRelation>> _collectionPreTripItems = new LongSparseArray<ArrayList<TourPreTripItemRelation>>();
        while (_cursor.moveToNext()) {
          // A NULL currency_id adds no key, so a tour with no currency never starts a currency
          // query. Rows with the same currency id collapse into one key.
          if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfCurrencyId);
            _collectionCurrency.put(_tmpKey, null);
          }
          // Each tour id gets its empty list once. A second row with the same id would reuse the
          // list already in the map, so such rows would share one collection.
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfTourId);
          ArrayList<TourDayRelation> _tmpDaysCollection = _collectionDays.get(_tmpKey_1);
          if (_tmpDaysCollection == null) {
            _tmpDaysCollection = new ArrayList<TourDayRelation>();
            _collectionDays.put(_tmpKey_1, _tmpDaysCollection);
          }
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfTourId);
          ArrayList<TourParticipantRelation> _tmpParticipantsCollection = _collectionParticipants.get(_tmpKey_2);
          if (_tmpParticipantsCollection == null) {
            _tmpParticipantsCollection = new ArrayList<TourParticipantRelation>();
            _collectionParticipants.put(_tmpKey_2, _tmpParticipantsCollection);
          }
          final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfTourId);
          ArrayList<TourPreTripItemRelation> _tmpPreTripItemsCollection = _collectionPreTripItems.get(_tmpKey_3);
          if (_tmpPreTripItemsCollection == null) {
            _tmpPreTripItemsCollection = new ArrayList<TourPreTripItemRelation>();
            _collectionPreTripItems.put(_tmpKey_3, _tmpPreTripItemsCollection);
          }
        }
        // Moves the cursor back to before the first row. The helpers below need the complete key
        // sets before they run, and the result is built only after they have filled the maps.
        _cursor.moveToPosition(-1);
        // Each helper runs its own query and fills the map it is given. The lists in the three
        // list maps are the same objects that the TourRelation below receives, so whatever the
        // helpers append appears in the result without any copy.
        __fetchRelationshipcurrencyAscomSolvodexClientV2DataModelsEntityCurrencyEntity(_collectionCurrency);
        __fetchRelationshiptourDayAscomSolvodexClientV2DataModelsEntityRelationTourDayRelation(_collectionDays);
        __fetchRelationshiptourParticipantAscomSolvodexClientV2DataModelsEntityRelationTourParticipantRelation(_collectionParticipants);
        __fetchRelationshiptourPreTripItemAscomSolvodexClientV2DataModelsEntityRelationTourPreTripItemRelation(_collectionPreTripItems);
        final TourRelation _result;
        // Only the first row is used. When moveToFirst returns false no tour has this id, and the
        // method returns null instead of throwing.
        if(_cursor.moveToFirst()) {
          final TourEntity _tmpTour;
          // The entity is left null only when every tour column is NULL. Any non-NULL column, such
          // as tour_id, leads to a TourEntity in which the primitive columns are read without null
          // checks.
          if (!(_cursor.isNull(_cursorIndexOfTourId) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfStartDatetime) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfDayCount) && _cursor.isNull(_cursorIndexOfDisplayCurrency) && _cursor.isNull(_cursorIndexOfBranchioLink) && _cursor.isNull(_cursorIndexOfCost) && _cursor.isNull(_cursorIndexOfCurrencyId) && _cursor.isNull(_cursorIndexOfCostPrefix) && _cursor.isNull(_cursorIndexOfCostUnit) && _cursor.isNull(_cursorIndexOfKmlFile) && _cursor.isNull(_cursorIndexOfPositionTrackStartDatetime) && _cursor.isNull(_cursorIndexOfPositionTrackEndDatetime) && _cursor.isNull(_cursorIndexOfStub) && _cursor.isNull(_cursorIndexOfLocationSharing) && _cursor.isNull(_cursorIndexOfCoverImagePrefix) && _cursor.isNull(_cursorIndexOfCoverImageSuffix))) {
            final long _tmpTourId;
            _tmpTourId = _cursor.getLong(_cursorIndexOfTourId);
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
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            final String _tmpStartDatetime;
            if (_cursor.isNull(_cursorIndexOfStartDatetime)) {
              _tmpStartDatetime = null;
            } else {
              _tmpStartDatetime = _cursor.getString(_cursorIndexOfStartDatetime);
            }
            final String _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            }
            final int _tmpDayCount;
            _tmpDayCount = _cursor.getInt(_cursorIndexOfDayCount);
            final long _tmpDisplayCurrency;
            _tmpDisplayCurrency = _cursor.getLong(_cursorIndexOfDisplayCurrency);
            final String _tmpBranchioLink;
            if (_cursor.isNull(_cursorIndexOfBranchioLink)) {
              _tmpBranchioLink = null;
            } else {
              _tmpBranchioLink = _cursor.getString(_cursorIndexOfBranchioLink);
            }
            final Double _tmpCost;
            if (_cursor.isNull(_cursorIndexOfCost)) {
              _tmpCost = null;
            } else {
              _tmpCost = _cursor.getDouble(_cursorIndexOfCost);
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
            final String _tmpKmlFile;
            if (_cursor.isNull(_cursorIndexOfKmlFile)) {
              _tmpKmlFile = null;
            } else {
              _tmpKmlFile = _cursor.getString(_cursorIndexOfKmlFile);
            }
            final String _tmpPositionTrackStartDatetime;
            if (_cursor.isNull(_cursorIndexOfPositionTrackStartDatetime)) {
              _tmpPositionTrackStartDatetime = null;
            } else {
              _tmpPositionTrackStartDatetime = _cursor.getString(_cursorIndexOfPositionTrackStartDatetime);
            }
            final String _tmpPositionTrackEndDatetime;
            if (_cursor.isNull(_cursorIndexOfPositionTrackEndDatetime)) {
              _tmpPositionTrackEndDatetime = null;
            } else {
              _tmpPositionTrackEndDatetime = _cursor.getString(_cursorIndexOfPositionTrackEndDatetime);
            }
            // Any non-zero stored value reads back as true. This matches the 1 and 0 the adapters
            // write.
            final boolean _tmpStub;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfStub);
            _tmpStub = _tmp != 0;
            final Integer _tmpLocationSharing;
            if (_cursor.isNull(_cursorIndexOfLocationSharing)) {
              _tmpLocationSharing = null;
            } else {
              _tmpLocationSharing = _cursor.getInt(_cursorIndexOfLocationSharing);
            }
            final ImageEmbedded _tmpCoverImage;
            // A cover image is built when at least one of prefix or suffix is present. Both NULL
            // gives a null image rather than an empty one. A NULL suffix with prefix "p" gives an
            // ImageEmbedded holding "p" and null.
            if (!(_cursor.isNull(_cursorIndexOfCoverImagePrefix) && _cursor.isNull(_cursorIndexOfCoverImageSuffix))) {
              final String _tmpPrefix;
              if (_cursor.isNull(_cursorIndexOfCoverImagePrefix)) {
                _tmpPrefix = null;
              } else {
                _tmpPrefix = _cursor.getString(_cursorIndexOfCoverImagePrefix);
              }
              final String _tmpSuffix;
              if (_cursor.isNull(_cursorIndexOfCoverImageSuffix)) {
                _tmpSuffix = null;
              } else {
                _tmpSuffix = _cursor.getString(_cursorIndexOfCoverImageSuffix);
              }
              _tmpCoverImage = new ImageEmbedded(_tmpPrefix,_tmpSuffix);
            }  else  {
              _tmpCoverImage = null;
            }
            // The constructor order differs from the column order: the cover image comes right
            // after cost and before currency_id. Reordering the entity's constructor would require
            // changing this call to match.
            _tmpTour = new TourEntity(_tmpTourId,_tmpVersion,_tmpName,_tmpDescription,_tmpStartDate,_tmpStartDatetime,_tmpEndDate,_tmpDayCount,_tmpDisplayCurrency,_tmpBranchioLink,_tmpCost,_tmpCoverImage,_tmpCurrencyId,_tmpCostPrefix,_tmpCostUnit,_tmpKmlFile,_tmpPositionTrackStartDatetime,_tmpPositionTrackEndDatetime,_tmpStub,_tmpLocationSharing);
          }  else  {
            _tmpTour = null;
          }
          // Takes the currency from the map the helper filled. An id that has no currency row also
          // gives null here, because the helper never replaced that key's null placeholder.
          final CurrencyEntity _tmpCurrency;
          if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
            final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfCurrencyId);
            _tmpCurrency = _collectionCurrency.get(_tmpKey_4);
          }  else  {
            _tmpCurrency = null;
          }
          final ArrayList<TourDayRelation> _tmpDaysCollection_1;
          final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfTourId);
          _tmpDaysCollection_1 = _collectionDays.get(_tmpKey_5);
          // A list missing from the map falls back to a new empty list, so the relation never
          // holds a null collection. The first pass already added a list for every tour id, so
          // this fallback only covers a missing key.
          final ArrayList<TourDayRelation> _tmpDays = _tmpDaysCollection_1 != null ? _tmpDaysCollection_1 : new ArrayList<TourDayRelation>();
          final ArrayList<TourParticipantRelation> _tmpParticipantsCollection_1;
          final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfTourId);
          _tmpParticipantsCollection_1 = _collectionParticipants.get(_tmpKey_6);
          final ArrayList<TourParticipantRelation> _tmpParticipants = _tmpParticipantsCollection_1 != null ? _tmpParticipantsCollection_1 : new ArrayList<TourParticipantRelation>();
          final ArrayList<TourPreTripItemRelation> _tmpPreTripItemsCollection_1;
          final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfTourId);
          _tmpPreTripItemsCollection_1 = _collectionPreTripItems.get(_tmpKey_7);
          final ArrayList<TourPreTripItemRelation> _tmpPreTripItems = _tmpPreTripItemsCollection_1 != null ? _tmpPreTripItemsCollection_1 : new ArrayList<TourPreTripItemRelation>();
          // TourRelation receives the tour, its currency, and the days, participants and pre-trip
          // items, in that order.
          _result = new TourRelation(_tmpTour,_tmpCurrency,_tmpDays,_tmpParticipants,_tmpPreTripItems);
        } else {
          _result = null;
        }
        // Success is marked only after the result is built. An exception while mapping skips this
        // line, and endTransaction then discards the read transaction.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // The inner finally closes the cursor and releases the query before the outer finally ends
        // the transaction. This order holds on both the normal path and the exception path.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TourRelation> getAll() {
    // Builds a TourRelation for every row of tour, in the order SQLite returns them. Related data
    // for all rows is loaded with one query per relation type, not one query per tour, so the
    // number of queries stays the same as the number of tours grows.
    final String _sql = "SELECT * FROM tour";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_id");
        final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
        final int _cursorIndexOfStartDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_datetime");
        final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
        final int _cursorIndexOfDayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "day_count");
        final int _cursorIndexOfDisplayCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "display_currency");
        final int _cursorIndexOfBranchioLink = CursorUtil.getColumnIndexOrThrow(_cursor, "branchio_link");
        final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
        final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_id");
        final int _cursorIndexOfCostPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_prefix");
        final int _cursorIndexOfCostUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_unit");
        final int _cursorIndexOfKmlFile = CursorUtil.getColumnIndexOrThrow(_cursor, "kml_file");
        final int _cursorIndexOfPositionTrackStartDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "position_track_start_datetime");
        final int _cursorIndexOfPositionTrackEndDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "position_track_end_datetime");
        final int _cursorIndexOfStub = CursorUtil.getColumnIndexOrThrow(_cursor, "stub");
        final int _cursorIndexOfLocationSharing = CursorUtil.getColumnIndexOrThrow(_cursor, "location_sharing");
        final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image_prefix");
        final int _cursorIndexOfSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image_suffix");
        final LongSparseArray<CurrencyEntity> _collectionCurrency = new LongSparseArray<CurrencyEntity>();
        final LongSparseArray<ArrayList<TourDayRelation>> _collectionTourDays = new LongSparseArray<ArrayList<TourDayRelation>>();
        final LongSparseArray<ArrayList<TourParticipantRelation>> _collectionParticipants = new LongSparseArray<ArrayList<TourParticipantRelation>>();
        final LongSparseArray<ArrayList<TourPreTripItemRelation>> _collectionPreTripItems = new LongSparseArray<ArrayList<TourPreTripItemRelation>>();
        // One pass over all rows gathers every distinct currency_id and tour_id. With three tours
        // sharing currency 7, the currency map holds the single key 7, and one query serves all
        // three tours.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfCurrencyId);
            _collectionCurrency.put(_tmpKey, null);
          }
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfTourId);
          ArrayList<TourDayRelation> _tmpList = _collectionTourDays.get(_tmpKey_1);
          if (_tmpList == null) {
            _tmpList = new ArrayList<TourDayRelation>();
            _collectionTourDays.put(_tmpKey_1, _tmpList);
          }
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfTourId);
          ArrayList<TourParticipantRelation> _tmpList_1 = _collectionParticipants.get(_tmpKey_2);
          if (_tmpList_1 == null) {
            _tmpList_1 = new ArrayList<TourParticipantRelation>();
            _collectionParticipants.put(_tmpKey_2, _tmpList_1);
          }
          final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfTourId);
          ArrayList<TourPreTripItemRelation> _tmpList_2 = _collectionPreTripItems.get(_tmpKey_3);
          if (_tmpList_2 == null) {
            _tmpList_2 = new ArrayList<TourPreTripItemRelation>();
            _collectionPreTripItems.put(_tmpKey_3, _tmpList_2);
          }
        }
        _cursor.moveToPosition(-1);
        // The four helpers run once for the whole result set. Every tour's days, participants and
        // pre-trip items arrive from the same single query per relation, and are split by tour id
        // into the lists created in the first pass.
        __fetchRelationshipcurrencyAscomSolvodexClientV2DataModelsEntityCurrencyEntity(_collectionCurrency);
        __fetchRelationshiptourDayAscomSolvodexClientV2DataModelsEntityRelationTourDayRelation(_collectionTourDays);
        __fetchRelationshiptourParticipantAscomSolvodexClientV2DataModelsEntityRelationTourParticipantRelation(_collectionParticipants);
        __fetchRelationshiptourPreTripItemAscomSolvodexClientV2DataModelsEntityRelationTourPreTripItemRelation(_collectionPreTripItems);
        // The list is sized from the row count, so adding one item per row never makes it grow.
        final List<TourRelation> _result = new ArrayList<TourRelation>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final TourEntity _tmpTour;
          // Uses the same all-NULL test as getById, written here as the positive case: only when
          // every column is NULL does the tour stay null.
          if (_cursor.isNull(_cursorIndexOfTourId) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfStartDatetime) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfDayCount) && _cursor.isNull(_cursorIndexOfDisplayCurrency) && _cursor.isNull(_cursorIndexOfBranchioLink) && _cursor.isNull(_cursorIndexOfCost) && _cursor.isNull(_cursorIndexOfCurrencyId) && _cursor.isNull(_cursorIndexOfCostPrefix) && _cursor.isNull(_cursorIndexOfCostUnit) && _cursor.isNull(_cursorIndexOfKmlFile) && _cursor.isNull(_cursorIndexOfPositionTrackStartDatetime) && _cursor.isNull(_cursorIndexOfPositionTrackEndDatetime) && _cursor.isNull(_cursorIndexOfStub) && _cursor.isNull(_cursorIndexOfLocationSharing) && _cursor.isNull(_cursorIndexOfPrefix) && _cursor.isNull(_cursorIndexOfSuffix)) {
            _tmpTour = null;
          } else {
            final long _tmpTourId;
            _tmpTourId = _cursor.getLong(_cursorIndexOfTourId);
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
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            final String _tmpStartDatetime;
            if (_cursor.isNull(_cursorIndexOfStartDatetime)) {
              _tmpStartDatetime = null;
            } else {
              _tmpStartDatetime = _cursor.getString(_cursorIndexOfStartDatetime);
            }
            final String _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            }
            final int _tmpDayCount;
            _tmpDayCount = _cursor.getInt(_cursorIndexOfDayCount);
            final long _tmpDisplayCurrency;
            _tmpDisplayCurrency = _cursor.getLong(_cursorIndexOfDisplayCurrency);
            final String _tmpBranchioLink;
            if (_cursor.isNull(_cursorIndexOfBranchioLink)) {
              _tmpBranchioLink = null;
            } else {
              _tmpBranchioLink = _cursor.getString(_cursorIndexOfBranchioLink);
            }
            final Double _tmpCost;
            if (_cursor.isNull(_cursorIndexOfCost)) {
              _tmpCost = null;
            } else {
              _tmpCost = _cursor.getDouble(_cursorIndexOfCost);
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
            final String _tmpKmlFile;
            if (_cursor.isNull(_cursorIndexOfKmlFile)) {
              _tmpKmlFile = null;
            } else {
              _tmpKmlFile = _cursor.getString(_cursorIndexOfKmlFile);
            }
            final String _tmpPositionTrackStartDatetime;
            if (_cursor.isNull(_cursorIndexOfPositionTrackStartDatetime)) {
              _tmpPositionTrackStartDatetime = null;
            } else {
              _tmpPositionTrackStartDatetime = _cursor.getString(_cursorIndexOfPositionTrackStartDatetime);
            }
            final String _tmpPositionTrackEndDatetime;
            if (_cursor.isNull(_cursorIndexOfPositionTrackEndDatetime)) {
              _tmpPositionTrackEndDatetime = null;
            } else {
              _tmpPositionTrackEndDatetime = _cursor.getString(_cursorIndexOfPositionTrackEndDatetime);
            }
            final boolean _tmpStub;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfStub);
            _tmpStub = _tmp != 0;
            final Integer _tmpLocationSharing;
            if (_cursor.isNull(_cursorIndexOfLocationSharing)) {
              _tmpLocationSharing = null;
            } else {
              _tmpLocationSharing = _cursor.getInt(_cursorIndexOfLocationSharing);
            }
            final ImageEmbedded _tmpCoverImage;
            if (_cursor.isNull(_cursorIndexOfPrefix) && _cursor.isNull(_cursorIndexOfSuffix)) {
              _tmpCoverImage = null;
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
              _tmpCoverImage = new ImageEmbedded(_tmpPrefix,_tmpSuffix);
            }
            _tmpTour = new TourEntity(_tmpTourId,_tmpVersion,_tmpName,_tmpDescription,_tmpStartDate,_tmpStartDatetime,_tmpEndDate,_tmpDayCount,_tmpDisplayCurrency,_tmpBranchioLink,_tmpCost,_tmpCoverImage,_tmpCurrencyId,_tmpCostPrefix,_tmpCostUnit,_tmpKmlFile,_tmpPositionTrackStartDatetime,_tmpPositionTrackEndDatetime,_tmpStub,_tmpLocationSharing);
          }
          final CurrencyEntity _tmpCurrency;
          if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
            final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfCurrencyId);
            _tmpCurrency = _collectionCurrency.get(_tmpKey_4);
          } else {
            _tmpCurrency = null;
          }
          // The tour id is read from the cursor again for each lookup. The maps return the lists
          // the helpers filled, or null only for an id the first pass never saw.
          final ArrayList<TourDayRelation> _tmpTourDaysCollection = _collectionTourDays.get(_cursor.getLong(_cursorIndexOfTourId));
          final ArrayList<TourDayRelation> _tmpTourDays;
          if (_tmpTourDaysCollection == null) {
            _tmpTourDays = new ArrayList<TourDayRelation>();
          } else {
            _tmpTourDays = _tmpTourDaysCollection;
          }
          final ArrayList<TourParticipantRelation> _tmpParticipantsCollection = _collectionParticipants.get(_cursor.getLong(_cursorIndexOfTourId));
          final ArrayList<TourParticipantRelation> _tmpParticipants;
          if (_tmpParticipantsCollection == null) {
            _tmpParticipants = new ArrayList<TourParticipantRelation>();
          } else {
            _tmpParticipants = _tmpParticipantsCollection;
          }
          final ArrayList<TourPreTripItemRelation> _tmpPreTripItemsCollection = _collectionPreTripItems.get(_cursor.getLong(_cursorIndexOfTourId));
          final ArrayList<TourPreTripItemRelation> _tmpPreTripItems;
          if (_tmpPreTripItemsCollection == null) {
            _tmpPreTripItems = new ArrayList<TourPreTripItemRelation>();
          } else {
            _tmpPreTripItems = _tmpPreTripItemsCollection;
          }
          TourRelation _item;
          // Every row yields exactly one item, so the result has as many entries as the cursor has
          // rows, including any row whose tour entity came out null.
          _item = new TourRelation(_tmpTour,_tmpCurrency,_tmpTourDays,_tmpParticipants,_tmpPreTripItems);
          _result.add(_item);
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

  @Override
  public List<TourDatesEntity> getAllTourDates() {
    // Selects seven columns from every tour and no related data. That is why no transaction, no
    // copied cursor and no second pass are needed.
    final String _sql = "SELECT tour.tour_id, tour.location_sharing, tour.start_date, tour.start_datetime, tour.end_date, tour.position_track_start_datetime, tour.position_track_end_datetime FROM tour";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positions are fixed numbers that match the SELECT column order. Adding or moving a column
      // in the SQL requires changing these constants as well.
      final int _cursorIndexOfTourId = 0;
      final int _cursorIndexOfLocationSharing = 1;
      final int _cursorIndexOfStartDate = 2;
      final int _cursorIndexOfStartDatetime = 3;
      final int _cursorIndexOfEndDate = 4;
      final int _cursorIndexOfPositionTrackStartDatetime = 5;
      final int _cursorIndexOfPositionTrackEndDatetime = 6;
      final List<TourDatesEntity> _result = new ArrayList<TourDatesEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final long _tmpTourId;
        _tmpTourId = _cursor.getLong(_cursorIndexOfTourId);
        // location_sharing is nullable, so it is read as an Integer and stays null instead of
        // becoming 0.
        final Integer _tmpLocationSharing;
        if (_cursor.isNull(_cursorIndexOfLocationSharing)) {
          _tmpLocationSharing = null;
        } else {
          _tmpLocationSharing = _cursor.getInt(_cursorIndexOfLocationSharing);
        }
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        final String _tmpStartDatetime;
        if (_cursor.isNull(_cursorIndexOfStartDatetime)) {
          _tmpStartDatetime = null;
        } else {
          _tmpStartDatetime = _cursor.getString(_cursorIndexOfStartDatetime);
        }
        final String _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        }
        final String _tmpPositionTrackStartDatetime;
        if (_cursor.isNull(_cursorIndexOfPositionTrackStartDatetime)) {
          _tmpPositionTrackStartDatetime = null;
        } else {
          _tmpPositionTrackStartDatetime = _cursor.getString(_cursorIndexOfPositionTrackStartDatetime);
        }
        final String _tmpPositionTrackEndDatetime;
        if (_cursor.isNull(_cursorIndexOfPositionTrackEndDatetime)) {
          _tmpPositionTrackEndDatetime = null;
        } else {
          _tmpPositionTrackEndDatetime = _cursor.getString(_cursorIndexOfPositionTrackEndDatetime);
        }
        final TourDatesEntity _item;
        // TourDatesEntity takes its arguments in the same order as the SELECT: id, location
        // sharing, the three date columns, then the two position-track times.
        _item = new TourDatesEntity(_tmpTourId,_tmpLocationSharing,_tmpStartDate,_tmpStartDatetime,_tmpEndDate,_tmpPositionTrackStartDatetime,_tmpPositionTrackEndDatetime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Observable<List<TourDatesEntity>> observeAllToursDates() {
    // Runs the same query as getAllTourDates, wrapped in an Observable that runs it again whenever
    // the tour table changes.
    final String _sql = "SELECT tour.tour_id, tour.location_sharing, tour.start_date, tour.start_datetime, tour.end_date, tour.position_track_start_datetime, tour.position_track_end_datetime FROM tour";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only the tour table is watched because the query reads no other table. The false flag runs
    // the Callable on the query executor, and call() opens no transaction since it runs a single
    // statement.
    return RxRoom.createObservable(__db, false, new String[]{"tour"}, new Callable<List<TourDatesEntity>>() {
      @Override
      public List<TourDatesEntity> call() throws Exception {
        // Each run opens and closes its own cursor. The bound query object outlives every run,
        // because every emission reuses it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTourId = 0;
          final int _cursorIndexOfLocationSharing = 1;
          final int _cursorIndexOfStartDate = 2;
          final int _cursorIndexOfStartDatetime = 3;
          final int _cursorIndexOfEndDate = 4;
          final int _cursorIndexOfPositionTrackStartDatetime = 5;
          final int _cursorIndexOfPositionTrackEndDatetime = 6;
          final List<TourDatesEntity> _result = new ArrayList<TourDatesEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _tmpTourId;
            _tmpTourId = _cursor.getLong(_cursorIndexOfTourId);
            final Integer _tmpLocationSharing;
            if (_cursor.isNull(_cursorIndexOfLocationSharing)) {
              _tmpLocationSharing = null;
            } else {
              _tmpLocationSharing = _cursor.getInt(_cursorIndexOfLocationSharing);
            }
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            final String _tmpStartDatetime;
            if (_cursor.isNull(_cursorIndexOfStartDatetime)) {
              _tmpStartDatetime = null;
            } else {
              _tmpStartDatetime = _cursor.getString(_cursorIndexOfStartDatetime);
            }
            final String _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            }
            final String _tmpPositionTrackStartDatetime;
            if (_cursor.isNull(_cursorIndexOfPositionTrackStartDatetime)) {
              _tmpPositionTrackStartDatetime = null;
            } else {
              _tmpPositionTrackStartDatetime = _cursor.getString(_cursorIndexOfPositionTrackStartDatetime);
            }
            final String _tmpPositionTrackEndDatetime;
            if (_cursor.isNull(_cursorIndexOfPositionTrackEndDatetime)) {
              _tmpPositionTrackEndDatetime = null;
            } else {
              _tmpPositionTrackEndDatetime = _cursor.getString(_cursorIndexOfPositionTrackEndDatetime);
            }
            final TourDatesEntity _item;
            _item = new TourDatesEntity(_tmpTourId,_tmpLocationSharing,_tmpStartDate,_tmpStartDatetime,_tmpEndDate,_tmpPositionTrackStartDatetime,_tmpPositionTrackEndDatetime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query when the Callable is garbage collected. The query cannot be
        // released after each call, because the Observable may run call() any number of times.
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<TourRelation>> observeAll() {
    // Emits the full list of tour relations, and emits again after any change to the listed
    // tables.
    final String _sql = "SELECT * FROM tour";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list covers every table the nested fetch helpers read, from currency down to
    // tour_pre_trip_item. A change to an activity rating, for example, therefore produces a new
    // emission. The true flag runs the Callable on the transaction executor, to match the
    // transaction that call() opens.
    return RxRoom.createObservable(__db, true, new String[]{"currency","timeline_type","transport_type","activity_and_activity_image_join","activity_image","ontrip_document","activity_and_activity_document_join","activity_document","activity_and_activity_rating_join","activity_rating","activity","tour_activity_and_tour_activity_document_join","tour_activity_document","tour_time_slot_and_tour_activity_join","tour_activity","tour_day_and_tour_time_slot_join","tour_time_slot","tour_and_tour_day_join","tour_day","tour_participant_user","tour_and_tour_participant_join","tour_participant","pre_trip_item_type","pre_trip_item","tour_and_tour_pre_trip_item_join","tour_pre_trip_item","tour"}, new Callable<List<TourRelation>>() {
      @Override
      public List<TourRelation> call() throws Exception {
        // call() opens its own transaction, so the main query and all the nested relation queries
        // read one consistent state for each emission.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_id");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
            final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_datetime");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
            final int _cursorIndexOfDayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "day_count");
            final int _cursorIndexOfDisplayCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "display_currency");
            final int _cursorIndexOfBranchioLink = CursorUtil.getColumnIndexOrThrow(_cursor, "branchio_link");
            final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
            final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_id");
            final int _cursorIndexOfCostPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_prefix");
            final int _cursorIndexOfCostUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_unit");
            final int _cursorIndexOfKmlFile = CursorUtil.getColumnIndexOrThrow(_cursor, "kml_file");
            final int _cursorIndexOfPositionTrackStartDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "position_track_start_datetime");
            final int _cursorIndexOfPositionTrackEndDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "position_track_end_datetime");
            final int _cursorIndexOfStub = CursorUtil.getColumnIndexOrThrow(_cursor, "stub");
            final int _cursorIndexOfLocationSharing = CursorUtil.getColumnIndexOrThrow(_cursor, "location_sharing");
            final int _cursorIndexOfCoverImagePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image_prefix");
            final int _cursorIndexOfCoverImageSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image_suffix");
            final LongSparseArray<CurrencyEntity> _collectionCurrency = new LongSparseArray<CurrencyEntity>();
            final LongSparseArray<ArrayList<TourDayRelation>> _collectionTourDays = new LongSparseArray<ArrayList<TourDayRelation>>();
            final LongSparseArray<ArrayList<TourParticipantRelation>> _collectionTourParticipants = new LongSparseArray<ArrayList<TourParticipantRelation>>();
            final LongSparseArray<ArrayList<TourPreTripItemRelation>> _collectionTourPreTripItems = new LongSparseArray<ArrayList<TourPreTripItemRelation>>();
            while(_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfCurrencyId);
                _collectionCurrency.put(_tmpKey, null);
              }
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfTourId);
              ArrayList<TourDayRelation> _collection = _collectionTourDays.get(_tmpKey_1);
              if (_collection == null) {
                _collection = new ArrayList<TourDayRelation>();
                _collectionTourDays.put(_tmpKey_1, _collection);
              }
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfTourId);
              ArrayList<TourParticipantRelation> _collection_1 = _collectionTourParticipants.get(_tmpKey_2);
              if (_collection_1 == null) {
                _collection_1 = new ArrayList<TourParticipantRelation>();
                _collectionTourParticipants.put(_tmpKey_2, _collection_1);
              }
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfTourId);
              ArrayList<TourPreTripItemRelation> _collection_2 = _collectionTourPreTripItems.get(_tmpKey_3);
              if (_collection_2 == null) {
                _collection_2 = new ArrayList<TourPreTripItemRelation>();
                _collectionTourPreTripItems.put(_tmpKey_3, _collection_2);
              }
            }
            // Moves the cursor back before the helpers run. The second loop starts from the first
            // row again and finds every map already filled.
            _cursor.moveToPosition(-1);
            __fetchRelationshipcurrencyAscomSolvodexClientV2DataModelsEntityCurrencyEntity(_collectionCurrency);
            __fetchRelationshiptourDayAscomSolvodexClientV2DataModelsEntityRelationTourDayRelation(_collectionTourDays);
            __fetchRelationshiptourParticipantAscomSolvodexClientV2DataModelsEntityRelationTourParticipantRelation(_collectionTourParticipants);
            __fetchRelationshiptourPreTripItemAscomSolvodexClientV2DataModelsEntityRelationTourPreTripItemRelation(_collectionTourPreTripItems);
            final List<TourRelation> _result = new ArrayList<TourRelation>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final TourEntity _item;
              // Builds the same TourEntity as getAll, written inline. Each nullable column is
              // turned into null with a ternary, and the cover image is null only when both of its
              // columns are NULL.
              if (!(_cursor.isNull(_cursorIndexOfTourId) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfStartDateTime) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfDayCount) && _cursor.isNull(_cursorIndexOfDisplayCurrencyId) && _cursor.isNull(_cursorIndexOfBranchioLink) && _cursor.isNull(_cursorIndexOfCost) && _cursor.isNull(_cursorIndexOfCurrencyId) && _cursor.isNull(_cursorIndexOfCostPrefix) && _cursor.isNull(_cursorIndexOfCostUnit) && _cursor.isNull(_cursorIndexOfKmlFile) && _cursor.isNull(_cursorIndexOfPositionTrackStartDatetime) && _cursor.isNull(_cursorIndexOfPositionTrackEndDatetime) && _cursor.isNull(_cursorIndexOfStub) && _cursor.isNull(_cursorIndexOfLocationSharing) && _cursor.isNull(_cursorIndexOfCoverImagePrefix) && _cursor.isNull(_cursorIndexOfCoverImageSuffix))) {
                final TourEntity _tmpTour;
                _tmpTour = new TourEntity(_cursor.getLong(_cursorIndexOfTourId),_cursor.getLong(_cursorIndexOfVersion),_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName),_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription),_cursor.isNull(_cursorIndexOfStartDate) ? null : _cursor.getString(_cursorIndexOfStartDate),_cursor.isNull(_cursorIndexOfStartDateTime) ? null : _cursor.getString(_cursorIndexOfStartDateTime),_cursor.isNull(_cursorIndexOfEndDate) ? null : _cursor.getString(_cursorIndexOfEndDate),_cursor.getInt(_cursorIndexOfDayCount),_cursor.getLong(_cursorIndexOfDisplayCurrencyId),_cursor.isNull(_cursorIndexOfBranchioLink) ? null : _cursor.getString(_cursorIndexOfBranchioLink),_cursor.isNull(_cursorIndexOfCost) ? null : _cursor.getDouble(_cursorIndexOfCost),_cursor.isNull(_cursorIndexOfCoverImagePrefix) && _cursor.isNull(_cursorIndexOfCoverImageSuffix) ? null : new ImageEmbedded(_cursor.isNull(_cursorIndexOfCoverImagePrefix) ? null : _cursor.getString(_cursorIndexOfCoverImagePrefix),_cursor.isNull(_cursorIndexOfCoverImageSuffix) ? null : _cursor.getString(_cursorIndexOfCoverImageSuffix)),_cursor.isNull(_cursorIndexOfCurrencyId) ? null : _cursor.getLong(_cursorIndexOfCurrencyId),_cursor.isNull(_cursorIndexOfCostPrefix) ? null : _cursor.getString(_cursorIndexOfCostPrefix),_cursor.isNull(_cursorIndexOfCostUnit) ? null : _cursor.getString(_cursorIndexOfCostUnit),_cursor.isNull(_cursorIndexOfKmlFile) ? null : _cursor.getString(_cursorIndexOfKmlFile),_cursor.isNull(_cursorIndexOfPositionTrackStartDatetime) ? null : _cursor.getString(_cursorIndexOfPositionTrackStartDatetime),_cursor.isNull(_cursorIndexOfPositionTrackEndDatetime) ? null : _cursor.getString(_cursorIndexOfPositionTrackEndDatetime),_cursor.getInt(_cursorIndexOfStub) != 0,_cursor.isNull(_cursorIndexOfLocationSharing) ? null : _cursor.getInt(_cursorIndexOfLocationSharing));
                _item = _tmpTour;
              } else  {
                _item = null;
              }
              // A missing currency id gives a null currency. A currency id with no currency row
              // also gives null, because the helper left that map value unset.
              final CurrencyEntity _tmpCurrencyEntity;
              if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfCurrencyId);
                _tmpCurrencyEntity = _collectionCurrency.get(_tmpKey);
              }  else  {
                _tmpCurrencyEntity = null;
              }
              final ArrayList<TourDayRelation> _tmpTourDaysCollection = _collectionTourDays.get(_cursor.getLong(_cursorIndexOfTourId));
              // A missing collection becomes a new empty list, so subscribers never receive a null
              // list for days, participants or pre-trip items.
              final ArrayList<TourDayRelation> _tmpTourDays = _tmpTourDaysCollection != null ? _tmpTourDaysCollection : new ArrayList<TourDayRelation>();
              final ArrayList<TourParticipantRelation> _tmpTourParticipantsCollection = _collectionTourParticipants.get(_cursor.getLong(_cursorIndexOfTourId));
              final ArrayList<TourParticipantRelation> _tmpTourParticipants = _tmpTourParticipantsCollection != null ? _tmpTourParticipantsCollection : new ArrayList<TourParticipantRelation>();
              final ArrayList<TourPreTripItemRelation> _tmpTourPreTripItemsCollection = _collectionTourPreTripItems.get(_cursor.getLong(_cursorIndexOfTourId));
              final ArrayList<TourPreTripItemRelation> _tmpTourPreTripItems = _tmpTourPreTripItemsCollection != null ? _tmpTourPreTripItemsCollection : new ArrayList<TourPreTripItemRelation>();
              _result.add(new TourRelation(_item,_tmpCurrencyEntity,_tmpTourDays,_tmpTourParticipants,_tmpTourPreTripItems));
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // Without setTransactionSuccessful, which an exception skips, endTransaction rolls back.
          // For this read-only work that only discards the snapshot, and the error reaches the
          // subscriber.
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<TourRelation>> observeTours(List<Long> tourIds) {
    // Builds an IN list with one placeholder per id, because SQL cannot bind a whole list to a
    // single ?. For tourIds [4, 9], the SQL ends with IN (?,?).
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM tour WHERE tour_id IN (");
    // An empty list produces IN (), which SQLite accepts and which matches no row, so the
    // observable emits an empty list.
    final int _inputSize = tourIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of ids. The query object is acquired with exactly that
    // many slots, so each placeholder has a binding.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The ids are bound once here, before anyone subscribes. Every run of the Callable reuses
    // these values, so later changes to the caller's list have no effect on this observable.
    for (Long _item : tourIds) {
      // A null id binds SQL NULL. NULL never equals any tour_id, so that entry matches nothing and
      // produces no result row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Watches the same tables as observeAll. Invalidation works per table, so a change to any
    // tour, not only the requested ones, makes the query run again.
    final String[] _tableNames = new String[] {"currency","timeline_type","transport_type","activity_and_activity_image_join","activity_image","ontrip_document","activity_and_activity_document_join","activity_document","activity_and_activity_rating_join","activity_rating","activity","tour_activity_and_tour_activity_document_join","tour_activity_document","tour_time_slot_and_tour_activity_join","tour_activity","tour_day_and_tour_time_slot_join","tour_time_slot","tour_and_tour_day_join","tour_day","tour_participant_user","tour_and_tour_participant_join","tour_participant","pre_trip_item_type","pre_trip_item","tour_and_tour_pre_trip_item_join","tour_pre_trip_item","tour"};
    return RxRoom.createObservable(__db, true, _tableNames, new Callable<List<TourRelation>>() {
      @Override
      public List<TourRelation> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Each column is looked up by name because the query is SELECT *. The mapping below
            // therefore does not depend on the order of the table's columns.
            final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_id");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
            final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_datetime");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
            final int _cursorIndexOfDayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "day_count");
            final int _cursorIndexOfDisplayCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "display_currency");
            final int _cursorIndexOfBranchioLink = CursorUtil.getColumnIndexOrThrow(_cursor, "branchio_link");
            final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
            final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_id");
            final int _cursorIndexOfCostPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_prefix");
            final int _cursorIndexOfCostUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_unit");
            final int _cursorIndexOfKmlFile = CursorUtil.getColumnIndexOrThrow(_cursor, "kml_file");
            final int _cursorIndexOfPositionTrackStartDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "position_track_start_datetime");
            final int _cursorIndexOfPositionTrackEndDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "position_track_end_datetime");
            final int _cursorIndexOfStub = CursorUtil.getColumnIndexOrThrow(_cursor, "stub");
            final int _cursorIndexOfLocationSharing = CursorUtil.getColumnIndexOrThrow(_cursor, "location_sharing");
            final int _cursorIndexOfCoverImagePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image_prefix");
            final int _cursorIndexOfCoverImageSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image_suffix");
            // The same four key maps are created fresh on every run, so nothing carries over
            // between emissions.
            final LongSparseArray<CurrencyEntity> _collectionCurrency = new LongSparseArray<CurrencyEntity>();
            final LongSparseArray<ArrayList<TourDayRelation>> _collectionTourDay = new LongSparseArray<ArrayList<TourDayRelation>>();
            final LongSparseArray<ArrayList<TourParticipantRelation>> _collectionTourParticipant = new LongSparseArray<ArrayList<TourParticipantRelation>>();
            final LongSparseArray<ArrayList<TourPreTripItemRelation>> _collectionTourPreTripItem = new LongSparseArray<ArrayList<TourPreTripItemRelation>>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfCurrencyId);
                _collectionCurrency.put(_tmpKey, null);
              }
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfTourId);
              ArrayList<TourDayRelation> _tmpTourDaysCollection = _collectionTourDay.get(_tmpKey_1);
              if (_tmpTourDaysCollection == null) {
                _tmpTourDaysCollection = new ArrayList<TourDayRelation>();
                _collectionTourDay.put(_tmpKey_1, _tmpTourDaysCollection);
              }
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfTourId);
              ArrayList<TourParticipantRelation> _tmpParticipantsCollection = _collectionTourParticipant.get(_tmpKey_2);
              if (_tmpParticipantsCollection == null) {
                _tmpParticipantsCollection = new ArrayList<TourParticipantRelation>();
                _collectionTourParticipant.put(_tmpKey_2, _tmpParticipantsCollection);
              }
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfTourId);
              ArrayList<TourPreTripItemRelation> _tmpPreTripItemsCollection = _collectionTourPreTripItem.get(_tmpKey_3);
              if (_tmpPreTripItemsCollection == null) {
                _tmpPreTripItemsCollection = new ArrayList<TourPreTripItemRelation>();
                _collectionTourPreTripItem.put(_tmpKey_3, _tmpPreTripItemsCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipcurrencyAscomSolvodexClientV2DataModelsEntityCurrencyEntity(_collectionCurrency);
            __fetchRelationshiptourDayAscomSolvodexClientV2DataModelsEntityRelationTourDayRelation(_collectionTourDay);
            __fetchRelationshiptourParticipantAscomSolvodexClientV2DataModelsEntityRelationTourParticipantRelation(_collectionTourParticipant);
            __fetchRelationshiptourPreTripItemAscomSolvodexClientV2DataModelsEntityRelationTourPreTripItemRelation(_collectionTourPreTripItem);
            final List<TourRelation> _result = new ArrayList<TourRelation>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final TourRelation _item_1;
              final TourEntity _tmpTour;
              if (!(_cursor.isNull(_cursorIndexOfTourId) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfStartDateTime) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfDayCount) && _cursor.isNull(_cursorIndexOfDisplayCurrency) && _cursor.isNull(_cursorIndexOfBranchioLink) && _cursor.isNull(_cursorIndexOfCost) && _cursor.isNull(_cursorIndexOfCurrencyId) && _cursor.isNull(_cursorIndexOfCostPrefix) && _cursor.isNull(_cursorIndexOfCostUnit) && _cursor.isNull(_cursorIndexOfKmlFile) && _cursor.isNull(_cursorIndexOfPositionTrackStartDatetime) && _cursor.isNull(_cursorIndexOfPositionTrackEndDatetime) && _cursor.isNull(_cursorIndexOfStub) && _cursor.isNull(_cursorIndexOfLocationSharing) && _cursor.isNull(_cursorIndexOfCoverImagePrefix) && _cursor.isNull(_cursorIndexOfCoverImageSuffix))) {
                _tmpTour = new TourEntity(_cursor.getLong(_cursorIndexOfTourId),_cursor.getLong(_cursorIndexOfVersion),_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName),_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription),_cursor.isNull(_cursorIndexOfStartDate) ? null : _cursor.getString(_cursorIndexOfStartDate),_cursor.isNull(_cursorIndexOfStartDateTime) ? null : _cursor.getString(_cursorIndexOfStartDateTime),_cursor.isNull(_cursorIndexOfEndDate) ? null : _cursor.getString(_cursorIndexOfEndDate),_cursor.getInt(_cursorIndexOfDayCount),_cursor.getLong(_cursorIndexOfDisplayCurrency),_cursor.isNull(_cursorIndexOfBranchioLink) ? null : _cursor.getString(_cursorIndexOfBranchioLink),_cursor.isNull(_cursorIndexOfCost) ? null : _cursor.getDouble(_cursorIndexOfCost),(_cursor.isNull(_cursorIndexOfCoverImagePrefix) && _cursor.isNull(_cursorIndexOfCoverImageSuffix) ? null : new ImageEmbedded(_cursor.isNull(_cursorIndexOfCoverImagePrefix) ? null : _cursor.getString(_cursorIndexOfCoverImagePrefix),_cursor.isNull(_cursorIndexOfCoverImageSuffix) ? null : _cursor.getString(_cursorIndexOfCoverImageSuffix))),_cursor.isNull(_cursorIndexOfCurrencyId) ? null : _cursor.getLong(_cursorIndexOfCurrencyId),_cursor.isNull(_cursorIndexOfCostPrefix) ? null : _cursor.getString(_cursorIndexOfCostPrefix),_cursor.isNull(_cursorIndexOfCostUnit) ? null : _cursor.getString(_cursorIndexOfCostUnit),_cursor.isNull(_cursorIndexOfKmlFile) ? null : _cursor.getString(_cursorIndexOfKmlFile),_cursor.isNull(_cursorIndexOfPositionTrackStartDatetime) ? null : _cursor.getString(_cursorIndexOfPositionTrackStartDatetime),_cursor.isNull(_cursorIndexOfPositionTrackEndDatetime) ? null : _cursor.getString(_cursorIndexOfPositionTrackEndDatetime),_cursor.getInt(_cursorIndexOfStub) != 0,_cursor.isNull(_cursorIndexOfLocationSharing) ? null : _cursor.getInt(_cursorIndexOfLocationSharing));
              } else {
                _tmpTour = null;
              }
              // Starts as null and is replaced only when the row has a currency_id. The result
              // matches the if/else form used in the other readers.
              CurrencyEntity _tmpCurrency = null;
              if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
                final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfCurrencyId);
                _tmpCurrency = _collectionCurrency.get(_tmpKey_4);
              }
              // A tour id the first pass never saw would get a new empty list. The result always
              // carries non-null collections.
              ArrayList<TourDayRelation> _tmpTourDaysCollection_1 = _collectionTourDay.get(_cursor.getLong(_cursorIndexOfTourId));
              if (_tmpTourDaysCollection_1 == null) {
                _tmpTourDaysCollection_1 = new ArrayList<TourDayRelation>();
              }
              ArrayList<TourParticipantRelation> _tmpParticipantsCollection_1 = _collectionTourParticipant.get(_cursor.getLong(_cursorIndexOfTourId));
              if (_tmpParticipantsCollection_1 == null) {
                _tmpParticipantsCollection_1 = new ArrayList<TourParticipantRelation>();
              }
              ArrayList<TourPreTripItemRelation> _tmpPreTripItemsCollection_1 = _collectionTourPreTripItem.get(_cursor.getLong(_cursorIndexOfTourId));
              if (_tmpPreTripItemsCollection_1 == null) {
                _tmpPreTripItemsCollection_1 = new ArrayList<TourPreTripItemRelation>();
              }
              _item_1 = new TourRelation(_tmpTour,_tmpCurrency,_tmpTourDaysCollection_1,_tmpParticipantsCollection_1,_tmpPreTripItemsCollection_1);
              _result.add(_item_1);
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

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<TourDatesEntity>> observeTourDatesByUserId() {
    // Takes no user id and selects the date columns of every tour row, like getAllTourDates, while
    // watching only the tour table.
    final String _sql = "SELECT tour.tour_id, tour.location_sharing, tour.start_date, tour.start_datetime, tour.end_date, tour.position_track_start_datetime, tour.position_track_end_datetime FROM tour";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag runs the Callable on the query executor without a transaction, which is
    // enough for one statement that reads a single table.
    return RxRoom.createObservable(__db, false, new String[] {"tour"}, new Callable<List<TourDatesEntity>>() {
      @Override
      public List<TourDatesEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<TourDatesEntity> _result = new ArrayList<TourDatesEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TourDatesEntity _item;
            final long _tmpTourId;
            // Columns are read by literal position 0 to 6, in SELECT order. Reordering the SQL
            // would put values into the wrong fields without any error.
            _tmpTourId = _cursor.getLong(0);
            final Integer _tmpLocationSharing;
            if (_cursor.isNull(1)) {
              _tmpLocationSharing = null;
            } else {
              _tmpLocationSharing = _cursor.getInt(1);
            }
            final String _tmpStartDate;
            if (_cursor.isNull(2)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(2);
            }
            final String _tmpStartDatetime;
            if (_cursor.isNull(3)) {
              _tmpStartDatetime = null;
            } else {
              _tmpStartDatetime = _cursor.getString(3);
            }
            final String _tmpEndDate;
            if (_cursor.isNull(4)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(4);
            }
            final String _tmpPositionTrackStartDatetime;
            if (_cursor.isNull(5)) {
              _tmpPositionTrackStartDatetime = null;
            } else {
              _tmpPositionTrackStartDatetime = _cursor.getString(5);
            }
            final String _tmpPositionTrackEndDatetime;
            if (_cursor.isNull(6)) {
              _tmpPositionTrackEndDatetime = null;
            } else {
              _tmpPositionTrackEndDatetime = _cursor.getString(6);
            }
            _item = new TourDatesEntity(_tmpTourId,_tmpLocationSharing,_tmpStartDate,_tmpStartDatetime,_tmpEndDate,_tmpPositionTrackStartDatetime,_tmpPositionTrackEndDatetime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<TourRelation> getByUserId() {
    // DISTINCT over all tour columns drops only rows that are identical in every column. With no
    // filter, this reads every tour, just as getAll does.
    final String _sql = "SELECT DISTINCT tour.* FROM tour";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The cursor may be copied into memory because it is read twice, with the four relation
      // queries running between the two passes.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_id");
        final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
        final int _cursorIndexOfStartDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_datetime");
        final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
        final int _cursorIndexOfDayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "day_count");
        final int _cursorIndexOfDisplayCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "display_currency");
        final int _cursorIndexOfBranchioLink = CursorUtil.getColumnIndexOrThrow(_cursor, "branchio_link");
        final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
        final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_id");
        final int _cursorIndexOfCostPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_prefix");
        final int _cursorIndexOfCostUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_unit");
        final int _cursorIndexOfKmlFile = CursorUtil.getColumnIndexOrThrow(_cursor, "kml_file");
        final int _cursorIndexOfPositionTrackStartDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "position_track_start_datetime");
        final int _cursorIndexOfPositionTrackEndDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "position_track_end_datetime");
        final int _cursorIndexOfStub = CursorUtil.getColumnIndexOrThrow(_cursor, "stub");
        final int _cursorIndexOfLocationSharing = CursorUtil.getColumnIndexOrThrow(_cursor, "location_sharing");
        final int _cursorIndexOfCoverImagePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image_prefix");
        final int _cursorIndexOfCoverImageSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image_suffix");
        // The key maps start empty. Each one is filled in two stages: ids during the first pass,
        // then related objects from the helpers.
        final LongSparseArray<CurrencyEntity> _collectionCurrency = new LongSparseArray<CurrencyEntity>();
        final LongSparseArray<ArrayList<TourDayRelation>> _collectionDays = new LongSparseArray<ArrayList<TourDayRelation>>();
        final LongSparseArray<ArrayList<TourParticipantRelation>> _collectionParticipants = new LongSparseArray<ArrayList<TourParticipantRelation>>();
        final LongSparseArray<ArrayList<TourPreTripItemRelation>> _collectionPreTripItems = new LongSparseArray<ArrayList<TourPreTripItemRelation>>();
        while (_cursor.moveToNext()) {
          // Only non-NULL currency ids are queued. If every tour lacks a currency, the map stays
          // empty and the currency helper returns without running a query.
          if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfCurrencyId);
            _collectionCurrency.put(_tmpKey, null);
          }
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfTourId);
          ArrayList<TourDayRelation> _tmpDaysRelation = _collectionDays.get(_tmpKey_1);
          if (_tmpDaysRelation == null) {
            _tmpDaysRelation = new ArrayList<TourDayRelation>();
            _collectionDays.put(_tmpKey_1, _tmpDaysRelation);
          }
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfTourId);
          ArrayList<TourParticipantRelation> _tmpParticipantsRelation = _collectionParticipants.get(_tmpKey_2);
          if (_tmpParticipantsRelation == null) {
            _tmpParticipantsRelation = new ArrayList<TourParticipantRelation>();
            _collectionParticipants.put(_tmpKey_2, _tmpParticipantsRelation);
          }
          final long _tmpKey_3;
          _tmpKey_3 = _cursor.getLong(_cursorIndexOfTourId);
          ArrayList<TourPreTripItemRelation> _tmpPreTripItemsRelation = _collectionPreTripItems.get(_tmpKey_3);
          if (_tmpPreTripItemsRelation == null) {
            _tmpPreTripItemsRelation = new ArrayList<TourPreTripItemRelation>();
            _collectionPreTripItems.put(_tmpKey_3, _tmpPreTripItemsRelation);
          }
        }
        // Moves the cursor back so the second loop, which builds the results, starts at the first
        // row after the related data is loaded.
        _cursor.moveToPosition(-1);
        __fetchRelationshipcurrencyAscomSolvodexClientV2DataModelsEntityCurrencyEntity(_collectionCurrency);
        __fetchRelationshiptourDayAscomSolvodexClientV2DataModelsEntityRelationTourDayRelation(_collectionDays);
        __fetchRelationshiptourParticipantAscomSolvodexClientV2DataModelsEntityRelationTourParticipantRelation(_collectionParticipants);
        __fetchRelationshiptourPreTripItemAscomSolvodexClientV2DataModelsEntityRelationTourPreTripItemRelation(_collectionPreTripItems);
        final List<TourRelation> _result = new ArrayList<TourRelation>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final TourRelation _item;
          final TourEntity _tmpEntity;
          // A TourEntity is built unless every one of the 21 columns is NULL.
          if (_cursor.isNull(_cursorIndexOfTourId) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfStartDatetime) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfDayCount) && _cursor.isNull(_cursorIndexOfDisplayCurrency) && _cursor.isNull(_cursorIndexOfBranchioLink) && _cursor.isNull(_cursorIndexOfCost) && _cursor.isNull(_cursorIndexOfCurrencyId) && _cursor.isNull(_cursorIndexOfCostPrefix) && _cursor.isNull(_cursorIndexOfCostUnit) && _cursor.isNull(_cursorIndexOfKmlFile) && _cursor.isNull(_cursorIndexOfPositionTrackStartDatetime) && _cursor.isNull(_cursorIndexOfPositionTrackEndDatetime) && _cursor.isNull(_cursorIndexOfStub) && _cursor.isNull(_cursorIndexOfLocationSharing) && _cursor.isNull(_cursorIndexOfCoverImagePrefix) && _cursor.isNull(_cursorIndexOfCoverImageSuffix)) {
            _tmpEntity = null;
          } else {
            final long _tmpTourId;
            _tmpTourId = _cursor.getLong(_cursorIndexOfTourId);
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
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            final String _tmpStartDatetime;
            if (_cursor.isNull(_cursorIndexOfStartDatetime)) {
              _tmpStartDatetime = null;
            } else {
              _tmpStartDatetime = _cursor.getString(_cursorIndexOfStartDatetime);
            }
            final String _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            }
            final int _tmpDayCount;
            _tmpDayCount = _cursor.getInt(_cursorIndexOfDayCount);
            final long _tmpDisplayCurrency;
            _tmpDisplayCurrency = _cursor.getLong(_cursorIndexOfDisplayCurrency);
            final String _tmpBranchioLink;
            if (_cursor.isNull(_cursorIndexOfBranchioLink)) {
              _tmpBranchioLink = null;
            } else {
              _tmpBranchioLink = _cursor.getString(_cursorIndexOfBranchioLink);
            }
            final Double _tmpCost;
            if (_cursor.isNull(_cursorIndexOfCost)) {
              _tmpCost = null;
            } else {
              _tmpCost = _cursor.getDouble(_cursorIndexOfCost);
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
            final String _tmpKmlFile;
            if (_cursor.isNull(_cursorIndexOfKmlFile)) {
              _tmpKmlFile = null;
            } else {
              _tmpKmlFile = _cursor.getString(_cursorIndexOfKmlFile);
            }
            final String _tmpPositionTrackStartDatetime;
            if (_cursor.isNull(_cursorIndexOfPositionTrackStartDatetime)) {
              _tmpPositionTrackStartDatetime = null;
            } else {
              _tmpPositionTrackStartDatetime = _cursor.getString(_cursorIndexOfPositionTrackStartDatetime);
            }
            final String _tmpPositionTrackEndDatetime;
            if (_cursor.isNull(_cursorIndexOfPositionTrackEndDatetime)) {
              _tmpPositionTrackEndDatetime = null;
            } else {
              _tmpPositionTrackEndDatetime = _cursor.getString(_cursorIndexOfPositionTrackEndDatetime);
            }
            final boolean _tmpStub;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfStub);
            _tmpStub = _tmp != 0;
            final Integer _tmpLocationSharing;
            if (_cursor.isNull(_cursorIndexOfLocationSharing)) {
              _tmpLocationSharing = null;
            } else {
              _tmpLocationSharing = _cursor.getInt(_cursorIndexOfLocationSharing);
            }
            // The cover image becomes null only when both of its columns are NULL. One present
            // part is enough to create the embedded object.
            final ImageEmbedded _tmpCoverImage;
            if (_cursor.isNull(_cursorIndexOfCoverImagePrefix) && _cursor.isNull(_cursorIndexOfCoverImageSuffix)) {
              _tmpCoverImage = null;
            } else {
              final String _tmpPrefix;
              if (_cursor.isNull(_cursorIndexOfCoverImagePrefix)) {
                _tmpPrefix = null;
              } else {
                _tmpPrefix = _cursor.getString(_cursorIndexOfCoverImagePrefix);
              }
              final String _tmpSuffix;
              if (_cursor.isNull(_cursorIndexOfCoverImageSuffix)) {
                _tmpSuffix = null;
              } else {
                _tmpSuffix = _cursor.getString(_cursorIndexOfCoverImageSuffix);
              }
              _tmpCoverImage = new ImageEmbedded(_tmpPrefix,_tmpSuffix);
            }
            _tmpEntity = new TourEntity(_tmpTourId,_tmpVersion,_tmpName,_tmpDescription,_tmpStartDate,_tmpStartDatetime,_tmpEndDate,_tmpDayCount,_tmpDisplayCurrency,_tmpBranchioLink,_tmpCost,_tmpCoverImage,_tmpCurrencyId,_tmpCostPrefix,_tmpCostUnit,_tmpKmlFile,_tmpPositionTrackStartDatetime,_tmpPositionTrackEndDatetime,_tmpStub,_tmpLocationSharing);
          }
          final CurrencyEntity _tmpCurrency;
          if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
            final long _tmpKey_4;
            _tmpKey_4 = _cursor.getLong(_cursorIndexOfCurrencyId);
            _tmpCurrency = _collectionCurrency.get(_tmpKey_4);
          } else {
            _tmpCurrency = null;
          }
          final long _tmpKey_5;
          _tmpKey_5 = _cursor.getLong(_cursorIndexOfTourId);
          // Looks up the day list by tour id. A missing list is replaced by a new empty one, which
          // is not stored back into the map.
          ArrayList<TourDayRelation> _tmpDaysCollection = _collectionDays.get(_tmpKey_5);
          if (_tmpDaysCollection == null) {
            _tmpDaysCollection = new ArrayList<TourDayRelation>();
          }
          final long _tmpKey_6;
          _tmpKey_6 = _cursor.getLong(_cursorIndexOfTourId);
          ArrayList<TourParticipantRelation> _tmpParticipantsCollection = _collectionParticipants.get(_tmpKey_6);
          if (_tmpParticipantsCollection == null) {
            _tmpParticipantsCollection = new ArrayList<TourParticipantRelation>();
          }
          final long _tmpKey_7;
          _tmpKey_7 = _cursor.getLong(_cursorIndexOfTourId);
          ArrayList<TourPreTripItemRelation> _tmpPreTripItemsCollection = _collectionPreTripItems.get(_tmpKey_7);
          if (_tmpPreTripItemsCollection == null) {
            _tmpPreTripItemsCollection = new ArrayList<TourPreTripItemRelation>();
          }
          _item = new TourRelation(_tmpEntity,_tmpCurrency,_tmpDaysCollection,_tmpParticipantsCollection,_tmpPreTripItemsCollection);
          _result.add(_item);
        }
        // Success is marked only once every relation is built. If mapping fails, endTransaction
        // rolls back.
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

  @Override
  public int count() {
    // COUNT(*) always returns exactly one row, so the fallback to 0 only guards against an empty
    // cursor.
    final String _sql = "SELECT COUNT(*) FROM tour";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The count runs inside a transaction like the relation reads. No other statement joins it,
    // and it commits as soon as the value has been read.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _result;
        if(_cursor.moveToFirst()) {
          // Reads the count as an int, taken from column 0 of the single result row.
          _result = _cursor.getInt(0);
        } else {
          _result = 0;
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

  @Override
  public Observable<List<TourRelation>> observeByUserId() {
    // SELECT DISTINCT * behaves like SELECT * on tour unless two rows are equal in every column.
    // The method takes no user id and reads all tours.
    final String _sql = "SELECT DISTINCT * FROM tour";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches every table the nested helpers read, so a change at any depth of the relation tree
    // causes a new emission.
    return RxRoom.createObservable(__db, true, new String[]{"currency","timeline_type","transport_type","activity_and_activity_image_join","activity_image","ontrip_document","activity_and_activity_document_join","activity_document","activity_and_activity_rating_join","activity_rating","activity","tour_activity_and_tour_activity_document_join","tour_activity_document","tour_time_slot_and_tour_activity_join","tour_activity","tour_day_and_tour_time_slot_join","tour_time_slot","tour_and_tour_day_join","tour_day","tour_participant_user","tour_and_tour_participant_join","tour_participant","pre_trip_item_type","pre_trip_item","tour_and_tour_pre_trip_item_join","tour_pre_trip_item","tour"}, new Callable<List<TourRelation>>() {
      @Override
      public List<TourRelation> call() throws Exception {
        // Each emission reads inside its own transaction, so the tour rows and all related rows in
        // one emitted list come from the same state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_id");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
            final int _cursorIndexOfStartDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_datetime");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
            final int _cursorIndexOfDayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "day_count");
            final int _cursorIndexOfDisplayCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "display_currency");
            final int _cursorIndexOfBranchioLink = CursorUtil.getColumnIndexOrThrow(_cursor, "branchio_link");
            final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
            final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_id");
            final int _cursorIndexOfCostPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_prefix");
            final int _cursorIndexOfCostUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_unit");
            final int _cursorIndexOfKmlFile = CursorUtil.getColumnIndexOrThrow(_cursor, "kml_file");
            final int _cursorIndexOfPositionTrackStartDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "position_track_start_datetime");
            final int _cursorIndexOfPositionTrackEndDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "position_track_end_datetime");
            final int _cursorIndexOfStub = CursorUtil.getColumnIndexOrThrow(_cursor, "stub");
            final int _cursorIndexOfLocationSharing = CursorUtil.getColumnIndexOrThrow(_cursor, "location_sharing");
            final int _cursorIndexOfCoverImagePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image_prefix");
            final int _cursorIndexOfCoverImageSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image_suffix");
            final LongSparseArray<CurrencyEntity> _collectionCurrency = new LongSparseArray<CurrencyEntity>();
            final LongSparseArray<ArrayList<TourDayRelation>> _collectionDays = new LongSparseArray<ArrayList<TourDayRelation>>();
            final LongSparseArray<ArrayList<TourParticipantRelation>> _collectionParticipants = new LongSparseArray<ArrayList<TourParticipantRelation>>();
            final LongSparseArray<ArrayList<TourPreTripItemRelation>> _collectionPreTripItems = new LongSparseArray<ArrayList<TourPreTripItemRelation>>();
            // The first pass fills the three tour-id maps with empty lists and the currency map
            // with null placeholders, ready for the helpers.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfCurrencyId);
                _collectionCurrency.put(_tmpKey, null);
              }
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfTourId);
              ArrayList<TourDayRelation> _tmpDaysRelation = _collectionDays.get(_tmpKey_1);
              if (_tmpDaysRelation == null) {
                _tmpDaysRelation = new ArrayList<TourDayRelation>();
                _collectionDays.put(_tmpKey_1, _tmpDaysRelation);
              }
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfTourId);
              ArrayList<TourParticipantRelation> _tmpParticipantsRelation = _collectionParticipants.get(_tmpKey_2);
              if (_tmpParticipantsRelation == null) {
                _tmpParticipantsRelation = new ArrayList<TourParticipantRelation>();
                _collectionParticipants.put(_tmpKey_2, _tmpParticipantsRelation);
              }
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfTourId);
              ArrayList<TourPreTripItemRelation> _tmpPreTripItemsRelation = _collectionPreTripItems.get(_tmpKey_3);
              if (_tmpPreTripItemsRelation == null) {
                _tmpPreTripItemsRelation = new ArrayList<TourPreTripItemRelation>();
                _collectionPreTripItems.put(_tmpKey_3, _tmpPreTripItemsRelation);
              }
            }
            // Moves the cursor back after the key pass so the mapping pass can walk all rows again
            // once the related data has been fetched.
            _cursor.moveToPosition(-1);
            __fetchRelationshipcurrencyAscomSolvodexClientV2DataModelsEntityCurrencyEntity(_collectionCurrency);
            __fetchRelationshiptourDayAscomSolvodexClientV2DataModelsEntityRelationTourDayRelation(_collectionDays);
            __fetchRelationshiptourParticipantAscomSolvodexClientV2DataModelsEntityRelationTourParticipantRelation(_collectionParticipants);
            __fetchRelationshiptourPreTripItemAscomSolvodexClientV2DataModelsEntityRelationTourPreTripItemRelation(_collectionPreTripItems);
            final List<TourRelation> _result = new ArrayList<TourRelation>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final TourRelation _item;
              final TourEntity _tmpEntity;
              if (_cursor.isNull(_cursorIndexOfTourId) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfStartDatetime) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfDayCount) && _cursor.isNull(_cursorIndexOfDisplayCurrency) && _cursor.isNull(_cursorIndexOfBranchioLink) && _cursor.isNull(_cursorIndexOfCost) && _cursor.isNull(_cursorIndexOfCurrencyId) && _cursor.isNull(_cursorIndexOfCostPrefix) && _cursor.isNull(_cursorIndexOfCostUnit) && _cursor.isNull(_cursorIndexOfKmlFile) && _cursor.isNull(_cursorIndexOfPositionTrackStartDatetime) && _cursor.isNull(_cursorIndexOfPositionTrackEndDatetime) && _cursor.isNull(_cursorIndexOfStub) && _cursor.isNull(_cursorIndexOfLocationSharing) && _cursor.isNull(_cursorIndexOfCoverImagePrefix) && _cursor.isNull(_cursorIndexOfCoverImageSuffix)) {
                _tmpEntity = null;
              } else {
                final long _tmpTourId;
                _tmpTourId = _cursor.getLong(_cursorIndexOfTourId);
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
                final String _tmpStartDate;
                if (_cursor.isNull(_cursorIndexOfStartDate)) {
                  _tmpStartDate = null;
                } else {
                  _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
                }
                final String _tmpStartDatetime;
                if (_cursor.isNull(_cursorIndexOfStartDatetime)) {
                  _tmpStartDatetime = null;
                } else {
                  _tmpStartDatetime = _cursor.getString(_cursorIndexOfStartDatetime);
                }
                final String _tmpEndDate;
                if (_cursor.isNull(_cursorIndexOfEndDate)) {
                  _tmpEndDate = null;
                } else {
                  _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
                }
                final int _tmpDayCount;
                _tmpDayCount = _cursor.getInt(_cursorIndexOfDayCount);
                final long _tmpDisplayCurrency;
                _tmpDisplayCurrency = _cursor.getLong(_cursorIndexOfDisplayCurrency);
                final String _tmpBranchioLink;
                if (_cursor.isNull(_cursorIndexOfBranchioLink)) {
                  _tmpBranchioLink = null;
                } else {
                  _tmpBranchioLink = _cursor.getString(_cursorIndexOfBranchioLink);
                }
                final Double _tmpCost;
                if (_cursor.isNull(_cursorIndexOfCost)) {
                  _tmpCost = null;
                } else {
                  _tmpCost = _cursor.getDouble(_cursorIndexOfCost);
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
                final String _tmpKmlFile;
                if (_cursor.isNull(_cursorIndexOfKmlFile)) {
                  _tmpKmlFile = null;
                } else {
                  _tmpKmlFile = _cursor.getString(_cursorIndexOfKmlFile);
                }
                final String _tmpPositionTrackStartDatetime;
                if (_cursor.isNull(_cursorIndexOfPositionTrackStartDatetime)) {
                  _tmpPositionTrackStartDatetime = null;
                } else {
                  _tmpPositionTrackStartDatetime = _cursor.getString(_cursorIndexOfPositionTrackStartDatetime);
                }
                final String _tmpPositionTrackEndDatetime;
                if (_cursor.isNull(_cursorIndexOfPositionTrackEndDatetime)) {
                  _tmpPositionTrackEndDatetime = null;
                } else {
                  _tmpPositionTrackEndDatetime = _cursor.getString(_cursorIndexOfPositionTrackEndDatetime);
                }
                final boolean _tmpStub;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfStub);
                _tmpStub = _tmp != 0;
                final Integer _tmpLocationSharing;
                if (_cursor.isNull(_cursorIndexOfLocationSharing)) {
                  _tmpLocationSharing = null;
                } else {
                  _tmpLocationSharing = _cursor.getInt(_cursorIndexOfLocationSharing);
                }
                final ImageEmbedded _tmpCoverImage;
                if (_cursor.isNull(_cursorIndexOfCoverImagePrefix) && _cursor.isNull(_cursorIndexOfCoverImageSuffix)) {
                  _tmpCoverImage = null;
                } else {
                  final String _tmpPrefix;
                  if (_cursor.isNull(_cursorIndexOfCoverImagePrefix)) {
                    _tmpPrefix = null;
                  } else {
                    _tmpPrefix = _cursor.getString(_cursorIndexOfCoverImagePrefix);
                  }
                  final String _tmpSuffix;
                  if (_cursor.isNull(_cursorIndexOfCoverImageSuffix)) {
                    _tmpSuffix = null;
                  } else {
                    _tmpSuffix = _cursor.getString(_cursorIndexOfCoverImageSuffix);
                  }
                  _tmpCoverImage = new ImageEmbedded(_tmpPrefix,_tmpSuffix);
                }
                _tmpEntity = new TourEntity(_tmpTourId,_tmpVersion,_tmpName,_tmpDescription,_tmpStartDate,_tmpStartDatetime,_tmpEndDate,_tmpDayCount,_tmpDisplayCurrency,_tmpBranchioLink,_tmpCost,_tmpCoverImage,_tmpCurrencyId,_tmpCostPrefix,_tmpCostUnit,_tmpKmlFile,_tmpPositionTrackStartDatetime,_tmpPositionTrackEndDatetime,_tmpStub,_tmpLocationSharing);
              }
              final CurrencyEntity _tmpCurrency;
              if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
                final long _tmpKey_4;
                _tmpKey_4 = _cursor.getLong(_cursorIndexOfCurrencyId);
                _tmpCurrency = _collectionCurrency.get(_tmpKey_4);
              } else {
                _tmpCurrency = null;
              }
              final long _tmpKey_5;
              _tmpKey_5 = _cursor.getLong(_cursorIndexOfTourId);
              ArrayList<TourDayRelation> _tmpDaysCollection = _collectionDays.get(_tmpKey_5);
              if (_tmpDaysCollection == null) {
                _tmpDaysCollection = new ArrayList<TourDayRelation>();
              }
              final long _tmpKey_6;
              _tmpKey_6 = _cursor.getLong(_cursorIndexOfTourId);
              ArrayList<TourParticipantRelation> _tmpParticipantsCollection = _collectionParticipants.get(_tmpKey_6);
              if (_tmpParticipantsCollection == null) {
                _tmpParticipantsCollection = new ArrayList<TourParticipantRelation>();
              }
              final long _tmpKey_7;
              _tmpKey_7 = _cursor.getLong(_cursorIndexOfTourId);
              ArrayList<TourPreTripItemRelation> _tmpPreTripItemsCollection = _collectionPreTripItems.get(_tmpKey_7);
              if (_tmpPreTripItemsCollection == null) {
                _tmpPreTripItemsCollection = new ArrayList<TourPreTripItemRelation>();
              }
              // Each relation is built from the tour entity, which may be null, its currency,
              // which may be null, and three collections that are never null.
              _item = new TourRelation(_tmpEntity,_tmpCurrency,_tmpDaysCollection,_tmpParticipantsCollection,_tmpPreTripItemsCollection);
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

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Observable<TourRelation> observeById(final long id) {
    // The id is bound once, when the observable is created, so every run reads the same tour.
    final String _sql = "SELECT * FROM tour WHERE tour_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Watches every table in the relation tree, so a change to, for example, one of this tour's
    // participants produces a new TourRelation.
    return RxRoom.createObservable(__db, true, new String[]{"currency","timeline_type","transport_type","activity_and_activity_image_join","activity_image","ontrip_document","activity_and_activity_document_join","activity_document","activity_and_activity_rating_join","activity_rating","activity","tour_activity_and_tour_activity_document_join","tour_activity_document","tour_time_slot_and_tour_activity_join","tour_activity","tour_day_and_tour_time_slot_join","tour_time_slot","tour_and_tour_day_join","tour_day","tour_participant_user","tour_and_tour_participant_join","tour_participant","pre_trip_item_type","pre_trip_item","tour_and_tour_pre_trip_item_join","tour_pre_trip_item","tour"}, new Callable<TourRelation>() {
      @Override
      public TourRelation call() throws Exception {
        // The whole tree for this tour is read inside one transaction, so its days and
        // participants match the tour row in the same emission.
        __db.beginTransaction();
        try {
          final TourRelation _result;
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_id");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
            final int _cursorIndexOfStartDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_datetime");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
            final int _cursorIndexOfDayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "day_count");
            final int _cursorIndexOfDisplayCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "display_currency");
            final int _cursorIndexOfBranchioLink = CursorUtil.getColumnIndexOrThrow(_cursor, "branchio_link");
            final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
            final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_id");
            final int _cursorIndexOfCostPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_prefix");
            final int _cursorIndexOfCostUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_unit");
            final int _cursorIndexOfKmlFile = CursorUtil.getColumnIndexOrThrow(_cursor, "kml_file");
            final int _cursorIndexOfPositionTrackStartDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "position_track_start_datetime");
            final int _cursorIndexOfPositionTrackEndDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "position_track_end_datetime");
            final int _cursorIndexOfStub = CursorUtil.getColumnIndexOrThrow(_cursor, "stub");
            final int _cursorIndexOfLocationSharing = CursorUtil.getColumnIndexOrThrow(_cursor, "location_sharing");
            final int _cursorIndexOfCoverImagePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image_prefix");
            final int _cursorIndexOfCoverImageSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image_suffix");
            final LongSparseArray<CurrencyEntity> _collectionCurrency = new LongSparseArray<CurrencyEntity>();
            final LongSparseArray<ArrayList<TourDayRelation>> _collectionTourDay = new LongSparseArray<ArrayList<TourDayRelation>>();
            final LongSparseArray<ArrayList<TourParticipantRelation>> _collectionTourParticipant = new LongSparseArray<ArrayList<TourParticipantRelation>>();
            final LongSparseArray<ArrayList<TourPreTripItemRelation>> _collectionTourPreTripItem = new LongSparseArray<ArrayList<TourPreTripItemRelation>>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfCurrencyId);
                _collectionCurrency.put(_tmpKey, null);
              }
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfTourId);
              ArrayList<TourDayRelation> _tmpRelation = _collectionTourDay.get(_tmpKey_1);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<TourDayRelation>();
                _collectionTourDay.put(_tmpKey_1, _tmpRelation);
              }
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfTourId);
              ArrayList<TourParticipantRelation> _tmpRelation_1 = _collectionTourParticipant.get(_tmpKey_2);
              if (_tmpRelation_1 == null) {
                _tmpRelation_1 = new ArrayList<TourParticipantRelation>();
                _collectionTourParticipant.put(_tmpKey_2, _tmpRelation_1);
              }
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfTourId);
              ArrayList<TourPreTripItemRelation> _tmpRelation_2 = _collectionTourPreTripItem.get(_tmpKey_3);
              if (_tmpRelation_2 == null) {
                _tmpRelation_2 = new ArrayList<TourPreTripItemRelation>();
                _collectionTourPreTripItem.put(_tmpKey_3, _tmpRelation_2);
              }
            }
            _cursor.moveToPosition(-1);
            // Load the related rows for the collected keys
            __fetchRelationshipcurrencyAscomSolvodexClientV2DataModelsEntityCurrencyEntity(_collectionCurrency);
            __fetchRelationshiptourDayAscomSolvodexClientV2DataModelsEntityRelationTourDayRelation(_collectionTourDay);
            __fetchRelationshiptourParticipantAscomSolvodexClientV2DataModelsEntityRelationTourParticipantRelation(_collectionTourParticipant);
            __fetchRelationshiptourPreTripItemAscomSolvodexClientV2DataModelsEntityRelationTourPreTripItemRelation(_collectionTourPreTripItem);
            // When the tour is missing, call() returns null. RxRoom wraps the Callable in a Maybe,
            // so a null result produces no emission for that change rather than an error.
            if(_cursor.moveToFirst()) {
              final TourEntity _tmpTour;
              // The tour stays null only if all 21 columns are NULL. A matched tour row always has
              // a tour_id, so this builds the entity.
              if (_cursor.isNull(_cursorIndexOfTourId) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfStartDatetime) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfDayCount) && _cursor.isNull(_cursorIndexOfDisplayCurrencyId) && _cursor.isNull(_cursorIndexOfBranchioLink) && _cursor.isNull(_cursorIndexOfCost) && _cursor.isNull(_cursorIndexOfCurrencyId) && _cursor.isNull(_cursorIndexOfCostPrefix) && _cursor.isNull(_cursorIndexOfCostUnit) && _cursor.isNull(_cursorIndexOfKmlFile) && _cursor.isNull(_cursorIndexOfPositionTrackStartDatetime) && _cursor.isNull(_cursorIndexOfPositionTrackEndDatetime) && _cursor.isNull(_cursorIndexOfStub) && _cursor.isNull(_cursorIndexOfLocationSharing) && _cursor.isNull(_cursorIndexOfCoverImagePrefix) && _cursor.isNull(_cursorIndexOfCoverImageSuffix)) {
                _tmpTour = null;
              } else {
                final long _tmpTourId;
                _tmpTourId = _cursor.getLong(_cursorIndexOfTourId);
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
                final String _tmpStartDate;
                if (_cursor.isNull(_cursorIndexOfStartDate)) {
                  _tmpStartDate = null;
                } else {
                  _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
                }
                final String _tmpStartDatetime;
                if (_cursor.isNull(_cursorIndexOfStartDatetime)) {
                  _tmpStartDatetime = null;
                } else {
                  _tmpStartDatetime = _cursor.getString(_cursorIndexOfStartDatetime);
                }
                final String _tmpEndDate;
                if (_cursor.isNull(_cursorIndexOfEndDate)) {
                  _tmpEndDate = null;
                } else {
                  _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
                }
                final int _tmpDayCount;
                _tmpDayCount = _cursor.getInt(_cursorIndexOfDayCount);
                final long _tmpDisplayCurrencyId;
                _tmpDisplayCurrencyId = _cursor.getLong(_cursorIndexOfDisplayCurrencyId);
                final String _tmpBranchioLink;
                if (_cursor.isNull(_cursorIndexOfBranchioLink)) {
                  _tmpBranchioLink = null;
                } else {
                  _tmpBranchioLink = _cursor.getString(_cursorIndexOfBranchioLink);
                }
                final Double _tmpCost;
                if (_cursor.isNull(_cursorIndexOfCost)) {
                  _tmpCost = null;
                } else {
                  _tmpCost = _cursor.getDouble(_cursorIndexOfCost);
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
                final String _tmpKmlFile;
                if (_cursor.isNull(_cursorIndexOfKmlFile)) {
                  _tmpKmlFile = null;
                } else {
                  _tmpKmlFile = _cursor.getString(_cursorIndexOfKmlFile);
                }
                final String _tmpPositionTrackStartDatetime;
                if (_cursor.isNull(_cursorIndexOfPositionTrackStartDatetime)) {
                  _tmpPositionTrackStartDatetime = null;
                } else {
                  _tmpPositionTrackStartDatetime = _cursor.getString(_cursorIndexOfPositionTrackStartDatetime);
                }
                final String _tmpPositionTrackEndDatetime;
                if (_cursor.isNull(_cursorIndexOfPositionTrackEndDatetime)) {
                  _tmpPositionTrackEndDatetime = null;
                } else {
                  _tmpPositionTrackEndDatetime = _cursor.getString(_cursorIndexOfPositionTrackEndDatetime);
                }
                final boolean _tmpStub;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfStub);
                _tmpStub = _tmp != 0;
                final Integer _tmpLocationSharing;
                if (_cursor.isNull(_cursorIndexOfLocationSharing)) {
                  _tmpLocationSharing = null;
                } else {
                  _tmpLocationSharing = _cursor.getInt(_cursorIndexOfLocationSharing);
                }
                final ImageEmbedded _tmpCoverImage;
                if (_cursor.isNull(_cursorIndexOfCoverImagePrefix) && _cursor.isNull(_cursorIndexOfCoverImageSuffix)) {
                  _tmpCoverImage = null;
                } else {
                  final String _tmpPrefix;
                  if (_cursor.isNull(_cursorIndexOfCoverImagePrefix)) {
                    _tmpPrefix = null;
                  } else {
                    _tmpPrefix = _cursor.getString(_cursorIndexOfCoverImagePrefix);
                  }
                  final String _tmpSuffix;
                  if (_cursor.isNull(_cursorIndexOfCoverImageSuffix)) {
                    _tmpSuffix = null;
                  } else {
                    _tmpSuffix = _cursor.getString(_cursorIndexOfCoverImageSuffix);
                  }
                  _tmpCoverImage = new ImageEmbedded(_tmpPrefix,_tmpSuffix);
                }
                _tmpTour = new TourEntity(_tmpTourId,_tmpVersion,_tmpName,_tmpDescription,_tmpStartDate,_tmpStartDatetime,_tmpEndDate,_tmpDayCount,_tmpDisplayCurrencyId,_tmpBranchioLink,_tmpCost,_tmpCoverImage,_tmpCurrencyId,_tmpCostPrefix,_tmpCostUnit,_tmpKmlFile,_tmpPositionTrackStartDatetime,_tmpPositionTrackEndDatetime,_tmpStub,_tmpLocationSharing);
              }
              final CurrencyEntity _tmpCurrency;
              if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
                final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfCurrencyId);
                _tmpCurrency = _collectionCurrency.get(_tmpKey_4);
              } else {
                _tmpCurrency = null;
              }
              // Each of the three collections falls back to a new empty list when the map lacks
              // the tour id, so the relation carries no null lists.
              final ArrayList<TourDayRelation> _tmpTourDayCollection;
              final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfTourId);
              final ArrayList<TourDayRelation> _tmpRelation_3 = _collectionTourDay.get(_tmpKey_5);
              if (_tmpRelation_3 != null) {
                _tmpTourDayCollection = _tmpRelation_3;
              } else {
                _tmpTourDayCollection = new ArrayList<TourDayRelation>();
              }
              final ArrayList<TourParticipantRelation> _tmpTourParticipantCollection;
              final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfTourId);
              final ArrayList<TourParticipantRelation> _tmpRelation_4 = _collectionTourParticipant.get(_tmpKey_6);
              if (_tmpRelation_4 != null) {
                _tmpTourParticipantCollection = _tmpRelation_4;
              } else {
                _tmpTourParticipantCollection = new ArrayList<TourParticipantRelation>();
              }
              final ArrayList<TourPreTripItemRelation> _tmpTourPreTripItemCollection;
              final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfTourId);
              final ArrayList<TourPreTripItemRelation> _tmpRelation_5 = _collectionTourPreTripItem.get(_tmpKey_7);
              if (_tmpRelation_5 != null) {
                _tmpTourPreTripItemCollection = _tmpRelation_5;
              } else {
                _tmpTourPreTripItemCollection = new ArrayList<TourPreTripItemRelation>();
              }
              _result = new TourRelation(_tmpTour,_tmpCurrency,_tmpTourDayCollection,_tmpTourParticipantCollection,_tmpTourPreTripItemCollection);
            } else {
              _result = null;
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

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public boolean isTourExists(final long id) {
    // EXISTS returns a single value, 0 or 1. The method therefore reads one integer and needs no
    // column mapping.
    final String _sql = "SELECT EXISTS(SELECT * FROM tour WHERE tour_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // A single statement needs no transaction. The cursor is read once without a copy and closed
    // in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        // 1 becomes true and 0 becomes false. An empty cursor, which EXISTS does not produce,
        // would also give false.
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

  @Override
  public void deleteByIdsInner(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    // Compiles a new statement on each call, because the number of placeholders depends on the
    // list size. For ids [1, 2, 3], the SQL is DELETE FROM tour WHERE tour_id IN (?,?,?).
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM tour WHERE tour_id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null id binds NULL, which deletes nothing. An empty list gives IN (), which deletes no
      // rows.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // All values are bound before the transaction begins. Only the execution is wrapped in the
    // transaction, and the count of deleted rows is discarded.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list: no converter class needs an instance here. The two list converters this
  // class uses are called through static methods.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills a map from currency id to CurrencyEntity in place. The keys come from the caller, the
  // values start as null, and each is replaced when its row loads. A key with no currency row
  // stays mapped to null. An empty map returns at once, so callers never need to check before
  // calling.
  private void __fetchRelationshipcurrencyAscomSolvodexClientV2DataModelsEntityCurrencyEntity(final LongSparseArray<CurrencyEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Fetch in batches to stay within SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each batch is a new map holding at most the limit of keys, all with null values. After the
      // recursive call fills it, putAll copies the entities back into the caller's map. With a
      // limit of 999, 2,000 keys run as batches of 999, 999 and 2.
      LongSparseArray<CurrencyEntity> _tmpInnerMap = new LongSparseArray<CurrencyEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        // keyAt walks the keys in ascending order, because LongSparseArray keeps them sorted. Each
        // batch therefore covers a contiguous range of ids.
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
      // The final partial batch runs only when keys remain. When the count is an exact multiple of
      // the limit, the last batch has already run inside the loop, and _tmpIndex is 0.
      if (_tmpIndex > 0) {
        __fetchRelationshipcurrencyAscomSolvodexClientV2DataModelsEntityCurrencyEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column list is fixed. The positions read below, from 0 for currency_id to 8 for
    // usd_rate_timestamp, follow this order.
    _stringBuilder.append("SELECT `currency_id`,`version`,`name`,`short_name`,`iso`,`symbol`,`align`,`usd_rate`,`usd_rate_timestamp` FROM `currency` WHERE `currency_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds every key in map order. Placeholders are numbered from 1, while keyAt indexes from 0.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The false flag means no copy: this cursor is read in a single pass, with no nested query in
    // between.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is looked up by name as a guard. A result of -1 means the column is absent,
      // and the method returns with every value still null.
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
        // A NULL key is skipped, and so is a key the caller did not ask for. A stray row therefore
        // cannot add or overwrite an entry.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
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
            // align and usd_rate are primitives read without null checks. The nullable text
            // columns keep their NULLs.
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
            // put replaces the null placeholder with the loaded entity under the same key. The
            // caller reads the map after this method returns.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads timeline types by timeline_type_id and fills the caller's map in place, following the
  // currency helper's pattern: null values in, entities out, and a key with no matching row stays
  // null.
  private void __fetchRelationshiptimelineTypeAscomSolvodexClientV2DataModelsEntityTimelineTypeEntity(
      final LongSparseArray<TimelineTypeEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Fetch in batches to stay within SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Batches hold null values. After each recursive fill, putAll writes the loaded types back
      // into the original map, so the caller sees one complete map.
      LongSparseArray<TimelineTypeEntity> _tmpInnerMap = new LongSparseArray<TimelineTypeEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptimelineTypeAscomSolvodexClientV2DataModelsEntityTimelineTypeEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<TimelineTypeEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptimelineTypeAscomSolvodexClientV2DataModelsEntityTimelineTypeEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The eight columns are read below at fixed positions 0 to 7, and the two icon parts are at 6
    // and 7.
    _stringBuilder.append("SELECT `timeline_type_id`,`version`,`name`,`show_time`,`show_label`,`show_icon`,`icon_prefix`,`icon_suffix` FROM `timeline_type` WHERE `timeline_type_id` IN (");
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
      // If the name lookup fails, the helper returns and every requested type stays null. It does
      // not throw.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "timeline_type_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfTimelineTypeId = 0;
      final int _cursorIndexOfVersion = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfShowTime = 3;
      final int _cursorIndexOfShowLabel = 4;
      final int _cursorIndexOfShowIcon = 5;
      final int _cursorIndexOfIconPrefix = 6;
      final int _cursorIndexOfIconSuffix = 7;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final TimelineTypeEntity _item_1;
            final long _tmpTimelineTypeId;
            _tmpTimelineTypeId = _cursor.getLong(_cursorIndexOfTimelineTypeId);
            final long _tmpVersion;
            _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            // The three display flags are stored as integers, and any non-zero value reads as
            // true.
            final boolean _tmpShowTime;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShowTime);
            _tmpShowTime = _tmp != 0;
            final boolean _tmpShowLabel;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShowLabel);
            _tmpShowLabel = _tmp_1 != 0;
            final boolean _tmpShowIcon;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfShowIcon);
            _tmpShowIcon = _tmp_2 != 0;
            final ImageEmbedded _tmpIcon;
            // The icon stays null only when both icon parts are NULL. One present part is enough
            // to create an ImageEmbedded.
            if (_cursor.isNull(_cursorIndexOfIconPrefix) && _cursor.isNull(_cursorIndexOfIconSuffix)) {
              _tmpIcon = null;
            } else {
              final String _tmpPrefix;
              if (_cursor.isNull(_cursorIndexOfIconPrefix)) {
                _tmpPrefix = null;
              } else {
                _tmpPrefix = _cursor.getString(_cursorIndexOfIconPrefix);
              }
              final String _tmpSuffix;
              if (_cursor.isNull(_cursorIndexOfIconSuffix)) {
                _tmpSuffix = null;
              } else {
                _tmpSuffix = _cursor.getString(_cursorIndexOfIconSuffix);
              }
              _tmpIcon = new ImageEmbedded(_tmpPrefix,_tmpSuffix);
            }
            // The constructor puts the icon before the three flags, which differs from the column
            // order.
            _item_1 = new TimelineTypeEntity(_tmpTimelineTypeId,_tmpVersion,_tmpName,_tmpIcon,_tmpShowTime,_tmpShowLabel,_tmpShowIcon);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads transport types by id into the caller's map. The tour activity helper and the time slot
  // helper both use it for their next-transport references.
  private void __fetchRelationshiptransportTypeAscomSolvodexClientV2DataModelsEntityTransportTypeEntity(
      final LongSparseArray<TransportTypeEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Fetch in batches to stay within SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Same batching as the other single-entity helpers: null-valued batch maps, filled by
      // recursion and copied back with putAll.
      LongSparseArray<TransportTypeEntity> _tmpInnerMap = new LongSparseArray<TransportTypeEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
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
      if (_tmpIndex > 0) {
        __fetchRelationshiptransportTypeAscomSolvodexClientV2DataModelsEntityTransportTypeEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Six columns are read at fixed positions 0 to 5, and the icon parts are the last two.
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
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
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
        // Rows with a NULL key, or with an id that was not requested, are ignored.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final TransportTypeEntity _item_1;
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
            if (_cursor.isNull(_cursorIndexOfIconPrefix) && _cursor.isNull(_cursorIndexOfIconSuffix)) {
              _tmpIcon = null;
            } else {
              final String _tmpPrefix;
              if (_cursor.isNull(_cursorIndexOfIconPrefix)) {
                _tmpPrefix = null;
              } else {
                _tmpPrefix = _cursor.getString(_cursorIndexOfIconPrefix);
              }
              final String _tmpSuffix;
              if (_cursor.isNull(_cursorIndexOfIconSuffix)) {
                _tmpSuffix = null;
              } else {
                _tmpSuffix = _cursor.getString(_cursorIndexOfIconSuffix);
              }
              _tmpIcon = new ImageEmbedded(_tmpPrefix,_tmpSuffix);
            }
            // The constructor takes the icon before source, the reverse of the column order.
            _item_1 = new TransportTypeEntity(_tmpTransportTypeId,_tmpVersion,_tmpName,_tmpIcon,_tmpSource);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends activity images to the lists already in the map, keyed by activity id. The values are
  // the caller's own ArrayLists, so the helper returns nothing and the caller sees the appended
  // images directly.
  private void __fetchRelationshipactivityImageAscomSolvodexClientV2DataModelsEntityActivityImageEntity(
      final LongSparseArray<ArrayList<ActivityImageEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Split into chunks that fit the SQLite bind parameter limit
      LongSparseArray<ArrayList<ActivityImageEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<ActivityImageEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipactivityImageAscomSolvodexClientV2DataModelsEntityActivityImageEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ActivityImageEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipactivityImageAscomSolvodexClientV2DataModelsEntityActivityImageEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Joins through activity_and_activity_image_join. An image linked to two activities appears in
    // both lists. There is no ORDER BY, so the list order is whatever SQLite returns.
    _stringBuilder.append("SELECT `activity_image`.`activity_image_id` AS `activity_image_id`,`activity_image`.`sequence` AS `sequence`,`activity_image`.`caption` AS `caption`,`activity_image`.`video_url` AS `video_url`,`activity_image`.`image_prefix` AS `image_prefix`,`activity_image`.`image_suffix` AS `image_suffix`,_junction.`activity_id` FROM `activity_and_activity_image_join` AS _junction INNER JOIN `activity_image` ON (_junction.`activity_image_id` = `activity_image`.`activity_image_id`) WHERE _junction.`activity_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final int _statementSize = _inputSize + 0;
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _statementSize);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Read once, no copy. Position 6 holds the junction's activity_id, which decides which list
    // receives each image.
    final Cursor _result = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = 6;
      final int _cursorIndexOfActivityImageId = 0;
      final int _cursorIndexOfSequence = 1;
      final int _cursorIndexOfCaption = 2;
      final int _cursorIndexOfVideoUrl = 3;
      final int _cursorIndexOfImagePrefix = 4;
      final int _cursorIndexOfImageSuffix = 5;
      while (_result.moveToNext()) {
        final long _tmpKey;
        // The key comes from the junction column. A key missing from the map is skipped, so images
        // of activities that were not requested are dropped.
        _tmpKey = _result.getLong(_itemKeyIndex);
        final ArrayList<ActivityImageEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ActivityImageEntity _item_1;
          final long _tmpActivityImageId;
          _tmpActivityImageId = _result.getLong(_cursorIndexOfActivityImageId);
          final int _tmpSequence;
          _tmpSequence = _result.getInt(_cursorIndexOfSequence);
          final String _tmpCaption;
          if (_result.isNull(_cursorIndexOfCaption)) {
            _tmpCaption = null;
          } else {
            _tmpCaption = _result.getString(_cursorIndexOfCaption);
          }
          final String _tmpVideoUrl;
          if (_result.isNull(_cursorIndexOfVideoUrl)) {
            _tmpVideoUrl = null;
          } else {
            _tmpVideoUrl = _result.getString(_cursorIndexOfVideoUrl);
          }
          final ImageEmbedded _tmpImage;
          // The image object exists when at least one part is present. Both parts NULL gives a
          // null image inside an otherwise complete entity.
          if (!(_result.isNull(_cursorIndexOfImagePrefix) && _result.isNull(_cursorIndexOfImageSuffix))) {
            final String _tmpPrefix;
            if (_result.isNull(_cursorIndexOfImagePrefix)) {
              _tmpPrefix = null;
            } else {
              _tmpPrefix = _result.getString(_cursorIndexOfImagePrefix);
            }
            final String _tmpSuffix;
            if (_result.isNull(_cursorIndexOfImageSuffix)) {
              _tmpSuffix = null;
            } else {
              _tmpSuffix = _result.getString(_cursorIndexOfImageSuffix);
            }
            _tmpImage = new ImageEmbedded(_tmpPrefix,_tmpSuffix);
          } else {
            _tmpImage = null;
          }
          // The constructor order is id, image, sequence, caption, then video URL, which differs
          // from the column order.
          _item_1 = new ActivityImageEntity(_tmpActivityImageId,_tmpImage,_tmpSequence,_tmpCaption,_tmpVideoUrl);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _result.close();
    }
  }

  // Builds document relations per activity id. Each one pairs an activity_document row with its
  // ontrip_document, which a nested helper loads between two passes over the same cursor.
  private void __fetchRelationshipactivityDocumentAscomSolvodexClientV2DataModelsEntityRelationActivityDocumentRelation(
      final LongSparseArray<ArrayList<ActivityDocumentRelation>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Split into chunks that fit the SQLite bind parameter limit
      LongSparseArray<ArrayList<ActivityDocumentRelation>> _tmpInnerMap = new LongSparseArray<ArrayList<ActivityDocumentRelation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipactivityDocumentAscomSolvodexClientV2DataModelsEntityRelationActivityDocumentRelation(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ActivityDocumentRelation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipactivityDocumentAscomSolvodexClientV2DataModelsEntityRelationActivityDocumentRelation(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Position 3 is the junction's activity_id. Positions 0 to 2 are the activity_document
    // columns, and position 1 links to ontrip_document.
    _stringBuilder.append("SELECT `activity_document`.`activity_document_id` AS `activity_document_id`,`activity_document`.`ontrip_document_id` AS `ontrip_document_id`,`activity_document`.`sequence` AS `sequence`,_junction.`activity_id` FROM `activity_and_activity_document_join` AS _junction INNER JOIN `activity_document` ON (_junction.`activity_document_id` = `activity_document`.`activity_document_id`) WHERE _junction.`activity_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final int _statementSize = _inputSize + 0;
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _statementSize);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The true flag allows a copy, because this cursor is walked twice around the ontrip document
    // fetch.
    final Cursor _result = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _junctionIndex = 3;
      final int _cursorIndexOfActivityDocumentId = 0;
      final int _cursorIndexOfOntripDocumentId = 1;
      final int _cursorIndexOfSequence = 2;
      final LongSparseArray<OntripDocumentEntity> _collectionOntripDocument = new LongSparseArray<OntripDocumentEntity>();
      while (_result.moveToNext()) {
        final long _tmpKey_1;
        // Every row adds its ontrip_document_id, and repeated ids collapse into one key, so each
        // document is queried once.
        _tmpKey_1 = _result.getLong(_cursorIndexOfOntripDocumentId);
        _collectionOntripDocument.put(_tmpKey_1, null);
      }
      // Moves back before the first row. The second loop can then build relations from the
      // documents that were just loaded.
      _result.moveToPosition(-1);
      __fetchRelationshipontripDocumentAscomSolvodexClientV2DataModelsEntityOntripDocumentEntity(_collectionOntripDocument);
      while (_result.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _result.getLong(_junctionIndex);
        final ArrayList<ActivityDocumentRelation> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ActivityDocumentRelation _item_1;
          final ActivityDocumentEntity _tmpActivityDocument;
          // The entity is null only when all three columns are NULL. The inner join matches on
          // activity_document_id, so joined rows carry that id.
          if (!(_result.isNull(_cursorIndexOfActivityDocumentId) && _result.isNull(_cursorIndexOfOntripDocumentId) && _result.isNull(_cursorIndexOfSequence))) {
            final long _tmpActivityDocumentId;
            _tmpActivityDocumentId = _result.getLong(_cursorIndexOfActivityDocumentId);
            final long _tmpOntripDocumentId;
            _tmpOntripDocumentId = _result.getLong(_cursorIndexOfOntripDocumentId);
            final int _tmpSequence;
            _tmpSequence = _result.getInt(_cursorIndexOfSequence);
            _tmpActivityDocument = new ActivityDocumentEntity(_tmpActivityDocumentId,_tmpOntripDocumentId,_tmpSequence);
          } else {
            _tmpActivityDocument = null;
          }
          final OntripDocumentEntity _tmpDocument;
          final long _tmpKey_2;
          _tmpKey_2 = _result.getLong(_cursorIndexOfOntripDocumentId);
          // A document id with no ontrip_document row gives null. The relation then holds an
          // activity document without its target.
          _tmpDocument = _collectionOntripDocument.get(_tmpKey_2);
          _item_1 = new ActivityDocumentRelation(_tmpActivityDocument,_tmpDocument);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _result.close();
    }
  }

  // Loads ontrip documents by id into the caller's map. Each requested key ends with an entity, or
  // stays null when no row exists.
  private void __fetchRelationshipontripDocumentAscomSolvodexClientV2DataModelsEntityOntripDocumentEntity(
      final LongSparseArray<OntripDocumentEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Split into chunks that fit the SQLite bind parameter limit, then copy the results back
      LongSparseArray<OntripDocumentEntity> _tmpInnerMap = new LongSparseArray<OntripDocumentEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipontripDocumentAscomSolvodexClientV2DataModelsEntityOntripDocumentEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<OntripDocumentEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipontripDocumentAscomSolvodexClientV2DataModelsEntityOntripDocumentEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Six columns are read by fixed position: 0 for ontrip_document_id through 5 for deep_link.
    _stringBuilder.append("SELECT `ontrip_document_id`,`version`,`name`,`link`,`type`,`deep_link` FROM `ontrip_document` WHERE `ontrip_document_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final int _statementSize = _inputSize + 0;
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _statementSize);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _result = DBUtil.query(__db, _stmt, false, null);
    try {
      // _cursorIndexOfOntripDocumentId and _itemKeyIndex are same thing
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_result, "ontrip_document_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfOntripDocumentId = 0;
      final int _cursorIndexOfVersion = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfLink = 3;
      final int _cursorIndexOfType = 4;
      final int _cursorIndexOfDeepLink = 5;
      while (_result.moveToNext()) {
        final long _tmpKey;
        // Unlike the currency helper, the key is read with no NULL check. Only the containsKey
        // test filters the rows.
        _tmpKey = _result.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final OntripDocumentEntity _item_1;
          final long _tmpOntripDocumentId;
          _tmpOntripDocumentId = _result.getLong(_cursorIndexOfOntripDocumentId);
          final long _tmpVersion;
          _tmpVersion = _result.getLong(_cursorIndexOfVersion);
          final String _tmpName;
          if (_result.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _result.getString(_cursorIndexOfName);
          }
          final String _tmpLink;
          if (_result.isNull(_cursorIndexOfLink)) {
            _tmpLink = null;
          } else {
            _tmpLink = _result.getString(_cursorIndexOfLink);
          }
          // type is a nullable Integer and stays null. deep_link is a flag in which any non-zero
          // value means true.
          final Integer _tmpType;
          if (_result.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _result.getInt(_cursorIndexOfType);
          }
          final boolean _tmpDeepLink;
          final int _tmp;
          _tmp = _result.getInt(_cursorIndexOfDeepLink);
          _tmpDeepLink = _tmp != 0;
          _item_1 = new OntripDocumentEntity(_tmpOntripDocumentId,_tmpVersion,_tmpName,_tmpLink,_tmpType,_tmpDeepLink);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _result.close();
    }
  }

  // Appends ratings per activity through the rating join. Position 14 holds the junction's
  // activity_id, and positions 0 to 13 are rating columns.
  private void __fetchRelationshipactivityRatingAscomSolvodexClientV2DataModelsEntityActivityRatingEntity(
      final LongSparseArray<ArrayList<ActivityRatingEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Split into chunks that fit the SQLite bind parameter limit
      LongSparseArray<ArrayList<ActivityRatingEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<ActivityRatingEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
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
      if (_tmpIndex > 0) {
        __fetchRelationshipactivityRatingAscomSolvodexClientV2DataModelsEntityActivityRatingEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `activity_rating`.`activity_rating_id` AS `activity_rating_id`,`activity_rating`.`include_in_aggregate` AS `include_in_aggregate`,`activity_rating`.`pcts_instead_of_counts` AS `pcts_instead_of_counts`,`activity_rating`.`review_count_1_star` AS `review_count_1_star`,`activity_rating`.`review_count_2_star` AS `review_count_2_star`,`activity_rating`.`review_count_3_star` AS `review_count_3_star`,`activity_rating`.`review_count_4_star` AS `review_count_4_star`,`activity_rating`.`review_count_5_star` AS `review_count_5_star`,`activity_rating`.`review_count` AS `review_count`,`activity_rating`.`review_source_name` AS `review_source_name`,`activity_rating`.`review_source_url` AS `review_source_url`,`activity_rating`.`star_rating` AS `star_rating`,`activity_rating`.`date_last_updated` AS `date_last_updated`,`activity_rating`.`entry_type` AS `entry_type`,_junction.`activity_id` FROM `activity_and_activity_rating_join` AS _junction INNER JOIN `activity_rating` ON (_junction.`activity_rating_id` = `activity_rating`.`activity_rating_id`) WHERE _junction.`activity_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final int _statementSize = _inputSize + 0;
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _statementSize);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _result = DBUtil.query(__db, _stmt, false, null);
    try {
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
      while (_result.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _result.getLong(_itemKeyIndex);
        final ArrayList<ActivityRatingEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ActivityRatingEntity _item_1;
          final long _tmpActivityRatingId;
          _tmpActivityRatingId = _result.getLong(_cursorIndexOfActivityRatingId);
          final boolean _tmpIncludeInAggregate;
          final int _tmp;
          // The two rating flags are stored as integers, and any non-zero value reads as true.
          _tmp = _result.getInt(_cursorIndexOfIncludeInAggregate);
          _tmpIncludeInAggregate = _tmp != 0;
          final boolean _tmpPctsInsteadOfCounts;
          final int _tmp_1;
          _tmp_1 = _result.getInt(_cursorIndexOfPctsInsteadOfCounts);
          _tmpPctsInsteadOfCounts = _tmp_1 != 0;
          // The five per-star counts and the total review_count are stored as separate longs. The
          // code reads each one as stored and does not compute any of them from the others.
          final long _tmpReviewCount1Star;
          _tmpReviewCount1Star = _result.getLong(_cursorIndexOfReviewCount1Star);
          final long _tmpReviewCount2Star;
          _tmpReviewCount2Star = _result.getLong(_cursorIndexOfReviewCount2Star);
          final long _tmpReviewCount3Star;
          _tmpReviewCount3Star = _result.getLong(_cursorIndexOfReviewCount3Star);
          final long _tmpReviewCount4Star;
          _tmpReviewCount4Star = _result.getLong(_cursorIndexOfReviewCount4Star);
          final long _tmpReviewCount5Star;
          _tmpReviewCount5Star = _result.getLong(_cursorIndexOfReviewCount5Star);
          final long _tmpReviewCount;
          _tmpReviewCount = _result.getLong(_cursorIndexOfReviewCount);
          final String _tmpReviewSourceName;
          if (_result.isNull(_cursorIndexOfReviewSourceName)) {
            _tmpReviewSourceName = null;
          } else {
            _tmpReviewSourceName = _result.getString(_cursorIndexOfReviewSourceName);
          }
          final String _tmpReviewSourceUrl;
          if (_result.isNull(_cursorIndexOfReviewSourceUrl)) {
            _tmpReviewSourceUrl = null;
          } else {
            _tmpReviewSourceUrl = _result.getString(_cursorIndexOfReviewSourceUrl);
          }
          // star_rating is a primitive double read without a null check. The source name, URL,
          // date and entry type keep their NULLs.
          final double _tmpStarRating;
          _tmpStarRating = _result.getDouble(_cursorIndexOfStarRating);
          final String _tmpDateLastUpdated;
          if (_result.isNull(_cursorIndexOfDateLastUpdated)) {
            _tmpDateLastUpdated = null;
          } else {
            _tmpDateLastUpdated = _result.getString(_cursorIndexOfDateLastUpdated);
          }
          final String _tmpEntryType;
          if (_result.isNull(_cursorIndexOfEntryType)) {
            _tmpEntryType = null;
          } else {
            _tmpEntryType = _result.getString(_cursorIndexOfEntryType);
          }
          _item_1 = new ActivityRatingEntity(_tmpActivityRatingId,_tmpIncludeInAggregate,_tmpPctsInsteadOfCounts,_tmpReviewCount1Star,_tmpReviewCount2Star,_tmpReviewCount3Star,_tmpReviewCount4Star,_tmpReviewCount5Star,_tmpReviewCount,_tmpReviewSourceName,_tmpReviewSourceUrl,_tmpStarRating,_tmpDateLastUpdated,_tmpEntryType);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _result.close();
    }
  }

  // Turns activity ids into full ActivityRelation objects in place. One query loads the activity
  // rows, then four nested helpers load images, documents, ratings and the activity's own
  // currency. An id with no row stays mapped to null.
  private void __fetchRelationshipactivityAscomSolvodexClientV2DataModelsEntityRelationActivityRelation(
      final LongSparseArray<ActivityRelation> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Split into chunks that fit the SQLite bind parameter limit, then copy the results back
      LongSparseArray<ActivityRelation> _tmpInnerMap = new LongSparseArray<ActivityRelation>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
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
      if (_tmpIndex > 0) {
        __fetchRelationshipactivityAscomSolvodexClientV2DataModelsEntityRelationActivityRelation(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns 0 to 26 follow this list. opening_hours_ and nearby are stored as text and decoded
    // by converters below.
    _stringBuilder.append("SELECT `activity_id`,`version`,`type`,`name`,`description`,`preview_text`,`country`,`website`,`address`,`email`,`phone`,`latitude`,`longitude`,`min_duration`,`max_duration`,`google_place_id`,`payment_type`,`price_type`,`price_level`,`cost_min`,`cost_max`,`currency`,`cost_prefix`,`cost_unit`,`opening_hours_`,`timezone`,`nearby` FROM `activity` WHERE `activity_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final int _statementSize = _inputSize + 0;
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _statementSize);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // A copy is allowed because the cursor is walked twice, with four nested queries in between.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // _cursorIndexOfActivityId and _itemKeyIndex are same thing
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "activity_id");
      if (_itemKeyIndex == -1) {
        return;
      }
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
      final LongSparseArray<ArrayList<ActivityImageEntity>> _collectionActivityImage = new LongSparseArray<ArrayList<ActivityImageEntity>>();
      final LongSparseArray<ArrayList<ActivityDocumentRelation>> _collectionActivityDocument = new LongSparseArray<ArrayList<ActivityDocumentRelation>>();
      final LongSparseArray<ArrayList<ActivityRatingEntity>> _collectionActivityRating = new LongSparseArray<ArrayList<ActivityRatingEntity>>();
      final LongSparseArray<CurrencyEntity> _collectionCurrency = new LongSparseArray<CurrencyEntity>();
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // Each activity gets three empty lists, one for images, one for documents and one for
        // ratings. The nested helpers then fill them in place.
        _tmpKey = _cursor.getLong(_cursorIndexOfActivityId);
        ArrayList<ActivityImageEntity> _tmpActivityImagesCollection = _collectionActivityImage.get(_tmpKey);
        if (_tmpActivityImagesCollection == null) {
          _tmpActivityImagesCollection = new ArrayList<ActivityImageEntity>();
          _collectionActivityImage.put(_tmpKey, _tmpActivityImagesCollection);
        }
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_cursorIndexOfActivityId);
        ArrayList<ActivityDocumentRelation> _tmpDocumentsCollection = _collectionActivityDocument.get(_tmpKey_1);
        if (_tmpDocumentsCollection == null) {
          _tmpDocumentsCollection = new ArrayList<ActivityDocumentRelation>();
          _collectionActivityDocument.put(_tmpKey_1, _tmpDocumentsCollection);
        }
        final long _tmpKey_2;
        _tmpKey_2 = _cursor.getLong(_cursorIndexOfActivityId);
        ArrayList<ActivityRatingEntity> _tmpRatingsCollection = _collectionActivityRating.get(_tmpKey_2);
        if (_tmpRatingsCollection == null) {
          _tmpRatingsCollection = new ArrayList<ActivityRatingEntity>();
          _collectionActivityRating.put(_tmpKey_2, _tmpRatingsCollection);
        }
        // Currency is optional for each activity. Only non-NULL ids are queued, so activities with
        // no currency cause no currency lookup.
        if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
          final long _tmpKey_3;
          _tmpKey_3 = _cursor.getLong(_cursorIndexOfCurrencyId);
          _collectionCurrency.put(_tmpKey_3, null);
        }
      }
      // Moves back before the first row. The four helpers below must finish before the second loop
      // reads their maps.
      _cursor.moveToPosition(-1);
      __fetchRelationshipactivityImageAscomSolvodexClientV2DataModelsEntityActivityImageEntity(_collectionActivityImage);
      __fetchRelationshipactivityDocumentAscomSolvodexClientV2DataModelsEntityRelationActivityDocumentRelation(_collectionActivityDocument);
      __fetchRelationshipactivityRatingAscomSolvodexClientV2DataModelsEntityActivityRatingEntity(_collectionActivityRating);
      __fetchRelationshipcurrencyAscomSolvodexClientV2DataModelsEntityCurrencyEntity(_collectionCurrency);
      while (_cursor.moveToNext()) {
        final long _tmpKey_4;
        _tmpKey_4 = _cursor.getLong(_itemKeyIndex);
        // Only rows whose activity_id was requested are mapped, so extra rows cannot add entries.
        if (_map.containsKey(_tmpKey_4)) {
          final ActivityRelation _item_1;
          final ActivityEntity _tmpActivity;
          if (!(_cursor.isNull(_cursorIndexOfActivityId) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfPreviewText) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfWebsite) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfMinDuration) && _cursor.isNull(_cursorIndexOfMaxDuration) && _cursor.isNull(_cursorIndexOfGooglePlaceId) && _cursor.isNull(_cursorIndexOfPaymentType) && _cursor.isNull(_cursorIndexOfPriceType) && _cursor.isNull(_cursorIndexOfPriceLevel) && _cursor.isNull(_cursorIndexOfCostMin) && _cursor.isNull(_cursorIndexOfCostMax) && _cursor.isNull(_cursorIndexOfCurrencyId) && _cursor.isNull(_cursorIndexOfCostPrefix) && _cursor.isNull(_cursorIndexOfCostUnit) && _cursor.isNull(_cursorIndexOfOpeningHours) && _cursor.isNull(_cursorIndexOfTimezone) && _cursor.isNull(_cursorIndexOfNearby))) {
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
            // opening_hours_ is read as a possibly null string and handed to
            // OpeningHoursListConverter.to, which builds the list. What a null string becomes is
            // decided by that converter.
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
            // nearby is text decoded into a list of longs by LongListConverter.to, with NULL
            // passed through to the converter unchanged.
            final List<Long> _tmpNearby;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfNearby)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfNearby);
            }
            _tmpNearby = LongListConverter.to(_tmp_1);
            // The constructor follows the column order, with the decoded opening hours, timezone
            // and nearby list last.
            _tmpActivity = new ActivityEntity(_tmpActivityId,_tmpVersion,_tmpType,_tmpName,_tmpDescription,_tmpPreviewText,_tmpCountry,_tmpWebsite,_tmpAddress,_tmpEmail,_tmpPhone,_tmpLatitude,_tmpLongitude,_tmpMinDuration,_tmpMaxDuration,_tmpGooglePlaceId,_tmpPaymentType,_tmpPriceType,_tmpPriceLevel,_tmpCostMin,_tmpCostMax,_tmpCurrencyId,_tmpCostPrefix,_tmpCostUnit,_tmpOpeningHours,_tmpTimezone,_tmpNearby);
          } else {
            _tmpActivity = null;
          }
          final ArrayList<ActivityImageEntity> _tmpActivityImagesCollection_1;
          final long _tmpKey_5;
          _tmpKey_5 = _cursor.getLong(_cursorIndexOfActivityId);
          _tmpActivityImagesCollection_1 = _collectionActivityImage.get(_tmpKey_5);
          // An activity with no list in a map gets a new empty one, so ActivityRelation never
          // holds a null collection.
          final ArrayList<ActivityImageEntity> _tmpActivityImagesCollection_1Safe = _tmpActivityImagesCollection_1 == null ? new ArrayList<ActivityImageEntity>() : _tmpActivityImagesCollection_1;
          final ArrayList<ActivityDocumentRelation> _tmpDocumentsCollection_1;
          final long _tmpKey_6;
          _tmpKey_6 = _cursor.getLong(_cursorIndexOfActivityId);
          _tmpDocumentsCollection_1 = _collectionActivityDocument.get(_tmpKey_6);
          final ArrayList<ActivityDocumentRelation> _tmpDocumentsCollection_1Safe = _tmpDocumentsCollection_1 == null ? new ArrayList<ActivityDocumentRelation>() : _tmpDocumentsCollection_1;
          final ArrayList<ActivityRatingEntity> _tmpRatingsCollection_1;
          final long _tmpKey_7;
          _tmpKey_7 = _cursor.getLong(_cursorIndexOfActivityId);
          _tmpRatingsCollection_1 = _collectionActivityRating.get(_tmpKey_7);
          final ArrayList<ActivityRatingEntity> _tmpRatingsCollection_1Safe = _tmpRatingsCollection_1 == null ? new ArrayList<ActivityRatingEntity>() : _tmpRatingsCollection_1;
          // The currency is null when currency_id is NULL, and also when the id has no currency
          // row.
          final CurrencyEntity _tmpCurrency;
          if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
            final long _tmpKey_8;
            _tmpKey_8 = _cursor.getLong(_cursorIndexOfCurrencyId);
            _tmpCurrency = _collectionCurrency.get(_tmpKey_8);
          } else {
            _tmpCurrency = null;
          }
          _item_1 = new ActivityRelation(_tmpActivity,_tmpActivityImagesCollection_1Safe,_tmpDocumentsCollection_1Safe,_tmpRatingsCollection_1Safe,_tmpCurrency);
          // put replaces the null placeholder. A duplicate activity_id row would overwrite the
          // entry with a relation built from the same data.
          _map.put(_tmpKey_4, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends tour activity documents per tour_activity_id. Every column is read by literal position
  // 0 to 6, so the SQL order and these numbers must stay matched.
  private void __fetchRelationshiptourActivityDocumentAscomSolvodexClientV2DataModelsEntityTourActivityDocumentEntity(
      final LongSparseArray<ArrayList<TourActivityDocumentEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Split into chunks that fit the bind parameter limit
      LongSparseArray<ArrayList<TourActivityDocumentEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<TourActivityDocumentEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptourActivityDocumentAscomSolvodexClientV2DataModelsEntityTourActivityDocumentEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TourActivityDocumentEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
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
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      while (_cursor.moveToNext()) {
        // Position 6 is the junction's tour_activity_id. A row whose key is not in the map is
        // skipped.
        final long _key = _cursor.getLong(6);
        final ArrayList<TourActivityDocumentEntity> _tmpRelation = _map.get(_key);
        if (_tmpRelation != null) {
          final TourActivityDocumentEntity _item_1;
          final long _tmpTour_activity_document_id;
          _tmpTour_activity_document_id = _cursor.getLong(0);
          final String _tmpName;
          if (_cursor.isNull(1)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(1);
          }
          final String _tmpLink;
          if (_cursor.isNull(2)) {
            _tmpLink = null;
          } else {
            _tmpLink = _cursor.getString(2);
          }
          final Integer _tmpType;
          if (_cursor.isNull(3)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getInt(3);
          }
          // deep_link is stored as an integer, and any non-zero value reads as true.
          final boolean _tmpDeep_link;
          final int _tmp;
          _tmp = _cursor.getInt(4);
          _tmpDeep_link = _tmp != 0;
          final int _tmpSequence;
          _tmpSequence = _cursor.getInt(5);
          _item_1 = new TourActivityDocumentEntity(_tmpTour_activity_document_id,_tmpName,_tmpLink,_tmpType,_tmpDeep_link,_tmpSequence);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Builds TourActivityRelation lists per time slot id. Before the second pass, nested helpers
  // resolve each activity, next transport type, currency and document list.
  private void __fetchRelationshiptourActivityAscomSolvodexClientV2DataModelsEntityRelationTourActivityRelation(
      final LongSparseArray<ArrayList<TourActivityRelation>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Split into chunks that fit the bind parameter limit
      LongSparseArray<ArrayList<TourActivityRelation>> _tmpInnerMap = new LongSparseArray<ArrayList<TourActivityRelation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptourActivityAscomSolvodexClientV2DataModelsEntityRelationTourActivityRelation(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TourActivityRelation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptourActivityAscomSolvodexClientV2DataModelsEntityRelationTourActivityRelation(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Position 18 is the junction's tour_time_slot_id. Positions 0 to 17 are tour_activity columns
    // in this order, and several of them are read below by bare numbers.
    _stringBuilder.append("SELECT `tour_activity`.`tour_activity_id` AS `tour_activity_id`,`tour_activity`.`activity_id` AS `activity_id`,`tour_activity`.`sequence` AS `sequence`,`tour_activity`.`is_selected` AS `is_selected`,`tour_activity`.`next_transport_id` AS `next_transport_id`,`tour_activity`.`payment_type` AS `payment_type`,`tour_activity`.`price_type` AS `price_type`,`tour_activity`.`price_level` AS `price_level`,`tour_activity`.`cost_min` AS `cost_min`,`tour_activity`.`cost_max` AS `cost_max`,`tour_activity`.`currency_id` AS `currency_id`,`tour_activity`.`cost_prefix` AS `cost_prefix`,`tour_activity`.`cost_unit` AS `cost_unit`,`tour_activity`.`booking_state` AS `booking_state`,`tour_activity`.`confirmation` AS `confirmation`,`tour_activity`.`transport_text` AS `transport_text`,`tour_activity`.`ontrip_documents_type` AS `ontrip_documents_type`,`tour_activity`.`display_on_map` AS `display_on_map`,_junction.`tour_time_slot_id` FROM `tour_time_slot_and_tour_activity_join` AS _junction INNER JOIN `tour_activity` ON (_junction.`tour_activity_id` = `tour_activity`.`tour_activity_id`) WHERE _junction.`tour_time_slot_id` IN (");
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
      _argIndex ++;
    }
    // A copy is allowed because this cursor is walked twice, with four nested helper queries in
    // between.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = 18;
      final int _cursorIndexOfTourActivityId = 0;
      final int _cursorIndexOfActivityId = 1;
      final LongSparseArray<ActivityRelation> _collectionActivity = new LongSparseArray<ActivityRelation>();
      final int _cursorIndexOfNextTransportId = 4;
      final LongSparseArray<TransportTypeEntity> _collectionTransport = new LongSparseArray<TransportTypeEntity>();
      final int _cursorIndexOfCurrencyId = 10;
      final LongSparseArray<CurrencyEntity> _collectionCurrency = new LongSparseArray<CurrencyEntity>();
      final LongSparseArray<ArrayList<TourActivityDocumentEntity>> _collectionDocuments = new LongSparseArray<ArrayList<TourActivityDocumentEntity>>();
      while(_cursor.moveToNext()) {
        // activity_id is queued for every row with no NULL check. next_transport_id and
        // currency_id are optional and are skipped when NULL.
        final long _tmpKey = _cursor.getLong(_cursorIndexOfActivityId);
        _collectionActivity.put(_tmpKey, null);
        if (!_cursor.isNull(_cursorIndexOfNextTransportId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfNextTransportId);
          _collectionTransport.put(_tmpKey_1, null);
        }
        if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfCurrencyId);
          _collectionCurrency.put(_tmpKey_2, null);
        }
        // Documents are keyed by tour_activity_id, not by activity_id, so two tour activities that
        // share one activity keep separate document lists.
        final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfTourActivityId);
        ArrayList<TourActivityDocumentEntity> _tmpDocumentsCollection = _collectionDocuments.get(_tmpKey_3);
        if (_tmpDocumentsCollection == null) {
          _tmpDocumentsCollection = new ArrayList<TourActivityDocumentEntity>();
          _collectionDocuments.put(_tmpKey_3, _tmpDocumentsCollection);
        }
      }
      _cursor.moveToPosition(-1);
      // The nested fetches run before the second pass, so every lookup below finds its value
      // already loaded.
      __fetchRelationshipactivityAscomSolvodexClientV2DataModelsEntityRelationActivityRelation(_collectionActivity);
      __fetchRelationshiptransportTypeAscomSolvodexClientV2DataModelsEntityTransportTypeEntity(_collectionTransport);
      __fetchRelationshipcurrencyAscomSolvodexClientV2DataModelsEntityCurrencyEntity(_collectionCurrency);
      __fetchRelationshiptourActivityDocumentAscomSolvodexClientV2DataModelsEntityTourActivityDocumentEntity(_collectionDocuments);
      while(_cursor.moveToNext()) {
        // Rows are assigned by the junction's time slot id. A tour activity linked to two slots
        // appears in both lists.
        final long _tmpKey_4 = _cursor.getLong(_itemKeyIndex);
        final ArrayList<TourActivityRelation> _tmpRelation = _map.get(_tmpKey_4);
        if (_tmpRelation != null) {
          final TourActivityRelation _item_5;
          final TourActivityEntity _tmpTourActivity;
          // The entity is null only when all 18 tour_activity columns are NULL.
          if (_cursor.isNull(_cursorIndexOfTourActivityId) && _cursor.isNull(_cursorIndexOfActivityId) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(_cursorIndexOfNextTransportId) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7) && _cursor.isNull(8) && _cursor.isNull(9) && _cursor.isNull(_cursorIndexOfCurrencyId) && _cursor.isNull(11) && _cursor.isNull(12) && _cursor.isNull(13) && _cursor.isNull(14) && _cursor.isNull(15) && _cursor.isNull(16) && _cursor.isNull(17)) {
            _tmpTourActivity = null;
          } else {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfTourActivityId);
            final long _tmpActivityId;
            _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(2);
            final boolean _tmpIsSelected;
            final int _tmp;
            _tmp = _cursor.getInt(3);
            _tmpIsSelected = _tmp != 0;
            final Long _tmpNextTransportId;
            if (_cursor.isNull(_cursorIndexOfNextTransportId)) {
              _tmpNextTransportId = null;
            } else {
              _tmpNextTransportId = _cursor.getLong(_cursorIndexOfNextTransportId);
            }
            // payment_type and price_type are read as primitives, while price_level is a nullable
            // Integer.
            final int _tmpPaymentType;
            _tmpPaymentType = _cursor.getInt(5);
            final int _tmpPriceType;
            _tmpPriceType = _cursor.getInt(6);
            final Integer _tmpPriceLevel;
            if (_cursor.isNull(7)) {
              _tmpPriceLevel = null;
            } else {
              _tmpPriceLevel = _cursor.getInt(7);
            }
            final Double _tmpCostMin;
            if (_cursor.isNull(8)) {
              _tmpCostMin = null;
            } else {
              _tmpCostMin = _cursor.getDouble(8);
            }
            final Double _tmpCostMax;
            if (_cursor.isNull(9)) {
              _tmpCostMax = null;
            } else {
              _tmpCostMax = _cursor.getDouble(9);
            }
            final Long _tmpCurrencyId;
            if (_cursor.isNull(_cursorIndexOfCurrencyId)) {
              _tmpCurrencyId = null;
            } else {
              _tmpCurrencyId = _cursor.getLong(_cursorIndexOfCurrencyId);
            }
            final String _tmpCostPrefix;
            if (_cursor.isNull(11)) {
              _tmpCostPrefix = null;
            } else {
              _tmpCostPrefix = _cursor.getString(11);
            }
            final String _tmpCostUnit;
            if (_cursor.isNull(12)) {
              _tmpCostUnit = null;
            } else {
              _tmpCostUnit = _cursor.getString(12);
            }
            final Integer _tmpBookingState;
            if (_cursor.isNull(13)) {
              _tmpBookingState = null;
            } else {
              _tmpBookingState = _cursor.getInt(13);
            }
            final String _tmpConfirmation;
            if (_cursor.isNull(14)) {
              _tmpConfirmation = null;
            } else {
              _tmpConfirmation = _cursor.getString(14);
            }
            final String _tmpTransportText;
            if (_cursor.isNull(15)) {
              _tmpTransportText = null;
            } else {
              _tmpTransportText = _cursor.getString(15);
            }
            final Integer _tmpOntripDocumentsType;
            if (_cursor.isNull(16)) {
              _tmpOntripDocumentsType = null;
            } else {
              _tmpOntripDocumentsType = _cursor.getInt(16);
            }
            // display_on_map is a nullable flag. NULL stays null, 0 becomes false and any other
            // value true, so three states are kept.
            final Boolean _tmpDisplayOnMap;
            final Integer _tmp_1;
            if (_cursor.isNull(17)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(17);
            }
            _tmpDisplayOnMap = _tmp_1 == null ? null : _tmp_1 != 0;
            // The constructor order follows the column order, ending with the display flag.
            _tmpTourActivity = new TourActivityEntity(_tmpId,_tmpActivityId,_tmpSequence,_tmpIsSelected,_tmpNextTransportId,_tmpPaymentType,_tmpPriceType,_tmpPriceLevel,_tmpCostMin,_tmpCostMax,_tmpCurrencyId,_tmpCostPrefix,_tmpCostUnit,_tmpBookingState,_tmpConfirmation,_tmpTransportText,_tmpOntripDocumentsType,_tmpDisplayOnMap);
          }
          final ActivityRelation _tmpActivity;
          final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfActivityId);
          // A missing activity row gives null from the map, so the relation can hold a tour
          // activity without its activity.
          _tmpActivity = _collectionActivity.get(_tmpKey_5);
          final TransportTypeEntity _tmpNextTransport;
          if (_cursor.isNull(_cursorIndexOfNextTransportId)) {
            _tmpNextTransport = null;
          } else {
            final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfNextTransportId);
            _tmpNextTransport = _collectionTransport.get(_tmpKey_6);
          }
          final CurrencyEntity _tmpCurrency;
          if (_cursor.isNull(_cursorIndexOfCurrencyId)) {
            _tmpCurrency = null;
          } else {
            final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfCurrencyId);
            _tmpCurrency = _collectionCurrency.get(_tmpKey_7);
          }
          // Starts with a new empty list and uses the loaded list instead when one exists.
          ArrayList<TourActivityDocumentEntity> _tmpDocumentsCollection_1 = new ArrayList<TourActivityDocumentEntity>();
          final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfTourActivityId);
          final ArrayList<TourActivityDocumentEntity> _tmpDocumentsCollection_2 = _collectionDocuments.get(_tmpKey_8);
          if (_tmpDocumentsCollection_2 != null) {
            _tmpDocumentsCollection_1 = _tmpDocumentsCollection_2;
          }
          // The relation bundles the tour activity, its activity, its next transport, its currency
          // and its documents.
          _item_5 = new TourActivityRelation(_tmpTourActivity,_tmpActivity,_tmpNextTransport,_tmpCurrency,_tmpDocumentsCollection_1);
          _tmpRelation.add(_item_5);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Builds TourTimeSlotRelation lists per tour day id. Each slot's timeline type, next transport
  // and tour activities are resolved by nested helpers.
  private void __fetchRelationshiptourTimeSlotAscomSolvodexClientV2DataModelsEntityRelationTourTimeSlotRelation(
      final LongSparseArray<ArrayList<TourTimeSlotRelation>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Split into chunks that fit the bind parameter limit
      LongSparseArray<ArrayList<TourTimeSlotRelation>> _tmpInnerMap = new LongSparseArray<ArrayList<TourTimeSlotRelation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptourTimeSlotAscomSolvodexClientV2DataModelsEntityRelationTourTimeSlotRelation(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TourTimeSlotRelation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptourTimeSlotAscomSolvodexClientV2DataModelsEntityRelationTourTimeSlotRelation(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Position 15 is the junction's tour_day_id. Positions 0 to 14 are tour_time_slot columns, and
    // 8 and 9 are the two optional foreign ids.
    _stringBuilder.append("SELECT `tour_time_slot`.`tour_time_slot_id` AS `tour_time_slot_id`,`tour_time_slot`.`type` AS `type`,`tour_time_slot`.`time` AS `time`,`tour_time_slot`.`title` AS `title`,`tour_time_slot`.`transport_per_activity` AS `transport_per_activity`,`tour_time_slot`.`subtitle` AS `subtitle`,`tour_time_slot`.`description` AS `description`,`tour_time_slot`.`footer` AS `footer`,`tour_time_slot`.`timeline_type_id` AS `timeline_type_id`,`tour_time_slot`.`next_transport_type_id` AS `next_transport_type_id`,`tour_time_slot`.`transport_text` AS `transport_text`,`tour_time_slot`.`order_by` AS `order_by`,`tour_time_slot`.`show_transport` AS `show_transport`,`tour_time_slot`.`image_prefix` AS `image_prefix`,`tour_time_slot`.`image_suffix` AS `image_suffix`,_junction.`tour_day_id` FROM `tour_day_and_tour_time_slot_join` AS _junction INNER JOIN `tour_time_slot` ON (_junction.`tour_time_slot_id` = `tour_time_slot`.`tour_time_slot_id`) WHERE _junction.`tour_day_id` IN (");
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
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = 15;
      final int _cursorIndexOfTourTimeSlotId = 0;
      final int _cursorIndexOfTimelineTypeId = 8;
      final LongSparseArray<TimelineTypeEntity> _collectionTimelineType = new LongSparseArray<TimelineTypeEntity>();
      final int _cursorIndexOfNextTransportTypeId = 9;
      final LongSparseArray<TransportTypeEntity> _collectionNextTransport = new LongSparseArray<TransportTypeEntity>();
      final LongSparseArray<ArrayList<TourActivityRelation>> _collectionTourActivity = new LongSparseArray<ArrayList<TourActivityRelation>>();
      while(_cursor.moveToNext()) {
        // Timeline type and next transport are optional, and NULL ids are not queued.
        if (!_cursor.isNull(_cursorIndexOfTimelineTypeId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfTimelineTypeId);
          _collectionTimelineType.put(_tmpKey, null);
        }
        if (!_cursor.isNull(_cursorIndexOfNextTransportTypeId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfNextTransportTypeId);
          _collectionNextTransport.put(_tmpKey_1, null);
        }
        // Tour activity lists are keyed by tour_time_slot_id, which is what the tour activity
        // helper filters its junction on.
        final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfTourTimeSlotId);
        ArrayList<TourActivityRelation> _tmpTourActivityCollection = _collectionTourActivity.get(_tmpKey_2);
        if (_tmpTourActivityCollection == null) {
          _tmpTourActivityCollection = new ArrayList<TourActivityRelation>();
          _collectionTourActivity.put(_tmpKey_2, _tmpTourActivityCollection);
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshiptimelineTypeAscomSolvodexClientV2DataModelsEntityTimelineTypeEntity(_collectionTimelineType);
      __fetchRelationshiptransportTypeAscomSolvodexClientV2DataModelsEntityTransportTypeEntity(_collectionNextTransport);
      // All three nested helpers finish before the second loop, so the maps below are complete.
      __fetchRelationshiptourActivityAscomSolvodexClientV2DataModelsEntityRelationTourActivityRelation(_collectionTourActivity);
      while(_cursor.moveToNext()) {
        final long _tmpKey_3 = _cursor.getLong(_itemKeyIndex);
        final ArrayList<TourTimeSlotRelation> _tmpRelation = _map.get(_tmpKey_3);
        if (_tmpRelation != null) {
          final TourTimeSlotRelation _item_6;
          final TourTimeSlotEntity _tmpTourTimeSlot;
          if (_cursor.isNull(_cursorIndexOfTourTimeSlotId) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7) && _cursor.isNull(_cursorIndexOfTimelineTypeId) && _cursor.isNull(_cursorIndexOfNextTransportTypeId) && _cursor.isNull(10) && _cursor.isNull(11) && _cursor.isNull(12) && _cursor.isNull(13) && _cursor.isNull(14)) {
            _tmpTourTimeSlot = null;
          } else {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfTourTimeSlotId);
            final int _tmpType;
            _tmpType = _cursor.getInt(1);
            final String _tmpTime;
            if (_cursor.isNull(2)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(2);
            }
            final String _tmpTitle;
            if (_cursor.isNull(3)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(3);
            }
            final Boolean _tmpTransportPerActivity;
            final Integer _tmp;
            if (_cursor.isNull(4)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(4);
            }
            // transport_per_activity keeps three states: NULL gives null, 0 gives false, and
            // anything else gives true.
            _tmpTransportPerActivity = _tmp == null ? null : _tmp != 0;
            final String _tmpSubtitle;
            if (_cursor.isNull(5)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _cursor.getString(5);
            }
            final String _tmpDescription;
            if (_cursor.isNull(6)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(6);
            }
            final String _tmpFooter;
            if (_cursor.isNull(7)) {
              _tmpFooter = null;
            } else {
              _tmpFooter = _cursor.getString(7);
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
            if (_cursor.isNull(10)) {
              _tmpTransportText = null;
            } else {
              _tmpTransportText = _cursor.getString(10);
            }
            // order_by is a nullable Integer. A missing value stays null instead of becoming 0.
            final Integer _tmpOrderBy;
            if (_cursor.isNull(11)) {
              _tmpOrderBy = null;
            } else {
              _tmpOrderBy = _cursor.getInt(11);
            }
            final Boolean _tmpShowTransport;
            final Integer _tmp_1;
            if (_cursor.isNull(12)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(12);
            }
            _tmpShowTransport = _tmp_1 == null ? null : _tmp_1 != 0;
            final ImageEmbedded _tmpImage;
            // The slot image is null only when both of its columns, 13 and 14, are NULL.
            if (_cursor.isNull(13) && _cursor.isNull(14)) {
              _tmpImage = null;
            } else {
              final String _tmpImagePrefix;
              if (_cursor.isNull(13)) {
                _tmpImagePrefix = null;
              } else {
                _tmpImagePrefix = _cursor.getString(13);
              }
              final String _tmpImageSuffix;
              if (_cursor.isNull(14)) {
                _tmpImageSuffix = null;
              } else {
                _tmpImageSuffix = _cursor.getString(14);
              }
              _tmpImage = new ImageEmbedded(_tmpImagePrefix,_tmpImageSuffix);
            }
            // The constructor places the image after footer and before the timeline type id, which
            // differs from the column order.
            _tmpTourTimeSlot = new TourTimeSlotEntity(_tmpId,_tmpType,_tmpTime,_tmpTitle,_tmpTransportPerActivity,_tmpSubtitle,_tmpDescription,_tmpFooter,_tmpImage,_tmpTimelineTypeId,_tmpNextTransportTypeId,_tmpTransportText,_tmpOrderBy,_tmpShowTransport);
          }
          final TimelineTypeEntity _tmpTimelineType;
          if (_cursor.isNull(_cursorIndexOfTimelineTypeId)) {
            _tmpTimelineType = null;
          } else {
            final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfTimelineTypeId);
            _tmpTimelineType = _collectionTimelineType.get(_tmpKey_4);
          }
          final TransportTypeEntity _tmpNextTransport;
          if (_cursor.isNull(_cursorIndexOfNextTransportTypeId)) {
            _tmpNextTransport = null;
          } else {
            final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfNextTransportTypeId);
            _tmpNextTransport = _collectionNextTransport.get(_tmpKey_5);
          }
          // Starts with an empty list and uses the loaded activity list when the slot id has one.
          ArrayList<TourActivityRelation> _tmpTourActivityCollection_1 = new ArrayList<TourActivityRelation>();
          final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfTourTimeSlotId);
          final ArrayList<TourActivityRelation> _tmpTourActivityCollection_2 = _collectionTourActivity.get(_tmpKey_6);
          if (_tmpTourActivityCollection_2 != null) {
            _tmpTourActivityCollection_1 = _tmpTourActivityCollection_2;
          }
          _item_6 = new TourTimeSlotRelation(_tmpTourTimeSlot,_tmpTimelineType,_tmpNextTransport,_tmpTourActivityCollection_1);
          _tmpRelation.add(_item_6);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Builds TourDayRelation lists per tour id, and loads each day's time slots through the time
  // slot helper before the second pass.
  private void __fetchRelationshiptourDayAscomSolvodexClientV2DataModelsEntityRelationTourDayRelation(
      @NonNull final LongSparseArray<ArrayList<TourDayRelation>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The batch maps reuse the caller's lists, so days appended during the recursion reach the
      // caller directly.
      LongSparseArray<ArrayList<TourDayRelation>> _tmpInnerMap = new LongSparseArray<ArrayList<TourDayRelation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptourDayAscomSolvodexClientV2DataModelsEntityRelationTourDayRelation(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TourDayRelation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshiptourDayAscomSolvodexClientV2DataModelsEntityRelationTourDayRelation(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Position 11 is the junction's tour_id. Positions 0 to 10 are tour_day columns, and the index
    // constants below follow that order.
    _stringBuilder.append("SELECT `tour_day`.`tour_day_id` AS `tour_day_id`,`tour_day`.`day_span` AS `day_span`,`tour_day`.`sequence` AS `sequence`,`tour_day`.`title` AS `title`,`tour_day`.`subtitle` AS `subtitle`,`tour_day`.`description` AS `description`,`tour_day`.`footer` AS `footer`,`tour_day`.`type` AS `type`,`tour_day`.`kml_file` AS `kml_file`,`tour_day`.`image_prefix` AS `image_prefix`,`tour_day`.`image_suffix` AS `image_suffix`,_junction.`tour_id` FROM `tour_and_tour_day_join` AS _junction INNER JOIN `tour_day` ON (_junction.`tour_day_id` = `tour_day`.`tour_day_id`) WHERE _junction.`tour_id` IN (");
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
    // A copy is allowed because the cursor is read twice, with the time slot fetch running between
    // the passes.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // _junction.tour_id;
      final int _itemKeyIndex = 11;
      final int _cursorIndexOftourTimeSlotTourTimeSlotId = 0;
      final int _cursorIndexOftourTimeSlotDaySpan = 1;
      final int _cursorIndexOftourTimeSlotSequence = 2;
      final int _cursorIndexOftourTimeSlotTitle = 3;
      final int _cursorIndexOftourTimeSlotSubtitle = 4;
      final int _cursorIndexOftourTimeSlotDescription = 5;
      final int _cursorIndexOftourTimeSlotFooter = 6;
      final int _cursorIndexOftourTimeSlotType = 7;
      final int _cursorIndexOftourTimeSlotKmlFile = 8;
      final int _cursorIndexOftourTimeSlotImagePrefix = 9;
      final int _cursorIndexOftourTimeSlotImageSuffix = 10;
      LongSparseArray<ArrayList<TourTimeSlotRelation>> _collectiontourTimeSlot = new LongSparseArray<ArrayList<TourTimeSlotRelation>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // Column 0 is tour_day_id, so the time slot lists are keyed by day id, which is the key
        // the time slot helper's junction query filters on.
        _tmpKey = _cursor.getLong(_cursorIndexOftourTimeSlotTourTimeSlotId);
        if (_collectiontourTimeSlot.get(_tmpKey) == null) {
          _collectiontourTimeSlot.put(_tmpKey, new ArrayList<TourTimeSlotRelation>());
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshiptourTimeSlotAscomSolvodexClientV2DataModelsEntityRelationTourTimeSlotRelation(_collectiontourTimeSlot);
      while(_cursor.moveToNext()) {
        // A day row is added only to the list of a requested tour. A day linked to two tours
        // appears in both.
        final ArrayList<TourDayRelation> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          final TourDayEntity _item_1;
          // The day entity is null only when all eleven day columns are NULL.
          if (!(_cursor.isNull(_cursorIndexOftourTimeSlotTourTimeSlotId) && _cursor.isNull(_cursorIndexOftourTimeSlotDaySpan) && _cursor.isNull(_cursorIndexOftourTimeSlotSequence) && _cursor.isNull(_cursorIndexOftourTimeSlotTitle) && _cursor.isNull(_cursorIndexOftourTimeSlotSubtitle) && _cursor.isNull(_cursorIndexOftourTimeSlotDescription) && _cursor.isNull(_cursorIndexOftourTimeSlotFooter) && _cursor.isNull(_cursorIndexOftourTimeSlotType) && _cursor.isNull(_cursorIndexOftourTimeSlotKmlFile) && _cursor.isNull(_cursorIndexOftourTimeSlotImagePrefix) && _cursor.isNull(_cursorIndexOftourTimeSlotImageSuffix))) {
            final long _tmpTourTimeSlotId;
            _tmpTourTimeSlotId = _cursor.getLong(_cursorIndexOftourTimeSlotTourTimeSlotId);
            final int _tmpDaySpan;
            _tmpDaySpan = _cursor.getInt(_cursorIndexOftourTimeSlotDaySpan);
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOftourTimeSlotSequence);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOftourTimeSlotTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOftourTimeSlotTitle);
            }
            final String _tmpSubtitle;
            if (_cursor.isNull(_cursorIndexOftourTimeSlotSubtitle)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _cursor.getString(_cursorIndexOftourTimeSlotSubtitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOftourTimeSlotDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOftourTimeSlotDescription);
            }
            final String _tmpFooter;
            if (_cursor.isNull(_cursorIndexOftourTimeSlotFooter)) {
              _tmpFooter = null;
            } else {
              _tmpFooter = _cursor.getString(_cursorIndexOftourTimeSlotFooter);
            }
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOftourTimeSlotType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOftourTimeSlotType);
            }
            final String _tmpKmlFile;
            if (_cursor.isNull(_cursorIndexOftourTimeSlotKmlFile)) {
              _tmpKmlFile = null;
            } else {
              _tmpKmlFile = _cursor.getString(_cursorIndexOftourTimeSlotKmlFile);
            }
            final ImageEmbedded _tmpImage;
            if (!(_cursor.isNull(_cursorIndexOftourTimeSlotImagePrefix) && _cursor.isNull(_cursorIndexOftourTimeSlotImageSuffix))) {
              final String _tmpPrefix;
              if (_cursor.isNull(_cursorIndexOftourTimeSlotImagePrefix)) {
                _tmpPrefix = null;
              } else {
                _tmpPrefix = _cursor.getString(_cursorIndexOftourTimeSlotImagePrefix);
              }
              final String _tmpSuffix;
              if (_cursor.isNull(_cursorIndexOftourTimeSlotImageSuffix)) {
                _tmpSuffix = null;
              } else {
                _tmpSuffix = _cursor.getString(_cursorIndexOftourTimeSlotImageSuffix);
              }
              _tmpImage = new ImageEmbedded(_tmpPrefix,_tmpSuffix);
            }  else  {
              _tmpImage = null;
            }
            // TourDayEntity takes the image before type and kml_file, which differs from the
            // column order.
            _item_1 = new TourDayEntity(_tmpTourTimeSlotId,_tmpDaySpan,_tmpSequence,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpFooter,_tmpImage,_tmpType,_tmpKmlFile);
          }  else  {
            _item_1 = null;
          }
          final ArrayList<TourTimeSlotRelation> _tmpCollection;
          final long _tmpKey_1;
          // Uses the same column-0 key as the first pass, so each day receives the slot list
          // loaded for it.
          _tmpKey_1 = _cursor.getLong(_cursorIndexOftourTimeSlotTourTimeSlotId);
          final ArrayList<TourTimeSlotRelation> _tmpCollection_1 = _collectiontourTimeSlot.get(_tmpKey_1);
          if (_tmpCollection_1 != null) {
            _tmpCollection = _tmpCollection_1;
          } else {
            _tmpCollection = new ArrayList<TourTimeSlotRelation>();
          }
          final TourDayRelation _item_2 = new TourDayRelation(_item_1,_tmpCollection);
          _tmpRelation.add(_item_2);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads participant users by id into the caller's map. A key with no row stays null.
  private void __fetchRelationshiptourParticipantUserAscomSolvodexClientV2DataModelsEntityTourParticipantUserEntity(
      @NonNull final LongSparseArray<TourParticipantUserEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The batches use null values and merge back into the caller's map with putAll after each
      // recursive fill.
      LongSparseArray<TourParticipantUserEntity> _tmpInnerMap = new LongSparseArray<TourParticipantUserEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptourParticipantUserAscomSolvodexClientV2DataModelsEntityTourParticipantUserEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<TourParticipantUserEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshiptourParticipantUserAscomSolvodexClientV2DataModelsEntityTourParticipantUserEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Thirteen columns are read at fixed positions. Positions 8 to 10 form the latest position,
    // and 11 and 12 form the avatar.
    _stringBuilder.append("SELECT `tour_participant_user_id`,`first_name`,`last_name`,`display_name`,`position_status`,`location_status`,`notification_status`,`phone`,`latest_position_timestamp`,`latest_position_latitude`,`latest_position_longitude`,`avatar_image_prefix`,`avatar_image_suffix` FROM `tour_participant_user` WHERE `tour_participant_user_id` IN (");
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
      // tour_participant_user_id;
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "tour_participant_user_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOftourParticipantUserTourParticipantUserId = 0;
      final int _cursorIndexOftourParticipantUserFirstName = 1;
      final int _cursorIndexOftourParticipantUserLastName = 2;
      final int _cursorIndexOftourParticipantUserDisplayName = 3;
      final int _cursorIndexOftourParticipantUserPositionStatus = 4;
      final int _cursorIndexOftourParticipantUserLocationStatus = 5;
      final int _cursorIndexOftourParticipantUserNotificationStatus = 6;
      final int _cursorIndexOftourParticipantUserPhone = 7;
      final int _cursorIndexOftourParticipantUserLatestPositionTimestamp = 8;
      final int _cursorIndexOftourParticipantUserLatestPositionLatitude = 9;
      final int _cursorIndexOftourParticipantUserLatestPositionLongitude = 10;
      final int _cursorIndexOftourParticipantUserAvatarImagePrefix = 11;
      final int _cursorIndexOftourParticipantUserAvatarImageSuffix = 12;
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        // The key is read with no NULL check, and rows for ids that were not requested are
        // skipped.
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final TourParticipantUserEntity _item_1;
          final long _tmpTourParticipantUserId;
          _tmpTourParticipantUserId = _cursor.getLong(_cursorIndexOftourParticipantUserTourParticipantUserId);
          final String _tmpFirstName;
          if (_cursor.isNull(_cursorIndexOftourParticipantUserFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _cursor.getString(_cursorIndexOftourParticipantUserFirstName);
          }
          final String _tmpLastName;
          if (_cursor.isNull(_cursorIndexOftourParticipantUserLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _cursor.getString(_cursorIndexOftourParticipantUserLastName);
          }
          final String _tmpDisplayName;
          if (_cursor.isNull(_cursorIndexOftourParticipantUserDisplayName)) {
            _tmpDisplayName = null;
          } else {
            _tmpDisplayName = _cursor.getString(_cursorIndexOftourParticipantUserDisplayName);
          }
          final String _tmpPositionStatus;
          if (_cursor.isNull(_cursorIndexOftourParticipantUserPositionStatus)) {
            _tmpPositionStatus = null;
          } else {
            _tmpPositionStatus = _cursor.getString(_cursorIndexOftourParticipantUserPositionStatus);
          }
          final Integer _tmpLocationStatus;
          if (_cursor.isNull(_cursorIndexOftourParticipantUserLocationStatus)) {
            _tmpLocationStatus = null;
          } else {
            _tmpLocationStatus = _cursor.getInt(_cursorIndexOftourParticipantUserLocationStatus);
          }
          // notification_status is a flag in which any non-zero value means true. location_status
          // is a nullable Integer.
          final boolean _tmpNotificationStatus;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOftourParticipantUserNotificationStatus);
          _tmpNotificationStatus = _tmp != 0;
          final String _tmpPhone;
          if (_cursor.isNull(_cursorIndexOftourParticipantUserPhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = _cursor.getString(_cursorIndexOftourParticipantUserPhone);
          }
          final UserLatestPositionEmbedded _tmpLatestPosition;
          // The position object exists when any of timestamp, latitude or longitude is present.
          // Latitude and longitude are primitive doubles, so they are read without null checks
          // once the object is built.
          if (!(_cursor.isNull(_cursorIndexOftourParticipantUserLatestPositionTimestamp) && _cursor.isNull(_cursorIndexOftourParticipantUserLatestPositionLatitude) && _cursor.isNull(_cursorIndexOftourParticipantUserLatestPositionLongitude))) {
            final String _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOftourParticipantUserLatestPositionTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getString(_cursorIndexOftourParticipantUserLatestPositionTimestamp);
            }
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOftourParticipantUserLatestPositionLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOftourParticipantUserLatestPositionLongitude);
            _tmpLatestPosition = new UserLatestPositionEmbedded(_tmpTimestamp,_tmpLatitude,_tmpLongitude);
          }  else  {
            _tmpLatestPosition = null;
          }
          final ImageEmbedded _tmpAvatar;
          // The avatar is null only when both of its image parts are NULL.
          if (!(_cursor.isNull(_cursorIndexOftourParticipantUserAvatarImagePrefix) && _cursor.isNull(_cursorIndexOftourParticipantUserAvatarImageSuffix))) {
            final String _tmpPrefix;
            if (_cursor.isNull(_cursorIndexOftourParticipantUserAvatarImagePrefix)) {
              _tmpPrefix = null;
            } else {
              _tmpPrefix = _cursor.getString(_cursorIndexOftourParticipantUserAvatarImagePrefix);
            }
            final String _tmpSuffix;
            if (_cursor.isNull(_cursorIndexOftourParticipantUserAvatarImageSuffix)) {
              _tmpSuffix = null;
            } else {
              _tmpSuffix = _cursor.getString(_cursorIndexOftourParticipantUserAvatarImageSuffix);
            }
            _tmpAvatar = new ImageEmbedded(_tmpPrefix,_tmpSuffix);
          }  else  {
            _tmpAvatar = null;
          }
          // The constructor order places the latest position before the status fields and the
          // avatar before the phone.
          _item_1 = new TourParticipantUserEntity(_tmpTourParticipantUserId,_tmpFirstName,_tmpLastName,_tmpDisplayName,_tmpLatestPosition,_tmpPositionStatus,_tmpLocationStatus,_tmpNotificationStatus,_tmpAvatar,_tmpPhone);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Builds TourParticipantRelation lists per tour id, and resolves each participant's user through
  // the user helper.
  private void __fetchRelationshiptourParticipantAscomSolvodexClientV2DataModelsEntityRelationTourParticipantRelation(
      @NonNull final LongSparseArray<ArrayList<TourParticipantRelation>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The batch maps share the caller's lists, so no copy back is needed.
      LongSparseArray<ArrayList<TourParticipantRelation>> _tmpInnerMap = new LongSparseArray<ArrayList<TourParticipantRelation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptourParticipantAscomSolvodexClientV2DataModelsEntityRelationTourParticipantRelation(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TourParticipantRelation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshiptourParticipantAscomSolvodexClientV2DataModelsEntityRelationTourParticipantRelation(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Position 4 is the junction's tour_id. Positions 0 to 3 are the participant id, the user id,
    // and the two role columns.
    _stringBuilder.append("SELECT `tour_participant`.`tour_participant_id` AS `tour_participant_id`,`tour_participant`.`tour_participant_user_id` AS `tour_participant_user_id`,`tour_participant`.`role_role_id` AS `role_role_id`,`tour_participant`.`role_name` AS `role_name`,_junction.`tour_id` FROM `tour_and_tour_participant_join` AS _junction INNER JOIN `tour_participant` ON (_junction.`tour_participant_id` = `tour_participant`.`tour_participant_id`) WHERE _junction.`tour_id` IN (");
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
      // _junction.tour_id;
      final int _itemKeyIndex = 4;
      final int _cursorIndexOftourParticipantTourParticipantId = 0;
      final int _cursorIndexOftourParticipantTourParticipantUserId = 1;
      final int _cursorIndexOftourParticipantRelationRoleRoleId = 2;
      final int _cursorIndexOftourParticipantRelationRoleName = 3;
      LongSparseArray<TourParticipantUserEntity> _collectiontourParticipantUser = new LongSparseArray<TourParticipantUserEntity>();
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // Each row queues its user id with no NULL check. Repeated users collapse into one key.
        _tmpKey = _cursor.getLong(_cursorIndexOftourParticipantTourParticipantUserId);
        _collectiontourParticipantUser.put(_tmpKey, null);
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshiptourParticipantUserAscomSolvodexClientV2DataModelsEntityTourParticipantUserEntity(_collectiontourParticipantUser);
      while(_cursor.moveToNext()) {
        final ArrayList<TourParticipantRelation> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          final TourParticipantEntity _item_1;
          if (!(_cursor.isNull(_cursorIndexOftourParticipantTourParticipantId) && _cursor.isNull(_cursorIndexOftourParticipantTourParticipantUserId) && _cursor.isNull(_cursorIndexOftourParticipantRelationRoleRoleId) && _cursor.isNull(_cursorIndexOftourParticipantRelationRoleName))) {
            final long _tmpTourParticipantId;
            _tmpTourParticipantId = _cursor.getLong(_cursorIndexOftourParticipantTourParticipantId);
            final long _tmpTourParticipantUserId;
            _tmpTourParticipantUserId = _cursor.getLong(_cursorIndexOftourParticipantTourParticipantUserId);
            final RoleParticipantEmbedded _tmpRole;
            // The role object exists when either role_role_id or role_name is present. Both NULL
            // gives a null role.
            if (!(_cursor.isNull(_cursorIndexOftourParticipantRelationRoleRoleId) && _cursor.isNull(_cursorIndexOftourParticipantRelationRoleName))) {
              final Long _tmpRoleId;
              if (_cursor.isNull(_cursorIndexOftourParticipantRelationRoleRoleId)) {
                _tmpRoleId = null;
              } else {
                _tmpRoleId = _cursor.getLong(_cursorIndexOftourParticipantRelationRoleRoleId);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOftourParticipantRelationRoleName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOftourParticipantRelationRoleName);
              }
              _tmpRole = new RoleParticipantEmbedded(_tmpRoleId,_tmpName);
            }  else  {
              _tmpRole = null;
            }
            _item_1 = new TourParticipantEntity(_tmpTourParticipantId,_tmpTourParticipantUserId,_tmpRole);
          }  else  {
            _item_1 = null;
          }
          final TourParticipantUserEntity _tmpTourParticipantUser;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOftourParticipantTourParticipantUserId);
          // A user id with no row gives null, so a participant can appear without user details.
          _tmpTourParticipantUser = _collectiontourParticipantUser.get(_tmpKey_1);
          final TourParticipantRelation _item_2 = new TourParticipantRelation(_item_1,_tmpTourParticipantUser);
          _tmpRelation.add(_item_2);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads pre-trip item types by id into the caller's map, where each requested key ends with a
  // type or with null.
  private void __fetchRelationshippreTripItemTypeAscomSolvodexClientV2DataModelsEntityPreTripItemTypeEntity(
      @NonNull final LongSparseArray<PreTripItemTypeEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The batches start with null values and are merged back with putAll once the recursion has
      // filled them.
      LongSparseArray<PreTripItemTypeEntity> _tmpInnerMap = new LongSparseArray<PreTripItemTypeEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshippreTripItemTypeAscomSolvodexClientV2DataModelsEntityPreTripItemTypeEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<PreTripItemTypeEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshippreTripItemTypeAscomSolvodexClientV2DataModelsEntityPreTripItemTypeEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `pre_trip_item_type_id`,`version`,`name`,`rendering_type` FROM `pre_trip_item_type` WHERE `pre_trip_item_type_id` IN (");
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
      // preTripItem.preTripItemTypeId;
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "pre_trip_item_type_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfpreTripItemTypeId = 0;
      final int _cursorIndexOfpreTripItemTypeVersion = 1;
      final int _cursorIndexOfpreTripItemTypeName = 2;
      final int _cursorIndexOfpreTripItemTypeRenderingType = 3;
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final PreTripItemTypeEntity _item_1;
          final long _tmpTypeId;
          _tmpTypeId = _cursor.getLong(_cursorIndexOfpreTripItemTypeId);
          final long _tmpVersion;
          _tmpVersion = _cursor.getLong(_cursorIndexOfpreTripItemTypeVersion);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfpreTripItemTypeName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfpreTripItemTypeName);
          }
          // rendering_type is a primitive int read without a null check. name stays null when
          // NULL.
          final int _tmpRenderingType;
          _tmpRenderingType = _cursor.getInt(_cursorIndexOfpreTripItemTypeRenderingType);
          _item_1 = new PreTripItemTypeEntity(_tmpTypeId,_tmpVersion,_tmpName,_tmpRenderingType);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Resolves pre-trip item ids to PreTripItemRelation in place, loading each item's type through
  // the type helper between two passes over the cursor.
  private void __fetchRelationshippreTripItemAscomSolvodexClientV2DataModelsEntityRelationPreTripItemRelation(
      @NonNull final LongSparseArray<PreTripItemRelation> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Batches hold null values, are filled by the recursive call, and are copied back into the
      // caller's map with putAll.
      LongSparseArray<PreTripItemRelation> _tmpInnerMap = new LongSparseArray<PreTripItemRelation>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshippreTripItemAscomSolvodexClientV2DataModelsEntityRelationPreTripItemRelation(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<PreTripItemRelation>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshippreTripItemAscomSolvodexClientV2DataModelsEntityRelationPreTripItemRelation(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `pre_trip_item_id`,`version`,`name`,`pre_trip_item_type_id`,`text`,`link`,`deep_link` FROM `pre_trip_item` WHERE `pre_trip_item_id` IN (");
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
    // A copy is allowed because the cursor is read twice, with the type fetch running between the
    // passes.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // tourPreTripItem.preTripItemId;
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "pre_trip_item_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfpreTripItemPreTripItemId = 0;
      final int _cursorIndexOfpreTripItemVersion = 1;
      final int _cursorIndexOfpreTripItemName = 2;
      final int _cursorIndexOfpreTripItemPreTripItemTypeId = 3;
      final int _cursorIndexOfpreTripItemText = 4;
      final int _cursorIndexOfpreTripItemLink = 5;
      final int _cursorIndexOfpreTripItemDeepLink = 6;
      LongSparseArray<PreTripItemTypeEntity> _collectionpreTripItemType = new LongSparseArray<PreTripItemTypeEntity>();
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // Every item's type id is queued without a NULL check, and items that share a type
        // collapse into one key.
        _tmpKey = _cursor.getLong(_cursorIndexOfpreTripItemPreTripItemTypeId);
        _collectionpreTripItemType.put(_tmpKey, null);
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshippreTripItemTypeAscomSolvodexClientV2DataModelsEntityPreTripItemTypeEntity(_collectionpreTripItemType);
      while(_cursor.moveToNext()) {
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey_1)) {
          final PreTripItemRelation _item_1;
          final PreTripItemEntity _tmpItem;
          // The item entity is null only when all seven columns are NULL.
          if (!(_cursor.isNull(_cursorIndexOfpreTripItemPreTripItemId) && _cursor.isNull(_cursorIndexOfpreTripItemVersion) && _cursor.isNull(_cursorIndexOfpreTripItemName) && _cursor.isNull(_cursorIndexOfpreTripItemPreTripItemTypeId) && _cursor.isNull(_cursorIndexOfpreTripItemText) && _cursor.isNull(_cursorIndexOfpreTripItemLink) && _cursor.isNull(_cursorIndexOfpreTripItemDeepLink))) {
            final long _tmpPreTripItemId;
            _tmpPreTripItemId = _cursor.getLong(_cursorIndexOfpreTripItemPreTripItemId);
            final long _tmpVersion;
            _tmpVersion = _cursor.getLong(_cursorIndexOfpreTripItemVersion);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfpreTripItemName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfpreTripItemName);
            }
            final long _tmpPreTripItemTypeId;
            _tmpPreTripItemTypeId = _cursor.getLong(_cursorIndexOfpreTripItemPreTripItemTypeId);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfpreTripItemText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfpreTripItemText);
            }
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfpreTripItemLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfpreTripItemLink);
            }
            // deep_link is stored as an integer, and any non-zero value reads as true.
            final boolean _tmpDeepLink;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfpreTripItemDeepLink);
            _tmpDeepLink = _tmp != 0;
            _tmpItem = new PreTripItemEntity(_tmpPreTripItemId,_tmpVersion,_tmpName,_tmpPreTripItemTypeId,_tmpText,_tmpLink,_tmpDeepLink);
          }  else  {
            _tmpItem = null;
          }
          final PreTripItemTypeEntity _tmpItemType;
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfpreTripItemPreTripItemTypeId);
          // A type id with no type row gives null inside the relation.
          _tmpItemType = _collectionpreTripItemType.get(_tmpKey_2);
          _item_1 = new PreTripItemRelation(_tmpItem,_tmpItemType);
          _map.put(_tmpKey_1, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Builds TourPreTripItemRelation lists per tour id, and resolves each linked pre-trip item
  // through the pre-trip item helper.
  private void __fetchRelationshiptourPreTripItemAscomSolvodexClientV2DataModelsEntityRelationTourPreTripItemRelation(
      @NonNull final LongSparseArray<ArrayList<TourPreTripItemRelation>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The batches carry the caller's lists, so appended items reach the caller without a copy
      // back.
      LongSparseArray<ArrayList<TourPreTripItemRelation>> _tmpInnerMap = new LongSparseArray<ArrayList<TourPreTripItemRelation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptourPreTripItemAscomSolvodexClientV2DataModelsEntityRelationTourPreTripItemRelation(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TourPreTripItemRelation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshiptourPreTripItemAscomSolvodexClientV2DataModelsEntityRelationTourPreTripItemRelation(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Position 5 is the junction's tour_id. Positions 0 to 4 are tour_pre_trip_item columns.
    _stringBuilder.append("SELECT `tour_pre_trip_item`.`tour_pre_trip_item_id` AS `tour_pre_trip_item_id`,`tour_pre_trip_item`.`pre_trip_item_id` AS `pre_trip_item_id`,`tour_pre_trip_item`.`sequence` AS `sequence`,`tour_pre_trip_item`.`is_required` AS `is_required`,`tour_pre_trip_item`.`is_checked` AS `is_checked`,_junction.`tour_id` FROM `tour_and_tour_pre_trip_item_join` AS _junction INNER JOIN `tour_pre_trip_item` ON (_junction.`tour_pre_trip_item_id` = `tour_pre_trip_item`.`tour_pre_trip_item_id`) WHERE _junction.`tour_id` IN (");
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
      // _junction.tour_id;
      final int _itemKeyIndex = 5;
      final int _cursorIndexOftourPreTripItemTourPreTripItemId = 0;
      final int _cursorIndexOftourPreTripItemPreTripItemId = 1;
      final int _cursorIndexOftourPreTripItemRelationSequence = 2;
      final int _cursorIndexOftourPreTripItemRelationIsRequired = 3;
      final int _cursorIndexOftourPreTripItemRelationIsChecked = 4;
      LongSparseArray<PreTripItemRelation> _collectionpreTripItem = new LongSparseArray<PreTripItemRelation>();
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // Each row queues its pre_trip_item_id, and duplicates collapse so each item is loaded
        // once.
        _tmpKey = _cursor.getLong(_cursorIndexOftourPreTripItemPreTripItemId);
        _collectionpreTripItem.put(_tmpKey, null);
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshippreTripItemAscomSolvodexClientV2DataModelsEntityRelationPreTripItemRelation(_collectionpreTripItem);
      while(_cursor.moveToNext()) {
        final ArrayList<TourPreTripItemRelation> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          final TourPreTripItemEntity _item_1;
          // The entity is null only when all five columns are NULL. is_required and is_checked are
          // flags read as non-zero for true.
          if (!(_cursor.isNull(_cursorIndexOftourPreTripItemTourPreTripItemId) && _cursor.isNull(_cursorIndexOftourPreTripItemPreTripItemId) && _cursor.isNull(_cursorIndexOftourPreTripItemRelationSequence) && _cursor.isNull(_cursorIndexOftourPreTripItemRelationIsRequired) && _cursor.isNull(_cursorIndexOftourPreTripItemRelationIsChecked))) {
            final long _tmpTourPreTripItemId;
            _tmpTourPreTripItemId = _cursor.getLong(_cursorIndexOftourPreTripItemTourPreTripItemId);
            final long _tmpPreTripItemId;
            _tmpPreTripItemId = _cursor.getLong(_cursorIndexOftourPreTripItemPreTripItemId);
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOftourPreTripItemRelationSequence);
            final boolean _tmpIsRequired;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOftourPreTripItemRelationIsRequired);
            _tmpIsRequired = _tmp != 0;
            final boolean _tmpIsChecked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOftourPreTripItemRelationIsChecked);
            _tmpIsChecked = _tmp_1 != 0;
            _item_1 = new TourPreTripItemEntity(_tmpTourPreTripItemId,_tmpPreTripItemId,_tmpSequence,_tmpIsRequired,_tmpIsChecked);
          }  else  {
            _item_1 = null;
          }
          final PreTripItemRelation _tmpPreTripItem;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOftourPreTripItemPreTripItemId);
          // A pre-trip item id with no row gives null, so the relation keeps the tour link without
          // its item.
          _tmpPreTripItem = _collectionpreTripItem.get(_tmpKey_1);
          final TourPreTripItemRelation _item_2 = new TourPreTripItemRelation(_item_1,_tmpPreTripItem);
          _tmpRelation.add(_item_2);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
