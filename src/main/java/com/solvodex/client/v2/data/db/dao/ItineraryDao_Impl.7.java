package com.solvodex.client.v2.data.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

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

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ItineraryDao_Impl implements ItineraryDao {
  private final RoomDatabase __db;

  @Override
  public Observable<List<ItineraryRelation>> observableAll() {
    final String _sql = "SELECT * FROM itinerary";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(__db, true, new String[]{"currency","activity_and_activity_image_join","activity_image","ontrip_document","activity_and_activity_document_join","activity_document","activity_and_activity_rating_join","activity_rating","activity","itinerary_time_slot_and_itinerary_activity_join","itinerary_activity","itinerary_day_and_itinerary_time_slot_join","itinerary_time_slot","itinerary_and_itinerary_day_join","itinerary_day","itinerary_and_itinerary_image_join","itinerary_image","pre_trip_item_type","pre_trip_item","itinerary_and_itinerary_pre_trip_item_join","itinerary_pre_trip_item","region_and_country_join","country","itinerary_and_region_join","region","itinerary_and_trip_type_join","trip_type","itinerary"}, new Callable<List<ItineraryRelation>>() {
      @Override
      public List<ItineraryRelation> call() throws Exception {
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
              final Long _tmpKey = _cursor.isNull(_cursorIndexOfCurrencyId) ? null : _cursor.getLong(_cursorIndexOfCurrencyId);
              if (_tmpKey != null) {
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
            final List<ItineraryRelation> _result = new ArrayList<ItineraryRelation>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ItineraryEntity _tmpItinerary;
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
              final CurrencyEntity _tmpCurrency;
              if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
                final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfCurrencyId);
                _tmpCurrency = _collectionCurrency.get(_tmpKey_6);
              }  else  {
                _tmpCurrency = null;
              }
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
              _result.add(new ItineraryRelation(_tmpItinerary,_tmpCurrency,_tmpItineraryDaysCollection,_tmpImages,_tmpPreTripItems,_tmpRegions,_tmpTripTypes));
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

  @Override
  public void deleteByIdsInner(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM itinerary WHERE itinerary_id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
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
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private void __fetchRelationshipcurrencyAscomSolvodexClientV2DataModelsEntityCurrencyEntity(
      final LongSparseArray<CurrencyEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in batches that stay within SQLite's bind parameter limit
      LongSparseArray<CurrencyEntity> _tmpInnerMap = new LongSparseArray<CurrencyEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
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
      if (_tmpIndex > 0) {
        __fetchRelationshipcurrencyAscomSolvodexClientV2DataModelsEntityCurrencyEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `currency_id`,`version`,`name`,`short_name`,`iso`,`symbol`,`align`,`usd_rate`,`usd_rate_timestamp` FROM `currency` WHERE `currency_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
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
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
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
    } finally {
      _cursor.close();
    }
  }
}
