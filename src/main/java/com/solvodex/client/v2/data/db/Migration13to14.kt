/*
 * Upgrades from version 13 to 14 by adding a nullable duration_display text column to itinerary;
 * existing rows read NULL.
 */
package com.solvodex.client.v2.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object Migration13to14: Migration(13, 14) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `itinerary` ADD COLUMN `duration_display` TEXT")
    }
}
