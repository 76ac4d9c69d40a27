/*
 * Room database holding one table of analytics events, with the map converter registered so each
 * event's params are stored as one JSON text column. build creates the database file through the
 * context from ContextProvider and keeps the result in a companion field. The DAO it exposes is
 * what the repository uses for every read, insert and delete.
 */
package com.solvodex.client.analytics_cp.data.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.solvodex.client.analytics_cp.data.db.converter.CpAnalyticsMapConverter
import com.solvodex.client.analytics_cp.data.db.dao.CpAnalyticsEventDao
import com.solvodex.client.analytics_cp.data.db.entity.CpAnalyticsEventEntity
import com.solvodex.client.base.ContextProvider

@Database(entities = [CpAnalyticsEventEntity::class], version = 1, exportSchema = false)
@TypeConverters(CpAnalyticsMapConverter::class)
abstract class CpAnalyticsDatabase : RoomDatabase() {

    abstract fun eventsDao(): CpAnalyticsEventDao

    companion object {
        const val MAX_TRANSACTION_ITEMS = 999 // max ids passed to a single delete statement

        private const val DB_NAME = "CpAnalyticsDatabase.db"
        private var instance: CpAnalyticsDatabase? = null

        fun build(contextProvider: ContextProvider): CpAnalyticsDatabase {
            instance = Room.databaseBuilder(
                contextProvider.get(),
                CpAnalyticsDatabase::class.java,
                DB_NAME
            )
                .build()
            return instance!!
        }
    }
}
