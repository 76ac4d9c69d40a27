/*
 * Upgrades from version 9 to 10 by adding a nullable custom_day_titles integer column to
 * itinerary.
 */
package com.solvodex.client.v2.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object Migration9to10: Migration(9, 10) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `itinerary` ADD COLUMN `custom_day_titles` INTEGER")
    }
}
