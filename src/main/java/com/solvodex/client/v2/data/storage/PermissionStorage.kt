/*
 * Declares a store of permission flags, the last notification and location request times, a fixed
 * delta time and tooltip-shown flags. Three of these values can also be watched as Observables
 * that can emit the current value first.
 */
package com.solvodex.client.v2.data.storage

import com.solvodex.client.v2.domain.model.enum_.LocationStatus
import io.reactivex.Observable

interface PermissionStorage {
    var notificationEnabled: Boolean
    fun notificationEnabledObservable(emitInitial: Boolean): Observable<Boolean>

    var locationEnabled: Boolean
    fun locationEnabledObservable(emitInitial: Boolean): Observable<Boolean>

    var backgroundLocationEnabled: Boolean

    var locationStatus: String?
    fun locationStatusObservable(emitInitial: Boolean): Observable<LocationStatus>

    var lastNotificationRequestTime: Long
    var lastLocationRequestTime: Long
    val deltaTime: Long

    var locationTooltipShown: Boolean
    var documentsTooltipShown: Boolean
}
