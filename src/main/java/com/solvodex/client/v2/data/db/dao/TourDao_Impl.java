package com.solvodex.client.v2.data.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.solvodex.client.v2.data.models.entity.CurrencyEntity;
import com.solvodex.client.v2.data.models.entity.ImageEmbedded;
import com.solvodex.client.v2.data.models.entity.TourEntity;
import com.solvodex.client.v2.data.models.entity.TourVersionPart;
import com.solvodex.client.v2.data.models.entity.relation.TourDayRelation;
import com.solvodex.client.v2.data.models.entity.relation.TourParticipantRelation;
import com.solvodex.client.v2.data.models.entity.relation.TourPreTripItemRelation;
import com.solvodex.client.v2.data.models.entity.relation.TourRelation;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TourDao_Impl implements TourDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TourEntity> __insertionAdapterOfTourEntity;

  private final EntityDeletionOrUpdateAdapter<TourEntity> __updateAdapterOfTourEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TourDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTourEntity = new EntityInsertionAdapter<TourEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `tour` (`tour_id`,`version`,`name`,`description`,`start_date`,`start_datetime`,`end_date`,`day_count`,`display_currency`,`branchio_link`,`cost`,`currency_id`,`cost_prefix`,`cost_unit`,`kml_file`,`position_track_start_datetime`,`position_track_end_datetime`,`stub`,`location_sharing`,`cover_image_prefix`,`cover_image_suffix`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TourEntity value) {
        stmt.bindLong(1, value.getTourId());
        stmt.bindLong(2, value.getVersion());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStartDate());
        }
        if (value.getStartDatetime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStartDatetime());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEndDate());
        }
        stmt.bindLong(8, value.getDayCount());
        stmt.bindLong(9, value.getDisplayCurrency());
        if (value.getBranchioLink() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBranchioLink());
        }
        if (value.getCost() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getCost());
        }
        if (value.getCurrencyId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getCurrencyId());
        }
        if (value.getCostPrefix() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCostPrefix());
        }
        if (value.getCostUnit() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCostUnit());
        }
        if (value.getKmlFile() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getKmlFile());
        }
        if (value.getPositionTrackStartDatetime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPositionTrackStartDatetime());
        }
        if (value.getPositionTrackEndDatetime() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPositionTrackEndDatetime());
        }
        final int _tmp = value.getStub() ? 1 : 0;
        stmt.bindLong(18, _tmp);
        if (value.getLocationSharing() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getLocationSharing());
        }
        final ImageEmbedded _tmpCoverImage = value.getCoverImage();
        if (_tmpCoverImage != null) {
          if (_tmpCoverImage.getPrefix() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpCoverImage.getPrefix());
          }
          if (_tmpCoverImage.getSuffix() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpCoverImage.getSuffix());
          }
        } else {
          stmt.bindNull(20);
          stmt.bindNull(21);
        }
      }
    };
    this.__updateAdapterOfTourEntity = new EntityDeletionOrUpdateAdapter<TourEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `tour` SET `tour_id` = ?,`version` = ?,`name` = ?,`description` = ?,`start_date` = ?,`start_datetime` = ?,`end_date` = ?,`day_count` = ?,`display_currency` = ?,`branchio_link` = ?,`cost` = ?,`currency_id` = ?,`cost_prefix` = ?,`cost_unit` = ?,`kml_file` = ?,`position_track_start_datetime` = ?,`position_track_end_datetime` = ?,`stub` = ?,`location_sharing` = ?,`cover_image_prefix` = ?,`cover_image_suffix` = ? WHERE `tour_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TourEntity value) {
        stmt.bindLong(1, value.getTourId());
        stmt.bindLong(2, value.getVersion());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStartDate());
        }
        if (value.getStartDatetime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStartDatetime());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEndDate());
        }
        stmt.bindLong(8, value.getDayCount());
        stmt.bindLong(9, value.getDisplayCurrency());
        if (value.getBranchioLink() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBranchioLink());
        }
        if (value.getCost() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getCost());
        }
        if (value.getCurrencyId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getCurrencyId());
        }
        if (value.getCostPrefix() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCostPrefix());
        }
        if (value.getCostUnit() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCostUnit());
        }
        if (value.getKmlFile() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getKmlFile());
        }
        if (value.getPositionTrackStartDatetime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPositionTrackStartDatetime());
        }
        if (value.getPositionTrackEndDatetime() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPositionTrackEndDatetime());
        }
        final int _tmp = value.getStub() ? 1 : 0;
        stmt.bindLong(18, _tmp);
        if (value.getLocationSharing() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getLocationSharing());
        }
        final ImageEmbedded _tmpCoverImage = value.getCoverImage();
        if (_tmpCoverImage != null) {
          if (_tmpCoverImage.getPrefix() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpCoverImage.getPrefix());
          }
          if (_tmpCoverImage.getSuffix() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpCoverImage.getSuffix());
          }
        } else {
          stmt.bindNull(20);
          stmt.bindNull(21);
        }
        stmt.bindLong(22, value.getTourId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tour";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insert(final List<TourEntity> e) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfTourEntity.insertAndReturnIdsList(e);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final TourEntity e) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfTourEntity.insertAndReturnId(e);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final TourEntity e) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfTourEntity.handle(e);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long innerUpsert(final TourEntity e, final Long version) {
    __db.beginTransaction();
    try {
      long _result = TourDao.DefaultImpls.innerUpsert(TourDao_Impl.this, e, version);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> upsert(final List<TourRelation> e) {
    __db.beginTransaction();
    try {
      List<Long> _result = TourDao.DefaultImpls.upsert(TourDao_Impl.this, e);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByIds(final List<Long> ids) {
    __db.beginTransaction();
    try {
      TourDao.DefaultImpls.deleteByIds(TourDao_Impl.this, ids);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<TourVersionPart> getVersionByIds() {
    final String _sql = "SELECT tour_id, version FROM tour";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<TourVersionPart> _result = new ArrayList<TourVersionPart>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TourVersionPart _item;
        final long _tmpTourId;
        _tmpTourId = _cursor.getLong(0);
        final long _tmpVersion;
        _tmpVersion = _cursor.getLong(1);
        _item = new TourVersionPart(_tmpTourId,_tmpVersion);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TourRelation getById(final long id) {
    final String _sql = "SELECT * FROM tour WHERE tour_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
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
        final int _cursorIndexOfCoverImagePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image_prefix");
        final int _cursorIndexOfCoverImageSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image_suffix");
        final LongSparseArray<CurrencyEntity> _collectionCurrency = new LongSparseArray<CurrencyEntity>();
        final LongSparseArray<ArrayList<TourDayRelation>> _collectionDays = new LongSparseArray<ArrayList<TourDayRelation>>();
        final LongSparseArray<ArrayList<TourParticipantRelation>> _collectionParticipants = new LongSparseArray<ArrayList<TourParticipantRelation>>();
        final LongSparseArray<ArrayList<TourPreTripItemRelation>> _collectionPreTripItems = new LongSparseArray<ArrayList<TourPreTripItemRelation>>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfCurrencyId);
            _collectionCurrency.put(_tmpKey, null);
          }
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfTourId);
          ArrayList<TourDayRelation> _tmpDaysCollection = _collectionDays.get(_tmpKey_1);
          if (_tmpDaysCollection == null) {
            _tmpDaysCollection = new ArrayList<TourDayRelation>();
            _collectionDays.put(_tmpKey_1, _tmpDaysCollection);
          }
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfTourId);
          ArrayList<TourParticipantRelation> _tmpParticipantsCollection = _collectionParticipants.get(_tmpKey_2);
          if (_tmpParticipantsCollection == null) {
            _tmpParticipantsCollection = new ArrayList<TourParticipantRelation>();
            _collectionParticipants.put(_tmpKey_2, _tmpParticipantsCollection);
          }
          final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfTourId);
          ArrayList<TourPreTripItemRelation> _tmpPreTripItemsCollection = _collectionPreTripItems.get(_tmpKey_3);
          if (_tmpPreTripItemsCollection == null) {
            _tmpPreTripItemsCollection = new ArrayList<TourPreTripItemRelation>();
            _collectionPreTripItems.put(_tmpKey_3, _tmpPreTripItemsCollection);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipcurrencyAscomSolvodexClientV2DataModelsEntityCurrencyEntity(_collectionCurrency);
        __fetchRelationshiptourDayAscomSolvodexClientV2DataModelsEntityRelationTourDayRelation(_collectionDays);
        __fetchRelationshiptourParticipantAscomSolvodexClientV2DataModelsEntityRelationTourParticipantRelation(_collectionParticipants);
        __fetchRelationshiptourPreTripItemAscomSolvodexClientV2DataModelsEntityRelationTourPreTripItemRelation(_collectionPreTripItems);
        final TourRelation _result;
        if(_cursor.moveToFirst()) {
          final TourEntity _tmpTour;
          if (!(_cursor.isNull(_cursorIndexOfTourId) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfStartDatetime) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfDayCount) && _cursor.isNull(_cursorIndexOfDisplayCurrency) && _cursor.isNull(_cursorIndexOfBranchioLink) && _cursor.isNull(_cursorIndexOfCost) && _cursor.isNull(_cursorIndexOfCurrencyId) && _cursor.isNull(_cursorIndexOfCostPrefix) && _cursor.isNull(_cursorIndexOfCostUnit) && _cursor.isNull(_cursorIndexOfKmlFile) && _cursor.isNull(_cursorIndexOfPositionTrackStartDatetime) && _cursor.isNull(_cursorIndexOfPositionTrackEndDatetime) && _cursor.isNull(_cursorIndexOfStub) && _cursor.isNull(_cursorIndexOfLocationSharing) && _cursor.isNull(_cursorIndexOfCoverImagePrefix) && _cursor.isNull(_cursorIndexOfCoverImageSuffix))) {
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
            if (!(_cursor.isNull(_cursorIndexOfCoverImagePrefix) && _cursor.isNull(_cursorIndexOfCoverImageSuffix))) {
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
            }  else  {
              _tmpCoverImage = null;
            }
            _tmpTour = new TourEntity(_tmpTourId,_tmpVersion,_tmpName,_tmpDescription,_tmpStartDate,_tmpStartDatetime,_tmpEndDate,_tmpDayCount,_tmpDisplayCurrency,_tmpBranchioLink,_tmpCost,_tmpCoverImage,_tmpCurrencyId,_tmpCostPrefix,_tmpCostUnit,_tmpKmlFile,_tmpPositionTrackStartDatetime,_tmpPositionTrackEndDatetime,_tmpStub,_tmpLocationSharing);
          }  else  {
            _tmpTour = null;
          }
          final CurrencyEntity _tmpCurrency;
          if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
            final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfCurrencyId);
            _tmpCurrency = _collectionCurrency.get(_tmpKey_4);
          }  else  {
            _tmpCurrency = null;
          }
          final ArrayList<TourDayRelation> _tmpDaysCollection_1;
          final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfTourId);
          _tmpDaysCollection_1 = _collectionDays.get(_tmpKey_5);
          final ArrayList<TourDayRelation> _tmpDays = _tmpDaysCollection_1 != null ? _tmpDaysCollection_1 : new ArrayList<TourDayRelation>();
          final ArrayList<TourParticipantRelation> _tmpParticipantsCollection_1;
          final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfTourId);
          _tmpParticipantsCollection_1 = _collectionParticipants.get(_tmpKey_6);
          final ArrayList<TourParticipantRelation> _tmpParticipants = _tmpParticipantsCollection_1 != null ? _tmpParticipantsCollection_1 : new ArrayList<TourParticipantRelation>();
          final ArrayList<TourPreTripItemRelation> _tmpPreTripItemsCollection_1;
          final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfTourId);
          _tmpPreTripItemsCollection_1 = _collectionPreTripItems.get(_tmpKey_7);
          final ArrayList<TourPreTripItemRelation> _tmpPreTripItems = _tmpPreTripItemsCollection_1 != null ? _tmpPreTripItemsCollection_1 : new ArrayList<TourPreTripItemRelation>();
          _result = new TourRelation(_tmpTour,_tmpCurrency,_tmpDays,_tmpParticipants,_tmpPreTripItems);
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
