package com.solvodex.client.v2.data.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.solvodex.client.v2.data.db.converter.IntListConverter;
import com.solvodex.client.v2.data.db.converter.ScheduleListConverter;
import com.solvodex.client.v2.data.models.entity.CurrencyEntity;
import com.solvodex.client.v2.data.models.entity.ImageEmbedded;
import com.solvodex.client.v2.data.models.entity.ItineraryEntity;
import com.solvodex.client.v2.data.models.entity.ItineraryImageEntity;
import com.solvodex.client.v2.data.models.entity.ScheduleEmbedded;
import com.solvodex.client.v2.data.models.entity.TripTypeEntity;
import com.solvodex.client.v2.data.models.entity.relation.ItineraryDayRelation;
import com.solvodex.client.v2.data.models.entity.relation.ItineraryPreTripItemRelation;
import com.solvodex.client.v2.data.models.entity.relation.ItineraryRelation;
import com.solvodex.client.v2.data.models.entity.relation.RegionRelation;

import java.util.ArrayList;
import java.util.List;

public final class ItineraryDao_Impl implements ItineraryDao {
  private final RoomDatabase __db;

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
        final LongSparseArray<CurrencyEntity> _longSparseArrayOfCurrencyEntity = new LongSparseArray<CurrencyEntity>();
        final LongSparseArray<ArrayList<ItineraryDayRelation>> _longSparseArrayOfItineraryDayRelation = new LongSparseArray<ArrayList<ItineraryDayRelation>>();
        final LongSparseArray<ArrayList<ItineraryImageEntity>> _longSparseArrayOfItineraryImageEntity = new LongSparseArray<ArrayList<ItineraryImageEntity>>();
        final LongSparseArray<ArrayList<ItineraryPreTripItemRelation>> _longSparseArrayOfItineraryPreTripItemRelation = new LongSparseArray<ArrayList<ItineraryPreTripItemRelation>>();
        final LongSparseArray<ArrayList<RegionRelation>> _longSparseArrayOfRegionRelation = new LongSparseArray<ArrayList<RegionRelation>>();
        final LongSparseArray<ArrayList<TripTypeEntity>> _longSparseArrayOfTripTypeEntity = new LongSparseArray<ArrayList<TripTypeEntity>>();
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
        _cursor.moveToPosition(-1);
        __fetchRelationshipcurrencyAscomSolvodexClientV2DataModelsEntityCurrencyEntity(_longSparseArrayOfCurrencyEntity);
        __fetchRelationshipitineraryDayAscomSolvodexClientV2DataModelsEntityRelationItineraryDayRelation(_longSparseArrayOfItineraryDayRelation);
        __fetchRelationshipitineraryImageAscomSolvodexClientV2DataModelsEntityItineraryImageEntity(_longSparseArrayOfItineraryImageEntity);
        __fetchRelationshipitineraryPreTripItemAscomSolvodexClientV2DataModelsEntityRelationItineraryPreTripItemRelation(_longSparseArrayOfItineraryPreTripItemRelation);
        __fetchRelationshipregionAscomSolvodexClientV2DataModelsEntityRelationRegionRelation(_longSparseArrayOfRegionRelation);
        __fetchRelationshiptripTypeAscomSolvodexClientV2DataModelsEntityTripTypeEntity(_longSparseArrayOfTripTypeEntity);
        final List<ItineraryRelation> _result = new ArrayList<ItineraryRelation>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final ItineraryRelation _item;
          final ItineraryEntity _tmpItinerary;
          final boolean _tmp_7;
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
          final CurrencyEntity _tmpCurrency;
          if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
            _tmpCurrency = _longSparseArrayOfCurrencyEntity.get(_cursor.getLong(_cursorIndexOfCurrencyId));
          } else {
            _tmpCurrency = null;
          }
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

}
