/*
 * Serves permission flags, permission statuses and prompt timing, mostly by reading and writing
 * PermissionStorage directly. Notification status comes from the stored boolean, while location
 * status comes from a stored enum name. Trip and tour checks read the Cache inside
 * Single.fromCallable wrapped with onIo. A serialized PublishRelay carries refresh requests from
 * updatePermissionStatuses to subscribers of observeUpdatePermissionStatusesRequest.
 */
package com.solvodex.client.v2.data.repository

import com.solvodex.client.base.onIo
import com.solvodex.client.permissions.UserPermissionsRepository
import com.solvodex.client.v2.data.cache.Cache
import com.solvodex.client.v2.data.mapper.toDomain
import com.solvodex.client.v2.data.storage.PermissionStorage
import com.solvodex.client.v2.domain.model.enum_.LocationStatus
import com.solvodex.client.v2.domain.model.enum_.NotificationStatus
import com.solvodex.client.v2.domain.repository.AuthStorage
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable
import io.reactivex.Single
import kotlin.Unit
import org.joda.time.DateTime

class UserPermissionsRepositoryImpl(
    private val permissionStorage: PermissionStorage,
    private val authStorage: AuthStorage,
    private val cache: Cache,
) : UserPermissionsRepository {

    override var isNotificationEnabled: Boolean
        get() = permissionStorage.notificationEnabled
        set(value) {
            permissionStorage.notificationEnabled = value
        }

    override var isLocationEnabled: Boolean
        get() = permissionStorage.locationEnabled
        set(value) {
            permissionStorage.locationEnabled = value
        }

    override var isBackgroundLocationEnabled: Boolean
        get() = permissionStorage.backgroundLocationEnabled
        set(value) {
            permissionStorage.backgroundLocationEnabled = value
        }

    override val notificationStatus: NotificationStatus
        get() = if (isNotificationEnabled) NotificationStatus.ENABLED else NotificationStatus.DISABLED

    override var locationStatus: LocationStatus
        get() = permissionStorage.locationStatus?.let { LocationStatus.valueOf(it) } ?: LocationStatus.UNKNOWN
        set(value) {
            // Stores the constant's name, so renaming a LocationStatus constant leaves older
            // stored values unreadable by the getter.
            permissionStorage.locationStatus = value.name
        }

    override val ongoingTripCount: Single<Int>
        get() = Single.fromCallable {
            // The callable runs again on each subscription, and each property read builds a new
            // Single. It counts only the current userId's cached tour dates that are active once
            // mapped to domain.
            cache.getToursDates(authStorage.userId).map { it.toDomain() }.count { it.isActive }
        }.onIo()

    override fun notificationEnabledObservable(emitInitial: Boolean): Observable<Boolean> =
        permissionStorage.notificationEnabledObservable(emitInitial)

    override fun locationEnabledObservable(emitInitial: Boolean): Observable<Boolean> =
        permissionStorage.locationEnabledObservable(emitInitial)

    override fun notificationStatusObservable(emitInitial: Boolean): Observable<NotificationStatus> =
        permissionStorage.notificationEnabledObservable(emitInitial).map {
            if (it) NotificationStatus.ENABLED else NotificationStatus.DISABLED
        }

    override fun locationStatusObservable(emitInitial: Boolean): Observable<LocationStatus> =
        permissionStorage.locationStatusObservable(emitInitial)

    override val shouldAskForNotificationsPermission: Boolean
        get() {
            val requestTime = permissionStorage.lastNotificationRequestTime
            val deltaTime = permissionStorage.deltaTime
            // A zero timestamp means the user was never asked. For example, with requestTime 1000
            // and deltaTime 500, asking resumes only once now passes 1500, because the comparison
            // is strict.
            return requestTime == 0L || (requestTime + deltaTime < DateTime.now().millis)
        }

    override val shouldAskForLocationPermission: Boolean
        get() {
            val requestTime = permissionStorage.lastLocationRequestTime
            val deltaTime = permissionStorage.deltaTime
            // Uses its own timestamp but shares deltaTime with the notification check.
            return requestTime == 0L || (requestTime + deltaTime < DateTime.now().millis)
        }

    override val shouldHaveAccessToLocation: Single<Boolean>
        get() = ongoingTripCount.map { it > 0 }

    override val shouldShowNotifications: Single<Boolean>
        get() = Single.fromCallable { cache.getToursCount() > 0 }.onIo()

    override fun updateNotificationPermissionRequestTime() {
        // Restarts the window that shouldAskForNotificationsPermission measures.
        permissionStorage.lastNotificationRequestTime = DateTime.now().millis
    }

    override fun updateLocationPermissionRequestTime() {
        permissionStorage.lastLocationRequestTime = DateTime.now().millis
    }

    /**
     * toSerialized lets accept be called from several threads. PublishRelay keeps no value, so
     * subscribers only get requests made after they subscribe.
     */
    private val updatePermissionStatus: Relay<Unit> = PublishRelay.create<Unit>().toSerialized()

    override fun updatePermissionStatuses() {
        updatePermissionStatus.accept(Unit)
    }

    /**
     * hide stops subscribers from casting the stream back to a Relay and pushing into it.
     */
    override fun observeUpdatePermissionStatusesRequest(): Observable<Unit> = updatePermissionStatus.hide()

    override var locationTooltipShown: Boolean
        get() = permissionStorage.locationTooltipShown
        set(value) {
            permissionStorage.locationTooltipShown = value
        }

    override var documentsTooltipShown: Boolean
        get() = permissionStorage.documentsTooltipShown
        set(value) {
            permissionStorage.documentsTooltipShown = value
        }
}
