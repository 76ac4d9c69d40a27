package com.solvodex.client.v2.data.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.solvodex.client.v2.data.models.entity.CurrencyEntity;
import com.solvodex.client.v2.data.models.entity.ImageEmbedded;
import com.solvodex.client.v2.data.models.entity.ItineraryActivityEntity;
import com.solvodex.client.v2.data.models.entity.ItineraryDayEntity;
import com.solvodex.client.v2.data.models.entity.ItineraryImageEntity;
import com.solvodex.client.v2.data.models.entity.ItineraryTimeSlotEntity;
import com.solvodex.client.v2.data.models.entity.relation.ActivityRelation;
import com.solvodex.client.v2.data.models.entity.relation.ItineraryActivityRelation;
import com.solvodex.client.v2.data.models.entity.relation.ItineraryDayRelation;
import com.solvodex.client.v2.data.models.entity.relation.ItineraryTimeSlotRelation;

import java.util.ArrayList;

/*
 * Private helpers that load the related rows for itinerary days, time slots, activities and
 * images in batches, filling in the relation objects that the DAO returns.
 */
public final class ItineraryDao_Impl implements ItineraryDao {
  private final RoomDatabase __db;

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
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfActivityId);
        _mapActivity.put(_tmpKey, null);
        if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfCurrencyId);
          _mapCurrency.put(_tmpKey_1, null);
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipactivityAscomSolvodexClientV2DataModelsEntityRelationActivityRelation(_mapActivity);
      __fetchRelationshipcurrencyAscomSolvodexClientV2DataModelsEntityCurrencyEntity(_mapCurrency);
      while (_cursor.moveToNext()) {
        final long _tmpKey_2 = _cursor.getLong(12);
        final ArrayList<ItineraryActivityRelation> _tmpRelation = _map.get(_tmpKey_2);
        if (_tmpRelation != null) {
          final ItineraryActivityEntity _tmpItineraryActivity;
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
            _tmpItineraryActivity = new ItineraryActivityEntity(_tmpActivityId, _tmpSequence, _tmpIsSelected, _tmpPaymentType, _tmpPriceType, _tmpPriceLevel, _tmpCostMin, _tmpCostMax, _tmpCurrencyId, _tmpCostPrefix, _tmpCostUnit);
            final Long _tmpItineraryActivityId;
            if (_cursor.isNull(_cursorIndexOfItineraryActivityId)) {
              _tmpItineraryActivityId = null;
            } else {
              _tmpItineraryActivityId = _cursor.getLong(_cursorIndexOfItineraryActivityId);
            }
            _tmpItineraryActivity.setItineraryActivityId(_tmpItineraryActivityId);
          }
          final ActivityRelation _tmpActivity_1;
          final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfActivityId_1);
          _tmpActivity_1 = _mapActivity.get(_tmpKey_3);
          final CurrencyEntity _tmpCurrency;
          if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
            final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfCurrencyId);
            _tmpCurrency = _mapCurrency.get(_tmpKey_4);
          } else {
            _tmpCurrency = null;
          }
          final ItineraryActivityRelation _item = new ItineraryActivityRelation(_tmpItineraryActivity,_tmpActivity_1,_tmpCurrency);
          _tmpRelation.add(_item);
        }
      }
    } finally {
      _cursor.close();
    }
  }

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
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfItineraryTimeSlotId);
        ArrayList<ItineraryActivityRelation> _tmpActivityRelationCollection = _collectionActivityRelation.get(_tmpKey);
        if (_tmpActivityRelationCollection == null) {
          _tmpActivityRelationCollection = new ArrayList<ItineraryActivityRelation>();
          _collectionActivityRelation.put(_tmpKey, _tmpActivityRelationCollection);
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipitineraryActivityAscomSolvodexClientV2DataModelsEntityRelationItineraryActivityRelation(_collectionActivityRelation);
      while (_cursor.moveToNext()) {
        final long _tmpKey_1 = _cursor.getLong(13);
        final ArrayList<ItineraryTimeSlotRelation> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final ItineraryTimeSlotEntity _tmpItineraryTimeSlot;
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
            _tmpItineraryTimeSlot = new ItineraryTimeSlotEntity(_tmpItineraryTimeSlotId, _tmpType, _tmpTime, _tmpTitle, _tmpSubtitle, _tmpDescription, _tmpFooter, _tmpImage, _tmpTimelineType, _tmpNextTransport, _tmpTransportText, _tmpOrderBy);
          }
          ArrayList<ItineraryActivityRelation> _tmpActivityRelationCollection_1;
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfItineraryTimeSlotId);
          _tmpActivityRelationCollection_1 = _collectionActivityRelation.get(_tmpKey_2);
          if (_tmpActivityRelationCollection_1 == null) {
            _tmpActivityRelationCollection_1 = new ArrayList<ItineraryActivityRelation>();
          }
          final ItineraryTimeSlotRelation _item = new ItineraryTimeSlotRelation(_tmpItineraryTimeSlot,_tmpActivityRelationCollection_1);
          _tmpRelation.add(_item);
        }
      }
    } finally {
      _cursor.close();
    }
  }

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
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfItineraryDayId);
        ArrayList<ItineraryTimeSlotRelation> _tmpTimeSlotCollection = _collectionTimeSlot.get(_tmpKey);
        if (_tmpTimeSlotCollection == null) {
          _tmpTimeSlotCollection = new ArrayList<ItineraryTimeSlotRelation>();
          _collectionTimeSlot.put(_tmpKey, _tmpTimeSlotCollection);
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipitineraryTimeSlotAscomSolvodexClientV2DataModelsEntityRelationItineraryTimeSlotRelation(_collectionTimeSlot);
      while (_cursor.moveToNext()) {
        final long _tmpKey_1 = _cursor.getLong(9);
        final ArrayList<ItineraryDayRelation> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final ItineraryDayEntity _tmpItineraryDay;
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
            _tmpItineraryDay = new ItineraryDayEntity(_tmpItineraryDayId, _tmpDaySpan, _tmpSequence, _tmpTitle, _tmpSubtitle, _tmpDescription, _tmpFooter, _tmpImage);
          }
          ArrayList<ItineraryTimeSlotRelation> _tmpTimeSlotCollection_1;
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfItineraryDayId);
          _tmpTimeSlotCollection_1 = _collectionTimeSlot.get(_tmpKey_2);
          if (_tmpTimeSlotCollection_1 == null) {
            _tmpTimeSlotCollection_1 = new ArrayList<ItineraryTimeSlotRelation>();
          }
          final ItineraryDayRelation _item = new ItineraryDayRelation(_tmpItineraryDay,_tmpTimeSlotCollection_1);
          _tmpRelation.add(_item);
        }
      }
    } finally {
      _cursor.close();
    }
  }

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
      final int _itemKeyIndex = 6;
      final int _cursorIndexOfItineraryImageId = 0;
      final int _cursorIndexOfSequence = 1;
      final int _cursorIndexOfCaption = 2;
      final int _cursorIndexOfVideoUrl = 3;
      final int _cursorIndexOfImagePrefix = 4;
      final int _cursorIndexOfImageSuffix = 5;
      while (_cursor.moveToNext()) {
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
          _item_1 = new ItineraryImageEntity(_tmpItineraryImageId, _tmpImage, _tmpSequence, _tmpCaption, _tmpVideoUrl);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
