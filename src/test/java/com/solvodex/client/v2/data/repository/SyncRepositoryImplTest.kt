package com.solvodex.client.v2.data.repository

import android.app.Application
import com.solvodex.backend.BackendServer
import com.solvodex.client.base.AndroidNetworkStatusProvider
import com.solvodex.client.error.UnauthorizedException
import com.solvodex.client.v2.data.AppNetwork
import com.solvodex.client.v2.data.models.dto.SyncData
import com.solvodex.client.v2.data.models.response.ClientSyncResponse
import com.solvodex.client.v2.data.offMain
import com.solvodex.client.v2.data.storage.PermissionStorageImpl
import com.solvodex.client.v2.data.storage.SyncStorageImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The sync feed fills CuratedDatabase; polling then brings only what changed.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SyncRepositoryImplTest {

    private val server = BackendServer().start()
    private val app = RuntimeEnvironment.getApplication()
    private val network = AppNetwork(server, app)
    private val cache = network.cache
    private val syncStorage = SyncStorageImpl(app)
    private val repository = SyncRepositoryImpl(
        network.authStorage, syncStorage, network.appService, cache, AndroidNetworkStatusProvider(app),
        UserPermissionsRepositoryImpl(PermissionStorageImpl(app), network.authStorage, cache)
    )

    @After
    fun tearDown() {
        network.db.close()
        server.stop()
    }

    @Test
    fun syncPullsCatalogueAndOwnToursThenPollBringsOnlyTheChange() {
        network.signIn("tess-traveller-token", 101)
        repository.syncData().blockingAwait()

        offMain {
            assertEquals(listOf(1L, 2L, 3L), cache.getItineraries().map { it.itinerary.itineraryId }.sorted())
            assertEquals(listOf(301L, 304L, 305L), cache.getToursByUser(101).map { it.tour.tourId }.sorted())
            assertEquals(listOf("Tess"), cache.getUsers().map { it.firstName })
            // dropped here but unchanged on the server: an incremental poll must not bring it back
            cache.handleResponse(listOf(ClientSyncResponse(0, SyncData.ITINERARY, 3, SyncData.REMOVE_DATA_ACTION, null)))
        }
        server.changeCatalogue(SyncData.ITINERARY, 2, mapOf("name" to "Porto by Night"))

        val poll = repository.pollData().subscribe()
        try {
            val deadline = System.currentTimeMillis() + 10_000
            while (offMain { cache.getItinerary(2)?.itinerary?.name } != "Porto by Night") {
                assertTrue("poll did not bring the change", System.currentTimeMillis() < deadline)
                Thread.sleep(50)
            }
        } finally {
            poll.dispose()
        }
        offMain { assertEquals(listOf(1L, 2L), cache.getItineraries().map { it.itinerary.itineraryId }.sorted()) }
    }

    @Test
    fun rejectedTokenBecomesUnauthorizedException() {
        network.signIn("0123456789abcdef0123456789abcdef01234567", 101)

        network.appService.getUpdatedObjects(version = 0).test().await().assertError(UnauthorizedException::class.java)
    }
}
