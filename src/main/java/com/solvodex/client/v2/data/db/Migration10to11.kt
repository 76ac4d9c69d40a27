/*
 * Upgrades from version 10 to 11 by rebuilding itinerary_pre_trip_item and tour_pre_trip_item with
 * new column constraints and a cascading foreign key to pre_trip_item. SQLite's ALTER TABLE cannot
 * change constraints on existing columns, so each table goes through the same steps. Each step
 * creates a _tmp copy with the target schema, copies every row, drops the old table, renames the
 * copy and recreates its index.
 */
package com.solvodex.client.v2.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object Migration10to11: Migration(10, 11) {

    /**
     * The two rebuilds touch separate tables and do not depend on each other's order.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        migrateItineraryPreTripItemTable(database)
        migrateTourPreTripItemTable(database)
    }

    /**
     * Here pre_trip_item_id and is_required stay nullable, and the key becomes AUTOINCREMENT.
     * Copied ids are kept, and new rows get ids above the largest one ever used.
     */
    private fun migrateItineraryPreTripItemTable(database: SupportSQLiteDatabase) {
        database.execSQL("""
            CREATE TABLE IF NOT EXISTS `itinerary_pre_trip_item_tmp` (
                `pre_trip_item_id` INTEGER,
                `is_required` INTEGER,
                `sequence` INTEGER NOT NULL,
                `itinerary_pre_trip_item_id` INTEGER PRIMARY KEY AUTOINCREMENT,
                FOREIGN KEY(`pre_trip_item_id`) REFERENCES `pre_trip_item`(`pre_trip_item_id`) ON UPDATE NO ACTION ON DELETE CASCADE 
            )
        """.trimIndent())
        database.execSQL("""
            INSERT INTO itinerary_pre_trip_item_tmp (`pre_trip_item_id`, `is_required`, `sequence`, `itinerary_pre_trip_item_id`)
            SELECT `pre_trip_item_id`, `is_required`, `sequence`, `itinerary_pre_trip_item_id` FROM `itinerary_pre_trip_item`
        """.trimIndent())
        // Dropping the old table also drops its indexes, which is why the index is recreated after
        // the rename.
        database.execSQL("DROP TABLE itinerary_pre_trip_item")
        database.execSQL("ALTER TABLE itinerary_pre_trip_item_tmp RENAME TO itinerary_pre_trip_item")
        // The name follows Room's index_<table>_<column> pattern, which Room checks against the
        // entity when it validates the schema after migrating.
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_itinerary_pre_trip_item_pre_trip_item_id` ON `itinerary_pre_trip_item` (`pre_trip_item_id`)")
    }

    /**
     * Unlike the itinerary table, every column here is NOT NULL, so a NULL in any copied column
     * makes the INSERT below fail and the migration throw.
     */
    private fun migrateTourPreTripItemTable(database: SupportSQLiteDatabase) {
        database.execSQL("""
            CREATE TABLE IF NOT EXISTS tour_pre_trip_item_tmp (
            tour_pre_trip_item_id INTEGER NOT NULL, 
            pre_trip_item_id INTEGER NOT NULL, 
            sequence INTEGER NOT NULL, 
            is_required INTEGER NOT NULL, 
            is_checked INTEGER NOT NULL, 
            PRIMARY KEY(`tour_pre_trip_item_id`), 
            FOREIGN KEY(`pre_trip_item_id`) REFERENCES `pre_trip_item`(`pre_trip_item_id`) ON UPDATE NO ACTION ON DELETE CASCADE )
        """.trimIndent())
        database.execSQL("""
            INSERT INTO tour_pre_trip_item_tmp (`tour_pre_trip_item_id`, `pre_trip_item_id`, `sequence`, `is_required`, `is_checked`)
            SELECT `tour_pre_trip_item_id`, `pre_trip_item_id`, `sequence`, `is_required`, `is_checked` FROM `tour_pre_trip_item`
        """.trimIndent())
        database.execSQL("DROP TABLE tour_pre_trip_item")
        database.execSQL("ALTER TABLE tour_pre_trip_item_tmp RENAME TO tour_pre_trip_item")
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_tour_pre_trip_item_pre_trip_item_id` ON `tour_pre_trip_item` (`pre_trip_item_id`)")
    }
}
