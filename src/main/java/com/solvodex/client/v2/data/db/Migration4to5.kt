package com.solvodex.client.v2.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

// The schema change of this version step is not in the sources; the step only carries the version on.
internal object Migration4to5: Migration(4, 5) {

    override fun migrate(database: SupportSQLiteDatabase) {
    }
}
