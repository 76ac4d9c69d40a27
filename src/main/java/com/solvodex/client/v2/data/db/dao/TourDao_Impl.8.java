package com.solvodex.client.v2.data.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.solvodex.client.v2.data.models.entity.CurrencyEntity;
import com.solvodex.client.v2.data.models.entity.ImageEmbedded;
import com.solvodex.client.v2.data.models.entity.TimelineTypeEntity;
import com.solvodex.client.v2.data.models.entity.TourActivityDocumentEntity;
import com.solvodex.client.v2.data.models.entity.TourActivityEntity;
import com.solvodex.client.v2.data.models.entity.TourTimeSlotEntity;
import com.solvodex.client.v2.data.models.entity.TransportTypeEntity;
import com.solvodex.client.v2.data.models.entity.relation.ActivityRelation;
import com.solvodex.client.v2.data.models.entity.relation.TourActivityRelation;
import com.solvodex.client.v2.data.models.entity.relation.TourTimeSlotRelation;

import java.util.ArrayList;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TourDao_Impl implements TourDao {
  private final RoomDatabase __db;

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
        final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfTourActivityId);
        ArrayList<TourActivityDocumentEntity> _tmpDocumentsCollection = _collectionDocuments.get(_tmpKey_3);
        if (_tmpDocumentsCollection == null) {
          _tmpDocumentsCollection = new ArrayList<TourActivityDocumentEntity>();
          _collectionDocuments.put(_tmpKey_3, _tmpDocumentsCollection);
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipactivityAscomSolvodexClientV2DataModelsEntityRelationActivityRelation(_collectionActivity);
      __fetchRelationshiptransportTypeAscomSolvodexClientV2DataModelsEntityTransportTypeEntity(_collectionTransport);
      __fetchRelationshipcurrencyAscomSolvodexClientV2DataModelsEntityCurrencyEntity(_collectionCurrency);
      __fetchRelationshiptourActivityDocumentAscomSolvodexClientV2DataModelsEntityTourActivityDocumentEntity(_collectionDocuments);
      while(_cursor.moveToNext()) {
        final long _tmpKey_4 = _cursor.getLong(_itemKeyIndex);
        final ArrayList<TourActivityRelation> _tmpRelation = _map.get(_tmpKey_4);
        if (_tmpRelation != null) {
          final TourActivityRelation _item_5;
          final TourActivityEntity _tmpTourActivity;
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
            final Boolean _tmpDisplayOnMap;
            final Integer _tmp_1;
            if (_cursor.isNull(17)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(17);
            }
            _tmpDisplayOnMap = _tmp_1 == null ? null : _tmp_1 != 0;
            _tmpTourActivity = new TourActivityEntity(_tmpId,_tmpActivityId,_tmpSequence,_tmpIsSelected,_tmpNextTransportId,_tmpPaymentType,_tmpPriceType,_tmpPriceLevel,_tmpCostMin,_tmpCostMax,_tmpCurrencyId,_tmpCostPrefix,_tmpCostUnit,_tmpBookingState,_tmpConfirmation,_tmpTransportText,_tmpOntripDocumentsType,_tmpDisplayOnMap);
          }
          final ActivityRelation _tmpActivity;
          final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfActivityId);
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
          ArrayList<TourActivityDocumentEntity> _tmpDocumentsCollection_1 = new ArrayList<TourActivityDocumentEntity>();
          final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfTourActivityId);
          final ArrayList<TourActivityDocumentEntity> _tmpDocumentsCollection_2 = _collectionDocuments.get(_tmpKey_8);
          if (_tmpDocumentsCollection_2 != null) {
            _tmpDocumentsCollection_1 = _tmpDocumentsCollection_2;
          }
          _item_5 = new TourActivityRelation(_tmpTourActivity,_tmpActivity,_tmpNextTransport,_tmpCurrency,_tmpDocumentsCollection_1);
          _tmpRelation.add(_item_5);
        }
      }
    } finally {
      _cursor.close();
    }
  }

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
        if (!_cursor.isNull(_cursorIndexOfTimelineTypeId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfTimelineTypeId);
          _collectionTimelineType.put(_tmpKey, null);
        }
        if (!_cursor.isNull(_cursorIndexOfNextTransportTypeId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfNextTransportTypeId);
          _collectionNextTransport.put(_tmpKey_1, null);
        }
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
}
