/*
 * Stores itinerary rows in SQLite through Room and reads them back as ItineraryRelation graphs.
 * Each graph holds the itinerary with its currency, its days (with time slots, itinerary
 * activities and full activities), images, pre-trip items (with item and type), regions (with
 * countries and default currencies) and trip types. Writes go through two statement adapters built
 * once in the constructor, and every method shares the single RoomDatabase field. Each relation
 * read runs in one transaction and in a fixed order: resolve column indices, scan the cursor to
 * collect parent keys into LongSparseArray maps, rewind, let the private fetchers fill those maps
 * with IN-list queries, then scan again to assemble results. The fetchers call one another the
 * same way, so a read fans out one query per relation level rather than one per row.
 */
package com.solvodex.client.v2.data.db.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.solvodex.client.v2.data.db.converter.IntListConverter;
import com.solvodex.client.v2.data.db.converter.ScheduleListConverter;
import com.solvodex.client.v2.data.models.entity.ImageEmbedded;
import com.solvodex.client.v2.data.models.entity.ItineraryEntity;
import com.solvodex.client.v2.data.models.entity.ItineraryVersionPart;
import com.solvodex.client.v2.data.models.entity.relation.ItineraryRelation;
import java.util.ArrayList;
import java.util.List;
import androidx.collection.LongSparseArray;
import androidx.room.util.CursorUtil;
import com.solvodex.client.v2.data.models.entity.CurrencyEntity;
import com.solvodex.client.v2.data.models.entity.ItineraryImageEntity;
import com.solvodex.client.v2.data.models.entity.ScheduleEmbedded;
import com.solvodex.client.v2.data.models.entity.TripTypeEntity;
import com.solvodex.client.v2.data.models.entity.relation.ItineraryDayRelation;
import com.solvodex.client.v2.data.models.entity.relation.ItineraryPreTripItemRelation;
import com.solvodex.client.v2.data.models.entity.relation.RegionRelation;
import androidx.room.RxRoom;
import io.reactivex.Observable;
import java.util.concurrent.Callable;
import androidx.room.util.StringUtil;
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
import com.solvodex.client.v2.data.models.entity.ItineraryActivityEntity;
import com.solvodex.client.v2.data.models.entity.ItineraryDayEntity;
import com.solvodex.client.v2.data.models.entity.ItineraryTimeSlotEntity;
import com.solvodex.client.v2.data.models.entity.relation.ItineraryActivityRelation;
import com.solvodex.client.v2.data.models.entity.relation.ItineraryTimeSlotRelation;
import com.solvodex.client.v2.data.models.entity.CountryEntity;
import com.solvodex.client.v2.data.models.entity.ItineraryPreTripItemEntity;
import com.solvodex.client.v2.data.models.entity.PreTripItemEntity;
import com.solvodex.client.v2.data.models.entity.PreTripItemTypeEntity;
import com.solvodex.client.v2.data.models.entity.RegionEntity;
import com.solvodex.client.v2.data.models.entity.relation.CountryRelation;
import com.solvodex.client.v2.data.models.entity.relation.PreTripItemRelation;



/**
 * Implements every ItineraryDao method against the database given to the constructor. Plain
 * inserts and updates reuse two prebuilt adapters. The upsert and delete-by-ids flows hand control
 * to the interface's DefaultImpls bodies inside a transaction opened here, passing this object so
 * those bodies can call this DAO's own methods. Every read that returns ItineraryRelation relies
 * on the private relation fetchers near the end of the class, which also call one another to build
 * the deeper levels.
 */
public final class ItineraryDao_Impl implements ItineraryDao {
  /**
   * The one database handle behind every method. It opens and ends transactions, compiles the
   * delete statement, runs cursor queries through DBUtil, and drives the invalidation tracking
   * that RxRoom watches for the two Observable methods. Because it is final and set once, the
   * adapters built in the constructor and the methods always use the same database.
   */
  private final RoomDatabase __db;

  /**
   * Binder for the INSERT OR IGNORE statement. Both insert overloads go through it, and it maps
   * each ItineraryEntity field to one of 26 positional parameters.
   */
  private final EntityInsertionAdapter<ItineraryEntity> __insertionAdapterOfItineraryEntity;

  /**
   * Binder for the UPDATE OR ABORT statement keyed on itinerary_id. Only update uses it, and its
   * handle call returns how many rows the statement changed.
   */
  private final EntityDeletionOrUpdateAdapter<ItineraryEntity> __updateAdapterOfItineraryEntity;

  /**
   * Only builds the two adapters around the given database. No SQL runs and no table is touched
   * until a method is called, so creating the DAO costs little.
   */
  public ItineraryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfItineraryEntity = new EntityInsertionAdapter<ItineraryEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes which parameter position feeds which column: position 1 is
        // itinerary_id, 17 is schedule, and 23 to 26 are the two image prefix and suffix pairs.
        // bind must fill the same positions, so a new column has to be added in both places at the
        // same index. OR IGNORE makes SQLite skip a row that conflicts with an existing one
        // instead of failing, so insert never overwrites stored data; update is the path that
        // changes a row.
        return "INSERT OR IGNORE INTO `itinerary` (`itinerary_id`,`version`,`name`,`sequence`,`description`,`highlights`,`notes`,`packing_tips`,`branchio_link`,`cost`,`currency_id`,`cost_prefix`,`cost_unit`,`booking_url`,`catalog_display_currency`,`ontrip_display_currency`,`schedule`,`months`,`custom_day_titles`,`duration_display`,`cta_button_text`,`cta_button_behavior`,`cover_image_prefix`,`cover_image_suffix`,`route_map_image_prefix`,`route_map_image_suffix`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills all 26 placeholders for one entity. Each nullable field is tested first because
      // bindString, bindLong and bindDouble need a value; a null field is written as SQL NULL
      // through bindNull instead.
      @Override
      public void bind(SupportSQLiteStatement stmt, ItineraryEntity value) {
        // itinerary_id, version and sequence are bound with no null test, so these three getters
        // must always yield a value. Every other plain column has a bindNull branch.
        stmt.bindLong(1, value.getItineraryId());
        stmt.bindLong(2, value.getVersion());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getSequence());
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getHighlights() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHighlights());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNotes());
        }
        if (value.getPackingTips() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPackingTips());
        }
        if (value.getBranchioLink() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBranchioLink());
        }
        // Cost is a nullable floating amount stored with bindDouble. The Double is unboxed only in
        // the else branch, after the null test, so a missing cost cannot throw here.
        if (value.getCost() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getCost());
        }
        // currency_id, catalog_display_currency and ontrip_display_currency are nullable integers
        // stored through bindLong. The readers use only currency_id to attach a CurrencyEntity;
        // the other two are just copied back into the entity.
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
        if (value.getBookingUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBookingUrl());
        }
        if (value.getCatalogDisplayCurrency() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getCatalogDisplayCurrency());
        }
        if (value.getOntripDisplayCurrency() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getOntripDisplayCurrency());
        }
        // The whole schedule list is stored as one text value. ScheduleListConverter.from chooses
        // the format, and whatever it returns for a null or empty list decides whether the column
        // holds NULL or a string. The readers pass that text back to ScheduleListConverter.to, so
        // the two must remain inverses of each other.
        final String _tmp = ScheduleListConverter.from(value.getScheduleEmbeddeds());
        if (_tmp == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp);
        }
        // months is stored the same way through IntListConverter.from, and a null result becomes
        // SQL NULL at position 18.
        final String _tmp_1 = IntListConverter.from(value.getMonths());
        if (_tmp_1 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_1);
        }
        // SQLite has no boolean type, so the nullable custom_day_titles flag is stored as 1, 0 or
        // NULL. For example, Boolean.TRUE binds 1, Boolean.FALSE binds 0, and null binds NULL. The
        // readers turn any nonzero integer back into true, so all three states survive a round
        // trip.
        final Integer _tmp_2;
        if (value.getCustomDayTitles() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getCustomDayTitles()?1:0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_2);
        }
        if (value.getDurationDisplay() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDurationDisplay());
        }
        if (value.getCtaButtonText() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCtaButtonText());
        }
        // cta_button_behavior is bound with bindLong but read back with getInt, so stored values
        // are expected to fit in an int.
        if (value.getCtaButtonBehavior() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getCtaButtonBehavior());
        }
        // The embedded cover image is flattened into two columns, and a null ImageEmbedded writes
        // NULL to both. The readers rebuild an image only when at least one column is non-NULL. An
        // image whose prefix and suffix are both null is therefore stored like a missing image and
        // comes back as null.
        final ImageEmbedded _tmpCoverImageEmbedded = value.getCoverImageEmbedded();
        if (_tmpCoverImageEmbedded != null) {
          if (_tmpCoverImageEmbedded.getPrefix() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpCoverImageEmbedded.getPrefix());
          }
          if (_tmpCoverImageEmbedded.getSuffix() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpCoverImageEmbedded.getSuffix());
          }
        } else {
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
        // The route map image follows the same two-column rule at positions 25 and 26.
        final ImageEmbedded _tmpRouteMapImageEmbedded = value.getRouteMapImageEmbedded();
        if (_tmpRouteMapImageEmbedded != null) {
          if (_tmpRouteMapImageEmbedded.getPrefix() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpRouteMapImageEmbedded.getPrefix());
          }
          if (_tmpRouteMapImageEmbedded.getSuffix() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpRouteMapImageEmbedded.getSuffix());
          }
        } else {
          stmt.bindNull(25);
          stmt.bindNull(26);
        }
      }
    };
    this.__updateAdapterOfItineraryEntity = new EntityDeletionOrUpdateAdapter<ItineraryEntity>(__db) {
      @Override
      public String createQuery() {
        // Writes every column, including itinerary_id itself, and finds the row by itinerary_id
        // bound again as parameter 27. OR ABORT makes a constraint conflict fail this statement
        // with an exception. update's transaction then ends without being marked successful, so
        // nothing from the call is kept.
        return "UPDATE OR ABORT `itinerary` SET `itinerary_id` = ?,`version` = ?,`name` = ?,`sequence` = ?,`description` = ?,`highlights` = ?,`notes` = ?,`packing_tips` = ?,`branchio_link` = ?,`cost` = ?,`currency_id` = ?,`cost_prefix` = ?,`cost_unit` = ?,`booking_url` = ?,`catalog_display_currency` = ?,`ontrip_display_currency` = ?,`schedule` = ?,`months` = ?,`custom_day_titles` = ?,`duration_display` = ?,`cta_button_text` = ?,`cta_button_behavior` = ?,`cover_image_prefix` = ?,`cover_image_suffix` = ?,`route_map_image_prefix` = ?,`route_map_image_suffix` = ? WHERE `itinerary_id` = ?";
      }

      // Binds positions 1 to 26 exactly like the insert binder, then the WHERE key. The two bind
      // bodies must change together whenever a column is added, removed or reordered.
      @Override
      public void bind(SupportSQLiteStatement stmt, ItineraryEntity value) {
        stmt.bindLong(1, value.getItineraryId());
        stmt.bindLong(2, value.getVersion());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getSequence());
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getHighlights() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHighlights());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNotes());
        }
        if (value.getPackingTips() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPackingTips());
        }
        if (value.getBranchioLink() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBranchioLink());
        }
        if (value.getCost() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getCost());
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
        if (value.getBookingUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBookingUrl());
        }
        if (value.getCatalogDisplayCurrency() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getCatalogDisplayCurrency());
        }
        if (value.getOntripDisplayCurrency() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getOntripDisplayCurrency());
        }
        final String _tmp = ScheduleListConverter.from(value.getScheduleEmbeddeds());
        if (_tmp == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp);
        }
        final String _tmp_1 = IntListConverter.from(value.getMonths());
        if (_tmp_1 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getCustomDayTitles() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getCustomDayTitles()?1:0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_2);
        }
        if (value.getDurationDisplay() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDurationDisplay());
        }
        if (value.getCtaButtonText() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCtaButtonText());
        }
        if (value.getCtaButtonBehavior() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getCtaButtonBehavior());
        }
        final ImageEmbedded _tmpCoverImageEmbedded = value.getCoverImageEmbedded();
        if (_tmpCoverImageEmbedded != null) {
          if (_tmpCoverImageEmbedded.getPrefix() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpCoverImageEmbedded.getPrefix());
          }
          if (_tmpCoverImageEmbedded.getSuffix() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpCoverImageEmbedded.getSuffix());
          }
        } else {
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
        final ImageEmbedded _tmpRouteMapImageEmbedded = value.getRouteMapImageEmbedded();
        if (_tmpRouteMapImageEmbedded != null) {
          if (_tmpRouteMapImageEmbedded.getPrefix() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpRouteMapImageEmbedded.getPrefix());
          }
          if (_tmpRouteMapImageEmbedded.getSuffix() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpRouteMapImageEmbedded.getSuffix());
          }
        } else {
          stmt.bindNull(25);
          stmt.bindNull(26);
        }
        // Parameter 27 is the WHERE key. It is the same id bound at position 1, so the matched row
        // keeps its key. An entity whose id has no row changes nothing, and update then returns 0.
        stmt.bindLong(27, value.getItineraryId());
      }
    };
  }

  /**
   * Inserts the whole list in one transaction: if any row throws, endTransaction runs without
   * setTransactionSuccessful and every insert from this call rolls back. The returned list holds
   * one id per entity in input order, and a row skipped by OR IGNORE yields -1 in its slot.
   * Example: inserting ids 7 and 8 when 7 already exists returns [-1, row id of 8].
   */
  @Override
  public List<Long> insert(final List<ItineraryEntity> entities) {
    // Room's check that this blocking call is not made from within a suspending transaction
    // context; it throws IllegalStateException before any SQL runs.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfItineraryEntity.insertAndReturnIdsList(entities);
      // Marking success just before returning lets the finally block commit. Any exception skips
      // this line, and the same finally then rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-entity form. It returns the new row id, or -1 when OR IGNORE skipped the row because it
   * conflicted with an existing one. It still opens its own transaction, which nests inside a
   * caller's transaction when there is one.
   */
  @Override
  public long insert(final ItineraryEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfItineraryEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows the UPDATE changed: 1 when a row with the entity's itinerary_id
   * exists, and 0 when none does. Nothing is inserted in that case. The running total holds the
   * single handle result.
   */
  @Override
  public int update(final ItineraryEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfItineraryEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the interface's DefaultImpls.innerUpsert inside a transaction opened here, with this DAO
   * as the receiver. Any DAO method that body calls opens its own transaction, which nests inside
   * this one, so all its writes commit together or not at all. version is passed through
   * unchanged.
   */
  @Override
  public long innerUpsert(final ItineraryEntity entity, final Long version) {
    __db.beginTransaction();
    try {
      long _result = ItineraryDao.DefaultImpls.innerUpsert(this, entity, version);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The list form gets the same wrapping. DefaultImpls.upsert runs against this DAO inside one
   * transaction, so a failure partway through the relations rolls back the writes already made for
   * earlier ones. The id list it returns is handed back as is.
   */
  @Override
  public List<Long> upsert(final List<ItineraryRelation> relations) {
    __db.beginTransaction();
    try {
      List<Long> _result = ItineraryDao.DefaultImpls.upsert(this, relations);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs DefaultImpls.deleteByIds inside one transaction, so every statement that body issues
   * lands together or not at all.
   */
  @Override
  public void deleteByIds(final List<Long> ids) {
    __db.beginTransaction();
    try {
      ItineraryDao.DefaultImpls.deleteByIds(this, ids);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * A light scan of every row's id and version, with no relations, no transaction and no
   * column-name lookup. Columns are read at fixed positions 0 and 1 because the SELECT names them
   * in that order, so changing the column list means changing those indices. An empty table gives
   * an empty list.
   */
  @Override
  public List<ItineraryVersionPart> getVersionByIds() {
    final String _sql = "SELECT itinerary_id, version FROM itinerary";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized from getCount, so adding one entry per row never grows the list.
      final List<ItineraryVersionPart> _result = new ArrayList<ItineraryVersionPart>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ItineraryVersionPart _item;
        final long _tmpItineraryId;
        _tmpItineraryId = _cursor.getLong(0);
        final long _tmpVersion;
        _tmpVersion = _cursor.getLong(1);
        _item = new ItineraryVersionPart(_tmpItineraryId,_tmpVersion);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // release returns the pooled RoomSQLiteQuery for reuse. It runs after the cursor is closed,
      // and it runs even when reading throws.
      _statement.release();
    }
  }

  /**
   * Loads one itinerary with its whole relation graph, or returns null when no row has that id.
   * The itinerary field inside the result is null only if every column of the row is NULL.
   */
  @Override
  public ItineraryRelation getById(final long id) {
    final String _sql = "SELECT * FROM itinerary WHERE itinerary_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id fills parameter 1. Binding it, rather than splicing it into the text, keeps the SQL
    // string the same for every call.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The main query and all six relation lookups share this transaction. A write landing between
    // them therefore cannot pair this itinerary with children from a later database state.
    __db.beginTransaction();
    try {
      final ItineraryRelation _result;
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Indices are resolved by name because SELECT * returns columns in table-definition order.
        // getColumnIndexOrThrow throws at once if the table lacks a column, instead of letting the
        // code read the wrong one.
        final int _cursorIndexOfItineraryId = CursorUtil.getColumnIndexOrThrow(_cursor, "itinerary_id");
        final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfHighlights = CursorUtil.getColumnIndexOrThrow(_cursor, "highlights");
        final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
        final int _cursorIndexOfPackingTips = CursorUtil.getColumnIndexOrThrow(_cursor, "packing_tips");
        final int _cursorIndexOfBranchioLink = CursorUtil.getColumnIndexOrThrow(_cursor, "branchio_link");
        final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
        final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_id");
        final int _cursorIndexOfCostPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_prefix");
        final int _cursorIndexOfCostUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_unit");
        final int _cursorIndexOfBookingUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_url");
        final int _cursorIndexOfCatalogDisplayCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_display_currency");
        final int _cursorIndexOfOntripDisplayCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "ontrip_display_currency");
        final int _cursorIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule");
        final int _cursorIndexOfMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "months");
        final int _cursorIndexOfCustomDayTitles = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_day_titles");
        final int _cursorIndexOfDurationDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_display");
        final int _cursorIndexOfCtaButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_button_text");
        final int _cursorIndexOfCtaButtonBehavior = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_button_behavior");
        final int _cursorIndexOfCoverImagePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image_prefix");
        final int _cursorIndexOfCoverImageSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image_suffix");
        final int _cursorIndexOfRouteMapImagePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "route_map_image_prefix");
        final int _cursorIndexOfRouteMapImageSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "route_map_image_suffix");
        // One map per relation, keyed by the parent id. The currency map starts with null values
        // that its fetcher replaces. The five list maps start with empty lists that the fetchers
        // append to in place, so those same list objects end up inside the returned
        // ItineraryRelation.
        final LongSparseArray<CurrencyEntity> _collectionCurrency = new LongSparseArray<CurrencyEntity>();
        final LongSparseArray<ArrayList<ItineraryDayRelation>> _collectionItineraryDay = new LongSparseArray<ArrayList<ItineraryDayRelation>>();
        final LongSparseArray<ArrayList<ItineraryImageEntity>> _collectionItineraryImage = new LongSparseArray<ArrayList<ItineraryImageEntity>>();
        final LongSparseArray<ArrayList<ItineraryPreTripItemRelation>> _collectionItineraryPreTripItem = new LongSparseArray<ArrayList<ItineraryPreTripItemRelation>>();
        final LongSparseArray<ArrayList<RegionRelation>> _collectionRegion = new LongSparseArray<ArrayList<RegionRelation>>();
        final LongSparseArray<ArrayList<TripTypeEntity>> _collectionTripType = new LongSparseArray<ArrayList<TripTypeEntity>>();
        while (_cursor.moveToNext()) {
          // currency_id is nullable. A row without one adds no key and later gets a null currency
          // without any lookup.
          if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfCurrencyId);
            _collectionCurrency.put(_tmpKey, null);
          }
          // Each child relation is keyed by itinerary_id. The get-before-put keeps a list already
          // registered, so a repeated id shares one list instead of replacing it.
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfItineraryId);
          if (_collectionItineraryDay.get(_tmpKey_1) == null) {
            _collectionItineraryDay.put(_tmpKey_1, new ArrayList<ItineraryDayRelation>());
          }
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfItineraryId);
          if (_collectionItineraryImage.get(_tmpKey_2) == null) {
            _collectionItineraryImage.put(_tmpKey_2, new ArrayList<ItineraryImageEntity>());
          }
          final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfItineraryId);
          if (_collectionItineraryPreTripItem.get(_tmpKey_3) == null) {
            _collectionItineraryPreTripItem.put(_tmpKey_3, new ArrayList<ItineraryPreTripItemRelation>());
          }
          final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfItineraryId);
          if (_collectionRegion.get(_tmpKey_4) == null) {
            _collectionRegion.put(_tmpKey_4, new ArrayList<RegionRelation>());
          }
          final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfItineraryId);
          if (_collectionTripType.get(_tmpKey_5) == null) {
            _collectionTripType.put(_tmpKey_5, new ArrayList<TripTypeEntity>());
          }
        }
        // Rewinds to before the first row. The fetchers must run between the two passes, and the
        // moveToFirst below needs the cursor back at the start.
        _cursor.moveToPosition(-1);
        // Each fetcher runs one IN query over all collected keys and fills its map in place,
        // splitting into batches when the key count exceeds the bind-parameter limit. The day
        // fetcher reaches further: it loads time slots, itinerary activities, activities with
        // their images, documents and ratings, and currencies, with one IN query per level.
        __fetchRelationshipcurrencyAscomSolvodexClientV2DataModelsEntityCurrencyEntity(_collectionCurrency);
        __fetchRelationshipitineraryDayAscomSolvodexClientV2DataModelsEntityRelationItineraryDayRelation(_collectionItineraryDay);
        __fetchRelationshipitineraryImageAscomSolvodexClientV2DataModelsEntityItineraryImageEntity(_collectionItineraryImage);
        __fetchRelationshipitineraryPreTripItemAscomSolvodexClientV2DataModelsEntityRelationItineraryPreTripItemRelation(_collectionItineraryPreTripItem);
        __fetchRelationshipregionAscomSolvodexClientV2DataModelsEntityRelationRegionRelation(_collectionRegion);
        __fetchRelationshiptripTypeAscomSolvodexClientV2DataModelsEntityTripTypeEntity(_collectionTripType);
        // Only the first row is mapped. With no row the id is unknown, and the method returns null
        // after still marking the transaction successful.
        if (_cursor.moveToFirst()) {
          final ItineraryEntity _tmpItinerary;
          // The entity is null only when all 26 columns are NULL. A single non-NULL column, such
          // as the id, makes it be built, with each NULL mapped field by field below.
          if (_cursor.isNull(_cursorIndexOfItineraryId) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfHighlights) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfPackingTips) && _cursor.isNull(_cursorIndexOfBranchioLink) && _cursor.isNull(_cursorIndexOfCost) && _cursor.isNull(_cursorIndexOfCurrencyId) && _cursor.isNull(_cursorIndexOfCostPrefix) && _cursor.isNull(_cursorIndexOfCostUnit) && _cursor.isNull(_cursorIndexOfBookingUrl) && _cursor.isNull(_cursorIndexOfCatalogDisplayCurrency) && _cursor.isNull(_cursorIndexOfOntripDisplayCurrency) && _cursor.isNull(_cursorIndexOfSchedule) && _cursor.isNull(_cursorIndexOfMonths) && _cursor.isNull(_cursorIndexOfCustomDayTitles) && _cursor.isNull(_cursorIndexOfDurationDisplay) && _cursor.isNull(_cursorIndexOfCtaButtonText) && _cursor.isNull(_cursorIndexOfCtaButtonBehavior) && _cursor.isNull(_cursorIndexOfCoverImagePrefix) && _cursor.isNull(_cursorIndexOfCoverImageSuffix) && _cursor.isNull(_cursorIndexOfRouteMapImagePrefix) && _cursor.isNull(_cursorIndexOfRouteMapImageSuffix)) {
            _tmpItinerary = null;
          } else {
            final long _tmpItineraryId;
            // id, version and sequence are primitive fields, so they are read with no NULL check.
            _tmpItineraryId = _cursor.getLong(_cursorIndexOfItineraryId);
            final long _tmpVersion;
            _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpHighlights;
            if (_cursor.isNull(_cursorIndexOfHighlights)) {
              _tmpHighlights = null;
            } else {
              _tmpHighlights = _cursor.getString(_cursorIndexOfHighlights);
            }
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final String _tmpPackingTips;
            if (_cursor.isNull(_cursorIndexOfPackingTips)) {
              _tmpPackingTips = null;
            } else {
              _tmpPackingTips = _cursor.getString(_cursorIndexOfPackingTips);
            }
            final String _tmpBranchioLink;
            if (_cursor.isNull(_cursorIndexOfBranchioLink)) {
              _tmpBranchioLink = null;
            } else {
              _tmpBranchioLink = _cursor.getString(_cursorIndexOfBranchioLink);
            }
            // Cost is the only floating column of the itinerary. NULL stays null here instead of
            // reading as 0.0.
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
            final String _tmpBookingUrl;
            if (_cursor.isNull(_cursorIndexOfBookingUrl)) {
              _tmpBookingUrl = null;
            } else {
              _tmpBookingUrl = _cursor.getString(_cursorIndexOfBookingUrl);
            }
            final Long _tmpCatalogDisplayCurrency;
            if (_cursor.isNull(_cursorIndexOfCatalogDisplayCurrency)) {
              _tmpCatalogDisplayCurrency = null;
            } else {
              _tmpCatalogDisplayCurrency = _cursor.getLong(_cursorIndexOfCatalogDisplayCurrency);
            }
            final Long _tmpOntripDisplayCurrency;
            if (_cursor.isNull(_cursorIndexOfOntripDisplayCurrency)) {
              _tmpOntripDisplayCurrency = null;
            } else {
              _tmpOntripDisplayCurrency = _cursor.getLong(_cursorIndexOfOntripDisplayCurrency);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSchedule)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSchedule);
            }
            // ScheduleListConverter.to receives null for a NULL column. How it handles null
            // decides whether the entity gets an empty schedule or a null one.
            final List<ScheduleEmbedded> _tmpSchedule;
            _tmpSchedule = ScheduleListConverter.to(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMonths)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMonths);
            }
            final List<Integer> _tmpMonths;
            // months come back through IntListConverter.to, the inverse of the from call in bind.
            _tmpMonths = IntListConverter.to(_tmp_1);
            final Integer _tmpCustomDayTitles;
            if (_cursor.isNull(_cursorIndexOfCustomDayTitles)) {
              _tmpCustomDayTitles = null;
            } else {
              _tmpCustomDayTitles = _cursor.getInt(_cursorIndexOfCustomDayTitles);
            }
            // Turns the stored integer back into the nullable flag: 0 reads as false, any other
            // value (1, or even 2) reads as true, and NULL stays null.
            final Boolean _tmpCustomDayTitles_1;
            if (_tmpCustomDayTitles == null) {
              _tmpCustomDayTitles_1 = null;
            } else {
              _tmpCustomDayTitles_1 = _tmpCustomDayTitles != 0;
            }
            final String _tmpDurationDisplay;
            if (_cursor.isNull(_cursorIndexOfDurationDisplay)) {
              _tmpDurationDisplay = null;
            } else {
              _tmpDurationDisplay = _cursor.getString(_cursorIndexOfDurationDisplay);
            }
            final String _tmpCtaButtonText;
            if (_cursor.isNull(_cursorIndexOfCtaButtonText)) {
              _tmpCtaButtonText = null;
            } else {
              _tmpCtaButtonText = _cursor.getString(_cursorIndexOfCtaButtonText);
            }
            final Integer _tmpCtaButtonBehavior;
            if (_cursor.isNull(_cursorIndexOfCtaButtonBehavior)) {
              _tmpCtaButtonBehavior = null;
            } else {
              _tmpCtaButtonBehavior = _cursor.getInt(_cursorIndexOfCtaButtonBehavior);
            }
            // The cover image is null only when both columns are NULL. If just one is set, an
            // ImageEmbedded is still built with the other part null; for example, a prefix with a
            // NULL suffix gives ImageEmbedded(prefix, null).
            final ImageEmbedded _tmpCoverImage;
            if (_cursor.isNull(_cursorIndexOfCoverImagePrefix) && _cursor.isNull(_cursorIndexOfCoverImageSuffix)) {
              _tmpCoverImage = null;
            } else {
              final String _tmpCoverImagePrefix;
              if (_cursor.isNull(_cursorIndexOfCoverImagePrefix)) {
                _tmpCoverImagePrefix = null;
              } else {
                _tmpCoverImagePrefix = _cursor.getString(_cursorIndexOfCoverImagePrefix);
              }
              final String _tmpCoverImageSuffix;
              if (_cursor.isNull(_cursorIndexOfCoverImageSuffix)) {
                _tmpCoverImageSuffix = null;
              } else {
                _tmpCoverImageSuffix = _cursor.getString(_cursorIndexOfCoverImageSuffix);
              }
              _tmpCoverImage = new ImageEmbedded(_tmpCoverImagePrefix, _tmpCoverImageSuffix);
            }
            final ImageEmbedded _tmpRouteMapImage;
            if (_cursor.isNull(_cursorIndexOfRouteMapImagePrefix) && _cursor.isNull(_cursorIndexOfRouteMapImageSuffix)) {
              _tmpRouteMapImage = null;
            } else {
              final String _tmpRouteMapImagePrefix;
              if (_cursor.isNull(_cursorIndexOfRouteMapImagePrefix)) {
                _tmpRouteMapImagePrefix = null;
              } else {
                _tmpRouteMapImagePrefix = _cursor.getString(_cursorIndexOfRouteMapImagePrefix);
              }
              final String _tmpRouteMapImageSuffix;
              if (_cursor.isNull(_cursorIndexOfRouteMapImageSuffix)) {
                _tmpRouteMapImageSuffix = null;
              } else {
                _tmpRouteMapImageSuffix = _cursor.getString(_cursorIndexOfRouteMapImageSuffix);
              }
              _tmpRouteMapImage = new ImageEmbedded(_tmpRouteMapImagePrefix, _tmpRouteMapImageSuffix);
            }
            // The constructor arguments do not follow column order. The cover and route-map images
            // come right after packing tips, and schedule, months and the flag come after the
            // display currencies.
            _tmpItinerary = new ItineraryEntity(_tmpItineraryId,_tmpVersion,_tmpName,_tmpSequence,_tmpDescription,_tmpHighlights,_tmpNotes,_tmpPackingTips,_tmpCoverImage,_tmpRouteMapImage,_tmpBranchioLink,_tmpCost,_tmpCurrencyId,_tmpCostPrefix,_tmpCostUnit,_tmpBookingUrl,_tmpCatalogDisplayCurrency,_tmpOntripDisplayCurrency,_tmpSchedule,_tmpMonths,_tmpCustomDayTitles_1,_tmpDurationDisplay,_tmpCtaButtonText,_tmpCtaButtonBehavior);
          }
          // The currency comes from the map filled by its fetcher, keyed by this row's
          // currency_id. It is null when the column is NULL, and also when no currency row has
          // that id, because the fetcher leaves unmatched keys at null.
          final CurrencyEntity _tmpCurrency;
          if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
            final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfCurrencyId);
            _tmpCurrency = _collectionCurrency.get(_tmpKey_6);
          } else {
            _tmpCurrency = null;
          }
          // The first pass registered a list for every itinerary_id in the cursor, so this lookup
          // finds one. The empty-list fallback covers a missing key and ensures the relation's
          // lists are never null.
          final ArrayList<ItineraryDayRelation> _tmpItineraryDayCollection;
          final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfItineraryId);
          _tmpItineraryDayCollection = _collectionItineraryDay.get(_tmpKey_7);
          final ArrayList<ItineraryDayRelation> _tmpItineraryDay;
          if (_tmpItineraryDayCollection == null) {
            _tmpItineraryDay = new ArrayList<ItineraryDayRelation>();
          } else {
            _tmpItineraryDay = _tmpItineraryDayCollection;
          }
          final ArrayList<ItineraryImageEntity> _tmpItineraryImageCollection;
          final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfItineraryId);
          _tmpItineraryImageCollection = _collectionItineraryImage.get(_tmpKey_8);
          final ArrayList<ItineraryImageEntity> _tmpItineraryImage;
          if (_tmpItineraryImageCollection == null) {
            _tmpItineraryImage = new ArrayList<ItineraryImageEntity>();
          } else {
            _tmpItineraryImage = _tmpItineraryImageCollection;
          }
          final ArrayList<ItineraryPreTripItemRelation> _tmpItineraryPreTripItemCollection;
          final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfItineraryId);
          _tmpItineraryPreTripItemCollection = _collectionItineraryPreTripItem.get(_tmpKey_9);
          final ArrayList<ItineraryPreTripItemRelation> _tmpItineraryPreTripItem;
          if (_tmpItineraryPreTripItemCollection == null) {
            _tmpItineraryPreTripItem = new ArrayList<ItineraryPreTripItemRelation>();
          } else {
            _tmpItineraryPreTripItem = _tmpItineraryPreTripItemCollection;
          }
          final ArrayList<RegionRelation> _tmpRegionCollection;
          final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfItineraryId);
          _tmpRegionCollection = _collectionRegion.get(_tmpKey_10);
          final ArrayList<RegionRelation> _tmpRegion;
          if (_tmpRegionCollection == null) {
            _tmpRegion = new ArrayList<RegionRelation>();
          } else {
            _tmpRegion = _tmpRegionCollection;
          }
          final ArrayList<TripTypeEntity> _tmpTripTypeCollection;
          final long _tmpKey_11 = _cursor.getLong(_cursorIndexOfItineraryId);
          _tmpTripTypeCollection = _collectionTripType.get(_tmpKey_11);
          final ArrayList<TripTypeEntity> _tmpTripType;
          if (_tmpTripTypeCollection == null) {
            _tmpTripType = new ArrayList<TripTypeEntity>();
          } else {
            _tmpTripType = _tmpTripTypeCollection;
          }
          // Wraps the entity, the currency and the five lists in the order ItineraryRelation's
          // constructor expects.
          _result = new ItineraryRelation(_tmpItinerary,_tmpCurrency,_tmpItineraryDay,_tmpItineraryImage,_tmpItineraryPreTripItem,_tmpRegion,_tmpTripType);
        } else {
          _result = null;
        }
        // Success is marked even for a read so that endTransaction commits rather than rolls back.
        // The inner finally closes the cursor and releases the query before the transaction ends.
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

  /**
   * Observable form of getById. The same query and mapping run on subscription, and run again
   * whenever any table the relation graph reads is changed.
   */
  @Override
  public Observable<ItineraryRelation> observeById(final long id) {
    final String _sql = "SELECT * FROM itinerary WHERE itinerary_id = ?";
    // The statement is acquired and bound once, here. Every re-run of the callable reuses it, so
    // it is released in finalize below rather than after a query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The tables named here are every table the callable reads through the relation fetchers. A
    // write to any of them, such as a new activity rating, makes the observable recompute the
    // whole itinerary. RxRoom wraps the callable in a Maybe, so a null result for an unknown id
    // produces no emission rather than an error. The true flag asks RxRoom to run the callable
    // inside a transaction.
    return RxRoom.createObservable(__db, true, new String[]{"currency", "activity_and_activity_image_join","activity_image","ontrip_document","activity_and_activity_document_join","activity_document","activity_and_activity_rating_join","activity_rating","activity","itinerary_time_slot_and_itinerary_activity_join","itinerary_activity","itinerary_day_and_itinerary_time_slot_join","itinerary_time_slot","itinerary_and_itinerary_day_join","itinerary_day","itinerary_and_itinerary_image_join","itinerary_image","pre_trip_item_type","pre_trip_item","itinerary_and_itinerary_pre_trip_item_join","itinerary_pre_trip_item","region_and_country_join","country","itinerary_and_region_join","region","itinerary_and_trip_type_join","trip_type","itinerary"}, new Callable<ItineraryRelation>() {
      @Override
      public ItineraryRelation call() throws Exception {
        // Each run opens its own transaction, giving the main query and the relation lookups one
        // consistent view per emission.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfItineraryId = CursorUtil.getColumnIndexOrThrow(_cursor, "itinerary_id");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfHighlights = CursorUtil.getColumnIndexOrThrow(_cursor, "highlights");
            final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
            final int _cursorIndexOfPackingTips = CursorUtil.getColumnIndexOrThrow(_cursor, "packing_tips");
            final int _cursorIndexOfBranchioLink = CursorUtil.getColumnIndexOrThrow(_cursor, "branchio_link");
            final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
            final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_id");
            final int _cursorIndexOfCostPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_prefix");
            final int _cursorIndexOfCostUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_unit");
            final int _cursorIndexOfBookingUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_url");
            final int _cursorIndexOfCatalogDisplayCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_display_currency");
            final int _cursorIndexOfOntripDisplayCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "ontrip_display_currency");
            final int _cursorIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule");
            final int _cursorIndexOfMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "months");
            final int _cursorIndexOfCustomDayTitles = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_day_titles");
            final int _cursorIndexOfDurationDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_display");
            final int _cursorIndexOfCtaButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_button_text");
            final int _cursorIndexOfCtaButtonBehavior = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_button_behavior");
            final int _cursorIndexOfCoverImagePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image_prefix");
            final int _cursorIndexOfCoverImageSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image_suffix");
            final int _cursorIndexOfRouteMapImagePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "route_map_image_prefix");
            final int _cursorIndexOfRouteMapImageSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "route_map_image_suffix");
            final LongSparseArray<CurrencyEntity> _collectionCurrency = new LongSparseArray<CurrencyEntity>();
            final LongSparseArray<ArrayList<ItineraryDayRelation>> _collectionItineraryDay = new LongSparseArray<ArrayList<ItineraryDayRelation>>();
            final LongSparseArray<ArrayList<ItineraryImageEntity>> _collectionItineraryImage = new LongSparseArray<ArrayList<ItineraryImageEntity>>();
            final LongSparseArray<ArrayList<ItineraryPreTripItemRelation>> _collectionItineraryPreTripItem = new LongSparseArray<ArrayList<ItineraryPreTripItemRelation>>();
            final LongSparseArray<ArrayList<RegionRelation>> _collectionRegionRel = new LongSparseArray<ArrayList<RegionRelation>>();
            final LongSparseArray<ArrayList<TripTypeEntity>> _collectionTripType = new LongSparseArray<ArrayList<TripTypeEntity>>();
            // First pass: registers the currency id if there is one, plus one empty list per
            // relation for each itinerary_id.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfCurrencyId);
                _collectionCurrency.put(_tmpKey, null);
              }
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfItineraryId);
              ArrayList<ItineraryDayRelation> _tmpItineraryDayCollection = _collectionItineraryDay.get(_tmpKey_1);
              if (_tmpItineraryDayCollection == null) {
                _tmpItineraryDayCollection = new ArrayList<ItineraryDayRelation>();
                _collectionItineraryDay.put(_tmpKey_1, _tmpItineraryDayCollection);
              }
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfItineraryId);
              ArrayList<ItineraryImageEntity> _tmpItineraryImageCollection = _collectionItineraryImage.get(_tmpKey_2);
              if (_tmpItineraryImageCollection == null) {
                _tmpItineraryImageCollection = new ArrayList<ItineraryImageEntity>();
                _collectionItineraryImage.put(_tmpKey_2, _tmpItineraryImageCollection);
              }
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfItineraryId);
              ArrayList<ItineraryPreTripItemRelation> _tmpItineraryPreTripItemCollection = _collectionItineraryPreTripItem.get(_tmpKey_3);
              if (_tmpItineraryPreTripItemCollection == null) {
                _tmpItineraryPreTripItemCollection = new ArrayList<ItineraryPreTripItemRelation>();
                _collectionItineraryPreTripItem.put(_tmpKey_3, _tmpItineraryPreTripItemCollection);
              }
              final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfItineraryId);
              ArrayList<RegionRelation> _tmpRegionRelCollection = _collectionRegionRel.get(_tmpKey_4);
              if (_tmpRegionRelCollection == null) {
                _tmpRegionRelCollection = new ArrayList<RegionRelation>();
                _collectionRegionRel.put(_tmpKey_4, _tmpRegionRelCollection);
              }
              final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfItineraryId);
              ArrayList<TripTypeEntity> _tmpTripTypeCollection = _collectionTripType.get(_tmpKey_5);
              if (_tmpTripTypeCollection == null) {
                _tmpTripTypeCollection = new ArrayList<TripTypeEntity>();
                _collectionTripType.put(_tmpKey_5, _tmpTripTypeCollection);
              }
            }
            // Rewinds before the fetchers run, so the building step below starts again at the
            // first row.
            _cursor.moveToPosition(-1);
            __fetchRelationshipcurrencyAscomSolvodexClientV2DataModelsEntityCurrencyEntity(_collectionCurrency);
            __fetchRelationshipitineraryDayAscomSolvodexClientV2DataModelsEntityRelationItineraryDayRelation(_collectionItineraryDay);
            __fetchRelationshipitineraryImageAscomSolvodexClientV2DataModelsEntityItineraryImageEntity(_collectionItineraryImage);
            __fetchRelationshipitineraryPreTripItemAscomSolvodexClientV2DataModelsEntityRelationItineraryPreTripItemRelation(_collectionItineraryPreTripItem);
            __fetchRelationshipregionAscomSolvodexClientV2DataModelsEntityRelationRegionRelation(_collectionRegionRel);
            __fetchRelationshiptripTypeAscomSolvodexClientV2DataModelsEntityTripTypeEntity(_collectionTripType);
            final ItineraryRelation _result;
            // With no matching row the result is null, and this callable returns it as is.
            if(_cursor.moveToFirst()) {
              final ItineraryEntity _tmpItinerary;
              // The same all-NULL rule as getById: the entity is null only when every column is
              // NULL.
              if (_cursor.isNull(_cursorIndexOfItineraryId) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfHighlights) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfPackingTips) && _cursor.isNull(_cursorIndexOfBranchioLink) && _cursor.isNull(_cursorIndexOfCost) && _cursor.isNull(_cursorIndexOfCurrencyId) && _cursor.isNull(_cursorIndexOfCostPrefix) && _cursor.isNull(_cursorIndexOfCostUnit) && _cursor.isNull(_cursorIndexOfBookingUrl) && _cursor.isNull(_cursorIndexOfCatalogDisplayCurrency) && _cursor.isNull(_cursorIndexOfOntripDisplayCurrency) && _cursor.isNull(_cursorIndexOfSchedule) && _cursor.isNull(_cursorIndexOfMonths) && _cursor.isNull(_cursorIndexOfCustomDayTitles) && _cursor.isNull(_cursorIndexOfDurationDisplay) && _cursor.isNull(_cursorIndexOfCtaButtonText) && _cursor.isNull(_cursorIndexOfCtaButtonBehavior) && _cursor.isNull(_cursorIndexOfCoverImagePrefix) && _cursor.isNull(_cursorIndexOfCoverImageSuffix) && _cursor.isNull(_cursorIndexOfRouteMapImagePrefix) && _cursor.isNull(_cursorIndexOfRouteMapImageSuffix)) {
                _tmpItinerary = null;
              } else {
                final long _tmpItineraryId;
                _tmpItineraryId = _cursor.getLong(_cursorIndexOfItineraryId);
                final long _tmpVersion;
                _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final int _tmpSequence;
                _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                  _tmpDescription = null;
                } else {
                  _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final String _tmpHighlights;
                if (_cursor.isNull(_cursorIndexOfHighlights)) {
                  _tmpHighlights = null;
                } else {
                  _tmpHighlights = _cursor.getString(_cursorIndexOfHighlights);
                }
                final String _tmpNotes;
                if (_cursor.isNull(_cursorIndexOfNotes)) {
                  _tmpNotes = null;
                } else {
                  _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
                }
                final String _tmpPackingTips;
                if (_cursor.isNull(_cursorIndexOfPackingTips)) {
                  _tmpPackingTips = null;
                } else {
                  _tmpPackingTips = _cursor.getString(_cursorIndexOfPackingTips);
                }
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
                final String _tmpBookingUrl;
                if (_cursor.isNull(_cursorIndexOfBookingUrl)) {
                  _tmpBookingUrl = null;
                } else {
                  _tmpBookingUrl = _cursor.getString(_cursorIndexOfBookingUrl);
                }
                final Long _tmpCatalogDisplayCurrency;
                if (_cursor.isNull(_cursorIndexOfCatalogDisplayCurrency)) {
                  _tmpCatalogDisplayCurrency = null;
                } else {
                  _tmpCatalogDisplayCurrency = _cursor.getLong(_cursorIndexOfCatalogDisplayCurrency);
                }
                final Long _tmpOntripDisplayCurrency;
                if (_cursor.isNull(_cursorIndexOfOntripDisplayCurrency)) {
                  _tmpOntripDisplayCurrency = null;
                } else {
                  _tmpOntripDisplayCurrency = _cursor.getLong(_cursorIndexOfOntripDisplayCurrency);
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfSchedule)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfSchedule);
                }
                final List<ScheduleEmbedded> _tmpSchedule;
                _tmpSchedule = ScheduleListConverter.to(_tmp);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfMonths)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfMonths);
                }
                final List<Integer> _tmpMonths;
                _tmpMonths = IntListConverter.to(_tmp_1);
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfCustomDayTitles)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getInt(_cursorIndexOfCustomDayTitles);
                }
                final Boolean _tmpCustomDayTitles;
                if (_tmp_2 == null) {
                  _tmpCustomDayTitles = null;
                } else {
                  _tmpCustomDayTitles = _tmp_2 != 0;
                }
                final String _tmpDurationDisplay;
                if (_cursor.isNull(_cursorIndexOfDurationDisplay)) {
                  _tmpDurationDisplay = null;
                } else {
                  _tmpDurationDisplay = _cursor.getString(_cursorIndexOfDurationDisplay);
                }
                final String _tmpCtaButtonText;
                if (_cursor.isNull(_cursorIndexOfCtaButtonText)) {
                  _tmpCtaButtonText = null;
                } else {
                  _tmpCtaButtonText = _cursor.getString(_cursorIndexOfCtaButtonText);
                }
                final Integer _tmpCtaButtonBehavior;
                if (_cursor.isNull(_cursorIndexOfCtaButtonBehavior)) {
                  _tmpCtaButtonBehavior = null;
                } else {
                  _tmpCtaButtonBehavior = _cursor.getInt(_cursorIndexOfCtaButtonBehavior);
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
                final ImageEmbedded _tmpRouteMapImage;
                if (_cursor.isNull(_cursorIndexOfRouteMapImagePrefix) && _cursor.isNull(_cursorIndexOfRouteMapImageSuffix)) {
                  _tmpRouteMapImage = null;
                } else {
                  final String _tmpPrefix_1;
                  if (_cursor.isNull(_cursorIndexOfRouteMapImagePrefix)) {
                    _tmpPrefix_1 = null;
                  } else {
                    _tmpPrefix_1 = _cursor.getString(_cursorIndexOfRouteMapImagePrefix);
                  }
                  final String _tmpSuffix_1;
                  if (_cursor.isNull(_cursorIndexOfRouteMapImageSuffix)) {
                    _tmpSuffix_1 = null;
                  } else {
                    _tmpSuffix_1 = _cursor.getString(_cursorIndexOfRouteMapImageSuffix);
                  }
                  _tmpRouteMapImage = new ImageEmbedded(_tmpPrefix_1,_tmpSuffix_1);
                }
                _tmpItinerary = new ItineraryEntity(_tmpItineraryId,_tmpVersion,_tmpName,_tmpSequence,_tmpDescription,_tmpHighlights,_tmpNotes,_tmpPackingTips,_tmpCoverImage,_tmpRouteMapImage,_tmpBranchioLink,_tmpCost,_tmpCurrencyId,_tmpCostPrefix,_tmpCostUnit,_tmpBookingUrl,_tmpCatalogDisplayCurrency,_tmpOntripDisplayCurrency,_tmpSchedule,_tmpMonths,_tmpCustomDayTitles,_tmpDurationDisplay,_tmpCtaButtonText,_tmpCtaButtonBehavior);
              }
              // The currency for this emission, looked up in the freshly fetched map. A NULL
              // currency_id, or an id with no currency row, gives null.
              final CurrencyEntity _tmpCurrencyRel;
              if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
                final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfCurrencyId);
                _tmpCurrencyRel = _collectionCurrency.get(_tmpKey_6);
              } else {
                _tmpCurrencyRel = null;
              }
              // Child lists are read back by itinerary_id. Each ternary substitutes an empty list,
              // so the relation never holds a null collection.
              final ArrayList<ItineraryDayRelation> _tmpItineraryDayCollection_1 = _collectionItineraryDay.get(_cursor.getLong(_cursorIndexOfItineraryId));
              final ArrayList<ItineraryDayRelation> _tmpDayRel = _tmpItineraryDayCollection_1 != null ? _tmpItineraryDayCollection_1 : new ArrayList<ItineraryDayRelation>();
              final ArrayList<ItineraryImageEntity> _tmpItineraryImageCollection_1 = _collectionItineraryImage.get(_cursor.getLong(_cursorIndexOfItineraryId));
              final ArrayList<ItineraryImageEntity> _tmpImageRel = _tmpItineraryImageCollection_1 != null ? _tmpItineraryImageCollection_1 : new ArrayList<ItineraryImageEntity>();
              final ArrayList<ItineraryPreTripItemRelation> _tmpItineraryPreTripItemCollection_1 = _collectionItineraryPreTripItem.get(_cursor.getLong(_cursorIndexOfItineraryId));
              final ArrayList<ItineraryPreTripItemRelation> _tmpPreTripItemRel = _tmpItineraryPreTripItemCollection_1 != null ? _tmpItineraryPreTripItemCollection_1 : new ArrayList<ItineraryPreTripItemRelation>();
              final ArrayList<RegionRelation> _tmpRegionRelCollection_1 = _collectionRegionRel.get(_cursor.getLong(_cursorIndexOfItineraryId));
              final ArrayList<RegionRelation> _tmpRegionRel_1 = _tmpRegionRelCollection_1 != null ? _tmpRegionRelCollection_1 : new ArrayList<RegionRelation>();
              final ArrayList<TripTypeEntity> _tmpTripTypeCollection_1 = _collectionTripType.get(_cursor.getLong(_cursorIndexOfItineraryId));
              final ArrayList<TripTypeEntity> _tmpTripType = _tmpTripTypeCollection_1 != null ? _tmpTripTypeCollection_1 : new ArrayList<TripTypeEntity>();
              _result = new ItineraryRelation(_tmpItinerary,_tmpCurrencyRel,_tmpDayRel,_tmpImageRel,_tmpPreTripItemRel,_tmpRegionRel_1,_tmpTripType);
            } else {
              _result = null;
            }
            // Marking success lets endTransaction commit. Unlike getById, the statement is not
            // released here, because later emissions run it again.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The bound statement belongs to the Observable for its whole life. It goes back to the pool
      // only when this callable is garbage-collected; releasing it inside call would leave later
      // re-runs with a recycled statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Loads relations for every itinerary whose id appears in ids. The query has no ORDER BY, so
   * results follow the order SQLite returns rows, not the order of ids. A repeated id yields its
   * itinerary once, and an id with no row is simply absent from the list.
   */
  @Override
  public List<ItineraryRelation> getByIds(final List<Long> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list is built at runtime with one placeholder per id. Example: three ids produce "...
    // itinerary_id IN (?,?,?)" with _argCount 3.
    _stringBuilder.append("SELECT * FROM itinerary WHERE itinerary_id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Values are bound in the list's iteration order, starting at position 1. A null element is
    // bound as NULL, which IN never matches, so it adds no row.
    for (Long _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All relation lookups below share this query's transaction, as in getById.
      final Cursor _cursorIndices = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfItineraryId = CursorUtil.getColumnIndexOrThrow(_cursorIndices, "itinerary_id");
        final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursorIndices, "version");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursorIndices, "name");
        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursorIndices, "sequence");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursorIndices, "description");
        final int _cursorIndexOfHighlights = CursorUtil.getColumnIndexOrThrow(_cursorIndices, "highlights");
        final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursorIndices, "notes");
        final int _cursorIndexOfPackingTips = CursorUtil.getColumnIndexOrThrow(_cursorIndices, "packing_tips");
        final int _cursorIndexOfBranchioLink = CursorUtil.getColumnIndexOrThrow(_cursorIndices, "branchio_link");
        final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursorIndices, "cost");
        final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursorIndices, "currency_id");
        final int _cursorIndexOfCostPrefix = CursorUtil.getColumnIndexOrThrow(_cursorIndices, "cost_prefix");
        final int _cursorIndexOfCostUnit = CursorUtil.getColumnIndexOrThrow(_cursorIndices, "cost_unit");
        final int _cursorIndexOfBookingUrl = CursorUtil.getColumnIndexOrThrow(_cursorIndices, "booking_url");
        final int _cursorIndexOfCatalogDisplayCurrency = CursorUtil.getColumnIndexOrThrow(_cursorIndices, "catalog_display_currency");
        final int _cursorIndexOfOntripDisplayCurrency = CursorUtil.getColumnIndexOrThrow(_cursorIndices, "ontrip_display_currency");
        final int _cursorIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursorIndices, "schedule");
        final int _cursorIndexOfMonths = CursorUtil.getColumnIndexOrThrow(_cursorIndices, "months");
        final int _cursorIndexOfCustomDayTitles = CursorUtil.getColumnIndexOrThrow(_cursorIndices, "custom_day_titles");
        final int _cursorIndexOfDurationDisplay = CursorUtil.getColumnIndexOrThrow(_cursorIndices, "duration_display");
        final int _cursorIndexOfCtaButtonText = CursorUtil.getColumnIndexOrThrow(_cursorIndices, "cta_button_text");
        final int _cursorIndexOfCtaButtonBehavior = CursorUtil.getColumnIndexOrThrow(_cursorIndices, "cta_button_behavior");
        final int _cursorIndexOfCoverImagePrefix = CursorUtil.getColumnIndexOrThrow(_cursorIndices, "cover_image_prefix");
        final int _cursorIndexOfCoverImageSuffix = CursorUtil.getColumnIndexOrThrow(_cursorIndices, "cover_image_suffix");
        final int _cursorIndexOfRouteMapImagePrefix = CursorUtil.getColumnIndexOrThrow(_cursorIndices, "route_map_image_prefix");
        final int _cursorIndexOfRouteMapImageSuffix = CursorUtil.getColumnIndexOrThrow(_cursorIndices, "route_map_image_suffix");
        final LongSparseArray<CurrencyEntity> _collectionCurrency = new LongSparseArray<CurrencyEntity>();
        final LongSparseArray<ArrayList<ItineraryDayRelation>> _collectionItineraryDay = new LongSparseArray<ArrayList<ItineraryDayRelation>>();
        final LongSparseArray<ArrayList<ItineraryImageEntity>> _collectionItineraryImage = new LongSparseArray<ArrayList<ItineraryImageEntity>>();
        final LongSparseArray<ArrayList<ItineraryPreTripItemRelation>> _collectionItineraryPreTripItem = new LongSparseArray<ArrayList<ItineraryPreTripItemRelation>>();
        final LongSparseArray<ArrayList<RegionRelation>> _collectionRegion = new LongSparseArray<ArrayList<RegionRelation>>();
        final LongSparseArray<ArrayList<TripTypeEntity>> _collectionTripType = new LongSparseArray<ArrayList<TripTypeEntity>>();
        // First pass: for each returned itinerary, registers its currency id when there is one,
        // plus one empty list per child relation under its itinerary_id.
        while (_cursorIndices.moveToNext()) {
          final long _tmpKey;
          // _tmpKey is assigned only inside this branch, so NULL currency ids are never added as
          // keys.
          if (!_cursorIndices.isNull(_cursorIndexOfCurrencyId)) {
            _tmpKey = _cursorIndices.getLong(_cursorIndexOfCurrencyId);
            _collectionCurrency.put(_tmpKey, null);
          }
          final long _tmpKey_1;
          _tmpKey_1 = _cursorIndices.getLong(_cursorIndexOfItineraryId);
          ArrayList<ItineraryDayRelation> _tmpDaysCollection = _collectionItineraryDay.get(_tmpKey_1);
          if (_tmpDaysCollection == null) {
            _tmpDaysCollection = new ArrayList<ItineraryDayRelation>();
            _collectionItineraryDay.put(_tmpKey_1, _tmpDaysCollection);
          }
          final long _tmpKey_2;
          _tmpKey_2 = _cursorIndices.getLong(_cursorIndexOfItineraryId);
          ArrayList<ItineraryImageEntity> _tmpImagesCollection = _collectionItineraryImage.get(_tmpKey_2);
          if (_tmpImagesCollection == null) {
            _tmpImagesCollection = new ArrayList<ItineraryImageEntity>();
            _collectionItineraryImage.put(_tmpKey_2, _tmpImagesCollection);
          }
          final long _tmpKey_3;
          _tmpKey_3 = _cursorIndices.getLong(_cursorIndexOfItineraryId);
          ArrayList<ItineraryPreTripItemRelation> _tmpPreTripItemsCollection = _collectionItineraryPreTripItem.get(_tmpKey_3);
          if (_tmpPreTripItemsCollection == null) {
            _tmpPreTripItemsCollection = new ArrayList<ItineraryPreTripItemRelation>();
            _collectionItineraryPreTripItem.put(_tmpKey_3, _tmpPreTripItemsCollection);
          }
          final long _tmpKey_4;
          _tmpKey_4 = _cursorIndices.getLong(_cursorIndexOfItineraryId);
          ArrayList<RegionRelation> _tmpRegionsCollection = _collectionRegion.get(_tmpKey_4);
          if (_tmpRegionsCollection == null) {
            _tmpRegionsCollection = new ArrayList<RegionRelation>();
            _collectionRegion.put(_tmpKey_4, _tmpRegionsCollection);
          }
          final long _tmpKey_5;
          _tmpKey_5 = _cursorIndices.getLong(_cursorIndexOfItineraryId);
          ArrayList<TripTypeEntity> _tmpTripTypesCollection = _collectionTripType.get(_tmpKey_5);
          if (_tmpTripTypesCollection == null) {
            _tmpTripTypesCollection = new ArrayList<TripTypeEntity>();
            _collectionTripType.put(_tmpKey_5, _tmpTripTypesCollection);
          }
        }
        // Rewinds so the fetchers run between the passes and the building loop starts again from
        // the first row.
        _cursorIndices.moveToPosition(-1);
        __fetchRelationshipcurrencyAscomSolvodexClientV2DataModelsEntityCurrencyEntity(_collectionCurrency);
        __fetchRelationshipitineraryDayAscomSolvodexClientV2DataModelsEntityRelationItineraryDayRelation(_collectionItineraryDay);
        __fetchRelationshipitineraryImageAscomSolvodexClientV2DataModelsEntityItineraryImageEntity(_collectionItineraryImage);
        __fetchRelationshipitineraryPreTripItemAscomSolvodexClientV2DataModelsEntityRelationItineraryPreTripItemRelation(_collectionItineraryPreTripItem);
        __fetchRelationshipregionAscomSolvodexClientV2DataModelsEntityRelationRegionRelation(_collectionRegion);
        __fetchRelationshiptripTypeAscomSolvodexClientV2DataModelsEntityTripTypeEntity(_collectionTripType);
        // One result per returned row; the list is presized from getCount.
        final List<ItineraryRelation> _result = new ArrayList<ItineraryRelation>(_cursorIndices.getCount());
        // Second pass: builds each ItineraryRelation from its row plus the filled maps. Unlike
        // getById, every row is kept, not just the first.
        while (_cursorIndices.moveToNext()) {
          ItineraryRelation _item_1;
          final ItineraryEntity _tmpItinerary;
          // A row yields a null entity only when every column is NULL, and the relation object is
          // still added to the result in that case.
          if (_cursorIndices.isNull(_cursorIndexOfItineraryId) && _cursorIndices.isNull(_cursorIndexOfVersion) && _cursorIndices.isNull(_cursorIndexOfName) && _cursorIndices.isNull(_cursorIndexOfSequence) && _cursorIndices.isNull(_cursorIndexOfDescription) && _cursorIndices.isNull(_cursorIndexOfHighlights) && _cursorIndices.isNull(_cursorIndexOfNotes) && _cursorIndices.isNull(_cursorIndexOfPackingTips) && _cursorIndices.isNull(_cursorIndexOfBranchioLink) && _cursorIndices.isNull(_cursorIndexOfCost) && _cursorIndices.isNull(_cursorIndexOfCurrencyId) && _cursorIndices.isNull(_cursorIndexOfCostPrefix) && _cursorIndices.isNull(_cursorIndexOfCostUnit) && _cursorIndices.isNull(_cursorIndexOfBookingUrl) && _cursorIndices.isNull(_cursorIndexOfCatalogDisplayCurrency) && _cursorIndices.isNull(_cursorIndexOfOntripDisplayCurrency) && _cursorIndices.isNull(_cursorIndexOfSchedule) && _cursorIndices.isNull(_cursorIndexOfMonths) && _cursorIndices.isNull(_cursorIndexOfCustomDayTitles) && _cursorIndices.isNull(_cursorIndexOfDurationDisplay) && _cursorIndices.isNull(_cursorIndexOfCtaButtonText) && _cursorIndices.isNull(_cursorIndexOfCtaButtonBehavior) && _cursorIndices.isNull(_cursorIndexOfCoverImagePrefix) && _cursorIndices.isNull(_cursorIndexOfCoverImageSuffix) && _cursorIndices.isNull(_cursorIndexOfRouteMapImagePrefix) && _cursorIndices.isNull(_cursorIndexOfRouteMapImageSuffix)) {
            _tmpItinerary = null;
          } else {
            final long _tmpItineraryId;
            _tmpItineraryId = _cursorIndices.getLong(_cursorIndexOfItineraryId);
            final long _tmpVersion;
            _tmpVersion = _cursorIndices.getLong(_cursorIndexOfVersion);
            final String _tmpName;
            if (_cursorIndices.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursorIndices.getString(_cursorIndexOfName);
            }
            final int _tmpSequence;
            _tmpSequence = _cursorIndices.getInt(_cursorIndexOfSequence);
            final String _tmpDescription;
            if (_cursorIndices.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursorIndices.getString(_cursorIndexOfDescription);
            }
            final String _tmpHighlights;
            if (_cursorIndices.isNull(_cursorIndexOfHighlights)) {
              _tmpHighlights = null;
            } else {
              _tmpHighlights = _cursorIndices.getString(_cursorIndexOfHighlights);
            }
            final String _tmpNotes;
            if (_cursorIndices.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursorIndices.getString(_cursorIndexOfNotes);
            }
            final String _tmpPackingTips;
            if (_cursorIndices.isNull(_cursorIndexOfPackingTips)) {
              _tmpPackingTips = null;
            } else {
              _tmpPackingTips = _cursorIndices.getString(_cursorIndexOfPackingTips);
            }
            final String _tmpBranchioLink;
            if (_cursorIndices.isNull(_cursorIndexOfBranchioLink)) {
              _tmpBranchioLink = null;
            } else {
              _tmpBranchioLink = _cursorIndices.getString(_cursorIndexOfBranchioLink);
            }
            final Double _tmpCost;
            if (_cursorIndices.isNull(_cursorIndexOfCost)) {
              _tmpCost = null;
            } else {
              _tmpCost = _cursorIndices.getDouble(_cursorIndexOfCost);
            }
            final Long _tmpCurrencyId;
            if (_cursorIndices.isNull(_cursorIndexOfCurrencyId)) {
              _tmpCurrencyId = null;
            } else {
              _tmpCurrencyId = _cursorIndices.getLong(_cursorIndexOfCurrencyId);
            }
            final String _tmpCostPrefix;
            if (_cursorIndices.isNull(_cursorIndexOfCostPrefix)) {
              _tmpCostPrefix = null;
            } else {
              _tmpCostPrefix = _cursorIndices.getString(_cursorIndexOfCostPrefix);
            }
            final String _tmpCostUnit;
            if (_cursorIndices.isNull(_cursorIndexOfCostUnit)) {
              _tmpCostUnit = null;
            } else {
              _tmpCostUnit = _cursorIndices.getString(_cursorIndexOfCostUnit);
            }
            final String _tmpBookingUrl;
            if (_cursorIndices.isNull(_cursorIndexOfBookingUrl)) {
              _tmpBookingUrl = null;
            } else {
              _tmpBookingUrl = _cursorIndices.getString(_cursorIndexOfBookingUrl);
            }
            final Long _tmpCatalogDisplayCurrency;
            if (_cursorIndices.isNull(_cursorIndexOfCatalogDisplayCurrency)) {
              _tmpCatalogDisplayCurrency = null;
            } else {
              _tmpCatalogDisplayCurrency = _cursorIndices.getLong(_cursorIndexOfCatalogDisplayCurrency);
            }
            final Long _tmpOntripDisplayCurrency;
            if (_cursorIndices.isNull(_cursorIndexOfOntripDisplayCurrency)) {
              _tmpOntripDisplayCurrency = null;
            } else {
              _tmpOntripDisplayCurrency = _cursorIndices.getLong(_cursorIndexOfOntripDisplayCurrency);
            }
            final List<ScheduleEmbedded> _tmpSchedule;
            final String _tmp;
            if (_cursorIndices.isNull(_cursorIndexOfSchedule)) {
              _tmp = null;
            } else {
              _tmp = _cursorIndices.getString(_cursorIndexOfSchedule);
            }
            _tmpSchedule = ScheduleListConverter.to(_tmp);
            final List<Integer> _tmpMonths;
            final String _tmp_1;
            if (_cursorIndices.isNull(_cursorIndexOfMonths)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursorIndices.getString(_cursorIndexOfMonths);
            }
            _tmpMonths = IntListConverter.to(_tmp_1);
            final Boolean _tmpCustomDayTitles;
            final Integer _tmp_2;
            if (_cursorIndices.isNull(_cursorIndexOfCustomDayTitles)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursorIndices.getInt(_cursorIndexOfCustomDayTitles);
            }
            if (_tmp_2 == null) {
              _tmpCustomDayTitles = null;
            } else {
              _tmpCustomDayTitles = _tmp_2 != 0;
            }
            final String _tmpDurationDisplay;
            if (_cursorIndices.isNull(_cursorIndexOfDurationDisplay)) {
              _tmpDurationDisplay = null;
            } else {
              _tmpDurationDisplay = _cursorIndices.getString(_cursorIndexOfDurationDisplay);
            }
            final String _tmpCtaButtonText;
            if (_cursorIndices.isNull(_cursorIndexOfCtaButtonText)) {
              _tmpCtaButtonText = null;
            } else {
              _tmpCtaButtonText = _cursorIndices.getString(_cursorIndexOfCtaButtonText);
            }
            final Integer _tmpCtaButtonBehavior;
            if (_cursorIndices.isNull(_cursorIndexOfCtaButtonBehavior)) {
              _tmpCtaButtonBehavior = null;
            } else {
              _tmpCtaButtonBehavior = _cursorIndices.getInt(_cursorIndexOfCtaButtonBehavior);
            }
            final ImageEmbedded _tmpCoverImage;
            if (_cursorIndices.isNull(_cursorIndexOfCoverImagePrefix) && _cursorIndices.isNull(_cursorIndexOfCoverImageSuffix)) {
              _tmpCoverImage = null;
            } else {
              final String _tmpPrefix;
              if (_cursorIndices.isNull(_cursorIndexOfCoverImagePrefix)) {
                _tmpPrefix = null;
              } else {
                _tmpPrefix = _cursorIndices.getString(_cursorIndexOfCoverImagePrefix);
              }
              final String _tmpSuffix;
              if (_cursorIndices.isNull(_cursorIndexOfCoverImageSuffix)) {
                _tmpSuffix = null;
              } else {
                _tmpSuffix = _cursorIndices.getString(_cursorIndexOfCoverImageSuffix);
              }
              _tmpCoverImage = new ImageEmbedded(_tmpPrefix,_tmpSuffix);
            }
            final ImageEmbedded _tmpRouteMapImage;
            if (_cursorIndices.isNull(_cursorIndexOfRouteMapImagePrefix) && _cursorIndices.isNull(_cursorIndexOfRouteMapImageSuffix)) {
              _tmpRouteMapImage = null;
            } else {
              final String _tmpPrefix_1;
              if (_cursorIndices.isNull(_cursorIndexOfRouteMapImagePrefix)) {
                _tmpPrefix_1 = null;
              } else {
                _tmpPrefix_1 = _cursorIndices.getString(_cursorIndexOfRouteMapImagePrefix);
              }
              final String _tmpSuffix_1;
              if (_cursorIndices.isNull(_cursorIndexOfRouteMapImageSuffix)) {
                _tmpSuffix_1 = null;
              } else {
                _tmpSuffix_1 = _cursorIndices.getString(_cursorIndexOfRouteMapImageSuffix);
              }
              _tmpRouteMapImage = new ImageEmbedded(_tmpPrefix_1,_tmpSuffix_1);
            }
            _tmpItinerary = new ItineraryEntity(_tmpItineraryId,_tmpVersion,_tmpName,_tmpSequence,_tmpDescription,_tmpHighlights,_tmpNotes,_tmpPackingTips,_tmpCoverImage,_tmpRouteMapImage,_tmpBranchioLink,_tmpCost,_tmpCurrencyId,_tmpCostPrefix,_tmpCostUnit,_tmpBookingUrl,_tmpCatalogDisplayCurrency,_tmpOntripDisplayCurrency,_tmpSchedule,_tmpMonths,_tmpCustomDayTitles,_tmpDurationDisplay,_tmpCtaButtonText,_tmpCtaButtonBehavior);
          }
          // The currency is null for a NULL currency_id and for an id the fetcher found no row
          // for.
          final CurrencyEntity _tmpCurrency;
          if (!_cursorIndices.isNull(_cursorIndexOfCurrencyId)) {
            final long _tmpKey_6;
            _tmpKey_6 = _cursorIndices.getLong(_cursorIndexOfCurrencyId);
            _tmpCurrency = _collectionCurrency.get(_tmpKey_6);
          } else {
            _tmpCurrency = null;
          }
          // Each child list is taken by itinerary_id and replaced by a fresh empty list only when
          // missing, so no result carries a null collection.
          final ArrayList<ItineraryDayRelation> _tmpDaysCollection_1;
          final long _tmpKey_7;
          _tmpKey_7 = _cursorIndices.getLong(_cursorIndexOfItineraryId);
          _tmpDaysCollection_1 = _collectionItineraryDay.get(_tmpKey_7);
          final ArrayList<ItineraryDayRelation> _tmpDaysCollection_2 = _tmpDaysCollection_1 != null ? _tmpDaysCollection_1 : new ArrayList<ItineraryDayRelation>();
          final ArrayList<ItineraryImageEntity> _tmpImagesCollection_1;
          final long _tmpKey_8;
          _tmpKey_8 = _cursorIndices.getLong(_cursorIndexOfItineraryId);
          _tmpImagesCollection_1 = _collectionItineraryImage.get(_tmpKey_8);
          final ArrayList<ItineraryImageEntity> _tmpImagesCollection_2 = _tmpImagesCollection_1 != null ? _tmpImagesCollection_1 : new ArrayList<ItineraryImageEntity>();
          final ArrayList<ItineraryPreTripItemRelation> _tmpPreTripItemsCollection_1;
          final long _tmpKey_9;
          _tmpKey_9 = _cursorIndices.getLong(_cursorIndexOfItineraryId);
          _tmpPreTripItemsCollection_1 = _collectionItineraryPreTripItem.get(_tmpKey_9);
          final ArrayList<ItineraryPreTripItemRelation> _tmpPreTripItemsCollection_2 = _tmpPreTripItemsCollection_1 != null ? _tmpPreTripItemsCollection_1 : new ArrayList<ItineraryPreTripItemRelation>();
          final ArrayList<RegionRelation> _tmpRegionsCollection_1;
          final long _tmpKey_10;
          _tmpKey_10 = _cursorIndices.getLong(_cursorIndexOfItineraryId);
          _tmpRegionsCollection_1 = _collectionRegion.get(_tmpKey_10);
          final ArrayList<RegionRelation> _tmpRegionsCollection_2 = _tmpRegionsCollection_1 != null ? _tmpRegionsCollection_1 : new ArrayList<RegionRelation>();
          final ArrayList<TripTypeEntity> _tmpTripTypesCollection_1;
          final long _tmpKey_11;
          _tmpKey_11 = _cursorIndices.getLong(_cursorIndexOfItineraryId);
          _tmpTripTypesCollection_1 = _collectionTripType.get(_tmpKey_11);
          final ArrayList<TripTypeEntity> _tmpTripTypesCollection_2 = _tmpTripTypesCollection_1 != null ? _tmpTripTypesCollection_1 : new ArrayList<TripTypeEntity>();
          // Two itineraries with the same currency id get the very same CurrencyEntity object from
          // the map, not separate copies.
          _item_1 = new ItineraryRelation(_tmpItinerary,_tmpCurrency,_tmpDaysCollection_2,_tmpImagesCollection_2,_tmpPreTripItemsCollection_2,_tmpRegionsCollection_2,_tmpTripTypesCollection_2);
          _result.add(_item_1);
        }
        // The transaction is marked successful so that it ends with a commit. The inner finally
        // closes the cursor and releases the query first.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursorIndices.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the itineraries joined to the given region, each with its currency, days, images,
  // pre-trip items, regions and trip types.
  @Override
  public List<ItineraryRelation> getByRegionId(final long regionId) {
    // The join only filters: DISTINCT keeps each itinerary once, even if the join table holds the
    // same itinerary-region pair more than once. itinerary.* limits the columns to the itinerary
    // table, so the index lookups below match those of the other readers.
    final String _sql = "\n        SELECT DISTINCT itinerary.* FROM itinerary\n        INNER JOIN itinerary_and_region_join ON itinerary.itinerary_id = itinerary_and_region_join.itinerary_id\n        WHERE itinerary_and_region_join.region_id = ?\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // regionId fills the single placeholder in the WHERE clause.
    _statement.bindLong(_argIndex, regionId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // The index has a different local name here, but it resolves the same itinerary_id column
        // the other readers use.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "itinerary_id");
        final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfHighlights = CursorUtil.getColumnIndexOrThrow(_cursor, "highlights");
        final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
        final int _cursorIndexOfPackingTips = CursorUtil.getColumnIndexOrThrow(_cursor, "packing_tips");
        final int _cursorIndexOfBranchioLink = CursorUtil.getColumnIndexOrThrow(_cursor, "branchio_link");
        final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
        final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_id");
        final int _cursorIndexOfCostPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_prefix");
        final int _cursorIndexOfCostUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_unit");
        final int _cursorIndexOfBookingUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_url");
        final int _cursorIndexOfCatalogDisplayCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_display_currency");
        final int _cursorIndexOfOntripDisplayCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "ontrip_display_currency");
        final int _cursorIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule");
        final int _cursorIndexOfMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "months");
        final int _cursorIndexOfCustomDayTitles = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_day_titles");
        final int _cursorIndexOfDurationDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_display");
        final int _cursorIndexOfCtaButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_button_text");
        final int _cursorIndexOfCtaButtonBehavior = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_button_behavior");
        final int _cursorIndexOfCoverImagePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image_prefix");
        final int _cursorIndexOfCoverImageSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image_suffix");
        final int _cursorIndexOfRouteMapImagePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "route_map_image_prefix");
        final int _cursorIndexOfRouteMapImageSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "route_map_image_suffix");
        // The same relation maps as the other readers: currency by currency_id, and child lists by
        // itinerary id.
        final LongSparseArray<CurrencyEntity> _collectionCurrency = new LongSparseArray<CurrencyEntity>();
        final LongSparseArray<ArrayList<ItineraryDayRelation>> _collectionDays = new LongSparseArray<ArrayList<ItineraryDayRelation>>();
        final LongSparseArray<ArrayList<ItineraryImageEntity>> _collectionImages = new LongSparseArray<ArrayList<ItineraryImageEntity>>();
        final LongSparseArray<ArrayList<ItineraryPreTripItemRelation>> _collectionPreTripItem = new LongSparseArray<ArrayList<ItineraryPreTripItemRelation>>();
        final LongSparseArray<ArrayList<RegionRelation>> _collectionRegions = new LongSparseArray<ArrayList<RegionRelation>>();
        final LongSparseArray<ArrayList<TripTypeEntity>> _collectionTripTypes = new LongSparseArray<ArrayList<TripTypeEntity>>();
        // The first pass sees only rows that passed the region filter, so keys are collected only
        // for itineraries linked to regionId. The fetchers therefore never load children of other
        // itineraries.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfCurrencyId);
            _collectionCurrency.put(_tmpKey, null);
          }
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<ItineraryDayRelation> _tmpDaysCollection = _collectionDays.get(_tmpKey_1);
          if (_tmpDaysCollection == null) {
            _tmpDaysCollection = new ArrayList<ItineraryDayRelation>();
            _collectionDays.put(_tmpKey_1, _tmpDaysCollection);
          }
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<ItineraryImageEntity> _tmpImagesCollection = _collectionImages.get(_tmpKey_2);
          if (_tmpImagesCollection == null) {
            _tmpImagesCollection = new ArrayList<ItineraryImageEntity>();
            _collectionImages.put(_tmpKey_2, _tmpImagesCollection);
          }
          final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<ItineraryPreTripItemRelation> _tmpPreTripItemCollection = _collectionPreTripItem.get(_tmpKey_3);
          if (_tmpPreTripItemCollection == null) {
            _tmpPreTripItemCollection = new ArrayList<ItineraryPreTripItemRelation>();
            _collectionPreTripItem.put(_tmpKey_3, _tmpPreTripItemCollection);
          }
          final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<RegionRelation> _tmpRegionsCollection = _collectionRegions.get(_tmpKey_4);
          if (_tmpRegionsCollection == null) {
            _tmpRegionsCollection = new ArrayList<RegionRelation>();
            _collectionRegions.put(_tmpKey_4, _tmpRegionsCollection);
          }
          final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<TripTypeEntity> _tmpTripTypesCollection = _collectionTripTypes.get(_tmpKey_5);
          if (_tmpTripTypesCollection == null) {
            _tmpTripTypesCollection = new ArrayList<TripTypeEntity>();
            _collectionTripTypes.put(_tmpKey_5, _tmpTripTypesCollection);
          }
        }
        // Rewinds between passes; the fetchers must finish before the second loop reads their
        // results.
        _cursor.moveToPosition(-1);
        __fetchRelationshipcurrencyAscomSolvodexClientV2DataModelsEntityCurrencyEntity(_collectionCurrency);
        __fetchRelationshipitineraryDayAscomSolvodexClientV2DataModelsEntityRelationItineraryDayRelation(_collectionDays);
        __fetchRelationshipitineraryImageAscomSolvodexClientV2DataModelsEntityItineraryImageEntity(_collectionImages);
        __fetchRelationshipitineraryPreTripItemAscomSolvodexClientV2DataModelsEntityRelationItineraryPreTripItemRelation(_collectionPreTripItem);
        // Regions are fetched for each itinerary found. Each result therefore lists every region
        // its itinerary belongs to, with countries, including regions other than regionId.
        __fetchRelationshipregionAscomSolvodexClientV2DataModelsEntityRelationRegionRelation(_collectionRegions);
        __fetchRelationshiptripTypeAscomSolvodexClientV2DataModelsEntityTripTypeEntity(_collectionTripTypes);
        final List<ItineraryRelation> _result = new ArrayList<ItineraryRelation>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final ItineraryEntity _tmpEntity;
          if (_cursor.isNull(_cursorIndexOfId)
              && _cursor.isNull(_cursorIndexOfVersion)
              && _cursor.isNull(_cursorIndexOfName)
              && _cursor.isNull(_cursorIndexOfSequence)
              && _cursor.isNull(_cursorIndexOfDescription)
              && _cursor.isNull(_cursorIndexOfHighlights)
              && _cursor.isNull(_cursorIndexOfNotes)
              && _cursor.isNull(_cursorIndexOfPackingTips)
              && _cursor.isNull(_cursorIndexOfBranchioLink)
              && _cursor.isNull(_cursorIndexOfCost)
              && _cursor.isNull(_cursorIndexOfCurrencyId)
              && _cursor.isNull(_cursorIndexOfCostPrefix)
              && _cursor.isNull(_cursorIndexOfCostUnit)
              && _cursor.isNull(_cursorIndexOfBookingUrl)
              && _cursor.isNull(_cursorIndexOfCatalogDisplayCurrency)
              && _cursor.isNull(_cursorIndexOfOntripDisplayCurrency)
              && _cursor.isNull(_cursorIndexOfSchedule)
              && _cursor.isNull(_cursorIndexOfMonths)
              && _cursor.isNull(_cursorIndexOfCustomDayTitles)
              && _cursor.isNull(_cursorIndexOfDurationDisplay)
              && _cursor.isNull(_cursorIndexOfCtaButtonText)
              && _cursor.isNull(_cursorIndexOfCtaButtonBehavior)
              && _cursor.isNull(_cursorIndexOfCoverImagePrefix)
              && _cursor.isNull(_cursorIndexOfCoverImageSuffix)
              && _cursor.isNull(_cursorIndexOfRouteMapImagePrefix)
              && _cursor.isNull(_cursorIndexOfRouteMapImageSuffix)) {
            _tmpEntity = null;
          } else {
            // Reads each column into a local, mapping NULL to null for every nullable field. id,
            // version and sequence are primitives and are read directly.
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpVersion;
            _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpHighlights;
            if (_cursor.isNull(_cursorIndexOfHighlights)) {
              _tmpHighlights = null;
            } else {
              _tmpHighlights = _cursor.getString(_cursorIndexOfHighlights);
            }
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final String _tmpPackingTips;
            if (_cursor.isNull(_cursorIndexOfPackingTips)) {
              _tmpPackingTips = null;
            } else {
              _tmpPackingTips = _cursor.getString(_cursorIndexOfPackingTips);
            }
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
            final String _tmpBookingUrl;
            if (_cursor.isNull(_cursorIndexOfBookingUrl)) {
              _tmpBookingUrl = null;
            } else {
              _tmpBookingUrl = _cursor.getString(_cursorIndexOfBookingUrl);
            }
            final Long _tmpCatalogDisplayCurrency;
            if (_cursor.isNull(_cursorIndexOfCatalogDisplayCurrency)) {
              _tmpCatalogDisplayCurrency = null;
            } else {
              _tmpCatalogDisplayCurrency = _cursor.getLong(_cursorIndexOfCatalogDisplayCurrency);
            }
            final Long _tmpOntripDisplayCurrency;
            if (_cursor.isNull(_cursorIndexOfOntripDisplayCurrency)) {
              _tmpOntripDisplayCurrency = null;
            } else {
              _tmpOntripDisplayCurrency = _cursor.getLong(_cursorIndexOfOntripDisplayCurrency);
            }
            final List<ScheduleEmbedded> _tmpSchedule;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSchedule)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSchedule);
            }
            // schedule and months are decoded by the same converters that were used when the row
            // was written.
            _tmpSchedule = ScheduleListConverter.to(_tmp);
            final List<Integer> _tmpMonths;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMonths)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMonths);
            }
            _tmpMonths = IntListConverter.to(_tmp_2);
            final Integer _tmpCustomDayTitles;
            if (_cursor.isNull(_cursorIndexOfCustomDayTitles)) {
              _tmpCustomDayTitles = null;
            } else {
              _tmpCustomDayTitles = _cursor.getInt(_cursorIndexOfCustomDayTitles);
            }
            final Boolean _tmpCustomDayTitles_1;
            if (_tmpCustomDayTitles == null) {
              _tmpCustomDayTitles_1 = null;
            } else {
              _tmpCustomDayTitles_1 = _tmpCustomDayTitles != 0;
            }
            final String _tmpDurationDisplay;
            if (_cursor.isNull(_cursorIndexOfDurationDisplay)) {
              _tmpDurationDisplay = null;
            } else {
              _tmpDurationDisplay = _cursor.getString(_cursorIndexOfDurationDisplay);
            }
            final String _tmpCtaButtonText;
            if (_cursor.isNull(_cursorIndexOfCtaButtonText)) {
              _tmpCtaButtonText = null;
            } else {
              _tmpCtaButtonText = _cursor.getString(_cursorIndexOfCtaButtonText);
            }
            final Integer _tmpCtaButtonBehavior;
            if (_cursor.isNull(_cursorIndexOfCtaButtonBehavior)) {
              _tmpCtaButtonBehavior = null;
            } else {
              _tmpCtaButtonBehavior = _cursor.getInt(_cursorIndexOfCtaButtonBehavior);
            }
            // An image with only a suffix stored is rebuilt as ImageEmbedded(null, suffix). When
            // both columns are NULL there is no image.
            final ImageEmbedded _tmpCoverImage;
            if (_cursor.isNull(_cursorIndexOfCoverImagePrefix) && _cursor.isNull(_cursorIndexOfCoverImageSuffix)) {
              _tmpCoverImage = null;
            } else {
              final String _tmpCoverImagePrefix;
              if (_cursor.isNull(_cursorIndexOfCoverImagePrefix)) {
                _tmpCoverImagePrefix = null;
              } else {
                _tmpCoverImagePrefix = _cursor.getString(_cursorIndexOfCoverImagePrefix);
              }
              final String _tmpCoverImageSuffix;
              if (_cursor.isNull(_cursorIndexOfCoverImageSuffix)) {
                _tmpCoverImageSuffix = null;
              } else {
                _tmpCoverImageSuffix = _cursor.getString(_cursorIndexOfCoverImageSuffix);
              }
              _tmpCoverImage = new ImageEmbedded(_tmpCoverImagePrefix,_tmpCoverImageSuffix);
            }
            final ImageEmbedded _tmpRouteMapImage;
            if (_cursor.isNull(_cursorIndexOfRouteMapImagePrefix) && _cursor.isNull(_cursorIndexOfRouteMapImageSuffix)) {
              _tmpRouteMapImage = null;
            } else {
              final String _tmpRouteMapImagePrefix;
              if (_cursor.isNull(_cursorIndexOfRouteMapImagePrefix)) {
                _tmpRouteMapImagePrefix = null;
              } else {
                _tmpRouteMapImagePrefix = _cursor.getString(_cursorIndexOfRouteMapImagePrefix);
              }
              final String _tmpRouteMapImageSuffix;
              if (_cursor.isNull(_cursorIndexOfRouteMapImageSuffix)) {
                _tmpRouteMapImageSuffix = null;
              } else {
                _tmpRouteMapImageSuffix = _cursor.getString(_cursorIndexOfRouteMapImageSuffix);
              }
              _tmpRouteMapImage = new ImageEmbedded(_tmpRouteMapImagePrefix,_tmpRouteMapImageSuffix);
            }
            _tmpEntity = new ItineraryEntity(_tmpId,_tmpVersion,_tmpName,_tmpSequence,_tmpDescription,_tmpHighlights,_tmpNotes,_tmpPackingTips,_tmpCoverImage,_tmpRouteMapImage,_tmpBranchioLink,_tmpCost,_tmpCurrencyId,_tmpCostPrefix,_tmpCostUnit,_tmpBookingUrl,_tmpCatalogDisplayCurrency,_tmpOntripDisplayCurrency,_tmpSchedule,_tmpMonths,_tmpCustomDayTitles_1,_tmpDurationDisplay,_tmpCtaButtonText,_tmpCtaButtonBehavior);
          }
          // Currency lookup by this row's currency_id. NULL, or an id with no matching currency
          // row, leaves it null.
          final CurrencyEntity _tmpCurrencyRelation;
          if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
            final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfCurrencyId);
            _tmpCurrencyRelation = _collectionCurrency.get(_tmpKey_6);
          }  else  {
            _tmpCurrencyRelation = null;
          }
          // The five child lists are read by id here, and the null fallbacks are applied inline in
          // the constructor call below.
          final ArrayList<ItineraryDayRelation> _tmpDaysCollection_1;
          final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
          _tmpDaysCollection_1 = _collectionDays.get(_tmpKey_7);
          final ArrayList<ItineraryImageEntity> _tmpImagesCollection_1;
          final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
          _tmpImagesCollection_1 = _collectionImages.get(_tmpKey_8);
          final ArrayList<ItineraryPreTripItemRelation> _tmpPreTripItemCollection_1;
          final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
          _tmpPreTripItemCollection_1 = _collectionPreTripItem.get(_tmpKey_9);
          final ArrayList<RegionRelation> _tmpRegionsCollection_1;
          final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
          _tmpRegionsCollection_1 = _collectionRegions.get(_tmpKey_10);
          final ArrayList<TripTypeEntity> _tmpTripTypesCollection_1;
          final long _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
          _tmpTripTypesCollection_1 = _collectionTripTypes.get(_tmpKey_11);
          final ItineraryRelation _item;
          // A missing list becomes a new empty ArrayList, so every ItineraryRelation in the result
          // has non-null collections.
          _item = new ItineraryRelation(_tmpEntity,_tmpCurrencyRelation,_tmpDaysCollection_1 != null ? _tmpDaysCollection_1 : new ArrayList<ItineraryDayRelation>(),_tmpImagesCollection_1 != null ? _tmpImagesCollection_1 : new ArrayList<ItineraryImageEntity>(),_tmpPreTripItemCollection_1 != null ? _tmpPreTripItemCollection_1 : new ArrayList<ItineraryPreTripItemRelation>(),_tmpRegionsCollection_1 != null ? _tmpRegionsCollection_1 : new ArrayList<RegionRelation>(),_tmpTripTypesCollection_1 != null ? _tmpTripTypesCollection_1 : new ArrayList<TripTypeEntity>());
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

  /**
   * Loads every itinerary with its full relation graph in one transaction. An empty table returns
   * an empty list, because every fetcher returns at once on an empty map.
   */
  @Override
  public List<ItineraryRelation> getAll() {
    final String _sql = "SELECT * FROM itinerary";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfItineraryId = CursorUtil.getColumnIndexOrThrow(_cursor, "itinerary_id");
        final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfHighlights = CursorUtil.getColumnIndexOrThrow(_cursor, "highlights");
        final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
        final int _cursorIndexOfPackingTips = CursorUtil.getColumnIndexOrThrow(_cursor, "packing_tips");
        final int _cursorIndexOfBranchioLink = CursorUtil.getColumnIndexOrThrow(_cursor, "branchio_link");
        final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
        final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_id");
        final int _cursorIndexOfCostPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_prefix");
        final int _cursorIndexOfCostUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_unit");
        final int _cursorIndexOfBookingUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_url");
        final int _cursorIndexOfCatalogDisplayCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_display_currency");
        final int _cursorIndexOfOntripDisplayCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "ontrip_display_currency");
        final int _cursorIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule");
        final int _cursorIndexOfMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "months");
        final int _cursorIndexOfCustomDayTitles = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_day_titles");
        final int _cursorIndexOfDurationDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_display");
        final int _cursorIndexOfCtaButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_button_text");
        final int _cursorIndexOfCtaButtonBehavior = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_button_behavior");
        final int _cursorIndexOfCoverImagePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image_prefix");
        final int _cursorIndexOfCoverImageSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image_suffix");
        final int _cursorIndexOfRouteMapImagePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "route_map_image_prefix");
        final int _cursorIndexOfRouteMapImageSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "route_map_image_suffix");
        // These maps are named after their value types but play the same roles: currency
        // placeholders by currency_id, and child lists by itinerary_id.
        final LongSparseArray<CurrencyEntity> _longSparseArrayOfCurrencyEntity = new LongSparseArray<CurrencyEntity>();
        final LongSparseArray<ArrayList<ItineraryDayRelation>> _longSparseArrayOfItineraryDayRelation = new LongSparseArray<ArrayList<ItineraryDayRelation>>();
        final LongSparseArray<ArrayList<ItineraryImageEntity>> _longSparseArrayOfItineraryImageEntity = new LongSparseArray<ArrayList<ItineraryImageEntity>>();
        final LongSparseArray<ArrayList<ItineraryPreTripItemRelation>> _longSparseArrayOfItineraryPreTripItemRelation = new LongSparseArray<ArrayList<ItineraryPreTripItemRelation>>();
        final LongSparseArray<ArrayList<RegionRelation>> _longSparseArrayOfRegionRelation = new LongSparseArray<ArrayList<RegionRelation>>();
        final LongSparseArray<ArrayList<TripTypeEntity>> _longSparseArrayOfTripTypeEntity = new LongSparseArray<ArrayList<TripTypeEntity>>();
        // First pass over all rows: currency keys only when the column is non-NULL, and one empty
        // list per relation for each itinerary_id.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfCurrencyId);
            _longSparseArrayOfCurrencyEntity.put(_tmpKey_1, null);
          }
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfItineraryId);
          ArrayList<ItineraryDayRelation> _tmpRelation = _longSparseArrayOfItineraryDayRelation.get(_tmpKey_2);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<ItineraryDayRelation>();
            _longSparseArrayOfItineraryDayRelation.put(_tmpKey_2, _tmpRelation);
          }
          final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfItineraryId);
          ArrayList<ItineraryImageEntity> _tmpRelation_1 = _longSparseArrayOfItineraryImageEntity.get(_tmpKey_3);
          if (_tmpRelation_1 == null) {
            _tmpRelation_1 = new ArrayList<ItineraryImageEntity>();
            _longSparseArrayOfItineraryImageEntity.put(_tmpKey_3, _tmpRelation_1);
          }
          final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfItineraryId);
          ArrayList<ItineraryPreTripItemRelation> _tmpRelation_2 = _longSparseArrayOfItineraryPreTripItemRelation.get(_tmpKey_4);
          if (_tmpRelation_2 == null) {
            _tmpRelation_2 = new ArrayList<ItineraryPreTripItemRelation>();
            _longSparseArrayOfItineraryPreTripItemRelation.put(_tmpKey_4, _tmpRelation_2);
          }
          final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfItineraryId);
          ArrayList<RegionRelation> _tmpRelation_3 = _longSparseArrayOfRegionRelation.get(_tmpKey_5);
          if (_tmpRelation_3 == null) {
            _tmpRelation_3 = new ArrayList<RegionRelation>();
            _longSparseArrayOfRegionRelation.put(_tmpKey_5, _tmpRelation_3);
          }
          final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfItineraryId);
          ArrayList<TripTypeEntity> _tmpRelation_4 = _longSparseArrayOfTripTypeEntity.get(_tmpKey_6);
          if (_tmpRelation_4 == null) {
            _tmpRelation_4 = new ArrayList<TripTypeEntity>();
            _longSparseArrayOfTripTypeEntity.put(_tmpKey_6, _tmpRelation_4);
          }
        }
        // Rewinds so the second loop sees the first row again after the fetchers have filled the
        // maps.
        _cursor.moveToPosition(-1);
        __fetchRelationshipcurrencyAscomSolvodexClientV2DataModelsEntityCurrencyEntity(_longSparseArrayOfCurrencyEntity);
        __fetchRelationshipitineraryDayAscomSolvodexClientV2DataModelsEntityRelationItineraryDayRelation(_longSparseArrayOfItineraryDayRelation);
        __fetchRelationshipitineraryImageAscomSolvodexClientV2DataModelsEntityItineraryImageEntity(_longSparseArrayOfItineraryImageEntity);
        __fetchRelationshipitineraryPreTripItemAscomSolvodexClientV2DataModelsEntityRelationItineraryPreTripItemRelation(_longSparseArrayOfItineraryPreTripItemRelation);
        __fetchRelationshipregionAscomSolvodexClientV2DataModelsEntityRelationRegionRelation(_longSparseArrayOfRegionRelation);
        __fetchRelationshiptripTypeAscomSolvodexClientV2DataModelsEntityTripTypeEntity(_longSparseArrayOfTripTypeEntity);
        // Presized to the row count, since each row becomes exactly one result.
        final List<ItineraryRelation> _result = new ArrayList<ItineraryRelation>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final ItineraryRelation _item;
          final ItineraryEntity _tmpItinerary;
          final boolean _tmp_7;
          // The all-NULL test is stored in _tmp_7 first. true means the entity is null; otherwise
          // every column is read below.
          _tmp_7 = _cursor.isNull(_cursorIndexOfItineraryId) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfHighlights) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfPackingTips) && _cursor.isNull(_cursorIndexOfBranchioLink) && _cursor.isNull(_cursorIndexOfCost) && _cursor.isNull(_cursorIndexOfCurrencyId) && _cursor.isNull(_cursorIndexOfCostPrefix) && _cursor.isNull(_cursorIndexOfCostUnit) && _cursor.isNull(_cursorIndexOfBookingUrl) && _cursor.isNull(_cursorIndexOfCatalogDisplayCurrency) && _cursor.isNull(_cursorIndexOfOntripDisplayCurrency) && _cursor.isNull(_cursorIndexOfSchedule) && _cursor.isNull(_cursorIndexOfMonths) && _cursor.isNull(_cursorIndexOfCustomDayTitles) && _cursor.isNull(_cursorIndexOfDurationDisplay) && _cursor.isNull(_cursorIndexOfCtaButtonText) && _cursor.isNull(_cursorIndexOfCtaButtonBehavior) && _cursor.isNull(_cursorIndexOfCoverImagePrefix) && _cursor.isNull(_cursorIndexOfCoverImageSuffix) && _cursor.isNull(_cursorIndexOfRouteMapImagePrefix) && _cursor.isNull(_cursorIndexOfRouteMapImageSuffix);
          if (_tmp_7) {
            _tmpItinerary = null;
          } else {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfItineraryId);
            final long _tmpVersion;
            _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpHighlights;
            if (_cursor.isNull(_cursorIndexOfHighlights)) {
              _tmpHighlights = null;
            } else {
              _tmpHighlights = _cursor.getString(_cursorIndexOfHighlights);
            }
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final String _tmpPackingTips;
            if (_cursor.isNull(_cursorIndexOfPackingTips)) {
              _tmpPackingTips = null;
            } else {
              _tmpPackingTips = _cursor.getString(_cursorIndexOfPackingTips);
            }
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
            final String _tmpBookingUrl;
            if (_cursor.isNull(_cursorIndexOfBookingUrl)) {
              _tmpBookingUrl = null;
            } else {
              _tmpBookingUrl = _cursor.getString(_cursorIndexOfBookingUrl);
            }
            final Long _tmpCatalogDisplayCurrency;
            if (_cursor.isNull(_cursorIndexOfCatalogDisplayCurrency)) {
              _tmpCatalogDisplayCurrency = null;
            } else {
              _tmpCatalogDisplayCurrency = _cursor.getLong(_cursorIndexOfCatalogDisplayCurrency);
            }
            final Long _tmpOntripDisplayCurrency;
            if (_cursor.isNull(_cursorIndexOfOntripDisplayCurrency)) {
              _tmpOntripDisplayCurrency = null;
            } else {
              _tmpOntripDisplayCurrency = _cursor.getLong(_cursorIndexOfOntripDisplayCurrency);
            }
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfSchedule)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfSchedule);
            }
            final List<ScheduleEmbedded> _tmpSchedule;
            _tmpSchedule = ScheduleListConverter.to(_tmp_8);
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfMonths)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfMonths);
            }
            final List<Integer> _tmpMonths;
            _tmpMonths = IntListConverter.to(_tmp_9);
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfCustomDayTitles)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfCustomDayTitles);
            }
            final Boolean _tmpCustomDayTitles;
            if (_tmp_10 == null) {
              _tmpCustomDayTitles = null;
            } else {
              _tmpCustomDayTitles = _tmp_10 != 0;
            }
            final String _tmpDurationDisplay;
            if (_cursor.isNull(_cursorIndexOfDurationDisplay)) {
              _tmpDurationDisplay = null;
            } else {
              _tmpDurationDisplay = _cursor.getString(_cursorIndexOfDurationDisplay);
            }
            final String _tmpCtaButtonText;
            if (_cursor.isNull(_cursorIndexOfCtaButtonText)) {
              _tmpCtaButtonText = null;
            } else {
              _tmpCtaButtonText = _cursor.getString(_cursorIndexOfCtaButtonText);
            }
            final Integer _tmpCtaButtonBehavior;
            if (_cursor.isNull(_cursorIndexOfCtaButtonBehavior)) {
              _tmpCtaButtonBehavior = null;
            } else {
              _tmpCtaButtonBehavior = _cursor.getInt(_cursorIndexOfCtaButtonBehavior);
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
            final ImageEmbedded _tmpRouteMapImage;
            if (_cursor.isNull(_cursorIndexOfRouteMapImagePrefix) && _cursor.isNull(_cursorIndexOfRouteMapImageSuffix)) {
              _tmpRouteMapImage = null;
            } else {
              final String _tmpPrefix_1;
              if (_cursor.isNull(_cursorIndexOfRouteMapImagePrefix)) {
                _tmpPrefix_1 = null;
              } else {
                _tmpPrefix_1 = _cursor.getString(_cursorIndexOfRouteMapImagePrefix);
              }
              final String _tmpSuffix_1;
              if (_cursor.isNull(_cursorIndexOfRouteMapImageSuffix)) {
                _tmpSuffix_1 = null;
              } else {
                _tmpSuffix_1 = _cursor.getString(_cursorIndexOfRouteMapImageSuffix);
              }
              _tmpRouteMapImage = new ImageEmbedded(_tmpPrefix_1,_tmpSuffix_1);
            }
            _tmpItinerary = new ItineraryEntity(_tmpId,_tmpVersion,_tmpName,_tmpSequence,_tmpDescription,_tmpHighlights,_tmpNotes,_tmpPackingTips,_tmpCoverImage,_tmpRouteMapImage,_tmpBranchioLink,_tmpCost,_tmpCurrencyId,_tmpCostPrefix,_tmpCostUnit,_tmpBookingUrl,_tmpCatalogDisplayCurrency,_tmpOntripDisplayCurrency,_tmpSchedule,_tmpMonths,_tmpCustomDayTitles,_tmpDurationDisplay,_tmpCtaButtonText,_tmpCtaButtonBehavior);
          }
          // One lookup in the currency map; a NULL column skips the lookup and gives null.
          final CurrencyEntity _tmpCurrency;
          if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
            _tmpCurrency = _longSparseArrayOfCurrencyEntity.get(_cursor.getLong(_cursorIndexOfCurrencyId));
          } else {
            _tmpCurrency = null;
          }
          // Each list is looked up by itinerary_id and replaced with an empty one only when
          // absent. The first pass registered one list per row, so the lookup finds the list its
          // fetcher appended to.
          ArrayList<ItineraryDayRelation> _tmpDayRelation = _longSparseArrayOfItineraryDayRelation.get(_cursor.getLong(_cursorIndexOfItineraryId));
          if (_tmpDayRelation == null) {
            _tmpDayRelation = new ArrayList<ItineraryDayRelation>();
          }
          ArrayList<ItineraryImageEntity> _tmpImageRelation = _longSparseArrayOfItineraryImageEntity.get(_cursor.getLong(_cursorIndexOfItineraryId));
          if (_tmpImageRelation == null) {
            _tmpImageRelation = new ArrayList<ItineraryImageEntity>();
          }
          ArrayList<ItineraryPreTripItemRelation> _tmpPreTripItemRelation = _longSparseArrayOfItineraryPreTripItemRelation.get(_cursor.getLong(_cursorIndexOfItineraryId));
          if (_tmpPreTripItemRelation == null) {
            _tmpPreTripItemRelation = new ArrayList<ItineraryPreTripItemRelation>();
          }
          ArrayList<RegionRelation> _tmpRegionRelation = _longSparseArrayOfRegionRelation.get(_cursor.getLong(_cursorIndexOfItineraryId));
          if (_tmpRegionRelation == null) {
            _tmpRegionRelation = new ArrayList<RegionRelation>();
          }
          ArrayList<TripTypeEntity> _tmpTripTypeRelation = _longSparseArrayOfTripTypeEntity.get(_cursor.getLong(_cursorIndexOfItineraryId));
          if (_tmpTripTypeRelation == null) {
            _tmpTripTypeRelation = new ArrayList<TripTypeEntity>();
          }
          // The relation holds the same list objects the fetchers filled, so no copying happens
          // between fetching and returning.
          _item = new ItineraryRelation(_tmpItinerary,_tmpCurrency,_tmpDayRelation,_tmpImageRelation,_tmpPreTripItemRelation,_tmpRegionRelation,_tmpTripTypeRelation);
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

  /**
   * Observable form of getAll. It emits the full list on subscription and again whenever any
   * listed table changes, recomputing every itinerary and its relations each time. An empty table
   * emits an empty list, because a list result is never null.
   */
  @Override
  public Observable<List<ItineraryRelation>> observableAll() {
    final String _sql = "SELECT * FROM itinerary";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This list must name every table the fetchers read, and its order has no effect. It matches
    // observeById's list, so both observables recompute on the same writes.
    return RxRoom.createObservable(__db, true, new String[]{"currency","activity_and_activity_image_join","activity_image","ontrip_document","activity_and_activity_document_join","activity_document","activity_and_activity_rating_join","activity_rating","activity","itinerary_time_slot_and_itinerary_activity_join","itinerary_activity","itinerary_day_and_itinerary_time_slot_join","itinerary_time_slot","itinerary_and_itinerary_day_join","itinerary_day","itinerary_and_itinerary_image_join","itinerary_image","pre_trip_item_type","pre_trip_item","itinerary_and_itinerary_pre_trip_item_join","itinerary_pre_trip_item","region_and_country_join","country","itinerary_and_region_join","region","itinerary_and_trip_type_join","trip_type","itinerary"}, new Callable<List<ItineraryRelation>>() {
      @Override
      public List<ItineraryRelation> call() throws Exception {
        // Each emission gets its own transaction, so its main query and relation queries see one
        // state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfItineraryId = CursorUtil.getColumnIndexOrThrow(_cursor, "itinerary_id");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfHighlights = CursorUtil.getColumnIndexOrThrow(_cursor, "highlights");
            final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
            final int _cursorIndexOfPackingTips = CursorUtil.getColumnIndexOrThrow(_cursor, "packing_tips");
            final int _cursorIndexOfBranchioLink = CursorUtil.getColumnIndexOrThrow(_cursor, "branchio_link");
            final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
            final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_id");
            final int _cursorIndexOfCostPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_prefix");
            final int _cursorIndexOfCostUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_unit");
            final int _cursorIndexOfBookingUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_url");
            final int _cursorIndexOfCatalogDisplayCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_display_currency");
            final int _cursorIndexOfOntripDisplayCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "ontrip_display_currency");
            final int _cursorIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule");
            final int _cursorIndexOfMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "months");
            final int _cursorIndexOfCustomDayTitles = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_day_titles");
            final int _cursorIndexOfDurationDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_display");
            final int _cursorIndexOfCtaButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_button_text");
            final int _cursorIndexOfCtaButtonBehavior = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_button_behavior");
            final int _cursorIndexOfCoverImagePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image_prefix");
            final int _cursorIndexOfCoverImageSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image_suffix");
            final int _cursorIndexOfRouteMapImagePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "route_map_image_prefix");
            final int _cursorIndexOfRouteMapImageSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "route_map_image_suffix");
            final LongSparseArray<CurrencyEntity> _collectionCurrency = new LongSparseArray<CurrencyEntity>();
            final LongSparseArray<ArrayList<ItineraryDayRelation>> _collectionItineraryDay = new LongSparseArray<ArrayList<ItineraryDayRelation>>();
            final LongSparseArray<ArrayList<ItineraryImageEntity>> _collectionItineraryImage = new LongSparseArray<ArrayList<ItineraryImageEntity>>();
            final LongSparseArray<ArrayList<ItineraryPreTripItemRelation>> _collectionItineraryPreTripItem = new LongSparseArray<ArrayList<ItineraryPreTripItemRelation>>();
            final LongSparseArray<ArrayList<RegionRelation>> _collectionRegion = new LongSparseArray<ArrayList<RegionRelation>>();
            final LongSparseArray<ArrayList<TripTypeEntity>> _collectionTripType = new LongSparseArray<ArrayList<TripTypeEntity>>();
            while (_cursor.moveToNext()) {
              // The currency id is read as a boxed Long so that a NULL column becomes null and
              // adds no key. A stored id is unboxed into put.
              final Long _tmpKey = _cursor.isNull(_cursorIndexOfCurrencyId) ? null : _cursor.getLong(_cursorIndexOfCurrencyId);
              if (_tmpKey != null) {
                _collectionCurrency.put(_tmpKey, null);
              }
              // One empty list per child relation, keyed by itinerary_id; an id already seen keeps
              // its list.
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfItineraryId);
              if (_collectionItineraryDay.get(_tmpKey_1) == null) {
                _collectionItineraryDay.put(_tmpKey_1, new ArrayList<ItineraryDayRelation>());
              }
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfItineraryId);
              if (_collectionItineraryImage.get(_tmpKey_2) == null) {
                _collectionItineraryImage.put(_tmpKey_2, new ArrayList<ItineraryImageEntity>());
              }
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfItineraryId);
              if (_collectionItineraryPreTripItem.get(_tmpKey_3) == null) {
                _collectionItineraryPreTripItem.put(_tmpKey_3, new ArrayList<ItineraryPreTripItemRelation>());
              }
              final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfItineraryId);
              if (_collectionRegion.get(_tmpKey_4) == null) {
                _collectionRegion.put(_tmpKey_4, new ArrayList<RegionRelation>());
              }
              final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfItineraryId);
              if (_collectionTripType.get(_tmpKey_5) == null) {
                _collectionTripType.put(_tmpKey_5, new ArrayList<TripTypeEntity>());
              }
            }
            // Rewinds so the fetchers can run before the building loop revisits the rows.
            _cursor.moveToPosition(-1);
            __fetchRelationshipcurrencyAscomSolvodexClientV2DataModelsEntityCurrencyEntity(_collectionCurrency);
            __fetchRelationshipitineraryDayAscomSolvodexClientV2DataModelsEntityRelationItineraryDayRelation(_collectionItineraryDay);
            __fetchRelationshipitineraryImageAscomSolvodexClientV2DataModelsEntityItineraryImageEntity(_collectionItineraryImage);
            __fetchRelationshipitineraryPreTripItemAscomSolvodexClientV2DataModelsEntityRelationItineraryPreTripItemRelation(_collectionItineraryPreTripItem);
            __fetchRelationshipregionAscomSolvodexClientV2DataModelsEntityRelationRegionRelation(_collectionRegion);
            __fetchRelationshiptripTypeAscomSolvodexClientV2DataModelsEntityTripTypeEntity(_collectionTripType);
            final List<ItineraryRelation> _result = new ArrayList<ItineraryRelation>(_cursor.getCount());
            // Second pass: one ItineraryRelation per row, built from the row's columns and the
            // filled maps.
            while(_cursor.moveToNext()) {
              final ItineraryEntity _tmpItinerary;
              // The condition is negated. The entity is built when at least one column is non-NULL
              // and set to null only when all are NULL: the same rule as the other readers,
              // written the other way round.
              if (!(_cursor.isNull(_cursorIndexOfItineraryId) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfHighlights) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfPackingTips) && _cursor.isNull(_cursorIndexOfBranchioLink) && _cursor.isNull(_cursorIndexOfCost) && _cursor.isNull(_cursorIndexOfCurrencyId) && _cursor.isNull(_cursorIndexOfCostPrefix) && _cursor.isNull(_cursorIndexOfCostUnit) && _cursor.isNull(_cursorIndexOfBookingUrl) && _cursor.isNull(_cursorIndexOfCatalogDisplayCurrency) && _cursor.isNull(_cursorIndexOfOntripDisplayCurrency) && _cursor.isNull(_cursorIndexOfSchedule) && _cursor.isNull(_cursorIndexOfMonths) && _cursor.isNull(_cursorIndexOfCustomDayTitles) && _cursor.isNull(_cursorIndexOfDurationDisplay) && _cursor.isNull(_cursorIndexOfCtaButtonText) && _cursor.isNull(_cursorIndexOfCtaButtonBehavior) && _cursor.isNull(_cursorIndexOfCoverImagePrefix) && _cursor.isNull(_cursorIndexOfCoverImageSuffix) && _cursor.isNull(_cursorIndexOfRouteMapImagePrefix) && _cursor.isNull(_cursorIndexOfRouteMapImageSuffix))) {
                final long _tmpItineraryId;
                _tmpItineraryId = _cursor.getLong(_cursorIndexOfItineraryId);
                final long _tmpVersion;
                _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final int _tmpSequence;
                _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                  _tmpDescription = null;
                } else {
                  _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final String _tmpHighlights;
                if (_cursor.isNull(_cursorIndexOfHighlights)) {
                  _tmpHighlights = null;
                } else {
                  _tmpHighlights = _cursor.getString(_cursorIndexOfHighlights);
                }
                final String _tmpNotes;
                if (_cursor.isNull(_cursorIndexOfNotes)) {
                  _tmpNotes = null;
                } else {
                  _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
                }
                final String _tmpPackingTips;
                if (_cursor.isNull(_cursorIndexOfPackingTips)) {
                  _tmpPackingTips = null;
                } else {
                  _tmpPackingTips = _cursor.getString(_cursorIndexOfPackingTips);
                }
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
                final String _tmpBookingUrl;
                if (_cursor.isNull(_cursorIndexOfBookingUrl)) {
                  _tmpBookingUrl = null;
                } else {
                  _tmpBookingUrl = _cursor.getString(_cursorIndexOfBookingUrl);
                }
                final Long _tmpCatalogDisplayCurrency;
                if (_cursor.isNull(_cursorIndexOfCatalogDisplayCurrency)) {
                  _tmpCatalogDisplayCurrency = null;
                } else {
                  _tmpCatalogDisplayCurrency = _cursor.getLong(_cursorIndexOfCatalogDisplayCurrency);
                }
                final Long _tmpOntripDisplayCurrency;
                if (_cursor.isNull(_cursorIndexOfOntripDisplayCurrency)) {
                  _tmpOntripDisplayCurrency = null;
                } else {
                  _tmpOntripDisplayCurrency = _cursor.getLong(_cursorIndexOfOntripDisplayCurrency);
                }
                final List<ScheduleEmbedded> _tmpSchedule;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfSchedule)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfSchedule);
                }
                _tmpSchedule = ScheduleListConverter.to(_tmp);
                final List<Integer> _tmpMonths;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfMonths)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfMonths);
                }
                _tmpMonths = IntListConverter.to(_tmp_1);
                final Boolean _tmpCustomDayTitles;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfCustomDayTitles)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getInt(_cursorIndexOfCustomDayTitles);
                }
                if (_tmp_2 == null) {
                  _tmpCustomDayTitles = null;
                } else {
                  _tmpCustomDayTitles = _tmp_2 != 0;
                }
                final String _tmpDurationDisplay;
                if (_cursor.isNull(_cursorIndexOfDurationDisplay)) {
                  _tmpDurationDisplay = null;
                } else {
                  _tmpDurationDisplay = _cursor.getString(_cursorIndexOfDurationDisplay);
                }
                final String _tmpCtaButtonText;
                if (_cursor.isNull(_cursorIndexOfCtaButtonText)) {
                  _tmpCtaButtonText = null;
                } else {
                  _tmpCtaButtonText = _cursor.getString(_cursorIndexOfCtaButtonText);
                }
                final Integer _tmpCtaButtonBehavior;
                if (_cursor.isNull(_cursorIndexOfCtaButtonBehavior)) {
                  _tmpCtaButtonBehavior = null;
                } else {
                  _tmpCtaButtonBehavior = _cursor.getInt(_cursorIndexOfCtaButtonBehavior);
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
                final ImageEmbedded _tmpRouteMapImage;
                if (_cursor.isNull(_cursorIndexOfRouteMapImagePrefix) && _cursor.isNull(_cursorIndexOfRouteMapImageSuffix)) {
                  _tmpRouteMapImage = null;
                } else {
                  final String _tmpPrefix_1;
                  if (_cursor.isNull(_cursorIndexOfRouteMapImagePrefix)) {
                    _tmpPrefix_1 = null;
                  } else {
                    _tmpPrefix_1 = _cursor.getString(_cursorIndexOfRouteMapImagePrefix);
                  }
                  final String _tmpSuffix_1;
                  if (_cursor.isNull(_cursorIndexOfRouteMapImageSuffix)) {
                    _tmpSuffix_1 = null;
                  } else {
                    _tmpSuffix_1 = _cursor.getString(_cursorIndexOfRouteMapImageSuffix);
                  }
                  _tmpRouteMapImage = new ImageEmbedded(_tmpPrefix_1,_tmpSuffix_1);
                }
                _tmpItinerary = new ItineraryEntity(_tmpItineraryId,_tmpVersion,_tmpName,_tmpSequence,_tmpDescription,_tmpHighlights,_tmpNotes,_tmpPackingTips,_tmpCoverImage,_tmpRouteMapImage,_tmpBranchioLink,_tmpCost,_tmpCurrencyId,_tmpCostPrefix,_tmpCostUnit,_tmpBookingUrl,_tmpCatalogDisplayCurrency,_tmpOntripDisplayCurrency,_tmpSchedule,_tmpMonths,_tmpCustomDayTitles,_tmpDurationDisplay,_tmpCtaButtonText,_tmpCtaButtonBehavior);
              }  else  {
                _tmpItinerary = null;
              }
              // The currency is taken from the fetched map when the row has a currency_id;
              // otherwise it is null.
              final CurrencyEntity _tmpCurrency;
              if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
                final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfCurrencyId);
                _tmpCurrency = _collectionCurrency.get(_tmpKey_6);
              }  else  {
                _tmpCurrency = null;
              }
              // Lists come from the maps by itinerary_id, with empty fallbacks so the relation
              // never holds null lists.
              ArrayList<ItineraryDayRelation> _tmpItineraryDaysCollection;
              final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfItineraryId);
              _tmpItineraryDaysCollection = _collectionItineraryDay.get(_tmpKey_7);
              if (_tmpItineraryDaysCollection == null) {
                _tmpItineraryDaysCollection = new ArrayList<ItineraryDayRelation>();
              }
              ArrayList<ItineraryImageEntity> _tmpImages;
              final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfItineraryId);
              _tmpImages = _collectionItineraryImage.get(_tmpKey_8);
              if (_tmpImages == null) {
                _tmpImages = new ArrayList<ItineraryImageEntity>();
              }
              ArrayList<ItineraryPreTripItemRelation> _tmpPreTripItems;
              final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfItineraryId);
              _tmpPreTripItems = _collectionItineraryPreTripItem.get(_tmpKey_9);
              if (_tmpPreTripItems == null) {
                _tmpPreTripItems = new ArrayList<ItineraryPreTripItemRelation>();
              }
              ArrayList<RegionRelation> _tmpRegions;
              final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfItineraryId);
              _tmpRegions = _collectionRegion.get(_tmpKey_10);
              if (_tmpRegions == null) {
                _tmpRegions = new ArrayList<RegionRelation>();
              }
              ArrayList<TripTypeEntity> _tmpTripTypes;
              final long _tmpKey_11 = _cursor.getLong(_cursorIndexOfItineraryId);
              _tmpTripTypes = _collectionTripType.get(_tmpKey_11);
              if (_tmpTripTypes == null) {
                _tmpTripTypes = new ArrayList<TripTypeEntity>();
              }
              // Each relation is added straight to the list, one per row, in cursor order.
              _result.add(new ItineraryRelation(_tmpItinerary,_tmpCurrency,_tmpItineraryDaysCollection,_tmpImages,_tmpPreTripItems,_tmpRegions,_tmpTripTypes));
            }
            // Marked successful so that each emission's transaction commits; the cursor is closed
            // in the inner finally.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The same lifetime rule as observeById: this query object is shared by all re-runs, so it
      // is released only when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Answers whether a row with this id exists without loading it. SQLite's EXISTS yields 1 or 0 in
   * a single row, and the moveToFirst fallback returns false if no row came back at all. No
   * transaction is opened, since it is a single statement.
   */
  @Override
  public boolean isItineraryExists(final long id) {
    final String _sql = "SELECT EXISTS(SELECT * FROM itinerary WHERE itinerary_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        // Column 0 holds the EXISTS value, and a nonzero value means a match.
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

  /**
   * Deletes the itinerary rows whose ids are in the list with one DELETE ... IN statement; the
   * statement itself names only the itinerary table. Null elements are bound as NULL and match
   * nothing.
   */
  @Override
  public void deleteByIdsInner(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SQL is rebuilt on each call because the number of placeholders follows ids.size(). For
    // two ids it reads "... itinerary_id IN (?,?)".
    _stringBuilder.append("DELETE FROM itinerary WHERE itinerary_id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled directly rather than taken from a pool, since the text changes with the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The transaction starts after binding and wraps only the execution. The count of deleted rows
    // from executeUpdateDelete is not returned to the caller.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns no converter classes. The list converters are called as static methods in this class,
   * so no converter instances need to be provided.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fills _map in place: the null value under each key is replaced by the CurrencyEntity with that
   * currency_id, and keys with no matching row stay null. The itinerary readers, the activity
   * fetcher, the itinerary activity fetcher and the country fetcher all use it.
   */
  private void __fetchRelationshipcurrencyAscomSolvodexClientV2DataModelsEntityCurrencyEntity(
      final LongSparseArray<CurrencyEntity> _map) {
    // An empty map means no parent had a currency id. Returning early avoids running an empty IN
    // query.
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in batches that stay within SQLite's bind parameter limit
      LongSparseArray<CurrencyEntity> _tmpInnerMap = new LongSparseArray<CurrencyEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      // Example with the 999 limit and 2,100 keys: full batches of 999 are fetched twice, each
      // time the counter reaches 999, and the remaining 102 are fetched after the loop.
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        // The batch map carries keys only, with null values, because each batch is a fresh lookup.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcurrencyAscomSolvodexClientV2DataModelsEntityCurrencyEntity(_tmpInnerMap);
          // The recursive call replaced values in the batch map, not in _map, so putAll copies the
          // found currencies back under the same keys.
          _map.putAll(_tmpInnerMap);
          // A fresh batch map ensures the next recursive call queries only the next 999 keys.
          _tmpInnerMap = new LongSparseArray<CurrencyEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the last partial batch, if one is left over after the loop.
      if (_tmpIndex > 0) {
        __fetchRelationshipcurrencyAscomSolvodexClientV2DataModelsEntityCurrencyEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      // The batched path ends here; the single-query path below runs only for maps within the
      // limit.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The explicit column list fixes the cursor positions 0 to 8 used below; changing it means
    // changing those constants.
    _stringBuilder.append("SELECT `currency_id`,`version`,`name`,`short_name`,`iso`,`symbol`,`align`,`usd_rate`,`usd_rate_timestamp` FROM `currency` WHERE `currency_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the sparse array's index order, which is ascending by key.
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is found by name. If it were absent (-1), the method returns and every
      // value stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "currency_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions match the SELECT list order above.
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
        // A row with a NULL key could not belong to any requested id, so it is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only requested ids are filled; containsKey keeps the map from gaining keys the caller
        // did not ask for.
        final boolean _containsKey = _map.containsKey(_tmpKey);
        if (_containsKey) {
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
          // align and usd_rate are primitives read without NULL checks, while usd_rate_timestamp
          // is kept as text.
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
          // Replaces the null placeholder, so callers find the currency under the same key they
          // registered.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends each ActivityImageEntity to the list of the activity it is joined to. The map holds
   * lists, so batching shares the caller's list objects and no putAll is needed.
   */
  private void __fetchRelationshipactivityImageAscomSolvodexClientV2DataModelsEntityActivityImageEntity(
      final LongSparseArray<ArrayList<ActivityImageEntity>> _map) {
    // No activities were collected, so there is nothing to query.
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<ActivityImageEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<ActivityImageEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _tmpLimit = _map.size();
      int _tmpInnerIndex = 0;
      while (_tmpIndex < _tmpLimit) {
        // The batch map gets the caller's list references, not copies, so images appended during a
        // batch land in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_tmpIndex), _map.valueAt(_tmpIndex));
        _tmpIndex++;
        _tmpInnerIndex++;
        if (_tmpInnerIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // Nothing is copied back after the call, because the lists themselves were filled in
          // place.
          __fetchRelationshipactivityImageAscomSolvodexClientV2DataModelsEntityActivityImageEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ActivityImageEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpInnerIndex = 0;
        }
      }
      if(_tmpInnerIndex > 0) {
        __fetchRelationshipactivityImageAscomSolvodexClientV2DataModelsEntityActivityImageEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Reads images through the join table and appends the junction's activity_id as the last
    // column (index 6), so each row can be routed to its activity. An image linked to two
    // requested activities comes back once per link and is added to both lists.
    _stringBuilder.append("SELECT `activity_image`.`activity_image_id` AS `activity_image_id`,`activity_image`.`sequence` AS `sequence`,`activity_image`.`caption` AS `caption`,`activity_image`.`video_url` AS `video_url`,`activity_image`.`image_prefix` AS `image_prefix`,`activity_image`.`image_suffix` AS `image_suffix`,_junction.`activity_id` FROM `activity_and_activity_image_join` AS _junction INNER JOIN `activity_image` ON (_junction.`activity_image_id` = `activity_image`.`activity_image_id`) WHERE _junction.`activity_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // One placeholder per activity id, bound in key order.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.activity_id
      final int _itemKeyIndex = 6;
      final int _cursorIndexOfActivityImageId = 0;
      final int _cursorIndexOfSequence = 1;
      final int _cursorIndexOfCaption = 2;
      final int _cursorIndexOfVideoUrl = 3;
      final int _cursorIndexOfImagePrefix = 4;
      final int _cursorIndexOfImageSuffix = 5;
      // Each joined row is read once, and its image goes straight into the owning activity's list.
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // An activity id outside the requested batch gives null, and the row is skipped.
        final ArrayList<ActivityImageEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ActivityImageEntity _item_1;
          final long _tmpActivityId;
          _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityImageId);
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
          final ImageEmbedded _tmpImage;
          // Same image rule as for itineraries: no image when both columns are NULL, otherwise an
          // ImageEmbedded with any missing part left null.
          if (_cursor.isNull(_cursorIndexOfImagePrefix) && _cursor.isNull(_cursorIndexOfImageSuffix)) {
            _tmpImage = null;
          } else {
            final String _tmpPrefix;
            if (_cursor.isNull(_cursorIndexOfImagePrefix)) {
              _tmpPrefix = null;
            } else {
              _tmpPrefix = _cursor.getString(_cursorIndexOfImagePrefix);
            }
            final String _tmpSuffix;
            if (_cursor.isNull(_cursorIndexOfImageSuffix)) {
              _tmpSuffix = null;
            } else {
              _tmpSuffix = _cursor.getString(_cursorIndexOfImageSuffix);
            }
            _tmpImage = new ImageEmbedded(_tmpPrefix,_tmpSuffix);
          }
          // Constructor order is id, image, sequence, caption, video url, which differs from the
          // column order.
          _item_1 = new ActivityImageEntity(_tmpActivityId,_tmpImage,_tmpSequence,_tmpCaption,_tmpVideoUrl);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills _map in place with the OntripDocumentEntity for each ontrip_document_id; ids with no row
   * stay null. Only the activity document fetcher calls it, to resolve the document each join row
   * points at.
   */
  private void __fetchRelationshipontripDocumentAscomSolvodexClientV2DataModelsEntityOntripDocumentEntity(
      final LongSparseArray<OntripDocumentEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<OntripDocumentEntity> _tmpInnerMap = new LongSparseArray<OntripDocumentEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _tmpLimit = _map.size();
      int _tmpInnerIndex = 0;
      while (_tmpIndex < _tmpLimit) {
        // Keys only; each batch is looked up fresh, and its found values are copied back with
        // putAll.
        _tmpInnerMap.put(_map.keyAt(_tmpIndex), null);
        _tmpIndex++;
        _tmpInnerIndex++;
        if (_tmpInnerIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipontripDocumentAscomSolvodexClientV2DataModelsEntityOntripDocumentEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<OntripDocumentEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpInnerIndex = 0;
        }
      }
      if(_tmpInnerIndex > 0) {
        __fetchRelationshipontripDocumentAscomSolvodexClientV2DataModelsEntityOntripDocumentEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The explicit column list fixes positions 0 to 5 for the constants below.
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
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Key column found by name; an index of -1 returns with every value still null.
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
        // The WHERE clause matched this column with IN, so it is non-NULL on every row returned,
        // and getLong reads a real id.
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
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
          // deep_link is stored as an integer; any nonzero value becomes true.
          final boolean _tmpDeepLink;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfDeepLink);
          _tmpDeepLink = _tmp != 0;
          _item_1 = new OntripDocumentEntity(_tmpOntripDocumentId,_tmpVersion,_tmpName,_tmpLink,_tmpType,_tmpDeepLink);
          // Replaces the null placeholder with the built document.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Builds ActivityDocumentRelation lists per activity id. It reads the document join rows, first
   * resolves all their ontrip documents with one nested fetch, then appends one relation per row
   * to the owning activity's list.
   */
  private void __fetchRelationshipactivityDocumentAscomSolvodexClientV2DataModelsEntityRelationActivityDocumentRelation(
      final LongSparseArray<ArrayList<ActivityDocumentRelation>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<ActivityDocumentRelation>> _tmpInnerMap = new LongSparseArray<ArrayList<ActivityDocumentRelation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _tmpLimit = _map.size();
      int _tmpInnerIndex = 0;
      while (_tmpIndex < _tmpLimit) {
        // The batch map shares the caller's lists, so documents appended in a batch reach the
        // caller without copying back.
        _tmpInnerMap.put(_map.keyAt(_tmpIndex), _map.valueAt(_tmpIndex));
        _tmpIndex++;
        _tmpInnerIndex++;
        if (_tmpInnerIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipactivityDocumentAscomSolvodexClientV2DataModelsEntityRelationActivityDocumentRelation(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ActivityDocumentRelation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpInnerIndex = 0;
        }
      }
      if(_tmpInnerIndex > 0) {
        __fetchRelationshipactivityDocumentAscomSolvodexClientV2DataModelsEntityRelationActivityDocumentRelation(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Joins activity_document through its junction table, with the junction's activity_id added as
    // column 3 for routing. Column 1 carries the ontrip_document_id used for the nested lookup.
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
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // _junction.activity_id
      final int _itemKeyIndex = 3;
      // Collects every ontrip_document_id in the result so all referenced documents load in one
      // nested query instead of one per row.
      final LongSparseArray<OntripDocumentEntity> _map_1 = new LongSparseArray<>();
      while (_cursor.moveToNext()) {
        // Column 1 is ontrip_document_id; a repeated id is stored only once in the sparse array.
        final long _tmpKey_1 = _cursor.getLong(1);
        _map_1.put(_tmpKey_1, null);
      }
      // Rewinds so the routing loop below reads the same rows again after the nested fetch.
      _cursor.moveToPosition(-1);
      __fetchRelationshipontripDocumentAscomSolvodexClientV2DataModelsEntityOntripDocumentEntity(_map_1);
      final int _cursorIndexOfActivityDocumentId = 0;
      final int _cursorIndexOfOntripDocumentId = 1;
      final int _cursorIndexOfSequence = 2;
      // Second pass: builds and routes each join row now that the documents are known.
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A null list means the row belongs to an activity outside this request or batch.
        final ArrayList<ActivityDocumentRelation> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ActivityDocumentRelation _item_1;
          final ActivityDocumentEntity _tmpActivityDocument;
          // The document entity is null only when all three of its columns are NULL.
          if (_cursor.isNull(_cursorIndexOfActivityDocumentId) && _cursor.isNull(_cursorIndexOfOntripDocumentId) && _cursor.isNull(_cursorIndexOfSequence)) {
            _tmpActivityDocument = null;
          } else {
            final long _tmpActivityDocumentId;
            _tmpActivityDocumentId = _cursor.getLong(_cursorIndexOfActivityDocumentId);
            final long _tmpOntripDocumentId;
            _tmpOntripDocumentId = _cursor.getLong(_cursorIndexOfOntripDocumentId);
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            _tmpActivityDocument = new ActivityDocumentEntity(_tmpActivityDocumentId,_tmpOntripDocumentId,_tmpSequence);
          }
          // The document is resolved by the row's ontrip_document_id; it is null when no
          // ontrip_document row had that id.
          final OntripDocumentEntity _tmpOntripDocument = _map_1.get(_cursor.getLong(_cursorIndexOfOntripDocumentId));
          _item_1 = new ActivityDocumentRelation(_tmpActivityDocument,_tmpOntripDocument);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends each ActivityRatingEntity to the list of the activity it is joined to; the map holds
   * lists, so batches need no copying back.
   */
  private void __fetchRelationshipactivityRatingAscomSolvodexClientV2DataModelsEntityActivityRatingEntity(
      final LongSparseArray<ArrayList<ActivityRatingEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<ActivityRatingEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<ActivityRatingEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _tmpLimit = _map.size();
      int _tmpInnerIndex = 0;
      while (_tmpIndex < _tmpLimit) {
        // Batch maps share the caller's lists, so ratings appended in a batch land where the
        // caller reads them.
        _tmpInnerMap.put(_map.keyAt(_tmpIndex), _map.valueAt(_tmpIndex));
        _tmpIndex++;
        _tmpInnerIndex++;
        if (_tmpInnerIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipactivityRatingAscomSolvodexClientV2DataModelsEntityActivityRatingEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ActivityRatingEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpInnerIndex = 0;
        }
      }
      if(_tmpInnerIndex > 0) {
        __fetchRelationshipactivityRatingAscomSolvodexClientV2DataModelsEntityActivityRatingEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the 14 rating columns plus the junction's activity_id, which ends up at index 14 and
    // routes each row.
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
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.activity_id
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
        // Routing key read from the junction column; ids that were not requested are skipped
        // below.
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<ActivityRatingEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ActivityRatingEntity _item_1;
          final long _tmpActivityRatingId;
          _tmpActivityRatingId = _cursor.getLong(_cursorIndexOfActivityRatingId);
          final boolean _tmpIncludeInAggregate;
          final int _tmp;
          // include_in_aggregate and pcts_instead_of_counts are integer flags, and any nonzero
          // value means true.
          _tmp = _cursor.getInt(_cursorIndexOfIncludeInAggregate);
          _tmpIncludeInAggregate = _tmp != 0;
          final boolean _tmpPctsInsteadOfCounts;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfPctsInsteadOfCounts);
          _tmpPctsInsteadOfCounts = _tmp_1 != 0;
          // The per-star and total counts are non-null longs, read without NULL checks.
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
          // star_rating is read as a primitive double with no NULL check.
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
          // Constructor arguments follow the SELECT order, so the index constants and this call
          // stay aligned.
          _item_1 = new ActivityRatingEntity(_tmpActivityRatingId,_tmpIncludeInAggregate,_tmpPctsInsteadOfCounts,_tmpReviewCount1Star,_tmpReviewCount2Star,_tmpReviewCount3Star,_tmpReviewCount4Star,_tmpReviewCount5Star,_tmpReviewCount,_tmpReviewSourceName,_tmpReviewSourceUrl,_tmpStarRating,_tmpDateLastUpdated,_tmpEntryType);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Replaces each requested activity id's null value with an ActivityRelation: the activity row
   * plus its images, documents, ratings and currency. Each of those four is loaded for all
   * activities at once by a nested fetcher.
   */
  private void __fetchRelationshipactivityAscomSolvodexClientV2DataModelsEntityRelationActivityRelation(
      final LongSparseArray<ActivityRelation> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ActivityRelation> _tmpInnerMap = new LongSparseArray<ActivityRelation>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _tmpLimit = _map.size();
      int _tmpInnerIndex = 0;
      while (_tmpIndex < _tmpLimit) {
        // Keys only for each batch; putAll later copies the built relations back into _map.
        _tmpInnerMap.put(_map.keyAt(_tmpIndex), null);
        _tmpIndex++;
        _tmpInnerIndex++;
        if (_tmpInnerIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipactivityAscomSolvodexClientV2DataModelsEntityRelationActivityRelation(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ActivityRelation>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpInnerIndex = 0;
        }
      }
      if(_tmpInnerIndex > 0) {
        __fetchRelationshipactivityAscomSolvodexClientV2DataModelsEntityRelationActivityRelation(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The explicit column list fixes positions 0 to 26; position 21 is the currency id used for
    // the nested currency lookup.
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
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // The key column is found by name; if it is absent the method returns and every value stays
      // null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "activity_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Three list maps keyed by activity id (column 0), and one currency map keyed by the
      // currency column (21).
      final LongSparseArray<ArrayList<ActivityImageEntity>> _map_1 = new LongSparseArray<>();
      final LongSparseArray<ArrayList<ActivityDocumentRelation>> _map_2 = new LongSparseArray<>();
      final LongSparseArray<ArrayList<ActivityRatingEntity>> _map_3 = new LongSparseArray<>();
      final LongSparseArray<CurrencyEntity> _map_4 = new LongSparseArray<>();
      // First pass over the activities: registers lists for images, documents and ratings, plus
      // the currency id when present.
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(0);
        final ArrayList<ActivityImageEntity> _tmpRelation = _map_1.get(_tmpKey);
        if (_tmpRelation == null) {
          _map_1.put(_tmpKey, new ArrayList<ActivityImageEntity>());
        }
        final long _tmpKey_1 = _cursor.getLong(0);
        final ArrayList<ActivityDocumentRelation> _tmpRelation_1 = _map_2.get(_tmpKey_1);
        if (_tmpRelation_1 == null) {
          _map_2.put(_tmpKey_1, new ArrayList<ActivityDocumentRelation>());
        }
        final long _tmpKey_2 = _cursor.getLong(0);
        final ArrayList<ActivityRatingEntity> _tmpRelation_2 = _map_3.get(_tmpKey_2);
        if (_tmpRelation_2 == null) {
          _map_3.put(_tmpKey_2, new ArrayList<ActivityRatingEntity>());
        }
        // The activity's currency column is nullable, and a NULL adds no key.
        if (!_cursor.isNull(21)) {
          final long _tmpKey_3 = _cursor.getLong(21);
          _map_4.put(_tmpKey_3, null);
        }
      }
      // Rewinds so the building loop starts at the first activity after the nested fetchers run.
      _cursor.moveToPosition(-1);
      // Four nested fetchers run here. The document fetcher itself calls the ontrip document
      // fetcher one level deeper.
      __fetchRelationshipactivityImageAscomSolvodexClientV2DataModelsEntityActivityImageEntity(_map_1);
      __fetchRelationshipactivityDocumentAscomSolvodexClientV2DataModelsEntityRelationActivityDocumentRelation(_map_2);
      __fetchRelationshipactivityRatingAscomSolvodexClientV2DataModelsEntityActivityRatingEntity(_map_3);
      __fetchRelationshipcurrencyAscomSolvodexClientV2DataModelsEntityCurrencyEntity(_map_4);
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
      // Second pass: builds an ActivityRelation for each row whose id was requested.
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only requested ids are filled, so the map gains no extra keys.
        if (_map.containsKey(_tmpKey)) {
          final ActivityRelation _item_1;
          final ActivityEntity _tmpActivity;
          // The activity entity is null only when all 27 columns are NULL; otherwise each column
          // is read with its own NULL mapping.
          if (_cursor.isNull(_cursorIndexOfActivityId) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfPreviewText) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfWebsite) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfMinDuration) && _cursor.isNull(_cursorIndexOfMaxDuration) && _cursor.isNull(_cursorIndexOfGooglePlaceId) && _cursor.isNull(_cursorIndexOfPaymentType) && _cursor.isNull(_cursorIndexOfPriceType) && _cursor.isNull(_cursorIndexOfPriceLevel) && _cursor.isNull(_cursorIndexOfCostMin) && _cursor.isNull(_cursorIndexOfCostMax) && _cursor.isNull(_cursorIndexOfCurrency) && _cursor.isNull(_cursorIndexOfCostPrefix) && _cursor.isNull(_cursorIndexOfCostUnit) && _cursor.isNull(_cursorIndexOfOpeningHours) && _cursor.isNull(_cursorIndexOfTimezone) && _cursor.isNull(_cursorIndexOfNearby)) {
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
            final Long _tmpCurrency_1;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency_1 = null;
            } else {
              _tmpCurrency_1 = _cursor.getLong(_cursorIndexOfCurrency);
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
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfOpeningHours)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfOpeningHours);
            }
            final List<OpeningHoursEmbedded> _tmpOpeningHours;
            // Opening hours are stored as text and decoded by OpeningHoursListConverter; a NULL
            // column passes null to it.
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
            // nearby is a list of ids stored as text and decoded by LongListConverter.
            _tmpNearby = LongListConverter.to(_tmp_1);
            // Constructor arguments follow the SELECT column order.
            _tmpActivity = new ActivityEntity(_tmpActivityId,_tmpVersion,_tmpType,_tmpName,_tmpDescription,_tmpPreviewText,_tmpCountry,_tmpWebsite,_tmpAddress,_tmpEmail,_tmpPhone,_tmpLatitude,_tmpLongitude,_tmpMinDuration,_tmpMaxDuration,_tmpGooglePlaceId,_tmpPaymentType,_tmpPriceType,_tmpPriceLevel,_tmpCostMin,_tmpCostMax,_tmpCurrency_1,_tmpCostPrefix,_tmpCostUnit,_tmpOpeningHours,_tmpTimezone,_tmpNearby);
          }
          // Lists are read back by the activity id in column 0, with empty fallbacks so the
          // relation never holds null lists.
          final ArrayList<ActivityImageEntity> _tmpImagesCollection = _map_1.get(_cursor.getLong(0));
          final ArrayList<ActivityImageEntity> _tmpImages = _tmpImagesCollection != null ? _tmpImagesCollection : new ArrayList<ActivityImageEntity>();
          final ArrayList<ActivityDocumentRelation> _tmpActivityDocumentsCollection = _map_2.get(_cursor.getLong(0));
          final ArrayList<ActivityDocumentRelation> _tmpActivityDocuments = _tmpActivityDocumentsCollection != null ? _tmpActivityDocumentsCollection : new ArrayList<ActivityDocumentRelation>();
          final ArrayList<ActivityRatingEntity> _tmpActivityRatingsCollection = _map_3.get(_cursor.getLong(0));
          final ArrayList<ActivityRatingEntity> _tmpActivityRatings = _tmpActivityRatingsCollection != null ? _tmpActivityRatingsCollection : new ArrayList<ActivityRatingEntity>();
          // The currency is null when the activity has no currency id, or when the id matched no
          // currency row.
          final CurrencyEntity _tmpCurrencyCollection = !_cursor.isNull(_cursorIndexOfCurrency) ? _map_4.get(_cursor.getLong(_cursorIndexOfCurrency)) : null;
          _item_1 = new ActivityRelation(_tmpActivity,_tmpImages,_tmpActivityDocuments,_tmpActivityRatings,_tmpCurrencyCollection);
          // Replaces the placeholder with the assembled relation under the same activity id.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends ItineraryActivityRelation objects to each time slot's list. Each one is the join row's
   * itinerary activity plus its ActivityRelation and optional currency, with those two resolved by
   * nested fetchers.
   */
  private void __fetchRelationshipitineraryActivityAscomSolvodexClientV2DataModelsEntityRelationItineraryActivityRelation(
      final LongSparseArray<ArrayList<ItineraryActivityRelation>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Split the keys into chunks that fit the SQLite bind parameter limit
      LongSparseArray<ArrayList<ItineraryActivityRelation>> _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _mapSize = _map.size();
      int _tmpIndex = 0;
      int _limit = 0;
      while (_tmpIndex < _mapSize) {
        // Batch maps carry the caller's lists, so appended activities reach the caller without a
        // putAll.
        _tmpInnerMap.put(_map.keyAt(_tmpIndex), _map.valueAt(_tmpIndex));
        _tmpIndex++;
        _limit++;
        if (_limit == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipitineraryActivityAscomSolvodexClientV2DataModelsEntityRelationItineraryActivityRelation(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _limit = 0;
        }
      }
      if (_limit > 0) {
        __fetchRelationshipitineraryActivityAscomSolvodexClientV2DataModelsEntityRelationItineraryActivityRelation(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects itinerary_activity through its time-slot junction. Column 0 is the activity id used
    // for the nested lookup, and column 12 is the junction's itinerary_time_slot_id used for
    // routing.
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
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Both constants name column 0: the first keys the activity lookup, and the second reads the
      // entity's activity id.
      final int _cursorIndexOfActivityId = 0;
      final int _cursorIndexOfActivityId_1 = 0;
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
      final LongSparseArray<ActivityRelation> _mapActivity = new LongSparseArray<>();
      final LongSparseArray<CurrencyEntity> _mapCurrency = new LongSparseArray<>();
      // First pass: collects every activity id, plus each currency id that is present, so both
      // load with one nested query each.
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfActivityId);
        _mapActivity.put(_tmpKey, null);
        if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfCurrencyId);
          _mapCurrency.put(_tmpKey_1, null);
        }
      }
      _cursor.moveToPosition(-1);
      // Resolves the activities, which in turn resolve their images, documents, ratings and
      // currency.
      __fetchRelationshipactivityAscomSolvodexClientV2DataModelsEntityRelationActivityRelation(_mapActivity);
      __fetchRelationshipcurrencyAscomSolvodexClientV2DataModelsEntityCurrencyEntity(_mapCurrency);
      while (_cursor.moveToNext()) {
        // Column 12 is the junction's time slot id, and it picks the list this row belongs to.
        final long _tmpKey_2 = _cursor.getLong(12);
        final ArrayList<ItineraryActivityRelation> _tmpRelation = _map.get(_tmpKey_2);
        if (_tmpRelation != null) {
          final ItineraryActivityEntity _tmpItineraryActivity;
          // The itinerary activity is null only when all twelve of its columns are NULL.
          if (_cursor.isNull(_cursorIndexOfActivityId_1) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfIsSelected) && _cursor.isNull(_cursorIndexOfPaymentType) && _cursor.isNull(_cursorIndexOfPriceType) && _cursor.isNull(_cursorIndexOfPriceLevel) && _cursor.isNull(_cursorIndexOfCostMin) && _cursor.isNull(_cursorIndexOfCostMax) && _cursor.isNull(_cursorIndexOfCurrencyId) && _cursor.isNull(_cursorIndexOfCostPrefix) && _cursor.isNull(_cursorIndexOfCostUnit) && _cursor.isNull(_cursorIndexOfItineraryActivityId)) {
            _tmpItineraryActivity = null;
          } else {
            final long _tmpActivityId;
            _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId_1);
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
            // The constructor takes eleven values; itinerary_activity_id is not among them and is
            // set right after.
            _tmpItineraryActivity = new ItineraryActivityEntity(_tmpActivityId, _tmpSequence, _tmpIsSelected, _tmpPaymentType, _tmpPriceType, _tmpPriceLevel, _tmpCostMin, _tmpCostMax, _tmpCurrencyId, _tmpCostPrefix, _tmpCostUnit);
            final Long _tmpItineraryActivityId;
            if (_cursor.isNull(_cursorIndexOfItineraryActivityId)) {
              _tmpItineraryActivityId = null;
            } else {
              _tmpItineraryActivityId = _cursor.getLong(_cursorIndexOfItineraryActivityId);
            }
            // A NULL itinerary_activity_id leaves the field null.
            _tmpItineraryActivity.setItineraryActivityId(_tmpItineraryActivityId);
          }
          final ActivityRelation _tmpActivity_1;
          final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfActivityId_1);
          // The activity is looked up by activity_id; it is null if no activity row exists for it.
          _tmpActivity_1 = _mapActivity.get(_tmpKey_3);
          final CurrencyEntity _tmpCurrency;
          // The currency comes from the itinerary activity's own currency_id, which can differ
          // from the activity's currency.
          if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
            final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfCurrencyId);
            _tmpCurrency = _mapCurrency.get(_tmpKey_4);
          } else {
            _tmpCurrency = null;
          }
          // The relation pairs the join row's entity with its resolved activity and currency.
          final ItineraryActivityRelation _item = new ItineraryActivityRelation(_tmpItineraryActivity,_tmpActivity_1,_tmpCurrency);
          _tmpRelation.add(_item);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends ItineraryTimeSlotRelation objects to each day's list. Each slot carries the itinerary
   * activities loaded for it by the nested fetcher.
   */
  private void __fetchRelationshipitineraryTimeSlotAscomSolvodexClientV2DataModelsEntityRelationItineraryTimeSlotRelation(
      final LongSparseArray<ArrayList<ItineraryTimeSlotRelation>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Split the keys into chunks that fit the SQLite bind parameter limit
      LongSparseArray<ArrayList<ItineraryTimeSlotRelation>> _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _mapSize = _map.size();
      int _tmpIndex = 0;
      int _limit = 0;
      while (_tmpIndex < _mapSize) {
        // Batch maps share the caller's lists, so slots appended in a batch reach the caller's
        // days.
        _tmpInnerMap.put(_map.keyAt(_tmpIndex), _map.valueAt(_tmpIndex));
        _tmpIndex++;
        _limit++;
        if (_limit == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipitineraryTimeSlotAscomSolvodexClientV2DataModelsEntityRelationItineraryTimeSlotRelation(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _limit = 0;
        }
      }
      if (_limit > 0) {
        __fetchRelationshipitineraryTimeSlotAscomSolvodexClientV2DataModelsEntityRelationItineraryTimeSlotRelation(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Joins itinerary_time_slot through its day junction. Column 0 is the slot id and keys the
    // nested activity fetch, and column 13 is the junction's itinerary_day_id used for routing.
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
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Both constants name column 0; one keys the activity lists and the other reads the entity
      // id.
      final int _cursorIndexOfItineraryTimeSlotId = 0;
      final int _cursorIndexOfItineraryTimeSlotId_1 = 0;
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
      final int _cursorIndexOfImagePrefix = 11;
      final int _cursorIndexOfImageSuffix = 12;
      final LongSparseArray<ArrayList<ItineraryActivityRelation>> _collectionActivityRelation = new LongSparseArray<>();
      // Registers one empty activity list per time slot id; a repeated slot id keeps its first
      // list.
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfItineraryTimeSlotId);
        ArrayList<ItineraryActivityRelation> _tmpActivityRelationCollection = _collectionActivityRelation.get(_tmpKey);
        if (_tmpActivityRelationCollection == null) {
          _tmpActivityRelationCollection = new ArrayList<ItineraryActivityRelation>();
          _collectionActivityRelation.put(_tmpKey, _tmpActivityRelationCollection);
        }
      }
      _cursor.moveToPosition(-1);
      // Loads itinerary activities for all slots at once, which also loads their activities and
      // currencies.
      __fetchRelationshipitineraryActivityAscomSolvodexClientV2DataModelsEntityRelationItineraryActivityRelation(_collectionActivityRelation);
      while (_cursor.moveToNext()) {
        // Column 13 is the owning day's id; a day outside the request gives a null list, and the
        // row is skipped.
        final long _tmpKey_1 = _cursor.getLong(13);
        final ArrayList<ItineraryTimeSlotRelation> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final ItineraryTimeSlotEntity _tmpItineraryTimeSlot;
          // The slot entity is null only when all thirteen of its columns are NULL.
          if (_cursor.isNull(_cursorIndexOfItineraryTimeSlotId_1) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfSubtitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfFooter) && _cursor.isNull(_cursorIndexOfTimelineType) && _cursor.isNull(_cursorIndexOfNextTransport) && _cursor.isNull(_cursorIndexOfTransportText) && _cursor.isNull(_cursorIndexOfOrderBy) && _cursor.isNull(_cursorIndexOfImagePrefix) && _cursor.isNull(_cursorIndexOfImageSuffix)) {
            _tmpItineraryTimeSlot = null;
          } else {
            final long _tmpItineraryTimeSlotId;
            _tmpItineraryTimeSlotId = _cursor.getLong(_cursorIndexOfItineraryTimeSlotId_1);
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
            final ImageEmbedded _tmpImage;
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
            // In the constructor the image comes after footer, not at the end as in the columns.
            _tmpItineraryTimeSlot = new ItineraryTimeSlotEntity(_tmpItineraryTimeSlotId, _tmpType, _tmpTime, _tmpTitle, _tmpSubtitle, _tmpDescription, _tmpFooter, _tmpImage, _tmpTimelineType, _tmpNextTransport, _tmpTransportText, _tmpOrderBy);
          }
          ArrayList<ItineraryActivityRelation> _tmpActivityRelationCollection_1;
          // The slot's activity list is read by slot id, with an empty fallback.
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfItineraryTimeSlotId);
          _tmpActivityRelationCollection_1 = _collectionActivityRelation.get(_tmpKey_2);
          if (_tmpActivityRelationCollection_1 == null) {
            _tmpActivityRelationCollection_1 = new ArrayList<ItineraryActivityRelation>();
          }
          // Each slot row becomes one relation appended to its day's list.
          final ItineraryTimeSlotRelation _item = new ItineraryTimeSlotRelation(_tmpItineraryTimeSlot,_tmpActivityRelationCollection_1);
          _tmpRelation.add(_item);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends ItineraryDayRelation objects to each itinerary's list. Each day carries the time slots
   * loaded for it, which in turn carry their activities.
   */
  private void __fetchRelationshipitineraryDayAscomSolvodexClientV2DataModelsEntityRelationItineraryDayRelation(
      final LongSparseArray<ArrayList<ItineraryDayRelation>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Split the keys into chunks that fit the SQLite bind parameter limit
      LongSparseArray<ArrayList<ItineraryDayRelation>> _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _mapSize = _map.size();
      int _tmpIndex = 0;
      int _limit = 0;
      while (_tmpIndex < _mapSize) {
        // Batch maps share the caller's lists, so days appended in a batch reach the itinerary
        // readers directly.
        _tmpInnerMap.put(_map.keyAt(_tmpIndex), _map.valueAt(_tmpIndex));
        _tmpIndex++;
        _limit++;
        if (_limit == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipitineraryDayAscomSolvodexClientV2DataModelsEntityRelationItineraryDayRelation(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _limit = 0;
        }
      }
      if (_limit > 0) {
        __fetchRelationshipitineraryDayAscomSolvodexClientV2DataModelsEntityRelationItineraryDayRelation(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Joins itinerary_day through its itinerary junction. Column 0 is the day id and keys the slot
    // fetch, and column 9 is the junction's itinerary_id used for routing.
    _stringBuilder.append("SELECT `itinerary_day`.`itinerary_day_id` AS `itinerary_day_id`,`itinerary_day`.`day_span` AS `day_span`,`itinerary_day`.`sequence` AS `sequence`,`itinerary_day`.`title` AS `title`,`itinerary_day`.`subtitle` AS `subtitle`,`itinerary_day`.`description` AS `description`,`itinerary_day`.`footer` AS `footer`,`itinerary_day`.`image_prefix` AS `image_prefix`,`itinerary_day`.`image_suffix` AS `image_suffix`,_junction.`itinerary_id` FROM `itinerary_and_itinerary_day_join` AS _junction INNER JOIN `itinerary_day` ON (_junction.`itinerary_day_id` = `itinerary_day`.`itinerary_day_id`) WHERE _junction.`itinerary_id` IN (");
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
      // Both constants refer to column 0, the day id: one keys the time slot lists and the other
      // reads the entity id.
      final int _cursorIndexOfItineraryDayId = 0;
      final int _cursorIndexOfItineraryDayId_1 = 0;
      final int _cursorIndexOfDaySpan = 1;
      final int _cursorIndexOfSequence = 2;
      final int _cursorIndexOfTitle = 3;
      final int _cursorIndexOfSubtitle = 4;
      final int _cursorIndexOfDescription = 5;
      final int _cursorIndexOfFooter = 6;
      final int _cursorIndexOfImagePrefix = 7;
      final int _cursorIndexOfImageSuffix = 8;
      final LongSparseArray<ArrayList<ItineraryTimeSlotRelation>> _collectionTimeSlot = new LongSparseArray<>();
      // One empty slot list per day id, so every day found gets a list even if it has no slots.
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfItineraryDayId);
        ArrayList<ItineraryTimeSlotRelation> _tmpTimeSlotCollection = _collectionTimeSlot.get(_tmpKey);
        if (_tmpTimeSlotCollection == null) {
          _tmpTimeSlotCollection = new ArrayList<ItineraryTimeSlotRelation>();
          _collectionTimeSlot.put(_tmpKey, _tmpTimeSlotCollection);
        }
      }
      _cursor.moveToPosition(-1);
      // Loads the slots for all these days in one query, and through it their activities.
      __fetchRelationshipitineraryTimeSlotAscomSolvodexClientV2DataModelsEntityRelationItineraryTimeSlotRelation(_collectionTimeSlot);
      while (_cursor.moveToNext()) {
        // Column 9 is the owning itinerary id; rows for itineraries outside this batch are
        // skipped.
        final long _tmpKey_1 = _cursor.getLong(9);
        final ArrayList<ItineraryDayRelation> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final ItineraryDayEntity _tmpItineraryDay;
          // The day entity is null only when all nine of its columns are NULL.
          if (_cursor.isNull(_cursorIndexOfItineraryDayId_1) && _cursor.isNull(_cursorIndexOfDaySpan) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfSubtitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfFooter) && _cursor.isNull(_cursorIndexOfImagePrefix) && _cursor.isNull(_cursorIndexOfImageSuffix)) {
            _tmpItineraryDay = null;
          } else {
            final long _tmpItineraryDayId;
            _tmpItineraryDayId = _cursor.getLong(_cursorIndexOfItineraryDayId_1);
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
            final ImageEmbedded _tmpImage;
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
            // Constructor order is id, day span, sequence, title, subtitle, description, footer,
            // image.
            _tmpItineraryDay = new ItineraryDayEntity(_tmpItineraryDayId, _tmpDaySpan, _tmpSequence, _tmpTitle, _tmpSubtitle, _tmpDescription, _tmpFooter, _tmpImage);
          }
          ArrayList<ItineraryTimeSlotRelation> _tmpTimeSlotCollection_1;
          // The slot list is looked up by day id, with an empty fallback.
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfItineraryDayId);
          _tmpTimeSlotCollection_1 = _collectionTimeSlot.get(_tmpKey_2);
          if (_tmpTimeSlotCollection_1 == null) {
            _tmpTimeSlotCollection_1 = new ArrayList<ItineraryTimeSlotRelation>();
          }
          // One relation per join row, appended in cursor order; the query has no ORDER BY.
          final ItineraryDayRelation _item = new ItineraryDayRelation(_tmpItineraryDay,_tmpTimeSlotCollection_1);
          _tmpRelation.add(_item);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends each ItineraryImageEntity to the list of the itinerary it is joined to. There is no
   * nested fetch, and batching shares the caller's lists.
   */
  private void __fetchRelationshipitineraryImageAscomSolvodexClientV2DataModelsEntityItineraryImageEntity(
      final LongSparseArray<ArrayList<ItineraryImageEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Split the keys into chunks that fit the SQLite bind parameter limit
      LongSparseArray<ArrayList<ItineraryImageEntity>> _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _mapSize = _map.size();
      int _tmpIndex = 0;
      int _limit = 0;
      while (_tmpIndex < _mapSize) {
        // The caller's list references go into the batch, so appended images need no copying back.
        _tmpInnerMap.put(_map.keyAt(_tmpIndex), _map.valueAt(_tmpIndex));
        _tmpIndex++;
        _limit++;
        if (_limit == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipitineraryImageAscomSolvodexClientV2DataModelsEntityItineraryImageEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _limit = 0;
        }
      }
      if (_limit > 0) {
        __fetchRelationshipitineraryImageAscomSolvodexClientV2DataModelsEntityItineraryImageEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the image columns plus the junction's itinerary_id, which lands at index 6 and
    // routes each row.
    _stringBuilder.append("SELECT `itinerary_image`.`itinerary_image_id` AS `itinerary_image_id`,`itinerary_image`.`sequence` AS `sequence`,`itinerary_image`.`caption` AS `caption`,`itinerary_image`.`video_url` AS `video_url`,`itinerary_image`.`image_prefix` AS `image_prefix`,`itinerary_image`.`image_suffix` AS `image_suffix`,_junction.`itinerary_id` FROM `itinerary_and_itinerary_image_join` AS _junction INNER JOIN `itinerary_image` ON (_junction.`itinerary_image_id` = `itinerary_image`.`itinerary_image_id`) WHERE _junction.`itinerary_id` IN (");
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
      // Position 6 is the junction's itinerary_id, the seventh column in the SELECT.
      final int _itemKeyIndex = 6;
      final int _cursorIndexOfItineraryImageId = 0;
      final int _cursorIndexOfSequence = 1;
      final int _cursorIndexOfCaption = 2;
      final int _cursorIndexOfVideoUrl = 3;
      final int _cursorIndexOfImagePrefix = 4;
      final int _cursorIndexOfImageSuffix = 5;
      while (_cursor.moveToNext()) {
        // A key outside the requested batch gives null, and that row is skipped.
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<ItineraryImageEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ItineraryImageEntity _item_1;
          final long _tmpItineraryImageId;
          _tmpItineraryImageId = _cursor.getLong(_cursorIndexOfItineraryImageId);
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
          final ImageEmbedded _tmpImage;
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
          // Constructor order is id, image, sequence, caption, video url.
          _item_1 = new ItineraryImageEntity(_tmpItineraryImageId, _tmpImage, _tmpSequence, _tmpCaption, _tmpVideoUrl);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  
  private void __fetchRelationshippreTripItemTypeAscomSolvodexClientV2DataModelsEntityPreTripItemTypeEntity(
      final LongSparseArray<PreTripItemTypeEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big
    if (_map.size() > 999) {
      // Batches of 999 keys, like the currency fetcher but with the literal value. Example: 1,500
      // keys give one query for the first 999 and one for the remaining 501, and each batch's
      // results are copied back with putAll.
      LongSparseArray<PreTripItemTypeEntity> _tmpInnerMap = new LongSparseArray<PreTripItemTypeEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshippreTripItemTypeAscomSolvodexClientV2DataModelsEntityPreTripItemTypeEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<PreTripItemTypeEntity>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshippreTripItemTypeAscomSolvodexClientV2DataModelsEntityPreTripItemTypeEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The explicit column list fixes positions 0 to 3 for the constants below.
    _stringBuilder.append("SELECT `pre_trip_item_type_id`,`version`,`name`,`rendering_type` FROM `pre_trip_item_type` WHERE `pre_trip_item_type_id` IN (");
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
      // The key column is found by name; if it is absent every value stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "pre_trip_item_type_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfPreTripItemTypeId = 0;
      final int _cursorIndexOfVersion = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfRenderingType = 3;
      while (_cursor.moveToNext()) {
        // The key matched an IN list, so it is non-NULL; only requested ids are replaced.
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final PreTripItemTypeEntity _item_1;
          final long _tmpPreTripItemTypeId;
          _tmpPreTripItemTypeId = _cursor.getLong(_cursorIndexOfPreTripItemTypeId);
          final long _tmpVersion;
          _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final int _tmpRenderingType;
          // rendering_type is a non-null int read without a NULL check.
          _tmpRenderingType = _cursor.getInt(_cursorIndexOfRenderingType);
          _item_1 = new PreTripItemTypeEntity(_tmpPreTripItemTypeId,_tmpVersion,_tmpName,_tmpRenderingType);
          // Replaces the null placeholder with the type entity under its id.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Replaces each requested pre_trip_item_id's null value with a PreTripItemRelation: the item
   * plus its type, which a nested fetcher resolves for all items at once.
   */
  private void __fetchRelationshippreTripItemAscomSolvodexClientV2DataModelsEntityRelationPreTripItemRelation(
      final LongSparseArray<PreTripItemRelation> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big
    if (_map.size() > 999) {
      LongSparseArray<PreTripItemRelation> _tmpInnerMap = new LongSparseArray<PreTripItemRelation>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Keys only in each batch; putAll copies the built relations back into _map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshippreTripItemAscomSolvodexClientV2DataModelsEntityRelationPreTripItemRelation(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<PreTripItemRelation>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshippreTripItemAscomSolvodexClientV2DataModelsEntityRelationPreTripItemRelation(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The explicit column list puts pre_trip_item_type_id at position 3, which feeds the nested
    // type lookup.
    _stringBuilder.append("SELECT `pre_trip_item_id`,`version`,`name`,`pre_trip_item_type_id`,`text`,`link`,`deep_link` FROM `pre_trip_item` WHERE `pre_trip_item_id` IN (");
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
      // The key column is found by name; an index of -1 returns with every value null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "pre_trip_item_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfPreTripItemId = 0;
      final int _cursorIndexOfVersion = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfPreTripItemTypeId = 3;
      final int _cursorIndexOfText = 4;
      final int _cursorIndexOfLink = 5;
      final int _cursorIndexOfDeepLink = 6;
      // item key index
      final int _itemKeyIndex_1 = 3;
      final LongSparseArray<PreTripItemTypeEntity> _tmpMapPreTripItemTypeEntityTypeAdapterStringAsLong = new LongSparseArray<PreTripItemTypeEntity>();
      while (_cursor.moveToNext()) {
        // Every row's type id is registered, so all referenced types load in one nested query.
        final Long _tmpKey_1 = _cursor.getLong(_itemKeyIndex_1);
        _tmpMapPreTripItemTypeEntityTypeAdapterStringAsLong.put(_tmpKey_1, null);
      }
      _cursor.moveToPosition(-1);
      // Resolves all item types before the building loop reads them.
      __fetchRelationshippreTripItemTypeAscomSolvodexClientV2DataModelsEntityPreTripItemTypeEntity(_tmpMapPreTripItemTypeEntityTypeAdapterStringAsLong);
      while (_cursor.moveToNext()) {
        // A row with a NULL key cannot match a requested id, so it is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey_2 = _cursor.getLong(_itemKeyIndex);
        // Only requested ids are filled in.
        if (_map.containsKey(_tmpKey_2)) {
          final PreTripItemRelation _item_1;
          final PreTripItemEntity _tmpPreTripItemPreTripItem;
          // The item entity is built unless all seven of its columns are NULL.
          if (! (_cursor.isNull(_cursorIndexOfPreTripItemId) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPreTripItemTypeId) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfLink) && _cursor.isNull(_cursorIndexOfDeepLink))) {
            final long _tmpPreTripItemId;
            _tmpPreTripItemId = _cursor.getLong(_cursorIndexOfPreTripItemId);
            final long _tmpVersion;
            _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final long _tmpPreTripItemTypeId;
            _tmpPreTripItemTypeId = _cursor.getLong(_cursorIndexOfPreTripItemTypeId);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            final boolean _tmpDeepLink;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeepLink);
            // deep_link is an integer flag; any nonzero value becomes true.
            _tmpDeepLink = _tmp != 0;
            _tmpPreTripItemPreTripItem = new PreTripItemEntity(_tmpPreTripItemId,_tmpVersion,_tmpName,_tmpPreTripItemTypeId,_tmpText,_tmpLink,_tmpDeepLink);
          }  else  {
            _tmpPreTripItemPreTripItem = null;
          }
          // The type is looked up by the row's type id; it is null when no pre_trip_item_type row
          // had that id.
          final PreTripItemTypeEntity _tmpPreTripItemTypePreTripItemTypeId = _tmpMapPreTripItemTypeEntityTypeAdapterStringAsLong.get(_cursor.getLong(_cursorIndexOfPreTripItemTypeId));
          _item_1 = new PreTripItemRelation(_tmpPreTripItemPreTripItem,_tmpPreTripItemTypePreTripItemTypeId);
          // Replaces the placeholder under the item id.
          _map.put(_tmpKey_2, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends ItineraryPreTripItemRelation objects to each itinerary's list. Each carries the join
   * row's entity and the PreTripItemRelation it points at, resolved for all rows by a nested
   * fetch.
   */
  private void __fetchRelationshipitineraryPreTripItemAscomSolvodexClientV2DataModelsEntityRelationItineraryPreTripItemRelation(
      final LongSparseArray<ArrayList<ItineraryPreTripItemRelation>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<ItineraryPreTripItemRelation>> _tmpInnerMap = new LongSparseArray<ArrayList<ItineraryPreTripItemRelation>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Batch maps carry the caller's lists, so items appended in a batch reach the itinerary
        // readers.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipitineraryPreTripItemAscomSolvodexClientV2DataModelsEntityRelationItineraryPreTripItemRelation(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ItineraryPreTripItemRelation>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipitineraryPreTripItemAscomSolvodexClientV2DataModelsEntityRelationItineraryPreTripItemRelation(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the itinerary_pre_trip_item columns plus the junction's itinerary_id at index 4.
    // Column 0, pre_trip_item_id, is nullable and feeds the nested lookup.
    _stringBuilder.append("SELECT `itinerary_pre_trip_item`.`pre_trip_item_id` AS `pre_trip_item_id`,`itinerary_pre_trip_item`.`is_required` AS `is_required`,`itinerary_pre_trip_item`.`sequence` AS `sequence`,`itinerary_pre_trip_item`.`itinerary_pre_trip_item_id` AS `itinerary_pre_trip_item_id`,_junction.`itinerary_id` FROM `itinerary_and_itinerary_pre_trip_item_join` AS _junction INNER JOIN `itinerary_pre_trip_item` ON (_junction.`itinerary_pre_trip_item_id` = `itinerary_pre_trip_item`.`itinerary_pre_trip_item_id`) WHERE _junction.`itinerary_id` IN (");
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
      // Position 4 is the junction's itinerary_id and routes each row to its itinerary.
      final int _itemKeyIndex = 4;
      final int _cursorIndexOfPreTripItemId = 0;
      final int _cursorIndexOfIsRequired = 1;
      final int _cursorIndexOfSequence = 2;
      final int _cursorIndexOfItineraryPreTripItemId = 3;
      // item key index
      final int _itemKeyIndex_1 = 0;
      final LongSparseArray<PreTripItemRelation> _tmpMapPreTripItemRelationTypeAdapterStringAsLong = new LongSparseArray<PreTripItemRelation>();
      while (_cursor.moveToNext()) {
        // Only non-NULL pre_trip_item_ids become keys, so rows without an item cost no lookup.
        if (!_cursor.isNull(_itemKeyIndex_1)) {
          final Long _tmpKey_1 = _cursor.getLong(_itemKeyIndex_1);
          _tmpMapPreTripItemRelationTypeAdapterStringAsLong.put(_tmpKey_1, null);
        }
      }
      _cursor.moveToPosition(-1);
      // Resolves the items, and through them their types, before building.
      __fetchRelationshippreTripItemAscomSolvodexClientV2DataModelsEntityRelationPreTripItemRelation(_tmpMapPreTripItemRelationTypeAdapterStringAsLong);
      while (_cursor.moveToNext()) {
        // A null list means the row's itinerary was not requested in this batch.
        final long _tmpKey_2 = _cursor.getLong(_itemKeyIndex);
        final ArrayList<ItineraryPreTripItemRelation> _tmpRelation = _map.get(_tmpKey_2);
        if (_tmpRelation != null) {
          final ItineraryPreTripItemRelation _item_1;
          final ItineraryPreTripItemEntity _tmpItineraryPreTripItemPreTripItem;
          // The join entity is built unless all four of its columns are NULL.
          if (! (_cursor.isNull(_cursorIndexOfPreTripItemId) && _cursor.isNull(_cursorIndexOfIsRequired) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfItineraryPreTripItemId))) {
            // pre_trip_item_id is nullable here, unlike the non-null ids of most other entities.
            final Long _tmpPreTripItemId;
            if (_cursor.isNull(_cursorIndexOfPreTripItemId)) {
              _tmpPreTripItemId = null;
            } else {
              _tmpPreTripItemId = _cursor.getLong(_cursorIndexOfPreTripItemId);
            }
            // is_required is a nullable flag: NULL stays null, and any nonzero value is true.
            final Boolean _tmpIsRequired;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsRequired)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsRequired);
            }
            if(_tmp == null) {
                _tmpIsRequired = null;
            } else {
                _tmpIsRequired = _tmp != 0;
            }
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            // The constructor takes item id, required flag and sequence; the row's own id is set
            // afterwards.
            _tmpItineraryPreTripItemPreTripItem = new ItineraryPreTripItemEntity(_tmpPreTripItemId,_tmpIsRequired,_tmpSequence);
            final Long _tmpItineraryPreTripItemId;
            if (_cursor.isNull(_cursorIndexOfItineraryPreTripItemId)) {
              _tmpItineraryPreTripItemId = null;
            } else {
              _tmpItineraryPreTripItemId = _cursor.getLong(_cursorIndexOfItineraryPreTripItemId);
            }
            // A NULL itinerary_pre_trip_item_id leaves the field null.
            _tmpItineraryPreTripItemPreTripItem.setItineraryPreTripItemId(_tmpItineraryPreTripItemId);
          }  else  {
            _tmpItineraryPreTripItemPreTripItem = null;
          }
          final PreTripItemRelation _tmpPreTripItemPreTripItemId;
          // Without a pre_trip_item_id there is nothing to look up, so the relation part is null;
          // an id with no stored item also gives null.
          if (!_cursor.isNull(_cursorIndexOfPreTripItemId)) {
            _tmpPreTripItemPreTripItemId = _tmpMapPreTripItemRelationTypeAdapterStringAsLong.get(_cursor.getLong(_cursorIndexOfPreTripItemId));
          }  else  {
            _tmpPreTripItemPreTripItemId = null;
          }
          // Pairs the join entity with its resolved item and appends the pair to the itinerary's
          // list.
          _item_1 = new ItineraryPreTripItemRelation(_tmpItineraryPreTripItemPreTripItem,_tmpPreTripItemPreTripItemId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends CountryRelation objects to each region's list. Each carries the country and its
   * default currency, which a nested fetch resolves for all countries at once.
   */
  private void __fetchRelationshipcountryAscomSolvodexClientV2DataModelsEntityRelationCountryRelation(
      final LongSparseArray<ArrayList<CountryRelation>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<CountryRelation>> _tmpInnerMap = new LongSparseArray<ArrayList<CountryRelation>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The caller's lists go into the batch, so countries appended in a batch reach the region
        // fetcher.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipcountryAscomSolvodexClientV2DataModelsEntityRelationCountryRelation(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CountryRelation>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcountryAscomSolvodexClientV2DataModelsEntityRelationCountryRelation(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Joins country through its region junction. Column 4 is default_currency_id, used for the
    // nested lookup, and column 5 is the junction's region_id, used for routing.
    _stringBuilder.append("SELECT `country`.`country_id` AS `country_id`,`country`.`version` AS `version`,`country`.`name` AS `name`,`country`.`country_code` AS `country_code`,`country`.`default_currency_id` AS `default_currency_id`,_junction.`region_id` FROM `region_and_country_join` AS _junction INNER JOIN `country` ON (_junction.`country_id` = `country`.`country_id`) WHERE _junction.`region_id` IN (");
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
      // Position 5 is the junction's region_id.
      final int _itemKeyIndex = 5;
      final int _cursorIndexOfCountryId = 0;
      final int _cursorIndexOfVersion = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfCountryCode = 3;
      final int _cursorIndexOfDefaultCurrencyId = 4;
      // item key index
      final int _itemKeyIndex_1 = 4;
      // Currency placeholders keyed by default_currency_id.
      final LongSparseArray<CurrencyEntity> _tmpMapCurrencyEntityTypeAdapterStringAsLong = new LongSparseArray<CurrencyEntity>();
      while (_cursor.moveToNext()) {
        // A NULL default currency adds no key.
        if (!_cursor.isNull(_itemKeyIndex_1)) {
          final Long _tmpKey_1 = _cursor.getLong(_itemKeyIndex_1);
          _tmpMapCurrencyEntityTypeAdapterStringAsLong.put(_tmpKey_1, null);
        }
      }
      _cursor.moveToPosition(-1);
      // Loads all default currencies with one query.
      __fetchRelationshipcurrencyAscomSolvodexClientV2DataModelsEntityCurrencyEntity(_tmpMapCurrencyEntityTypeAdapterStringAsLong);
      while (_cursor.moveToNext()) {
        // Rows for regions outside the batch are skipped.
        final long _tmpKey_2 = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CountryRelation> _tmpRelation = _map.get(_tmpKey_2);
        if (_tmpRelation != null) {
          final CountryRelation _item_1;
          final CountryEntity _tmpCountryCountry;
          // The country is built unless all five of its columns are NULL.
          if (! (_cursor.isNull(_cursorIndexOfCountryId) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfCountryCode) && _cursor.isNull(_cursorIndexOfDefaultCurrencyId))) {
            final long _tmpCountryId;
            _tmpCountryId = _cursor.getLong(_cursorIndexOfCountryId);
            final long _tmpVersion;
            _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final Long _tmpDefaultCurrencyId;
            if (_cursor.isNull(_cursorIndexOfDefaultCurrencyId)) {
              _tmpDefaultCurrencyId = null;
            } else {
              _tmpDefaultCurrencyId = _cursor.getLong(_cursorIndexOfDefaultCurrencyId);
            }
            // Constructor order follows the SELECT order.
            _tmpCountryCountry = new CountryEntity(_tmpCountryId,_tmpVersion,_tmpName,_tmpCountryCode,_tmpDefaultCurrencyId);
          }  else  {
            _tmpCountryCountry = null;
          }
          final CurrencyEntity _tmpCurrencyCurrencyId;
          // The currency is null for a NULL default_currency_id, or for an id with no currency
          // row.
          if (!_cursor.isNull(_cursorIndexOfDefaultCurrencyId)) {
            _tmpCurrencyCurrencyId = _tmpMapCurrencyEntityTypeAdapterStringAsLong.get(_cursor.getLong(_cursorIndexOfDefaultCurrencyId));
          }  else  {
            _tmpCurrencyCurrencyId = null;
          }
          // Appends the pair to the region's list in cursor order.
          _item_1 = new CountryRelation(_tmpCountryCountry,_tmpCurrencyCurrencyId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends RegionRelation objects to each itinerary's list. Each region carries its countries,
   * which the country fetcher loads for all regions at once.
   */
  private void __fetchRelationshipregionAscomSolvodexClientV2DataModelsEntityRelationRegionRelation(
      final LongSparseArray<ArrayList<RegionRelation>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<RegionRelation>> _tmpInnerMap = new LongSparseArray<ArrayList<RegionRelation>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Batch maps share the caller's lists, so regions appended in a batch reach the itinerary
        // readers.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipregionAscomSolvodexClientV2DataModelsEntityRelationRegionRelation(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<RegionRelation>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipregionAscomSolvodexClientV2DataModelsEntityRelationRegionRelation(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Joins region through its itinerary junction. Column 0 is the region id and keys the country
    // fetch, and column 5 is the junction's itinerary_id used for routing.
    _stringBuilder.append("SELECT `region`.`region_id` AS `region_id`,`region`.`version` AS `version`,`region`.`name` AS `name`,`region`.`card_arrangement` AS `card_arrangement`,`region`.`sequence` AS `sequence`,_junction.`itinerary_id` FROM `itinerary_and_region_join` AS _junction INNER JOIN `region` ON (_junction.`region_id` = `region`.`region_id`) WHERE _junction.`itinerary_id` IN (");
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
      // Position 5 is the junction's itinerary_id.
      final int _itemKeyIndex = 5;
      final int _cursorIndexOfRegionId = 0;
      final int _cursorIndexOfVersion = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfCardArrangement = 3;
      final int _cursorIndexOfSequence = 4;
      // item key index
      final int _itemKeyIndex_1 = 0;
      // _collectionItinerary holds country lists keyed by region id, not itinerary id.
      final LongSparseArray<ArrayList<CountryRelation>> _collectionItinerary = new LongSparseArray<ArrayList<CountryRelation>>();
      while (_cursor.moveToNext()) {
        // Column 0 is the region id; a region linked to several itineraries gets one shared
        // country list.
        final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex_1);
        if (_collectionItinerary.get(_tmpKey_1) == null) {
          final ArrayList<CountryRelation> _tmpItinerariesCollection = new ArrayList<CountryRelation>();
          _collectionItinerary.put(_tmpKey_1, _tmpItinerariesCollection);
        }
      }
      _cursor.moveToPosition(-1);
      // Loads the countries for all regions with one query, and through them their currencies.
      __fetchRelationshipcountryAscomSolvodexClientV2DataModelsEntityRelationCountryRelation(_collectionItinerary);
      while (_cursor.moveToNext()) {
        // Rows for itineraries outside this batch give a null list and are skipped.
        final long _tmpKey_2 = _cursor.getLong(_itemKeyIndex);
        final ArrayList<RegionRelation> _tmpRelation = _map.get(_tmpKey_2);
        if (_tmpRelation != null) {
          final RegionRelation _item_1;
          final RegionEntity _tmpRegionRegion;
          // The region entity is built unless all five of its columns are NULL.
          if (! (_cursor.isNull(_cursorIndexOfRegionId) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfCardArrangement) && _cursor.isNull(_cursorIndexOfSequence))) {
            final long _tmpRegionId;
            _tmpRegionId = _cursor.getLong(_cursorIndexOfRegionId);
            final long _tmpVersion;
            _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpCardArrangement;
            if (_cursor.isNull(_cursorIndexOfCardArrangement)) {
              _tmpCardArrangement = null;
            } else {
              _tmpCardArrangement = _cursor.getString(_cursorIndexOfCardArrangement);
            }
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            // Constructor order is id, version, name, card arrangement, sequence.
            _tmpRegionRegion = new RegionEntity(_tmpRegionId,_tmpVersion,_tmpName,_tmpCardArrangement,_tmpSequence);
          }  else  {
            _tmpRegionRegion = null;
          }
          // The country list is read by region id, with an empty fallback.
          ArrayList<CountryRelation> _tmpCountriesCollection = _collectionItinerary.get(_cursor.getLong(_cursorIndexOfRegionId));
          if (_tmpCountriesCollection == null) {
            _tmpCountriesCollection = new ArrayList<CountryRelation>();
          }
          // When two itineraries share a region, both RegionRelations hold the same country list
          // object.
          _item_1 = new RegionRelation(_tmpRegionRegion,_tmpCountriesCollection);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends TripTypeEntity objects to each itinerary's list. No nested fetch is needed, and
   * batching shares the caller's lists.
   */
  private void __fetchRelationshiptripTypeAscomSolvodexClientV2DataModelsEntityTripTypeEntity(
      final LongSparseArray<ArrayList<TripTypeEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<TripTypeEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<TripTypeEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The caller's list references go into the batch, so trip types appended in a batch need
        // no copying back.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshiptripTypeAscomSolvodexClientV2DataModelsEntityTripTypeEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TripTypeEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptripTypeAscomSolvodexClientV2DataModelsEntityTripTypeEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the seven trip_type columns plus the junction's itinerary_id, which lands at index 7
    // and routes each row.
    _stringBuilder.append("SELECT `trip_type`.`trip_type_id` AS `trip_type_id`,`trip_type`.`version` AS `version`,`trip_type`.`name` AS `name`,`trip_type`.`description` AS `description`,`trip_type`.`sequence` AS `sequence`,`trip_type`.`imageprefix` AS `imageprefix`,`trip_type`.`imagesuffix` AS `imagesuffix`,_junction.`itinerary_id` FROM `itinerary_and_trip_type_join` AS _junction INNER JOIN `trip_type` ON (_junction.`trip_type_id` = `trip_type`.`trip_type_id`) WHERE _junction.`itinerary_id` IN (");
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
    // The copy flag is false here, as in the other fetchers that make no nested query.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Position 7 is the junction's itinerary_id.
      final int _itemKeyIndex = 7;
      final int _cursorIndexOfTripTypeId = 0;
      final int _cursorIndexOfVersion = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfDescription = 3;
      final int _cursorIndexOfSequence = 4;
      final int _cursorIndexOfImageprefix = 5;
      final int _cursorIndexOfImagesuffix = 6;
      while (_cursor.moveToNext()) {
        // The routing key; ids outside this batch give a null list.
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<TripTypeEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final TripTypeEntity _item_1;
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
          // sequence is a nullable Integer here, unlike the int sequence of most other entities.
          final Integer _tmpSequence;
          if (_cursor.isNull(_cursorIndexOfSequence)) {
            _tmpSequence = null;
          } else {
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
          }
          final ImageEmbedded _tmpImage;
          // The image is built unless both imageprefix and imagesuffix are NULL; a missing part
          // stays null.
          if (! (_cursor.isNull(_cursorIndexOfImageprefix) && _cursor.isNull(_cursorIndexOfImagesuffix))) {
            final String _tmpPrefix;
            if (_cursor.isNull(_cursorIndexOfImageprefix)) {
              _tmpPrefix = null;
            } else {
              _tmpPrefix = _cursor.getString(_cursorIndexOfImageprefix);
            }
            final String _tmpSuffix;
            if (_cursor.isNull(_cursorIndexOfImagesuffix)) {
              _tmpSuffix = null;
            } else {
              _tmpSuffix = _cursor.getString(_cursorIndexOfImagesuffix);
            }
            _tmpImage = new ImageEmbedded(_tmpPrefix,_tmpSuffix);
          }  else  {
            _tmpImage = null;
          }
          // In the constructor the image comes before description and sequence, not in column
          // order.
          _item_1 = new TripTypeEntity(_tmpTripTypeId,_tmpVersion,_tmpName,_tmpImage,_tmpDescription,_tmpSequence);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
