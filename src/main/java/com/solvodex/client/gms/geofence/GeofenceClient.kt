/*
 * Contract for registering and removing circular geofences, each reported as a Completable, and
 * for streaming the resulting transition events.
 */
package com.solvodex.client.gms.geofence

import com.solvodex.client.gms.geofence.model.GeofenceEvent
import io.reactivex.Completable
import io.reactivex.Observable

interface GeofenceClient {

    fun observeGeofenceEvent(): Observable<GeofenceEvent>

    fun addCircularGeofence(id: String, lat: Double, lng: Double, radiusMeters: Float): Completable

    fun removeGeofence(id: String): Completable
}
