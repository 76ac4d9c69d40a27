/*
 * Upgrades from version 11 to 12 by adding a nullable location_sharing integer column to tour;
 * existing rows read NULL.
 */
package com.solvodex.client.v2.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object Migration11to12: Migration(11, 12) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `tour` ADD COLUMN `location_sharing` INTEGER")
    }
}
