/*
 * Declares the local store the client reads and writes. Each kind of data has a synchronous
 * getter, which returns null or a list when nothing is stored, and often an RxJava Observable that
 * can emit more than once and cannot carry null. Writes are batch save methods, most returning
 * List<Long>. There are also existence checks by id, handleResponse for a list of sync responses
 * and runInTransaction for grouping work.
 */
package com.solvodex.client.v2.data.cache

import com.solvodex.client.v2.data.models.entity.CurrencyEntity
import com.solvodex.client.v2.data.models.entity.OntripDocumentEntity
import com.solvodex.client.v2.data.models.entity.PreTripItemTypeEntity
import com.solvodex.client.v2.data.models.entity.RecentItineraryEntity
import com.solvodex.client.v2.data.models.entity.SettingsEntity
import com.solvodex.client.v2.data.models.entity.TimelineTypeEntity
import com.solvodex.client.v2.data.models.entity.TourActivityEntity
import com.solvodex.client.v2.data.models.entity.TourDatesEntity
import com.solvodex.client.v2.data.models.entity.TourPreTripItemEntity
import com.solvodex.client.v2.data.models.entity.TourTimeSlotSelectionEntity
import com.solvodex.client.v2.data.models.entity.TransportTypeEntity
import com.solvodex.client.v2.data.models.entity.TripTypeEntity
import com.solvodex.client.v2.data.models.entity.UserEntity
import com.solvodex.client.v2.data.models.entity.relation.ActivityRelation
import com.solvodex.client.v2.data.models.entity.relation.CountryRelation
import com.solvodex.client.v2.data.models.entity.relation.ItineraryRelation
import com.solvodex.client.v2.data.models.entity.relation.PreTripItemRelation
import com.solvodex.client.v2.data.models.entity.relation.RecentItineraryRelation
import com.solvodex.client.v2.data.models.entity.relation.RegionRelation
import com.solvodex.client.v2.data.models.entity.relation.TourActivityRelation
import com.solvodex.client.v2.data.models.entity.relation.TourOperatorRelation
import com.solvodex.client.v2.data.models.entity.relation.TourParticipantRelation
import com.solvodex.client.v2.data.models.entity.relation.TourPreTripItemRelation
import com.solvodex.client.v2.data.models.entity.relation.TourRelation
import com.solvodex.client.v2.data.models.response.ClientSyncResponse
import io.reactivex.Completable
import io.reactivex.Observable

interface Cache {
    /**
     * Nullable, so callers must cope with no stored settings.
     */
    fun getSettings(): SettingsEntity?
    fun getCurrencies(): List<CurrencyEntity>
    /**
     * Returns at most one operator, while observeTourOperators emits whole lists.
     */
    fun getTourOperator(): TourOperatorRelation?
    fun observeTourOperators(): Observable<List<TourOperatorRelation>>
    fun getTripTypes(): List<TripTypeEntity>
    /**
     * Stream counterpart of getTripTypes; it uses the observable prefix rather than observe, with
     * the same shape.
     */
    fun observableTripTypes(): Observable<List<TripTypeEntity>>
    fun getTripType(id: Long): TripTypeEntity?
    fun getRegions(): List<RegionRelation>
    fun observableRegions(): Observable<List<RegionRelation>>
    fun getItineraries(): List<ItineraryRelation>
    fun observableItineraries(): Observable<List<ItineraryRelation>>
    fun getOntripDocuments(): List<OntripDocumentEntity>
    fun getActivities(): List<ActivityRelation>
    fun getCountries(): List<CountryRelation>
    fun getPreTripItemTypes(): List<PreTripItemTypeEntity>
    fun getPreTripItems(): List<PreTripItemRelation>
    fun getTimelineTypes(): List<TimelineTypeEntity>
    fun getTransportTypes(): List<TransportTypeEntity>
    fun getUsers(): List<UserEntity>
    fun getItinerary(id: Long): ItineraryRelation?
    fun observeItinerary(id: Long): Observable<ItineraryRelation>
    fun getItineraries(ids: List<Long>): List<ItineraryRelation>
    fun getToursByUser(userId: Long): List<TourRelation>
    /**
     * Counts tours with no user filter, unlike getToursByUser and observeToursByUserId.
     */
    fun getToursCount(): Int
    fun observeToursByUserId(userId: Long): Observable<List<TourRelation>>
    fun getToursDates(userId: Long): List<TourDatesEntity>
    /**
     * Takes no user id, while getToursDates and observeTourDates both filter by one.
     */
    fun observeToursDates(): Observable<List<TourDatesEntity>>
    fun getTour(id: Long): TourRelation?
    fun observeTour(id: Long): Observable<TourRelation>
    fun observeTours(): Observable<List<TourRelation>>
    fun observeTours(ids: List<Long>): Observable<List<TourRelation>>
    fun observeTourDates(userId: Long): Observable<List<TourDatesEntity>>
    /**
     * Returns a list for a single id, which leaves an empty list where getters elsewhere use null.
     */
    fun observeUser(id: Long): Observable<List<UserEntity>>
    fun observeTourActivity(id: Long): Observable<TourActivityRelation>
    fun observeTourPreTripItemsByPreTripItemType(tourId: Long, preTripItemTypeId: Long): Observable<List<TourPreTripItemRelation>>
    fun getTourActivity(id: Long): TourActivityRelation?
    fun observeTourParticipantsByTourId(id: Long): Observable<List<TourParticipantRelation>>
    /**
     * Most list saves return List<Long>. saveRegion, saveActivity, saveTourPreTripItem and
     * saveTourActivities return nothing, so their callers get no values back.
     */
    fun saveUser(users: List<UserEntity>): List<Long>
    fun saveTourOperator(tourOperatorRelations: List<TourOperatorRelation>): List<Long>
    fun saveSettings(settings: SettingsEntity): Long
    fun saveRegion(regionRelations: List<RegionRelation>)
    fun saveCountry(countryRelations: List<CountryRelation>): List<Long>
    fun saveCurrency(currencies: List<CurrencyEntity>): List<Long>
    fun savePreTripItemType(preTripItemTypes: List<PreTripItemTypeEntity>): List<Long>
    fun saveTripType(tripTypes: List<TripTypeEntity>): List<Long>
    fun saveTour(tourRelations: List<TourRelation>): List<Long>
    /**
     * These checks let callers test an id without loading the whole relation.
     */
    fun isItineraryExists(itineraryId: Long): Boolean
    fun isTourExists(tourId: Long): Boolean
    fun isTripTypeExists(tripTypeId: Long): Boolean
    fun saveTimelineType(timelineTypes: List<TimelineTypeEntity>): List<Long>
    fun saveTransportType(transportTypes: List<TransportTypeEntity>): List<Long>
    /**
     * The tour id is passed apart from the participants, so one call covers one tour.
     */
    fun saveTourParticipant(tourId: Long, tourParticipants: List<TourParticipantRelation>): List<Long>
    fun savePreTripItem(preTripItemRelations: List<PreTripItemRelation>): List<Long>
    fun saveTourPreTripItem(item: TourPreTripItemEntity)
    fun saveTourActivities(activities: List<TourActivityEntity>)
    fun saveItinerary(itineraryRelations: List<ItineraryRelation>): List<Long>
    fun saveOntripDocument(ontripDocuments: List<OntripDocumentEntity>): List<Long>
    fun saveActivity(activityRelations: List<ActivityRelation>)
    /**
     * Takes a lambda with no result, so any value it produces must be captured in an outer
     * variable.
     */
    fun runInTransaction(lambda: () -> Unit)
    /**
     * Takes the whole list of sync responses in one call rather than one response at a time.
     */
    fun handleResponse(response: List<ClientSyncResponse>)
    /**
     * The only write here that returns Completable; every other write is synchronous.
     */
    fun updateTourTimeSlotSelection(entity: TourTimeSlotSelectionEntity): Completable
    fun observeSelectionByTourId(tourId: Long): Observable<List<TourTimeSlotSelectionEntity>>
    /**
     * Narrows observeSelectionByTourId to one slot; both still emit lists.
     */
    fun observeSelectionBySlotId(tourId: Long, slotId: Long): Observable<List<TourTimeSlotSelectionEntity>>
    /**
     * Adding takes a RecentItineraryEntity, while observeRecentItineraries emits
     * RecentItineraryRelation lists.
     */
    fun addRecentItinerary(entity: RecentItineraryEntity)
    fun observeRecentItineraries(): Observable<List<RecentItineraryRelation>>
    fun clearUserData()
}
