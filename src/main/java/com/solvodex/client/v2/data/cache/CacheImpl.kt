/*
 * Caches the app's server data in the local database and serves it back, either as one-off lists
 * and nullable lookups or as Observable streams taken straight from each DAO. Writes for nested
 * data go top-down. A parent row is upserted first, then each child level is saved through a
 * private helper, and the ids that come back are turned into join rows. Public multi-step saves
 * run inside a database transaction so that a whole tree is written together. handleResponse is
 * the sync entry point: it sorts a batch of server responses into saves and removals by type, then
 * applies the saves first and the removals second.
 */
package com.solvodex.client.v2.data.cache

import android.database.sqlite.SQLiteConstraintException

import com.solvodex.client.logger.Logger
import com.solvodex.client.v2.data.db.CuratedDatabase
import com.solvodex.client.v2.data.models.dto.SyncData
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
import com.solvodex.client.v2.data.models.entity.join.ActivityAndActivityDocumentJoin
import com.solvodex.client.v2.data.models.entity.join.ActivityAndActivityImageJoin
import com.solvodex.client.v2.data.models.entity.join.ActivityAndActivityRatingJoin
import com.solvodex.client.v2.data.models.entity.join.ItineraryAndImageWrapperJoin
import com.solvodex.client.v2.data.models.entity.join.ItineraryAndItineraryDayJoin
import com.solvodex.client.v2.data.models.entity.join.ItineraryAndItineraryPreTripItemJoin
import com.solvodex.client.v2.data.models.entity.join.ItineraryAndRegionJoin
import com.solvodex.client.v2.data.models.entity.join.ItineraryAndTripTypeJoin
import com.solvodex.client.v2.data.models.entity.join.ItineraryDayAndItineraryTimeSlotJoin
import com.solvodex.client.v2.data.models.entity.join.ItineraryTimeSlotAndItineraryActivityJoin
import com.solvodex.client.v2.data.models.entity.join.RegionAndCountryJoin
import com.solvodex.client.v2.data.models.entity.join.TourActivityAndTourActivityDocumentJoin
import com.solvodex.client.v2.data.models.entity.join.TourAndTourDayJoin
import com.solvodex.client.v2.data.models.entity.join.TourAndTourParticipantJoin
import com.solvodex.client.v2.data.models.entity.join.TourAndTourPreTripItemJoin
import com.solvodex.client.v2.data.models.entity.join.TourDayAndTourTimeSlotJoin
import com.solvodex.client.v2.data.models.entity.join.TourOperatorAndSupportContactJoin
import com.solvodex.client.v2.data.models.entity.join.TourTimeSlotAndTourActivityJoin
import com.solvodex.client.v2.data.models.entity.relation.ActivityRelation
import com.solvodex.client.v2.data.models.entity.relation.CountryRelation
import com.solvodex.client.v2.data.models.entity.relation.ItineraryActivityRelation
import com.solvodex.client.v2.data.models.entity.relation.ItineraryDayRelation
import com.solvodex.client.v2.data.models.entity.relation.ItineraryPreTripItemRelation
import com.solvodex.client.v2.data.models.entity.relation.ItineraryRelation
import com.solvodex.client.v2.data.models.entity.relation.ItineraryTimeSlotRelation
import com.solvodex.client.v2.data.models.entity.relation.PreTripItemRelation
import com.solvodex.client.v2.data.models.entity.relation.RecentItineraryRelation
import com.solvodex.client.v2.data.models.entity.relation.RegionRelation
import com.solvodex.client.v2.data.models.entity.relation.TourActivityRelation
import com.solvodex.client.v2.data.models.entity.relation.TourDayRelation
import com.solvodex.client.v2.data.models.entity.relation.TourOperatorRelation
import com.solvodex.client.v2.data.models.entity.relation.TourParticipantRelation
import com.solvodex.client.v2.data.models.entity.relation.TourPreTripItemRelation
import com.solvodex.client.v2.data.models.entity.relation.TourRelation
import com.solvodex.client.v2.data.models.entity.relation.TourTimeSlotRelation
import com.solvodex.client.v2.data.models.response.ClientSyncResponse

import io.reactivex.Completable
import io.reactivex.Observable

import java.util.concurrent.Callable

/**
 * Keeps no state other than the database handle, so every read and write goes through one of db's
 * DAOs.
 */
class CacheImpl(private val db: CuratedDatabase) : Cache {

    private companion object {
        /**
         * Log tag used only by the constraint-failure logging in
         * saveTourTimeSlot(TourDayRelation).
         */
        const val TAG = "Cache"
    }

    /**
     * Settings are handled as a single row: the first row from getAll is returned, or null when
     * the table is empty.
     */
    override fun getSettings(): SettingsEntity? {
        return db.settingsDao().getAll().firstOrNull()
    }

    override fun getCurrencies(): List<CurrencyEntity> {
        return db.currencyDao().getAll()
    }

    /**
     * Returns the first stored operator relation, or null when none are stored, even if several
     * are saved by saveTourOperator.
     */
    override fun getTourOperator(): TourOperatorRelation? {
        return db.tourOperatorDao().getAll().firstOrNull()
    }

    override fun observeTourOperators(): Observable<List<TourOperatorRelation>> {
        return db.tourOperatorDao()
            .observeAll()
    }

    override fun getTripTypes(): List<TripTypeEntity> {
        return db.tripTypeDao().getAll()
    }

    override fun observableTripTypes(): Observable<List<TripTypeEntity>> {
        return db.tripTypeDao()
            .observableAll()
    }

    /**
     * The return type is nullable, so a missing id gives null here rather than an exception.
     */
    override fun getTripType(id: Long): TripTypeEntity? = db.tripTypeDao().getById(id)

    override fun getRegions(): List<RegionRelation> {
        return db.regionDao().getAll()
    }

    override fun observableRegions(): Observable<List<RegionRelation>> {
        return db.regionDao()
            .observableAll()
    }

    override fun getItineraries(): List<ItineraryRelation> {
        return db.itineraryDao().getAll()
    }

    override fun observableItineraries(): Observable<List<ItineraryRelation>> {
        return db.itineraryDao()
            .observableAll()
    }

    override fun getOntripDocuments(): List<OntripDocumentEntity> {
        return db.ontripDocumentDao().getAll()
    }

    override fun getActivities(): List<ActivityRelation> {
        return db.activityDao().getAll()
    }

    override fun getCountries(): List<CountryRelation> {
        return db.countryDao().getAll()
    }

    override fun getPreTripItemTypes(): List<PreTripItemTypeEntity> {
        return db.preTripItemTypeDao().getAll()
    }

    override fun getPreTripItems(): List<PreTripItemRelation> {
        return db.preTripItemDao().getAll()
    }

    override fun getTimelineTypes(): List<TimelineTypeEntity> {
        return db.timelineTypeDao().getAll()
    }

    override fun getTransportTypes(): List<TransportTypeEntity> {
        return db.transportTypeDao().getAll()
    }

    override fun getUsers(): List<UserEntity> {
        return db.userDao().getAll()
    }

    override fun getItinerary(id: Long): ItineraryRelation? {
        return db.itineraryDao().getById(id)
    }

    override fun observeItinerary(id: Long): Observable<ItineraryRelation> {
        return db.itineraryDao()
            .observeById(id)
    }

    /**
     * Overload of getItineraries that fetches only the given ids through a single DAO query.
     */
    override fun getItineraries(ids: List<Long>): List<ItineraryRelation> {
        return db.itineraryDao().getByIds(ids)
    }

    override fun getToursByUser(userId: Long): List<TourRelation> {
        return db.tourDao().getByUserId()
    }

    override fun getToursCount(): Int {
        return db.tourDao().count()
    }

    override fun observeToursByUserId(userId: Long): Observable<List<TourRelation>> {
        return db.tourDao()
            .observeByUserId()
    }

    override fun getToursDates(userId: Long): List<TourDatesEntity> {
        return db.tourDao().getAllTourDates()
    }

    override fun observeToursDates(): Observable<List<TourDatesEntity>> {
        return db.tourDao()
            .observeAllToursDates()
    }

    override fun getTour(id: Long): TourRelation? {
        return db.tourDao().getById(id)
    }

    override fun observeTour(id: Long): Observable<TourRelation> {
        return db.tourDao()
            .observeById(id)
    }

    override fun observeTours(): Observable<List<TourRelation>> {
        return db.tourDao()
            .observeAll()
    }

    /**
     * Overload of observeTours that watches only the listed tour ids instead of the whole table.
     */
    override fun observeTours(ids: List<Long>): Observable<List<TourRelation>> {
        return db.tourDao()
            .observeTours(ids)
    }

    override fun observeTourDates(userId: Long): Observable<List<TourDatesEntity>> {
        return db.tourDao()
            .observeTourDatesByUserId()
    }

    /**
     * Emits a list rather than a single nullable entity, so callers pick the user out of the list.
     */
    override fun observeUser(id: Long): Observable<List<UserEntity>> {
        return db.userDao().observeById(id)
    }

    override fun observeTourActivity(id: Long): Observable<TourActivityRelation> {
        return db.tourActivityDao()
            .observeById(id)
    }

    /**
     * Both ids are passed to the DAO, so the stream covers one tour's pre-trip items of one item
     * type.
     */
    override fun observeTourPreTripItemsByPreTripItemType(
        tourId: Long,
        preTripItemTypeId: Long
    ): Observable<List<TourPreTripItemRelation>> {
        return db.tourPreTripItemDao()
            .observeByPreTripItemTypeId(tourId, preTripItemTypeId)
    }

    override fun getTourActivity(id: Long): TourActivityRelation? {
        return db.tourActivityDao().getById(id)
    }

    override fun observeTourParticipantsByTourId(id: Long): Observable<List<TourParticipantRelation>> {
        return db.tourParticipantDao()
            .observeTourParticipantsByTourId(id)
    }

    /**
     * Each private deleteXxx helper forwards a list of ids to its DAO's deleteByIds and is called
     * only from removeSyncDataByIds. When a sync type has no removals, that helper gets an empty
     * list.
     */
    private fun deleteTours(ids: List<Long>) {
        db.tourDao().deleteByIds(ids)
    }

    private fun deleteUsers(ids: List<Long>) {
        db.userDao().deleteByIds(ids)
    }

    private fun deleteTransportTypes(ids: List<Long>) {
        db.transportTypeDao().deleteByIds(ids)
    }

    private fun deleteTimelineTypes(ids: List<Long>) {
        db.timelineTypeDao().deleteByIds(ids)
    }

    private fun deleteItineraries(ids: List<Long>) {
        db.itineraryDao().deleteByIds(ids)
    }

    private fun deleteRecentItineraries(ids: List<Long>) {
        db.recentItineraryDao().deleteByIds(ids)
    }

    private fun deleteTripTypes(ids: List<Long>) {
        db.tripTypeDao().deleteByIds(ids)
    }

    private fun deletePreTripItems(ids: List<Long>) {
        db.preTripItemDao().deleteByIds(ids)
    }

    private fun deletePreTripItemTypes(ids: List<Long>) {
        db.preTripItemTypeDao().deleteByIds(ids)
    }

    private fun deleteRegions(ids: List<Long>) {
        db.regionDao().deleteByIds(ids)
    }

    private fun deleteCountries(ids: List<Long>) {
        db.countryDao().deleteByIds(ids)
    }

    private fun deleteCurrencies(ids: List<Long>) {
        db.currencyDao().deleteByIds(ids)
    }

    private fun deleteActivities(ids: List<Long>) {
        db.activityDao().deleteByIds(ids)
    }

    private fun deleteTourOperators(ids: List<Long>) {
        db.tourOperatorDao().deleteByIds(ids)
    }

    private fun deleteOntripDocuments(ids: List<Long>) {
        db.ontripDocumentDao().deleteByIds(ids)
    }

    /**
     * The upsert runs inside a transaction, and the ids the DAO returns are passed back to the
     * caller unchanged.
     */
    override fun saveUser(users: List<UserEntity>): List<Long> {
        return db.runInTransaction(Callable {
            db.userDao().upsert(users)
        })
    }

    /**
     * Operators are upserted in bulk first, then each operator's support contacts are replaced.
     * The returned list holds the operators' own tourOperatorId values, not the upsert results.
     * All of it shares one transaction, so a failure while saving contacts also rolls back the
     * operator upsert.
     */
    override fun saveTourOperator(tourOperatorRelations: List<TourOperatorRelation>): List<Long> {
        return db.runInTransaction(Callable {
            db.tourOperatorDao().upsert(tourOperatorRelations)
            tourOperatorRelations.map { tourOperatorRelation ->
                saveSupportContact(tourOperatorRelation)
                tourOperatorRelation.tourOperator.tourOperatorId
            }
        })
    }

    /**
     * Replaces one operator's support contacts: it clears what the DAO holds for this operator,
     * upserts each contact on its own, and links each returned contact id to the operator. For
     * example, operator 5 with two contacts that upsert to 11 and 12 gives the joins (5,11) and
     * (5,12).
     */
    private fun saveSupportContact(
        tourOperatorRelation: TourOperatorRelation
    ) {
        // This runs before the null check below, so an operator whose supportContacts is null
        // still has its stored contact data cleared.
        db.supportContactDao().deleteAll(operatorId = tourOperatorRelation.tourOperator.tourOperatorId)
        // The elvis return exits when supportContacts is null, so no join insert is attempted in
        // that case.
        val supportContactIds = tourOperatorRelation.supportContacts
            ?.map { supportContactEntity ->
                db.supportContactDao().upsert(supportContactEntity)
            }
            ?.map { supportContactId ->
                TourOperatorAndSupportContactJoin(
                    tourOperatorRelation.tourOperator.tourOperatorId,
                    supportContactId
                )
            } ?: return

        db.supportContactDao().insertTourOperatorAndSupportContactJoin(supportContactIds)
    }

    /**
     * A single upsert with no transaction, returning the row id from the DAO.
     */
    override fun saveSettings(settings: SettingsEntity): Long {
        return db.settingsDao().upsert(settings)
    }

    /**
     * Writes region rows and region–country join rows in one transaction. The country rows
     * themselves are not written here, because only their countryId values are read from each
     * CountryRelation. The outer return just passes on the Unit result of runInTransaction.
     */
    override fun saveRegion(regionRelations: List<RegionRelation>) {
        return db.runInTransaction {
            db.regionDao().upsert(regionRelations)

            // Flattens every region's countries into join rows. For example, region 1 with
            // countries 10 and 11 plus region 2 with country 10 gives the joins (1,10), (1,11) and
            // (2,10).
            regionRelations.flatMap { regionRelation ->
                regionRelation.countryRelations.map { countryRelation ->
                    RegionAndCountryJoin(regionRelation.region.regionId, countryRelation.country.countryId)
                }
            }.let { regionAndCountryJoins ->
                db.countryDao().insertRegionAndCountryJoin(regionAndCountryJoins)
            }
        }
    }

    override fun saveCountry(countryRelations: List<CountryRelation>): List<Long> {
        return db.runInTransaction(Callable {
            db.countryDao().upsert(countryRelations)
        })
    }

    /**
     * Unlike most bulk saves here, currencies are upserted without an explicit transaction.
     */
    override fun saveCurrency(currencies: List<CurrencyEntity>): List<Long> {
        return db.currencyDao().upsert(currencies)
    }

    override fun savePreTripItemType(preTripItemTypes: List<PreTripItemTypeEntity>): List<Long> {
        return db.runInTransaction(Callable {
            db.preTripItemTypeDao().upsert(preTripItemTypes)
        })
    }

    override fun saveTripType(tripTypes: List<TripTypeEntity>): List<Long> {
        return db.runInTransaction(Callable {
            db.tripTypeDao().upsert(tripTypes)
        })
    }

    /**
     * The incoming tours are deleted by id and then upserted, so each tour row is rewritten from
     * the relation rather than merged with stored values. Days, pre-trip items and participants
     * follow for each tour inside the same transaction. The method returns each tour's own tourId.
     */
    override fun saveTour(tourRelations: List<TourRelation>): List<Long> {
        return db.runInTransaction(Callable {
            db.tourDao().deleteByIds(tourRelations.map { it.tour.tourId })
            db.tourDao().upsert(tourRelations)
            tourRelations.map { tourRelation ->
                saveTourDay(tourRelation)
                saveTourPreTripItem(tourRelation)
                // Participants are written only when the relation carries a list; a null list
                // leaves stored participants alone.
                tourRelation.tourParticipantRelations?.let {
                    saveTourParticipant(tourRelation.tour.tourId, it)
                }
                tourRelation.tour.tourId
            }
        })
    }

    override fun isItineraryExists(itineraryId: Long): Boolean {
        return db.itineraryDao().isItineraryExists(itineraryId)
    }

    override fun isTourExists(tourId: Long): Boolean = db.tourDao().isTourExists(tourId)

    override fun isTripTypeExists(tripTypeId: Long): Boolean = db.tripTypeDao().isTripTypeExists(tripTypeId)

    /**
     * Returns null when the tour has no day list. Otherwise each day is saved along with its time
     * slots, and the tour is joined to the day ids that the upserts returned.
     */
    private fun saveTourDay(tourRelation: TourRelation): List<Long>? {
        return tourRelation.tourDayRelations
            ?.map { tourDayRelation ->
                saveTourDay(tourDayRelation)
            }
            ?.map { tourDayId ->
                TourAndTourDayJoin(tourRelation.tour.tourId, tourDayId)
            }
            ?.let { tourAndTourDayJoins ->
                db.tourDayDao().insertTourAndTourDayJoin(tourAndTourDayJoins)
            }
    }

    /**
     * Each day is deleted by its id before the upsert, and its time slots are saved after it. The
     * returned id feeds the tour–day join. Time-slot joins, however, key on tourDay.tourDayId from
     * the entity rather than on this return value.
     */
    private fun saveTourDay(tourDayRelation: TourDayRelation): Long {
        db.tourDayDao().deleteById(tourDayRelation.tourDay.tourDayId)
        return db.tourDayDao().upsert(tourDayRelation.tourDay)
            .also {
                saveTourTimeSlot(tourDayRelation)
            }
    }

    /**
     * Saves each time slot on its own, so a SQLiteConstraintException from one slot does not stop
     * the rest. A failed slot maps to null, which mapNotNull drops, so it gets no day–slot join.
     * For example, with three slots where the second fails, two joins are inserted for slots one
     * and three.
     */
    private fun saveTourTimeSlot(tourRelation: TourDayRelation): List<Long>? {
        return tourRelation.tourTimeSlotRelations
            ?.mapNotNull { tourTimeSlotRelation ->
                try {
                    saveTourTimeSlot(tourTimeSlotRelation)
                } catch (e: SQLiteConstraintException) {
                    // Diagnoses the failure by checking whether the referenced timeline type row
                    // exists; an error is logged only when the slot names one and the lookup
                    // returns null.
                    if (tourTimeSlotRelation.timelineType != null &&
                        db.timelineTypeDao().getById(
                            tourTimeSlotRelation.timelineType!!.timelineTypeId
                        ) == null
                    ) {
                        Logger.log(
                            Logger.Priority.ERROR,
                            TAG,
                            "TimelineType not found",
                            props = mapOf(
                                "tour_time_slot_id" to tourTimeSlotRelation.tourTimeSlot.tourTimeSlotId.toString(),
                                "timeline_type_id" to tourTimeSlotRelation.timelineType!!.timelineTypeId.toString()
                            )
                        )
                    }
                    // Same check for the transport type reference, logged separately, so a slot
                    // missing both references produces two log entries.
                    if (tourTimeSlotRelation.transportType != null &&
                        db.transportTypeDao().getById(
                            tourTimeSlotRelation.transportType!!.transportTypeId
                        ) == null
                    ) {
                        Logger.log(
                            Logger.Priority.ERROR,
                            TAG,
                            "TransportType not found",
                            props = mapOf(
                                "tour_time_slot_id" to tourTimeSlotRelation.tourTimeSlot.tourTimeSlotId.toString(),
                                "transport_type_id" to tourTimeSlotRelation.transportType!!.transportTypeId.toString()
                            )
                        )
                    }
                    // The generic error with the exception attached is logged only when the slot
                    // references neither type. When a slot names a type whose row does exist, none
                    // of the three branches logs anything.
                    if (tourTimeSlotRelation.timelineType == null && tourTimeSlotRelation.transportType == null) {
                        Logger.log(
                            Logger.Priority.ERROR,
                            TAG,
                            "Can't save tour time slot",
                            e,
                            mapOf("tour_time_slot_id" to tourTimeSlotRelation.tourTimeSlot.tourTimeSlotId.toString())
                        )
                    }
                    // Null marks the slot as unsaved for the mapNotNull above, so it is left out
                    // of the joins.
                    null
                }
            }
            ?.map { tourTimeSlotId ->
                TourDayAndTourTimeSlotJoin(tourRelation.tourDay.tourDayId, tourTimeSlotId)
            }
            ?.let { tourTimeSlotAndTourJoins ->
                db.tourTimeSlotDao().insertTourDayAndTourTimeSlotJoin(tourTimeSlotAndTourJoins)
            }
    }

    /**
     * Deletes the slot by id, upserts it, and then saves its activities. The activity joins use
     * the entity's tourTimeSlotId, while the day join uses the id this upsert returns.
     */
    private fun saveTourTimeSlot(tourTimeSlotRelation: TourTimeSlotRelation): Long {
        db.tourTimeSlotDao().deleteById(tourTimeSlotRelation.tourTimeSlot.tourTimeSlotId)
        return db.tourTimeSlotDao().upsert(tourTimeSlotRelation.tourTimeSlot)
            .also {
                saveTourActivity(tourTimeSlotRelation)
            }
    }

    override fun saveTimelineType(timelineTypes: List<TimelineTypeEntity>): List<Long> {
        return db.runInTransaction(Callable {
            db.timelineTypeDao().upsert(timelineTypes)
        })
    }

    override fun saveTransportType(transportTypes: List<TransportTypeEntity>): List<Long> {
        return db.runInTransaction(Callable {
            db.transportTypeDao().upsert(transportTypes)
        })
    }

    /**
     * Activities are upserted without a prior delete. Each activity's documents are saved right
     * after its own upsert, and the slot is then joined to the returned activity ids. Returns null
     * when the slot carries no activity list.
     */
    private fun saveTourActivity(tourTimeSlotRelation: TourTimeSlotRelation): List<Long>? {
        return tourTimeSlotRelation.tourActivityRelations
            ?.map { tourActivityRelation ->
                db.tourActivityDao().upsert(tourActivityRelation.tourActivity)
                    .also {
                        saveTourActivityDocuments(tourActivityRelation)
                    }
            }
            ?.map { tourActivityId ->
                TourTimeSlotAndTourActivityJoin(tourTimeSlotRelation.tourTimeSlot.tourTimeSlotId, tourActivityId)
            }
            ?.let { timeSlotAndTourActivityJoins ->
                db.tourActivityDao().insertTourTimeSlotAndTourActivityJoin(timeSlotAndTourActivityJoins)
            }
    }

    /**
     * Returns early when documents is null, which leaves the activity's stored document joins in
     * place.
     */
    private fun saveTourActivityDocuments(tourActivityRelation: TourActivityRelation) {
        val tourActivityId = tourActivityRelation.tourActivity.tourActivityId
        val tourActivityDocuments = tourActivityRelation.documents ?: return

        // Upserts the documents and builds the joins from the returned ids first. The also block
        // then clears this activity's old joins, and only after that are the new joins inserted.
        // The result is that the links are replaced rather than added to.
        db.tourActivityDocumentDao()
            .upsert(tourActivityDocuments)
            .map { tourActivityDocumentId ->
                TourActivityAndTourActivityDocumentJoin(tourActivityId, tourActivityDocumentId)
            }
            .also {
                db.tourActivityDocumentDao().deleteTourActivityAndTourActivityDocumentJoins(tourActivityId)
            }
            .let { tourActivityAndTourActivityDocumentJoins ->
                db.tourActivityDocumentDao().insertTourActivityAndTourActivityDocumentJoins(tourActivityAndTourActivityDocumentJoins)
            }
    }

    /**
     * Public entry point with its own transaction, also reached from saveTour, which opens a
     * transaction around it. Returns the participant ids from the upserts, in input order.
     */
    override fun saveTourParticipant(tourId: Long, tourParticipants: List<TourParticipantRelation>): List<Long> {
        return db.runInTransaction(Callable {
            tourParticipants.map { tourParticipant ->
                saveTourParticipant(tourId, tourParticipant)
            }
        })
    }

    /**
     * Writes the participant's user row before the participant row, then joins the tour to the id
     * that the participant upsert returned.
     */
    private fun saveTourParticipant(
        tourId: Long,
        tourParticipantRelation: TourParticipantRelation
    ): Long {
        db.tourParticipantUserDao().upsert(tourParticipantRelation.tourParticipantUser)
        val tourParticipantId = db.tourParticipantDao().upsert(tourParticipantRelation.tourParticipant)

        val join = TourAndTourParticipantJoin(tourId = tourId, tourParticipantId = tourParticipantId)
        db.tourParticipantDao().insertTourAndTourParticipantJoin(join)
        return tourParticipantId
    }

    /**
     * Returns null when the tour has no pre-trip item list. Otherwise each item is upserted and
     * joined to the tour by its returned id, with no prior delete of the items or their joins.
     */
    private fun saveTourPreTripItem(tourRelation: TourRelation): List<Long>? {
        return tourRelation.tourPreTripItemRelations
            ?.map { preTripItemRelation ->
                saveTourPreTripItem(preTripItemRelation)
            }
            ?.map { tourPreTripItemId ->
                TourAndTourPreTripItemJoin(tourRelation.tour.tourId, tourPreTripItemId)
            }
            ?.let { tourAndTourPreTripItemJoins ->
                db.tourPreTripItemDao().insertTourAndTourPreTripItemJoin(tourAndTourPreTripItemJoins)
            }
    }

    private fun saveTourPreTripItem(tourPreTripItemRelation: TourPreTripItemRelation): Long {
        return db.tourPreTripItemDao().upsert(tourPreTripItemRelation.tourPreTripItem)
    }

    override fun savePreTripItem(preTripItemRelations: List<PreTripItemRelation>): List<Long> {
        return db.runInTransaction(Callable {
            db.preTripItemDao().upsert(preTripItemRelations)
        })
    }

    /**
     * Upserts one pre-trip item with no transaction and no join row, so it only affects the item
     * row itself.
     */
    override fun saveTourPreTripItem(item: TourPreTripItemEntity) {
        db.tourPreTripItemDao().upsert(item)
    }

    /**
     * Upserts activity rows only; no slot joins or documents are written here.
     */
    override fun saveTourActivities(activities: List<TourActivityEntity>) {
        db.tourActivityDao().upsert(activities)
    }

    /**
     * Itineraries get the same delete-then-upsert rewrite as tours. Each one is then linked to its
     * regions and trip types and given its days, images and pre-trip items, all within one
     * transaction. Returns the entities' own itineraryId values.
     */
    override fun saveItinerary(itineraryRelations: List<ItineraryRelation>): List<Long> {
        return db.runInTransaction(Callable {
            db.itineraryDao().deleteByIds(itineraryRelations.map { it.itinerary.itineraryId })
            db.itineraryDao().upsert(itineraryRelations)
            itineraryRelations.map { itineraryRelation ->
                saveRegion(itineraryRelation)
                saveTripType(itineraryRelation)
                saveItineraryDay(itineraryRelation)
                saveImageWrapper(itineraryRelation)
                saveItineraryPreTripItem(itineraryRelation)
                itineraryRelation.itinerary.itineraryId
            }
        })
    }

    /**
     * Returns null without a day list. Otherwise each day and its time slots are saved, and the
     * itinerary is joined to each day id that the upsert returned.
     */
    private fun saveItineraryDay(itineraryRelation: ItineraryRelation): List<Long>? {
        return itineraryRelation.itineraryDayRelations
            ?.map { itineraryDayRelation ->
                saveItineraryDay(itineraryDayRelation)
            }
            ?.map { itineraryDayId ->
                ItineraryAndItineraryDayJoin(itineraryRelation.itinerary.itineraryId, itineraryDayId)
            }
            ?.let { itineraryAndItineraryDayJoins ->
                db.itineraryDayDao().insertItineraryAndItineraryDayJoin(itineraryAndItineraryDayJoins)
            }
    }

    /**
     * Upserts the images as one batch and joins each returned id to the itinerary. No existing
     * image joins are cleared first, unlike the activity image path.
     */
    private fun saveImageWrapper(itineraryRelation: ItineraryRelation): List<Long>? {
        return itineraryRelation.itineraryImages
            ?.let { itineraryImages ->
                db.itineraryImageDao().upsert(itineraryImages)
            }
            ?.map { itineraryImageWrapper ->
                ItineraryAndImageWrapperJoin(itineraryRelation.itinerary.itineraryId, itineraryImageWrapper)
            }
            ?.let { itineraryAndImageWrapperJoins ->
                db.itineraryImageDao().insertItineraryAndImageWrapperJoin(itineraryAndImageWrapperJoins)
            }
    }

    /**
     * Upserts each itinerary pre-trip item and joins the itinerary to the returned ids; returns
     * null when the list is absent.
     */
    private fun saveItineraryPreTripItem(itineraryRelation: ItineraryRelation): List<Long>? {
        return itineraryRelation.itineraryPreTripItemRelations
            ?.map { preTripItemRelation ->
                saveItineraryPreTripItem(preTripItemRelation)
            }
            ?.map { itineraryTourPreTripItemId ->
                ItineraryAndItineraryPreTripItemJoin(itineraryRelation.itinerary.itineraryId, itineraryTourPreTripItemId)
            }
            ?.let { itineraryAndItineraryTourPreTripItemJoins ->
                db.itineraryPreTripItemDao()
                    .insertItineraryAndItineraryPreTripItemJoin(itineraryAndItineraryTourPreTripItemJoins)
            }
    }

    /**
     * Writes only itinerary–region join rows from the regionId values; the region rows are
     * expected to come from saveRegion(List).
     */
    private fun saveRegion(itineraryRelation: ItineraryRelation): List<Long>? {
        return itineraryRelation.regionRelations
            ?.map { regionRelation ->
                regionRelation.region.regionId
            }
            ?.map { regionId ->
                ItineraryAndRegionJoin(itineraryRelation.itinerary.itineraryId, regionId)
            }
            ?.let { itineraryAndRegionJoins ->
                db.regionDao().insertItineraryAndRegionJoin(itineraryAndRegionJoins)
            }
    }

    /**
     * Writes only itinerary–trip type joins from the tripTypeId values; the trip type rows are not
     * saved here.
     */
    private fun saveTripType(itineraryRelation: ItineraryRelation): List<Long>? {
        return itineraryRelation.tripTypes
            ?.map { tripType ->
                tripType.tripTypeId
            }
            ?.map { tripTypeId ->
                ItineraryAndTripTypeJoin(itineraryRelation.itinerary.itineraryId, tripTypeId)
            }
            ?.let { itineraryAndTripTypeJoin ->
                db.tripTypeDao().insertTourAndItineraryAndTripTypeJoin(itineraryAndTripTypeJoin)
            }
    }

    private fun saveItineraryPreTripItem(itineraryPreTripItemRelation: ItineraryPreTripItemRelation): Long {
        return db.itineraryPreTripItemDao().upsert(itineraryPreTripItemRelation.itineraryPreTripItem)
    }

    /**
     * Unlike tour days, itinerary days are upserted without first being deleted by id. Their time
     * slots are saved after the day row.
     */
    private fun saveItineraryDay(itineraryDayRelation: ItineraryDayRelation): Long {
        return db.itineraryDayDao().upsert(itineraryDayRelation.itineraryDay)
            .also {
                saveItineraryTimeSlot(itineraryDayRelation)
            }
    }

    /**
     * The day–slot joins use itineraryDay.itineraryDayId from the entity, paired with each slot id
     * that the upsert returned.
     */
    private fun saveItineraryTimeSlot(itineraryDayRelation: ItineraryDayRelation): List<Long>? {
        return itineraryDayRelation.itineraryTimeSlotRelations
            ?.map { itineraryTimeSlotRelation ->
                saveItineraryTimeSlot(itineraryTimeSlotRelation)
            }
            ?.map { itineraryTimeSlotId ->
                ItineraryDayAndItineraryTimeSlotJoin(itineraryDayRelation.itineraryDay.itineraryDayId, itineraryTimeSlotId)
            }
            ?.let { itineraryDayAndItineraryTimeSlotJoins ->
                db.itineraryTimeSlotDao().insertItineraryDayAndItineraryTimeSlotJoin(itineraryDayAndItineraryTimeSlotJoins)
            }
    }

    /**
     * The slot is upserted before its activities are saved, and its upsert id is returned for the
     * day–slot join.
     */
    private fun saveItineraryTimeSlot(itineraryTimeSlotRelation: ItineraryTimeSlotRelation): Long {
        val itineraryTimeSlotId = db.itineraryTimeSlotDao().upsert(itineraryTimeSlotRelation.itineraryTimeSlot)
        saveItineraryActivities(itineraryTimeSlotRelation)
        return itineraryTimeSlotId
    }

    /**
     * Upserts each activity and joins it to the slot's entity id; returns null when the activity
     * list is absent.
     */
    private fun saveItineraryActivities(itineraryTimeSlotRelation: ItineraryTimeSlotRelation): List<Long>? {
        return itineraryTimeSlotRelation.itineraryActivityRelations
            ?.map { itineraryActivityRelation ->
                saveItineraryActivity(itineraryActivityRelation)
            }
            ?.map { itineraryActivityId ->
                ItineraryTimeSlotAndItineraryActivityJoin(
                    itineraryTimeSlotRelation.itineraryTimeSlot.itineraryTimeSlotId,
                    itineraryActivityId
                )
            }
            ?.let { timeSlotAndItineraryActivities ->
                db.itineraryActivityDao().insertItineraryTimeSlotAndItineraryActivityJoin(timeSlotAndItineraryActivities)
            }
    }

    private fun saveItineraryActivity(itineraryActivityRelation: ItineraryActivityRelation): Long {
        return db.itineraryActivityDao().upsert(itineraryActivityRelation.itineraryActivity)
    }

    /**
     * Upserted without an explicit transaction, returning the DAO's ids.
     */
    override fun saveOntripDocument(ontripDocuments: List<OntripDocumentEntity>): List<Long> {
        return db.ontripDocumentDao().upsert(ontripDocuments)
    }

    /**
     * Uses this class's runInTransaction wrapper. All activities are upserted first, then each
     * one's images, documents and ratings are replaced in turn.
     */
    override fun saveActivity(activityRelations: List<ActivityRelation>) {
        runInTransaction {
            db.activityDao().upsert(activityRelations)
            activityRelations.forEach { activityRelation ->
                saveImageWrapper(activityRelation)
                saveActivityDocument(activityRelation)
                saveActivityRating(activityRelation)
            }
        }
    }

    /**
     * Null images leave stored joins untouched. Otherwise the images are upserted, the old joins
     * for this activity are deleted, and joins to the new ids are inserted. For example, activity
     * 7 with images upserting to 21 and 22 ends up with exactly the joins (7,21) and (7,22).
     */
    private fun saveImageWrapper(activityRelation: ActivityRelation): List<Long>? {
        return activityRelation.activityImages
            ?.let { activityImages ->
                db.activityImageDao().upsert(activityImages)
            }
            ?.map { activityImageId ->
                ActivityAndActivityImageJoin(activityRelation.activity.activityId, activityImageId)
            }
            ?.also {
                db.activityImageDao().deleteActivityAndImageWrapperJoins(activityRelation.activity.activityId)
            }
            ?.let { joins ->
                db.activityImageDao().insertActivityAndImageWrapperJoin(joins)
            }
    }

    /**
     * Each document relation may carry an on-trip document. Only the non-null ones are deleted by
     * id and re-upserted, before the activity documents themselves are upserted.
     */
    private fun saveActivityDocument(activityRelation: ActivityRelation): List<Long>? {
        return activityRelation.documentRelations
            ?.also { documentRelations ->
                db.ontripDocumentDao().deleteByIds(documentRelations.mapNotNull { it.ontripDocument?.ontripDocumentId })
                db.ontripDocumentDao().upsert(documentRelations.mapNotNull { it.ontripDocument })
            }
            ?.map { documentRelation ->
                documentRelation.activityDocument
            }
            ?.let { activityDocuments ->
                db.activityDocumentDao().upsert(activityDocuments)
            }
            ?.map { activityDocumentId ->
                ActivityAndActivityDocumentJoin(activityRelation.activity.activityId, activityDocumentId)
            }
            ?.also {
                // Runs after the activity documents are upserted and the joins are built, but
                // before the joins are inserted.
                db.activityDocumentDao().deleteByActivityId(activityRelation.activity.activityId)
            }
            ?.let { joins ->
                db.activityDocumentDao().insertActivityAndActivityDocumentJoin(joins)
            }
    }

    /**
     * Ratings are first deleted by their own ids and then upserted. The activity's existing rating
     * joins are cleared next, and finally joins to the returned rating ids are inserted. A null
     * ratings list skips all of this.
     */
    private fun saveActivityRating(activityRelation: ActivityRelation): List<Long>? {
        return activityRelation.ratings
            ?.let { activityRatings ->
                db.activityRatingDao().deleteByIds(activityRatings.map { activityRating -> activityRating.activityRatingId })
                db.activityRatingDao().upsert(activityRatings)
            }
            ?.map { activityRatingId ->
                ActivityAndActivityRatingJoin(activityRelation.activity.activityId, activityRatingId)
            }
            ?.also {
                db.activityRatingDao().deleteByActivityId(activityRelation.activity.activityId)
            }
            ?.let { joins ->
                db.activityRatingDao().insertActivityAndActivityRatingJoin(joins)
            }
    }

    /**
     * Lets callers of Cache group several writes into one database transaction; saveActivity and
     * both sync helpers also go through it.
     */
    override fun runInTransaction(lambda: () -> Unit) {
        db.runInTransaction { lambda() }
    }

    /**
     * An empty batch does nothing. Otherwise responses are sorted by action and type. Additions
     * keep the whole response, removals keep only the id, and responses with any other action are
     * ignored. For example, [add tour, remove tour id 2, add user] gives the saves {tour:[r1],
     * user:[r3]} and the removals {tour:[2]}.
     */
    override fun handleResponse(response: List<ClientSyncResponse>) {
        if (response.isNotEmpty()) {
            // Both maps are pre-sized with SyncData.TYPES_COUNT. A null type is stored under the
            // empty-string key through orEmpty.
            val saveSyncData = HashMap<String, MutableList<ClientSyncResponse>>(SyncData.TYPES_COUNT)

            val removeSyncData = HashMap<String, MutableList<Long>>(SyncData.TYPES_COUNT)

            response.forEach { syncResponse ->
                when (syncResponse.action) {
                    SyncData.ADD_DATA_ACTION -> saveSyncData.getOrPut(syncResponse.type.orEmpty()) { mutableListOf() }.add(syncResponse)
                    // A removal without an id throws on the non-null assertion. Because sorting
                    // finishes before any write, that exception stops the batch before anything is
                    // saved or deleted.
                    SyncData.REMOVE_DATA_ACTION -> removeSyncData.getOrPut(syncResponse.type.orEmpty()) { mutableListOf() }.add(syncResponse.id!!)
                }
            }
            // Saves run before removals, and each runs in its own transaction. A failure during
            // removal therefore does not roll back the saves that already committed.
            saveSyncDataByType(saveSyncData)
            removeSyncDataByIds(removeSyncData)
        }
    }

    override fun updateTourTimeSlotSelection(entity: TourTimeSlotSelectionEntity): Completable {
        // The insert is deferred until the Completable is subscribed, so nothing is written if no
        // one subscribes.
        return Completable.fromAction {
            db.tourTimeSlotSelectionDao().insert(entity)
        }
    }

    override fun observeSelectionByTourId(tourId: Long): Observable<List<TourTimeSlotSelectionEntity>> {
        return db.tourTimeSlotSelectionDao().observeByTourId(tourId)
    }

    override fun observeSelectionBySlotId(
        tourId: Long,
        slotId: Long
    ): Observable<List<TourTimeSlotSelectionEntity>> {
        return db.tourTimeSlotSelectionDao().observeBySlotId(tourId, slotId)
    }

    override fun addRecentItinerary(entity: RecentItineraryEntity) {
        db.recentItineraryDao().insert(entity)
    }

    override fun observeRecentItineraries(): Observable<List<RecentItineraryRelation>> {
        return db.recentItineraryDao().observeItineraries()
    }

    /**
     * Clears the tour tables, slot selections, participants and recent itineraries in one
     * transaction. Users, settings, itineraries and reference data such as types, regions,
     * countries and currencies are kept.
     */
    override fun clearUserData() {
        db.runInTransaction {
            db.tourDao().deleteAll()
            db.tourActivityDao().deleteAll()
            db.tourDayDao().deleteAll()
            db.tourPreTripItemDao().deleteAll()
            db.tourTimeSlotDao().deleteAll()
            db.tourTimeSlotSelectionDao().deleteAll()
            db.tourParticipantDao().deleteAll()
            db.tourParticipantUserDao().deleteAll()
            db.recentItineraryDao().deleteAll()
        }
    }

    /**
     * Looks up each sync type by its fixed key. A key missing from the map becomes an empty list,
     * so every delete helper runs once per call whether or not that type has removals.
     */
    private fun removeSyncDataByIds(syncData: Map<String, List<Long>>) {
        runInTransaction {
            deleteTours(syncData["tour"].orEmpty())
            deleteUsers(syncData["user"].orEmpty())
            deleteTransportTypes(syncData["transport_type"].orEmpty())
            deleteTimelineTypes(syncData["timeline_type"].orEmpty())
            deleteItineraries(syncData["itinerary"].orEmpty())
            // Ids removed under the itinerary key are also passed to the recent-itinerary delete.
            deleteRecentItineraries(syncData["itinerary"].orEmpty())
            deleteTripTypes(syncData["trip_type"].orEmpty())
            deletePreTripItems(syncData["pre_trip_item"].orEmpty())
            deletePreTripItemTypes(syncData["pre_trip_item_type"].orEmpty())
            deleteRegions(syncData["region"].orEmpty())
            deleteCountries(syncData["country"].orEmpty())
            deleteCurrencies(syncData["currency"].orEmpty())
            deleteActivities(syncData["activity"].orEmpty())
            deleteOntripDocuments(syncData["ontrip_document"].orEmpty())
            deleteTourOperators(syncData["tour_operator"].orEmpty())
        }
    }

    private fun saveSyncDataByType(syncData: Map<String, List<ClientSyncResponse>>) {
        // The transaction object receives the sorted saves and this cache, and it runs as the
        // transaction body. Since runInTransaction takes a () -> Unit, that object must be usable
        // as a () -> Unit.
        runInTransaction(CacheImplSaveSyncDataTransaction(syncData, this))
    }
}
