/*
 * Upgrades from version 6 to 7 by adding a nullable nearby text column to activity.
 */
package com.solvodex.client.v2.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object Migration6to7: Migration(6, 7) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `activity` ADD COLUMN `nearby` TEXT")
    }
}
