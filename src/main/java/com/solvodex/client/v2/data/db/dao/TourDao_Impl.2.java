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

@SuppressWarnings({"unchecked", "deprecation"})
public final class TourDao_Impl implements TourDao {
  private final RoomDatabase __db;

  @Override
  public List<TourRelation> getAll() {
    final String _sql = "SELECT * FROM tour";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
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
        final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image_prefix");
        final int _cursorIndexOfSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image_suffix");
        final LongSparseArray<CurrencyEntity> _collectionCurrency = new LongSparseArray<CurrencyEntity>();
        final LongSparseArray<ArrayList<TourDayRelation>> _collectionTourDays = new LongSparseArray<ArrayList<TourDayRelation>>();
        final LongSparseArray<ArrayList<TourParticipantRelation>> _collectionParticipants = new LongSparseArray<ArrayList<TourParticipantRelation>>();
        final LongSparseArray<ArrayList<TourPreTripItemRelation>> _collectionPreTripItems = new LongSparseArray<ArrayList<TourPreTripItemRelation>>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfCurrencyId);
            _collectionCurrency.put(_tmpKey, null);
          }
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfTourId);
          ArrayList<TourDayRelation> _tmpList = _collectionTourDays.get(_tmpKey_1);
          if (_tmpList == null) {
            _tmpList = new ArrayList<TourDayRelation>();
            _collectionTourDays.put(_tmpKey_1, _tmpList);
          }
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfTourId);
          ArrayList<TourParticipantRelation> _tmpList_1 = _collectionParticipants.get(_tmpKey_2);
          if (_tmpList_1 == null) {
            _tmpList_1 = new ArrayList<TourParticipantRelation>();
            _collectionParticipants.put(_tmpKey_2, _tmpList_1);
          }
          final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfTourId);
          ArrayList<TourPreTripItemRelation> _tmpList_2 = _collectionPreTripItems.get(_tmpKey_3);
          if (_tmpList_2 == null) {
            _tmpList_2 = new ArrayList<TourPreTripItemRelation>();
            _collectionPreTripItems.put(_tmpKey_3, _tmpList_2);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipcurrencyAscomSolvodexClientV2DataModelsEntityCurrencyEntity(_collectionCurrency);
        __fetchRelationshiptourDayAscomSolvodexClientV2DataModelsEntityRelationTourDayRelation(_collectionTourDays);
        __fetchRelationshiptourParticipantAscomSolvodexClientV2DataModelsEntityRelationTourParticipantRelation(_collectionParticipants);
        __fetchRelationshiptourPreTripItemAscomSolvodexClientV2DataModelsEntityRelationTourPreTripItemRelation(_collectionPreTripItems);
        final List<TourRelation> _result = new ArrayList<TourRelation>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final TourEntity _tmpTour;
          if (_cursor.isNull(_cursorIndexOfTourId) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfStartDatetime) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfDayCount) && _cursor.isNull(_cursorIndexOfDisplayCurrency) && _cursor.isNull(_cursorIndexOfBranchioLink) && _cursor.isNull(_cursorIndexOfCost) && _cursor.isNull(_cursorIndexOfCurrencyId) && _cursor.isNull(_cursorIndexOfCostPrefix) && _cursor.isNull(_cursorIndexOfCostUnit) && _cursor.isNull(_cursorIndexOfKmlFile) && _cursor.isNull(_cursorIndexOfPositionTrackStartDatetime) && _cursor.isNull(_cursorIndexOfPositionTrackEndDatetime) && _cursor.isNull(_cursorIndexOfStub) && _cursor.isNull(_cursorIndexOfLocationSharing) && _cursor.isNull(_cursorIndexOfPrefix) && _cursor.isNull(_cursorIndexOfSuffix)) {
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
            final long _tmpDisplayCurrency;
            _tmpDisplayCurrency = _cursor.getLong(_cursorIndexOfDisplayCurrency);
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
            if (_cursor.isNull(_cursorIndexOfPrefix) && _cursor.isNull(_cursorIndexOfSuffix)) {
              _tmpCoverImage = null;
            } else {
              final String _tmpPrefix;
              if (_cursor.isNull(_cursorIndexOfPrefix)) {
                _tmpPrefix = null;
              } else {
                _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
              }
              final String _tmpSuffix;
              if (_cursor.isNull(_cursorIndexOfSuffix)) {
                _tmpSuffix = null;
              } else {
                _tmpSuffix = _cursor.getString(_cursorIndexOfSuffix);
              }
              _tmpCoverImage = new ImageEmbedded(_tmpPrefix,_tmpSuffix);
            }
            _tmpTour = new TourEntity(_tmpTourId,_tmpVersion,_tmpName,_tmpDescription,_tmpStartDate,_tmpStartDatetime,_tmpEndDate,_tmpDayCount,_tmpDisplayCurrency,_tmpBranchioLink,_tmpCost,_tmpCoverImage,_tmpCurrencyId,_tmpCostPrefix,_tmpCostUnit,_tmpKmlFile,_tmpPositionTrackStartDatetime,_tmpPositionTrackEndDatetime,_tmpStub,_tmpLocationSharing);
          }
          final CurrencyEntity _tmpCurrency;
          if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
            final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfCurrencyId);
            _tmpCurrency = _collectionCurrency.get(_tmpKey_4);
          } else {
            _tmpCurrency = null;
          }
          final ArrayList<TourDayRelation> _tmpTourDaysCollection = _collectionTourDays.get(_cursor.getLong(_cursorIndexOfTourId));
          final ArrayList<TourDayRelation> _tmpTourDays;
          if (_tmpTourDaysCollection == null) {
            _tmpTourDays = new ArrayList<TourDayRelation>();
          } else {
            _tmpTourDays = _tmpTourDaysCollection;
          }
          final ArrayList<TourParticipantRelation> _tmpParticipantsCollection = _collectionParticipants.get(_cursor.getLong(_cursorIndexOfTourId));
          final ArrayList<TourParticipantRelation> _tmpParticipants;
          if (_tmpParticipantsCollection == null) {
            _tmpParticipants = new ArrayList<TourParticipantRelation>();
          } else {
            _tmpParticipants = _tmpParticipantsCollection;
          }
          final ArrayList<TourPreTripItemRelation> _tmpPreTripItemsCollection = _collectionPreTripItems.get(_cursor.getLong(_cursorIndexOfTourId));
          final ArrayList<TourPreTripItemRelation> _tmpPreTripItems;
          if (_tmpPreTripItemsCollection == null) {
            _tmpPreTripItems = new ArrayList<TourPreTripItemRelation>();
          } else {
            _tmpPreTripItems = _tmpPreTripItemsCollection;
          }
          TourRelation _item;
          _item = new TourRelation(_tmpTour,_tmpCurrency,_tmpTourDays,_tmpParticipants,_tmpPreTripItems);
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

  @Override
  public List<TourDatesEntity> getAllTourDates() {
    final String _sql = "SELECT tour.tour_id, tour.location_sharing, tour.start_date, tour.start_datetime, tour.end_date, tour.position_track_start_datetime, tour.position_track_end_datetime FROM tour";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTourId = 0;
      final int _cursorIndexOfLocationSharing = 1;
      final int _cursorIndexOfStartDate = 2;
      final int _cursorIndexOfStartDatetime = 3;
      final int _cursorIndexOfEndDate = 4;
      final int _cursorIndexOfPositionTrackStartDatetime = 5;
      final int _cursorIndexOfPositionTrackEndDatetime = 6;
      final List<TourDatesEntity> _result = new ArrayList<TourDatesEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final long _tmpTourId;
        _tmpTourId = _cursor.getLong(_cursorIndexOfTourId);
        final Integer _tmpLocationSharing;
        if (_cursor.isNull(_cursorIndexOfLocationSharing)) {
          _tmpLocationSharing = null;
        } else {
          _tmpLocationSharing = _cursor.getInt(_cursorIndexOfLocationSharing);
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
        final TourDatesEntity _item;
        _item = new TourDatesEntity(_tmpTourId,_tmpLocationSharing,_tmpStartDate,_tmpStartDatetime,_tmpEndDate,_tmpPositionTrackStartDatetime,_tmpPositionTrackEndDatetime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Observable<List<TourDatesEntity>> observeAllToursDates() {
    final String _sql = "SELECT tour.tour_id, tour.location_sharing, tour.start_date, tour.start_datetime, tour.end_date, tour.position_track_start_datetime, tour.position_track_end_datetime FROM tour";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(__db, false, new String[]{"tour"}, new Callable<List<TourDatesEntity>>() {
      @Override
      public List<TourDatesEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTourId = 0;
          final int _cursorIndexOfLocationSharing = 1;
          final int _cursorIndexOfStartDate = 2;
          final int _cursorIndexOfStartDatetime = 3;
          final int _cursorIndexOfEndDate = 4;
          final int _cursorIndexOfPositionTrackStartDatetime = 5;
          final int _cursorIndexOfPositionTrackEndDatetime = 6;
          final List<TourDatesEntity> _result = new ArrayList<TourDatesEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _tmpTourId;
            _tmpTourId = _cursor.getLong(_cursorIndexOfTourId);
            final Integer _tmpLocationSharing;
            if (_cursor.isNull(_cursorIndexOfLocationSharing)) {
              _tmpLocationSharing = null;
            } else {
              _tmpLocationSharing = _cursor.getInt(_cursorIndexOfLocationSharing);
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
            final TourDatesEntity _item;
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
