/*
 * Upgrades from version 7 to 8 by adding a nullable display_on_map integer column to
 * tour_activity.
 */
package com.solvodex.client.v2.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object Migration7to8: Migration(7, 8) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `tour_activity` ADD COLUMN `display_on_map` INTEGER")
    }
}
