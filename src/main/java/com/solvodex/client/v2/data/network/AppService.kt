package com.solvodex.client.v2.data.network

import com.solvodex.client.v2.data.models.body.ReportUserLocationBody
import com.solvodex.client.v2.data.models.body.UpdateTourDetailsBody
import com.solvodex.client.v2.data.models.body.UpdateUserProfileBody
import com.solvodex.client.v2.data.models.response.BookingResponse
import com.solvodex.client.v2.data.models.response.BookingSearchSuccessResponse
import com.solvodex.client.v2.data.models.response.ClientSyncResponse
import com.solvodex.client.v2.data.models.response.CreateTourFromBookingBody
import com.solvodex.client.v2.data.models.response.ItinerarySearchResponse
import com.solvodex.client.v2.data.models.response.ReportUserLocationResponse
import com.solvodex.client.v2.data.models.response.TourUpdatesResponse
import com.solvodex.client.v2.data.models.response.TwilioTokensResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit interface. Paths have no leading slash, so they resolve relative to the base URL's
 * path.
 */
interface AppService {
    /**
     * Searches for bookings matching the provided query
     *
     * @param query The search query
     */
    @POST("client/tour/search/booking/")
    fun searchForBookingRef(
        @Query("query") query: String,
    ): Single<BookingSearchSuccessResponse>

    /**
     * Batch fetches the updated [ClientSyncResponse] objects.
     *
     * @param version The [Long] timestamp representing the version to collect data after
     * @param before The [Long] timestamp representing the version to collect data before
     * @param type The [String] value of type to target
     */
    @GET("client/sync/")
    fun getUpdatedObjects(
        @Query("after") version: Long,
        @Query("before") before: Long? = null,
        @Query("type") type: String? = null,
        @Query("limit") limit: Int? = null,
        @Query("notifications_status") notification: Int? = null,
        @Query("location_status") location: String? = null,
    ): Single<List<ClientSyncResponse>>

    @GET("client/snapshot/")
    fun getSnapshots(): Single<List<ClientSyncResponse>>

    /**
     * Wrapping the result in Response means a non-2xx reply still emits, and callers must check
     * the status code themselves.
     */
    @POST("client/auth/profile/")
    fun updateUserDetails(
        @Body userProfile: UpdateUserProfileBody,
    ): Single<Response<Unit>>

    @POST("client/auth/report-location/")
    fun reportUserLocation(
        @Body reportUserLocation: ReportUserLocationBody,
    ): Single<ReportUserLocationResponse>

    /**
     * A null query leaves out the q parameter entirely.
     */
    @GET("client/itinerary/search")
    fun search(@Query("q") query: String?): Single<List<ItinerarySearchResponse>>

    /**
     * Adds the participant to the tour found from the provided booking information
     *
     * @param tourFromBooking - Object containing information about the tour to be found
     */
    @POST("client/tour/create/from-booking/")
    fun addUserToTourByBookingRef(
        @Body tourFromBooking: CreateTourFromBookingBody,
    ): Single<Response<BookingResponse>>

    @GET("client/tour/{tourId}/updates/")
    fun getTourParticipantsByTourId(
        @Path("tourId") tourId: Long,
    ): Single<TourUpdatesResponse>

    /**
     * Completable reports only success or failure; any response body is ignored.
     */
    @POST("client/tour/{tourId}/update/")
    fun updateUserSelectionsByTourId(
        @Path("tourId") tourId: Int,
        @Body updateTourDetails: UpdateTourDetailsBody,
    ): Completable

    @GET("client/auth/twilio/")
    fun getTwilioToken(): Single<Response<TwilioTokensResponse>>

    /**
     * JSON object keys are strings, so the Long keys are sent as strings.
     */
    @POST("client/tour/{tourId}/pre-trip-items/")
    fun updatePreTripItemsCheckedStatus(
        @Path("tourId") tourId: Long,
        @Body items: Map<Long, Boolean>,
    ): Completable
}
