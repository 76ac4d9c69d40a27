package com.solvodex.client.v2.data.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.solvodex.client.v2.data.models.entity.CountryEntity;
import com.solvodex.client.v2.data.models.entity.CurrencyEntity;
import com.solvodex.client.v2.data.models.entity.ImageEmbedded;
import com.solvodex.client.v2.data.models.entity.ItineraryPreTripItemEntity;
import com.solvodex.client.v2.data.models.entity.PreTripItemEntity;
import com.solvodex.client.v2.data.models.entity.PreTripItemTypeEntity;
import com.solvodex.client.v2.data.models.entity.RegionEntity;
import com.solvodex.client.v2.data.models.entity.TripTypeEntity;
import com.solvodex.client.v2.data.models.entity.relation.CountryRelation;
import com.solvodex.client.v2.data.models.entity.relation.ItineraryPreTripItemRelation;
import com.solvodex.client.v2.data.models.entity.relation.PreTripItemRelation;
import com.solvodex.client.v2.data.models.entity.relation.RegionRelation;

import java.util.ArrayList;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ItineraryDao_Impl implements ItineraryDao {
  private final RoomDatabase __db;

  
  private void __fetchRelationshippreTripItemTypeAscomSolvodexClientV2DataModelsEntityPreTripItemTypeEntity(
      final LongSparseArray<PreTripItemTypeEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big
    if (_map.size() > 999) {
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "pre_trip_item_type_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfPreTripItemTypeId = 0;
      final int _cursorIndexOfVersion = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfRenderingType = 3;
      while (_cursor.moveToNext()) {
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
          _tmpRenderingType = _cursor.getInt(_cursorIndexOfRenderingType);
          _item_1 = new PreTripItemTypeEntity(_tmpPreTripItemTypeId,_tmpVersion,_tmpName,_tmpRenderingType);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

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
        final Long _tmpKey_1 = _cursor.getLong(_itemKeyIndex_1);
        _tmpMapPreTripItemTypeEntityTypeAdapterStringAsLong.put(_tmpKey_1, null);
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshippreTripItemTypeAscomSolvodexClientV2DataModelsEntityPreTripItemTypeEntity(_tmpMapPreTripItemTypeEntityTypeAdapterStringAsLong);
      while (_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey_2 = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey_2)) {
          final PreTripItemRelation _item_1;
          final PreTripItemEntity _tmpPreTripItemPreTripItem;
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
            _tmpDeepLink = _tmp != 0;
            _tmpPreTripItemPreTripItem = new PreTripItemEntity(_tmpPreTripItemId,_tmpVersion,_tmpName,_tmpPreTripItemTypeId,_tmpText,_tmpLink,_tmpDeepLink);
          }  else  {
            _tmpPreTripItemPreTripItem = null;
          }
          final PreTripItemTypeEntity _tmpPreTripItemTypePreTripItemTypeId = _tmpMapPreTripItemTypeEntityTypeAdapterStringAsLong.get(_cursor.getLong(_cursorIndexOfPreTripItemTypeId));
          _item_1 = new PreTripItemRelation(_tmpPreTripItemPreTripItem,_tmpPreTripItemTypePreTripItemTypeId);
          _map.put(_tmpKey_2, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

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
      final int _itemKeyIndex = 4;
      final int _cursorIndexOfPreTripItemId = 0;
      final int _cursorIndexOfIsRequired = 1;
      final int _cursorIndexOfSequence = 2;
      final int _cursorIndexOfItineraryPreTripItemId = 3;
      // item key index
      final int _itemKeyIndex_1 = 0;
      final LongSparseArray<PreTripItemRelation> _tmpMapPreTripItemRelationTypeAdapterStringAsLong = new LongSparseArray<PreTripItemRelation>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex_1)) {
          final Long _tmpKey_1 = _cursor.getLong(_itemKeyIndex_1);
          _tmpMapPreTripItemRelationTypeAdapterStringAsLong.put(_tmpKey_1, null);
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshippreTripItemAscomSolvodexClientV2DataModelsEntityRelationPreTripItemRelation(_tmpMapPreTripItemRelationTypeAdapterStringAsLong);
      while (_cursor.moveToNext()) {
        final long _tmpKey_2 = _cursor.getLong(_itemKeyIndex);
        final ArrayList<ItineraryPreTripItemRelation> _tmpRelation = _map.get(_tmpKey_2);
        if (_tmpRelation != null) {
          final ItineraryPreTripItemRelation _item_1;
          final ItineraryPreTripItemEntity _tmpItineraryPreTripItemPreTripItem;
          if (! (_cursor.isNull(_cursorIndexOfPreTripItemId) && _cursor.isNull(_cursorIndexOfIsRequired) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfItineraryPreTripItemId))) {
            final Long _tmpPreTripItemId;
            if (_cursor.isNull(_cursorIndexOfPreTripItemId)) {
              _tmpPreTripItemId = null;
            } else {
              _tmpPreTripItemId = _cursor.getLong(_cursorIndexOfPreTripItemId);
            }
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
            _tmpItineraryPreTripItemPreTripItem = new ItineraryPreTripItemEntity(_tmpPreTripItemId,_tmpIsRequired,_tmpSequence);
            final Long _tmpItineraryPreTripItemId;
            if (_cursor.isNull(_cursorIndexOfItineraryPreTripItemId)) {
              _tmpItineraryPreTripItemId = null;
            } else {
              _tmpItineraryPreTripItemId = _cursor.getLong(_cursorIndexOfItineraryPreTripItemId);
            }
            _tmpItineraryPreTripItemPreTripItem.setItineraryPreTripItemId(_tmpItineraryPreTripItemId);
          }  else  {
            _tmpItineraryPreTripItemPreTripItem = null;
          }
          final PreTripItemRelation _tmpPreTripItemPreTripItemId;
          if (!_cursor.isNull(_cursorIndexOfPreTripItemId)) {
            _tmpPreTripItemPreTripItemId = _tmpMapPreTripItemRelationTypeAdapterStringAsLong.get(_cursor.getLong(_cursorIndexOfPreTripItemId));
          }  else  {
            _tmpPreTripItemPreTripItemId = null;
          }
          _item_1 = new ItineraryPreTripItemRelation(_tmpItineraryPreTripItemPreTripItem,_tmpPreTripItemPreTripItemId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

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
      final int _itemKeyIndex = 5;
      final int _cursorIndexOfCountryId = 0;
      final int _cursorIndexOfVersion = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfCountryCode = 3;
      final int _cursorIndexOfDefaultCurrencyId = 4;
      // item key index
      final int _itemKeyIndex_1 = 4;
      final LongSparseArray<CurrencyEntity> _tmpMapCurrencyEntityTypeAdapterStringAsLong = new LongSparseArray<CurrencyEntity>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex_1)) {
          final Long _tmpKey_1 = _cursor.getLong(_itemKeyIndex_1);
          _tmpMapCurrencyEntityTypeAdapterStringAsLong.put(_tmpKey_1, null);
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipcurrencyAscomSolvodexClientV2DataModelsEntityCurrencyEntity(_tmpMapCurrencyEntityTypeAdapterStringAsLong);
      while (_cursor.moveToNext()) {
        final long _tmpKey_2 = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CountryRelation> _tmpRelation = _map.get(_tmpKey_2);
        if (_tmpRelation != null) {
          final CountryRelation _item_1;
          final CountryEntity _tmpCountryCountry;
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
            _tmpCountryCountry = new CountryEntity(_tmpCountryId,_tmpVersion,_tmpName,_tmpCountryCode,_tmpDefaultCurrencyId);
          }  else  {
            _tmpCountryCountry = null;
          }
          final CurrencyEntity _tmpCurrencyCurrencyId;
          if (!_cursor.isNull(_cursorIndexOfDefaultCurrencyId)) {
            _tmpCurrencyCurrencyId = _tmpMapCurrencyEntityTypeAdapterStringAsLong.get(_cursor.getLong(_cursorIndexOfDefaultCurrencyId));
          }  else  {
            _tmpCurrencyCurrencyId = null;
          }
          _item_1 = new CountryRelation(_tmpCountryCountry,_tmpCurrencyCurrencyId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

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
      final int _itemKeyIndex = 5;
      final int _cursorIndexOfRegionId = 0;
      final int _cursorIndexOfVersion = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfCardArrangement = 3;
      final int _cursorIndexOfSequence = 4;
      // item key index
      final int _itemKeyIndex_1 = 0;
      final LongSparseArray<ArrayList<CountryRelation>> _collectionItinerary = new LongSparseArray<ArrayList<CountryRelation>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex_1);
        if (_collectionItinerary.get(_tmpKey_1) == null) {
          final ArrayList<CountryRelation> _tmpItinerariesCollection = new ArrayList<CountryRelation>();
          _collectionItinerary.put(_tmpKey_1, _tmpItinerariesCollection);
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipcountryAscomSolvodexClientV2DataModelsEntityRelationCountryRelation(_collectionItinerary);
      while (_cursor.moveToNext()) {
        final long _tmpKey_2 = _cursor.getLong(_itemKeyIndex);
        final ArrayList<RegionRelation> _tmpRelation = _map.get(_tmpKey_2);
        if (_tmpRelation != null) {
          final RegionRelation _item_1;
          final RegionEntity _tmpRegionRegion;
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
            _tmpRegionRegion = new RegionEntity(_tmpRegionId,_tmpVersion,_tmpName,_tmpCardArrangement,_tmpSequence);
          }  else  {
            _tmpRegionRegion = null;
          }
          ArrayList<CountryRelation> _tmpCountriesCollection = _collectionItinerary.get(_cursor.getLong(_cursorIndexOfRegionId));
          if (_tmpCountriesCollection == null) {
            _tmpCountriesCollection = new ArrayList<CountryRelation>();
          }
          _item_1 = new RegionRelation(_tmpRegionRegion,_tmpCountriesCollection);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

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
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = 7;
      final int _cursorIndexOfTripTypeId = 0;
      final int _cursorIndexOfVersion = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfDescription = 3;
      final int _cursorIndexOfSequence = 4;
      final int _cursorIndexOfImageprefix = 5;
      final int _cursorIndexOfImagesuffix = 6;
      while (_cursor.moveToNext()) {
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
          final Integer _tmpSequence;
          if (_cursor.isNull(_cursorIndexOfSequence)) {
            _tmpSequence = null;
          } else {
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
          }
          final ImageEmbedded _tmpImage;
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
          _item_1 = new TripTypeEntity(_tmpTripTypeId,_tmpVersion,_tmpName,_tmpImage,_tmpDescription,_tmpSequence);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
