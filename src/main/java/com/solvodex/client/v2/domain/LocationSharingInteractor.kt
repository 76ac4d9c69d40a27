/*
 * Decides when and how the device's location is shared with the server while tours need it. The
 * second subscription in initialize watches tours and the permission flag, then starts or stops
 * tracking and books START/STOP events. The third subscription reacts to those events when they
 * fire. startTrackingInternal and stopTrackingInternal flip isTracking and push true or false into
 * the startTracking relay. The relay drives the first subscription, which reads the most recent
 * stored points and picks either a precise location stream or a single circular geofence. Each
 * reported point is sent, then saved, which feeds the next decision.
 */
package com.solvodex.client.v2.domain

import android.location.Location
import com.solvodex.client.base.subscribeSafe
import com.solvodex.client.events.domain.EventObservable
import com.solvodex.client.events.domain.EventScheduler
import com.solvodex.client.gms.geofence.GeofenceClient
import com.solvodex.client.location.LocationProvider
import com.solvodex.client.location.LocationRepository
import com.solvodex.client.location.LocationRequest
import com.solvodex.client.location.LocationService
import com.solvodex.client.logger.Logger
import com.solvodex.client.permissions.UserPermissionsRepository
import com.solvodex.client.v2.domain.repository.AuthRepository
import com.solvodex.client.v2.domain.repository.DataRepository
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs

class LocationSharingInteractor(
    private val disposable: CompositeDisposable,
    private val eventObservable: EventObservable,
    private val eventScheduler: EventScheduler,
    private val dataRepository: DataRepository,
    private val authRepository: AuthRepository,
    private val permissionRepository: UserPermissionsRepository,
    private val locationProvider: LocationProvider,
    private val locationService: LocationService,
    private val locationRepository: LocationRepository,
    private val geofenceClient: GeofenceClient
) {

    /**
     * Shared by the io-thread tour subscription, the event subscription and the geofence callback;
     * compareAndSet on it lets only real off-to-on or on-to-off transitions reach the relay and
     * the location service.
     */
    private val isTracking: AtomicBoolean = AtomicBoolean(false)
    /**
     * Carries start/stop requests into the pipeline built in initialize; a PublishRelay keeps no
     * value, so initialize must subscribe to it before any start request is pushed.
     */
    private val startTracking: PublishRelay<Boolean> = PublishRelay.create()

    /**
     * Builds three long-lived subscriptions, all added to the shared disposable; nothing here
     * disposes them, so calling this twice would double every reaction.
     */
    fun initialize() {

        Logger.log(Logger.Priority.INFO, "LocationSharingInteractor", "initialize")

        startTracking
            .doOnNext { Logger.log(Logger.Priority.INFO, "LocationSharingInteractor", "startTracking: $it") }
            .switchMap { start ->
                if (start == true) {
                    // Each change in the stored points is cut to the newest getLocationCount()
                    // entries, turned into a MovementResult and mapped to an Action. With 10
                    // points the action is decided from 9 segments.
                    locationRepository.observeLocations()
                        .map { locations -> locations.sortedByDescending { it.time }.take(getLocationCount()) }
                        .doOnNext { Logger.log(Logger.Priority.INFO, "LocationSharingInteractor", "points changed") }
                        .map { locations ->
                            val movementResult = calculateMovement(locations)
                            Logger.log(Logger.Priority.INFO, "LocationSharingInteractor", "calculated movement: $movementResult")
                            // Default and Guide are singletons, so distinctUntilChanged below
                            // drops a repeated precise action and keeps the current location
                            // subscription running instead of restarting it on every new point.
                            getAction(movementResult).apply {
                                Logger.log(Logger.Priority.INFO, "LocationSharingInteractor", "action: $this")
                            }
                        }
                        .distinctUntilChanged()
                        .switchMap { action ->
                            Logger.log(Logger.Priority.INFO, "LocationSharingInteractor", "filtered action: $action")
                            // switchMap disposes the previous action's stream whenever a different
                            // action arrives, so only one precise stream or one geofence watch is
                            // active at a time.
                            when (action) {
                                is Action.TrackPreciseLocation -> {
                                    // Each point is sent first; onErrorComplete turns a failed
                                    // send into completion, so the point is still saved. A failed
                                    // save errors the chain and ends it through the
                                    // onErrorResumeNext below.
                                    locationProvider.observeLocation(action.request)
                                        .doOnNext { Logger.log(Logger.Priority.INFO, "LocationSharingInteractor", "received precise location: $it") }
                                        .doOnError { Logger.log(Logger.Priority.WARN, "LocationSharingInteractor", "precise location error", it) }
                                        .switchMap { location ->
                                            dataRepository.sendUserLocation(location.latitude, location.longitude)
                                                .doOnSuccess { Logger.log(Logger.Priority.INFO, "LocationSharingInteractor", "precise location sent") }
                                                .ignoreElement()
                                                .onErrorComplete()
                                                .andThen(
                                                    locationRepository.save(location)
                                                        .doOnComplete { Logger.log(Logger.Priority.INFO, "LocationSharingInteractor", "precise location saved") }
                                                )
                                                .toObservable<Unit>()
                                        }

                                }
                                is Action.TrackSignificantLocation -> {

                                    // The old geofence is removed before the new one is added, so
                                    // at most one geofence uses GEOFENCE_ID. A failure in either
                                    // step is only logged and then propagates, skipping the watch
                                    // and ending this chain until the relay emits again.
                                    geofenceClient.removeGeofence(GEOFENCE_ID)
                                        .doOnComplete { Logger.log(Logger.Priority.INFO, "LocationSharingInteractor", "geofence removed") }
                                        .doOnError { Logger.log(Logger.Priority.WARN, "LocationSharingInteractor", "geofence remove error", it) }
                                        .andThen(
                                            geofenceClient.addCircularGeofence(GEOFENCE_ID, action.lastLocation.latitude, action.lastLocation.longitude, action.radiusMeters)
                                                .doOnComplete { Logger.log(Logger.Priority.INFO, "LocationSharingInteractor", "geofence added") }
                                                .doOnError { Logger.log(Logger.Priority.WARN, "LocationSharingInteractor", "geofence add error", it) }
                                        )
                                        .andThen(
                                            geofenceClient.observeGeofenceEvent()
                                                .doOnSubscribe { Logger.log(Logger.Priority.INFO, "LocationSharingInteractor", "geofence observing started") }
                                                .doOnError { Logger.log(Logger.Priority.WARN, "LocationSharingInteractor", "geofence event error", it) }
                                                .doOnNext { Logger.log(Logger.Priority.INFO, "LocationSharingInteractor", "geofence event received: $it") }
                                                .filter { it.triggeringGeofences.any { it.id == GEOFENCE_ID } }
                                                .filter { it.triggeringLocation != null }
                                                .switchMap { geofenceEvent ->
                                                    val triggeringLocation = geofenceEvent.triggeringLocation!!
                                                    // Same send-then-save order as the precise branch.
                                                    // The saved trigger point becomes the newest stored
                                                    // point for the next movement check.
                                                    dataRepository.sendUserLocation(triggeringLocation.latitude, triggeringLocation.longitude)
                                                        .doOnSuccess { Logger.log(Logger.Priority.INFO, "LocationSharingInteractor", "geofence location sent") }
                                                        .ignoreElement()
                                                        .onErrorComplete()
                                                        .andThen(
                                                            locationRepository.save(triggeringLocation)
                                                                .doOnComplete { Logger.log(Logger.Priority.INFO, "LocationSharingInteractor", "geofence location saved") }
                                                        )
                                                        .doOnComplete {
                                                            // force restart tracking
                                                            if (isTracking.get()) {
                                                                Logger.log(Logger.Priority.INFO, "LocationSharingInteractor", "tracking should be restarted")
                                                                // Pushing true again makes the outer switchMap drop
                                                                // this whole chain and resubscribe, which clears the
                                                                // distinctUntilChanged state and rebuilds the action
                                                                // from the stored points. If tracking ended
                                                                // meanwhile, false tears the chain down instead.
                                                                startTracking.accept(true)
                                                            } else {
                                                                startTracking.accept(false)
                                                            }
                                                        }
                                                        .toObservable<Unit>()
                                                }
                                        )
                                }
                            }
                        }
                        .onErrorResumeNext(Observable.empty<Unit>())
                } else {
                    // A false value switches to an empty stream, which disposes whatever action
                    // stream was running.
                    Observable.empty<Unit>()
                }
            }
            .subscribeSafe()
            .addTo(disposable)

        // Emits once both sources have emitted, then again on each change to either. The tour
        // lists are re-evaluated in full every time.
        Observables.combineLatest(
            dataRepository.observeToursDates().doOnNext { Logger.log(Logger.Priority.INFO, "LocationSharingInteractor", "received tours ${it.size}") },
            permissionRepository.locationEnabledObservable().doOnNext { Logger.log(Logger.Priority.INFO, "LocationSharingInteractor", "received location sharing enabled $it") }
        )
            .observeOn(Schedulers.io())
            .subscribeSafe({ (tours, enabled) ->
                if (authRepository.isLocationRequired() && enabled) {
                    // Tours are split into ones to track now and ones still upcoming; a tour can
                    // be counted in one list, both or neither, depending on its flags.
                    val toursToMonitorLocation = tours.filter { it.isNeedToMonitorLocation }
                    val upcomingTours = tours.filter { it.isUpComing }

                    Logger.log(Logger.Priority.INFO, "LocationSharingInteractor", "toursToMonitorLocation ${toursToMonitorLocation.size}")
                    Logger.log(Logger.Priority.INFO, "LocationSharingInteractor", "upcomingTours ${upcomingTours.size}")

                    if (toursToMonitorLocation.isNotEmpty()) {
                        Logger.log(Logger.Priority.INFO, "LocationSharingInteractor", "schedule stop events for toursToMonitorLocation")
                        toursToMonitorLocation.forEach {
                            // Only a STOP at the end time is booked for a tour already being
                            // tracked. Tracking starts below even if some of these tours lack
                            // start or end times.
                            if (it.positionTrackStartDatetime != null && it.positionTrackEndDatetime != null) {
                                eventScheduler.schedule(
                                    LocationSharingScheduledEvent(
                                        tourId = it.tourId,
                                        time = it.positionTrackEndDatetime!!,
                                        type = LocationSharingScheduledEvent.Type.STOP
                                    )
                                )
                            }
                        }
                        // Safe to call repeatedly, since startTrackingInternal does nothing when
                        // tracking is already on.
                        startTrackingInternal()
                    } else {
                        // No tour to track now stops tracking at once. Upcoming tours still get
                        // their events booked below.
                        stopTrackingInternal()
                    }
                    if (upcomingTours.isNotEmpty()) {
                        Logger.log(Logger.Priority.INFO, "LocationSharingInteractor", "schedule events for upcomingTours")
                        upcomingTours.forEach {
                            if (it.positionTrackStartDatetime != null && it.positionTrackEndDatetime != null) {
                                // An upcoming tour gets both a START and a STOP event; a tour
                                // missing either time gets neither.
                                eventScheduler.schedule(
                                    LocationSharingScheduledEvent(
                                        tourId = it.tourId,
                                        time = it.positionTrackStartDatetime!!,
                                        type = LocationSharingScheduledEvent.Type.START
                                    )
                                )
                                eventScheduler.schedule(
                                    LocationSharingScheduledEvent(
                                        tourId = it.tourId,
                                        time = it.positionTrackEndDatetime!!,
                                        type = LocationSharingScheduledEvent.Type.STOP
                                    )
                                )
                            }
                        }
                    }
                } else {
                    // When location is not required or sharing is off, tracking stops and every
                    // booked event is dropped, including events booked for upcoming tours.
                    stopTrackingInternal()
                    eventScheduler.clear()
                }
            }).addTo(disposable)

        // concatMapSingle handles fired events one at a time in arrival order, so a slow
        // repository check cannot let a later event overtake an earlier one.
        eventObservable.observeEvents()
            .filter { it is LocationSharingScheduledEvent }
            .map { it as LocationSharingScheduledEvent }
            .doOnNext { Logger.log(Logger.Priority.INFO, "LocationSharingInteractor", "received scheduled event: $it") }
            .concatMapSingle {
                when {
                    // A STOP does not end tracking by itself. It asks whether any tour still needs
                    // monitoring, so an overlapping tour keeps tracking on. Other event types map
                    // to false and stop tracking.
                    it.isStop -> dataRepository.getToursToMonitorLocation().map { it.isNotEmpty() }
                    it.isStart -> Single.just(true)
                    else -> Single.just(false)
                }
            }.subscribeSafe({ track ->
                if (track) {
                    startTrackingInternal()
                } else {
                    stopTrackingInternal()
                }
            })
            .addTo(disposable)
    }

    /**
     * Emits into the relay before starting the location service; both happen only on the first
     * call after a stop.
     */
    private fun startTrackingInternal() {
        if (isTracking.compareAndSet(false, true)) {
            Logger.log(Logger.Priority.INFO, "LocationSharingInteractor", "tracking will be started")
            startTracking.accept(true)
            locationService.start()

        } else {
            Logger.log(Logger.Priority.INFO, "LocationSharingInteractor", "tracking already started")
        }
    }

    /**
     * Besides stopping the relay stream and the service, this clears stored points and removes the
     * geofence. The next start therefore begins with too few points and falls back to precise
     * Default tracking. The clear and remove results are subscribed without handling.
     */
    private fun stopTrackingInternal() {
        if (isTracking.compareAndSet(true, false)) {
            Logger.log(Logger.Priority.INFO, "LocationSharingInteractor", "tracking will be stopped")
            startTracking.accept(false)
            locationService.stop()
            locationRepository.clear().subscribe().addTo(disposable)
            geofenceClient.removeGeofence(GEOFENCE_ID).subscribe().addTo(disposable)
        } else {
            Logger.log(Logger.Priority.INFO, "LocationSharingInteractor", "tracking already stopped")
        }
    }

    /**
     * Summary of the newest points: summed segment distances, the mean of the per-segment speeds
     * (not total distance over total time), and the newest point, used as the geofence centre.
     */
    internal data class MovementResult(
        val totalDistanceMeter: Float,
        val averageSpeed: Float,
        val lastLocation: Location
    )

    /**
     * Returns null when there are fewer points than getLocationCount(). For example, a guide with
     * 12 stored points still gets null, since 20 are needed.
     */
    private fun calculateMovement(
        locations: List<Location>
    ): MovementResult? {
        /**
         * Must match the count used by take in initialize. The list arriving here is already
         * trimmed to that size, so the last index yields null and count minus 1 segments remain.
         */
        val locationCount = getLocationCount()
        if (locations.size >= locationCount) {
            val calculatedLocations = locations
                .sortedWith(LocationSharingInteractorNewestFirstComparator())

            val distances = calculatedLocations.take(locationCount).mapIndexed { index, location ->
                if (index < locations.size - 1) {
                    val distance = location.distanceTo(locations[index + 1])
                    // Whole seconds via integer division, so a gap of 1 500 ms counts as 1 s. A
                    // gap under a second gives 0, and that segment's speed is set to 0 rather than
                    // dividing by zero.
                    val seconds = abs(locations[index + 1].time - location.time) / 1_000
                    val speed = if (seconds == 0L) 0f else (distance / seconds)
                    Pair(distance, speed)
                } else {
                    null
                }
            }.filterNotNull()

            val totalDistance = distances.fold(0.0, { acc, next -> acc + next.first.toDouble() })
            // The mean is taken over segments, not points. With 9 segments whose speeds sum to 45,
            // the average is 5.
            val avgSpeed = distances.fold(0.0, { acc, next -> acc + next.second.toDouble() }) / distances.size

            return MovementResult(
                totalDistanceMeter = totalDistance.toFloat(),
                averageSpeed = avgSpeed.toFloat(),
                lastLocation = calculatedLocations.first()
            )
        } else {
            return null
        }
    }

    /**
     * Fewer points than needed give precise Default tracking, even for guides. The speed check
     * comes first, so a fast trip of any length gets the wide vehicle geofence. Otherwise, under
     * 100 m in total gives the small geofence, and anything else gets precise tracking.
     */
    private fun getAction(movementResult: MovementResult?): Action {
        return if (movementResult == null) {
            Action.TrackPreciseLocation.Default
        } else {
            when {
                movementResult.averageSpeed >= VEHICLE_SPEED_THRESHOLD -> Action.TrackSignificantLocation.Vehicle(movementResult.lastLocation)
                movementResult.totalDistanceMeter < OTHER_DISTANCE_THRESHOLD -> Action.TrackSignificantLocation.Other(movementResult.lastLocation)
                else -> {
                    // Guides get the Guide request, which halves the regular interval. For
                    // everyone else the request is Default.
                    if (authRepository.isGuide()) {
                        Action.TrackPreciseLocation.Guide
                    } else {
                        Action.TrackPreciseLocation.Default
                    }
                }
            }
        }
    }

    /**
     * Two kinds of outcome: a continuous location request, or one geofence around the last point
     * that wakes tracking only when the device crosses it.
     */
    private sealed interface Action {

        sealed interface TrackPreciseLocation : Action {
            val request: LocationRequest

            object Default : TrackPreciseLocation {
                override val request = LocationRequest(
                    interval = DEFAULT_INTERVAL,
                    fastestInterval = DEFAULT_FASTEST_INTERVAL,
                    priority = LocationRequest.Priority.HIGH_ACCURACY
                )
            }

            object Guide : TrackPreciseLocation {
                /**
                 * Interval is half of DEFAULT_INTERVAL, which here equals
                 * DEFAULT_FASTEST_INTERVAL, so both are 30 000.
                 */
                override val request = LocationRequest(
                    interval = DEFAULT_INTERVAL.div(2),
                    fastestInterval = DEFAULT_FASTEST_INTERVAL,
                    priority = LocationRequest.Priority.HIGH_ACCURACY
                )
            }

        }

        /**
         * Each data class carries the point and radius used by addCircularGeofence; the radius
         * defaults per kind.
         */
        sealed interface TrackSignificantLocation : Action {
            val lastLocation: Location
            val radiusMeters: Float

            data class Vehicle(
                override val lastLocation: Location,
                override val radiusMeters: Float = VEHICLE_RADIUS_METERS
            ) : TrackSignificantLocation


            data class Other(
                override val lastLocation: Location,
                override val radiusMeters: Float = OTHER_RADIUS_METERS
            ) : TrackSignificantLocation

        }
    }

    /**
     * Guides keep a longer history window (20 points against 10), so their movement is judged over
     * more samples.
     */
    private fun getLocationCount(): Int {
        return if (authRepository.isGuide()) {
            LOCATIONS_COUNT_GUIDE
        } else {
            LOCATIONS_COUNT
        }
    }

    private companion object {

        private const val TAG = "LocationSharingInteractor"

        /**
         * These counts fix both how many points are read and how many must exist before the
         * movement check runs.
         */
        private const val LOCATIONS_COUNT = 10
        private const val LOCATIONS_COUNT_GUIDE = 20
        private const val VEHICLE_SPEED_THRESHOLD = 22.2222
        private const val OTHER_DISTANCE_THRESHOLD = 100
        private const val VEHICLE_RADIUS_METERS = 10_000f
        private const val OTHER_RADIUS_METERS = 200f
        private const val GEOFENCE_ID = "significant"
        private const val DEFAULT_INTERVAL: Long = 60_000
        private const val DEFAULT_FASTEST_INTERVAL: Long = 30_000
    }

}
