package com.solvodex.client.v2.data.network

import android.app.Application
import com.solvodex.backend.BackendServer
import com.solvodex.client.v2.data.AppNetwork
import com.solvodex.client.v2.data.models.dto.TripTypeDto
import com.solvodex.client.v2.data.models.response.BookingResponse
import com.solvodex.client.v2.data.models.response.BookingSearchSuccessResponse
import com.solvodex.client.v2.data.models.response.ChangeEmailBypassAuthenticationResponse
import com.solvodex.client.v2.data.models.response.ClientSyncResponse
import com.solvodex.client.v2.data.models.response.CreateTourFromBookingBody
import com.solvodex.client.v2.data.models.response.UserCheckResponse
import com.solvodex.client.v2.data.offMain
import com.squareup.moshi.Types
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BookingAndSyncResponseTest {

    private val server = BackendServer().start()
    private val network = AppNetwork(server, RuntimeEnvironment.getApplication())

    @After
    fun tearDown() {
        network.db.close()
        server.stop()
    }

    private fun join(bookingNumberId: Long, tourId: Long) =
        network.appService.addUserToTourByBookingRef(CreateTourFromBookingBody(bookingNumberId, tourId)).blockingGet()

    @Test
    fun bookingResponseStatusesParseToTheirSubtypes() {
        network.signIn("tess-traveller-token", 101)

        val created = join(3, 302).body()
        assertTrue(created is BookingResponse.Created)
        assertEquals(302L, (created as BookingResponse.Created).id)
        assertTrue(join(3, 302).body() is BookingResponse.AlreadyExist)
        assertTrue(join(5, 303).body() is BookingResponse.BookingRefUsed)
        val rejected = join(999, 302)
        val error = network.moshi.adapter(BookingResponse::class.java).fromJson(rejected.errorBody()!!.string())
        assertTrue(error is BookingResponse.Error)
    }

    @Test
    fun answersWithNullIdsAndFlagsParse() {
        val search = network.moshi.adapter(BookingSearchSuccessResponse::class.java)
            .fromJson("""{"status": "success", "user_itinerary_id": null, "booking_numbers": [], "show_booking_numbers": null}""")!!
        assertNull(search.userItineraryId)
        assertNull(search.showBookingNumbers)
        val flags = """{"token": "t", "email_verified": null, "fake_email": null}"""
        assertNull(network.moshi.adapter(UserCheckResponse::class.java).fromJson(flags)!!.emailVerified)
        assertNull(network.moshi.adapter(ChangeEmailBypassAuthenticationResponse::class.java).fromJson(flags)!!.fakeEmail)
    }

    @Test
    fun unknownSyncTypeIsSkipped() {
        val json = """[
            {"version": 7, "type": "hologram", "id": 1, "action": 0, "data": {"id": 1, "beams": [1, 2]}},
            {"version": 8, "type": "trip_type", "id": 5, "action": 0, "data": {"id": 5, "name": "Surf", "image": {"p": "trip_types/5", "s": "cover.jpg"}, "sequence": 1}}
        ]"""
        val type = Types.newParameterizedType(List::class.java, ClientSyncResponse::class.java)
        val entries = network.moshi.adapter<List<ClientSyncResponse>>(type).fromJson(json)!!

        assertEquals(listOf(null, 5L), entries.map { (it.data as? TripTypeDto)?.id })
        offMain { network.cache.handleResponse(entries) }
        assertEquals(listOf("Surf"), offMain { network.cache.getTripTypes().map { it.name } })
    }
}
