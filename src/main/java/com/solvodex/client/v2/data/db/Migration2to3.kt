package com.solvodex.client.v2.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

// The schema change of this version step is not in the sources; the step only carries the version on.
internal object Migration2to3: Migration(2, 3) {

    override fun migrate(database: SupportSQLiteDatabase) {
    }
}
