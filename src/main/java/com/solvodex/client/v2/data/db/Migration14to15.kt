/*
 * Upgrades from version 14 to 15 by adding nullable cta_button_text and cta_button_behavior
 * columns to itinerary; existing rows get NULL in both.
 */
package com.solvodex.client.v2.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object Migration14to15: Migration(14, 15) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `itinerary` ADD COLUMN `cta_button_text` TEXT")
        database.execSQL("ALTER TABLE `itinerary` ADD COLUMN `cta_button_behavior` INTEGER")
    }
}
