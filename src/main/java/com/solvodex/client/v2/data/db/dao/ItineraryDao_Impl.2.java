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

@SuppressWarnings({"unchecked", "deprecation"})
public final class ItineraryDao_Impl implements ItineraryDao {
  private final RoomDatabase __db;

  @Override
  public ItineraryRelation getById(final long id) {
    final String _sql = "SELECT * FROM itinerary WHERE itinerary_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final ItineraryRelation _result;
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
          if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfCurrencyId);
            _collectionCurrency.put(_tmpKey, null);
          }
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
        _cursor.moveToPosition(-1);
        __fetchRelationshipcurrencyAscomSolvodexClientV2DataModelsEntityCurrencyEntity(_collectionCurrency);
        __fetchRelationshipitineraryDayAscomSolvodexClientV2DataModelsEntityRelationItineraryDayRelation(_collectionItineraryDay);
        __fetchRelationshipitineraryImageAscomSolvodexClientV2DataModelsEntityItineraryImageEntity(_collectionItineraryImage);
        __fetchRelationshipitineraryPreTripItemAscomSolvodexClientV2DataModelsEntityRelationItineraryPreTripItemRelation(_collectionItineraryPreTripItem);
        __fetchRelationshipregionAscomSolvodexClientV2DataModelsEntityRelationRegionRelation(_collectionRegion);
        __fetchRelationshiptripTypeAscomSolvodexClientV2DataModelsEntityTripTypeEntity(_collectionTripType);
        if (_cursor.moveToFirst()) {
          final ItineraryEntity _tmpItinerary;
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
            _tmpItinerary = new ItineraryEntity(_tmpItineraryId,_tmpVersion,_tmpName,_tmpSequence,_tmpDescription,_tmpHighlights,_tmpNotes,_tmpPackingTips,_tmpCoverImage,_tmpRouteMapImage,_tmpBranchioLink,_tmpCost,_tmpCurrencyId,_tmpCostPrefix,_tmpCostUnit,_tmpBookingUrl,_tmpCatalogDisplayCurrency,_tmpOntripDisplayCurrency,_tmpSchedule,_tmpMonths,_tmpCustomDayTitles_1,_tmpDurationDisplay,_tmpCtaButtonText,_tmpCtaButtonBehavior);
          }
          final CurrencyEntity _tmpCurrency;
          if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
            final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfCurrencyId);
            _tmpCurrency = _collectionCurrency.get(_tmpKey_6);
          } else {
            _tmpCurrency = null;
          }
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
          _result = new ItineraryRelation(_tmpItinerary,_tmpCurrency,_tmpItineraryDay,_tmpItineraryImage,_tmpItineraryPreTripItem,_tmpRegion,_tmpTripType);
        } else {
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

}
