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

public final class ItineraryDao_Impl implements ItineraryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ItineraryEntity> __insertionAdapterOfItineraryEntity;

  private final EntityDeletionOrUpdateAdapter<ItineraryEntity> __updateAdapterOfItineraryEntity;

  public ItineraryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfItineraryEntity = new EntityInsertionAdapter<ItineraryEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `itinerary` (`itinerary_id`,`version`,`name`,`sequence`,`description`,`highlights`,`notes`,`packing_tips`,`branchio_link`,`cost`,`currency_id`,`cost_prefix`,`cost_unit`,`booking_url`,`catalog_display_currency`,`ontrip_display_currency`,`schedule`,`months`,`custom_day_titles`,`duration_display`,`cta_button_text`,`cta_button_behavior`,`cover_image_prefix`,`cover_image_suffix`,`route_map_image_prefix`,`route_map_image_suffix`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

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
      }
    };
    this.__updateAdapterOfItineraryEntity = new EntityDeletionOrUpdateAdapter<ItineraryEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `itinerary` SET `itinerary_id` = ?,`version` = ?,`name` = ?,`sequence` = ?,`description` = ?,`highlights` = ?,`notes` = ?,`packing_tips` = ?,`branchio_link` = ?,`cost` = ?,`currency_id` = ?,`cost_prefix` = ?,`cost_unit` = ?,`booking_url` = ?,`catalog_display_currency` = ?,`ontrip_display_currency` = ?,`schedule` = ?,`months` = ?,`custom_day_titles` = ?,`duration_display` = ?,`cta_button_text` = ?,`cta_button_behavior` = ?,`cover_image_prefix` = ?,`cover_image_suffix` = ?,`route_map_image_prefix` = ?,`route_map_image_suffix` = ? WHERE `itinerary_id` = ?";
      }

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
        stmt.bindLong(27, value.getItineraryId());
      }
    };
  }

  @Override
  public List<Long> insert(final List<ItineraryEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfItineraryEntity.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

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

  @Override
  public List<ItineraryVersionPart> getVersionByIds() {
    final String _sql = "SELECT itinerary_id, version FROM itinerary";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      _statement.release();
    }
  }

}
