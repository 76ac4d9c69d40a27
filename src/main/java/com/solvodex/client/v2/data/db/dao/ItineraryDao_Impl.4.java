package com.solvodex.client.v2.data.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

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

// Loads itineraries together with their related currency, day, image, pre-trip item,
// region and trip type records.
@SuppressWarnings({"unchecked", "deprecation"})
public final class ItineraryDao_Impl implements ItineraryDao {
  private final RoomDatabase __db;

  @Override
  public List<ItineraryRelation> getByIds(final List<Long> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM itinerary WHERE itinerary_id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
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
        while (_cursorIndices.moveToNext()) {
          final long _tmpKey;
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
        _cursorIndices.moveToPosition(-1);
        __fetchRelationshipcurrencyAscomSolvodexClientV2DataModelsEntityCurrencyEntity(_collectionCurrency);
        __fetchRelationshipitineraryDayAscomSolvodexClientV2DataModelsEntityRelationItineraryDayRelation(_collectionItineraryDay);
        __fetchRelationshipitineraryImageAscomSolvodexClientV2DataModelsEntityItineraryImageEntity(_collectionItineraryImage);
        __fetchRelationshipitineraryPreTripItemAscomSolvodexClientV2DataModelsEntityRelationItineraryPreTripItemRelation(_collectionItineraryPreTripItem);
        __fetchRelationshipregionAscomSolvodexClientV2DataModelsEntityRelationRegionRelation(_collectionRegion);
        __fetchRelationshiptripTypeAscomSolvodexClientV2DataModelsEntityTripTypeEntity(_collectionTripType);
        final List<ItineraryRelation> _result = new ArrayList<ItineraryRelation>(_cursorIndices.getCount());
        while (_cursorIndices.moveToNext()) {
          ItineraryRelation _item_1;
          final ItineraryEntity _tmpItinerary;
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
          final CurrencyEntity _tmpCurrency;
          if (!_cursorIndices.isNull(_cursorIndexOfCurrencyId)) {
            final long _tmpKey_6;
            _tmpKey_6 = _cursorIndices.getLong(_cursorIndexOfCurrencyId);
            _tmpCurrency = _collectionCurrency.get(_tmpKey_6);
          } else {
            _tmpCurrency = null;
          }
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
          _item_1 = new ItineraryRelation(_tmpItinerary,_tmpCurrency,_tmpDaysCollection_2,_tmpImagesCollection_2,_tmpPreTripItemsCollection_2,_tmpRegionsCollection_2,_tmpTripTypesCollection_2);
          _result.add(_item_1);
        }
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

}
