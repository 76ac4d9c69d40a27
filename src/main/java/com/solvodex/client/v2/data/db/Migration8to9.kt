/*
 * Upgrades from version 8 to 9 by adding a nullable start_datetime text column to tour.
 */
package com.solvodex.client.v2.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object Migration8to9: Migration(8, 9) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `tour` ADD COLUMN `start_datetime` TEXT")
    }
}
