/*
 * Room database for the locations table alone, at schema version 1, exposing its DAO. build opens
 * the Locations.db file with the context from the ContextProvider; each call builds a new database
 * object and stores it in instance before returning it.
 */
package com.solvodex.client.location.data.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.solvodex.client.base.ContextProvider

@Database(
    entities = [
        LocationEntity::class
    ],
    version = 1
)
abstract class LocationDatabase : RoomDatabase() {

    abstract fun locationDao(): LocationDao

    companion object {

        private const val DB_NAME = "Locations.db"

        private var instance: LocationDatabase? = null

        fun build(contextProvider: ContextProvider): LocationDatabase {
            instance = Room
                .databaseBuilder(
                    contextProvider.get(),
                    LocationDatabase::class.java,
                    DB_NAME
                )
                .build()
            return instance!!
        }

    }

}
