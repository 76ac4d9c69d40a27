/*
 * Gives the app its local SQLite store through the Room library. createOpenHelper builds a
 * delegate that creates, drops, opens and checks 51 tables, then hands it to the configured SQLite
 * helper factory. createInvalidationTracker registers the same 51 table names so observers can be
 * told when they change, and clearAllTables empties all of them in one transaction. When a
 * connection opens, the delegate stores it, turns on foreign-key enforcement and starts change
 * tracking before any user callback runs. Schema checking compares each live table with its
 * expected columns, foreign keys and indices and stops at the first mismatch. Each of the 33 DAO
 * getters builds its implementation once, on first use, and caches it in a volatile field.
 */
package com.solvodex.client.v2.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.solvodex.client.v2.data.db.dao.ActivityDao;
import com.solvodex.client.v2.data.db.dao.ActivityDocumentDao;
import com.solvodex.client.v2.data.db.dao.ActivityImageDao;
import com.solvodex.client.v2.data.db.dao.ActivityRatingDao;
import com.solvodex.client.v2.data.db.dao.CountryDao;
import com.solvodex.client.v2.data.db.dao.CurrencyDao;
import com.solvodex.client.v2.data.db.dao.ItineraryActivityDao;
import com.solvodex.client.v2.data.db.dao.ItineraryDao;
import com.solvodex.client.v2.data.db.dao.ItineraryDayDao;
import com.solvodex.client.v2.data.db.dao.ItineraryImageDao;
import com.solvodex.client.v2.data.db.dao.ItineraryPreTripItemDao;
import com.solvodex.client.v2.data.db.dao.ItineraryTimeSlotDao;
import com.solvodex.client.v2.data.db.dao.OntripDocumentDao;
import com.solvodex.client.v2.data.db.dao.PreTripItemDao;
import com.solvodex.client.v2.data.db.dao.PreTripItemTypeDao;
import com.solvodex.client.v2.data.db.dao.RecentItineraryDao;
import com.solvodex.client.v2.data.db.dao.RegionDao;
import com.solvodex.client.v2.data.db.dao.SettingsDao;
import com.solvodex.client.v2.data.db.dao.SupportContactDao;
import com.solvodex.client.v2.data.db.dao.TimelineTypeDao;
import com.solvodex.client.v2.data.db.dao.TourActivityDao;
import com.solvodex.client.v2.data.db.dao.TourActivityDocumentDao;
import com.solvodex.client.v2.data.db.dao.TourDao;
import com.solvodex.client.v2.data.db.dao.TourDayDao;
import com.solvodex.client.v2.data.db.dao.TourOperatorDao;
import com.solvodex.client.v2.data.db.dao.TourParticipantDao;
import com.solvodex.client.v2.data.db.dao.TourParticipantUserDao;
import com.solvodex.client.v2.data.db.dao.TourPreTripItemDao;
import com.solvodex.client.v2.data.db.dao.TourTimeSlotDao;
import com.solvodex.client.v2.data.db.dao.TourTimeSlotSelectionDao;
import com.solvodex.client.v2.data.db.dao.TransportTypeDao;
import com.solvodex.client.v2.data.db.dao.TripTypeDao;
import com.solvodex.client.v2.data.db.dao.UserDao;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import android.os.Build;
import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import com.solvodex.client.v2.data.db.dao.ActivityDao_Impl;
import com.solvodex.client.v2.data.db.dao.ActivityDocumentDao_Impl;
import com.solvodex.client.v2.data.db.dao.ActivityImageDao_Impl;
import com.solvodex.client.v2.data.db.dao.ActivityRatingDao_Impl;
import com.solvodex.client.v2.data.db.dao.CountryDao_Impl;
import com.solvodex.client.v2.data.db.dao.CurrencyDao_Impl;
import com.solvodex.client.v2.data.db.dao.ItineraryActivityDao_Impl;
import com.solvodex.client.v2.data.db.dao.ItineraryDao_Impl;
import com.solvodex.client.v2.data.db.dao.ItineraryDayDao_Impl;
import com.solvodex.client.v2.data.db.dao.ItineraryImageDao_Impl;
import com.solvodex.client.v2.data.db.dao.ItineraryPreTripItemDao_Impl;
import com.solvodex.client.v2.data.db.dao.ItineraryTimeSlotDao_Impl;
import com.solvodex.client.v2.data.db.dao.OntripDocumentDao_Impl;
import com.solvodex.client.v2.data.db.dao.PreTripItemDao_Impl;
import com.solvodex.client.v2.data.db.dao.PreTripItemTypeDao_Impl;
import com.solvodex.client.v2.data.db.dao.RecentItineraryDao_Impl;
import com.solvodex.client.v2.data.db.dao.RegionDao_Impl;
import com.solvodex.client.v2.data.db.dao.SettingsDao_Impl;
import com.solvodex.client.v2.data.db.dao.SupportContactDao_Impl;
import com.solvodex.client.v2.data.db.dao.TimelineTypeDao_Impl;
import com.solvodex.client.v2.data.db.dao.TourActivityDao_Impl;
import com.solvodex.client.v2.data.db.dao.TourActivityDocumentDao_Impl;
import com.solvodex.client.v2.data.db.dao.TourDao_Impl;
import com.solvodex.client.v2.data.db.dao.TourDayDao_Impl;
import com.solvodex.client.v2.data.db.dao.TourOperatorDao_Impl;
import com.solvodex.client.v2.data.db.dao.TourParticipantDao_Impl;
import com.solvodex.client.v2.data.db.dao.TourParticipantUserDao_Impl;
import com.solvodex.client.v2.data.db.dao.TourPreTripItemDao_Impl;
import com.solvodex.client.v2.data.db.dao.TourTimeSlotDao_Impl;
import com.solvodex.client.v2.data.db.dao.TourTimeSlotSelectionDao_Impl;
import com.solvodex.client.v2.data.db.dao.TransportTypeDao_Impl;
import com.solvodex.client.v2.data.db.dao.TripTypeDao_Impl;
import com.solvodex.client.v2.data.db.dao.UserDao_Impl;
import java.util.List;
import java.util.Map;
import java.util.Set;



/**
 * Concrete database class for CuratedDatabase: it supplies the open helper, the invalidation
 * tracker, table clearing, the converter and auto-migration hooks, and the 33 DAO accessors it
 * overrides. The DAO objects are owned by this instance and share its connection. Callers should
 * keep one instance of this class, since each instance has its own cache of DAOs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CuratedDatabase_Impl extends CuratedDatabase {
  // Holds the ActivityDao_Impl built by activityDao(). It is null until that first call, then set
  // once under the lock on this object. It is volatile so that the unlocked read at the top of the
  // getter sees a fully built instance when another thread published it.
  private volatile ActivityDao _activityDao;

  // Cache for activityDocumentDao(). It is never reset, and clearAllTables leaves it alone,
  // because it deletes rows but not DAO objects.
  private volatile ActivityDocumentDao _activityDocumentDao;

  // Cache for activityImageDao(), filled on first use under the lock on this object and returned
  // unchanged after that.
  private volatile ActivityImageDao _activityImageDao;

  // Cache for activityRatingDao(). The volatile write inside the lock is what makes the instance
  // visible to threads that later take the fast, unlocked path.
  private volatile ActivityRatingDao _activityRatingDao;

  // Cache for countryDao(). One CountryDao_Impl per database instance is created here and shared
  // by all callers.
  private volatile CountryDao _countryDao;

  // Cache for currencyDao(). It starts null, and the first caller builds CurrencyDao_Impl with
  // this database as its only argument.
  private volatile CurrencyDao _currencyDao;

  // Cache for itineraryActivityDao(). It is written only inside the synchronized block of its
  // getter.
  private volatile ItineraryActivityDao _itineraryActivityDao;

  // Cache for itineraryDao(), set lazily. A second database instance would get its own separate
  // ItineraryDao_Impl.
  private volatile ItineraryDao _itineraryDao;

  // Cache for itineraryDayDao(). Once non-null it is returned without taking the lock.
  private volatile ItineraryDayDao _itineraryDayDao;

  // Cache for itineraryImageDao(), created on demand by its getter and then reused for every later
  // call.
  private volatile ItineraryImageDao _itineraryImageDao;

  // Cache for itineraryPreTripItemDao(). The null check is repeated inside the lock so that two
  // racing first calls still produce one instance.
  private volatile ItineraryPreTripItemDao _itineraryPreTripItemDao;

  // Cache for itineraryTimeSlotDao(). It is filled by the getter, and nothing else in this class
  // assigns it.
  private volatile ItineraryTimeSlotDao _itineraryTimeSlotDao;

  // Cache for ontripDocumentDao(). It is built with a reference back to this database, so the DAO
  // and the database share one open helper.
  private volatile OntripDocumentDao _ontripDocumentDao;

  // Cache for preTripItemDao(), null until the first request and then fixed for the life of this
  // object.
  private volatile PreTripItemDao _preTripItemDao;

  // Cache for preTripItemTypeDao(). It is volatile, like every other DAO field here, for the
  // double-checked getter.
  private volatile PreTripItemTypeDao _preTripItemTypeDao;

  // Cache for recentItineraryDao(). This is the last accessor in the class, but it follows the
  // same lazy pattern.
  private volatile RecentItineraryDao _recentItineraryDao;

  // Cache for regionDao(). It is assigned under the lock on this object, the same monitor every
  // other getter uses.
  private volatile RegionDao _regionDao;

  // Cache for settingsDao(). All DAO getters share one lock, so creating different DAOs at the
  // same time is serialized briefly, only on first use.
  private volatile SettingsDao _settingsDao;

  // Cache for supportContactDao(), created lazily and shared across threads.
  private volatile SupportContactDao _supportContactDao;

  // Cache for timelineTypeDao(). After the first call, reading it costs one volatile read.
  private volatile TimelineTypeDao _timelineTypeDao;

  // Cache for tourActivityDao(), set once by its getter and never replaced.
  private volatile TourActivityDao _tourActivityDao;

  // Cache for tourActivityDocumentDao(). The instance is built on the first call, not when the
  // database is constructed.
  private volatile TourActivityDocumentDao _tourActivityDocumentDao;

  // Cache for tourDao(). It stays null if no caller ever asks for the tour DAO.
  private volatile TourDao _tourDao;

  // Cache for tourDayDao(), written only inside its synchronized block.
  private volatile TourDayDao _tourDayDao;

  // Cache for tourOperatorDao(). The lazy creation means no DAO cost at database start-up.
  private volatile TourOperatorDao _tourOperatorDao;

  // Cache for tourParticipantDao(), built with this database as its argument on first use.
  private volatile TourParticipantDao _tourParticipantDao;

  // Cache for tourParticipantUserDao(). Like the others, it is reused for every later call.
  private volatile TourParticipantUserDao _tourParticipantUserDao;

  // Cache for tourPreTripItemDao(), filled by the getter with the double null check.
  private volatile TourPreTripItemDao _tourPreTripItemDao;

  // Cache for tourTimeSlotDao(). It is volatile so that the value published under the lock is seen
  // without locking.
  private volatile TourTimeSlotDao _tourTimeSlotDao;

  // Cache for tourTimeSlotSelectionDao(), created lazily on first request.
  private volatile TourTimeSlotSelectionDao _tourTimeSlotSelectionDao;

  // Cache for transportTypeDao(), created lazily on first request and then shared.
  private volatile TransportTypeDao _transportTypeDao;

  // Cache for tripTypeDao(). It is set once, and the getter never rebuilds it.
  private volatile TripTypeDao _tripTypeDao;

  // Cache for userDao(). The getter fills it the first time it is called and returns it from then
  // on.
  private volatile UserDao _userDao;

  // Called by the library while the database object is being set up. It builds a RoomOpenHelper
  // whose anonymous delegate holds all the schema logic, wraps it in a helper configuration and
  // asks the configured factory for the real SQLite helper. Nothing touches the file here. The
  // delegate's methods run later, when a connection is first opened and the library finds the file
  // missing, outdated or current.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 16 passed to the delegate is the schema version the library compares with the version
    // stored in the file, to decide whether to create, migrate or just open. The two strings after
    // the delegate are the identity values RoomOpenHelper checks against room_master_table on
    // open. The first must equal the string inserted at the end of createAllTables.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(16) {
      // Builds the whole schema when the file has none, and again after dropAllTables when the
      // library rebuilds instead of migrating. Every CREATE uses IF NOT EXISTS, so running it over
      // a partly built file does not fail on tables that already exist. A table that exists with
      // an old shape is left as it is, and onValidateSchema would then report the mismatch.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each activity_document row points at one ontrip_document. Because of ON DELETE CASCADE,
        // deleting ontrip_document 7 removes every activity_document whose ontrip_document_id is
        // 7, and that removal cascades again into activity_and_activity_document_join.
        // ontrip_document is created further down. SQLite resolves foreign-key targets when rows
        // are written, not when a table is declared, so this order is accepted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `activity_document` (`activity_document_id` INTEGER NOT NULL, `ontrip_document_id` INTEGER NOT NULL, `sequence` INTEGER NOT NULL, PRIMARY KEY(`activity_document_id`), FOREIGN KEY(`ontrip_document_id`) REFERENCES `ontrip_document`(`ontrip_document_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexes the child key so that deleting or updating an ontrip_document can find its
        // dependent activity_document rows without scanning the table. onValidateSchema expects
        // exactly this index name and column.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_activity_document_ontrip_document_id` ON `activity_document` (`ontrip_document_id`)");
        // Only activity_id, version, type and name are NOT NULL. Every location, contact, duration
        // and pricing field may be null. The country and currency columns are plain integers with
        // no foreign key, so SQLite never checks them against country or currency.
        // itinerary_activity and tour_activity refer to activity_id with NO ACTION, while the
        // image, document and rating join tables refer to it with CASCADE.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `activity` (`activity_id` INTEGER NOT NULL, `version` INTEGER NOT NULL, `type` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `preview_text` TEXT, `country` INTEGER, `website` TEXT, `address` TEXT, `email` TEXT, `phone` TEXT, `latitude` REAL, `longitude` REAL, `min_duration` REAL, `max_duration` REAL, `google_place_id` TEXT, `payment_type` INTEGER, `price_type` INTEGER, `price_level` INTEGER, `cost_min` REAL, `cost_max` REAL, `currency` INTEGER, `cost_prefix` TEXT, `cost_unit` TEXT, `opening_hours_` TEXT, `timezone` TEXT, `nearby` TEXT, PRIMARY KEY(`activity_id`))");
        // default_currency_id is nullable and refers to currency with NO ACTION for both update
        // and delete. A null value skips the foreign-key check. Once enforcement is on, deleting a
        // currency that a country still names makes the statement fail. The target table is
        // created on the next statement.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `country` (`country_id` INTEGER NOT NULL, `version` INTEGER NOT NULL, `name` TEXT NOT NULL, `country_code` TEXT NOT NULL, `default_currency_id` INTEGER, PRIMARY KEY(`country_id`), FOREIGN KEY(`default_currency_id`) REFERENCES `currency`(`currency_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Index on the child column of country's only foreign key. It speeds up the check SQLite
        // runs when a currency row is deleted or its id changes.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_country_default_currency_id` ON `country` (`default_currency_id`)");
        // Every column except short_name is required, including usd_rate as REAL and
        // usd_rate_timestamp stored as TEXT. country, itinerary, itinerary_activity, tour_activity
        // and tour all refer to currency_id with NO ACTION. While enforcement is on, a currency
        // cannot be deleted as long as any of them still names it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `currency` (`currency_id` INTEGER NOT NULL, `version` INTEGER NOT NULL, `name` TEXT NOT NULL, `short_name` TEXT, `iso` TEXT NOT NULL, `symbol` TEXT NOT NULL, `align` INTEGER NOT NULL, `usd_rate` REAL NOT NULL, `usd_rate_timestamp` TEXT NOT NULL, PRIMARY KEY(`currency_id`))");
        // Image rows have no owner column and are tied to an itinerary only through
        // itinerary_and_itinerary_image_join. Deleting an itinerary cascades to that join, which
        // is the child, so the link goes but the image row stays. image_prefix and image_suffix
        // are required; caption and video_url are optional.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `itinerary_image` (`itinerary_image_id` INTEGER NOT NULL, `sequence` INTEGER NOT NULL, `caption` TEXT, `video_url` TEXT, `image_prefix` TEXT NOT NULL, `image_suffix` TEXT NOT NULL, PRIMARY KEY(`itinerary_image_id`))");
        // Unlike most tables, the key itinerary_activity_id comes last and is INTEGER PRIMARY KEY
        // AUTOINCREMENT. Inserting a null id makes SQLite assign the next id, and ids of deleted
        // rows are not reused. activity_id is required and, like the optional currency_id, uses NO
        // ACTION, so an activity or currency cannot be removed while a row here still names it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `itinerary_activity` (`activity_id` INTEGER NOT NULL, `sequence` INTEGER NOT NULL, `is_selected` INTEGER NOT NULL, `payment_type` INTEGER NOT NULL, `price_type` INTEGER NOT NULL, `price_level` INTEGER, `cost_min` REAL, `cost_max` REAL, `currency_id` INTEGER, `cost_prefix` TEXT, `cost_unit` TEXT, `itinerary_activity_id` INTEGER PRIMARY KEY AUTOINCREMENT, FOREIGN KEY(`activity_id`) REFERENCES `activity`(`activity_id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`currency_id`) REFERENCES `currency`(`currency_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Lets SQLite find itinerary_activity rows by activity_id when an activity row is deleted
        // or re-keyed, and when queries filter by activity.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_itinerary_activity_activity_id` ON `itinerary_activity` (`activity_id`)");
        // Index on the nullable currency_id. Rows where it is null stay in the index but never
        // take part in the foreign-key check.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_itinerary_activity_currency_id` ON `itinerary_activity` (`currency_id`)");
        // Days have no itinerary column. They are linked to itineraries by
        // itinerary_and_itinerary_day_join, and time slots hang below them through
        // itinerary_day_and_itinerary_time_slot_join. day_span and sequence are required integers,
        // and every text and image field is optional.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `itinerary_day` (`itinerary_day_id` INTEGER NOT NULL, `day_span` INTEGER NOT NULL, `sequence` INTEGER NOT NULL, `title` TEXT, `subtitle` TEXT, `description` TEXT, `footer` TEXT, `image_prefix` TEXT, `image_suffix` TEXT, PRIMARY KEY(`itinerary_day_id`))");
        // At 26 columns this is the widest table after activity, and only itinerary_id, version,
        // name and sequence are required. currency_id is its one foreign key, NO ACTION to
        // currency. catalog_display_currency and ontrip_display_currency are plain integers with
        // no constraint. Deleting an itinerary cascades into its image, day, pre-trip item, region
        // and trip-type join rows, but not into the rows those joins point at.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `itinerary` (`itinerary_id` INTEGER NOT NULL, `version` INTEGER NOT NULL, `name` TEXT NOT NULL, `sequence` INTEGER NOT NULL, `description` TEXT, `highlights` TEXT, `notes` TEXT, `packing_tips` TEXT, `branchio_link` TEXT, `cost` REAL, `currency_id` INTEGER, `cost_prefix` TEXT, `cost_unit` TEXT, `booking_url` TEXT, `catalog_display_currency` INTEGER, `ontrip_display_currency` INTEGER, `schedule` TEXT, `months` TEXT, `custom_day_titles` INTEGER, `duration_display` TEXT, `cta_button_text` TEXT, `cta_button_behavior` INTEGER, `cover_image_prefix` TEXT, `cover_image_suffix` TEXT, `route_map_image_prefix` TEXT, `route_map_image_suffix` TEXT, PRIMARY KEY(`itinerary_id`), FOREIGN KEY(`currency_id`) REFERENCES `currency`(`currency_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Supports the currency foreign-key check and lookups of itineraries by currency.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_itinerary_currency_id` ON `itinerary` (`currency_id`)");
        // Both pre_trip_item_id and is_required are nullable, and a row with a null
        // pre_trip_item_id passes the foreign-key check. Deleting the referenced pre_trip_item
        // removes this row through ON DELETE CASCADE, and that removal cascades on into
        // itinerary_and_itinerary_pre_trip_item_join. As in itinerary_activity, the AUTOINCREMENT
        // key is the last column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `itinerary_pre_trip_item` (`pre_trip_item_id` INTEGER, `is_required` INTEGER, `sequence` INTEGER NOT NULL, `itinerary_pre_trip_item_id` INTEGER PRIMARY KEY AUTOINCREMENT, FOREIGN KEY(`pre_trip_item_id`) REFERENCES `pre_trip_item`(`pre_trip_item_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the cascading child key. Deleting a pre_trip_item uses it to find the rows to
        // remove here.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_itinerary_pre_trip_item_pre_trip_item_id` ON `itinerary_pre_trip_item` (`pre_trip_item_id`)");
        // type and time are required. timeline_type and next_transport are bare integers with no
        // foreign key, whereas tour_time_slot's timeline_type_id and next_transport_type_id do
        // refer to their tables. Itinerary slots reach days and activities only through the two
        // itinerary join tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `itinerary_time_slot` (`itinerary_time_slot_id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `time` TEXT NOT NULL, `title` TEXT, `subtitle` TEXT, `description` TEXT, `footer` TEXT, `timeline_type` INTEGER, `next_transport` INTEGER, `transport_text` TEXT, `order_by` INTEGER, `image_prefix` TEXT, `image_suffix` TEXT, PRIMARY KEY(`itinerary_time_slot_id`))");
        // Parent of activity_document through a cascading key: removing a document here also
        // removes every activity_document built on it. name, link and deep_link are required; type
        // may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ontrip_document` (`ontrip_document_id` INTEGER NOT NULL, `version` INTEGER NOT NULL, `name` TEXT NOT NULL, `link` TEXT NOT NULL, `type` INTEGER, `deep_link` INTEGER NOT NULL, PRIMARY KEY(`ontrip_document_id`))");
        // pre_trip_item_type_id is required and refers to pre_trip_item_type with NO ACTION, so a
        // type still in use cannot be deleted. Deleting a pre_trip_item cascades into both
        // itinerary_pre_trip_item and tour_pre_trip_item, since both declare ON DELETE CASCADE
        // against it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pre_trip_item` (`pre_trip_item_id` INTEGER NOT NULL, `version` INTEGER NOT NULL, `name` TEXT NOT NULL, `pre_trip_item_type_id` INTEGER NOT NULL, `text` TEXT, `link` TEXT, `deep_link` INTEGER NOT NULL, PRIMARY KEY(`pre_trip_item_id`), FOREIGN KEY(`pre_trip_item_type_id`) REFERENCES `pre_trip_item_type`(`pre_trip_item_type_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Index used by the NO ACTION check when a pre_trip_item_type row is deleted or its id
        // changes.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_pre_trip_item_pre_trip_item_type_id` ON `pre_trip_item` (`pre_trip_item_type_id`)");
        // All four columns are required. The schema does not restrict the values of the integer
        // rendering_type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pre_trip_item_type` (`pre_trip_item_type_id` INTEGER NOT NULL, `version` INTEGER NOT NULL, `name` TEXT NOT NULL, `rendering_type` INTEGER NOT NULL, PRIMARY KEY(`pre_trip_item_type_id`))");
        // card_arrangement is a required TEXT column and sequence a required integer. Regions link
        // to itineraries through itinerary_and_region_join and to countries through
        // region_and_country_join. Both links cascade when a region is deleted, and the
        // itineraries and countries themselves stay.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `region` (`region_id` INTEGER NOT NULL, `version` INTEGER NOT NULL, `name` TEXT NOT NULL, `card_arrangement` TEXT NOT NULL, `sequence` INTEGER NOT NULL, PRIMARY KEY(`region_id`))");
        // settings_id is an AUTOINCREMENT key placed third among the columns, and phone_prefix is
        // the only required value. No table refers to settings and it declares no foreign keys, so
        // its rows can be replaced freely.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `settings` (`phone_prefix` TEXT NOT NULL, `google_maps_key` TEXT, `settings_id` INTEGER PRIMARY KEY AUTOINCREMENT, `image_base` TEXT, `image_fit` TEXT, `image_width` TEXT, `image_height` TEXT)");
        // name may be null, while show_time, show_label and show_icon are required integers.
        // tour_time_slot.timeline_type_id refers to this key with NO ACTION, so a type still used
        // by a tour time slot cannot be deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `timeline_type` (`timeline_type_id` INTEGER NOT NULL, `version` INTEGER NOT NULL, `name` TEXT, `show_time` INTEGER NOT NULL, `show_label` INTEGER NOT NULL, `show_icon` INTEGER NOT NULL, `icon_prefix` TEXT, `icon_suffix` TEXT, PRIMARY KEY(`timeline_type_id`))");
        // Has three NO ACTION foreign keys: the required activity_id to activity, the optional
        // next_transport_id to transport_type and the optional currency_id to currency. Its key is
        // NOT NULL and not AUTOINCREMENT, unlike itinerary_activity. Deleting a tour_activity
        // cascades into tour_time_slot_and_tour_activity_join and
        // tour_activity_and_tour_activity_document_join.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tour_activity` (`tour_activity_id` INTEGER NOT NULL, `activity_id` INTEGER NOT NULL, `sequence` INTEGER NOT NULL, `is_selected` INTEGER NOT NULL, `next_transport_id` INTEGER, `payment_type` INTEGER NOT NULL, `price_type` INTEGER NOT NULL, `price_level` INTEGER, `cost_min` REAL, `cost_max` REAL, `currency_id` INTEGER, `cost_prefix` TEXT, `cost_unit` TEXT, `booking_state` INTEGER, `confirmation` TEXT, `transport_text` TEXT, `ontrip_documents_type` INTEGER, `display_on_map` INTEGER, PRIMARY KEY(`tour_activity_id`), FOREIGN KEY(`activity_id`) REFERENCES `activity`(`activity_id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`next_transport_id`) REFERENCES `transport_type`(`transport_type_id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`currency_id`) REFERENCES `currency`(`currency_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Index for the activity_id foreign key. It is consulted when an activity row is deleted.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tour_activity_activity_id` ON `tour_activity` (`activity_id`)");
        // Index for next_transport_id. Null values here skip the transport_type check.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tour_activity_next_transport_id` ON `tour_activity` (`next_transport_id`)");
        // Index for the optional currency_id, matching the same index on itinerary_activity.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tour_activity_currency_id` ON `tour_activity` (`currency_id`)");
        // Has the same shape as itinerary_day plus a nullable type and kml_file. It has no owner
        // column and is linked through tour_and_tour_day_join and
        // tour_day_and_tour_time_slot_join.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tour_day` (`tour_day_id` INTEGER NOT NULL, `day_span` INTEGER NOT NULL, `sequence` INTEGER NOT NULL, `title` TEXT, `subtitle` TEXT, `description` TEXT, `footer` TEXT, `type` INTEGER, `kml_file` TEXT, `image_prefix` TEXT, `image_suffix` TEXT, PRIMARY KEY(`tour_day_id`))");
        // start_date, day_count, display_currency and stub are required along with the id, version
        // and name; start_datetime and end_date may be null. display_currency is a required
        // integer with no foreign key, while currency_id is the optional key to currency. Deleting
        // a tour cascades into its day, pre-trip item and participant join rows. It leaves
        // tour_time_slot_selections alone, because that table declares no foreign keys.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tour` (`tour_id` INTEGER NOT NULL, `version` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `start_date` TEXT NOT NULL, `start_datetime` TEXT, `end_date` TEXT, `day_count` INTEGER NOT NULL, `display_currency` INTEGER NOT NULL, `branchio_link` TEXT, `cost` REAL, `currency_id` INTEGER, `cost_prefix` TEXT, `cost_unit` TEXT, `kml_file` TEXT, `position_track_start_datetime` TEXT, `position_track_end_datetime` TEXT, `stub` INTEGER NOT NULL, `location_sharing` INTEGER, `cover_image_prefix` TEXT, `cover_image_suffix` TEXT, PRIMARY KEY(`tour_id`), FOREIGN KEY(`currency_id`) REFERENCES `currency`(`currency_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Supports the currency check for tours, as index_itinerary_currency_id does for
        // itineraries.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tour_currency_id` ON `tour` (`currency_id`)");
        // name and code are required. Everything else is optional, including integer flags such as
        // external_payment_processing and allow_custom_activities, which are stored as nullable
        // INTEGER. Support contacts attach only through tour_operator_and_support_contact_join,
        // which cascades on delete from either side.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tour_operator` (`tour_operator_id` INTEGER NOT NULL, `version` INTEGER NOT NULL, `name` TEXT NOT NULL, `code` TEXT NOT NULL, `email` TEXT, `url` TEXT, `bio` TEXT, `trip_type_text` TEXT, `search_bar_text` TEXT, `search_bar_title` TEXT, `external_payment_processing` INTEGER, `payment_url` TEXT, `hide_alternatives_for_prepaid` INTEGER, `allow_custom_activities` INTEGER, `twist_workspace_id` TEXT, `cta_button_text` TEXT, `cta_button_behavior` INTEGER, `image_prefix` TEXT, `image_suffix` TEXT, PRIMARY KEY(`tour_operator_id`))");
        // Stricter than itinerary_pre_trip_item: pre_trip_item_id, is_required and is_checked are
        // all NOT NULL, and the key is not AUTOINCREMENT. Deleting the referenced pre_trip_item
        // deletes this row, and then its tour_and_tour_pre_trip_item_join links through the next
        // cascade.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tour_pre_trip_item` (`tour_pre_trip_item_id` INTEGER NOT NULL, `pre_trip_item_id` INTEGER NOT NULL, `sequence` INTEGER NOT NULL, `is_required` INTEGER NOT NULL, `is_checked` INTEGER NOT NULL, PRIMARY KEY(`tour_pre_trip_item_id`), FOREIGN KEY(`pre_trip_item_id`) REFERENCES `pre_trip_item`(`pre_trip_item_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index that the cascade from pre_trip_item uses to find tour_pre_trip_item rows quickly.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tour_pre_trip_item_pre_trip_item_id` ON `tour_pre_trip_item` (`pre_trip_item_id`)");
        // timeline_type_id and next_transport_type_id are optional NO ACTION foreign keys to
        // timeline_type and transport_type. transport_per_activity and show_transport are nullable
        // integers. Deleting a slot cascades to tour_day_and_tour_time_slot_join and
        // tour_time_slot_and_tour_activity_join.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tour_time_slot` (`tour_time_slot_id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `time` TEXT NOT NULL, `title` TEXT, `transport_per_activity` INTEGER, `subtitle` TEXT, `description` TEXT, `footer` TEXT, `timeline_type_id` INTEGER, `next_transport_type_id` INTEGER, `transport_text` TEXT, `order_by` INTEGER, `show_transport` INTEGER, `image_prefix` TEXT, `image_suffix` TEXT, PRIMARY KEY(`tour_time_slot_id`), FOREIGN KEY(`timeline_type_id`) REFERENCES `timeline_type`(`timeline_type_id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`next_transport_type_id`) REFERENCES `transport_type`(`transport_type_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Index for the timeline_type foreign key of tour time slots.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tour_time_slot_timeline_type_id` ON `tour_time_slot` (`timeline_type_id`)");
        // Index for next_transport_type_id. Together with index_tour_activity_next_transport_id,
        // it covers both tables that refer to transport_type.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tour_time_slot_next_transport_type_id` ON `tour_time_slot` (`next_transport_type_id`)");
        // tour_activity.next_transport_id and tour_time_slot.next_transport_type_id both refer to
        // this table with NO ACTION. While enforcement is on, a transport type used by either
        // table cannot be deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `transport_type` (`transport_type_id` INTEGER NOT NULL, `version` INTEGER NOT NULL, `name` TEXT NOT NULL, `source` TEXT, `icon_prefix` TEXT, `icon_suffix` TEXT, PRIMARY KEY(`transport_type_id`))");
        // login, email and display_name are required. The position fields are nullable REALs with
        // a TEXT timestamp. No table refers to user and it has no foreign keys. Tour participants
        // use the separate tour_participant_user table instead.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`user_id` INTEGER NOT NULL, `version` INTEGER NOT NULL, `login` TEXT NOT NULL, `email` TEXT NOT NULL, `first_name` TEXT, `last_name` TEXT, `display_name` TEXT NOT NULL, `phone` TEXT, `is_staff` INTEGER, `position_status` TEXT, `twist_id` TEXT, `twist_api_key` TEXT, `latest_position_timestamp` TEXT, `latest_position_latitude` REAL, `latest_position_longitude` REAL, `avatar_image_prefix` TEXT, `avatar_image_suffix` TEXT, PRIMARY KEY(`user_id`))");
        // Every column is nullable, including enabled and sequence, and the AUTOINCREMENT key
        // comes last. A contact reaches an operator only through
        // tour_operator_and_support_contact_join, and deleting a contact removes its join rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `support_contact` (`contact_type` INTEGER, `sub_type` INTEGER, `name` TEXT, `contact` TEXT, `enabled` INTEGER, `sequence` INTEGER, `support_contact_id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // Many-to-many link. The composite primary key lets each (activity_id, activity_image_id)
        // pair appear once, so a plain insert of a repeated pair fails. Both keys cascade on
        // update and delete: removing an activity or an image drops the link and leaves the other
        // side in place. activity_image is created near the end of this method, which SQLite
        // accepts as described for activity_document.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `activity_and_activity_image_join` (`activity_id` INTEGER NOT NULL, `activity_image_id` INTEGER NOT NULL, PRIMARY KEY(`activity_id`, `activity_image_id`), FOREIGN KEY(`activity_id`) REFERENCES `activity`(`activity_id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`activity_image_id`) REFERENCES `activity_image`(`activity_image_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Index on activity_id, the column the cascade searches when an activity is deleted or its
        // id changes.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_activity_and_activity_image_join_activity_id` ON `activity_and_activity_image_join` (`activity_id`)");
        // The composite key starts with activity_id, so without this index a cascade from
        // activity_image would have to scan the whole join table to find rows by
        // activity_image_id.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_activity_and_activity_image_join_activity_image_id` ON `activity_and_activity_image_join` (`activity_image_id`)");
        // Same link shape as the image join, for activity documents. Deleting ontrip_document 7
        // removes its activity_document rows, which in turn removes their rows here, so one delete
        // can clear rows in three tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `activity_and_activity_document_join` (`activity_id` INTEGER NOT NULL, `activity_document_id` INTEGER NOT NULL, PRIMARY KEY(`activity_id`, `activity_document_id`), FOREIGN KEY(`activity_id`) REFERENCES `activity`(`activity_id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`activity_document_id`) REFERENCES `activity_document`(`activity_document_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Child-key index for the activity side of the document link.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_activity_and_activity_document_join_activity_id` ON `activity_and_activity_document_join` (`activity_id`)");
        // Child-key index for the document side. Cascades coming down from ontrip_document through
        // activity_document arrive by this column.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_activity_and_activity_document_join_activity_document_id` ON `activity_and_activity_document_join` (`activity_document_id`)");
        // Links itineraries to images with cascading keys on both sides. An image shared by two
        // itineraries keeps one link per itinerary, and deleting one itinerary leaves the other
        // link untouched.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `itinerary_and_itinerary_image_join` (`itinerary_id` INTEGER NOT NULL, `itinerary_image_id` INTEGER NOT NULL, PRIMARY KEY(`itinerary_id`, `itinerary_image_id`), FOREIGN KEY(`itinerary_id`) REFERENCES `itinerary`(`itinerary_id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`itinerary_image_id`) REFERENCES `itinerary_image`(`itinerary_image_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Index for finding an itinerary's image links, used by the delete cascade from itinerary.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_itinerary_and_itinerary_image_join_itinerary_id` ON `itinerary_and_itinerary_image_join` (`itinerary_id`)");
        // Index for finding which itineraries use an image.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_itinerary_and_itinerary_image_join_itinerary_image_id` ON `itinerary_and_itinerary_image_join` (`itinerary_image_id`)");
        // Links itinerary time slots to itinerary activities through itinerary_activity_id, which
        // is an AUTOINCREMENT key, and ON UPDATE CASCADE keeps the link if that id is ever
        // changed. An activity cannot be deleted while itinerary_activity still names it (NO
        // ACTION), so a delete of an activity never cascades this far.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `itinerary_time_slot_and_itinerary_activity_join` (`itinerary_time_slot_id` INTEGER NOT NULL, `itinerary_activity_id` INTEGER NOT NULL, PRIMARY KEY(`itinerary_time_slot_id`, `itinerary_activity_id`), FOREIGN KEY(`itinerary_time_slot_id`) REFERENCES `itinerary_time_slot`(`itinerary_time_slot_id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`itinerary_activity_id`) REFERENCES `itinerary_activity`(`itinerary_activity_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Index by slot, used when a slot is deleted and when an activity list is read for one
        // slot.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_itinerary_time_slot_and_itinerary_activity_join_itinerary_time_slot_id` ON `itinerary_time_slot_and_itinerary_activity_join` (`itinerary_time_slot_id`)");
        // Index by itinerary activity, so deleting one activity row finds its slot links directly.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_itinerary_time_slot_and_itinerary_activity_join_itinerary_activity_id` ON `itinerary_time_slot_and_itinerary_activity_join` (`itinerary_activity_id`)");
        // Orders nothing by itself: the link holds only the two ids, and day order comes from
        // itinerary_day.sequence. Deleting an itinerary removes these links but not the day rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `itinerary_and_itinerary_day_join` (`itinerary_id` INTEGER NOT NULL, `itinerary_day_id` INTEGER NOT NULL, PRIMARY KEY(`itinerary_id`, `itinerary_day_id`), FOREIGN KEY(`itinerary_id`) REFERENCES `itinerary`(`itinerary_id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`itinerary_day_id`) REFERENCES `itinerary_day`(`itinerary_day_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Index for the itinerary side of the day link.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_itinerary_and_itinerary_day_join_itinerary_id` ON `itinerary_and_itinerary_day_join` (`itinerary_id`)");
        // Index for the day side of the day link.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_itinerary_and_itinerary_day_join_itinerary_day_id` ON `itinerary_and_itinerary_day_join` (`itinerary_day_id`)");
        // The itinerary_pre_trip_item_id side is an AUTOINCREMENT key in its own table, so the
        // values stored here are ones SQLite assigned there. Both sides cascade, and removing the
        // underlying pre_trip_item reaches this table in two steps.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `itinerary_and_itinerary_pre_trip_item_join` (`itinerary_id` INTEGER NOT NULL, `itinerary_pre_trip_item_id` INTEGER NOT NULL, PRIMARY KEY(`itinerary_id`, `itinerary_pre_trip_item_id`), FOREIGN KEY(`itinerary_id`) REFERENCES `itinerary`(`itinerary_id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`itinerary_pre_trip_item_id`) REFERENCES `itinerary_pre_trip_item`(`itinerary_pre_trip_item_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Index for looking up an itinerary's pre-trip links.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_itinerary_and_itinerary_pre_trip_item_join_itinerary_id` ON `itinerary_and_itinerary_pre_trip_item_join` (`itinerary_id`)");
        // Index used when an itinerary_pre_trip_item row is deleted by cascade.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_itinerary_and_itinerary_pre_trip_item_join_itinerary_pre_trip_item_id` ON `itinerary_and_itinerary_pre_trip_item_join` (`itinerary_pre_trip_item_id`)");
        // Deleting an itinerary cascades only into itinerary_and_itinerary_day_join and not into
        // the days, so the rows here remain until their day or slot is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `itinerary_day_and_itinerary_time_slot_join` (`itinerary_day_id` INTEGER NOT NULL, `itinerary_time_slot_id` INTEGER NOT NULL, PRIMARY KEY(`itinerary_day_id`, `itinerary_time_slot_id`), FOREIGN KEY(`itinerary_day_id`) REFERENCES `itinerary_day`(`itinerary_day_id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`itinerary_time_slot_id`) REFERENCES `itinerary_time_slot`(`itinerary_time_slot_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Index for the day side, used to list a day's slots.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_itinerary_day_and_itinerary_time_slot_join_itinerary_day_id` ON `itinerary_day_and_itinerary_time_slot_join` (`itinerary_day_id`)");
        // Index for the slot side, used by the cascade when a slot is deleted.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_itinerary_day_and_itinerary_time_slot_join_itinerary_time_slot_id` ON `itinerary_day_and_itinerary_time_slot_join` (`itinerary_time_slot_id`)");
        // Tour equivalent of the itinerary slot-activity link. Because both sides cascade,
        // deleting tour_activity 12 removes every slot link that names 12.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tour_time_slot_and_tour_activity_join` (`tour_time_slot_id` INTEGER NOT NULL, `tour_activity_id` INTEGER NOT NULL, PRIMARY KEY(`tour_time_slot_id`, `tour_activity_id`), FOREIGN KEY(`tour_time_slot_id`) REFERENCES `tour_time_slot`(`tour_time_slot_id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`tour_activity_id`) REFERENCES `tour_activity`(`tour_activity_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Index by tour time slot for this link.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tour_time_slot_and_tour_activity_join_tour_time_slot_id` ON `tour_time_slot_and_tour_activity_join` (`tour_time_slot_id`)");
        // Index by tour activity for this link.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tour_time_slot_and_tour_activity_join_tour_activity_id` ON `tour_time_slot_and_tour_activity_join` (`tour_activity_id`)");
        // Links tours to their days. Since tour_day has no tour column, this table is the only
        // place that records which tour a day belongs to.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tour_and_tour_day_join` (`tour_id` INTEGER NOT NULL, `tour_day_id` INTEGER NOT NULL, PRIMARY KEY(`tour_id`, `tour_day_id`), FOREIGN KEY(`tour_id`) REFERENCES `tour`(`tour_id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`tour_day_id`) REFERENCES `tour_day`(`tour_day_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Index for listing a tour's days.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tour_and_tour_day_join_tour_id` ON `tour_and_tour_day_join` (`tour_id`)");
        // Index used by the cascade when a tour_day is deleted.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tour_and_tour_day_join_tour_day_id` ON `tour_and_tour_day_join` (`tour_day_id`)");
        // Links tours to their checklist-style pre-trip rows. Removing either the tour or the
        // tour_pre_trip_item drops the link.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tour_and_tour_pre_trip_item_join` (`tour_id` INTEGER NOT NULL, `tour_pre_trip_item_id` INTEGER NOT NULL, PRIMARY KEY(`tour_id`, `tour_pre_trip_item_id`), FOREIGN KEY(`tour_id`) REFERENCES `tour`(`tour_id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`tour_pre_trip_item_id`) REFERENCES `tour_pre_trip_item`(`tour_pre_trip_item_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Index by tour for the pre-trip link.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tour_and_tour_pre_trip_item_join_tour_id` ON `tour_and_tour_pre_trip_item_join` (`tour_id`)");
        // Index by tour_pre_trip_item for the pre-trip link.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tour_and_tour_pre_trip_item_join_tour_pre_trip_item_id` ON `tour_and_tour_pre_trip_item_join` (`tour_pre_trip_item_id`)");
        // Links tour days to tour time slots. Both sides cascade, so the link never outlives
        // either row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tour_day_and_tour_time_slot_join` (`tour_day_id` INTEGER NOT NULL, `tour_time_slot_id` INTEGER NOT NULL, PRIMARY KEY(`tour_day_id`, `tour_time_slot_id`), FOREIGN KEY(`tour_day_id`) REFERENCES `tour_day`(`tour_day_id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`tour_time_slot_id`) REFERENCES `tour_time_slot`(`tour_time_slot_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Index by day for the day-slot link.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tour_day_and_tour_time_slot_join_tour_day_id` ON `tour_day_and_tour_time_slot_join` (`tour_day_id`)");
        // Index by slot for the day-slot link.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tour_day_and_tour_time_slot_join_tour_time_slot_id` ON `tour_day_and_tour_time_slot_join` (`tour_time_slot_id`)");
        // Links operators to contacts. support_contact_id is an AUTOINCREMENT key in its table, so
        // the id stored here comes from SQLite, not from the contact data.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tour_operator_and_support_contact_join` (`tour_operator_id` INTEGER NOT NULL, `support_contact_id` INTEGER NOT NULL, PRIMARY KEY(`tour_operator_id`, `support_contact_id`), FOREIGN KEY(`tour_operator_id`) REFERENCES `tour_operator`(`tour_operator_id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`support_contact_id`) REFERENCES `support_contact`(`support_contact_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Index by operator for the contact link.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tour_operator_and_support_contact_join_tour_operator_id` ON `tour_operator_and_support_contact_join` (`tour_operator_id`)");
        // Index by contact, used when a contact is deleted.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tour_operator_and_support_contact_join_support_contact_id` ON `tour_operator_and_support_contact_join` (`support_contact_id`)");
        // Links itineraries to regions, with cascades from both sides. An itinerary can sit in
        // several regions and a region can hold several itineraries.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `itinerary_and_region_join` (`itinerary_id` INTEGER NOT NULL, `region_id` INTEGER NOT NULL, PRIMARY KEY(`itinerary_id`, `region_id`), FOREIGN KEY(`itinerary_id`) REFERENCES `itinerary`(`itinerary_id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`region_id`) REFERENCES `region`(`region_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Index by itinerary for the region link.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_itinerary_and_region_join_itinerary_id` ON `itinerary_and_region_join` (`itinerary_id`)");
        // Index by region for the region link.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_itinerary_and_region_join_region_id` ON `itinerary_and_region_join` (`region_id`)");
        // imageprefix and imagesuffix are spelled without underscores, unlike image_prefix
        // elsewhere. The validation map uses the same spellings, so renaming one side alone would
        // fail the schema check. Only trip_type_id, version and name are required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `trip_type` (`trip_type_id` INTEGER NOT NULL, `version` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `sequence` INTEGER, `imageprefix` TEXT, `imagesuffix` TEXT, PRIMARY KEY(`trip_type_id`))");
        // Links itineraries to trip types, with cascades from both sides.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `itinerary_and_trip_type_join` (`itinerary_id` INTEGER NOT NULL, `trip_type_id` INTEGER NOT NULL, PRIMARY KEY(`itinerary_id`, `trip_type_id`), FOREIGN KEY(`itinerary_id`) REFERENCES `itinerary`(`itinerary_id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`trip_type_id`) REFERENCES `trip_type`(`trip_type_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Index by itinerary for the trip-type link.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_itinerary_and_trip_type_join_itinerary_id` ON `itinerary_and_trip_type_join` (`itinerary_id`)");
        // Index by trip type for the trip-type link.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_itinerary_and_trip_type_join_trip_type_id` ON `itinerary_and_trip_type_join` (`trip_type_id`)");
        // Links regions to countries. Deleting a country removes its region links, and since no
        // other foreign key targets country, nothing else blocks or follows that delete.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `region_and_country_join` (`region_id` INTEGER NOT NULL, `country_id` INTEGER NOT NULL, PRIMARY KEY(`region_id`, `country_id`), FOREIGN KEY(`region_id`) REFERENCES `region`(`region_id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`country_id`) REFERENCES `country`(`country_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Index by region for the country link.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_region_and_country_join_region_id` ON `region_and_country_join` (`region_id`)");
        // Index by country for the country link.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_region_and_country_join_country_id` ON `region_and_country_join` (`country_id`)");
        // tour_participant_user_id is required and refers to tour_participant_user with NO ACTION;
        // role_role_id and role_name are nullable. Participants reach a tour only through
        // tour_and_tour_participant_join, so deleting a tour removes the link rows and keeps the
        // participant rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tour_participant` (`tour_participant_id` INTEGER NOT NULL, `tour_participant_user_id` INTEGER NOT NULL, `role_role_id` INTEGER, `role_name` TEXT, PRIMARY KEY(`tour_participant_id`), FOREIGN KEY(`tour_participant_user_id`) REFERENCES `tour_participant_user`(`tour_participant_user_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Index used by the NO ACTION check when a tour_participant_user row is deleted or
        // re-keyed.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tour_participant_tour_participant_user_id` ON `tour_participant` (`tour_participant_user_id`)");
        // display_name and notification_status are required. A user row still named by a
        // tour_participant cannot be deleted under NO ACTION, and it is declared after its child
        // table, which SQLite accepts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tour_participant_user` (`tour_participant_user_id` INTEGER NOT NULL, `first_name` TEXT, `last_name` TEXT, `display_name` TEXT NOT NULL, `position_status` TEXT, `location_status` INTEGER, `notification_status` INTEGER NOT NULL, `phone` TEXT, `latest_position_timestamp` TEXT, `latest_position_latitude` REAL, `latest_position_longitude` REAL, `avatar_image_prefix` TEXT, `avatar_image_suffix` TEXT, PRIMARY KEY(`tour_participant_user_id`))");
        // Links tours to participants, with cascades on both sides. One participant row can be
        // linked to several tours.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tour_and_tour_participant_join` (`tour_id` INTEGER NOT NULL, `tour_participant_id` INTEGER NOT NULL, PRIMARY KEY(`tour_id`, `tour_participant_id`), FOREIGN KEY(`tour_id`) REFERENCES `tour`(`tour_id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`tour_participant_id`) REFERENCES `tour_participant`(`tour_participant_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Index by tour for the participant link.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tour_and_tour_participant_join_tour_id` ON `tour_and_tour_participant_join` (`tour_id`)");
        // Index by participant for the participant link.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tour_and_tour_participant_join_tour_participant_id` ON `tour_and_tour_participant_join` (`tour_participant_id`)");
        // Every review count and star_rating are required, as are include_in_aggregate and
        // pcts_instead_of_counts as integers and entry_type as TEXT. The schema does not tie the
        // five per-star counts to review_count; nothing here checks that they add up.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `activity_rating` (`activity_rating_id` INTEGER NOT NULL, `include_in_aggregate` INTEGER NOT NULL, `pcts_instead_of_counts` INTEGER NOT NULL, `review_count_1_star` INTEGER NOT NULL, `review_count_2_star` INTEGER NOT NULL, `review_count_3_star` INTEGER NOT NULL, `review_count_4_star` INTEGER NOT NULL, `review_count_5_star` INTEGER NOT NULL, `review_count` INTEGER NOT NULL, `review_source_name` TEXT, `review_source_url` TEXT, `star_rating` REAL NOT NULL, `date_last_updated` TEXT, `entry_type` TEXT NOT NULL, PRIMARY KEY(`activity_rating_id`))");
        // Links activities to ratings. A rating row can be shared by several activities, and
        // deleting one activity removes only its own links.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `activity_and_activity_rating_join` (`activity_id` INTEGER NOT NULL, `activity_rating_id` INTEGER NOT NULL, PRIMARY KEY(`activity_id`, `activity_rating_id`), FOREIGN KEY(`activity_id`) REFERENCES `activity`(`activity_id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`activity_rating_id`) REFERENCES `activity_rating`(`activity_rating_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Index by activity for the rating link.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_activity_and_activity_rating_join_activity_id` ON `activity_and_activity_rating_join` (`activity_id`)");
        // Index by rating for the rating link.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_activity_and_activity_rating_join_activity_rating_id` ON `activity_and_activity_rating_join` (`activity_rating_id`)");
        // Same shape as itinerary_image: required sequence, image_prefix and image_suffix, with
        // optional caption and video_url. It is referenced only from
        // activity_and_activity_image_join.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `activity_image` (`activity_image_id` INTEGER NOT NULL, `sequence` INTEGER NOT NULL, `caption` TEXT, `video_url` TEXT, `image_prefix` TEXT NOT NULL, `image_suffix` TEXT NOT NULL, PRIMARY KEY(`activity_image_id`))");
        // Unlike activity_document, these documents keep their own name, link, type and deep_link
        // instead of pointing at ontrip_document, and they have no version column. sequence is
        // required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tour_activity_document` (`tour_activity_document_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `link` TEXT NOT NULL, `type` INTEGER, `deep_link` INTEGER NOT NULL, `sequence` INTEGER NOT NULL, PRIMARY KEY(`tour_activity_document_id`))");
        // Links tour activities to their documents, with cascades from both sides, so deleting a
        // tour_activity drops its document links.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tour_activity_and_tour_activity_document_join` (`tour_activity_id` INTEGER NOT NULL, `tour_activity_document_id` INTEGER NOT NULL, PRIMARY KEY(`tour_activity_id`, `tour_activity_document_id`), FOREIGN KEY(`tour_activity_id`) REFERENCES `tour_activity`(`tour_activity_id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`tour_activity_document_id`) REFERENCES `tour_activity_document`(`tour_activity_document_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Index by tour activity for the document link.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tour_activity_and_tour_activity_document_join_tour_activity_id` ON `tour_activity_and_tour_activity_document_join` (`tour_activity_id`)");
        // Index by document for the document link.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tour_activity_and_tour_activity_document_join_tour_activity_document_id` ON `tour_activity_and_tour_activity_document_join` (`tour_activity_document_id`)");
        // The composite key (tour_id, time_slot_id) allows one tour_activity_id per slot per tour.
        // Storing a different activity for the same slot needs an update or a replace, because a
        // plain insert fails. There are no foreign keys, so rows survive deletion of the tour,
        // slot or activity they name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tour_time_slot_selections` (`tour_id` INTEGER NOT NULL, `time_slot_id` INTEGER NOT NULL, `tour_activity_id` INTEGER NOT NULL, PRIMARY KEY(`tour_id`, `time_slot_id`))");
        // Holds one row per itinerary_id, since that column is the primary key; opened_at is a
        // required integer. There is no foreign key to itinerary, so deleting an itinerary leaves
        // its entry here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recent_itineraries` (`itinerary_id` INTEGER NOT NULL, `opened_at` INTEGER NOT NULL, PRIMARY KEY(`itinerary_id`))");
        // Bookkeeping table that RoomOpenHelper reads on later opens, to compare the stored
        // identity string with the one given to its constructor.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one row, so re-running creation overwrites
        // the string instead of adding a second row. The value must stay equal to the first string
        // after the delegate, or the library refuses the file on the next open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b013facc0293656f0dabd8c662cbe046')");
      }

      // Used when the library rebuilds the schema instead of migrating it. It drops the 51 tables,
      // using IF EXISTS so that missing ones are skipped, and then calls onDestructiveMigration on
      // every registered callback. room_master_table is not dropped here; createAllTables later
      // overwrites its single row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `activity_document`");
        _db.execSQL("DROP TABLE IF EXISTS `activity`");
        _db.execSQL("DROP TABLE IF EXISTS `country`");
        _db.execSQL("DROP TABLE IF EXISTS `currency`");
        _db.execSQL("DROP TABLE IF EXISTS `itinerary_image`");
        _db.execSQL("DROP TABLE IF EXISTS `itinerary_activity`");
        _db.execSQL("DROP TABLE IF EXISTS `itinerary_day`");
        _db.execSQL("DROP TABLE IF EXISTS `itinerary`");
        _db.execSQL("DROP TABLE IF EXISTS `itinerary_pre_trip_item`");
        _db.execSQL("DROP TABLE IF EXISTS `itinerary_time_slot`");
        _db.execSQL("DROP TABLE IF EXISTS `ontrip_document`");
        _db.execSQL("DROP TABLE IF EXISTS `pre_trip_item`");
        _db.execSQL("DROP TABLE IF EXISTS `pre_trip_item_type`");
        _db.execSQL("DROP TABLE IF EXISTS `region`");
        _db.execSQL("DROP TABLE IF EXISTS `settings`");
        _db.execSQL("DROP TABLE IF EXISTS `timeline_type`");
        _db.execSQL("DROP TABLE IF EXISTS `tour_activity`");
        _db.execSQL("DROP TABLE IF EXISTS `tour_day`");
        _db.execSQL("DROP TABLE IF EXISTS `tour`");
        _db.execSQL("DROP TABLE IF EXISTS `tour_operator`");
        _db.execSQL("DROP TABLE IF EXISTS `tour_pre_trip_item`");
        _db.execSQL("DROP TABLE IF EXISTS `tour_time_slot`");
        _db.execSQL("DROP TABLE IF EXISTS `transport_type`");
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `support_contact`");
        _db.execSQL("DROP TABLE IF EXISTS `activity_and_activity_image_join`");
        _db.execSQL("DROP TABLE IF EXISTS `activity_and_activity_document_join`");
        _db.execSQL("DROP TABLE IF EXISTS `itinerary_and_itinerary_image_join`");
        _db.execSQL("DROP TABLE IF EXISTS `itinerary_time_slot_and_itinerary_activity_join`");
        _db.execSQL("DROP TABLE IF EXISTS `itinerary_and_itinerary_day_join`");
        _db.execSQL("DROP TABLE IF EXISTS `itinerary_and_itinerary_pre_trip_item_join`");
        _db.execSQL("DROP TABLE IF EXISTS `itinerary_day_and_itinerary_time_slot_join`");
        _db.execSQL("DROP TABLE IF EXISTS `tour_time_slot_and_tour_activity_join`");
        _db.execSQL("DROP TABLE IF EXISTS `tour_and_tour_day_join`");
        _db.execSQL("DROP TABLE IF EXISTS `tour_and_tour_pre_trip_item_join`");
        _db.execSQL("DROP TABLE IF EXISTS `tour_day_and_tour_time_slot_join`");
        _db.execSQL("DROP TABLE IF EXISTS `tour_operator_and_support_contact_join`");
        _db.execSQL("DROP TABLE IF EXISTS `itinerary_and_region_join`");
        _db.execSQL("DROP TABLE IF EXISTS `trip_type`");
        _db.execSQL("DROP TABLE IF EXISTS `itinerary_and_trip_type_join`");
        _db.execSQL("DROP TABLE IF EXISTS `region_and_country_join`");
        _db.execSQL("DROP TABLE IF EXISTS `tour_participant`");
        _db.execSQL("DROP TABLE IF EXISTS `tour_participant_user`");
        _db.execSQL("DROP TABLE IF EXISTS `tour_and_tour_participant_join`");
        _db.execSQL("DROP TABLE IF EXISTS `activity_rating`");
        _db.execSQL("DROP TABLE IF EXISTS `activity_and_activity_rating_join`");
        _db.execSQL("DROP TABLE IF EXISTS `activity_image`");
        _db.execSQL("DROP TABLE IF EXISTS `tour_activity_document`");
        _db.execSQL("DROP TABLE IF EXISTS `tour_activity_and_tour_activity_document_join`");
        _db.execSQL("DROP TABLE IF EXISTS `tour_time_slot_selections`");
        _db.execSQL("DROP TABLE IF EXISTS `recent_itineraries`");
        // mCallbacks holds the callbacks registered on the database builder and may be null when
        // none were given, hence the guard. The size is read once before the loop, and callbacks
        // run in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // On first creation the library runs this after createAllTables. It only forwards to user
      // callbacks, so any data they seed can rely on every table already existing.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time a connection is opened, after creation or migration. The order matters: the
      // connection is stored first, then foreign keys are enabled, then change tracking starts,
      // and user callbacks come last, so they see a fully set-up database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection on the database object before anything else uses it.
        mDatabase = _db;
        // SQLite turns foreign keys off by default on each new connection. Without this line none
        // of the CASCADE or NO ACTION rules in createAllTables take effect; for example, deleting
        // an ontrip_document would leave its activity_document rows behind.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares invalidation tracking on this connection, so the tables listed in
        // createInvalidationTracker can report changes to observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before migrations run. It removes full-text sync triggers so that migration
      // statements that rewrite tables do not fire them.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty. After migrations the library still calls onValidateSchema to check the result,
      // and onOpen later re-applies the connection settings.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Called after migrations and when an existing file lacks the identity row; it decides
      // whether the file's schema matches this class. For each table it builds the expected
      // TableInfo from columns, foreign keys and indices, reads the live one with TableInfo.read,
      // and returns an invalid result at the first table that differs. Only when all 51 tables
      // match does it return a valid result. The library turns an invalid result into an exception
      // that carries the message built here.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // TableInfo.Column takes, in order: name, declared type, not-null flag, position in the
        // primary key (0 when not part of it, 1 and 2 for composite keys), default value and
        // origin. Maps compare by name, so the order of put calls does not matter, only each
        // column's attributes. The capacity argument matches the column count and only affects
        // sizing.
        final HashMap<String, TableInfo.Column> _columnsActivityDocument = new HashMap<String, TableInfo.Column>(3);
        _columnsActivityDocument.put("activity_document_id", new TableInfo.Column("activity_document_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityDocument.put("ontrip_document_id", new TableInfo.Column("ontrip_document_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityDocument.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivityDocument = new HashSet<TableInfo.ForeignKey>(1);
        // TableInfo.ForeignKey takes the referenced table, then the ON DELETE action, then the ON
        // UPDATE action, then the local and referenced column lists. So "CASCADE", "NO ACTION"
        // here means ON DELETE CASCADE, ON UPDATE NO ACTION, matching the CREATE statement for
        // activity_document.
        _foreignKeysActivityDocument.add(new TableInfo.ForeignKey("ontrip_document", "CASCADE", "NO ACTION",Arrays.asList("ontrip_document_id"),Arrays.asList("ontrip_document_id")));
        final HashSet<TableInfo.Index> _indicesActivityDocument = new HashSet<TableInfo.Index>(1);
        // TableInfo.Index takes the index name, the unique flag (false everywhere in this class),
        // the columns and their sort orders. The name must equal the one in CREATE INDEX, so
        // renaming an index in createAllTables without changing it here fails the check.
        _indicesActivityDocument.add(new TableInfo.Index("index_activity_document_ontrip_document_id", false, Arrays.asList("ontrip_document_id"), Arrays.asList("ASC")));
        final TableInfo _infoActivityDocument = new TableInfo("activity_document", _columnsActivityDocument, _foreignKeysActivityDocument, _indicesActivityDocument);
        // Reads the live columns, foreign keys and indices from SQLite's table metadata. A missing
        // table comes back with no columns and so never equals the expected shape.
        final TableInfo _existingActivityDocument = TableInfo.read(_db, "activity_document");
        // On the first mismatch the method returns at once, so later tables are not checked. The
        // message names the table and its entity class, followed by the expected and found shapes,
        // which is usually enough to spot the differing column or key.
        if (! _infoActivityDocument.equals(_existingActivityDocument)) {
          return new RoomOpenHelper.ValidationResult(false, "activity_document(com.solvodex.client.v2.data.models.entity.ActivityDocumentEntity).\n"
                  + " Expected:\n" + _infoActivityDocument + "\n"
                  + " Found:\n" + _existingActivityDocument);
        }
        // Expects 27 columns and empty foreign-key and index sets. country and currency are
        // checked only as nullable INTEGER columns, in line with the CREATE statement, which gives
        // them no constraint.
        final HashMap<String, TableInfo.Column> _columnsActivity = new HashMap<String, TableInfo.Column>(27);
        _columnsActivity.put("activity_id", new TableInfo.Column("activity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("preview_text", new TableInfo.Column("preview_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("country", new TableInfo.Column("country", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("website", new TableInfo.Column("website", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("min_duration", new TableInfo.Column("min_duration", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("max_duration", new TableInfo.Column("max_duration", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("google_place_id", new TableInfo.Column("google_place_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("payment_type", new TableInfo.Column("payment_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("price_type", new TableInfo.Column("price_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("price_level", new TableInfo.Column("price_level", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("cost_min", new TableInfo.Column("cost_min", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("cost_max", new TableInfo.Column("cost_max", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("currency", new TableInfo.Column("currency", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("cost_prefix", new TableInfo.Column("cost_prefix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("cost_unit", new TableInfo.Column("cost_unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("opening_hours_", new TableInfo.Column("opening_hours_", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("timezone", new TableInfo.Column("timezone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivity.put("nearby", new TableInfo.Column("nearby", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActivity = new TableInfo("activity", _columnsActivity, _foreignKeysActivity, _indicesActivity);
        final TableInfo _existingActivity = TableInfo.read(_db, "activity");
        if (! _infoActivity.equals(_existingActivity)) {
          return new RoomOpenHelper.ValidationResult(false, "activity(com.solvodex.client.v2.data.models.entity.ActivityEntity).\n"
                  + " Expected:\n" + _infoActivity + "\n"
                  + " Found:\n" + _existingActivity);
        }
        // country is checked with one foreign key whose delete and update actions are both NO
        // ACTION, and with the index on default_currency_id. country_code is expected as required
        // TEXT.
        final HashMap<String, TableInfo.Column> _columnsCountry = new HashMap<String, TableInfo.Column>(5);
        _columnsCountry.put("country_id", new TableInfo.Column("country_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("country_code", new TableInfo.Column("country_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("default_currency_id", new TableInfo.Column("default_currency_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountry = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysCountry.add(new TableInfo.ForeignKey("currency", "NO ACTION", "NO ACTION",Arrays.asList("default_currency_id"),Arrays.asList("currency_id")));
        final HashSet<TableInfo.Index> _indicesCountry = new HashSet<TableInfo.Index>(1);
        _indicesCountry.add(new TableInfo.Index("index_country_default_currency_id", false, Arrays.asList("default_currency_id"), Arrays.asList("ASC")));
        final TableInfo _infoCountry = new TableInfo("country", _columnsCountry, _foreignKeysCountry, _indicesCountry);
        final TableInfo _existingCountry = TableInfo.read(_db, "country");
        if (! _infoCountry.equals(_existingCountry)) {
          return new RoomOpenHelper.ValidationResult(false, "country(com.solvodex.client.v2.data.models.entity.CountryEntity).\n"
                  + " Expected:\n" + _infoCountry + "\n"
                  + " Found:\n" + _existingCountry);
        }
        // currency is expected with eight required columns and the nullable short_name, and with
        // no keys or indices of its own, even though five other tables point at it.
        final HashMap<String, TableInfo.Column> _columnsCurrency = new HashMap<String, TableInfo.Column>(9);
        _columnsCurrency.put("currency_id", new TableInfo.Column("currency_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrency.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrency.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrency.put("short_name", new TableInfo.Column("short_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrency.put("iso", new TableInfo.Column("iso", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrency.put("symbol", new TableInfo.Column("symbol", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrency.put("align", new TableInfo.Column("align", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrency.put("usd_rate", new TableInfo.Column("usd_rate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrency.put("usd_rate_timestamp", new TableInfo.Column("usd_rate_timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCurrency = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCurrency = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCurrency = new TableInfo("currency", _columnsCurrency, _foreignKeysCurrency, _indicesCurrency);
        final TableInfo _existingCurrency = TableInfo.read(_db, "currency");
        if (! _infoCurrency.equals(_existingCurrency)) {
          return new RoomOpenHelper.ValidationResult(false, "currency(com.solvodex.client.v2.data.models.entity.CurrencyEntity).\n"
                  + " Expected:\n" + _infoCurrency + "\n"
                  + " Found:\n" + _existingCurrency);
        }
        // itinerary_image has six columns; only caption and video_url are nullable, and there are
        // no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsItineraryImage = new HashMap<String, TableInfo.Column>(6);
        _columnsItineraryImage.put("itinerary_image_id", new TableInfo.Column("itinerary_image_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItineraryImage.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItineraryImage.put("caption", new TableInfo.Column("caption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItineraryImage.put("video_url", new TableInfo.Column("video_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItineraryImage.put("image_prefix", new TableInfo.Column("image_prefix", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItineraryImage.put("image_suffix", new TableInfo.Column("image_suffix", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItineraryImage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesItineraryImage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoItineraryImage = new TableInfo("itinerary_image", _columnsItineraryImage, _foreignKeysItineraryImage, _indicesItineraryImage);
        final TableInfo _existingItineraryImage = TableInfo.read(_db, "itinerary_image");
        if (! _infoItineraryImage.equals(_existingItineraryImage)) {
          return new RoomOpenHelper.ValidationResult(false, "itinerary_image(com.solvodex.client.v2.data.models.entity.ItineraryImageEntity).\n"
                  + " Expected:\n" + _infoItineraryImage + "\n"
                  + " Found:\n" + _existingItineraryImage);
        }
        // itinerary_activity_id is expected with not-null false and primary-key position 1. SQLite
        // reports a column written as INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL that way,
        // so the expectation mirrors the CREATE statement. The same holds for
        // itinerary_pre_trip_item, settings and support_contact below.
        final HashMap<String, TableInfo.Column> _columnsItineraryActivity = new HashMap<String, TableInfo.Column>(12);
        _columnsItineraryActivity.put("activity_id", new TableInfo.Column("activity_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItineraryActivity.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItineraryActivity.put("is_selected", new TableInfo.Column("is_selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItineraryActivity.put("payment_type", new TableInfo.Column("payment_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItineraryActivity.put("price_type", new TableInfo.Column("price_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItineraryActivity.put("price_level", new TableInfo.Column("price_level", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItineraryActivity.put("cost_min", new TableInfo.Column("cost_min", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItineraryActivity.put("cost_max", new TableInfo.Column("cost_max", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItineraryActivity.put("currency_id", new TableInfo.Column("currency_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItineraryActivity.put("cost_prefix", new TableInfo.Column("cost_prefix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItineraryActivity.put("cost_unit", new TableInfo.Column("cost_unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItineraryActivity.put("itinerary_activity_id", new TableInfo.Column("itinerary_activity_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Two NO ACTION foreign keys are expected, to activity and to currency. Both sets are
        // compared as sets, so their order of insertion does not matter.
        final HashSet<TableInfo.ForeignKey> _foreignKeysItineraryActivity = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysItineraryActivity.add(new TableInfo.ForeignKey("activity", "NO ACTION", "NO ACTION",Arrays.asList("activity_id"),Arrays.asList("activity_id")));
        _foreignKeysItineraryActivity.add(new TableInfo.ForeignKey("currency", "NO ACTION", "NO ACTION",Arrays.asList("currency_id"),Arrays.asList("currency_id")));
        final HashSet<TableInfo.Index> _indicesItineraryActivity = new HashSet<TableInfo.Index>(2);
        _indicesItineraryActivity.add(new TableInfo.Index("index_itinerary_activity_activity_id", false, Arrays.asList("activity_id"), Arrays.asList("ASC")));
        _indicesItineraryActivity.add(new TableInfo.Index("index_itinerary_activity_currency_id", false, Arrays.asList("currency_id"), Arrays.asList("ASC")));
        final TableInfo _infoItineraryActivity = new TableInfo("itinerary_activity", _columnsItineraryActivity, _foreignKeysItineraryActivity, _indicesItineraryActivity);
        final TableInfo _existingItineraryActivity = TableInfo.read(_db, "itinerary_activity");
        if (! _infoItineraryActivity.equals(_existingItineraryActivity)) {
          return new RoomOpenHelper.ValidationResult(false, "itinerary_activity(com.solvodex.client.v2.data.models.entity.ItineraryActivityEntity).\n"
                  + " Expected:\n" + _infoItineraryActivity + "\n"
                  + " Found:\n" + _existingItineraryActivity);
        }
        // itinerary_day: nine columns, with day_span and sequence required, and no foreign keys or
        // indices.
        final HashMap<String, TableInfo.Column> _columnsItineraryDay = new HashMap<String, TableInfo.Column>(9);
        _columnsItineraryDay.put("itinerary_day_id", new TableInfo.Column("itinerary_day_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItineraryDay.put("day_span", new TableInfo.Column("day_span", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItineraryDay.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItineraryDay.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItineraryDay.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItineraryDay.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItineraryDay.put("footer", new TableInfo.Column("footer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItineraryDay.put("image_prefix", new TableInfo.Column("image_prefix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItineraryDay.put("image_suffix", new TableInfo.Column("image_suffix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItineraryDay = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesItineraryDay = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoItineraryDay = new TableInfo("itinerary_day", _columnsItineraryDay, _foreignKeysItineraryDay, _indicesItineraryDay);
        final TableInfo _existingItineraryDay = TableInfo.read(_db, "itinerary_day");
        if (! _infoItineraryDay.equals(_existingItineraryDay)) {
          return new RoomOpenHelper.ValidationResult(false, "itinerary_day(com.solvodex.client.v2.data.models.entity.ItineraryDayEntity).\n"
                  + " Expected:\n" + _infoItineraryDay + "\n"
                  + " Found:\n" + _existingItineraryDay);
        }
        // itinerary: 26 columns, of which only itinerary_id, version, name and sequence have the
        // not-null flag set. One NO ACTION foreign key to currency and its index are expected.
        final HashMap<String, TableInfo.Column> _columnsItinerary = new HashMap<String, TableInfo.Column>(26);
        _columnsItinerary.put("itinerary_id", new TableInfo.Column("itinerary_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItinerary.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItinerary.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItinerary.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItinerary.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItinerary.put("highlights", new TableInfo.Column("highlights", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItinerary.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItinerary.put("packing_tips", new TableInfo.Column("packing_tips", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItinerary.put("branchio_link", new TableInfo.Column("branchio_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItinerary.put("cost", new TableInfo.Column("cost", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItinerary.put("currency_id", new TableInfo.Column("currency_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItinerary.put("cost_prefix", new TableInfo.Column("cost_prefix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItinerary.put("cost_unit", new TableInfo.Column("cost_unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItinerary.put("booking_url", new TableInfo.Column("booking_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItinerary.put("catalog_display_currency", new TableInfo.Column("catalog_display_currency", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItinerary.put("ontrip_display_currency", new TableInfo.Column("ontrip_display_currency", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItinerary.put("schedule", new TableInfo.Column("schedule", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItinerary.put("months", new TableInfo.Column("months", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItinerary.put("custom_day_titles", new TableInfo.Column("custom_day_titles", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItinerary.put("duration_display", new TableInfo.Column("duration_display", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItinerary.put("cta_button_text", new TableInfo.Column("cta_button_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItinerary.put("cta_button_behavior", new TableInfo.Column("cta_button_behavior", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItinerary.put("cover_image_prefix", new TableInfo.Column("cover_image_prefix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItinerary.put("cover_image_suffix", new TableInfo.Column("cover_image_suffix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItinerary.put("route_map_image_prefix", new TableInfo.Column("route_map_image_prefix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItinerary.put("route_map_image_suffix", new TableInfo.Column("route_map_image_suffix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItinerary = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysItinerary.add(new TableInfo.ForeignKey("currency", "NO ACTION", "NO ACTION",Arrays.asList("currency_id"),Arrays.asList("currency_id")));
        final HashSet<TableInfo.Index> _indicesItinerary = new HashSet<TableInfo.Index>(1);
        _indicesItinerary.add(new TableInfo.Index("index_itinerary_currency_id", false, Arrays.asList("currency_id"), Arrays.asList("ASC")));
        final TableInfo _infoItinerary = new TableInfo("itinerary", _columnsItinerary, _foreignKeysItinerary, _indicesItinerary);
        final TableInfo _existingItinerary = TableInfo.read(_db, "itinerary");
        if (! _infoItinerary.equals(_existingItinerary)) {
          return new RoomOpenHelper.ValidationResult(false, "itinerary(com.solvodex.client.v2.data.models.entity.ItineraryEntity).\n"
                  + " Expected:\n" + _infoItinerary + "\n"
                  + " Found:\n" + _existingItinerary);
        }
        // pre_trip_item_id and is_required are expected as nullable, and sequence as required. The
        // foreign key to pre_trip_item is checked with CASCADE on delete and NO ACTION on update.
        final HashMap<String, TableInfo.Column> _columnsItineraryPreTripItem = new HashMap<String, TableInfo.Column>(4);
        _columnsItineraryPreTripItem.put("pre_trip_item_id", new TableInfo.Column("pre_trip_item_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItineraryPreTripItem.put("is_required", new TableInfo.Column("is_required", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItineraryPreTripItem.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItineraryPreTripItem.put("itinerary_pre_trip_item_id", new TableInfo.Column("itinerary_pre_trip_item_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItineraryPreTripItem = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysItineraryPreTripItem.add(new TableInfo.ForeignKey("pre_trip_item", "CASCADE", "NO ACTION",Arrays.asList("pre_trip_item_id"),Arrays.asList("pre_trip_item_id")));
        final HashSet<TableInfo.Index> _indicesItineraryPreTripItem = new HashSet<TableInfo.Index>(1);
        _indicesItineraryPreTripItem.add(new TableInfo.Index("index_itinerary_pre_trip_item_pre_trip_item_id", false, Arrays.asList("pre_trip_item_id"), Arrays.asList("ASC")));
        final TableInfo _infoItineraryPreTripItem = new TableInfo("itinerary_pre_trip_item", _columnsItineraryPreTripItem, _foreignKeysItineraryPreTripItem, _indicesItineraryPreTripItem);
        final TableInfo _existingItineraryPreTripItem = TableInfo.read(_db, "itinerary_pre_trip_item");
        if (! _infoItineraryPreTripItem.equals(_existingItineraryPreTripItem)) {
          return new RoomOpenHelper.ValidationResult(false, "itinerary_pre_trip_item(com.solvodex.client.v2.data.models.entity.ItineraryPreTripItemEntity).\n"
                  + " Expected:\n" + _infoItineraryPreTripItem + "\n"
                  + " Found:\n" + _existingItineraryPreTripItem);
        }
        // itinerary_time_slot: 13 columns, with type and time required, and empty foreign-key and
        // index sets, matching the constraint-free timeline_type and next_transport columns.
        final HashMap<String, TableInfo.Column> _columnsItineraryTimeSlot = new HashMap<String, TableInfo.Column>(13);
        _columnsItineraryTimeSlot.put("itinerary_time_slot_id", new TableInfo.Column("itinerary_time_slot_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItineraryTimeSlot.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItineraryTimeSlot.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItineraryTimeSlot.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItineraryTimeSlot.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItineraryTimeSlot.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItineraryTimeSlot.put("footer", new TableInfo.Column("footer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItineraryTimeSlot.put("timeline_type", new TableInfo.Column("timeline_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItineraryTimeSlot.put("next_transport", new TableInfo.Column("next_transport", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItineraryTimeSlot.put("transport_text", new TableInfo.Column("transport_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItineraryTimeSlot.put("order_by", new TableInfo.Column("order_by", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItineraryTimeSlot.put("image_prefix", new TableInfo.Column("image_prefix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItineraryTimeSlot.put("image_suffix", new TableInfo.Column("image_suffix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItineraryTimeSlot = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesItineraryTimeSlot = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoItineraryTimeSlot = new TableInfo("itinerary_time_slot", _columnsItineraryTimeSlot, _foreignKeysItineraryTimeSlot, _indicesItineraryTimeSlot);
        final TableInfo _existingItineraryTimeSlot = TableInfo.read(_db, "itinerary_time_slot");
        if (! _infoItineraryTimeSlot.equals(_existingItineraryTimeSlot)) {
          return new RoomOpenHelper.ValidationResult(false, "itinerary_time_slot(com.solvodex.client.v2.data.models.entity.ItineraryTimeSlotEntity).\n"
                  + " Expected:\n" + _infoItineraryTimeSlot + "\n"
                  + " Found:\n" + _existingItineraryTimeSlot);
        }
        // ontrip_document: name, link and deep_link are required and type is nullable; no foreign
        // keys or indices.
        final HashMap<String, TableInfo.Column> _columnsOntripDocument = new HashMap<String, TableInfo.Column>(6);
        _columnsOntripDocument.put("ontrip_document_id", new TableInfo.Column("ontrip_document_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOntripDocument.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOntripDocument.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOntripDocument.put("link", new TableInfo.Column("link", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOntripDocument.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOntripDocument.put("deep_link", new TableInfo.Column("deep_link", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOntripDocument = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOntripDocument = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOntripDocument = new TableInfo("ontrip_document", _columnsOntripDocument, _foreignKeysOntripDocument, _indicesOntripDocument);
        final TableInfo _existingOntripDocument = TableInfo.read(_db, "ontrip_document");
        if (! _infoOntripDocument.equals(_existingOntripDocument)) {
          return new RoomOpenHelper.ValidationResult(false, "ontrip_document(com.solvodex.client.v2.data.models.entity.OntripDocumentEntity).\n"
                  + " Expected:\n" + _infoOntripDocument + "\n"
                  + " Found:\n" + _existingOntripDocument);
        }
        // pre_trip_item is checked with a required pre_trip_item_type_id, its NO ACTION foreign
        // key and the matching index.
        final HashMap<String, TableInfo.Column> _columnsPreTripItem = new HashMap<String, TableInfo.Column>(7);
        _columnsPreTripItem.put("pre_trip_item_id", new TableInfo.Column("pre_trip_item_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreTripItem.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreTripItem.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreTripItem.put("pre_trip_item_type_id", new TableInfo.Column("pre_trip_item_type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreTripItem.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreTripItem.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreTripItem.put("deep_link", new TableInfo.Column("deep_link", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPreTripItem = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysPreTripItem.add(new TableInfo.ForeignKey("pre_trip_item_type", "NO ACTION", "NO ACTION",Arrays.asList("pre_trip_item_type_id"),Arrays.asList("pre_trip_item_type_id")));
        final HashSet<TableInfo.Index> _indicesPreTripItem = new HashSet<TableInfo.Index>(1);
        _indicesPreTripItem.add(new TableInfo.Index("index_pre_trip_item_pre_trip_item_type_id", false, Arrays.asList("pre_trip_item_type_id"), Arrays.asList("ASC")));
        final TableInfo _infoPreTripItem = new TableInfo("pre_trip_item", _columnsPreTripItem, _foreignKeysPreTripItem, _indicesPreTripItem);
        final TableInfo _existingPreTripItem = TableInfo.read(_db, "pre_trip_item");
        if (! _infoPreTripItem.equals(_existingPreTripItem)) {
          return new RoomOpenHelper.ValidationResult(false, "pre_trip_item(com.solvodex.client.v2.data.models.entity.PreTripItemEntity).\n"
                  + " Expected:\n" + _infoPreTripItem + "\n"
                  + " Found:\n" + _existingPreTripItem);
        }
        // pre_trip_item_type: all four columns are required; nothing else is expected.
        final HashMap<String, TableInfo.Column> _columnsPreTripItemType = new HashMap<String, TableInfo.Column>(4);
        _columnsPreTripItemType.put("pre_trip_item_type_id", new TableInfo.Column("pre_trip_item_type_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreTripItemType.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreTripItemType.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreTripItemType.put("rendering_type", new TableInfo.Column("rendering_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPreTripItemType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPreTripItemType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPreTripItemType = new TableInfo("pre_trip_item_type", _columnsPreTripItemType, _foreignKeysPreTripItemType, _indicesPreTripItemType);
        final TableInfo _existingPreTripItemType = TableInfo.read(_db, "pre_trip_item_type");
        if (! _infoPreTripItemType.equals(_existingPreTripItemType)) {
          return new RoomOpenHelper.ValidationResult(false, "pre_trip_item_type(com.solvodex.client.v2.data.models.entity.PreTripItemTypeEntity).\n"
                  + " Expected:\n" + _infoPreTripItemType + "\n"
                  + " Found:\n" + _existingPreTripItemType);
        }
        // region: card_arrangement and sequence are expected as required, with no keys or indices.
        final HashMap<String, TableInfo.Column> _columnsRegion = new HashMap<String, TableInfo.Column>(5);
        _columnsRegion.put("region_id", new TableInfo.Column("region_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegion.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegion.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegion.put("card_arrangement", new TableInfo.Column("card_arrangement", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegion.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRegion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRegion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRegion = new TableInfo("region", _columnsRegion, _foreignKeysRegion, _indicesRegion);
        final TableInfo _existingRegion = TableInfo.read(_db, "region");
        if (! _infoRegion.equals(_existingRegion)) {
          return new RoomOpenHelper.ValidationResult(false, "region(com.solvodex.client.v2.data.models.entity.RegionEntity).\n"
                  + " Expected:\n" + _infoRegion + "\n"
                  + " Found:\n" + _existingRegion);
        }
        // settings: phone_prefix is the only required column, and settings_id carries key position
        // 1 with not-null false, as for the other AUTOINCREMENT keys.
        final HashMap<String, TableInfo.Column> _columnsSettings = new HashMap<String, TableInfo.Column>(7);
        _columnsSettings.put("phone_prefix", new TableInfo.Column("phone_prefix", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("google_maps_key", new TableInfo.Column("google_maps_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("settings_id", new TableInfo.Column("settings_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("image_base", new TableInfo.Column("image_base", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("image_fit", new TableInfo.Column("image_fit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("image_width", new TableInfo.Column("image_width", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("image_height", new TableInfo.Column("image_height", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSettings = new TableInfo("settings", _columnsSettings, _foreignKeysSettings, _indicesSettings);
        final TableInfo _existingSettings = TableInfo.read(_db, "settings");
        if (! _infoSettings.equals(_existingSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "settings(com.solvodex.client.v2.data.models.entity.SettingsEntity).\n"
                  + " Expected:\n" + _infoSettings + "\n"
                  + " Found:\n" + _existingSettings);
        }
        // timeline_type: name is nullable, while the three show_ flags are required integers.
        final HashMap<String, TableInfo.Column> _columnsTimelineType = new HashMap<String, TableInfo.Column>(8);
        _columnsTimelineType.put("timeline_type_id", new TableInfo.Column("timeline_type_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimelineType.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimelineType.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimelineType.put("show_time", new TableInfo.Column("show_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimelineType.put("show_label", new TableInfo.Column("show_label", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimelineType.put("show_icon", new TableInfo.Column("show_icon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimelineType.put("icon_prefix", new TableInfo.Column("icon_prefix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimelineType.put("icon_suffix", new TableInfo.Column("icon_suffix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTimelineType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTimelineType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTimelineType = new TableInfo("timeline_type", _columnsTimelineType, _foreignKeysTimelineType, _indicesTimelineType);
        final TableInfo _existingTimelineType = TableInfo.read(_db, "timeline_type");
        if (! _infoTimelineType.equals(_existingTimelineType)) {
          return new RoomOpenHelper.ValidationResult(false, "timeline_type(com.solvodex.client.v2.data.models.entity.TimelineTypeEntity).\n"
                  + " Expected:\n" + _infoTimelineType + "\n"
                  + " Found:\n" + _existingTimelineType);
        }
        // tour_activity: 18 columns, three NO ACTION foreign keys (activity, transport_type and
        // currency) and one index for each of those keys.
        final HashMap<String, TableInfo.Column> _columnsTourActivity = new HashMap<String, TableInfo.Column>(18);
        _columnsTourActivity.put("tour_activity_id", new TableInfo.Column("tour_activity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourActivity.put("activity_id", new TableInfo.Column("activity_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourActivity.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourActivity.put("is_selected", new TableInfo.Column("is_selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourActivity.put("next_transport_id", new TableInfo.Column("next_transport_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourActivity.put("payment_type", new TableInfo.Column("payment_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourActivity.put("price_type", new TableInfo.Column("price_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourActivity.put("price_level", new TableInfo.Column("price_level", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourActivity.put("cost_min", new TableInfo.Column("cost_min", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourActivity.put("cost_max", new TableInfo.Column("cost_max", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourActivity.put("currency_id", new TableInfo.Column("currency_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourActivity.put("cost_prefix", new TableInfo.Column("cost_prefix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourActivity.put("cost_unit", new TableInfo.Column("cost_unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourActivity.put("booking_state", new TableInfo.Column("booking_state", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourActivity.put("confirmation", new TableInfo.Column("confirmation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourActivity.put("transport_text", new TableInfo.Column("transport_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourActivity.put("ontrip_documents_type", new TableInfo.Column("ontrip_documents_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourActivity.put("display_on_map", new TableInfo.Column("display_on_map", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTourActivity = new HashSet<TableInfo.ForeignKey>(3);
        _foreignKeysTourActivity.add(new TableInfo.ForeignKey("activity", "NO ACTION", "NO ACTION",Arrays.asList("activity_id"),Arrays.asList("activity_id")));
        // The local column next_transport_id maps to transport_type_id, so the local and
        // referenced lists differ in name. Both lists must match the CREATE exactly.
        _foreignKeysTourActivity.add(new TableInfo.ForeignKey("transport_type", "NO ACTION", "NO ACTION",Arrays.asList("next_transport_id"),Arrays.asList("transport_type_id")));
        _foreignKeysTourActivity.add(new TableInfo.ForeignKey("currency", "NO ACTION", "NO ACTION",Arrays.asList("currency_id"),Arrays.asList("currency_id")));
        final HashSet<TableInfo.Index> _indicesTourActivity = new HashSet<TableInfo.Index>(3);
        _indicesTourActivity.add(new TableInfo.Index("index_tour_activity_activity_id", false, Arrays.asList("activity_id"), Arrays.asList("ASC")));
        _indicesTourActivity.add(new TableInfo.Index("index_tour_activity_next_transport_id", false, Arrays.asList("next_transport_id"), Arrays.asList("ASC")));
        _indicesTourActivity.add(new TableInfo.Index("index_tour_activity_currency_id", false, Arrays.asList("currency_id"), Arrays.asList("ASC")));
        final TableInfo _infoTourActivity = new TableInfo("tour_activity", _columnsTourActivity, _foreignKeysTourActivity, _indicesTourActivity);
        final TableInfo _existingTourActivity = TableInfo.read(_db, "tour_activity");
        if (! _infoTourActivity.equals(_existingTourActivity)) {
          return new RoomOpenHelper.ValidationResult(false, "tour_activity(com.solvodex.client.v2.data.models.entity.TourActivityEntity).\n"
                  + " Expected:\n" + _infoTourActivity + "\n"
                  + " Found:\n" + _existingTourActivity);
        }
        // tour_day: 11 columns, with day_span and sequence required, and no keys or indices.
        final HashMap<String, TableInfo.Column> _columnsTourDay = new HashMap<String, TableInfo.Column>(11);
        _columnsTourDay.put("tour_day_id", new TableInfo.Column("tour_day_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourDay.put("day_span", new TableInfo.Column("day_span", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourDay.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourDay.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourDay.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourDay.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourDay.put("footer", new TableInfo.Column("footer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourDay.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourDay.put("kml_file", new TableInfo.Column("kml_file", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourDay.put("image_prefix", new TableInfo.Column("image_prefix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourDay.put("image_suffix", new TableInfo.Column("image_suffix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTourDay = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTourDay = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTourDay = new TableInfo("tour_day", _columnsTourDay, _foreignKeysTourDay, _indicesTourDay);
        final TableInfo _existingTourDay = TableInfo.read(_db, "tour_day");
        if (! _infoTourDay.equals(_existingTourDay)) {
          return new RoomOpenHelper.ValidationResult(false, "tour_day(com.solvodex.client.v2.data.models.entity.TourDayEntity).\n"
                  + " Expected:\n" + _infoTourDay + "\n"
                  + " Found:\n" + _existingTourDay);
        }
        // tour: 21 columns. start_date, day_count, display_currency and stub carry the not-null
        // flag along with the id, version and name. One NO ACTION key to currency is expected.
        final HashMap<String, TableInfo.Column> _columnsTour = new HashMap<String, TableInfo.Column>(21);
        _columnsTour.put("tour_id", new TableInfo.Column("tour_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTour.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTour.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTour.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTour.put("start_date", new TableInfo.Column("start_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTour.put("start_datetime", new TableInfo.Column("start_datetime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTour.put("end_date", new TableInfo.Column("end_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTour.put("day_count", new TableInfo.Column("day_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTour.put("display_currency", new TableInfo.Column("display_currency", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTour.put("branchio_link", new TableInfo.Column("branchio_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTour.put("cost", new TableInfo.Column("cost", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTour.put("currency_id", new TableInfo.Column("currency_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTour.put("cost_prefix", new TableInfo.Column("cost_prefix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTour.put("cost_unit", new TableInfo.Column("cost_unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTour.put("kml_file", new TableInfo.Column("kml_file", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTour.put("position_track_start_datetime", new TableInfo.Column("position_track_start_datetime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTour.put("position_track_end_datetime", new TableInfo.Column("position_track_end_datetime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTour.put("stub", new TableInfo.Column("stub", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTour.put("location_sharing", new TableInfo.Column("location_sharing", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTour.put("cover_image_prefix", new TableInfo.Column("cover_image_prefix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTour.put("cover_image_suffix", new TableInfo.Column("cover_image_suffix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTour = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTour.add(new TableInfo.ForeignKey("currency", "NO ACTION", "NO ACTION",Arrays.asList("currency_id"),Arrays.asList("currency_id")));
        final HashSet<TableInfo.Index> _indicesTour = new HashSet<TableInfo.Index>(1);
        _indicesTour.add(new TableInfo.Index("index_tour_currency_id", false, Arrays.asList("currency_id"), Arrays.asList("ASC")));
        final TableInfo _infoTour = new TableInfo("tour", _columnsTour, _foreignKeysTour, _indicesTour);
        final TableInfo _existingTour = TableInfo.read(_db, "tour");
        if (! _infoTour.equals(_existingTour)) {
          return new RoomOpenHelper.ValidationResult(false, "tour(com.solvodex.client.v2.data.models.entity.TourEntity).\n"
                  + " Expected:\n" + _infoTour + "\n"
                  + " Found:\n" + _existingTour);
        }
        // tour_operator: 19 columns, with only the id, version, name and code required, and no
        // keys or indices.
        final HashMap<String, TableInfo.Column> _columnsTourOperator = new HashMap<String, TableInfo.Column>(19);
        _columnsTourOperator.put("tour_operator_id", new TableInfo.Column("tour_operator_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourOperator.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourOperator.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourOperator.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourOperator.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourOperator.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourOperator.put("bio", new TableInfo.Column("bio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourOperator.put("trip_type_text", new TableInfo.Column("trip_type_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourOperator.put("search_bar_text", new TableInfo.Column("search_bar_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourOperator.put("search_bar_title", new TableInfo.Column("search_bar_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourOperator.put("external_payment_processing", new TableInfo.Column("external_payment_processing", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourOperator.put("payment_url", new TableInfo.Column("payment_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourOperator.put("hide_alternatives_for_prepaid", new TableInfo.Column("hide_alternatives_for_prepaid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourOperator.put("allow_custom_activities", new TableInfo.Column("allow_custom_activities", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourOperator.put("twist_workspace_id", new TableInfo.Column("twist_workspace_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourOperator.put("cta_button_text", new TableInfo.Column("cta_button_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourOperator.put("cta_button_behavior", new TableInfo.Column("cta_button_behavior", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourOperator.put("image_prefix", new TableInfo.Column("image_prefix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourOperator.put("image_suffix", new TableInfo.Column("image_suffix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTourOperator = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTourOperator = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTourOperator = new TableInfo("tour_operator", _columnsTourOperator, _foreignKeysTourOperator, _indicesTourOperator);
        final TableInfo _existingTourOperator = TableInfo.read(_db, "tour_operator");
        if (! _infoTourOperator.equals(_existingTourOperator)) {
          return new RoomOpenHelper.ValidationResult(false, "tour_operator(com.solvodex.client.v2.data.models.entity.TourOperatorEntity).\n"
                  + " Expected:\n" + _infoTourOperator + "\n"
                  + " Found:\n" + _existingTourOperator);
        }
        // tour_pre_trip_item: all five columns are required. The CASCADE-on-delete key to
        // pre_trip_item and its index are expected.
        final HashMap<String, TableInfo.Column> _columnsTourPreTripItem = new HashMap<String, TableInfo.Column>(5);
        _columnsTourPreTripItem.put("tour_pre_trip_item_id", new TableInfo.Column("tour_pre_trip_item_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourPreTripItem.put("pre_trip_item_id", new TableInfo.Column("pre_trip_item_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourPreTripItem.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourPreTripItem.put("is_required", new TableInfo.Column("is_required", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourPreTripItem.put("is_checked", new TableInfo.Column("is_checked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTourPreTripItem = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTourPreTripItem.add(new TableInfo.ForeignKey("pre_trip_item", "CASCADE", "NO ACTION",Arrays.asList("pre_trip_item_id"),Arrays.asList("pre_trip_item_id")));
        final HashSet<TableInfo.Index> _indicesTourPreTripItem = new HashSet<TableInfo.Index>(1);
        _indicesTourPreTripItem.add(new TableInfo.Index("index_tour_pre_trip_item_pre_trip_item_id", false, Arrays.asList("pre_trip_item_id"), Arrays.asList("ASC")));
        final TableInfo _infoTourPreTripItem = new TableInfo("tour_pre_trip_item", _columnsTourPreTripItem, _foreignKeysTourPreTripItem, _indicesTourPreTripItem);
        final TableInfo _existingTourPreTripItem = TableInfo.read(_db, "tour_pre_trip_item");
        if (! _infoTourPreTripItem.equals(_existingTourPreTripItem)) {
          return new RoomOpenHelper.ValidationResult(false, "tour_pre_trip_item(com.solvodex.client.v2.data.models.entity.TourPreTripItemEntity).\n"
                  + " Expected:\n" + _infoTourPreTripItem + "\n"
                  + " Found:\n" + _existingTourPreTripItem);
        }
        // tour_time_slot: 15 columns and two NO ACTION foreign keys, to timeline_type and
        // transport_type, each with its own index.
        final HashMap<String, TableInfo.Column> _columnsTourTimeSlot = new HashMap<String, TableInfo.Column>(15);
        _columnsTourTimeSlot.put("tour_time_slot_id", new TableInfo.Column("tour_time_slot_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourTimeSlot.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourTimeSlot.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourTimeSlot.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourTimeSlot.put("transport_per_activity", new TableInfo.Column("transport_per_activity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourTimeSlot.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourTimeSlot.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourTimeSlot.put("footer", new TableInfo.Column("footer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourTimeSlot.put("timeline_type_id", new TableInfo.Column("timeline_type_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourTimeSlot.put("next_transport_type_id", new TableInfo.Column("next_transport_type_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourTimeSlot.put("transport_text", new TableInfo.Column("transport_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourTimeSlot.put("order_by", new TableInfo.Column("order_by", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourTimeSlot.put("show_transport", new TableInfo.Column("show_transport", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourTimeSlot.put("image_prefix", new TableInfo.Column("image_prefix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourTimeSlot.put("image_suffix", new TableInfo.Column("image_suffix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTourTimeSlot = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysTourTimeSlot.add(new TableInfo.ForeignKey("timeline_type", "NO ACTION", "NO ACTION",Arrays.asList("timeline_type_id"),Arrays.asList("timeline_type_id")));
        _foreignKeysTourTimeSlot.add(new TableInfo.ForeignKey("transport_type", "NO ACTION", "NO ACTION",Arrays.asList("next_transport_type_id"),Arrays.asList("transport_type_id")));
        final HashSet<TableInfo.Index> _indicesTourTimeSlot = new HashSet<TableInfo.Index>(2);
        _indicesTourTimeSlot.add(new TableInfo.Index("index_tour_time_slot_timeline_type_id", false, Arrays.asList("timeline_type_id"), Arrays.asList("ASC")));
        _indicesTourTimeSlot.add(new TableInfo.Index("index_tour_time_slot_next_transport_type_id", false, Arrays.asList("next_transport_type_id"), Arrays.asList("ASC")));
        final TableInfo _infoTourTimeSlot = new TableInfo("tour_time_slot", _columnsTourTimeSlot, _foreignKeysTourTimeSlot, _indicesTourTimeSlot);
        final TableInfo _existingTourTimeSlot = TableInfo.read(_db, "tour_time_slot");
        if (! _infoTourTimeSlot.equals(_existingTourTimeSlot)) {
          return new RoomOpenHelper.ValidationResult(false, "tour_time_slot(com.solvodex.client.v2.data.models.entity.TourTimeSlotEntity).\n"
                  + " Expected:\n" + _infoTourTimeSlot + "\n"
                  + " Found:\n" + _existingTourTimeSlot);
        }
        // transport_type: id, version and name are required; source and the icon parts are
        // nullable.
        final HashMap<String, TableInfo.Column> _columnsTransportType = new HashMap<String, TableInfo.Column>(6);
        _columnsTransportType.put("transport_type_id", new TableInfo.Column("transport_type_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransportType.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransportType.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransportType.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransportType.put("icon_prefix", new TableInfo.Column("icon_prefix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransportType.put("icon_suffix", new TableInfo.Column("icon_suffix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransportType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransportType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransportType = new TableInfo("transport_type", _columnsTransportType, _foreignKeysTransportType, _indicesTransportType);
        final TableInfo _existingTransportType = TableInfo.read(_db, "transport_type");
        if (! _infoTransportType.equals(_existingTransportType)) {
          return new RoomOpenHelper.ValidationResult(false, "transport_type(com.solvodex.client.v2.data.models.entity.TransportTypeEntity).\n"
                  + " Expected:\n" + _infoTransportType + "\n"
                  + " Found:\n" + _existingTransportType);
        }
        // user: 17 columns. login, email and display_name are required besides the id and version.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(17);
        _columnsUser.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("login", new TableInfo.Column("login", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("display_name", new TableInfo.Column("display_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("is_staff", new TableInfo.Column("is_staff", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("position_status", new TableInfo.Column("position_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("twist_id", new TableInfo.Column("twist_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("twist_api_key", new TableInfo.Column("twist_api_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("latest_position_timestamp", new TableInfo.Column("latest_position_timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("latest_position_latitude", new TableInfo.Column("latest_position_latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("latest_position_longitude", new TableInfo.Column("latest_position_longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("avatar_image_prefix", new TableInfo.Column("avatar_image_prefix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("avatar_image_suffix", new TableInfo.Column("avatar_image_suffix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        if (! _infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(com.solvodex.client.v2.data.models.entity.UserEntity).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // support_contact: every column is nullable and support_contact_id has key position 1,
        // consistent with its AUTOINCREMENT declaration.
        final HashMap<String, TableInfo.Column> _columnsSupportContact = new HashMap<String, TableInfo.Column>(7);
        _columnsSupportContact.put("contact_type", new TableInfo.Column("contact_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportContact.put("sub_type", new TableInfo.Column("sub_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportContact.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportContact.put("contact", new TableInfo.Column("contact", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportContact.put("enabled", new TableInfo.Column("enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportContact.put("sequence", new TableInfo.Column("sequence", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportContact.put("support_contact_id", new TableInfo.Column("support_contact_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSupportContact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSupportContact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSupportContact = new TableInfo("support_contact", _columnsSupportContact, _foreignKeysSupportContact, _indicesSupportContact);
        final TableInfo _existingSupportContact = TableInfo.read(_db, "support_contact");
        if (! _infoSupportContact.equals(_existingSupportContact)) {
          return new RoomOpenHelper.ValidationResult(false, "support_contact(com.solvodex.client.v2.data.models.entity.SupportContactEntity).\n"
                  + " Expected:\n" + _infoSupportContact + "\n"
                  + " Found:\n" + _existingSupportContact);
        }
        // Join tables are expected to have two required INTEGER columns with key positions 1 and
        // 2. Swapping the columns in PRIMARY KEY(...) would change the reported positions and fail
        // the check. Both foreign keys here expect CASCADE for delete and for update.
        final HashMap<String, TableInfo.Column> _columnsActivityAndActivityImageJoinJoin = new HashMap<String, TableInfo.Column>(2);
        _columnsActivityAndActivityImageJoinJoin.put("activity_id", new TableInfo.Column("activity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityAndActivityImageJoinJoin.put("activity_image_id", new TableInfo.Column("activity_image_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivityAndActivityImageJoinJoin = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysActivityAndActivityImageJoinJoin.add(new TableInfo.ForeignKey("activity", "CASCADE", "CASCADE",Arrays.asList("activity_id"),Arrays.asList("activity_id")));
        _foreignKeysActivityAndActivityImageJoinJoin.add(new TableInfo.ForeignKey("activity_image", "CASCADE", "CASCADE",Arrays.asList("activity_image_id"),Arrays.asList("activity_image_id")));
        final HashSet<TableInfo.Index> _indicesActivityAndActivityImageJoinJoin = new HashSet<TableInfo.Index>(2);
        _indicesActivityAndActivityImageJoinJoin.add(new TableInfo.Index("index_activity_and_activity_image_join_activity_id", false, Arrays.asList("activity_id"), Arrays.asList("ASC")));
        _indicesActivityAndActivityImageJoinJoin.add(new TableInfo.Index("index_activity_and_activity_image_join_activity_image_id", false, Arrays.asList("activity_image_id"), Arrays.asList("ASC")));
        final TableInfo _infoActivityAndActivityImageJoinJoin = new TableInfo("activity_and_activity_image_join", _columnsActivityAndActivityImageJoinJoin, _foreignKeysActivityAndActivityImageJoinJoin, _indicesActivityAndActivityImageJoinJoin);
        final TableInfo _existingActivityAndActivityImageJoinJoin = TableInfo.read(_db, "activity_and_activity_image_join");
        if (! _infoActivityAndActivityImageJoinJoin.equals(_existingActivityAndActivityImageJoinJoin)) {
          return new RoomOpenHelper.ValidationResult(false, "activity_and_activity_image_join(com.solvodex.client.v2.data.models.entity.join.ActivityAndActivityImageJoin).\n"
                  + " Expected:\n" + _infoActivityAndActivityImageJoinJoin + "\n"
                  + " Found:\n" + _existingActivityAndActivityImageJoinJoin);
        }
        // Activity-document join: same two-column, two-cascade, two-index expectation as the image
        // join.
        final HashMap<String, TableInfo.Column> _columnsActivityAndActivityDocumentJoinJoin = new HashMap<String, TableInfo.Column>(2);
        _columnsActivityAndActivityDocumentJoinJoin.put("activity_id", new TableInfo.Column("activity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityAndActivityDocumentJoinJoin.put("activity_document_id", new TableInfo.Column("activity_document_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivityAndActivityDocumentJoinJoin = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysActivityAndActivityDocumentJoinJoin.add(new TableInfo.ForeignKey("activity", "CASCADE", "CASCADE",Arrays.asList("activity_id"),Arrays.asList("activity_id")));
        _foreignKeysActivityAndActivityDocumentJoinJoin.add(new TableInfo.ForeignKey("activity_document", "CASCADE", "CASCADE",Arrays.asList("activity_document_id"),Arrays.asList("activity_document_id")));
        final HashSet<TableInfo.Index> _indicesActivityAndActivityDocumentJoinJoin = new HashSet<TableInfo.Index>(2);
        _indicesActivityAndActivityDocumentJoinJoin.add(new TableInfo.Index("index_activity_and_activity_document_join_activity_id", false, Arrays.asList("activity_id"), Arrays.asList("ASC")));
        _indicesActivityAndActivityDocumentJoinJoin.add(new TableInfo.Index("index_activity_and_activity_document_join_activity_document_id", false, Arrays.asList("activity_document_id"), Arrays.asList("ASC")));
        final TableInfo _infoActivityAndActivityDocumentJoinJoin = new TableInfo("activity_and_activity_document_join", _columnsActivityAndActivityDocumentJoinJoin, _foreignKeysActivityAndActivityDocumentJoinJoin, _indicesActivityAndActivityDocumentJoinJoin);
        final TableInfo _existingActivityAndActivityDocumentJoinJoin = TableInfo.read(_db, "activity_and_activity_document_join");
        if (! _infoActivityAndActivityDocumentJoinJoin.equals(_existingActivityAndActivityDocumentJoinJoin)) {
          return new RoomOpenHelper.ValidationResult(false, "activity_and_activity_document_join(com.solvodex.client.v2.data.models.entity.join.ActivityAndActivityDocumentJoin).\n"
                  + " Expected:\n" + _infoActivityAndActivityDocumentJoinJoin + "\n"
                  + " Found:\n" + _existingActivityAndActivityDocumentJoinJoin);
        }
        // Itinerary-image join. itinerary_id has key position 1 and itinerary_image_id position 2,
        // as declared.
        final HashMap<String, TableInfo.Column> _columnsItineraryAndItineraryImageJoinJoin = new HashMap<String, TableInfo.Column>(2);
        _columnsItineraryAndItineraryImageJoinJoin.put("itinerary_id", new TableInfo.Column("itinerary_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItineraryAndItineraryImageJoinJoin.put("itinerary_image_id", new TableInfo.Column("itinerary_image_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItineraryAndItineraryImageJoinJoin = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysItineraryAndItineraryImageJoinJoin.add(new TableInfo.ForeignKey("itinerary", "CASCADE", "CASCADE",Arrays.asList("itinerary_id"),Arrays.asList("itinerary_id")));
        _foreignKeysItineraryAndItineraryImageJoinJoin.add(new TableInfo.ForeignKey("itinerary_image", "CASCADE", "CASCADE",Arrays.asList("itinerary_image_id"),Arrays.asList("itinerary_image_id")));
        final HashSet<TableInfo.Index> _indicesItineraryAndItineraryImageJoinJoin = new HashSet<TableInfo.Index>(2);
        _indicesItineraryAndItineraryImageJoinJoin.add(new TableInfo.Index("index_itinerary_and_itinerary_image_join_itinerary_id", false, Arrays.asList("itinerary_id"), Arrays.asList("ASC")));
        _indicesItineraryAndItineraryImageJoinJoin.add(new TableInfo.Index("index_itinerary_and_itinerary_image_join_itinerary_image_id", false, Arrays.asList("itinerary_image_id"), Arrays.asList("ASC")));
        final TableInfo _infoItineraryAndItineraryImageJoinJoin = new TableInfo("itinerary_and_itinerary_image_join", _columnsItineraryAndItineraryImageJoinJoin, _foreignKeysItineraryAndItineraryImageJoinJoin, _indicesItineraryAndItineraryImageJoinJoin);
        final TableInfo _existingItineraryAndItineraryImageJoinJoin = TableInfo.read(_db, "itinerary_and_itinerary_image_join");
        if (! _infoItineraryAndItineraryImageJoinJoin.equals(_existingItineraryAndItineraryImageJoinJoin)) {
          return new RoomOpenHelper.ValidationResult(false, "itinerary_and_itinerary_image_join(com.solvodex.client.v2.data.models.entity.join.ItineraryAndImageWrapperJoin).\n"
                  + " Expected:\n" + _infoItineraryAndItineraryImageJoinJoin + "\n"
                  + " Found:\n" + _existingItineraryAndItineraryImageJoinJoin);
        }
        // Slot-activity join for itineraries. It expects cascades to itinerary_time_slot and to
        // the AUTOINCREMENT-keyed itinerary_activity.
        final HashMap<String, TableInfo.Column> _columnsItineraryTimeSlotAndItineraryActivityJoinJoin = new HashMap<String, TableInfo.Column>(2);
        _columnsItineraryTimeSlotAndItineraryActivityJoinJoin.put("itinerary_time_slot_id", new TableInfo.Column("itinerary_time_slot_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItineraryTimeSlotAndItineraryActivityJoinJoin.put("itinerary_activity_id", new TableInfo.Column("itinerary_activity_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItineraryTimeSlotAndItineraryActivityJoinJoin = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysItineraryTimeSlotAndItineraryActivityJoinJoin.add(new TableInfo.ForeignKey("itinerary_time_slot", "CASCADE", "CASCADE",Arrays.asList("itinerary_time_slot_id"),Arrays.asList("itinerary_time_slot_id")));
        _foreignKeysItineraryTimeSlotAndItineraryActivityJoinJoin.add(new TableInfo.ForeignKey("itinerary_activity", "CASCADE", "CASCADE",Arrays.asList("itinerary_activity_id"),Arrays.asList("itinerary_activity_id")));
        final HashSet<TableInfo.Index> _indicesItineraryTimeSlotAndItineraryActivityJoinJoin = new HashSet<TableInfo.Index>(2);
        _indicesItineraryTimeSlotAndItineraryActivityJoinJoin.add(new TableInfo.Index("index_itinerary_time_slot_and_itinerary_activity_join_itinerary_time_slot_id", false, Arrays.asList("itinerary_time_slot_id"), Arrays.asList("ASC")));
        _indicesItineraryTimeSlotAndItineraryActivityJoinJoin.add(new TableInfo.Index("index_itinerary_time_slot_and_itinerary_activity_join_itinerary_activity_id", false, Arrays.asList("itinerary_activity_id"), Arrays.asList("ASC")));
        final TableInfo _infoItineraryTimeSlotAndItineraryActivityJoinJoin = new TableInfo("itinerary_time_slot_and_itinerary_activity_join", _columnsItineraryTimeSlotAndItineraryActivityJoinJoin, _foreignKeysItineraryTimeSlotAndItineraryActivityJoinJoin, _indicesItineraryTimeSlotAndItineraryActivityJoinJoin);
        final TableInfo _existingItineraryTimeSlotAndItineraryActivityJoinJoin = TableInfo.read(_db, "itinerary_time_slot_and_itinerary_activity_join");
        if (! _infoItineraryTimeSlotAndItineraryActivityJoinJoin.equals(_existingItineraryTimeSlotAndItineraryActivityJoinJoin)) {
          return new RoomOpenHelper.ValidationResult(false, "itinerary_time_slot_and_itinerary_activity_join(com.solvodex.client.v2.data.models.entity.join.ItineraryTimeSlotAndItineraryActivityJoin).\n"
                  + " Expected:\n" + _infoItineraryTimeSlotAndItineraryActivityJoinJoin + "\n"
                  + " Found:\n" + _existingItineraryTimeSlotAndItineraryActivityJoinJoin);
        }
        // Itinerary-day join: two required key columns and two cascading foreign keys.
        final HashMap<String, TableInfo.Column> _columnsItineraryAndItineraryDayJoinJoin = new HashMap<String, TableInfo.Column>(2);
        _columnsItineraryAndItineraryDayJoinJoin.put("itinerary_id", new TableInfo.Column("itinerary_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItineraryAndItineraryDayJoinJoin.put("itinerary_day_id", new TableInfo.Column("itinerary_day_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItineraryAndItineraryDayJoinJoin = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysItineraryAndItineraryDayJoinJoin.add(new TableInfo.ForeignKey("itinerary", "CASCADE", "CASCADE",Arrays.asList("itinerary_id"),Arrays.asList("itinerary_id")));
        _foreignKeysItineraryAndItineraryDayJoinJoin.add(new TableInfo.ForeignKey("itinerary_day", "CASCADE", "CASCADE",Arrays.asList("itinerary_day_id"),Arrays.asList("itinerary_day_id")));
        final HashSet<TableInfo.Index> _indicesItineraryAndItineraryDayJoinJoin = new HashSet<TableInfo.Index>(2);
        _indicesItineraryAndItineraryDayJoinJoin.add(new TableInfo.Index("index_itinerary_and_itinerary_day_join_itinerary_id", false, Arrays.asList("itinerary_id"), Arrays.asList("ASC")));
        _indicesItineraryAndItineraryDayJoinJoin.add(new TableInfo.Index("index_itinerary_and_itinerary_day_join_itinerary_day_id", false, Arrays.asList("itinerary_day_id"), Arrays.asList("ASC")));
        final TableInfo _infoItineraryAndItineraryDayJoinJoin = new TableInfo("itinerary_and_itinerary_day_join", _columnsItineraryAndItineraryDayJoinJoin, _foreignKeysItineraryAndItineraryDayJoinJoin, _indicesItineraryAndItineraryDayJoinJoin);
        final TableInfo _existingItineraryAndItineraryDayJoinJoin = TableInfo.read(_db, "itinerary_and_itinerary_day_join");
        if (! _infoItineraryAndItineraryDayJoinJoin.equals(_existingItineraryAndItineraryDayJoinJoin)) {
          return new RoomOpenHelper.ValidationResult(false, "itinerary_and_itinerary_day_join(com.solvodex.client.v2.data.models.entity.join.ItineraryAndItineraryDayJoin).\n"
                  + " Expected:\n" + _infoItineraryAndItineraryDayJoinJoin + "\n"
                  + " Found:\n" + _existingItineraryAndItineraryDayJoinJoin);
        }
        // Itinerary pre-trip join. Its second key column refers to itinerary_pre_trip_item, whose
        // own key is AUTOINCREMENT.
        final HashMap<String, TableInfo.Column> _columnsItineraryAndItineraryPreTripItemJoinJoin = new HashMap<String, TableInfo.Column>(2);
        _columnsItineraryAndItineraryPreTripItemJoinJoin.put("itinerary_id", new TableInfo.Column("itinerary_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItineraryAndItineraryPreTripItemJoinJoin.put("itinerary_pre_trip_item_id", new TableInfo.Column("itinerary_pre_trip_item_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItineraryAndItineraryPreTripItemJoinJoin = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysItineraryAndItineraryPreTripItemJoinJoin.add(new TableInfo.ForeignKey("itinerary", "CASCADE", "CASCADE",Arrays.asList("itinerary_id"),Arrays.asList("itinerary_id")));
        _foreignKeysItineraryAndItineraryPreTripItemJoinJoin.add(new TableInfo.ForeignKey("itinerary_pre_trip_item", "CASCADE", "CASCADE",Arrays.asList("itinerary_pre_trip_item_id"),Arrays.asList("itinerary_pre_trip_item_id")));
        final HashSet<TableInfo.Index> _indicesItineraryAndItineraryPreTripItemJoinJoin = new HashSet<TableInfo.Index>(2);
        _indicesItineraryAndItineraryPreTripItemJoinJoin.add(new TableInfo.Index("index_itinerary_and_itinerary_pre_trip_item_join_itinerary_id", false, Arrays.asList("itinerary_id"), Arrays.asList("ASC")));
        _indicesItineraryAndItineraryPreTripItemJoinJoin.add(new TableInfo.Index("index_itinerary_and_itinerary_pre_trip_item_join_itinerary_pre_trip_item_id", false, Arrays.asList("itinerary_pre_trip_item_id"), Arrays.asList("ASC")));
        final TableInfo _infoItineraryAndItineraryPreTripItemJoinJoin = new TableInfo("itinerary_and_itinerary_pre_trip_item_join", _columnsItineraryAndItineraryPreTripItemJoinJoin, _foreignKeysItineraryAndItineraryPreTripItemJoinJoin, _indicesItineraryAndItineraryPreTripItemJoinJoin);
        final TableInfo _existingItineraryAndItineraryPreTripItemJoinJoin = TableInfo.read(_db, "itinerary_and_itinerary_pre_trip_item_join");
        if (! _infoItineraryAndItineraryPreTripItemJoinJoin.equals(_existingItineraryAndItineraryPreTripItemJoinJoin)) {
          return new RoomOpenHelper.ValidationResult(false, "itinerary_and_itinerary_pre_trip_item_join(com.solvodex.client.v2.data.models.entity.join.ItineraryAndItineraryPreTripItemJoin).\n"
                  + " Expected:\n" + _infoItineraryAndItineraryPreTripItemJoinJoin + "\n"
                  + " Found:\n" + _existingItineraryAndItineraryPreTripItemJoinJoin);
        }
        // Day-slot join for itineraries. Position 1 is the day and position 2 the slot.
        final HashMap<String, TableInfo.Column> _columnsItineraryDayAndItineraryTimeSlotJoinJoin = new HashMap<String, TableInfo.Column>(2);
        _columnsItineraryDayAndItineraryTimeSlotJoinJoin.put("itinerary_day_id", new TableInfo.Column("itinerary_day_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItineraryDayAndItineraryTimeSlotJoinJoin.put("itinerary_time_slot_id", new TableInfo.Column("itinerary_time_slot_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItineraryDayAndItineraryTimeSlotJoinJoin = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysItineraryDayAndItineraryTimeSlotJoinJoin.add(new TableInfo.ForeignKey("itinerary_day", "CASCADE", "CASCADE",Arrays.asList("itinerary_day_id"),Arrays.asList("itinerary_day_id")));
        _foreignKeysItineraryDayAndItineraryTimeSlotJoinJoin.add(new TableInfo.ForeignKey("itinerary_time_slot", "CASCADE", "CASCADE",Arrays.asList("itinerary_time_slot_id"),Arrays.asList("itinerary_time_slot_id")));
        final HashSet<TableInfo.Index> _indicesItineraryDayAndItineraryTimeSlotJoinJoin = new HashSet<TableInfo.Index>(2);
        _indicesItineraryDayAndItineraryTimeSlotJoinJoin.add(new TableInfo.Index("index_itinerary_day_and_itinerary_time_slot_join_itinerary_day_id", false, Arrays.asList("itinerary_day_id"), Arrays.asList("ASC")));
        _indicesItineraryDayAndItineraryTimeSlotJoinJoin.add(new TableInfo.Index("index_itinerary_day_and_itinerary_time_slot_join_itinerary_time_slot_id", false, Arrays.asList("itinerary_time_slot_id"), Arrays.asList("ASC")));
        final TableInfo _infoItineraryDayAndItineraryTimeSlotJoinJoin = new TableInfo("itinerary_day_and_itinerary_time_slot_join", _columnsItineraryDayAndItineraryTimeSlotJoinJoin, _foreignKeysItineraryDayAndItineraryTimeSlotJoinJoin, _indicesItineraryDayAndItineraryTimeSlotJoinJoin);
        final TableInfo _existingItineraryDayAndItineraryTimeSlotJoinJoin = TableInfo.read(_db, "itinerary_day_and_itinerary_time_slot_join");
        if (! _infoItineraryDayAndItineraryTimeSlotJoinJoin.equals(_existingItineraryDayAndItineraryTimeSlotJoinJoin)) {
          return new RoomOpenHelper.ValidationResult(false, "itinerary_day_and_itinerary_time_slot_join(com.solvodex.client.v2.data.models.entity.join.ItineraryDayAndItineraryTimeSlotJoin).\n"
                  + " Expected:\n" + _infoItineraryDayAndItineraryTimeSlotJoinJoin + "\n"
                  + " Found:\n" + _existingItineraryDayAndItineraryTimeSlotJoinJoin);
        }
        // Slot-activity join for tours: cascades to tour_time_slot and tour_activity, each with an
        // index.
        final HashMap<String, TableInfo.Column> _columnsTourTimeSlotAndTourActivityJoinJoin = new HashMap<String, TableInfo.Column>(2);
        _columnsTourTimeSlotAndTourActivityJoinJoin.put("tour_time_slot_id", new TableInfo.Column("tour_time_slot_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourTimeSlotAndTourActivityJoinJoin.put("tour_activity_id", new TableInfo.Column("tour_activity_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTourTimeSlotAndTourActivityJoinJoin = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysTourTimeSlotAndTourActivityJoinJoin.add(new TableInfo.ForeignKey("tour_time_slot", "CASCADE", "CASCADE",Arrays.asList("tour_time_slot_id"),Arrays.asList("tour_time_slot_id")));
        _foreignKeysTourTimeSlotAndTourActivityJoinJoin.add(new TableInfo.ForeignKey("tour_activity", "CASCADE", "CASCADE",Arrays.asList("tour_activity_id"),Arrays.asList("tour_activity_id")));
        final HashSet<TableInfo.Index> _indicesTourTimeSlotAndTourActivityJoinJoin = new HashSet<TableInfo.Index>(2);
        _indicesTourTimeSlotAndTourActivityJoinJoin.add(new TableInfo.Index("index_tour_time_slot_and_tour_activity_join_tour_time_slot_id", false, Arrays.asList("tour_time_slot_id"), Arrays.asList("ASC")));
        _indicesTourTimeSlotAndTourActivityJoinJoin.add(new TableInfo.Index("index_tour_time_slot_and_tour_activity_join_tour_activity_id", false, Arrays.asList("tour_activity_id"), Arrays.asList("ASC")));
        final TableInfo _infoTourTimeSlotAndTourActivityJoinJoin = new TableInfo("tour_time_slot_and_tour_activity_join", _columnsTourTimeSlotAndTourActivityJoinJoin, _foreignKeysTourTimeSlotAndTourActivityJoinJoin, _indicesTourTimeSlotAndTourActivityJoinJoin);
        final TableInfo _existingTourTimeSlotAndTourActivityJoinJoin = TableInfo.read(_db, "tour_time_slot_and_tour_activity_join");
        if (! _infoTourTimeSlotAndTourActivityJoinJoin.equals(_existingTourTimeSlotAndTourActivityJoinJoin)) {
          return new RoomOpenHelper.ValidationResult(false, "tour_time_slot_and_tour_activity_join(com.solvodex.client.v2.data.models.entity.join.TourTimeSlotAndTourActivityJoin).\n"
                  + " Expected:\n" + _infoTourTimeSlotAndTourActivityJoinJoin + "\n"
                  + " Found:\n" + _existingTourTimeSlotAndTourActivityJoinJoin);
        }
        // Tour-day join, checked the same way as the itinerary-day join.
        final HashMap<String, TableInfo.Column> _columnsTourAndTourDayJoinJoin = new HashMap<String, TableInfo.Column>(2);
        _columnsTourAndTourDayJoinJoin.put("tour_id", new TableInfo.Column("tour_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourAndTourDayJoinJoin.put("tour_day_id", new TableInfo.Column("tour_day_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTourAndTourDayJoinJoin = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysTourAndTourDayJoinJoin.add(new TableInfo.ForeignKey("tour", "CASCADE", "CASCADE",Arrays.asList("tour_id"),Arrays.asList("tour_id")));
        _foreignKeysTourAndTourDayJoinJoin.add(new TableInfo.ForeignKey("tour_day", "CASCADE", "CASCADE",Arrays.asList("tour_day_id"),Arrays.asList("tour_day_id")));
        final HashSet<TableInfo.Index> _indicesTourAndTourDayJoinJoin = new HashSet<TableInfo.Index>(2);
        _indicesTourAndTourDayJoinJoin.add(new TableInfo.Index("index_tour_and_tour_day_join_tour_id", false, Arrays.asList("tour_id"), Arrays.asList("ASC")));
        _indicesTourAndTourDayJoinJoin.add(new TableInfo.Index("index_tour_and_tour_day_join_tour_day_id", false, Arrays.asList("tour_day_id"), Arrays.asList("ASC")));
        final TableInfo _infoTourAndTourDayJoinJoin = new TableInfo("tour_and_tour_day_join", _columnsTourAndTourDayJoinJoin, _foreignKeysTourAndTourDayJoinJoin, _indicesTourAndTourDayJoinJoin);
        final TableInfo _existingTourAndTourDayJoinJoin = TableInfo.read(_db, "tour_and_tour_day_join");
        if (! _infoTourAndTourDayJoinJoin.equals(_existingTourAndTourDayJoinJoin)) {
          return new RoomOpenHelper.ValidationResult(false, "tour_and_tour_day_join(com.solvodex.client.v2.data.models.entity.join.TourAndTourDayJoin).\n"
                  + " Expected:\n" + _infoTourAndTourDayJoinJoin + "\n"
                  + " Found:\n" + _existingTourAndTourDayJoinJoin);
        }
        // Tour pre-trip join, with cascades to tour and to tour_pre_trip_item.
        final HashMap<String, TableInfo.Column> _columnsTourAndTourPreTripItemJoinJoin = new HashMap<String, TableInfo.Column>(2);
        _columnsTourAndTourPreTripItemJoinJoin.put("tour_id", new TableInfo.Column("tour_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourAndTourPreTripItemJoinJoin.put("tour_pre_trip_item_id", new TableInfo.Column("tour_pre_trip_item_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTourAndTourPreTripItemJoinJoin = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysTourAndTourPreTripItemJoinJoin.add(new TableInfo.ForeignKey("tour", "CASCADE", "CASCADE",Arrays.asList("tour_id"),Arrays.asList("tour_id")));
        _foreignKeysTourAndTourPreTripItemJoinJoin.add(new TableInfo.ForeignKey("tour_pre_trip_item", "CASCADE", "CASCADE",Arrays.asList("tour_pre_trip_item_id"),Arrays.asList("tour_pre_trip_item_id")));
        final HashSet<TableInfo.Index> _indicesTourAndTourPreTripItemJoinJoin = new HashSet<TableInfo.Index>(2);
        _indicesTourAndTourPreTripItemJoinJoin.add(new TableInfo.Index("index_tour_and_tour_pre_trip_item_join_tour_id", false, Arrays.asList("tour_id"), Arrays.asList("ASC")));
        _indicesTourAndTourPreTripItemJoinJoin.add(new TableInfo.Index("index_tour_and_tour_pre_trip_item_join_tour_pre_trip_item_id", false, Arrays.asList("tour_pre_trip_item_id"), Arrays.asList("ASC")));
        final TableInfo _infoTourAndTourPreTripItemJoinJoin = new TableInfo("tour_and_tour_pre_trip_item_join", _columnsTourAndTourPreTripItemJoinJoin, _foreignKeysTourAndTourPreTripItemJoinJoin, _indicesTourAndTourPreTripItemJoinJoin);
        final TableInfo _existingTourAndTourPreTripItemJoinJoin = TableInfo.read(_db, "tour_and_tour_pre_trip_item_join");
        if (! _infoTourAndTourPreTripItemJoinJoin.equals(_existingTourAndTourPreTripItemJoinJoin)) {
          return new RoomOpenHelper.ValidationResult(false, "tour_and_tour_pre_trip_item_join(com.solvodex.client.v2.data.models.entity.join.TourAndTourPreTripItemJoin).\n"
                  + " Expected:\n" + _infoTourAndTourPreTripItemJoinJoin + "\n"
                  + " Found:\n" + _existingTourAndTourPreTripItemJoinJoin);
        }
        // Tour day-slot join. Position 1 is tour_day_id and position 2 is tour_time_slot_id.
        final HashMap<String, TableInfo.Column> _columnsTourDayAndTourTimeSlotJoinJoin = new HashMap<String, TableInfo.Column>(2);
        _columnsTourDayAndTourTimeSlotJoinJoin.put("tour_day_id", new TableInfo.Column("tour_day_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourDayAndTourTimeSlotJoinJoin.put("tour_time_slot_id", new TableInfo.Column("tour_time_slot_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTourDayAndTourTimeSlotJoinJoin = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysTourDayAndTourTimeSlotJoinJoin.add(new TableInfo.ForeignKey("tour_day", "CASCADE", "CASCADE",Arrays.asList("tour_day_id"),Arrays.asList("tour_day_id")));
        _foreignKeysTourDayAndTourTimeSlotJoinJoin.add(new TableInfo.ForeignKey("tour_time_slot", "CASCADE", "CASCADE",Arrays.asList("tour_time_slot_id"),Arrays.asList("tour_time_slot_id")));
        final HashSet<TableInfo.Index> _indicesTourDayAndTourTimeSlotJoinJoin = new HashSet<TableInfo.Index>(2);
        _indicesTourDayAndTourTimeSlotJoinJoin.add(new TableInfo.Index("index_tour_day_and_tour_time_slot_join_tour_day_id", false, Arrays.asList("tour_day_id"), Arrays.asList("ASC")));
        _indicesTourDayAndTourTimeSlotJoinJoin.add(new TableInfo.Index("index_tour_day_and_tour_time_slot_join_tour_time_slot_id", false, Arrays.asList("tour_time_slot_id"), Arrays.asList("ASC")));
        final TableInfo _infoTourDayAndTourTimeSlotJoinJoin = new TableInfo("tour_day_and_tour_time_slot_join", _columnsTourDayAndTourTimeSlotJoinJoin, _foreignKeysTourDayAndTourTimeSlotJoinJoin, _indicesTourDayAndTourTimeSlotJoinJoin);
        final TableInfo _existingTourDayAndTourTimeSlotJoinJoin = TableInfo.read(_db, "tour_day_and_tour_time_slot_join");
        if (! _infoTourDayAndTourTimeSlotJoinJoin.equals(_existingTourDayAndTourTimeSlotJoinJoin)) {
          return new RoomOpenHelper.ValidationResult(false, "tour_day_and_tour_time_slot_join(com.solvodex.client.v2.data.models.entity.join.TourDayAndTourTimeSlotJoin).\n"
                  + " Expected:\n" + _infoTourDayAndTourTimeSlotJoinJoin + "\n"
                  + " Found:\n" + _existingTourDayAndTourTimeSlotJoinJoin);
        }
        // Operator-contact join, with cascades to tour_operator and support_contact.
        final HashMap<String, TableInfo.Column> _columnsTourOperatorAndSupportContactJoinJoin = new HashMap<String, TableInfo.Column>(2);
        _columnsTourOperatorAndSupportContactJoinJoin.put("tour_operator_id", new TableInfo.Column("tour_operator_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourOperatorAndSupportContactJoinJoin.put("support_contact_id", new TableInfo.Column("support_contact_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTourOperatorAndSupportContactJoinJoin = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysTourOperatorAndSupportContactJoinJoin.add(new TableInfo.ForeignKey("tour_operator", "CASCADE", "CASCADE",Arrays.asList("tour_operator_id"),Arrays.asList("tour_operator_id")));
        _foreignKeysTourOperatorAndSupportContactJoinJoin.add(new TableInfo.ForeignKey("support_contact", "CASCADE", "CASCADE",Arrays.asList("support_contact_id"),Arrays.asList("support_contact_id")));
        final HashSet<TableInfo.Index> _indicesTourOperatorAndSupportContactJoinJoin = new HashSet<TableInfo.Index>(2);
        _indicesTourOperatorAndSupportContactJoinJoin.add(new TableInfo.Index("index_tour_operator_and_support_contact_join_tour_operator_id", false, Arrays.asList("tour_operator_id"), Arrays.asList("ASC")));
        _indicesTourOperatorAndSupportContactJoinJoin.add(new TableInfo.Index("index_tour_operator_and_support_contact_join_support_contact_id", false, Arrays.asList("support_contact_id"), Arrays.asList("ASC")));
        final TableInfo _infoTourOperatorAndSupportContactJoinJoin = new TableInfo("tour_operator_and_support_contact_join", _columnsTourOperatorAndSupportContactJoinJoin, _foreignKeysTourOperatorAndSupportContactJoinJoin, _indicesTourOperatorAndSupportContactJoinJoin);
        final TableInfo _existingTourOperatorAndSupportContactJoinJoin = TableInfo.read(_db, "tour_operator_and_support_contact_join");
        if (! _infoTourOperatorAndSupportContactJoinJoin.equals(_existingTourOperatorAndSupportContactJoinJoin)) {
          return new RoomOpenHelper.ValidationResult(false, "tour_operator_and_support_contact_join(com.solvodex.client.v2.data.models.entity.join.TourOperatorAndSupportContactJoin).\n"
                  + " Expected:\n" + _infoTourOperatorAndSupportContactJoinJoin + "\n"
                  + " Found:\n" + _existingTourOperatorAndSupportContactJoinJoin);
        }
        // Itinerary-region join, with cascades to itinerary and region.
        final HashMap<String, TableInfo.Column> _columnsItineraryAndRegionJoinJoin = new HashMap<String, TableInfo.Column>(2);
        _columnsItineraryAndRegionJoinJoin.put("itinerary_id", new TableInfo.Column("itinerary_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItineraryAndRegionJoinJoin.put("region_id", new TableInfo.Column("region_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItineraryAndRegionJoinJoin = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysItineraryAndRegionJoinJoin.add(new TableInfo.ForeignKey("itinerary", "CASCADE", "CASCADE",Arrays.asList("itinerary_id"),Arrays.asList("itinerary_id")));
        _foreignKeysItineraryAndRegionJoinJoin.add(new TableInfo.ForeignKey("region", "CASCADE", "CASCADE",Arrays.asList("region_id"),Arrays.asList("region_id")));
        final HashSet<TableInfo.Index> _indicesItineraryAndRegionJoinJoin = new HashSet<TableInfo.Index>(2);
        _indicesItineraryAndRegionJoinJoin.add(new TableInfo.Index("index_itinerary_and_region_join_itinerary_id", false, Arrays.asList("itinerary_id"), Arrays.asList("ASC")));
        _indicesItineraryAndRegionJoinJoin.add(new TableInfo.Index("index_itinerary_and_region_join_region_id", false, Arrays.asList("region_id"), Arrays.asList("ASC")));
        final TableInfo _infoItineraryAndRegionJoinJoin = new TableInfo("itinerary_and_region_join", _columnsItineraryAndRegionJoinJoin, _foreignKeysItineraryAndRegionJoinJoin, _indicesItineraryAndRegionJoinJoin);
        final TableInfo _existingItineraryAndRegionJoinJoin = TableInfo.read(_db, "itinerary_and_region_join");
        if (! _infoItineraryAndRegionJoinJoin.equals(_existingItineraryAndRegionJoinJoin)) {
          return new RoomOpenHelper.ValidationResult(false, "itinerary_and_region_join(com.solvodex.client.v2.data.models.entity.join.ItineraryAndRegionJoin).\n"
                  + " Expected:\n" + _infoItineraryAndRegionJoinJoin + "\n"
                  + " Found:\n" + _existingItineraryAndRegionJoinJoin);
        }
        // trip_type: the columns imageprefix and imagesuffix are looked up under these exact
        // names. trip_type_id, version and name are required.
        final HashMap<String, TableInfo.Column> _columnsTripType = new HashMap<String, TableInfo.Column>(7);
        _columnsTripType.put("trip_type_id", new TableInfo.Column("trip_type_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripType.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripType.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripType.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripType.put("sequence", new TableInfo.Column("sequence", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripType.put("imageprefix", new TableInfo.Column("imageprefix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripType.put("imagesuffix", new TableInfo.Column("imagesuffix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTripType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTripType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTripType = new TableInfo("trip_type", _columnsTripType, _foreignKeysTripType, _indicesTripType);
        final TableInfo _existingTripType = TableInfo.read(_db, "trip_type");
        if (! _infoTripType.equals(_existingTripType)) {
          return new RoomOpenHelper.ValidationResult(false, "trip_type(com.solvodex.client.v2.data.models.entity.TripTypeEntity).\n"
                  + " Expected:\n" + _infoTripType + "\n"
                  + " Found:\n" + _existingTripType);
        }
        // Itinerary trip-type join, with cascades to itinerary and trip_type.
        final HashMap<String, TableInfo.Column> _columnsItineraryAndTripTypeJoinJoin = new HashMap<String, TableInfo.Column>(2);
        _columnsItineraryAndTripTypeJoinJoin.put("itinerary_id", new TableInfo.Column("itinerary_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItineraryAndTripTypeJoinJoin.put("trip_type_id", new TableInfo.Column("trip_type_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItineraryAndTripTypeJoinJoin = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysItineraryAndTripTypeJoinJoin.add(new TableInfo.ForeignKey("itinerary", "CASCADE", "CASCADE",Arrays.asList("itinerary_id"),Arrays.asList("itinerary_id")));
        _foreignKeysItineraryAndTripTypeJoinJoin.add(new TableInfo.ForeignKey("trip_type", "CASCADE", "CASCADE",Arrays.asList("trip_type_id"),Arrays.asList("trip_type_id")));
        final HashSet<TableInfo.Index> _indicesItineraryAndTripTypeJoinJoin = new HashSet<TableInfo.Index>(2);
        _indicesItineraryAndTripTypeJoinJoin.add(new TableInfo.Index("index_itinerary_and_trip_type_join_itinerary_id", false, Arrays.asList("itinerary_id"), Arrays.asList("ASC")));
        _indicesItineraryAndTripTypeJoinJoin.add(new TableInfo.Index("index_itinerary_and_trip_type_join_trip_type_id", false, Arrays.asList("trip_type_id"), Arrays.asList("ASC")));
        final TableInfo _infoItineraryAndTripTypeJoinJoin = new TableInfo("itinerary_and_trip_type_join", _columnsItineraryAndTripTypeJoinJoin, _foreignKeysItineraryAndTripTypeJoinJoin, _indicesItineraryAndTripTypeJoinJoin);
        final TableInfo _existingItineraryAndTripTypeJoinJoin = TableInfo.read(_db, "itinerary_and_trip_type_join");
        if (! _infoItineraryAndTripTypeJoinJoin.equals(_existingItineraryAndTripTypeJoinJoin)) {
          return new RoomOpenHelper.ValidationResult(false, "itinerary_and_trip_type_join(com.solvodex.client.v2.data.models.entity.join.ItineraryAndTripTypeJoin).\n"
                  + " Expected:\n" + _infoItineraryAndTripTypeJoinJoin + "\n"
                  + " Found:\n" + _existingItineraryAndTripTypeJoinJoin);
        }
        // Region-country join. Position 1 is region_id and position 2 is country_id.
        final HashMap<String, TableInfo.Column> _columnsRegionAndCountryJoinJoin = new HashMap<String, TableInfo.Column>(2);
        _columnsRegionAndCountryJoinJoin.put("region_id", new TableInfo.Column("region_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegionAndCountryJoinJoin.put("country_id", new TableInfo.Column("country_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRegionAndCountryJoinJoin = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysRegionAndCountryJoinJoin.add(new TableInfo.ForeignKey("region", "CASCADE", "CASCADE",Arrays.asList("region_id"),Arrays.asList("region_id")));
        _foreignKeysRegionAndCountryJoinJoin.add(new TableInfo.ForeignKey("country", "CASCADE", "CASCADE",Arrays.asList("country_id"),Arrays.asList("country_id")));
        final HashSet<TableInfo.Index> _indicesRegionAndCountryJoinJoin = new HashSet<TableInfo.Index>(2);
        _indicesRegionAndCountryJoinJoin.add(new TableInfo.Index("index_region_and_country_join_region_id", false, Arrays.asList("region_id"), Arrays.asList("ASC")));
        _indicesRegionAndCountryJoinJoin.add(new TableInfo.Index("index_region_and_country_join_country_id", false, Arrays.asList("country_id"), Arrays.asList("ASC")));
        final TableInfo _infoRegionAndCountryJoinJoin = new TableInfo("region_and_country_join", _columnsRegionAndCountryJoinJoin, _foreignKeysRegionAndCountryJoinJoin, _indicesRegionAndCountryJoinJoin);
        final TableInfo _existingRegionAndCountryJoinJoin = TableInfo.read(_db, "region_and_country_join");
        if (! _infoRegionAndCountryJoinJoin.equals(_existingRegionAndCountryJoinJoin)) {
          return new RoomOpenHelper.ValidationResult(false, "region_and_country_join(com.solvodex.client.v2.data.models.entity.join.RegionAndCountryJoin).\n"
                  + " Expected:\n" + _infoRegionAndCountryJoinJoin + "\n"
                  + " Found:\n" + _existingRegionAndCountryJoinJoin);
        }
        // tour_participant: a required user id with a NO ACTION key and index, and a nullable role
        // id and role name.
        final HashMap<String, TableInfo.Column> _columnsTourParticipant = new HashMap<String, TableInfo.Column>(4);
        _columnsTourParticipant.put("tour_participant_id", new TableInfo.Column("tour_participant_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourParticipant.put("tour_participant_user_id", new TableInfo.Column("tour_participant_user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourParticipant.put("role_role_id", new TableInfo.Column("role_role_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourParticipant.put("role_name", new TableInfo.Column("role_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTourParticipant = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTourParticipant.add(new TableInfo.ForeignKey("tour_participant_user", "NO ACTION", "NO ACTION",Arrays.asList("tour_participant_user_id"),Arrays.asList("tour_participant_user_id")));
        final HashSet<TableInfo.Index> _indicesTourParticipant = new HashSet<TableInfo.Index>(1);
        _indicesTourParticipant.add(new TableInfo.Index("index_tour_participant_tour_participant_user_id", false, Arrays.asList("tour_participant_user_id"), Arrays.asList("ASC")));
        final TableInfo _infoTourParticipant = new TableInfo("tour_participant", _columnsTourParticipant, _foreignKeysTourParticipant, _indicesTourParticipant);
        final TableInfo _existingTourParticipant = TableInfo.read(_db, "tour_participant");
        if (! _infoTourParticipant.equals(_existingTourParticipant)) {
          return new RoomOpenHelper.ValidationResult(false, "tour_participant(com.solvodex.client.v2.data.models.entity.TourParticipantEntity).\n"
                  + " Expected:\n" + _infoTourParticipant + "\n"
                  + " Found:\n" + _existingTourParticipant);
        }
        // tour_participant_user: 13 columns, with display_name and notification_status required
        // besides the id.
        final HashMap<String, TableInfo.Column> _columnsTourParticipantUser = new HashMap<String, TableInfo.Column>(13);
        _columnsTourParticipantUser.put("tour_participant_user_id", new TableInfo.Column("tour_participant_user_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourParticipantUser.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourParticipantUser.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourParticipantUser.put("display_name", new TableInfo.Column("display_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourParticipantUser.put("position_status", new TableInfo.Column("position_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourParticipantUser.put("location_status", new TableInfo.Column("location_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourParticipantUser.put("notification_status", new TableInfo.Column("notification_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourParticipantUser.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourParticipantUser.put("latest_position_timestamp", new TableInfo.Column("latest_position_timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourParticipantUser.put("latest_position_latitude", new TableInfo.Column("latest_position_latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourParticipantUser.put("latest_position_longitude", new TableInfo.Column("latest_position_longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourParticipantUser.put("avatar_image_prefix", new TableInfo.Column("avatar_image_prefix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourParticipantUser.put("avatar_image_suffix", new TableInfo.Column("avatar_image_suffix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTourParticipantUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTourParticipantUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTourParticipantUser = new TableInfo("tour_participant_user", _columnsTourParticipantUser, _foreignKeysTourParticipantUser, _indicesTourParticipantUser);
        final TableInfo _existingTourParticipantUser = TableInfo.read(_db, "tour_participant_user");
        if (! _infoTourParticipantUser.equals(_existingTourParticipantUser)) {
          return new RoomOpenHelper.ValidationResult(false, "tour_participant_user(com.solvodex.client.v2.data.models.entity.TourParticipantUserEntity).\n"
                  + " Expected:\n" + _infoTourParticipantUser + "\n"
                  + " Found:\n" + _existingTourParticipantUser);
        }
        // Tour-participant join, with cascades to tour and tour_participant.
        final HashMap<String, TableInfo.Column> _columnsTourAndTourParticipantJoinJoin = new HashMap<String, TableInfo.Column>(2);
        _columnsTourAndTourParticipantJoinJoin.put("tour_id", new TableInfo.Column("tour_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourAndTourParticipantJoinJoin.put("tour_participant_id", new TableInfo.Column("tour_participant_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTourAndTourParticipantJoinJoin = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysTourAndTourParticipantJoinJoin.add(new TableInfo.ForeignKey("tour", "CASCADE", "CASCADE",Arrays.asList("tour_id"),Arrays.asList("tour_id")));
        _foreignKeysTourAndTourParticipantJoinJoin.add(new TableInfo.ForeignKey("tour_participant", "CASCADE", "CASCADE",Arrays.asList("tour_participant_id"),Arrays.asList("tour_participant_id")));
        final HashSet<TableInfo.Index> _indicesTourAndTourParticipantJoinJoin = new HashSet<TableInfo.Index>(2);
        _indicesTourAndTourParticipantJoinJoin.add(new TableInfo.Index("index_tour_and_tour_participant_join_tour_id", false, Arrays.asList("tour_id"), Arrays.asList("ASC")));
        _indicesTourAndTourParticipantJoinJoin.add(new TableInfo.Index("index_tour_and_tour_participant_join_tour_participant_id", false, Arrays.asList("tour_participant_id"), Arrays.asList("ASC")));
        final TableInfo _infoTourAndTourParticipantJoinJoin = new TableInfo("tour_and_tour_participant_join", _columnsTourAndTourParticipantJoinJoin, _foreignKeysTourAndTourParticipantJoinJoin, _indicesTourAndTourParticipantJoinJoin);
        final TableInfo _existingTourAndTourParticipantJoinJoin = TableInfo.read(_db, "tour_and_tour_participant_join");
        if (! _infoTourAndTourParticipantJoinJoin.equals(_existingTourAndTourParticipantJoinJoin)) {
          return new RoomOpenHelper.ValidationResult(false, "tour_and_tour_participant_join(com.solvodex.client.v2.data.models.entity.join.TourAndTourParticipantJoin).\n"
                  + " Expected:\n" + _infoTourAndTourParticipantJoinJoin + "\n"
                  + " Found:\n" + _existingTourAndTourParticipantJoinJoin);
        }
        // activity_rating: 14 columns. All counts, both flags, star_rating and entry_type are
        // required, and only the source name, source URL and date may be null.
        final HashMap<String, TableInfo.Column> _columnsActivityRating = new HashMap<String, TableInfo.Column>(14);
        _columnsActivityRating.put("activity_rating_id", new TableInfo.Column("activity_rating_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityRating.put("include_in_aggregate", new TableInfo.Column("include_in_aggregate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityRating.put("pcts_instead_of_counts", new TableInfo.Column("pcts_instead_of_counts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityRating.put("review_count_1_star", new TableInfo.Column("review_count_1_star", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityRating.put("review_count_2_star", new TableInfo.Column("review_count_2_star", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityRating.put("review_count_3_star", new TableInfo.Column("review_count_3_star", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityRating.put("review_count_4_star", new TableInfo.Column("review_count_4_star", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityRating.put("review_count_5_star", new TableInfo.Column("review_count_5_star", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityRating.put("review_count", new TableInfo.Column("review_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityRating.put("review_source_name", new TableInfo.Column("review_source_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityRating.put("review_source_url", new TableInfo.Column("review_source_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityRating.put("star_rating", new TableInfo.Column("star_rating", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityRating.put("date_last_updated", new TableInfo.Column("date_last_updated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityRating.put("entry_type", new TableInfo.Column("entry_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivityRating = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivityRating = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActivityRating = new TableInfo("activity_rating", _columnsActivityRating, _foreignKeysActivityRating, _indicesActivityRating);
        final TableInfo _existingActivityRating = TableInfo.read(_db, "activity_rating");
        if (! _infoActivityRating.equals(_existingActivityRating)) {
          return new RoomOpenHelper.ValidationResult(false, "activity_rating(com.solvodex.client.v2.data.models.entity.ActivityRatingEntity).\n"
                  + " Expected:\n" + _infoActivityRating + "\n"
                  + " Found:\n" + _existingActivityRating);
        }
        // Activity-rating join, with cascades to activity and activity_rating.
        final HashMap<String, TableInfo.Column> _columnsActivityAndActivityRatingJoinJoin = new HashMap<String, TableInfo.Column>(2);
        _columnsActivityAndActivityRatingJoinJoin.put("activity_id", new TableInfo.Column("activity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityAndActivityRatingJoinJoin.put("activity_rating_id", new TableInfo.Column("activity_rating_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivityAndActivityRatingJoinJoin = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysActivityAndActivityRatingJoinJoin.add(new TableInfo.ForeignKey("activity", "CASCADE", "CASCADE",Arrays.asList("activity_id"),Arrays.asList("activity_id")));
        _foreignKeysActivityAndActivityRatingJoinJoin.add(new TableInfo.ForeignKey("activity_rating", "CASCADE", "CASCADE",Arrays.asList("activity_rating_id"),Arrays.asList("activity_rating_id")));
        final HashSet<TableInfo.Index> _indicesActivityAndActivityRatingJoinJoin = new HashSet<TableInfo.Index>(2);
        _indicesActivityAndActivityRatingJoinJoin.add(new TableInfo.Index("index_activity_and_activity_rating_join_activity_id", false, Arrays.asList("activity_id"), Arrays.asList("ASC")));
        _indicesActivityAndActivityRatingJoinJoin.add(new TableInfo.Index("index_activity_and_activity_rating_join_activity_rating_id", false, Arrays.asList("activity_rating_id"), Arrays.asList("ASC")));
        final TableInfo _infoActivityAndActivityRatingJoinJoin = new TableInfo("activity_and_activity_rating_join", _columnsActivityAndActivityRatingJoinJoin, _foreignKeysActivityAndActivityRatingJoinJoin, _indicesActivityAndActivityRatingJoinJoin);
        final TableInfo _existingActivityAndActivityRatingJoinJoin = TableInfo.read(_db, "activity_and_activity_rating_join");
        if (! _infoActivityAndActivityRatingJoinJoin.equals(_existingActivityAndActivityRatingJoinJoin)) {
          return new RoomOpenHelper.ValidationResult(false, "activity_and_activity_rating_join(com.solvodex.client.v2.data.models.entity.join.ActivityAndActivityRatingJoin).\n"
                  + " Expected:\n" + _infoActivityAndActivityRatingJoinJoin + "\n"
                  + " Found:\n" + _existingActivityAndActivityRatingJoinJoin);
        }
        // activity_image: expected to match itinerary_image column for column, under its own table
        // name.
        final HashMap<String, TableInfo.Column> _columnsActivityImage = new HashMap<String, TableInfo.Column>(6);
        _columnsActivityImage.put("activity_image_id", new TableInfo.Column("activity_image_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityImage.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityImage.put("caption", new TableInfo.Column("caption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityImage.put("video_url", new TableInfo.Column("video_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityImage.put("image_prefix", new TableInfo.Column("image_prefix", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityImage.put("image_suffix", new TableInfo.Column("image_suffix", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivityImage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivityImage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActivityImage = new TableInfo("activity_image", _columnsActivityImage, _foreignKeysActivityImage, _indicesActivityImage);
        final TableInfo _existingActivityImage = TableInfo.read(_db, "activity_image");
        if (! _infoActivityImage.equals(_existingActivityImage)) {
          return new RoomOpenHelper.ValidationResult(false, "activity_image(com.solvodex.client.v2.data.models.entity.ActivityImageEntity).\n"
                  + " Expected:\n" + _infoActivityImage + "\n"
                  + " Found:\n" + _existingActivityImage);
        }
        // tour_activity_document: six columns, with only type nullable, and no keys or indices.
        final HashMap<String, TableInfo.Column> _columnsTourActivityDocument = new HashMap<String, TableInfo.Column>(6);
        _columnsTourActivityDocument.put("tour_activity_document_id", new TableInfo.Column("tour_activity_document_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourActivityDocument.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourActivityDocument.put("link", new TableInfo.Column("link", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourActivityDocument.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourActivityDocument.put("deep_link", new TableInfo.Column("deep_link", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourActivityDocument.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTourActivityDocument = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTourActivityDocument = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTourActivityDocument = new TableInfo("tour_activity_document", _columnsTourActivityDocument, _foreignKeysTourActivityDocument, _indicesTourActivityDocument);
        final TableInfo _existingTourActivityDocument = TableInfo.read(_db, "tour_activity_document");
        if (! _infoTourActivityDocument.equals(_existingTourActivityDocument)) {
          return new RoomOpenHelper.ValidationResult(false, "tour_activity_document(com.solvodex.client.v2.data.models.entity.TourActivityDocumentEntity).\n"
                  + " Expected:\n" + _infoTourActivityDocument + "\n"
                  + " Found:\n" + _existingTourActivityDocument);
        }
        // Tour activity-document join, with cascades to tour_activity and tour_activity_document.
        final HashMap<String, TableInfo.Column> _columnsTourActivityAndTourActivityDocumentJoinJoin = new HashMap<String, TableInfo.Column>(2);
        _columnsTourActivityAndTourActivityDocumentJoinJoin.put("tour_activity_id", new TableInfo.Column("tour_activity_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourActivityAndTourActivityDocumentJoinJoin.put("tour_activity_document_id", new TableInfo.Column("tour_activity_document_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTourActivityAndTourActivityDocumentJoinJoin = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysTourActivityAndTourActivityDocumentJoinJoin.add(new TableInfo.ForeignKey("tour_activity", "CASCADE", "CASCADE",Arrays.asList("tour_activity_id"),Arrays.asList("tour_activity_id")));
        _foreignKeysTourActivityAndTourActivityDocumentJoinJoin.add(new TableInfo.ForeignKey("tour_activity_document", "CASCADE", "CASCADE",Arrays.asList("tour_activity_document_id"),Arrays.asList("tour_activity_document_id")));
        final HashSet<TableInfo.Index> _indicesTourActivityAndTourActivityDocumentJoinJoin = new HashSet<TableInfo.Index>(2);
        _indicesTourActivityAndTourActivityDocumentJoinJoin.add(new TableInfo.Index("index_tour_activity_and_tour_activity_document_join_tour_activity_id", false, Arrays.asList("tour_activity_id"), Arrays.asList("ASC")));
        _indicesTourActivityAndTourActivityDocumentJoinJoin.add(new TableInfo.Index("index_tour_activity_and_tour_activity_document_join_tour_activity_document_id", false, Arrays.asList("tour_activity_document_id"), Arrays.asList("ASC")));
        final TableInfo _infoTourActivityAndTourActivityDocumentJoinJoin = new TableInfo("tour_activity_and_tour_activity_document_join", _columnsTourActivityAndTourActivityDocumentJoinJoin, _foreignKeysTourActivityAndTourActivityDocumentJoinJoin, _indicesTourActivityAndTourActivityDocumentJoinJoin);
        final TableInfo _existingTourActivityAndTourActivityDocumentJoinJoin = TableInfo.read(_db, "tour_activity_and_tour_activity_document_join");
        if (! _infoTourActivityAndTourActivityDocumentJoinJoin.equals(_existingTourActivityAndTourActivityDocumentJoinJoin)) {
          return new RoomOpenHelper.ValidationResult(false, "tour_activity_and_tour_activity_document_join(com.solvodex.client.v2.data.models.entity.join.TourActivityAndTourActivityDocumentJoin).\n"
                  + " Expected:\n" + _infoTourActivityAndTourActivityDocumentJoinJoin + "\n"
                  + " Found:\n" + _existingTourActivityAndTourActivityDocumentJoinJoin);
        }
        // tour_id has key position 1, time_slot_id position 2 and tour_activity_id position 0. No
        // foreign keys or indices are expected, matching the bare CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsTourTimeSlotSelections = new HashMap<String, TableInfo.Column>(3);
        _columnsTourTimeSlotSelections.put("tour_id", new TableInfo.Column("tour_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourTimeSlotSelections.put("time_slot_id", new TableInfo.Column("time_slot_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourTimeSlotSelections.put("tour_activity_id", new TableInfo.Column("tour_activity_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTourTimeSlotSelections = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTourTimeSlotSelections = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTourTimeSlotSelections = new TableInfo("tour_time_slot_selections", _columnsTourTimeSlotSelections, _foreignKeysTourTimeSlotSelections, _indicesTourTimeSlotSelections);
        final TableInfo _existingTourTimeSlotSelections = TableInfo.read(_db, "tour_time_slot_selections");
        if (! _infoTourTimeSlotSelections.equals(_existingTourTimeSlotSelections)) {
          return new RoomOpenHelper.ValidationResult(false, "tour_time_slot_selections(com.solvodex.client.v2.data.models.entity.TourTimeSlotSelectionEntity).\n"
                  + " Expected:\n" + _infoTourTimeSlotSelections + "\n"
                  + " Found:\n" + _existingTourTimeSlotSelections);
        }
        // recent_itineraries: itinerary_id is the single key and opened_at a required integer.
        final HashMap<String, TableInfo.Column> _columnsRecentItineraries = new HashMap<String, TableInfo.Column>(2);
        _columnsRecentItineraries.put("itinerary_id", new TableInfo.Column("itinerary_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentItineraries.put("opened_at", new TableInfo.Column("opened_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentItineraries = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentItineraries = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentItineraries = new TableInfo("recent_itineraries", _columnsRecentItineraries, _foreignKeysRecentItineraries, _indicesRecentItineraries);
        final TableInfo _existingRecentItineraries = TableInfo.read(_db, "recent_itineraries");
        if (! _infoRecentItineraries.equals(_existingRecentItineraries)) {
          return new RoomOpenHelper.ValidationResult(false, "recent_itineraries(com.solvodex.client.v2.data.models.entity.RecentItineraryEntity).\n"
                  + " Expected:\n" + _infoRecentItineraries + "\n"
                  + " Found:\n" + _existingRecentItineraries);
        }
        // Reached only when every table above matched its expected shape.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b013facc0293656f0dabd8c662cbe046", "c1e6cc85a33f5d346a0d8fd4dc6609f0");
    // The helper configuration carries the app context, the file name from the builder (a null
    // name gives an in-memory database) and the RoomOpenHelper as its callback. Through that
    // callback the SQLite helper routes create, upgrade, downgrade and open events into the
    // delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the database configuration, so the SQLite implementation can be
    // changed at the builder without touching this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Registers the 51 table names that observers and reactive queries may watch. Both the
  // shadow-table map and the view map are empty, so each name tracks only itself. A table added to
  // createAllTables but left out of this list cannot be observed.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "activity_document","activity","country","currency","itinerary_image","itinerary_activity","itinerary_day","itinerary","itinerary_pre_trip_item","itinerary_time_slot","ontrip_document","pre_trip_item","pre_trip_item_type","region","settings","timeline_type","tour_activity","tour_day","tour","tour_operator","tour_pre_trip_item","tour_time_slot","transport_type","user","support_contact","activity_and_activity_image_join","activity_and_activity_document_join","itinerary_and_itinerary_image_join","itinerary_time_slot_and_itinerary_activity_join","itinerary_and_itinerary_day_join","itinerary_and_itinerary_pre_trip_item_join","itinerary_day_and_itinerary_time_slot_join","tour_time_slot_and_tour_activity_join","tour_and_tour_day_join","tour_and_tour_pre_trip_item_join","tour_day_and_tour_time_slot_join","tour_operator_and_support_contact_join","itinerary_and_region_join","trip_type","itinerary_and_trip_type_join","region_and_country_join","tour_participant","tour_participant_user","tour_and_tour_participant_join","activity_rating","activity_and_activity_rating_join","activity_image","tour_activity_document","tour_activity_and_tour_activity_document_join","tour_time_slot_selections","recent_itineraries");
  }

  // Deletes every row from all 51 tables in one transaction, keeping the schema and
  // room_master_table. It then checkpoints the write-ahead log and vacuums the file to give space
  // back. Foreign-key handling depends on API level: newer devices defer the checks until commit,
  // older ones switch enforcement off around the transaction.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries,
    // because the deletes and VACUUM below can take a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The code treats API level 21 (LOLLIPOP) and above as able to defer foreign-key checks. Below
    // that it turns enforcement off instead.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      // defer_foreign_keys lasts only for the current transaction, so it is set after
      // beginTransaction. Checks then run at commit, when every table is empty, so the delete
      // order below cannot trip a NO ACTION key; cascading deletes still fire as rows go.
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Deletes run in declaration order. When a parent such as ontrip_document is emptied later,
      // its children are either already gone or removed by cascade, and either way every table
      // ends up empty.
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
      // Marks success only after all 51 deletes. If any of them throws, endTransaction rolls every
      // delete back and the tables keep their rows.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Restores enforcement on older devices, whether or not the deletes succeeded.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. It is skipped when an outer transaction is still
      // open on this connection, for example when clearAllTables is called from inside another
      // beginTransaction block; otherwise it rebuilds the file and releases the freed pages.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each of the 33 DAO interfaces to the converter classes its implementation reports
  // needing. When the database is built, the library checks that every converter listed here was
  // supplied, and fails early if one is missing. Each key is an interface and each value comes
  // from the matching _Impl class.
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

  // Returns a new empty set, so the builder does not need any automatic-migration spec classes for
  // this database.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Ignores the spec map and adds no automatic migrations. Schema changes for this database come
  // from migrations or fallback settings given to the builder.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Arrays.asList over an empty array gives a fixed-size empty list; adding to it throws
    // UnsupportedOperationException.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  // Returns the single ActivityDocumentDao for this database, building it on first use with
  // double-checked locking. Every getter below follows the same steps on its own field.
  @Override
  public ActivityDocumentDao activityDocumentDao() {
    // Fast path: once the field is set, callers get it without taking the lock. The volatile read
    // ensures the object they see is fully constructed.
    if (_activityDocumentDao != null) {
      return _activityDocumentDao;
    } else {
      // Locks on the database object itself, the same monitor every DAO getter in this class uses.
      synchronized(this) {
        // Checks again inside the lock. Two threads that both saw null above would otherwise each
        // build an implementation, and one caller would keep a second DAO.
        if(_activityDocumentDao == null) {
          _activityDocumentDao = new ActivityDocumentDao_Impl(this);
        }
        // Returns from inside the lock, whether this thread created the instance or another thread
        // did just before.
        return _activityDocumentDao;
      }
    }
  }

  // Returns the shared ActivityDao, creating ActivityDao_Impl with this database on the first call
  // and caching it in the volatile field.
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

  // Lazily builds and caches CountryDao_Impl. Later calls skip the lock and return the same
  // object.
  @Override
  public CountryDao countryDao() {
    if (_countryDao != null) {
      return _countryDao;
    } else {
      synchronized(this) {
        if(_countryDao == null) {
          _countryDao = new CountryDao_Impl(this);
        }
        return _countryDao;
      }
    }
  }

  // Returns the cached CurrencyDao, or creates it under the lock with a second null check when it
  // is missing.
  @Override
  public CurrencyDao currencyDao() {
    if (_currencyDao != null) {
      return _currencyDao;
    } else {
      synchronized(this) {
        if(_currencyDao == null) {
          _currencyDao = new CurrencyDao_Impl(this);
        }
        return _currencyDao;
      }
    }
  }

  // One ItineraryImageDao per database instance: it is created on first demand and reused
  // afterwards.
  @Override
  public ItineraryImageDao itineraryImageDao() {
    if (_itineraryImageDao != null) {
      return _itineraryImageDao;
    } else {
      synchronized(this) {
        if(_itineraryImageDao == null) {
          _itineraryImageDao = new ItineraryImageDao_Impl(this);
        }
        return _itineraryImageDao;
      }
    }
  }

  // Builds ActivityImageDao_Impl the first time it is asked for, guarded against concurrent first
  // calls by the shared lock.
  @Override
  public ActivityImageDao activityImageDao() {
    if (_activityImageDao != null) {
      return _activityImageDao;
    } else {
      synchronized(this) {
        if(_activityImageDao == null) {
          _activityImageDao = new ActivityImageDao_Impl(this);
        }
        return _activityImageDao;
      }
    }
  }

  // Returns the ItineraryActivityDao; the first caller pays for construction under the lock.
  @Override
  public ItineraryActivityDao itineraryActivityDao() {
    if (_itineraryActivityDao != null) {
      return _itineraryActivityDao;
    } else {
      synchronized(this) {
        if(_itineraryActivityDao == null) {
          _itineraryActivityDao = new ItineraryActivityDao_Impl(this);
        }
        return _itineraryActivityDao;
      }
    }
  }

  // Lazily provides ItineraryDayDao_Impl through the same check, lock, check and assign sequence.
  @Override
  public ItineraryDayDao itineraryDayDao() {
    if (_itineraryDayDao != null) {
      return _itineraryDayDao;
    } else {
      synchronized(this) {
        if(_itineraryDayDao == null) {
          _itineraryDayDao = new ItineraryDayDao_Impl(this);
        }
        return _itineraryDayDao;
      }
    }
  }

  // Returns the ItineraryDao, created once and shared by all callers of this database.
  @Override
  public ItineraryDao itineraryDao() {
    if (_itineraryDao != null) {
      return _itineraryDao;
    } else {
      synchronized(this) {
        if(_itineraryDao == null) {
          _itineraryDao = new ItineraryDao_Impl(this);
        }
        return _itineraryDao;
      }
    }
  }

  // Provides the ItineraryPreTripItemDao. It is created only if absent, and the re-check inside
  // the lock prevents a second copy.
  @Override
  public ItineraryPreTripItemDao itineraryPreTripItemDao() {
    if (_itineraryPreTripItemDao != null) {
      return _itineraryPreTripItemDao;
    } else {
      synchronized(this) {
        if(_itineraryPreTripItemDao == null) {
          _itineraryPreTripItemDao = new ItineraryPreTripItemDao_Impl(this);
        }
        return _itineraryPreTripItemDao;
      }
    }
  }

  // Returns the cached ItineraryTimeSlotDao or builds it on first use.
  @Override
  public ItineraryTimeSlotDao itineraryTimeSlotDao() {
    if (_itineraryTimeSlotDao != null) {
      return _itineraryTimeSlotDao;
    } else {
      synchronized(this) {
        if(_itineraryTimeSlotDao == null) {
          _itineraryTimeSlotDao = new ItineraryTimeSlotDao_Impl(this);
        }
        return _itineraryTimeSlotDao;
      }
    }
  }

  // Lazily creates OntripDocumentDao_Impl bound to this database; the volatile field makes it
  // visible to other threads.
  @Override
  public OntripDocumentDao ontripDocumentDao() {
    if (_ontripDocumentDao != null) {
      return _ontripDocumentDao;
    } else {
      synchronized(this) {
        if(_ontripDocumentDao == null) {
          _ontripDocumentDao = new OntripDocumentDao_Impl(this);
        }
        return _ontripDocumentDao;
      }
    }
  }

  // Provides the single PreTripItemDao, building it under the lock on the first call.
  @Override
  public PreTripItemDao preTripItemDao() {
    if (_preTripItemDao != null) {
      return _preTripItemDao;
    } else {
      synchronized(this) {
        if(_preTripItemDao == null) {
          _preTripItemDao = new PreTripItemDao_Impl(this);
        }
        return _preTripItemDao;
      }
    }
  }

  // Returns PreTripItemTypeDao_Impl, created at most once per database instance.
  @Override
  public PreTripItemTypeDao preTripItemTypeDao() {
    if (_preTripItemTypeDao != null) {
      return _preTripItemTypeDao;
    } else {
      synchronized(this) {
        if(_preTripItemTypeDao == null) {
          _preTripItemTypeDao = new PreTripItemTypeDao_Impl(this);
        }
        return _preTripItemTypeDao;
      }
    }
  }

  // Lazily builds the RegionDao; after the first call it is an unlocked volatile read.
  @Override
  public RegionDao regionDao() {
    if (_regionDao != null) {
      return _regionDao;
    } else {
      synchronized(this) {
        if(_regionDao == null) {
          _regionDao = new RegionDao_Impl(this);
        }
        return _regionDao;
      }
    }
  }

  // Returns the SettingsDao, created with this database on first request.
  @Override
  public SettingsDao settingsDao() {
    if (_settingsDao != null) {
      return _settingsDao;
    } else {
      synchronized(this) {
        if(_settingsDao == null) {
          _settingsDao = new SettingsDao_Impl(this);
        }
        return _settingsDao;
      }
    }
  }

  // Provides TimelineTypeDao_Impl using the shared double-checked pattern.
  @Override
  public TimelineTypeDao timelineTypeDao() {
    if (_timelineTypeDao != null) {
      return _timelineTypeDao;
    } else {
      synchronized(this) {
        if(_timelineTypeDao == null) {
          _timelineTypeDao = new TimelineTypeDao_Impl(this);
        }
        return _timelineTypeDao;
      }
    }
  }

  // Lazily creates the ActivityRatingDao and keeps it in its field for later calls.
  @Override
  public ActivityRatingDao activityRatingDao() {
    if (_activityRatingDao != null) {
      return _activityRatingDao;
    } else {
      synchronized(this) {
        if(_activityRatingDao == null) {
          _activityRatingDao = new ActivityRatingDao_Impl(this);
        }
        return _activityRatingDao;
      }
    }
  }

  // Returns the TransportTypeDao, built once under the database-wide lock.
  @Override
  public TransportTypeDao transportTypeDao() {
    if (_transportTypeDao != null) {
      return _transportTypeDao;
    } else {
      synchronized(this) {
        if(_transportTypeDao == null) {
          _transportTypeDao = new TransportTypeDao_Impl(this);
        }
        return _transportTypeDao;
      }
    }
  }

  // Provides SupportContactDao_Impl, created on first use and reused afterwards.
  @Override
  public SupportContactDao supportContactDao() {
    if (_supportContactDao != null) {
      return _supportContactDao;
    } else {
      synchronized(this) {
        if(_supportContactDao == null) {
          _supportContactDao = new SupportContactDao_Impl(this);
        }
        return _supportContactDao;
      }
    }
  }

  // Returns the cached TripTypeDao or creates it when absent.
  @Override
  public TripTypeDao tripTypeDao() {
    if (_tripTypeDao != null) {
      return _tripTypeDao;
    } else {
      synchronized(this) {
        if(_tripTypeDao == null) {
          _tripTypeDao = new TripTypeDao_Impl(this);
        }
        return _tripTypeDao;
      }
    }
  }

  // Lazily builds TourOperatorDao_Impl, so two racing first calls still end with one instance.
  @Override
  public TourOperatorDao tourOperatorDao() {
    if (_tourOperatorDao != null) {
      return _tourOperatorDao;
    } else {
      synchronized(this) {
        if(_tourOperatorDao == null) {
          _tourOperatorDao = new TourOperatorDao_Impl(this);
        }
        return _tourOperatorDao;
      }
    }
  }

  // Returns the UserDao, constructed with this database the first time it is needed.
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  // Provides the single TourDao, created under the lock if the field is still null.
  @Override
  public TourDao tourDao() {
    if (_tourDao != null) {
      return _tourDao;
    } else {
      synchronized(this) {
        if(_tourDao == null) {
          _tourDao = new TourDao_Impl(this);
        }
        return _tourDao;
      }
    }
  }

  // Returns TourActivityDao_Impl, built lazily and then shared.
  @Override
  public TourActivityDao tourActivityDao() {
    if (_tourActivityDao != null) {
      return _tourActivityDao;
    } else {
      synchronized(this) {
        if(_tourActivityDao == null) {
          _tourActivityDao = new TourActivityDao_Impl(this);
        }
        return _tourActivityDao;
      }
    }
  }

  // Lazily creates the TourActivityDocumentDao and caches it in the volatile field.
  @Override
  public TourActivityDocumentDao tourActivityDocumentDao() {
    if (_tourActivityDocumentDao != null) {
      return _tourActivityDocumentDao;
    } else {
      synchronized(this) {
        if(_tourActivityDocumentDao == null) {
          _tourActivityDocumentDao = new TourActivityDocumentDao_Impl(this);
        }
        return _tourActivityDocumentDao;
      }
    }
  }

  // Returns the TourDayDao, created at most once per database object.
  @Override
  public TourDayDao tourDayDao() {
    if (_tourDayDao != null) {
      return _tourDayDao;
    } else {
      synchronized(this) {
        if(_tourDayDao == null) {
          _tourDayDao = new TourDayDao_Impl(this);
        }
        return _tourDayDao;
      }
    }
  }

  // Provides TourPreTripItemDao_Impl, using the unlocked fast path once it has been built.
  @Override
  public TourPreTripItemDao tourPreTripItemDao() {
    if (_tourPreTripItemDao != null) {
      return _tourPreTripItemDao;
    } else {
      synchronized(this) {
        if(_tourPreTripItemDao == null) {
          _tourPreTripItemDao = new TourPreTripItemDao_Impl(this);
        }
        return _tourPreTripItemDao;
      }
    }
  }

  // Returns the TourTimeSlotDao, constructing it under the lock on first use.
  @Override
  public TourTimeSlotDao tourTimeSlotDao() {
    if (_tourTimeSlotDao != null) {
      return _tourTimeSlotDao;
    } else {
      synchronized(this) {
        if(_tourTimeSlotDao == null) {
          _tourTimeSlotDao = new TourTimeSlotDao_Impl(this);
        }
        return _tourTimeSlotDao;
      }
    }
  }

  // Lazily builds TourTimeSlotSelectionDao_Impl for the selections table and reuses it afterwards.
  @Override
  public TourTimeSlotSelectionDao tourTimeSlotSelectionDao() {
    if (_tourTimeSlotSelectionDao != null) {
      return _tourTimeSlotSelectionDao;
    } else {
      synchronized(this) {
        if(_tourTimeSlotSelectionDao == null) {
          _tourTimeSlotSelectionDao = new TourTimeSlotSelectionDao_Impl(this);
        }
        return _tourTimeSlotSelectionDao;
      }
    }
  }

  // Returns the TourParticipantDao, created once and shared.
  @Override
  public TourParticipantDao tourParticipantDao() {
    if (_tourParticipantDao != null) {
      return _tourParticipantDao;
    } else {
      synchronized(this) {
        if(_tourParticipantDao == null) {
          _tourParticipantDao = new TourParticipantDao_Impl(this);
        }
        return _tourParticipantDao;
      }
    }
  }

  // Provides TourParticipantUserDao_Impl, guarded by the same double null check.
  @Override
  public TourParticipantUserDao tourParticipantUserDao() {
    if (_tourParticipantUserDao != null) {
      return _tourParticipantUserDao;
    } else {
      synchronized(this) {
        if(_tourParticipantUserDao == null) {
          _tourParticipantUserDao = new TourParticipantUserDao_Impl(this);
        }
        return _tourParticipantUserDao;
      }
    }
  }

  // Returns the RecentItineraryDao, built on the first call with this database and cached for
  // every later one.
  @Override
  public RecentItineraryDao recentItineraryDao() {
    if (_recentItineraryDao != null) {
      return _recentItineraryDao;
    } else {
      synchronized(this) {
        if(_recentItineraryDao == null) {
          _recentItineraryDao = new RecentItineraryDao_Impl(this);
        }
        return _recentItineraryDao;
      }
    }
  }
}
