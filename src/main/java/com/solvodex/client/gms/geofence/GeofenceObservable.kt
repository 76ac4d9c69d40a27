/*
 * Contract that bridges geofence events from a sender into a stream that listeners can subscribe
 * to.
 */
package com.solvodex.client.gms.geofence

import com.solvodex.client.gms.geofence.model.GeofenceEvent
import io.reactivex.Observable

interface GeofenceObservable {

    fun onGeofenceEvent(event: GeofenceEvent)

    fun observeGeofenceEvent(): Observable<GeofenceEvent>
}
