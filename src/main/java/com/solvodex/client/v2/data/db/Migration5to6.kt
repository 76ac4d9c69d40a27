/*
 * Upgrades from version 5 to 6 by adding ontrip_documents_type to tour_activity and creating a
 * document table, plus a join table that links tour activities to documents many-to-many.
 */
package com.solvodex.client.v2.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object Migration5to6: Migration(5, 6) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `tour_activity` ADD COLUMN `ontrip_documents_type` INTEGER")
        // Document rows carry no activity id; only the join table below links them to tour
        // activities.
        database.execSQL("""
            CREATE TABLE IF NOT EXISTS tour_activity_document (
                tour_activity_document_id INTEGER NOT NULL,
                name TEXT NOT NULL,
                link TEXT NOT NULL, 
                type INTEGER,
                deep_link INTEGER NOT NULL, 
                sequence INTEGER NOT NULL,
            PRIMARY KEY(tour_activity_document_id)
            )
        """.trimIndent())
        // Both foreign keys cascade on update and delete, so deleting a tour activity or a
        // document removes its join rows. The document rows themselves remain when an activity is
        // deleted.
        database.execSQL("""
            CREATE TABLE IF NOT EXISTS tour_activity_and_tour_activity_document_join (
                tour_activity_id INTEGER NOT NULL, 
                tour_activity_document_id INTEGER NOT NULL, 
            PRIMARY KEY(tour_activity_id, tour_activity_document_id), 
            FOREIGN KEY(tour_activity_id) REFERENCES tour_activity(tour_activity_id) ON UPDATE CASCADE ON DELETE CASCADE, 
            FOREIGN KEY(tour_activity_document_id) REFERENCES tour_activity_document(tour_activity_document_id) ON UPDATE CASCADE ON DELETE CASCADE 
            )
        """.trimIndent())
        // One index per foreign-key column, named in Room's index_<table>_<column> pattern. The
        // second index covers lookups and cascades from the document side, which the primary key,
        // led by tour_activity_id, does not serve.
        database.execSQL("CREATE INDEX IF NOT EXISTS index_tour_activity_and_tour_activity_document_join_tour_activity_id ON tour_activity_and_tour_activity_document_join(tour_activity_id)")
        database.execSQL("CREATE INDEX IF NOT EXISTS index_tour_activity_and_tour_activity_document_join_tour_activity_document_id ON tour_activity_and_tour_activity_document_join(tour_activity_document_id)")
    }
}
