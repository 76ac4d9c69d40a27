/*
 * Converts Play services geofencing events and geofences into the app's own model. Along the way
 * it translates integer transition codes into the GeofenceTransition enum.
 */
package com.solvodex.client.gms.geofence

import android.location.Location
import com.solvodex.client.gms.geofence.model.GeofenceEvent
import com.solvodex.client.gms.geofence.model.GeofenceTransition
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingEvent

fun GeofencingEvent.toDomain(): GeofenceEvent {
    return GeofenceEvent(
        transition = this.geofenceTransition.toDomainGeofenceTransition(),
        triggeringLocation = this.triggeringLocation,
        triggeringGeofences = this.triggeringGeofences?.map { it.toDomain() } ?: emptyList()
    )
}

fun Geofence.toDomain(): com.solvodex.client.gms.geofence.model.Geofence {
    return com.solvodex.client.gms.geofence.model.Geofence(
        id = this.requestId,
        transition = Integer.lowestOneBit(this.transitionTypes).toDomainGeofenceTransition()
    )
}

private fun Int.toDomainGeofenceTransition(): GeofenceTransition {
    // Any code other than these three, including zero from an empty mask, throws
    // IllegalArgumentException.
    return when (this) {
        Geofence.GEOFENCE_TRANSITION_ENTER -> GeofenceTransition.ENTER
        Geofence.GEOFENCE_TRANSITION_EXIT -> GeofenceTransition.EXIT
        Geofence.GEOFENCE_TRANSITION_DWELL -> GeofenceTransition.DWELL
        else -> throw IllegalArgumentException("GeofenceTransition $this is not supported.")
    }
}
