/*
 * Room database holding one table of scheduled event entities, stored under a fixed file name.
 */
package com.solvodex.client.events.data.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.solvodex.client.base.ContextProvider
import com.solvodex.client.events.data.db.dao.ScheduledEventsDao
import com.solvodex.client.events.data.db.entity.ScheduledEventEntity

@Database(
    entities = [
        ScheduledEventEntity::class
    ],
    version = 1
)
abstract class ScheduledEventsDatabase : RoomDatabase() {

    abstract fun eventsDao(): ScheduledEventsDao

    companion object {

        const val MAX_TRANSACTION_ITEMS = 999

        private const val DB_NAME = "ScheduledEvents.db"

        private var instance: ScheduledEventsDatabase? = null

        /**
         * Every call builds a new database and overwrites instance, so repeated calls create
         * separate Room instances over the same file.
         */
        fun build(contextProvider: ContextProvider): ScheduledEventsDatabase {
            instance = Room
                .databaseBuilder(
                    contextProvider.get(),
                    ScheduledEventsDatabase::class.java,
                    DB_NAME
                )
                .build()
            return instance!!
        }

    }

}
