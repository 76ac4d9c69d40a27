package com.solvodex.client.v2.data.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.solvodex.client.v2.data.models.entity.ImageEmbedded;
import com.solvodex.client.v2.data.models.entity.PreTripItemEntity;
import com.solvodex.client.v2.data.models.entity.PreTripItemTypeEntity;
import com.solvodex.client.v2.data.models.entity.RoleParticipantEmbedded;
import com.solvodex.client.v2.data.models.entity.TourDayEntity;
import com.solvodex.client.v2.data.models.entity.TourParticipantEntity;
import com.solvodex.client.v2.data.models.entity.TourParticipantUserEntity;
import com.solvodex.client.v2.data.models.entity.TourPreTripItemEntity;
import com.solvodex.client.v2.data.models.entity.UserLatestPositionEmbedded;
import com.solvodex.client.v2.data.models.entity.relation.PreTripItemRelation;
import com.solvodex.client.v2.data.models.entity.relation.TourDayRelation;
import com.solvodex.client.v2.data.models.entity.relation.TourParticipantRelation;
import com.solvodex.client.v2.data.models.entity.relation.TourPreTripItemRelation;
import com.solvodex.client.v2.data.models.entity.relation.TourTimeSlotRelation;

import java.util.ArrayList;

// Room DAO implementation; the private helpers below load relation rows in batches for the tour queries.
@SuppressWarnings({"unchecked", "deprecation"})
public final class TourDao_Impl implements TourDao {
  private final RoomDatabase __db;

  private void __fetchRelationshiptourDayAscomSolvodexClientV2DataModelsEntityRelationTourDayRelation(
      @NonNull final LongSparseArray<ArrayList<TourDayRelation>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<TourDayRelation>> _tmpInnerMap = new LongSparseArray<ArrayList<TourDayRelation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptourDayAscomSolvodexClientV2DataModelsEntityRelationTourDayRelation(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TourDayRelation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshiptourDayAscomSolvodexClientV2DataModelsEntityRelationTourDayRelation(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `tour_day`.`tour_day_id` AS `tour_day_id`,`tour_day`.`day_span` AS `day_span`,`tour_day`.`sequence` AS `sequence`,`tour_day`.`title` AS `title`,`tour_day`.`subtitle` AS `subtitle`,`tour_day`.`description` AS `description`,`tour_day`.`footer` AS `footer`,`tour_day`.`type` AS `type`,`tour_day`.`kml_file` AS `kml_file`,`tour_day`.`image_prefix` AS `image_prefix`,`tour_day`.`image_suffix` AS `image_suffix`,_junction.`tour_id` FROM `tour_and_tour_day_join` AS _junction INNER JOIN `tour_day` ON (_junction.`tour_day_id` = `tour_day`.`tour_day_id`) WHERE _junction.`tour_id` IN (");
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
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // _junction.tour_id;
      final int _itemKeyIndex = 11;
      final int _cursorIndexOftourTimeSlotTourTimeSlotId = 0;
      final int _cursorIndexOftourTimeSlotDaySpan = 1;
      final int _cursorIndexOftourTimeSlotSequence = 2;
      final int _cursorIndexOftourTimeSlotTitle = 3;
      final int _cursorIndexOftourTimeSlotSubtitle = 4;
      final int _cursorIndexOftourTimeSlotDescription = 5;
      final int _cursorIndexOftourTimeSlotFooter = 6;
      final int _cursorIndexOftourTimeSlotType = 7;
      final int _cursorIndexOftourTimeSlotKmlFile = 8;
      final int _cursorIndexOftourTimeSlotImagePrefix = 9;
      final int _cursorIndexOftourTimeSlotImageSuffix = 10;
      LongSparseArray<ArrayList<TourTimeSlotRelation>> _collectiontourTimeSlot = new LongSparseArray<ArrayList<TourTimeSlotRelation>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOftourTimeSlotTourTimeSlotId);
        if (_collectiontourTimeSlot.get(_tmpKey) == null) {
          _collectiontourTimeSlot.put(_tmpKey, new ArrayList<TourTimeSlotRelation>());
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshiptourTimeSlotAscomSolvodexClientV2DataModelsEntityRelationTourTimeSlotRelation(_collectiontourTimeSlot);
      while(_cursor.moveToNext()) {
        final ArrayList<TourDayRelation> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          final TourDayEntity _item_1;
          if (!(_cursor.isNull(_cursorIndexOftourTimeSlotTourTimeSlotId) && _cursor.isNull(_cursorIndexOftourTimeSlotDaySpan) && _cursor.isNull(_cursorIndexOftourTimeSlotSequence) && _cursor.isNull(_cursorIndexOftourTimeSlotTitle) && _cursor.isNull(_cursorIndexOftourTimeSlotSubtitle) && _cursor.isNull(_cursorIndexOftourTimeSlotDescription) && _cursor.isNull(_cursorIndexOftourTimeSlotFooter) && _cursor.isNull(_cursorIndexOftourTimeSlotType) && _cursor.isNull(_cursorIndexOftourTimeSlotKmlFile) && _cursor.isNull(_cursorIndexOftourTimeSlotImagePrefix) && _cursor.isNull(_cursorIndexOftourTimeSlotImageSuffix))) {
            final long _tmpTourTimeSlotId;
            _tmpTourTimeSlotId = _cursor.getLong(_cursorIndexOftourTimeSlotTourTimeSlotId);
            final int _tmpDaySpan;
            _tmpDaySpan = _cursor.getInt(_cursorIndexOftourTimeSlotDaySpan);
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOftourTimeSlotSequence);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOftourTimeSlotTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOftourTimeSlotTitle);
            }
            final String _tmpSubtitle;
            if (_cursor.isNull(_cursorIndexOftourTimeSlotSubtitle)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _cursor.getString(_cursorIndexOftourTimeSlotSubtitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOftourTimeSlotDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOftourTimeSlotDescription);
            }
            final String _tmpFooter;
            if (_cursor.isNull(_cursorIndexOftourTimeSlotFooter)) {
              _tmpFooter = null;
            } else {
              _tmpFooter = _cursor.getString(_cursorIndexOftourTimeSlotFooter);
            }
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOftourTimeSlotType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOftourTimeSlotType);
            }
            final String _tmpKmlFile;
            if (_cursor.isNull(_cursorIndexOftourTimeSlotKmlFile)) {
              _tmpKmlFile = null;
            } else {
              _tmpKmlFile = _cursor.getString(_cursorIndexOftourTimeSlotKmlFile);
            }
            final ImageEmbedded _tmpImage;
            if (!(_cursor.isNull(_cursorIndexOftourTimeSlotImagePrefix) && _cursor.isNull(_cursorIndexOftourTimeSlotImageSuffix))) {
              final String _tmpPrefix;
              if (_cursor.isNull(_cursorIndexOftourTimeSlotImagePrefix)) {
                _tmpPrefix = null;
              } else {
                _tmpPrefix = _cursor.getString(_cursorIndexOftourTimeSlotImagePrefix);
              }
              final String _tmpSuffix;
              if (_cursor.isNull(_cursorIndexOftourTimeSlotImageSuffix)) {
                _tmpSuffix = null;
              } else {
                _tmpSuffix = _cursor.getString(_cursorIndexOftourTimeSlotImageSuffix);
              }
              _tmpImage = new ImageEmbedded(_tmpPrefix,_tmpSuffix);
            }  else  {
              _tmpImage = null;
            }
            _item_1 = new TourDayEntity(_tmpTourTimeSlotId,_tmpDaySpan,_tmpSequence,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpFooter,_tmpImage,_tmpType,_tmpKmlFile);
          }  else  {
            _item_1 = null;
          }
          final ArrayList<TourTimeSlotRelation> _tmpCollection;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOftourTimeSlotTourTimeSlotId);
          final ArrayList<TourTimeSlotRelation> _tmpCollection_1 = _collectiontourTimeSlot.get(_tmpKey_1);
          if (_tmpCollection_1 != null) {
            _tmpCollection = _tmpCollection_1;
          } else {
            _tmpCollection = new ArrayList<TourTimeSlotRelation>();
          }
          final TourDayRelation _item_2 = new TourDayRelation(_item_1,_tmpCollection);
          _tmpRelation.add(_item_2);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshiptourParticipantUserAscomSolvodexClientV2DataModelsEntityTourParticipantUserEntity(
      @NonNull final LongSparseArray<TourParticipantUserEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<TourParticipantUserEntity> _tmpInnerMap = new LongSparseArray<TourParticipantUserEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptourParticipantUserAscomSolvodexClientV2DataModelsEntityTourParticipantUserEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<TourParticipantUserEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshiptourParticipantUserAscomSolvodexClientV2DataModelsEntityTourParticipantUserEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `tour_participant_user_id`,`first_name`,`last_name`,`display_name`,`position_status`,`location_status`,`notification_status`,`phone`,`latest_position_timestamp`,`latest_position_latitude`,`latest_position_longitude`,`avatar_image_prefix`,`avatar_image_suffix` FROM `tour_participant_user` WHERE `tour_participant_user_id` IN (");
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
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // tour_participant_user_id;
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "tour_participant_user_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOftourParticipantUserTourParticipantUserId = 0;
      final int _cursorIndexOftourParticipantUserFirstName = 1;
      final int _cursorIndexOftourParticipantUserLastName = 2;
      final int _cursorIndexOftourParticipantUserDisplayName = 3;
      final int _cursorIndexOftourParticipantUserPositionStatus = 4;
      final int _cursorIndexOftourParticipantUserLocationStatus = 5;
      final int _cursorIndexOftourParticipantUserNotificationStatus = 6;
      final int _cursorIndexOftourParticipantUserPhone = 7;
      final int _cursorIndexOftourParticipantUserLatestPositionTimestamp = 8;
      final int _cursorIndexOftourParticipantUserLatestPositionLatitude = 9;
      final int _cursorIndexOftourParticipantUserLatestPositionLongitude = 10;
      final int _cursorIndexOftourParticipantUserAvatarImagePrefix = 11;
      final int _cursorIndexOftourParticipantUserAvatarImageSuffix = 12;
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final TourParticipantUserEntity _item_1;
          final long _tmpTourParticipantUserId;
          _tmpTourParticipantUserId = _cursor.getLong(_cursorIndexOftourParticipantUserTourParticipantUserId);
          final String _tmpFirstName;
          if (_cursor.isNull(_cursorIndexOftourParticipantUserFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _cursor.getString(_cursorIndexOftourParticipantUserFirstName);
          }
          final String _tmpLastName;
          if (_cursor.isNull(_cursorIndexOftourParticipantUserLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _cursor.getString(_cursorIndexOftourParticipantUserLastName);
          }
          final String _tmpDisplayName;
          if (_cursor.isNull(_cursorIndexOftourParticipantUserDisplayName)) {
            _tmpDisplayName = null;
          } else {
            _tmpDisplayName = _cursor.getString(_cursorIndexOftourParticipantUserDisplayName);
          }
          final String _tmpPositionStatus;
          if (_cursor.isNull(_cursorIndexOftourParticipantUserPositionStatus)) {
            _tmpPositionStatus = null;
          } else {
            _tmpPositionStatus = _cursor.getString(_cursorIndexOftourParticipantUserPositionStatus);
          }
          final Integer _tmpLocationStatus;
          if (_cursor.isNull(_cursorIndexOftourParticipantUserLocationStatus)) {
            _tmpLocationStatus = null;
          } else {
            _tmpLocationStatus = _cursor.getInt(_cursorIndexOftourParticipantUserLocationStatus);
          }
          final boolean _tmpNotificationStatus;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOftourParticipantUserNotificationStatus);
          _tmpNotificationStatus = _tmp != 0;
          final String _tmpPhone;
          if (_cursor.isNull(_cursorIndexOftourParticipantUserPhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = _cursor.getString(_cursorIndexOftourParticipantUserPhone);
          }
          final UserLatestPositionEmbedded _tmpLatestPosition;
          if (!(_cursor.isNull(_cursorIndexOftourParticipantUserLatestPositionTimestamp) && _cursor.isNull(_cursorIndexOftourParticipantUserLatestPositionLatitude) && _cursor.isNull(_cursorIndexOftourParticipantUserLatestPositionLongitude))) {
            final String _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOftourParticipantUserLatestPositionTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getString(_cursorIndexOftourParticipantUserLatestPositionTimestamp);
            }
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOftourParticipantUserLatestPositionLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOftourParticipantUserLatestPositionLongitude);
            _tmpLatestPosition = new UserLatestPositionEmbedded(_tmpTimestamp,_tmpLatitude,_tmpLongitude);
          }  else  {
            _tmpLatestPosition = null;
          }
          final ImageEmbedded _tmpAvatar;
          if (!(_cursor.isNull(_cursorIndexOftourParticipantUserAvatarImagePrefix) && _cursor.isNull(_cursorIndexOftourParticipantUserAvatarImageSuffix))) {
            final String _tmpPrefix;
            if (_cursor.isNull(_cursorIndexOftourParticipantUserAvatarImagePrefix)) {
              _tmpPrefix = null;
            } else {
              _tmpPrefix = _cursor.getString(_cursorIndexOftourParticipantUserAvatarImagePrefix);
            }
            final String _tmpSuffix;
            if (_cursor.isNull(_cursorIndexOftourParticipantUserAvatarImageSuffix)) {
              _tmpSuffix = null;
            } else {
              _tmpSuffix = _cursor.getString(_cursorIndexOftourParticipantUserAvatarImageSuffix);
            }
            _tmpAvatar = new ImageEmbedded(_tmpPrefix,_tmpSuffix);
          }  else  {
            _tmpAvatar = null;
          }
          _item_1 = new TourParticipantUserEntity(_tmpTourParticipantUserId,_tmpFirstName,_tmpLastName,_tmpDisplayName,_tmpLatestPosition,_tmpPositionStatus,_tmpLocationStatus,_tmpNotificationStatus,_tmpAvatar,_tmpPhone);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshiptourParticipantAscomSolvodexClientV2DataModelsEntityRelationTourParticipantRelation(
      @NonNull final LongSparseArray<ArrayList<TourParticipantRelation>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<TourParticipantRelation>> _tmpInnerMap = new LongSparseArray<ArrayList<TourParticipantRelation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptourParticipantAscomSolvodexClientV2DataModelsEntityRelationTourParticipantRelation(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TourParticipantRelation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshiptourParticipantAscomSolvodexClientV2DataModelsEntityRelationTourParticipantRelation(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `tour_participant`.`tour_participant_id` AS `tour_participant_id`,`tour_participant`.`tour_participant_user_id` AS `tour_participant_user_id`,`tour_participant`.`role_role_id` AS `role_role_id`,`tour_participant`.`role_name` AS `role_name`,_junction.`tour_id` FROM `tour_and_tour_participant_join` AS _junction INNER JOIN `tour_participant` ON (_junction.`tour_participant_id` = `tour_participant`.`tour_participant_id`) WHERE _junction.`tour_id` IN (");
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
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // _junction.tour_id;
      final int _itemKeyIndex = 4;
      final int _cursorIndexOftourParticipantTourParticipantId = 0;
      final int _cursorIndexOftourParticipantTourParticipantUserId = 1;
      final int _cursorIndexOftourParticipantRelationRoleRoleId = 2;
      final int _cursorIndexOftourParticipantRelationRoleName = 3;
      LongSparseArray<TourParticipantUserEntity> _collectiontourParticipantUser = new LongSparseArray<TourParticipantUserEntity>();
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOftourParticipantTourParticipantUserId);
        _collectiontourParticipantUser.put(_tmpKey, null);
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshiptourParticipantUserAscomSolvodexClientV2DataModelsEntityTourParticipantUserEntity(_collectiontourParticipantUser);
      while(_cursor.moveToNext()) {
        final ArrayList<TourParticipantRelation> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          final TourParticipantEntity _item_1;
          if (!(_cursor.isNull(_cursorIndexOftourParticipantTourParticipantId) && _cursor.isNull(_cursorIndexOftourParticipantTourParticipantUserId) && _cursor.isNull(_cursorIndexOftourParticipantRelationRoleRoleId) && _cursor.isNull(_cursorIndexOftourParticipantRelationRoleName))) {
            final long _tmpTourParticipantId;
            _tmpTourParticipantId = _cursor.getLong(_cursorIndexOftourParticipantTourParticipantId);
            final long _tmpTourParticipantUserId;
            _tmpTourParticipantUserId = _cursor.getLong(_cursorIndexOftourParticipantTourParticipantUserId);
            final RoleParticipantEmbedded _tmpRole;
            if (!(_cursor.isNull(_cursorIndexOftourParticipantRelationRoleRoleId) && _cursor.isNull(_cursorIndexOftourParticipantRelationRoleName))) {
              final Long _tmpRoleId;
              if (_cursor.isNull(_cursorIndexOftourParticipantRelationRoleRoleId)) {
                _tmpRoleId = null;
              } else {
                _tmpRoleId = _cursor.getLong(_cursorIndexOftourParticipantRelationRoleRoleId);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOftourParticipantRelationRoleName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOftourParticipantRelationRoleName);
              }
              _tmpRole = new RoleParticipantEmbedded(_tmpRoleId,_tmpName);
            }  else  {
              _tmpRole = null;
            }
            _item_1 = new TourParticipantEntity(_tmpTourParticipantId,_tmpTourParticipantUserId,_tmpRole);
          }  else  {
            _item_1 = null;
          }
          final TourParticipantUserEntity _tmpTourParticipantUser;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOftourParticipantTourParticipantUserId);
          _tmpTourParticipantUser = _collectiontourParticipantUser.get(_tmpKey_1);
          final TourParticipantRelation _item_2 = new TourParticipantRelation(_item_1,_tmpTourParticipantUser);
          _tmpRelation.add(_item_2);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshippreTripItemTypeAscomSolvodexClientV2DataModelsEntityPreTripItemTypeEntity(
      @NonNull final LongSparseArray<PreTripItemTypeEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<PreTripItemTypeEntity> _tmpInnerMap = new LongSparseArray<PreTripItemTypeEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshippreTripItemTypeAscomSolvodexClientV2DataModelsEntityPreTripItemTypeEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<PreTripItemTypeEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshippreTripItemTypeAscomSolvodexClientV2DataModelsEntityPreTripItemTypeEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `pre_trip_item_type_id`,`version`,`name`,`rendering_type` FROM `pre_trip_item_type` WHERE `pre_trip_item_type_id` IN (");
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
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // preTripItem.preTripItemTypeId;
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "pre_trip_item_type_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfpreTripItemTypeId = 0;
      final int _cursorIndexOfpreTripItemTypeVersion = 1;
      final int _cursorIndexOfpreTripItemTypeName = 2;
      final int _cursorIndexOfpreTripItemTypeRenderingType = 3;
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final PreTripItemTypeEntity _item_1;
          final long _tmpTypeId;
          _tmpTypeId = _cursor.getLong(_cursorIndexOfpreTripItemTypeId);
          final long _tmpVersion;
          _tmpVersion = _cursor.getLong(_cursorIndexOfpreTripItemTypeVersion);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfpreTripItemTypeName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfpreTripItemTypeName);
          }
          final int _tmpRenderingType;
          _tmpRenderingType = _cursor.getInt(_cursorIndexOfpreTripItemTypeRenderingType);
          _item_1 = new PreTripItemTypeEntity(_tmpTypeId,_tmpVersion,_tmpName,_tmpRenderingType);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshippreTripItemAscomSolvodexClientV2DataModelsEntityRelationPreTripItemRelation(
      @NonNull final LongSparseArray<PreTripItemRelation> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<PreTripItemRelation> _tmpInnerMap = new LongSparseArray<PreTripItemRelation>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshippreTripItemAscomSolvodexClientV2DataModelsEntityRelationPreTripItemRelation(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<PreTripItemRelation>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshippreTripItemAscomSolvodexClientV2DataModelsEntityRelationPreTripItemRelation(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `pre_trip_item_id`,`version`,`name`,`pre_trip_item_type_id`,`text`,`link`,`deep_link` FROM `pre_trip_item` WHERE `pre_trip_item_id` IN (");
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
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // tourPreTripItem.preTripItemId;
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "pre_trip_item_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfpreTripItemPreTripItemId = 0;
      final int _cursorIndexOfpreTripItemVersion = 1;
      final int _cursorIndexOfpreTripItemName = 2;
      final int _cursorIndexOfpreTripItemPreTripItemTypeId = 3;
      final int _cursorIndexOfpreTripItemText = 4;
      final int _cursorIndexOfpreTripItemLink = 5;
      final int _cursorIndexOfpreTripItemDeepLink = 6;
      LongSparseArray<PreTripItemTypeEntity> _collectionpreTripItemType = new LongSparseArray<PreTripItemTypeEntity>();
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOfpreTripItemPreTripItemTypeId);
        _collectionpreTripItemType.put(_tmpKey, null);
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshippreTripItemTypeAscomSolvodexClientV2DataModelsEntityPreTripItemTypeEntity(_collectionpreTripItemType);
      while(_cursor.moveToNext()) {
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey_1)) {
          final PreTripItemRelation _item_1;
          final PreTripItemEntity _tmpItem;
          if (!(_cursor.isNull(_cursorIndexOfpreTripItemPreTripItemId) && _cursor.isNull(_cursorIndexOfpreTripItemVersion) && _cursor.isNull(_cursorIndexOfpreTripItemName) && _cursor.isNull(_cursorIndexOfpreTripItemPreTripItemTypeId) && _cursor.isNull(_cursorIndexOfpreTripItemText) && _cursor.isNull(_cursorIndexOfpreTripItemLink) && _cursor.isNull(_cursorIndexOfpreTripItemDeepLink))) {
            final long _tmpPreTripItemId;
            _tmpPreTripItemId = _cursor.getLong(_cursorIndexOfpreTripItemPreTripItemId);
            final long _tmpVersion;
            _tmpVersion = _cursor.getLong(_cursorIndexOfpreTripItemVersion);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfpreTripItemName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfpreTripItemName);
            }
            final long _tmpPreTripItemTypeId;
            _tmpPreTripItemTypeId = _cursor.getLong(_cursorIndexOfpreTripItemPreTripItemTypeId);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfpreTripItemText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfpreTripItemText);
            }
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfpreTripItemLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfpreTripItemLink);
            }
            final boolean _tmpDeepLink;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfpreTripItemDeepLink);
            _tmpDeepLink = _tmp != 0;
            _tmpItem = new PreTripItemEntity(_tmpPreTripItemId,_tmpVersion,_tmpName,_tmpPreTripItemTypeId,_tmpText,_tmpLink,_tmpDeepLink);
          }  else  {
            _tmpItem = null;
          }
          final PreTripItemTypeEntity _tmpItemType;
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfpreTripItemPreTripItemTypeId);
          _tmpItemType = _collectionpreTripItemType.get(_tmpKey_2);
          _item_1 = new PreTripItemRelation(_tmpItem,_tmpItemType);
          _map.put(_tmpKey_1, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshiptourPreTripItemAscomSolvodexClientV2DataModelsEntityRelationTourPreTripItemRelation(
      @NonNull final LongSparseArray<ArrayList<TourPreTripItemRelation>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<TourPreTripItemRelation>> _tmpInnerMap = new LongSparseArray<ArrayList<TourPreTripItemRelation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptourPreTripItemAscomSolvodexClientV2DataModelsEntityRelationTourPreTripItemRelation(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TourPreTripItemRelation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshiptourPreTripItemAscomSolvodexClientV2DataModelsEntityRelationTourPreTripItemRelation(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `tour_pre_trip_item`.`tour_pre_trip_item_id` AS `tour_pre_trip_item_id`,`tour_pre_trip_item`.`pre_trip_item_id` AS `pre_trip_item_id`,`tour_pre_trip_item`.`sequence` AS `sequence`,`tour_pre_trip_item`.`is_required` AS `is_required`,`tour_pre_trip_item`.`is_checked` AS `is_checked`,_junction.`tour_id` FROM `tour_and_tour_pre_trip_item_join` AS _junction INNER JOIN `tour_pre_trip_item` ON (_junction.`tour_pre_trip_item_id` = `tour_pre_trip_item`.`tour_pre_trip_item_id`) WHERE _junction.`tour_id` IN (");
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
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // _junction.tour_id;
      final int _itemKeyIndex = 5;
      final int _cursorIndexOftourPreTripItemTourPreTripItemId = 0;
      final int _cursorIndexOftourPreTripItemPreTripItemId = 1;
      final int _cursorIndexOftourPreTripItemRelationSequence = 2;
      final int _cursorIndexOftourPreTripItemRelationIsRequired = 3;
      final int _cursorIndexOftourPreTripItemRelationIsChecked = 4;
      LongSparseArray<PreTripItemRelation> _collectionpreTripItem = new LongSparseArray<PreTripItemRelation>();
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOftourPreTripItemPreTripItemId);
        _collectionpreTripItem.put(_tmpKey, null);
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshippreTripItemAscomSolvodexClientV2DataModelsEntityRelationPreTripItemRelation(_collectionpreTripItem);
      while(_cursor.moveToNext()) {
        final ArrayList<TourPreTripItemRelation> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          final TourPreTripItemEntity _item_1;
          if (!(_cursor.isNull(_cursorIndexOftourPreTripItemTourPreTripItemId) && _cursor.isNull(_cursorIndexOftourPreTripItemPreTripItemId) && _cursor.isNull(_cursorIndexOftourPreTripItemRelationSequence) && _cursor.isNull(_cursorIndexOftourPreTripItemRelationIsRequired) && _cursor.isNull(_cursorIndexOftourPreTripItemRelationIsChecked))) {
            final long _tmpTourPreTripItemId;
            _tmpTourPreTripItemId = _cursor.getLong(_cursorIndexOftourPreTripItemTourPreTripItemId);
            final long _tmpPreTripItemId;
            _tmpPreTripItemId = _cursor.getLong(_cursorIndexOftourPreTripItemPreTripItemId);
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOftourPreTripItemRelationSequence);
            final boolean _tmpIsRequired;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOftourPreTripItemRelationIsRequired);
            _tmpIsRequired = _tmp != 0;
            final boolean _tmpIsChecked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOftourPreTripItemRelationIsChecked);
            _tmpIsChecked = _tmp_1 != 0;
            _item_1 = new TourPreTripItemEntity(_tmpTourPreTripItemId,_tmpPreTripItemId,_tmpSequence,_tmpIsRequired,_tmpIsChecked);
          }  else  {
            _item_1 = null;
          }
          final PreTripItemRelation _tmpPreTripItem;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOftourPreTripItemPreTripItemId);
          _tmpPreTripItem = _collectionpreTripItem.get(_tmpKey_1);
          final TourPreTripItemRelation _item_2 = new TourPreTripItemRelation(_item_1,_tmpPreTripItem);
          _tmpRelation.add(_item_2);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
