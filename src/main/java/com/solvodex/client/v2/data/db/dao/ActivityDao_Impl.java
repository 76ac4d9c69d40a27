/*
 * Reads and writes the activity table and assembles each activity with its images, documents,
 * ratings and currency. Writes go through two adapters built once in the constructor: an INSERT OR
 * IGNORE for new rows and an UPDATE OR ABORT keyed on activity_id, each binding the same 27
 * columns in one fixed order. getAll and getById run in a transaction. Each walks the activity
 * cursor once to collect keys into LongSparseArray maps, fills those maps with one batched IN
 * query per relation, then walks the cursor again to build ActivityRelation objects. upsert,
 * innerUpsert and deleteByIds delegate to ActivityDao's default bodies.
 */
package com.solvodex.client.v2.data.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.solvodex.client.v2.data.models.entity.ActivityVersionPart;
import com.solvodex.client.v2.data.models.entity.CurrencyEntity;
import com.solvodex.client.v2.data.models.entity.ImageEmbedded;
import com.solvodex.client.v2.data.models.entity.OntripDocumentEntity;
import com.solvodex.client.v2.data.models.entity.OpeningHoursEmbedded;
import com.solvodex.client.v2.data.models.entity.relation.ActivityDocumentRelation;
import com.solvodex.client.v2.data.models.entity.relation.ActivityRelation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ActivityDao_Impl implements ActivityDao {
  // Every query, compiled statement and transaction here goes through this database. Because
  // beginTransaction nests, a transaction a caller already holds also covers each method's own
  // transaction.
  private final RoomDatabase __db;

  // Created once and shared by both insert overloads, so each insert reuses the same SQL and bind
  // logic.
  private final EntityInsertionAdapter<ActivityEntity> __insertionAdapterOfActivityEntity;

  // Used only by update. It binds the entity's id both as the new value and as the WHERE key, so
  // an update never moves a row to another id.
  private final EntityDeletionOrUpdateAdapter<ActivityEntity> __updateAdapterOfActivityEntity;

  public ActivityDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The adapter pairs a SQL string with a bind method. Placeholder n is filled by bind position
    // n, so adding or reordering a column means changing the column list and every later bind
    // index together.
    this.__insertionAdapterOfActivityEntity = new EntityInsertionAdapter<ActivityEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE turns a row whose key already exists into a silent no-op instead of an error,
        // and the insert then reports -1 for that row. For example, inserting activities 5 and 9
        // while 5 is stored gives [-1, new rowid].
        return "INSERT OR IGNORE INTO `activity` (`activity_id`,`version`,`type`,`name`,`description`,`preview_text`,`country`,`website`,`address`,`email`,`phone`,`latitude`,`longitude`,`min_duration`,`max_duration`,`google_place_id`,`payment_type`,`price_type`,`price_level`,`cost_min`,`cost_max`,`currency`,`cost_prefix`,`cost_unit`,`opening_hours_`,`timezone`,`nearby`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ActivityEntity entity) {
        // activity_id, version and type are primitives and bound directly. Every other column is
        // checked for null first and bound as NULL, because bindString, bindLong and bindDouble
        // take only non-null values.
        statement.bindLong(1, entity.getActivityId());
        statement.bindLong(2, entity.getVersion());
        statement.bindLong(3, entity.getType());
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDescription());
        }
        if (entity.getPreviewText() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPreviewText());
        }
        // country is an Integer on the entity but bound with bindLong, which unboxes and widens
        // it; payment_type, price_type and price_level follow the same path.
        if (entity.getCountry() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getCountry());
        }
        if (entity.getWebsite() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getWebsite());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getAddress());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getEmail());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getPhone());
        }
        // Coordinates, durations and costs are bound as doubles. A null keeps the column NULL
        // rather than 0.0, so a missing value stays distinct from a zero.
        if (entity.getLatitude() == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, entity.getLongitude());
        }
        if (entity.getMinDuration() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, entity.getMinDuration());
        }
        if (entity.getMaxDuration() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, entity.getMaxDuration());
        }
        if (entity.getGooglePlaceId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getGooglePlaceId());
        }
        if (entity.getPaymentType() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getPaymentType());
        }
        if (entity.getPriceType() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getPriceType());
        }
        if (entity.getPriceLevel() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getPriceLevel());
        }
        if (entity.getCostMin() == null) {
          statement.bindNull(20);
        } else {
          statement.bindDouble(20, entity.getCostMin());
        }
        if (entity.getCostMax() == null) {
          statement.bindNull(21);
        } else {
          statement.bindDouble(21, entity.getCostMax());
        }
        // currency holds a currency_id. getAll and getById resolve it to a CurrencyEntity later,
        // and NULL here leaves the relation without a currency.
        if (entity.getCurrency() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.getCurrency());
        }
        if (entity.getCostPrefix() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getCostPrefix());
        }
        if (entity.getCostUnit() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getCostUnit());
        }
        // OpeningHoursListConverter flattens the opening hours to one string. A null result
        // becomes NULL in opening_hours_, and reads pass that null back through
        // OpeningHoursListConverter.to.
        final String _tmp = OpeningHoursListConverter.from(entity.getOpeningHours());
        if (_tmp == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmp);
        }
        if (entity.getTimezone() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getTimezone());
        }
        // The nearby id list goes through LongListConverter, the same converter that rebuilds it
        // on read.
        final String _tmp_1 = LongListConverter.from(entity.getNearby());
        if (_tmp_1 == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, _tmp_1);
        }
      }
    };
    // The update adapter repeats the insert bindings at positions 1 to 27 and adds a 28th for the
    // WHERE clause.
    this.__updateAdapterOfActivityEntity = new EntityDeletionOrUpdateAdapter<ActivityEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint failure throw and undoes only this statement. A missing id
        // is not a failure; the statement just changes zero rows.
        return "UPDATE OR ABORT `activity` SET `activity_id` = ?,`version` = ?,`type` = ?,`name` = ?,`description` = ?,`preview_text` = ?,`country` = ?,`website` = ?,`address` = ?,`email` = ?,`phone` = ?,`latitude` = ?,`longitude` = ?,`min_duration` = ?,`max_duration` = ?,`google_place_id` = ?,`payment_type` = ?,`price_type` = ?,`price_level` = ?,`cost_min` = ?,`cost_max` = ?,`currency` = ?,`cost_prefix` = ?,`cost_unit` = ?,`opening_hours_` = ?,`timezone` = ?,`nearby` = ? WHERE `activity_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ActivityEntity entity) {
        statement.bindLong(1, entity.getActivityId());
        statement.bindLong(2, entity.getVersion());
        statement.bindLong(3, entity.getType());
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDescription());
        }
        if (entity.getPreviewText() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPreviewText());
        }
        if (entity.getCountry() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getCountry());
        }
        if (entity.getWebsite() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getWebsite());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getAddress());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getEmail());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getPhone());
        }
        if (entity.getLatitude() == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, entity.getLongitude());
        }
        if (entity.getMinDuration() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, entity.getMinDuration());
        }
        if (entity.getMaxDuration() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, entity.getMaxDuration());
        }
        if (entity.getGooglePlaceId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getGooglePlaceId());
        }
        if (entity.getPaymentType() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getPaymentType());
        }
        if (entity.getPriceType() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getPriceType());
        }
        if (entity.getPriceLevel() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getPriceLevel());
        }
        if (entity.getCostMin() == null) {
          statement.bindNull(20);
        } else {
          statement.bindDouble(20, entity.getCostMin());
        }
        if (entity.getCostMax() == null) {
          statement.bindNull(21);
        } else {
          statement.bindDouble(21, entity.getCostMax());
        }
        if (entity.getCurrency() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.getCurrency());
        }
        if (entity.getCostPrefix() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getCostPrefix());
        }
        if (entity.getCostUnit() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getCostUnit());
        }
        final String _tmp = OpeningHoursListConverter.from(entity.getOpeningHours());
        if (_tmp == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmp);
        }
        if (entity.getTimezone() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getTimezone());
        }
        final String _tmp_1 = LongListConverter.from(entity.getNearby());
        if (_tmp_1 == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, _tmp_1);
        }
        // The WHERE key comes from the same getter as position 1, so the row is matched by the id
        // it already has.
        statement.bindLong(28, entity.getActivityId());
      }
    };
  }

  // Inserts the batch in one transaction, so an exception on any row rolls back the whole batch.
  // Ignored rows still count as success and appear as -1 in the returned list, one entry per input
  // entity in input order.
  @Override
  public List<Long> insert(final List<ActivityEntity> e) {
    // Throws if this blocking call runs in a coroutine context inherited from a suspending
    // transaction while this thread is not inside that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfActivityEntity.insertAndReturnIdsList(e);
      // Marking success before endTransaction is what commits. If the insert throws, this line is
      // skipped and the endTransaction in finally rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Single-entity form of the batch insert; it returns -1 when the id already exists and the row
  // is ignored.
  @Override
  public long insert(final ActivityEntity e) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfActivityEntity.insertAndReturnId(e);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows changed, and 0 when no row has this activity_id. Callers can use that to
  // tell an update from a miss, for example to fall back to insert.
  @Override
  public int update(final ActivityEntity e) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle reports rows affected for one entity, so with a single entity _total is just that
      // count.
      _total += __updateAdapterOfActivityEntity.handle(e);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the interface's default upsert body in one transaction, so every write that body makes
  // commits together or not at all. Unlike the insert and update methods, it does not call
  // assertNotSuspendingTransaction first.
  @Override
  public List<Long> upsert(final List<ActivityRelation> e) {
    __db.beginTransaction();
    try {
      final List<Long> _result = ActivityDao.DefaultImpls.upsert(ActivityDao_Impl.this, e);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Passes straight to the default body with no transaction of its own, so it runs inside whatever
  // transaction the caller holds, or none.
  @Override
  public long innerUpsert(final ActivityEntity e, final Long version) {
    return ActivityDao.DefaultImpls.innerUpsert(ActivityDao_Impl.this, e, version);
  }

  // Runs the default deleteByIds body in one transaction, so a failure part-way rolls back every
  // delete made so far.
  @Override
  public void deleteByIds(final List<Long> ids) {
    __db.beginTransaction();
    try {
      ActivityDao.DefaultImpls.deleteByIds(ActivityDao_Impl.this, ids);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reads only activity_id and version of every row, with no id filter. The list has one entry per
  // stored activity and is empty for an empty table. One query needs no transaction.
  @Override
  public List<ActivityVersionPart> getVersionByIds() {
    final String _sql = "SELECT activity_id, version FROM activity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag asks for no copy of the cursor, since it is read once from front to back.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ActivityVersionPart> _result = new ArrayList<ActivityVersionPart>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ActivityVersionPart _item;
        final long _tmpId;
        // Columns are read by position, 0 for activity_id and 1 for version, matching the SELECT
        // list.
        _tmpId = _cursor.getLong(0);
        final long _tmpVersion;
        _tmpVersion = _cursor.getLong(1);
        _item = new ActivityVersionPart(_tmpId,_tmpVersion);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads every activity with its related rows. For example, rows for activities 5 and 7, both
  // with currency 2, give key maps {5, 7} for the three list relations and {2} for currency. That
  // means four relation queries and two ActivityRelation objects sharing one CurrencyEntity
  // instance.
  @Override
  public List<ActivityRelation> getAll() {
    final String _sql = "SELECT * FROM activity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The transaction keeps the activity query and the four relation queries reading one database
    // state, so relations match the activity rows read first.
    __db.beginTransaction();
    try {
      // The true flag lets the cursor be copied into memory when large, because it is walked twice
      // with a rewind between the passes.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Indexes are looked up by name, and a missing column throws here rather than being
        // misread later.
        final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
        final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfPreviewText = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_text");
        final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
        final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
        final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
        final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
        final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
        final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
        final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
        final int _cursorIndexOfMinDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "min_duration");
        final int _cursorIndexOfMaxDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "max_duration");
        final int _cursorIndexOfGooglePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "google_place_id");
        final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_type");
        final int _cursorIndexOfPriceType = CursorUtil.getColumnIndexOrThrow(_cursor, "price_type");
        final int _cursorIndexOfPriceLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "price_level");
        final int _cursorIndexOfCostMin = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_min");
        final int _cursorIndexOfCostMax = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_max");
        final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
        final int _cursorIndexOfCostPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_prefix");
        final int _cursorIndexOfCostUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_unit");
        final int _cursorIndexOfOpeningHours = CursorUtil.getColumnIndexOrThrow(_cursor, "opening_hours_");
        final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
        final int _cursorIndexOfNearby = CursorUtil.getColumnIndexOrThrow(_cursor, "nearby");
        // Maps keyed by activity_id, holding the lists each relation fetch fills in place. The
        // lists put here are the same objects that end up on the results.
        final LongSparseArray<ArrayList<ActivityImageEntity>> _collectionActivityImages = new LongSparseArray<ArrayList<ActivityImageEntity>>();
        final LongSparseArray<ArrayList<ActivityDocumentRelation>> _collectionDocumentRelations = new LongSparseArray<ArrayList<ActivityDocumentRelation>>();
        final LongSparseArray<ArrayList<ActivityRatingEntity>> _collectionRatings = new LongSparseArray<ArrayList<ActivityRatingEntity>>();
        final LongSparseArray<CurrencyEntity> _collectionCurrency = new LongSparseArray<CurrencyEntity>();
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfActivityId);
          // Every activity gets an empty list even with no images, documents or ratings, so the
          // relation lists on results are never null. containsKey keeps a single list when the
          // same id appears on several rows.
          if (!_collectionActivityImages.containsKey(_tmpKey)) {
            _collectionActivityImages.put(_tmpKey, new ArrayList<ActivityImageEntity>());
          }
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfActivityId);
          if (!_collectionDocumentRelations.containsKey(_tmpKey_1)) {
            _collectionDocumentRelations.put(_tmpKey_1, new ArrayList<ActivityDocumentRelation>());
          }
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfActivityId);
          if (!_collectionRatings.containsKey(_tmpKey_2)) {
            _collectionRatings.put(_tmpKey_2, new ArrayList<ActivityRatingEntity>());
          }
          // Only a non-null currency is requested. Putting a null value just registers the key,
          // and activities sharing one currency collapse into a single key.
          if (!_cursor.isNull(_cursorIndexOfCurrency)) {
            final long _tmpKey_3;
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfCurrency);
            _collectionCurrency.put(_tmpKey_3, null);
          }
        }
        // Rewinds to before the first row, so the second loop's first moveToNext lands on row 0
        // again.
        _cursor.moveToPosition(-1);
        // All four fetches must run between the two passes: the first pass supplies their keys,
        // and the second reads the filled maps.
        __fetchRelationshipactivityImageAscomSolvodexClientV2DataModelsEntityActivityImageEntity(_collectionActivityImages);
        __fetchRelationshipactivityDocumentAscomSolvodexClientV2DataModelsEntityRelationActivityDocumentRelation(_collectionDocumentRelations);
        __fetchRelationshipactivityRatingAscomSolvodexClientV2DataModelsEntityActivityRatingEntity(_collectionRatings);
        __fetchRelationshipcurrencyAscomSolvodexClientV2DataModelsEntityCurrencyEntity(_collectionCurrency);
        // Sized from the cursor count, one ActivityRelation per activity row.
        final List<ActivityRelation> _result = new ArrayList<ActivityRelation>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final ActivityRelation _item;
          final ActivityEntity _tmpActivity;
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
          // getInt alone would turn NULL into a number; the isNull check keeps country as a real
          // null Integer.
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
          // The raw currency id stays on the entity, even though it is also resolved to a
          // CurrencyEntity below.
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
          if (_cursor.isNull(_cursorIndexOfOpeningHours)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfOpeningHours);
          }
          // The converter receives null when the column is NULL and decides what list that
          // becomes.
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
          _tmpNearby = LongListConverter.to(_tmp_1);
          // Argument order mirrors the 27 columns. A new column must be added here, in both bind
          // methods and in both SQL strings, at the same position.
          _tmpActivity = new ActivityEntity(_tmpActivityId,_tmpVersion,_tmpType,_tmpName,_tmpDescription,_tmpPreviewText,_tmpCountry,_tmpWebsite,_tmpAddress,_tmpEmail,_tmpPhone,_tmpLatitude,_tmpLongitude,_tmpMinDuration,_tmpMaxDuration,_tmpGooglePlaceId,_tmpPaymentType,_tmpPriceType,_tmpPriceLevel,_tmpCostMin,_tmpCostMax,_tmpCurrency,_tmpCostPrefix,_tmpCostUnit,_tmpOpeningHours,_tmpTimezone,_tmpNearby);
          // The lookups use the same activity_id as the first pass, so they find the list
          // registered there.
          final ArrayList<ActivityImageEntity> _tmpActivityImagesCollection;
          final long _tmpKey_4;
          _tmpKey_4 = _cursor.getLong(_cursorIndexOfActivityId);
          _tmpActivityImagesCollection = _collectionActivityImages.get(_tmpKey_4);
          final ArrayList<ActivityDocumentRelation> _tmpDocumentRelationsCollection;
          final long _tmpKey_5;
          _tmpKey_5 = _cursor.getLong(_cursorIndexOfActivityId);
          _tmpDocumentRelationsCollection = _collectionDocumentRelations.get(_tmpKey_5);
          final ArrayList<ActivityRatingEntity> _tmpRatingsCollection;
          final long _tmpKey_6;
          _tmpKey_6 = _cursor.getLong(_cursorIndexOfActivityId);
          _tmpRatingsCollection = _collectionRatings.get(_tmpKey_6);
          // Stays null both for a NULL currency column and for a currency_id with no currency row,
          // because the fetch leaves that placeholder as null.
          final CurrencyEntity _tmpCurrency_1;
          if (!_cursor.isNull(_cursorIndexOfCurrency)) {
            final long _tmpKey_7;
            _tmpKey_7 = _cursor.getLong(_cursorIndexOfCurrency);
            _tmpCurrency_1 = _collectionCurrency.get(_tmpKey_7);
          } else {
            _tmpCurrency_1 = null;
          }
          _item = new ActivityRelation(_tmpActivity,_tmpActivityImagesCollection,_tmpDocumentRelationsCollection,_tmpRatingsCollection,_tmpCurrency_1);
          _result.add(_item);
        }
        // Success is marked only after every row is built. An exception from a converter or
        // constructor skips it, and the read transaction just ends.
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

  // Uses getAll's two-pass shape, limited by activity_id, and returns null when no row matches.
  // For example, a missing id 42 gives an empty cursor and empty key maps. Every fetch then
  // returns at its isEmpty check without a query, and the result is null.
  @Override
  @Nullable
  public ActivityRelation getById(final long id) {
    final String _sql = "SELECT * FROM activity WHERE activity_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound as parameter 1 rather than written into the SQL text.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_id");
        final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfPreviewText = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_text");
        final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
        final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
        final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
        final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
        final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
        final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
        final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
        final int _cursorIndexOfMinDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "min_duration");
        final int _cursorIndexOfMaxDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "max_duration");
        final int _cursorIndexOfGooglePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "google_place_id");
        final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_type");
        final int _cursorIndexOfPriceType = CursorUtil.getColumnIndexOrThrow(_cursor, "price_type");
        final int _cursorIndexOfPriceLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "price_level");
        final int _cursorIndexOfCostMin = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_min");
        final int _cursorIndexOfCostMax = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_max");
        final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
        final int _cursorIndexOfCostPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_prefix");
        final int _cursorIndexOfCostUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_unit");
        final int _cursorIndexOfOpeningHours = CursorUtil.getColumnIndexOrThrow(_cursor, "opening_hours_");
        final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
        final int _cursorIndexOfNearby = CursorUtil.getColumnIndexOrThrow(_cursor, "nearby");
        final LongSparseArray<ArrayList<ActivityImageEntity>> _collectionActivityImages = new LongSparseArray<ArrayList<ActivityImageEntity>>();
        final LongSparseArray<ArrayList<ActivityDocumentRelation>> _collectionDocumentRelations = new LongSparseArray<ArrayList<ActivityDocumentRelation>>();
        final LongSparseArray<ArrayList<ActivityRatingEntity>> _collectionRatings = new LongSparseArray<ArrayList<ActivityRatingEntity>>();
        final LongSparseArray<CurrencyEntity> _collectionCurrency = new LongSparseArray<CurrencyEntity>();
        // If several rows carry the id, they all add keys to the maps, though only the first row
        // becomes the result below.
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfActivityId);
          if (!_collectionActivityImages.containsKey(_tmpKey)) {
            _collectionActivityImages.put(_tmpKey, new ArrayList<ActivityImageEntity>());
          }
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfActivityId);
          if (!_collectionDocumentRelations.containsKey(_tmpKey_1)) {
            _collectionDocumentRelations.put(_tmpKey_1, new ArrayList<ActivityDocumentRelation>());
          }
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfActivityId);
          if (!_collectionRatings.containsKey(_tmpKey_2)) {
            _collectionRatings.put(_tmpKey_2, new ArrayList<ActivityRatingEntity>());
          }
          if (!_cursor.isNull(_cursorIndexOfCurrency)) {
            final long _tmpKey_3;
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfCurrency);
            _collectionCurrency.put(_tmpKey_3, null);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipactivityImageAscomSolvodexClientV2DataModelsEntityActivityImageEntity(_collectionActivityImages);
        __fetchRelationshipactivityDocumentAscomSolvodexClientV2DataModelsEntityRelationActivityDocumentRelation(_collectionDocumentRelations);
        __fetchRelationshipactivityRatingAscomSolvodexClientV2DataModelsEntityActivityRatingEntity(_collectionRatings);
        __fetchRelationshipcurrencyAscomSolvodexClientV2DataModelsEntityCurrencyEntity(_collectionCurrency);
        final ActivityRelation _result;
        // moveToFirst instead of a loop, so only the first matching row is turned into a relation.
        if (_cursor.moveToFirst()) {
          final ActivityEntity _tmpActivity;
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
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfNearby)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfNearby);
          }
          _tmpNearby = LongListConverter.to(_tmp_1);
          _tmpActivity = new ActivityEntity(_tmpActivityId,_tmpVersion,_tmpType,_tmpName,_tmpDescription,_tmpPreviewText,_tmpCountry,_tmpWebsite,_tmpAddress,_tmpEmail,_tmpPhone,_tmpLatitude,_tmpLongitude,_tmpMinDuration,_tmpMaxDuration,_tmpGooglePlaceId,_tmpPaymentType,_tmpPriceType,_tmpPriceLevel,_tmpCostMin,_tmpCostMax,_tmpCurrency,_tmpCostPrefix,_tmpCostUnit,_tmpOpeningHours,_tmpTimezone,_tmpNearby);
          final ArrayList<ActivityImageEntity> _tmpActivityImagesCollection;
          final long _tmpKey_4;
          _tmpKey_4 = _cursor.getLong(_cursorIndexOfActivityId);
          _tmpActivityImagesCollection = _collectionActivityImages.get(_tmpKey_4);
          final ArrayList<ActivityDocumentRelation> _tmpDocumentRelationsCollection;
          final long _tmpKey_5;
          _tmpKey_5 = _cursor.getLong(_cursorIndexOfActivityId);
          _tmpDocumentRelationsCollection = _collectionDocumentRelations.get(_tmpKey_5);
          final ArrayList<ActivityRatingEntity> _tmpRatingsCollection;
          final long _tmpKey_6;
          _tmpKey_6 = _cursor.getLong(_cursorIndexOfActivityId);
          _tmpRatingsCollection = _collectionRatings.get(_tmpKey_6);
          final CurrencyEntity _tmpCurrency_1;
          if (!_cursor.isNull(_cursorIndexOfCurrency)) {
            final long _tmpKey_7;
            _tmpKey_7 = _cursor.getLong(_cursorIndexOfCurrency);
            _tmpCurrency_1 = _collectionCurrency.get(_tmpKey_7);
          } else {
            _tmpCurrency_1 = null;
          }
          _result = new ActivityRelation(_tmpActivity,_tmpActivityImagesCollection,_tmpDocumentRelationsCollection,_tmpRatingsCollection,_tmpCurrency_1);
        } else {
          // No row matched. The transaction still commits below, so a miss is not an error to the
          // caller.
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

  // Deletes every row whose activity_id is in ids with one statement, with placeholders generated
  // to match the list size. For example, [3, 8] builds IN (?,?) and binds 3, then 8. An empty list
  // builds IN (), which SQLite accepts and which deletes nothing.
  @Override
  public void deleteByIdsInner(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM activity WHERE activity_id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled on each call because the placeholder count depends on the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null entry is bound as NULL, which matches no row because NULL never compares equal
      // inside IN.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // The deleted-row count is not returned, so callers cannot tell how many ids matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list: the converters above are called statically, so the database need not
  // supply any converter instances for this class.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Appends to each list in _map the images linked to that activity through the join table. Keys
  // are activity ids, and values are the lists created in getAll or getById, filled in place.
  // Nothing is copied back to the caller, and an empty map returns before any query.
  private void __fetchRelationshipactivityImageAscomSolvodexClientV2DataModelsEntityActivityImageEntity(
      final LongSparseArray<ArrayList<ActivityImageEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // split the keys into chunks when they exceed the bind parameter limit
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Over the bind limit, keys are split into chunks of MAX_BIND_PARAMETER_CNT and each chunk
      // recurses. For example, with a limit of 999 and 2,100 keys, the calls get 999, 999 and 102
      // keys. The last call happens only because _tmpIndex ends at 102, not 0.
      LongSparseArray<ArrayList<ActivityImageEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<ActivityImageEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Each chunk holds the same list objects as _map, which is why no putAll back is needed
        // here, unlike the currency and ontrip document fetches.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // Exact equality flushes a full chunk and starts a fresh map, so no chunk ever exceeds the
        // limit.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipactivityImageAscomSolvodexClientV2DataModelsEntityActivityImageEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ActivityImageEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipactivityImageAscomSolvodexClientV2DataModelsEntityActivityImageEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The INNER JOIN drops links whose image row is missing. The junction's activity_id is added
    // as the last column so each image row can be routed to its activity. With no ORDER BY, list
    // order follows the order SQLite returns rows, not the sequence column.
    _stringBuilder.append("SELECT `activity_image`.`activity_image_id` AS `activity_image_id`,`activity_image`.`sequence` AS `sequence`,`activity_image`.`caption` AS `caption`,`activity_image`.`video_url` AS `video_url`,`activity_image`.`image_prefix` AS `image_prefix`,`activity_image`.`image_suffix` AS `image_suffix`,_junction.`activity_id` FROM `activity_and_activity_image_join` AS _junction INNER JOIN `activity_image` ON (_junction.`activity_image_id` = `activity_image`.`activity_image_id`) WHERE _junction.`activity_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bind argument per key; the query has no fixed arguments, hence the 0.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Read once from front to back, so no copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.activity_id;
      final int _itemKeyIndex = 6;
      // Positions are fixed by the SELECT list: six image columns at 0 to 5 and the junction key
      // at 6.
      final int _cursorIndexOfActivityImageId = 0;
      final int _cursorIndexOfSequence = 1;
      final int _cursorIndexOfCaption = 2;
      final int _cursorIndexOfUrl = 3;
      final int _cursorIndexOfImagePrefix = 4;
      final int _cursorIndexOfImageSuffix = 5;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose activity id has no list in _map are skipped.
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
          // An ImageEmbedded is built when either part is present; only both columns being NULL
          // gives a null image. For example, a set prefix with a NULL suffix yields
          // ImageEmbedded(prefix, null).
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
          // The constructor order is id, image, sequence, caption, url, not the column order, and
          // the video_url column fills the url argument.
          _tmpRelation.add(new ActivityImageEntity(_tmpActivityImageId,_tmpImage,_tmpSequence,_tmpCaption,_tmpUrl));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Resolves ontrip document ids to entities by replacing the null placeholder stored under each
  // key. The values are not shared lists, so chunked calls work on a separate map and putAll
  // copies their results back into _map.
  private void __fetchRelationshipontripDocumentAscomSolvodexClientV2DataModelsEntityOntripDocumentEntity(
      final LongSparseArray<OntripDocumentEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // split the keys into chunks when they exceed the bind parameter limit
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<OntripDocumentEntity> _tmpInnerMap = new LongSparseArray<OntripDocumentEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Chunks start with null values; the entities only arrive through the recursive call.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipontripDocumentAscomSolvodexClientV2DataModelsEntityOntripDocumentEntity(_tmpInnerMap);
          // Without this copy, the entities found for the chunk would be lost, because the chunk
          // map is replaced on the next line.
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
    // This reads the ontrip_document table directly by id, with no junction, because the keys are
    // already document ids.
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
      // The key column is looked up by name. If it is absent, the method returns at once and every
      // key keeps its null placeholder.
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
        // Only requested keys are filled. Each document id gets one entity instance, shared by
        // every activity document that points to it.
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
          // deep_link is stored as an integer; any non-zero value reads as true.
          _tmp = _cursor.getInt(_cursorIndexOfDeepLink);
          _tmpDeepLink = _tmp != 0;
          final OntripDocumentEntity _item_1;
          _item_1 = new OntripDocumentEntity(_tmpOntripDocumentId,_tmpVersion,_tmpName,_tmpLink,_tmpType,_tmpDeepLink);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each activity's list with ActivityDocumentRelation pairs: the activity_document row
  // reached through the join table, plus the OntripDocumentEntity it refers to. Because of that
  // nested lookup, the cursor is read twice: first to collect ontrip document ids, then to build
  // the pairs.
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
    // Selects three activity_document columns and the junction's activity_id at position 3. Column
    // 1 holds the ontrip document id that drives the nested lookup.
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
    // The true flag is used here, unlike in the image and rating fetches, because this cursor is
    // rewound and walked a second time.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final LongSparseArray<OntripDocumentEntity> _collectionOntripDocument = new LongSparseArray<OntripDocumentEntity>();
      while (_cursor.moveToNext()) {
        // Duplicate ontrip ids collapse to one key, so a document shared by many activities is
        // looked up once per call.
        final long _tmpKey = _cursor.getLong(1);
        _collectionOntripDocument.put(_tmpKey, null);
      }
      _cursor.moveToPosition(-1);
      // This runs between the two passes and again inside each chunked call. For example, 2,100
      // activity keys give three document queries, each followed by its own ontrip lookup.
      __fetchRelationshipontripDocumentAscomSolvodexClientV2DataModelsEntityOntripDocumentEntity(_collectionOntripDocument);
      // _junction.activity_id;
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfActivityDocumentId = 0;
      final int _cursorIndexOfOntripDocumentId = 1;
      final int _cursorIndexOfSequence = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        final ArrayList<ActivityDocumentRelation> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final ActivityDocumentEntity _tmpDocument;
          // The document is null only when all three of its columns are NULL.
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
          // Null when the referenced ontrip document is not stored; the pair is still added,
          // carrying a null ontrip document.
          _tmpOntripDocument = _collectionOntripDocument.get(_tmpKey_2);
          _tmpRelation.add(new ActivityDocumentRelation(_tmpDocument,_tmpOntripDocument));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends ActivityRatingEntity rows to each activity's list through
  // activity_and_activity_rating_join. Keys are chunked as in the image fetch, and each row is
  // routed by the junction activity_id at position 14.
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
          // include_in_aggregate and pcts_instead_of_counts are integers read as booleans, with
          // non-zero meaning true.
          _tmp = _cursor.getInt(_cursorIndexOfIncludeInAggregate);
          _tmpIncludeInAggregate = _tmp != 0;
          final boolean _tmpPctsInsteadOfCounts;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfPctsInsteadOfCounts);
          _tmpPctsInsteadOfCounts = _tmp_1 != 0;
          final long _tmpReviewCount1Star;
          // The per-star counts and the total review count are read as primitive longs with no
          // null check.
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
          // star_rating is read as a primitive double with no null check, unlike the nullable
          // string columns around it.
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
          // Arguments follow SELECT positions 0 to 13, so a column added to the query must be
          // added here at the same position.
          _item_1 = new ActivityRatingEntity(_tmpActivityRatingId,_tmpIncludeInAggregate,_tmpPctsInsteadOfCounts,_tmpReviewCount1Star,_tmpReviewCount2Star,_tmpReviewCount3Star,_tmpReviewCount4Star,_tmpReviewCount5Star,_tmpReviewCount,_tmpReviewSourceName,_tmpReviewSourceUrl,_tmpStarRating,_tmpDateLastUpdated,_tmpEntryType);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Resolves the currency ids collected by getAll and getById to CurrencyEntity objects in place,
  // leaving null for any id with no currency row. Chunked results are copied back with putAll, as
  // in the ontrip document fetch.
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
    // Reads the currency table directly by currency_id, with no join table, because activities
    // store the id themselves.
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
      // If currency_id is absent from the cursor, the method returns and every activity keeps a
      // null currency.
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
        // Rows with a NULL currency_id are skipped before any lookup.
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
            // align and usd_rate are read as primitives, so they have no null form on
            // CurrencyEntity.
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
            // Overwrites the null placeholder. getAll and getById then read this value back
            // through each activity's currency column.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
