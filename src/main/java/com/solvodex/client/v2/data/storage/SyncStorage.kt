/*
 * Declares the persisted sync and snapshot versions, a user-data-synced flag and their shared
 * default.
 */
package com.solvodex.client.v2.data.storage

interface SyncStorage {

    var syncVersion: Long
    var userSyncVersion: Long
    var isUserDataSynced: Boolean

    var snapshotVersion: Long

    companion object {
        const val DEFAULT: Long = 0
    }
}
