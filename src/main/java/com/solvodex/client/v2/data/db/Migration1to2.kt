/*
 * Upgrades from version 1 to 2 by adding nullable twist_id and twist_api_key text columns to user
 * and twist_workspace_id to tour_operator; existing rows get NULL.
 */
package com.solvodex.client.v2.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object Migration1to2: Migration(1, 2) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `user` ADD COLUMN `twist_id` TEXT")
        database.execSQL("ALTER TABLE `user` ADD COLUMN `twist_api_key` TEXT")
        database.execSQL("ALTER TABLE `tour_operator` ADD COLUMN `twist_workspace_id` TEXT")
    }
}
