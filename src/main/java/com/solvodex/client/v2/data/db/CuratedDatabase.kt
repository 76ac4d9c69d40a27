/*
 * Defines the Room database for countries, users, itineraries, activities, tours and their related
 * rows, and builds it on demand. build() configures Room with the database file name, the asset
 * hook, a callback that logs opens and installs two cleanup triggers on first creation, and the
 * chain of migrations that brings an older on-device schema up to version 16. Callers reach tables
 * only through the abstract DAO methods, whose bodies Room generates. The Migration objects in
 * this package are wired in through the addMigrations call in build().
 */
package com.solvodex.client.v2.data.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.sqlite.db.SupportSQLiteDatabase
import com.solvodex.client.base.ContextProvider
import com.solvodex.client.db.createFromAssetSafe
import com.solvodex.client.logger.Logger
import com.solvodex.client.v2.data.db.dao.ActivityDao
import com.solvodex.client.v2.data.db.dao.ActivityDocumentDao
import com.solvodex.client.v2.data.db.dao.ActivityImageDao
import com.solvodex.client.v2.data.db.dao.ActivityRatingDao
import com.solvodex.client.v2.data.db.dao.CountryDao
import com.solvodex.client.v2.data.db.dao.CurrencyDao
import com.solvodex.client.v2.data.db.dao.ItineraryActivityDao
import com.solvodex.client.v2.data.db.dao.ItineraryDao
import com.solvodex.client.v2.data.db.dao.ItineraryDayDao
import com.solvodex.client.v2.data.db.dao.ItineraryImageDao
import com.solvodex.client.v2.data.db.dao.ItineraryPreTripItemDao
import com.solvodex.client.v2.data.db.dao.ItineraryTimeSlotDao
import com.solvodex.client.v2.data.db.dao.OntripDocumentDao
import com.solvodex.client.v2.data.db.dao.PreTripItemDao
import com.solvodex.client.v2.data.db.dao.PreTripItemTypeDao
import com.solvodex.client.v2.data.db.dao.RecentItineraryDao
import com.solvodex.client.v2.data.db.dao.RegionDao
import com.solvodex.client.v2.data.db.dao.SettingsDao
import com.solvodex.client.v2.data.db.dao.SupportContactDao
import com.solvodex.client.v2.data.db.dao.TimelineTypeDao
import com.solvodex.client.v2.data.db.dao.TourActivityDao
import com.solvodex.client.v2.data.db.dao.TourActivityDocumentDao
import com.solvodex.client.v2.data.db.dao.TourDao
import com.solvodex.client.v2.data.db.dao.TourDayDao
import com.solvodex.client.v2.data.db.dao.TourOperatorDao
import com.solvodex.client.v2.data.db.dao.TourParticipantDao
import com.solvodex.client.v2.data.db.dao.TourParticipantUserDao
import com.solvodex.client.v2.data.db.dao.TourPreTripItemDao
import com.solvodex.client.v2.data.db.dao.TourTimeSlotDao
import com.solvodex.client.v2.data.db.dao.TourTimeSlotSelectionDao
import com.solvodex.client.v2.data.db.dao.TransportTypeDao
import com.solvodex.client.v2.data.db.dao.TripTypeDao
import com.solvodex.client.v2.data.db.dao.UserDao
import com.solvodex.client.v2.data.models.entity.*

@Database(
    entities = [
        CountryEntity::class,
        RegionEntity::class,
        SupportContactEntity::class,
        TimelineTypeEntity::class,
        CurrencyEntity::class,
        TripTypeEntity::class,
        UserEntity::class,
        SettingsEntity::class,
        TransportTypeEntity::class,
        ActivityEntity::class,
        ActivityImageEntity::class,
        ItineraryEntity::class,
        ItineraryImageEntity::class,
        ItineraryTimeSlotEntity::class,
        ItineraryActivityEntity::class,
        ItineraryDayEntity::class,
        ActivityRatingEntity::class,
        ActivityDocumentEntity::class,
        PreTripItemTypeEntity::class,
        PreTripItemEntity::class,
        OntripDocumentEntity::class,
        ItineraryPreTripItemEntity::class,
        TourEntity::class,
        TourOperatorEntity::class,
        TourTimeSlotEntity::class,
        TourDayEntity::class,
        TourActivityEntity::class,
        TourParticipantEntity::class,
        TourParticipantUserEntity::class,
        TourPreTripItemEntity::class,
        TourActivityDocumentEntity::class,
        RecentItineraryEntity::class,
        TourTimeSlotSelectionEntity::class
    ],
    version = 16,
    autoMigrations = []
)
/**
 * Room database at schema version 16 with an empty autoMigrations list, so every upgrade from an
 * older version must come from the Migration objects passed to addMigrations. If no chain of
 * migrations reaches 16 from the stored version, Room refuses to open the file. The two converters
 * listed here apply to every entity and DAO of this database.
 */
@TypeConverters(value = [ListTypeConverter::class, ZoneIdTypeConverter::class])
abstract class CuratedDatabase : RoomDatabase() {
    // Room generates the body of each accessor, and each DAO returned works against this database
    // object.
    abstract fun countryDao(): CountryDao
    abstract fun settingsDao(): SettingsDao
    abstract fun regionDao(): RegionDao
    abstract fun userDao(): UserDao
    abstract fun currencyDao(): CurrencyDao
    abstract fun supportContactDao(): SupportContactDao
    abstract fun timelineTypeDao(): TimelineTypeDao
    abstract fun tripTypeDao(): TripTypeDao
    abstract fun transportTypeDao(): TransportTypeDao
    abstract fun activityDao(): ActivityDao
    abstract fun activityImageDao(): ActivityImageDao
    abstract fun activityDocumentDao(): ActivityDocumentDao
    abstract fun itineraryDao(): ItineraryDao
    abstract fun itineraryImageDao(): ItineraryImageDao
    abstract fun itineraryTimeSlotDao(): ItineraryTimeSlotDao
    abstract fun itineraryActivityDao(): ItineraryActivityDao
    abstract fun itineraryDayDao(): ItineraryDayDao
    abstract fun activityRatingDao(): ActivityRatingDao
    abstract fun preTripItemDao(): PreTripItemDao
    abstract fun preTripItemTypeDao(): PreTripItemTypeDao
    abstract fun ontripDocumentDao(): OntripDocumentDao
    abstract fun itineraryPreTripItemDao(): ItineraryPreTripItemDao
    abstract fun tourOperatorDao(): TourOperatorDao
    abstract fun tourDao(): TourDao
    abstract fun tourTimeSlotDao(): TourTimeSlotDao
    abstract fun tourDayDao(): TourDayDao
    abstract fun tourActivityDao(): TourActivityDao
    abstract fun tourParticipantDao(): TourParticipantDao
    abstract fun tourParticipantUserDao(): TourParticipantUserDao
    abstract fun tourPreTripItemDao(): TourPreTripItemDao
    abstract fun tourActivityDocumentDao(): TourActivityDocumentDao
    abstract fun recentItineraryDao(): RecentItineraryDao
    abstract fun tourTimeSlotSelectionDao(): TourTimeSlotSelectionDao

    companion object {

        /**
         * Public name of the prepackaged file; DB_NAME below is set to the same string.
         */
        const val PREPACKAGED_DB_FILE_PATH = "CuratedDatabaseV2.db"
        /**
         * Used both as the Room file name and as the asset name. Changing it makes Room use a
         * different file on the device and leaves the old file where it was.
         */
        private const val DB_NAME = PREPACKAGED_DB_FILE_PATH
        /**
         * Holds the database from the most recent build() call; each call overwrites it.
         */
        private var instance: CuratedDatabase? = null
        /**
         * 999 matches the default limit SQLite has long placed on bound parameters in one
         * statement, so larger batches have to be split before they reach a query.
         */
        const val MAX_TRANSACTION_ITEMS = 999 // restricted by sqlite

        /**
         * Builds a new CuratedDatabase from the context given by contextProvider, stores it in
         * instance and returns it. Room opens the file lazily on first use, so the migrations and
         * the onCreate triggers run then, not inside this call. Migrations apply one after another
         * from the stored version. For example, a version 12 file runs 12→13, 13→14, 14→15 and
         * 15→16 in that order.
         */
        fun build(contextProvider: ContextProvider): CuratedDatabase {

            instance =
                Room.databaseBuilder(
                    contextProvider.get(),
                    CuratedDatabase::class.java,
                    DB_NAME,
                )
                .createFromAssetSafe(contextProvider.get(), DB_NAME) {
                    // Logging lambda handed to createFromAssetSafe, together with the context and
                    // DB_NAME as the asset name.
                    Logger.log(Logger.Priority.DEBUG, "RoomDatabase", "$DB_NAME prepackaged opened")
                }
                .addCallback(object : RoomDatabase.Callback() {
                    // Room calls onCreate only when it first creates the schema, after the entity
                    // tables exist. The triggers below are therefore installed once per freshly
                    // created file. Opening an existing file, or upgrading one through the
                    // migrations, does not pass through here.
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        Logger.log(Logger.Priority.DEBUG, "RoomDatabase", "$DB_NAME created")
                        // After each deleted activity row, the trigger sweeps all of
                        // activity_image and activity_rating for rows whose id appears in no join
                        // row; it does not look at the deleted activity itself. For example, with
                        // images 1, 2 and 3 and only image 2 still in
                        // activity_and_activity_image_join, images 1 and 3 are removed. FOR EACH
                        // ROW means a statement that deletes five activities repeats the sweep
                        // five times. An image still linked to any remaining activity survives.
                        db.execSQL(
                            """
                            CREATE TRIGGER delete_activity_trigger
                            AFTER DELETE ON activity
                            FOR EACH ROW
                            BEGIN
                                DELETE FROM activity_image WHERE activity_image_id IN (
                                    SELECT activity_image_id FROM activity_image
                                    EXCEPT
                                    SELECT activity_image_id FROM activity_and_activity_image_join
                                );
                                DELETE FROM activity_rating WHERE activity_rating_id IN (
                                    SELECT activity_rating_id FROM activity_rating
                                    EXCEPT
                                    SELECT activity_rating_id FROM activity_and_activity_rating_join
                                );
                            END  
                            """
                        )
                        // Same orphan sweep for itinerary images: after each itinerary delete, any
                        // itinerary_image whose id has no row left in
                        // itinerary_and_itinerary_image_join is removed.
                        db.execSQL(
                            """
                            CREATE TRIGGER delete_itinerary_trigger
                            AFTER DELETE ON itinerary
                            FOR EACH ROW
                            BEGIN  
                                DELETE FROM itinerary_image WHERE itinerary_image_id IN (
                                    SELECT itinerary_image_id FROM itinerary_image
                                    EXCEPT
                                    SELECT itinerary_image_id FROM itinerary_and_itinerary_image_join
                                );
                            END  
                            """
                        )
                    }
                    // Runs on every open of the file, including right after onCreate or a
                    // migration.
                    override fun onOpen(db: SupportSQLiteDatabase) {
                        Logger.log(Logger.Priority.DEBUG, "RoomDatabase", "$DB_NAME opened")
                    }
                })
                .addMigrations(
                    Migration1to2,
                    Migration2to3,
                    Migration3to4,
                    Migration4to5,
                    Migration5to6,
                    Migration6to7,
                    Migration7to8,
                    Migration8to9,
                    Migration9to10,
                    Migration10to11,
                    Migration11to12,
                    Migration12to13,
                    Migration13to14,
                    Migration14to15,
                    Migration15to16,
                )
                .build()

            // build() has just assigned instance, so the non-null assertion holds for the object
            // created in this call.
            return instance!!
        }
    }
}
