/*
 * Persists the SyncStorage values in a private SharedPreferences file. Each key is read on every
 * get, with SyncStorage.DEFAULT (0) for the three versions and false for the flag. Writes go
 * through the core-ktx edit block, which applies them asynchronously.
 */
package com.solvodex.client.v2.data.storage

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

class SyncStorageImpl(context: Context) : SyncStorage {

    private val pref: SharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    override var syncVersion: Long
        get() = pref.getLong(SYNC_VERSION, SyncStorage.DEFAULT)
        set(value) = pref.edit { putLong(SYNC_VERSION, value) }

    override var userSyncVersion: Long
        get() = pref.getLong(USER_SYNC_VERSION, SyncStorage.DEFAULT)
        set(value) = pref.edit { putLong(USER_SYNC_VERSION, value) }

    override var isUserDataSynced: Boolean
        get() = pref.getBoolean(USER_DATA_SYNCED, false)
        set(value) = pref.edit { putBoolean(USER_DATA_SYNCED, value) }

    override var snapshotVersion: Long
        get() = pref.getLong(SNAPSHOT_VERSION, SyncStorage.DEFAULT)
        set(value) = pref.edit { putLong(SNAPSHOT_VERSION, value) }

    /**
     * Renaming the file or a key makes previously stored values read back as their defaults.
     */
    private companion object {
        private const val PREF_NAME = "sync_storage"
        private const val SYNC_VERSION = "sync_version"
        private const val USER_SYNC_VERSION = "user_sync_version"
        private const val USER_DATA_SYNCED = "user_data_synced"
        private const val SNAPSHOT_VERSION = "snapshot_version"
    }
}
