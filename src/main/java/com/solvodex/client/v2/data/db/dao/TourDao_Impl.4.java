package com.solvodex.client.v2.data.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.solvodex.client.v2.data.models.entity.CurrencyEntity;
import com.solvodex.client.v2.data.models.entity.ImageEmbedded;
import com.solvodex.client.v2.data.models.entity.TourDatesEntity;
import com.solvodex.client.v2.data.models.entity.TourEntity;
import com.solvodex.client.v2.data.models.entity.relation.TourDayRelation;
import com.solvodex.client.v2.data.models.entity.relation.TourParticipantRelation;
import com.solvodex.client.v2.data.models.entity.relation.TourPreTripItemRelation;
import com.solvodex.client.v2.data.models.entity.relation.TourRelation;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class TourDao_Impl implements TourDao {
  private final RoomDatabase __db;

  @Override
  public Observable<List<TourRelation>> observeTours(List<Long> tourIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM tour WHERE tour_id IN (");
    final int _inputSize = tourIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : tourIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final String[] _tableNames = new String[] {"currency","timeline_type","transport_type","activity_and_activity_image_join","activity_image","ontrip_document","activity_and_activity_document_join","activity_document","activity_and_activity_rating_join","activity_rating","activity","tour_activity_and_tour_activity_document_join","tour_activity_document","tour_time_slot_and_tour_activity_join","tour_activity","tour_day_and_tour_time_slot_join","tour_time_slot","tour_and_tour_day_join","tour_day","tour_participant_user","tour_and_tour_participant_join","tour_participant","pre_trip_item_type","pre_trip_item","tour_and_tour_pre_trip_item_join","tour_pre_trip_item","tour"};
    return RxRoom.createObservable(__db, true, _tableNames, new Callable<List<TourRelation>>() {
      @Override
      public List<TourRelation> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_id");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
            final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_datetime");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
            final int _cursorIndexOfDayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "day_count");
            final int _cursorIndexOfDisplayCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "display_currency");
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
              ArrayList<TourDayRelation> _tmpTourDaysCollection = _collectionTourDay.get(_tmpKey_1);
              if (_tmpTourDaysCollection == null) {
                _tmpTourDaysCollection = new ArrayList<TourDayRelation>();
                _collectionTourDay.put(_tmpKey_1, _tmpTourDaysCollection);
              }
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfTourId);
              ArrayList<TourParticipantRelation> _tmpParticipantsCollection = _collectionTourParticipant.get(_tmpKey_2);
              if (_tmpParticipantsCollection == null) {
                _tmpParticipantsCollection = new ArrayList<TourParticipantRelation>();
                _collectionTourParticipant.put(_tmpKey_2, _tmpParticipantsCollection);
              }
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfTourId);
              ArrayList<TourPreTripItemRelation> _tmpPreTripItemsCollection = _collectionTourPreTripItem.get(_tmpKey_3);
              if (_tmpPreTripItemsCollection == null) {
                _tmpPreTripItemsCollection = new ArrayList<TourPreTripItemRelation>();
                _collectionTourPreTripItem.put(_tmpKey_3, _tmpPreTripItemsCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipcurrencyAscomSolvodexClientV2DataModelsEntityCurrencyEntity(_collectionCurrency);
            __fetchRelationshiptourDayAscomSolvodexClientV2DataModelsEntityRelationTourDayRelation(_collectionTourDay);
            __fetchRelationshiptourParticipantAscomSolvodexClientV2DataModelsEntityRelationTourParticipantRelation(_collectionTourParticipant);
            __fetchRelationshiptourPreTripItemAscomSolvodexClientV2DataModelsEntityRelationTourPreTripItemRelation(_collectionTourPreTripItem);
            final List<TourRelation> _result = new ArrayList<TourRelation>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final TourRelation _item_1;
              final TourEntity _tmpTour;
              if (!(_cursor.isNull(_cursorIndexOfTourId) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfStartDateTime) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfDayCount) && _cursor.isNull(_cursorIndexOfDisplayCurrency) && _cursor.isNull(_cursorIndexOfBranchioLink) && _cursor.isNull(_cursorIndexOfCost) && _cursor.isNull(_cursorIndexOfCurrencyId) && _cursor.isNull(_cursorIndexOfCostPrefix) && _cursor.isNull(_cursorIndexOfCostUnit) && _cursor.isNull(_cursorIndexOfKmlFile) && _cursor.isNull(_cursorIndexOfPositionTrackStartDatetime) && _cursor.isNull(_cursorIndexOfPositionTrackEndDatetime) && _cursor.isNull(_cursorIndexOfStub) && _cursor.isNull(_cursorIndexOfLocationSharing) && _cursor.isNull(_cursorIndexOfCoverImagePrefix) && _cursor.isNull(_cursorIndexOfCoverImageSuffix))) {
                _tmpTour = new TourEntity(_cursor.getLong(_cursorIndexOfTourId),_cursor.getLong(_cursorIndexOfVersion),_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName),_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription),_cursor.isNull(_cursorIndexOfStartDate) ? null : _cursor.getString(_cursorIndexOfStartDate),_cursor.isNull(_cursorIndexOfStartDateTime) ? null : _cursor.getString(_cursorIndexOfStartDateTime),_cursor.isNull(_cursorIndexOfEndDate) ? null : _cursor.getString(_cursorIndexOfEndDate),_cursor.getInt(_cursorIndexOfDayCount),_cursor.getLong(_cursorIndexOfDisplayCurrency),_cursor.isNull(_cursorIndexOfBranchioLink) ? null : _cursor.getString(_cursorIndexOfBranchioLink),_cursor.isNull(_cursorIndexOfCost) ? null : _cursor.getDouble(_cursorIndexOfCost),(_cursor.isNull(_cursorIndexOfCoverImagePrefix) && _cursor.isNull(_cursorIndexOfCoverImageSuffix) ? null : new ImageEmbedded(_cursor.isNull(_cursorIndexOfCoverImagePrefix) ? null : _cursor.getString(_cursorIndexOfCoverImagePrefix),_cursor.isNull(_cursorIndexOfCoverImageSuffix) ? null : _cursor.getString(_cursorIndexOfCoverImageSuffix))),_cursor.isNull(_cursorIndexOfCurrencyId) ? null : _cursor.getLong(_cursorIndexOfCurrencyId),_cursor.isNull(_cursorIndexOfCostPrefix) ? null : _cursor.getString(_cursorIndexOfCostPrefix),_cursor.isNull(_cursorIndexOfCostUnit) ? null : _cursor.getString(_cursorIndexOfCostUnit),_cursor.isNull(_cursorIndexOfKmlFile) ? null : _cursor.getString(_cursorIndexOfKmlFile),_cursor.isNull(_cursorIndexOfPositionTrackStartDatetime) ? null : _cursor.getString(_cursorIndexOfPositionTrackStartDatetime),_cursor.isNull(_cursorIndexOfPositionTrackEndDatetime) ? null : _cursor.getString(_cursorIndexOfPositionTrackEndDatetime),_cursor.getInt(_cursorIndexOfStub) != 0,_cursor.isNull(_cursorIndexOfLocationSharing) ? null : _cursor.getInt(_cursorIndexOfLocationSharing));
              } else {
                _tmpTour = null;
              }
              CurrencyEntity _tmpCurrency = null;
              if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
                final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfCurrencyId);
                _tmpCurrency = _collectionCurrency.get(_tmpKey_4);
              }
              ArrayList<TourDayRelation> _tmpTourDaysCollection_1 = _collectionTourDay.get(_cursor.getLong(_cursorIndexOfTourId));
              if (_tmpTourDaysCollection_1 == null) {
                _tmpTourDaysCollection_1 = new ArrayList<TourDayRelation>();
              }
              ArrayList<TourParticipantRelation> _tmpParticipantsCollection_1 = _collectionTourParticipant.get(_cursor.getLong(_cursorIndexOfTourId));
              if (_tmpParticipantsCollection_1 == null) {
                _tmpParticipantsCollection_1 = new ArrayList<TourParticipantRelation>();
              }
              ArrayList<TourPreTripItemRelation> _tmpPreTripItemsCollection_1 = _collectionTourPreTripItem.get(_cursor.getLong(_cursorIndexOfTourId));
              if (_tmpPreTripItemsCollection_1 == null) {
                _tmpPreTripItemsCollection_1 = new ArrayList<TourPreTripItemRelation>();
              }
              _item_1 = new TourRelation(_tmpTour,_tmpCurrency,_tmpTourDaysCollection_1,_tmpParticipantsCollection_1,_tmpPreTripItemsCollection_1);
              _result.add(_item_1);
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
  public Observable<List<TourDatesEntity>> observeTourDatesByUserId() {
    final String _sql = "SELECT tour.tour_id, tour.location_sharing, tour.start_date, tour.start_datetime, tour.end_date, tour.position_track_start_datetime, tour.position_track_end_datetime FROM tour";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(__db, false, new String[] {"tour"}, new Callable<List<TourDatesEntity>>() {
      @Override
      public List<TourDatesEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<TourDatesEntity> _result = new ArrayList<TourDatesEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TourDatesEntity _item;
            final long _tmpTourId;
            _tmpTourId = _cursor.getLong(0);
            final Integer _tmpLocationSharing;
            if (_cursor.isNull(1)) {
              _tmpLocationSharing = null;
            } else {
              _tmpLocationSharing = _cursor.getInt(1);
            }
            final String _tmpStartDate;
            if (_cursor.isNull(2)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(2);
            }
            final String _tmpStartDatetime;
            if (_cursor.isNull(3)) {
              _tmpStartDatetime = null;
            } else {
              _tmpStartDatetime = _cursor.getString(3);
            }
            final String _tmpEndDate;
            if (_cursor.isNull(4)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(4);
            }
            final String _tmpPositionTrackStartDatetime;
            if (_cursor.isNull(5)) {
              _tmpPositionTrackStartDatetime = null;
            } else {
              _tmpPositionTrackStartDatetime = _cursor.getString(5);
            }
            final String _tmpPositionTrackEndDatetime;
            if (_cursor.isNull(6)) {
              _tmpPositionTrackEndDatetime = null;
            } else {
              _tmpPositionTrackEndDatetime = _cursor.getString(6);
            }
            _item = new TourDatesEntity(_tmpTourId,_tmpLocationSharing,_tmpStartDate,_tmpStartDatetime,_tmpEndDate,_tmpPositionTrackStartDatetime,_tmpPositionTrackEndDatetime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
