package com.solvodex.client.v2.data.repository

import android.app.Application
import com.solvodex.client.base.ContextProvider
import com.solvodex.client.base.Optional
import com.solvodex.client.v2.data.cache.CacheImpl
import com.solvodex.client.v2.data.db.CuratedDatabase
import com.solvodex.client.v2.data.json.MoshiJsonConverter
import com.solvodex.client.v2.data.models.dto.SyncData
import com.solvodex.client.v2.data.models.response.ClientSyncResponse
import com.solvodex.client.v2.data.network.ClientSyncResponseFactory
import com.solvodex.client.v2.data.offMain
import com.solvodex.client.v2.data.service.FileSnapshotService
import com.solvodex.client.v2.data.storage.SyncStorageImpl
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The bundled res/raw/snapshot is imported once per snapshot version.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ColdStartRepositoryImplTest {

    private val app = RuntimeEnvironment.getApplication()
    private val db = CuratedDatabase.build(object : ContextProvider {
        override fun get() = app
    })
    private val cache = CacheImpl(db)
    private val syncStorage = SyncStorageImpl(app)
    private val snapshotService = FileSnapshotService(
        app, MoshiJsonConverter(Moshi.Builder().add(ClientSyncResponseFactory()).add(KotlinJsonAdapterFactory()).build())
    )
    private val repository = ColdStartRepositoryImpl(snapshotService, syncStorage, cache)

    @After
    fun tearDown() = db.close()

    @Test
    fun importsTheSnapshotOnceForItsVersion() {
        val progress = repository.observeColdStartProgress().test()
        repository.doColdStart().blockingAwait()

        val version = snapshotService.getSnapshotVersion().version
        assertTrue(version > 0)
        assertEquals(version, syncStorage.snapshotVersion)
        assertEquals(version, syncStorage.syncVersion)
        assertEquals(listOf(Optional.empty(), Optional.of(true), Optional.of(false)), progress.awaitCount(3).values())
        offMain {
            assertEquals(listOf(1L, 2L, 3L), cache.getItineraries().map { it.itinerary.itineraryId }.sorted())
            cache.handleResponse(listOf(ClientSyncResponse(0, SyncData.ITINERARY, 3, SyncData.REMOVE_DATA_ACTION, null)))
        }

        repository.doColdStart().blockingAwait()

        offMain { assertEquals(listOf(1L, 2L), cache.getItineraries().map { it.itinerary.itineraryId }.sorted()) }
    }
}
