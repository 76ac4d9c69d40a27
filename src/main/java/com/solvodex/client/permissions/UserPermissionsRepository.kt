/*
 * Declares the contract for permission state. Location and notification status and the enabled
 * flags are plain properties, their changes come as Observable streams, and lookups that resolve
 * later come as Single. It also holds the tooltip flags and updates the request times.
 */
package com.solvodex.client.permissions

import com.solvodex.client.v2.domain.model.enum_.LocationStatus
import com.solvodex.client.v2.domain.model.enum_.NotificationStatus
import io.reactivex.Observable
import io.reactivex.Single

interface UserPermissionsRepository {

    var locationStatus: LocationStatus

    /**
     * emitInitial defaults to false here and for the notification status stream, but to true for
     * the enabled-flag streams, so callers that rely on the defaults get different first
     * emissions.
     */
    fun locationStatusObservable(emitInitial: Boolean = false): Observable<LocationStatus>

    val notificationStatus: NotificationStatus

    fun notificationStatusObservable(emitInitial: Boolean = false): Observable<NotificationStatus>

    val shouldShowNotifications: Single<Boolean>

    var isNotificationEnabled: Boolean

    var isLocationEnabled: Boolean

    var isBackgroundLocationEnabled: Boolean

    val shouldAskForLocationPermission: Boolean
    val shouldAskForNotificationsPermission: Boolean
    val shouldHaveAccessToLocation: Single<Boolean>
    val ongoingTripCount: Single<Int>

    var documentsTooltipShown: Boolean
    var locationTooltipShown: Boolean

    fun observeUpdatePermissionStatusesRequest(): Observable<Unit>

    fun updatePermissionStatuses()

    fun updateNotificationPermissionRequestTime()

    fun updateLocationPermissionRequestTime()

    fun locationEnabledObservable(emitInitial: Boolean = true): Observable<Boolean>

    fun notificationEnabledObservable(emitInitial: Boolean = true): Observable<Boolean>
}
