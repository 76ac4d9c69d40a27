/*
 * Upgrades from version 15 to 16 by creating recent_itineraries, keyed by itinerary_id so that
 * each itinerary has at most one row holding its opened_at value.
 */
package com.solvodex.client.v2.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object Migration15to16: Migration(15, 16) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("""
            CREATE TABLE IF NOT EXISTS recent_itineraries (
                itinerary_id INTEGER NOT NULL, 
                opened_at INTEGER NOT NULL, 
                PRIMARY KEY(itinerary_id)
            )
        """.trimIndent())
    }
}
