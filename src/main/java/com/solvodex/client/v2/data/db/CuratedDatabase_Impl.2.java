package com.solvodex.client.v2.data.db;

import android.os.Build;
import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.solvodex.client.v2.data.db.dao.ActivityDao;
import com.solvodex.client.v2.data.db.dao.ActivityDao_Impl;
import com.solvodex.client.v2.data.db.dao.ActivityDocumentDao;
import com.solvodex.client.v2.data.db.dao.ActivityDocumentDao_Impl;
import com.solvodex.client.v2.data.db.dao.ActivityImageDao;
import com.solvodex.client.v2.data.db.dao.ActivityImageDao_Impl;
import com.solvodex.client.v2.data.db.dao.ActivityRatingDao;
import com.solvodex.client.v2.data.db.dao.ActivityRatingDao_Impl;
import com.solvodex.client.v2.data.db.dao.CountryDao;
import com.solvodex.client.v2.data.db.dao.CountryDao_Impl;
import com.solvodex.client.v2.data.db.dao.CurrencyDao;
import com.solvodex.client.v2.data.db.dao.CurrencyDao_Impl;
import com.solvodex.client.v2.data.db.dao.ItineraryActivityDao;
import com.solvodex.client.v2.data.db.dao.ItineraryActivityDao_Impl;
import com.solvodex.client.v2.data.db.dao.ItineraryDao;
import com.solvodex.client.v2.data.db.dao.ItineraryDao_Impl;
import com.solvodex.client.v2.data.db.dao.ItineraryDayDao;
import com.solvodex.client.v2.data.db.dao.ItineraryDayDao_Impl;
import com.solvodex.client.v2.data.db.dao.ItineraryImageDao;
import com.solvodex.client.v2.data.db.dao.ItineraryImageDao_Impl;
import com.solvodex.client.v2.data.db.dao.ItineraryPreTripItemDao;
import com.solvodex.client.v2.data.db.dao.ItineraryPreTripItemDao_Impl;
import com.solvodex.client.v2.data.db.dao.ItineraryTimeSlotDao;
import com.solvodex.client.v2.data.db.dao.ItineraryTimeSlotDao_Impl;
import com.solvodex.client.v2.data.db.dao.OntripDocumentDao;
import com.solvodex.client.v2.data.db.dao.OntripDocumentDao_Impl;
import com.solvodex.client.v2.data.db.dao.PreTripItemDao;
import com.solvodex.client.v2.data.db.dao.PreTripItemDao_Impl;
import com.solvodex.client.v2.data.db.dao.PreTripItemTypeDao;
import com.solvodex.client.v2.data.db.dao.PreTripItemTypeDao_Impl;
import com.solvodex.client.v2.data.db.dao.RecentItineraryDao;
import com.solvodex.client.v2.data.db.dao.RecentItineraryDao_Impl;
import com.solvodex.client.v2.data.db.dao.RegionDao;
import com.solvodex.client.v2.data.db.dao.RegionDao_Impl;
import com.solvodex.client.v2.data.db.dao.SettingsDao;
import com.solvodex.client.v2.data.db.dao.SettingsDao_Impl;
import com.solvodex.client.v2.data.db.dao.SupportContactDao;
import com.solvodex.client.v2.data.db.dao.SupportContactDao_Impl;
import com.solvodex.client.v2.data.db.dao.TimelineTypeDao;
import com.solvodex.client.v2.data.db.dao.TimelineTypeDao_Impl;
import com.solvodex.client.v2.data.db.dao.TourActivityDao;
import com.solvodex.client.v2.data.db.dao.TourActivityDao_Impl;
import com.solvodex.client.v2.data.db.dao.TourActivityDocumentDao;
import com.solvodex.client.v2.data.db.dao.TourActivityDocumentDao_Impl;
import com.solvodex.client.v2.data.db.dao.TourDao;
import com.solvodex.client.v2.data.db.dao.TourDao_Impl;
import com.solvodex.client.v2.data.db.dao.TourDayDao;
import com.solvodex.client.v2.data.db.dao.TourDayDao_Impl;
import com.solvodex.client.v2.data.db.dao.TourOperatorDao;
import com.solvodex.client.v2.data.db.dao.TourOperatorDao_Impl;
import com.solvodex.client.v2.data.db.dao.TourParticipantDao;
import com.solvodex.client.v2.data.db.dao.TourParticipantDao_Impl;
import com.solvodex.client.v2.data.db.dao.TourParticipantUserDao;
import com.solvodex.client.v2.data.db.dao.TourParticipantUserDao_Impl;
import com.solvodex.client.v2.data.db.dao.TourPreTripItemDao;
import com.solvodex.client.v2.data.db.dao.TourPreTripItemDao_Impl;
import com.solvodex.client.v2.data.db.dao.TourTimeSlotDao;
import com.solvodex.client.v2.data.db.dao.TourTimeSlotDao_Impl;
import com.solvodex.client.v2.data.db.dao.TourTimeSlotSelectionDao;
import com.solvodex.client.v2.data.db.dao.TourTimeSlotSelectionDao_Impl;
import com.solvodex.client.v2.data.db.dao.TransportTypeDao;
import com.solvodex.client.v2.data.db.dao.TransportTypeDao_Impl;
import com.solvodex.client.v2.data.db.dao.TripTypeDao;
import com.solvodex.client.v2.data.db.dao.TripTypeDao_Impl;
import com.solvodex.client.v2.data.db.dao.UserDao;
import com.solvodex.client.v2.data.db.dao.UserDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CuratedDatabase_Impl extends CuratedDatabase {
  private volatile ActivityDocumentDao _activityDocumentDao;

  private volatile ActivityDao _activityDao;

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "activity_document","activity","country","currency","itinerary_image","itinerary_activity","itinerary_day","itinerary","itinerary_pre_trip_item","itinerary_time_slot","ontrip_document","pre_trip_item","pre_trip_item_type","region","settings","timeline_type","tour_activity","tour_day","tour","tour_operator","tour_pre_trip_item","tour_time_slot","transport_type","user","support_contact","activity_and_activity_image_join","activity_and_activity_document_join","itinerary_and_itinerary_image_join","itinerary_time_slot_and_itinerary_activity_join","itinerary_and_itinerary_day_join","itinerary_and_itinerary_pre_trip_item_join","itinerary_day_and_itinerary_time_slot_join","tour_time_slot_and_tour_activity_join","tour_and_tour_day_join","tour_and_tour_pre_trip_item_join","tour_day_and_tour_time_slot_join","tour_operator_and_support_contact_join","itinerary_and_region_join","trip_type","itinerary_and_trip_type_join","region_and_country_join","tour_participant","tour_participant_user","tour_and_tour_participant_join","activity_rating","activity_and_activity_rating_join","activity_image","tour_activity_document","tour_activity_and_tour_activity_document_join","tour_time_slot_selections","recent_itineraries");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      _db.execSQL("DELETE FROM `activity_document`");
      _db.execSQL("DELETE FROM `activity`");
      _db.execSQL("DELETE FROM `country`");
      _db.execSQL("DELETE FROM `currency`");
      _db.execSQL("DELETE FROM `itinerary_image`");
      _db.execSQL("DELETE FROM `itinerary_activity`");
      _db.execSQL("DELETE FROM `itinerary_day`");
      _db.execSQL("DELETE FROM `itinerary`");
      _db.execSQL("DELETE FROM `itinerary_pre_trip_item`");
      _db.execSQL("DELETE FROM `itinerary_time_slot`");
      _db.execSQL("DELETE FROM `ontrip_document`");
      _db.execSQL("DELETE FROM `pre_trip_item`");
      _db.execSQL("DELETE FROM `pre_trip_item_type`");
      _db.execSQL("DELETE FROM `region`");
      _db.execSQL("DELETE FROM `settings`");
      _db.execSQL("DELETE FROM `timeline_type`");
      _db.execSQL("DELETE FROM `tour_activity`");
      _db.execSQL("DELETE FROM `tour_day`");
      _db.execSQL("DELETE FROM `tour`");
      _db.execSQL("DELETE FROM `tour_operator`");
      _db.execSQL("DELETE FROM `tour_pre_trip_item`");
      _db.execSQL("DELETE FROM `tour_time_slot`");
      _db.execSQL("DELETE FROM `transport_type`");
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `support_contact`");
      _db.execSQL("DELETE FROM `activity_and_activity_image_join`");
      _db.execSQL("DELETE FROM `activity_and_activity_document_join`");
      _db.execSQL("DELETE FROM `itinerary_and_itinerary_image_join`");
      _db.execSQL("DELETE FROM `itinerary_time_slot_and_itinerary_activity_join`");
      _db.execSQL("DELETE FROM `itinerary_and_itinerary_day_join`");
      _db.execSQL("DELETE FROM `itinerary_and_itinerary_pre_trip_item_join`");
      _db.execSQL("DELETE FROM `itinerary_day_and_itinerary_time_slot_join`");
      _db.execSQL("DELETE FROM `tour_time_slot_and_tour_activity_join`");
      _db.execSQL("DELETE FROM `tour_and_tour_day_join`");
      _db.execSQL("DELETE FROM `tour_and_tour_pre_trip_item_join`");
      _db.execSQL("DELETE FROM `tour_day_and_tour_time_slot_join`");
      _db.execSQL("DELETE FROM `tour_operator_and_support_contact_join`");
      _db.execSQL("DELETE FROM `itinerary_and_region_join`");
      _db.execSQL("DELETE FROM `trip_type`");
      _db.execSQL("DELETE FROM `itinerary_and_trip_type_join`");
      _db.execSQL("DELETE FROM `region_and_country_join`");
      _db.execSQL("DELETE FROM `tour_participant`");
      _db.execSQL("DELETE FROM `tour_participant_user`");
      _db.execSQL("DELETE FROM `tour_and_tour_participant_join`");
      _db.execSQL("DELETE FROM `activity_rating`");
      _db.execSQL("DELETE FROM `activity_and_activity_rating_join`");
      _db.execSQL("DELETE FROM `activity_image`");
      _db.execSQL("DELETE FROM `tour_activity_document`");
      _db.execSQL("DELETE FROM `tour_activity_and_tour_activity_document_join`");
      _db.execSQL("DELETE FROM `tour_time_slot_selections`");
      _db.execSQL("DELETE FROM `recent_itineraries`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _result = new HashMap<Class<?>, List<Class<?>>>();
    _result.put(ActivityDocumentDao.class, ActivityDocumentDao_Impl.getRequiredConverters());
    _result.put(ActivityDao.class, ActivityDao_Impl.getRequiredConverters());
    _result.put(CountryDao.class, CountryDao_Impl.getRequiredConverters());
    _result.put(CurrencyDao.class, CurrencyDao_Impl.getRequiredConverters());
    _result.put(ItineraryImageDao.class, ItineraryImageDao_Impl.getRequiredConverters());
    _result.put(ActivityImageDao.class, ActivityImageDao_Impl.getRequiredConverters());
    _result.put(ItineraryActivityDao.class, ItineraryActivityDao_Impl.getRequiredConverters());
    _result.put(ItineraryDayDao.class, ItineraryDayDao_Impl.getRequiredConverters());
    _result.put(ItineraryDao.class, ItineraryDao_Impl.getRequiredConverters());
    _result.put(ItineraryPreTripItemDao.class, ItineraryPreTripItemDao_Impl.getRequiredConverters());
    _result.put(ItineraryTimeSlotDao.class, ItineraryTimeSlotDao_Impl.getRequiredConverters());
    _result.put(OntripDocumentDao.class, OntripDocumentDao_Impl.getRequiredConverters());
    _result.put(PreTripItemDao.class, PreTripItemDao_Impl.getRequiredConverters());
    _result.put(PreTripItemTypeDao.class, PreTripItemTypeDao_Impl.getRequiredConverters());
    _result.put(RegionDao.class, RegionDao_Impl.getRequiredConverters());
    _result.put(SettingsDao.class, SettingsDao_Impl.getRequiredConverters());
    _result.put(TimelineTypeDao.class, TimelineTypeDao_Impl.getRequiredConverters());
    _result.put(ActivityRatingDao.class, ActivityRatingDao_Impl.getRequiredConverters());
    _result.put(TransportTypeDao.class, TransportTypeDao_Impl.getRequiredConverters());
    _result.put(SupportContactDao.class, SupportContactDao_Impl.getRequiredConverters());
    _result.put(TripTypeDao.class, TripTypeDao_Impl.getRequiredConverters());
    _result.put(TourOperatorDao.class, TourOperatorDao_Impl.getRequiredConverters());
    _result.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _result.put(TourDao.class, TourDao_Impl.getRequiredConverters());
    _result.put(TourActivityDao.class, TourActivityDao_Impl.getRequiredConverters());
    _result.put(TourActivityDocumentDao.class, TourActivityDocumentDao_Impl.getRequiredConverters());
    _result.put(TourDayDao.class, TourDayDao_Impl.getRequiredConverters());
    _result.put(TourPreTripItemDao.class, TourPreTripItemDao_Impl.getRequiredConverters());
    _result.put(TourTimeSlotDao.class, TourTimeSlotDao_Impl.getRequiredConverters());
    _result.put(TourTimeSlotSelectionDao.class, TourTimeSlotSelectionDao_Impl.getRequiredConverters());
    _result.put(TourParticipantDao.class, TourParticipantDao_Impl.getRequiredConverters());
    _result.put(TourParticipantUserDao.class, TourParticipantUserDao_Impl.getRequiredConverters());
    _result.put(RecentItineraryDao.class, RecentItineraryDao_Impl.getRequiredConverters());
    return _result;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public ActivityDocumentDao activityDocumentDao() {
    if (_activityDocumentDao != null) {
      return _activityDocumentDao;
    } else {
      synchronized(this) {
        if(_activityDocumentDao == null) {
          _activityDocumentDao = new ActivityDocumentDao_Impl(this);
        }
        return _activityDocumentDao;
      }
    }
  }

  @Override
  public ActivityDao activityDao() {
    if (_activityDao != null) {
      return _activityDao;
    } else {
      synchronized(this) {
        if(_activityDao == null) {
          _activityDao = new ActivityDao_Impl(this);
        }
        return _activityDao;
      }
    }
  }

}
