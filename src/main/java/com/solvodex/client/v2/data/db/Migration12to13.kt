/*
 * Upgrades from version 12 to 13 by creating tour_time_slot_selections. Its key on tour_id and
 * time_slot_id keeps one chosen tour_activity_id per slot of a tour, so a second row for tour 4,
 * slot 2 conflicts with the first.
 */
package com.solvodex.client.v2.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object Migration12to13: Migration(12, 13) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("""
            CREATE TABLE IF NOT EXISTS tour_time_slot_selections ( 
                tour_id INTEGER NOT NULL, 
                time_slot_id INTEGER NOT NULL, 
                tour_activity_id INTEGER NOT NULL, 
                PRIMARY KEY(tour_id, time_slot_id)
            )
        """.trimIndent())
    }
}
