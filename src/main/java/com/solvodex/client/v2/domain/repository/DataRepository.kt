/*
 * Declares the main data contract for tours, itineraries, trip types, bookings, documents, the
 * user profile and Twilio loading. One-shot queries and writes return Single or Completable, while
 * the observe methods return Observable streams. Most of those streams, and both search methods,
 * wrap their values in Data. observeToursDates, observeToursToMonitorLocation,
 * observeTwilioProgress and observeTwilioResult emit unwrapped values instead.
 */
package com.solvodex.client.v2.domain.repository

import com.solvodex.client.base.Data
import com.solvodex.client.v2.domain.DownloadImageModel
import com.solvodex.client.v2.domain.model.BookingCreate
import com.solvodex.client.v2.domain.model.BookingSearch
import com.solvodex.client.v2.domain.model.Document
import com.solvodex.client.v2.domain.model.ExploreModel
import com.solvodex.client.v2.domain.model.Itinerary
import com.solvodex.client.v2.domain.model.ItineraryModel
import com.solvodex.client.v2.domain.model.SettingsImage
import com.solvodex.client.v2.domain.model.TourActivityModel
import com.solvodex.client.v2.domain.model.TourDates
import com.solvodex.client.v2.domain.model.TourModel
import com.solvodex.client.v2.domain.model.TourOperator
import com.solvodex.client.v2.domain.model.TourParticipant
import com.solvodex.client.v2.domain.model.TourPreTripItem
import com.solvodex.client.v2.domain.model.TripTypeModel
import com.solvodex.client.v2.domain.model.TripsModel
import com.solvodex.client.v2.domain.model.User
import com.solvodex.client.v2.domain.model.response.LoadTwilioResult
import com.solvodex.client.v2.domain.model.response.UserUpdateDetailsResult

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface DataRepository {

    fun getActiveTours(): Single<List<TourDates>>
    /**
     * getToursToMonitorLocation returns the same List<TourDates> as observeToursToMonitorLocation,
     * but only once rather than as a stream.
     */
    fun getToursToMonitorLocation(): Single<List<TourDates>>
    /**
     * addRecentItinerary is a write with no result value. The is*Exists checks below answer with a
     * Single<Boolean> for a Long id.
     */
    fun addRecentItinerary(itineraryId: Long): Completable
    fun isItineraryExists(itineraryId: Long): Single<Boolean>
    fun isTripTypeExists(tripTypeId: Long): Single<Boolean>
    fun isTourExists(tourId: Long): Single<Boolean>
    /**
     * loadTwilio yields its result once. observeTwilioProgress and observeTwilioResult expose the
     * same LoadTwilioResult type as streams.
     */
    fun loadTwilio(): Single<LoadTwilioResult>
    /**
     * search and searchBooking take a free-text query and return Data-wrapped streams rather than
     * a single answer.
     */
    fun search(query: String): Observable<Data<List<Itinerary>>>
    fun searchBooking(query: String): Observable<Data<BookingSearch>>
    fun saveBookingRef(bookingRef: Long, tourId: Long): Single<BookingCreate>
    /**
     * saveUser answers with a UserUpdateDetailsResult, so a caller must handle its Success and
     * Error cases as well as errors raised by the Single itself.
     */
    fun saveUser(user: User): Single<UserUpdateDetailsResult>
    /**
     * selectTourActivity takes the same three ids, in the same order, as observeTourActivityModel.
     */
    fun selectTourActivity(tourId: Long, tourSlotId: Long, tourActivityId: Long): Completable
    /**
     * The location is sent as latitude and longitude doubles, and the reply is a String.
     */
    fun sendUserLocation(lat: Double, lng: Double): Single<String>
    fun checkTourPreTripItem(tourId: Long, preTripItem: TourPreTripItem): Completable

    fun observeItineraryModel(itineraryId: Long): Observable<Data<ItineraryModel>>
    fun observeTourModel(tourId: Long): Observable<Data<TourModel>>
    /**
     * Pre-trip items are looked up by both a tour id and a type id. checkTourPreTripItem takes a
     * TourPreTripItem with its tour id.
     */
    fun observePreTripType(tourId: Long, typeId: Long): Observable<Data<List<TourPreTripItem>>>
    fun observeTripTypeModel(typeId: Long): Observable<Data<TripTypeModel>>
    fun observeExploreModel(): Observable<Data<ExploreModel>>
    fun observeTripsModel(): Observable<Data<TripsModel>>
    fun observeDocumentsToDownload(): Observable<Data<List<Document>>>
    fun observeTourDownloadImages(): Observable<Data<DownloadImageModel>>
    fun observeImageSettings(): Observable<Data<SettingsImage>>
    fun observeTourActivityModel(
        tourId: Long,
        tourSlotId: Long,
        tourSlotActivityId: Long
    ): Observable<Data<TourActivityModel>>

    // observe dates of tours
    fun observeToursDates(): Observable<List<TourDates>>
    fun observeToursToMonitorLocation(): Observable<List<TourDates>>
    fun observeTourParticipants(tourId: Long): Observable<Data<List<TourParticipant>>>
    fun observeTourOperator(): Observable<Data<TourOperator>>
    fun observeUser(): Observable<Data<User>>
    fun observeTwilioProgress(): Observable<Boolean>
    fun observeTwilioResult(): Observable<LoadTwilioResult>
}
