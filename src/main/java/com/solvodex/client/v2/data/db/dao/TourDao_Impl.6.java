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
import com.solvodex.client.v2.data.models.entity.CurrencyEntity;
import com.solvodex.client.v2.data.models.entity.ImageEmbedded;
import com.solvodex.client.v2.data.models.entity.TimelineTypeEntity;
import com.solvodex.client.v2.data.models.entity.TourEntity;
import com.solvodex.client.v2.data.models.entity.TransportTypeEntity;
import com.solvodex.client.v2.data.models.entity.relation.TourDayRelation;
import com.solvodex.client.v2.data.models.entity.relation.TourParticipantRelation;
import com.solvodex.client.v2.data.models.entity.relation.TourPreTripItemRelation;
import com.solvodex.client.v2.data.models.entity.relation.TourRelation;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class TourDao_Impl implements TourDao {
  private final RoomDatabase __db;

  @Override
  public Observable<TourRelation> observeById(final long id) {
    final String _sql = "SELECT * FROM tour WHERE tour_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return RxRoom.createObservable(__db, true, new String[]{"currency","timeline_type","transport_type","activity_and_activity_image_join","activity_image","ontrip_document","activity_and_activity_document_join","activity_document","activity_and_activity_rating_join","activity_rating","activity","tour_activity_and_tour_activity_document_join","tour_activity_document","tour_time_slot_and_tour_activity_join","tour_activity","tour_day_and_tour_time_slot_join","tour_time_slot","tour_and_tour_day_join","tour_day","tour_participant_user","tour_and_tour_participant_join","tour_participant","pre_trip_item_type","pre_trip_item","tour_and_tour_pre_trip_item_join","tour_pre_trip_item","tour"}, new Callable<TourRelation>() {
      @Override
      public TourRelation call() throws Exception {
        __db.beginTransaction();
        try {
          final TourRelation _result;
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_id");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
            final int _cursorIndexOfStartDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_datetime");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
            final int _cursorIndexOfDayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "day_count");
            final int _cursorIndexOfDisplayCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "display_currency");
            final int _cursorIndexOfBranchioLink = CursorUtil.getColumnIndexOrThrow(_cursor, "branchio_link");
            final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
            final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_id");
            final int _cursorIndexOfCostPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_prefix");
            final int _cursorIndexOfCostUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_unit");
            final int _cursorIndexOfKmlFile = CursorUtil.getColumnIndexOrThrow(_cursor, "kml_file");
            final int _cursorIndexOfPositionTrackStartDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "position_track_start_datetime");
            final int _cursorIndexOfPositionTrackEndDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "position_track_end_datetime");
            final int _cursorIndexOfStub = CursorUtil.getColumnIndexOrThrow(_cursor, "stub");
            final int _cursorIndexOfLocationSharing = CursorUtil.getColumnIndexOrThrow(_cursor, "location_sharing");
            final int _cursorIndexOfCoverImagePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image_prefix");
            final int _cursorIndexOfCoverImageSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image_suffix");
            final LongSparseArray<CurrencyEntity> _collectionCurrency = new LongSparseArray<CurrencyEntity>();
            final LongSparseArray<ArrayList<TourDayRelation>> _collectionTourDay = new LongSparseArray<ArrayList<TourDayRelation>>();
            final LongSparseArray<ArrayList<TourParticipantRelation>> _collectionTourParticipant = new LongSparseArray<ArrayList<TourParticipantRelation>>();
            final LongSparseArray<ArrayList<TourPreTripItemRelation>> _collectionTourPreTripItem = new LongSparseArray<ArrayList<TourPreTripItemRelation>>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfCurrencyId);
                _collectionCurrency.put(_tmpKey, null);
              }
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfTourId);
              ArrayList<TourDayRelation> _tmpRelation = _collectionTourDay.get(_tmpKey_1);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<TourDayRelation>();
                _collectionTourDay.put(_tmpKey_1, _tmpRelation);
              }
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfTourId);
              ArrayList<TourParticipantRelation> _tmpRelation_1 = _collectionTourParticipant.get(_tmpKey_2);
              if (_tmpRelation_1 == null) {
                _tmpRelation_1 = new ArrayList<TourParticipantRelation>();
                _collectionTourParticipant.put(_tmpKey_2, _tmpRelation_1);
              }
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfTourId);
              ArrayList<TourPreTripItemRelation> _tmpRelation_2 = _collectionTourPreTripItem.get(_tmpKey_3);
              if (_tmpRelation_2 == null) {
                _tmpRelation_2 = new ArrayList<TourPreTripItemRelation>();
                _collectionTourPreTripItem.put(_tmpKey_3, _tmpRelation_2);
              }
            }
            _cursor.moveToPosition(-1);
            // Load the related rows for the collected keys
            __fetchRelationshipcurrencyAscomSolvodexClientV2DataModelsEntityCurrencyEntity(_collectionCurrency);
            __fetchRelationshiptourDayAscomSolvodexClientV2DataModelsEntityRelationTourDayRelation(_collectionTourDay);
            __fetchRelationshiptourParticipantAscomSolvodexClientV2DataModelsEntityRelationTourParticipantRelation(_collectionTourParticipant);
            __fetchRelationshiptourPreTripItemAscomSolvodexClientV2DataModelsEntityRelationTourPreTripItemRelation(_collectionTourPreTripItem);
            if(_cursor.moveToFirst()) {
              final TourEntity _tmpTour;
              if (_cursor.isNull(_cursorIndexOfTourId) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfStartDatetime) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfDayCount) && _cursor.isNull(_cursorIndexOfDisplayCurrencyId) && _cursor.isNull(_cursorIndexOfBranchioLink) && _cursor.isNull(_cursorIndexOfCost) && _cursor.isNull(_cursorIndexOfCurrencyId) && _cursor.isNull(_cursorIndexOfCostPrefix) && _cursor.isNull(_cursorIndexOfCostUnit) && _cursor.isNull(_cursorIndexOfKmlFile) && _cursor.isNull(_cursorIndexOfPositionTrackStartDatetime) && _cursor.isNull(_cursorIndexOfPositionTrackEndDatetime) && _cursor.isNull(_cursorIndexOfStub) && _cursor.isNull(_cursorIndexOfLocationSharing) && _cursor.isNull(_cursorIndexOfCoverImagePrefix) && _cursor.isNull(_cursorIndexOfCoverImageSuffix)) {
                _tmpTour = null;
              } else {
                final long _tmpTourId;
                _tmpTourId = _cursor.getLong(_cursorIndexOfTourId);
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
                final String _tmpStartDate;
                if (_cursor.isNull(_cursorIndexOfStartDate)) {
                  _tmpStartDate = null;
                } else {
                  _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
                }
                final String _tmpStartDatetime;
                if (_cursor.isNull(_cursorIndexOfStartDatetime)) {
                  _tmpStartDatetime = null;
                } else {
                  _tmpStartDatetime = _cursor.getString(_cursorIndexOfStartDatetime);
                }
                final String _tmpEndDate;
                if (_cursor.isNull(_cursorIndexOfEndDate)) {
                  _tmpEndDate = null;
                } else {
                  _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
                }
                final int _tmpDayCount;
                _tmpDayCount = _cursor.getInt(_cursorIndexOfDayCount);
                final long _tmpDisplayCurrencyId;
                _tmpDisplayCurrencyId = _cursor.getLong(_cursorIndexOfDisplayCurrencyId);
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
                final String _tmpKmlFile;
                if (_cursor.isNull(_cursorIndexOfKmlFile)) {
                  _tmpKmlFile = null;
                } else {
                  _tmpKmlFile = _cursor.getString(_cursorIndexOfKmlFile);
                }
                final String _tmpPositionTrackStartDatetime;
                if (_cursor.isNull(_cursorIndexOfPositionTrackStartDatetime)) {
                  _tmpPositionTrackStartDatetime = null;
                } else {
                  _tmpPositionTrackStartDatetime = _cursor.getString(_cursorIndexOfPositionTrackStartDatetime);
                }
                final String _tmpPositionTrackEndDatetime;
                if (_cursor.isNull(_cursorIndexOfPositionTrackEndDatetime)) {
                  _tmpPositionTrackEndDatetime = null;
                } else {
                  _tmpPositionTrackEndDatetime = _cursor.getString(_cursorIndexOfPositionTrackEndDatetime);
                }
                final boolean _tmpStub;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfStub);
                _tmpStub = _tmp != 0;
                final Integer _tmpLocationSharing;
                if (_cursor.isNull(_cursorIndexOfLocationSharing)) {
                  _tmpLocationSharing = null;
                } else {
                  _tmpLocationSharing = _cursor.getInt(_cursorIndexOfLocationSharing);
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
                _tmpTour = new TourEntity(_tmpTourId,_tmpVersion,_tmpName,_tmpDescription,_tmpStartDate,_tmpStartDatetime,_tmpEndDate,_tmpDayCount,_tmpDisplayCurrencyId,_tmpBranchioLink,_tmpCost,_tmpCoverImage,_tmpCurrencyId,_tmpCostPrefix,_tmpCostUnit,_tmpKmlFile,_tmpPositionTrackStartDatetime,_tmpPositionTrackEndDatetime,_tmpStub,_tmpLocationSharing);
              }
              final CurrencyEntity _tmpCurrency;
              if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
                final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfCurrencyId);
                _tmpCurrency = _collectionCurrency.get(_tmpKey_4);
              } else {
                _tmpCurrency = null;
              }
              final ArrayList<TourDayRelation> _tmpTourDayCollection;
              final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfTourId);
              final ArrayList<TourDayRelation> _tmpRelation_3 = _collectionTourDay.get(_tmpKey_5);
              if (_tmpRelation_3 != null) {
                _tmpTourDayCollection = _tmpRelation_3;
              } else {
                _tmpTourDayCollection = new ArrayList<TourDayRelation>();
              }
              final ArrayList<TourParticipantRelation> _tmpTourParticipantCollection;
              final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfTourId);
              final ArrayList<TourParticipantRelation> _tmpRelation_4 = _collectionTourParticipant.get(_tmpKey_6);
              if (_tmpRelation_4 != null) {
                _tmpTourParticipantCollection = _tmpRelation_4;
              } else {
                _tmpTourParticipantCollection = new ArrayList<TourParticipantRelation>();
              }
              final ArrayList<TourPreTripItemRelation> _tmpTourPreTripItemCollection;
              final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfTourId);
              final ArrayList<TourPreTripItemRelation> _tmpRelation_5 = _collectionTourPreTripItem.get(_tmpKey_7);
              if (_tmpRelation_5 != null) {
                _tmpTourPreTripItemCollection = _tmpRelation_5;
              } else {
                _tmpTourPreTripItemCollection = new ArrayList<TourPreTripItemRelation>();
              }
              _result = new TourRelation(_tmpTour,_tmpCurrency,_tmpTourDayCollection,_tmpTourParticipantCollection,_tmpTourPreTripItemCollection);
            } else {
              _result = null;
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
  public boolean isTourExists(final long id) {
    final String _sql = "SELECT EXISTS(SELECT * FROM tour WHERE tour_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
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
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM tour WHERE tour_id IN (");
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

  private void __fetchRelationshipcurrencyAscomSolvodexClientV2DataModelsEntityCurrencyEntity(final LongSparseArray<CurrencyEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Fetch in batches to stay within SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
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
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `currency_id`,`version`,`name`,`short_name`,`iso`,`symbol`,`align`,`usd_rate`,`usd_rate_timestamp` FROM `currency` WHERE `currency_id` IN (");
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
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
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
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshiptimelineTypeAscomSolvodexClientV2DataModelsEntityTimelineTypeEntity(
      final LongSparseArray<TimelineTypeEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Fetch in batches to stay within SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<TimelineTypeEntity> _tmpInnerMap = new LongSparseArray<TimelineTypeEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptimelineTypeAscomSolvodexClientV2DataModelsEntityTimelineTypeEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<TimelineTypeEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptimelineTypeAscomSolvodexClientV2DataModelsEntityTimelineTypeEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `timeline_type_id`,`version`,`name`,`show_time`,`show_label`,`show_icon`,`icon_prefix`,`icon_suffix` FROM `timeline_type` WHERE `timeline_type_id` IN (");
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
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "timeline_type_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfTimelineTypeId = 0;
      final int _cursorIndexOfVersion = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfShowTime = 3;
      final int _cursorIndexOfShowLabel = 4;
      final int _cursorIndexOfShowIcon = 5;
      final int _cursorIndexOfIconPrefix = 6;
      final int _cursorIndexOfIconSuffix = 7;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final TimelineTypeEntity _item_1;
            final long _tmpTimelineTypeId;
            _tmpTimelineTypeId = _cursor.getLong(_cursorIndexOfTimelineTypeId);
            final long _tmpVersion;
            _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpShowTime;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShowTime);
            _tmpShowTime = _tmp != 0;
            final boolean _tmpShowLabel;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShowLabel);
            _tmpShowLabel = _tmp_1 != 0;
            final boolean _tmpShowIcon;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfShowIcon);
            _tmpShowIcon = _tmp_2 != 0;
            final ImageEmbedded _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIconPrefix) && _cursor.isNull(_cursorIndexOfIconSuffix)) {
              _tmpIcon = null;
            } else {
              final String _tmpPrefix;
              if (_cursor.isNull(_cursorIndexOfIconPrefix)) {
                _tmpPrefix = null;
              } else {
                _tmpPrefix = _cursor.getString(_cursorIndexOfIconPrefix);
              }
              final String _tmpSuffix;
              if (_cursor.isNull(_cursorIndexOfIconSuffix)) {
                _tmpSuffix = null;
              } else {
                _tmpSuffix = _cursor.getString(_cursorIndexOfIconSuffix);
              }
              _tmpIcon = new ImageEmbedded(_tmpPrefix,_tmpSuffix);
            }
            _item_1 = new TimelineTypeEntity(_tmpTimelineTypeId,_tmpVersion,_tmpName,_tmpIcon,_tmpShowTime,_tmpShowLabel,_tmpShowIcon);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshiptransportTypeAscomSolvodexClientV2DataModelsEntityTransportTypeEntity(
      final LongSparseArray<TransportTypeEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Fetch in batches to stay within SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<TransportTypeEntity> _tmpInnerMap = new LongSparseArray<TransportTypeEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptransportTypeAscomSolvodexClientV2DataModelsEntityTransportTypeEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<TransportTypeEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptransportTypeAscomSolvodexClientV2DataModelsEntityTransportTypeEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `transport_type_id`,`version`,`name`,`source`,`icon_prefix`,`icon_suffix` FROM `transport_type` WHERE `transport_type_id` IN (");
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
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "transport_type_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfTransportTypeId = 0;
      final int _cursorIndexOfVersion = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfSource = 3;
      final int _cursorIndexOfIconPrefix = 4;
      final int _cursorIndexOfIconSuffix = 5;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final TransportTypeEntity _item_1;
            final long _tmpTransportTypeId;
            _tmpTransportTypeId = _cursor.getLong(_cursorIndexOfTransportTypeId);
            final long _tmpVersion;
            _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
            }
            final ImageEmbedded _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIconPrefix) && _cursor.isNull(_cursorIndexOfIconSuffix)) {
              _tmpIcon = null;
            } else {
              final String _tmpPrefix;
              if (_cursor.isNull(_cursorIndexOfIconPrefix)) {
                _tmpPrefix = null;
              } else {
                _tmpPrefix = _cursor.getString(_cursorIndexOfIconPrefix);
              }
              final String _tmpSuffix;
              if (_cursor.isNull(_cursorIndexOfIconSuffix)) {
                _tmpSuffix = null;
              } else {
                _tmpSuffix = _cursor.getString(_cursorIndexOfIconSuffix);
              }
              _tmpIcon = new ImageEmbedded(_tmpPrefix,_tmpSuffix);
            }
            _item_1 = new TransportTypeEntity(_tmpTransportTypeId,_tmpVersion,_tmpName,_tmpIcon,_tmpSource);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
