/*
 * Upgrades from version 3 to 4 by adding nullable cta_button_text and cta_button_behavior to
 * tour_operator and a nullable sub_type integer to support_contact.
 */
package com.solvodex.client.v2.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object Migration3to4: Migration(3, 4) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `tour_operator` ADD COLUMN `cta_button_text` TEXT")
        database.execSQL("ALTER TABLE `tour_operator` ADD COLUMN `cta_button_behavior` INTEGER")
        database.execSQL("ALTER TABLE `support_contact` ADD COLUMN `sub_type` INTEGER")
    }
}
