package com.solvodex.client.v2.data.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.solvodex.client.v2.data.models.entity.CurrencyEntity;
import com.solvodex.client.v2.data.models.entity.ImageEmbedded;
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
  public Observable<List<TourRelation>> observeAll() {
    final String _sql = "SELECT * FROM tour";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(__db, true, new String[]{"currency","timeline_type","transport_type","activity_and_activity_image_join","activity_image","ontrip_document","activity_and_activity_document_join","activity_document","activity_and_activity_rating_join","activity_rating","activity","tour_activity_and_tour_activity_document_join","tour_activity_document","tour_time_slot_and_tour_activity_join","tour_activity","tour_day_and_tour_time_slot_join","tour_time_slot","tour_and_tour_day_join","tour_day","tour_participant_user","tour_and_tour_participant_join","tour_participant","pre_trip_item_type","pre_trip_item","tour_and_tour_pre_trip_item_join","tour_pre_trip_item","tour"}, new Callable<List<TourRelation>>() {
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
            final LongSparseArray<ArrayList<TourDayRelation>> _collectionTourDays = new LongSparseArray<ArrayList<TourDayRelation>>();
            final LongSparseArray<ArrayList<TourParticipantRelation>> _collectionTourParticipants = new LongSparseArray<ArrayList<TourParticipantRelation>>();
            final LongSparseArray<ArrayList<TourPreTripItemRelation>> _collectionTourPreTripItems = new LongSparseArray<ArrayList<TourPreTripItemRelation>>();
            while(_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfCurrencyId);
                _collectionCurrency.put(_tmpKey, null);
              }
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfTourId);
              ArrayList<TourDayRelation> _collection = _collectionTourDays.get(_tmpKey_1);
              if (_collection == null) {
                _collection = new ArrayList<TourDayRelation>();
                _collectionTourDays.put(_tmpKey_1, _collection);
              }
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfTourId);
              ArrayList<TourParticipantRelation> _collection_1 = _collectionTourParticipants.get(_tmpKey_2);
              if (_collection_1 == null) {
                _collection_1 = new ArrayList<TourParticipantRelation>();
                _collectionTourParticipants.put(_tmpKey_2, _collection_1);
              }
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfTourId);
              ArrayList<TourPreTripItemRelation> _collection_2 = _collectionTourPreTripItems.get(_tmpKey_3);
              if (_collection_2 == null) {
                _collection_2 = new ArrayList<TourPreTripItemRelation>();
                _collectionTourPreTripItems.put(_tmpKey_3, _collection_2);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipcurrencyAscomSolvodexClientV2DataModelsEntityCurrencyEntity(_collectionCurrency);
            __fetchRelationshiptourDayAscomSolvodexClientV2DataModelsEntityRelationTourDayRelation(_collectionTourDays);
            __fetchRelationshiptourParticipantAscomSolvodexClientV2DataModelsEntityRelationTourParticipantRelation(_collectionTourParticipants);
            __fetchRelationshiptourPreTripItemAscomSolvodexClientV2DataModelsEntityRelationTourPreTripItemRelation(_collectionTourPreTripItems);
            final List<TourRelation> _result = new ArrayList<TourRelation>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final TourEntity _item;
              if (!(_cursor.isNull(_cursorIndexOfTourId) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfStartDateTime) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfDayCount) && _cursor.isNull(_cursorIndexOfDisplayCurrencyId) && _cursor.isNull(_cursorIndexOfBranchioLink) && _cursor.isNull(_cursorIndexOfCost) && _cursor.isNull(_cursorIndexOfCurrencyId) && _cursor.isNull(_cursorIndexOfCostPrefix) && _cursor.isNull(_cursorIndexOfCostUnit) && _cursor.isNull(_cursorIndexOfKmlFile) && _cursor.isNull(_cursorIndexOfPositionTrackStartDatetime) && _cursor.isNull(_cursorIndexOfPositionTrackEndDatetime) && _cursor.isNull(_cursorIndexOfStub) && _cursor.isNull(_cursorIndexOfLocationSharing) && _cursor.isNull(_cursorIndexOfCoverImagePrefix) && _cursor.isNull(_cursorIndexOfCoverImageSuffix))) {
                final TourEntity _tmpTour;
                _tmpTour = new TourEntity(_cursor.getLong(_cursorIndexOfTourId),_cursor.getLong(_cursorIndexOfVersion),_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName),_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription),_cursor.isNull(_cursorIndexOfStartDate) ? null : _cursor.getString(_cursorIndexOfStartDate),_cursor.isNull(_cursorIndexOfStartDateTime) ? null : _cursor.getString(_cursorIndexOfStartDateTime),_cursor.isNull(_cursorIndexOfEndDate) ? null : _cursor.getString(_cursorIndexOfEndDate),_cursor.getInt(_cursorIndexOfDayCount),_cursor.getLong(_cursorIndexOfDisplayCurrencyId),_cursor.isNull(_cursorIndexOfBranchioLink) ? null : _cursor.getString(_cursorIndexOfBranchioLink),_cursor.isNull(_cursorIndexOfCost) ? null : _cursor.getDouble(_cursorIndexOfCost),_cursor.isNull(_cursorIndexOfCoverImagePrefix) && _cursor.isNull(_cursorIndexOfCoverImageSuffix) ? null : new ImageEmbedded(_cursor.isNull(_cursorIndexOfCoverImagePrefix) ? null : _cursor.getString(_cursorIndexOfCoverImagePrefix),_cursor.isNull(_cursorIndexOfCoverImageSuffix) ? null : _cursor.getString(_cursorIndexOfCoverImageSuffix)),_cursor.isNull(_cursorIndexOfCurrencyId) ? null : _cursor.getLong(_cursorIndexOfCurrencyId),_cursor.isNull(_cursorIndexOfCostPrefix) ? null : _cursor.getString(_cursorIndexOfCostPrefix),_cursor.isNull(_cursorIndexOfCostUnit) ? null : _cursor.getString(_cursorIndexOfCostUnit),_cursor.isNull(_cursorIndexOfKmlFile) ? null : _cursor.getString(_cursorIndexOfKmlFile),_cursor.isNull(_cursorIndexOfPositionTrackStartDatetime) ? null : _cursor.getString(_cursorIndexOfPositionTrackStartDatetime),_cursor.isNull(_cursorIndexOfPositionTrackEndDatetime) ? null : _cursor.getString(_cursorIndexOfPositionTrackEndDatetime),_cursor.getInt(_cursorIndexOfStub) != 0,_cursor.isNull(_cursorIndexOfLocationSharing) ? null : _cursor.getInt(_cursorIndexOfLocationSharing));
                _item = _tmpTour;
              } else  {
                _item = null;
              }
              final CurrencyEntity _tmpCurrencyEntity;
              if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfCurrencyId);
                _tmpCurrencyEntity = _collectionCurrency.get(_tmpKey);
              }  else  {
                _tmpCurrencyEntity = null;
              }
              final ArrayList<TourDayRelation> _tmpTourDaysCollection = _collectionTourDays.get(_cursor.getLong(_cursorIndexOfTourId));
              final ArrayList<TourDayRelation> _tmpTourDays = _tmpTourDaysCollection != null ? _tmpTourDaysCollection : new ArrayList<TourDayRelation>();
              final ArrayList<TourParticipantRelation> _tmpTourParticipantsCollection = _collectionTourParticipants.get(_cursor.getLong(_cursorIndexOfTourId));
              final ArrayList<TourParticipantRelation> _tmpTourParticipants = _tmpTourParticipantsCollection != null ? _tmpTourParticipantsCollection : new ArrayList<TourParticipantRelation>();
              final ArrayList<TourPreTripItemRelation> _tmpTourPreTripItemsCollection = _collectionTourPreTripItems.get(_cursor.getLong(_cursorIndexOfTourId));
              final ArrayList<TourPreTripItemRelation> _tmpTourPreTripItems = _tmpTourPreTripItemsCollection != null ? _tmpTourPreTripItemsCollection : new ArrayList<TourPreTripItemRelation>();
              _result.add(new TourRelation(_item,_tmpCurrencyEntity,_tmpTourDays,_tmpTourParticipants,_tmpTourPreTripItems));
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
}
