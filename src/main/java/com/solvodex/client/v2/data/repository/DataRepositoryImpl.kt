/*
 * Builds the app's domain models from cached entities and the remote AppService, and exposes them
 * as RxJava streams. Most observe methods follow one pattern: read or combine cache streams, read
 * the image settings and activities from the cache, map entities to domain objects and wrap the
 * result in Data. Each of them emits a loading Data first and turns any exception into
 * Data(error), which ends that stream. Write methods call the service and then update the cache on
 * success. Two pieces of state live here: toursCache, filled by observeTripsModel and
 * observeTourModel so a tour screen can start with a known model, and the Twilio relays, which
 * loadTwilio feeds and observers read.
 */
package com.solvodex.client.v2.data.repository

import com.solvodex.client.base.Data
import com.solvodex.client.base.NetworkStatusProvider
import com.solvodex.client.base.logError
import com.solvodex.client.base.onIo
import com.solvodex.client.components.CPChatClient
import com.solvodex.client.components.TwilioTokenManager
import com.solvodex.client.error.UnauthorizedException
import com.solvodex.client.logger.Logger
import com.solvodex.client.v2.data.cache.Cache
import com.solvodex.client.v2.data.json.JsonConverter
import com.solvodex.client.v2.data.mapper.toClientSyncResponse
import com.solvodex.client.v2.data.mapper.toDomain
import com.solvodex.client.v2.data.mapper.toEntity
import com.solvodex.client.v2.data.mapper.toRelation
import com.solvodex.client.v2.data.mapper.date_time.toISODateTime
import com.solvodex.client.v2.data.models.body.ReportUserLocationBody
import com.solvodex.client.v2.data.models.body.UpdateUserProfileBody
import com.solvodex.client.v2.data.models.entity.CurrencyEntity
import com.solvodex.client.v2.data.models.entity.RecentItineraryEntity
import com.solvodex.client.v2.data.models.entity.TourDatesEntity
import com.solvodex.client.v2.data.models.entity.TourTimeSlotSelectionEntity
import com.solvodex.client.v2.data.models.entity.TripTypeEntity
import com.solvodex.client.v2.data.models.entity.relation.ActivityRelation
import com.solvodex.client.v2.data.models.entity.relation.RegionRelation
import com.solvodex.client.v2.data.models.entity.relation.TourRelation
import com.solvodex.client.v2.data.models.response.BookingResponse
import com.solvodex.client.v2.data.models.response.CreateTourFromBookingBody
import com.solvodex.client.v2.data.models.response.UpdateProfileDetailsErrorResponse
import com.solvodex.client.v2.data.network.AppService
import com.solvodex.client.v2.domain.DownloadImageModel
import com.solvodex.client.v2.domain.DownloadImageModel.Priority.HIGH
import com.solvodex.client.v2.domain.DownloadImageModel.Priority.LOW
import com.solvodex.client.v2.domain.DownloadImageModel.Priority.NORMAL
import com.solvodex.client.v2.domain.model.BookingCreate
import com.solvodex.client.v2.domain.model.BookingSearch
import com.solvodex.client.v2.domain.model.Document
import com.solvodex.client.v2.domain.model.ExploreModel
import com.solvodex.client.v2.domain.model.Itinerary
import com.solvodex.client.v2.domain.model.ItineraryModel
import com.solvodex.client.v2.domain.model.Region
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
import com.solvodex.client.v2.domain.repository.AuthStorage
import com.solvodex.client.v2.domain.repository.ChatStorage
import com.solvodex.client.v2.domain.repository.DataRepository
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import org.joda.time.DateTime
import retrofit2.HttpException
import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit

/**
 * Implements DataRepository on top of a local cache, the network service and auth storage.
 * chatClient may be null, and then loadTwilio skips the chat history request. cache and
 * authStorage are internal rather than private, so they are visible inside the module.
 */
internal class DataRepositoryImpl(
    private val networkStatusProvider: NetworkStatusProvider,
    private val service: AppService,
    internal val cache: Cache,
    internal val authStorage: AuthStorage,
    private val chatStorage: ChatStorage,
    private val twilioTokenManager: TwilioTokenManager,
    private val chatClient: CPChatClient?,
    private val jsonConverter: JsonConverter,
) : DataRepository {

    /**
     * Holds the latest Twilio load outcome and replays it to each new subscriber. It has no
     * initial value, so observers get nothing until the first loadTwilio finishes. toSerialized
     * lets accept be called from whichever thread completes the request.
     */
    private val twilioResult = BehaviorRelay.create<LoadTwilioResult>().toSerialized()
    /**
     * Starts at false. loadTwilio sets it to true on subscribe and back to false when the request
     * ends.
     */
    private val twilioProgress = BehaviorRelay.createDefault(false).toSerialized()

    /**
     * Last TourModel built for each tourId. observeTripsModel and observeTourModel write it, and
     * the startWith of observeTourModel reads it. It is a plain mutable map with no eviction, so
     * entries stay for the life of this repository.
     */
    private val toursCache = mutableMapOf<Long, TourModel>()

    /**
     * Returns the relay typed as an Observable, so callers subscribe to results without being
     * handed accept.
     */
    override fun observeTwilioResult(): Observable<LoadTwilioResult> = twilioResult

    override fun observeTwilioProgress(): Observable<Boolean> = twilioProgress

    /**
     * One-shot read: it emits loading, then either the images or Data(error). The error case is an
     * IllegalArgumentException from requireNotNull when settings or their images are absent.
     */
    override fun observeImageSettings(): Observable<Data<SettingsImage>> =
        Observable.fromCallable {
            Data(requireNotNull(cache.getSettings()?.toDomain()?.images) { "Image settings not found" })
        }
            .startWith(Data(loading = true))
            .logError()
            .onErrorReturn { Data(error = it) }
            .onIo()

    /**
     * combineLatest emits only after every source has emitted once. The recent-itinerary source is
     * seeded with an empty list, so a user with no history still gets a first model. Settings and
     * activities are read synchronously inside the combiner. A change to them alone therefore
     * produces no new emission; it shows up at the next change of one of the five sources.
     */
    override fun observeExploreModel(): Observable<Data<ExploreModel>> =
        Observables.combineLatest(
            cache.observableTripTypes().distinctUntilChanged(),
            cache.observableRegions().distinctUntilChanged(),
            cache.observableItineraries().distinctUntilChanged(),
            cache.observeTourOperators().distinctUntilChanged(),
            cache.observeRecentItineraries().startWith(Observable.just(emptyList())).distinctUntilChanged(),
        ) { tripTypeEntities, regionRelations, itineraryRelations, tourOperatorRelations, recentItineraryRelations ->
            val images = cache.getSettings()?.toDomain()?.images
            // Only the first tour operator row is used. An empty list makes requireNotNull below
            // fail, and the whole model becomes Data(error).
            val tourOperator = tourOperatorRelations.firstOrNull()?.toDomain()
            val tripTypes = tripTypeEntities.map(TripTypeEntity::toDomain)
            val regions = regionRelations.map(RegionRelation::toDomain)
            // Activities are keyed by activityId (see toMap) so each itinerary mapper can look its
            // activities up by id.
            val activities = cache.getActivities().toMap()
            val itineraries = itineraryRelations.map { it.toDomain(activities) }
            // The sort step consumes the whole sequence, but mapNotNull and take(10) stay lazy.
            // Mapping therefore stops once 10 non-null models exist. Example: 14 entries pass the
            // filter and 2 map to null, so the 10 earliest entries in sorted order that map to
            // non-null are kept.
            val recentItineraries = recentItineraryRelations
                .asSequence()
                .filter(DataRepositoryImplRecentItineraryHasItineraryPredicate)
                .sortedWith(DataRepositoryImplRecentItineraryOpenedAtDescendingComparator())
                .mapNotNull(DataRepositoryImplRecentItineraryToDomainMapper(activities))
                .take(10)
                .toList()
            // The regions list is built after both requireNotNull checks, because named arguments
            // are evaluated in order. Each region lists the itineraries whose regions contain its
            // regionId. An itinerary with null regions is under no region, and one linked to two
            // regions is listed under both.
            Data(
                ExploreModel(
                    settings = requireNotNull(images) { "Image settings not found" },
                    tourOperator = requireNotNull(tourOperator) { "Tour operator not found" },
                    tripTypes = tripTypes.sortedWith(DataRepositoryImplTripTypeSequenceComparator()),
                    regions = regions.map { region ->
                        ExploreModel.ExploreRegion(
                            region = region,
                            itineraries = itineraries
                                .filter { itinerary ->
                                    itinerary.regions?.any { it.regionId == region.regionId } ?: false
                                }
                                .sortedWith(DataRepositoryImplItinerarySequenceComparator()),
                        )
                    }
                        .sortedWith(DataRepositoryImplExploreRegionSequenceComparator()),
                    recentItineraries = recentItineraries,
                ),
            )
        }
            .startWith(Data(loading = true))
            .logError()
            .onErrorReturn { Data(error = it) }
            .onIo()

    /**
     * Built with fromCallable, so this is a snapshot taken at subscription and does not update
     * when the cache changes. The itineraries are all cached ones linked to trip type id, ordered
     * by their sequence value.
     */
    override fun observeTripTypeModel(id: Long): Observable<Data<TripTypeModel>> =
        Observable.fromCallable {
            val images = cache.getSettings()?.toDomain()?.images
            val tripType = cache.getTripType(id)?.toDomain()
            val activities = cache.getActivities().toMap()
            val itineraries = cache.getItineraries().map { it.toDomain(activities) }
            Data(
                TripTypeModel(
                    settings = requireNotNull(images) { "Image settings not found" },
                    tripType = requireNotNull(tripType) { "Trip type with id=$id not found" },
                    itineraries = itineraries.filter { itinerary ->
                        itinerary.tripTypes?.any { it.tripTypeId == id } ?: false
                    }.sortedBy { itinerary -> itinerary.sequence },
                ),
            )
        }
            .startWith(Data(loading = true))
            .logError()
            .onErrorReturn { Data(error = it) }
            .onIo()

    /**
     * Re-emits whenever the itinerary or the tour operators change. The map destructures the Pair
     * from combineLatest. Currencies may be empty, but missing settings or a missing operator
     * become Data(error).
     */
    override fun observeItineraryModel(id: Long): Observable<Data<ItineraryModel>> =
        Observables.combineLatest(
            cache.observeItinerary(id).distinctUntilChanged(),
            cache.observeTourOperators().distinctUntilChanged(),
        )
            .map { (itineraryRelation, tourOperatorRelations) ->
                val images = cache.getSettings()?.toDomain()?.images
                val currencies = cache.getCurrencies().map(CurrencyEntity::toDomain)
                val activities = cache.getActivities().toMap()
                val itinerary = itineraryRelation.toDomain(activities)
                val tourOperator = tourOperatorRelations.firstOrNull()?.toDomain()
                Data(
                    ItineraryModel(
                        settings = requireNotNull(images) { "Image settings not found" },
                        currencies = currencies,
                        itinerary = itinerary,
                        tourOperator = requireNotNull(tourOperator) { "Tour operator not found" },
                    ),
                )
            }
            .startWith(Data(loading = true))
            .logError()
            .onErrorReturn { Data(error = it) }
            .onIo()

    /**
     * authStorage.userId is read once here to choose the cache query. It is read again inside map
     * for each emission, so a user change after subscribing still uses the first id for the query.
     */
    override fun observeTripsModel(): Observable<Data<TripsModel>> =
        cache.observeToursByUserId(authStorage.userId)
            .map { tours ->
                val userId = authStorage.userId
                val images = cache.getSettings()?.toDomain()?.images
                val activities = cache.getActivities().toMap()
                Data(
                    TripsModel(
                        settings = requireNotNull(images) { "Image settings not found" },
                        tours = tours.map { it.toDomain(userId, activities, emptyList()) }
                            .onEach { // fill tour cache
                                // Runs only after settings passed requireNotNull, which
                                // smart-casts images to non-null. Tours stored here carry no
                                // time-slot selections, because emptyList() was passed to the
                                // mapper above.
                                toursCache[it.tourId] = TourModel(images, it)
                            },
                    ),
                )
            }
            .startWith(Data(loading = true))
            .logError()
            .onErrorReturn { Data(error = it) }
            .onIo()

    /**
     * Any failure yields an empty list, so callers cannot tell an error from having no active
     * tours.
     */
    override fun getActiveTours(): Single<List<TourDates>> =
        Single.fromCallable {
            cache.getToursDates(authStorage.userId).map(TourDatesEntity::toDomain).filter(TourDates::isActive)
        }
            .logError()
            .onErrorReturn { emptyList() }
            .onIo()

    /**
     * Same source as getActiveTours, but keeps the tours for which isNeedToMonitorLocation is
     * true. Errors also give an empty list.
     */
    override fun getToursToMonitorLocation(): Single<List<TourDates>> =
        Single.fromCallable {
            cache.getToursDates(authStorage.userId).map(TourDatesEntity::toDomain)
                .filter(TourDates::isNeedToMonitorLocation)
        }
            .logError()
            .onErrorReturn { emptyList() }
            .onIo()

    /**
     * startWith sits after onIo and distinctUntilChanged, so its item is emitted first and skips
     * them. Its argument is evaluated when this method is called, not at subscription. If the tour
     * is cached, the stream starts with that model and loading false; otherwise it starts with
     * null and loading true. distinctUntilChanged drops an updated Data equal to the previous one.
     */
    override fun observeTourModel(id: Long): Observable<Data<TourModel>> =
        Observables.combineLatest(
            cache.observeTour(id),
            cache.observeSelectionByTourId(id),
        )
            .map { (tourRelation, timeSlotSelections) ->
                val images = cache.getSettings()?.toDomain()?.images
                val activities = cache.getActivities().toMap()
                val tourModel = TourModel(
                    settings = requireNotNull(images) { "Image settings not found" },
                    tour = tourRelation.toDomain(authStorage.userId, activities, timeSlotSelections),
                )
                // Refreshes the cache entry so the next call to observeTourModel for this id can
                // start with this model.
                toursCache[id] = tourModel
                Data(tourModel)
            }
            .logError()
            .onErrorReturn { Data(error = it) }
            .distinctUntilChanged()
            .onIo()
            .startWith(Data(
                toursCache[id],
                loading = !toursCache.containsKey(id),
            ))

    /**
     * The interval fires at once and then every TOUR_PARTICIPANTS_POLLING_INTERVAL seconds.
     * switchMapSingle drops a request still in flight when the next tick arrives. Each response is
     * written to the cache, and the emitted list comes from the cache stream rather than straight
     * from the response. Any error, such as one failed request, is emitted as Data(error) and ends
     * the stream, which also stops the polling. startWith after onIo emits loading to the
     * subscriber before the first tick.
     */
    override fun observeTourParticipants(tourId: Long): Observable<Data<List<TourParticipant>>> =
        Observable
            .interval(0L, TOUR_PARTICIPANTS_POLLING_INTERVAL, TimeUnit.SECONDS)
            .switchMapSingle { service.getTourParticipantsByTourId(tourId) }
            .doOnNext {
                // Replaces the cached participants for this tour with the mapped response, so the
                // cache observer below sees the fresh list.
                cache.saveTourParticipant(
                    tourId = tourId,
                    tourParticipants = it.tourParticipants.map { tourParticipant -> tourParticipant.toRelation() },
                )
            }
            .concatMap {
                cache.observeTourParticipantsByTourId(tourId)
            }
            .map { tourParticipantRelations ->
                val userId = authStorage.userId
                // userId is read per emission, so each participant is mapped against the current
                // user.
                Data(
                    tourParticipantRelations.map { it.toDomain(userId) }
                )
            }
            .logError(TAG)
            .onErrorReturn { Data(error = it) }
            .onIo()
            .startWith(Data(loading = true))

    /**
     * Streams the cached pre-trip items of one type within one tour, mapping each relation to a
     * domain item.
     */
    override fun observePreTripType(
        tourId: Long,
        typeId: Long,
    ): Observable<Data<List<TourPreTripItem>>> = cache
        .observeTourPreTripItemsByPreTripItemType(
            tourId = tourId,
            preTripItemTypeId = typeId,
        )
        .map { itemRelations -> Data(itemRelations.map { it.toDomain() }) }
        .startWith(Data(loading = true))
        .logError()
        .onErrorReturn { Data(error = it) }
        .onIo()

    /**
     * item is the state before the toggle. Example: isChecked false saves true to the cache and
     * then sends {tourPreTripItemId: true}. The cache write happens first, so the UI updates
     * before the server responds. If the service call fails, the Completable errors and the local
     * toggle is not rolled back.
     */
    override fun checkTourPreTripItem(
        tourId: Long,
        item: TourPreTripItem,
    ): Completable {
        return Completable.fromCallable {
            cache.saveTourPreTripItem(item.copy(isChecked = !item.isChecked).toEntity())
        }
            .andThen(
                service.updatePreTripItemsCheckedStatus(
                    tourId = tourId,
                    items = mapOf(item.tourPreTripItemId to !item.isChecked)
                )
            )
            .onIo()
    }

    /**
     * Re-emits when the activity or the slot's selection changes, so a call to selectTourActivity
     * updates this screen.
     */
    override fun observeTourActivityModel(
        tourId: Long,
        slotId: Long,
        tourActivityId: Long,
    ): Observable<Data<TourActivityModel>> =
        Observables.combineLatest(
            cache.observeTourActivity(tourActivityId),
            cache.observeSelectionBySlotId(tourId, slotId),
        )
            .map { (tourActivityRelation, timeSlotSelections) ->
                val images = cache.getSettings()?.toDomain()?.images
                val currencies = cache.getCurrencies().map(CurrencyEntity::toDomain)
                val activities = cache.getActivities().toMap()
                // Picks the selection stored for this slot, if any.
                val timeSlotSelection = timeSlotSelections.find { it.timeSlotId == slotId }
                // The selected flag passed here has three states. It is null when the slot has no
                // selection, true when the chosen activity is this one, and false otherwise.
                // Example: slot 5 has activity 9 chosen, so viewing activity 7 gives false.
                val activity = tourActivityRelation.toDomain(
                    activities,
                    null,
                    timeSlotSelection?.let { it.tourActivityId == tourActivityId },
                )
                Data(
                    TourActivityModel(
                        settings = requireNotNull(images) { "Image settings not found" },
                        currencies = currencies,
                        tourActivity = activity,
                    )
                )
            }
            .startWith(Data(loading = true))
            .logError()
            .onErrorReturn { Data(error = it) }
            .onIo()

    /**
     * Writes the chosen activity for the slot to the cache only; no service call is made here.
     * Errors are logged and still reach the caller.
     */
    override fun selectTourActivity(
        tourId: Long,
        slotId: Long,
        tourActivityId: Long,
    ): Completable = cache
        .updateTourTimeSlotSelection(
            entity = TourTimeSlotSelectionEntity(
                tourId = tourId,
                timeSlotId = slotId,
                tourActivityId = tourActivityId,
            ),
        )
        .logError()
        .onIo()

    /**
     * The user id is read once when the stream is built. An empty result turns into Data(error),
     * which ends the stream.
     */
    override fun observeUser(): Observable<Data<User>> =
        cache.observeUser(authStorage.userId)
            .distinctUntilChanged()
            .map {
                Data(requireNotNull(it.firstOrNull()?.toDomain()) { "User not found" })
            }
            .startWith(Data(loading = true))
            .logError()
            .onErrorReturn { Data(error = it) }
            .onIo()

    /**
     * Unlike the other operator readers, this one has no distinctUntilChanged, so every cache
     * emission is mapped again. A missing operator gives Data(error).
     */
    override fun observeTourOperator(): Observable<Data<TourOperator>> =
        cache.observeTourOperators()
            .map {
                Data(requireNotNull(it.firstOrNull()?.toDomain()) { "TourOperator not found" })
            }
            .startWith(Data(loading = true))
            .logError()
            .onErrorReturn { Data(error = it) }
            .onIo()

    /**
     * Blank names or phone are sent as null, and the same normalised values are returned on
     * success. Transport failures become Error with the throwable as cause. HTTP error statuses do
     * not throw; they are mapped from the response code below.
     */
    override fun saveUser(user: User): Single<UserUpdateDetailsResult> =
        service
            .updateUserDetails(
                userProfile = UpdateUserProfileBody(
                    firstName = user.firstName.ifBlank { null },
                    lastName = user.lastName.ifBlank { null },
                    phone = user.phone.ifBlank { null },
                ),
            )
            .map {
                // Maps status codes to results. 200 is success. 401 carries UnauthorizedException.
                // 406 carries the first error message parsed from the JSON error body. Any other
                // code carries the raw error body text.
                when (it.code()) {
                    HttpURLConnection.HTTP_OK -> UserUpdateDetailsResult.Success(
                        firstName = user.firstName.ifBlank { null },
                        lastName = user.lastName.ifBlank { null },
                        phone = user.phone.ifBlank { null },
                    )
                    HttpURLConnection.HTTP_UNAUTHORIZED -> UserUpdateDetailsResult.Error(
                        cause = UnauthorizedException(),
                        message = null,
                    )
                    // If parsing fails to yield an object, or the errors list is empty, the
                    // message is null.
                    HttpURLConnection.HTTP_NOT_ACCEPTABLE -> UserUpdateDetailsResult.Error(
                        cause = null,
                        message = jsonConverter.fromJson<UpdateProfileDetailsErrorResponse?>(
                            input = it.errorBody()?.string() ?: "",
                            type = UpdateProfileDetailsErrorResponse::class.java,
                        )?.errors?.firstOrNull()?.message,
                    )
                    else -> UserUpdateDetailsResult.Error(cause = null, message = it.errorBody()?.string())
                }
            }
            .doOnSuccess {
                // The cache is written only on success, so a rejected update leaves the cached
                // user unchanged.
                if (it is UserUpdateDetailsResult.Success) {
                    // The timestamp is in microseconds derived from wall-clock milliseconds.
                    // Example: 1500 ms becomes 1500000 µs.
                    cache.saveUser(
                        listOf(
                            user.toEntity(TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis())),
                        ),
                    )
                }
            }
            .logError()
            .onErrorReturn { UserUpdateDetailsResult.Error(cause = it, message = null) }
            .onIo()

    override fun search(query: String): Observable<Data<List<Itinerary>>> =
        (if (networkStatusProvider.isConnected()) {
            // The server returns the ranked hits, but the itineraries themselves come from the
            // cache. Ids the cache lacks are silently dropped. The sort restores the server's
            // order by each id's index in the response.
            service.search(query).map { response ->
                val searchedItineraryIds = response.map { it.itinerary }
                val activities = cache.getActivities().toMap()
                Data(cache.getItineraries(searchedItineraryIds).map { it.toDomain(activities) }.sortedBy { searchedItineraryIds.indexOf(it.itineraryId) })
            }
        } else {
            // Offline fallback: a case-insensitive substring match over all cached itineraries, in
            // cache order. An empty query matches every itinerary, because any name contains the
            // empty string.
            Single
                .fromCallable {
                    val activities = cache.getActivities().toMap()
                    Data(
                        cache.getItineraries()
                            .map { it.toDomain(activities) }
                            .filter { itinerary ->
                                when {
                                    // Matches a region name or any of that region's country names.
                                    // Example: query "ice" matches a region whose country list
                                    // includes "Iceland".
                                    itinerary.containsRegionByQuery(query) -> true
                                    itinerary.containsTripTypeByQuery(query) -> true
                                    itinerary.name.contains(query, true) -> true
                                    else -> false
                                }
                            }
                    )
                }
        })
            .toObservable()
            .startWith(Data(loading = true))
            .logError()
            .onErrorReturn { Data(error = it) }
            .onIo()

    /**
     * The response is mapped with a helper built from this repository instance. The loading item
     * is emitted first because startWith comes last in the chain.
     */
    override fun searchBooking(query: String): Observable<Data<BookingSearch>> =
        service
            .searchForBookingRef(query)
            .map { Data(it.toDomain(DataRepositoryImplExistingTourModelMapper(this))) }
            .toObservable()
            .logError()
            .onErrorReturn { Data(error = it) }
            .onIo()
            .startWith(Data(loading = true))

    /**
     * Adds the current user to a tour by booking number. A Created response is synced into the
     * cache, and every outcome becomes a BookingCreate. Thrown errors, including
     * UnauthorizedException, turn into BookingCreate.Error carrying the throwable and its
     * localized message.
     */
    override fun saveBookingRef(
        bookingNumber: Long,
        tourId: Long,
    ): Single<BookingCreate> = service
        .addUserToTourByBookingRef(
            tourFromBooking = CreateTourFromBookingBody(
                bookingNumberId = bookingNumber,
                tourId = tourId,
            ),
        )
        .map { response ->
            val body = response.body()
            val error = response.errorBody()
            // Decision table. A 2xx response with a body returns that body. A 401 throws
            // UnauthorizedException. A 2xx response with no body, or a failure with no error body,
            // throws HttpException. Any other failure parses its error body into
            // BookingResponse.Error. Example: 400 with a JSON error body gives Error, and 500 with
            // no error body gives HttpException.
            when {
                !response.isSuccessful || body == null -> when {
                    !response.isSuccessful && response.code() == HttpURLConnection.HTTP_UNAUTHORIZED -> throw UnauthorizedException()
                    response.isSuccessful || error == null -> throw HttpException(response)
                    else -> jsonConverter.fromJson<BookingResponse.Error>(
                        input = error.string(),
                        type = BookingResponse.Error::class.java,
                    )
                }
                else -> body
            }
        }
        .doOnSuccess { response ->
            if (response is BookingResponse.Created) {
                // Only Created responses touch the cache. The sync response is built for the
                // current user so tour data appears without a full sync.
                cache.handleResponse(
                    listOf(
                        response.toClientSyncResponse(authStorage.userId),
                    ),
                )
            }
        }
        .map { response -> response.toDomain() }
        .onErrorReturn { BookingCreate.Error(cause = it, message = it.localizedMessage) }
        .logError()
        .onIo()

    /**
     * Fetches Twilio tokens and publishes both progress and outcome through the relays. doFinally
     * resets progress after success, error or disposal. Success and failure both end as a
     * LoadTwilioResult pushed into twilioResult, so observers and the returned Single get the same
     * value.
     */
    override fun loadTwilio(): Single<LoadTwilioResult> =
        service.getTwilioToken()
            .doOnSubscribe { twilioProgress.accept(true) }
            .doFinally { twilioProgress.accept(false) }
            .doOnSuccess { Logger.log(Logger.Priority.INFO, null, "getTwilioToken $it") }
            .doOnError { Logger.log(Logger.Priority.INFO, null, "getTwilioToken $it") }
            .map {
                val body = it.body()
                when (it.code()) {
                    // A 200 with a null body throws NullPointerException here, which onErrorReturn
                    // reports as LoadTwilioResult.Error.
                    HttpURLConnection.HTTP_OK -> body!!
                    // Any status other than 200 or 401 becomes a plain Throwable whose message is
                    // the error body text, or null.
                    HttpURLConnection.HTTP_UNAUTHORIZED -> throw UnauthorizedException()
                    else -> throw Throwable(it.errorBody()?.string())
                }
            }
            .doOnSuccess { authStorage.twilioTokensResponse = it.copy(createdTs = DateTime.now().millis) }
            .doOnSuccess {
                // Runs after the tokens are persisted with their creation time. The token manager
                // therefore holds the new token before the chat client is asked for history.
                twilioTokenManager.currentToken = it
                chatClient?.loadMessageHistoryPage(null, 0, 0, true)
            }
            .map { LoadTwilioResult.Success(it) as LoadTwilioResult }
            .onErrorReturn { LoadTwilioResult.Error(it) }
            .doOnSuccess(twilioResult)
            .onIo()

    /**
     * An itinerary with null regions never matches.
     */
    private fun Itinerary.containsRegionByQuery(query: String): Boolean =
        regions?.any { region -> region.name.contains(query, true) || region.containsCountryByQuery(query) }
            ?: false

    /**
     * Case-insensitive substring match over the region's country names.
     */
    private fun Region.containsCountryByQuery(query: String): Boolean =
        countries.any { it.name.contains(query, true) }

    /**
     * A trip type matches on name or description. A null description counts as no match, and a
     * null trip-type list gives false.
     */
    private fun Itinerary.containsTripTypeByQuery(query: String): Boolean =
        tripTypes?.any { it.name.contains(query, true) || it.description?.contains(query, true) ?: false }
            ?: false

    /**
     * Emits a download list whenever the cached tours change. It has no loading item. Missing
     * settings give Data(null) instead of an error, so the stream keeps running.
     */
    override fun observeTourDownloadImages(): Observable<Data<DownloadImageModel>> =
        cache
            .observeTours()
            .map {
                val images = cache.getSettings()?.toDomain()?.images
                when (images) {
                    null -> Data<DownloadImageModel>(null)
                    else -> Data(
                        DownloadImageModel(
                            settings = images,
                            images = mapToursToDownloadImages(it),
                        )
                    )
                }
            }
            .logError()
            .onErrorReturn { Data(error = it) }
            .onIo()

    /**
     * Collects downloadable document links for active tours first, then upcoming ones. Past tours
     * contribute nothing.
     */
    override fun observeDocumentsToDownload(): Observable<Data<List<Document>>> =
        cache
            .observeTours()
            .map { toursRelation ->
                val data = mutableListOf<Document>()
                // Section key to tours. The keys are the companion constants, and a section with
                // no tours has no entry.
                val sectionsMap = mutableMapOf<String, MutableList<TourRelation>>()

                toursRelation.forEach {
                    // The !! throws if startTime cannot be parsed, and that whole emission becomes
                    // Data(error).
                    val startDate = it.tour.startTime.toISODateTime()!!
                    val section: String

                    when {
                        startDate.isAfterNow -> {
                            section = KEY_UPCOMING_SECTION
                        }
                        // A tour that has started counts as past only when its endDate parses and
                        // lies before now. Example: a tour that began yesterday with no endDate is
                        // active.
                        it.tour.endDate?.toISODateTime()?.isBeforeNow == true -> {
                            section = KEY_PAST_SECTION
                        }
                        else -> {
                            section = KEY_ACTIVE_SECTION
                        }
                    }

                    sectionsMap.getOrPut(section) { mutableListOf() }.add(it)
                }

                // Within each section, tours are handled from the earliest start, so their
                // documents come first in the list.
                sectionsMap[KEY_ACTIVE_SECTION]?.sortedBy { it.tour.startTime.toISODateTime()!! }
                    ?.forEach { tourRelation ->
                        data.addAll(getDocumentsFromTour(tourRelation))
                    }
                sectionsMap[KEY_UPCOMING_SECTION]?.sortedBy { it.tour.startTime.toISODateTime()!! }
                    ?.forEach { tourRelation ->
                        data.addAll(getDocumentsFromTour(tourRelation))
                    }
                // toSet drops duplicate documents by equals and keeps first-seen order. A link
                // shared by an active and an upcoming tour stays at its active position.
                Data(data.toSet().toList())
            }
            .logError()
            .onErrorReturn { Data(error = it) }
            .onIo()

    /**
     * Live version of getToursToMonitorLocation. It has no error handling, so cache errors reach
     * the subscriber.
     */
    override fun observeToursToMonitorLocation(): Observable<List<TourDates>> =
        cache
            .observeTourDates(authStorage.userId)
            .map {
                it.map(TourDatesEntity::toDomain).filter(TourDates::isNeedToMonitorLocation)
            }
            .onIo()

    /**
     * Streams all tour dates for the current user, unfiltered. The user id is read once at call
     * time.
     */
    override fun observeToursDates(): Observable<List<TourDates>> =
        cache
            .observeTourDates(authStorage.userId)
            .map {
                it.map(TourDatesEntity::toDomain)
            }
            .onIo()

    /**
     * Both outcomes are Strings: the server status on success, or the error's message, or "Unknown
     * error" when it has none.
     */
    override fun sendUserLocation(lat: Double, lng: Double): Single<String> =
        service
            .reportUserLocation(
                reportUserLocation = ReportUserLocationBody(
                    lat = lat,
                    lng = lng,
                )
            )
            .map { it.status }
            .logError()
            .onErrorReturn { it.localizedMessage ?: "Unknown error" }
            .onIo()

    /**
     * Direct cache lookup on the io pipeline. Errors are not caught here, and the two checks below
     * work the same way.
     */
    override fun isItineraryExists(itineraryId: Long): Single<Boolean> =
        Single
            .fromCallable { cache.isItineraryExists(itineraryId) }
            .onIo()

    override fun isTourExists(tourId: Long): Single<Boolean> =
        Single
            .fromCallable { cache.isTourExists(tourId) }
            .onIo()

    override fun isTripTypeExists(tripTypeId: Long): Single<Boolean> =
        Single
            .fromCallable { cache.isTripTypeExists(tripTypeId) }
            .onIo()

    /**
     * The openedAt millis stored here is what observeExploreModel sorts recent itineraries by,
     * newest first.
     */
    override fun addRecentItinerary(itineraryId: Long): Completable =
        Completable
            .fromCallable {
                cache.addRecentItinerary(
                    entity = RecentItineraryEntity(
                        itineraryId = itineraryId,
                        openedAt = DateTime.now().millis,
                    ),
                )
            }
            .onIo()

    /**
     * The result order is KML files, pre-trip links, documents of selected activities, then
     * documents of other activities. The final toSet keeps the first copy, so a link found in
     * several groups stays in the earliest one.
     */
    private fun getDocumentsFromTour(tourRelation: TourRelation): List<Document> {
        val kmlList = mutableListOf<Document>()
        val preTripItems = mutableListOf<Document>()
        val activeActivityDocuments = mutableListOf<Document>()
        val documents = mutableListOf<Document>()

        // Null day, slot or activity collections are skipped rather than treated as errors.
        tourRelation.tourDayRelations?.forEach { tourDayRelation ->
            tourDayRelation.tourDay.kmlFile?.let { link ->
                kmlList.add(Document(link = link))
            }
            tourDayRelation.tourTimeSlotRelations?.forEach { timeSlotRelation ->
                timeSlotRelation.tourActivityRelations?.forEach { tourActivityRelation ->
                    val documentsList = if (tourActivityRelation.tourActivity.isSelected) {
                        activeActivityDocuments
                    } else {
                        documents
                    }
                    // Takes documents from the shared activity definition. Only links that are
                    // non-empty and of type 1 are kept.
                    tourActivityRelation.activityRelation.documentRelations?.forEach {
                        val link = it.ontripDocument?.link
                        if (!link.isNullOrEmpty() && it.ontripDocument.type == 1) {
                            documentsList.add(Document(link = link))
                        }
                    }
                    // Takes documents attached to this tour activity, with the same type and
                    // non-empty checks.
                    tourActivityRelation.documents?.forEach {
                        if (it.link.isNotEmpty() && it.type == 1) {
                            documentsList.add(Document(link = it.link))
                        }
                    }
                }
            }
        }

        // Pre-trip items contribute their link when it is non-empty, whatever their type.
        tourRelation.tourPreTripItemRelations?.forEach {
            val link = it.preTripItemRelation.preTripItem.link
            if (!link.isNullOrEmpty()) {
                preTripItems.add(Document(link = link))
            }
        }

        return (kmlList + preTripItems + activeActivityDocuments + documents).toSet().toList()
    }

    /**
     * Splits tours into active, upcoming and past, the same way observeDocumentsToDownload does,
     * and assigns image priorities. Active and upcoming tours get HIGH covers and NORMAL activity
     * images. Past tours get HIGH covers and LOW activity images.
     */
    private fun mapToursToDownloadImages(
        tours: List<TourRelation>
    ): List<DownloadImageModel.Item> {
        val sectionsMap = mutableMapOf<String, MutableList<TourRelation>>()

        tours.forEach {
            val startDate = it.tour.startTime.toISODateTime()!!
            val section: String

            when {
                startDate.isAfterNow -> {
                    section = KEY_UPCOMING_SECTION
                }

                it.tour.endDate?.toISODateTime()?.isBeforeNow == true -> {
                    section = KEY_PAST_SECTION
                }

                else -> {
                    section = KEY_ACTIVE_SECTION
                }
            }

            sectionsMap.getOrPut(section) { mutableListOf() }.add(it)
        }

        val data = mutableListOf<DownloadImageModel.Item>()

        // Sections are appended in the order active, upcoming, past, each sorted by its own
        // comparator. The later sortedWith is stable, so this order survives among items of equal
        // priority.
        sectionsMap[KEY_ACTIVE_SECTION]?.sortedWith(
            DataRepositoryImplActiveTourStartTimeComparator()
        )?.let { data.addAll(getImages(it, HIGH, NORMAL, LOW)) }
        sectionsMap[KEY_UPCOMING_SECTION]?.sortedWith(
            DataRepositoryImplUpcomingTourStartTimeComparator()
        )?.let { data.addAll(getImages(it, HIGH, NORMAL, LOW)) }
        sectionsMap[KEY_PAST_SECTION]?.sortedWith(
            DataRepositoryImplPastTourStartTimeDescendingComparator()
        )?.let { data.addAll(getImages(it, HIGH, LOW, LOW)) }

        // distinct drops repeated items by equals before the final sort by priority.
        return data
            .distinct()
            .sortedWith(DataRepositoryImplDownloadImagePriorityComparator())
    }

    /**
     * Only the first two priorities affect the output: the tour cover uses one, and each
     * activity's chosen image uses the other.
     */
    private fun getImages(
        tours: List<TourRelation>, tourCoverPriority: DownloadImageModel.Priority,
        activityCoverPriority: DownloadImageModel.Priority,
        activityPriority: DownloadImageModel.Priority,
    ): List<DownloadImageModel.Item> {
        val data = mutableListOf<DownloadImageModel.Item>()

        // Adds the tour cover when the tour has one.
        tours.forEach { tourRelation ->
            tourRelation.tour.coverImage?.toDomain()?.let {
                data.add(
                    DownloadImageModel.Item(
                        priority = tourCoverPriority,
                        image = it,
                    )
                )
            }
            // For each tour activity, adds the first image after sorting by the image comparator.
            // Activities with no images add nothing. An activity used on several days adds the
            // same image repeatedly, and distinct later collapses these.
            tourRelation.tourDayRelations?.forEach { tourDayRelation ->
                tourDayRelation.tourTimeSlotRelations?.forEach { tourTimeSlotRelation ->
                    tourTimeSlotRelation.tourActivityRelations?.forEach { tourActivityRelation ->
                        tourActivityRelation.activityRelation.activityImages?.sortedWith(
                            DataRepositoryImplActivityImageSequenceComparator()
                        )?.firstOrNull()?.let {
                            data.add(
                                DownloadImageModel.Item(
                                    priority = activityCoverPriority,
                                    image = it.imageEmbedded.toDomain(),
                                )
                            )
                        }
                    }
                }
            }
        }

        return data
    }

    /**
     * Indexes activities by activityId for the mappers. If two relations share an id, the later
     * one in the list wins.
     */
    internal fun List<ActivityRelation>.toMap(): Map<Long, ActivityRelation> = associateBy {
        it.activity.activityId
    }

    companion object {
        private const val TAG = "DataRepositoryImpl"

        /**
         * Local map keys for grouping tours by time; they are used only inside this class.
         */
        private const val KEY_ACTIVE_SECTION = "active_section"
        private const val KEY_PAST_SECTION = "past_section"
        private const val KEY_UPCOMING_SECTION = "upcoming_section"

        /**
         * In seconds, matching the TimeUnit.SECONDS passed to interval in observeTourParticipants.
         */
        private const val TOUR_PARTICIPANTS_POLLING_INTERVAL = 15L
    }

}
